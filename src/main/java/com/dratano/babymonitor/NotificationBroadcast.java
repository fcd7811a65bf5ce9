/*
 * Handles app broadcasts that carry an "intent_key" extra, switching on that key to update live
 * screens or start follow-up activities; broadcasts without the extra, or with a key no case
 * names, do nothing. onReceive loads three preference files into fields before the switch, and
 * removeCamera, shared by the camera-removal and member-removal keys, relies on them. Most cases
 * reach other screens through static views or getInstance singletons and check each for null
 * first. Others start TransparentActivity, FWupdateActivity or HomeActivity with extras copied
 * forward, several only when the app is in the foreground. The stored "user_camera_id" decides
 * whether a message concerns the camera currently being viewed.
 */
package com.dratano.babymonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;
import com.dratano.fragments.AccountSettingsFragment;
import com.dratano.fragments.CameraViews;
import com.dratano.fragments.EventsFragment;
import com.dratano.mvc.CameraObject;
import com.dratano.mvc.ProductSettings;
import com.dratano.utils.AppUtils;
import com.dratano.utils.DebugLog;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.cydenia.vuesdk.VueClient;

public class NotificationBroadcast extends BroadcastReceiver {

	/**
	 * Set at the start of every onReceive that has an intent_key; removeCamera reads them, so it
	 * depends on being called from onReceive.
	 */
	private SharedPreferences tokenPrefs, userPrefs, notificationPrefs;

	/**
	 * Clears local state for one camera and, if it is the camera currently being viewed, tears
	 * down its live view and shows TransparentActivity with the given key.
	 */
	private void removeCamera(String intent_key, String intent_camera_id,
                              Context context) {
		// Resets the camera's notification count to 0 and its stored token to an empty string,
		// keyed by camera id.
		notificationPrefs.edit()
				.putInt(AppUtils.nullSafe(intent_camera_id), 0)
				.commit();
		tokenPrefs.edit()
				.putString(AppUtils.nullSafe(intent_camera_id), "")
				.commit();

		// Database rows are removed only for a non-empty id.
		if (!AppUtils.nullSafe(intent_camera_id).isEmpty()) {
			AppUtils.database
					.deleteCamera(AppUtils.nullSafe(intent_camera_id));
			AppUtils.database
					.deleteCameraInvitations(AppUtils.nullSafe(intent_camera_id));
		}

		// The home screen's camera data and list are refreshed whether or not this was the current
		// camera.
		if (HomeActivity.getInstance() != null) {
			HomeActivity.getInstance().refreshCameraData();
			HomeActivity.getInstance().refreshCameraList();
		}

		// If the deleted or removed camera is the current camera, perform
		// disconnection steps
		if (AppUtils
				.nullSafe(intent_camera_id)
				.equalsIgnoreCase(
						userPrefs.getString("user_camera_id", ""))
				&& !AppUtils.nullSafe(intent_camera_id)
						.isEmpty()) {
			// Clearing the current camera id first means later online or offline broadcasts for
			// this id no longer match it. The empty check above stops an empty id from matching an
			// empty stored id, since equalsIgnoreCase would return true for two empty strings.
			// With stored "CAM1" and id "cam1", this branch runs.
			userPrefs.edit()
					.putString("user_camera_id", "").commit();

			DebugLog.log("Baby Monitor",
					"------------HomeActivity.getInstance()-------------"
							+ HomeActivity.getInstance());
			// If the home screen does not exist, only the stored id is cleared and no
			// disconnection steps or activity launch happen.
			if (HomeActivity.getInstance() != null) {
				if (HomeActivity.getInstance().slidingPanel
						.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {

					HomeActivity.getInstance().slidingPanel
							.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

				}

				if (LiveViewActivity.getInstance() != null)
					LiveViewActivity.getInstance().videoStopped = true;

				VueClient.sharedInstance()
						.closeLiveVideoConnection(intent_camera_id);

				if (LiveViewActivity.getInstance() != null)
					LiveViewActivity.getInstance().setStreaming(
							false);
				Intent i = new Intent(context, TransparentActivity.class);
				i.putExtra("intent_key", intent_key);
				// FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a receiver's
				// non-activity context.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			}
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent.hasExtra("intent_key")) {
			tokenPrefs = context.getSharedPreferences(
					"tokens", Context.MODE_PRIVATE);
			userPrefs = context.getSharedPreferences(
					"user_prefs", Context.MODE_PRIVATE);
			notificationPrefs = context.getSharedPreferences(
					"notification_prefs", context.MODE_PRIVATE);

			// intent_obj means different things per key: a camera id for removal, online, offline
			// and ROLECHANGE, and the new text for the name-change and firmware cases.
			final String intent_key = intent.getStringExtra("intent_key");
			String intent_obj = intent.getStringExtra("intent_obj");
			// Reused by every case that launches an activity.
			Intent i;

            switch (intent_key) {
                case "User Camera Name changed":

                    // Only updates the text view if it currently exists; nothing is stored.
                    if (CameraViews.cameraNameText != null)
                        CameraViews.cameraNameText
                                .setText(intent.getStringExtra("intent_obj"));

                    break;
                // Both removal keys take the camera id from intent_obj; the key itself is
                // forwarded so TransparentActivity receives which removal happened.
                case "Remove Camera":
                    DebugLog.debug("NotificationBroadcast", "-------------------------------PN_REMOVE_CAMERA called");
                    removeCamera(intent_key, intent_obj, context);
                    break;

                case "REMOVEMEMBER":
                    DebugLog.debug("NotificationBroadcast", "-------------------------------PN_REMOVEMEMBER called");
                    removeCamera(intent_key, intent_obj, context);
                    break;
                case "User Display Name changed":

                    // Both display-name views are updated independently, each only if it exists.
                    if (AccountSettingsFragment.displayNameText != null)
                        AccountSettingsFragment.displayNameText
                                .setText(AppUtils.nullSafe(intent
                                        .getStringExtra("intent_obj")));

                    if (HomeActivity.userNameView != null)
                        HomeActivity.userNameView
                                .setText(AppUtils.nullSafe(intent
                                        .getStringExtra("intent_obj")));

                    break;
                // Unlike most launches below, these cases start their activity even when the app
                // is in the background.
                case "Add Camera":
                    i = new Intent(context, HomeActivity.class);
                    i.putExtra("intent_key", intent_key);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    break;

                case "Password changed LOGOUT":
                    i = new Intent(context, TransparentActivity.class);
                    i.putExtra("intent_key", intent_key);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    break;

                case "Email changed LOGOUT":
                    i = new Intent(context, TransparentActivity.class);
                    i.putExtra("intent_key", intent_key);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    break;

                // Acts only when the live view exists and intent_obj names the current camera
                // (case-insensitive); otherwise the broadcast is ignored.
                case "offline":

                    if (LiveViewActivity.getInstance() != null) {

                        if (AppUtils.nullSafe(intent_obj)
                                .equalsIgnoreCase(
                                        userPrefs.getString(
                                                "user_camera_id", ""))) {

                            LiveViewActivity.getInstance().videoView.pause();
                            LiveViewActivity.getInstance().setStatus(false,
                                    context.getResources().getString(
                                            R.string.connecting_camera));
                            LiveViewActivity.getInstance().videoStopped = true;
                            LiveViewActivity.getInstance().playButton
                                    .setBackgroundResource(R.drawable.play);

                            // The connection is closed for the live view's own current camera
                            // serial, not for intent_obj.
                            VueClient.sharedInstance().closeLiveVideoConnection(
                                    LiveViewActivity.getInstance().currentCamera.Productserialno);

                            // The offline dialog is shown only when the live view has no pending
                            // message and the app is in the foreground.
                            if (AppUtils
                                    .nullSafe(
                                            LiveViewActivity
                                                    .getInstance().pendingMessage)
                                    .isEmpty() && !AppUtils.isAppInBackground(context)) {
                                // The dialog is created when none exists yet, or shown again when
                                // an existing one is not visible, so a visible dialog is never
                                // shown a second time.
                                if (LiveViewActivity.offlineDialog == null) {
                                    LiveViewActivity
                                            .getInstance().showOfflineDialog(
                                                    HomeActivity.getInstance(),
                                                    LiveViewActivity
                                                            .getInstance().currentCamera.Displayname
                                                            + HomeActivity.getInstance()
                                                            .getString(
                                                                    R.string.went_offline)
                                                            + HomeActivity
                                                            .getInstance()
                                                            .getString(
                                                                    R.string.camera_offline));

                                } else if (!LiveViewActivity.offlineDialog
                                        .isShowing()) {
                                    LiveViewActivity
                                            .getInstance().showOfflineDialog(
                                                    HomeActivity.getInstance(),
                                                    LiveViewActivity
                                                            .getInstance().currentCamera.Displayname
                                                            + HomeActivity.getInstance()
                                                            .getString(
                                                                    R.string.went_offline)
                                                            + HomeActivity
                                                            .getInstance()
                                                            .getString(
                                                                    R.string.camera_offline));

                                }
                            }
                        }
                    }

                    break;

                case "online":

                    if (LiveViewActivity.getInstance() != null) {

                        // Only the current camera's online message triggers a reconnect.
                        if (AppUtils.nullSafe(intent_obj)
                                .equalsIgnoreCase(
                                        userPrefs.getString(
                                                "user_camera_id", ""))) {
                            LiveViewActivity.getInstance()
                                    .reconnect(true);

                        }
                    }

                    break;

                case "ROLECHANGE":
                    // The camera row is read before checking the live view; a role of "Family" in
                    // any letter case hides the settings and share buttons, and every other role
                    // shows them.
                    CameraObject obj = AppUtils.database
                            .getCamera(intent_obj);
                    if (LiveViewActivity.getInstance() != null) {
                        LiveViewActivity.getInstance().settingsButton
                                .setVisibility(AppUtils
                                        .nullSafe(obj.Djgrolecode)
                                        .equalsIgnoreCase("Family") ? View.GONE
                                        : View.VISIBLE);
                        LiveViewActivity.getInstance().shareButton
                                .setVisibility(AppUtils
                                        .nullSafe(obj.Djgrolecode)
                                        .equalsIgnoreCase("Family") ? View.GONE
                                        : View.VISIBLE);
                    }

                    break;

                case "Camera Settings changed":

                    // The camera list is refreshed for every camera; the views below are refreshed
                    // only for the current camera, from its stored settings JSON.
                    if (HomeActivity.getInstance() != null)
                        HomeActivity.getInstance().refreshCameraList();

                    if (!AppUtils.nullSafe(userPrefs.getString("user_camera_id", ""))
                            .isEmpty()) {

                        CameraObject obj1 = AppUtils.database
                                .getCamera(userPrefs.getString("user_camera_id", ""));

                        ProductSettings settings = new Gson().fromJson(
                                obj1.ProductUserSettings,
                                ProductSettings.class);
                        if (CameraViews.timeZoneText != null) {
                            CameraViews.timeZoneText
                                    .setText(AppUtils
                                            .nullSafe(settings.tekbaseSettings.baseSettings.timeZone.state));
                        }

                        if (CameraViews.motionAlertText != null) {
                            // The motion and noise booleans map true to the "on" string and false
                            // to the "off" string.
                            CameraViews.motionAlertText
                                    .setText((settings.tekbaseSettings.baseSettings.motionAlerts.state) ? HomeActivity.getInstance()
                                            .getString(R.string.on)
                                            : HomeActivity.getInstance()
                                            .getString(R.string.off));
                        }

                        if (CameraViews.noiseAlertText != null) {

                            CameraViews.noiseAlertText
                                    .setText((settings.tekbaseSettings.baseSettings.noiseAlerts.state) ? HomeActivity.getInstance()
                                            .getString(R.string.on)
                                            : HomeActivity.getInstance()
                                            .getString(R.string.off));
                        }

                        if (CameraViews.wifiNameText != null) {
                            CameraViews.wifiNameText
                                    .setText(AppUtils
                                            .nullSafe(obj1.WifiName));
                        }

                        if (CameraViews.volumeText != null) {
                            // Only "On" or "Off" (any case) change the volume text; any other
                            // value leaves it as it was.
                            if (AppUtils
                                    .nullSafe(
                                            settings.cameravolume.volumeswitch)
                                    .equalsIgnoreCase("On")) {
                                CameraViews.volumeText
                                        .setText(context
                                                .getString(R.string.on));
                            } else if (AppUtils
                                    .nullSafe(
                                            settings.cameravolume.volumeswitch)
                                    .equalsIgnoreCase("Off")) {
                                CameraViews.volumeText
                                        .setText(context
                                                .getString(R.string.off));
                            }
                        }
                        if (CameraViews.videoQualityText != null) {
                            CameraViews.videoQualityText
                                    .setText(AppUtils
                                            .nullSafe(settings.cameravideoquality));
                        }
                    }
                    break;

                case "UPDATEFIRMWARE":

                    boolean fw_update_status_self = false;

                    // Sets the firmware text to intent_obj whenever the view exists, before any
                    // camera check.
                    if (CameraViews.firmwareVersionText != null)
                        CameraViews.firmwareVersionText
                                .setText((String) intent
                                        .getStringExtra("intent_obj"));

                    // True when the stored camera matches intent_camera_id; with stored "CAM1" and
                    // extra "cam1", self is true and initiated_by_other false. The two flags are
                    // always opposite here.
                    fw_update_status_self = userPrefs.getString(
                            "user_camera_id", "").equalsIgnoreCase(
                            AppUtils.nullSafe(intent
                                    .getStringExtra("intent_camera_id")));

                    // FWupdateActivity is started whatever the app's foreground state and
                    // whichever camera is named.
                    i = new Intent(context, FWupdateActivity.class);
                    i.putExtra("intent_key", intent_key);
                    i.putExtra("intent_obj", intent_obj);
                    i.putExtra("intent_camera_id",
                            intent.getStringExtra("intent_camera_id"));

                    i.putExtra("intent_key_msg",
                            intent.getStringExtra("intent_key_msg"));
                    i.putExtra("firmware_update_self", fw_update_status_self);
                    i.putExtra("firmware_update_initiated_by_other",
                            !fw_update_status_self);

                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    break;

                case "UpdateFWInitiated":

                    // Only acts in the foreground; a background broadcast is dropped.
                    if (!AppUtils.isAppInBackground(context)) {
                        // For a camera other than the current one, FWupdateActivity opens
                        // directly. Unlike UPDATEFIRMWARE, this case does not forward
                        // intent_camera_id.
                        if (!userPrefs
                                .getString("user_camera_id", "")
                                .equalsIgnoreCase(
                                        AppUtils.nullSafe(intent
                                                .getStringExtra("intent_camera_id")))) {

                            i = new Intent(context,
                                    FWupdateActivity.class);
                            i.putExtra("intent_key", intent_key);
                            i.putExtra("intent_obj", intent_obj);
                            i.putExtra("intent_key_msg",
                                    intent.getStringExtra("intent_key_msg"));
                            i.putExtra("firmware_update_self", false);
                            i.putExtra("firmware_update_initiated_by_other",
                                    true);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);

                        } else {

                            // For the current camera, an expanded home panel routes the message
                            // through TransparentActivity; otherwise FWupdateActivity opens. Both
                            // branches mark the update as started by someone else.
                            if (HomeActivity.getInstance() != null
                                    && HomeActivity.getInstance().slidingPanel
                                    .getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                                i = new Intent(context,
                                        TransparentActivity.class);
                                i.putExtra("intent_key", intent_key);
                                i.putExtra(
                                        "intent_obj",
                                        intent.getStringExtra("intent_obj"));
                                i.putExtra("intent_key_msg",
                                        intent.getStringExtra("intent_key_msg"));
                                i.putExtra("firmware_update_self", false);
                                i.putExtra("firmware_update_initiated_by_other",
                                        true);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);

                            } else {
                                i = new Intent(context,
                                        FWupdateActivity.class);
                                i.putExtra("intent_key", intent_key);
                                i.putExtra(
                                        "intent_obj",
                                        intent.getStringExtra("intent_obj"));
                                i.putExtra("intent_key_msg",
                                        intent.getStringExtra("intent_key_msg"));
                                i.putExtra("firmware_update_self", false);
                                i.putExtra("firmware_update_initiated_by_other",
                                        true);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                            }

                        }
                    }

                    break;

                case "UpdateFWCompleted":

                    // Completion opens FWupdateActivity only in the foreground, always flagged as
                    // started by another user.
                    if (!AppUtils.isAppInBackground(context)) {

                        i = new Intent(context, FWupdateActivity.class);
                        i.putExtra("intent_key", intent_key);
                        i.putExtra("intent_obj", intent_obj);
                        i.putExtra("intent_key_msg",
                                intent.getStringExtra("intent_key_msg"));
                        i.putExtra("firmware_update_self", false);
                        i.putExtra("firmware_update_initiated_by_other", true);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);

                    }
                    break;

                case "Event Trigger":
                    if (!AppUtils.isAppInBackground(context)) {

                        i = new Intent(context, TransparentActivity.class);
                        i.putExtra("intent_key", intent_key);
                        i.putExtra("intent_key_msg",
                                intent.getStringExtra("intent_key_msg"));
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);

                    }
                    break;

                case "Firmware Update State":

                    if (!AppUtils.isAppInBackground(context)) {

                        // hasExtra is checked before equalsIgnoreCase is called on the value. Only
                        // a "started" subtype (any case) opens FWupdateActivity with all extras
                        // including the subtype; any other or missing subtype shows just the key
                        // and message in TransparentActivity.
                        if (intent.hasExtra("intent_fw_subtype")
                                && intent.getStringExtra(
                                "intent_fw_subtype")
                                .equalsIgnoreCase("started")) {

                            i = new Intent(context,
                                    FWupdateActivity.class);
                            i.putExtra("intent_key", intent_key);
                            i.putExtra("intent_key_msg",
                                    intent.getStringExtra("intent_key_msg"));
                            i.putExtra("intent_obj",
                                    intent.getStringExtra("intent_obj"));
                            i.putExtra("intent_camera_id",
                                    intent.getStringExtra("intent_camera_id"));
                            i.putExtra("intent_fw_subtype",
                                    intent.getStringExtra("intent_fw_subtype"));
                            i.putExtra("firmware_update_self", false);
                            i.putExtra("firmware_update_initiated_by_other",
                                    true);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);

                        } else {
                            i = new Intent(context, TransparentActivity.class);
                            i.putExtra("intent_key", intent_key);
                            i.putExtra("intent_key_msg",
                                    intent.getStringExtra("intent_key_msg"));
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);

                        }

                    }

                    break;

                case "Event State":

                    if (!AppUtils.isAppInBackground(context)) {

                        i = new Intent(context, TransparentActivity.class);
                        i.putExtra("intent_key", intent_key);
                        i.putExtra("intent_key_msg",
                                intent.getStringExtra("intent_key_msg"));
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);

                    }

                    break;

                case "ApplicationForceUpdate":

                    if (!AppUtils.isAppInBackground(context)) {

                        i = new Intent(context, TransparentActivity.class);
                        i.putExtra("intent_key", intent_key);
                        // Forwards the boolean extra, which defaults to false when absent.
                        i.putExtra("intent_key_boolean",
                                intent.getBooleanExtra("intent_key_boolean",
                                        false));
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);

                    }

                    break;

                case "DeleteEvent":

                    DebugLog.log("Dorel : "
                            + NotificationBroadcast.this.getClass().getName(),
                            "------------PN_DELETE_EVENT------------"
                                    + intent_key
                                    + " : "
                                    + userPrefs.getString("user_camera_id",
                                    "").equalsIgnoreCase(
                                    AppUtils.nullSafe(intent.getStringExtra("intent_camera_id"))));

                    // Only deletions for the current camera are acted on; the log line above
                    // records the same comparison.
                    if (userPrefs.getString("user_camera_id", "")
                            .equalsIgnoreCase(
                                    AppUtils.nullSafe(intent
                                            .getStringExtra("intent_camera_id")))) {

                        if (LiveViewActivity.getInstance() != null) {
                            // The live view's camera is reloaded from the database so it reflects
                            // the deletion.
                            CameraObject obj1 = AppUtils.database
                                    .getCamera(AppUtils.nullSafe(intent
                                            .getStringExtra("intent_camera_id")));
                            LiveViewActivity.getInstance().updateCamera(obj1);
                        }
                        if (EventsFragment.getInstance() != null) {

                            EventsFragment.getInstance().refreshEvents();

                            // Playback is stopped only when the playing recording's start time
                            // equals the deleted one; a missing extra reads as -1. With
                            // recordStartTime 1500 and an extra of 1500, playback stops and
                            // TransparentActivity opens, while other deletions leave playback
                            // running.
                            if (EventsFragment.getInstance().videoView.isPlaying()
                                    && EventsFragment.getInstance().recordStartTime == intent
                                    .getLongExtra("intent_record_start_time",
                                            -1)) {
                                EventsFragment.getInstance().setPlaying(false);
                                EventsFragment.getInstance().stopPlayback();
                                i = new Intent(context, TransparentActivity.class);
                                i.putExtra("intent_key", intent_key);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                            }
                        }
                    }

                    break;

                case "RATING":

                    // RATING and FEEDBACK open TransparentActivity with only the key, whatever the
                    // app's foreground state.
                    i = new Intent(context, TransparentActivity.class);
                    i.putExtra("intent_key", intent_key);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    break;

                case "FEEDBACK":

                    i = new Intent(context, TransparentActivity.class);
                    i.putExtra("intent_key", intent_key);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    break;
            }

		}
	}
}
