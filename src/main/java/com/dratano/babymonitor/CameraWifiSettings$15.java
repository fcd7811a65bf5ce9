/*
 * Handles the step 2 "no" button by sending a screen view and an event, logging the step and
 * returning the pager to the first page with currentStep set back to stepOne.
 */
package com.dratano.babymonitor;

import android.view.View;

final class CameraWifiSettings$15
  implements View.OnClickListener
{
  final CameraWifiSettings settings;

  CameraWifiSettings$15(CameraWifiSettings paramCameraWifiSettings)
  {
    settings = paramCameraWifiSettings;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    DorelApplication.getInstance().sendScreenView("Screen Add Camera: Step - Welcome to your new Acme Baby Monitor");
    DorelApplication.getInstance().sendEvent("Camera Wi-Fi", "No Button Pressed in Step 2", "No Button Pressed In Step 2 From Camera Wifi");
    settings.logStep("wifi screen no button", "Step 2", "Navigate to step 1 screen");
    // The page index and currentStep are changed together so that both stay on step one.
    settings.pager.setCurrentItem(0);
    settings.currentStep = CameraWifiSettings.StepIndex.stepOne;
  }
}
