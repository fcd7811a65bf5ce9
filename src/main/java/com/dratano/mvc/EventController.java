package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable event record with subType, type and deviceId strings plus utcTime and id longs, all
 * starting empty or zero.
 */
public class EventController implements Serializable {

	public String subType, type, deviceId;
	public long utcTime, id;
	
	public EventController() {
		subType = "";
		type = "";
		deviceId = "";
		utcTime = 0;
		id = 0;
	}
}
