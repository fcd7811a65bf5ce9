/*
 * Abstract base for authentication requests; it only passes the callback to VueRequest.
 */
package com.cydenia.vuesdk.model.request;

import com.cydenia.vuesdk.callbacks.VueCallback;

public abstract class VueAuthenticationRequest extends VueRequest {

    public VueAuthenticationRequest(VueCallback callback) {
        super(callback);
    }

}
