package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable pair of client ID and client secret strings, both starting empty.
 */
public class DorelAccessKeys implements Serializable {

	public String dorelClientID, dorelClientSecret;

	public DorelAccessKeys() {
		dorelClientID = "";
		dorelClientSecret = "";
	}
}
