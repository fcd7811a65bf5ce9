/*
 * Callback interface through which an implementer receives chunks of audio bytes with a size.
 */
package com.dratano.babymonitor.ui.baby_monitoring.two_way_talk.audio;

public interface AudioDataListener {
    void onAudioDataReceived(byte[] data, int size);
}
