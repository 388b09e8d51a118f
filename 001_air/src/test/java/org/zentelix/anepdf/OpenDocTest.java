/*
 * These Robolectric tests call OpenDocExample.openDoc inside a built Activity, then read from the
 * application's shadow which activity it started. The success case checks that the file is copied
 * to iaudit_generated.pdf in the app's external files directory, replacing an older copy, and that
 * the view intent points at that copy. The failure cases check that nothing starts and that the
 * latest toast names the cause.
 */
package org.zentelix.anepdf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class OpenDocTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * This is the fixed spot that openDoc is expected to write to, so the tests can seed it or
     * block it.
     */
    private final File copy = new File(activity.getExternalFilesDir(null), "iaudit_generated.pdf");

    /**
     * The helper returns null when openDoc started nothing, and each call takes the next started
     * intent off the queue.
     */
    private Intent openDoc(String path) {
        OpenDocExample.openDoc(activity, path);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private File pdf() throws Exception {
        File file = File.createTempFile("doc", ".pdf");
        Files.write(file.toPath(), "%PDF-1.4 body".getBytes("US-ASCII"));
        return file;
    }

    @Test
    public void copiesTheFileOverTheLastCopyAndViewsTheCopy() throws Exception {
        File file = pdf();
        // The old copy is longer than the 13-byte source, so the byte comparison fails unless the
        // whole old content is replaced, not just its first bytes.
        Files.write(copy.toPath(), "an older and longer copy".getBytes("US-ASCII"));

        Intent started = openDoc(file.getPath());

        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.fromFile(copy), started.getData());
        assertEquals("application/pdf", started.getType());
        // The flags are masked because other flags may be set too; only NEW_TASK is required.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void failuresShowAToast() throws Exception {
        File missing = new File(pdf().getParentFile(), "missing.pdf");
        assertNull(openDoc(missing.getPath()));
        assertEquals("File Does Not Exist: " + missing.getPath(), ShadowToast.getTextOfLatestToast());

        // From here on, starting an activity that nothing resolves throws, so the second call
        // reaches the no-viewer branch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(openDoc(pdf().getPath()));
        assertEquals("No Application Available to View PDF", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedCopyShowsTheErrorAndViewsNothing() throws Exception {
        // Making a directory at the copy's path makes the write fail, and the test expects the
        // toast to carry the path with the "(Is a directory)" message.
        copy.mkdirs();

        assertNull(openDoc(pdf().getPath()));
        assertEquals(copy.getPath() + " (Is a directory)", ShadowToast.getTextOfLatestToast());
    }
}
