/*
 * Handles the step 2 "next" button. It validates the network, SSID, password and security type, in
 * that order, and stops at the first failure with an alert. It then writes the SSID, the encoded
 * password and an optional encryption value into wifiPrefs. Finally it moves the pager to page 2
 * and sets currentStep to stepThree. The QR code button later reads these prefs back.
 */
package com.dratano.babymonitor;

import android.content.SharedPreferences;
import android.view.View;

import com.dratano.utils.AppUtils;
import com.dratano.utils.DebugLog;
import com.dratano.utils.NetworkUtils;

final class CameraWifiSettings$22
  implements View.OnClickListener
{
  final CameraWifiSettings settings;

  CameraWifiSettings$22(CameraWifiSettings paramCameraWifiSettings)
  {
    settings = paramCameraWifiSettings;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (!NetworkUtils.isNetworkAvailable(settings))
    {
      settings.logStep("wifi screen next button", "Step 2", settings.getString(R.string.no_camera_description) + "\n" + settings.getString(R.string.no_camera_alert));
      AppUtils.showAlert(settings, settings.getString(R.string.no_camera_description) + "\n" + settings.getString(R.string.no_camera_alert));
      return;
    }
    // An SSID that is empty after trimming and cleaning is rejected, whether it came from the
    // phone or was typed.
    if (AppUtils.cleanString(settings.wifiNameText.getText().toString().trim()).isEmpty())
    {
      AppUtils.showAlert(settings, settings.getString(R.string.select_wifi));
      return;
    }
    // A password is required only when the password row is visible and the no-password box is
    // unchecked.
    if ((!settings.noPasswordCheckBox.isChecked()) && (settings.lnr_password.getVisibility() == View.VISIBLE) && (AppUtils.cleanString(settings.wifiPasswordEdit.getText().toString()).isEmpty()))
    {
      AppUtils.showAlert(settings, settings.getString(R.string.enter_wifi_password));
      return;
    }
    // A hidden network must have a real security type chosen. The field still holding the
    // select_security_type prompt counts as no choice.
    if ((settings.hiddenNetworkCheckBox.isChecked()) && (AppUtils.cleanString(settings.securityTypeText.getText().toString().trim()).equals(settings.getString(R.string.select_security_type))))
    {
      AppUtils.showAlert(settings, settings.getString(R.string.please_select_security_type));
      return;
    }
    DorelApplication.getInstance().sendScreenView("Screen Add Camera: Step - Get the monitor ready to pair");
    settings.logStep("wifi screen", "Step 2", "Password_Not_Required=" + String.valueOf(settings.noPasswordCheckBox.isChecked()) + ",Hidden_Network=" + String.valueOf(settings.hiddenNetworkCheckBox.isChecked()) + ",Security_Type=" + (settings.hiddenNetworkCheckBox.isChecked() ? settings.securityTypeText.getText().toString().trim() : "auto"));
    SharedPreferences.Editor localEditor = settings.wifiPrefs.edit();
    // Any old encryption value is removed first, so a network that is not hidden is later encoded
    // as none or auto.
    if (settings.wifiPrefs.contains("wifi_ENCRYPTION")) {
      localEditor.remove("wifi_ENCRYPTION");
    }
    localEditor.putString("wifi_SSID", settings.wifiNameText.getText().toString().trim());
    DebugLog.debug("TAG", "qrcodewifi Constants.wifi_SSID = " + settings.wifiNameText.getText().toString().trim());
    // The password is trimmed before it is encoded, so spaces at either end are never saved.
    localEditor.putString("wifi_PWD", AppUtils.encodePassword(settings.wifiPasswordEdit.getText().toString().trim()));
    DebugLog.debug("TAG", "qrcodewifi Constants.wifi_PWD = <hidden>");
    if (settings.hiddenNetworkCheckBox.isChecked())
    {
      // Map the chosen security type label to its value for the QR code
      String[] arrayOfString1 = settings.getResources().getStringArray(R.array.security_types);
      String[] arrayOfString2 = settings.getResources().getStringArray(R.array.security_type_values);
      int i = 0;
      // i walks security_types in step with security_type_values. A label at index 2 saves the
      // value at index 2. With no match, no encryption entry is written.
      for (String str : arrayOfString1)
      {
        if (settings.securityTypeText.getText().toString().trim().equals(str))
        {
          localEditor.putString("wifi_ENCRYPTION", arrayOfString2[i]);
          DebugLog.debug("TAG", "qrcodewifi Constants.wifi_ENCRYPTION = " + arrayOfString2[i]);
          break;
        }
        i++;
      }
    }
    // All edits are applied in one synchronous commit before the page changes.
    localEditor.commit();
    settings.pager.setCurrentItem(2);
    settings.currentStep = CameraWifiSettings.StepIndex.stepThree;
  }
}
