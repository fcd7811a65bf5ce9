package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable name and value string pair, both starting empty.
 */
public class Properties implements Serializable {

	public String propertyname, value;

	public Properties() {
		propertyname = "";
		value = "";
	}
}
