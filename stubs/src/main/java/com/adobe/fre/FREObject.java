// Stand-in for the AIR runtime's Java API (not to be had here): a value passed between the runtime
// and an extension; only strings are made here.
package com.adobe.fre;

public class FREObject {
    private final String value;

    private FREObject(String value) {
        this.value = value;
    }

    /**
     * This stub declares no checked exceptions, unlike the AIR class.
     */
    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    public String getAsString() {
        return value;
    }
}
