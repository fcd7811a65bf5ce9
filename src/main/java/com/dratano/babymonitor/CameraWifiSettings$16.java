/*
 * Reacts to the password-not-required box. Checking it clears and disables the password field and
 * the hidden-network box, and then shows an explanatory alert. Unchecking it enables them again.
 */
package com.dratano.babymonitor;

import android.widget.CompoundButton;

import com.dratano.utils.AppUtils;

final class CameraWifiSettings$16
  implements CompoundButton.OnCheckedChangeListener
{
  final CameraWifiSettings settings;

  CameraWifiSettings$16(CameraWifiSettings paramCameraWifiSettings)
  {
    settings = paramCameraWifiSettings;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      // While the security drawer is open, the check only closes it
      if (settings.securityDrawer.expanded)
      {
        settings.noPasswordCheckBox.setChecked(false);
        settings.securityDrawer.close();
        return;
      }
      // The password is cleared before the field is disabled, so step 2 validation and the saved
      // wifi_PWD see an empty value.
      settings.wifiPasswordEdit.setText("");
      settings.wifiPasswordEdit.setEnabled(false);
      settings.hiddenNetworkCheckBox.setChecked(false);
      settings.hiddenNetworkCheckBox.setEnabled(false);
      AppUtils.showAlert(settings, settings.getResources().getString(R.string.password_not_required_check));
      return;
    }
    // Enabling both controls again does not restore the cleared password or the hidden-network
    // check.
    settings.wifiPasswordEdit.setEnabled(true);
    settings.hiddenNetworkCheckBox.setEnabled(true);
  }
}
