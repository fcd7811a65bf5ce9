/*
 * Turns the intent_key extra this activity is started with into one dialog: re-login prompts,
 * camera removal, feedback and rating, app update, offline and event messages, or the camera
 * firmware update flow. The firmware flow starts in startUpdate, which runs a FirmwareStatusPoll
 * chain: a PUT to begin the update while initiating, status POSTs every 10 seconds, and a version
 * GET once a six-minute CountDownTimer has set timerState to READY or the device reports completed
 * or failed. FirmwareStatusPut then PUTs an action state, and showUpdateResult records the outcome
 * and shows an alert whose OK finishes the activity. Every request goes through httpRequest, which
 * retries server errors and reacts to rejected tokens. The steps share instance state (initiating,
 * deviceState, downloadTriggered, timerState and the step views inside firmwareDialog), and
 * onCreate must have built these before startUpdate runs.
 */
package com.dratano.babymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a.a.a.a.c.a_2;
import com.a.a.c.i;
import com.google.gson.Gson;
import com.dratano.mvc.CameraObject;
import com.dratano.mvc.CameraStatusClass;
import com.dratano.mvc.ErrorLog;
import com.dratano.mvc.OAuth;
import com.dratano.mvc.User;
import com.dratano.mvc.VersionData;
import com.dratano.network.ApiEndpoints;
import com.dratano.network.BaseTask;
import com.dratano.network.CameraRemovalTask;
import com.dratano.network.ReloginTask;
import com.dratano.utils.AppConstants;
import com.dratano.utils.AppUtils;
import com.dratano.utils.DebugLog;
import com.dratano.utils.VersionUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.cydenia.vuesdk.model.response.GetDevicesResponse;
import com.tuyenmonkey.mkloader.MKLoader;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.apache.commons.io.IOUtils;
import org.json.JSONObject;

/**
 * Held in a static field while alive so other screens can reach it through getInstance; onCreate
 * sets it and onDestroy clears it.
 */
public class TransparentActivity extends Activity {

    /**
     * Preference stores opened in onCreate after the user loads. tokenPrefs maps a camera serial
     * to the access token appended to firmware URLs, and that entry is blanked when the server
     * rejects the token.
     */
    public SharedPreferences userPrefs;
    public SharedPreferences notificationPrefs;
    public SharedPreferences tokenPrefs;
    private static TransparentActivity instance;
    /**
     * True while the first poll must send the start PUT. startUpdate reloads it from the
     * firmware_update_self extra (default true), and the PUT's response handler sets it false
     * whatever the reply was.
     */
    private boolean initiating = true;
    private User user = new User();
    /**
     * Camera serial from the intent_camera_id extra, else the selected camera stored under
     * user_camera_id. It is used in URLs, request bodies, token lookups and data manager calls.
     */
    private String cameraId;
    /**
     * Target version from the intent_obj extra. It is sent as newVersion in the start PUT and as
     * fwversion in action bodies, and is compared with the server's version in the final check.
     */
    private String firmwareVersion;
    /**
     * Last devicestate from a status POST. The PUT handler and the version check both read it, so
     * a completed value here is what makes a final report count as success.
     */
    private String deviceState;
    /**
     * Count of 5xx retries in httpRequest. Because it is a field, its value carries over from one
     * request to the next.
     */
    private int retryCount = 0;
    private boolean pendingUpdate = false;
    private Dialog firmwareDialog = null;
    /**
     * Moves from IDLE to TICKING to READY through the timer callbacks. The 10-second repoll reads
     * it to choose between the status POST and the version GET.
     */
    public int timerState = UpdateState.IDLE;
    /**
     * Set by the PUT handler when deviceState is already downloaded. The downloaded branch of the
     * status handler re-enters startUpdate only while this is false, which limits that re-entry to
     * one.
     */
    private boolean downloadTriggered = false;
    CountDownTimer timer;
    /**
     * Runs the delayed repolls and the 3-second token retry on the main thread; onDestroy removes
     * everything still queued on it.
     */
    private final Handler pollHandler = new Handler(Looper.getMainLooper());
    /**
     * Device state passed by the launcher. An offline value makes the Initiated handler end with a
     * notice instead of showing progress.
     */
    private String intentDeviceState;

    public static TransparentActivity getInstance() {
        return instance;
    }

    /**
     * Builds the JSON body for the firmware action PUT, with the action field set from state. Any
     * JSON error yields null.
     */
    private String buildActionBody(String state) {
        try {
            JSONObject body = new JSONObject();
            body.put("djguserid", user.DJGUserId);
            body.put("productserialno", cameraId);
            body.put("fwversion", firmwareVersion);
            body.put("devicetoken", AppConstants.getDeviceToken(this));
            body.put("action", state);
            return body.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sends one request and returns the body for 200, the error body for other codes, or null when
     * an exception is thrown before any body is read. GET sends no body and no extra headers.
     * Other methods write parameters as UTF-8 and, unless AppUtils.isPublicUrl accepts the URL,
     * add Authorization and a JSON content type.
     */
    private String httpRequest(String url, final String type, String parameters) {
        String finalString = null;
        // access tokens are masked before the url is logged
        String loggedUrl = String.valueOf(url).replaceAll("access_token=[^&]*", "access_token=***");
        try {
            // With the masking, a URL such as ...?access_token=abc&newVersion=2 is logged as
            // ...?access_token=***&newVersion=2. String.valueOf turns a null URL into the text
            // null here instead of throwing.
            DebugLog.log("Baby Monitor---------------Url-------------", ":" + loggedUrl);
            URL obj = new URL(url);
            final HttpURLConnection con = (HttpURLConnection) obj
                    .openConnection();
            // 100000 ms, that is 100 seconds, to connect; no read timeout is set here.
            con.setConnectTimeout(100000);
            con.setDoInput(true);
            con.setRequestMethod(type);
            if (!type.equalsIgnoreCase("GET")) {
                con.setDoOutput(true);
                con.setUseCaches(true);
                OAuth auth;
                if (!AppUtils.isPublicUrl(url)) {
                    // The Authorization value is the data manager's token type and access token
                    // joined by one space.
                    auth = AppUtils.dataManager.getAuth();
                    DebugLog.log(
                            "Baby Monitor---------------OAuth-------------",
                            ":" + auth.token_type);
                    con.setRequestProperty("Authorization", auth.token_type
                            + " " + auth.access_token);
                    con.setRequestProperty("Content-Type", "application/json");
                }

                DebugLog.log("Baby Monitor---------------Body-------------", ":"
                        + parameters);
                // The body is written and its streams closed before connect and getResponseCode,
                // because output must be finished before the response can be read.
                OutputStream os = con.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                writer.write(parameters);
                writer.flush();
                writer.close();
                os.close();
            }
            con.connect();
            DebugLog.log(
                    "Baby Monitor-------------HTTP Status Code----------",
                    ":" + con.getResponseCode());
            if (con.getResponseCode() == 200) {
                finalString = IOUtils.toString(con.getInputStream());
                con.disconnect();
            } else if (con.getResponseCode() >= 500) {
                // 5xx replies are retried after a pause of AppUtils.backoffMs capped at 1000 ms.
                finalString = IOUtils.toString(con.getErrorStream());
                con.disconnect();
                // With retryCount starting at 0, failures one to five each raise it and call
                // again. A sixth straight failure finds 5, resets it to 0 and returns that error
                // body, so there are six attempts in all.
                if (retryCount == 5) {
                    retryCount = 0;
                } else if (retryCount < 5) {
                    retryCount++;
                    long toSleep = Math.min(AppUtils.backoffMs(retryCount), 1000L);
                    Thread.sleep(toSleep);
                    // The retry's result is returned in place of this one. The recursion runs on
                    // the calling thread, which sleeps between tries.
                    return httpRequest(url, type, parameters);
                }
            } else {
                // Other non-200 codes: the error body is parsed as JSON by both Gson and
                // JSONObject. A body that isn't JSON throws here, but finalString already holds
                // it, so it is still returned.
                finalString = IOUtils.toString(con.getErrorStream());
                con.disconnect();
                GetDevicesResponse getDevicesResponse = new Gson().fromJson(finalString, GetDevicesResponse.class);
                JSONObject responseJsonobject = new JSONObject(finalString);
                // A rejected token is recognised by an error field of invalid_token or a
                // data.description of Not Authorized, both compared without regard to case.
                if (AppUtils.safeString(responseJsonobject.optString("error")).equalsIgnoreCase("invalid_token") || (getDevicesResponse != null && getDevicesResponse.data != null && AppUtils.safeString(getDevicesResponse.data.description).equalsIgnoreCase("Not Authorized"))) {
                    // The stored token for this camera's serial is blanked and the camera removal
                    // task runs against HomeActivity. After 3 seconds the same request is repeated
                    // on a new thread; that repeat's result is discarded, and this call still
                    // returns the error body.
                    CameraObject camera = AppUtils.dataManager
                            .getCamera(cameraId);
                    tokenPrefs.edit().putString(camera.Productserialno, "").commit();
                    CameraRemovalTask cameraRemoval = new CameraRemovalTask(HomeActivity.getInstance(), camera);
                    cameraRemoval.execute();
                    pollHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    httpRequest(url, type, parameters);
                                }
                            }).start();
                        }
                    }, 3000);
                }
            }
            DebugLog.log(
                    "Baby Monitor-------------HTTP Response----------",
                    ":" + loggedUrl + " :: " + finalString);
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.log(
                    "Baby Monitor: HttpPostData :-------------Web Service Exception----------",
                    ":" + loggedUrl + " : " + e.getMessage());
        }
        return finalString;
    }

    /**
     * Alert whose OK ends the flow: it releases the orientation lock that startUpdate put on
     * HomeActivity, stops live view if that screen exists and isn't stopped, then finishes this
     * activity. The alert is shown only while the given context, which is cast to Activity, isn't
     * finishing.
     */
    private void showAlert(Context context, String Message) {
        final AlertDialog dialog;
        dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle(context.getResources().getString(R.string.app_name));
        dialog.setMessage(Message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setButton(getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        if (HomeActivity.getInstance() != null)
                            HomeActivity.getInstance().setRequestedOrientation(
                                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        if (LiveViewActivity.getInstance() != null
                                && !LiveViewActivity.getInstance().stopped) {
                            LiveViewActivity.getInstance().liveActive = false;
                            LiveViewActivity.getInstance().setLive(false);
                        }
                        finish();
                    }
                });
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Records the outcome. Both paths call setUpdateStatus(false) for the camera; success also
     * stores firmwareVersion as the camera's version and saves a history entry. Both paths end in
     * showAlert, so OK finishes the activity either way.
     */
    private void showUpdateResult(boolean success) {
        if (success) {
            AppUtils.dataManager.setUpdateStatus(false, cameraId);
            AppUtils.dataManager.setFirmwareVersion(firmwareVersion, cameraId, false);
            // Milliseconds divided by 1000 give whole seconds, so 5250 ms becomes 5.
            long timestamp = System.currentTimeMillis() / 1000L;
            AppUtils.dataManager.saveUpdateHistory(user.DJGUserId, timestamp, cameraId, firmwareVersion);
            showAlert(this, getResources().getString(R.string.firmware_update));
        } else {
            AppUtils.dataManager.setUpdateStatus(false, cameraId);
            showAlert(this,
                    getResources().getString(R.string.unable_to_update_firmware));
        }
    }

    /* Variables required in Firmware Update */
    private LinearLayout cameraSetupLayout, statesLayout, buttonsLayout;
    private TextView descriptionText;
    private Button downloadButton, installButton, verifyButton, completeButton, supportButton, retryButton;
    private MKLoader downloadLoader, installLoader, verifyLoader, completeLoader;
    private FrameLayout frameDownload, frameInstall, frameVerify, frameComplete;

    /**
     * Entry point of the firmware flow, called for the firmware_update and UpdateFWInitiated keys
     * and again from the status handler. It needs onCreate's views, tokenPrefs and cameraId. It
     * locks this screen and HomeActivity to portrait until showAlert releases the lock, and on
     * each call it reloads the target version, initiating and the device state from the intent.
     */
    final void startUpdate() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        if (HomeActivity.getInstance() != null)
            HomeActivity.getInstance().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        firmwareVersion = AppUtils.safeString(getIntent().getStringExtra("intent_obj"));
        initiating = getIntent().getBooleanExtra("firmware_update_self", true);
        intentDeviceState = getIntent().getStringExtra("intent_device_state");
        // An update started elsewhere has nothing to PUT, so its progress dialog appears at once.
        // A self-started update waits until the Initiated action reply decides whether to show it.
        if (!initiating) {
            firmwareDialog.show();
        }
        // Mode true means the status POST; while initiating is true, the first request is the
        // start PUT regardless.
        FirmwareStatusPoll poll = new FirmwareStatusPoll(true);
        poll.c();
    }

    /**
     * Each instance makes one request: fetchStatus picks PUT, POST or GET from initiating and
     * postMode, and a(Object) reads the reply, updates the step views and creates the next
     * instance. Polling is therefore a chain of new objects rather than a loop.
     */
    final class FirmwareStatusPoll extends a_2 {

        /**
         * True selects the status POST and false the version GET; the value is ignored while
         * initiating is true.
         */
        private boolean postMode;
        /**
         * Set by fetchStatus and read by the response handler, which tells a status reply from a
         * version reply by whether this URL contains firmwareStatusUrl.
         */
        private String url;

        public FirmwareStatusPoll(boolean mode) {
            postMode = mode;
        }

        /**
         * Any exception, for instance from tokenPrefs being null after onCreate returned early, is
         * swallowed and gives null. The token and version are appended directly after the
         * endpoint, with no separator added here.
         */
        private String fetchStatus() {
            String finalString = null;
            try {
                if (initiating) {
                    url = ApiEndpoints.firmwareUpdateUrl;
                    // device_sr_no in the endpoint template is replaced by the serial. With serial
                    // S1, token T and target 2.1, the tail becomes
                    // .../S1...access_token=T&newVersion=2.1.
                    url = url.replace("device_sr_no", cameraId) + "access_token=" + tokenPrefs.getString(cameraId, "") + "&newVersion=" + firmwareVersion;
                    // PUT with an empty body; on a 5xx reply httpRequest may block here while it
                    // retries.
                    finalString = httpRequest(url, "PUT", "");
                } else if (postMode) {
                    url = ApiEndpoints.firmwareStatusUrl;
                    // The POST body carries the user id, the serial and the device language.
                    finalString = httpRequest(url, "POST", buildLanguageBody());
                } else {
                    url = ApiEndpoints.firmwareVersionUrl;
                    url = url.replace("device_sr_no", cameraId) + "access_token=" + tokenPrefs.getString(cameraId, "");
                    finalString = httpRequest(url, "GET", "");
                }
            } catch (Exception e) {
            }
            return finalString;
        }

        @Override
        protected final Object a(Object[] params) {
            return fetchStatus();
        }

        /**
         * Reads a response string, turning null into an empty string. An empty or non-JSON reply
         * throws into the final catch, which shows the unable-to-update alert and so finishes the
         * activity on OK.
         */
        @Override
        protected final void a(Object result) {
            String response = (String) result;
            super.a(response);
            response = AppUtils.safeString(response);
            url = AppUtils.safeString(url);
            try {
                // Reply to the start PUT: initiating becomes false in both branches. A device
                // already in the downloaded state goes straight to status polling, once. Otherwise
                // the action PUT reports Initiated for an ok messageId, or Invalid for anything
                // else after the reply is logged.
                if (initiating) {
                    JSONObject resObject = new JSONObject(response);
                    String resMessage = AppUtils.safeString(resObject.optString("messageId")).toLowerCase();
                    if (resMessage.equalsIgnoreCase("ok")) {
                        initiating = false;
                        if (AppUtils.safeString(deviceState).equalsIgnoreCase("downloaded") && !downloadTriggered) {
                            downloadTriggered = true;
                            FirmwareStatusPoll statusPoll = new FirmwareStatusPoll(true);
                            statusPoll.c();
                        } else {
                            FirmwareStatusPut firmwareStatusPut = new FirmwareStatusPut("Initiated", false);
                            firmwareStatusPut.execute();
                        }
                    } else {
                        initiating = false;
                        logEvent(response, url, "RequestMethodType: PUT");
                        if (AppUtils.safeString(deviceState).equalsIgnoreCase("downloaded") && !downloadTriggered) {
                            downloadTriggered = true;
                            FirmwareStatusPoll statusPoll = new FirmwareStatusPoll(true);
                            statusPoll.c();
                        } else {
                            FirmwareStatusPut firmwareStatusPut = new FirmwareStatusPut("Invalid", false);
                            firmwareStatusPut.execute();
                        }
                    }
                } else {
                    // Reply to a status POST.
                    if (url.contains(ApiEndpoints.firmwareStatusUrl)) {
                        CameraStatusClass status = new Gson().fromJson(response, CameraStatusClass.class);
                        // Stored before the state checks so that a re-entered startUpdate and the
                        // later version check both see it.
                        deviceState = status.devicestate;
                        String deviceStatus = status.devicestate;
                        // Each state sets the four step frames, showing a loader while a step runs
                        // and a tick button once it is done. For example, verifying ticks download
                        // and install and shows the verify loader; completed ticks verify and
                        // dismisses the dialog.
                        if (AppUtils.safeString(deviceStatus).equalsIgnoreCase("completed")) {
                            frameVerify.setVisibility(View.VISIBLE);
                            verifyLoader.setVisibility(View.GONE);
                            verifyButton.setVisibility(View.VISIBLE);
                            frameComplete.setVisibility(View.VISIBLE);
                            completeLoader.setVisibility(View.VISIBLE);
                            completeButton.setVisibility(View.GONE);
                            firmwareDialog.dismiss();
                        } else if (AppUtils.safeString(deviceStatus).equalsIgnoreCase("started")) {
                            frameDownload.setVisibility(View.VISIBLE);
                            downloadLoader.setVisibility(View.GONE);
                            downloadButton.setVisibility(View.VISIBLE);
                            frameInstall.setVisibility(View.VISIBLE);
                            installLoader.setVisibility(View.VISIBLE);
                            installButton.setVisibility(View.GONE);
                        } else if (AppUtils.safeString(deviceStatus).equalsIgnoreCase("verifying")) {
                            frameDownload.setVisibility(View.VISIBLE);
                            downloadLoader.setVisibility(View.GONE);
                            downloadButton.setVisibility(View.VISIBLE);
                            frameInstall.setVisibility(View.VISIBLE);
                            installLoader.setVisibility(View.GONE);
                            installButton.setVisibility(View.VISIBLE);
                            frameVerify.setVisibility(View.VISIBLE);
                            verifyLoader.setVisibility(View.VISIBLE);
                            verifyButton.setVisibility(View.GONE);
                        } else if (AppUtils.safeString(deviceStatus).equalsIgnoreCase("downloading")) {
                            frameDownload.setVisibility(View.VISIBLE);
                            downloadLoader.setVisibility(View.VISIBLE);
                            downloadButton.setVisibility(View.GONE);
                            frameInstall.setVisibility(View.INVISIBLE);
                            frameVerify.setVisibility(View.INVISIBLE);
                            frameComplete.setVisibility(View.INVISIBLE);
                        } else if (AppUtils.safeString(deviceStatus).equalsIgnoreCase("downloaded")) {
                            frameDownload.setVisibility(View.VISIBLE);
                            downloadLoader.setVisibility(View.VISIBLE);
                            downloadButton.setVisibility(View.GONE);
                            frameInstall.setVisibility(View.INVISIBLE);
                            frameVerify.setVisibility(View.INVISIBLE);
                            frameComplete.setVisibility(View.INVISIBLE);
                            // A self-started update seen as downloaded re-enters startUpdate,
                            // which sends the start PUT again. The return skips the repoll below;
                            // the PUT handler then finds deviceState downloaded, sets
                            // downloadTriggered and resumes POST polling.
                            if (!downloadTriggered && getIntent().getBooleanExtra("firmware_update_self", true)) {
                                startUpdate();
                                return;
                            }
                        } else if (AppUtils.safeString(deviceStatus).equalsIgnoreCase("failed")) {
                            // failed hides every step, the dialog and the setup layout, then
                            // reaches the version check below.
                            frameDownload.setVisibility(View.INVISIBLE);
                            frameInstall.setVisibility(View.INVISIBLE);
                            frameVerify.setVisibility(View.INVISIBLE);
                            frameComplete.setVisibility(View.INVISIBLE);
                            firmwareDialog.dismiss();
                            cameraSetupLayout.setVisibility(View.GONE);
                        } else if (AppUtils.safeString(deviceStatus).equalsIgnoreCase("NA")) {
                            // NA shows only the download step as running and leaves the other
                            // frames as they were.
                            frameDownload.setVisibility(View.VISIBLE);
                            downloadLoader.setVisibility(View.VISIBLE);
                            downloadButton.setVisibility(View.GONE);
                        }

                        // Any other state is polled again after 10 s, unless startUpdate was just
                        // re-entered above. On the first pass, a
                        // self-started update starts the 6-minute timer and keeps POSTing. While
                        // the timer is ticking, or for an update started elsewhere, which never
                        // starts the timer, it POSTs again. Once READY, it switches to the version
                        // GET. At 10 s per poll, about 36 polls happen before READY (360 s / 10
                        // s).
                        if (!(AppUtils.safeString(status.devicestate).equalsIgnoreCase("completed")) && !(AppUtils.safeString(status.devicestate).equalsIgnoreCase("failed"))) {
                            pollHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    FirmwareStatusPoll statusPoll;
                                    if (timerState == UpdateState.IDLE && !getIntent().getBooleanExtra("firmware_update_initiated_by_other", false)) {
                                        timer.start();
                                        statusPoll = new FirmwareStatusPoll(true);
                                    } else if (timerState == UpdateState.READY) {
                                        statusPoll = new FirmwareStatusPoll(false);
                                    } else {
                                        statusPoll = new FirmwareStatusPoll(true);
                                    }
                                    statusPoll.c();
                                }
                            }, 10000);
                        } else {
                            // completed and failed skip the 10-second wait and go straight to the
                            // version GET, whatever the timer state.
                            FirmwareStatusPoll statusPoll = new FirmwareStatusPoll(false);
                            statusPoll.c();
                        }
                    } else {
                        VersionData status = new Gson().fromJson(response, VersionData.class);
                        // The camera object's firmware version is overwritten with the server's
                        // currentVersion before any comparison.
                        AppUtils.dataManager.getCamera(cameraId).Productfirmwareversion = status.data.currentVersion;
                        boolean firmwareUpdated = AppUtils.safeString(deviceState).equalsIgnoreCase("completed");
                        String latestVersion, currentVersion;
                        // Empty versions become 0.0 before comparing; latestVersion holds the
                        // server-reported version and currentVersion holds the target from the
                        // intent.
                        if (AppUtils.safeString(status.data.currentVersion).isEmpty()) {
                            latestVersion = "0.0";
                        } else {
                            latestVersion = status.data.currentVersion;
                        }
                        if (AppUtils.safeString(firmwareVersion).isEmpty()) {
                            currentVersion = "0.0";
                        } else {
                            currentVersion = firmwareVersion;
                        }
                        // A self-started update compares the two with
                        // VersionUtils.compareVersions. A result of -1 once the timer is READY
                        // polls status again in 10 s; a non-final reply to that poll comes back
                        // here through the READY branch, so checks alternate POST and GET every 10
                        // s. A result of 0 once READY reports Completed as success.
                        if (!getIntent().getBooleanExtra("firmware_update_initiated_by_other", false)) {
                            if (VersionUtils.compareVersions(latestVersion, currentVersion) == -1 && timerState == UpdateState.READY) {
                                pollHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        FirmwareStatusPoll statusPoll = new FirmwareStatusPoll(true);
                                        statusPoll.c();
                                    }
                                }, 10000);
                            } else if (VersionUtils.compareVersions(latestVersion, currentVersion) == 0 && timerState == UpdateState.READY) {
                                FirmwareStatusPut firmwareStatusPut = new FirmwareStatusPut("Completed", true);
                                firmwareStatusPut.execute();
                            } else {
                                // Every other case, including completed or failed arriving before
                                // the timer is READY, stops the timer and reports by deviceState
                                // alone. For example, completed after 2 minutes sends Completed
                                // with success true even though the timer never finished.
                                if (timer != null) {
                                    timer.cancel();
                                }
                                FirmwareStatusPut firmwareStatusPut = new FirmwareStatusPut(firmwareUpdated ? "Completed" : "Failed", firmwareUpdated);
                                firmwareStatusPut.execute();
                            }
                        } else {
                            // An update started elsewhere sends no action PUT and shows the result
                            // straight from deviceState.
                            if (timer != null) {
                                timer.cancel();
                            }
                            showUpdateResult(firmwareUpdated);
                        }
                    }
                }
            } catch (Exception e) {
                showAlert(TransparentActivity.this,
                        getResources().getString(R.string.unable_to_update_firmware));
            }
        }

        @Override
        protected final void l_() {
            super.l_();
        }
    }

    /**
     * PUTs a firmware action state to firmwareActionUrl and then decides what follows. success is
     * chosen by the caller and passed to showUpdateResult as is.
     */
    private final class FirmwareStatusPut extends BaseTask {
        private String state = "";
        private boolean success = false;

        public FirmwareStatusPut(String state, boolean success) {
            this.state = state;
            this.success = success;
        }

        @Override
        public Object call() {
            String url = ApiEndpoints.firmwareActionUrl;
            // The body comes from buildActionBody, so fwversion is the target version.
            return httpRequest(url, "PUT", buildActionBody(state));
        }

        @Override
        public void onPostExecute(Object result) {
            String response = (String) result;
            super.onPostExecute(response);
            try {
                // Initiated: setUpdateStatus(true) is called for the camera. Progress is shown
                // only when the device isn't offline, this camera is the stored user_camera_id and
                // HomeActivity's sliding panel is expanded. Every other case shows the offline
                // notice or a message naming the camera, and OK finishes the activity.
                if (AppUtils.safeString(state).equalsIgnoreCase("Initiated")) {
                    AppUtils.dataManager.setUpdateStatus(true, cameraId);
                    if (AppUtils.safeString(intentDeviceState).equalsIgnoreCase("offline")) {
                        showFinishDialog(TransparentActivity.this, getResources().getString(R.string.FWupdate_msg_at_camera_offline_state));
                    } else if (!userPrefs.getString("user_camera_id", "").equalsIgnoreCase(cameraId)) {
                        CameraObject cameraObject = AppUtils.dataManager.getCamera(cameraId);
                        String message = String.format(getString(R.string.FW_initiate_msg), cameraObject.Displayname);
                        showFinishDialog(TransparentActivity.this, message);
                    } else if (HomeActivity.getInstance() != null && HomeActivity.getInstance().slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        // Progress path: POST polling starts here, because initiating is already
                        // false.
                        firmwareDialog.show();
                        FirmwareStatusPoll statusPoll = new FirmwareStatusPoll(true);
                        statusPoll.c();
                    } else {
                        CameraObject cameraObject = AppUtils.dataManager.getCamera(cameraId);
                        String message = String.format(getString(R.string.FW_initiate_msg), cameraObject.Displayname);
                        showFinishDialog(TransparentActivity.this, message);
                    }
                } else if (AppUtils.safeString(state)
                        .equalsIgnoreCase("Completed")
                        || AppUtils.safeString(state).equalsIgnoreCase("Failed")
                        || AppUtils.safeString(state).equalsIgnoreCase(
                        "Invalid")) {
                    // Final states log the server reply, with the rebuilt action body as the other
                    // parameters, and then show the outcome. If handling the reply throws, the
                    // catch still shows the outcome.
                    logEvent(response, ApiEndpoints.firmwareActionUrl, buildActionBody(state));
                    showUpdateResult(success);
                }
            } catch (Exception e) {
                showUpdateResult(success);
            }
        }
    }

    /**
     * Builds an error log entry tagged Firmware Upgrade with this class's simple name. The entry
     * is dropped when HomeActivity has no live instance.
     */
    private void logEvent(String eventMessage, String eventParameter,
                          String otherParams) {
        ErrorLog errorLog = new ErrorLog();
        errorLog.productserialno = cameraId;
        errorLog.eventtype = "Firmware Upgrade";
        errorLog.functionname = getClass().getSimpleName();
        errorLog.eventmessage = eventMessage;
        errorLog.eventparameter = eventParameter;
        errorLog.otherparams = otherParams;
        if (HomeActivity.getInstance() != null)
            HomeActivity.getInstance().sendErrorLog(errorLog);
    }

    /**
     * Body for the status POST; language is the default locale's language code, such as en or fr.
     * Returns null on a JSON error.
     */
    private String buildLanguageBody() {
        try {
            JSONObject body = new JSONObject();
            body.put("djguserid", user.DJGUserId);
            body.put("productserialno", cameraId);
            String language = Locale.getDefault().getLanguage();
            body.put("language", language);
            return body.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /* End of Firmware Update Code */
    private void showFeedbackDialog(Activity context, String Message) {
        // Two-button prompt used for both the feedback and rating keys. The now button opens a
        // support request page in a browser and not interested only closes the dialog; neither
        // button finishes this activity.
        AlertDialog dialog;
        dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle(context.getResources().getString(R.string.app_name));
        dialog.setMessage(Message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setButton(getString(R.string.now),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri
                                .parse("https://support.example/hc/en-us/requests/new?ticket_form_id=75009"));
                        startActivity(i);

                    }
                });
        dialog.setButton2(getString(R.string.not_interested),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
        dialog.show();
    }

    /**
     * Static so that a later instance started with the online key can dismiss a message shown by
     * an earlier one. Its owner activity lets onDestroy clear it only for the activity that
     * created it.
     */
    public static AlertDialog updateDialog;

    /**
     * Message dialog whose OK finishes this activity; it replaces whatever updateDialog held
     * before.
     */
    public final void showFinishDialog(Activity context, String Message) {

        updateDialog = new AlertDialog.Builder(context).create();
        updateDialog.setOwnerActivity(this);
        updateDialog.setTitle(context.getResources().getString(
                R.string.app_name));
        updateDialog.setMessage(Message);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setButton(getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        finish();

                    }
                });
        updateDialog.show();
    }

    /**
     * Request code 2017 is the one the Remove Camera dialog passes when it opens HomeActivity.
     * When that screen returns, the app restarts from SplashActivity with CLEAR_TOP and this
     * activity ends.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log("Baby Monitor", "-------------Reswuest Code ---"
                + requestCode + " : " + resultCode);
        if (requestCode == 2017) {
            Intent i = new Intent(this, SplashActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }

    /**
     * Builds the firmware dialog and its step views first so every branch has them, then loads the
     * user, preferences, cameraId and timer, and finally acts on the intent_key extra. A key
     * matching no branch shows nothing and leaves the activity open.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timerState = UpdateState.IDLE;
        TransparentActivity.instance = this;
        i.f().a(HomeActivity.class.getName());

        firmwareDialog = new Dialog(this);
        firmwareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        firmwareDialog.setCancelable(false);
        firmwareDialog.setContentView(R.layout.firmware_update_layout);
        cameraSetupLayout = (LinearLayout) firmwareDialog.findViewById(R.id.lnr_camera_fw_setup);
        statesLayout = (LinearLayout) firmwareDialog.findViewById(R.id.lnr_fw_states);
        buttonsLayout = (LinearLayout) firmwareDialog.findViewById(R.id.lnr_fw_buttons);
        // The dialog starts with the buttons row shown and retry hidden.
        buttonsLayout.setVisibility(View.VISIBLE);
        descriptionText = (TextView) firmwareDialog.findViewById(R.id.txt_fw_desc);
        downloadButton = (Button) firmwareDialog.findViewById(R.id.btn_tick_download);
        installButton = (Button) firmwareDialog.findViewById(R.id.btn_tick_install);
        verifyButton = (Button) firmwareDialog.findViewById(R.id.btn_tick_verify);
        completeButton = (Button) firmwareDialog.findViewById(R.id.btn_tick_complete);
        supportButton = (Button) firmwareDialog.findViewById(R.id.btn_fw_support);
        retryButton = (Button) firmwareDialog.findViewById(R.id.btn_fw_retry);
        retryButton.setVisibility(View.GONE);
        downloadLoader = (MKLoader) firmwareDialog.findViewById(R.id.mkloader_download);
        installLoader = (MKLoader) firmwareDialog.findViewById(R.id.mkloader_install);
        verifyLoader = (MKLoader) firmwareDialog.findViewById(R.id.mkloader_verify);
        completeLoader = (MKLoader) firmwareDialog.findViewById(R.id.mkloader_complete);
        frameDownload = (FrameLayout) firmwareDialog.findViewById(R.id.frame_download);
        frameInstall = (FrameLayout) firmwareDialog.findViewById(R.id.frame_install);
        frameVerify = (FrameLayout) firmwareDialog.findViewById(R.id.frame_verify);
        frameComplete = (FrameLayout) firmwareDialog.findViewById(R.id.frame_complete);

        // Only the support button gets a listener here; it opens SupportActivity on top of this
        // one.
        supportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransparentActivity.this, SupportActivity.class);
                startActivity(intent);
            }
        });

        // Fetching the User !!
        try {
            user = AppUtils.dataManager.getUser();
        } catch (Exception e) {
            e.printStackTrace();
            // If loading the user throws, onCreate stops here: preferences, cameraId and timer
            // stay null and no intent key is handled.
            return;
        }
        tokenPrefs = getSharedPreferences("tokens", Context.MODE_PRIVATE);
        userPrefs = getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        notificationPrefs = getSharedPreferences("notification_prefs",
                Context.MODE_PRIVATE);
        // Falls back to the stored selected camera, and to an empty string when none is stored.
        cameraId = getIntent().hasExtra("intent_camera_id") ? getIntent().getStringExtra("intent_camera_id") : userPrefs.getString("user_camera_id", "");

        // Six minutes, 360000 ms, ticking every 1000 ms. Its only start is in the 10-second repoll
        // of a self-started update.
        timer = new CountDownTimer(6 * 60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long l) {
                timerState = UpdateState.TICKING;
            }

            @Override
            public void onFinish() {
                // the firmware version check may run now
                timerState = UpdateState.READY;
            }
        };

        // Each key is compared without regard to case against a null-safe extra. The two logout
        // keys show a dialog whose OK runs the relogin task.
        if (AppUtils.safeString(getIntent().getStringExtra("intent_key")).equalsIgnoreCase(
                "Email changed LOGOUT")) {
            DorelApplication.getInstance().sendEvent(
                    "Email Change Pop Up",
                    "Email Change PopUp Displayed",
                    "Email Change PopUp Displayed");
            String msg = getResources().getString(R.string.re_login_email);
            showLogoutDialog(this, msg);
            return;
        } else if (AppUtils.safeString(getIntent().getStringExtra("intent_key")).equalsIgnoreCase(
                "Remove Camera")) {
            DorelApplication.getInstance().sendEvent(
                    "Camera Removed Pop Up",
                    "Camera Removed PopUp Displayed",
                    "Camera Removed PopUp Displayed");
            // Camera removal: OK opens HomeActivity with CLEAR_TOP and request code 2017, which
            // onActivityResult handles.
            String msg = getResources().getString(R.string.camera_remove);
            AlertDialog dialog;
            dialog = new AlertDialog.Builder(this).create();
            dialog.setTitle(getResources().getString(R.string.app_name));
            dialog.setMessage(msg);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setButton(getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                            Intent intent = new Intent(
                                    TransparentActivity.this,
                                    HomeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivityForResult(intent, 2017);

                        }
                    });
            dialog.show();
            return;

        } else if (AppUtils.safeString(getIntent().getStringExtra("intent_key")).equalsIgnoreCase(
                "Password changed LOGOUT")) {
            DorelApplication.getInstance().sendEvent(
                    "Password Change Pop Up",
                    "Password Change PopUp Displayed",
                    "Password Change PopUp Displayed");
            String msg = getResources().getString(
                    R.string.re_login_password);
            showLogoutDialog(this, msg);
            return;
        } else if (AppUtils.safeString(getIntent().getStringExtra("intent_key")).equalsIgnoreCase("FEEDBACK")) {

            DorelApplication.getInstance().sendEvent(
                    "Feedback Pop Up",
                    "Feedback PopUp Displayed",
                    "Feedback PopUp Displayed");
            String msg = getResources().getString(R.string.feedback_text);
            showFeedbackDialog(this, msg);
        } else if (AppUtils.safeString(getIntent().getStringExtra("intent_key")).equalsIgnoreCase("RATING")) {

            DorelApplication.getInstance().sendEvent(
                    "Rate Us Pop Up",
                    "Rate Us PopUp Displayed",
                    "Rate Us PopUp Displayed");
            String msg = getResources().getString(R.string.please_rate_us);
            showFeedbackDialog(this, msg);
        } else if (AppUtils.safeString(getIntent().getStringExtra("intent_key")).equalsIgnoreCase("offline")) {

            if (firmwareDialog != null && !firmwareDialog.isShowing()) {
                showFinishDialog(this, getString(R.string.camera_offline));
            }

        } else if (AppUtils.safeString(getIntent().getStringExtra("intent_key")).equalsIgnoreCase("online")) {

            // online closes a message left by an earlier instance through the static updateDialog,
            // then ends at once without showing anything.
            if (updateDialog != null) {
                updateDialog.dismiss();
            }
            finish();

        } else if (AppUtils.safeString(getIntent().getStringExtra("intent_key")).equalsIgnoreCase("ApplicationForceUpdate")) {

            String msg = getString(R.string.new_update_available);
            // The dialog is never cancellable. When intent_key_boolean is true it also lacks the
            // later button, leaving update now as the only way out.
            boolean forceUpdate = getIntent().getBooleanExtra("intent_key_boolean", false);

            AlertDialog dialog;
            dialog = new AlertDialog.Builder(this).create();
            dialog.setTitle(getResources().getString(R.string.update_available));
            dialog.setMessage(msg);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setButton(getString(R.string.update_now),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Opens the store listing for this package through a market URI, then
                            // finishes.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dratano.babymonitor"));
                            startActivity(intent);
                            finish();

                        }
                    });

            if (!forceUpdate) {
                dialog.setButton2(getString(R.string.later),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // later records this key as the last event before finishing.
                                AppUtils.dataManager.setLastEvent("ApplicationForceUpdate");
                                finish();
                            }
                        });
            }
            dialog.show();
            return;

        } else if (AppUtils.safeString(getIntent().getStringExtra("intent_key")).equalsIgnoreCase("firmware_update")) {

            startUpdate();

        } else if (AppUtils.safeString(getIntent().getStringExtra("intent_key")).equalsIgnoreCase("UpdateFWInitiated")) {

            // The message comes from intent_key_msg. OK expands HomeActivity's sliding panel
            // before calling startUpdate, and an expanded panel is the condition the Initiated
            // handler checks before showing progress.
            String msg = AppUtils.safeString(getIntent().getStringExtra("intent_key_msg"));

            updateDialog = new AlertDialog.Builder(this).create();
            updateDialog.setOwnerActivity(this);
            updateDialog.setTitle(getResources().getString(
                    R.string.app_name));
            updateDialog.setMessage(msg);
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.setButton(getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                            if (HomeActivity.getInstance() != null && HomeActivity.getInstance().slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
                                HomeActivity.getInstance().slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                            }
                            startUpdate();

                        }
                    });
            updateDialog.show();

        } else if (AppUtils.safeString(getIntent().getStringExtra("intent_key")).equalsIgnoreCase("Event State")) {
            // These three keys each show intent_key_msg in the finish dialog; an absent message
            // gives an empty one.
            String msg = AppUtils.safeString(getIntent().getStringExtra("intent_key_msg"));
            showFinishDialog(this, msg);
        } else if (AppUtils.safeString(getIntent().getStringExtra("intent_key")).equalsIgnoreCase("Event Trigger")) {
            String msg = AppUtils.safeString(getIntent().getStringExtra("intent_key_msg"));
            showFinishDialog(this, msg);
        } else if (AppUtils.safeString(getIntent().getStringExtra("intent_key")).equalsIgnoreCase("Firmware Update State")) {
            String msg = AppUtils.safeString(getIntent().getStringExtra("intent_key_msg"));
            showFinishDialog(this, msg);
        } else if (AppUtils.safeString(getIntent().getStringExtra("intent_key")).equalsIgnoreCase("DeleteEvent")) {
            // DeleteEvent builds its own dialog rather than using updateDialog, so an online
            // intent can't dismiss it.
            String msg = getString(R.string.event_deleted_msg);
            AlertDialog dialog;
            dialog = new AlertDialog.Builder(TransparentActivity.this).create();
            dialog.setTitle(getResources().getString(R.string.app_name));
            dialog.setMessage(msg);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setButton(getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
            dialog.show();
        }
    }

    /**
     * OK runs ReloginTask named after this class. Any exception from starting it is printed, and
     * this activity isn't finished here.
     */
    private void showLogoutDialog(Activity context, String Message) {
        AlertDialog dialog;
        dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle(context.getResources().getString(R.string.app_name));
        dialog.setMessage(Message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setButton(getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                        try {
                            new ReloginTask(TransparentActivity.this,
                                    TransparentActivity.class.getSimpleName()).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        dialog.show();

    }

    /* States of the firmware update timer */
    public static final class UpdateState {
        /**
         * Values held in timerState: IDLE before the timer starts and again on create and destroy,
         * TICKING from each onTick, and READY after onFinish.
         */
        public static final int READY = 1;
        public static final int TICKING = 2;
        public static final int IDLE = 3;
    }

    /**
     * Stops the timer, drops queued repolls and the token retry, releases the static dialog only
     * if this activity owns it, and clears the instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        pollHandler.removeCallbacksAndMessages(null);
        if (updateDialog != null && updateDialog.getOwnerActivity() == this) {
            updateDialog = null;
        }
        timerState = UpdateState.IDLE;
        TransparentActivity.instance = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
