package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable holder for a single state string, which starts empty.
 */
public class SettingType implements Serializable {
	
	public String state;
	
	public SettingType() {
		state = "";
	}
}
