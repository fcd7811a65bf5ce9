/*
 * Runs when the security drawer opens. It dims both step 1 panels and the button, Wi-Fi and
 * firmware layouts, passes three of the layouts to setupTouchListener, and makes a tap on the
 * password field close the drawer. The close listener undoes the alpha changes and removes the
 * password touch listener.
 */
package com.dratano.babymonitor;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dratano.utils.MultiDirectionSlidingDrawer;

final class CameraWifiSettings$19
  implements MultiDirectionSlidingDrawer.OnDrawerOpenListener
{
  final CameraWifiSettings settings;
  final LinearLayout lnr_0;
  final LinearLayout lnr_1;

  CameraWifiSettings$19(CameraWifiSettings paramCameraWifiSettings, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2)
  {
    settings = paramCameraWifiSettings;
    lnr_0 = paramLinearLayout1;
    lnr_1 = paramLinearLayout2;
  }
  
  @Override
  public final void onDrawerOpened()
  {
    // Dim the screen behind the open drawer
    lnr_0.setAlpha(0.3F);
    // Each layout behind the drawer is set to 0.3 alpha, which the close listener restores to 1.0.
    lnr_1.setAlpha(0.3F);
    settings.lnr_buttons.setAlpha(0.3F);
    settings.lnr_wifi.setAlpha(0.3F);
    settings.lnr_firmware.setAlpha(0.3F);
    settings.setupTouchListener(settings.lnr_wifi);
    settings.setupTouchListener(settings.lnr_firmware);
    settings.setupTouchListener(lnr_0);
    settings.wifiPasswordEdit.setOnTouchListener(new View.OnTouchListener()
    {
      @Override
      public final boolean onTouch(View paramAnonymousView, MotionEvent paramAnonymousMotionEvent)
      {
        // Action 1 is MotionEvent.ACTION_UP. Returning true consumes the release, so the password
        // field does not react to the tap that closed the drawer, even when it was already closed.
        // Other actions return false and go through normally.
        if (paramAnonymousMotionEvent.getAction() == 1)
        {
          if (settings.securityDrawer.expanded) {
            settings.securityDrawer.close();
          }
          return true;
        }
        return false;
      }
    });
  }
}
