/*
 * Logs each network-change broadcast with the current connection state, the intent action and
 * HomeActivity.sFlag, and does nothing else.
 */
package com.dratano.babymonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratano.utils.DebugLog;
import com.dratano.utils.NetworkUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, final Intent intent) {
		DebugLog.log("Baby Monitor", "-----Network Change-----" + NetworkUtils.getConnectionState(context) + " : " + intent.getAction()
                + " : " + HomeActivity.sFlag);
	}
}
