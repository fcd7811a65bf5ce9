/*
 * Handles a tap on the security type selector by making the security drawer visible and opening
 * it.
 */
package com.dratano.babymonitor;

import android.view.View;

final class CameraWifiSettings$18
  implements View.OnClickListener
{
  final CameraWifiSettings settings;

  CameraWifiSettings$18(CameraWifiSettings paramCameraWifiSettings)
  {
    settings = paramCameraWifiSettings;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // The drawer close listener sets it back to GONE, so it must be made visible before open()
    // runs.
    settings.securityDrawer.setVisibility(View.VISIBLE);
    settings.securityDrawer.open();
  }
}
