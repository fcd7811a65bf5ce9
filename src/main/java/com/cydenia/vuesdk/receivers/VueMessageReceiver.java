/*
 * Abstract message handler tagged with an identifier; onMessageReceived passes each message
 * unchanged to the subclass's onMessageAction.
 */
package com.cydenia.vuesdk.receivers;

public abstract class VueMessageReceiver<T> {

    public String identifier;

    public VueMessageReceiver(String identifier) {
        this.identifier = identifier;
    }

    public void onMessageReceived(T message) {
        onMessageAction(message);
    }

    public abstract void onMessageAction(T message);
}
