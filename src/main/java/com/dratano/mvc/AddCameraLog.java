/*
 * Adds two retry counters, both starting at zero, to the inherited AppInfoLog strings.
 */
package com.dratano.mvc;

import java.io.Serializable;

public class AddCameraLog extends AppInfoLog implements Serializable{

	public int bonjourtries,addcameratries;
	
	public AddCameraLog() {
		bonjourtries = 0;
		addcameratries = 0;
	}
	
}
