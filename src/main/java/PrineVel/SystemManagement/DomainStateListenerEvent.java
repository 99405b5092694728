package PrineVel.SystemManagement;

import PrideTia.IDomainStateCallback;

/**
 * What a listener waits for: members of interestedType (15 for every type) named interestedName
 * in interestedVersion, reaching interestedStatus (13 for every status). callback is the remote
 * client's callback object; local listeners have none.
 */
public class DomainStateListenerEvent {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	public String interestedName;
	public String interestedVersion;
	public int interestedType;
	public int interestedStatus;
	public IDomainStateCallback callback;

	public DomainStateListenerEvent(String interestedName, String interestedVersion,
									int interestedType, int interestedStatus) {
		this(interestedName, interestedVersion, interestedType, interestedStatus, null);
	}

	public DomainStateListenerEvent(String interestedName, String interestedVersion,
									int interestedType, int interestedStatus,
									IDomainStateCallback callback) {
		this.interestedName = interestedName;
		this.interestedVersion = interestedVersion;
		this.interestedType = interestedType;
		this.interestedStatus = interestedStatus;
		this.callback = callback;
	}
}
