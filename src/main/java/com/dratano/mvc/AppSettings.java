/*
 * Response subclass that carries a product name plus a settings type and value, all starting
 * empty, alongside the inherited response fields.
 */
package com.dratano.mvc;

import java.io.Serializable;

public class AppSettings extends Response implements Serializable{

	public String productName, productSettingsType, productSettingsValue;
	
	public AppSettings() {
		productName = "";
		productSettingsType = "";
		productSettingsValue = "";
		
	}
	
}
