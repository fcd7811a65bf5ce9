/*
 * Handles the step 1 "no" button by logging the step and opening the support dialog with the
 * need-assistance text.
 */
package com.dratano.babymonitor;

import android.content.Context;
import android.view.View;

final class CameraWifiSettings$13
  implements View.OnClickListener
{
  final CameraWifiSettings settings;

  CameraWifiSettings$13(CameraWifiSettings paramCameraWifiSettings)
  {
    settings = paramCameraWifiSettings;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // The log entry uses the same need_assistance string that the dialog shows.
    settings.logStep("step 1 no button", "Step 1", settings.getResources().getString(R.string.need_assistance));
    settings.showSupportDialog((Context) settings, settings.getResources().getString(R.string.need_assistance));
  }
}
