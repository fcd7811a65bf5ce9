package com.dratano.mvc;

import java.util.ArrayList;
import java.util.List;

/**
 * Response subclass whose activities list starts empty, so a fresh instance can be iterated
 * without a null check.
 */
public class CameraActivityResponse extends Response {

	public List<CameraActivityClass> activities;

	public CameraActivityResponse() {
		activities = new ArrayList<>();
	}
}
