/*
 * Drives the step 1 "next" button, whose behaviour depends on which step 1 panel is showing. The
 * first press, with lnr_1 hidden, shows lnr_1 and relabels the button "yes". A press while lnr_1
 * is visible moves the pager to the Wi-Fi page and saves the phone's current SSID in wifiPrefs. It
 * also fills wifiNameText from wifiPrefs and resets the step 1 views. Both paths stop early with
 * an alert when no network is available.
 */
package com.dratano.babymonitor;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratano.utils.AppUtils;
import com.dratano.utils.NetworkUtils;

final class CameraWifiSettings$14
  implements View.OnClickListener
{
  final CameraWifiSettings settings;
  final LinearLayout lnr_1;
  final LinearLayout lnr_0;
  final LinearLayout buttonsLayout;
  final Button nextBtn;
  final Button secondBtn;
  final CheckBox cb_product;
  final CheckBox cb_guide;
  final CheckBox cb_notification;

  /**
   * Captures the two step 1 panels, the button row, both buttons and the three confirmation boxes
   * from the activity.
   */
  CameraWifiSettings$14(CameraWifiSettings paramCameraWifiSettings, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, Button paramButton1, Button paramButton2, CheckBox paramCheckBox1, CheckBox paramCheckBox2, CheckBox paramCheckBox3)
  {
    settings = paramCameraWifiSettings;
    lnr_1 = paramLinearLayout1;
    lnr_0 = paramLinearLayout2;
    buttonsLayout = paramLinearLayout3;
    nextBtn = paramButton1;
    secondBtn = paramButton2;
    cb_product = paramCheckBox1;
    cb_guide = paramCheckBox2;
    cb_notification = paramCheckBox3;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // Without a network neither panel changes. The step is logged and the user sees the combined
    // no-camera description and alert text.
    if (!NetworkUtils.isNetworkAvailable(settings))
    {
      settings.logStep("click on next", "Step 1", settings.getString(R.string.no_camera_description) + "\n" + settings.getString(R.string.no_camera_alert));
      AppUtils.showAlert(settings, settings.getString(R.string.no_camera_description) + "\n" + settings.getString(R.string.no_camera_alert));
      return;
    }
    // lnr_1 visible means the second press, so the flow advances to step two.
    if (lnr_1.getVisibility() == View.VISIBLE)
    {
      DorelApplication.getInstance().sendScreenView(" Screen Add Camera: Step - Access to your Wifi network");
      settings.logStep("click on next", "Step 1", "move to Wi-Fi screen");
      settings.pager.setCurrentItem(1);
      settings.currentStep = CameraWifiSettings.StepIndex.stepTwo;
      // The connection info is read after the page change and passed to findScanResult to pick the
      // matching scan entry.
      settings.wifiInfo = settings.wifiManager.getConnectionInfo();
      settings.selectedScanResult = settings.findScanResult(settings.wifiInfo);
      // With no connection info the SSID is not rewritten, and the value read below is whatever
      // wifiPrefs already holds.
      if (settings.wifiInfo != null) {
        // getSSID returns the name wrapped in double quotes when it can be decoded, so the quotes
        // are stripped. For example "\"Home\"" is saved as Home.
        settings.wifiPrefs.edit().putString("wifi_SSID", settings.wifiInfo.getSSID().replace("\"", "")).commit();
      }
      TextView localTextView;
      String str;
      // "0x" and "<unknown ssid>" mean the phone is not on a Wi-Fi network
      if ((AppUtils.cleanString(settings.wifiPrefs.getString("wifi_SSID", "").trim()).equalsIgnoreCase("0x")) || (AppUtils.cleanString(settings.wifiPrefs.getString("wifi_SSID", "").trim()).toLowerCase().contains("unknown ssid")))
      {
        // Clearing the whole prefs file also drops any saved password and encryption entries, so
        // an invalid SSID is never shown.
        settings.wifiPrefs.edit().clear().commit();
        localTextView = settings.wifiNameText;
        str = settings.getString(R.string.please_connect_wifi_network);
      }
      else
      {
        localTextView = settings.wifiNameText;
        str = settings.wifiPrefs.getString("wifi_SSID", "").trim();
      }
      localTextView.setText(str);
      // lnr_0 is shown again and the button row is hidden by default, ready for the step 1 panel
      // if the user returns.
      lnr_0.setVisibility(View.VISIBLE);
      lnr_1.setVisibility(View.GONE);
      buttonsLayout.setVisibility(View.GONE);
      settings.cameraImage.setImageResource(R.drawable.nolightcamera);
      nextBtn.setText(settings.getString(R.string.next));
      secondBtn.setVisibility(View.GONE);
      // The button row is made visible again only when all three boxes are still checked.
      // Otherwise it stays GONE from the step above.
      if ((cb_product.isChecked()) && (cb_guide.isChecked()) && (cb_notification.isChecked()))
      {
        buttonsLayout.setVisibility(View.VISIBLE);
        nextBtn.setVisibility(View.VISIBLE);
        return;
      }
    }
    else
    {
      // First press: this switches to the plug-in panel, shows the red camera image and both
      // buttons, and relabels next as "yes".
      DorelApplication.getInstance().sendScreenView("Screen Add Camera: Step - Plug in your Monitor");
      settings.logStep("click on Yes", "Step 1", "Move to next screen");
      lnr_0.setVisibility(View.GONE);
      lnr_1.setVisibility(View.VISIBLE);
      buttonsLayout.setVisibility(View.VISIBLE);
      settings.cameraImage.setImageResource(R.drawable.camera_red);
      nextBtn.setText(settings.getString(R.string.yes));
      secondBtn.setVisibility(View.VISIBLE);
    }
  }
}
