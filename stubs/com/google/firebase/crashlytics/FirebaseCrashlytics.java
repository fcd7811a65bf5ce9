// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served on Maven
// Central): FirebaseCrashlytics. Nothing is sent anywhere; the user id and keys are kept for the
// next report, and a recorded exception is written to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new HashMap<>();
    private String userId = "";

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "Non-fatal exception, user " + userId + ", keys " + customKeys, throwable);
    }
}
