package Server.Trace;

import PrineVel.CxContext;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Tracing.TraceObject;

import PrideTia.IInterchangeTraceInfo;
import PrideTia.IInterchangeTraceInfoHelper;
import PrideTia.ITracingEnumerationPOA;

import Server.OrbObjActivator;

//**************************************************************************
//IdlTracingEnumeration Class.
//	Walks the trace objects of the server, one IInterchangeTraceInfo each.
//**************************************************************************
public class IdlTracingEnumeration extends ITracingEnumerationPOA
{
        @SuppressWarnings("unused")
        private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private java.util.Enumeration localList;

	/**
	 * Wraps the enumeration without copying it, so it can be walked only once.
	 */
	public IdlTracingEnumeration(java.util.Enumeration list)
	{
		localList = list;
	}


	public boolean IhasMoreElements()
	{
		return localList.hasMoreElements();
	}

	/**
	 * Every element must be a TraceObject. Each call registers a new IdlTraceInfo servant; when
	 * registration fails, the error is logged and null is returned.
	 */
	public IInterchangeTraceInfo InextElement()
	{
		IInterchangeTraceInfo temp = null;
		TraceObject element = (TraceObject)localList.nextElement();

		try
		{
			temp = IInterchangeTraceInfoHelper.narrow(OrbObjActivator.registerObject(new IdlTraceInfo(element)));
		}
		catch (CorbaActiveObjException e)
		{
			CxContext.log.logMsg(e.getMessage());
		}

		return temp;
	}

}
