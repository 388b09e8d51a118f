package org.zentelix.anepdf;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
