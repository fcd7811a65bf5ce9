// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served on Maven
// Central): its internal Logger, which writes to the log under the tag FirebaseCrashlytics.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {

    public void d(String text) {
        Log.d("FirebaseCrashlytics", text);
    }
}
