/*
 * Base servant for the enumeration interface: subclasses supply IhasMoreElements and InextElement.
 * _invoke maps an incoming operation name to one of them through the static _methods table.
 * Neither operation reads an argument; _invoke writes the result, or a declared exception, into
 * the reply.
 */
package PrideTia;

/**
 * Generated from IDL interface "IReposConnMappingEnum".
 */
public abstract class IReposConnMappingEnumPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, PrideTia.IReposConnMappingEnumOperations
{
	public IReposConnMappingEnum _this()
	{
		return IReposConnMappingEnumHelper.narrow(super._this_object());
	}

	public IReposConnMappingEnum _this(org.omg.CORBA.ORB orb)
	{
		return IReposConnMappingEnumHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces( org.omg.PortableServer.POA poa,byte[] objectId )
	{
		// Cloned so that callers cannot change the static id array.
		return(String[]) __ids.clone();
	}

	private static String[] __ids =
	{
	    "IDL:PrideTia/IReposConnMappingEnum:1.0"
	};

	private static java.util.Hashtable _methods = new java.util.Hashtable();

	static
	{
		// Each index must match a case label in _invoke; for example, "InextElement" maps to 1.
		_methods.put("IhasMoreElements",new java.lang.Integer(0));
		_methods.put("InextElement",new java.lang.Integer(1));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		boolean _result_boolean;
		java.io.Serializable result = null;
		PrideTia.IReposConnMapping _result_IReposConnMapping;

                java.io.Serializable _arg = null;
		org.omg.CORBA.portable.OutputStream _output = null;

		java.lang.Integer _indx = (java.lang.Integer)_methods.get(method);

		// Operation names missing from the table raise BAD_OPERATION marked COMPLETED_MAYBE.
		if(_indx == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION(0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		switch(_indx.intValue())
		{
			case 0: // IhasMoreElements
			{
				_arg = null;
				_result_boolean = this.IhasMoreElements();
				// The reply is created only after the call returns, so nothing is written if the
				// servant throws.
				_output = handler.createReply();
				_output.write_boolean(_result_boolean);
				break;
			}
			case 1: // InextElement
			{
				try
				{
					_arg = null;
					_result_IReposConnMapping = this.InextElement();
					_output = handler.createReply();
					PrideTia.IReposConnMappingHelper.write(_output,_result_IReposConnMapping);
				}

				catch(PrideTia.ICxServerError ex)
				{
					// An ICxServerError becomes an exception reply that carries the marshalled
					// error; any other exception leaves _invoke unhandled.
					_output = handler.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(_output,ex);
				}

				break;
			}

			default:
			{
				throw new org.omg.CORBA.BAD_OPERATION(0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
			}
		}

		return _output;
	}

	public abstract PrideTia.IReposConnMapping InextElement()
	    throws PrideTia.ICxServerError;
	public abstract boolean IhasMoreElements();
} // class IReposConnMappingEnumPOA
