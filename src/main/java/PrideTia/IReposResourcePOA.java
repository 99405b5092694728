/*
 * Server-side skeleton for IReposResource: the ORB hands each incoming request to _invoke, which
 * unmarshals arguments, calls the matching abstract method that a concrete subclass must supply,
 * and marshals the result or a declared exception into the reply. The static _methods table turns
 * the wire operation name into a case number for the switch, so its keys and indexes must stay in
 * step with the case labels. _this and _all_interfaces give a typed reference and the supported
 * repository ids.
 */
package PrideTia;

/**
 * Corba ORB Servant. 
 */
public abstract class IReposResourcePOA extends org.omg.PortableServer.Servant
        implements IReposResourceOperations, org.omg.CORBA.portable.InvokeHandler
{

    //
    // Implement IDL operations as Java methods
    //

    //
    // Attributes
    //
    @Override
    public abstract String Iname();

    @Override
    public abstract String IownerName();

    @Override
    public abstract String IownerType();

    @Override
    public abstract int Ivalue();

    @Override
    public abstract void Ivalue(int value);

    @Override
    public abstract IResourcePoolAllocation [] IgetResourcePoolAllocation() throws PrideTia.ICwServerException;

    @Override
    public abstract void IsetResourcePoolAllocation(IResourcePoolAllocation [] Iaps) throws PrideTia.ICwServerException;

    @Override
    public abstract void Isave() throws PrideTia.ICwServerException;

    /**
     * Returns a typed reference for this servant by narrowing the object from _this_object through
     * IReposResourceHelper; the overload below names the ORB explicitly.
     */
    public IReposResource _this()
    {
        return IReposResourceHelper.narrow(_this_object());
    }

    public IReposResource _this(org.omg.CORBA.ORB orb)
    {
        return IReposResourceHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte [] objid)
    {
        // A copy is returned so callers cannot change the shared static id list.
        return (String[])__ids.clone();
    }
    private static String[] __ids =
            {
                "IDL:PrideTia/IReposResource:1.0"};
    /**
     * Filled once by the static block and only read afterwards; attributes are registered under
     * their IDL names with _get_ and _set_ prefixes, so a client reading Ivalue arrives as
     * "_get_Ivalue" and maps to case 3.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable();

    static
    {
        _methods.put("_get_Iname", new java.lang.Integer(0));
        _methods.put("_get_IownerName", new java.lang.Integer(1));
        _methods.put("_get_IownerType", new java.lang.Integer(2));
        _methods.put("_get_Ivalue", new java.lang.Integer(3));
        _methods.put("_set_Ivalue", new java.lang.Integer(4));
        _methods.put("IgetResourcePoolAllocation", new java.lang.Integer(5));
        _methods.put("IsetResourcePoolAllocation", new java.lang.Integer(6));
        _methods.put("Isave", new java.lang.Integer(7));
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                                       org.omg.CORBA.portable.InputStream in,
                                                       org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        // An unknown operation name yields null here and is rejected with BAD_OPERATION before any
        // argument is read.
        java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        switch (__method.intValue())
        {
            // attribute Iname
            case 0: // PrideTia/IReposResource/_get_Iname
                // $result is declared in this case but is in scope for the whole switch body, so
                // cases 1 and 2 reuse it.
                String $result = null;
                $result = this.Iname();
                out = $rh.createReply();
                out.write_string($result);
                break;
            // attribute IownerName
            case 1: // PrideTia/IReposResource/_get_IownerName
                $result = null;
                $result = this.IownerName();
                out = $rh.createReply();
                out.write_string($result);
                break;
            // attribute IownerType
            case 2: // PrideTia/IReposResource/_get_IownerType
                $result = null;
                $result = this.IownerType();
                out = $rh.createReply();
                out.write_string($result);
                break;
            // attribute Ivalue
            case 3: // PrideTia/IReposResource/_get_Ivalue
                int $result2 = 0;
                $result2 = this.Ivalue();
                out = $rh.createReply();
                // The int attribute travels as an IDL long, a 32-bit value, using write_long here
                // and read_long in the setter case.
                out.write_long($result2);
                break;
            case 4: // PrideTia/IReposResource/_set_Ivalue
                // The setter takes its single argument straight from the request stream and
                // replies with an empty body.
                this.Ivalue(in.read_long());
                out = $rh.createReply();
                break;
            case 5: // PrideTia/IReposResource/IgetResourcePoolAllocation
                try
                {
                    IResourcePoolAllocation $result3[] = null;
                    $result3 = this. IgetResourcePoolAllocation ( );
                    out = $rh.createReply();
                    IResourcePoolAllocationArrayHelper.write(out, $result3);
                }
                catch(PrideTia.ICwServerException $ex)
                {
                    // The declared exception becomes a user-exception reply instead of escaping;
                    // any other exception from the implementation leaves _invoke uncaught.
                    out = $rh.createExceptionReply();
                    PrideTia.ICwServerExceptionHelper.write(out, $ex);
                }
                break;
            case 6: // PrideTia/IReposResource/IsetResourcePoolAllocation
            {
                try
                {
                    IResourcePoolAllocation Iaps[] = IResourcePoolAllocationArrayHelper.read(in);
                    this.IsetResourcePoolAllocation(Iaps);
                    out = $rh.createReply();
                }
                catch(PrideTia.ICwServerException $ex)
                {
                    out = $rh.createExceptionReply();
                    PrideTia.ICwServerExceptionHelper.write(out, $ex);
                }
                break;
            }
            case 7: // PrideTia/IReposResource/Isave
            {
                try
                {
                    // Isave takes no arguments, so nothing is read from the stream; success sends
                    // an empty reply.
                    this.Isave();
                    out = $rh.createReply();
                }
                catch(PrideTia.ICwServerException $ex)
                {
                    out = $rh.createExceptionReply();
                    PrideTia.ICwServerExceptionHelper.write(out, $ex);
                }
                break;
            }
            default:
                // Reached only if _methods holds an index with no case label.
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        return out;
    } // _invoke

} // class IReposResourcePOA
