package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable pair of localRTSPUserName and localRTSPPassword strings, both starting empty.
 */
public class LocalRTSPCredentials implements Serializable {

	public String localRTSPUserName, localRTSPPassword;
	
	public LocalRTSPCredentials() {
		localRTSPUserName = "";
		localRTSPPassword = "";
	}
}
