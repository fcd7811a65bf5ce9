package com.dratano.mvc;

import android.os.Build;

import com.dratano.babymonitor.HomeActivity;
import com.dratano.utils.AppUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Locale;

/**
 * Builds a serializable error log entry whose fields are filled from device, session and screen
 * state at the moment of creation. Later changes to that state do not update an entry that already
 * exists.
 */
public class ErrorLog implements Serializable {

	// Dont send these in API call
	transient public String errormessage = "", refurl = "", pageurl = "",
			funcname = "", parameter1 = "", parameter2 = "";

	public String platform = "Android";
	public String device = Build.MANUFACTURER + " " + Build.MODEL;
	public String deviceos = Build.VERSION.RELEASE + " "
			+ versionCodeName();
	public String productcode = "ParentUnit";
	public String djguserid = AppUtils.userSession.isLoggedIn() ? AppUtils.userSession.getUser().DJGUserId : "";

	/**
	 * productserialno becomes "" when HomeActivity.getInstance() returns null; otherwise it reads
	 * the saved "user_camera_id" preference, which defaults to "".
	 */
	public String logtype = "Error", longtime = AppUtils.getTimestamp(), productserialno = HomeActivity.getInstance() !=null ? HomeActivity.getInstance().preferences.getString("user_camera_id","") : "";

	public String eventtype = "", functionname = "", eventmessage = "",
			eventparameter = "", otherparams = "", language = Locale.getDefault().getLanguage();

	/**
	 * Scans the public fields of Build.VERSION_CODES and returns the name of one whose int value
	 * equals SDK_INT, or "" if none matches. Fields that cannot be read as an int fall into the
	 * empty catch and are skipped.
	 */
	private static String versionCodeName() {
		for (Field field : Build.VERSION_CODES.class.getFields()) {
			try {
				if (field.getInt(null) == Build.VERSION.SDK_INT) {
					return field.getName();
				}
			} catch (Exception ignored) {
			}
		}
		return "";
	}

}
