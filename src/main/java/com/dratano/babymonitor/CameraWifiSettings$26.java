/*
 * Handles the step 3 button that builds the camera's Wi-Fi QR code. Without a network it logs the
 * step and shows an alert. Otherwise it builds a text of SSID, KEY and ENCRYPTION lines from
 * wifiPrefs and hands it to a new QrCodeGenerator for the activity.
 */
package com.dratano.babymonitor;

import android.view.View;
import android.widget.Button;

import com.dratano.utils.AppUtils;
import com.dratano.utils.DebugLog;
import com.dratano.utils.NetworkUtils;

final class CameraWifiSettings$26
  implements View.OnClickListener
{
  final CameraWifiSettings settings;
  final Button targetButton;

  CameraWifiSettings$26(CameraWifiSettings paramCameraWifiSettings, Button paramButton)
  {
    settings = paramCameraWifiSettings;
    targetButton = paramButton;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (!NetworkUtils.isNetworkAvailable(settings))
    {
      settings.logStep("step 3 " + targetButton.getText().toString() + " button", "Step 3", settings.getString(R.string.no_camera_description) + "\n" + settings.getString(R.string.no_camera_alert));
      AppUtils.showAlert(settings, settings.getString(R.string.no_camera_description) + "\n" + settings.getString(R.string.no_camera_alert));
      return;
    }
    settings.logStep("step 3 " + targetButton.getText().toString() + " button", "Step 3", "Generating QR Code");
    String str;
    // Wi-Fi credentials in the format the camera reads from the QR code
    if (settings.wifiPrefs.contains("wifi_ENCRYPTION"))
    {
      DebugLog.debug("TAG", "qrcodewifi wifi_prefs.contains(Constants.wifi_ENCRYPTION) true");
      // A stored encryption value is used as it is. It exists only for hidden networks with a
      // matched security type.
      str = "SSID=" + settings.wifiPrefs.getString("wifi_SSID", "") + "\nKEY=" + AppUtils.decodePassword(settings.wifiPrefs.getString("wifi_PWD", "")) + "\nENCRYPTION=" + settings.wifiPrefs.getString("wifi_ENCRYPTION", "");
    }
    else
    {
      DebugLog.debug("TAG", "qrcodewifi wifi_prefs.contains(Constants.wifi_ENCRYPTION) false");
      // With no stored encryption, an empty stored wifi_PWD gives none and any other gives auto.
      // For example SSID Home with a saved password gives SSID=Home, KEY=<decoded password> and
      // ENCRYPTION=auto.
      str = "SSID=" + settings.wifiPrefs.getString("wifi_SSID", "") + "\nKEY=" + AppUtils.decodePassword(settings.wifiPrefs.getString("wifi_PWD", "")) + "\nENCRYPTION=" + (settings.wifiPrefs.getString("wifi_PWD", "").isEmpty() ? "none" : "auto");
    }
    // A new generator is created for each click and given the freshly built text.
    settings.new QrCodeGenerator(str).generate();
  }
}
