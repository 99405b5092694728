/*
 * Server-side skeleton for IReposVerbEnum. A servant subclass supplies IhasMoreElements and
 * InextElement. The ORB calls _invoke with an operation name, which a static table maps to a
 * switch case; that case calls the method and marshals its result into a reply.
 */
package PrideTia;

public abstract class IReposVerbEnumPOA extends org.omg.PortableServer.Servant
 implements IReposVerbEnumOperations, org.omg.CORBA.portable.InvokeHandler
{
  public IReposVerbEnum _this()
  {
    return IReposVerbEnumHelper.narrow(_this_object());
  }

  public IReposVerbEnum _this(org.omg.CORBA.ORB orb)
  {
    return IReposVerbEnumHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy so callers cannot change the shared static id array.
    return (String[])__ids.clone ();
  }

  private static String[] __ids = {
    "IDL:PrideTia/IReposVerbEnum:1.0"};


// lets have a static hashtable here containing a list of our methods
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  static
  {
  // Keys must match exactly the operation names that callers send; the numbers pick the switch
  // cases below.
  _methods.put ("IhasMoreElements", new java.lang.Integer (0));
  _methods.put ("InextElement", new java.lang.Integer (1));
  }


  public org.omg.CORBA.portable.OutputStream _invoke (String method, 
   org.omg.CORBA.portable.InputStream _input,
   org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // return value
    boolean _arg_result;
    // result IhasMoreElements
    IReposBusObjSpecVerb _arg_uid;
    // result InextElement

    java.lang.Integer method_int = (java.lang.Integer)_methods.get (method);
    // An operation name missing from the table is rejected with BAD_OPERATION before any servant
    // code runs.
    if (method_int == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    switch (method_int.intValue ())
    {
      
          case 0: // _invoke: IhasMoreElements
            _arg_result = IhasMoreElements ();
            // has output to write
            _out = handler.createReply ();
            // The reply carries only the boolean result.
            _out.write_boolean (_arg_result);
            
            break;

          case 1: // _invoke: InextElement
            // An ICxServerError from InextElement becomes an exception reply carrying the
            // marshalled error instead of a normal reply; no other exception is caught here.
            try {

            _arg_uid = InextElement ();
            // has output to write
            _out = handler.createReply ();
            IReposBusObjSpecVerbHelper.write (_out, _arg_uid);
            
            } catch (ICxServerError _ex) {
              _out = handler.createExceptionReply ();
              ICxServerErrorHelper.write (_out, _ex);
            }            
            break;

          default:
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
         } // end switch

      return _out;
  } // _invoke

  public abstract IReposBusObjSpecVerb InextElement ()
	throws ICxServerError;

  public abstract boolean IhasMoreElements ()
	;
} // class IReposVerbEnumPOA
