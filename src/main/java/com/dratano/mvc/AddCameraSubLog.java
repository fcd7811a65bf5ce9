/*
 * Serializable step record holding an order number plus step, action and message strings, all
 * starting empty.
 */
package com.dratano.mvc;

import java.io.Serializable;

public class AddCameraSubLog implements Serializable {

	public int orderno;
	public String stepname,action,message;
	
	public AddCameraSubLog(){
	    orderno = 0;
	    stepname = "";
	    action = "";
	    message = "";
	}
}
