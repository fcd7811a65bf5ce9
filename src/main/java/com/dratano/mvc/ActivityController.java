/*
 * Serializable record of one camera activity, with identifier and media strings, long and int
 * timing values, and two flags. The constructor sets every string to "" and every number or flag
 * to zero or false, so no field starts null.
 */
package com.dratano.mvc;

import java.io.Serializable;

public class ActivityController implements Serializable {

	public String cameraId, imageName, key,type,internalActivityType, mergedURL, activitySubType;
	public String eventTriggeredAt;
	public boolean eventComplete, isviewed;
	public long startTime, endTime, utctime;
	public int duration, contiguous, identifier, sensitivity;
	
	public ActivityController() {
		cameraId = "";
		imageName = "";
		key = "";
		type = "";
		internalActivityType = "";
		mergedURL = "";
		activitySubType = "";
		eventTriggeredAt = "";
		eventComplete = false;
		isviewed = false;
		startTime = 0;
		endTime = 0;
		utctime = 0;
		duration = 0;
		contiguous = 0;
		identifier = 0;
		sensitivity = 0;
	}
}
