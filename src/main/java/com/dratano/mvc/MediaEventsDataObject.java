package com.dratano.mvc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Payload of MediaEventsResponse: separate media and event lists, both starting empty, plus a
 * truncated flag that starts false.
 */
public class MediaEventsDataObject implements Serializable {

	public boolean truncated;
	public List<MediaController> media;
	public List<EventController> events;
	
	public MediaEventsDataObject() {
		truncated = false;
		media = new ArrayList<>();
		events = new ArrayList<>();
		
	}
	
}
