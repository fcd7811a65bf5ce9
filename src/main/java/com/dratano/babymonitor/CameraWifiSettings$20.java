/*
 * Runs when the security drawer closes. It hides the drawer, restores full opacity on the layouts
 * that the open listener dimmed, and removes the password field touch listener.
 */
package com.dratano.babymonitor;

import android.view.View;
import android.widget.LinearLayout;

import com.dratano.utils.MultiDirectionSlidingDrawer;

final class CameraWifiSettings$20
  implements MultiDirectionSlidingDrawer.OnDrawerCloseListener
{
  final CameraWifiSettings settings;
  final LinearLayout lnr_0;
  final LinearLayout lnr_1;

  CameraWifiSettings$20(CameraWifiSettings paramCameraWifiSettings, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2)
  {
    settings = paramCameraWifiSettings;
    lnr_0 = paramLinearLayout1;
    lnr_1 = paramLinearLayout2;
  }
  
  @Override
  public final void onDrawerClosed()
  {
    // The drawer is set to GONE so that the selector click listener has to make it visible before
    // opening it again.
    settings.securityDrawer.setVisibility(View.GONE);
    lnr_0.setAlpha(1.0F);
    lnr_1.setAlpha(1.0F);
    settings.lnr_buttons.setAlpha(1.0F);
    settings.lnr_wifi.setAlpha(1.0F);
    settings.lnr_firmware.setAlpha(1.0F);
    // Passing null removes the touch listener, so the password field handles taps normally again.
    settings.wifiPasswordEdit.setOnTouchListener(null);
  }
}
