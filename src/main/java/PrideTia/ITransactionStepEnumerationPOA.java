/*
 * Server-side base for the transaction-step enumeration. The ORB hands each incoming request to
 * _invoke, which looks the operation name up in a static table and calls the abstract method that
 * a subclass implements. Neither operation reads arguments from the request stream. The result, or
 * an ICxServerError, is then written into the reply. _this turns the servant into a typed
 * reference through the helper's narrow.
 */
package PrideTia;

public abstract class ITransactionStepEnumerationPOA extends org.omg.PortableServer.Servant
 implements ITransactionStepEnumerationOperations, org.omg.CORBA.portable.InvokeHandler
{

  public ITransactionStepEnumeration _this()
  {
    return ITransactionStepEnumerationHelper.narrow(super._this_object());
  }

  public ITransactionStepEnumeration _this(org.omg.CORBA.ORB orb)
  {
    return ITransactionStepEnumerationHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    try
    {
      // Returns a copy so callers cannot alter the shared repository-id array.
      return (String[])__ids.clone ();
    }
    finally
    {
    }
  }
  private static String[] __ids = {
		 "IDL:PrideTia/ITransactionStepEnumeration:1.0"};
  private static java.util.Hashtable _methods = new java.util.Hashtable();

  /**
   * Maps each operation name to its switch case; names not listed here are rejected in _invoke.
   */
  static
  {
	  _methods.put("IhasMoreElements", new java.lang.Integer(0));
	  _methods.put("InextElement", new java.lang.Integer(1));
  }



  public org.omg.CORBA.portable.OutputStream _invoke (String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer method = (java.lang.Integer)_methods.get(opName);
    // An unknown operation name raises BAD_OPERATION before any reply is created.
    if (method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    switch (method.intValue ())
    {

       // IDL:PrideTia/ITransactionStepEnumeration/IhasMoreElements:1.0
       case 0:  
       {
		int __method_id = 0;
			boolean __result = IhasMoreElements();
			out = rh.createReply();
			out.write_boolean(__result);
			break;
       }


       // IDL:PrideTia/ITransactionStepEnumeration/InextElement:1.0
       case 1:  
       {
		   try {
			int __method_id = 0;
			ITransactionStep __result = InextElement();
			out = rh.createReply();
			ITransactionStepHelper.write(out, __result);
			} catch (ICxServerError __EX) { 
			// An ICxServerError from the servant becomes an exception reply instead of a normal
			// one; other exceptions are not caught here.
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

  public abstract ITransactionStep InextElement () throws ICxServerError;

  public abstract boolean IhasMoreElements ();
} // class ITransactionStepEnumerationPOA
