package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable record of four support strings: faqlink, troubleshoot, sendmessage and callus, each
 * starting empty.
 */
public class SupportDataClass implements Serializable {

	public String faqlink,troubleshoot,sendmessage,callus;
	
	public SupportDataClass() {
		faqlink = "";
		troubleshoot = "";
		sendmessage = "";
		callus ="";
	}
	
}
