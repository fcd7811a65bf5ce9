package com.cydenia.vuesdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Static helpers that run SDK callbacks on the main thread.
 */
public class VueThreadUtil {

    /**
     * On the main thread the runnable runs at once; from any other thread it is posted.
     */
    public static void executeOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * Always posts to the main thread; delayMillis is in milliseconds.
     */
    public static void executeOnMainThreadDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
