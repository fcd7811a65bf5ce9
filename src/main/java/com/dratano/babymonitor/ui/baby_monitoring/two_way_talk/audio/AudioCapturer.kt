/*
 * Records 16-bit mono PCM at 8000 Hz on one background thread that owns its AudioRecord.
 * startCapture sets the flag and spawns the thread. stopCapture clears the flag and the thread
 * reference, and the loop stops at its next check and releases the recorder.
 */
package com.dratano.babymonitor.ui.baby_monitoring.two_way_talk.audio

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

/**
 * Records the microphone on its own thread and hands each chunk to the listener given to
 * startCapture, until stopCapture.
 */
class AudioCapturer {

    companion object {
        private const val SAMPLE_RATE = 8000
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
    }

    @Volatile
    var isCapturing: Boolean = false
        private set

    @Volatile
    private var captureThread: Thread? = null

    fun startCapture(listener: AudioDataListener) {
        // A second start while capturing is ignored, so only one thread records at a time.
        if (isCapturing) return
        isCapturing = true
        captureThread = Thread {
            // Takes the platform minimum but never less than 320 bytes, which is 160 samples or 20
            // ms at 8000 Hz. A negative error code from getMinBufferSize also ends up at 320.
            val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING).coerceAtLeast(320)
            val record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize)
            val buffer = ByteArray(bufferSize)
            try {
                record.startRecording()
                // Once stopCapture clears captureThread, a later start installs a new thread. This
                // old loop then exits even though isCapturing is true again.
                while (isCapturing && captureThread === Thread.currentThread()) {
                    val size = record.read(buffer, 0, buffer.size)
                    // The same buffer is reused for every read, so the listener must consume the
                    // first size bytes before returning.
                    if (size > 0) listener.onAudioDataReceived(buffer, size)
                }
            } catch (e: IllegalStateException) {
                // A recorder that fails to start clears the flag, so a later startCapture can try
                // again.
                isCapturing = false
            } finally {
                // The recorder is released on every exit path, normal or failed.
                record.release()
            }
        }
        captureThread?.start()
    }

    fun stopCapture() {
        isCapturing = false
        captureThread = null
    }
}
