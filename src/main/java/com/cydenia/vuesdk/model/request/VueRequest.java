/*
 * Base for one-shot requests. Each instance gets a random UUID id, and execute runs the subclass's
 * performRequest at most once, guarded by mFinalized.
 */
package com.cydenia.vuesdk.model.request;

import com.cydenia.vuesdk.callbacks.VueCallback;

import java.util.UUID;

public abstract class VueRequest {

    public VueCallback callback;
    public final String id;
    public boolean mFinalized;

    public VueRequest(VueCallback callback) {
        this.callback = callback;
        id = UUID.randomUUID().toString();
    }

    public void execute() {
        if (!mFinalized) {
            mFinalized = true;
            performRequest();
        }
    }

    public abstract void performRequest();
}
