/*
 * Server-side base for IBOFormatter servants. The ORB calls _invoke with an operation name, which
 * is mapped to a case number, and the matching case decodes a wide-string argument, calls the
 * subclass's Iload or Isave, and writes either the wide-string result or an ICxServerError reply.
 * _this registers the servant and returns its narrowed reference.
 */
package PrideTia;

abstract public class IBOFormatterPOA extends org.omg.PortableServer.Servant
	implements IBOFormatterOperations, org.omg.CORBA.portable.InvokeHandler
{
  public IBOFormatter _this ()
  {
    return IBOFormatterHelper.narrow (super._this_object ());
  }

  public IBOFormatter _this (org.omg.CORBA.ORB orb)
  {
    return IBOFormatterHelper.narrow (super._this_object (orb));
  }

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy so a caller cannot change the shared id list.
    return (String[])__ids.clone ();
  }

  private static String[] __ids = {
    "IDL:PrideTia/IBOFormatter:1.0"};

  /**
   * Maps each operation name to the case number that the switch in _invoke handles; the two sides
   * must agree.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("Iload",new java.lang.Integer (0));
    _methods.put ("Isave",new java.lang.Integer (1));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (
		  String $method, 
		  org.omg.CORBA.portable.InputStream in, 
		  org.omg.CORBA.portable.ResponseHandler $rh
	)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown name is rejected before any argument is read, with completion status
    // COMPLETED_MAYBE.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

       // IDL:PrideTia/IBOFormatter/Iload:1.0
       case 0:
       {
         try
         {
           String $IContent = in.read_wstring ();
           String __result = null;
           __result = Iload ($IContent);
           // The reply is created only after Iload returns, so if it throws ICxServerError, no
           // normal reply is left half-written.
           out = $rh.createReply ();
           out.write_wstring (__result);
         }
         catch (PrideTia.ICxServerError $ex)
         {
           // The declared user exception travels back as an exception reply; any other exception
           // escapes _invoke.
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       // IDL:PrideTia/IBOFormatter/Isave:1.0
       case 1:
       {
         try
         {
           String $IGeneric = in.read_wstring ();
           String __result = null;
           __result = Isave ($IGeneric);
           // Same order as Iload: the reply exists only once Isave has returned its result.
           out = $rh.createReply ();
           out.write_wstring (__result);
         }
         catch (PrideTia.ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       // Not reached with the current table, since every mapped number has a case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }


    return out;
  } 

} // class IBOFormatterPOA
