package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable media item with key, type and deviceId strings, utcTime and id longs, and
 * contiguous and duration ints, all starting empty or zero.
 */
public class MediaController implements Serializable {

	public String key,type,deviceId;
	public long utcTime, id;
	public int contiguous, duration;
	
	
	public MediaController() {
		
		key = "";
		type = "";
		deviceId = "";
		utcTime = 0;
		id = 0;
		contiguous = 0;
		duration = 0;
		
	}
	
}
