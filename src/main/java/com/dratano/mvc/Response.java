package com.dratano.mvc;

import java.io.Serializable;

/**
 * Base for the response types here, holding message, file name, url and error strings, a message
 * code, a failed attempts count and utctime. All start empty or zero.
 */
public class Response implements Serializable {

	public String message, FileName, url, error_description, error;
	public int messageCode, failedattempts;
	public long utctime;

	public Response() {
		message = "";
		FileName = "";
		url = "";
		error_description = "";
		error = "";
		messageCode = 0;
		failedattempts = 0;
		utctime = 0;
	}
}
