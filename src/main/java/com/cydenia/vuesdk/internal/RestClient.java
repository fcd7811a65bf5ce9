/*
 * Builds and sends the SDK's HTTP requests to the backend and turns each reply into a typed
 * response object or an error object for a callback. Each endpoint method first checks that the
 * shared client holds an access token. It then fills a string map with the token and its own
 * parameters and hands it to performRestCall, together with a path, a verb, a request type and the
 * class to parse into. performRestCall puts the map into the query string or a form body and fires
 * the request asynchronously. On reply it either parses the JSON with the shared Gson instance or
 * builds an error through getErrorFromResponse, and the maps passed in lose their non-null entries
 * as they are consumed.
 */
package com.cydenia.vuesdk.internal;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.cydenia.vuesdk.VueClient;
import com.cydenia.vuesdk.VueSDKConstants;
import com.cydenia.vuesdk.callbacks.VueCallback;
import com.cydenia.vuesdk.model.response.AuthenticationResponse;
import com.cydenia.vuesdk.model.response.CheckUpgradeResponse;
import com.cydenia.vuesdk.model.response.GetDevicesResponse;
import com.cydenia.vuesdk.model.response.GetEventsResponse;
import com.cydenia.vuesdk.model.response.GetMediaResponse;
import com.cydenia.vuesdk.model.response.GetRawPropertiesResponse;
import com.cydenia.vuesdk.model.response.GetSleepingStatusResponse;
import com.cydenia.vuesdk.model.response.GetVideoSegmentsResponse;
import com.cydenia.vuesdk.model.response.RestErrorResponse;
import com.cydenia.vuesdk.model.response.VueBaseResponse;
import com.cydenia.vuesdk.model.response.VueErrorResponse;
import com.cydenia.vuesdk.model.response.VueResponse;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * REST client for the sdk. All the communication with the backend is done from here.
 * Make sure we add an access token if we need one and handle the error responses.
 **/

public class RestClient {

	public static final String TAG = "RestClient";
	public final boolean DEBUG = false;

	/**
	 * One Gson instance, created in the constructor, parses both success bodies and error bodies.
	 */
	public Gson mGson;
	/**
	 * Prefix to which each endpoint path, such as /api/2/devices, is appended in performRestCall.
	 */
	public String mBaseUrl;

	/**
	 * HTTP verb for performRestCall; its last switch maps each constant to the matching
	 * AsyncHttpClient get, post, put or delete call.
	 */
	public enum RESTCallMethod {
		RESTCallPost,
		RESTCallGet,
		RESTCallDelete,
		RESTCallPut
	}

	/**
	 * Chooses both the Content-Type header and where the parameter map goes: Json appends the map
	 * to the URL query string, and Form moves it into RequestParams, which are sent only by a POST
	 * without a body.
	 */
	public enum UrlRequestType {
		UrlRequestTypeJson,
		UrlRequestTypeForm
	}

	/**
	 * Every request path built in this class is appended to baseUrl, so it should not end with a
	 * slash.
	 */
	public RestClient(String baseUrl){
		mBaseUrl = baseUrl;
		mGson = new Gson();
	}

	/**
	 * Adds the parameters to a GET request
	 **/
	public String appendParamsToUrl(HashMap<String, String> params, String url){
		// Walks the map and joins each non-null entry as key=value, with "?" before the first and
		// "&" before the rest. index counts only appended entries, so a skipped null entry does
		// not use up the "?". Example: {a=1, b=x y} gives url + "?a=1&b=x+y", in whatever order
		// the HashMap iterates.
		try {
			int index = 0;
			String newUrl = "";
			Iterator it = params.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry pairs = (Map.Entry)it.next();

				if (pairs.getValue() == null) {
					continue;
				}

				if (index == 0){
					newUrl += "?";
				} else {
					newUrl += "&";
				}

				newUrl += (String)pairs.getKey() + "=" + URLEncoder.encode(pairs.getValue().toString(), "UTF-8");
				index++;
				// Appended entries are removed from the caller's map through the iterator, which
				// avoids ConcurrentModificationException; entries with null values stay in the
				// map.
				it.remove();
			}
			url += newUrl;

		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so this checked exception is
			// rethrown unchecked rather than declared.
			throw new RuntimeException("RestClient : " + e.getLocalizedMessage());
		}

		return url;
	}

	/**
	 * Deprovisions a device from the user
	 **/
	public void deProvisionDevice(String deviceId, VueCallback<VueResponse> callback) {
		// With no access token the request is never sent and the callback gets onFailure with a
		// null error, so callers must accept a null argument; updateDevice, sendFindChild and
		// sendTakeSnapshotToDevice pass a "No Access Token" error instead.
		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) { callback.onFailure(null); return; }
		HashMap<String, String> params = new HashMap<>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());

		// The token travels in the query string even for DELETE, because Json requests append the
		// whole map to the URL.
		this.performRestCall("/api/2/devices/" + deviceId, RESTCallMethod.RESTCallDelete, UrlRequestType.UrlRequestTypeJson, params, null, callback, VueResponse.class);
	}

	/**
	 * Clears the notification token from the backend
	 **/
	public void clearNotificationToken(final String notificationToken, VueCallback<VueResponse> callback) {
		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) { callback.onFailure(null); return; }

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());
		params.put("targetOs", "android");

		// An empty or null notificationToken leaves deviceToken out, so only the access token and
		// targetOs are sent.
		if (!TextUtils.isEmpty(notificationToken)) {
			params.put("deviceToken", notificationToken);
		}

		this.performRestCall("/api/2/users/notifications/token", RESTCallMethod.RESTCallDelete, UrlRequestType.UrlRequestTypeJson, params, null, callback, VueResponse.class);
	}

	/**
	 * Makes a REST request
	 **/
	public void performRestCall(String path, RESTCallMethod method, UrlRequestType urlRequestType, HashMap<String, String> data, String bodyString, VueCallback callback, final Class responseObj){
		// For Form requests every entry of data, null values included, is copied into
		// RequestParams and removed from data; for Json requests data is left for
		// appendParamsToUrl.
		RequestParams params = new RequestParams();
		if (urlRequestType == UrlRequestType.UrlRequestTypeForm) {
			Iterator it = data.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry pairs = (Map.Entry)it.next();
				params.add((String)pairs.getKey(), (String)pairs.getValue());
				it.remove();
			}
		}

		// The system property babymonitor.server (e.g. http://127.0.0.1:8080) points the calls at
		// this machine; unset, the base URL stays as given.
		String url = System.getProperty("babymonitor.server", mBaseUrl) + path;

		// A new AsyncHttpClient is made for each call, so the headers added here apply only to
		// this request, and the method returns before any callback fires.
		AsyncHttpClient client = new AsyncHttpClient();
		switch (urlRequestType) {
			case UrlRequestTypeForm:
				client.addHeader("Content-Type", "application/x-www-form-urlencoded");
				break;
			case UrlRequestTypeJson:
				client.addHeader("Content-Type", "application/json");
				// Json requests carry their parameters in the query string, not in a JSON body; a
				// JSON body is sent only through bodyString on POST.
				url = appendParamsToUrl(data, url);

				break;
		}

		final AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				// A status of 400 or more that reaches onSuccess is handled the same way as
				// onFailure, so the callback sees one error shape.
				if(statusCode >= 400) {
					callback.onFailure(getErrorFromResponse(statusCode, responseBody));
					return;
				}


				boolean authenticationResponse = false;
				// Compared by identity with the class literal. For example, the body {"k":"v"}
				// becomes { "data" : {"k":"v"} } before parsing.
				if (responseObj == AuthenticationResponse.class) {
					authenticationResponse = true;
				}
				String response = new String(responseBody);
				/* Authentication responses are wrapped so they parse like the other responses */
				final String jsonString = authenticationResponse ? "{ \"data\" : " + response + " }" : response;

				final VueBaseResponse baseResponse;
				try {
					// An empty body makes convertMessageToClass return null, and that null is
					// passed to onSuccess; a wrapped authentication body is never empty.
					baseResponse = convertMessageToClass(jsonString, responseObj);
				} catch (JsonParseException e) {
					// Gson's syntax errors are subclasses of JsonParseException, so a malformed
					// success body ends in onFailure with "Unknown Error" instead of throwing out
					// of the handler.
					callback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "Unknown Error"));
					return;
				}

				callback.onSuccess(baseResponse);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				// Covers transport failures and non-success replies; getErrorFromResponse accepts
				// a null responseBody.
				callback.onFailure(getErrorFromResponse(statusCode, responseBody));

			}
		};

		// entity stays null unless bodyString has text, and only the POST branch below uses it.
		StringEntity entity = null;
		if (!TextUtils.isEmpty(bodyString)) {
			try {
				entity = new StringEntity(bodyString);
			} catch (UnsupportedEncodingException e) {
				// The checked exception is rethrown unchecked, so it reaches the caller of
				// performRestCall before any request is sent.
				throw new RuntimeException("Unsupported encoding when creating body entity : " + e.getLocalizedMessage());
			}
		}

		switch (method) {
			// GET, PUT and DELETE pass null params, so only the query string built above reaches
			// the server for them.
			case RESTCallGet: client.get(url, null, handler); break;
			case RESTCallPost:
				if (!TextUtils.isEmpty(bodyString)) {
					// Only a non-empty bodyString takes this branch, sent as application/json with
					// the shared client's context; every caller in this class passes null, so all
					// of its POSTs take the else branch.
					client.post(VueClient.sharedInstance().getContext(), url, entity, "application/json", handler);
				} else {
					// Form params go in the body; Json requests send no body because their data
					// already sits in the URL.
					client.post(url, urlRequestType == UrlRequestType.UrlRequestTypeForm ? params : null, handler);
				}
				break;
			case RESTCallPut: client.put(url, null, handler); break;
			case RESTCallDelete: client.delete(url, null, handler); break;
		}
	}


	/**
	 * Converts a JSON message to the response class type
	 **/
	private VueBaseResponse convertMessageToClass(String message, Class responseClass){
		VueBaseResponse response;
		// An empty or null message gives null instead of a parse attempt.
		if (TextUtils.isEmpty(message)) {
			return null;
		}
		// The cast requires responseClass to be a VueBaseResponse type; Gson fills its fields from
		// the matching JSON keys.
		response = (VueBaseResponse)mGson.fromJson(message, responseClass);
		return response;
	}

	/** Gets a list of devices the user has **/
	public void getDeviceList(VueCallback callback){

		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) { callback.onFailure(null); return; }

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());
		// Callers of this untyped callback receive a GetDevicesResponse in onSuccess.
		this.performRestCall("/api/2/devices", RESTCallMethod.RESTCallGet, UrlRequestType.UrlRequestTypeJson, params,null, callback, GetDevicesResponse.class);
	}

	/**
	 * Gets the events for a device
	 **/
	public void getEvents(String deviceId, String eventType, long startTime,long secondsAhead, long maxCount, long pageOffset, VueCallback callback){

		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) {callback.onFailure(null); return;}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());

		// Each filter is sent only when it is set: an empty eventType, or a startTime or
		// secondsAhead of zero or less, leaves its key out.
		if (!TextUtils.isEmpty(eventType)) {
			params.put("subType", eventType);
		}

		if (startTime > 0) {
			params.put("startTime", String.valueOf(startTime));
		}
		if (secondsAhead > 0) {
			params.put("seconds", String.valueOf(secondsAhead));
		}
		// pageOffset is sent only with a positive maxCount: maxCount 20 with pageOffset 2 sends
		// both, while maxCount 0 sends neither, whatever pageOffset is.
		if (maxCount > 0) {
			params.put("maxCount", String.valueOf(maxCount));
			params.put("pageOffset", String.valueOf(pageOffset));
		}

		String url = "/api/2/events";

		// With a device id the per-device events path is used; otherwise the request goes to
		// /api/2/events.
		if (!TextUtils.isEmpty(deviceId)){
			url = "/api/2/devices/" + deviceId + "/events";
		}

		this.performRestCall(url, RESTCallMethod.RESTCallGet, UrlRequestType.UrlRequestTypeJson, params,null, callback, GetEventsResponse.class);
	}

	/**
	 * Asks the server if the device is sleeping
	 **/
	public void getIsDeviceSleeping(String deviceId, VueCallback callback){

		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) { callback.onFailure(null); return; }

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());

		this.performRestCall("/api/2/devices/" + deviceId + "/sleep", RESTCallMethod.RESTCallGet, UrlRequestType.UrlRequestTypeJson, params,null, callback, GetSleepingStatusResponse.class);
	}

	/**
	 * Asks the server for the properties of a device
	 **/
	public void getPropertiesForDevice(String deviceId, VueCallback callback){
		/* Make sure we have an auth token */
		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) { callback.onFailure(null); return; }

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());

		// Both this and the single-key lookups below parse into GetRawPropertiesResponse.
		this.performRestCall("/api/2/devices/" + deviceId + "/properties", RESTCallMethod.RESTCallGet, UrlRequestType.UrlRequestTypeJson, params,null, callback, GetRawPropertiesResponse.class);
	}

	/**
	 * Asks the server for a specific property that matches the passed in key
	 **/
	public void getPropertyForDevice(String propertyKey, String deviceId, VueCallback callback){
		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) {callback.onFailure(null); return;}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());

		// propertyKey becomes the last path segment, after the device id.
		this.performRestCall("/api/2/devices/" + deviceId + "/properties/" + propertyKey, RESTCallMethod.RESTCallGet, UrlRequestType.UrlRequestTypeJson, params,null, callback, GetRawPropertiesResponse.class);
	}

	/**
	 * Asks the server for the property that matches the passed in key
	 **/
	public void getPropertyForUser(String propertyKey, VueCallback callback){
		/* Make sure we have an auth token */
		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) {callback.onFailure(null); return;}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());

		// Same lookup as getPropertyForDevice, without the device part of the path.
		this.performRestCall("/api/2/properties/" + propertyKey, RESTCallMethod.RESTCallGet, UrlRequestType.UrlRequestTypeJson, params,null, callback, GetRawPropertiesResponse.class);
	}

	/**
	 * Asks the server for the properties of the user
	 **/
	public void getPropertiesForUser(VueCallback callback){

		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) {callback.onFailure(null); return;}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());
		this.performRestCall("/api/2/properties", RESTCallMethod.RESTCallGet, UrlRequestType.UrlRequestTypeJson, params,null, callback, GetRawPropertiesResponse.class);
	}

	/** Asks the server for a list of media
	 **/
	public void getMedia(String deviceId, String type, boolean noPlaybackUrl, long startTime,long secondsAhead, long maxCount, long pageOffset, VueCallback callback){

		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) {callback.onFailure(null); return;}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());

		if (!TextUtils.isEmpty(type)) {
			params.put("type", type);
		}

		// requestStorageUrls is always sent, "true" exactly when noPlaybackUrl is set, unlike the
		// optional filters around it.
		params.put("requestStorageUrls", noPlaybackUrl ? "true" : "false");

		if (startTime > 0) {
			params.put("startTime", String.valueOf(startTime));
		}
		if (secondsAhead > 0) {
			params.put("seconds", String.valueOf(secondsAhead));
		}
		if (maxCount > 0) {
			params.put("maxCount", String.valueOf(maxCount));
			params.put("pageOffset", String.valueOf(pageOffset));
		}

		/* If a device Id is passed in use the devices endpoint */
		String url = "/api/2/media";

		if (!TextUtils.isEmpty(deviceId)){
			url = "/api/2/devices/" + deviceId + "/media";
		}

		this.performRestCall(url, RESTCallMethod.RESTCallGet, UrlRequestType.UrlRequestTypeJson, params,null, callback, GetMediaResponse.class);
	}

	/**
	 * Asks the server for a list of video availability
	 **/
	public void getMediaVideoAvailability(String deviceId, long startTime,long secondsAhead, long maxCount, long pageOffset, VueCallback callback){
		/* Make sure we have an auth token */
		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) {callback.onFailure(null); return;}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());
		// Same time and paging rules as getEvents and getMedia, but always under one device's
		// path, so deviceId is expected to be non-empty.
		if (startTime > 0) {
			params.put("startTime", String.valueOf(startTime));
		}
		if (secondsAhead > 0) {
			params.put("seconds", String.valueOf(secondsAhead));
		}
		if (maxCount > 0) {
			params.put("maxCount", String.valueOf(maxCount));
			params.put("pageOffset", String.valueOf(pageOffset));
		}

		this.performRestCall("/api/2/devices/" + deviceId + "/media/videoAvailable", RESTCallMethod.RESTCallGet, UrlRequestType.UrlRequestTypeJson, params,null, callback, GetVideoSegmentsResponse.class);
	}

	/** Provision a device to the user
	 **/
	public void provisionDevice(String deviceId, String authConfig, String friendlyName, VueCallback<VueResponse> callback){

		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) {callback.onFailure(null); return;}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());
		// All four values go in the query string of the POST; a null deviceId, authConfig or
		// friendlyName is dropped by appendParamsToUrl instead of being sent.
		params.put("deviceId", deviceId);
		params.put("authKey", authConfig);
		params.put("name", friendlyName);

		this.performRestCall("/api/2/devices", RESTCallMethod.RESTCallPost, UrlRequestType.UrlRequestTypeJson, params,null, callback, VueResponse.class);
	}

	/**
	 * Wakes a Device
	 **/
	public void wakeUpDevice(String deviceId, VueCallback<VueResponse> callback) {

		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) {callback.onFailure(null); return;}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());

		// POST with no body; the access token is the only parameter.
		this.performRestCall("/api/2/devices/" + deviceId + "/wake", RESTCallMethod.RESTCallPost, UrlRequestType.UrlRequestTypeJson, params,null, callback, VueResponse.class);
	}

	/**
	 * Renames a Device
	 **/
	public void renameDevice(String deviceId, String name, VueCallback<VueResponse> callback) {

		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) {callback.onFailure(null); return;}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());
		params.put("name", name);

		// The new name goes in the query string of a PUT; a null name leaves the key out.
		this.performRestCall("/api/2/devices/" + deviceId, RESTCallMethod.RESTCallPut, UrlRequestType.UrlRequestTypeJson, params,null, callback, VueResponse.class);
	}

	/**
	 * Update a user property with a string value
	 **/
	public void updateUserPropertyValue(String newValue, final String propertyKey, VueCallback<VueResponse> callback) {
		/* Make sure we have an auth token */
		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) {callback.onFailure(null); return;}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());
		// newValue is URL-encoded into a query parameter named value, so any string can be sent;
		// null leaves it out.
		params.put("value", newValue);

		this.performRestCall("/api/2/properties/" + propertyKey, RESTCallMethod.RESTCallPut, UrlRequestType.UrlRequestTypeJson, params,null, callback, VueResponse.class);
	}

	/**
	 * Update a device property with a string value
	 **/
	public void updateDevicePropertyValue(String newValue, final String propertyKey, String deviceId, VueCallback<VueResponse> callback) {
		/* Make sure we have an auth token */
		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) {callback.onFailure(null); return;}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());
		params.put("value", newValue);

		// Same request shape as updateUserPropertyValue, under the device's properties path.
		this.performRestCall("/api/2/devices/" + deviceId + "/properties/" + propertyKey, RESTCallMethod.RESTCallPut, UrlRequestType.UrlRequestTypeJson, params,null, callback, VueResponse.class);
	}

	/**
	 * Registers the notification token with the backend
	 **/
	public void addNotificationToken(String notificationToken, VueCallback<VueResponse> callback) {

		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) {callback.onFailure(null); return;}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());
		params.put("targetOs", "android");
		params.put("deviceToken", notificationToken);

		// Registers with POST on the same path that clearNotificationToken calls with DELETE.
		this.performRestCall("/api/2/users/notifications/token", RESTCallMethod.RESTCallPost, UrlRequestType.UrlRequestTypeJson, params,null, callback, VueResponse.class);
	}

	/**
	 * Gets the version of firmware that the device is on
	 **/
	public void getDeviceVersion(String deviceId, VueCallback<VueResponse> callback) {
		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) {callback.onFailure(null); return;}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());

		// Same /version endpoint as checkUpgradeForDevice, but parsed only into the base
		// VueResponse.
		this.performRestCall("/api/2/devices/" + deviceId + "/version", RESTCallMethod.RESTCallGet, UrlRequestType.UrlRequestTypeJson, params, null, callback, VueResponse.class);
	}

	/**
	 * Updates the version of firmware that the device uses
	 **/
	public void updateDevice(String deviceId, String newVersion, VueCallback<VueResponse> callback) {

		// Unlike most methods here, a missing token yields a concrete error object rather than
		// null.
		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) {callback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "No Access Token")); return;}

		HashMap<String, String> params = new HashMap<>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());
		// The requested version goes in the query string of a PUT to the firmware path; null
		// leaves it out.
		params.put("newVersion", newVersion);

		this.performRestCall("/api/2/devices/" + deviceId + "/firmware", RESTCallMethod.RESTCallPut, UrlRequestType.UrlRequestTypeJson, params, null, callback, VueResponse.class);
	}

	/**
	 * Sends a find child message to the device
	 **/
	public void sendFindChild(String deviceId, VueCallback<VueResponse> callback) {

		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) {callback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "No Access Token")); return;}

		HashMap<String, String> params = new HashMap<>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());

		this.performRestCall("/api/2/devices/" + deviceId + "/findchild", RESTCallMethod.RESTCallPost, UrlRequestType.UrlRequestTypeJson, params, null, callback, VueResponse.class);
	}

	/**
	 * Sends a take snapshot message to the device
	 **/
	public void sendTakeSnapshotToDevice(String deviceId, VueCallback<VueResponse> callback) {

		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) {callback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "No Access Token")); return;}

		HashMap<String, String> params = new HashMap<>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());

		this.performRestCall("/api/2/devices/" + deviceId + "/snapshot", RESTCallMethod.RESTCallPost, UrlRequestType.UrlRequestTypeJson, params, null, callback, VueResponse.class);
	}

	/** Asks the server for the firmware version of the device and whether an upgrade is available **/
	public void checkUpgradeForDevice(String deviceId, VueCallback callback) {

		if (TextUtils.isEmpty(VueClient.sharedInstance().getAccessToken())) {callback.onFailure(null); return;}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("access_token", VueClient.sharedInstance().getAccessToken());
		// Parsing into CheckUpgradeResponse is the only difference from getDeviceVersion.
		this.performRestCall("/api/2/devices/" + deviceId + "/version", RESTCallMethod.RESTCallGet, UrlRequestType.UrlRequestTypeJson, params,null, callback, CheckUpgradeResponse.class);
	}

	/**
	 * Creates a generic error when one is needed.
	 * Since we can't be sure of the form of the error body sent back from the server
	 * this method tries to do it's best work to extract data from it.
	 **/
	private VueErrorResponse getErrorFromResponse(int statusCode, byte[] responseBody) {

		String responseStr = null;

		/* First create a string from the raw error body. */
		if (responseBody != null) {
			// A null body leaves responseStr null, which skips the JSON parsing below.
			responseStr = new String(responseBody);
		}

		VueErrorResponse vueError;
		String errorDescription = null;

		// Only bodies whose first character is '{' are parsed as JSON; HTML pages or plain text
		// fall straight through to "Unknown Error".
		if (responseStr != null && !responseStr.isEmpty() && (responseStr.charAt(0) == '{')){
			/* If we got a json formatted error body, parse out the error message out of it. */
			RestErrorResponse error = mGson.fromJson(responseStr, RestErrorResponse.class);

			if (error != null) {
				// A non-empty error_description wins; otherwise data.description is used. Example:
				// {"error_description":"expired"} gives "expired", {"data":{"description":"not
				// found"}} gives "not found", and "<html>" gives "Unknown Error".
				if (!TextUtils.isEmpty(error.error_description)){
					errorDescription = error.error_description;

				} else if (error.data != null) {
					errorDescription = error.data.description;
				}
			}
		}

		// Also replaces an empty or null data.description, so the returned description is never
		// empty.
		if (TextUtils.isEmpty(errorDescription)) {
			errorDescription = "Unknown Error";
		}

		// Every error built here has the type Other.
		vueError = new VueErrorResponse(VueSDKConstants.VueErrorType.Other, errorDescription);

		return vueError;
	}
}
