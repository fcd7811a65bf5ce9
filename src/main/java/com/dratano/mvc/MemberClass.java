package com.dratano.mvc;

import java.io.Serializable;

/**
 * Serializable member record with creator, role code, user id, email, name, serial, product user
 * id and status strings, plus PendingCount and NoCams ints. All start empty or zero.
 */
public class MemberClass implements Serializable {

	public String Createdby, Djgrolecode, Djguserid, Email, Firstname, Lastname, Productserialno, Productuserid,Status;
	public int PendingCount, NoCams;

	public MemberClass() {

		Createdby = "";
		Djgrolecode = "";
		Djguserid = "";
		Email = "";
		Firstname = "";
		Lastname = "";
		Productserialno = "";
		Productuserid = "";
		Status = "";
		PendingCount = 0;
		NoCams = 0;
		
	}
}
