package com.dratano.mvc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable wrapper around a list of Properties pairs, which starts empty.
 */
public class PropertiesObject implements Serializable {

	public List<Properties> properties;

	public PropertiesObject() {
		properties = new ArrayList<>();

	}

}
