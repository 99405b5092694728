/*
 * Server-side base for the status interface, whose single operation is reading the Status
 * attribute. _invoke looks the request name up in _methods, calls the subclass's Status(), and
 * writes the int result into a normal reply; _this narrows this servant's reference to
 * IConnStatus.
 */
package PrideTia;

public abstract class IConnStatusPOA extends org.omg.PortableServer.Servant
        implements IConnStatusOperations, org.omg.CORBA.portable.InvokeHandler
{

    public IConnStatus _this ()
    {
        return IConnStatusHelper.narrow (super._this_object ());
    }

    public IConnStatus _this (org.omg.CORBA.ORB orb)
    {
        return IConnStatusHelper.narrow (super._this_object (orb));
    }

    public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
    {
        try
        {
            return (String[])__ids.clone ();
        }
        catch (Throwable throwable)
        {
            throw throwable;
        }
    }

    private static String[] __ids =
    {
        "IDL:PrideTia/IConnStatus:1.0"
    };

    private static java.util.Hashtable _methods = new java.util.Hashtable ();
    static
    {
        // _get_Status is the name a client sends to read the Status attribute; the value 0 selects
        // the only case in _invoke.
        _methods.put ("_get_Status", new java.lang.Integer (0));
    }

    //
    // Service invocation
    //
    // @param method name
    // @param request
    // @param handler
    // @see org.omg.CORBA.portable.InvokeHandler#_invoke(String, org.omg.CORBA.portable.InputStream, org.omg.CORBA.portable.ResponseHandler)
    //
    public org.omg.CORBA.portable.OutputStream _invoke (final String method,
                                                        final org.omg.CORBA.portable.InputStream request,
                                                        final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        final Integer mKey = (Integer)_methods.get (method);
        // Any other name, including plain Status, fails with BAD_OPERATION.
        if (mKey == null)
            throw new org.omg.CORBA.BAD_OPERATION (0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        switch (mKey.intValue ())
        {
        case 0:{
                int _result = 0;
                _result = this.Status ();
                out = handler.createReply ();
                // An IDL long is 32 bits, matching the Java int returned by Status().
                out.write_long (_result);
            }
            break;
        default:
            throw new org.omg.CORBA.BAD_OPERATION (0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
        return out;
    }

}
