/*
 * Reports a change of system language to the server. When a locale-changed broadcast arrives, it
 * builds a JSON body with the stored user id, the device token and the new language code, and
 * sends it as a PUT request. The receiver is also the response handler, and it only logs the
 * reply.
 */
package com.dratano.babymonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratano.network.HttpRequest;
import com.dratano.network.ResponseHandler;
import com.dratano.network.ApiEndpoints;
import com.dratano.utils.AppConstants;
import com.dratano.utils.DebugLog;
import com.dratano.utils.AppUtils;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Language Change listener
 */

public class LocaleChangedReceiver extends BroadcastReceiver implements
		ResponseHandler {

	/** Http Request object **/
	HttpRequest request;

	/**
	 * Kept from onReceive because buildRequestBody reads it for the device token.
	 */
	Context context;

	/**
	 * Build language PUT API request body
	 * 
	 * @return language PUT API request body
	 */
	private String buildRequestBody() {
		try {
			final JSONObject rawBody = new JSONObject();

			// Build device information values
			rawBody.put("djguserid",
					AppUtils.dataStore.getUser().DJGUserId);

			rawBody.put("devicetoken",
					AppConstants.getDeviceToken(context));

			rawBody.put("language", Locale.getDefault()
					.getLanguage());

			return rawBody.toString();
		} catch (final Exception e) {
			// Any exception while gathering the values yields null, and onReceive then sends
			// nothing.
			return null;
		}
	}

	/**
	 * Callback for Http response
	 */
	@Override
	public final void onResponse(final String response,
			final String requestType) {

		// The reply is only logged; nothing is done with it.
		DebugLog.info("Baby Monitor" + "-------------HTTP Response----------",
				" requestType : " + requestType + " , response : " + response);

	}

	@Override
	public void onReceive(Context context, Intent intent) {

		// Stored before buildRequestBody runs, since that method depends on it.
		this.context = context;
		// If LOCALE CHANGED intent received...
		if (intent.getAction().compareTo(Intent.ACTION_LOCALE_CHANGED) == 0) {

			// Log activity
			DebugLog.debug("LocaleChangedReceiver",
					"received ACTION_LOCALE_CHANGED : "
							+ Locale.getDefault().getDisplayLanguage() + " : "
							+ Locale.getDefault().getLanguage());

			final String requestType = ApiEndpoints.UPDATE_LANGUAGE;
			if (requestType.equalsIgnoreCase(ApiEndpoints.UPDATE_LANGUAGE)) {

				final String body = buildRequestBody();
				if (body == null) {
					return;
				}

				// Issue request to endpoint
				request = new HttpRequest(requestType, body,
						"PUT", this);

				// Because this receiver is the handler, the reply arrives at onResponse.
				request.send();
			}
		}
	}
}
