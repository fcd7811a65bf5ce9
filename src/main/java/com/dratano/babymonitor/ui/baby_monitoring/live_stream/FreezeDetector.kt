package com.dratano.babymonitor.ui.baby_monitoring.live_stream

import android.os.Handler
import android.util.Log
import java.lang.ref.WeakReference

/**
 * This class is in charge of detecting if Livestream may be frozen.
 * The detector works by monitoring activity of VLC player and VUE clients.
 * We assume that if either of them isn't active for ~10s we should notify the user about that problem.
 */
class FreezeDetector(val listener: FreezeListener) {
    interface FreezeListener {
        fun onLivestreamMayBeFrozen()
    }

    companion object {
        private val TAG = FreezeDetector::class.java.name
    }
    private val FREEZE_DETECTION_PERIOD_MILLIS = 25_000L

    private val FREEZE_THRESHOLD_MILLIS = 10_000L

    /**
     * 0 means not reported yet. The difference with the current time is then huge, so a source
     * that never reported triggers the callback at the first check.
     */
    private var lastVlcPlayerActiveTime: Long = 0
    private var lastVueClientActiveTime: Long = 0

    /**
     * The Handler binds to the looper of the thread constructing the detector, so checks run on
     * that thread.
     */
    private val handler = Handler()
    private val checkTask = FreezeCheckTask(WeakReference(this))

    fun onVlcPlayerActive() {
        lastVlcPlayerActiveTime = System.currentTimeMillis()
    }

    fun onVueClientActive() {
        lastVueClientActiveTime = System.currentTimeMillis()
    }

    fun startDetection() {
        Log.d(TAG, "Freeze detector is started: ${System.currentTimeMillis()}")
        lastVlcPlayerActiveTime = 0L
        lastVueClientActiveTime = 0L
        handler.postDelayed(checkTask, FREEZE_DETECTION_PERIOD_MILLIS)
    }

    fun stopDetection() {
        Log.d(TAG, "Freeze detector is stopped: ${System.currentTimeMillis()}")
        handler.removeCallbacks(checkTask)
    }

    /**
     * The weak reference lets a pending check skip notifying once the detector is collected.
     */
    private inner class FreezeCheckTask(private val detectorRef: WeakReference<FreezeDetector>) : Runnable {
        override fun run() {
            val currentTime = System.currentTimeMillis()
            val timeFromLastVlcActive = currentTime - lastVlcPlayerActiveTime
            val timeFromLastVueClientActive = currentTime - lastVueClientActiveTime

            // Either source silent for more than 10 s counts as a possible freeze. E.g. a check at
            // t=25 s with the last VLC activity at t=12 s gives 13 s > 10 s, so the listener is
            // notified.
            if (timeFromLastVlcActive > FREEZE_THRESHOLD_MILLIS
                || timeFromLastVueClientActive > FREEZE_THRESHOLD_MILLIS
            ) {
                Log.d(TAG, "Possible livestream freeze is detected: ${System.currentTimeMillis()}")
                detectorRef.get()?.listener?.onLivestreamMayBeFrozen()
            } else {
                // Re-arms the next check 25 s later, but only while both sources are recent; once
                // a freeze is reported, no further check runs until startDetection() is called
                // again.
                startDetection()
            }
        }
    }
}
