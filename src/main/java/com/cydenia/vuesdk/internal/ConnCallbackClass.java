package com.cydenia.vuesdk.internal;

import android.util.Log;

/** Forwards port-forwarding connection errors to a listener
 **/
public class ConnCallbackClass {

	public static final String TAG = ConnCallbackClass.class.getSimpleName();

	public interface Listener {
		void onConnError(Object error);
	}

	public Listener mListener;

	/**
	 * The listener may be null.
	 */
	public ConnCallbackClass(Listener listener) {
		mListener = listener;
	}

	/**
	 * Say the connection failed (Should be called from "C" as a callback when called)
	 **/
	public void onConnError(String error) {
		Log.e(TAG, "onConnError: " + error);
		if (mListener != null) {
			mListener.onConnError(error);
		}
	}
}
