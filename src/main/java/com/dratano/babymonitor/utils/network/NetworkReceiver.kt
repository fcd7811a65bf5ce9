/*
 * Debounces connectivity broadcasts. Each receive takes a fresh NetworkInfo snapshot and restarts
 * a 3000 ms timer, so the listener hears only the last state once the changes stop. cancelUpdate
 * drops a pending delivery that has not run yet.
 */
package com.dratano.babymonitor.utils.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log

import com.dratano.babymonitor.ext.getNetworkInfo

class NetworkReceiver(private val listener: Listener) : BroadcastReceiver() {

    companion object {
        private val TAG = NetworkReceiver::class.java.name
    }


    interface Listener {
        fun onNetworkInfoChanged(networkInfo: NetworkInfo)
    }

    private var latestNetworkInfo: NetworkInfo? = null
    /**
     * Handler() binds to the looper of the thread that constructs the receiver, so the listener is
     * called on that thread, which needs a looper.
     */
    private val handler = Handler()
    private val updateRunnable = Runnable {
        latestNetworkInfo?.let { listener.onNetworkInfoChanged(it) }
    }

    fun cancelUpdate() {
        handler.removeCallbacks(updateRunnable)
    }

    override fun onReceive(context: Context, intent: Intent) {
        Log.i(TAG, "onNetworkInfoChanged")
        latestNetworkInfo = context.getNetworkInfo()
        handler.removeCallbacks(updateRunnable)
        handler.postDelayed(updateRunnable, 3000)
    }
}
