/*
 * Chooses which service request to send from the current timer state, and starts the countdown
 * timer on the first run.
 */
package com.dratano.babymonitor;

import com.dratano.network.ApiEndpoints;

final class CameraWifiSettings$2
  implements Runnable
{
  final CameraWifiSettings settings;

  CameraWifiSettings$2(CameraWifiSettings paramCameraWifiSettings)
  {
    settings = paramCameraWifiSettings;
  }
  
  @Override
  public final void run()
  {
    // idle: the countdown starts before the first status request is sent.
    if (settings.timerState == CameraWifiSettings.TimerState.idle)
    {
      settings.countDownTimer.start();
      settings.requestService(ApiEndpoints.STATUS_SERVICE);
      return;
    }
    // finished: the finish request is sent and no status request follows.
    if (settings.timerState == CameraWifiSettings.TimerState.finished)
    {
      settings.requestService(ApiEndpoints.FINISH_SERVICE);
      return;
    }
    // Any other state, such as a running timer, keeps polling the status service.
    settings.requestService(ApiEndpoints.STATUS_SERVICE);
  }
}
