/*
 * Serves remote calls on an IModelNode by turning each incoming operation name into a call on the
 * abstract methods that a subclass implements. _invoke looks the name up in the static _methods
 * table and switches on the index it finds. It reads any argument from the request stream, calls
 * the method, then asks the ResponseHandler for a reply stream and writes any result to it. The
 * table and the switch cases must stay in step. _all_interfaces reports both this interface and
 * IModelActivityElement, whose six operations are dispatched the same way.
 */
package PrideTia;

public abstract class IModelNodePOA extends org.omg.PortableServer.Servant
 implements PrideTia.IModelNodeOperations, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Gets the reference for this servant from the servant base class and narrows it, so a reference
   * that does not report the IModelNode id ends in BAD_PARAM from IModelNodeHelper.narrow.
   */
  public PrideTia.IModelNode _this()
  {
    return IModelNodeHelper.narrow(super._this_object());
  }

  /**
   * Same as _this() but passes the given ORB to the base class when obtaining the reference.
   */
  public PrideTia.IModelNode _this(org.omg.CORBA.ORB orb)
  {
    return IModelNodeHelper.narrow(super._this_object(orb));
  }

  /**
   * Repository ids this servant supports, most derived first; the second entry lets _is_a checks
   * for IModelActivityElement succeed.
   */
  private static String [] __ids = {
    "IDL:PrideTia/IModelNode:1.0", 
    "IDL:PrideTia/IModelActivityElement:1.0"};

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy so callers cannot change the shared static array; the POA and objectId
    // arguments are not used.
    return (String[])__ids.clone();
  }

  /**
   * Maps each operation name sent on the wire to the case number used by _invoke; names are
   * case-sensitive, and a name missing here is rejected before the switch.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  static
  {
    _methods.put("IsetCodeFragment", new java.lang.Integer(0));
    _methods.put("IgetCodeFragment", new java.lang.Integer(1));
    _methods.put("IsetIteratorVariable", new java.lang.Integer(2));
    _methods.put("IgetIteratorVariable", new java.lang.Integer(3));
    _methods.put("IsetIteratorBusinessObj", new java.lang.Integer(4));
    _methods.put("IgetIteratorBusinessObj", new java.lang.Integer(5));
    _methods.put("IsetIteratorType", new java.lang.Integer(6));
    _methods.put("IgetIteratorType", new java.lang.Integer(7));
    _methods.put("IsetRegBusObjName", new java.lang.Integer(8));
    _methods.put("IgetRegBusObjName", new java.lang.Integer(9));
    _methods.put("IsetRegBusObjVerb", new java.lang.Integer(10));
    _methods.put("IgetRegBusObjVerb", new java.lang.Integer(11));
    _methods.put("IsetCompBusObjName", new java.lang.Integer(12));
    _methods.put("IgetCompBusObjName", new java.lang.Integer(13));
    _methods.put("IsetCompBusObjVerb", new java.lang.Integer(14));
    _methods.put("IgetCompBusObjVerb", new java.lang.Integer(15));
    _methods.put("IsetRegBusObjRefName", new java.lang.Integer(16));
    _methods.put("IgetRegBusObjRefName", new java.lang.Integer(17));
    _methods.put("IsetCompBusObjRefName", new java.lang.Integer(18));
    _methods.put("IgetCompBusObjRefName", new java.lang.Integer(19));
    // Indexes 20 to 25 are operations inherited from IModelActivityElement, reached through the
    // same dispatch.
    _methods.put("IgetType", new java.lang.Integer(20));
    _methods.put("IgetId", new java.lang.Integer(21));
    _methods.put("IsetLabel", new java.lang.Integer(22));
    _methods.put("IgetLabel", new java.lang.Integer(23));
    _methods.put("IsetDescription", new java.lang.Integer(24));
    _methods.put("IgetDescription", new java.lang.Integer(25));
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Lookup is by the exact operation string; for example IgetLabel gives 23, which selects the
    // case that calls IgetLabel and writes its string reply.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown name fails with BAD_OPERATION and COMPLETED_MAYBE before any argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // PrideTia/IModelNode/IsetCodeFragment
       {
         // Setters read their one argument from the request before calling the implementation, and
         // the reply they create carries no body.
         String newCodeFragment = in.read_string ();
         this.IsetCodeFragment (newCodeFragment);
         // The reply stream is created only after the implementation returns, so an exception
         // thrown by it leaves this method with no reply started.
         out = $rh.createReply();
         break;
       }

       case 1:  // PrideTia/IModelNode/IgetCodeFragment
       {
         String $result = null;
         // Getters call the implementation first, then create the reply and write the returned
         // value into it.
         $result = this.IgetCodeFragment ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 2:  // PrideTia/IModelNode/IsetIteratorVariable
       {
         String newIteratorVariable = in.read_string ();
         this.IsetIteratorVariable (newIteratorVariable);
         out = $rh.createReply();
         break;
       }

       case 3:  // PrideTia/IModelNode/IgetIteratorVariable
       {
         String $result = null;
         $result = this.IgetIteratorVariable ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 4:  // PrideTia/IModelNode/IsetIteratorBusinessObj
       {
         String newIteratorBusinessObj = in.read_string ();
         this.IsetIteratorBusinessObj (newIteratorBusinessObj);
         out = $rh.createReply();
         break;
       }

       case 5:  // PrideTia/IModelNode/IgetIteratorBusinessObj
       {
         String $result = null;
         $result = this.IgetIteratorBusinessObj ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 6:  // PrideTia/IModelNode/IsetIteratorType
       {
         // The IDL long maps to a 32-bit Java int, so read_long and write_long carry the full int
         // range.
         int newIteratorType = in.read_long ();
         this.IsetIteratorType (newIteratorType);
         out = $rh.createReply();
         break;
       }

       case 7:  // PrideTia/IModelNode/IgetIteratorType
       {
         int $result = (int)0;
         $result = this.IgetIteratorType ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 8:  // PrideTia/IModelNode/IsetRegBusObjName
       {
         String newRegBusObjName = in.read_string ();
         this.IsetRegBusObjName (newRegBusObjName);
         out = $rh.createReply();
         break;
       }

       case 9:  // PrideTia/IModelNode/IgetRegBusObjName
       {
         String $result = null;
         $result = this.IgetRegBusObjName ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 10:  // PrideTia/IModelNode/IsetRegBusObjVerb
       {
         String newRegBusObjVerb = in.read_string ();
         this.IsetRegBusObjVerb (newRegBusObjVerb);
         out = $rh.createReply();
         break;
       }

       case 11:  // PrideTia/IModelNode/IgetRegBusObjVerb
       {
         String $result = null;
         $result = this.IgetRegBusObjVerb ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 12:  // PrideTia/IModelNode/IsetCompBusObjName
       {
         String newCompBusObjName = in.read_string ();
         this.IsetCompBusObjName (newCompBusObjName);
         out = $rh.createReply();
         break;
       }

       case 13:  // PrideTia/IModelNode/IgetCompBusObjName
       {
         String $result = null;
         $result = this.IgetCompBusObjName ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 14:  // PrideTia/IModelNode/IsetCompBusObjVerb
       {
         String newCompBusObjVerb = in.read_string ();
         this.IsetCompBusObjVerb (newCompBusObjVerb);
         out = $rh.createReply();
         break;
       }

       case 15:  // PrideTia/IModelNode/IgetCompBusObjVerb
       {
         String $result = null;
         $result = this.IgetCompBusObjVerb ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 16:  // PrideTia/IModelNode/IsetRegBusObjRefName
       {
         String newRegBusObjRefName = in.read_string ();
         this.IsetRegBusObjRefName (newRegBusObjRefName);
         out = $rh.createReply();
         break;
       }

       case 17:  // PrideTia/IModelNode/IgetRegBusObjRefName
       {
         String $result = null;
         $result = this.IgetRegBusObjRefName ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 18:  // PrideTia/IModelNode/IsetCompBusObjRefName
       {
         String newCompBusObjRefName = in.read_string ();
         this.IsetCompBusObjRefName (newCompBusObjRefName);
         out = $rh.createReply();
         break;
       }

       case 19:  // PrideTia/IModelNode/IgetCompBusObjRefName
       {
         String $result = null;
         $result = this.IgetCompBusObjRefName ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       // Integer results such as the type and id go out with write_long, the same encoding the
       // iterator type uses.
       case 20:  // PrideTia/IModelActivityElement/IgetType
       {
         int $result = (int)0;
         $result = this.IgetType ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 21:  // PrideTia/IModelActivityElement/IgetId
       {
         int $result = (int)0;
         $result = this.IgetId ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 22:  // PrideTia/IModelActivityElement/IsetLabel
       {
         String newLabel = in.read_string ();
         this.IsetLabel (newLabel);
         out = $rh.createReply();
         break;
       }

       case 23:  // PrideTia/IModelActivityElement/IgetLabel
       {
         String $result = null;
         $result = this.IgetLabel ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 24:  // PrideTia/IModelActivityElement/IsetDescription
       {
         // The description travels as a wide string, unlike the other text values, so the caller
         // must send it with write_wstring for the bytes to decode.
         String newDescription = in.read_wstring ();
         this.IsetDescription (newDescription);
         out = $rh.createReply();
         break;
       }

       case 25:  // PrideTia/IModelActivityElement/IgetDescription
       {
         String $result = null;
         $result = this.IgetDescription ();
         out = $rh.createReply();
         // Uses the same wide string encoding on the way back, so clients read it with
         // read_wstring.
         out.write_wstring ($result);
         break;
       }

       // Reached only if _methods holds an index that has no case here.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // For every handled case, out is the reply stream that goes back to the caller.
    return out;
  } // _invoke

  //	Methods from ::PrideTia::IModelNode
  public abstract void IsetCodeFragment (String newCodeFragment);
  /**
   * These getters and setters, with the pairs below, are the work a concrete servant supplies;
   * _invoke holds no node state of its own.
   */
  public abstract String IgetCodeFragment ();
  public abstract void IsetIteratorVariable (String newIteratorVariable);
  public abstract String IgetIteratorVariable ();
  public abstract void IsetIteratorBusinessObj (String newIteratorBusinessObj);
  public abstract String IgetIteratorBusinessObj ();
  /**
   * The iterator type is the only int-valued setting of IModelNode; its getter is dispatched as
   * case 7.
   */
  public abstract void IsetIteratorType (int newIteratorType);
  public abstract int IgetIteratorType ();
  public abstract void IsetRegBusObjName (String newRegBusObjName);
  public abstract String IgetRegBusObjName ();
  public abstract void IsetRegBusObjVerb (String newRegBusObjVerb);
  public abstract String IgetRegBusObjVerb ();
  public abstract void IsetCompBusObjName (String newCompBusObjName);
  public abstract String IgetCompBusObjName ();
  public abstract void IsetCompBusObjVerb (String newCompBusObjVerb);
  public abstract String IgetCompBusObjVerb ();
  public abstract void IsetRegBusObjRefName (String newRegBusObjRefName);
  public abstract String IgetRegBusObjRefName ();
  public abstract void IsetCompBusObjRefName (String newCompBusObjRefName);
  public abstract String IgetCompBusObjRefName ();

  //	Methods from ::PrideTia::IModelActivityElement
  public abstract int IgetType ();
  /**
   * IgetType and IgetId have no setters among these operations, so through this interface they can
   * only be read.
   */
  public abstract int IgetId ();
  public abstract void IsetLabel (String newLabel);
  public abstract String IgetLabel ();
  /**
   * Strings passed to IsetDescription arrive decoded from a wide string, unlike those passed to
   * IsetLabel.
   */
  public abstract void IsetDescription (String newDescription);
  public abstract String IgetDescription ();

} // class IModelNodePOA
