package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable pair of deviceswitch and devicesensitivelevel strings, both starting empty.
 */
public class SoundSettings implements Serializable {

	public String deviceswitch, devicesensitivelevel;

	public SoundSettings() {
		deviceswitch = "";
		devicesensitivelevel = "";
	}
}
