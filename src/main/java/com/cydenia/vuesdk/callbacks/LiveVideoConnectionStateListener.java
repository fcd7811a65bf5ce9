package com.cydenia.vuesdk.callbacks;

import com.cydenia.vuesdk.VueSDKConstants;

import org.jetbrains.annotations.Nullable;

/**
 * Every callback names its stream key, so one listener can follow several streams. After a
 * connecting call, the outcome is reported as either connected or connect-failed, and the failure
 * reason may be null. Disconnecting comes before disconnected. Quality reports give bitrates,
 * effective frame rate and only a flag for packet loss.
 */
public interface LiveVideoConnectionStateListener {

    /**
     * Initial request for live video received
     * @param streamKey Video stream key being connected.
     */
    void onLiveVideoConnecting(String streamKey);

    /**
     * Successfully connected to live video
     * @param streamKey Video stream key that we've connected to.
     * @param protocol Protocol that was used to connect.
     * @param streamType Connection type that was used to connect.
     */
    void onLiveVideoConnected(String streamKey, String protocol, VueSDKConstants.VueLiveConnectionType streamType);

    /**
     * Tried and failed to connect to live video.
     * @param streamKey Video stream key that we tried to connect to.
     * @param reason Optional reason for the failure.
     */
    void onLiveVideoConnectFailed(String streamKey, @Nullable String reason);

    /**
     * Initial request to disconnect live video received.
     * @param streamKey Video stream key being disconnected.
     */
    void onLiveVideoDisconnecting(String streamKey);

    /**
     * Video stream has successfully disconnected.
     * @param streamKey Video stream key that disconnected.
     */
    void onLiveVideoDisconnected(String streamKey);

    /**
     * Quality update for an existing stream.
     * @param streamKey Video stream key
     * @param audioBitrate Current audio bitrate
     * @param videoBitrate Current video bitrate
     * @param frameRate Current effective framerate
     * @param packetLoss Packet loss flag
     */
    void onLiveVideoQualityReport(String streamKey, int audioBitrate, int videoBitrate,
                                  float frameRate, boolean packetLoss);

}
