package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable product settings that combine two quality strings with nested volume and base
 * settings objects.
 */
public class ProductSettings implements Serializable {

	public String videoquality,cameravideoquality;
	/**
	 * transient keeps timezone out of Java serialization. A deserialized instance has it null,
	 * because this constructor does not run then.
	 */
	public transient String timezone;
	public CameraVolume cameravolume;
	public TekBaseSettings tekbaseSettings;

	public ProductSettings() {
		videoquality = "";
		cameravideoquality = "";
		timezone = "";
		cameravolume = new CameraVolume();
		tekbaseSettings = new TekBaseSettings();
	}

}
