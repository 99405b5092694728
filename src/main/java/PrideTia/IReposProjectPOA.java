/*
 * Server skeleton for IReposProject. The ORB calls _invoke with an operation name, which _methods
 * maps to a case number. That case reads any argument from the request stream and calls the
 * abstract method a subclass implements. It then writes the result into a reply from the handler.
 * Isave and IsetStructureVersion send an ICwServerException back as an exception reply, so it is
 * not thrown out of _invoke.
 */
package PrideTia;

public abstract class IReposProjectPOA
	extends org.omg.PortableServer.Servant
	implements IReposProjectOperations, org.omg.CORBA.portable.InvokeHandler
{

	public PrideTia.IReposProject _this ()
	{
		return IReposProjectHelper.narrow (super._this_object());
	}

	public PrideTia.IReposProject _this (org.omg.CORBA.ORB orb)
	{
		return IReposProjectHelper.narrow (super._this_object(orb));
	}

	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
	{
		try
		{
			// Returns a copy, so callers cannot alter the shared id array.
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

	private static String[] __ids = {"IDL:PrideTia/IReposProject:1.0"};

	/**
	 * Operation name to case number; each number must match a case label in _invoke, or the call
	 * lands in default.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable ();
	static
	{
		_methods.put ("IsetContent",new Integer (0));
		_methods.put ("IgetContent",new Integer (1));
		_methods.put ("Isave",new Integer (2));
		_methods.put ("IgetName",new Integer (3));
		_methods.put ("IgetStructureVersion",new Integer (4));
		_methods.put ("IsetStructureVersion",new Integer (5));
		_methods.put ("IgetElementsInfo",new Integer (6));
	}

	public org.omg.CORBA.portable.OutputStream _invoke (String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get (opName);
		// Unknown names are refused with BAD_OPERATION before anything is read from the stream.
		if ( __method == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}	

		switch (__method.intValue ())
		{
			case 0: // PrideTia/IReposProject/IsetContent
			{
				// IsetContent and IgetContent carry wide strings, while IgetName and the
				// structure-version calls use plain strings; clients must use the same encodings.
				String _arg0 = in.read_wstring ();
				this.IsetContent (_arg0);
				out = handler.createReply();
				break;
			}

			case 1: // PrideTia/IReposProject/IgetContent
			{
				String $result = null;
				$result = this.IgetContent ();
				out = handler.createReply();
				out.write_wstring ($result);
				break;
			}

			case 2: // PrideTia/IReposProject/Isave
			{
				try{
				this.Isave ();
				out = handler.createReply();
				
				}
				catch (ICwServerException ex)
				{
				out = handler.createExceptionReply();
				ICwServerExceptionHelper.write (out, ex);
				}
				
				break;
			}

			case 3: // PrideTia/IReposProject/IgetName
			{
				String $result = null;
				$result = this.IgetName ();
				out = handler.createReply();
				out.write_string ($result);
				break;
			}

			case 4: // PrideTia/IReposProject/IgetStructureVersion
			{
				String $result = null;
				$result = this.IgetStructureVersion ();
				out = handler.createReply();
				out.write_string ($result);
				break;
			}

			case 5: // PrideTia/IReposProject/IsetStructureVersion
			{
				try{
				// The argument is read inside the try, but only ICwServerException is caught, so
				// other failures still propagate.
				String _arg0 = in.read_string ();
				this.IsetStructureVersion (_arg0);
				out = handler.createReply();
				
				}
				catch (ICwServerException ex)
				{
				out = handler.createExceptionReply();
				ICwServerExceptionHelper.write (out, ex);
				}
				
				break;
			}

			case 6: // PrideTia/IReposProject/IgetElementsInfo
			{
				PrideTia.ProjElementId[] $result = null;
				$result = this.IgetElementsInfo ();
				out = handler.createReply();
				// The array is written by ProjElementIdArrayHelper, which sets its wire format.
				ProjElementIdArrayHelper.write (out, $result);
				break;
			}

			// Reached only if _methods holds a number with no matching case.
			default:
				throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		return out;
	}

	// Type-specific CORBA::Object operations

	public abstract void IsetContent (String content);

	public abstract String IgetContent ();

	public abstract void Isave ()
		throws ICwServerException;

	public abstract String IgetName ();

	public abstract String IgetStructureVersion ();

	public abstract void IsetStructureVersion (String version)
		throws ICwServerException;

	public abstract PrideTia.ProjElementId[] IgetElementsInfo ();

}
