/*
 * Server-side base for the test driver: _invoke maps the operation name through _methods to one of
 * two cases. That case reads the string argument, calls ItIuseTestModule or ItIinvokeMethod on the
 * subclass, and writes the outcome into a reply from the handler.
 */
package GalnoBex;

public abstract class ItIProcessTestDriverPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, ItIProcessTestDriverOperations
{
  public ItIProcessTestDriver _this() 
  {
    return ItIProcessTestDriverHelper.narrow(_this_object());
  }
  public ItIProcessTestDriver _this(org.omg.CORBA.ORB orb) 
  {
    return ItIProcessTestDriverHelper.narrow(_this_object(orb));
  }
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy, leaving the shared static array unchanged.
    return (String[])__ids.clone();
  }

  private static String[] __ids = {
    "IDL:GalnoBex/ItIProcessTestDriver:1.0"};

  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // Do something based on the method string

    Integer __method = (Integer)_methods.get (method);
    // An unrecognised name is refused with BAD_OPERATION and completion status maybe.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       // An IGenericDriverException from ItIuseTestModule becomes an exception reply, while other
       // failures propagate to the ORB.
       case 0:  // GalnoBex/ItIProcessTestDriver/ItIuseTestModule
       {
         try {
           String ItItestModuleName = _input.read_string ();
 
           this.ItIuseTestModule (ItItestModuleName);
           _out = handler.createReply();
         } catch (IGenericDriverException theIGDE) {
           _out = handler.createExceptionReply ();
           IGenericDriverExceptionHelper.write (_out,theIGDE);
         }
         break;
       }

       // There is no try block because ItIinvokeMethod declares no user exception. Its string
       // result is written as the reply body.
       case 1:  // GalnoBex/ItIProcessTestDriver/ItIinvokeMethod
       {
         String ItImethodName = _input.read_string ();
         String _result;
 
         _result = this.ItIinvokeMethod (ItImethodName);
         _out = handler.createReply();
         _out.write_string (_result);
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return _out;
  }

  /**
   * Keys are operation names and values are the case labels in _invoke, so the two must agree.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("ItIuseTestModule", new Integer (0));
    _methods.put ("ItIinvokeMethod", new Integer (1));
  }

  //	Methods from GalnoBex::ItIProcessTestDriver
  public abstract void ItIuseTestModule (String ItItestModuleName) throws IGenericDriverException;
  public abstract String ItIinvokeMethod (String ItImethodName);

} // class ItIProcessTestDriverPOA
