package com.dratano.mvc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response subclass holding a camera list and a TotalCameras count. The two are set independently,
 * and nothing here keeps the count equal to the list size.
 */
public class CameraListObject extends Response implements Serializable {

	public List<CameraObject> CamerasList;
	public int TotalCameras;
	
	public CameraListObject() {
		
		CamerasList = new ArrayList<CameraObject>();
		TotalCameras = 0;
	}
}
