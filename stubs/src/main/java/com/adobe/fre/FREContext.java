// Stand-in for the AIR runtime's Java API (not to be had here): an extension context, and the
// Activity that the runtime hands it.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {
    private Activity activity;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    /** Called by the runtime: the Activity in which the extension runs. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
