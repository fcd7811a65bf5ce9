/*
 * Gives broadcast receivers a shared base in which each subclass names one action and handles it
 * in onActionReceive, while onReceive rejects any intent carrying a different action. The
 * companion helpers register a receiver with a filter for a single action, send an intent, and
 * unregister through a Context.
 */
package com.dratano.babymonitor.push_notifications.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.KoinComponent

abstract class BaseBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    companion object {
        val TAG = this::class.java.name

        fun registerReceiver(context: Context, action: String, receiver: BaseBroadcastReceiver) {
            // The filter holds only the given action, so this registration delivers just that
            // action to the receiver.
            with(IntentFilter()) {
                addAction(action)
                context.registerReceiver(receiver, this)
            }
        }

        fun sendBroadcast(context: Context, intent: Intent) {
            context.sendBroadcast(intent)
        }

        fun unregisterReceiver(context: Context, receiver: BaseBroadcastReceiver) {
            context.unregisterReceiver(receiver)
        }
    }

    /**
     * Created on first access only.
     */
    val disposable by lazy { CompositeDisposable() }

    abstract fun getActionName(): String

    abstract fun onActionReceive(context: Context, intent: Intent)

    override fun onReceive(context: Context, intent: Intent) {
        // A null action also fails this check; a receiver registered with its own action name
        // always passes it.
        if (getActionName() != intent.action) {
            throw IllegalArgumentException("Not found Broadcast receiver for action: ${intent.action}")
        }
        onActionReceive(context, intent)
    }
}
