/*
 * Server-side base for IDomainStateManager: a subclass implements the six abstract operations, and
 * each incoming request arrives through _invoke. _invoke maps the operation name to an index
 * through the static _methods table, reads the arguments from the request stream, calls the
 * matching abstract method and writes its result into a reply from the response handler. An
 * ICxServerError from either of the two single-member lookups becomes an exception reply instead.
 */
package PrideTia;

public abstract class IDomainStateManagerPOA extends org.omg.PortableServer.Servant
 implements IDomainStateManagerOperations, org.omg.CORBA.portable.InvokeHandler
{
  public IDomainStateManager _this ()
  {
    return IDomainStateManagerHelper.narrow (super._this_object ());
  }

  public IDomainStateManager _this (org.omg.CORBA.ORB orb)
  {
    return IDomainStateManagerHelper.narrow (super._this_object (orb));
  }

  /**
   * Returns a copy so callers cannot alter the shared repository id array.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  private static String[] __ids = {
    "IDL:PrideTia/IDomainStateManager:1.0"};

  /**
   * Maps each operation name to the case index used in _invoke; a name added here needs a matching
   * case, or it falls to the default branch.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("IgetMember", new java.lang.Integer (0));
    _methods.put ("IgetMemberIgnoreVersion", new java.lang.Integer (1));
    _methods.put ("IgetMembers", new java.lang.Integer (2));
    _methods.put ("IgetAllMembers", new java.lang.Integer (3));
    _methods.put ("IaddListener", new java.lang.Integer (4));
    _methods.put ("IremoveListener", new java.lang.Integer (5));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method, org.omg.CORBA.portable.InputStream in,
                                                      org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An operation name missing from the table is rejected with BAD_OPERATION and completion
    // status maybe, before any argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0: // PrideTia/IDomainStateManager/IgetMember
       {
         try
         {
           // Arguments must be read in the order and types the caller marshalled them: two
           // strings, then an IDL long read as a Java int.
           String _interchangeName = in.read_string ();
           String _version = in.read_string ();
           int _type = in.read_long ();
           IDomainMemberDef _result = null;
           _result = this.IgetMember (_interchangeName, _version, _type);
           // The reply is created only after the call returns, so a thrown ICxServerError skips it
           // and the catch creates an exception reply instead.
           out = $rh.createReply ();
           IDomainMemberDefHelper.write (out, _result);
         }
         catch (ICxServerError ex)
         {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       case 1: // PrideTia/IDomainStateManager/IgetMemberIgnoreVersion
       {
         try
         {
           String _interchangeName = in.read_string ();
           int _type = in.read_long ();
           IDomainMemberDef _result = null;
           _result = this.IgetMemberIgnoreVersion (_interchangeName, _type);
           out = $rh.createReply ();
           IDomainMemberDefHelper.write (out, _result);
         }
         catch (ICxServerError ex)
         {
           out = $rh.createExceptionReply ();
           ICxServerErrorHelper.write (out, ex);
         }
         break;
       }

       // This and the following cases have no catch, so any exception thrown by the implementation
       // leaves _invoke without a reply being written.
       case 2: // PrideTia/IDomainStateManager/IgetMembers
       {
         int _type = in.read_long ();
         IDomainMemberDef[] _result = null;
         _result = this.IgetMembers (_type);
         out = $rh.createReply ();
         DomainMemberSeqHelper.write (out, _result);
         break;
       }

       case 3: // PrideTia/IDomainStateManager/IgetAllMembers
       {
         IDomainMemberDef[] _result = null;
         _result = this.IgetAllMembers ();
         out = $rh.createReply ();
         DomainMemberSeqHelper.write (out, _result);
         break;
       }

       case 4: // PrideTia/IDomainStateManager/IaddListener
       {
         IDomainStateListenerDef listener = IDomainStateListenerDefHelper.read (in);
         this.IaddListener (listener);
         // A void operation still needs a reply, which carries no body.
         out = $rh.createReply ();
         break;
       }

       case 5: // PrideTia/IDomainStateManager/IremoveListener
       {
         IDomainStateListenerDef listener = IDomainStateListenerDefHelper.read (in);
         this.IremoveListener (listener);
         out = $rh.createReply ();
         break;
       }

       // Only reached if _methods holds an index with no case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  public abstract IDomainMemberDef IgetMember (String _interchangeName, String _version, int _type) throws ICxServerError;
  public abstract IDomainMemberDef IgetMemberIgnoreVersion (String _interchangeName, int _type) throws ICxServerError;
  public abstract IDomainMemberDef[] IgetMembers (int _type);
  public abstract IDomainMemberDef[] IgetAllMembers ();
  public abstract void IaddListener (IDomainStateListenerDef listener);
  public abstract void IremoveListener (IDomainStateListenerDef listener);

} // class IDomainStateManagerPOA
