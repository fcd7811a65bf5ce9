package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable record of a camera name, serial number and auth key, each starting as an empty
 * string.
 */
public class DiscoveredCamera implements Serializable {

	public String cameraName, serialNumber, authKey;
	
	public DiscoveredCamera() {
		cameraName = "";
		serialNumber = "";
		authKey = "";
	}
}
