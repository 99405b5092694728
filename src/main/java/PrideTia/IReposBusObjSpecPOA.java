/*
 * Server-side skeleton that turns incoming CORBA requests on an IReposBusObjSpec object into calls
 * on IReposBusObjSpecOperations methods, which stay abstract here for a concrete subclass. The
 * static block builds a table from each operation name to a case number. _invoke looks up the
 * name, reads the arguments from the request stream in declared order, calls the method, then
 * creates a reply and writes the result. Declared user exceptions caught from a call are written
 * as exception replies, and an unknown name raises BAD_OPERATION.
 */
package PrideTia;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

public abstract class IReposBusObjSpecPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, IReposBusObjSpecOperations
{
	/**
	 * Gets this servant's object reference through the PortableServer Servant support and narrows
	 * it with the helper to the typed interface.
	 */
	public IReposBusObjSpec _this()
	{
		return IReposBusObjSpecHelper.narrow(super._this_object());
	}
	
	/**
	 * As above, but the reference is obtained with the given ORB.
	 */
	public IReposBusObjSpec _this(org.omg.CORBA.ORB orb)
	{
		return IReposBusObjSpecHelper.narrow(super._this_object(orb));
	}
	
	/**
	 * Repository IDs returned by _all_interfaces; filled once in the static initializer.
	 */
	private static String[] __ids;
	
	/**
	 * Maps each operation name to its case label in _invoke; filled once in the static block and
	 * only read afterwards.
	 */
	private static Hashtable _methods;
	
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		try
		{
			// Returns a copy so a caller cannot change the shared static array.
			return (String[])__ids.clone();
		}
		catch (Throwable t)
		{
			// rethrow lets any Throwable propagate unchanged without a throws clause; the
			// surrounding throw tells the compiler this path does not fall through.
			throw rethrow(t);
		}
	}

	static
	{
		__ids = new String[1];
		__ids[0] = "IDL:PrideTia/IReposBusObjSpec:1.0";
		
		_methods = new Hashtable();
		// Attribute accessors use the _get_ and _set_ prefixes on the wire, so Iname has one entry
		// while Iversion and IappSpecificInfo each have two.
		_methods.put("_get_Iname", new Integer(0));
		_methods.put("_get_Iversion", new Integer(1));
		_methods.put("_set_Iversion", new Integer(2));
		_methods.put("_get_IappSpecificInfo", new Integer(3));
		_methods.put("_set_IappSpecificInfo", new Integer(4));
		// Ordinary operations use their bare names. Each number must match a case label below, so
		// adding an operation means adding both an entry here and a case.
		_methods.put("IcompareVersionTo", new Integer(5));
		_methods.put("Isave", new Integer(6));
		_methods.put("IsaveNoDirUpdate", new Integer(7));
		_methods.put("IsaveInsert", new Integer(8));
		_methods.put("IcreateEmptyAttribute", new Integer(9));
		_methods.put("IaddAttribute", new Integer(10));
		_methods.put("IdeleteAttribute", new Integer(11));
		_methods.put("IgetAttribute", new Integer(12));
		_methods.put("IupdateOrdinalPosition", new Integer(13));
		_methods.put("IcreateEmptyProperty", new Integer(14));
		_methods.put("IaddProperty", new Integer(15));
		_methods.put("IdeleteProperty", new Integer(16));
		_methods.put("IgetProperty", new Integer(17));
		_methods.put("IcreateVerb", new Integer(18));
		_methods.put("IcreateEmptyVerb", new Integer(19));
		_methods.put("IaddVerb", new Integer(20));
		_methods.put("IdeleteVerb", new Integer(21));
		_methods.put("IgetVerb", new Integer(22));
		_methods.put("IgetAllSpecVerbs", new Integer(23));
		_methods.put("IgetAllProperties", new Integer(24));
		_methods.put("IgetAllAttributes", new Integer(25));
		_methods.put("IgetAllAttributesArray", new Integer(26));
	}
	
	public OutputStream _invoke(String meth, InputStream _in, ResponseHandler rh)
	{
		Object _OB_servant = null;
		// Looks up the operation name; for example, a request named IdeleteVerb yields 21 and runs
		// that case.
		Integer methodIndex = (Integer)_methods.get(meth);
		// A name missing from the table is rejected before any argument is read or any reply is
		// created.
		if (methodIndex == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		
		OutputStream out = null;
		
		// In every case the reply is created only after the call returns, so a caught exception
		// can start an exception reply instead.
		switch (methodIndex.intValue())
		{
		case 0: // _get_Iname
		{
			 Object aux = null;
			 String result = this.Iname();
			 out = rh.createReply();
			 out.write_string(result);
			 break;
		}
		
		case 1: // _get_Iversion
		{
			 Object aux = null;
			 String result = this.Iversion();
			 out = rh.createReply();
			 out.write_string(result);
			 break;
		}
		
		// Setter requests carry the new value and get an empty reply; for instance, a request
		// carrying the string 2.0 calls Iversion with 2.0 and writes nothing back.
		case 2: // _set_Iversion
		{
			 String newVal = _in.read_string();
			 this.Iversion(newVal);
			 out = rh.createReply();
			 break;
		}
			
		// This attribute travels as a wide string in both directions, unlike Iversion, so the
		// client must marshal it the same way.
		case 3: // _get_IappSpecificInfo
		{
			 Object aux = null;
			 String result = this.IappSpecificInfo();
			 out = rh.createReply();
			 out.write_wstring(result);
			 break;
		}
		
		case 4: // _set_IappSpecificInfo
		{
			 String newVal = _in.read_wstring();
			 this.IappSpecificInfo(newVal);
			 out = rh.createReply();
			 break;
		}
		
		// The int result travels as an IDL long, which is 32 bits and so matches a Java int
		// exactly.
		case 5: // IcompareVersionTo
		{
			 String toVersion = _in.read_string();
			 int aux = 0;
			 int result = this.IcompareVersionTo(toVersion);
			 out = rh.createReply();
			 out.write_long(result);
			 break;
		}
		
		// An ICxServerError from the save is turned into an exception reply; any other exception
		// escapes _invoke for the ORB to handle.
		case 6: // Isave
		{
			try
			{
				 this.Isave();
				 out = rh.createReply();
			}
			catch (ICxServerError _err0)
			{
				 out = rh.createExceptionReply();
				 ICxServerErrorHelper.write(out, _err0);
			}
			
			break;
		}
		
		case 7: // IsaveNoDirUpdate
		{
			try
			{
				 this.IsaveNoDirUpdate();
				 out = rh.createReply();
			}
			catch (ICxServerError _err0)
			{
				 out = rh.createExceptionReply();
				 ICxServerErrorHelper.write(out, _err0);
			}
			
			break;
		}
		
		// This operation and IdeleteVerb catch ICwServerException instead of ICxServerError,
		// matching their declared throws clauses.
		case 8: // IsaveInsert
		{
			try
			{
				 boolean isInsert = _in.read_boolean();
				 this.IsaveInsert(isInsert);
				 out = rh.createReply();
			}
			catch (ICwServerException _err0)
			{
				 out = rh.createExceptionReply();
				 ICwServerExceptionHelper.write(out, _err0);
			}
			
			break;
		}
		
		// Arguments are read in the order the caller wrote them: the name as a string, then the
		// position as an IDL long. Swapping the reads would misparse the stream.
		case 9: // IcreateEmptyAttribute
		{
			try
			{
				 String attrName = _in.read_string();
				 int ordinalPosition = _in.read_long();
				 Object aux = null;
				 IReposBusObjSpecAttr result = this.IcreateEmptyAttribute(attrName, ordinalPosition);
				 out = rh.createReply();
				 IReposBusObjSpecAttrHelper.write(out, result);
			}
			catch (ICxServerError _err0)
			{
				 out = rh.createExceptionReply();
				 ICxServerErrorHelper.write(out, _err0);
			}

			break;
		}
		
		// The incoming attribute is an object reference, which its helper decodes into a typed
		// proxy before the call.
		case 10: // IaddAttribute
		{
			try
			{
				 IReposBusObjSpecAttr newAttr = IReposBusObjSpecAttrHelper.read(_in);
				 this.IaddAttribute(newAttr);
				 out = rh.createReply();
			}
			catch (ICxServerError _err0)
			{
				 out = rh.createExceptionReply();
				 ICxServerErrorHelper.write(out, _err0);
			}
			
			break;
		}
		
		// Delete and get requests identify their target by name only.
		case 11: // IdeleteAttribute
		{
			try
			{
				 String targetName = _in.read_string();
				 this.IdeleteAttribute(targetName);
				 out = rh.createReply();
			}
			catch (ICxServerError _err0)
			{
				 out = rh.createExceptionReply();
				 ICxServerErrorHelper.write(out, _err0);
			}
			
			break;
		}
		
		case 12: // IgetAttribute
		{
			try
			{
				 String targetName = _in.read_string();
				 Object e = null;
				 IReposBusObjSpecAttr result = this.IgetAttribute(targetName);
				 out = rh.createReply();
				 IReposBusObjSpecAttrHelper.write(out, result);
			}
			catch (ICxServerError _err0)
			{
				 out = rh.createExceptionReply();
				 ICxServerErrorHelper.write(out, _err0);
			}
			
			break;
		}

		// Uses the same argument layout as IcreateEmptyAttribute: a string name, then an IDL long
		// position.
		case 13: // IupdateOrdinalPosition
		{
			try
			{
				 String attrName = _in.read_string();
				 int ordinalPosition = _in.read_long();
				 this.IupdateOrdinalPosition(attrName, ordinalPosition);
				 out = rh.createReply();
			}
			catch (ICxServerError _err0)
			{
				 out = rh.createExceptionReply();
				 ICxServerErrorHelper.write(out, _err0);
			}
			
			break;
		}
		
		case 14: // IcreateEmptyProperty
		{
			try
			{
				 String name = _in.read_string();
				 Object aux = null;
				 IReposProperty result = this.IcreateEmptyProperty(name);
				 out = rh.createReply();
				 IReposPropertyHelper.write(out, result);
			}
			catch (ICxServerError _err0)
			{
				 out = rh.createExceptionReply();
				 ICxServerErrorHelper.write(out, _err0);
			}
			
			break;
		}
		
		case 15: // IaddProperty
		{
			try
			{
				 IReposProperty newProp = IReposPropertyHelper.read(_in);
				 this.IaddProperty(newProp);
				 out = rh.createReply();
			}
			catch (ICxServerError _err0)
			{
				 out = rh.createExceptionReply();
				 ICxServerErrorHelper.write(out, _err0);
			}

			break;
		}

		case 16: // IdeleteProperty
		{
			try
			{
				 String targetName = _in.read_string();
				 this.IdeleteProperty(targetName);
				 out = rh.createReply();
			}
			catch (ICxServerError _err0)
			{
				 out = rh.createExceptionReply();
				 ICxServerErrorHelper.write(out, _err0);
			}

			break;
		}

		case 17: // IgetProperty
		{
			try
			{
				 String targetName = _in.read_string();
				 Object aux = null;
				 IReposProperty result = this.IgetProperty(targetName);
				 out = rh.createReply();
				 IReposPropertyHelper.write(out, result);
			}
			catch (ICxServerError _err0)
			{
				 out = rh.createExceptionReply();
				 ICxServerErrorHelper.write(out, _err0);
			}

			break;
		}

		// Creates a verb from just its name and returns nothing, whereas IcreateEmptyVerb in the
		// next case returns the new verb reference.
		case 18: // IcreateVerb
		{
			try
			{
				 String verbName = _in.read_string();
				 this.IcreateVerb(verbName);
				 out = rh.createReply();
			}
			catch (ICxServerError _err0)
			{
				 out = rh.createExceptionReply();
				 ICxServerErrorHelper.write(out, _err0);
			}

			break;
		}

		case 19: // IcreateEmptyVerb
		{
			try
			{
				 String name = _in.read_string();
				 Object aux = null;
				 IReposBusObjSpecVerb result = this.IcreateEmptyVerb(name);
				 out = rh.createReply();
				 IReposBusObjSpecVerbHelper.write(out, result);
			}
			catch (ICxServerError _err0)
			{
				 out = rh.createExceptionReply();
				 ICxServerErrorHelper.write(out, _err0);
			}

			break;
		}

		case 20: // IaddVerb
		{
			try
			{
				 IReposBusObjSpecVerb newVerb = IReposBusObjSpecVerbHelper.read(_in);
				 this.IaddVerb(newVerb);
				 out = rh.createReply();
			}
			catch (ICxServerError _err0)
			{
				 out = rh.createExceptionReply();
				 ICxServerErrorHelper.write(out, _err0);
			}

			break;
		}

		case 21: // IdeleteVerb
		{
			try
			{
				 String targetName = _in.read_string();
				 this.IdeleteVerb(targetName);
				 out = rh.createReply();
			}
			catch (ICwServerException _err0)
			{
				 out = rh.createExceptionReply();
				 ICwServerExceptionHelper.write(out, _err0);
			}
			
			break;
		}
		
		case 22: // IgetVerb
		{
			try
			{
				 String targetName = _in.read_string();
				 Object e = null;
				 IReposBusObjSpecVerb result = this.IgetVerb(targetName);
				 out = rh.createReply();
				 IReposBusObjSpecVerbHelper.write(out, result);
			}
			catch (ICxServerError _err0)
			{
				 out = rh.createExceptionReply();
				 ICxServerErrorHelper.write(out, _err0);
			}
			
			break;
		}
		
		// The enumeration getters catch ICwServerNullException and write it with its own helper;
		// the returned enumeration goes back as an object reference.
		case 23: // IgetAllSpecVerbs
		{
			try
			{
				 Object aux = null;
				 IReposVerbEnum irve = this.IgetAllSpecVerbs();
				 out = rh.createReply();
				 IReposVerbEnumHelper.write(out, irve);
			}
			catch (ICwServerNullException _err0)
			{
				 out = rh.createExceptionReply();
				 ICwServerNullExceptionHelper.write(out, _err0);
			}
			
			break;
		}
		
		case 24: // IgetAllProperties
		{
			try
			{
				 Object aux = null;
				 IReposPropEnum irpe = this.IgetAllProperties();
				 out = rh.createReply();
				 IReposPropEnumHelper.write(out, irpe);
			}
			catch (ICwServerNullException _err0)
			{
				 out = rh.createExceptionReply();
				 ICwServerNullExceptionHelper.write(out, _err0);
			}

			break;
		}

		case 25: // IgetAllAttributes
		{
			try
			{
				 Object aux = null;
				 IReposBusObjSpecAttrEnum irbosae = this.IgetAllAttributes();
				 out = rh.createReply();
				 IReposBusObjSpecAttrEnumHelper.write(out, irbosae);
			}
			catch (ICxServerError _err0)
			{
				 out = rh.createExceptionReply();
				 ICxServerErrorHelper.write(out, _err0);
			}
			
			break;
		}
		
		// IReposBusObjSpecAttrArrayHelper writes the struct array as a whole sequence, so no
		// element-by-element loop is needed here.
		case 26: // IgetAllAttributesArray
		{
			try
			{
				 Object aux = null;
				 IBusObjSpecAttrStruct result[] = this.IgetAllAttributesArray();
				 out = rh.createReply();
				 IReposBusObjSpecAttrArrayHelper.write(out, result);
			}
			catch (ICxServerError _err0)
			{
				 out = rh.createExceptionReply();
				 ICxServerErrorHelper.write(out, _err0);
			}
			
			break;
		}

		// Reached only if the table holds a number that has no matching case.
		default:
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		// Holds either a normal reply or an exception reply, which the ORB sends back to the
		// caller.
		return out;
	}

	/**
	 * A concrete servant must supply the abstract methods below; their throws clauses fix which
	 * user exceptions _invoke can turn into exception replies.
	 */
	public abstract IBusObjSpecAttrStruct[] IgetAllAttributesArray()
		throws ICxServerError;

	public abstract IReposBusObjSpecAttrEnum IgetAllAttributes()
		throws ICxServerError;

	public abstract IReposPropEnum IgetAllProperties()
		throws ICwServerNullException;

	public abstract IReposVerbEnum IgetAllSpecVerbs()
		throws ICwServerNullException;

	public abstract IReposBusObjSpecVerb IgetVerb(String targetName)
		throws ICxServerError;

	public abstract void IdeleteVerb(String targetName)
		throws ICwServerException;

	public abstract void IaddVerb(IReposBusObjSpecVerb newVerb)
		throws ICxServerError;

	public abstract IReposBusObjSpecVerb IcreateEmptyVerb(String name)
		throws ICxServerError;

	public abstract void IcreateVerb(String verbName)
		throws ICxServerError;

	public abstract IReposProperty IgetProperty(String targetName)
		throws ICxServerError;

	public abstract void IdeleteProperty(String targetName)
		throws ICxServerError;

	public abstract void IaddProperty(IReposProperty newProp)
		throws ICxServerError;

	public abstract IReposProperty IcreateEmptyProperty(String name)
		throws ICxServerError;

	public abstract void IupdateOrdinalPosition(String attrName, int ordinalPosition)
		throws ICxServerError;

	public abstract IReposBusObjSpecAttr IgetAttribute(String targetName)
		throws ICxServerError;

	public abstract void IdeleteAttribute(String targetName)
		throws ICxServerError;

	public abstract void IaddAttribute(IReposBusObjSpecAttr newAttr)
		throws ICxServerError;

	public abstract IReposBusObjSpecAttr IcreateEmptyAttribute(String attrName, int ordinalPosition)
		throws ICxServerError;

	public abstract void IsaveInsert(boolean isInsert)
		throws ICwServerException;

	public abstract void IsaveNoDirUpdate()
		throws ICxServerError;

	public abstract void Isave()
		throws ICxServerError;

	public abstract int IcompareVersionTo(String toVersion);

	public abstract void IappSpecificInfo(String newVal);
	
	public abstract String IappSpecificInfo();

	public abstract void Iversion(String newVal);
	
	public abstract String Iversion();
	
	public abstract String Iname();

	/**
	 * The cast to T is erased at runtime, so the original Throwable is thrown as is while the
	 * compiler treats the call as unchecked.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		throw (T)t;
    }
	    
}
