/*
 * Runnable that picks a request from the activity's timer state. When the timer is idle it starts
 * the countdown and then polls. When the timer has finished it sends a timeout request instead.
 */
package com.dratano.babymonitor;

import com.dratano.network.ApiEndpoints;

 final class CameraWifiSettings$45 implements Runnable { 
  CameraWifiSettings$45(CameraWifiSettings settings){
    	 this.settings = settings;
     }
	 final CameraWifiSettings settings;  
     @Override
     public void run() {

         if(settings.timerState == CameraWifiSettings.TimerState.idle)
         {
             settings.countDownTimer.start();
             settings.requestService(ApiEndpoints.POLL_REQUEST);
         }
         else if(settings.timerState == CameraWifiSettings.TimerState.finished)
         {
             settings.requestService(ApiEndpoints.TIMEOUT_REQUEST);
         }
         else
             settings.requestService(ApiEndpoints.POLL_REQUEST);
     }
	}
