/*
 * Server-side base for the connector-agent control interface: a subclass implements the lifecycle
 * operations and the status query, and _invoke dispatches each request by name to one of them.
 * Every operation takes no arguments, so the request stream is never read. A reply carries
 * nothing, a status reference, or a declared user exception. _this narrows this servant's own
 * reference to IConnectorAgent.
 */
package PrideTia;

public abstract class IConnectorAgentPOA extends org.omg.PortableServer.Servant
        implements IConnectorAgentOperations, org.omg.CORBA.portable.InvokeHandler
{

    public IConnectorAgent _this ()
    {
        return IConnectorAgentHelper.narrow (super._this_object ());
    }

    public IConnectorAgent _this (org.omg.CORBA.ORB orb)
    {
        return IConnectorAgentHelper.narrow (super._this_object (orb));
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
        "IDL:PrideTia/IConnectorAgent:1.0"
    };

    /**
     * Maps each operation name exactly as sent by clients to its case number in _invoke; the two
     * must stay in step.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable ();
    static
    {
        _methods.put ("Iactivate", new java.lang.Integer (0));
        _methods.put ("Isuspend", new java.lang.Integer (1));
        _methods.put ("Iresume", new java.lang.Integer (2));
        _methods.put ("Ideactivate", new java.lang.Integer (3));
        _methods.put ("Iterminate", new java.lang.Integer (4));
        _methods.put ("Irestart", new java.lang.Integer (5));
        _methods.put ("IgetStatus", new java.lang.Integer (6));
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
        // Unknown names fail with BAD_OPERATION and completion status COMPLETED_MAYBE, before any
        // operation runs.
        if (mKey == null)
            throw new org.omg.CORBA.BAD_OPERATION (0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        switch (mKey.intValue ())
        {
        case 0:   // PrideTia/IConnectorAgent/Iactivate
        {
            // The declared ICxServerError is turned into an exception reply so the client receives
            // it as a typed user exception; other exceptions are not caught here and go back to
            // the ORB.
            try
            {
                this.Iactivate ();
                out = handler.createReply ();
            }
            catch (ICxServerError error)
            {
                out = handler.createExceptionReply ();
                ICxServerErrorHelper.write (out, error);
            }
        }
        break;

        case 1:   // PrideTia/IConnectorAgent/Isuspend
        {
            // Isuspend, Iresume, Ideactivate and Iterminate declare no user exceptions, so they
            // only produce an empty normal reply.
            this.Isuspend ();
            out = handler.createReply ();
        }
        break;

        case 2:   // PrideTia/IConnectorAgent/Iresume
        {
            this.Iresume ();
            out = handler.createReply ();
        }
        break;

        case 3:   // PrideTia/IConnectorAgent/Ideactivate
        {
            this.Ideactivate ();
            out = handler.createReply ();
        }
        break;

        case 4:   // PrideTia/IConnectorAgent/Iterminate
        {
            this.Iterminate ();
            out = handler.createReply ();
        }
        break;

        case 5:   // PrideTia/IConnectorAgent/Irestart
        {
            try
            {
                this.Irestart ();
                out = handler.createReply ();
            }
            catch (ICxServerError error)
            {
                out = handler.createExceptionReply ();
                ICxServerErrorHelper.write (out, error);
            }
        }
        break;

        case 6:   // PrideTia/IConnectorAgent/IgetStatus
        {
            try
            {
                final PrideTia.IConnStatus _result;
                _result = this.IgetStatus ();
                // The reply is created only after IgetStatus returns, so a thrown
                // ICwServerNullException never leaves a half-written normal reply; the status
                // object is sent as an object reference through IConnStatusHelper.
                out = handler.createReply ();
                IConnStatusHelper.write (out, _result);
            }
            catch (ICwServerNullException error)
            {
                out = handler.createExceptionReply ();
                ICwServerNullExceptionHelper.write (out, error);
            }
        }
        break;

        default:
            // Reachable only when _methods holds a number not handled above.
            throw new org.omg.CORBA.BAD_OPERATION (0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
        return out;
    }

}
