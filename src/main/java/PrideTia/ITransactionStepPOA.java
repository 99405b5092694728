/*
 * Server-side base for a transaction step. _invoke looks the incoming operation name up in a
 * static table, reads any arguments from the request stream in declared order, calls the matching
 * abstract method that a subclass implements, and writes the result into a reply. Two of the five
 * operations, the business-object getter and setter, can throw ICxServerError, which is sent back
 * as an exception reply; the other three have no catch.
 */
package PrideTia;

public abstract class ITransactionStepPOA extends org.omg.PortableServer.Servant
 implements ITransactionStepOperations, org.omg.CORBA.portable.InvokeHandler
{

  public ITransactionStep _this()
  {
    return ITransactionStepHelper.narrow(super._this_object());
  }

  public ITransactionStep _this(org.omg.CORBA.ORB orb)
  {
    return ITransactionStepHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    try
    {
      // A copy keeps callers from changing the shared repository-id array.
      return (String[])__ids.clone ();
    }
    finally
    {
    }
  }
  private static String[] __ids = {
		 "IDL:PrideTia/ITransactionStep:1.0"};
  private static java.util.Hashtable _methods = new java.util.Hashtable();

  /**
   * Each operation name maps to a case index in _invoke; adding an operation needs an entry here
   * and a matching case.
   */
  static
  {
	  _methods.put("IgetConnectorName", new java.lang.Integer(0));
	  _methods.put("IgetTransactionName", new java.lang.Integer(1));
	  _methods.put("IgetSequenceNumber", new java.lang.Integer(2));
	  _methods.put("IgetBusinessObject", new java.lang.Integer(3));
	  _methods.put("IsetBusinessObject", new java.lang.Integer(4));
  }



  public org.omg.CORBA.portable.OutputStream _invoke (String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer method = (java.lang.Integer)_methods.get(opName);
    // Unrecognized names fail with BAD_OPERATION, marked COMPLETED_MAYBE, before any reply exists.
    if (method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    switch (method.intValue ())
    {

       // IDL:PrideTia/ITransactionStep/IgetConnectorName:1.0
       case 0:  
       {
			int __method_id = 0;
			String __result = IgetConnectorName();
			out = rh.createReply();
			out.write_string(__result);
			break;
       }


       // IDL:PrideTia/ITransactionStep/IgetTransactionName:1.0
       case 1:  
       {
			int __method_id = 0;
			String __result = IgetTransactionName();
			out = rh.createReply();
			out.write_string(__result);
			break;
       }


       // IDL:PrideTia/ITransactionStep/IgetSequenceNumber:1.0
       case 2:  
       {
			int __method_id = 0;
			int __result = IgetSequenceNumber();
			out = rh.createReply();
			// The sequence number goes out as a CORBA long, a 32-bit value matching a Java int.
			out.write_long(__result);
			break;
       }


       // IDL:PrideTia/ITransactionStep/IgetBusinessObject:1.0
       case 3:  
       {
		   try {
			// The index is read before the servant is called, and the result is sent back as a
			// wide string.
			int __index = in.read_long();
			int __method_index = 0;
			String __result = IgetBusinessObject(__index);
			out = rh.createReply();
			out.write_wstring(__result);
				} catch (ICxServerError __EX) { 
			out = rh.createExceptionReply();
			ICxServerErrorHelper.write(out, __EX);
		   } // end catch.
			break;
       }


       // IDL:PrideTia/ITransactionStep/IsetBusinessObject:1.0
       case 4:  
       {
		   try {
			// Arguments are read in wire order: the index as a long, the name as a wide string,
			// then the value as a narrow string. This order and these types must match the
			// caller's marshalling exactly.
			int __index = in.read_long();
			String __name = in.read_wstring();
			String __value = in.read_string();
			int __method_index = 0;
			IsetBusinessObject(__index, __name, __value);
			// The operation is void, so the reply carries no body and only signals success.
			out = rh.createReply();
				} catch (ICxServerError __EX) { 
			out = rh.createExceptionReply();
			ICxServerErrorHelper.write(out, __EX);
		   } // end catch.
			break;
       }


    default:
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  public abstract void IsetBusinessObject (int index, String name, String value) throws ICxServerError;

  public abstract String IgetBusinessObject (int index) throws ICxServerError;

  public abstract int IgetSequenceNumber ();

  public abstract String IgetTransactionName ();

  public abstract String IgetConnectorName ();
} // class ITransactionStepPOA
