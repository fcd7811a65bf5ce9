/*
 * Handles the step 4 "yes" button in two phases. While lnr_1 is visible, it raises screen
 * brightness and reshapes the camera image frame. Then, with no intent_key extra, it shows the QR
 * layout, name field and done button; with an extra, it starts pairing at once. After that phase,
 * a press returns the camera's serial number to the caller with result code 2016 and finishes the
 * activity when cameraObject is set.
 */
package com.dratano.babymonitor;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dratano.utils.AppUtils;
import com.dratano.utils.DebugLog;
import com.dratano.utils.NetworkUtils;

final class CameraWifiSettings$27
  implements View.OnClickListener
{
  final CameraWifiSettings settings;
  final LinearLayout lnr_1;
  final LinearLayout lnr_2;

  CameraWifiSettings$27(CameraWifiSettings paramCameraWifiSettings, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2)
  {
    settings = paramCameraWifiSettings;
    lnr_1 = paramLinearLayout1;
    lnr_2 = paramLinearLayout2;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (!NetworkUtils.isNetworkAvailable(settings))
    {
      settings.logStep("step 4 " + settings.yesButton.getText().toString() + " button", "Step 4", settings.getString(R.string.no_camera_description) + "\n" + settings.getString(R.string.no_camera_alert));
      AppUtils.showAlert(settings, settings.getString(R.string.no_camera_description) + "\n" + settings.getString(R.string.no_camera_alert));
      return;
    }
    DebugLog.info("Baby Monitor", "---------------lnr_1.getVisibility()--------- : " + (lnr_1.getVisibility() == View.VISIBLE));
    // The first phase runs only while lnr_1 is showing, and it hides lnr_1, so a later press takes
    // the result branch below.
    if (lnr_1.getVisibility() == View.VISIBLE)
    {
      // Raise the screen brightness so the camera can read the QR code
      WindowManager.LayoutParams localLayoutParams = settings.getWindow().getAttributes();
      localLayoutParams.screenBrightness = 2.0F;
      settings.getWindow().setAttributes(localLayoutParams);
      lnr_1.setVisibility(View.GONE);
      settings.yesButton.setVisibility(View.GONE);
      settings.imageFrame.setBackgroundResource(R.color.transparent_new);
      settings.cameraImage.setImageResource(R.drawable.camera_blue);
      new FrameLayout.LayoutParams(AppUtils.dpToPx(0), AppUtils.dpToPx(0)).gravity = 17;
      settings.cameraImage.setVisibility(View.GONE);
      // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER, so the frame is centred with a 15 dp
      // top margin.
      LinearLayout.LayoutParams localLayoutParams1 = new LinearLayout.LayoutParams(-2, -2);
      localLayoutParams1.setMargins(0, AppUtils.dpToPx(15), 0, 0);
      localLayoutParams1.gravity = 17;
      settings.imageFrame.setLayoutParams(localLayoutParams1);
      // An empty intent_key extra means the user still has to name the camera. The done button
      // then starts pairing.
      if (AppUtils.cleanString(settings.getIntent().getStringExtra("intent_key")).isEmpty())
      {
        settings.qrLayout.setVisibility(View.VISIBLE);
        settings.nameEdit.setVisibility(View.VISIBLE);
        settings.doneButton.setVisibility(View.VISIBLE);
        settings.doneButton.setEnabled(true);
        return;
      }
      // With an intent_key the naming step is skipped. Navigation is disabled and the Bonjour
      // search starts with the argument 50 unless it is already running.
      settings.updateCameraImageLayout();
      lnr_2.setVisibility(View.VISIBLE);
      settings.setNavEnabled(false);
      settings.currentStep = CameraWifiSettings.StepIndex.stepFour;
      if (!settings.bonjourTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
        settings.bonjourTask.execute(new Integer[] { Integer.valueOf(50) });
      }
      return;
    }
    // When cameraObject is null this press does nothing.
    if (settings.cameraObject != null)
    {
      Intent localIntent = new Intent();
      localIntent.putExtra("intent_camera_id", settings.cameraObject.Productserialno);
      settings.setResult(2016, localIntent);
      settings.finish();
    }
  }
}
