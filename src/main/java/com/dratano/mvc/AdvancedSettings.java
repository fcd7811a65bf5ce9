package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable settings record. Strings start empty, maxbitrate starts at 0 and manualvideoquality
 * at false, but micGain starts at 45 rather than zero.
 */
public class AdvancedSettings implements Serializable {

	public String videomode, userid, cameraId, videoquality;
	public int maxbitrate,micGain;
	public boolean manualvideoquality;

	public AdvancedSettings() {
		videomode = "";
		userid = "";
		cameraId = "";
		videoquality = "";
		maxbitrate = 0;
		manualvideoquality = false;
		micGain = 45;
	}

}
