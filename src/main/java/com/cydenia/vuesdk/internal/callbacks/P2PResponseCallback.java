/*
 * Ends a P2P request with a typed response or a VueErrorResponse.
 */
package com.cydenia.vuesdk.internal.callbacks;

import com.cydenia.vuesdk.model.response.VueErrorResponse;

public interface P2PResponseCallback<T> {
    void onSuccess(T response);

    void onFailure(VueErrorResponse error);
}
