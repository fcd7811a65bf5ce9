/*
 * Runs a one-shot, cancellable timer on the main thread that calls timeoutListener with this
 * object once timeoutDurationMillis have passed after startTimeout.
 */
package com.cydenia.vuesdk.util;

import java.util.Date;

public class VueTimeout {

    public interface Listener {
        void onTimedOut(VueTimeout vueTimeout);
    }

    public long initiatedTime;
    public long timeoutDurationMillis;
    public boolean cancelled;

    public Object timeoutObject;
    public Listener timeoutListener;

    public VueTimeout(long timeoutDurationMillis) {
        this.timeoutDurationMillis = timeoutDurationMillis;
    }

    public void cancel() {
        cancelled = true;
    }

    public void startTimeout() {
        final long postedTime = new Date().getTime();
        initiatedTime = postedTime;
        cancelled = false;
        VueThreadUtil.executeOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // Each start stamps initiatedTime. A runnable from an earlier start sees a newer
                // stamp and does nothing, so a restart replaces the pending timeout, while
                // cancel() suppresses the current one.
                if (postedTime == initiatedTime && !cancelled) {
                    if (timeoutListener != null) {
                        timeoutListener.onTimedOut(VueTimeout.this);
                    }
                }
            }
        }, timeoutDurationMillis);
    }
}
