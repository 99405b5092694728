/*
 * Server-side base for IBusinessObjectArray. The ORB calls _invoke with an operation name, which
 * is looked up to pick a switch case. Each case unmarshals its arguments, calls the matching
 * abstract method a subclass implements, and builds either a normal reply or an exception reply
 * for that operation's declared exceptions. Index arguments travel as IDL long and map to Java
 * int.
 */
package SydeFen;

public abstract class IBusinessObjectArrayPOA
	extends org.omg.PortableServer.Servant
	implements SydeFen.IBusinessObjectArrayOperations, org.omg.CORBA.portable.InvokeHandler {

	public IBusinessObjectArray _this()
	{
		return IBusinessObjectArrayHelper.narrow(super._this_object());
	}

	public IBusinessObjectArray _this(org.omg.CORBA.ORB orb)
	{
		return IBusinessObjectArrayHelper.narrow(super._this_object(orb));
	}

	private static String[] __ids = {
		"IDL:SydeFen/IBusinessObjectArray:1.0"};

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		return (String[])__ids.clone();
	}

	/**
	 * Each of the seven wire operation names maps to one switch case below. Adding an operation
	 * needs both an entry here and a case; otherwise it falls through to BAD_OPERATION.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static
	{
		_methods.put("IdeleteBusinessObjectAtIndex",new java.lang.Integer(0));
		_methods.put("IsetBusinessObjectAtIndex",new java.lang.Integer(1));
		_methods.put("IgetSize",new java.lang.Integer(2));
		_methods.put("Iduplicate",new java.lang.Integer(3));
		_methods.put("IsetBusinessObject",new java.lang.Integer(4));
		_methods.put("IgetBusinessObjectAtIndex",new java.lang.Integer(5));
		_methods.put("IremoveAllElements",new java.lang.Integer(6));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
		// An unknown operation name fails here with minor code 0 and COMPLETED_MAYBE, before any
		// argument is read.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		switch (__method.intValue())
			{
			case 0: // SydeFen/IBusinessObjectArray/IdeleteBusinessObjectAtIndex
				// Declared in the first case but visible in the whole switch body; cases 1 and 5
				// reuse it after assigning it.
				int _index=_input.read_long();
		  		try
		  		{
		  			this.IdeleteBusinessObjectAtIndex(_index);						
		  			// The reply is created only after the call returns, so a thrown
		  			// IInvalidIndexException leaves no half-built normal reply.
		  			_out = handler.createReply();
		  		}
		  		catch(IInvalidIndexException except)
		  		{
		  				_out = handler.createExceptionReply();
		  				IInvalidIndexExceptionHelper.write(_out,except);
		  		}
				break;
			case 1: // SydeFen/IBusinessObjectArray/IsetBusinessObjectAtIndex
				_index=_input.read_long();
				// The index is read before the business object, so a client must write them in
				// that order.
				IBusinessObject _businessObject = IBusinessObjectHelper.read(_input);
				try
				{
					this.IsetBusinessObjectAtIndex(_index, _businessObject);
			  		_out = handler.createReply();		  		
				}
				catch(IInvalidIndexException except)
				{
					// Each declared exception gets its own catch so the matching helper marshals
					// the right repository ID into the exception reply.
					_out = handler.createExceptionReply();
		  			IInvalidIndexExceptionHelper.write(_out,except);			  				
				}
				catch(IInvalidBusinessObjectTypeException except)
				{
						_out = handler.createExceptionReply();
		  				IInvalidBusinessObjectTypeExceptionHelper.write(_out,except);
				}
				break;
			case 2: // SydeFen/IBusinessObjectArray/IgetSize
				// The result is written after the reply is created, as a single 32-bit IDL long.
				int _numElements = 0;
				_numElements=this.IgetSize();
				_out = handler.createReply();
				_out.write_long(_numElements);
				break;
			case 3: // SydeFen/IBusinessObjectArray/Iduplicate
				IBusinessObjectArray result0 = null;
				try
				{
					result0=this.Iduplicate();
					_out=handler.createReply();
					// The copy goes back as an object reference, so the client receives a
					// reference rather than the elements themselves.
					IBusinessObjectArrayHelper.write(_out,result0);
				}
				catch (ICxAccessError except)
					{
						_out=handler.createExceptionReply();
						ICxAccessErrorHelper.write(_out,except);
					}
				break;
			case 4: // SydeFen/IBusinessObjectArray/IsetBusinessObject
				// Reuses the variable declared in case 1; only the object is read because this
				// operation takes no index.
				_businessObject = IBusinessObjectHelper.read(_input);
				try
				{
					this.IsetBusinessObject(_businessObject);
					_out = handler.createReply();
				}
				catch(IInvalidBusinessObjectTypeException except)
				{
					_out = handler.createExceptionReply();
		  			IInvalidBusinessObjectTypeExceptionHelper.write(_out,except);
				}
			  		
				break;
			case 5: // SydeFen/IBusinessObjectArray/IgetBusinessObjectAtIndex
				_index=_input.read_long();
				IBusinessObject result1=null;
		  		try
		  		{
		  			// An out-of-range index surfaces as IInvalidIndexException, which is sent to
		  			// the client instead of a result.
		  			result1=this.IgetBusinessObjectAtIndex(_index);
		  			_out=handler.createReply();
		  			IBusinessObjectHelper.write(_out,result1);						
		  		}
		  		catch(IInvalidIndexException except)
		  		{
		  			_out = handler.createExceptionReply();
		  			IInvalidIndexExceptionHelper.write(_out,except);
		  		}						
				break;
			case 6: // SydeFen/IBusinessObjectArray/IremoveAllElements
				// No user exception is declared for clearing, so an empty normal reply always
				// follows a return.
				this.IremoveAllElements();
				_out = handler.createReply();
				break;
			default:
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return _out;
	}

	public abstract void IremoveAllElements();
	public abstract SydeFen.IBusinessObject IgetBusinessObjectAtIndex(int index)
		throws SydeFen.IInvalidIndexException;
	public abstract void IsetBusinessObject(SydeFen.IBusinessObject busObject)
		throws SydeFen.IInvalidBusinessObjectTypeException;
	public abstract SydeFen.IBusinessObjectArray Iduplicate()
		throws SydeFen.ICxAccessError;
	public abstract int IgetSize();
	public abstract void IsetBusinessObjectAtIndex(int index, SydeFen.IBusinessObject busObject)
		throws SydeFen.IInvalidIndexException,
		SydeFen.IInvalidBusinessObjectTypeException;
	public abstract void IdeleteBusinessObjectAtIndex(int index)
		throws SydeFen.IInvalidIndexException;
} // class IBusinessObjectArrayPOA
