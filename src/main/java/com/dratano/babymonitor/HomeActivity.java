/*
 * Runs the app's home screen: the user's name and email, the camera list with swipe actions, entry
 * points for adding cameras, members and support, and a sliding panel that holds the live video
 * view, driven by a LiveViewActivity object built in onCreate. The Back and Done buttons act on
 * the fragment in fragment_container, named by currentFragmentTag, or pass to the live view while
 * the panel is expanded. Network calls go out through sendRequest, which picks a request class by
 * endpoint name and gets bodies from buildRequestBody. Replies return to onResponse under the same
 * name, which updates the local database, the camera list and the live view. The preference
 * "user_camera_id" holds the selected camera's serial and is read and cleared across almost every
 * step.
 */
package com.dratano.babymonitor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.dratano.a.CameraListAdapter;
import com.dratano.b.PlaybackManager;
import com.dratano.c.CameraQueries;
import com.dratano.c.DatabaseTables;
import com.dratano.d.AccountSettingsFragment;
import com.dratano.d.CameraNameChangeFragment;
import com.dratano.d.CameraViews;
import com.dratano.d.EmailChangeFragment;
import com.dratano.d.ErrorDialogHolder;
import com.dratano.d.EventsFragment;
import com.dratano.d.LoadingDialogHolder;
import com.dratano.d.PasswordChangeFragment;
import com.dratano.mvc.AdvancedSettings;
import com.dratano.mvc.AppSettings;
import com.dratano.mvc.CameraListObject;
import com.dratano.mvc.CameraObject;
import com.dratano.mvc.ErrorLog;
import com.dratano.mvc.FirmwareUpgradeCheck;
import com.dratano.mvc.Response;
import com.dratano.mvc.TekAccessKeys;
import com.dratano.network.AddApuRequest;
import com.dratano.network.ApiEndpoints;
import com.dratano.network.ApiVersionRequest;
import com.dratano.network.CameraRemovalTask;
import com.dratano.network.ServerRequest;
import com.dratano.utils.AppConstants;
import com.dratano.utils.AppUtils;
import com.dratano.utils.DebugLog;
import com.dratano.utils.NetworkUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.cydenia.vuesdk.VueClient;
import com.cydenia.vuesdk.callbacks.VueCallback;
import com.cydenia.vuesdk.model.response.AuthenticationResponse;
import com.cydenia.vuesdk.model.response.GetDevicesResponse;
import com.cydenia.vuesdk.model.response.VueErrorResponse;
import com.cydenia.vuesdk.model.response.VueResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * One onClick serves every home button and layout registered in onCreate. Fields such as prefs,
 * tokenPrefs, userInfo, bottomBar, contentFrame, profileButton and progressDialog are used here
 * without being declared, so they come from BaseActivity or its ancestors.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null outside that window.
     * The top bar touch listener and onConfigurationChanged reach the activity through it rather
     * than through this.
     */
    public static HomeActivity instance;

    static boolean sFlag;

    /**
     * Static, so it keeps pointing at the view found by the most recent onCreate. refreshUserInfo
     * rewrites its text, but only when the stored full name is non-empty.
     */
    public static TextView userNameView;

    private TextView userEmailView, addCameraText, supportText;

    /**
     * refreshCameraList and the accept branch of onResponse each replace this with a new adapter
     * over the freshly loaded list instead of updating the old one.
     */
    public CameraListAdapter cameraAdapter;

    public SlidingUpPanelLayout slidingPanel;

    /**
     * Row positions in cameraListView are indexes into this list, because the adapter is always
     * built over it. selectCamera, the swipe menu, showConfirmDialog, indexOfCamera and
     * onActivityResult all index it directly, so replacing it without also resetting the adapter
     * would make those positions point at different cameras.
     */
    public List<CameraObject> cameraList = new ArrayList<>();

    public AdvancedSettings advancedSettings = new AdvancedSettings();

    public FrameLayout homeFrame, topBarFrame;

    private Button accountSettingsButton, doneHomeButton, addCameraButton, supportButton, membersButton;

    public Button backMainButton, doneMainButton;

    public TextView titleMainText;

    public static long sLastSeenTime;

    public LinearLayout livestreamView;

    /**
     * Holds the simple class name of the fragment shown in fragment_container, or
     * AppConstants.USERNAME_CHANGE_TAG for the user-name screen. Null or empty means the home list
     * is showing. handleBack, onDoneClicked and onConfigurationChanged branch on it, and
     * resetFragmentState and the account settings back path clear it.
     */
    public String currentFragmentTag;

    /**
     * Set by updateCameraStatus just before UPDATE_CAMERA_ACCESS is sent. buildRequestBody and
     * onResponse both read it, so only one access change can be in flight: a second call before
     * the reply overwrites it.
     */
    private String pendingCameraStatus = "";

    /**
     * Index into cameraList for the same pending access change. It stays valid only while
     * cameraList is not reloaded between sending the request and handling its reply.
     */
    private int pendingCameraIndex = 0;

    /**
     * Both are written only by selectCamera when the user picks a camera other than the stored
     * one.
     */
    public boolean cameraSwitching = false;

    public int selectedCameraIndex = 0;

    private int unusedIndex = 0;

    /**
     * Not started as an Android activity. onCreate constructs it directly with this activity and
     * keeps it for the activity's life. Streaming, the texture view and the media player are
     * reached through it.
     */
    public com.dratano.babymonitor.LiveViewActivity cameraPlayer;

    public FrameLayout homeFrameLayout;

    /**
     * onNewIntent stores each delivered intent here, because getIntent keeps returning the launch
     * intent unless setIntent is called.
     */
    public Intent pushIntent = new Intent();

    private LinearLayout userDetailsLayout, addCameraLayout, membersLayout, supportLayout, congratsLayout, cameraListLayout;

    private SwipeMenuListView cameraListView;

    /**
     * Set only in onBackPressed when the back stack is empty, before finishing. onStop reads it
     * through the live view's home reference and skips the background streaming notification when
     * it is true.
     */
    boolean exitingToHome = false;

    public static HomeActivity getInstance() {
        return instance;
    }

    /**
     * Two gates run in order. Without fine location permission the method asks for it and returns.
     * onRequestPermissionsResult then starts the same product list screen when request code 15 is
     * granted. With permission, the method checks for Wi-Fi before starting that screen.
     */
    private void openAddCamera() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            DorelApplication.requestFineLocationPermission(this);
            return;
        }
        // Check if network is available before opening the add camera flow
        if (NetworkUtils.isWifiConnected(this)) {
            // Started with request code 2017. onActivityResult treats result 2016 as a camera to
            // select and any other result as a reason to restart from SplashActivity. CLEAR_TOP
            // removes any copy of that screen already on top of it.
            Intent intent = new Intent(this, ProductListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 2017);
        } else {
            // Without Wi-Fi the flow does not start. The two message strings are shown in one
            // alert, joined by a newline.
            AppUtils.showAlert(this, (getString(R.string.no_camera_description) + "\n" + getString(R.string.no_camera_alert)));
        }
    }

    private void openSupport() {
        Intent intent = new Intent(this, SupportActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Several ids share one action: both back-style buttons go to handleBack, both done-style
        // buttons to onDoneClicked, three ids to openSupport. The user name, email, user details
        // and add camera text ids are matched but do nothing.
        switch (view.getId()) {

            //region Home
            case R.id.btn_back:
                handleBack(currentFragmentTag);
                break;

            case R.id.btn_done:
                onDoneClicked(currentFragmentTag);
                break;
            //endregion

            // region Home Views
            case R.id.btn_account_settings:
                // The account settings button goes through the same handleBack path as btn_back,
                // using the current fragment tag.
                handleBack(currentFragmentTag);
                break;

            case R.id.btn_done_home:
                onDoneClicked(currentFragmentTag);
                break;

            case R.id.txt_user_email:
            case R.id.txt_user_name:
                break;

            case R.id.lnr_user_details:
            case R.id.txt_add_camera:
                break;

            case R.id.lnr_add_camera:
            case R.id.btn_add_camera:
                openAddCamera();
                break;

            case R.id.btn_members:
            case R.id.lnr_members:
                // Members opens only when the current camera has at least one member. Otherwise
                // the tap is ignored silently, which matches refreshCameraList dimming
                // membersLayout to half alpha when the count is zero.
                if (AppUtils.database.countMembers(CameraQueries.getCurrentCamera()) > 0) {
                    Intent intent = new Intent(this, MembersListActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.btn_support:
            case R.id.lnr_support:
            case R.id.txt_support:
                openSupport();
                break;

            //endregion
        }
    }

    /**
     * Stores the choice and index before sending, because buildRequestBody reads them to build the
     * body and onResponse reads them again when the reply arrives. status is one of "Accept",
     * "Stop" or "Decline", mapped in the body to "Yes", "Stop" or "No".
     */
    public final void updateCameraStatus(final int index, String status) {
        pendingCameraStatus = status;
        pendingCameraIndex = index;
        sendRequest(ApiEndpoints.UPDATE_CAMERA_ACCESS);
    }

    /**
     * Shows a yes/no dialog that an outside touch cannot dismiss. Only Yes changes anything. It
     * sends the access change for the camera at index, and any exception there, such as an index
     * past the list end, is printed and swallowed, leaving the list as it was.
     */
    public final void showConfirmDialog(Activity activity, String msg, final int index) {

        AlertDialog confirmDialog = new AlertDialog.Builder(activity).create();
        confirmDialog.setTitle(activity.getResources().getString(R.string.app_name));
        confirmDialog.setMessage(msg);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                try {
                    // The role decides the status: a role of "family" in any case sends "Stop",
                    // and every other role, such as "ADMIN", sends "Decline", which
                    // buildRequestBody turns into "No".
                    updateCameraStatus(index, (AppUtils.nonNull(cameraList.get(index).Djgrolecode).equalsIgnoreCase("Family") ? "Stop" : "Decline"));

                    // Runs before the server replies. The list itself only changes when onResponse
                    // handles UPDATE_CAMERA_ACCESS, so this only redraws the current rows.
                    cameraAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        confirmDialog.setButton2(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * The keyboard is hidden first in every case. With the live panel expanded, back belongs to
     * the live view and uses its own currentTag, not the one passed in. Otherwise the tag picks
     * one of three paths, and null is treated as an empty string, which falls to the last one.
     */
    public final void handleBack(String currentTag) {
        hideKeyboard();
        currentTag = AppUtils.nonNull(currentTag);
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            com.dratano.babymonitor.LiveViewActivity.getInstance().handleBack(com.dratano.babymonitor.LiveViewActivity.getInstance().currentTag);
        } else {
            // From account settings the whole fragment area is closed: the tag is cleared, the
            // back stack popped, the home frame shown, the container hidden and made transparent,
            // and the profile button restored. Because the tag is cleared, the next hardware back
            // goes through onBackPressed's back stack count.
            if (currentTag.equalsIgnoreCase(AccountSettingsFragment.class.getSimpleName())) {
                DorelApplication.getInstance().sendEvent("Live Stream", "Back Button Pressed ", "Back Button Pressed From Account Settings ");
                currentFragmentTag = null;
                getFragmentManager().popBackStack();
                bottomBar.setVisibility(View.GONE);
                homeFrame.setVisibility(View.VISIBLE);
                findViewById(R.id.fragment_container).setVisibility(View.GONE);
                findViewById(R.id.fragment_container).setBackgroundColor(getResources().getColor(android.R.color.transparent));
                profileButton.setBackgroundResource(R.drawable.profile_btn);
                profileIcon.setVisibility(View.VISIBLE);
                refreshUserInfo();
            } else if (currentTag.equalsIgnoreCase(CameraNameChangeFragment.class.getSimpleName())) {
                DorelApplication.getInstance().sendEvent("Live Stream", "Back Button Pressed ", "Back Button Pressed From NameChange ");
                FragmentManager fm = getFragmentManager();
                fm.popBackStackImmediate();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(R.id.fragment_container, new CameraViews(), CameraViews.class.getSimpleName());
                ft.addToBackStack(null);
                ft.commit();
                refreshUserInfo();
            } else {
                DorelApplication.getInstance().sendEvent("Live Stream", "Back Button Pressed ", "Back Button Pressed From Account Settings ");
                findViewById(R.id.fragment_container).setVisibility(View.VISIBLE);
                getFragmentManager().popBackStack();

                FragmentManager fm = getFragmentManager();
                fm.popBackStackImmediate();
                FragmentTransaction ft = fm.beginTransaction();
                ft.setCustomAnimations(R.animator.fragment_slide_right_enter, R.animator.fragment_slide_left_exit);
                ft.add(R.id.fragment_container, new AccountSettingsFragment(), AccountSettingsFragment.class.getSimpleName());
                ft.addToBackStack(null);
                ft.commit();

            }

        }

    }

    /**
     * Mirrors handleBack: with the panel expanded, Done goes to the live view. Otherwise the
     * fragment named by the tag is looked up, its inputs are checked in order, and its submit is
     * called with the endpoint for that screen. Each failed check shows an alert and returns
     * without submitting. An unknown or empty tag does nothing.
     */
    public final void onDoneClicked(String currentTag) {
        currentTag = AppUtils.nonNull(currentTag);
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            com.dratano.babymonitor.LiveViewActivity.getInstance().onDoneClicked(com.dratano.babymonitor.LiveViewActivity.getInstance().currentTag);
        } else {
            if (currentTag.equalsIgnoreCase(CameraNameChangeFragment.class.getSimpleName())) {
                DorelApplication.getInstance().sendEvent("Live Stream", "Done Button Pressed ", "Done Button Pressed From CameraNameChange ");
                CameraNameChangeFragment cameraNameChangeFragment = (CameraNameChangeFragment) getFragmentManager().findFragmentByTag(CameraNameChangeFragment.class.getSimpleName());
                // The check is on trimmed length, so a name made only of spaces counts as empty
                // and is rejected.
                if (cameraNameChangeFragment.newInput.getText().toString().trim().length() <= 0) {
                    AppUtils.showAlert(HomeActivity.this, getResources().getString(R.string.camera_name_Error_Message));
                    return;
                }
                cameraNameChangeFragment.submit(ApiEndpoints.UPDATE_CAMERA_NAME);
            } else if (currentTag.equalsIgnoreCase(AppConstants.USERNAME_CHANGE_TAG)) {
                DorelApplication.getInstance().sendEvent("Live Stream", "Done Button Pressed ", "Done Button Pressed From UserNameChange ");
                CameraNameChangeFragment userNameChangeFragment = (CameraNameChangeFragment) getFragmentManager().findFragmentByTag(AppConstants.USERNAME_CHANGE_TAG);
                if (userNameChangeFragment.newInput.getText().toString().trim().length() <= 0) {
                    AppUtils.showAlert(HomeActivity.this, getResources().getString(R.string.name_Error_Message));
                    return;
                }
                userNameChangeFragment.submit(ApiEndpoints.UPDATE_USER_NAME);
            } else if (currentTag.equalsIgnoreCase(EmailChangeFragment.class.getSimpleName())) {
                DorelApplication.getInstance().sendEvent("Live Stream", "Done Button Pressed ", "Done Button Pressed From EmailChange ");
                EmailChangeFragment emailChangeFragment = (EmailChangeFragment) getFragmentManager().findFragmentByTag(EmailChangeFragment.class.getSimpleName());
                hideKeyboard();


                // Checks run in order: both email fields non-blank, then the new email passes
                // isValidEmail, then the new email must not appear inside the fragment's
                // passwordText. The keyboard is hidden before any alert can show.
                if ((emailChangeFragment.emailInput.getText().toString().trim().length() <= 0) || (emailChangeFragment.newInput.getText().toString().trim().length() <= 0)) {
                    AppUtils.showAlert(HomeActivity.this, getResources().getString(R.string.email_Error_Message));
                    return;
                } else if ((emailChangeFragment.newInput.getText().toString().trim().length() > 0) && (!AppUtils.isValidEmail(emailChangeFragment.newInput.getText().toString()))) {
                    AppUtils.showAlert(HomeActivity.this, getResources().getString(R.string.email_Valid_Error_Message));
                    return;
                } else {
                    // nonNull turns a missing passwordText into an empty string. An empty string
                    // contains no non-empty email, so a null password falls through to submit.
                    if (AppUtils.nonNull(emailChangeFragment.passwordText).contains(emailChangeFragment.newInput.getText().toString())) {
                        AppUtils.showAlert(HomeActivity.this, getResources().getString(R.string.pwd_contains_email_name));
                    } else {
                        emailChangeFragment.submit(ApiEndpoints.UPDATE_EMAIL);
                    }
                }
            } else if (currentTag.equalsIgnoreCase(PasswordChangeFragment.class.getSimpleName())) {
                // The prefix is the text before the first '@', or the whole string when there is
                // none. userInfo.Email must be non-null here, since split on null would throw and
                // nothing in this method catches it.
                emailParts = userInfo.Email.split("@");
                emailPrefix = emailParts[0];

                DorelApplication.getInstance().sendEvent("Live Stream", "Done Button Pressed ", "Done Button Pressed From PasswordChange");
                PasswordChangeFragment passwordChangeFragment = (PasswordChangeFragment) getFragmentManager().findFragmentByTag(PasswordChangeFragment.class.getSimpleName());
                // The text fields are read through static members of PasswordChangeFragment, while
                // pwdFirst, pwdSecond and the strength flags are read from the instance found by
                // tag. Both have to refer to the same screen.
                if (PasswordChangeFragment.currentInput.getText().toString().trim().length() <= 0) {
                    AppUtils.showAlert(HomeActivity.this, getResources().getString(R.string.pwd_enter_current));
                    return;
                } else if (PasswordChangeFragment.currentInput.getText().toString().trim().length() > 1 && PasswordChangeFragment.newInput.getText().toString().trim().length() <= 0) {
                    AppUtils.showAlert(HomeActivity.this, getResources().getString(R.string.pwd_Enter_Correct_Pwd));
                    return;
                } else if (PasswordChangeFragment.newInput.getText().toString().toLowerCase().equalsIgnoreCase(PasswordChangeFragment.currentInput.getText().toString().toLowerCase())) {
                    AppUtils.showAlert(HomeActivity.this, getResources().getString(R.string.no_same_password));
                    return;
                } else if (!AppUtils.passwordsMatch(passwordChangeFragment.pwdFirst, passwordChangeFragment.pwdSecond)) {
                    AppUtils.showAlert(HomeActivity.this, getResources().getString(R.string.pwd_not_matched));
                    return;
                } else if (PasswordChangeFragment.newInput.getText().toString().trim().toLowerCase().contains(emailPrefix.toLowerCase())) {
                    AppUtils.showAlert(HomeActivity.this, getResources().getString(R.string.pwd_contains_email_name));
                    return;
                } else {
                    // The new password must not contain any of the predefined words
                    boolean mustAddressFixedWordsOnly = true;

                    // Lowercased once so every stored word is tested against the same text. With a
                    // stored word "password", the entry "MyPassword1!" becomes "mypassword1!",
                    // matches on the first hit and stops the loop.
                    String newPassword = PasswordChangeFragment.newInput.getText().toString().toLowerCase();

                    List<String> predefinedwords = AppUtils.database.getPasswordWords();
                    for (String key : predefinedwords) {
                        if (newPassword.contains(key)) {
                            mustAddressFixedWordsOnly = false;
                            break;
                        }
                    }

                    // The flag stays true only when no stored word appears. An empty word list
                    // therefore always passes to the strength checks.
                    if (!mustAddressFixedWordsOnly) {
                        AppUtils.showAlert(HomeActivity.this, getResources().getString(R.string.pwd_must_have_error_fixed_words));
                        return;
                    } else {
                        // All five strength flags computed by the fragment must be true. Any one
                        // missing shows the same general message before the password is submitted.
                        if (!passwordChangeFragment.hasUpper || !passwordChangeFragment.hasLower || !passwordChangeFragment.hasDigit || !passwordChangeFragment.hasSpecial || !passwordChangeFragment.hasMinLength) {
                            AppUtils.showAlert(HomeActivity.this, getResources().getString(R.string.pwd_must_have_error));
                            return;
                        } else {
                            passwordChangeFragment.submit(ApiEndpoints.CHANGE_PASSWORD);
                        }
                    }


                }
            }
        }

    }

    /**
     * Filled only by the password-change branch of onDoneClicked, so they hold stale or null
     * values until that branch has run.
     */
    private String[] emailParts;

    public String emailPrefix;

    /**
     * Cameras whose status is not "Active" in any case are ignored. Picking a camera other than
     * the stored serial starts a switch: Done is disabled, any live connection is dropped, the
     * player gets the new camera and the index is remembered. Picking the stored camera only
     * refreshes the player and resumes it if paused. Both paths then open the panel.
     */
    public final void selectCamera(int position) {
        if (!AppUtils.nonNull(cameraList.get(position).Status).equalsIgnoreCase("Active")) {
            return;
        } else {

            if (!cameraList.get(position).Productserialno.equalsIgnoreCase(prefs.getString("user_camera_id", ""))) {
                doneMainButton.setEnabled(false);
                // The connection helper is disconnected first so the old camera's session is gone
                // before the player is given a different camera.
                if (cameraPlayer.connectionHelper.connected) {
                    cameraPlayer.connectionHelper.disconnect();
                }

                cameraPlayer.setCamera(cameraList.get(position));
                cameraSwitching = true;
                selectedCameraIndex = position;

                if (cameraPlayer.isStreaming) {
                    cameraPlayer.textureView.setVisibility(View.INVISIBLE);
                    cameraPlayer.mediaPlayer.pause();
                    cameraPlayer.showLoading(true, getString(R.string.connecting_camera));
                    // prefs still holds the previous serial at this point, because this method
                    // never writes it, so this closes the old camera's live connection.
                    VueClient.sharedInstance().closeLiveVideoConnection(prefs.getString("user_camera_id", ""));
                } else {
                    // With nothing streaming there is no connection to close, so the player's
                    // disconnect handler is called directly with an empty string.
                    cameraPlayer.onLiveVideoDisconnected("");
                }
            } else {
                cameraPlayer.setCamera(cameraList.get(position));
                cameraPlayer.setSerial(cameraList.get(position).Productserialno);
                // Reselecting a paused camera clears the pause and loads it again by serial. A
                // camera that is already playing is left running.
                if (com.dratano.babymonitor.LiveViewActivity.getInstance().isPaused) {
                    com.dratano.babymonitor.LiveViewActivity.getInstance().isPaused = false;
                    com.dratano.babymonitor.LiveViewActivity.getInstance().loadCamera(cameraList.get(position).Productserialno);
                }
            }

            // Expanding fires onPanelStateChanged with EXPANDED, which switches the status bar
            // color. The screen view is reported only when the panel was not already open.
            if (slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
                DorelApplication.getInstance().sendScreenView("Live Stream");
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        }
    }

    /**
     * A failed sign-out calls signOut again with this same callback, so it keeps retrying until a
     * call succeeds. Success only logs.
     */
    private VueCallback<VueResponse> signOutCallback = new VueCallback<VueResponse>() {
        @Override
        protected void onFailedAction(VueErrorResponse vueErrorResponse) {
            DebugLog.log("Baby Monitor", "------onFailedAction--------Signout Response-----------" + vueErrorResponse);
            VueClient.sharedInstance().signOut(signOutCallback);
        }

        @Override
        protected void onSuccessAction(VueResponse vueResponse) {
            DebugLog.log("Baby Monitor", "------onSuccessAction--------Signout Response-----------" + vueResponse);
        }
    };

    /**
     * Keeps calling initialize until a success finds the client initialized. Only then are the
     * player's pause and streaming flags cleared, the play button set to the stop image and the
     * stream reconnected. Every failure starts another initialize with fresh access keys.
     */
    private VueCallback<VueResponse> initCallback = new VueCallback<VueResponse>() {
        @Override
        protected void onSuccessAction(VueResponse vueResponse) {
            DebugLog.log("Baby Monitor", "------onSuccessAction--------uninitialize_callback Response-----------" + vueResponse);
            if (!VueClient.sharedInstance().isInitialized()) {
                TekAccessKeys keys = AppUtils.getAccessKeys(getApplicationContext());
                VueClient.sharedInstance().initialize(ApiEndpoints.VUE_API_URL, ApiEndpoints.VUE_AUTH_URL, ApiEndpoints.VUE_STREAM_URL, ApiEndpoints.VUE_ENVIRONMENT, keys.clientID, keys.clientSecret, initCallback);
            } else {
                cameraPlayer.isPaused = false;
                cameraPlayer.isStreaming = false;
                cameraPlayer.playButton.setBackgroundResource(R.drawable.stop);
                cameraPlayer.reconnect();
            }
        }

        @Override
        protected void onFailedAction(VueErrorResponse vueErrorResponse) {
            DebugLog.log("Baby Monitor", "------onFailedAction--------uninitialize_callback Response-----------" + vueErrorResponse);
            TekAccessKeys keys = AppUtils.getAccessKeys(getApplicationContext());
            VueClient.sharedInstance().initialize(ApiEndpoints.VUE_API_URL, ApiEndpoints.VUE_AUTH_URL, ApiEndpoints.VUE_STREAM_URL, ApiEndpoints.VUE_ENVIRONMENT, keys.clientID, keys.clientSecret, initCallback);
        }
    };

    /**
     * Chooses the request class by exact endpoint name, ignoring case. UPDATE_CAMERA_ACCESS,
     * FIRMWARE_UPDATE_COMPLETED and DEVICE_STREAM_SETTINGS use ApiVersionRequest with a body.
     * CHECK_FIRMWARE, UPDATE_LANGUAGE and UPDATE_CAMERA_INFO use AddApuRequest. DEVICE_DETAILS,
     * GET_DEVICES and any other name, such as the listdevices URLs, go as ServerRequest without a
     * body. The started request's result comes back to onResponse.
     */
    public final void sendRequest(String requestName) {
        if (requestName.equalsIgnoreCase(ApiEndpoints.UPDATE_CAMERA_ACCESS)) {
            apiVersionRequest = new ApiVersionRequest(" ", requestName, buildRequestBody(requestName), this);
            apiVersionRequest.start();
        } else if (requestName.equalsIgnoreCase(ApiEndpoints.FIRMWARE_UPDATE_COMPLETED)) {
            apiVersionRequest = new ApiVersionRequest(" ", requestName, buildRequestBody(requestName), this);
            apiVersionRequest.start();
        } else if (requestName.equalsIgnoreCase(ApiEndpoints.CHECK_FIRMWARE)) {
            apuRequest = new AddApuRequest("", requestName, buildRequestBody(requestName), this);
            apuRequest.start();
        } else if (requestName.equalsIgnoreCase(ApiEndpoints.UPDATE_LANGUAGE)) {
            apuRequest = new AddApuRequest("", requestName, buildRequestBody(requestName), this);
            apuRequest.start();
        } else if (requestName.equalsIgnoreCase(ApiEndpoints.DEVICE_DETAILS)) {
            // The "device_sr_no" placeholder in the path becomes the stored serial, and the access
            // token saved in tokenPrefs under that serial is appended after "access_token=". The
            // token is empty when none is stored.
            requestName = requestName.replace("device_sr_no", prefs.getString("user_camera_id", ""));
            requestName = requestName + "access_token=" + tokenPrefs.getString(prefs.getString("user_camera_id", ""), "");

            // The first argument is " " when the live view shows CameraViews and "" otherwise.
            serverRequest = new ServerRequest((AppUtils.nonNull(cameraPlayer.currentTag).equalsIgnoreCase(CameraViews.class.getSimpleName()) ? " " : ""), requestName, this);
            serverRequest.start();
        } else if (requestName.equalsIgnoreCase(ApiEndpoints.GET_DEVICES)) {
            // GET_DEVICES keeps its path and only gets the token appended, which is why onResponse
            // matches this reply with contains rather than equals.
            requestName = requestName + "access_token=" + tokenPrefs.getString(prefs.getString("user_camera_id", ""), "");
            serverRequest = new ServerRequest(("" ), requestName, this);
            serverRequest.start();
        } else if (requestName.equalsIgnoreCase(ApiEndpoints.UPDATE_CAMERA_INFO)) {
            // The body is built from the live view's selectedCamera and deviceList. onResponse
            // sets deviceList just before sending this request.
            apuRequest = new AddApuRequest("", requestName, buildCameraUpdateBody(com.dratano.babymonitor.LiveViewActivity.getInstance().selectedCamera, com.dratano.babymonitor.LiveViewActivity.getInstance().deviceList), this);
            apuRequest.start();
        } else if (requestName.equalsIgnoreCase(ApiEndpoints.DEVICE_STREAM_SETTINGS)) {

            // The serial is substituted before buildRequestBody runs, because that method
            // recognises the stream settings request by the substituted path. The token is
            // appended only to the URL passed to the request, not to the name given to
            // buildRequestBody.
            requestName = requestName.replace("device_sr_no", prefs.getString("user_camera_id", ""));

            apiVersionRequest = new ApiVersionRequest("", (requestName + "access_token=" + tokenPrefs.getString(prefs.getString("user_camera_id", ""), "")), buildRequestBody(requestName), this);
            apiVersionRequest.start();
        } else {
            // The first argument is "" while the live panel is expanded and " " otherwise.
            serverRequest = new ServerRequest((slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED ? "" : " "), requestName, this);
            serverRequest.start();
        }

    }

    /**
     * Returns a JSON string only for the endpoints it knows and null for any other name. It also
     * returns null when any step throws, for example a missing stored camera or a malformed
     * videomode, and that null is passed straight into the request.
     */
    private String buildRequestBody(String requestName) {
        try {

            JSONObject json = new JSONObject();
            if (requestName.equalsIgnoreCase(ApiEndpoints.UPDATE_CAMERA_ACCESS)) {
                json.put("djguserid", userInfo.DJGUserId);
                json.put("pairedproductid", cameraList.get(pendingCameraIndex).Pairedproductid);
                json.put("devicetoken", AppConstants.getDeviceToken(this));
                // Maps the pending choice: "Accept" becomes "Yes", "Stop" stays "Stop", and
                // anything else, including "Decline" or null, becomes "No".
                json.put("status", (AppUtils.nonNull(pendingCameraStatus).equalsIgnoreCase("Accept") ? "Yes" : (AppUtils.nonNull(pendingCameraStatus).equalsIgnoreCase("Stop") ? "Stop" : "No")));
                return json.toString();
            } else if (requestName.equalsIgnoreCase(ApiEndpoints.CHECK_FIRMWARE)) {
                // Looked up by the stored serial. If the camera cannot be read, the exception ends
                // in the catch below and the body is null.
                CameraObject camera = AppUtils.database.getCameraBySerial(prefs.getString("user_camera_id", ""));
                json.put("djguserid", userInfo.DJGUserId);
                json.put("productserialno", camera.Productserialno);
                json.put("fwversion", camera.Productfirmwareversion);
                json.put("appplatform", AppConstants.APP_PLATFORM);
                json.put("appversion", "1.3.3");
                json.put("status", "Pending");
                return json.toString();
            } else if (requestName.equalsIgnoreCase(ApiEndpoints.UPDATE_LANGUAGE)) {
                json.put("djguserid", userInfo.DJGUserId);
                json.put("productserialno", prefs.getString("user_camera_id", ""));
                json.put("language", Locale.getDefault().getLanguage());
                return json.toString();
            } else if (requestName.equalsIgnoreCase(ApiEndpoints.FIRMWARE_UPDATE_COMPLETED)) {
                CameraObject camera = AppUtils.database.getCameraBySerial(prefs.getString("user_camera_id", ""));
                json.put("djguserid", userInfo.DJGUserId);
                json.put("productserialno", camera.Productserialno);
                // The firmware version sent on completion is whatever getCameraStatus holds for
                // the camera, with null sent as an empty string.
                json.put("fwversion", AppUtils.nonNull(AppUtils.database.getCameraStatus(camera.Productserialno)));
                json.put("devicetoken", AppConstants.getDeviceToken(this));
                json.put("action", "Completed");
                return json.toString();
            } else if (requestName.contains(ApiEndpoints.DEVICE_STREAM_SETTINGS.replace("device_sr_no", prefs.getString("user_camera_id", "")))) {
                // videomode has the form <prefix>_<width>x<height>_<framerate>
                String resulution = cameraPlayer.streamSettings.videomode.split("_")[1].split("x")[1];
                // For a videomode of "m_1280x720_30", the middle part is "1280x720". resulution
                // takes "720" and inHeight takes "1280". inHeight is written as width and
                // resulution as height, and the frame rate parses to 30. A mode without three
                // parts or without an "x" throws and gives null.
                String inHeight = cameraPlayer.streamSettings.videomode.split("_")[1].split("x")[0];
                int frameRate = Integer.parseInt(cameraPlayer.streamSettings.videomode.split("_")[2]);
                json.put("vendor.dorel.video.livestream.width", Integer.parseInt(inHeight));
                json.put("vendor.dorel.video.livestream.height", Integer.parseInt(resulution));
                json.put("vendor.dorel.video.livestream.framerate", frameRate);
                json.put("vendor.dorel.video.livestream.bitrate", cameraPlayer.streamSettings.maxbitrate);
                // A null or empty quality is sent as "low".
                json.put("vendor.dorel.video.livestream.quality", (AppUtils.nonNull(cameraPlayer.streamSettings.videoquality).isEmpty() ? "low" : cameraPlayer.streamSettings.videoquality));
                // Also stores the JSON on the player's eventData, so the player keeps a copy of
                // the settings that were sent.
                cameraPlayer.eventData.eventparameter = json.toString();
                return json.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reloads the list from the database and puts it behind a new adapter. An empty list shows the
     * congrats layout and dims members. A non-empty list shows the camera list, and members is at
     * full alpha only when the current camera has at least one member.
     */
    public final void refreshCameraList() {
        cameraList = AppUtils.database.getCameras(CameraQueries.getInstance());

        cameraAdapter = new CameraListAdapter(this, cameraList);
        cameraListView.setAdapter(cameraAdapter);
        cameraAdapter.notifyDataSetChanged();
        DebugLog.log("Baby Monitor", "Camera List Size = " + cameraAdapter.getCount());
        if (cameraList.size() <= 0) {
            congratsLayout.setVisibility(View.VISIBLE);
            cameraListLayout.setVisibility(View.GONE);
            membersLayout.setAlpha(0.5f);
        } else {
            cameraListLayout.setVisibility(View.VISIBLE);
            congratsLayout.setVisibility(View.GONE);
            if (AppUtils.database.countMembers(CameraQueries.getCurrentCamera()) != 0) {
                membersLayout.setAlpha(1.0f);
            } else {
                membersLayout.setAlpha(0.5f);
            }
        }
    }

    /**
     * Dismisses any loading or error dialog held by the holder singletons. It returns early when
     * no live view exists. A fragment is torn down when the home tag is set, or when the live
     * view's tag is set to anything but EventsFragment, so an events screen opened from the live
     * view survives when no home fragment is open.
     */
    public final void resetFragmentState() {
        if (LoadingDialogHolder.getInstance() != null) {
            LoadingDialogHolder.getInstance().dialog.dismiss();
        }

        if (ErrorDialogHolder.getInstance() != null) {
            ErrorDialogHolder.getInstance().dialog.dismiss();
        }


        if (com.dratano.babymonitor.LiveViewActivity.getInstance() == null) {
            return;
        }

        if (!AppUtils.nonNull(currentFragmentTag).isEmpty() || (!AppUtils.nonNull(com.dratano.babymonitor.LiveViewActivity.getInstance().currentTag).isEmpty() && !AppUtils.nonNull(com.dratano.babymonitor.LiveViewActivity.getInstance().currentTag).equalsIgnoreCase(EventsFragment.class.getSimpleName()))) {
            bottomBar.setVisibility(View.GONE);
            // Both tags are cleared together so later back and done presses do not act on a
            // fragment that this method removes.
            currentFragmentTag = null;
            topBarFrame.setVisibility(View.VISIBLE);
            com.dratano.babymonitor.LiveViewActivity.getInstance().currentTag = null;
            findViewById(R.id.fragment_container).setVisibility(View.GONE);
            findViewById(R.id.fragment_container).setBackgroundColor(getResources().getColor(android.R.color.transparent));

            FragmentManager fm = getFragmentManager();
            // The fragment currently in the container is removed with a plain commit, which is not
            // recorded on the back stack.
            Fragment fragment = getFragmentManager().findFragmentById(R.id.fragment_container);
            fm.beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Request code 2017 is the add-camera flow. Result 2016 means a camera is ready: the list is
     * reloaded and the camera whose serial matches "intent_camera_id" is selected. Any other
     * result restarts from SplashActivity and finishes this activity. onNewIntent also calls this
     * directly with 2017 and 2016, so data must be non-null there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log("Baby Monitor-------------HomeActivity-------------", ":" + requestCode + " : " + resultCode);

        if (requestCode == 2017 && resultCode != 2016) {
            DebugLog.log("Baby Monitor-------------HomeActivity-------------", ":");
            Intent mainIntent = new Intent(this, SplashActivity.class);
            startActivity(mainIntent);
            finish();
        } else if (requestCode == 2017 && resultCode == 2016) {
            refreshCameraList();
            DebugLog.log("Baby Monitor-------------HomeActivity Intent Data-------------", ":" + data.getStringExtra("intent_camera_id"));
            for (int i = 0; i < cameraList.size(); i++) {
                // Matching ignores case, and only the first match is selected. If no camera has
                // that serial, nothing is selected and the panel stays as it was.
                if (cameraList.get(i).Productserialno.equalsIgnoreCase(data.getStringExtra("intent_camera_id"))) {
                    DebugLog.log("Baby Monitor", "----------PN camera position----" + i + " : " + cameraList.get(i).Productserialno);
                    // The player's surface is created before selectCamera hands it a camera, and
                    // only once, while streamSurface is still null.
                    if (cameraPlayer.streamSurface == null) {
                        cameraPlayer.initPlayer();
                    }
                    selectCamera(i);
                    break;
                }
            }

        }
    }

    /**
     * Back goes to the live view while its panel is expanded. With no fragment on the back stack,
     * the activity is finished and the launcher home screen is brought forward. Otherwise
     * handleBack runs with the current tag.
     */
    @Override
    public void onBackPressed() {
        int backStackCount = getFragmentManager().getBackStackEntryCount();
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            com.dratano.babymonitor.LiveViewActivity.getInstance().handleBack(com.dratano.babymonitor.LiveViewActivity.getInstance().currentTag);
        } else if (backStackCount == 0) {
            // Set before finishing so that this activity's onStop sees it and does not post the
            // background streaming notification.
            exitingToHome = true;
            super.onBackPressed();

            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);

            finish();
        } else {
            handleBack(AppUtils.nonNull(currentFragmentTag));
        }
    }

    /**
     * Portrait is kept whenever a fragment is showing or the live panel is not expanded. Only the
     * expanded live view receives the new configuration, so only the player can react to rotation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.screenLayout;

        if (!AppUtils.nonNull(currentFragmentTag).isEmpty()) {
            getInstance().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else if (slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
            getInstance().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            cameraPlayer.onConfigChanged(newConfig);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both flags apply to the whole window, so the screen stays on for as long as this
        // activity is shown, not only while streaming.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Register media (headset) button receiver
        ComponentName mediaButtonReceiverComponent = new ComponentName(this, HeadsetButtonReceiver.class);
        // Headset button events are sent to HeadsetButtonReceiver. Nothing shown here unregisters
        // it.
        audioManager.registerMediaButtonEventReceiver(mediaButtonReceiverComponent);

        // The static instance is published before the views and cameraPlayer are set up.
        instance = this;

        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(this);
        // The home layout is placed inside the base class's contentFrame, so the views that follow
        // are looked up from there. homeFrame is the exception and comes from the whole activity.
        homeView = inflater.inflate(R.layout.home_screen, null);
        contentFrame.addView(homeView);
        bottomBar.setVisibility(View.GONE);
        accountSettingsButton = (Button) contentFrame.findViewById(R.id.btn_account_settings);
        doneHomeButton = (Button) contentFrame.findViewById(R.id.btn_done_home);
        addCameraButton = (Button) contentFrame.findViewById(R.id.btn_add_camera);
        membersButton = (Button) contentFrame.findViewById(R.id.btn_members);
        supportButton = (Button) contentFrame.findViewById(R.id.btn_support);
        userNameView = (TextView) contentFrame.findViewById(R.id.txt_user_name);
        userEmailView = (TextView) contentFrame.findViewById(R.id.txt_user_email);
        addCameraText = (TextView) contentFrame.findViewById(R.id.txt_add_camera);
        supportText = (TextView) contentFrame.findViewById(R.id.txt_support);
        homeFrame = (FrameLayout) findViewById(R.id.frame_home);
        homeFrame.setVisibility(View.VISIBLE);
        userDetailsLayout = (LinearLayout) contentFrame.findViewById(R.id.lnr_user_details);
        addCameraLayout = (LinearLayout) contentFrame.findViewById(R.id.lnr_add_camera);
        membersLayout = (LinearLayout) contentFrame.findViewById(R.id.lnr_members);
        supportLayout = (LinearLayout) contentFrame.findViewById(R.id.lnr_support);
        congratsLayout = (LinearLayout) contentFrame.findViewById(R.id.lnr_congrats);
        cameraListLayout = (LinearLayout) contentFrame.findViewById(R.id.lnr_camera_list);
        cameraListView = (SwipeMenuListView) contentFrame.findViewById(R.id.list_camera);
        slidingPanel = (SlidingUpPanelLayout) contentFrame.findViewById(R.id.drawer_livestream);
        // The panel starts hidden. selectCamera opens it, and the panel listener hides it again
        // whenever it settles in any state other than expanded.
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        livestreamView = (LinearLayout) contentFrame.findViewById(R.id.lnr_livestream_view);
        topBarFrame = (FrameLayout) contentFrame.findViewById(R.id.frame_top_bar);
        titleMainText = (TextView) contentFrame.findViewById(R.id.txt_title_main);
        backMainButton = (Button) contentFrame.findViewById(R.id.btn_back_main);
        doneMainButton = (Button) contentFrame.findViewById(R.id.btn_done_main);
        homeFrameLayout = (FrameLayout) contentFrame.findViewById(R.id.home_frame_layout);
        accountSettingsButton.setOnClickListener(this);
        doneHomeButton.setOnClickListener(this);
        profileButton.setOnClickListener(this);
        addCameraButton.setOnClickListener(this);
        membersButton.setOnClickListener(this);
        supportButton.setOnClickListener(this);
        userNameView.setOnClickListener(this);
        userEmailView.setOnClickListener(this);
        addCameraText.setOnClickListener(this);
        supportText.setOnClickListener(this);
        userDetailsLayout.setOnClickListener(this);
        addCameraLayout.setOnClickListener(this);
        membersLayout.setOnClickListener(this);
        supportLayout.setOnClickListener(this);
        userDetailsLayout.setOnClickListener(this);

        // A launch naming a different camera clears the stored serial, so the previously stored
        // camera is no longer the selected one when the start-up branches below run.
        if (getIntent().hasExtra("intent_camera_id") && !prefs.getString("user_camera_id", "").equalsIgnoreCase(AppUtils.nonNull(getIntent().getStringExtra("intent_camera_id")))) {
            prefs.edit().putString("user_camera_id", "").commit();
        }

        // The player must exist before refreshCameraList and the start-up branches below, because
        // selectCamera and sendRequest read it.
        cameraPlayer = new com.dratano.babymonitor.LiveViewActivity(this);
        userInfo = AppUtils.database.getUser();
        userEmailView.setText(userInfo.Email);
        userEmailView.setTypeface(AppUtils.getTypeface((Context) this));
        userNameView.setText(userInfo.Fullname);
        userNameView.setTypeface(AppUtils.getTypeface((Context) this));
        refreshCameraList();

        try {
            // The EventDeleteTime setting is a count of hours. With "24", the cutoff is now minus
            // 86,400,000 ms. A millisecond timestamp has 13 digits, so the length test divides it
            // down to seconds before old events are deleted. A missing row or a non-numeric value
            // is logged and the cleanup is skipped.
            AppSettings appSettings = AppUtils.database.query("select * from " + DatabaseTables.TABLE_APP_SETTINGS + " where productSettingsType='EventDeleteTime'");
            long afterTime = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(Integer.parseInt(appSettings.productSettingsValue));

            if (String.valueOf(afterTime).length() > 10) {
                afterTime = afterTime / 1000;
            }
            AppUtils.database.deleteEventsBefore(afterTime);

        } catch (Exception e) {
            DebugLog.log("Baby Monitor", "---------deleteEventActivities--Exception-----------" + e.getMessage());
        }

        // The launch intent picks exactly one start-up action in this order: invite notification,
        // firmware notification, push for a known camera, reopening the stored camera, asking for
        // storage permission, or simply loading the camera list. In the permission case,
        // onRequestPermissionsResult loads the list once access is granted.
        if (AppUtils.nonNull(getIntent().getStringExtra("notification_type")).equalsIgnoreCase("INVITEMEMBER")) {
            onNewIntent(getIntent());
            sendRequest(ApiEndpoints.USER_BASE_URL + userInfo.DJGUserId + "/" + AppConstants.USER_PATH + "/listdevices?ostype=androidrtspkey");
        } else if (AppUtils.nonNull(getIntent().getStringExtra("notification_type")).equalsIgnoreCase("UPDATEFIRMWARE")) {
            String camId = AppUtils.nonNull(getIntent().getStringExtra("intent_camera_id"));
            // A firmware notification for a camera not in the list gives -1, and nothing is
            // selected.
            int camIndex = indexOfCamera(camId);
            DebugLog.log("Baby Monitor", "---------------getIndexByname---------------: " + camIndex + " : " + camId);
            if (camIndex >= 0) {
                if (cameraPlayer.streamSurface == null) {
                    cameraPlayer.initPlayer();
                }
                selectCamera(camIndex);
            }
        } else if (getIntent().getBooleanExtra("from_push", false) && AppUtils.database.recordExists(DatabaseTables.TABLE_CAMERAS, "where productserialno = '" + String.valueOf(getIntent().getStringExtra("intent_camera_id")).replace("'", "''") + "'")) {
            onNewIntent(getIntent());
            sendRequest(ApiEndpoints.USER_BASE_URL + userInfo.DJGUserId + "/" + AppConstants.USER_PATH + "/listdevices?ostype=androidrtspkey");
        } else if (AppUtils.database.recordExists(DatabaseTables.TABLE_CAMERAS, "where productserialno = '" + prefs.getString("user_camera_id", "").replace("'", "''") + "'") && !getIntent().getBooleanExtra("intent_key_boolean", false)) {
            // Reopening the stored camera expands the panel straight away, and the camera list is
            // then loaded from the server. The intent_key_boolean extra suppresses this branch.
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            sendRequest(ApiEndpoints.USER_BASE_URL + userInfo.DJGUserId + "/" + AppConstants.USER_PATH + "/listdevices?ostype=androidrtspkey");
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            DorelApplication.requestStoragePermission(this);
        } else {
            sendRequest(ApiEndpoints.USER_BASE_URL + userInfo.DJGUserId + "/" + AppConstants.USER_PATH + "/listdevices?ostype=androidrtspkey");
        }

        // Builds the swipe action for each row from cameraList at the time the row is drawn. Only
        // active cameras get an action. An ADMIN role gets "remove" unless the current user is the
        // one who gave the access. A Family role gets "stop access". Any other role, or an
        // inactive camera, gets no action.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                if (cameraList.size() != 0) {
                    deleteItem.d = new ColorDrawable(Color.rgb(255, 0x61, 0x5d));

                    deleteItem.g = 260;
                    if (AppUtils.nonNull(cameraList.get(menu.c).Status).equalsIgnoreCase("Active")) {
                        if (cameraList.get(menu.c).Djgrolecode.equalsIgnoreCase("ADMIN")) {

                            // Admins do not get a remove action on cameras whose access they
                            // provided themselves.
                            if (!cameraList.get(menu.c).Accessprovidedby.equalsIgnoreCase(userInfo.DJGUserId)) {
                                deleteItem.b = getString(R.string.remove);
                                deleteItem.f = 16;
                                deleteItem.e = -1;
                                menu.a(deleteItem);
                            }

                        } else if (AppUtils.nonNull(cameraList.get(menu.c).Djgrolecode).equalsIgnoreCase("Family")) {
                            deleteItem.b = getString(R.string.stop_access);
                            deleteItem.f = 16;
                            deleteItem.e = -1;
                            menu.a(deleteItem);
                        }

                    }

                }

            }
        };
        // The creator and swipe direction are attached once here; the creator reads cameraList
        // when each row is built, so later refreshes use them too.
        cameraListView.setMenuCreator(creator);
        cameraListView.setSwipeDirection(1);

        // Only action index 0 does anything. It opens showConfirmDialog with the remove warning
        // for ADMIN or the stop warning for Family. Other roles do nothing. An empty list returns
        // before indexing. After a dialog, execution falls through to default, which only breaks,
        // and the listener always returns false.
        cameraListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean a(int position, int index) {
                switch (index) {
                    case 0:
                        String warningMessage = "";
                        if (cameraList.size() == 0) {
                            return false;
                        }
                        if (AppUtils.nonNull(cameraList.get(position).Djgrolecode).equalsIgnoreCase("ADMIN")) {
                            warningMessage = getResources().getString(R.string.remove_access_to_camera_warning);
                            showConfirmDialog(HomeActivity.this, warningMessage, position);
                        } else if (AppUtils.nonNull(cameraList.get(position).Djgrolecode).equalsIgnoreCase("Family")) {
                            warningMessage = getResources().getString(R.string.stop_access_warning);
                            showConfirmDialog(HomeActivity.this, warningMessage, position);
                        } else {
                            break;
                        }
                    default:
                        break;

                }
                return false;
            }
        });

        cameraListView.setOnMenuStateChangeListener(new SwipeMenuListView.OnMenuStateChangeListener() {
        });

        // A row tap prepares the player's surface if needed and then selects the camera.
        // selectCamera itself ignores cameras that are not active.
        cameraListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                if (cameraPlayer.streamSurface == null) {
                    cameraPlayer.initPlayer();
                }

                selectCamera(position);

            }
        });

        // EXPANDED and DRAGGING use the dark status bar. Any other settled state uses the light
        // bar, forces the panel fully HIDDEN and reloads the camera list from the server, so
        // closing the live view refreshes the home list. Status bar colors are applied only on API
        // 21 and above.
        SlidingUpPanelLayout.PanelSlideListener panelListener = new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) { // 21
                        Window window = getWindow();

                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(Color.parseColor("#231f20"));
                    }
                } else if (newState != SlidingUpPanelLayout.PanelState.DRAGGING) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) { // 21
                        Window window = getWindow();

                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(Color.parseColor("#3ca0ff"));

                    }

                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

                    if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN)
                        sendRequest(ApiEndpoints.USER_BASE_URL + userInfo.DJGUserId + "/" + AppConstants.USER_PATH + "/listdevices?ostype=androidrtspkey");

                } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 21
                    Window window = getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.parseColor("#231f20"));
                }
            }

        };
        slidingPanel.addPanelSlideListener(panelListener);

        // Returning true consumes every touch on the live stream area, so touches there never
        // reach the views underneath.
        livestreamView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                motionEvent.getActionMasked();
                return true;
            }
        });

        // Touching the top bar turns panel dragging back on through the static instance and
        // consumes the touch.
        topBarFrame.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                instance.slidingPanel.setTouchEnabled(true);
                return true;
            }
        });

        // Call state changes adjust the stream volume. onDestroy stops this listener with
        // LISTEN_NONE.
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE));

        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        refreshUserInfo();
    }

    /**
     * Sets the light status bar and reloads the user from the database. The name and email views
     * are both updated only when the full name is non-empty, so an empty name also leaves the old
     * email text in place. The page title is set only while account settings is showing.
     */
    private void refreshUserInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window bar = getWindow();
            bar.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            bar.setStatusBarColor(Color.parseColor("#3ca0ff"));
        }

        userInfo = AppUtils.database.getUser();

        if (!AppUtils.nonNull(userInfo.Fullname).isEmpty()) {
            userNameView.setText(userInfo.Fullname);
            userEmailView.setText(userInfo.Email);
        }


        if (AppUtils.nonNull(currentFragmentTag).equalsIgnoreCase(AccountSettingsFragment.class.getSimpleName())) {
            pageTitle.setText(getString(R.string.account_settings));
        }
    }

    /**
     * Ringing sets the player volume to 0 and idle sets it to 100. Off-hook changes nothing, so a
     * call that rings and is answered stays muted until it ends. An IllegalStateException from the
     * player is printed and ignored.
     */
    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            try {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // Incoming call: mute the stream
                    if (cameraPlayer != null) {
                        cameraPlayer.mediaPlayer.setVolume(0);
                    }

                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    // Not in call: restore the volume
                    if (cameraPlayer != null) {
                        cameraPlayer.mediaPlayer.setVolume(100);

                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };

    /**
     * Success and failure both dismiss the progress dialog and, for a user with a verified email,
     * reload the camera list, so a failed sign-in still refreshes the list. Failure also sends an
     * ErrorLog, using the error message when a response exists and a fixed text when it is null.
     */
    private VueCallback<AuthenticationResponse> authCallback = new VueCallback<AuthenticationResponse>() {
        @Override
        protected void onSuccessAction(AuthenticationResponse authenticationResponse) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            DebugLog.log("Baby Monitor", "-----Home Activity--------onSuccessAction-----" + authenticationResponse);
            if (userInfo.IsEmailVerified) {
                String url = ApiEndpoints.USER_BASE_URL + userInfo.DJGUserId + "/" + AppConstants.USER_PATH + "/listdevices?ostype=androidrtspkey";
                sendRequest(url);
            }
        }

        @Override
        protected void onFailedAction(VueErrorResponse vueErrorResponse) {
            DebugLog.log("Baby Monitor", "-----Home Activity--------onFailedAction-----" + vueErrorResponse);

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            errorLog = new ErrorLog();

            if (vueErrorResponse != null) {
                errorLog.errormessage = vueErrorResponse.errorMessage;
            } else {
                errorLog.errormessage = "VueCallback<AuthenticationResponse> onFailedAction";
            }

            errorLog.funcname = "VueCallback<AuthenticationResponse>";
            errorLog.pageurl = com.dratano.babymonitor.LiveViewActivity.class.getSimpleName();
            errorLog.refurl = "TEK Sign In";
            errorLog.parameter1 = userInfo.DJGUserId;
            errorLog.parameter2 = AppConstants.APP_PLATFORM;
            sendErrorLog(errorLog);

            if (userInfo.IsEmailVerified) {
                String url = ApiEndpoints.USER_BASE_URL + userInfo.DJGUserId + "/" + AppConstants.USER_PATH + "/listdevices?ostype=androidrtspkey";
                sendRequest(url);
            }
        }
    };

    /**
     * Request code 15, when granted, starts the add-camera screen exactly as openAddCamera does. A
     * granted storage request loads the camera list, or shows the no-camera alert when there is no
     * network of any kind. Denials and other codes do nothing here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 15 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(this, ProductListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 2017);
            return;
        }
        if (requestCode == DorelApplication.storagePermissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                AppUtils.showAlert(this, (getString(R.string.no_camera_description) + "\n" + getString(R.string.no_camera_alert)));
            } else {
                sendRequest(ApiEndpoints.USER_BASE_URL + userInfo.DJGUserId + "/" + AppConstants.USER_PATH + "/listdevices?ostype=androidrtspkey");
            }
        }
    }

    /**
     * Stops call-state listening, releases the live view, and clears the static instance last so
     * getInstance returns null afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugLog.log("Baby Monitor", "-----------onDestroy--HomeActivity-----" + com.dratano.babymonitor.LiveViewActivity.getInstance() + " : " + getIntent().getBooleanExtra("from_push", false));

        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE));

        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }

        if (com.dratano.babymonitor.LiveViewActivity.getInstance() != null) {
            com.dratano.babymonitor.LiveViewActivity.getInstance().release(true);
        }

        instance = null;

    }

    /**
     * Closes any open fragment first. The notification type then decides what happens. An invite
     * hides the live panel. A firmware update started elsewhere on the current camera opens the
     * panel and TransparentActivity. A firmware notice for a different camera selects that camera.
     * Any other intent is handed to the player, and also selects the camera when it is not the
     * current one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        pushIntent = intent;
        DebugLog.log("Baby Monitor", "---------onNewIntent--------" + intent.getBooleanExtra("from_push", false) + " : " + (AppUtils.nonNull(intent.getStringExtra("intent_camera_id"))) + " : " + prefs.getString("user_camera_id", ""));
        resetFragmentState();
        if (AppUtils.nonNull(intent.getStringExtra("notification_type")).equalsIgnoreCase("INVITEMEMBER")) {
            if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            }
        } else if (AppUtils.nonNull(intent.getStringExtra("notification_type")).equalsIgnoreCase("UpdateFWInitiated")) {
            if (prefs.getString("user_camera_id", "").equalsIgnoreCase(AppUtils.nonNull(intent.getStringExtra("intent_camera_id")))) {
                if (slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }

                Intent batteryIntent = new Intent(this, TransparentActivity.class);
                batteryIntent.putExtra("intent_key", intent.getStringExtra("notification_type"));
                batteryIntent.putExtra("intent_obj", intent.getStringExtra("intent_obj"));
                batteryIntent.putExtra("intent_key_msg", intent.getStringExtra("intent_key_msg"));
                batteryIntent.putExtra("firmware_update_self", false);
                // Sends firmware_update_self false and firmware_update_initiated_by_other true,
                // marking the update as started elsewhere, along with the notification's type,
                // object and message extras.
                batteryIntent.putExtra("firmware_update_initiated_by_other", true);

                batteryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(batteryIntent);
            }
        } else if (AppUtils.nonNull(intent.getStringExtra("notification_type")).equalsIgnoreCase("UPDATEFIRMWARE")) {
            if (!prefs.getString("user_camera_id", "").equalsIgnoreCase(AppUtils.nonNull(intent.getStringExtra("intent_camera_id")))) {
                // Reuses onActivityResult's select-by-serial path as if the add-camera flow had
                // returned success. The intent must carry "intent_camera_id" for a camera to be
                // found.
                onActivityResult(2017, 2016, intent);
            }
        } else {
            if (!prefs.getString("user_camera_id", "").equalsIgnoreCase(AppUtils.nonNull(intent.getStringExtra("intent_camera_id")))) {
                // The intent reaches the player before the camera is selected.
                cameraPlayer.handleIntent(intent);
                onActivityResult(2017, 2016, intent);
            } else {
                if (slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
                cameraPlayer.handleIntent(intent);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Reloads the user info. When the live view and its surface exist, it marks the player
     * foreground, sets the selected camera again, restarts playback if stopped, and re-attaches
     * the surface texture listener when the texture is not available. It then hides the keyboard
     * and cancels the streaming notification that onStop posts.
     */
    @Override
    protected void onResume() {

        super.onResume();

        refreshUserInfo();

        if (com.dratano.babymonitor.LiveViewActivity.getInstance() != null && cameraPlayer.streamSurface != null) {
            com.dratano.babymonitor.LiveViewActivity.getInstance().isForeground = true;
            com.dratano.babymonitor.LiveViewActivity.getInstance().setCamera(com.dratano.babymonitor.LiveViewActivity.getInstance().selectedCamera);


            DebugLog.log("Baby Monitor", "------------on Resume Video Player :"
                    + com.dratano.babymonitor.LiveViewActivity.getInstance().mediaPlayer.isPlaying() + " : "
                    + com.dratano.babymonitor.LiveViewActivity.getInstance().textureView.isAvailable());

            if (!com.dratano.babymonitor.LiveViewActivity.getInstance().mediaPlayer.isPlaying()) {
                com.dratano.babymonitor.LiveViewActivity.getInstance().mediaPlayer.play();
            }
            if (!com.dratano.babymonitor.LiveViewActivity.getInstance().textureView.isAvailable()) {
                // The listener is cleared before the live view is set as listener again, so the
                // texture view takes the listener anew rather than keeping the same reference.
                com.dratano.babymonitor.LiveViewActivity.getInstance().textureView.setSurfaceTextureListener(null);
                com.dratano.babymonitor.LiveViewActivity.getInstance().textureView.setSurfaceTextureListener(com.dratano.babymonitor.LiveViewActivity.getInstance());
            }
        }


        // The keyboard is hidden after a 300 ms delay, so it runs after the resume pass rather
        // than inside it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) HomeActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(HomeActivity.this.homeFrameLayout.getWindowToken(), 0);
            }
        }, 300);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(121);
    }

    /**
     * The layout listener is created once and kept on the live view. It is added to videoContainer
     * on every start.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if (com.dratano.babymonitor.LiveViewActivity.getInstance() != null) {
            LiveViewActivity videoActivity = com.dratano.babymonitor.LiveViewActivity.getInstance();
            DebugLog.log("Baby Monitor", "------------onStart");
            if (videoActivity.layoutListener == null) {
                videoActivity.layoutListener = videoActivity.new LiveViewActivity$7();
            }
            videoActivity.videoContainer.addOnLayoutChangeListener(videoActivity.layoutListener);

        }
    }

    /**
     * Runs only when the live view and its surface exist. It marks the player as not in the
     * foreground, cancels its timer and closes its dialog. Streaming continues in the background
     * only when notifications for the camera are on (default on) and its event preference is off
     * (default off); otherwise the player is stopped. The playback session is ended and the
     * texture listener detached, and onResume attaches the listener again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (com.dratano.babymonitor.LiveViewActivity.getInstance() != null && cameraPlayer.streamSurface != null) {
            com.dratano.babymonitor.LiveViewActivity videoActivity = com.dratano.babymonitor.LiveViewActivity.getInstance();

            videoActivity.isForeground = false;

            if (videoActivity.timer != null) {
                videoActivity.timer.cancel();
            }

            if (com.dratano.babymonitor.LiveViewActivity.activeDialog != null && com.dratano.babymonitor.LiveViewActivity.activeDialog.isShowing()) {
                com.dratano.babymonitor.LiveViewActivity.activeDialog.dismiss();
            }

            if (videoActivity.home.notificationPrefs.getBoolean(videoActivity.selectedCamera.Productserialno, true) && !videoActivity.home.eventPrefs.getBoolean(videoActivity.selectedCamera.Productserialno, false)) {
                if (!videoActivity.mediaPlayer.isPlaying()) {
                    videoActivity.mediaPlayer.play();
                }

                // Keep streaming in the background and show an ongoing notification
                if (videoActivity.mediaPlayer.isPlaying() && !ProductListActivity.resumed && !videoActivity.home.exitingToHome && !AppUtils.nonNull(AppUtils.database.getUser().Email).isEmpty()) {
                    HomeActivity activity = videoActivity.home;

                    NotificationManager mNotificationManager =
                            (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                    String NOTIFICATION_CHANNEL_ID = "com.dratano.babymonitor.CHANNEL_ID";
                    // Channels exist only from API 26. Creating a channel with an id that already
                    // exists does not make a second one.
                    if (Build.VERSION.SDK_INT >= 26) {
                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "BABY MONITOR CHANNEL", importance);
                        notificationChannel.enableLights(true);
                        notificationChannel.enableVibration(true);
                        notificationChannel.setLightColor(Color.GRAY);
                        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                        mNotificationManager.createNotificationChannel(notificationChannel);
                    }
                    String uniqueString = "BabyMonitor" + System.currentTimeMillis();
                    // Hashing a text that includes the current time gives each stop its own
                    // PendingIntent request code.
                    int uniqueInt = uniqueString.hashCode();
                    Intent intent;
                    // Tapping the notification opens the login screen when the activity's user has
                    // no email, and this activity otherwise.
                    if (AppUtils.nonNull(activity.userInfo.Email).isEmpty()) {
                        intent = new Intent(activity, LoginActivity.class);
                    } else {
                        intent = new Intent(activity, HomeActivity.class);
                    }
                    PendingIntent pIntent = PendingIntent.getActivity(activity, uniqueInt, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    RemoteViews contentView = new RemoteViews(activity.getPackageName(), R.layout.layout_notification);
                    contentView.setImageViewResource(R.id.image_notif, R.drawable.notificatoin_1);
                    contentView.setTextViewText(R.id.tv_notif_title, activity.getString(R.string.app_name));
                    contentView.setTextViewText(R.id.tv_notif_text, activity.getString(R.string.live_streaming_active));

                    // Create the notification
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(activity, NOTIFICATION_CHANNEL_ID);
                    notificationBuilder.setOngoing(true);
                    notificationBuilder.setPriority(2);
                    notificationBuilder.setColor(activity.getResources().getColor(R.color.transparent_new));
                    notificationBuilder.setSmallIcon(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.notification_2 : R.drawable.notificatoin_1)
                            .setContentTitle(activity.getString(R.string.app_name))
                            .setContentText(activity.getString(R.string.live_streaming_active));

                    notificationBuilder.setContent(contentView);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setSound(alarmSound);
                    notificationBuilder.setContentIntent(pIntent);
                    notificationBuilder.setColor(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP ? activity.getResources().getColor(R.color.transparent_new) : activity.getResources().getColor(R.color.white));

                    // Posted under id 121, which onResume cancels.
                    mNotificationManager.notify(121, notificationBuilder.build());
                }
            } else {
                if (videoActivity.mediaPlayer != null) {
                    videoActivity.mediaPlayer.stop();
                }
            }

            if (PlaybackManager.getInstance().activeSession != null) {
                PlaybackManager.getInstance().endSession();
            }

            videoActivity.textureView.setSurfaceTextureListener(null);
        }


    }

    /**
     * Returns the position of the first camera whose serial matches ignoring case, or -1. With
     * serials "A1" and "B2", the serial "b2" gives 1.
     */
    private int indexOfCamera(String serial) {
        for (CameraObject item : cameraList) {
            if (item.Productserialno.equalsIgnoreCase(serial)) {
                return cameraList.indexOf(item);
            }
        }
        return -1;
    }

    /**
     * Dispatches on the endpoint name the request was sent under. Names that had a serial or token
     * added are matched with contains rather than equals. Any exception not caught by an inner
     * block is printed and dropped, so a bad reply leaves the screen unchanged.
     */
    @Override
    public final void onResponse(String result, String webMethName) {
        try {
            CameraListObject cameraResponse;

            if (webMethName.equalsIgnoreCase(ApiEndpoints.UPDATE_CAMERA_ACCESS)) {
                Gson gson = new Gson();
                Response response = gson.fromJson(result, Response.class);
                // 200 means the server accepted the change. Accept marks the camera active with
                // the current time in milliseconds, saves it, rebuilds the list and adapter, and
                // selects the same index. Stop or decline first tears down playback if this camera
                // is the selected one, then resets its status preference, deletes the camera and
                // its events, and reloads the list.
                if (response.messageCode == 200) {
                    if (AppUtils.nonNull(pendingCameraStatus).equalsIgnoreCase("Accept")) {
                        cameraList.get(pendingCameraIndex).Status = "Active";
                        cameraList.get(pendingCameraIndex).Accesssince = System.currentTimeMillis();
                        AppUtils.database.saveCamera(cameraList.get(pendingCameraIndex));
                        cameraList = AppUtils.database.getCameras(CameraQueries.getInstance());
                        cameraAdapter = new CameraListAdapter(HomeActivity.this, cameraList);
                        cameraListView.setAdapter(cameraAdapter);
                        cameraAdapter.notifyDataSetChanged();
                        selectCamera(pendingCameraIndex);
                    } else {
                        if (AppUtils.nonNull(prefs.getString("user_camera_id", "")).equalsIgnoreCase(cameraList.get(pendingCameraIndex).Productserialno)) {
                            // The selection and the camera's token are cleared before the player
                            // is released and the connection closed, so nothing afterwards treats
                            // the removed camera as current.
                            prefs.edit().putString("user_camera_id", "").commit();
                            tokenPrefs.edit().putString(cameraList.get(pendingCameraIndex).Productserialno, "").commit();
                            cameraPlayer.release(false);
                            cameraPlayer.isPaused = true;
                            VueClient.sharedInstance().closeLiveVideoConnection(cameraList.get(pendingCameraIndex).Productserialno);
                        }

                        cameraStatusPrefs.edit().putInt(cameraList.get(pendingCameraIndex).Productserialno, 0).commit();
                        AppUtils.database.removeCamera(cameraList.get(pendingCameraIndex).Productserialno);
                        AppUtils.database.deleteEvents(cameraList.get(pendingCameraIndex).Productserialno);
                        refreshCameraList();
                    }
                } else {
                    // Any code other than 200 shows the server's message, with null shown as
                    // empty.
                    AppUtils.showAlert(this, AppUtils.nonNull(response.message));
                }
            } else if (webMethName.equalsIgnoreCase(ApiEndpoints.CHECK_FIRMWARE)) {
                // The firmware reply is handled in order: no device access shows the
                // camera-missing message. An available update on an admin camera shows the update
                // dialog. A device that has started or is verifying an update pauses the stream
                // and opens the update screen. Otherwise the camera owner reports completion or
                // refreshes devices, and everyone else refreshes devices. A parse failure also
                // refreshes devices.
                com.dratano.babymonitor.LiveViewActivity lvActivity = com.dratano.babymonitor.LiveViewActivity.getInstance();
                DebugLog.log("Baby Monitor", "------------parserCameraFirmwareResponse---------" + result);
                try {
                    lvActivity.firmwareInfo = new Gson().fromJson(result, FirmwareUpgradeCheck.class);
                    if (AppUtils.nonNull(lvActivity.firmwareInfo.deviceaccessavailable).toLowerCase().equalsIgnoreCase("no")) {
                        lvActivity.showMessage((Context) lvActivity.home, lvActivity.home.getResources().getString(R.string.camera_not_exists));
                        return;
                    } else if (AppUtils.nonNull(lvActivity.firmwareInfo.isUpdateAvailable).toLowerCase().equalsIgnoreCase("yes")
                            && AppUtils.nonNull(lvActivity.selectedCamera.Djgrolecode).toLowerCase().equalsIgnoreCase("admin")) {
                        String msg = String.format(lvActivity.home.getString(R.string.currently_on_older_version), AppUtils.nonNull(lvActivity.firmwareInfo.newVersion));
                        lvActivity.updateDialog = new AlertDialog.Builder(lvActivity.home).create();
                        lvActivity.updateDialog.setTitle(lvActivity.home.getResources().getString(R.string.app_name));
                        lvActivity.updateDialog.setMessage(msg);
                        lvActivity.updateDialog.setCanceledOnTouchOutside(false);
                        // The positive button carries "not now" and the secondary button "update
                        // now". Each gets its own handler object from the live view.
                        lvActivity.updateDialog.setButton(lvActivity.home.getString(R.string.not_now), lvActivity.new LiveViewActivity$20());
                        lvActivity.updateDialog.setButton2(lvActivity.home.getString(R.string.update_now), lvActivity.new LiveViewActivity$21());
                        lvActivity.updateDialog.show();
                        return;
                    } else if (AppUtils.nonNull(lvActivity.firmwareInfo.devicestate).toLowerCase().equalsIgnoreCase("started")
                            || AppUtils.nonNull(lvActivity.firmwareInfo.devicestate).toLowerCase().equalsIgnoreCase("verifying")) {

                        // While the camera updates, the stream is paused, shown as offline and
                        // restarted with an empty argument. The update screen opens with
                        // firmware_update_initiated_by_other set to true when this user is not the
                        // camera's owner.
                        if (lvActivity.mediaPlayer.isPlaying()) {
                            lvActivity.mediaPlayer.pause();
                        }

                        lvActivity.showLoading(false, lvActivity.home.getString(R.string.connecting_camera));
                        lvActivity.isPaused = true;
                        lvActivity.playButton.setBackgroundResource(R.drawable.play);
                        lvActivity.cameraInfo.camera_status = "Offline";

                        if (!AppUtils.database.isCameraSet(lvActivity.selectedCamera.Productserialno)) {
                            AppUtils.database.markCamera(lvActivity.selectedCamera.Productserialno);
                        }

                        lvActivity.startStream("");

                        Intent batteryIntent = new Intent(lvActivity.home, TransparentActivity.class);
                        batteryIntent.putExtra("intent_key", "firmware_update");
                        batteryIntent.putExtra("intent_camera_id", lvActivity.selectedCamera.Productserialno);
                        batteryIntent.putExtra("firmware_update_self", false);
                        batteryIntent.putExtra("firmware_update_initiated_by_other", !AppUtils.database.isCameraOwner(lvActivity.selectedCamera.Productserialno));

                        lvActivity.home.startActivity(batteryIntent);
                    } else if (AppUtils.database.isCameraOwner(lvActivity.selectedCamera.Productserialno)) {
                        // An owner whose TransparentActivity timer is READY or TICKING is
                        // mid-update, so the devices are refreshed instead of reporting the update
                        // as complete.
                        if (com.dratano.babymonitor.TransparentActivity.getInstance() != null
                                && (com.dratano.babymonitor.TransparentActivity.getInstance().timerState == com.dratano.babymonitor.TransparentActivity.UpdateState.READY
                                || com.dratano.babymonitor.TransparentActivity.getInstance().timerState == com.dratano.babymonitor.TransparentActivity.UpdateState.TICKING)) {
                            lvActivity.home.sendRequest(ApiEndpoints.GET_DEVICES);
                        } else {
                            lvActivity.home.sendRequest(ApiEndpoints.FIRMWARE_UPDATE_COMPLETED);
                        }
                    } else {
                        lvActivity.home.sendRequest(ApiEndpoints.GET_DEVICES);
                    }
                } catch (Exception ex) {
                    lvActivity.home.sendRequest(ApiEndpoints.GET_DEVICES);
                }
            } else if (webMethName.equalsIgnoreCase(ApiEndpoints.FIRMWARE_UPDATE_COMPLETED)) {
                // Whatever the reply says, the camera is marked inactive, its status is stored, an
                // event is saved and the devices are fetched. Any failure still fetches the
                // devices, so GET_DEVICES always follows this reply.
                com.dratano.babymonitor.LiveViewActivity lvActivity = com.dratano.babymonitor.LiveViewActivity.getInstance();

                try {
                    AppUtils.database.setCameraActive(false, lvActivity.selectedCamera.Productserialno);
                    AppUtils.database.setCameraStatus(AppUtils.database.getCameraStatus(lvActivity.selectedCamera.Productserialno), lvActivity.selectedCamera.Productserialno, false);
                    // The event time is stored in seconds, the same unit onCreate's cleanup
                    // compares against after its division.
                    long currentTime = System.currentTimeMillis() / 1000;
                    AppUtils.database.saveEvent(lvActivity.home.userInfo.DJGUserId, currentTime, lvActivity.selectedCamera.Productserialno, AppUtils.database.getCameraStatus(lvActivity.selectedCamera.Productserialno));

                    lvActivity.home.sendRequest(ApiEndpoints.GET_DEVICES);
                } catch (Exception ex) {
                    lvActivity.home.sendRequest(ApiEndpoints.GET_DEVICES);
                }
            } else if (webMethName.contains(ApiEndpoints.GET_DEVICES)) {
                com.dratano.babymonitor.LiveViewActivity lvActivity = com.dratano.babymonitor.LiveViewActivity.getInstance();

                try {
                    // Records when the device fetch finished, but only while the live view is
                    // loading.
                    if (lvActivity.loading) {
                        lvActivity.deviceTimer.GetDevicesEnd = AppUtils.currentTime();
                    }

                    GetDevicesResponse getDevicesResponse = new Gson().fromJson(result, GetDevicesResponse.class);
                    String error = new JSONObject(result).optString("error");

                    // An invalid token or a "Not Authorized" description clears the selected
                    // camera's token, starts a CameraRemovalTask for it, and posts a live view
                    // task after 3000 ms. Nothing else is handled for this reply.
                    if (AppUtils.nonNull(error).equalsIgnoreCase("invalid_token") ||
                            getDevicesResponse != null && getDevicesResponse.data != null
                                    && AppUtils.nonNull(getDevicesResponse.data.description).equalsIgnoreCase("Not Authorized")) {
                        lvActivity.home.tokenPrefs.edit().putString(lvActivity.selectedCamera.Productserialno, "").commit();

                        CameraRemovalTask propTask = new CameraRemovalTask(lvActivity.home, lvActivity.selectedCamera);
                        propTask.start();

                        new Handler().postDelayed(lvActivity.new LiveViewActivity$22(), 3000);

                        return;
                    }

                    // A null data block, a null device list or a list the live view rejects each
                    // shows the camera-missing message and stops.
                    if (getDevicesResponse.data == null) {
                        DebugLog.log("Baby Monitor", "--------------Cameras Response Null-----------" + getDevicesResponse.data);
                        lvActivity.showMessage((Context) lvActivity.home, lvActivity.home.getResources().getString(R.string.camera_not_exists));
                        return;
                    } else if (getDevicesResponse.data.devices == null) {
                        DebugLog.log("Baby Monitor", "--------------Cameras Null-----------" + getDevicesResponse.data.devices);
                        lvActivity.showMessage((Context) lvActivity.home, lvActivity.home.getResources().getString(R.string.camera_not_exists));
                        return;
                    } else if (!lvActivity.isDeviceListValid(getDevicesResponse.data.devices)) {
                        DebugLog.log("Baby Monitor", "--------------Cameras Size-----------" + getDevicesResponse.data.devices.size());
                        lvActivity.showMessage((Context) lvActivity.home, lvActivity.home.getResources().getString(R.string.camera_not_exists));
                        return;
                    }

                    // If the list contains the selected camera, the devices are stored and applied
                    // right away. A pending update then shows the "offline" prompt. Otherwise a
                    // changed, unlocked camera is sent to the server with UPDATE_CAMERA_INFO, and
                    // an unchanged or locked one is applied directly.
                    if (lvActivity.containsCamera(getDevicesResponse.data.devices)) {
                        lvActivity.deviceList = getDevicesResponse.data.devices;
                        lvActivity.refreshCameras();

                        if (AppUtils.nonNull(lvActivity.firmwareInfo.isUpdateAvailable).toLowerCase().equalsIgnoreCase("yes")) {
                            lvActivity.showUpdatePrompt("offline");
                            return;
                        }

                        if (hasCameraChanged(getDevicesResponse.data.devices, lvActivity.selectedCamera.Productserialno)
                                && !AppUtils.database.isCameraLocked(lvActivity.selectedCamera.Productserialno)) {
                            lvActivity.deviceList = getDevicesResponse.data.devices;
                            lvActivity.home.sendRequest(ApiEndpoints.UPDATE_CAMERA_INFO);
                        } else {
                            lvActivity.applyDevices(lvActivity.deviceList);
                        }
                    } else {
                        // If the list does not contain the selected camera, a pending update shows
                        // the "online" prompt. A changed, unlocked camera is still sent to the
                        // server. Otherwise the list is refreshed, refreshing is cleared and the
                        // camera list is shown.
                        if (AppUtils.nonNull(lvActivity.firmwareInfo.isUpdateAvailable).toLowerCase().equalsIgnoreCase("yes")) {
                            lvActivity.showUpdatePrompt("online");
                            return;
                        }

                        if (hasCameraChanged(getDevicesResponse.data.devices, lvActivity.selectedCamera.Productserialno)
                                && !AppUtils.database.isCameraLocked(lvActivity.selectedCamera.Productserialno)) {
                            lvActivity.deviceList = getDevicesResponse.data.devices;
                            lvActivity.home.sendRequest(ApiEndpoints.UPDATE_CAMERA_INFO);
                        } else {
                            lvActivity.deviceList = getDevicesResponse.data.devices;
                            lvActivity.refreshCameras();

                            lvActivity.refreshing = false;
                            lvActivity.showCameraList();
                        }


                    }
                } catch (Exception ex) {
                    DebugLog.log("Baby Monitor", "--------------Cameras Status Response Exception-----------" + ex.getMessage());
                }
            } else if (webMethName.equalsIgnoreCase(ApiEndpoints.UPDATE_CAMERA_INFO)) {
                com.dratano.babymonitor.LiveViewActivity lvActivity = com.dratano.babymonitor.LiveViewActivity.getInstance();
                try {
                    // The returned camera is saved only with code 200. The stored device list is
                    // applied in every outcome, including a reply that fails to parse.
                    CameraObject singleCameraObject = new Gson().fromJson(result, CameraObject.class);
                    if (singleCameraObject.messageCode == 200) {
                        AppUtils.database.saveCamera(singleCameraObject);
                        lvActivity.applyDevices(lvActivity.deviceList);
                    } else {
                        lvActivity.applyDevices(lvActivity.deviceList);
                    }
                } catch (Exception e) {
                    lvActivity.applyDevices(lvActivity.deviceList);
                }

            } else if (webMethName.contains(ApiEndpoints.DEVICE_STREAM_SETTINGS.replace("device_sr_no", prefs.getString("user_camera_id", "")))) {
                // An "ok" messageId in any case goes to the player's success callback. Anything
                // else, including a reply Gson reads as null such as an empty string, is parsed
                // again as an error response and sent to the failure callback.
                VueResponse vueResponse = new Gson().fromJson(result, VueResponse.class);

                if (vueResponse != null && AppUtils.nonNull(vueResponse.messageId).toLowerCase().equalsIgnoreCase("ok")) {
                    cameraPlayer.videoCallback.onSuccess(vueResponse);
                } else {
                    VueErrorResponse errorResponse = new Gson().fromJson(result, VueErrorResponse.class);
                    cameraPlayer.videoCallback.onFailure(errorResponse);
                }

            } else if (webMethName.contains("/listdevices?ostype=androidrtspkey")) {
                // Camera list response: replace the stored cameras with the received ones
                Gson gson = new Gson();
                cameraResponse = gson.fromJson(result, CameraListObject.class);

                if (cameraResponse.messageCode == 200) {
                    // Every stored camera row is deleted before the server's list is saved, so a
                    // 200 reply with TotalCameras of 0 leaves the table empty.
                    AppUtils.database.db.delete(DatabaseTables.TABLE_CAMERAS, null, null);

                    if ((cameraResponse.TotalCameras) > 0) {
                        AppUtils.database.saveCameras(cameraResponse.CamerasList);
                    }
                    List<CameraObject> failedCamIdsInfo = cameraResponse.CamerasList;
                    if (failedCamIdsInfo.size() != 0) {
                        CameraRemovalTask propTask = new CameraRemovalTask(HomeActivity.this, failedCamIdsInfo);
                        propTask.start();
                    }
                    refreshCameraList();

                    // If the stored serial is no longer among the saved cameras, the selection is
                    // cleared and the panel hidden. The serial is copied out first so its live
                    // connection can still be closed after the preference is emptied.
                    if (!AppUtils.database.recordExists(DatabaseTables.TABLE_CAMERAS, "where productserialno = '" + prefs.getString("user_camera_id", "").replace("'", "''") + "'")) {
                        String removedCamera = prefs.getString("user_camera_id", "");
                        prefs.edit().putString("user_camera_id", "").commit();
                        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                        VueClient.sharedInstance().closeLiveVideoConnection(removedCamera);
                    }
                } else {
                    // A code other than 200 leaves the stored cameras untouched and shows the
                    // server's message.
                    AppUtils.showAlert(this, AppUtils.nonNull(cameraResponse.message));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
