/*
 * Keeps named timeouts on the main thread. addTimeout posts a cancellable runnable under an id and
 * cancels any earlier one with the same id, while cancelTimeout removes and cancels by id. A
 * runnable that runs calls its VueTimeoutable and then drops its id from the map.
 */
package com.cydenia.vuesdk.util;

import com.cydenia.vuesdk.model.VueCancellableRunnable;
import com.cydenia.vuesdk.model.VueTimeoutable;

import java.util.HashMap;

public class VueTimeoutUtil {
    public static VueTimeoutUtil sVueTimeoutUtil;

    //Tracker for all timers that are running currently
    public final Object mTimeoutRunnablesLock = new Object();
    /**
     * Maps each timeout id to the runnable last posted for it.
     */
    public HashMap<String, VueCancellableRunnable> mTimeoutRunnables;

    public static VueTimeoutUtil sharedInstance() {
        if (sVueTimeoutUtil == null) {
            sVueTimeoutUtil = new VueTimeoutUtil();
        }
        return sVueTimeoutUtil;
    }

    public VueTimeoutUtil() {
        mTimeoutRunnables = new HashMap<>();
    }

    public void addTimeout(final String timeoutId, final VueTimeoutable timeoutable, long timeoutMillis) {
        VueCancellableRunnable cancellableRunnable = new VueCancellableRunnable() {
            @Override
            public void runIfNotCancelled() {
                timeoutable.timeout();
                synchronized (mTimeoutRunnablesLock) {
                    mTimeoutRunnables.remove(timeoutId);
                }
            }
        };

        synchronized (mTimeoutRunnablesLock) {
            // The map is updated before the runnable is posted, so a cancelTimeout issued right
            // after addTimeout finds it.
            VueCancellableRunnable previousRunnable = mTimeoutRunnables.put(timeoutId, cancellableRunnable);
            if (previousRunnable != null) {
                previousRunnable.cancel();
            }
        }
        VueThreadUtil.executeOnMainThreadDelayed(cancellableRunnable, timeoutMillis);
    }

    public void cancelTimeout(String timeoutId) {
        synchronized (mTimeoutRunnablesLock) {
            // An unknown id does nothing.
            VueCancellableRunnable cancellableRunnable = mTimeoutRunnables.remove(timeoutId);
            if (cancellableRunnable != null) {
                cancellableRunnable.cancel();
            }
        }
    }
}
