/*
 * Server skeleton for IReposProjectsEnum, which hands out IReposProject references one at a time.
 * _invoke maps the operation name to a case, calls the matching abstract method, and writes a
 * boolean or a project reference into the reply. InextElement returns an ICwServerException to the
 * client as an exception reply; IhasMoreElements declares no checked exception.
 */
package PrideTia;

public abstract class IReposProjectsEnumPOA
	extends org.omg.PortableServer.Servant
	implements IReposProjectsEnumOperations, org.omg.CORBA.portable.InvokeHandler
{

	public PrideTia.IReposProjectsEnum _this ()
	{
		return IReposProjectsEnumHelper.narrow (super._this_object());
	}

	public PrideTia.IReposProjectsEnum _this (org.omg.CORBA.ORB orb)
	{
		return IReposProjectsEnumHelper.narrow (super._this_object(orb));
	}

	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
	{
		try
		{
			return (String[])__ids.clone ();
		}
		catch (Throwable $ex)
		{
		// remap all Throwables to RuntimeExceptions
		if (($ex instanceof RuntimeException))
		{
			throw ((RuntimeException)$ex);
		}
		else if (($ex instanceof Error))
		{
			throw ((Error)$ex);
		}
		else
		{
			throw new RuntimeException (((($ex.getMessage() == null) ) ? ("") : ($ex.getMessage())));
		}
		}
	}

	private static String[] __ids = {"IDL:PrideTia/IReposProjectsEnum:1.0"};

	private static java.util.Hashtable _methods = new java.util.Hashtable ();
	static
	{
		// Case numbers used by _invoke; any name not listed here gets BAD_OPERATION.
		_methods.put ("IhasMoreElements",new Integer (0));
		_methods.put ("InextElement",new Integer (1));
	}

	public org.omg.CORBA.portable.OutputStream _invoke (String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get (opName);
		if ( __method == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}	

		switch (__method.intValue ())
		{
			case 0: // PrideTia/IReposProjectsEnum/IhasMoreElements
			{
				boolean $result = false;
				$result = this.IhasMoreElements ();
				out = handler.createReply();
				out.write_boolean ($result);
				break;
			}

			case 1: // PrideTia/IReposProjectsEnum/InextElement
			{
				try{
				// The project is marshalled as an object reference through IReposProjectHelper, so
				// a null result is sent as a null reference.
				PrideTia.IReposProject $result = null;
				$result = this.InextElement ();
				out = handler.createReply();
				IReposProjectHelper.write (out, $result);
				
				}
				catch (ICwServerException ex)
				{
				out = handler.createExceptionReply();
				ICwServerExceptionHelper.write (out, ex);
				}
				
				break;
			}

			default:
				throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		return out;
	}

	// Type-specific CORBA::Object operations

	public abstract boolean IhasMoreElements ();

	public abstract PrideTia.IReposProject InextElement ()
		throws ICwServerException;

}
