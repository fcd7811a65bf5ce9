/*
 * Walks the user through pairing an "apu" device with an existing camera, using a three-page
 * ViewPager: automatic setup (page 0), manual setup (page 1) and a final page with a success video
 * (page 2). A Next/Retry press polls GET_DEVICES, up to maxRetryCount responses 10 seconds apart,
 * until the device list holds an "apu" for this camera; only then is ADD_APU posted. A 200 reply
 * updates the camera store, moves to the final page and plays the video, and the OK button there
 * is enabled after 30 seconds. Every step is appended to stepLogs and sent through reportAddApuLog
 * on success or on cancel. A non-empty "intent_key" extra switches to an update flow that starts
 * on page 1 and skips ADD_APU.
 */
package com.dratano.babymonitor;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gmail.samehadar.iosdialog.CamomileSpinner;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratano.mvc.AddCameraSubLog;
import com.dratano.mvc.AppInfoLog;
import com.dratano.mvc.CameraObject;
import com.dratano.mvc.ErrorLog;
import com.dratano.mvc.ProductSettings;
import com.dratano.network.AddApuRequest;
import com.dratano.network.ApiEndpoints;
import com.dratano.network.CameraRemovalTask;
import com.dratano.network.ServerRequest;
import com.dratano.utils.AppConstants;
import com.dratano.utils.AppUtils;
import com.dratano.utils.DebugLog;
import com.dratano.utils.VideoPlayerController;
import com.cydenia.vuesdk.VueClient;
import com.cydenia.vuesdk.model.VueDevice;
import com.cydenia.vuesdk.model.response.GetDevicesResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ApusetupActivity extends BaseActivity implements SurfaceHolder.Callback {
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before creation and
     * after destruction.
     */
    private static ApusetupActivity sInstance;
    private LinearLayout rootLayout;
    private SetupPagerAdapter pagerAdapter;
    /**
     * One layout per pager page; getCount reads its size, so the order of the adds in onCreate
     * fixes which layout is position 0, 1 and 2.
     */
    private List<Integer> pageLayoutIds = new ArrayList<>();
    private Button step1Button;
    private Button step2Button;
    private Button step3Button;
    private Button step4Button;
    private Button cancelButton;
    private FrameLayout videoFrame;
    private FrameLayout surfaceFrame;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    public Button playStopButton;
    private SeekBar seekBar;
    private ProgressBar progressBar;
    private TextView timeUpdateText;
    private TextView totalTimeText;
    private LinearLayout seekBarLayout;
    public Button maximizeButton;
    public Button closeButton;
    LinearLayout bottomButtonsLayout;
    LinearLayout autoButtonsLayout;
    LinearLayout manualButtonsLayout;
    ViewPager pager;
    Button finalOkButton;
    VideoPlayerController videoPlayer;
    CamomileSpinner autoSpinner;
    CamomileSpinner manualSpinner;
    private GetDevicesResponse devicesResponse;
    /**
     * Counts GET_DEVICES responses in the current round that did not yield a usable device. It is
     * reset to 0 only when the limit is reached, so a new round started by Retry resumes from 0.
     */
    private int retryCount = 0;
    /**
     * With the increment before the check, responses 1 to 8 each schedule another poll and the
     * ninth ends the round. That means at most nine requests and eight 10-second waits per round.
     */
    private final int maxRetryCount = 9;
    /**
     * Holds the most recent entry built by logStep; the same object is also the last element of
     * stepLogs.
     */
    private AddCameraSubLog addCameraLog;
    /**
     * True only when the automatic page's button read Retry when pressed; it is consumed when a
     * round exhausts its retries and then moves the pager from page 0 to page 1.
     */
    boolean retryRequested = false;
    /**
     * Null until the manual page has been inflated by the adapter, which is why every use is
     * null-checked.
     */
    TextView tryAgainLaterText = null;
    private AppInfoLog apuInfoLog = new AppInfoLog();
    /**
     * Every step logged in this session, in order; entries are never removed, so each report sends
     * the whole history.
     */
    private List<AddCameraSubLog> stepLogs = new ArrayList<>();
    /**
     * Every delayed action (poll retries, token-refresh retry, enabling OK) is posted here so
     * onDestroy can cancel them all in one call.
     */
    private final Handler delayHandler = new Handler();

    /**
     * Returns the live activity, or null outside the onCreate to onDestroy window.
     */
    public static ApusetupActivity getInstance()
    {
        return sInstance;
    }

    /**
     * Numbers entries from 1 using the current list size: the first call gets orderno 1 and the
     * third gets 3. action and stepname are free text shown in the uploaded log.
     */
    void logStep(String action, String stepname, String message){
        addCameraLog = new AddCameraSubLog();
        addCameraLog.orderno = stepLogs.size() + 1;
        addCameraLog.action = action;
        addCameraLog.stepname = stepname;
        addCameraLog.message = message;
        stepLogs.add(addCameraLog);
    }

    /**
     * Marks exactly one of the four step buttons as current, giving it the login_textColor text
     * and its unfilled background while the other three get the filled one. Button 1 uses its own
     * drawable pair. A value outside 0 to 3 changes nothing.
     */
    void highlightStep(int step){
        switch (step)
        {
            case 0:
                step1Button.setTextColor(getResources().getColor(R.color.login_textColor));
                step2Button.setTextColor(getResources().getColor(R.color.login_bgColor));
                step3Button.setTextColor(getResources().getColor(R.color.login_bgColor));
                step4Button.setTextColor(getResources().getColor(R.color.login_bgColor));
                step1Button.setBackgroundResource(R.drawable.step_one_camera);
                step2Button.setBackgroundResource(R.drawable.step_camera_filled);
                step3Button.setBackgroundResource(R.drawable.step_camera_filled);
                step4Button.setBackgroundResource(R.drawable.step_camera_filled);
                break;
            case 1:
                step1Button.setTextColor(getResources().getColor(R.color.login_bgColor));
                step2Button.setTextColor(getResources().getColor(R.color.login_textColor));
                step3Button.setTextColor(getResources().getColor(R.color.login_bgColor));
                step4Button.setTextColor(getResources().getColor(R.color.login_bgColor));
                step1Button.setBackgroundResource(R.drawable.step_one_camera_filled);
                step2Button.setBackgroundResource(R.drawable.step_camera);
                step3Button.setBackgroundResource(R.drawable.step_camera_filled);
                step4Button.setBackgroundResource(R.drawable.step_camera_filled);
                break;
            case 2:
                step1Button.setTextColor(getResources().getColor(R.color.login_bgColor));
                step2Button.setTextColor(getResources().getColor(R.color.login_bgColor));
                step3Button.setTextColor(getResources().getColor(R.color.login_textColor));
                step4Button.setTextColor(getResources().getColor(R.color.login_bgColor));
                step1Button.setBackgroundResource(R.drawable.step_one_camera_filled);
                step2Button.setBackgroundResource(R.drawable.step_camera_filled);
                step3Button.setBackgroundResource(R.drawable.step_camera);
                step4Button.setBackgroundResource(R.drawable.step_camera_filled);
                break;
            case 3:
                step1Button.setTextColor(getResources().getColor(R.color.login_bgColor));
                step2Button.setTextColor(getResources().getColor(R.color.login_bgColor));
                step3Button.setTextColor(getResources().getColor(R.color.login_bgColor));
                step4Button.setTextColor(getResources().getColor(R.color.login_textColor));
                step1Button.setBackgroundResource(R.drawable.step_one_camera_filled);
                step2Button.setBackgroundResource(R.drawable.step_camera_filled);
                step3Button.setBackgroundResource(R.drawable.step_camera_filled);
                step4Button.setBackgroundResource(R.drawable.step_camera);
                break;
        }
    }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Published first so getInstance works for anything triggered during the rest of
            // setup.
            sInstance = this;

            // Inflate the setup layout into the base content frame
            contentView = layoutInflater.inflate(R.layout.apusetup_layout, null);
            contentFrame.addView(contentView);
            loadingView.setVisibility(View.GONE);
            pager = (ViewPager) contentFrame.findViewById(R.id.pager_apu_setup);
            step1Button = (Button) contentFrame.findViewById(R.id.btn_step_1);
            step1Button.setTypeface(AppUtils.getTypeface(this));
            step2Button = (Button) contentFrame.findViewById(R.id.btn_step_2);
            step2Button.setTypeface(AppUtils.getTypeface(this));
            step3Button = (Button) contentFrame.findViewById(R.id.btn_step_3);
            step3Button.setTypeface(AppUtils.getTypeface(this));
            step4Button = (Button) contentFrame.findViewById(R.id.btn_step_4);
            step4Button.setTypeface(AppUtils.getTypeface(this));
            cancelButton = (Button) contentFrame.findViewById(R.id.btn_cancel);
            cancelButton.setVisibility(View.VISIBLE);
            rootLayout = (LinearLayout) contentFrame.findViewById(R.id.lnr_apu_setup_root_layout);
            bottomButtonsLayout = (LinearLayout) contentFrame.findViewById(R.id.lnr_apusetup_buttons);
            videoFrame = (FrameLayout) contentFrame.findViewById(R.id.frame_video_apusetup);
            surfaceFrame = (FrameLayout) contentFrame.findViewById(R.id.frame_surface_video);
            surfaceView = (SurfaceView) contentFrame.findViewById(R.id.surface_view);
            progressBar = (ProgressBar) contentFrame.findViewById(R.id.video_progress);
            timeUpdateText = (TextView) contentFrame.findViewById(R.id.txt_time_update);
            // Time labels and seek bar stay hidden until VideoLoadTask finishes preparing the
            // video successfully.
            timeUpdateText.setVisibility(View.GONE);
            totalTimeText = (TextView) contentFrame.findViewById(R.id.txt_total_time);
            totalTimeText.setVisibility(View.GONE);
            seekBarLayout = (LinearLayout) contentFrame.findViewById(R.id.lnr_seek_bar);
            seekBarLayout.setVisibility(View.GONE);
            playStopButton = (Button) contentFrame.findViewById(R.id.btn_seek_play_stop);
            seekBar = (SeekBar) contentFrame.findViewById(R.id.seek_bar_player);
            closeButton = (Button) contentFrame.findViewById(R.id.btn_close);
            maximizeButton = (Button) contentFrame.findViewById(R.id.btn_maximize_minimize);
            maximizeButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.GONE);
            // Shows the pause icon up front because the video is started by VideoLoadTask as soon
            // as ADD_APU succeeds.
            playStopButton.setBackgroundResource(R.drawable.pause);

            progressDialog = new ProgressDialog(this);

            // Order matters: position 0 automatic, 1 manual, 2 final. instantiateItem and the
            // page-change checks rely on these indexes.
            pageLayoutIds.add(R.layout.apu_autometicsetup_layout);
            pageLayoutIds.add(R.layout.apu_manualsetup_layout);
            pageLayoutIds.add(R.layout.apu_setup_finalstep_layout);
            pagerAdapter = new SetupPagerAdapter();
            pager.setAdapter(pagerAdapter);

            // camera supplies the serial used for the stored access token, device matching and the
            // returned result, so sendRequest and the dialogs depend on this lookup.
            camera = AppUtils.cameraStore.getCamera(getIntent().getStringExtra("intent_camera_id"));

            // Session record for the uploaded log; the end time is filled in by reportAddApuLog.
            apuInfoLog.appversion = "1.3.3";
            apuInfoLog.starttime = AppUtils.getCurrentTime();
            apuInfoLog.useraction = "Add Apu";

            // Video player for the setup success clip
            surfaceHolder = surfaceView.getHolder();
            // Registering the callback lets surfaceCreated hand the surface to videoPlayer once it
            // exists.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            videoPlayer = new VideoPlayerController(this);
            // The player drives the seek bar and both time labels itself once they are handed over
            // here.
            videoPlayer.setControls(seekBar, timeUpdateText, totalTimeText);

            // A non-empty intent_key means the update flow: it starts on the manual page, and
            // later the final page's text and OK button differ.
            if (!AppUtils.nullToEmpty(getIntent().getStringExtra("intent_key")).isEmpty()) {
                DorelApplication.getInstance().sendScreenView( "APU Setup/Step 2");
                pager.setCurrentItem(1);
            }

            // Returning true consumes every touch, so the user cannot swipe between pages; pages
            // change only through setCurrentItem.
            pager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void a(int position) {
                    cancelButton.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
                    if(position == 2) {
                        step1Button.setEnabled(false);
                    } else {
                        step1Button.setEnabled(true);
                    }
                }
            });

            // Cancel goes through the same confirmation dialog as the back key and the
            // try-again-later link.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DorelApplication.getInstance().sendEvent("APU Setup", "Logout Button Pressed ", "Logout From APU Setup");
                    showCancelDialog(ApusetupActivity.this, getString(R.string.apu_cancel_alert));
                }
            });

            // Toggles on the player's live state: while playing it pauses and shows the play icon;
            // otherwise it shows pause and runs VideoLoadTask again, which prepares before
            // playing.
            playStopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (videoPlayer.mediaPlayer.isPlaying()) {
                        videoPlayer.pause();
                        playStopButton.setBackgroundResource(R.drawable.play);

                    } else {
                        playStopButton.setBackgroundResource(R.drawable.pause);
                        new VideoLoadTask().execute();
                    }
                }
            });

            // The visibility of bottomButtonsLayout serves as the full-screen flag. Full screen
            // gives the video frame MATCH_PARENT in both directions on black; normal mode restores
            // WRAP_CONTENT height with a 10 dp top margin, the same layout as portrait in
            // onConfigurationChanged.
            maximizeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LinearLayout.LayoutParams layoutParams = null;
                    if(bottomButtonsLayout.getVisibility() == View.VISIBLE){
                        maximizeButton.setBackgroundResource(R.drawable.minimize);
                        rootLayout.setBackgroundColor(getResources().getColor(R.color.black));
                        bottomButtonsLayout.setVisibility(View.GONE);
                        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    }else {
                        maximizeButton.setBackgroundResource(R.drawable.maximize);
                        rootLayout.setBackgroundColor(getResources().getColor(R.color.transparent_new));
                        bottomButtonsLayout.setVisibility(View.VISIBLE);
                        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.topMargin = AppUtils.dpToPx(10);
                    }
                    videoFrame.setLayoutParams(layoutParams);
                    // Called after the frame's size changes so the video is fitted to the new
                    // bounds.
                    videoPlayer.resizeVideo();
                }
            });

            // Setting a fresh adapter re-inflates the pages, which puts their texts and buttons
            // back to the initial Next state and rebinds the spinner and layout fields. The
            // current index is read first and restored afterwards so the user stays on the same
            // page.
            step1Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int currentpage = pager.getCurrentItem();
                    pagerAdapter = new SetupPagerAdapter();
                    pager.setAdapter(pagerAdapter);
                    DorelApplication.getInstance().sendEvent("APU Setup", "Step 1 Button Pressed ", "Step 1 Button From APU Setup");
                    DorelApplication.getInstance().sendScreenView("APU Setup/Step " + (currentpage + 1));
                    pager.setCurrentItem(currentpage);
                }
            });
        }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player cannot render until it has this holder, so this is the earliest point video
        // can show.
        videoPlayer.setSurface(surfaceView, holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Inflates each page on demand from pageLayoutIds. Besides returning the page, it stores the
     * page's spinner, button layout and link in activity fields that showRetryState and onResponse
     * use later.
     */
    private final class SetupPagerAdapter extends PagerAdapter
            {
                    @Override
                    public int getCount()
                    {
                        return pageLayoutIds.size();
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, int position)
                    {
                       ViewGroup pageLayout = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(pageLayoutIds.get(position), container, false);
                       container.addView(pageLayout);
                        // Automatic setup page: the first press of its button reads Next, and
                        // every later press reads Retry.
                        if (position == 0)
                        {
                            DorelApplication.getInstance().sendScreenView("APU Setup/Step 1");
                            final ImageView statusImage = (ImageView) pageLayout.findViewById(R.id.img_apu_autosetup);
                            autoSpinner = (CamomileSpinner) pageLayout.findViewById(R.id.progress_spinner_auto);
                            final TextView instruct1Text = (TextView) pageLayout.findViewById(R.id.txt_apuautometic_instruct_1);
                            final TextView instruct2Text = (TextView) pageLayout.findViewById(R.id.txt_apuautometic_instruct_2);
                            final TextView instruct3Text = (TextView) pageLayout.findViewById(R.id.txt_apuautometic_instruct_3);
                            final TextView descText = (TextView) pageLayout.findViewById(R.id.txt_apuautometic_desc);
                            autoButtonsLayout = (LinearLayout) pageLayout.findViewById(R.id.lnr_apu_autometic_buttons);
                            Button manualSetupButton = (Button) pageLayout.findViewById(R.id.btn_apu_manual_setup);
                            final Button retryButton = (Button) pageLayout.findViewById(R.id.btn_apu_autometic_retry);
                            retryButton.setText(getString(R.string.next));
                            descText.setVisibility(View.GONE);
                            instruct3Text.setVisibility(View.GONE);
                            // Each press switches to the plug-in instructions, starts a
                            // GET_DEVICES round, shows the spinner and disables the bottom
                            // buttons; showRetryState reverses that when the round ends.
                            retryButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Read before the label is overwritten below, so the first
                                    // press (Next) yields false and later presses yield true.
                                    retryRequested = retryButton.getText().toString().equalsIgnoreCase(getString(R.string.retry));
                                    if (retryRequested) {
                                        DorelApplication.getInstance().sendEvent("APU Setup", "Retry Button Pressed ", "Retry Button From Automatic Audio Unit Setup");
                                    } else {
                                        logStep("Automatic setup Next button clicked", "Automatic setup", "");
                                        DorelApplication.getInstance().sendEvent("APU Setup", "Next Button Pressed ", "Next Button From Automatic Audio Unit Setup");
                                    }
                                    retryButton.setText(getString(R.string.retry));
                                    instruct1Text.setVisibility(View.GONE);
                                    instruct2Text.setVisibility(View.GONE);
                                    instruct3Text.setVisibility(View.VISIBLE);
                                    descText.setVisibility(View.VISIBLE);
                                    statusImage.setImageResource(R.drawable.apu_plugin);
                                    highlightStep(1);
                                    sendRequest(ApiEndpoints.GET_DEVICES);
                                    autoSpinner.setVisibility(View.VISIBLE);
                                    autoSpinner.a();
                                    autoButtonsLayout.setVisibility(View.GONE);
                                    // Disables every view under bottomButtonsLayout, including
                                    // nested ones, until showRetryState turns them back on.
                                    setEnabledRecursive(bottomButtonsLayout, false);
                                }
                            });

                            // Moves to the manual page without polling; highlightStep(0) is
                            // applied before the page change.
                            manualSetupButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    highlightStep(0);
                                    DorelApplication.getInstance().sendEvent("APU Setup", "Manual Setup Button Pressed ", "Manual Setup From APU Setup");
                                    DorelApplication.getInstance().sendScreenView("APU Setup/Step 2");
                                    logStep("Manual setup button clicked", "Automatic setup", "Moving to manual setup");
                                    pager.setCurrentItem(1);
                                }
                            });
                        }else if (position == 1)
                        {
                            final ImageView statusImage = (ImageView) pageLayout.findViewById(R.id.img_manualsetup);
                            manualSpinner = (CamomileSpinner) pageLayout.findViewById(R.id.progress_spinner_manual);
                            final TextView instruct1Text = (TextView) pageLayout.findViewById(R.id.txt_apumanual_instruct_1);
                            final TextView instruct2Text = (TextView) pageLayout.findViewById(R.id.txt_apumanual_instruct_2);
                            final TextView instruct3Text = (TextView) pageLayout.findViewById(R.id.txt_apumanual_instruct_3);
                            final TextView instruct4Text = (TextView) pageLayout.findViewById(R.id.txt_apumanual_instruct_4);
                            // Stored in a field because onResponse and showRetryState show this
                            // link when a round ends.
                            tryAgainLaterText = (TextView) pageLayout.findViewById(R.id.txt_tryagain_later);
                            manualButtonsLayout = (LinearLayout) pageLayout.findViewById(R.id.lnr_apu_manual_buttons);
                            Button supportButton = (Button) pageLayout.findViewById(R.id.btn_apu_support);
                            final Button retryButton = (Button) pageLayout.findViewById(R.id.btn_apu_manual_retry);
                            retryButton.setText(getString(R.string.next));
                            instruct3Text.setVisibility(View.GONE);
                            instruct4Text.setVisibility(View.GONE);
                            tryAgainLaterText.setVisibility(View.GONE);
                            // As on page 0, the label check runs before the label is set to Retry,
                            // so only later presses count as retries in the analytics event.
                            retryButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (retryButton.getText().toString().equalsIgnoreCase(getString(R.string.retry))) {
                                        DorelApplication.getInstance().sendEvent("APU Setup", "Retry Button Pressed ", "Retry Button From Manual Audio Unit Setup");
                                    } else {
                                        DorelApplication.getInstance().sendEvent("APU Setup", "Next Button Pressed ", "Next Button From Manual Audio Unit Setup");
                                        logStep("Manual setup Next button clicked", "Manual setup", "");
                                    }
                                    retryButton.setText(getString(R.string.retry));
                                    instruct1Text.setVisibility(View.GONE);
                                    instruct2Text.setVisibility(View.GONE);
                                    instruct3Text.setVisibility(View.VISIBLE);
                                    instruct4Text.setVisibility(View.VISIBLE);
                                    statusImage.setImageResource(R.drawable.cameratop);
                                    highlightStep(1);
                                    sendRequest(ApiEndpoints.GET_DEVICES);
                                    manualSpinner.setVisibility(View.VISIBLE);
                                    manualSpinner.a();
                                    manualButtonsLayout.setVisibility(View.GONE);
                                    tryAgainLaterText.setVisibility(View.GONE);
                                    setEnabledRecursive(bottomButtonsLayout, false);
                                }
                            });

                            // Opens FullscreenVideoActivity on top; this activity stays underneath
                            // and keeps its state.
                            supportButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    logStep("Manual setup Support button clicked", "Manual setup", "");
                                    Intent returnIntent = new Intent(ApusetupActivity.this, FullscreenVideoActivity.class);
                                    startActivity(returnIntent);
                                }
                            });

                            // Offers the same exit as the cancel button: a confirm dialog that
                            // reports the log and finishes.
                            tryAgainLaterText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    logStep("Manual setup try again button clicked", "Manual setup", "");
                                    DorelApplication.getInstance().sendEvent("APU Setup", "Try again Later Button Pressed ", "Try again Later From Manual Audio Unit Setup");
                                    showCancelDialog(ApusetupActivity.this, getString(R.string.apu_cancel_alert));
                                }
                            });
                        } else if (position == 2)
                        {
                            // Set when this page is built and again on every page change.
                            cancelButton.setVisibility(pager.getCurrentItem() == 2 ? View.GONE : View.VISIBLE);
                            finalOkButton = (Button) pageLayout.findViewById(R.id.btn_apu_finalstep_ok);
                            TextView descText = (TextView) pageLayout.findViewById(R.id.txt_finalsetup_desc);
                            // In the update flow (non-empty intent_key) the description switches
                            // to the Wi-Fi update text.
                            String desc = getString(R.string.apu_finalstep_desc);
                            if(!AppUtils.nullToEmpty(getIntent().getStringExtra("intent_key")).isEmpty()){
                                desc = getString(R.string.apu_finalstep_desc_updatewifi);
                            }
                            descText.setText(desc);
                            // Dimmed to 0.2 alpha and disabled by default; the delayed runnable in
                            // VideoLoadTask.onPostExecute enables it 30 seconds after the video
                            // loads. The update flow enables it at once because that path never
                            // starts the video.
                            finalOkButton.setEnabled(false);
                            finalOkButton.setAlpha(0.2f);
                            if(!AppUtils.nullToEmpty(getIntent().getStringExtra("intent_key")).isEmpty()) {
                                finalOkButton.setEnabled(true);
                                finalOkButton.setAlpha(1.0f);
                            }
                            // Stops playback if running, returns the camera serial under
                            // intent_camera_id with result code 2016, and closes the activity.
                            finalOkButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    DorelApplication.getInstance().sendEvent("APU Setup", "Ok Button Pressed ", "Ok Button From Success APU Setup");
                                    if (videoPlayer.mediaPlayer.isPlaying()) {
                                        videoPlayer.stop();
                                    }
                                    Intent returnIntent = new Intent();
                                    returnIntent.putExtra("intent_camera_id", camera.Productserialno);
                                    setResult(2016, returnIntent);
                                    finish();
                                }
                            });
                        }
                        return pageLayout;
                    }

                    @Override
                    public void a(ViewGroup container, Object object)
                    {
                        container.removeView((View) object);
                    }

                    /**
                     * instantiateItem returns the inflated view itself as the page key, so
                     * identity comparison is enough.
                     */
                    @Override
                    public boolean isViewFromObject(View view, Object object)
                    {
                        return view == object;
                    }
            }

        @Override
        protected void onDestroy() {
            super.onDestroy();

            if (videoPlayer.mediaPlayer.isPlaying()) {
                videoPlayer.stop();
            }

            delayHandler.removeCallbacksAndMessages(null);
            sInstance = null;
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            DebugLog.log("Baby Monitor", "-----------KeyEvent.KEYCODE_HOME--------------"+keyCode+" : "+KeyEvent.KEYCODE_BACK);
            if (keyCode == KeyEvent.KEYCODE_BACK)
            {
                showCancelDialog(this, getString(R.string.apu_cancel_alert));
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LinearLayout.LayoutParams layoutParams = null;
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            maximizeButton.setBackgroundResource(R.drawable.maximize);
            rootLayout.setBackgroundColor(getResources().getColor(R.color.transparent_new));
            bottomButtonsLayout.setVisibility(View.VISIBLE);
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = AppUtils.dpToPx(10);
            videoFrame.setLayoutParams(layoutParams);
            videoPlayer.resizeVideo();
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            maximizeButton.setBackgroundResource(R.drawable.minimize);
            rootLayout.setBackgroundColor(getResources().getColor(R.color.black));
            bottomButtonsLayout.setVisibility(View.GONE);
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            videoFrame.setLayoutParams(layoutParams);
            videoPlayer.resizeVideo();
        }
    }

    /**
     * Loads the success video off the UI thread: onPreExecute sets the data source, doInBackground
     * prepares, and onPostExecute updates the UI and schedules enabling OK.
     */
    final class VideoLoadTask extends AsyncTask {
        /**
         * Prepare errors become false here so onPostExecute can keep the seek bar hidden without
         * crashing.
         */
        private Boolean loadVideo() {
            try {
                videoPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return loadVideo();
        }

        @Override
        protected void onPostExecute(Object result) {
            // Runs on the UI thread. The progress bar is hidden either way, but the seek bar
            // appears only when preparing succeeded.
            super.onPostExecute((Boolean) result);
            progressBar.setVisibility(View.GONE);
            if ((Boolean) result) {
                seekBarLayout.setVisibility(View.VISIBLE);
            }
            // Puts the video frame back to normal size (WRAP_CONTENT, 10 dp margin) in case it was
            // left in full screen.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = AppUtils.dpToPx(10);
            videoFrame.setLayoutParams(layoutParams);
            // Posted even when preparing failed, so OK still becomes usable after 30000 ms. Each
            // run of the task posts its own runnable, and all of them are cancelled by onDestroy.
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // finalOkButton is only assigned once page 2 has been inflated, hence the null
                    // check.
                    if(finalOkButton != null) {
                        finalOkButton.setEnabled(true);
                        finalOkButton.setAlpha(1.0f);
                    }
                }
            }, 30000);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            seekBarLayout.setVisibility(View.GONE);
            // The source is set only when videoPlayer.state is neither 3 nor 1; in those two
            // states the existing source is kept and only prepared again.
            if (videoPlayer.state != 3 && videoPlayer.state != 1) {
                try {
                    videoPlayer.setDataSource(getString(R.string.apu_success_video));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Depth-first: the parent is set first and then each child in index order, so nested layouts
     * are covered.
     */
    void setEnabledRecursive(View root, boolean enabled)
    {
        root.setEnabled(enabled);
        if (root instanceof ViewGroup)
        {
            ViewGroup vg = (ViewGroup)root;
            for(int ind = 0; ind < vg.getChildCount(); ind++)
            {
                setEnabledRecursive(vg.getChildAt(ind), enabled);
            }
        }
    }

    /**
     * Stamps the end time and sends one ErrorLog whose message is the session record and whose
     * extra field is the whole step list as a JSON array. The TypeToken gives Gson the list's
     * element type for serialization.
     */
    private void reportAddApuLog(){
        apuInfoLog.endtime = AppUtils.getCurrentTime();
        errorLog = new ErrorLog();
        errorLog.eventtype = "Add Apu";
        errorLog.eventmessage = new Gson().toJson(apuInfoLog);
        Type type = new TypeToken<List<AddCameraSubLog>>() {}.getType();
        errorLog.otherparams = new Gson().toJson(stepLogs,type);
        sendErrorLog(errorLog);
    }

    @Override
    public final String buildAddApuRequest(CameraObject parentCamera, List<VueDevice> devices) {
        JSONObject request = new JSONObject();
        try {
            // Serial of the APU paired to this camera, if the device list has one
            String apuSerial = null;
            Iterator<VueDevice> iterator = devices.iterator();
            while (iterator.hasNext()) {
                VueDevice device = iterator.next();
                if (AppUtils.nullToEmpty(device.parentDeviceId).equalsIgnoreCase(parentCamera.Productserialno)
                        && AppUtils.nullToEmpty(device.type).toLowerCase().equalsIgnoreCase("apu")) {
                    apuSerial = device.identifier;
                    break;
                }
            }
            logStep("calling Cloud API addapu", pager.getCurrentItem() == 0 ? "Automatic setup":"Manual setup",
                    devicesToString(devicesResponse.data.devices) + "," + parentCamera.Productserialno + "," + AppUtils.getCurrentTime());
            // The parent camera is sent both by serial and by paired product id.
            request.put("djguserid", userInfo.DJGUserId);
            request.put("productcode", AppConstants.APU_PRODUCT_CODE);
            request.put("productserialno", apuSerial);
            request.put("parentserialno", parentCamera.Productserialno);
            request.put("parentid", parentCamera.Pairedproductid);
            // The access token is stored in preferences under the camera serial; an empty string
            // is sent if none is stored.
            request.put("tekaccesstoken", sharedPreferences.getString(parentCamera.Productserialno, ""));
            // Gson leaves null fields out by default, so the nulled settings do not appear in the
            // JSON. Motion and noise sensitivity are set to 60 with both alerts on.
            ProductSettings settings = new ProductSettings();
            settings.cameravideoquality = null;
            settings.videoquality = null;
            settings.cameravolume = null;
            settings.tekbaseSettings.baseSettings.timeZone = null;
            settings.tekbaseSettings.baseSettings.motionSensitivity.state = 60;
            settings.tekbaseSettings.baseSettings.noiseSensitivity.state = 60;
            settings.tekbaseSettings.baseSettings.speakerVolume = null;
            settings.tekbaseSettings.baseSettings.motionAlerts.state = true;
            settings.tekbaseSettings.baseSettings.noiseAlerts.state = true;
            String settingsJson = new Gson().toJson(settings);
            request.put("productusersetting", new JSONObject(settingsJson));
            // The default locale's language code, for example "en", not the full locale tag.
            request.put("language", Locale.getDefault().getLanguage());
        } catch (Exception e) {
            DebugLog.log("Baby Monitor", "--------------Add Apu----Exception------------" + e.getMessage());
        }
        return request.toString();
    }

    /**
     * GET_DEVICES gets the stored token appended as access_token; anything else is posted with a
     * body from buildAddApuRequest. That body reads devicesResponse, so ADD_APU requires a parsed
     * GET_DEVICES response first.
     */
    public final void sendRequest(String apitype) {

        if(apitype.equalsIgnoreCase(ApiEndpoints.GET_DEVICES)) {
            // retryCount is logged with each poll, so the uploaded steps show which attempt of the
            // round this was.
            logStep("calling tek api get devices : "+retryCount, pager.getCurrentItem() == 0 ? "Automatic setup":"Manual setup", AppUtils.getCurrentTime());
            String msgvalue = "";
            String vurl = apitype + "access_token="+sharedPreferences.getString(camera.Productserialno, "");
            serverRequest = new ServerRequest(msgvalue, vurl, ApusetupActivity.this);
            serverRequest.send();
        } else {
            String vurl = apitype;
            String msgvalue = " ";
            addApuRequest = new AddApuRequest(msgvalue, vurl, buildAddApuRequest(camera, devicesResponse.data.devices), this);
            addApuRequest.send();
        }
    }

    @Override
    public void onResponse(String response, String vurl) {
        try {
            if (vurl.contains(ApiEndpoints.GET_DEVICES)) {
                try {
                    devicesResponse = new Gson().fromJson(response, GetDevicesResponse.class);
                    // A token problem shows up either as a top-level "error" of "invalid_token" or
                    // as data.description "Not Authorized"; either one triggers the token reset
                    // below.
                    boolean istokenerror = AppUtils.nullToEmpty(new JSONObject(response).optString("error")).equalsIgnoreCase("invalid_token");
                    if (istokenerror || (devicesResponse != null && devicesResponse.data != null && AppUtils.nullToEmpty(devicesResponse.data.description).equalsIgnoreCase("Not Authorized") )) {
                        // Clears the stored token and starts CameraRemovalTask. After 3000 ms the
                        // token is read again from preferences, so whatever is stored by then is
                        // handed to VueClient before polling resumes. This path does not increase
                        // retryCount.
                        sharedPreferences.edit().putString(camera.Productserialno, "").commit();
                        new CameraRemovalTask(this, camera).send();
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                VueClient.sharedInstance().setAuthenticationToken(sharedPreferences.getString(camera.Productserialno, ""));
                                sendRequest(ApiEndpoints.GET_DEVICES);
                            }
                        }, 3000);
                    } else {
                        // Empty data counts as a failed attempt. With retries left, another poll
                        // runs in 10 seconds; at the limit the round ends, the counter resets and
                        // the try-again link is shown.
                        if (devicesResponse.data == null) {
                            logStep("response from API GetDevices : "+ AppUtils.getCurrentTime(), pager.getCurrentItem() == 0 ? "Automatic setup":"Manual setup", "no apu returned");
                            retryCount = retryCount + 1;
                            if (retryCount < maxRetryCount) {
                                delayHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        sendRequest(ApiEndpoints.GET_DEVICES);
                                    }
                                }, 10000);
                            } else {
                                showRetryState();
                                retryCount = 0;
                                if (retryRequested) {
                                    retryRequested = false;
                                    DorelApplication.getInstance().sendScreenView("APU Setup/Step " + (pager.getCurrentItem() == 0 ? 1 : pager.getCurrentItem() + 1));
                                    // Only a Retry round started from page 0 changes pages: from
                                    // page 0 it moves to the manual page, and otherwise it stays
                                    // on the current page.
                                    pager.setCurrentItem(pager.getCurrentItem() == 0 ? 1 : pager.getCurrentItem());
                                }
                                if (tryAgainLaterText != null) {
                                    tryAgainLaterText.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A missing device list is handled the same as missing data: one
                            // attempt is counted toward the nine-response limit.
                            if (devicesResponse.data.devices == null) {
                                logStep("response from API GetDevices : "+ AppUtils.getCurrentTime(), pager.getCurrentItem() == 0 ? "Automatic setup":"Manual setup", "no apu returned");
                                retryCount = retryCount + 1;
                                if (retryCount < maxRetryCount) {
                                    delayHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendRequest(ApiEndpoints.GET_DEVICES);
                                        }
                                    }, 10000);
                                } else {
                                    showRetryState();
                                    retryCount = 0;
                                    if (retryRequested) {
                                        retryRequested = false;
                                        DorelApplication.getInstance().sendScreenView("APU Setup/Step " + (pager.getCurrentItem() == 0 ? 1 : pager.getCurrentItem() + 1));
                                        pager.setCurrentItem(pager.getCurrentItem() == 0 ? 1 : pager.getCurrentItem());
                                    }
                                    if (tryAgainLaterText != null) {
                                        tryAgainLaterText.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (!hasApuForCamera(devicesResponse.data.devices, camera.Productserialno)) {
                                DebugLog.log("Baby Monitor", "--------------CHECK_APU_CALL_COUNT--------------" + retryCount);
                                logStep("response from API GetDevices : "+ AppUtils.getCurrentTime(), pager.getCurrentItem() == 0 ? "Automatic setup":"Manual setup", "no apu returned");
                                retryCount = retryCount + 1;
                                if (retryCount < maxRetryCount) {
                                    delayHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendRequest(ApiEndpoints.GET_DEVICES);
                                        }
                                    }, 10000);
                                } else {
                                    showRetryState();
                                    retryCount = 0;
                                    if (retryRequested) {
                                        retryRequested = false;
                                        DorelApplication.getInstance().sendScreenView("APU Setup/Step " + (pager.getCurrentItem() == 0 ? 1 : pager.getCurrentItem() + 1));
                                        pager.setCurrentItem(pager.getCurrentItem() == 0 ? 1 : pager.getCurrentItem());
                                    }
                                    if (tryAgainLaterText != null) {
                                        tryAgainLaterText.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // Update flow: ADD_APU is skipped. The final page is shown only
                                // once hasUpdatedApu accepts the list; otherwise the attempt
                                // counts toward the limit like the other failures.
                                if (!AppUtils.nullToEmpty(getIntent().getStringExtra("intent_key")).isEmpty()) {
                                    if(hasUpdatedApu(devicesResponse.data.devices, camera.Productserialno)) {
                                        logStep("response from API GetDevices : "+ AppUtils.getCurrentTime(), pager.getCurrentItem() == 0 ? "Automatic setup":"Manual setup", devicesToString(devicesResponse.data.devices));
                                        showRetryState();
                                        // INVISIBLE keeps the frame's space on the final page, but
                                        // no video is started on this path.
                                        videoFrame.setVisibility(View.INVISIBLE);
                                        highlightStep(2);
                                        DorelApplication.getInstance().sendScreenView("APU Setup/Step 3");
                                        pager.setCurrentItem(2);
                                    }else {
                                        logStep("response from API GetDevices : "+ AppUtils.getCurrentTime(), pager.getCurrentItem() == 0 ? "Automatic setup":"Manual setup", "no apu returned");
                                        retryCount = retryCount + 1;
                                        if (retryCount < maxRetryCount) {
                                            delayHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    sendRequest(ApiEndpoints.GET_DEVICES);
                                                }
                                            }, 10000);
                                        } else {
                                            showRetryState();
                                            retryCount = 0;
                                            if (retryRequested) {
                                                retryRequested = false;
                                                DorelApplication.getInstance().sendScreenView("APU Setup/Step " + (pager.getCurrentItem() == 0 ? 1 : pager.getCurrentItem() + 1));
                                                pager.setCurrentItem(pager.getCurrentItem() == 0 ? 1 : pager.getCurrentItem());
                                            }
                                            if (tryAgainLaterText != null) {
                                                tryAgainLaterText.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                } else {
                                    // Normal flow: the spinner is stopped and the buttons
                                    // re-enabled before ADD_APU is sent, so a failed add leaves
                                    // the page ready for Retry.
                                    logStep("response from API GetDevices : "+ AppUtils.getCurrentTime(), pager.getCurrentItem() == 0 ? "Automatic setup":"Manual setup", devicesToString(devicesResponse.data.devices));
                                    showRetryState();
                                    sendRequest(ApiEndpoints.ADD_APU);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse or other error ends the round at once, with no scheduled retry and
                    // no change to retryCount.
                    showRetryState();
                        DebugLog.log("Baby Monitor", "--------------CHECK_APU_CALL_COUNT Exception--------------" + e.getMessage());
                }
            } else if(vurl.equalsIgnoreCase(ApiEndpoints.ADD_APU)) {
                try {
                    // The reply is read as a CameraObject, and messageCode 200 is the only value
                    // treated as success.
                    CameraObject mcamera = new Gson().fromJson(response, CameraObject.class);
                    if(mcamera.messageCode == 200){
                        logStep("response from addapu", pager.getCurrentItem() == 0 ? "Automatic setup":"Manual setup", "Success," + AppUtils.getCurrentTime());
                        // Reported before the camera store is updated and the page changes, so the
                        // upload includes this success step.
                        reportAddApuLog();
                        AppUtils.cameraStore.updateCamera(mcamera);
                        videoFrame.setVisibility(View.VISIBLE);
                        highlightStep(2);
                        DorelApplication.getInstance().sendScreenView( "APU Setup/Step 3");
                        pager.setCurrentItem(2);
                        // The video frame was made visible above; the task now prepares the clip
                        // and later schedules enabling OK.
                        new VideoLoadTask().execute();
                    }else{
                        logStep("response from addapu", pager.getCurrentItem() == 0 ? "Automatic setup":"Manual setup", "Failed," + AppUtils.getCurrentTime());
                        // On failure the user stays on the current page with the buttons restored
                        // earlier by showRetryState.
                        AppUtils.showAlert(ApusetupActivity.this, getString(R.string.addapu_failed_msg));
                    }
                } catch (Exception e) {
                    logStep("response from addapu", pager.getCurrentItem() == 0 ? "Automatic setup":"Manual setup", "Failed," + AppUtils.getCurrentTime());
                    AppUtils.showAlert(ApusetupActivity.this, getString(R.string.addapu_failed_msg));
                }
            }
        } catch (Exception e){

        }
    }

    /**
     * Ends a polling round in the UI. Each view is null-checked because it exists only once the
     * adapter has inflated its page. The try-again link is shown here too, so it appears whenever
     * a round stops, not only at the retry limit.
     */
    private void showRetryState(){
        if(autoSpinner != null) {
            autoSpinner.b();
            autoSpinner.setVisibility(View.GONE);
        }
        if(manualSpinner != null) {
            manualSpinner.b();
            manualSpinner.setVisibility(View.GONE);
        }
        if(autoButtonsLayout != null){
            autoButtonsLayout.setVisibility(View.VISIBLE);
        }
        if(manualButtonsLayout != null){
            manualButtonsLayout.setVisibility(View.VISIBLE);
        }
        if(tryAgainLaterText != null){
            tryAgainLaterText.setVisibility(View.VISIBLE);
        }
        // Re-enables every view under bottomButtonsLayout after the disable done when the round
        // started.
        setEnabledRecursive(bottomButtonsLayout, true);
    }

    /**
     * The dialog has a single OK button and cannot be dismissed by touching outside it, so the
     * only choices are confirming or using the dialog's default back handling.
     */
    public void showCancelDialog(Context _activity, String message) {

        final AlertDialog alert = new AlertDialog.Builder(_activity).create();
        alert.setTitle(_activity.getResources().getString(R.string.app_name));

        // Setting Dialog Message
        alert.setMessage(message);
        alert.setCanceledOnTouchOutside(false);

        alert.setButton(_activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alert.dismiss();
                // The close step is logged before reporting so it is included in the uploaded
                // list.
                logStep("add apu close button click", pager.getCurrentItem() == 0 ? "Automatic setup":"Manual setup", "");
                reportAddApuLog();
                if (videoPlayer.mediaPlayer.isPlaying()) {
                    videoPlayer.stop();
                }
                // When the ProductListActivity extra is true, no result is set and the caller gets
                // the default result; otherwise the camera serial is returned with code 2016, as
                // from the final OK button.
                if(!getIntent().getBooleanExtra(ProductListActivity.class.getName(), false)) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("intent_camera_id", camera.Productserialno);
                    setResult(2016, returnIntent);
                }
                finish();
            }
        });
        alert.show();
    }
}
