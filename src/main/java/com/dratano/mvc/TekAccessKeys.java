package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable pair of clientID and clientSecret strings, both starting empty.
 */
public class TekAccessKeys implements Serializable {

	public String clientID, clientSecret;

	public TekAccessKeys() {
		clientID = "";
		clientSecret = "";
	}
}
