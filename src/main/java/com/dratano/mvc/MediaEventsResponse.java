package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable wrapper of a messageId string and a data object. data is created with empty lists,
 * so it is not null on a fresh instance.
 */
public class MediaEventsResponse implements Serializable {

	public String messageId;
	public MediaEventsDataObject data;
	
	public MediaEventsResponse() {
		messageId = "";
		data = new MediaEventsDataObject();
		
	}
	
}
