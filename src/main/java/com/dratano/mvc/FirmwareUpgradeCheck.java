package com.dratano.mvc;

import java.io.Serializable;

/**
 * Response subclass for firmware update data: firmware, severity and version fields, app platform
 * and version, serial, user id and device state. Every field is a String, including
 * isUpdateAvailable, and each starts empty.
 */
public class FirmwareUpgradeCheck extends Response implements Serializable {

	public String fwversion, isUpdateAvailable, severity, newVersion;
	public String appplatform, appversion, productserialno, djguserid;
	public String devicestate,deviceaccessavailable;
	
	public FirmwareUpgradeCheck() {

		fwversion = "";
		isUpdateAvailable = "";
		severity = "";
		newVersion = "";
		appplatform = "";
		appversion = "";
		productserialno = "";
		djguserid = "";
		devicestate = "";
		deviceaccessavailable = "";
	}
}
