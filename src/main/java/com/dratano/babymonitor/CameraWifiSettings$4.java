/*
 * Runnable that first sets the shared VueClient authentication token to the value stored in
 * preferences under the camera's serial number key, and then requests camera data.
 */
package com.dratano.babymonitor;

import com.dratano.network.ApiEndpoints;
import com.cydenia.vuesdk.VueClient;

 final class CameraWifiSettings$4 implements Runnable { 
  CameraWifiSettings$4(CameraWifiSettings settings){
    	 this.settings = settings;
     }
	 final CameraWifiSettings settings;    
	@Override
		public void run() {
			// If no value is stored under that key, getString returns the given default.
			VueClient.sharedInstance().setAuthenticationToken(settings.preferences.getString(settings.cameraObject.Productserialno, ""));
          	settings.requestService(ApiEndpoints.CAMERA_REQUEST);
		}
	}
