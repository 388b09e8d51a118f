/*
 * Each call builds a fresh map with one new OpenDoc under the key "openDoc", which the runtime
 * must look up by that exact name; dispose has nothing to free.
 */
package org.zentelix.anepdf;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * Extension context that hands the runtime the openDoc function.
 */
public class PDFExtensionContext extends FREContext {
    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
        functions.put("openDoc", new OpenDoc());
        return functions;
    }

    @Override
    public void dispose() {

    }
}
