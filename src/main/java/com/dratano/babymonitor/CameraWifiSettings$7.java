/*
 * Runnable that, when run, has the stored activity send a camera request.
 */
package com.dratano.babymonitor;

import com.dratano.network.ApiEndpoints;

 final class CameraWifiSettings$7 implements Runnable { 
  CameraWifiSettings$7(CameraWifiSettings settings){
    	 this.settings = settings;
     }
	 final CameraWifiSettings settings;    
	@Override
		public void run() {
          	settings.requestService(ApiEndpoints.CAMERA_REQUEST);
		}
	}
