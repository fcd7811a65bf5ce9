/*
 * Handles the step 3 assistance button by logging it with its current label and opening the
 * support dialog with the need-assistance text.
 */
package com.dratano.babymonitor;

import android.content.Context;
import android.view.View;

final class CameraWifiSettings$25
  implements View.OnClickListener
{
  final CameraWifiSettings settings;

  CameraWifiSettings$25(CameraWifiSettings paramCameraWifiSettings)
  {
    settings = paramCameraWifiSettings;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // The button text is read when the button is clicked, so the log shows whatever label it has
    // at that moment.
    settings.logStep("step 3 " + settings.noCameraButton.getText().toString() + " button", "Step 3", settings.getResources().getString(R.string.need_assistance));
    settings.showSupportDialog((Context) settings, settings.getResources().getString(R.string.need_assistance));
  }
}
