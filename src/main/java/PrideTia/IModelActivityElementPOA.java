/*
 * Server-side skeleton for model activity elements: the element's id, type, label and description.
 * _invoke maps each operation name to a case through the static table, reads any argument, calls
 * the servant's abstract method and writes the result into the reply. None of these operations
 * declares an exception, so every successful call produces a normal reply.
 */
package PrideTia;

public abstract class IModelActivityElementPOA extends org.omg.PortableServer.Servant
 implements PrideTia.IModelActivityElementOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * The numbers must match the switch cases. The names must match what the client sends exactly,
   * including case.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("IgetType", new java.lang.Integer (0));
    _methods.put ("IgetId", new java.lang.Integer (1));
    _methods.put ("IsetLabel", new java.lang.Integer (2));
    _methods.put ("IgetLabel", new java.lang.Integer (3));
    _methods.put ("IsetDescription", new java.lang.Integer (4));
    _methods.put ("IgetDescription", new java.lang.Integer (5));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method, 
                                org.omg.CORBA.portable.InputStream in, 
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null; 
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null) 
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // PrideTia/IModelActivityElement/IgetType
       {
         int $result = (int)0;
         $result = this.IgetType ();
         out = $rh.createReply();
         // The int result goes out as an IDL long, which is 32 bits, so the full int range fits.
         out.write_long ($result);
         break;
       }

       case 1:  // PrideTia/IModelActivityElement/IgetId
       {
         int $result = (int)0;
         $result = this.IgetId ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 2:  // PrideTia/IModelActivityElement/IsetLabel
       {
         // The label is a narrow string, read with read_string.
         String label = in.read_string ();
         this.IsetLabel (label);
         out = $rh.createReply();
         break;
       }

       case 3:  // PrideTia/IModelActivityElement/IgetLabel
       {
         String $result = null;
         $result = this.IgetLabel ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 4:  // PrideTia/IModelActivityElement/IsetDescription
       {
         // The description uses wide strings in both directions, unlike the label. The client must
         // marshal it with write_wstring, or reading fails.
         String description = in.read_wstring ();
         this.IsetDescription (description);
         out = $rh.createReply();
         break;
       }

       case 5:  // PrideTia/IModelActivityElement/IgetDescription
       {
         String $result = null;
         $result = this.IgetDescription ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       default:
         // This is reached only if a table number has no case; such calls fail like unknown names.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IModelActivityElement:1.0"};

  public IModelActivityElement _this() 
  {
    return IModelActivityElementHelper.narrow(
    super._this_object());
  }

  public IModelActivityElement _this(org.omg.CORBA.ORB orb) 
  {
    return IModelActivityElementHelper.narrow(
    super._this_object(orb));
  }

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy, so the shared static id array cannot be changed by callers.
    try {return (String[])__ids.clone ();}
    catch (Throwable t) {_rethrow_unchecked(t); throw new RuntimeException();}
  }

  public abstract String IgetDescription ();

  public abstract void IsetDescription (String description);

  public abstract String IgetLabel ();

  public abstract void IsetLabel (String label);

  public abstract int IgetId ();

  public abstract int IgetType ();

  // Rethrows any throwable without having to declare it
  private static <T extends Throwable> RuntimeException _rethrow_unchecked (Throwable thrown) throws T
  {
    // The erased cast lets any Throwable leave without being declared.
    throw (T) thrown;
  }

} // class IModelActivityElementPOA
