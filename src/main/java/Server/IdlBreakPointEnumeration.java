/*
 * Presents a Java Enumeration of breakpoints as a CORBA breakpoint enumeration, passing both calls
 * to the wrapped enumeration and turning exhaustion into a server error.
 */
package Server;

import PrideTia.IBreakPoint;
import PrideTia.IBreakPointEnumerationPOA;
import PrideTia.ICxServerError;

import java.util.Enumeration;
import java.util.NoSuchElementException;

import org.omg.CORBA.SystemException;

/**
 * Implements the interface IBreakPointEnumeration.
 */
public class IdlBreakPointEnumeration 
    extends IBreakPointEnumerationPOA 
{
    private static final String copyright =
    "(C) Copyright Sample Vendor 1997, 2003.";

    private Enumeration enum_;

    /**
     * Constructor, wraps the given enumeration.
     */
    public IdlBreakPointEnumeration(Enumeration en)
    {
        enum_ = en;
    }

    public boolean IhasMoreElements() 
    {
        return enum_.hasMoreElements();
    }
  
    public IBreakPoint InextElement()
	throws ICxServerError, SystemException 
    {
        try {
            // Each call advances the shared wrapped cursor, and elements must be IBreakPoint
            // objects for the cast to succeed.
            return (IBreakPoint) enum_.nextElement();
        } catch (NoSuchElementException e) {
            // Reading past the end reports ICxServerError with code 0 rather than
            // NoSuchElementException.
            throw new ICxServerError(e.getMessage(), 0);
        }
    }
}
