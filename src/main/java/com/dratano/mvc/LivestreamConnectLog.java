package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable record of start and end strings for the SDK initialization, device listing and
 * stream connection steps, all stored as text and starting empty.
 */
public class LivestreamConnectLog implements Serializable {

	public String  SDKInitializeStart,SDKInitializeEnd,
	GetDevicesStart,GetDevicesEnd,LSConnectStart,LSConnectedTime;
	
	public LivestreamConnectLog() {
		
		SDKInitializeStart = "";
		SDKInitializeEnd = "";
		GetDevicesStart = "";
		GetDevicesEnd = "";
		LSConnectStart = "";
		LSConnectedTime = "";
		
	}
}
