package com.dratano.mvc;

import java.io.Serializable;

/**
 * Response subclass holding token, scope and token type strings plus expires_in as a long. All
 * start empty or zero.
 */
public class OAuth extends Response implements Serializable {

	public String access_token, refresh_token, scope, token_type;
	public long expires_in;

	public OAuth() {

		access_token = "";
		refresh_token = "";
		scope = "";
		token_type = "";
		expires_in = 0;
	}

}
