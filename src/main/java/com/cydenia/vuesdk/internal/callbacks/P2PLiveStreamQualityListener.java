/*
 * Receives a camera's live-stream jitter and packet loss; isVideo marks video figures.
 */
package com.cydenia.vuesdk.internal.callbacks;

import com.cydenia.vuesdk.internal.P2PCamera;

public interface P2PLiveStreamQualityListener {
    void onQualityUpdate(P2PCamera p2PCamera, int jitter, int packetsLost, float fractionLost, boolean isVideo);
}
