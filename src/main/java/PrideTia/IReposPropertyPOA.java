/*
 * Server-side skeleton for IReposProperty: the ORB calls _invoke with an operation name, the
 * static _methods table turns it into a case number, and each case reads its arguments from the
 * request stream, calls the abstract method a subclass supplies and writes the result into a
 * reply. Two entries are attribute reads (_get_Iname, _get_InumAttributes) that declare no user
 * exception. The other five may throw ICxServerError, which is turned into an exception reply.
 * IfindAttribute and IgetAllAttributes return object references, which are marshalled through
 * IReposAttributeHelper and IReposAttrEnumHelper.
 */
package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IReposPropertyPOA extends Servant
    implements InvokeHandler, IReposPropertyOperations
{


    // ----------------------------------------------------------------------
    //   IReposProperty _this()
    // ----------------------------------------------------------------------
    public IReposProperty _this()
    {
        // Converts the servant's plain object reference into a typed IReposProperty through the
        // helper.
        return IReposPropertyHelper.narrow(super._this_object());
    }

    // ----------------------------------------------------------------------
    //   IReposProperty _this(ORB orb)
    // ----------------------------------------------------------------------
    public IReposProperty _this(ORB orb)
    {
        // Variant that passes an ORB, so the servant can be activated outside a request.
        return IReposPropertyHelper.narrow(super._this_object(orb));
    }

    // ----------------------------------------------------------------------
    //   String[] _all_interfaces(POA poa, byte[] objectID)
    // ----------------------------------------------------------------------
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        // A clone, so callers cannot change the shared static __ids; the POA and object ID
        // arguments are not used.
        return (String[]) __ids.clone();
    }

    // ----------------------------------------------------------------------
    //  private static String[] __ids
    // ----------------------------------------------------------------------
    private static String[] __ids = { "IDL:PrideTia/IReposProperty:1.0"};

    // ----------------------------------------------------------------------
    //  private static Hashtable _methods
    // ----------------------------------------------------------------------
    private static java.util.Hashtable _methods = new java.util.Hashtable();
    static
    {
        // The _get_ prefix is the wire name for reading an IDL attribute, while the Java method
        // has the bare name (Iname, InumAttributes), so the table key and the method name differ.
        _methods.put ("_get_Iname", new java.lang.Integer (0));
        _methods.put ("_get_InumAttributes", new java.lang.Integer (1));
        _methods.put ("IaddAttribute", new java.lang.Integer (2));
        _methods.put ("IaddAttrWithDescription", new java.lang.Integer (3));
        _methods.put ("IdeleteAttribute", new java.lang.Integer (4));
        _methods.put ("IfindAttribute", new java.lang.Integer (5));
        _methods.put ("IgetAllAttributes", new java.lang.Integer (6));
    }

    // ----------------------------------------------------------------------
    //   OutputStream _invoke (String method, InputStream input, ResponseHandler rh)
    // ----------------------------------------------------------------------
    public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        java.lang.Integer __method = (java.lang.Integer)_methods.get (method);
        // Unknown names are rejected with BAD_OPERATION before the switch, so no reply is built.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        switch (__method.intValue ())
        {
            // _get_Iname
            case 0:
                {
                    String $result = null;
                    // An attribute getter has no user exception, so there is no try block and any
                    // runtime exception goes to the ORB.
                    $result = Iname ();
                    out = rh.createReply();
                    out.write_string($result);
                    break;
                }

            // _get_InumAttributes
            case 1:
                {
                    int $result = 0;
                    $result = InumAttributes ();
                    out = rh.createReply();
                    // CORBA long is 32 bits and maps to Java int, so write_long carries the full
                    // int.
                    out.write_long($result);
                    break;
                }

            // IaddAttribute
            case 2:
                try {
                    // Arguments must be read in exactly the order and types the client wrote them:
                    // hname as a narrow string, type as a long, value as a wide string; a
                    // mismatched read call would misalign the rest of the stream.
                    String hname = in.read_string();
                    int type = in.read_long();
                    String value = in.read_wstring();
                    IaddAttribute (hname,type,value);
                    // The operation returns void, so the normal reply has no body.
                    out = rh.createReply();
                    break;
                } catch (ICxServerError $e) {
                    // A thrown ICxServerError replaces the normal reply with an exception reply
                    // holding the marshalled error.
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out,$e);
                    break;
                }

            // IaddAttrWithDescription
            case 3:
                try {
                    String hname = in.read_string();
                    int type = in.read_long();
                    String value = in.read_wstring();
                    // description comes after value and is also read as a wide string, while hname
                    // stays a narrow string.
                    String description = in.read_wstring();
                    IaddAttrWithDescription (hname,type,value,description);
                    out = rh.createReply();
                    break;
                } catch (ICxServerError $e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out,$e);
                    break;
                }

            // IdeleteAttribute
            case 4:
                try {
                    String hname = in.read_string();
                    // Only the name is sent; the reply again carries no body.
                    IdeleteAttribute (hname);
                    out = rh.createReply();
                    break;
                } catch (ICxServerError $e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out,$e);
                    break;
                }

            // IfindAttribute
            case 5:
                try {
                    String hname = in.read_string();
                    IReposAttribute $result = null;
                    $result = IfindAttribute (hname);
                    out = rh.createReply();
                    // The returned IReposAttribute reference is marshalled by
                    // IReposAttributeHelper, so the client receives an object reference rather
                    // than a copy of the data.
                    IReposAttributeHelper.write(out,$result);
                    break;
                } catch (ICxServerError $e) {
                    out = rh.createExceptionReply();
                    ICxServerErrorHelper.write(out,$e);
                    break;
                }

            // IgetAllAttributes
            case 6:
                try {
                    // The single boolean argument is passed to IgetAllAttributes unchanged.
                    boolean ublValue = in.read_boolean();
                    IReposAttrEnum $result = null;
                    $result = IgetAllAttributes (ublValue);
                    out = rh.createReply();
                    // The result is an IReposAttrEnum object reference, which the client then
                    // calls separately.
                    IReposAttrEnumHelper.write(out,$result);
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

        // Every case that reaches this point has assigned out, either a normal reply or an
        // exception reply.
        return out;
    } // _invoke

    public abstract String Iname ();
    public abstract int InumAttributes ();
    public abstract void IaddAttribute (String hname, int type, String value) throws ICxServerError ;
    public abstract void IaddAttrWithDescription (String hname, int type, String value, String description) throws ICxServerError ;
    public abstract void IdeleteAttribute (String hname) throws ICxServerError ;
    public abstract IReposAttribute IfindAttribute (String hname) throws ICxServerError ;
    public abstract IReposAttrEnum IgetAllAttributes (boolean ublValue) throws ICxServerError ;
} // class IReposPropertyPOA
