// Stand-in for the AIR runtime's Java API (com.adobe.fre), which no registry serves: only what this
// project and the host's part call.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The extension's side of one context. Status events are queued in order, as the runtime queues
 * them for ActionScript; the host's part reads them and hands in the Activity.
 */
public abstract class FREContext {
    private final List<String[]> statusEvents = new ArrayList<String[]>();
    private Activity activity;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    /** The host's part: the Activity the runtime runs in. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Events only queue in this list, unlike AIR, where the runtime delivers each one to
     * ActionScript as a StatusEvent on the extension context.
     */
    public void dispatchStatusEventAsync(String code, String level) {
        statusEvents.add(new String[] {code, level});
    }

    /** The host's part: every event dispatched so far, oldest first, each {code, level}. */
    public List<String[]> getStatusEvents() {
        return statusEvents;
    }
}
