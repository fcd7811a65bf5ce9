package com.dratano.mvc;

import java.util.ArrayList;
import java.util.List;

/**
 * Response subclass holding a Cameras list of CameraStatusClass entries, which starts empty.
 */
public class CameraStatusResponse extends Response {

	public List<CameraStatusClass> Cameras;
	
	public CameraStatusResponse() {
		
		Cameras = new ArrayList<>();
		
	}
}
