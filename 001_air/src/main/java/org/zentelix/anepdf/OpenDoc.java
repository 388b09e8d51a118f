package org.zentelix.anepdf;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Native extension function that copies the file named by the first argument to a fixed path in
 * the app's own external-storage folder and asks a PDF viewer to open it. It always returns null.
 */
public class OpenDoc implements FREFunction {
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // copy the file to external storage and open it in a PDF viewer
        Context appContext = context.getActivity().getApplicationContext();
        String file_uri = null;
        try {
            file_uri = args[0].getAsString();
        } catch (Exception e) {
        }
        File src = new File(file_uri);
        // Makes the source readable by every user, not only its owner.
        src.setReadable(true, false);
        if (src.exists()) {
            // The fixed name means each call overwrites the previous copy.
            File dst = new File(appContext.getExternalFilesDir(null), "iaudit_generated.pdf");
            try {
                if (!dst.exists()) {
                    dst.createNewFile();
                }
                FileChannel in = null, out = null;
                try {
                    in = new FileInputStream(src).getChannel();
                    out = new FileOutputStream(dst).getChannel();
                    // Copies from position 0 for the source's full size.
                    out.transferFrom(in, 0, in.size());
                } finally {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                }
            } catch (IOException iex) {
                // A failed copy shows a toast, and no viewer is launched on a stale or partial copy.
                Toast.makeText(context.getActivity(), iex.getMessage(), Toast.LENGTH_LONG).show();
                return null;
            }

            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(dst), "application/pdf");
                // This flag is required because the intent starts from the application context,
                // not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context.getActivity(), "No Application Available to View PDF", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context.getActivity(), "File Does Not Exist: " + src.getPath(), Toast.LENGTH_LONG).show();
        }
        return null;
    }
}
