/*
 * A servant of IConnStatusPOA whose Status call reads getStatus of the wrapped ConnStatus each
 * time.
 */
package Connector;

import PrineVel.Connectors.ConnStatus;

import PrideTia.IConnStatusPOA;

/**
 * IDL view of a ConnStatus.
 */
public class IdlConnStatus extends IConnStatusPOA
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
	private ConnStatus theStatus;

	public IdlConnStatus(ConnStatus status)
	{
		theStatus = status;
	}

	public int Status()
	{
		return theStatus.getStatus();
	}
}
