package com.cydenia.vuesdk.internal;

import android.util.Log;

/** Forwards tunnel aux messages and errors to a listener
 **/
public class TunnelCallbackClass {

	public static final String TAG = TunnelCallbackClass.class.getSimpleName();

	public interface Listener{

		void onTunnelError(Object error);

		void onTunnelAux(int auxIndex, String aux);
	}

	public Listener mListener;

	/**
	 * The listener may be null.
	 */
	public TunnelCallbackClass(Listener listener){
		mListener = listener;
	}

	/**
	 * Called when an incoming aux message has been received (Should be called from "C" as a callback when called)
	 **/
	public void onTunnelAux(int index, String aux){
		Log.i(TAG, "onTunnelAux");
		// Without a listener the message is logged and then dropped.
		if (mListener != null){
			mListener.onTunnelAux(index, aux);
		}
	}

	/**
	 * Say if the last command failed (Should be called from "C" as a callback when called)
	 **/
	public void onTunnelError(String error){
		// The log text says onMessageSendFailed. The error string is passed on as the listener's
		// Object argument.
		Log.e(TAG, "onMessageSendFailed: " + error);
		if (mListener != null){
			mListener.onTunnelError(error);
		}
	}
}
