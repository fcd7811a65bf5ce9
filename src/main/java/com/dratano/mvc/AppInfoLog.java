/*
 * Base serializable log record with start, end, result, user action and app version strings, all
 * starting empty.
 */
package com.dratano.mvc;

import java.io.Serializable;

public class AppInfoLog implements Serializable{
	
	public String starttime,endtime,result,useraction, appversion;
	
	public AppInfoLog() {
		
		starttime = "";
		endtime = "";
		result = "";
		useraction = "";
		appversion = "";
	}

}
