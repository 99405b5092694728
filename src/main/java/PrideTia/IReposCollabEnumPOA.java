/*
 * Dispatches remote calls on a collaboration enumeration to the two abstract methods a concrete
 * servant implements. _invoke resolves the operation name through a static table, runs the
 * matching case and returns the reply stream. InextElement results are marshalled as
 * IReposCollaboration references through their Helper.
 */
package PrideTia;

public abstract class IReposCollabEnumPOA
        extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, PrideTia.IReposCollabEnumOperations
{

    /**
     * Maps operation names to the case numbers used in _invoke; loaded once at class
     * initialization.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable();
    static
    {
        _methods.put ("IhasMoreElements", new java.lang.Integer (0));
        _methods.put ("InextElement", new java.lang.Integer (1));
    }

    public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        java.lang.Integer __method = (java.lang.Integer)_methods.get (method);
        // Names not in the table are rejected with BAD_OPERATION before the servant is called.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        switch (__method.intValue ())
        {
            case 0:  // CORBA::Boolean IhasMoreElements()
            {
                boolean $result = false;
                $result = this.IhasMoreElements ();
                out = handler.createReply();
                out.write_boolean ($result);
                break;
            }

            case 1:  // PrideTia::IReposCollaboration InextElement()
            {
                PrideTia.IReposCollaboration $result = null;
                // A thrown ICxServerError is sent back as an exception reply holding the
                // marshalled error; any other exception escapes this method.
                try
                {
                    $result = this.InextElement ();
                    out = handler.createReply();
                    PrideTia.IReposCollaborationHelper.write (out, $result);
                } catch (PrideTia.ICxServerError $ex)
                {
                    out = handler.createExceptionReply ();
                    PrideTia.ICxServerErrorHelper.write (out, $ex);
                }
                break;
            }

            default:
                throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        return out;
    }

    public abstract boolean IhasMoreElements();

    public abstract PrideTia.IReposCollaboration InextElement() throws PrideTia.ICxServerError;

    /**
     * Typed reference to this servant, obtained by narrowing through the Helper.
     */
    public PrideTia.IReposCollabEnum _this()
    {
        return PrideTia.IReposCollabEnumHelper.narrow(super._this_object());
    }

    public PrideTia.IReposCollabEnum _this(org.omg.CORBA.ORB orb)
    {
        return PrideTia.IReposCollabEnumHelper.narrow(super._this_object(orb));
    }

    private static String[] __ids = {
            "IDL:PrideTia/IReposCollabEnum:1.0"};


    /**
     * Returns a copy, leaving the shared id array untouched.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return (String[])__ids.clone ();
    }
}

//
// IDL:PrideTia/IReposCollabEnum:1.0
//
