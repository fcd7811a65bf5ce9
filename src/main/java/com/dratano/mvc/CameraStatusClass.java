package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable status record with provisioned, serial number, device state and user id strings,
 * each starting empty.
 */
public class CameraStatusClass implements Serializable {

	public String provisioned,productserialno,devicestate,djguserid;
	
	public CameraStatusClass() {
		provisioned = "";
		productserialno = "";
		devicestate = "";
		djguserid = "";
	}
	
}
