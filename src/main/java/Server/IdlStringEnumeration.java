package Server;

import PrideTia.ICxServerError;
import PrideTia.IStringEnumerationPOA;

import java.util.Enumeration;
import java.util.NoSuchElementException;

import org.omg.CORBA.SystemException;

/**
* Implements the interface IStringEnumeration.
* @see PrideTia.IStringEnumeration
*/
public class IdlStringEnumeration extends IStringEnumerationPOA {
    /**
     * Kept as a constant and never read by the class.
     */
    private static final String copyright =
    "(C) Copyright Sample Vendor 1997, 2003.";

    private Enumeration enum_;

    /**
     * Constructor, wraps the given enumeration.
     */
    public IdlStringEnumeration(Enumeration en)
    {
        enum_ = en;
    }

    /**
     * Is there more in the enumeration?
     * @return true when there are more elements
     */
    public boolean IhasMoreElements() 
    {
        return enum_.hasMoreElements();
    }
  
    /**
     * Get the next item in the list, if none left then throw a CORBA
     * exception.
     */
    public String InextElement()
	throws ICxServerError, SystemException 
    {
        try {
        // Elements must be Strings. A null element is returned as an empty string, because a CORBA
        // string cannot carry null. Running past the end becomes ICxServerError with code 0.
        String rv = ((String) enum_.nextElement());
        return ((rv == null) ? "" : rv);
        } catch (NoSuchElementException e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
    }
}
