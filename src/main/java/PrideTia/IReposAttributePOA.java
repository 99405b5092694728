/*
 * Server-side base for IReposAttribute: a subclass supplies the attribute accessors, and _invoke
 * turns each incoming request name into a call on them. The name is looked up in a static table to
 * get an index. The matching case reads any argument from the input stream, calls the servant,
 * then creates the reply and writes the result into it. Names not in the table raise
 * BAD_OPERATION.
 */
package PrideTia;

abstract public class IReposAttributePOA extends org.omg.PortableServer.Servant
                                 implements IReposAttributeOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Maps operation names to dispatch indices for _invoke
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * CORBA attribute accessors arrive as _get_ and _set_ request names. Iname has only a getter, so
   * a _set_Iname request finds no entry and fails in _invoke.
   */
  static
  {
    _methods.put ("_get_Iname", new java.lang.Integer (0));
    _methods.put ("_get_IattrType", new java.lang.Integer (1));
    _methods.put ("_set_IattrType", new java.lang.Integer (2));
    _methods.put ("_get_Ivalue", new java.lang.Integer (3));
    _methods.put ("_set_Ivalue", new java.lang.Integer (4));
    _methods.put ("_get_Idescription", new java.lang.Integer (5));
    _methods.put ("_set_Idescription", new java.lang.Integer (6));
  }

  /**
   * Returns the reply stream for the ORB to send. For example, "_set_Ivalue" maps to 4, so one
   * wide string is read, passed to Ivalue(String), and an empty reply is returned.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // IReposAttribute/Iname
       {
         String $result = null;
         $result = this.Iname ();
         out = $rh.createReply();
         // Iname travels as a narrow string, while Ivalue and Idescription use wide strings, so
         // client and server must use the same stream call for each attribute.
         out.write_string ($result);
         break;
       }

       case 1:  // IReposAttribute/IattrType
       {
         int $result = (int)0;
         $result = this.IattrType ();
         out = $rh.createReply();
         // A CORBA long is 32 bits, matching the Java int of IattrType.
         out.write_long ($result);
         break;
       }

       case 2:  // IReposAttribute/IattrType
       {
         int newIattrType = in.read_long ();
         this.IattrType (newIattrType);
         out = $rh.createReply();
         break;
       }

       case 3:  // IReposAttribute/Ivalue
       {
         String $result = null;
         $result = this.Ivalue ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 4:  // IReposAttribute/Ivalue
       {
         String newIvalue = in.read_wstring ();
         this.Ivalue (newIvalue);
         out = $rh.createReply();
         break;
       }

       case 5:  // IReposAttribute/Idescription
       {
         String $result = null;
         $result = this.Idescription ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 6:  // IReposAttribute/Idescription
       {
         String newIdescription = in.read_wstring ();
         this.Idescription (newIdescription);
         out = $rh.createReply();
         break;
       }

       default:
         // Reached only if the table held an index with no case above it.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IReposAttribute:1.0"};

  /**
   * Returns a copy, so callers cannot alter the shared id array.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  /**
   * Both forms get this servant's object reference from the servant base class and narrow it to
   * IReposAttribute; the ORB form first ties the servant to the given ORB.
   */
  public IReposAttribute _this() 
  {
    return IReposAttributeHelper.narrow(
    super._this_object());
  }

  public IReposAttribute _this(org.omg.CORBA.ORB orb) 
  {
    return IReposAttributeHelper.narrow(
    super._this_object(orb));
  }


} // class IReposAttributePOA
