/*
 * Shows the security type selector while the hidden-network box is checked and hides it when
 * unchecked, unless the security drawer is open.
 */
package com.dratano.babymonitor;

import android.view.View;
import android.widget.CompoundButton;

final class CameraWifiSettings$17
  implements CompoundButton.OnCheckedChangeListener
{
  final CameraWifiSettings settings;

  CameraWifiSettings$17(CameraWifiSettings paramCameraWifiSettings)
  {
    settings = paramCameraWifiSettings;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      settings.securityTypeText.setVisibility(View.VISIBLE);
      return;
    }
    // Unchecking while the drawer is open re-checks the box and closes the drawer, so the security
    // type text stays visible.
    if (settings.securityDrawer.expanded)
    {
      settings.hiddenNetworkCheckBox.setChecked(true);
      settings.securityDrawer.close();
      return;
    }
    settings.securityTypeText.setVisibility(View.GONE);
  }
}
