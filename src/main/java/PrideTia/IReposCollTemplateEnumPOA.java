/*
 * Dispatches remote calls on a collaboration-template enumeration to the two abstract methods that
 * a concrete servant implements. _invoke looks up the operation name in a static table, runs the
 * matching case and returns the reply stream. InextElement results are marshalled as
 * IReposCollaborationTemplate references through their Helper.
 */
package PrideTia;

public abstract class IReposCollTemplateEnumPOA
        extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, PrideTia.IReposCollTemplateEnumOperations
{

    /**
     * Maps operation names to case numbers in _invoke; filled once when the class initializes.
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
        // Unknown names are refused with BAD_OPERATION without reaching the servant.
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

            case 1:  // PrideTia::IReposCollaborationTemplate InextElement()
            {
                PrideTia.IReposCollaborationTemplate $result = null;
                // ICxServerError becomes an exception reply carrying the marshalled error, so the
                // client receives the declared exception; no other exception is caught here.
                try
                {
                    $result = this.InextElement ();
                    out = handler.createReply();
                    PrideTia.IReposCollaborationTemplateHelper.write (out, $result);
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

    public abstract PrideTia.IReposCollaborationTemplate InextElement() throws PrideTia.ICxServerError;

    /**
     * Typed reference to this servant, narrowed through the Helper.
     */
    public PrideTia.IReposCollTemplateEnum _this()
    {
        return PrideTia.IReposCollTemplateEnumHelper.narrow(super._this_object());
    }

    public PrideTia.IReposCollTemplateEnum _this(org.omg.CORBA.ORB orb)
    {
        return PrideTia.IReposCollTemplateEnumHelper.narrow(super._this_object(orb));
    }

    private static String[] __ids = {
            "IDL:PrideTia/IReposCollTemplateEnum:1.0"};


    /**
     * Returns a copy so the static id array stays unchanged.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return (String[])__ids.clone ();
    }
}

//
// IDL:PrideTia/IReposCollTemplateEnum:1.0
//
