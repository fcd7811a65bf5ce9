/*
 * Shows firmware-update prompts for one camera, with the branch chosen by the "intent_key" extra,
 * and hands confirmed updates to TransparentActivity. For an update offer, "update now" starts
 * CameraStatusTask. Its call() fetches the device list through performHttpRequest, and its
 * onPostExecute checks that the camera is listed and whether it is offline before calling
 * launchTransparentUpdate. The other keys either show a message through showErrorDialog, which
 * finishes the activity on OK, or go straight to launchTransparentUpdate. They go straight there
 * when the stored user camera id matches and HomeActivity's sliding panel is expanded. retryCount
 * lives on the instance so that recursive performHttpRequest calls share one bound on server-error
 * retries.
 */
package com.dratano.babymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.dratano.mvc.CameraObject;
import com.dratano.mvc.OAuth;
import com.dratano.network.ApiEndpoints;
import com.dratano.network.BaseTask;
import com.dratano.network.CameraRemovalTask;
import com.dratano.utils.AppUtils;
import com.dratano.utils.DebugLog;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.cydenia.vuesdk.VueClient;
import com.cydenia.vuesdk.model.VueDevice;
import com.cydenia.vuesdk.model.response.GetDevicesResponse;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.io.IOUtils;
import org.json.JSONObject;

public class FWupdateActivity extends Activity
{
    /**
     * Camera id from the "intent_camera_id" extra, never null (empty when absent). It is the
     * tokenPrefs key for the access token and is matched case-insensitively against device
     * identifiers.
     */
    String cameraId;
    public SharedPreferences tokenPrefs;
    public SharedPreferences userPrefs;
    public SharedPreferences notificationPrefs;
    private ProgressDialog progressDialog;
    /**
     * Counts consecutive 5xx retries across recursive performHttpRequest calls. It is reset to 0
     * only after reaching 5.
     */
    private int retryCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Created up front so that CameraStatusTask can show it before the request and dismiss it
        // afterwards.
        progressDialog = new ProgressDialog(FWupdateActivity.this);
        tokenPrefs = getSharedPreferences("tokens", 0);
        userPrefs = getSharedPreferences("user_prefs", 0);
        notificationPrefs = getSharedPreferences("notification_prefs", 0);
        cameraId = AppUtils.nullToEmpty(getIntent().getStringExtra("intent_camera_id"));
        if(AppUtils.nullToEmpty(getIntent().getStringExtra("intent_key")).equalsIgnoreCase("UPDATEFIRMWARE"))
        {
            // If LiveViewActivity already shows its status dialog, no prompt appears and the
            // activity closes without any UI.
            if(LiveViewActivity.getInstance()!=null&& LiveViewActivity.getInstance().statusDialog!=null&& LiveViewActivity.getInstance().statusDialog.isShowing())
            {
                finish();
                return;
            }
            final String msg = getIntent().getStringExtra("intent_key_msg");
            AlertDialog alertDialog = new AlertDialog.Builder(FWupdateActivity.this).create();
            alertDialog.setTitle(getResources().getString(R.string.app_name));
            alertDialog.setMessage(msg);
            alertDialog.setCanceledOnTouchOutside(false);
            // "Not now" leads to a second message: the mandatory-update text when this is the
            // stored user camera and the home panel is expanded, otherwise the "update later"
            // text.
            alertDialog.setButton(getString(R.string.not_now), new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                    String message = "";
                    if(userPrefs.getString("user_camera_id","").equalsIgnoreCase(cameraId)&&HomeActivity.getInstance()!=null&&HomeActivity.getInstance().slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED)
                    {
                        message = getResources().getString(R.string.fm_update_mandatory);
                    }
                    else
                    {
                        message = getResources().getString(R.string.FW_update_later);
                    }
                    AlertDialog alertDialog1 = new AlertDialog.Builder(FWupdateActivity.this).create();
                    alertDialog1.setTitle(getResources().getString(R.string.app_name));
                    alertDialog1.setMessage(message);
                    alertDialog1.setCanceledOnTouchOutside(false);
                    alertDialog1.setButton(getString(R.string.ok), new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                            // The condition is evaluated again when OK is pressed rather than
                            // reused from when the text was chosen. When it holds, live view is
                            // put into reconnecting state, the panel collapses and the live video
                            // connection for this camera is closed.
                            if(userPrefs.getString("user_camera_id","").equalsIgnoreCase(cameraId)&&HomeActivity.getInstance()!=null&&HomeActivity.getInstance().slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED)
                            {
                                LiveViewActivity.getInstance().reconnecting = true;
                                LiveViewActivity.getInstance().setStatusMessage(false,getString(R.string.connecting_camera));
                                LiveViewActivity.getInstance().playButton.setBackgroundResource(R.drawable.stop);
                                HomeActivity.getInstance().slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                                VueClient.sharedInstance().closeLiveVideoConnection(cameraId);
                            }
                            dialog.dismiss();
                            finish();
                        }
                    });
                    alertDialog1.show();
                }
            });
            alertDialog.setButton2(getString(R.string.update_now), new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                    // The update is not launched directly; the camera's online or offline status
                    // is fetched first.
                    new CameraStatusTask().start();
                }
            });
            alertDialog.show();
        }
        else if(AppUtils.nullToEmpty(getIntent().getStringExtra("intent_key")).equalsIgnoreCase("UpdateFWInitiated"))
        {
            // A notice that an update has started only needs acknowledging; OK finishes the
            // activity.
            showErrorDialog(FWupdateActivity.this,getIntent().getStringExtra("intent_key_msg"));

        }
        else if(AppUtils.nullToEmpty(getIntent().getStringExtra("intent_key")).equalsIgnoreCase("UpdateFWCompleted"))
        {
            // While TransparentActivity's timer is TICKING or READY, the completion notice is
            // dropped and the activity finishes silently.
            if(TransparentActivity.getInstance()!=null&&(TransparentActivity.getInstance().timerState == TransparentActivity.UpdateState.TICKING||TransparentActivity.getInstance().timerState == TransparentActivity.UpdateState.READY))
            {
                finish();
            }
            else
            {
                showErrorDialog(FWupdateActivity.this,getIntent().getStringExtra("intent_key_msg"));
            }
        }
        else if(AppUtils.nullToEmpty(getIntent().getStringExtra("intent_key")).equalsIgnoreCase("Firmware Update State"))
        {
            Intent intent = getIntent();
            String state = "";
            final String message;
            // With no message extra, the text is built from fw_state_msg with the camera's
            // Displayname. An explicit message takes precedence.
            if(AppUtils.nullToEmpty(intent.getStringExtra("intent_key_msg")).isEmpty())
            {
                final CameraObject camera = AppUtils.cameraManager.getCamera(cameraId);
                state = String.format(getString(R.string.fw_state_msg), camera.Displayname);
            }
            else
            {
                state = intent.getStringExtra("intent_key_msg");
            }
            message = state;
            // When this camera's panel is expanded, the update screen opens as "online" without
            // querying the server.
            if(userPrefs.getString("user_camera_id","").equalsIgnoreCase(cameraId)&&HomeActivity.getInstance()!=null&&HomeActivity.getInstance().slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED)
            {
                launchTransparentUpdate("online");
            }
            else
            {
                showErrorDialog(FWupdateActivity.this,message);
            }

        }
    }

    /**
     * Sends one request and returns the response body text. A 200 response gives the body. A 5xx
     * response gives the error body after retries. Any other status gives the error body, after
     * checking for a rejected token. If an exception occurs before any body is read, the result is
     * null.
     */
    private String performHttpRequest(
        final String remoteURLString, final String requestType, final String postData) {
        HttpURLConnection connection = null;
        URL remoteURL;
        String result = null;

        try {
            DebugLog.log("Baby Monitor---------------Url-------------"
                , ":" + remoteURLString);
            remoteURL = new URL(remoteURLString);
            connection = (HttpURLConnection) remoteURL
                .openConnection();
            // Connect timeout is 100000 ms; no read timeout is set.
            connection.setConnectTimeout(100000);
            connection.setDoInput(true);
            connection.setRequestMethod(requestType);

            // Only non-GET requests write a body. The Authorization and JSON content-type headers
            // are added only for them, and only when the URL is not auth-free.
            if (!requestType.equalsIgnoreCase("GET")) {
                connection.setDoOutput(true);
                connection.setUseCaches(true);
                if (!AppUtils.isAuthFreeUrl(remoteURLString)) {
                    OAuth oAuth= AppUtils.cameraManager.getOAuth();
                    DebugLog.log("Baby Monitor---------------OAuth-------------",
                        ":" + oAuth.token_type);
                    connection.setRequestProperty("Authorization",
                        oAuth.token_type + " " + oAuth.access_token);
                    connection
                        .setRequestProperty("Content-Type", "application/json");
                }

                DebugLog.log("Baby Monitor---------------Body-------------"
                    , ":" + postData);
                // The body is written as UTF-8 before connect(). getOutputStream already opens the
                // connection, so the later connect() has no further effect.
                OutputStream outputStream = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(outputStream, "UTF-8"));
                writer.write(postData);

                writer.flush();
                writer.close();
                outputStream.close();
            }
            connection.connect();
            DebugLog.log("Baby Monitor-------------HTTP Status Code----------"
                , ":" + connection.getResponseCode());
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                result = IOUtils.toString(connection
                    .getInputStream());
                connection.disconnect();
            }
            else if(connection.getResponseCode() >= 500){
                result = IOUtils.toString(connection
                    .getErrorStream());
                connection.disconnect();
                // Server errors are retried up to five times with a capped delay
                if(retryCount == 5)
                {
                    // Worked count: retries run with retryCount 1 through 5. The sixth consecutive
                    // 5xx response sees 5, resets it to 0 and falls through to return that error
                    // body, so one call makes at most six attempts.
                    retryCount = 0;
                }
                else if(retryCount < 5)
                {
                    retryCount = retryCount + 1;
                    long waitTime = AppUtils.getRetryDelay(retryCount);
                    // Sleeps on the calling thread for getRetryDelay(retryCount), capped at 1000
                    // ms.
                    Thread.sleep(Math.min(waitTime, 1000));
                    return performHttpRequest(remoteURLString, requestType, postData);
                }
            }
            else {
                result = IOUtils.toString(connection
                    .getErrorStream());
                connection.disconnect();
                // The error body is parsed twice: as GetDevicesResponse for data.description and
                // as a JSONObject for "error". A non-JSON body makes JSONObject throw, and the
                // catch then returns the already-read error text.
                GetDevicesResponse devicesResponse = new Gson().fromJson(result,GetDevicesResponse.class);
                JSONObject obj = new JSONObject(result);
                String error = AppUtils.nullToEmpty(obj.optString("error"));
                // Rejected token: clear it, refresh the camera and repeat the request later
                if(error.equalsIgnoreCase("invalid_token")||(devicesResponse != null&&devicesResponse.data!=null&&AppUtils.nullToEmpty(devicesResponse.data.description).equalsIgnoreCase("Not Authorized")))
                {
                    CameraObject mCamera = AppUtils.cameraManager.getCamera(cameraId);
                    // Empties the stored token under the camera's Productserialno key, then starts
                    // CameraRemovalTask with HomeActivity's instance.
                    tokenPrefs.edit().putString(mCamera.Productserialno,"").commit();
                    new CameraRemovalTask(HomeActivity.getInstance(),mCamera).start();
                    final Handler handler = new Handler(Looper.getMainLooper());
                    // After 3000 ms on the main looper, the same request is repeated on a new
                    // thread, since Android forbids network calls on the main thread. The current
                    // call meanwhile returns the error body.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    performHttpRequest(remoteURLString, requestType, postData);
                                }
                            }).start();
                        }
                    }, 3000);
                }
            }
            DebugLog.log(
                "Baby Monitor-------------HTTP Response----------", ":"
                    + remoteURLString + " :: " + result);
            return result;

        } catch (Exception e) {
            e.printStackTrace();
            DebugLog
                .log("Baby Monitor: HttpPostData :-------------Web Service Exception----------"
                    , ":" + remoteURLString + " : " + e.getMessage());
        }
        return result;

    }

    /**
     * Modal OK-only dialog that cannot be dismissed by touching outside. OK always finishes this
     * activity, whatever context is passed. The title comes from the context's resources and the
     * button label from this activity's.
     */
    public final void showErrorDialog(Context context, String msg)
    {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(context.getResources().getString(R.string.app_name));
        alertDialog.setMessage(msg);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                FWupdateActivity.this.finish();
            }
        });
        alertDialog.show();
    }

    /**
     * onPreExecute shows the blocking spinner, call() fetches the device list, and onPostExecute
     * turns the response into either an error dialog or a launch with the camera's state.
     */
    final class CameraStatusTask extends BaseTask
    {
        private CameraStatusTask(){}

        @Override
        protected final void onPreExecute()
        {
            super.onPreExecute();
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The window is made transparent and the content replaced after show(), so only the
            // custom progress layout is visible.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            progressDialog.setContentView(R.layout.progress);
        }

        @Override
        public final void onPostExecute(final Object obj)
        {
            // Gson returns null for a null string. A failed request therefore throws on
            // response.data and lands in the catch, showing camera_not_exists like the explicit
            // checks below.
            String responseString = (String) obj;
            super.onPostExecute(responseString);
            progressDialog.dismiss();
            try
            {
                GetDevicesResponse response = new Gson().fromJson(responseString,GetDevicesResponse.class);
                // A missing data object, a missing device list and an absent camera all give the
                // same camera_not_exists message.
                if(response.data == null)
                {
                    DebugLog.log("Baby Monitor","--------------Cameras Response Null-----------"+response.data);
                    FWupdateActivity activity2 = FWupdateActivity.this;
                    activity2.showErrorDialog(activity2,activity2.getResources().getString(R.string.camera_not_exists));
                    return;
                }
                if(response.data.devices == null)
                {
                    DebugLog.log("Baby Monitor","--------------Cameras Null-----------"+response.data.devices);
                    FWupdateActivity activity2 = FWupdateActivity.this;
                    activity2.showErrorDialog(activity2,activity2.getResources().getString(R.string.camera_not_exists));
                    return;
                }
                if(!containsCamera(response.data.devices))
                {
                    DebugLog.log("Baby Monitor","--------------Cameras Size-----------"+response.data.devices.size());
                    FWupdateActivity activity2 = FWupdateActivity.this;
                    activity2.showErrorDialog(activity2,activity2.getResources().getString(R.string.camera_not_exists));
                    return;
                }
                // The device's reported status becomes the "intent_device_state" extra ("offline"
                // or "online").
                if(isCameraOffline(response.data.devices) ){
                    launchTransparentUpdate("offline");
                }
                else{
                    launchTransparentUpdate("online");
                }
            }
            catch(Exception exception)
            {
                DebugLog.log("Baby Monitor","--------------Cameras Status Response Exception-----------"+exception.getMessage());
                FWupdateActivity activity2 = FWupdateActivity.this;
                activity2.showErrorDialog(activity2,activity2.getResources().getString(R.string.camera_not_exists));
            }
        }

        @Override
        public final Object call()
        {
            // A GET to DEVICES_URL with the token stored under cameraId appended as the
            // access_token parameter. An absent token gives an empty value. The body argument is
            // empty because GET writes none.
            return performHttpRequest((new StringBuilder()).append(ApiEndpoints.DEVICES_URL).append("access_token=").append(tokenPrefs.getString(cameraId, "")).toString(), "GET", "");
        }
    }

    /**
     * Marks the camera's state through updateCameraState using the "intent_obj" extra. It then
     * forwards the camera id, the object, the given status and both update-origin flags (default
     * false) to TransparentActivity under key "firmware_update". Finally it finishes this
     * activity.
     */
    final void launchTransparentUpdate(String status)
    {
        AppUtils.cameraManager.updateCameraState(getIntent().getStringExtra("intent_obj"), cameraId, true);
        Intent intent = new Intent(FWupdateActivity.this,TransparentActivity.class);
        intent.putExtra("intent_key", "firmware_update");
        intent.putExtra("intent_camera_id",cameraId);
        intent.putExtra("intent_obj",getIntent().getStringExtra("intent_obj"));
        intent.putExtra("intent_device_state",status);
        intent.putExtra("firmware_update_self",getIntent().getBooleanExtra("firmware_update_self",false));
        intent.putExtra("firmware_update_initiated_by_other",getIntent().getBooleanExtra("firmware_update_initiated_by_other",false));
        startActivity(intent);
        finish();
    }


    /**
     * Linear search for a device whose identifier equals cameraId ignoring case; a null identifier
     * counts as empty. An empty list returns false, and each visited device is logged.
     */
    public final boolean containsCamera(ArrayList<VueDevice> devices)
    {
        Iterator iterator = devices.iterator();
        do
        {
            if(!iterator.hasNext())
            {
                return false;
            }
            VueDevice device = (VueDevice)iterator.next();
            DebugLog.log("Baby Monitor","--------------Camera Status-----------"+device.identifier+" : "+cameraId);
            if(AppUtils.nullToEmpty(device.identifier).equalsIgnoreCase(cameraId)&& AppUtils.nullToEmpty(device.identifier).equalsIgnoreCase(cameraId))
            {
                DebugLog.log("Baby Monitor","--------------Camera Status-----------"+device.status);
                return true;
            }
        }
        while(true);
    }

    /**
     * Finds the first device matching cameraId the same way containsCamera does.
     */
    public final boolean isCameraOffline(ArrayList<VueDevice> devices)
    {
        Iterator<VueDevice> iterator = devices.iterator();

        VueDevice device=null;
        // The loop advances while the identifier does not match. An exhausted list returns false,
        // so an unlisted camera reads as not offline.
        do
        {
            if(!iterator.hasNext())
            {
                return false;
            }
            device = (VueDevice)iterator.next();
        }
        while(!AppUtils.nullToEmpty(device.identifier).equalsIgnoreCase(cameraId)||!AppUtils.nullToEmpty(device.identifier).equalsIgnoreCase(cameraId));
        DebugLog.log("Baby Monitor","--------------Camera Status-----------"+device.status);
        // Only a status equal to "offline", ignoring case, counts; any other value is treated as
        // online.
        if(device.status.equalsIgnoreCase("offline"))
        {
            return true;
        }else{
            return false;
        }

    }

}
