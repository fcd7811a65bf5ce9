package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable live stream log with start and end times, action, status, connection and network
 * type, and version, all held as strings. It also has int success and failure counters. Strings
 * start empty and counters start at zero.
 */
public class LiveStreamAppLog implements Serializable {

	public String LiveStreamStart,LiveStreamEnd,action,camera_status,connectionType,
	appVersion, cameraFirmwareVersion, connected_network_type;
	public int ConnectionSuccessCount,ConnectionFailedCount;
	
	public LiveStreamAppLog() {

		LiveStreamStart = "";
		LiveStreamEnd = "";
		action = "";
		camera_status = "";
		connectionType = "";
		appVersion = "";
		cameraFirmwareVersion = "";
		connected_network_type = "";
		ConnectionSuccessCount = 0;
		ConnectionFailedCount = 0;
	}

}
