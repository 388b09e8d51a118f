/*
 * Opens a PDF at a path passed from ActionScript by starting a view intent aimed at one fixed
 * package and activity. It shows a toast when the file is missing or that activity cannot be
 * found, and returns null in every case.
 */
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

public class OpenDoc implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		// Get Application Context
		Context applicationContext = context.getActivity()
				.getApplicationContext();

		String url = null;

		// Get Path From AS
		try {
			url = args[0].getAsString();
		} catch (Exception e) {
		}

		// Get File
		File pdfFile = new File(url);

		// If File Exists
		if (pdfFile.exists()) {

			// Check For PDF Viewer
			try {

				// Create Intent
				Intent intent = new Intent();
				// An explicit class means no other PDF app is chosen; if that package is absent,
				// startActivity throws the ActivityNotFoundException caught below.
				intent.setClassName("com.adobe.reader",
						"com.adobe.reader.AdobeReader");
				intent.setAction(Intent.ACTION_VIEW);

				// Set Data Type And Data
				intent.setDataAndType(Uri.fromFile(pdfFile),
						"application/pdf");
				// Required because the start comes from the application context, which is not an
				// Activity and has no task to join.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				// Start Intent
				applicationContext.startActivity(intent);

			} catch (ActivityNotFoundException e) {
				Toast.makeText(context.getActivity(),
						"No Application Available to View PDF",
						Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(context.getActivity(),
					"File Does Not Exist: " + pdfFile.getPath(),
					Toast.LENGTH_LONG).show();
		}

		return null;
	}
}
