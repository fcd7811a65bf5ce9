package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable reply with message and data strings and an int messageCode. It does not extend
 * Response.
 */
public class SupportResponseClass implements Serializable {

	public String message,data;
	public int messageCode;
	
	public SupportResponseClass() {
		message = "";
		data = "";
		messageCode = 0;
	}
	
	
}
