/*
 * AIR extension entry point: every context type yields a PDFExtensionContext, and initialize and
 * dispose do nothing.
 */
package org.zentelix.anepdf;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class PDFExtension implements FREExtension {

	@Override
	public FREContext createContext(String contextType) {
		return new PDFExtensionContext();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}
}
