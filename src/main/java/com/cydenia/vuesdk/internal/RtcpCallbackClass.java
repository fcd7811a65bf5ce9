package com.cydenia.vuesdk.internal;

/** Forwards RTCP statistics updates to a listener
 **/
public class RtcpCallbackClass {

    public static final String TAG = "RtcpCallbackClass";

    public interface Listener{
        void onRtcpStatisticsUpdate(String aux,  int audioSent, int audioBitrate, int lost, int jitter);
    }

    public Listener mListener;

    /**
     * The listener may be null.
     */
    public RtcpCallbackClass(Listener listener){
        mListener = listener;
    }

    /**
     * On RTCP statistics update (Should be called from "C" as a callback when called.)
     **/
    public void onRtcpStatisticsUpdate(String auxidx, int audioSent, int audioBitrate, int lost, int jitter) {
        // With no listener the update is dropped; otherwise all values are forwarded unchanged.
        if(mListener != null){
            mListener.onRtcpStatisticsUpdate(auxidx, audioSent, audioBitrate, lost, jitter);
        }
    }
}
