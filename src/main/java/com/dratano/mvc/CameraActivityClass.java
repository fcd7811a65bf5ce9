package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable pair of a utctime long and a sensitivity int, both starting at zero.
 */
public class CameraActivityClass implements Serializable {

	public long utctime;
	public int sensitivity;

	public CameraActivityClass() {
		utctime = 0;
		sensitivity = 0;
	}

}
