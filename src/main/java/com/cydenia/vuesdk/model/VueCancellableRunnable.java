/*
 * A Runnable whose body is skipped if cancel was called before run; a run that has already started
 * is not interrupted.
 */
package com.cydenia.vuesdk.model;

public abstract class VueCancellableRunnable implements Runnable {
    public boolean mCancelled;

    public abstract void runIfNotCancelled();

    public void cancel() {
        this.mCancelled = true;
    }

    @Override
    public void run() {
        if (!this.mCancelled) {
            this.runIfNotCancelled();
        }
    }
}
