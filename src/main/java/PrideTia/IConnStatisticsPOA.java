/*
 * Server-side base for the connector statistics interface: a subclass supplies the read-only
 * attribute getters, and _invoke turns each incoming request into a call on one of them. An
 * incoming operation name is mapped through the static _methods table to a case number, the
 * matching getter runs, and its value is marshalled into the reply created by the ResponseHandler.
 * _this activates or looks up this servant and narrows the resulting reference to IConnStatistics.
 */
package PrideTia;

public abstract class IConnStatisticsPOA extends org.omg.PortableServer.Servant
        implements IConnStatisticsOperations, org.omg.CORBA.portable.InvokeHandler
{

    public IConnStatistics _this ()
    {
        return IConnStatisticsHelper.narrow (super._this_object ());
    }

    public IConnStatistics _this (org.omg.CORBA.ORB orb)
    {
        return IConnStatisticsHelper.narrow (super._this_object (orb));
    }

    /**
     * Returns a copy of the repository id list so callers cannot change the shared static array.
     */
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
        "IDL:PrideTia/IConnStatistics:1.0"
    };

    /**
     * Keys are the wire names CORBA uses for reading IDL attributes, a _get_ prefix plus the
     * attribute name; each value must match a case label in _invoke.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable ();

    static
    {
        _methods.put ("_get_startTime", new java.lang.Integer (0));
        _methods.put ("_get_lastPingTime", new java.lang.Integer (1));
        _methods.put ("_get_lastPingRespTime", new java.lang.Integer (2));
        _methods.put ("_get_totalSubDevFromConnector", new java.lang.Integer (3));
        _methods.put ("_get_totalSubDevToCollabs", new java.lang.Integer (4));
        _methods.put ("_get_totalMapExecutions", new java.lang.Integer (5));
        _methods.put ("_get_totalMapFailures", new java.lang.Integer (6));
        _methods.put ("_get_totalDeliveryFailures", new java.lang.Integer (7));
        _methods.put ("_get_totalConsumes", new java.lang.Integer (8));
        _methods.put ("_get_currentConsumesPending", new java.lang.Integer (9));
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
        // An unknown operation name is rejected with BAD_OPERATION before anything is read or
        // called.
        final Integer mKey = (Integer)_methods.get (method);
        if (mKey == null)
            throw new org.omg.CORBA.BAD_OPERATION (0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        // No case reads from the request stream because attribute getters take no arguments. For
        // example, a request named _get_totalConsumes maps to 8, so totalConsumes() is called and
        // its int is written as an IDL long.
        switch (mKey.intValue ())
        {
        case 0:{
                // Cases 0 to 2 return Java long values and are written as 64-bit IDL long long;
                // cases 3 to 9 return int and use the 32-bit write_long.
                long _result = 0;
                _result = this.startTime ();
                out = handler.createReply ();
                out.write_longlong (_result);
            }
            break;
        case 1:{
                long _result = 0;
                _result = this.lastPingTime ();
                out = handler.createReply ();
                out.write_longlong (_result);
            }
            break;
        case 2:{
                long _result = 0;
                _result = this.lastPingRespTime ();
                out = handler.createReply ();
                out.write_longlong (_result);
            }
            break;
        case 3:{
                int _result = 0;
                _result = this.totalSubDevFromConnector ();
                out = handler.createReply ();
                out.write_long (_result);
            }
            break;
        case 4:{
                int _result = 0;
                _result = this.totalSubDevToCollabs ();
                out = handler.createReply ();
                out.write_long (_result);
            }
            break;
        case 5:{
                int _result = 0;
                _result = this.totalMapExecutions ();
                out = handler.createReply ();
                out.write_long (_result);
            }
            break;
        case 6:{
                int _result = 0;
                _result = this.totalMapFailures ();
                out = handler.createReply ();
                out.write_long (_result);
            }
            break;
        case 7:{
                int _result = 0;
                _result = this.totalDeliveryFailures ();
                out = handler.createReply ();
                out.write_long (_result);
            }
            break;
        case 8:{
                int _result = 0;
                _result = this.totalConsumes ();
                out = handler.createReply ();
                out.write_long (_result);
            }
            break;
        case 9:{
                int _result = 0;
                _result = this.currentConsumesPending ();
                out = handler.createReply ();
                out.write_long (_result);
            }
            break;
        // Reached only if _methods holds a number with no case here, so the table and the switch
        // must be kept in step.
        default:
            throw new org.omg.CORBA.BAD_OPERATION (0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
        return out;
    }
}
