/*
 * Serves remote requests for the four IReposBusObjSpecVerb attributes. Each incoming operation
 * name is mapped to a case number, and the matching abstract getter or setter that a concrete
 * servant supplies is called. _invoke is the entry point: it decodes arguments from the request
 * stream, calls the accessor and writes any result into a reply obtained from the handler. _this
 * and _all_interfaces tie the servant to the same repository id that the Helper uses.
 */
package PrideTia;

public abstract class IReposBusObjSpecVerbPOA
        extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, IReposBusObjSpecVerbOperations
{

    /**
     * Keyed by the wire names of the attribute accessors, which carry _get_ and _set_ prefixes;
     * each number must match a case in _invoke. Filled once at class load.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable();
    static
    {
        _methods.put ("_get_Iname", new java.lang.Integer (0));
        _methods.put ("_set_Iname", new java.lang.Integer (1));
        _methods.put ("_get_IsubscribesEvents", new java.lang.Integer (2));
        _methods.put ("_set_IsubscribesEvents", new java.lang.Integer (3));
        _methods.put ("_get_IappSpecificInfo", new java.lang.Integer (4));
        _methods.put ("_set_IappSpecificInfo", new java.lang.Integer (5));
        _methods.put ("_get_IscenarioName", new java.lang.Integer (6));
        _methods.put ("_set_IscenarioName", new java.lang.Integer (7));
    }

    public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        // An unknown name yields null here and is refused with BAD_OPERATION before any servant
        // code runs.
        java.lang.Integer __method = (java.lang.Integer)_methods.get (method);
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        switch (__method.intValue ())
        {
        //
        // attributes
        //
            case 0:  // get Iname
            {
                String Iname = (String)null;
                Iname = Iname ();
                out = handler.createReply();
                out.write_string( Iname );
                break;
            }
            // A setter reads its one argument before calling the servant and then sends an empty
            // reply. For example, _set_IsubscribesEvents maps to 3, reads one boolean, passes it
            // to IsubscribesEvents(boolean) and replies with no body.
            case 1:  // set Iname
            {
                String Iname = (String)null;
                Iname = _input.read_string ();
                Iname( Iname );
                out = handler.createReply();
                break;
            }
            case 2:  // get IsubscribesEvents
            {
                boolean IsubscribesEvents = false;
                IsubscribesEvents = IsubscribesEvents();
                out = handler.createReply();
                out.write_boolean( IsubscribesEvents );
                break;
            }
            case 3:  // set IsubscribesEvents
            {
                boolean IsubscribesEvents = false;
                IsubscribesEvents = _input.read_boolean ();
                IsubscribesEvents( IsubscribesEvents );
                out = handler.createReply();
                break;
            }
            case 4:  // get IappSpecificInfo
            {
                String IappSpecificInfo = (String)null;
                IappSpecificInfo = IappSpecificInfo ();
                out = handler.createReply();
                // This attribute travels as a wide string in both directions, unlike the other
                // string attributes, so the client side must use the same encoding.
                out.write_wstring( IappSpecificInfo );
                break;
            }
            case 5:  // set IappSpecificInfo
            {
                String IappSpecificInfo = (String)null;
                IappSpecificInfo = _input.read_wstring ();
                IappSpecificInfo( IappSpecificInfo );
                out = handler.createReply();
                break;
            }
            case 6:  // get IscenarioName
            {
                String IscenarioName = (String)null;
                IscenarioName = IscenarioName ();
                out = handler.createReply();
                out.write_string( IscenarioName );
                break;
            }
            case 7:  // set IscenarioName
            {
                String IscenarioName = (String)null;
                IscenarioName = _input.read_string ();
                IscenarioName( IscenarioName );
                out = handler.createReply();
                break;
            }

            // Reached only if the table holds a number that has no case.
            default:
                throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // A getter's reply carries the value; a setter's reply has no body.
        return out;
    }

    public abstract void Iname(String arg);

    public abstract String Iname();

    public abstract void IsubscribesEvents(boolean arg);

    public abstract boolean IsubscribesEvents();

    public abstract void IappSpecificInfo(String arg);

    public abstract String IappSpecificInfo();

    public abstract void IscenarioName(String arg);

    public abstract String IscenarioName();

    /**
     * Returns this servant's reference typed as IReposBusObjSpecVerb by narrowing the untyped
     * reference inherited from Servant.
     */
    public IReposBusObjSpecVerb _this()
    {
        return IReposBusObjSpecVerbHelper.narrow(super._this_object());
    }

    /**
     * Same as above, but the given ORB supplies the reference.
     */
    public IReposBusObjSpecVerb _this(org.omg.CORBA.ORB orb)
    {
        return IReposBusObjSpecVerbHelper.narrow(super._this_object(orb));
    }

    private static String[] __ids = {
            "IDL:PrideTia/IReposBusObjSpecVerb:1.0"};


    /**
     * Hands out a copy so callers cannot alter the shared id list.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return (String[])__ids.clone ();
    }
}

//
// IDL:PrideTia/IReposBusObjSpecVerb:1.0
//
