/*
 * Native extension entry point: its initialize and dispose hooks do nothing, and it creates a
 * context on request.
 */
package org.zentelix.anepdf;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class PDFExtension implements FREExtension {
    @Override
    public FREContext createContext(String contextType) {
        // The contextType argument is ignored, so every call returns a new PDFExtensionContext.
        return new PDFExtensionContext();
    }

    @Override
    public void dispose() {

    }

    @Override
    public void initialize() {

    }
}
