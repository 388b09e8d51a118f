/*
 * These Robolectric tests run OpenDocExample.openDoc in a built Activity and read back the started
 * intent. On success the intent must view the given file itself, with the PDF type, an explicit
 * reader component and NEW_TASK set. On failure nothing starts and the latest toast must give the
 * reason.
 */
package org.zentelix.anepdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class OpenDocTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private Intent openDoc(String path) {
		OpenDocExample.openDoc(activity, path);
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void viewsTheFileInTheReader() throws Exception {
		// The temp file is empty; only its existence matters, because these tests never read its
		// bytes.
		File file = File.createTempFile("doc", ".pdf");

		Intent started = openDoc(file.getPath());

		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.fromFile(file), started.getData());
		assertEquals("application/pdf", started.getType());
		// The intent must name this component explicitly rather than leave the choice of viewer to
		// the system.
		assertEquals(new ComponentName("com.adobe.reader", "com.adobe.reader.AdobeReader"), started.getComponent());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	@Test
	public void failuresShowAToast() throws Exception {
		File file = File.createTempFile("doc", ".pdf");
		// This file sits in the same temp directory but is never created, so the existence check
		// fails.
		File missing = new File(file.getParentFile(), "missing.pdf");
		assertNull(openDoc(missing.getPath()));
		assertEquals("File Does Not Exist: " + missing.getPath(), ShadowToast.getTextOfLatestToast());

		// Unresolvable starts now throw, so the existing file reaches the no-viewer toast instead
		// of starting an activity.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertNull(openDoc(file.getPath()));
		assertEquals("No Application Available to View PDF", ShadowToast.getTextOfLatestToast());
	}
}
