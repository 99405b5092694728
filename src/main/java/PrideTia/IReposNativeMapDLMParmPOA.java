/*
 * Server-side base for IReposNativeMapDLMParm servants. _invoke takes each incoming request by
 * operation name, unmarshals any argument, and calls the matching abstract operation that a
 * subclass implements. It then marshals the result, or a declared user exception, into the reply.
 * _this narrows the servant's object reference through the helper, and _all_interfaces reports the
 * single repository id in __ids.
 */
package PrideTia;

/**
* IReposNativeMapDLMParm
*
* This interface represents the object on the server supporting the
* NMP manager application. The object managed by this object is the
* PrideTia.NativeMapDLMParmInfo object
*/
public abstract class IReposNativeMapDLMParmPOA extends org.omg.PortableServer.Servant
  implements PrideTia.IReposNativeMapDLMParmOperations, org.omg.CORBA.portable.InvokeHandler
{
  public PrideTia.IReposNativeMapDLMParm _this()  {
    return PrideTia.IReposNativeMapDLMParmHelper.narrow(super._this_object());
  }
  public PrideTia.IReposNativeMapDLMParm _this(org.omg.CORBA.ORB orb)  {
    return PrideTia.IReposNativeMapDLMParmHelper.narrow(super._this_object(orb));
  }
  public String [] _all_interfaces(org.omg.PortableServer.POA poa, byte [] objectId)  {
    try	{
      // Returns a copy so that callers cannot change the shared static id array; rethrow passes
      // any failure on unchanged.
      return (String[])__ids.clone();
    }
    catch (Throwable __t)	{
      rethrow (__t);
      // Never reached, because rethrow always throws, but the method still needs a return
      // statement.
      return null;
    }   
  }
  private static String [] __ids = {
    "IDL:PrideTia/IReposNativeMapDLMParm:1.0"};
  /**
   * Maps each operation name to the case number, 0 to 3, that the switch in _invoke uses; an entry
   * must match exactly the operation name that clients send.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  static
  {
    _methods.put ("IsetInstanceAttributes", new java.lang.Integer (0));
    _methods.put ("IgetInstanceAttributes", new java.lang.Integer (1));
    _methods.put ("IgetName", new java.lang.Integer (2));
    _methods.put ("IgetBOId", new java.lang.Integer (3));
  }
  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)	{
      org.omg.CORBA.portable.OutputStream __out = null;
      java.lang.Integer __method = (java.lang.Integer)_methods.get (opName);
      // An operation name that is not in the table, such as a misspelled one, is rejected with
      // BAD_OPERATION before any argument is read.
      if (__method == null)  throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
      switch (__method.intValue ())	{
      case 0:  // PrideTia/IReposNativeMapDLMParm/IsetInstanceAttributes
       try	{
        NativeMapDLMParmInfo info = NativeMapDLMParmInfoHelper.read (in);
        IsetInstanceAttributes (info);
        // The reply stream is created only after the call returns, so a thrown ICxServerError
        // leads to an exception reply instead of a normal reply.
        __out = rh.createReply();
       }
       catch (ICxServerError $ex)	{
        __out = rh.createExceptionReply ();
        ICxServerErrorHelper.write (__out,$ex);
       }
       break;
      case 1:  // PrideTia/IReposNativeMapDLMParm/IgetInstanceAttributes
       try	{
        NativeMapDLMParmInfo $result = null;
        $result = IgetInstanceAttributes (  );
        // The same order applies here: the result is written after createReply, and runtime
        // exceptions other than the declared one are not caught and propagate out of _invoke.
        __out = rh.createReply();
        NativeMapDLMParmInfoHelper.write (__out,$result);
       }
       catch (ICwServerNullException $ex)	{
        __out = rh.createExceptionReply ();
        ICwServerNullExceptionHelper.write (__out,$ex);
       }
       break;
      case 2:  // PrideTia/IReposNativeMapDLMParm/IgetName
       {
        String $result = null;
        $result = IgetName (  );
        __out = rh.createReply();
        __out.write_string ($result);
       }
       break;
      case 3:  // PrideTia/IReposNativeMapDLMParm/IgetBOId
       {
        BusinessObjectDefinitionId $result = null;
        $result = IgetBOId (  );
        __out = rh.createReply();
        BusinessObjectDefinitionIdHelper.write (__out,$result);
       }
       break;
       default:
       // Reached only if a table entry has a number with no matching case.
       throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
      }
      return __out;
  }
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> void rethrow(Throwable ex) throws T {
	    // The unchecked cast lets a checked Throwable leave without a throws clause.
	    throw (T) ex;
	}
  public abstract BusinessObjectDefinitionId IgetBOId();
  public abstract String IgetName();
  public abstract NativeMapDLMParmInfo IgetInstanceAttributes()
    throws ICwServerNullException;
  public abstract void IsetInstanceAttributes(NativeMapDLMParmInfo info)
    throws ICxServerError;
} // class IReposNativeMapDLMParmPOA
