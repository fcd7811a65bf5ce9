/*
 * Walks through four pager pages that put a camera on the phone's Wi-Fi, either adding it to the
 * account or, when the launching intent carries a non-empty intent_key, changing the network of
 * the stored camera named by user_camera_id. Page two gathers SSID, password and security type,
 * page three turns them into a QR code bitmap, and page four runs a timed BonjourSearchTask while
 * jmDNS callbacks fill discoveredCameras. After local and server filtering, a VueClient sign-in
 * stores an access token and the addcamera or changeWifi request is posted. Every server reply
 * comes back through onServiceResponse, which chains version checks, firmware status polling and
 * APU device polling on delayHandler.
 */
package com.dratano.babymonitor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.view.o;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.dratano.adapters.DiscoveredCameraAdapter;
import com.dratano.adapters.SecurityTypeAdapter;
import com.dratano.database.DatabaseTables;
import com.dratano.fragments.CameraSettingsFragment;
import com.dratano.mvc.AddCameraLog;
import com.dratano.mvc.AddCameraSubLog;
import com.dratano.mvc.CameraObject;
import com.dratano.mvc.CameraStatusClass;
import com.dratano.mvc.CameraStatusResponse;
import com.dratano.mvc.DiscoveredCamera;
import com.dratano.mvc.ErrorLog;
import com.dratano.mvc.ProductSettings;
import com.dratano.mvc.Response;
import com.dratano.mvc.User;
import com.dratano.mvc.VersionData;
import com.dratano.network.AccessTokenTask;
import com.dratano.network.ApiEndpoints;
import com.dratano.network.ApiVersionRequest;
import com.dratano.network.BaseTask;
import com.dratano.network.PostRequest;
import com.dratano.network.ServerRequest;
import com.dratano.utils.AppConstants;
import com.dratano.utils.AppSetup;
import com.dratano.utils.AppSetup$1;
import com.dratano.utils.AppSetup$2;
import com.dratano.utils.AppUtils;
import com.dratano.utils.DebugLog;
import com.dratano.utils.GifImageView;
import com.dratano.utils.MultiDirectionSlidingDrawer;
import com.dratano.utils.NetworkUtils;
import com.dratano.utils.VersionUtils;
import com.cydenia.vuesdk.VueClient;
import com.cydenia.vuesdk.callbacks.VueCallback;
import com.cydenia.vuesdk.model.response.AuthenticationResponse;
import com.cydenia.vuesdk.model.response.GetDevicesResponse;
import com.cydenia.vuesdk.model.response.VueErrorResponse;
import com.cydenia.vuesdk.util.VueThreadUtil;
import com.tuyenmonkey.mkloader.MKLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives jmDNS events through ServiceListener, because onCreate registers this instance as
 * AppSetup's serviceListener, and handles the close and step buttons through its own onClick.
 */
public class CameraWifiSettings extends BaseActivity implements View.OnClickListener, ServiceListener {
    /**
     * Consecutive failed VueClient sign-ins. Being static, the count is shared by every instance
     * of this activity and outlives it. authCallback raises it before comparing with maxRetries,
     * and sets it back to 0 only once the limit is reached and the failure is reported.
     */
    private static int signInFailures;
    ViewPager pager;
    private Button logoutButton;
    private Button stepOneButton;
    private Button stepTwoButton;
    private Button stepThreeButton;
    private Button stepFourButton;
    Button yesButton;
    private Button blinkButton;
    ImageView cameraImage;
    private FrameLayout installFrame;
    private FrameLayout verifyFrame;
    private FrameLayout completeFrame;
    private LinearLayout firmwareStatesLayout;
    private LinearLayout firmwareButtonsLayout;
    TextInputLayout wifiPasswordLayout;
    ProgressDialog progressDialog;
    /**
     * Current search task. An AsyncTask instance runs at most once, since a second execute throws
     * IllegalStateException, so each path that searches again (showErrorDialog, the search again
     * button, the already provisioned dialog) first builds a new BonjourSearchTask here.
     */
    BonjourSearchTask bonjourTask;
    StepPagerAdapter stepAdapter;
    private User user;
    WifiManager wifiManager;
    WifiInfo wifiInfo;
    /**
     * Network chosen in the Wi-Fi picker, set in onActivityResult for request code 101.
     * setupStepTwo and onActivityResult run it through securityOf to decide whether a password
     * field is shown. It is null until the picker returns a network.
     */
    ScanResult selectedScanResult;
    Button noCameraButton;
    private DiscoveredCameraAdapter discoveredAdapter;
    private ListView discoveredList;
    private ListView securityTypeList;
    private String cameraName;
    private String currentVersion;
    private String minimumVersion;
    private String availableVersion;
    LinearLayout wifiSetupLayout;
    LinearLayout firmwareSetupLayout;
    LinearLayout stepButtonsLayout;
    FrameLayout imageFrame;
    TextView wifiNameText;
    TextView connectingText;
    TextView configureText;
    private TextView firmwareDescText;
    TextView securityTypeText;
    private TextView appSecurityTypeText;
    EditText wifiPasswordEdit;
    private CheckBox downloadCheckBox;
    private CheckBox installCheckBox;
    private CheckBox verifyCheckBox;
    private CheckBox completeCheckBox;
    private Button tickDownloadButton;
    private Button tickInstallButton;
    private Button tickVerifyButton;
    private Button tickCompleteButton;
    private Button firmwareSupportButton;
    private Button firmwareRetryButton;
    private MKLoader downloadLoader;
    private MKLoader installLoader;
    private MKLoader verifyLoader;
    private MKLoader completeLoader;
    private FrameLayout downloadFrame;
    CameraObject cameraObject;
    CheckBox noPasswordCheckBox;
    CheckBox hiddenNetworkCheckBox;
    MultiDirectionSlidingDrawer securityDrawer;
    private SecurityTypeAdapter securityAdapter;
    ProgressBar progressBar;
    Button nextButton;
    Button doneButton;
    LinearLayout discoveringLayout;
    LinearLayout connectingLayout;
    LinearLayout selectCameraLayout;
    LinearLayout qrLayout;
    EditText nameEdit;
    private AddCameraSubLog addCameraSubLog;
    private LinearLayout apuLayout;
    private LinearLayout apuButtonsLayout;
    private Button apuRetryButton;
    private Button apuSupportButton;
    /**
     * Last parsed getDevices_VUE reply. requestService builds the findDevice body from
     * devicesResponse.data.devices, so a findDevice request is only sent after a reply whose
     * device list contains the camera.
     */
    private GetDevicesResponse devicesResponse;
    /**
     * Six minute timer (360000 ms, one tick per second) that only records its state in timerState.
     * The firmware status handler cancels it when the update completes or fails while it is still
     * running.
     */
    CountDownTimer countDownTimer;
    /**
     * Carries every delayed re-request: token refresh retries after 3 s, APU polls after 10 s and
     * firmware status polls after 15 s. onDestroy clears it so no poll fires once the activity is
     * gone.
     */
    private final Handler delayHandler = new Handler();
    GifImageView gifImage;
    TextView holdDeviceText;
    /**
     * Layout ids of the four pages, in page order. StepPagerAdapter inflates the entry at a
     * position and reports the list size as its page count.
     */
    private List<Integer> stepLayoutIds = new ArrayList<>();
    /**
     * QR image made by QrCodeTask. onStepSelected clears it when position 1 is shown, so returning
     * to the Wi-Fi form forces a new code, and enlarges it at position 3 only when it is non-null.
     */
    private Bitmap qrBitmap = null;
    private Boolean pendingFlag = false;
    /**
     * True when the chosen network needs no password. It is set from the scan result, the no
     * password checkbox or the security type list, and changes together with the password field
     * visibility in those handlers.
     */
    private boolean openNetwork = false;
    /**
     * Cameras found by the current search, one per serial number compared ignoring case.
     * serviceResolved appends; handleSearchResult, handleCameraStatus and handleDiscoveredCameras
     * remove entries. selectedCameraIndex points into it, so removals must happen before an index
     * is chosen.
     */
    private List<DiscoveredCamera> discoveredCameras = new ArrayList<>();
    /**
     * Index into discoveredCameras of the camera to add: 0 when a single camera remains, otherwise
     * the row tapped in the list. authCallback and buildAddCameraJson read it, so it must still be
     * valid when the sign-in reply arrives.
     */
    public int selectedCameraIndex = 0;
    /**
     * Summary of this add or change attempt: version, start and end times, user action, search and
     * addcamera try counts, and result. submitAddCameraLog sends it together with subLogs.
     */
    private AddCameraLog addCameraLog = new AddCameraLog();
    /**
     * Ordered trail of steps written by logStep. Each entry's orderno is its 1-based position in
     * this list.
     */
    private List<AddCameraSubLog> subLogs = new ArrayList<>();
    /**
     * Step the user is on, as a StepIndex value. It runs 1 to 4 while the pager index runs 0 to 3.
     * Every place that passes an index to pager.setCurrentItem$2563266 also sets this, and
     * onKeyDown reads it to decide where back goes.
     */
    int currentStep = StepIndex.stepOne;
    /**
     * TimerState value written by the countDownTimer callbacks and set to idle when the firmware
     * update screen opens. Only running leads to a cancel.
     */
    int timerState = TimerState.idle;
    /**
     * Number of getDevices_VUE replies that did not yet show the camera as wanted. Each such reply
     * adds one and re-polls after 10 s while the count is below 6. At most six replies are
     * checked, about 50 s of waiting, before the dialog is dismissed and the count goes back to 0.
     */
    private int apuCheckCount = 0;
    /**
     * Limit for sign-in attempts. signInFailures is raised before the compare, so failures 1 to 5
     * retry and the sixth stops, giving six sign-in calls in all, counting the first.
     */
    private final int maxRetries = 6;
    /**
     * Reply handler for VueClient.signIn. It is built in the constructor and reused for every
     * retry, so the retry call can pass this same callback again.
     */
    private VueCallback<AuthenticationResponse> authCallback;

    /**
     * Builds authCallback. Its success path depends on selectedCameraIndex still pointing at the
     * camera that was signed in for, because the token is filed under that camera's serial number.
     */
    public CameraWifiSettings() {
        authCallback = new VueCallback<AuthenticationResponse>() {
            @Override
            protected final void onFailedAction(VueErrorResponse response) {
                // Counted before the check. After the fifth failure the count is 5, below 6, so a
                // sixth sign-in is sent; the sixth failure makes it 6 and falls through to the
                // report.
                signInFailures = signInFailures + 1;
                if (signInFailures < maxRetries) {
                    DebugLog.debug("Baby Monitor", "--------------onFailedAction--------"
                            + (response != null ? response.errorMessage : "TEK Signing failed."));
                    VueClient.sharedInstance().signIn(CameraWifiSettings.this.user.CydeniaUserId,
                            CameraWifiSettings.this.user.CydeniaPassword, CameraWifiSettings.this.authCallback);
                    return;
                }
                // Past the retry limit the wait dialog is closed and an ErrorLog is filled with
                // the user id, the number of tries and the reply's message or a fixed fallback
                // text.
                if (CameraWifiSettings.this.progressDialog.isShowing()) {
                    CameraWifiSettings.this.progressDialog.dismiss();
                }
                CameraWifiSettings.this.errorLog = new ErrorLog();
                CameraWifiSettings.this.errorLog.eventparameter = CameraWifiSettings.this.user.CydeniaUserId
                        + " , Number of tries : " + signInFailures;
                CameraWifiSettings.this.errorLog.errormessage = response != null ? response.errorMessage
                        : "TEK Signing failed. Try again.";
                CameraWifiSettings.this.errorLog.eventtype = "TEK Signin";
                // Reset before the report so a later search starts with a full set of six
                // attempts. showErrorDialog's OK then builds a fresh search task and sets
                // currentStep back to stepTwo.
                signInFailures = 0;
                CameraWifiSettings.this.sendErrorLog(CameraWifiSettings.this.errorLog);
                CameraWifiSettings.this.showErrorDialog(CameraWifiSettings.this,
                        CameraWifiSettings.this.errorLog.errormessage);
            }

            @Override
            protected final void onSuccessAction(AuthenticationResponse response) {
                if (CameraWifiSettings.this.progressDialog.isShowing()) {
                    CameraWifiSettings.this.progressDialog.dismiss();
                }
                DebugLog.debug("Baby Monitor", "--------------onSuccessAction--------"
                        + CameraWifiSettings.this.discoveredCameras.get(CameraWifiSettings.this.selectedCameraIndex).serialNumber);
                // The access token is stored under the selected camera's serial number. commit()
                // writes synchronously, so buildAddCameraJson, called inside the following
                // requestService, can read it back as tekaccesstoken.
                CameraWifiSettings.this.tokenPreferences.edit()
                        .putString(CameraWifiSettings.this.discoveredCameras.get(CameraWifiSettings.this.selectedCameraIndex).serialNumber,
                                response.data.access_token).commit();
                CameraWifiSettings.this.requestService(ApiEndpoints.baseUrl + "addcamera");
            }
        };
    }

    /**
     * Filters the search result and picks what follows. With a non-empty intent_key (changing
     * Wi-Fi), the list is kept only if it holds the stored user_camera_id, otherwise it is cleared
     * so handleDiscoveredCameras shows its not found dialog; no queryCamera is sent on that path.
     * When adding, cameras already in CAMERA_TABLE are dropped and queryCamera is posted, and its
     * reply goes to handleCameraStatus. Example: found [A, B] with A stored gives productserialnos
     * [B].
     */
    private void handleSearchResult() {
        boolean empty = AppUtils.nullSafe(getIntent().getStringExtra("intent_key")).isEmpty();
        int i = 0;
        if (!empty) {
            boolean found = false;
            for (int j = 0; j < discoveredCameras.size(); j++) {
                if (discoveredCameras.get(j).serialNumber.equalsIgnoreCase(cameraPreferences.getString("user_camera_id", ""))) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                discoveredCameras.clear();
            }
            handleDiscoveredCameras();
            return;
        }
        // The i-- after a removal keeps the loop on the element that shifted into slot i. For [A,
        // B, C] with A and B stored: A goes at i=0, i returns to 0, B goes, and C stays.
        for (; i < discoveredCameras.size(); i++) {
            if (AppUtils.database.exists(DatabaseTables.CAMERA_TABLE, "where Productserialno = '"
                    + discoveredCameras.get(i).serialNumber.replace("'", "''") + "'")) {
                discoveredCameras.remove(i);
                i--;
            }
        }
        requestService(ApiEndpoints.queryCamera);
    }

    /**
     * Fades the blink button from opaque to clear over 800 ms, with repeat count -1 (infinite) and
     * repeat mode 2 (reverse). It pulses out and back every 1.6 s until onPostExecute calls
     * clearAnimation.
     */
    private void startBlinkAnimation() {
        Animation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(800L);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(-1);
        animation.setRepeatMode(2);
        blinkButton.startAnimation(animation);
    }

    /**
     * Names the security of a scan result by testing its capabilities string for EAP, then PSK,
     * then WEP (the array is walked from the end). It returns the first one that appears, and OPEN
     * when none does. Example: [WPA2-PSK-CCMP][ESS] gives PSK, a string with both EAP and PSK
     * gives EAP, and [ESS] gives OPEN.
     */
    private static String securityOf(ScanResult scanResult) {
        String cap = scanResult.capabilities;
        String[] securityModes = new String[]{"WEP", "PSK", "EAP"};
        for (int i = securityModes.length - 1; i >= 0; i--) {
            if (cap.contains(securityModes[i])) {
                return securityModes[i];
            }
        }
        return "OPEN";
    }

    /**
     * Restyles the shared header when the pager reports a new position. The current step button
     * gets login_textColor text and its non-filled drawable, the others get login_bgColor text and
     * filled drawables, and the camera image changes. Positions 0 to 2 break out of the switch to
     * reset the fourth button and restore the wrap-content image through updateCameraImageLayout.
     * Position 3 returns early, so an enlarged QR image stays enlarged.
     */
    private void onStepSelected(int position) {
        new FrameLayout.LayoutParams(AppUtils.dpToPx(0), AppUtils.dpToPx(0));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        switch (position) {
            case 0:
                imageFrame.setBackgroundResource(R.color.transparent_new);
                wifiSetupLayout.setVisibility(8);
                cameraImage.setVisibility(0);
                cameraImage.setImageResource(R.drawable.nolightcamera);
                stepOneButton.setTextColor(getResources().getColor(R.color.login_textColor));
                stepTwoButton.setTextColor(getResources().getColor(R.color.login_bgColor));
                stepThreeButton.setTextColor(getResources().getColor(R.color.login_bgColor));
                stepFourButton.setTextColor(getResources().getColor(R.color.login_bgColor));
                stepOneButton.setBackgroundResource(R.drawable.step_one_camera);
                stepTwoButton.setBackgroundResource(R.drawable.step_camera_filled);
                stepThreeButton.setBackgroundResource(R.drawable.step_camera_filled);
                break;
            case 1:
                imageFrame.setBackgroundResource(R.color.transparent_new);
                // Dropping the bitmap here means a QR code is only shown at position 3 after
                // QrCodeTask has run again from the current form values.
                qrBitmap = null;
                wifiSetupLayout.setVisibility(0);
                cameraImage.setVisibility(8);
                cameraImage.setImageResource(R.drawable.camera_blue);
                stepOneButton.setTextColor(getResources().getColor(R.color.login_bgColor));
                stepTwoButton.setTextColor(getResources().getColor(R.color.login_textColor));
                stepThreeButton.setTextColor(getResources().getColor(R.color.login_bgColor));
                stepFourButton.setTextColor(getResources().getColor(R.color.login_bgColor));
                stepOneButton.setBackgroundResource(R.drawable.step_one_camera_filled);
                stepTwoButton.setBackgroundResource(R.drawable.step_camera);
                stepThreeButton.setBackgroundResource(R.drawable.step_camera_filled);
                break;
            case 2:
                imageFrame.setBackgroundResource(R.color.transparent_new);
                wifiSetupLayout.setVisibility(8);
                cameraImage.setVisibility(0);
                cameraImage.setImageResource(R.drawable.camera_purple);
                stepOneButton.setTextColor(getResources().getColor(R.color.login_bgColor));
                stepTwoButton.setTextColor(getResources().getColor(R.color.login_bgColor));
                stepThreeButton.setTextColor(getResources().getColor(R.color.login_textColor));
                stepFourButton.setTextColor(getResources().getColor(R.color.login_bgColor));
                stepOneButton.setBackgroundResource(R.drawable.step_one_camera_filled);
                stepTwoButton.setBackgroundResource(R.drawable.step_camera_filled);
                stepThreeButton.setBackgroundResource(R.drawable.step_camera);
                break;
            case 3:
                wifiSetupLayout.setVisibility(8);
                cameraImage.setVisibility(0);
                cameraImage.setImageResource(R.drawable.camera_red);
                stepOneButton.setTextColor(getResources().getColor(R.color.login_bgColor));
                stepTwoButton.setTextColor(getResources().getColor(R.color.login_bgColor));
                stepThreeButton.setTextColor(getResources().getColor(R.color.login_bgColor));
                stepFourButton.setTextColor(getResources().getColor(R.color.login_textColor));
                stepOneButton.setBackgroundResource(R.drawable.step_one_camera_filled);
                stepTwoButton.setBackgroundResource(R.drawable.step_camera_filled);
                stepThreeButton.setBackgroundResource(R.drawable.step_camera_filled);
                stepFourButton.setBackgroundResource(R.drawable.step_camera);
                // Without a bitmap, position 3 keeps the red camera image at whatever size its
                // layout params already have.
                if (qrBitmap != null) {
                    // Full brightness so the monitor can read the QR code from the screen
                    attributes.screenBrightness = 1.0F;
                    getWindow().setAttributes(attributes);
                    wifiSetupLayout.setVisibility(8);
                    cameraImage.setVisibility(0);
                    cameraImage.setImageBitmap(qrBitmap);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    // The image is sized from the screen width plus 20 dp in each direction and
                    // pulled outward by -13 dp margins. Example: if dpToPx(20) is 60 px and the
                    // width is 1080 px, the image becomes 1140 by 1140 px.
                    int widthPixels = displayMetrics.widthPixels;
                    // -2 is WRAP_CONTENT and gravity 17 is CENTER, so the image frame centres
                    // itself with a 2 dp top margin around the enlarged image.
                    LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(-2, -2);
                    frameParams.setMargins(0, AppUtils.dpToPx(2), 0, 0);
                    frameParams.gravity = 17;
                    imageFrame.setLayoutParams(frameParams);
                    FrameLayout.LayoutParams cameraImageLayout = new FrameLayout.LayoutParams(AppUtils.dpToPx(20) + widthPixels,
                            widthPixels + AppUtils.dpToPx(20));
                    cameraImageLayout.setMargins(AppUtils.dpToPx(-13), AppUtils.dpToPx(-13), AppUtils.dpToPx(-13), AppUtils.dpToPx(-13));
                    cameraImage.setLayoutParams(cameraImageLayout);
                    return;
                }
                return;
            default:
                return;
        }
        // Reached only from positions 0 to 2.
        stepFourButton.setBackgroundResource(R.drawable.step_camera_filled);
        updateCameraImageLayout();
    }

    /**
     * Sets up page one. The button row stays hidden until all three preparation checkboxes are
     * ticked, and the No button is hidden, so Next is the only way forward. Next passes 1 to
     * pager.setCurrentItem$2563266 and sets currentStep to stepTwo, keeping the two in step.
     */
    private void setupStepOne(View view) {
        DorelApplication.getInstance().sendScreenView("Screen Add Camera: Step - Welcome to your new Safety 1st Baby Monitor");
        ((TextView) view.findViewById(R.id.tv_congrats_camera)).setTypeface(AppUtils.getTypeface((Context) this));
        ((TextView) view.findViewById(R.id.tv_setup_things_camera)).setTypeface(AppUtils.getTypeface((Context) this));
        ((TextView) view.findViewById(R.id.tv_have_wifi)).setTypeface(AppUtils.getTypeface((Context) this));
        ((TextView) view.findViewById(R.id.tv_monitor_new_camera1)).setTypeface(AppUtils.getTypeface((Context) this));
        ((TextView) view.findViewById(R.id.tv_device_connected_2_4_ghz)).setTypeface(AppUtils.getTypeface((Context) this));
        ((TextView) view.findViewById(R.id.tv_plugin_monitor_camera_a)).setTypeface(AppUtils.getTypeface((Context) this));
        ((TextView) view.findViewById(R.id.tv_red_light_on_camera_a)).setTypeface(AppUtils.getTypeface((Context) this));
        ((TextView) view.findViewById(R.id.tv_see_red_light_camera_a)).setTypeface(AppUtils.getTypeface((Context) this));
        final CheckBox firstCheckBox = (CheckBox) view.findViewById(R.id.checkbox_1);
        final CheckBox secondCheckBox = (CheckBox) view.findViewById(R.id.checkbox_2);
        final CheckBox thirdCheckBox = (CheckBox) view.findViewById(R.id.checkbox_3);
        Button noButton = (Button) view.findViewById(R.id.btn_no_camrea);
        noButton.setTypeface(AppUtils.getTypeface((Context) this));
        noButton.setText(getString(R.string.no));
        noButton.setVisibility(8);
        Button nextStepButton = (Button) view.findViewById(R.id.btn_yes_camera);
        nextStepButton.setText(getString(R.string.next));
        nextStepButton.setTypeface(AppUtils.getTypeface((Context) this));
        final LinearLayout buttonsLayout = (LinearLayout) view.findViewById(R.id.lnr_buttons);
        buttonsLayout.setVisibility(8);
        // A single listener is attached to all three checkboxes and reads their states directly
        // rather than using isChecked, so the order of ticking does not matter.
        CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The buttons only appear once every preparation step is checked
                if (firstCheckBox.isChecked() && secondCheckBox.isChecked() && thirdCheckBox.isChecked()) {
                    buttonsLayout.setVisibility(0);
                } else {
                    buttonsLayout.setVisibility(8);
                }
            }
        };
        firstCheckBox.setOnCheckedChangeListener(checkedListener);
        secondCheckBox.setOnCheckedChangeListener(checkedListener);
        thirdCheckBox.setOnCheckedChangeListener(checkedListener);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nextStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DorelApplication.getInstance().sendScreenView("Camera Wi-Fi/Step 2");
                pager.setCurrentItem$2563266(1);
                currentStep = StepIndex.stepTwo;
            }
        });
    }

    /**
     * Appends a step record. orderno is the list size plus one, taken before the add, so records
     * number 1, 2, 3 in call order. The newest record also stays in addCameraSubLog.
     */
    final void logStep(String action, String stepname, String message) {
        addCameraSubLog = new AddCameraSubLog();
        addCameraSubLog.orderno = subLogs.size() + 1;
        addCameraSubLog.action = action;
        addCameraSubLog.stepname = stepname;
        addCameraSubLog.message = message;
        subLogs.add(addCameraSubLog);
    }

    /**
     * Shows a message that can only be closed with OK. OK hides connectingLayout, builds a fresh
     * BonjourSearchTask from the current view fields (the old task cannot run again), calls
     * stepAdapter.b(), passes index 1 to the pager and sets currentStep to stepTwo, so the user
     * re-enters Wi-Fi details and searches again.
     */
    private void showErrorDialog(Context context, String errorMessage) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(context.getResources().getString(R.string.app_name));
        alertDialog.setMessage(errorMessage);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                if (connectingLayout != null) {
                    connectingLayout.setVisibility(8);
                }
                bonjourTask = new BonjourSearchTask(progressBar, connectingText, configureText, yesButton, discoveringLayout,
                        connectingLayout, selectCameraLayout, nextButton, qrLayout, nameEdit, doneButton);
                stepAdapter.b();
                DorelApplication.getInstance().sendScreenView("Camera Wi-Fi/Step 2");
                pager.setCurrentItem$2563266(1);
                currentStep = StepIndex.stepTwo;
            }
        });
        alertDialog.show();
    }

    /**
     * Sets up page two. The password field, the no password and hidden network checkboxes and
     * securityTypeText were found in onCreate from the activity layout, while the button rows,
     * drawer and list come from this page. OK stores the trimmed SSID in wifiPreferences as
     * wifi_SSID, passes index 2 and sets currentStep to stepThree.
     */
    private void setupStepTwo(View view) {
        ((TextView) view.findViewById(R.id.tv_access_camera_two)).setTypeface(AppUtils.getTypeface((Context) this));
        ((TextView) view.findViewById(R.id.tv_access_desc_camera_two)).setTypeface(AppUtils.getTypeface((Context) this));
        ((TextView) view.findViewById(R.id.tv_cam_note)).setTypeface(AppUtils.getTypeface((Context) this));
        final LinearLayout buttonsLayout = (LinearLayout) view.findViewById(R.id.lnr_buttons);
        final LinearLayout wifiButtonsLayout = (LinearLayout) view.findViewById(R.id.lnr_1);
        buttonsLayout.setVisibility(0);
        Button noCameraButton = (Button) view.findViewById(R.id.btn_no_camera);
        noCameraButton.setVisibility(8);
        noCameraButton.setTypeface(AppUtils.getTypeface((Context) this));
        Button okButton = (Button) view.findViewById(R.id.btn_yes_camera);
        okButton.setTypeface(AppUtils.getTypeface((Context) this));
        securityDrawer = (MultiDirectionSlidingDrawer) view.findViewById(R.id.drawer_security_type);
        appSecurityTypeText = (TextView) view.findViewById(R.id.txt_app_security_type);
        appSecurityTypeText.setTypeface(AppUtils.getTypeface((Context) this));
        securityTypeList = (ListView) view.findViewById(R.id.list_security_type);
        securityAdapter = new SecurityTypeAdapter(this);
        securityTypeList.setAdapter(securityAdapter);
        DebugLog.debug("Baby Monitor", "--------------scanResult-----getScanResultSecurity(scanResult)----: " + selectedScanResult);
        // Only a network already picked decides the password visibility here. Without one, the
        // field keeps its layout visibility and openNetwork stays as it was.
        if (selectedScanResult != null) {
            if (securityOf(selectedScanResult).equalsIgnoreCase("OPEN")) {
                wifiPasswordLayout.setVisibility(8);
                openNetwork = true;
            } else {
                wifiPasswordLayout.setVisibility(0);
                openNetwork = false;
            }
        }
        noCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem$2563266(0);
                currentStep = StepIndex.stepOne;
            }
        });
        // Each toggle clears the typed password, so no stale password ends up in the QR content
        // once the box is ticked.
        noPasswordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                wifiPasswordEdit.setText("");
                if (isChecked) {
                    wifiPasswordLayout.setVisibility(8);
                    openNetwork = true;
                } else {
                    wifiPasswordLayout.setVisibility(0);
                    openNetwork = false;
                }
            }
        });
        // Hiding the password field here does not touch openNetwork; only the no password box, the
        // scan result and the security list set that flag.
        hiddenNetworkCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                wifiPasswordEdit.setText("");
                wifiPasswordEdit.setEnabled(true);
                if (isChecked) {
                    wifiPasswordLayout.setVisibility(8);
                } else {
                    wifiPasswordLayout.setVisibility(0);
                }
            }
        });
        securityTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!securityDrawer.opened) {
                    securityDrawer.open();
                }
            }
        });
        AppUtils.resizeListView(securityTypeList);
        // While the drawer is open both button rows are hidden, and closing it shows them again.
        // onClick and setupTouchListener close the drawer on other taps.
        securityDrawer.setOnDrawerOpenListener(new MultiDirectionSlidingDrawer.OnDrawerOpenListener() {
            @Override
            public void onDrawerOpened() {
                wifiButtonsLayout.setVisibility(8);
                buttonsLayout.setVisibility(8);
            }
        });
        securityDrawer.setOnDrawerCloseListener(new MultiDirectionSlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                wifiButtonsLayout.setVisibility(0);
                buttonsLayout.setVisibility(0);
            }
        });
        // The chosen text becomes the third line of the QR content built in setupStepThree.
        // Example: picking OPEN sets openNetwork and hides the password layout, while picking
        // anything else shows it.
        securityTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                String securityType = String.valueOf(parent.getItemAtPosition(position));
                securityTypeText.setText(securityType);
                openNetwork = securityType.equalsIgnoreCase("OPEN");
                wifiPasswordLayout.setVisibility(openNetwork ? 8 : 0);
                securityDrawer.close();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit() writes at once. buildAddCameraJson and buildPairingJson later send this
                // wifi_SSID value as wifiname.
                wifiPreferences.edit().putString("wifi_SSID", wifiNameText.getText().toString().trim()).commit();
                DorelApplication.getInstance().sendScreenView("Camera Wi-Fi/Step 3");
                pager.setCurrentItem$2563266(2);
                currentStep = StepIndex.stepThree;
            }
        });
    }

    /**
     * Handles the queryCamera reply. A messageCode other than 200 is logged and shown as an alert,
     * and nothing else runs. With 200, a serial-to-provisioned map is built, and every discovered
     * camera whose serial has provisioned YES (case ignored) is removed, one entry per serial,
     * before handleDiscoveredCameras runs. Example: a reply of A yes and B no, with [A, B, C]
     * found, leaves [B, C].
     */
    private void handleCameraStatus(String response) {
        CameraStatusResponse cameraStatusObject = new Gson().fromJson(response, CameraStatusResponse.class);
        DebugLog.info("Baby Monitor", "cameraStatusObject messageCode : " + cameraStatusObject.messageCode);
        if (cameraStatusObject.messageCode != 200) {
            logStep("Bonjour discovered cameras filter service response : " + AppUtils.getTimestamp(), "Step 4",
                    cameraStatusObject.messageCode + " : " + AppUtils.nullSafe(cameraStatusObject.message));
            AppUtils.showAlert(this, AppUtils.nullSafe(cameraStatusObject.message));
            return;
        }
        if (cameraStatusObject.messageCode == 200) {
            logStep("response of CameraProvisionedStatus provisioned devices : " + AppUtils.getTimestamp(), "Step 4",
                    "Available cameras : " + response);
            // A HashMap keeps one flag per serial, so if the reply lists a serial twice the later
            // entry wins.
            HashMap<String, String> serialNumbers = new HashMap<>();
            for (CameraStatusClass cameraStatus : cameraStatusObject.Cameras) {
                serialNumbers.put(cameraStatus.productserialno, AppUtils.nullSafe(cameraStatus.provisioned));
            }
            for (String key : serialNumbers.keySet()) {
                DebugLog.debug("Baby Monitor", "--------------Removing check--------------" + key + " : "
                        + discoveredCameras.size() + " : " + serialNumbers.get(key).toUpperCase().equalsIgnoreCase("YES"));
                // break stops after the first match. serviceResolved already keeps serials unique
                // in discoveredCameras, so one removal per serial is enough.
                for (int i = 0; i < discoveredCameras.size(); i++) {
                    if (AppUtils.nullSafe(serialNumbers.get(key)).toUpperCase().equalsIgnoreCase("YES")
                            && discoveredCameras.get(i).serialNumber.equalsIgnoreCase(key)) {
                        discoveredCameras.remove(i);
                        DebugLog.info("Baby Monitor", "------------------Removed :  : " + discoveredCameras.size());
                        break;
                    }
                }
            }
            handleDiscoveredCameras();
        }
    }

    /**
     * Encodes text as a QR code 350 dp square and paints it into an ARGB_4444 bitmap, black for
     * set modules and white otherwise. Any exception from the encoder is logged and null is
     * returned, which QrCodeTask treats as no code.
     */
    private Bitmap generateQrCode(String content) {
        Bitmap bitmap = null;
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            BarcodeFormat format = BarcodeFormat.DATA_MATRIX;
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, AppUtils.dpToPx(350), AppUtils.dpToPx(350), null);
            int blackColor = getResources().getColor(R.color.black);
            int whiteColor = getResources().getColor(R.color.white);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] qrCodeData = new int[width * height];
            // Pixels are laid out row by row: the pixel at column x, row y goes to index y * width
            // + x. With width 1050, column 3 of row 2 lands at 2103.
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    qrCodeData[offset + x] = bitMatrix.get(x, y) ? blackColor : whiteColor;
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            bitmap.setPixels(qrCodeData, 0, AppUtils.dpToPx(350), 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            DebugLog.debug("Dorel", "--------------QR Code Exception--------" + e.getMessage());
            return bitmap;
        }
    }

    /**
     * Sets up page three. The No button opens the support dialog. The ready button joins the SSID,
     * password and security type with newlines and hands the text to a QrCodeTask, which on
     * success passes index 3 to the pager.
     */
    private void setupStepThree(View view) {
        DebugLog.debug("Dorel", "--------------Step 3 Calls--------");
        ((TextView) view.findViewById(R.id.tv_monitor_ready_camera_three)).setTypeface(AppUtils.getTypeface((Context) this));
        ((TextView) view.findViewById(R.id.tv_press_btn_camera_three)).setTypeface(AppUtils.getTypeface((Context) this));
        ((TextView) view.findViewById(R.id.tv_light_blue_camera_three)).setTypeface(AppUtils.getTypeface((Context) this));
        noCameraButton = (Button) view.findViewById(R.id.btn_no_camera);
        noCameraButton.setTypeface(AppUtils.getTypeface((Context) this));
        noCameraButton.setVisibility(0);
        Button readyButton = (Button) view.findViewById(R.id.btn_yes_camera);
        readyButton.setTypeface(AppUtils.getTypeface((Context) this));
        noCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSupportDialog(CameraWifiSettings.this, getString(R.string.no_camera_alert));
            }
        });
        readyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The monitor reads the network credentials from this QR code
                String contentToEncode = wifiNameText.getText().toString() + "\n"
                        + wifiPasswordEdit.getText().toString() + "\n" + securityTypeText.getText().toString();
                // Example content: SSID Home, password abc12345 and type PSK give Home, a newline,
                // abc12345, a newline, PSK. The QR image carries the three lines in this order.
                new QrCodeTask(contentToEncode).execute();
            }
        });
    }

    /**
     * Sets up page four and binds its views to the activity fields through a new
     * BonjourSearchTask. The yes button either finishes the activity, once a success path has set
     * its text to ok, or hides the intro layout and runs the search with 50, which is 50 steps of
     * 600 ms, about 30 s.
     */
    private void setupStepFour(View view) {
        DebugLog.debug("Dorel", "--------------Step 4 Calls--------");
        DorelApplication.getInstance().sendScreenView("Screen Add Camera: Step - Enter Camera name");
        ProgressBar connectingProgress = (ProgressBar) view.findViewById(R.id.progress_connecting);
        final LinearLayout layout1 = (LinearLayout) view.findViewById(R.id.lnr_1);
        final LinearLayout layout2 = (LinearLayout) view.findViewById(R.id.lnr_2);
        LinearLayout layout3 = (LinearLayout) view.findViewById(R.id.lnr_buttons);
        LinearLayout layout4 = (LinearLayout) view.findViewById(R.id.lnr_discovered_camera);
        // Looked up through the activity rather than through this page's view, so the list must be
        // in the hierarchy the activity can search.
        discoveredList = (ListView) findViewById(R.id.lst_discovered_camera);
        discoveredList.setChoiceMode(1);
        LinearLayout layout5 = (LinearLayout) view.findViewById(R.id.lnr_rename_camera);
        TextInputEditText edtCameraName = (TextInputEditText) view.findViewById(R.id.edt_camera_name);
        final Button renameNextButton = (Button) view.findViewById(R.id.btn_step4_rename_next);
        layout2.setVisibility(8);
        layout3.setVisibility(0);
        ((TextView) view.findViewById(R.id.tv_scan_qr_code)).setTypeface(AppUtils.getTypeface((Context) this));
        holdDeviceText = (TextView) view.findViewById(R.id.tv_hold_device);
        holdDeviceText.setTypeface(AppUtils.getTypeface((Context) this));
        ((TextView) view.findViewById(R.id.txt_multiple_camera)).setTypeface(AppUtils.getTypeface((Context) this));
        connectingText = (TextView) view.findViewById(R.id.tv_connecting_camera_four);
        connectingText.setTypeface(AppUtils.getTypeface((Context) this));
        configureText = (TextView) view.findViewById(R.id.tv_configure_camera_four);
        configureText.setTypeface(AppUtils.getTypeface((Context) this));
        Button step4NextButton = (Button) view.findViewById(R.id.btn_step4_next);
        yesButton = (Button) view.findViewById(R.id.btn_yes_camera);
        yesButton.setTypeface(AppUtils.getTypeface((Context) this));
        yesButton.setVisibility(0);
        apuLayout = (LinearLayout) view.findViewById(R.id.lnr_apu_layout);
        apuButtonsLayout = (LinearLayout) view.findViewById(R.id.lnr_apu_buttons);
        apuRetryButton = (Button) view.findViewById(R.id.btn_apu_retry);
        apuSupportButton = (Button) view.findViewById(R.id.btn_apu_support);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button doubles as Done. completeSetup and both APU success paths set
                // its text to ok, so comparing the text tells a finished setup from a fresh start.
                if (yesButton.getText().toString().equals(getString(R.string.ok))) {
                    finish();
                    return;
                }
                layout1.setVisibility(8);
                layout2.setVisibility(0);
                // execute runs a given task once; the paths that search again create a new
                // BonjourSearchTask first.
                bonjourTask.execute(50);
            }
        });
        renameNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renameNextButton.setEnabled(false);
                qrLayout.setVisibility(8);
                layout2.setVisibility(0);
            }
        });
        apuRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestService(ApiEndpoints.getDevices_VUE);
            }
        });
        apuSupportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent supportIntent = new Intent(CameraWifiSettings.this, SupportActivity.class);
                startActivity(supportIntent);
            }
        });
        // The constructor stores these page views in the activity fields: layout1 becomes
        // discoveringLayout, layout2 connectingLayout, layout4 selectCameraLayout, layout5
        // qrLayout, the name field nameEdit and the rename button doneButton. Code that later
        // rebuilds the task passes those fields back in, so the bindings stay on page four.
        bonjourTask = new BonjourSearchTask(connectingProgress, connectingText, configureText, yesButton, layout1, layout2,
                layout4, step4NextButton, layout5, edtCameraName, renameNextButton);
    }

    /**
     * Body for queryCamera: the user id, the serials still in discoveredCameras as a JSON array,
     * and the device language. Example: [B, C] on an English device gives productserialnos with B
     * and C and language en. A JSON exception is printed, and whatever was already put is still
     * sent.
     */
    private String buildProvisionedDevicesJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("djguserid", user.DJGUserId);
            ArrayList<String> serialNumbers = new ArrayList<>();
            for (DiscoveredCamera camera : discoveredCameras) {
                serialNumbers.add(camera.serialNumber);
                DebugLog.info("Baby Monitor", "cameraSerialNumber : " + camera.serialNumber);
            }
            object.put("productserialnos", new JSONArray(serialNumbers));
            object.put("language", Locale.getDefault().getLanguage());
            logStep("Calling list of provisioned devices : " + AppUtils.getTimestamp(), "Step 4", object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Body sent to ApiEndpoints.login, which this class uses to poll the firmware update state of
     * cameraObject; its reply is read as CameraStatusClass at the end of onServiceResponse.
     * Returns null if building fails.
     */
    private String buildDeviceJson() {
        try {
            JSONObject object = new JSONObject();
            object.put("djguserid", user.DJGUserId);
            object.put("productserialno", cameraObject.Productserialno);
            object.put("language", Locale.getDefault().getLanguage());
            return object.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Body for changeWifi: the pairedproductid of the stored camera found by user_camera_id, the
     * saved wifi_SSID, the device token and the language. A failure is printed and the partial
     * object is still returned.
     */
    private String buildPairingJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("djguserid", user.DJGUserId);
            object.put("pairedproductid", AppUtils.database.getCamera(cameraPreferences.getString("user_camera_id", "")).Pairedproductid);
            object.put("wifiname", wifiPreferences.getString("wifi_SSID", ""));
            object.put("devicetoken", AppConstants.getDeviceToken(this));
            object.put("language", Locale.getDefault().getLanguage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Body for addcamera, built around the selected discovered camera. It carries the camera's
     * serial and authKey, the access token authCallback stored under that serial, the saved SSID
     * and the typed name. It also sets starting values: 1080p video, volume On with sound
     * sensitivity 50, motion, noise and speaker levels of 60, and both alerts on. Exceptions are
     * ignored, so a failure sends whatever fields were already put.
     */
    private String buildAddCameraJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("djguserid", user.DJGUserId);
            object.put("productcode", AppConstants.PRODUCT_CODE);
            object.put("productserialno", discoveredCameras.get(selectedCameraIndex).serialNumber);
            object.put("displayname", AppUtils.nullSafe(cameraName));
            object.put("displayimage", "Default");
            object.put("wifiname", wifiPreferences.getString("wifi_SSID", ""));
            object.put("tekauthkey", discoveredCameras.get(selectedCameraIndex).authKey);
            object.put("tekaccesstoken", tokenPreferences.getString(discoveredCameras.get(selectedCameraIndex).serialNumber, ""));
            object.put("devicetoken", AppConstants.getDeviceToken(this));
            object.put("ostype", "androidrtspkey");
            object.put("language", Locale.getDefault().getLanguage());
            ProductSettings productSettings = new ProductSettings();
            productSettings.cameravideoquality = "1080p";
            productSettings.videoquality = "1080p";
            productSettings.cameravolume.volumeswitch = "On";
            productSettings.cameravolume.soundsensitivelevel = "50";
            // Takes the short, non-daylight name (0 is TimeZone.SHORT) of the phone's default
            // zone, such as PST, and lets AppUtils.getTimeZoneState turn it into the camera's time
            // zone state.
            String displayName = TimeZone.getTimeZone(Calendar.getInstance().getTimeZone().getID())
                    .getDisplayName(false, 0);
            productSettings.tekbaseSettings.baseSettings.timeZone.state = AppUtils.getTimeZoneState(AppUtils.nullSafe(displayName));
            productSettings.tekbaseSettings.baseSettings.motionSensitivity.state = 60;
            productSettings.tekbaseSettings.baseSettings.noiseSensitivity.state = 60;
            productSettings.tekbaseSettings.baseSettings.speakerVolume.state = 60;
            productSettings.tekbaseSettings.baseSettings.motionAlerts.state = true;
            productSettings.tekbaseSettings.baseSettings.noiseAlerts.state = true;
            String settingsJson = new Gson().toJson(productSettings);
            object.put("productusersetting", new JSONObject(settingsJson));
            logStep("Calling Add Camera : " + AppUtils.getTimestamp(), "Step 4", discoveredCameras.get(selectedCameraIndex).serialNumber);
        } catch (Exception e) {}
        return object.toString();
    }

    /**
     * Ends a successful add or change. A serial containing MO163 hands off to ApusetupActivity
     * with request code 2017, and its result code 2016 is handled in onActivityResult. Any other
     * camera gets the success texts on page four and a yes button reading ok, which the next tap
     * treats as Done.
     */
    private void completeSetup() {
        if (cameraObject.Productserialno.contains("MO163")) {
            Intent intent = new Intent(this, ApusetupActivity.class);
            intent.putExtra("intent_camera_id", cameraObject.Productserialno);
            intent.putExtra("intent_key", AppUtils.nullSafe(getIntent().getStringExtra("intent_key")));
            startActivityForResult(intent, 2017);
            return;
        }
        firmwareSetupLayout.setVisibility(8);
        pager.setVisibility(0);
        imageFrame.setVisibility(0);
        connectingText.setText(getResources().getString(R.string.camera_success));
        configureText.setText(getResources().getString(R.string.connnection_success_msg));
        progressBar.setVisibility(8);
        yesButton.setVisibility(0);
        yesButton.setText(getString(R.string.ok));
    }

    /**
     * Chooses what follows a filtered search. An empty list offers OK, which finishes, or search
     * again, which runs a fresh task. A Wi-Fi change posts changeWifi without a selection. A
     * single camera is signed in for at once at index 0; several cameras show a list with a Next
     * button that signs in for the tapped row.
     */
    private void handleDiscoveredCameras() {
        if (discoveredCameras.size() == 0) {
            setNavEnabled(true);
            String msg = getString(R.string.step_4_alert_message);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle(getResources().getString(R.string.app_name));
            dialogBuilder.setMessage(msg);
            dialogBuilder.setCancelable(false);
            dialogBuilder.setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            dialogBuilder.setPositiveButton(getString(R.string.search_again), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    bonjourTask = new BonjourSearchTask(progressBar, connectingText, configureText, yesButton, discoveringLayout,
                            connectingLayout, selectCameraLayout, nextButton, qrLayout, nameEdit, doneButton);
                    bonjourTask.execute(50);
                }
            });
            dialogBuilder.create().show();
            return;
        }
        // For a Wi-Fi change, handleSearchResult has already kept the list only when it held the
        // stored camera, so no choice is needed.
        if (!AppUtils.nullSafe(getIntent().getStringExtra("intent_key")).isEmpty()) {
            configureText.setText(getResources().getString(R.string.camera_configuring_tablet));
            requestService(ApiEndpoints.changeWifi);
            return;
        }
        // With one camera the list is skipped. The name typed on page four is read now and sent
        // later by buildAddCameraJson.
        if (discoveredCameras.size() == 1) {
            selectedCameraIndex = 0;
            selectCameraLayout.setVisibility(8);
            nextButton.setVisibility(8);
            imageFrame.setVisibility(0);
            cameraImage.setVisibility(0);
            progressBar.setVisibility(8);
            connectingLayout.setVisibility(0);
            connectingText.setText(getResources().getString(R.string.camera_connecting));
            configureText.setText(getResources().getString(R.string.setting_up_camera));
            cameraName = nameEdit.getText().toString();
            logStep("Camera selected screen", "Step 4", cameraName + "," + discoveredCameras.get(selectedCameraIndex).serialNumber);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.show();
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            progressDialog.setContentView(R.layout.progress);
            VueClient.sharedInstance().signIn(user.CydeniaUserId, user.CydeniaPassword, authCallback);
            return;
        }
        if (discoveredCameras.size() > 1) {
            DorelApplication.getInstance().sendScreenView("Select Camera from list of Cameras");
            discoveringLayout.setVisibility(8);
            connectingLayout.setVisibility(8);
            selectCameraLayout.setVisibility(0);
            imageFrame.setVisibility(8);
            cameraImage.setVisibility(8);
            nextButton.setEnabled(false);
            nextButton.setVisibility(0);
            setNavEnabled(false);
            // Stored cameras are removed again before the adapter sees the list, with the same
            // quote doubling and index step back as in handleSearchResult.
            for (int i = 0; i < discoveredCameras.size(); i++) {
                if (AppUtils.database.exists(DatabaseTables.CAMERA_TABLE, "where Productserialno = '"
                        + discoveredCameras.get(i).serialNumber.replace("'", "''") + "'")) {
                    discoveredCameras.remove(i);
                    i--;
                }
            }
            discoveredAdapter = new DiscoveredCameraAdapter(this, discoveredCameras);
            discoveredList.setAdapter(discoveredAdapter);
            discoveredAdapter.notifyDataSetChanged();
            // Next stays disabled when the filter left nothing. Otherwise row 0 is preselected, so
            // Next works without a tap.
            if (discoveredCameras.size() > 0) {
                selectedCameraIndex = 0;
                nextButton.setEnabled(true);
            }
            discoveredList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    view.setSelected(true);
                    selectedCameraIndex = position;
                    discoveredList.setItemChecked(position, true);
                    discoveredAdapter.notifyDataSetChanged();
                    nextButton.setEnabled(true);
                }
            });
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // A tap without a Wi-Fi connection logs and shows the no camera message and
                    // leaves the list on screen. With Wi-Fi it follows the single camera path,
                    // using the tapped index.
                    if (!NetworkUtils.isWifiConnected(CameraWifiSettings.this)) {
                        logStep("Camera selected screen", "Step 4", getString(R.string.no_camera_description) + "\n"
                                + getString(R.string.no_camera_alert));
                        AppUtils.showAlert(CameraWifiSettings.this, getString(R.string.no_camera_description) + "\n"
                                + getString(R.string.no_camera_alert));
                        return;
                    }
                    DorelApplication.getInstance().sendScreenView("Screen Add Camera: Step - Connecting to camera");
                    selectCameraLayout.setVisibility(8);
                    nextButton.setVisibility(8);
                    imageFrame.setVisibility(0);
                    cameraImage.setVisibility(0);
                    progressBar.setVisibility(8);
                    connectingLayout.setVisibility(0);
                    connectingText.setText(getResources().getString(R.string.camera_connecting));
                    configureText.setText(getResources().getString(R.string.setting_up_camera));
                    cameraName = nameEdit.getText().toString();
                    logStep("Camera selected screen", "Step 4", cameraName + "," + discoveredCameras.get(selectedCameraIndex).serialNumber);
                    progressDialog.setMessage(getString(R.string.please_wait));
                    progressDialog.show();
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    progressDialog.setContentView(R.layout.progress);
                    VueClient.sharedInstance().signIn(user.CydeniaUserId, user.CydeniaPassword, authCallback);
                }
            });
        }
    }

    /**
     * Closes and sends the attempt log. It sets endtime, then wraps addCameraLog as JSON in
     * eventmessage and subLogs as a JSON array in otherparams of an Add Camera ErrorLog. It runs
     * after a successful addcamera and when the close button is pressed.
     */
    private void submitAddCameraLog() {
        addCameraLog.endtime = AppUtils.getTimestamp();
        errorLog = new ErrorLog();
        errorLog.eventtype = "Add Camera";
        errorLog.eventmessage = new Gson().toJson(addCameraLog);
        // The TypeToken keeps the generic element type, so Gson writes the list as AddCameraSubLog
        // objects.
        Type type1 = new TypeToken<List<AddCameraSubLog>>() {}.getType();
        errorLog.otherparams = new Gson().toJson(subLogs, type1);
        sendErrorLog(errorLog);
    }

    /**
     * Finds the scan result for the connected network. getSSID wraps UTF-8 names in double quotes,
     * so they are stripped before comparing: a connected SSID reported as "Home" matches a scan
     * result named Home. Returns the first exact, case-sensitive match, or null when the scan list
     * is null or has no match.
     */
    public final ScanResult findScanResult(WifiInfo currentWifi) {
        List<ScanResult> scanResults = wifiManager.getScanResults();
        DebugLog.debug("Baby Monitor", "-------Scanned Network List Size---------" + (scanResults != null ? scanResults.size() : 0));
        String currentSSID = currentWifi.getSSID().replace("\"", "").trim();
        if (scanResults != null) {
            for (ScanResult scanResult : scanResults) {
                DebugLog.debug("Baby Monitor", "-------Connected network name and scanned networks---------" + currentSSID + " : " + scanResult.SSID);
                if (currentSSID.equals(scanResult.SSID)) {
                    return scanResult;
                }
            }
        }
        return null;
    }

    /**
     * Offers support for a problem: Now opens SupportActivity, and Later only closes the dialog.
     * It cannot be cancelled with back, so one of the two must be chosen.
     */
    public final void showSupportDialog(Context context, String errorMessage) {
        AlertDialog.Builder supportDialog = new AlertDialog.Builder(context);
        supportDialog.setTitle(context.getResources().getString(R.string.app_name));
        supportDialog.setMessage(errorMessage);
        supportDialog.setCancelable(false);
        supportDialog.setNegativeButton(getString(R.string.now), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                Intent supportIntent = new Intent(CameraWifiSettings.this, SupportActivity.class);
                CameraWifiSettings.this.startActivity(supportIntent);
            }
        });
        supportDialog.setPositiveButton(getString(R.string.later), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        supportDialog.create().show();
    }

    /**
     * Sends the request for a given endpoint. The four VUE endpoints go through ServerRequest or
     * ApiVersionRequest with the access token stored under cameraObject's serial appended as
     * access_token, and device_sr_no in the template replaced by that serial. The firmware details
     * request also adds newVersion from availableVersion. Example: a template ending
     * /device_sr_no/x? for serial S and token T becomes /S/x?access_token=T. Every other url is
     * posted with a body chosen by url.
     */
    public final void requestService(String url) {
        if (url.equalsIgnoreCase(ApiEndpoints.getDevices_VUE)) {
            getRequest = new ServerRequest("", url + "access_token=" + tokenPreferences.getString(cameraObject.Productserialno, ""), this);
            getRequest.execute();
            return;
        }
        if (url.equalsIgnoreCase(ApiEndpoints.newVersion_VUE)) {
            String versionUrl = url.replace("device_sr_no", cameraObject.Productserialno) + "access_token="
                    + tokenPreferences.getString(cameraObject.Productserialno, "");
            getRequest = new ServerRequest(" ", versionUrl, this);
            getRequest.execute();
            return;
        }
        if (url.equalsIgnoreCase(ApiEndpoints.availableVersion_VUE)) {
            String versionUrl = url.replace("device_sr_no", cameraObject.Productserialno);
            getRequest = new ServerRequest(" ", versionUrl + "access_token=" + tokenPreferences.getString(cameraObject.Productserialno, ""), this);
            getRequest.execute();
            return;
        }
        if (url.equalsIgnoreCase(ApiEndpoints.getFirmwareDetails_VUE)) {
            String firmwareUrl = ApiEndpoints.getFirmwareDetails_VUE.replace("device_sr_no", cameraObject.Productserialno) + "access_token="
                    + tokenPreferences.getString(cameraObject.Productserialno, "") + "&newVersion=" + availableVersion;
            putRequest = new ApiVersionRequest(" ", firmwareUrl, "", this);
            putRequest.execute();
            return;
        }
        // Counted per post, so sign-in retries and user retries that reach addcamera all add to
        // addcameratries.
        if (url.equalsIgnoreCase(ApiEndpoints.baseUrl + "addcamera")) {
            addCameraLog.addcameratries = addCameraLog.addcameratries + 1;
        }
        // Bodies by endpoint: addcamera, changeWifi, queryCamera, findDevice (built from
        // cameraObject and the devices in devicesResponse) and login. Any other url is posted with
        // a null body.
        postRequest = new PostRequest(url.equalsIgnoreCase(ApiEndpoints.login) ? "" : " ", url,
                url.equalsIgnoreCase(ApiEndpoints.baseUrl + "addcamera") ? buildAddCameraJson()
                : url.equalsIgnoreCase(ApiEndpoints.changeWifi) ? buildPairingJson()
                : url.equalsIgnoreCase(ApiEndpoints.queryCamera) ? buildProvisionedDevicesJson()
                : url.equalsIgnoreCase(ApiEndpoints.findDevice) ? buildPairingJsonFindCameraAPICall(cameraObject, devicesResponse.data.devices)
                : url.equalsIgnoreCase(ApiEndpoints.login) ? buildDeviceJson() : null, this);
        postRequest.execute();
    }

    /**
     * Single entry point for every reply, routed by url. Fixed urls are matched exactly; the VUE
     * urls are matched with contains because requestService appended access_token and other
     * parameters. Only requests to ApiEndpoints.login fall past every branch to the firmware
     * status handling after the main try block; every other branch returns first.
     */
    @Override
    public final void onServiceResponse(String response, String url) {
        try {
            // A reply other than 200 is logged, re-enables the step buttons and ends in one of two
            // dialogs.
            if (url.equalsIgnoreCase(ApiEndpoints.baseUrl + "addcamera")) {
                cameraObject = new Gson().fromJson(response, CameraObject.class);
                if (cameraObject.messageCode != 200) {
                    addCameraLog.result = "Failed : " + response;
                    logStep("Calling Add Camera Response Failed : " + AppUtils.getTimestamp(), "Step 4", response);
                    setNavEnabled(true);
                    // The already provisioned substring gets its own dialog. Its Try again returns
                    // to step two with a new BonjourSearchTask rather than re-running the search.
                    if (AppUtils.nullSafe(cameraObject.message).contains("already provisioned")) {
                        String msg = getString(R.string.camera_already_provisioned);
                        final AlertDialog dialog = new AlertDialog.Builder(this).create();
                        dialog.setTitle(getResources().getString(R.string.app_name));
                        dialog.setMessage(msg);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setButton(getString(R.string.try_again), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialog.dismiss();
                                bonjourTask = new BonjourSearchTask(progressBar, connectingText, configureText, yesButton, discoveringLayout,
                                        connectingLayout, selectCameraLayout, nextButton, qrLayout, nameEdit, doneButton);
                                pager.setCurrentItem$2563266(1);
                                currentStep = StepIndex.stepTwo;
                            }
                        });
                        dialog.show();
                        return;
                    }
                    showErrorDialog(this, AppUtils.nullSafe(cameraObject.message));
                    return;
                }
                // On success the attempt log is sent, the camera is stored as Active, navigation
                // and the close button are locked, and the version chain starts: newVersion, then
                // availableVersion, then either completeSetup or the firmware update screen.
                if (cameraObject.messageCode == 200) {
                    DorelApplication.getInstance().sendScreenView("Screen Add Camera: Step - Connected to camera");
                    addCameraLog.result = "Success : " + cameraObject.Parentserialno;
                    addCameraLog.useraction = "Add camera completed";
                    logStep("Calling Add Camera Response Success : " + AppUtils.getTimestamp(), "Step 4", cameraObject.Parentserialno);
                    submitAddCameraLog();
                    cameraObject.Status = "Active";
                    AppUtils.database.saveCamera(cameraObject);
                    setNavEnabled(false);
                    logoutButton.setVisibility(8);
                    requestService(ApiEndpoints.newVersion_VUE);
                }
                return;
            }
            // A changeWifi success copies the saved SSID into the stored camera, and into
            // CameraSettingsFragment.wifiNameText when that view exists, then calls completeSetup.
            // A failure only shows the server message.
            if (url.equalsIgnoreCase(ApiEndpoints.changeWifi)) {
                Response changeWifiResponse = new Gson().fromJson(response, Response.class);
                if (changeWifiResponse.messageCode == 200) {
                    String wifiName = AppUtils.nullSafe(wifiPreferences.getString("wifi_SSID", ""));
                    cameraObject = AppUtils.database.getCamera(cameraPreferences.getString("user_camera_id", ""));
                    cameraObject.WifiName = wifiName;
                    AppUtils.database.saveCamera(cameraObject);
                    if (CameraSettingsFragment.wifiNameText != null) {
                        CameraSettingsFragment.wifiNameText.setText(wifiName);
                    }
                    setNavEnabled(false);
                    completeSetup();
                    return;
                }
                AppUtils.showAlert(this, AppUtils.nullSafe(changeWifiResponse.message));
                return;
            }
            if (url.equalsIgnoreCase(ApiEndpoints.queryCamera)) {
                handleCameraStatus(response);
                return;
            }
            // Polls the account's device list. An invalid_token error clears the stored token,
            // starts AccessTokenTask and asks again after 3 s without touching apuCheckCount.
            // Missing data, missing devices or a list without the camera each count one poll. For
            // a Wi-Fi change the camera must also report as connected; for an add, a listed camera
            // leads to findDevice.
            if (url.contains(ApiEndpoints.getDevices_VUE)) {
                try {
                    devicesResponse = new Gson().fromJson(response, GetDevicesResponse.class);
                    // The token error is checked before the data checks because such a reply has
                    // no data to inspect.
                    if (AppUtils.nullSafe(new JSONObject(response).optString("error")).equalsIgnoreCase("invalid_token")) {
                        tokenPreferences.edit().putString(cameraObject.Productserialno, "").commit();
                        new AccessTokenTask(this, cameraObject).execute();
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                requestService(ApiEndpoints.getDevices_VUE);
                            }
                        }, 3000L);
                        return;
                    }
                    // Example: the first empty reply makes the count 1 and re-polls in 10 s; the
                    // sixth makes it 6, which stops polling, dismisses the dialog and resets the
                    // count. Every check in this branch shares the count, so different kinds of
                    // unready replies add up together.
                    if (devicesResponse.data == null) {
                        apuCheckCount++;
                        if (apuCheckCount < 6) {
                            delayHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    requestService(ApiEndpoints.getDevices_VUE);
                                }
                            }, 10000L);
                            return;
                        }
                        progressDialog.dismiss();
                        apuCheckCount = 0;
                        return;
                    }
                    if (devicesResponse.data.devices == null) {
                        apuCheckCount++;
                        if (apuCheckCount < 6) {
                            delayHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    requestService(ApiEndpoints.getDevices_VUE);
                                }
                            }, 10000L);
                            return;
                        }
                        progressDialog.dismiss();
                        apuCheckCount = 0;
                        return;
                    }
                    if (!containsDevice(devicesResponse.data.devices, cameraObject.Productserialno)) {
                        DebugLog.debug("Baby Monitor", "--------------CHECK_APU_CALL_COUNT--------------" + apuCheckCount);
                        apuCheckCount++;
                        if (apuCheckCount < 6) {
                            delayHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    requestService(ApiEndpoints.getDevices_VUE);
                                }
                            }, 10000L);
                            return;
                        }
                        progressDialog.dismiss();
                        apuCheckCount = 0;
                        return;
                    }
                    // The change path waits for isDeviceConnected as well as for the listing. Its
                    // success shows the same texts and ok button as completeSetup.
                    if (!AppUtils.nullSafe(getIntent().getStringExtra("intent_key")).isEmpty()) {
                        if (isDeviceConnected(devicesResponse.data.devices, cameraObject.Productserialno)) {
                            progressDialog.dismiss();
                            cameraImage.setImageResource(R.drawable.camera_blue);
                            connectingLayout.setVisibility(0);
                            apuLayout.setVisibility(8);
                            apuButtonsLayout.setVisibility(8);
                            connectingText.setText(getResources().getString(R.string.camera_success));
                            configureText.setText(getResources().getString(R.string.connnection_success_msg));
                            progressBar.setVisibility(8);
                            yesButton.setVisibility(0);
                            yesButton.setText(getString(R.string.ok));
                            return;
                        }
                        apuCheckCount++;
                        if (apuCheckCount < 6) {
                            delayHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    requestService(ApiEndpoints.getDevices_VUE);
                                }
                            }, 10000L);
                            return;
                        }
                        progressDialog.dismiss();
                        apuCheckCount = 0;
                        return;
                    }
                    // When adding, a listed camera is enough; findDevice's body is built from the
                    // devicesResponse just stored.
                    progressDialog.dismiss();
                    requestService(ApiEndpoints.findDevice);
                    return;
                } catch (Exception e) {
                    progressDialog.dismiss();
                    DebugLog.debug("Baby Monitor", "--------------CHECK_APU_CALL_COUNT Exception--------------" + e.getMessage());
                    return;
                }
            }
            // A 200 findDevice reply is saved to the database and shows the success state. Any
            // other code, or a parse error, shows addapu_failed_msg.
            if (url.equalsIgnoreCase(ApiEndpoints.findDevice)) {
                try {
                    CameraObject foundCamera = new Gson().fromJson(response, CameraObject.class);
                    if (foundCamera.messageCode == 200) {
                        AppUtils.database.saveCamera(foundCamera);
                        cameraImage.setImageResource(R.drawable.camera_blue);
                        connectingLayout.setVisibility(0);
                        apuLayout.setVisibility(8);
                        apuButtonsLayout.setVisibility(8);
                        connectingText.setText(getResources().getString(R.string.camera_success));
                        configureText.setText(getResources().getString(R.string.connnection_success_msg));
                        progressBar.setVisibility(8);
                        yesButton.setVisibility(0);
                        yesButton.setText(getString(R.string.ok));
                        return;
                    }
                    AppUtils.showAlert(this, getString(R.string.addapu_failed_msg));
                    return;
                } catch (Exception e) {
                    AppUtils.showAlert(this, getString(R.string.addapu_failed_msg));
                    return;
                }
            }
            if (!url.equalsIgnoreCase(ApiEndpoints.login)) {
                // Compares the camera's current firmware with the minimum from the reply, treating
                // empty values as 0.0. When VersionUtils.compare returns -1, the firmware screen
                // replaces the pager, navigation and close are locked, timerState goes to idle,
                // and status polling starts through ApiEndpoints.login. Any other result, or any
                // parse error, completes setup.
                if (url.contains(ApiEndpoints.availableVersion_VUE.replace("device_sr_no", cameraObject.Productserialno))) {
                    try {
                        minimumVersion = new Gson().fromJson(response, VersionData.class).data.property.value;
                        currentVersion = AppUtils.nullSafe(currentVersion).isEmpty() ? "0.0" : currentVersion;
                        minimumVersion = AppUtils.nullSafe(minimumVersion).isEmpty() ? "0.0" : minimumVersion;
                        DebugLog.debug("Baby Monitor", "---------------minimumVersion &  currentVersion : " + minimumVersion
                                + " &  " + currentVersion + " & " + VersionUtils.compare(currentVersion, minimumVersion));
                        if (VersionUtils.compare(currentVersion, minimumVersion).intValue() == -1) {
                            imageFrame.setVisibility(8);
                            firmwareSetupLayout.setVisibility(0);
                            firmwareButtonsLayout.setVisibility(0);
                            firmwareRetryButton.setVisibility(8);
                            pager.setVisibility(8);
                            logoutButton.setEnabled(false);
                            setNavEnabled(false);
                            timerState = TimerState.idle;
                            requestService(ApiEndpoints.login);
                            return;
                        }
                        completeSetup();
                        return;
                    } catch (Exception e) {
                        completeSetup();
                        return;
                    }
                }
                // First link of the chain. It stores currentVersion and takes the last entry of
                // availableVersions as availableVersion, or 0.0 when the list is empty; for [2.0,
                // 2.1] that is 2.1. Then availableVersion_VUE is requested. A parse error
                // completes setup without checking.
                if (url.contains(ApiEndpoints.newVersion_VUE.replace("device_sr_no", cameraObject.Productserialno))) {
                    try {
                        VersionData versionData = new Gson().fromJson(response, VersionData.class);
                        currentVersion = versionData.data.currentVersion;
                        availableVersion = versionData.data.availableVersions.size() > 0
                                ? versionData.data.availableVersions.get(versionData.data.availableVersions.size() - 1) : "0.0";
                        requestService(ApiEndpoints.availableVersion_VUE);
                        return;
                    } catch (Exception e) {
                        completeSetup();
                        return;
                    }
                }
                // A firmware details reply, sent by the retry button, restarts the chain from
                // newVersion.
                if (url.contains(ApiEndpoints.getFirmwareDetails_VUE.replace("device_sr_no", cameraObject.Productserialno))) {
                    requestService(ApiEndpoints.newVersion_VUE);
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Firmware status reply for ApiEndpoints.login. Four rows (download, install, verify,
        // complete) each have a frame, loader and tick. downloading shows the download loader;
        // started ticks download and loads install; verifying ticks install and loads verify;
        // completed ticks verify and loads complete; failed hides all rows and shows retry with an
        // error text; NA shows the download loader. downloaded and unknown states leave the rows
        // as they are.
        try {
            CameraStatusClass cameraStatus = new Gson().fromJson(response, CameraStatusClass.class);
            String deviceState = AppUtils.nullSafe(cameraStatus.devicestate);
            if (AppUtils.nullSafe(deviceState).equalsIgnoreCase("completed")) {
                verifyFrame.setVisibility(0);
                verifyLoader.setVisibility(8);
                tickVerifyButton.setVisibility(0);
                completeFrame.setVisibility(0);
                completeLoader.setVisibility(0);
                tickCompleteButton.setVisibility(8);
            } else if (AppUtils.nullSafe(deviceState).equalsIgnoreCase("started")) {
                downloadFrame.setVisibility(0);
                downloadLoader.setVisibility(8);
                tickDownloadButton.setVisibility(0);
                installFrame.setVisibility(0);
                installLoader.setVisibility(0);
                tickInstallButton.setVisibility(8);
            } else if (AppUtils.nullSafe(deviceState).equalsIgnoreCase("verifying")) {
                installFrame.setVisibility(0);
                installLoader.setVisibility(8);
                tickInstallButton.setVisibility(0);
                verifyFrame.setVisibility(0);
                verifyLoader.setVisibility(0);
                tickVerifyButton.setVisibility(8);
            } else if (AppUtils.nullSafe(deviceState).equalsIgnoreCase("downloading")) {
                downloadFrame.setVisibility(0);
                downloadLoader.setVisibility(0);
                tickDownloadButton.setVisibility(8);
                installFrame.setVisibility(4);
                verifyFrame.setVisibility(4);
                completeFrame.setVisibility(4);
            } else if (AppUtils.nullSafe(deviceState).equalsIgnoreCase("failed")) {
                downloadFrame.setVisibility(4);
                installFrame.setVisibility(4);
                verifyFrame.setVisibility(4);
                completeFrame.setVisibility(4);
                firmwareStatesLayout.setVisibility(8);
                firmwareButtonsLayout.setVisibility(0);
                firmwareRetryButton.setVisibility(0);
                firmwareDescText.setText(getResources().getString(R.string.unable_to_update_firmware_while_provision));
            } else if (AppUtils.nullSafe(deviceState).equalsIgnoreCase("NA")) {
                downloadFrame.setVisibility(0);
                downloadLoader.setVisibility(0);
                tickDownloadButton.setVisibility(8);
            }
            // completed cancels a running timer and calls completeSetup, so no further poll is
            // posted.
            if (AppUtils.nullSafe(cameraStatus.devicestate).equalsIgnoreCase("completed")) {
                if (timerState == TimerState.running && countDownTimer != null) {
                    countDownTimer.cancel();
                }
                completeSetup();
                return;
            }
            // Poll the firmware update status until it completes or fails
            Runnable statusCheck = new Runnable() {
                @Override
                public void run() {
                    requestService(ApiEndpoints.login);
                }
            };
            // started, verifying and downloaded ask again after 15 s. failed stops polling,
            // cancelling the timer if it is running. Every other state, including downloading, NA
            // and an empty state, also asks again after 15 s through the else branch.
            if (AppUtils.nullSafe(cameraStatus.devicestate).equalsIgnoreCase("started")) {
                delayHandler.postDelayed(statusCheck, 15000L);
                return;
            }
            if (AppUtils.nullSafe(cameraStatus.devicestate).equalsIgnoreCase("verifying")) {
                delayHandler.postDelayed(statusCheck, 15000L);
                return;
            }
            if (AppUtils.nullSafe(cameraStatus.devicestate).equalsIgnoreCase("downloaded")) {
                delayHandler.postDelayed(statusCheck, 15000L);
                return;
            }
            if (AppUtils.nullSafe(cameraStatus.devicestate).equalsIgnoreCase("failed")) {
                if (timerState == TimerState.running && countDownTimer != null) {
                    countDownTimer.cancel();
                    return;
                }
            } else {
                delayHandler.postDelayed(statusCheck, 15000L);
            }
        } catch (Exception e) {
            // A status that cannot be read ends polling as failed does, with the retry button.
            firmwareStatesLayout.setVisibility(8);
            firmwareRetryButton.setVisibility(0);
            firmwareDescText.setText(getResources().getString(R.string.unable_to_update_firmware_while_provision));
        }
    }

    /**
     * Asks jmDNS to resolve the new service so its properties arrive in serviceResolved. Removals
     * are ignored; discoveredCameras is only trimmed by the filters.
     */
    @Override
    public final void serviceAdded(ServiceEvent event) {
        AppSetup.getInstance().jmdns.requestServiceInfo(event.getType(), event.getName());
    }

    @Override
    public final void serviceRemoved(ServiceEvent event) {}

    /**
     * Locks or unlocks the first three step buttons; the fourth is not touched.
     */
    public final void setNavEnabled(boolean enabled) {
        stepOneButton.setEnabled(enabled);
        stepTwoButton.setEnabled(enabled);
        stepThreeButton.setEnabled(enabled);
    }

    /**
     * Turns a resolved service into a DiscoveredCamera, using the service name and the
     * camera_serial and camera_authkey properties as serial and auth key. It is added only if no
     * listed camera has the same serial ignoring case, so announcements of AB12 and ab12 give one
     * entry. A null ServiceInfo is logged and dropped.
     */
    @Override
    public final void serviceResolved(ServiceEvent event) {
        ServiceInfo info = event.getInfo();
        if (info != null) {
            discoveredCamera = new DiscoveredCamera();
            String serial = info.getPropertyString("camera_serial");
            String authKey = info.getPropertyString("camera_authkey");
            discoveredCamera.cameraName = event.getName();
            discoveredCamera.serialNumber = serial;
            discoveredCamera.authKey = authKey;
            boolean alreadyListed = false;
            for (DiscoveredCamera camera : discoveredCameras) {
                if (camera.serialNumber.equalsIgnoreCase(AppUtils.nullSafe(discoveredCamera.serialNumber))) {
                    alreadyListed = true;
                    break;
                }
            }
            if (!alreadyListed) {
                discoveredCameras.add(discoveredCamera);
            }
            DebugLog.debug("Dorel", "------------------Discovered Camera: " + discoveredCamera.cameraName + "   serialNo:"
                    + discoveredCamera.serialNumber);
            return;
        }
        DebugLog.error("Dorel", "---------------------serviceResolved,  serviceInfo = null");
    }

    /**
     * Puts the camera image back to wrap content with zero margins, undoing the enlarged QR layout
     * set for position 3.
     */
    final void updateCameraImageLayout() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.setMargins(AppUtils.dpToPx(0), AppUtils.dpToPx(0), AppUtils.dpToPx(0), AppUtils.dpToPx(0));
        cameraImage.setLayoutParams(params);
    }

    /**
     * Request 101 is the Wi-Fi picker. Its ScanResult under intent_key fills the SSID, and the
     * password field is hidden for OPEN networks or shown empty otherwise; with no data nothing
     * changes. Request 2017 with result 2016 is the ApusetupActivity hand-off: the camera id is
     * passed back with the same result code and this activity finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.debug("Baby Monitor :-------------CameraWifiSettings-------------", ": : " + requestCode + " : " + resultCode);
        if (requestCode == 101) {
            DebugLog.debug("-------------Scan Wifi result-------------", ":" + selectedScanResult);
            if (data != null) {
                selectedScanResult = (ScanResult) data.getParcelableExtra("intent_key");
                wifiNameText.setText(selectedScanResult.SSID.toString());
                if (securityOf(selectedScanResult).equalsIgnoreCase("OPEN")) {
                    wifiPasswordEdit.setVisibility(8);
                    return;
                }
                wifiPasswordEdit.setVisibility(0);
                wifiPasswordEdit.setText("");
                return;
            }
        } else if (requestCode == 2017 && resultCode == 2016) {
            Intent intent = new Intent();
            intent.putExtra("intent_camera_id", data.getStringExtra("intent_camera_id"));
            setResult(2016, intent);
            finish();
        }
    }

    /**
     * Handles the close and step buttons. The image frame is first reset to a centred wrap-content
     * layout with a 15 dp top margin. If the security drawer is open, the tap only closes it. Step
     * buttons only move backwards: each acts when the current pager index is above the target, so
     * from index 2 step 1 goes to 0 and step 3 does nothing.
     */
    @Override
    public void onClick(View v) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.setMargins(0, AppUtils.dpToPx(15), 0, 0);
        params.gravity = 17;
        imageFrame.setLayoutParams(params);
        if (securityDrawer.opened) {
            securityDrawer.close();
            return;
        }
        switch (v.getId()) {
            // Close sends the attempt log, with the step number taken as the pager index plus one,
            // before finishing.
            case R.id.btn_logout:
                DorelApplication.getInstance().sendEvent("Camera Wi-Fi", "Logout Button Pressed ", "Logout From Camera Wifi");
                addCameraLog.useraction = "Add camera close button click";
                logStep("Add camera close button click", "Step " + (pager.getCurrentItem() + 1), "Add Camera Closed");
                submitAddCameraLog();
                finish();
                return;
            case R.id.btn_step_1:
                DorelApplication.getInstance().sendEvent("Camera Wi-Fi", "Step 1 Button Pressed ", "Step 1 Button From CameraWifiSettings");
                if (pager.getCurrentItem() > 0) {
                    DorelApplication.getInstance().sendScreenView("Camera Wi-Fi/Step 1");
                    pager.setCurrentItem$2563266(0);
                    currentStep = StepIndex.stepOne;
                    return;
                }
                break;
            case R.id.btn_step_2:
                DorelApplication.getInstance().sendEvent("Camera Wi-Fi", "Step 2 Button Pressed ", "Step 2 Button From Camera Wifi");
                if (pager.getCurrentItem() > 1) {
                    DorelApplication.getInstance().sendScreenView("Camera Wi-Fi/Step 2");
                    pager.setCurrentItem$2563266(1);
                    currentStep = StepIndex.stepTwo;
                    cameraImage.setImageResource(R.drawable.camera_blue);
                    return;
                }
                break;
            case R.id.btn_step_3:
                DorelApplication.getInstance().sendEvent("Camera Wi-Fi", "Step 3 Button Pressed ", "Step 3 Button From Camera Wifi");
                if (pager.getCurrentItem() > 2) {
                    DorelApplication.getInstance().sendScreenView("Camera Wi-Fi/Step 3");
                    pager.setCurrentItem$2563266(2);
                    currentStep = StepIndex.stepThree;
                    return;
                }
                break;
            case R.id.btn_step_4:
                DorelApplication.getInstance().sendEvent("Camera Wi-Fi", "Step 4 Button Pressed ", "Step 4 Button From Camera Wifi");
                // Unlike the other step buttons, this one acts only when the pager already shows
                // index 3, selecting it again.
                if (pager.getCurrentItem() > 2) {
                    DorelApplication.getInstance().sendScreenView("Camera Wi-Fi/Step 4");
                    pager.setCurrentItem$2563266(3);
                    currentStep = StepIndex.stepFour;
                    return;
                }
                break;
            default:
                return;
        }
    }

    /**
     * Builds the screen. It binds the header, firmware and Wi-Fi form views, starts the attempt
     * log, fills the four page layouts, blocks swiping, registers this activity as AppSetup's
     * jmDNS listener, and creates the six minute timer. An offscreen limit of 3 with four pages
     * keeps every page alive, so fields bound by the setupStep methods stay attached to live
     * views.
     */
    @Override
    @SuppressLint("WifiManagerLeak")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = layoutInflater.inflate(R.layout.camera_setting_wifi_layout, null);
        contentFrame.addView(contentView);
        headerView.setVisibility(8);
        cameraImage = (ImageView) contentFrame.findViewById(R.id.img_camera);
        stepButtonsLayout = (LinearLayout) contentFrame.findViewById(R.id.layout_step_btns);
        logoutButton = (Button) contentFrame.findViewById(R.id.btn_logout);
        pager = (ViewPager) contentFrame.findViewById(R.id.pager_camera_setting);
        stepOneButton = (Button) contentFrame.findViewById(R.id.btn_step_1);
        stepOneButton.setTypeface(AppUtils.getTypeface((Context) this));
        stepTwoButton = (Button) contentFrame.findViewById(R.id.btn_step_2);
        stepTwoButton.setTypeface(AppUtils.getTypeface((Context) this));
        stepThreeButton = (Button) contentFrame.findViewById(R.id.btn_step_3);
        stepThreeButton.setTypeface(AppUtils.getTypeface((Context) this));
        stepFourButton = (Button) contentFrame.findViewById(R.id.btn_step_4);
        stepFourButton.setTypeface(AppUtils.getTypeface((Context) this));
        wifiSetupLayout = (LinearLayout) contentFrame.findViewById(R.id.lnr_wifi_setup);
        firmwareSetupLayout = (LinearLayout) contentFrame.findViewById(R.id.lnr_camera_fw_setup);
        firmwareStatesLayout = (LinearLayout) contentFrame.findViewById(R.id.lnr_fw_states);
        firmwareButtonsLayout = (LinearLayout) contentFrame.findViewById(R.id.lnr_fw_buttons);
        firmwareDescText = (TextView) contentFrame.findViewById(R.id.txt_fw_desc);
        downloadCheckBox = (CheckBox) contentFrame.findViewById(R.id.downloading_check_box);
        installCheckBox = (CheckBox) contentFrame.findViewById(R.id.install_check_box);
        verifyCheckBox = (CheckBox) contentFrame.findViewById(R.id.verify_check_box);
        completeCheckBox = (CheckBox) contentFrame.findViewById(R.id.complete_check_box);
        tickDownloadButton = (Button) contentFrame.findViewById(R.id.btn_tick_download);
        tickInstallButton = (Button) contentFrame.findViewById(R.id.btn_tick_install);
        tickVerifyButton = (Button) contentFrame.findViewById(R.id.btn_tick_verify);
        tickCompleteButton = (Button) contentFrame.findViewById(R.id.btn_tick_complete);
        firmwareSupportButton = (Button) contentFrame.findViewById(R.id.btn_fw_support);
        firmwareRetryButton = (Button) contentFrame.findViewById(R.id.btn_fw_retry);
        downloadLoader = (MKLoader) contentFrame.findViewById(R.id.mkloader_download);
        installLoader = (MKLoader) contentFrame.findViewById(R.id.mkloader_install);
        verifyLoader = (MKLoader) contentFrame.findViewById(R.id.mkloader_verify);
        completeLoader = (MKLoader) contentFrame.findViewById(R.id.mkloader_complete);
        downloadFrame = (FrameLayout) contentFrame.findViewById(R.id.frame_download);
        installFrame = (FrameLayout) contentFrame.findViewById(R.id.frame_install);
        verifyFrame = (FrameLayout) contentFrame.findViewById(R.id.frame_verify);
        completeFrame = (FrameLayout) contentFrame.findViewById(R.id.frame_complete);
        wifiNameText = (TextView) contentFrame.findViewById(R.id.txt_wifiname);
        wifiNameText.setTypeface(AppUtils.getTypeface((Context) this));
        wifiPasswordEdit = (EditText) contentFrame.findViewById(R.id.edt_wifi_password);
        wifiPasswordEdit.setTypeface(AppUtils.getTypeface((Context) this));
        wifiPasswordLayout = (TextInputLayout) contentFrame.findViewById(R.id.edt_input_wifi_password);
        noPasswordCheckBox = (CheckBox) contentFrame.findViewById(R.id.cb_pwd_not_required);
        hiddenNetworkCheckBox = (CheckBox) contentFrame.findViewById(R.id.cb_hidden_network);
        securityTypeText = (TextView) contentFrame.findViewById(R.id.txtfield_security_type);
        blinkButton = (Button) contentFrame.findViewById(R.id.btn_blue_blink);
        blinkButton.setVisibility(8);
        gifImage = (GifImageView) findViewById(R.id.gif);
        gifImage.setGifImageResource(R.mipmap.blue_blink_camera);
        imageFrame = (FrameLayout) contentFrame.findViewById(R.id.frame_image);
        stepOneButton.setOnClickListener(this);
        stepTwoButton.setOnClickListener(this);
        stepThreeButton.setOnClickListener(this);
        stepFourButton.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        logoutButton.setBackgroundResource(R.mipmap.close);
        wifiManager = (WifiManager) getSystemService("wifi");
        progressDialog = new ProgressDialog(this);
        user = AppUtils.database.getUser();
        errorLog = new ErrorLog();
        addCameraLog.appversion = "1.3.3";
        addCameraLog.starttime = AppUtils.getTimestamp();
        // A non-empty intent_key marks a Wi-Fi change of an existing camera. The same test is
        // repeated in handleSearchResult, handleDiscoveredCameras, onServiceResponse and
        // completeSetup.
        addCameraLog.useraction = !AppUtils.nullSafe(getIntent().getStringExtra("intent_key")).isEmpty() ? "Change Wifi" : "Add Camera";
        DebugLog.debug("Baby Monitor", "-----------User Object----------" + user.CydeniaUserId);
        stepLayoutIds.add(Integer.valueOf(R.layout.step_1_layout));
        stepLayoutIds.add(Integer.valueOf(R.layout.step_2_layout));
        stepLayoutIds.add(Integer.valueOf(R.layout.step_3_layout));
        stepLayoutIds.add(Integer.valueOf(R.layout.step_4_layout));
        stepAdapter = new StepPagerAdapter();
        pager.setAdapter(stepAdapter);
        pager.setOffscreenPageLimit(3);
        // Steps can only be changed by the buttons, not by swiping
        pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        AppSetup.getInstance().serviceListener = this;
        // The listener's a(int) forwards each reported position to onStepSelected, which restyles
        // the header.
        pager.setOnPageChangeListener(new ViewPager.e() {
            @Override
            public final void a(int position) {
                onStepSelected(position);
            }
        });
        // Blocks copy and paste on the password field
        wifiPasswordEdit.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            // Returning false from onCreateActionMode cancels the action mode, which keeps the
            // selection toolbar from appearing.
            @Override
            public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public final void onDestroyActionMode(ActionMode mode) {}

            @Override
            public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }
        });
        firmwareSupportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent supportIntent = new Intent(CameraWifiSettings.this, SupportActivity.class);
                CameraWifiSettings.this.startActivity(supportIntent);
            }
        });
        // Retry puts the status rows back and requests firmware details for availableVersion. That
        // reply restarts the version chain in onServiceResponse.
        firmwareRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CameraWifiSettings.this.firmwareStatesLayout.setVisibility(0);
                CameraWifiSettings.this.firmwareButtonsLayout.setVisibility(0);
                CameraWifiSettings.this.firmwareRetryButton.setVisibility(8);
                CameraWifiSettings.this.firmwareDescText.setText(CameraWifiSettings.this.getResources().getString(R.string.camera_fw_desc));
                CameraWifiSettings.this.requestService(ApiEndpoints.getFirmwareDetails_VUE);
            }
        });
        // 360000 ms is six minutes, with a tick every 1000 ms. Each tick only marks timerState as
        // running, and the finish marks it finished.
        countDownTimer = new CountDownTimer(360000L, 1000L) {
            @Override
            public final void onFinish() {
                CameraWifiSettings.this.timerState = TimerState.finished;
            }

            @Override
            public final void onTick(long millisUntilFinished) {
                CameraWifiSettings.this.timerState = TimerState.running;
            }
        };
    }

    /**
     * Maps the back key (code 4) to the previous step by passing that step's button to onClick.
     * stepOne presses close, which logs and finishes; stepTwo, stepThree and stepFour press the
     * button one before. Back is swallowed at stepDone and for any other value. Example: at
     * stepThree the step 2 button is clicked, which moves to index 1 when the pager is at index 2.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        DebugLog.debug("Baby Monitor", "-----------KeyEvent.KEYCODE_HOME--------------" + keyCode + " : 4");
        if (keyCode == 4) {
            Button button;
            switch (currentStep) {
                case StepIndex.stepOne:
                    button = logoutButton;
                    break;
                case StepIndex.stepTwo:
                    button = stepOneButton;
                    break;
                case StepIndex.stepThree:
                    button = stepTwoButton;
                    break;
                case StepIndex.stepFour:
                    button = stepThreeButton;
                    break;
                case StepIndex.stepDone:
                    return true;
                default:
                    return true;
            }
            onClick(button);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * ProductListActivity.resumed is set true while this screen is in front, and set false again
     * in onStop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DorelApplication.getInstance().sendScreenView("Camera Wi-Fi");
        ProductListActivity.resumed = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProductListActivity.resumed = false;
    }

    /**
     * Removing every pending callback stops the 3, 10 and 15 s re-requests from firing into a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        delayHandler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Makes a touch anywhere on the view close an open security drawer; returning false lets the
     * touch carry on to the view. Each child of a ViewGroup is passed to setupUI.
     */
    public void setupTouchListener(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                if (CameraWifiSettings.this.securityDrawer.opened) {
                    CameraWifiSettings.this.securityDrawer.close();
                }
                return false;
            }
        });
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupUI(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Timed search shown on page four. The constructor binds the given views to the activity
     * fields. onPreExecute counts the try, logs it, runs AppSetup$1 on the main thread and shows
     * the blinking camera. doInBackground only sleeps and reports progress. onPostExecute starts a
     * thread running AppSetup$2, restores the images, logs the serials found and calls
     * handleSearchResult.
     */
    final class BonjourSearchTask extends AsyncTask<Integer, Integer, String> {
        public BonjourSearchTask(ProgressBar progressBar, TextView connectingText, TextView configureText, Button yesButton,
                LinearLayout discoveringLayout, LinearLayout connectingLayout, LinearLayout selectCameraLayout, Button nextButton,
                LinearLayout qrLayout, EditText nameEdit, Button doneButton) {
            CameraWifiSettings.this.progressBar = progressBar;
            // Max 100 with progress set to twice the step number, so 50 steps give 0, 2, and so on
            // up to 98.
            CameraWifiSettings.this.progressBar.setMax(100);
            CameraWifiSettings.this.configureText = configureText;
            CameraWifiSettings.this.connectingText = connectingText;
            CameraWifiSettings.this.yesButton = yesButton;
            CameraWifiSettings.this.nextButton = nextButton;
            CameraWifiSettings.this.discoveringLayout = discoveringLayout;
            CameraWifiSettings.this.connectingLayout = connectingLayout;
            CameraWifiSettings.this.selectCameraLayout = selectCameraLayout;
            CameraWifiSettings.this.qrLayout = qrLayout;
            CameraWifiSettings.this.nameEdit = nameEdit;
            CameraWifiSettings.this.doneButton = doneButton;
        }

        @Override
        protected final String doInBackground(Integer... params) {
            // params[0] is the step count; 50 steps of 600 ms take about 30 s. An interrupted
            // sleep is printed and the loop goes on to the next step.
            for (int i = 0; i < params[0].intValue(); i++) {
                try {
                    Thread.sleep(600L);
                    publishProgress(new Integer[]{i});
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return CameraWifiSettings.this.getString(R.string.task_completed);
        }

        @Override
        protected final void onPostExecute(String result) {
            super.onPostExecute(result);
            AppSetup appSetup = AppSetup.getInstance();
            new Thread(new AppSetup$2(appSetup)).start();
            CameraWifiSettings.this.gifImage.setVisibility(8);
            CameraWifiSettings.this.blinkButton.clearAnimation();
            CameraWifiSettings.this.blinkButton.setVisibility(8);
            CameraWifiSettings.this.imageFrame.setVisibility(0);
            CameraWifiSettings.this.cameraImage.setVisibility(0);
            CameraWifiSettings.this.cameraImage.setImageResource(R.drawable.camera_purple);
            CameraWifiSettings.this.imageFrame.setBackgroundResource(R.color.transparent_new);
            CameraWifiSettings.this.logoutButton.setEnabled(true);
            CameraWifiSettings.this.progressBar.setVisibility(8);
            CameraWifiSettings.this.doneButton.setEnabled(false);
            // Joins the serials with a trailing comma for the log, so A and B give A,B, with the
            // final comma kept.
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < CameraWifiSettings.this.discoveredCameras.size(); i++) {
                buffer.append(CameraWifiSettings.this.discoveredCameras.get(i).serialNumber + ",");
            }
            CameraWifiSettings.this.logStep(" Finished bonjour search : " + AppUtils.getTimestamp(), "Step 4",
                    "detected devices : " + buffer.toString());
            CameraWifiSettings.this.handleSearchResult();
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            DebugLog.debug("Dorel", "---------android.os.Build.VERSION.SDK_INT---------: " + Build.VERSION.SDK_INT);
            CameraWifiSettings.this.addCameraLog.bonjourtries = CameraWifiSettings.this.addCameraLog.bonjourtries + 1;
            CameraWifiSettings.this.logStep("Start Bonjour search : " + AppUtils.getTimestamp(), "Step 4", "");
            AppSetup appSetup = AppSetup.getInstance();
            VueThreadUtil.executeOnMainThread(new AppSetup$1(appSetup));
            if (CameraWifiSettings.this.progressBar != null) {
                CameraWifiSettings.this.progressBar.setVisibility(0);
            }
            // Both branches lock close and show the dark camera with the blink button; only API
            // levels above 22 also hide the GIF image.
            if (Build.VERSION.SDK_INT > 22) {
                CameraWifiSettings.this.logoutButton.setEnabled(false);
                CameraWifiSettings.this.gifImage.setVisibility(8);
                CameraWifiSettings.this.imageFrame.setVisibility(0);
                CameraWifiSettings.this.cameraImage.setVisibility(0);
                CameraWifiSettings.this.cameraImage.setImageResource(R.drawable.nolightcamera);
                CameraWifiSettings.this.imageFrame.setBackgroundResource(R.color.transparent_new);
                CameraWifiSettings.this.blinkButton.setVisibility(0);
            } else {
                CameraWifiSettings.this.logoutButton.setEnabled(false);
                CameraWifiSettings.this.cameraImage.setImageResource(R.drawable.nolightcamera);
                CameraWifiSettings.this.imageFrame.setBackgroundResource(R.color.transparent_new);
                CameraWifiSettings.this.blinkButton.setVisibility(0);
                CameraWifiSettings.this.imageFrame.setVisibility(0);
                CameraWifiSettings.this.cameraImage.setVisibility(0);
            }
            CameraWifiSettings.this.startBlinkAnimation();
        }

        @Override
        protected final void onProgressUpdate(Integer... progress) {
            // Step i shows as 2 * i on the bar of 100.
            CameraWifiSettings.this.progressBar.setProgress(progress[0].intValue() * 2);
        }
    }

    /**
     * Builds the QR image for page three. onPreExecute shows a non-cancellable wait dialog, call()
     * returns generateQrCode's bitmap for the stored content, and onPostExecute takes its Object
     * result as that Bitmap.
     */
    final class QrCodeTask extends BaseTask {
        private String content;

        public QrCodeTask(String content) {
            this.content = content;
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            CameraWifiSettings.this.progressDialog.setMessage(CameraWifiSettings.this.getString(R.string.creating_qr_code));
            CameraWifiSettings.this.progressDialog.setCancelable(false);
            CameraWifiSettings.this.progressDialog.show();
            CameraWifiSettings.this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            CameraWifiSettings.this.progressDialog.setContentView(R.layout.progress);
        }

        @Override
        protected final void onPostExecute(Object result) {
            Bitmap bitmap = (Bitmap) result;
            super.onPostExecute(bitmap);
            CameraWifiSettings.this.progressDialog.dismiss();
            // A null bitmap, from a failed encode, only closes the dialog and leaves page three as
            // it is. Otherwise qrBitmap is assigned before index 3 is passed to the pager, because
            // onStepSelected enlarges the image for position 3 only when qrBitmap is non-null.
            if (bitmap != null) {
                DorelApplication.getInstance().sendScreenView("Screen Add Camera: Step-Scan this QR code with your monitor");
                CameraWifiSettings.this.qrBitmap = bitmap;
                CameraWifiSettings.this.cameraImage.setVisibility(0);
                CameraWifiSettings.this.cameraImage.setImageBitmap(CameraWifiSettings.this.qrBitmap);
                CameraWifiSettings.this.qrLayout.setVisibility(8);
                CameraWifiSettings.this.discoveringLayout.setVisibility(0);
                CameraWifiSettings.this.yesButton.setVisibility(0);
                CameraWifiSettings.this.pager.setCurrentItem$2563266(3);
                CameraWifiSettings.this.currentStep = StepIndex.stepFour;
            }
        }

        @Override
        public final Object call() {
            return CameraWifiSettings.this.generateQrCode(content);
        }
    }

    /**
     * Supplies the four pages. a() gives the count from stepLayoutIds; a(container, position)
     * inflates and adds a page and runs its setupStep method; a(container, object) removes a page
     * view; and a(view, object) matches a view with its object by identity.
     */
    final class StepPagerAdapter extends o {
        private StepPagerAdapter() {}

        @Override
        public final int a() {
            return CameraWifiSettings.this.stepLayoutIds.size();
        }

        @Override
        public final Object a(ViewGroup container, int position) {
            ViewGroup view = (ViewGroup) LayoutInflater.from(container.getContext())
                    .inflate(CameraWifiSettings.this.stepLayoutIds.get(position).intValue(), container, false);
            container.addView(view);
            // Setup runs on every inflation, so a rebuilt page rebinds its fields and, for
            // position 3, replaces bonjourTask.
            if (position == 0) {
                CameraWifiSettings.this.setupStepOne(view);
                return view;
            }
            if (position == 1) {
                CameraWifiSettings.this.setupStepTwo(view);
                return view;
            }
            if (position == 2) {
                CameraWifiSettings.this.setupStepThree(view);
                return view;
            }
            if (position == 3) {
                CameraWifiSettings.this.setupStepFour(view);
            }
            return view;
        }

        @Override
        public final void a(ViewGroup container, Object object) {
            container.removeView((View) object);
        }

        @Override
        public final boolean a(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Timer state codes: finished 1, running 2, idle 3.
     */
    static final class TimerState {
        public static final int finished = 1;
        public static final int running = 2;
        public static final int idle = 3;
        private static final int[] states = new int[]{finished, running, idle};

        protected TimerState() {}
    }

    /**
     * Step codes 1 to 5, one above the pager index for steps one to four; stepDone has no page.
     */
    static final class StepIndex {
        public static final int stepOne = 1;
        public static final int stepTwo = 2;
        public static final int stepThree = 3;
        public static final int stepFour = 4;
        public static final int stepDone = 5;
        private static final int[] allSteps = new int[]{stepOne, stepTwo, stepThree, stepFour, stepDone};

        /**
         * Returns a copy, so callers cannot change the shared array.
         */
        public static int[] getAllSteps() {
            return allSteps.clone();
        }

        protected StepIndex() {}
    }
}
