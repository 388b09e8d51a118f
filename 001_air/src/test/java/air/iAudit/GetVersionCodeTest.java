/*
 * Swaps in a buffer for standard output, runs GetVersionCode.main with no arguments, then checks
 * that the printed text, with surrounding whitespace trimmed, is the expected version.
 */
package air.iAudit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class GetVersionCodeTest {
    @Test
    public void printsTheVersion() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            GetVersionCode.main(new String[0]);
        } finally {
            // Restored in finally so that a throw from main cannot leave System.out pointing at
            // the buffer for later tests.
            System.setOut(stdout);
        }
        assertEquals("19.2.3", printed.toString().trim());
    }
}
