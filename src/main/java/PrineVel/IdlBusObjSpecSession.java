/*
 * Answers a request for several business object names with the serialized specifications that a
 * new BusObjSpecSession returns, and turns that session's failure into the CORBA
 * ICwServerException.
 */
package PrineVel;

import PrineVel.Exceptions.BusObjSpecSessionException;

import PrideTia.IBusObjSpecSessionPOA;
import PrideTia.ICwServerException;

/**
 * CORBA servant through which a connector agent fetches the specifications it handles.
 */
public class IdlBusObjSpecSession extends IBusObjSpecSessionPOA
{
	private String userName;
	private String password;

	public IdlBusObjSpecSession(String userName, String password)
	{
		this.userName = userName;
		this.password = password;
	}

	public String[] IgetSerialisedBusObjSpec(String[] busObjNames) throws ICwServerException
	{
		try {
			// A fresh BusObjSpecSession is made for every call, so no state carries over between
			// requests.
			return new BusObjSpecSession().getSerialisedBusObjSpecAndAppEndSupportsList(busObjNames);
		}
		catch (BusObjSpecSessionException e) {
			// Only the message text is kept; the three numeric fields are passed as zero.
			throw new ICwServerException(e.getMessage(), 0, 0, 0);
		}
	}
}
