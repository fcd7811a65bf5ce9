// Stand-in for Apptentive 5.x (com.apptentive:apptentive-android, not served on Maven Central), an
// outside in-app feedback service: Apptentive. Nothing reaches the service; engaged events are
// written to the log and the custom device data is kept in memory.
package com.apptentive.android.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Apptentive {

    private static final Map<String, Object> customDeviceData = new HashMap<>();
    private static ApptentiveConfiguration configuration;

    private Apptentive() {
    }

    public static synchronized void register(Application application, ApptentiveConfiguration configuration) {
        Apptentive.configuration = configuration;
    }

    /** Returns false: no interaction is shown for the event. */
    public static synchronized boolean engage(Context context, String event) {
        Log.i("Apptentive", "engage " + event + (configuration == null ? " (not registered)" : ""));
        return false;
    }

    public static synchronized void addCustomDeviceData(String key, String value) {
        customDeviceData.put(key, value);
    }

    public static synchronized void addCustomDeviceData(String key, Number value) {
        customDeviceData.put(key, value);
    }
}
