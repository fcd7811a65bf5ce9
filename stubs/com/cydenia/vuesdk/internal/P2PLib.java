/*
 * Stands in for the native P2P library (the p2plib module, a device link to the cameras): the
 * real one loads the library into the process. Here there is nothing to load; the Java stand-in
 * P2PClient does the work.
 */
package com.cydenia.vuesdk.internal;

import android.content.Context;
import android.util.Log;

public class P2PLib {
    public static final String TAG = "P2PLib";

    public static Context sContext;

    public static void initialize(Context context) {
        sContext = context;
        Log.i(TAG, "P2P library stand-in ready");
    }
}
