/*
 * Server-side skeleton for an enumeration of IReposScenario references: _invoke looks up the
 * operation name in _methods, calls IhasMoreElements or InextElement on the concrete subclass, and
 * writes the boolean or the scenario reference into the reply. The skeleton keeps no enumeration
 * state of its own; any position in the sequence is held by the subclass.
 */
package PrideTia;

/**
 * Corba ORB Servant. 
 */
public abstract class IReposScenarioEnumPOA extends org.omg.PortableServer.Servant
        implements IReposScenarioEnumOperations, org.omg.CORBA.portable.InvokeHandler
{

    //
    // Implement IDL operations as Java methods
    //
    @Override
    public abstract boolean IhasMoreElements();

    @Override
    public abstract IReposScenario InextElement() throws PrideTia.ICxServerError;

    public IReposScenarioEnum _this()
    {
        return IReposScenarioEnumHelper.narrow(_this_object());
    }

    public IReposScenarioEnum _this(org.omg.CORBA.ORB orb)
    {
        return IReposScenarioEnumHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte [] objid)
    {
        return (String[])__ids.clone();
    }
    private static String[] __ids =
            {
                "IDL:PrideTia/IReposScenarioEnum:1.0"};
    /**
     * Two entries, matching case labels 0 and 1 below.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable();

    static
    {
        _methods.put("IhasMoreElements", new java.lang.Integer(0));
        _methods.put("InextElement", new java.lang.Integer(1));
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                                       org.omg.CORBA.portable.InputStream in,
                                                       org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        // Lookup is by exact operation name; anything else ends in BAD_OPERATION with completion
        // status COMPLETED_MAYBE.
        java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        switch (__method.intValue())
        {
            // operation IhasMoreElements
            case 0: // PrideTia/IReposScenarioEnum/IhasMoreElements
                boolean $result4 = false;
                $result4 = this.IhasMoreElements();
                out = $rh.createReply();
                out.write_boolean($result4);
                break;
            case 1: // PrideTia/IReposScenarioEnum/InextElement
                try
                {
                    PrideTia.IReposScenario $result5 = null;
                    $result5 = this. InextElement ( );
                    out = $rh.createReply();
                    // The returned scenario goes out as an object reference, so the client
                    // receives a proxy, not a copy of the scenario data.
                    PrideTia.IReposScenarioHelper.write(out, $result5);
                }
                catch(PrideTia.ICxServerError $ex)
                {
                    // Only ICxServerError becomes an exception reply; IhasMoreElements declares
                    // none, so case 0 has no handler.
                    out = $rh.createExceptionReply();
                    PrideTia.ICxServerErrorHelper.write(out, $ex);
                }
                break;
            default:
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        return out;
    } // _invoke

} // class IReposScenarioEnumPOA
