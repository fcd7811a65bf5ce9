package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable pair of videosensitivelevel and motionswitch strings, both starting empty.
 */
public class MotionSettings implements Serializable {

    public String videosensitivelevel;
	public String motionswitch;

	public MotionSettings() {
		videosensitivelevel = "";
		motionswitch = "";
	}

}
