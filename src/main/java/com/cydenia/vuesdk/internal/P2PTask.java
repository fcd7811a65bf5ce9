package com.cydenia.vuesdk.internal;

import android.util.Log;

import com.cydenia.vuesdk.util.P2PThreadUtil;

/**
 * One unit of P2P work, run in order with the others on the shared P2P background thread. With
 * mUseCallback set (the default) a result other than Ok is logged; tasks that report through
 * their own callbacks clear it.
 */
public abstract class P2PTask {
    public static final String TAG = P2PTask.class.getSimpleName();

    public boolean mUseCallback = true;

    public abstract P2PClientConstants.P2PErrResult doTask();

    public void execute() {
        P2PThreadUtil.sharedInstance().addRunnableToSharedBackgroundThread(new Runnable() {
            @Override
            public void run() {
                P2PClientConstants.P2PErrResult result = doTask();
                if (mUseCallback && result != P2PClientConstants.P2PErrResult.Ok) {
                    Log.e(TAG, "P2P task finished with " + result);
                }
            }
        });
    }
}
