/*
 * Groups settings that each wrap one state value in a small holder: an int for motion, noise and
 * speaker volume, a boolean for both alert kinds, and a String for the time zone.
 */
package com.dratano.mvc;

import java.io.Serializable;

public class BaseSettings implements Serializable {

	public Sensitivity motionSensitivity,noiseSensitivity,speakerVolume;
	public TimeZone timeZone;
	public Alerts noiseAlerts, motionAlerts;
	public BaseSettings() {
		
		motionSensitivity = new Sensitivity();
		noiseSensitivity = new Sensitivity();
		timeZone = new TimeZone();
		noiseAlerts = new Alerts();
		motionAlerts = new Alerts();
		speakerVolume = new Sensitivity();
		
	}
	
	/**
	 * Non-static inner holders keep a hidden reference to their BaseSettings, so serializing one
	 * of them also writes the enclosing object.
	 */
	public class Sensitivity implements Serializable{
		
		public int state;
		
	}

	public class Alerts implements Serializable{
		
		public boolean state;
		
	}
	
	/**
	 * Nothing sets state here, so it starts null, unlike the 0 and false of the other holders.
	 */
	public class TimeZone implements Serializable{
		
		public String state;
		
	}
	
}
