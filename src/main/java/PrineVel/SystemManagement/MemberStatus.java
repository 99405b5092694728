package PrineVel.SystemManagement;

import PrineVel.CxExceptionObject;

import java.util.Date;

/**
 * One status of a domain member: the status code (CommonSystemManagement codes), its cause and
 * when it was set. delFlag marks the status sent when the member leaves the domain.
 */
public class MemberStatus {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	public int status;
	public CxExceptionObject cause;
	public Date timeStamp;
	public boolean delFlag = false;

	public MemberStatus(int status, CxExceptionObject cause) {
		this.status = status;
		this.cause = cause;
		this.timeStamp = new Date();
	}
}
