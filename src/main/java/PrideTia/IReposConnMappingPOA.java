/*
 * Base servant for the connector-mapping interface; subclasses implement the abstract accessors
 * and property operations. _invoke takes each request by operation name and looks up its index in
 * the static _methods table. It unmarshals any argument from the request stream, calls the
 * matching abstract method on this object and marshals the result. Attribute reads and writes
 * arrive under names prefixed _get_ and _set_, so an attribute such as Iversion takes two table
 * entries and two cases. Property operations that fail with ICxServerError send an exception reply
 * instead of a normal one.
 */
package PrideTia;

/**
 * Generated from IDL interface "IReposConnMapping".
 */

public abstract class IReposConnMappingPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, PrideTia.IReposConnMappingOperations
{
	public IReposConnMapping _this()
	{
		// Obtains this servant's object reference from the superclass and narrows it to
		// IReposConnMapping.
		return IReposConnMappingHelper.narrow(super._this_object());
	}

	public IReposConnMapping _this(org.omg.CORBA.ORB orb)
	{
		// Same, but associates the servant with the given ORB first.
		return IReposConnMappingHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		// Cloned so that callers cannot change the static array shared by all instances.
		return (String[]) __ids.clone();
	}

	private static String[] __ids =
	{
	    "IDL:PrideTia/IReposConnMapping:1.0"
	};

	private static java.util.Hashtable _methods = new java.util.Hashtable();

	static
	{
		// Thirteen entries, indices 0 through 12, and each index must equal its case label in
		// _invoke. Among 0 to 7, even indices are getters and odd ones are setters.
		_methods.put("_get_Iname",new java.lang.Integer(0));
		_methods.put("_set_Iname",new java.lang.Integer(1));
		_methods.put("_get_IjavaClassName", new java.lang.Integer(2));
		_methods.put("_set_IjavaClassName", new java.lang.Integer(3));
		_methods.put("_get_IjavaClassFileName", new java.lang.Integer(4));
		_methods.put("_set_IjavaClassFileName", new java.lang.Integer(5));
		_methods.put("_get_Iversion", new java.lang.Integer(6));
		_methods.put("_set_Iversion", new java.lang.Integer(7));
		_methods.put("IcreateEmptyProperty", new java.lang.Integer(8));
		_methods.put("IgetProperty", new java.lang.Integer(9));
		_methods.put("IaddProperty", new java.lang.Integer(10));
		_methods.put("IdeleteProperty", new java.lang.Integer(11));
		_methods.put("IgetAllProperties", new java.lang.Integer(12));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		String _arg0_string;
		String _result_string;
		PrideTia.IReposProperty _result_IReposProperty;

                java.io.Serializable _arg = null;
		org.omg.CORBA.portable.OutputStream _output = null;

		java.lang.Integer _indx = (java.lang.Integer)_methods.get(method);

		// Unknown names fail with BAD_OPERATION and COMPLETED_MAYBE.
		if(_indx == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION(0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		switch(_indx.intValue())
		{
			case 0: // Iname
			{
				_arg = null;
				_result_string = this.Iname();
				_output = handler.createReply();
				_output.write_string(_result_string);
				break;
			}
			case 1: // Iname
			{
				// Setters read one string argument, apply it and answer with a reply that has no
				// body.
				_arg0_string = _input.read_string();
				_arg = _arg0_string;
				this.Iname(_arg0_string);
				_output = handler.createReply();
				break;
			}
			case 2: // IjavaClassName
			{
				_arg = null;
				_result_string = this.IjavaClassName();
				_output = handler.createReply();
				_output.write_string(_result_string);
				break;
			}
			case 3: // IjavaClassName
			{
				_arg0_string = _input.read_string();
				_arg = _arg0_string;
				this.IjavaClassName(_arg0_string);
				_output = handler.createReply();
				break;
			}
			case 4: // IjavaClassFileName
			{
				_arg = null;
				_result_string = this.IjavaClassFileName();
				_output = handler.createReply();
				_output.write_string(_result_string);
				break;
			}
			case 5: // IjavaClassFileName
			{
				_arg0_string = _input.read_string();
				_arg = _arg0_string;
				this.IjavaClassFileName(_arg0_string);
				_output = handler.createReply();
				break;
			}
			case 6: // Iversion
			{
				_arg = null;
				_result_string = this.Iversion();
				_output = handler.createReply();
				_output.write_string(_result_string);
				break;
			}
			case 7: // Iversion
			{
				// For example, a "_set_Iversion" request looks up index 7, so this string is
				// passed to Iversion(String) and the reply carries nothing.
				_arg0_string = _input.read_string();
				_arg = _arg0_string;
				this.Iversion(_arg0_string);
				_output = handler.createReply();
				break;
			}
			case 8: // IcreateEmptyProperty
			{
				try
				{
					_arg0_string = _input.read_string();
					_arg = _arg0_string;
					_result_IReposProperty = this.IcreateEmptyProperty(_arg0_string);
					// The reply stream is created only after the call returns, so a thrown
					// ICxServerError leaves no partial normal reply.
					_output = handler.createReply();
					PrideTia.IReposPropertyHelper.write(_output, _result_IReposProperty);
				}
				catch (PrideTia.ICxServerError ex)
				{
					_output = handler.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(_output,ex);
				}
				break;
			}
			case 9: // IgetProperty
			{
				try
				{
					_arg0_string = _input.read_string();
					_arg = _arg0_string;
					_result_IReposProperty = this.IgetProperty(_arg0_string);
					_output = handler.createReply();
					PrideTia.IReposPropertyHelper.write(_output, _result_IReposProperty);
				}
				catch (PrideTia.ICxServerError ex)
				{
					_output = handler.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(_output,ex);
				}
				break;
			}
			case 10: // IaddProperty
			{
				try
				{
					// The property argument arrives as an object reference, and the helper narrows
					// it before it is handed to IaddProperty.
					_result_IReposProperty = PrideTia.IReposPropertyHelper.read(_input);
					_arg = _result_IReposProperty;
					this.IaddProperty(_result_IReposProperty);
					_output = handler.createReply();
				}
				catch (PrideTia.ICxServerError ex)
				{
					_output = handler.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(_output, ex);
				}
				break;
			}
			case 11: // IdeleteProperty
			{
				try
				{
					_arg0_string = _input.read_string();
					_arg = _arg0_string;
					this.IdeleteProperty(_arg0_string);
					_output = handler.createReply();
				}
				catch (PrideTia.ICxServerError ex)
				{
					_output = handler.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(_output, ex);
				}
				break;
			}
			case 12: // IgetAllProperties
			{
				try
				{
					_arg = null;
					// The property enumeration goes back as one object reference written by
					// IReposPropEnumHelper.
					IReposPropEnum irpe = this.IgetAllProperties();
					_output = handler.createReply();
					IReposPropEnumHelper.write(_output, irpe);
				}
				catch (PrideTia.ICxServerError ex)
				{
					// Only ICxServerError is turned into an exception reply; any other exception
					// escapes _invoke.
					_output = handler.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(_output, ex);
				}
				break;
			}
			default:
			{
				// Reached only if the table held an index that has no case here.
				throw new org.omg.CORBA.BAD_OPERATION(0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
			}
		}

		return _output;
	}


	/**
	 * Each attribute's getter and setter share a name and differ by parameter, matching the paired
	 * _get_ and _set_ table entries.
	 */
	public abstract void Iname(String value);
	public abstract String Iname();
	public abstract IReposPropEnum IgetAllProperties()
	    throws PrideTia.ICxServerError;
	public abstract void IdeleteProperty(String IpropertyName)
	    throws PrideTia.ICxServerError;
	public abstract void IaddProperty(IReposProperty Iproperty)
	    throws PrideTia.ICxServerError;
	public abstract IReposProperty IgetProperty(String IpropertyName)
	    throws PrideTia.ICxServerError;
	public abstract IReposProperty IcreateEmptyProperty(String str)
	    throws PrideTia.ICxServerError;
	public abstract void Iversion(String value);
	public abstract String Iversion();
	public abstract void IjavaClassFileName(String value);
	public abstract String IjavaClassFileName();
	public abstract void IjavaClassName(String value);
	public abstract String IjavaClassName();
} // class IReposConnMappingPOA
