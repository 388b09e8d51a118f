// Stand-in for the AIR runtime's Java API (not to be had here): the entry point that the runtime
// loads from an extension, with the members the project calls.
package com.adobe.fre;

public interface FREExtension {
    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
