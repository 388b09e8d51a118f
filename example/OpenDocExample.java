package org.zentelix.anepdf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Does the AIR runtime's part, under Robolectric as the Android host: loads the module's extension,
 * calls openDoc on the file given as -Dpdf=..., then prints the activity that was started, or else
 * the last toast. Run it with -Dtest=OpenDocExample; plain test runs leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenDocExample {
    /** The runtime's part: creates the extension and its context in activity, calls openDoc on path, disposes of both. */
    public static void openDoc(Activity activity, String path) {
        PDFExtension extension = new PDFExtension();
        extension.initialize();
        // The context type is an empty string.
        FREContext context = extension.createContext("");
        // Stands in for the runtime handing over its Activity, and must come before the call that
        // uses it.
        context.setActivity(activity);
        // The path goes as the first and only argument.
        context.getFunctions().get("openDoc").call(context, new FREObject[] {FREObject.newObject(path)});
        context.dispose();
        extension.dispose();
    }

    @Test
    public void run() {
        // Without -Dpdf, path is null.
        openDoc(Robolectric.buildActivity(Activity.class).setup().get(), System.getProperty("pdf"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // No started activity means openDoc failed and showed a toast instead.
        if (started == null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        } else {
            System.out.println("started: " + started.getAction() + " " + started.getData() + " "
                    + started.getType() + " " + started.getComponent());
            // Reports the size of the file that is actually viewed, which can be a copy rather
            // than the input.
            System.out.println("size of " + started.getData().getPath() + ": "
                    + new File(started.getData().getPath()).length() + " bytes");
        }
    }
}
