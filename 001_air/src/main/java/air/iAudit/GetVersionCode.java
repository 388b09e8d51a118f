package air.iAudit;

public class GetVersionCode {
  /**
   * Prints a fixed version string to standard output and ignores arguments.
   */
  public static void main(String[] args) {
    // Print out the version string
    System.out.println("19.2.3");
  }
}
