package com.cydenia.vuesdk;

import android.content.Context;

import com.cydenia.vuesdk.internal.P2PCameraHelper;
import com.cydenia.vuesdk.internal.P2PLib;
import com.cydenia.vuesdk.util.P2PThreadUtil;
import com.cydenia.vuesdk.util.VueDiscoveryUtil;

/**
 * Entry point for the VueSDK.
 */
public class VueSDK {

    /**
     * Initialize the SDK.
     * @param context context to be used by the library
     */
    public static void initialize(Context context) {
        // Sets up P2P and discovery before the shared VueClient, all using the same context.
        P2PLib.initialize(context);
        P2PThreadUtil.initialize(context);
        P2PCameraHelper.initialize(context);
        VueDiscoveryUtil.initialize(context);
        VueClient.initializeShared(context);
    }
}
