/*
 * Server-side skeleton for IReposRelationshipDefinitionGlobalDefaults: _invoke maps an operation
 * name to a case number through _methods, reads any argument, calls the abstract method a subclass
 * provides and writes the result into a reply. The operations are set/get pairs for the DBMS URL,
 * login name, password and type, plus IcheckGlobalDefaultExists and Isave. Every setter,
 * IgetDbmsType and Isave can throw ICxServerError, which becomes an exception reply. The three
 * string getters and IcheckGlobalDefaultExists declare no user exception and have no try block.
 */
package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IReposRelationshipDefinitionGlobalDefaultsPOA extends Servant
    implements InvokeHandler, IReposRelationshipDefinitionGlobalDefaultsOperations
{


    // ----------------------------------------------------------------------
    //   IReposRelationshipDefinitionGlobalDefaults _this()
    // ----------------------------------------------------------------------
    public IReposRelationshipDefinitionGlobalDefaults _this()
    {
        // Converts the servant's object reference into the typed interface through the helper.
        return IReposRelationshipDefinitionGlobalDefaultsHelper.narrow(super._this_object());
    }

    // ----------------------------------------------------------------------
    //   IReposRelationshipDefinitionGlobalDefaults _this(ORB orb)
    // ----------------------------------------------------------------------
    public IReposRelationshipDefinitionGlobalDefaults _this(ORB orb)
    {
        // Variant taking an ORB, so the servant can be activated outside a request context.
        return IReposRelationshipDefinitionGlobalDefaultsHelper.narrow(super._this_object(orb));
    }

    // ----------------------------------------------------------------------
    //   String[] _all_interfaces(POA poa, byte[] objectID)
    // ----------------------------------------------------------------------
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        // Returns a clone of the one-element __ids array so the shared static copy cannot be
        // changed through the result.
        return (String[]) __ids.clone();
    }

    // ----------------------------------------------------------------------
    //  private static String[] __ids
    // ----------------------------------------------------------------------
    private static String[] __ids = { "IDL:PrideTia/IReposRelationshipDefinitionGlobalDefaults:1.0"};

    // ----------------------------------------------------------------------
    //  private static Hashtable _methods
    // ----------------------------------------------------------------------
    private static java.util.Hashtable _methods = new java.util.Hashtable();
    static
    {
        // Ten names map to cases 0 to 9; any other name, including a misspelt one, ends in
        // BAD_OPERATION, and a new operation needs both a key here and a case below.
        _methods.put ("IsetDbmsURL", new java.lang.Integer (0));
        _methods.put ("IgetDbmsURL", new java.lang.Integer (1));
        _methods.put ("IsetDbmsLoginName", new java.lang.Integer (2));
        _methods.put ("IgetDbmsLoginName", new java.lang.Integer (3));
        _methods.put ("IsetDbmsPassword", new java.lang.Integer (4));
        _methods.put ("IgetDbmsPassword", new java.lang.Integer (5));
        _methods.put ("IsetDbmsType", new java.lang.Integer (6));
        _methods.put ("IgetDbmsType", new java.lang.Integer (7));
        _methods.put ("IcheckGlobalDefaultExists", new java.lang.Integer (8));
        _methods.put ("Isave", new java.lang.Integer (9));
    }

    // ----------------------------------------------------------------------
    //   OutputStream _invoke (String method, InputStream input, ResponseHandler rh)
    // ----------------------------------------------------------------------
    public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        java.lang.Integer __method = (java.lang.Integer)_methods.get (method);
        // Unknown names are rejected before any reply is created.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        switch (__method.intValue ())
        {
            // IsetDbmsURL
            case 0:
                try {
                    // Read as a narrow string, so the client must write it with write_string for
                    // the stream to stay aligned.
                    String IURL = in.read_string();
                    IsetDbmsURL (IURL);
                    // A setter returns void, so the normal reply has no body.
                    out = rh.createReply();
                    break;
                } catch (ICxServerError $e) {
                    // A thrown ICxServerError is marshalled into an exception reply instead of the
                    // normal one.
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out,$e);
                    break;
                }

            // IgetDbmsURL
            case 1:
                {
                    String $result = null;
                    // This getter declares no user exception, so any runtime exception escapes to
                    // the ORB.
                    $result = IgetDbmsURL ();
                    out = rh.createReply();
                    out.write_string($result);
                    break;
                }

            // IsetDbmsLoginName
            case 2:
                try {
                    // Same pattern as IsetDbmsURL: one narrow string argument and an empty reply.
                    String IName = in.read_string();
                    IsetDbmsLoginName (IName);
                    out = rh.createReply();
                    break;
                } catch (ICxServerError $e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out,$e);
                    break;
                }

            // IgetDbmsLoginName
            case 3:
                {
                    String $result = null;
                    $result = IgetDbmsLoginName ();
                    out = rh.createReply();
                    out.write_string($result);
                    break;
                }

            // IsetDbmsPassword
            case 4:
                try {
                    // The argument is read with read_string like the other text setters, so its
                    // encoding matches theirs.
                    String IPassword = in.read_string();
                    IsetDbmsPassword (IPassword);
                    out = rh.createReply();
                    break;
                } catch (ICxServerError $e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out,$e);
                    break;
                }

            // IgetDbmsPassword
            case 5:
                {
                    String $result = null;
                    $result = IgetDbmsPassword ();
                    out = rh.createReply();
                    out.write_string($result);
                    break;
                }

            // IsetDbmsType
            case 6:
                try {
                    // The type travels as a CORBA long, which is a 32-bit Java int.
                    int IType = in.read_long();
                    IsetDbmsType (IType);
                    out = rh.createReply();
                    break;
                } catch (ICxServerError $e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out,$e);
                    break;
                }

            // IgetDbmsType
            case 7:
                // Unlike the string getters, IgetDbmsType declares ICxServerError, so this case is
                // wrapped in a try block.
                try {
                    int $result = 0;
                    $result = IgetDbmsType ();
                    out = rh.createReply();
                    out.write_long($result);
                    break;
                } catch (ICxServerError $e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out,$e);
                    break;
                }

            // IcheckGlobalDefaultExists
            case 8:
                {
                    boolean $result = false;
                    // Takes no arguments and returns a single boolean, with no user exception
                    // declared.
                    $result = IcheckGlobalDefaultExists ();
                    out = rh.createReply();
                    out.write_boolean($result);
                    break;
                }

            // Isave
            case 9:
                try {
                    // Takes no arguments and returns nothing, so success gives an empty reply and
                    // failure gives an ICxServerError reply.
                    Isave ();
                    out = rh.createReply();
                    break;
                } catch (ICxServerError $e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out,$e);
                    break;
                }

            // Reached only if _methods holds a number that has no case here.
            default:
                throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // Each successful path assigns out before breaking, so this returns either a normal reply
        // or an exception reply.
        return out;
    } // _invoke

    public abstract void IsetDbmsURL (String IURL) throws ICxServerError ;
    public abstract String IgetDbmsURL ();
    public abstract void IsetDbmsLoginName (String IName) throws ICxServerError ;
    public abstract String IgetDbmsLoginName ();
    public abstract void IsetDbmsPassword (String IPassword) throws ICxServerError ;
    public abstract String IgetDbmsPassword ();
    public abstract void IsetDbmsType (int IType) throws ICxServerError ;
    public abstract int IgetDbmsType () throws ICxServerError ;
    public abstract boolean IcheckGlobalDefaultExists ();
    public abstract void Isave () throws ICxServerError ;
} // class IReposRelationshipDefinitionGlobalDefaultsPOA
