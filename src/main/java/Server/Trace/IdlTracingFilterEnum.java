/*
 * Serves a java.util.Enumeration of trace filter names as a CORBA enumeration servant, passing
 * each step straight through and returning null elements as empty strings.
 */
package Server.Trace;

import PrideTia.ITracingFilterEnumPOA;

public class IdlTracingFilterEnum extends ITracingFilterEnumPOA
{
        @SuppressWarnings("unused")
        private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private java.util.Enumeration localList;

	public IdlTracingFilterEnum(java.util.Enumeration list)
	{
		localList = list;
	}


	public boolean IhasMoreElements()
	{
		return localList.hasMoreElements();
	}

	public java.lang.String InextElement()
	{
		// Elements must be Strings; any other element type fails the cast.
		String tmp = (String)localList.nextElement();

		tmp = (tmp == null) ? "" : tmp;

		return tmp;
	}

}
