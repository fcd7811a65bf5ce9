/*
 * Runnable that asks the activity it is bound to for a poll request each time it runs.
 */
package com.dratano.babymonitor;

import com.dratano.network.ApiEndpoints;

 final class CameraWifiSettings$3 implements Runnable { 
  CameraWifiSettings$3(CameraWifiSettings settings){
    	 this.settings = settings;
     }
	 final CameraWifiSettings settings;    
	@Override
		public void run() {
			settings.requestService(ApiEndpoints.POLL_REQUEST);
		}
	}
