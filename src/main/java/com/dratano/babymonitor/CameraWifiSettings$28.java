/*
 * Handles the step 4 done button after the camera is named. Whatever the outcome, the keyboard is
 * hidden first. Without a network, or with an empty name, it shows an alert. With a name, it hides
 * the naming views, shows lnr_2 with the blue camera image and disables navigation. It then starts
 * the Bonjour search as the step 4 yes button does.
 */
package com.dratano.babymonitor;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dratano.utils.AppUtils;
import com.dratano.utils.NetworkUtils;

final class CameraWifiSettings$28
  implements View.OnClickListener
{
  final CameraWifiSettings settings;
  final Button targetButton;
  final LinearLayout lnr_2;

  CameraWifiSettings$28(CameraWifiSettings paramCameraWifiSettings, Button paramButton, LinearLayout paramLinearLayout)
  {
    settings = paramCameraWifiSettings;
    targetButton = paramButton;
    lnr_2 = paramLinearLayout;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    AppUtils.hideKeyboard(settings);
    CameraWifiSettings localCameraWifiSettings;
    String str;
    // Both failure paths only choose the message here. The one showAlert call at the end displays
    // it.
    if (!NetworkUtils.isNetworkAvailable(settings))
    {
      settings.logStep("step 4 " + targetButton.getText().toString() + " button", "Step 4", settings.getString(R.string.no_camera_description) + "\n" + settings.getString(R.string.no_camera_alert));
      localCameraWifiSettings = settings;
      str = settings.getString(R.string.no_camera_description) + "\n" + settings.getString(R.string.no_camera_alert);
    }
    else
    {
      // The name is trimmed, so a name made only of spaces counts as empty and takes the error
      // path.
      if (settings.nameEdit.getText().toString().trim().length() > 0)
      {
        settings.logStep("Entered Camera name ", "Step 4", "Camera Name = " + settings.nameEdit.getText().toString().trim());
        settings.lnr_camera_select.setVisibility(View.GONE);
        settings.qrLayout.setVisibility(View.GONE);
        settings.nameEdit.setVisibility(View.GONE);
        // The done button is disabled before it is hidden, which blocks a second tap while pairing
        // starts.
        settings.doneButton.setEnabled(false);
        settings.doneButton.setVisibility(View.GONE);
        lnr_2.setVisibility(View.VISIBLE);
        settings.imageFrame.setBackgroundResource(R.color.transparent_new);
        settings.cameraImage.setImageResource(R.drawable.camera_blue);
        settings.updateCameraImageLayout();
        settings.setNavEnabled(false);
        // This starts pairing the same way as the step 4 yes button. A new task is made and
        // started only if the current one is not running, as an AsyncTask instance runs only once.
        settings.currentStep = CameraWifiSettings.StepIndex.stepFour;
        if (!settings.bonjourTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
          settings.bonjourTask = settings.new BonjourSearchTask(settings.progressBar, settings.connectingText, settings.configureText, settings.yesButton, settings.discoveringLayout, settings.connectingLayout,
              settings.selectCameraLayout, settings.nextButton,settings.qrLayout,settings.nameEdit,settings.doneButton);
          settings.bonjourTask.execute(new Integer[] { Integer.valueOf(50) });
        }
        return;
      }
      // Reached with a network but no name, so the alert asks the user for a camera name.
      localCameraWifiSettings = settings;
      str = settings.getResources().getString(R.string.camera_name_Error_Message);
    }
    AppUtils.showAlert(localCameraWifiSettings, str);
  }
}
