/*
 * Exposes a TraceObject as a CORBA servant by extending the IInterchangeTraceInfoPOA skeleton, and
 * hands every call on to the wrapped object. Name and type come back as empty strings instead of
 * null. The filter list comes back as a separate servant: a new IdlTracingFilterEnum is registered
 * with OrbObjActivator and then narrowed to its interface reference.
 */
package Server.Trace;

import PrineVel.CxContext;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Tracing.TraceObject;

import PrideTia.IInterchangeTraceInfoPOA;
import PrideTia.ITracingFilterEnum;
import PrideTia.ITracingFilterEnumHelper;

import Server.OrbObjActivator;

//**************************************************************************
//IdlTraceInfo Class.
//	Provides methods for retrieving and setting tracing information.
//**************************************************************************
public class IdlTraceInfo extends IInterchangeTraceInfoPOA
{
        @SuppressWarnings("unused")
        private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	/**
	 * The trace object that every method reads or changes; it is set once, in the constructor.
	 */
	TraceObject traceElement;

	public IdlTraceInfo(TraceObject local)
	{
		traceElement = local;
	}

	public void IsetTraceFor(int TraceFor)
	{
		traceElement.setTraceFor(TraceFor);
	}

	public void IsetFilter(String name)
	{
		traceElement.setFilter(name);
	}

	public void IremoveFilter(String name)
	{
		traceElement.removeFilter(name);
	}

	public boolean IisEnabled()
	{
		return traceElement.isEnabled();
	}

	public java.lang.String IgetName()
	{
		String tmp = traceElement.getName();

		tmp = (tmp == null) ? "" : tmp;

		return tmp;
	}

	public java.lang.String IgetType()
	{
		String tmp = traceElement.getType();

		tmp = (tmp == null) ? "" : tmp;

		return tmp;
	}

	public int IgetLevel()
	{
		return traceElement.getLevel();
	}

	public PrideTia.ITracingFilterEnum IgetAllFilters()
	{
		ITracingFilterEnum temp = null;

		try
		{
			temp = ITracingFilterEnumHelper.narrow(OrbObjActivator.registerObject(new IdlTracingFilterEnum(traceElement.getAllFilters())));
		}
		catch (CorbaActiveObjException e)
		{
			CxContext.log.logMsg(e.getMessage());
		}

		// Null when registration failed with CorbaActiveObjException; in that case the exception
		// message is only logged.
		return temp;
	}

}
