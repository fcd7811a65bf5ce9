package com.dratano.mvc;

import java.util.ArrayList;
import java.util.List;

/**
 * Response subclass holding a MembersList and a TotalMembers count that is set separately. They
 * start as an empty list and zero.
 */
public class MembersResponse extends Response {

	public int TotalMembers;
	public List<MemberClass> MembersList;
	
	public MembersResponse() {

		TotalMembers = 0;
		MembersList= new ArrayList<>();
		
	}
}
