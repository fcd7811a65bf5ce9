/*
 * Pairs a live-video connection state listener with the time, in epoch milliseconds, when the
 * holder was created.
 */
package com.cydenia.vuesdk.callbacks;

import java.util.Date;

public class LiveVideoConnectionStateListenerHolder {

    public final LiveVideoConnectionStateListener liveVideoConnectionStateListener;
    public final long initTime;

    public LiveVideoConnectionStateListenerHolder(
            LiveVideoConnectionStateListener liveVideoConnectionStateListener) {
        this.liveVideoConnectionStateListener = liveVideoConnectionStateListener;
        this.initTime = (new Date()).getTime();
    }
}
