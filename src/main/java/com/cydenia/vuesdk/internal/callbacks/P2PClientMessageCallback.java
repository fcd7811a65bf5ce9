/*
 * Reports a received P2P message, or the sequence of a failed one.
 */
package com.cydenia.vuesdk.internal.callbacks;

import com.cydenia.vuesdk.model.BaseMessage;

public interface P2PClientMessageCallback {
    void onMessageReceived(BaseMessage message);

    void onFailed(String sequence);
}
