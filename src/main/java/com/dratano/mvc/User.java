package com.dratano.mvc;

import java.io.Serializable;

/**
 * Response subclass for a user account: id, email, name, password and role code strings, two
 * flags, and an EventsDeleteTime int. Strings start empty, the flags false and the int zero.
 */
public class User extends Response implements Serializable {

	public String CydeniaUserId, Email, CydeniaPassword, DJGUserId, Fullname,Password,DjgRoleCode;
	public boolean ChangPWD,IsEmailVerified;
	public int EventsDeleteTime;
	
	public User() {
		CydeniaUserId = "";
		Email = "";
		CydeniaPassword = "";
		DJGUserId = "";
		Fullname = "";
		Password = "";
		DjgRoleCode = "";
		ChangPWD = false;
		IsEmailVerified = false;
		EventsDeleteTime = 0;
	}

}
