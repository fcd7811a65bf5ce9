/*
 * Handles incoming push messages: it makes sure the shared database is open, then acts on the
 * message "type" field by updating local user, camera, event, firmware and app-setting rows,
 * sending explicit broadcasts to in-app receivers, posting system notifications, or starting a
 * settings fetch or an event sync. A non-empty "message" that mentions neither a motion event nor
 * a noise event skips that dispatch and only shows a notification. Work started here reports back
 * through two callbacks. onResponse receives the camera list fetched by loadSettings and saves it.
 * onReceiveResult receives progress from EventsBackgroundService through a ResultReceiverHandler
 * and updates stored counts and the live view. The fields currentUser, currentCamera and
 * notificationParams are set while a message is handled and read later by the helpers and
 * callbacks, so those results reflect the message handled most recently.
 */
package com.dratano.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.dratano.adapter.EventListAdapter;
import com.dratano.babymonitor.HomeActivity;
import com.dratano.babymonitor.LoginActivity;
import com.dratano.babymonitor.LiveViewActivity;
import com.dratano.babymonitor.R;
import com.dratano.database.CameraQueries;
import com.dratano.database.DatabaseTables;
import com.dratano.mvc.AppSettings;
import com.dratano.mvc.CameraListObject;
import com.dratano.mvc.CameraObject;
import com.dratano.mvc.User;
import com.dratano.network.EventsBackgroundService;
import com.dratano.network.HttpRequest;
import com.dratano.network.ResultReceiverHandler;
import com.dratano.network.ResponseHandler;
import com.dratano.network.ApiEndpoints;
import com.dratano.utils.AppConstants;
import com.dratano.utils.DebugLog;
import com.dratano.utils.AppUtils;

import me.leolin.shortcutbadger.ShortcutBadger;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ParentFirebaseMessagingService extends FirebaseMessagingService implements ResultReceiverHandler.ResultListener, ResponseHandler {
    /**
     * Counter for the launcher badge, raised once per motion or noise notification when badges are
     * enabled. Because it is static, the count is shared by all instances of this service for as
     * long as the process lives, and nothing in this class lowers or resets it.
     */
    public static int badgeCount = 0;
    /**
     * Read from Remote Config on every message. It is parsed as an integer only in the
     * ApplicationForceUpdate case, where it decides whether the broadcast is sent.
     */
    private String appVersion;
    private User currentUser;
    private CameraObject currentCamera;
    /**
     * Created when the service is constructed, so it posts to the looper of the constructing
     * thread. It carries the ResultReceiverHandler callbacks and the event-list rebuild in
     * purgeOldEvents.
     */
    private Handler handler = new Handler();
    /**
     * Stores unread event counts, keyed by camera id. onReceiveResult reads and writes these
     * counts.
     */
    private SharedPreferences notificationPrefs;
    /**
     * Replaced by the parsed typevalue of each message. showNotification reads its
     * "Productserialno", "newversion" and "msg" entries, so those extras come from the latest
     * message.
     */
    private HashMap<String, String> notificationParams = new HashMap<>();

    /**
     * Kept in a field while the request runs. Each loadSettings call replaces it with a new
     * request.
     */
    private HttpRequest settingsRequest;
    /**
     * Its "user_camera_id" entry names the camera the user selected. Live-view updates in this
     * class are applied only when the message or sync is for that camera.
     */
    private SharedPreferences userPrefs;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Calls the base handler first and then does all the work on the data payload.
        super.onMessageReceived(remoteMessage);

        Context context = getApplicationContext();

        // Opens the shared database lazily, for example when the process was started only to
        // deliver this message. A failure is only logged, and the null check that follows then
        // drops the message.
        try {
            if (AppUtils.database == null) {
                AppUtils.database = new DatabaseTables(context);
                AppUtils.database.open();
            } else if (!AppUtils.database.isOpen()) {
                AppUtils.database.open();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            DebugLog.log("Baby Monitor", "-------------initilizeDB---------" + ex.getMessage());
        }

        // The second argument names the Remote Config namespace to read. The value is kept as a
        // string and parsed only where it is compared.
        this.appVersion = FirebaseRemoteConfig.getInstance().getString(this.getString(R.string.app_version_key), "configns:firebase");
        this.userPrefs = this.getSharedPreferences("user_prefs", 0);
        this.notificationPrefs = this.getSharedPreferences("notification_prefs", 0);
        DebugLog.log("Nestwell", "RemoteMessage data : " + remoteMessage.getData() + " data size ()  :  " + remoteMessage.getData().size() + " : " + remoteMessage.getData().get("type") + " : " + AppUtils.database);
        // With no database, the message is ignored without any notification.
        if (AppUtils.database != null) {
            this.currentUser = AppUtils.database.getUser();
            // Messages with no data payload carry nothing to dispatch on and are dropped.
            if (remoteMessage.getData().isEmpty()) {
                return;
            }

            // Without a signed-in user email, nothing is updated or shown.
            if (AppUtils.safeString(AppUtils.database.getUser().Email).isEmpty()) {
                return;
            }

            // The dispatch branch runs when "message" is empty or contains "motion event" or
            // "noise event", compared case-insensitively. For example, "Motion Event on camera" is
            // dispatched by type, while "You were invited" goes to the else branch and becomes a
            // plain notification.
            if (AppUtils.safeString(remoteMessage.getData().get("message")).isEmpty() || AppUtils.safeString(remoteMessage.getData().get("message")).toLowerCase().contains("motion event") || AppUtils.safeString(remoteMessage.getData().get("message")).toLowerCase().contains("noise event")) {
                // Every dispatched message needs a type. Without one, there is no case to run.
                if (AppUtils.safeString(remoteMessage.getData().get("type")).isEmpty()) {
                    return;
                }

                // typevalue holds either a bare camera id or a "key:value,key:value" list. When it
                // has no comma, notificationParams holds only what parses from it, so a bare
                // value leaves it empty rather than the map of an earlier message.
                String typeValue = remoteMessage.getData().get("typevalue");
                // With key:value pairs, the camera is looked up by "cameraid", then
                // "productserialno", then "Productserialno", and the first key present wins. If
                // none is present, currentCamera keeps whatever value the field already held.
                // Example: "cameraid:AB12,subtype:motion" gives {cameraid=AB12, subtype=motion}
                // and looks up camera AB12.
                if (typeValue.contains(",")) {
                    this.notificationParams = parseParams(typeValue);
                    if (this.notificationParams.containsKey("cameraid")) {
                        this.currentCamera = AppUtils.database.getCamera(this.notificationParams.get("cameraid"));
                    } else if (this.notificationParams.containsKey("productserialno")) {
                        this.currentCamera = AppUtils.database.getCamera(this.notificationParams.get("productserialno"));
                    } else if (this.notificationParams.containsKey("Productserialno")) {
                        this.currentCamera = AppUtils.database.getCamera(this.notificationParams.get("Productserialno"));
                    }
                } else {
                    this.notificationParams = parseParams(typeValue);
                    // A bare value is treated directly as the camera key for the database lookup.
                    this.currentCamera = AppUtils.database.getCamera(typeValue);
                }

                String notificationType = remoteMessage.getData().get("type");
                DebugLog.log("Nestwell", "------------receiveNotification------------" + notificationType + " : " + typeValue);
                // One broadcast intent is shared by the cases below. Each case adds its own
                // "intent_key", "intent_obj" and related extras before sending it.
                Intent notificationIntent = new Intent("com.dratano.babymonitor.NotificationBroadcast");
                // Camera-list URL for the current user and product. It is used by the cases that
                // reload all camera settings from the server.
                String settingsUrl = ApiEndpoints.BASE_URL + this.currentUser.DJGUserId + "/" + AppConstants.PRODUCT_CODE + "/listdevices?ostype=androidrtspkey";
                switch(notificationType) {
                    case "Add Camera":
                        // The response arrives in onResponse. There the cameras are saved and a
                        // "Camera Settings changed" broadcast is sent.
                        this.loadSettings(settingsUrl);
                        break;
                    case "User Display Name changed":
                        // The whole typevalue string becomes the new full name. It is persisted
                        // before receivers are told.
                        this.currentUser.Fullname = typeValue;
                        AppUtils.database.updateUser(this.currentUser);
                        notificationIntent.putExtra("intent_key", notificationType);
                        notificationIntent.putExtra("intent_obj", typeValue);
                        broadcastToReceivers(this, notificationIntent);
                        break;
                    // Movement and Sound types are accepted but need no action here.
                    case "Movement":
                    case "Sound":
                        break;
                    case "Wifi changed":
                        // The camera is looked up by the "productserialno" pair. An unknown serial
                        // leaves the database unchanged.
                        CameraObject camera = AppUtils.database.getCamera(this.notificationParams.get("productserialno"));
                        if (camera != null) {
                            camera.WifiName = typeValue;
                            AppUtils.database.updateCamera(camera);
                        }
                        break;

                    // Writes the new display name straight into every camera row whose
                    // productserialno matches. A failed update is ignored, and receivers are still
                    // notified with the new name.
                    case "User Camera Name changed": {
                        DatabaseTables database = AppUtils.database;
                        String displayName = this.notificationParams.get("displayname");
                        String serialNumber = this.notificationParams.get("productserialno");
                        try {
                            ContentValues values = new ContentValues();
                            values.put("displayname", displayName);
                            database.db.update(DatabaseTables.CAMERA_TABLE, values, "productserialno = ?", new String[]{serialNumber});
                        } catch (Exception e) {
                        }
                        notificationIntent.putExtra("intent_key", notificationType);
                        notificationIntent.putExtra("intent_obj", this.notificationParams.get("displayname"));
                        broadcastToReceivers(this, notificationIntent);
                        break;
                    }

                    case "Camera Settings changed":
                        this.loadSettings(settingsUrl);
                        break;

                    // The camera is marked offline only if it is not already offline. Receivers
                    // are notified only when the camera is known locally.
                    case "offline":
                        if (this.currentCamera != null) {
                            if (!AppUtils.database.isCameraOffline(this.currentCamera.Productserialno)) {
                                AppUtils.database.setCameraOffline(this.currentCamera.Productserialno);
                            }

                            // The open live view changes its status only when it is showing this
                            // camera, judged by the id saved in userPrefs.
                            if (LiveViewActivity.getInstance() != null && AppUtils.safeString(this.currentCamera.Productserialno).equalsIgnoreCase(this.userPrefs.getString("user_camera_id", ""))) {
                                LiveViewActivity.getInstance().updateCameraStatus("offline");
                            }

                            notificationIntent.putExtra("intent_key", notificationType);
                            notificationIntent.putExtra("intent_obj", this.currentCamera.Productserialno);
                            broadcastToReceivers(this, notificationIntent);
                        }
                        break;
                    // Nothing is stored for online. An unknown camera is broadcast with an empty
                    // serial so receivers still hear the event.
                    case "online":
                        notificationIntent.putExtra("intent_key", notificationType);
                        String cameraSerial = this.currentCamera != null ? this.currentCamera.Productserialno : "";

                        notificationIntent.putExtra("intent_obj", cameraSerial);
                        broadcastToReceivers(this, notificationIntent);
                        break;
                    // Starts EventsBackgroundService to sync events, and only when the camera has
                    // a serial. Progress comes back through onReceiveResult on the handler's
                    // thread. The service receives the "cameraid" pair rather than the looked-up
                    // serial.
                    case "Event Complete":
                        try {
                            if (!AppUtils.safeString(this.currentCamera.Productserialno).isEmpty()) {
                                ResultReceiverHandler resultReceiverHandler = new ResultReceiverHandler(this.handler);
                                resultReceiverHandler.listener = this;
                                Intent serviceIntent = new Intent("android.intent.action.SYNC", null, this, EventsBackgroundService.class);
                                serviceIntent.putExtra("intent_key", resultReceiverHandler);
                                serviceIntent.putExtra("intent_camera_id", this.notificationParams.get("cameraid"));
                                serviceIntent.putExtra("tag", ParentFirebaseMessagingService.class.getSimpleName());
                                this.startService(serviceIntent);
                            }
                        } catch (Exception e) {
                            DebugLog.log("Nestwell", "-----------callErrorLogService Exception--------" + e.getMessage());
                        }
                        break;
                    case "Event Trigger":
                        // Old events are purged by the stored retention setting before the new
                        // event is handled.
                        this.purgeOldEvents();
                        // Subtypes other than motion and noise are only forwarded to receivers.
                        // Motion and noise post a system notification when the camera is known.
                        if (!this.notificationParams.get("subtype").equalsIgnoreCase("motion") && !this.notificationParams.get("subtype").equalsIgnoreCase("noise")) {
                            notificationIntent.putExtra("intent_key", notificationType);
                            notificationIntent.putExtra("intent_obj", typeValue);
                            notificationIntent.putExtra("intent_key_msg", this.notificationParams.get("msg"));
                            broadcastToReceivers(this, notificationIntent);
                        } else if (this.currentCamera != null) {
                            // The channel is created on each notification on API 26 and later.
                            // Creating an existing channel id again does not make a second
                            // channel.
                            NotificationManager mNotificationManager = (NotificationManager)this.getSystemService("notification");
                            if (Build.VERSION.SDK_INT >= 26) {
                                String CHANNEL_ID = "com.dratano.babymonitor.CHANNEL_ID";
                                CharSequence name = "BABY MONITOR CHANNEL";
                                int importance = 4;
                                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                                mChannel.enableLights(true);
                                mChannel.enableVibration(true);
                                mChannel.setLightColor(-7829368);
                                mChannel.setLockscreenVisibility(1);
                                mNotificationManager.createNotificationChannel(mChannel);
                            }

                            // The badge is raised before the notification is built, and only when
                            // the badge setting checked through HomeActivity allows it.
                            if (AppUtils.isBadgeEnabled(HomeActivity.getInstance())) {
                                ++badgeCount;
                                ShortcutBadger.applyCount(this.getApplicationContext(), badgeCount);
                            }

                            String appName = this.getString(R.string.app_name);
                            // The id hashes a prefix plus the current time in milliseconds, so
                            // notifications posted at different moments usually get distinct ids.
                            // The same value is the PendingIntent request code, which keeps each
                            // notification's extras apart.
                            int notificationId = ("BabyMonitor" + System.currentTimeMillis()).hashCode();
                            this.notificationParams = parseParams(typeValue);
                            if (AppUtils.safeString(this.currentUser.Email).isEmpty()) {
                                // Both non-login branches open HomeActivity; only a user with no
                                // email is sent to LoginActivity.
                                notificationIntent = new Intent(this, LoginActivity.class);
                            } else if (AppUtils.safeString(this.currentCamera.Productserialno).isEmpty()) {
                                notificationIntent = new Intent(this, HomeActivity.class);
                            } else {
                                notificationIntent = new Intent(this, HomeActivity.class);
                            }

                            // HomeActivity receives the event's "utctime" under "intent_key" and
                            // the camera id, which it can use to find the event.
                            notificationIntent.putExtra("from_push", true);
                            notificationIntent.putExtra("intent_key", this.notificationParams.get("utctime"));
                            notificationIntent.putExtra("intent_camera_id", this.notificationParams.get("cameraid"));

                            PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, notificationIntent, 134217728);
                            Uri soundUri = RingtoneManager.getDefaultUri(2);
                            // The body text is the app string filled with the subtype (motion or
                            // noise) and the camera's display name. The same text fills both the
                            // collapsed and the expanded view.
                            NotificationCompat.BigTextStyle inboxStyle = (new NotificationCompat.BigTextStyle()).bigText(String.format(this.getString(R.string.there_was_a__event_in__camera), this.notificationParams.get("subtype"), this.currentCamera.Displayname));
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.dratano.babymonitor.CHANNEL_ID");
                            builder.setColor(this.getResources().getColor(R.color.transparent_new));
                            builder.setSmallIcon(getNotificationIcon()).setContentTitle(appName).setContentText(String.format(this.getString(R.string.there_was_a__event_in__camera), this.notificationParams.get("subtype"), this.currentCamera.Displayname)).setStyle(inboxStyle);
                            // 16 is Notification.FLAG_AUTO_CANCEL
                            builder.setAutoCancel(true);
                            builder.setSound(soundUri).setContentIntent(pendingIntent);
                            this.applyNotificationColor(builder);
                            // The notification is posted only for a camera with a serial, even
                            // though the channel and builder are already prepared.
                            if (!AppUtils.safeString(this.currentCamera.Productserialno).isEmpty()) {
                                mNotificationManager.notify(notificationId, builder.build());
                            }
                        }
                        break;
                    // Event State is only forwarded. Receivers get the raw typevalue and its "msg"
                    // pair.
                    case "Event State":
                        notificationIntent.putExtra("intent_key", notificationType);
                        notificationIntent.putExtra("intent_obj", typeValue);
                        notificationIntent.putExtra("intent_key_msg", this.notificationParams.get("msg"));
                        broadcastToReceivers(this, notificationIntent);
                        break;
                    // For devices other than "APU", only a "completed" subtype changes stored
                    // data. It clears the updating flag, stores the new version and adds a history
                    // row. Any other subtype does nothing. APU updates are forwarded to receivers
                    // without touching the database.
                    case "Firmware Update State":
                        if (!AppUtils.safeString(this.notificationParams.get("devicetype")).equalsIgnoreCase("APU")) {
                            if (AppUtils.safeString(this.notificationParams.get("subtype")).toLowerCase().equalsIgnoreCase("completed")) {
                                AppUtils.database.setFirmwareUpdating(false, this.notificationParams.get("Productserialno"));
                                AppUtils.database.setFirmwareVersion(AppUtils.safeString(this.notificationParams.get("newversion")), this.notificationParams.get("Productserialno"), false);
                                // History time is in seconds since the epoch. For example,
                                // 1,700,000,000,123 ms is stored as 1,700,000,000.
                                long completedTime2 = System.currentTimeMillis() / 1000L;
                                AppUtils.database.addFirmwareUpdateHistory(this.currentUser.DJGUserId, completedTime2, this.notificationParams.get("Productserialno"), this.notificationParams.get("newversion"));
                            }
                        } else {
                            notificationIntent.putExtra("intent_key", notificationType);
                            notificationIntent.putExtra("intent_obj", typeValue);
                            notificationIntent.putExtra("intent_fw_subtype", this.notificationParams.get("devicetype"));
                            notificationIntent.putExtra("intent_key_msg", this.notificationParams.get("msg"));
                            broadcastToReceivers(this, notificationIntent);
                        }
                        break;
                    case "UPDATEFIRMWARE":
                        // Records the offered version with the flag set to true, then shows "msg"
                        // and tells receivers. This case and the following firmware cases read the
                        // capitalised "Productserialno" key.
                        AppUtils.database.setFirmwareVersion(this.notificationParams.get("newversion"), this.notificationParams.get("Productserialno"), true);
                        this.showNotification(this.notificationParams.get("msg"), notificationType);
                        notificationIntent.putExtra("intent_key", notificationType);
                        notificationIntent.putExtra("intent_obj", this.notificationParams.get("newversion"));
                        notificationIntent.putExtra("intent_camera_id", this.notificationParams.get("Productserialno"));
                        notificationIntent.putExtra("intent_key_msg", this.notificationParams.get("msg"));
                        broadcastToReceivers(this, notificationIntent);
                        break;
                    // An initiated update changes no stored data. It only notifies the user and
                    // receivers.
                    case "UpdateFWInitiated":
                        this.showNotification(this.notificationParams.get("msg"), notificationType);
                        notificationIntent.putExtra("intent_key", notificationType);
                        notificationIntent.putExtra("intent_camera_id", this.notificationParams.get("Productserialno"));
                        notificationIntent.putExtra("intent_obj", this.notificationParams.get("newversion"));
                        notificationIntent.putExtra("intent_key_msg", this.notificationParams.get("msg"));
                        broadcastToReceivers(this, notificationIntent);
                        break;
                    case "UpdateFWCompleted":
                        // Same bookkeeping as the completed branch of Firmware Update State: it
                        // clears the flag, stores the version and adds a history row stamped in
                        // seconds.
                        AppUtils.database.setFirmwareUpdating(false, this.notificationParams.get("Productserialno"));
                        AppUtils.database.setFirmwareVersion(this.notificationParams.get("newversion"), this.notificationParams.get("Productserialno"), false);
                        long completedTime = System.currentTimeMillis() / 1000L;
                        AppUtils.database.addFirmwareUpdateHistory(this.currentUser.DJGUserId, completedTime, this.notificationParams.get("Productserialno"), this.notificationParams.get("newversion"));
                        this.showNotification(this.notificationParams.get("msg"), notificationType);
                        notificationIntent.putExtra("intent_key", notificationType);
                        notificationIntent.putExtra("intent_camera_id", this.notificationParams.get("Productserialno"));
                        notificationIntent.putExtra("intent_obj", this.notificationParams.get("newversion"));
                        notificationIntent.putExtra("intent_key_msg", this.notificationParams.get("msg"));
                        broadcastToReceivers(this, notificationIntent);
                        break;
                    // Shows a notification that opens the store listing, stores the force-update
                    // flag, purges old events, and only then may tell receivers.
                    case "ApplicationForceUpdate":
                        String message = this.notificationParams.get("msg");
                        NotificationManager mNotificationManager = (NotificationManager)this.getSystemService("notification");
                        if (Build.VERSION.SDK_INT >= 26) {
                            String CHANNEL_ID = "com.dratano.babymonitor.CHANNEL_ID";
                            CharSequence name = "BABY MONITOR CHANNEL";
                            int importance = 4;
                            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                            mChannel.enableLights(true);
                            mChannel.enableVibration(true);
                            mChannel.setLightColor(-7829368);
                            mChannel.setLockscreenVisibility(1);
                            mNotificationManager.createNotificationChannel(mChannel);
                        }

                        String title = this.getString(R.string.app_name);
                        int id = ("BabyMonitor" + System.currentTimeMillis()).hashCode();
                        // The market scheme opens the app's listing in the installed store app, so
                        // tapping the notification does not open this app.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.dratano.babymonitor"));
                        PendingIntent updateIntent = PendingIntent.getActivity(this, id, intent, 134217728);
                        Uri soundUri = RingtoneManager.getDefaultUri(2);
                        NotificationCompat.BigTextStyle inboxStyle = (new NotificationCompat.BigTextStyle()).bigText(message);
                        NotificationCompat.Builder updateBuilder = new NotificationCompat.Builder(this, "com.dratano.babymonitor.CHANNEL_ID");
                        updateBuilder.setColor(this.getResources().getColor(R.color.transparent_new));
                        updateBuilder.setSmallIcon(getNotificationIcon()).setContentTitle(title).setContentText(message).setStyle(inboxStyle);
                        updateBuilder.setAutoCancel(true);
                        updateBuilder.setSound(soundUri).setContentIntent(updateIntent);
                        this.applyNotificationColor(updateBuilder);
                        mNotificationManager.notify(id, updateBuilder.build());
                        // The flag is kept as a setting row with type "ApplicationForceUpdate" and
                        // the raw string as its value.
                        AppSettings appSetting = new AppSettings();
                        appSetting.productName = "ParentUnit";
                        appSetting.productSettingsType = "ApplicationForceUpdate";
                        appSetting.productSettingsValue = this.notificationParams.get("ApplicationForceUpdate");
                        AppUtils.database.saveAppSettings(appSetting);
                        this.purgeOldEvents();
                        // Receivers are told only when the Remote Config version is present and
                        // parses above 69. Boolean.valueOf yields true only for "true" in any
                        // case: "True" gives true, while "1" or a missing pair gives false.
                        if (!AppUtils.safeString(this.appVersion).isEmpty() && Integer.parseInt(this.appVersion) > 69) {
                            notificationIntent.putExtra("intent_key", notificationType);
                            notificationIntent.putExtra("intent_key_boolean", Boolean.valueOf(this.notificationParams.get("ApplicationForceUpdate")));
                            notificationIntent.putExtra("intent_key_msg", this.notificationParams.get("msg"));
                            broadcastToReceivers(this, notificationIntent);
                        }
                        break;
                    case "REMOVEMEMBER":
                        // The local shared-camera row is removed only when the camera is stored
                        // here and the current user did not grant the access.
                        if (this.currentCamera != null && !AppUtils.safeString(this.currentCamera.Accessprovidedby).equalsIgnoreCase(this.currentUser.DJGUserId)) {
                            // typevalue is passed as the key of the shared camera to remove.
                            // Receivers are told whether or not a row was removed.
                            AppUtils.database.removeSharedCamera(typeValue);
                        }

                        notificationIntent.putExtra("intent_key", notificationType);
                        notificationIntent.putExtra("intent_obj", typeValue);
                        broadcastToReceivers(this, notificationIntent);
                        break;
                    // Camera removal is only forwarded. No local row is deleted in this case.
                    case "Remove Camera":
                        notificationIntent.putExtra("intent_key", notificationType);
                        notificationIntent.putExtra("intent_obj", typeValue);
                        broadcastToReceivers(this, notificationIntent);
                        break;
                    // Control continues into the "update data" case, whose only statement is
                    // break, so the result is the same as breaking here.
                    case "Email changed LOGOUT":
                        notificationIntent.putExtra("intent_key", notificationType);
                        notificationIntent.putExtra("intent_obj", typeValue);
                        broadcastToReceivers(this, notificationIntent);
                    case "update data":
                        break;
                    // Stores the new role code in every camera row with the matching
                    // productserialno. A failed update is ignored, and receivers are still
                    // notified.
                    case "ROLECHANGE": {
                        DatabaseTables database = AppUtils.database;
                        String roleCode = this.notificationParams.get("rolecode");
                        String serialNumber = this.notificationParams.get("productserialno");
                        try {
                            ContentValues values = new ContentValues();
                            values.put("djgrolecode", roleCode);
                            database.db.update(DatabaseTables.CAMERA_TABLE, values, "productserialno = ?", new String[]{serialNumber});
                        } catch (Exception e) {
                        }
                        notificationIntent.putExtra("intent_key", notificationType);
                        notificationIntent.putExtra("intent_obj", this.notificationParams.get("productserialno"));
                        broadcastToReceivers(this, notificationIntent);
                        break;
                    }
                    case "Password changed LOGOUT":
                        notificationIntent.putExtra("intent_key", notificationType);
                        notificationIntent.putExtra("intent_obj", typeValue);
                        broadcastToReceivers(this, notificationIntent);
                        break;
                    // Deletion needs a known camera. Events are marked inactive and complete, not
                    // removed. BETWEEN includes both ends: startutc 1000 and endutc 1060 match
                    // events that start at 1000 through 1060.
                    case "DeleteEvent": {
                        if (this.currentCamera == null) {
                            break;
                        }
                        long startTime = Long.parseLong(this.notificationParams.get("startutc"));
                        long endTime = Long.parseLong(this.notificationParams.get("endutc"));
                        DatabaseTables database = AppUtils.database;
                        String cameraId = this.currentCamera.Productserialno;
                        ContentValues values = new ContentValues();
                        values.put("active", Integer.valueOf(0));
                        values.put("eventComplete", "true");
                        database.db.update(DatabaseTables.EVENTS_TABLE, values, "cameraId = '" + cameraId + "' AND startTime BETWEEN " + startTime + " AND " + endTime, null);
                        DebugLog.log("Nestwell", "------------PN_DELETE_EVENT------------" + notificationType + " : " + typeValue);
                        notificationIntent.putExtra("intent_key", notificationType);
                        notificationIntent.putExtra("intent_obj", typeValue);
                        notificationIntent.putExtra("intent_camera_id", this.currentCamera.Productserialno);
                        notificationIntent.putExtra("intent_record_start_time", startTime);
                        broadcastToReceivers(this, notificationIntent);
                        break;
                    }
                    // Stores the retention period as a number of hours, for example "24", and
                    // applies it at once through purgeOldEvents.
                    case "EventDeleteTime":
                        AppSettings appSettings = new AppSettings();
                        appSettings.productName = "ParentUnit";
                        appSettings.productSettingsType = "EventDeleteTime";
                        appSettings.productSettingsValue = typeValue;
                        AppUtils.database.saveAppSettings(appSettings);
                        this.purgeOldEvents();
                        break;
                    case "STATUSCHANGE":
                        // A fresh intent with only the STATUSCHANGE action is sent with
                        // sendBroadcast, not through broadcastToReceivers. It carries no extras.
                        notificationIntent = new Intent();
                        notificationIntent.setAction("com.dratano.babymonitor.STATUSCHANGE");
                        this.sendBroadcast(notificationIntent);
                        break;
                    case "INVITEMEMBER":
                        // A new invite changes the camera list, so the full list is fetched again.
                        this.loadSettings(settingsUrl);
                        break;
                    case "RATING":
                        notificationIntent.putExtra("intent_key", notificationType);
                        notificationIntent.putExtra("intent_obj", typeValue);
                        broadcastToReceivers(this, notificationIntent);
                        break;
                    case "FEEDBACK":
                        notificationIntent.putExtra("intent_key", notificationType);
                        notificationIntent.putExtra("intent_obj", typeValue);
                        broadcastToReceivers(this, notificationIntent);
                        break;
                    default:
                        break;
                }
            } else {
                // Any other text is shown as a plain notification. It is tagged with the
                // INVITEMEMBER type, which is passed on to the opened activity.
                this.showNotification(AppUtils.safeString(remoteMessage.getData().get("message")), "INVITEMEMBER");
            }
        }
    }

    @Override
    public final void onResponse(String response, String type){
        try {
            DebugLog.log("Nestwell", "-----------Settings Response---------" + response);
            CameraListObject cameraListObjects = new Gson().fromJson(response, CameraListObject.class);
            if (cameraListObjects.messageCode == 200) {
                AppUtils.database.saveCameras(cameraListObjects.CamerasList);
                Intent notificationIntent = new Intent("com.dratano.babymonitor.NotificationBroadcast");
                notificationIntent.putExtra("intent_key", "Camera Settings changed");
                broadcastToReceivers(this, notificationIntent);
            }
        } catch (Exception e) {
            DebugLog.log("Nestwell", "-----------Settings Response---------" + e.getMessage());
        }
    }

    /**
     * API 21 and later use a different small icon drawable from older versions.
     */
    private static int getNotificationIcon() {
        boolean useWhiteIcon = Build.VERSION.SDK_INT >= 21;
        return useWhiteIcon ? R.drawable.notification_2 : R.drawable.notificatoin_1;
    }

    // Sends the broadcast explicitly to every receiver that matches the intent.
    private static void broadcastToReceivers(Context context, Intent intent) {
        // queryBroadcastReceivers returns receivers declared in app manifests. Each match gets its
        // own copy of the intent, addressed to its component.
        PackageManager p = context.getPackageManager();
        List<ResolveInfo> list = p.queryBroadcastReceivers(intent, 0);
        for (ResolveInfo ri : list) {
            // Each receiver gets a copy, so setting a component never changes the caller's intent.
            Intent mIntent = new Intent(intent);
            ComponentName componentName = new ComponentName(ri.activityInfo.applicationInfo.packageName, ri.activityInfo.name);
            mIntent.setComponent(componentName);
            context.sendBroadcast(mIntent);
        }
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        if (resultCode == 0) {
            if (LiveViewActivity.getInstance() != null) {
                LiveViewActivity.getInstance().loadingView.setVisibility(View.VISIBLE);
                LiveViewActivity.getInstance().eventCountText.setVisibility(View.GONE);
                LiveViewActivity.getInstance().eventsContainer.setVisibility(View.GONE);
            }
        } else if (resultCode == 1) {
            // The new count is added to the stored one. For example, 3 stored plus 2 new gives 5.
            int previousCount = this.notificationPrefs.getInt(resultData.getString("intent_camera_id"), 0);
            int eventsCount = resultData.getInt("intent_latest_activity_count");
            int currentCount = previousCount + eventsCount;
            if (LiveViewActivity.getInstance() != null) {
                if (LiveViewActivity.getInstance().loadingView != null) {
                    LiveViewActivity.getInstance().loadingView.setVisibility(View.GONE);
                }

                if (LiveViewActivity.getInstance().eventsContainer != null) {
                    LiveViewActivity.getInstance().eventsContainer.setVisibility(View.VISIBLE);
                }

                // This write happens only while the events panel is hidden. The write after this
                // block stores the same total in all cases.
                if (!LiveViewActivity.getInstance().eventsPanel.isShowing) {
                    this.notificationPrefs.edit().putInt(resultData.getString("intent_camera_id"), currentCount).commit();
                }

                // The count bubble is shown only for a positive total, a hidden events panel, and
                // the camera that HomeActivity's preferences mark as selected.
                if (currentCount > 0 && LiveViewActivity.getInstance().eventCountText != null && !LiveViewActivity.getInstance().eventsPanel.isShowing && HomeActivity.getInstance().userPrefs.getString("user_camera_id", "").equalsIgnoreCase(resultData.getString("intent_camera_id"))) {
                    LiveViewActivity.getInstance().eventCountText.setVisibility(View.VISIBLE);
                    LiveViewActivity.getInstance().eventCountText.setText(String.valueOf(currentCount));
                }

                // Only the camera the user selected hears that its sync has finished.
                if (this.userPrefs.getString("user_camera_id", "").equalsIgnoreCase(resultData.getString("intent_camera_id"))) {
                    LiveViewActivity.getInstance().onEventsSynced(resultCode, resultData.getString("intent_camera_id"));
                }
            }

            // Stores the total whether or not the live view is open, so HomeActivity can refresh
            // its count from it.
            this.notificationPrefs.edit().putInt(resultData.getString("intent_camera_id"), currentCount).commit();
            if (HomeActivity.getInstance() != null) {
                HomeActivity.getInstance().refreshEventCount();
            }

            DebugLog.log("Baby Monitor", "------------ParentFirebaseMessagingService---onReceiveResult-------" + resultCode + " : " + resultData.getInt("intent_latest_activity_count"));
        } else if (resultCode == 2) {
            if (LiveViewActivity.getInstance() != null && this.userPrefs.getString("user_camera_id", "").equalsIgnoreCase(resultData.getString("intent_camera_id"))) {
                LiveViewActivity.getInstance().onEventsSynced(resultCode, resultData.getString("intent_camera_id"));
            }
        } else if (resultCode == 3) {
            if (LiveViewActivity.getInstance() != null && this.userPrefs.getString("user_camera_id", "").equalsIgnoreCase(resultData.getString("intent_camera_id"))) {
                // Result 3 re-queries the events of currentCamera, which is the camera of the last
                // message handled, and swaps the new cursor into the live view's adapter.
                LiveViewActivity.getInstance().eventsCursor = AppUtils.database.queryCursor(CameraQueries.eventsQuery(this.currentCamera.Productserialno));
                LiveViewActivity.getInstance().eventAdapter.swapCursor(LiveViewActivity.getInstance().eventsCursor);
                LiveViewActivity.getInstance().eventAdapter.observable.notifyChanged();
            }
        }
    }

    /**
     * Called after the builder's setColor, so this color is the one that takes effect. API 21 and
     * later get the transparent color; older versions get white.
     */
    private void applyNotificationColor(NotificationCompat.Builder notificationBuilder) {
        boolean useWhiteIcon = Build.VERSION.SDK_INT >= 21;
        int color = useWhiteIcon ? this.getResources().getColor(R.color.transparent_new) : this.getResources().getColor(R.color.white);
        notificationBuilder.setColor(color);
    }

    private void loadSettings(String url) {
        DebugLog.log("Nestwell", "-----------Settings Url---------" + url);
        // This service is passed as the ResponseHandler, so the reply arrives in onResponse.
        this.settingsRequest = new HttpRequest(url, "", "GET", this);
        this.settingsRequest.send();
    }

    // Parses "key:value,key:value" pairs; entries without a value are skipped.
    private static HashMap<String, String> parseParams(String baseURL) {
        // Split first on commas, then on colons, and duplicate keys keep the last value. "msg:Time
        // 10:30" stores "Time 10", because only the part between the first and second colon is
        // kept. A bare "AB12" yields an empty map.
        HashMap<String, String> params = new HashMap<>();
        for (String param : baseURL.split(",")) {
            if (param.split(":").length > 1) {
                params.put(param.split(":")[0], param.split(":")[1]);
            }
        }

        return params;
    }

    /**
     * Deletes events older than the stored number of hours, then rebuilds the live view's event
     * list. Any exception, such as a missing 'EventDeleteTime' row or a non-numeric value, is
     * swallowed and nothing is purged.
     */
    private void purgeOldEvents() {
        try {
            // Hours become milliseconds and are subtracted from now. A millisecond epoch has more
            // than ten digits, so it is reduced to seconds. With 24 hours and a current time of
            // 1,700,000,000,000, the result is 1,699,913,600,000, then 1,699,913,600.
            AppSettings settings = AppUtils.database.getAppSettings("select * from " + DatabaseTables.APP_SETTINGS_TABLE + " where " + "productSettingsType" + "=" + "'EventDeleteTime'");
            long timeThreshold = System.currentTimeMillis() - TimeUnit.HOURS.toMillis((long)Integer.parseInt(settings.productSettingsValue));
            if (String.valueOf(timeThreshold).length() > 10) {
                timeThreshold /= 1000L;
            }

            AppUtils.database.deleteEventsBefore(timeThreshold);
            // This runs after the delete, so a null currentCamera throws here and skips only the
            // list refresh.
            final String cameraId = this.currentCamera.Productserialno;
            // The list is rebuilt on the main thread through the handler, as sync results are.
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (LiveViewActivity.getInstance() != null) {
                            // The old cursor is closed before it is replaced, which releases it.
                            if (LiveViewActivity.getInstance().eventsCursor != null) {
                                LiveViewActivity.getInstance().eventsCursor.close();
                            }

                            LiveViewActivity.getInstance().eventsCursor = AppUtils.database.queryCursor(CameraQueries.eventsQuery(cameraId));
                            // A new adapter is created over the fresh cursor, with HomeActivity as
                            // its context, and is attached to the recycler view.
                            LiveViewActivity.getInstance().eventAdapter = new EventListAdapter(HomeActivity.getInstance(), LiveViewActivity.getInstance().eventsCursor);
                            LiveViewActivity.getInstance().eventsRecyclerView.setAdapter(LiveViewActivity.getInstance().eventAdapter);
                            LiveViewActivity.getInstance().eventAdapter.observable.notifyChanged();
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Posts a high-importance notification whose tap opens LoginActivity when the user has no
     * email, and HomeActivity otherwise. Its extras come from the notificationParams of the
     * current message.
     */
    private void showNotification(String message, String notificationType) {
        NotificationManager mNotificationManager = (NotificationManager)this.getSystemService("notification");
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "com.dratano.babymonitor.CHANNEL_ID";
            CharSequence name = "BABY MONITOR CHANNEL";
            int importance = 4;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setLightColor(-7829368);
            mChannel.setLockscreenVisibility(1);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        String title = this.getString(R.string.app_name);
        // Built like the other notification ids from the current time, so repeated calls usually
        // show separate notifications rather than replacing one.
        int id = ("BabyMonitor" + System.currentTimeMillis()).hashCode();
        Intent intent;
        if (AppUtils.safeString(this.currentUser.Email).isEmpty()) {
            intent = new Intent(this, LoginActivity.class);
        } else {
            intent = new Intent(this, HomeActivity.class);
        }

        intent.putExtra("from_push", true);
        intent.putExtra("notification_type", notificationType);
        intent.putExtra("intent_camera_id", this.notificationParams.get("Productserialno"));
        intent.putExtra("intent_obj", this.notificationParams.get("newversion"));
        intent.putExtra("intent_key_msg", this.notificationParams.get("msg"));
        PendingIntent updateIntent = PendingIntent.getActivity(this, id, intent, 134217728);
        Uri soundUri = RingtoneManager.getDefaultUri(2);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.dratano.babymonitor.CHANNEL_ID");
        builder.setColor(this.getResources().getColor(R.color.transparent_new));
        builder.setSmallIcon(getNotificationIcon()).setContentTitle(title).setContentText(message).setStyle((new NotificationCompat.BigTextStyle()).bigText(message));
        builder.setAutoCancel(true);
        builder.setSound(soundUri).setContentIntent(updateIntent);
        this.applyNotificationColor(builder);
        mNotificationManager.notify(id, builder.build());
    }
}
