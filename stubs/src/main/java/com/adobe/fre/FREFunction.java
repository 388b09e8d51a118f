// Stand-in for the AIR runtime's Java API (not to be had here): a function that an extension
// context hands to the runtime.
package com.adobe.fre;

public interface FREFunction {
    FREObject call(FREContext context, FREObject[] args);
}
