/*
 * Server-side CORBA skeleton for the IReposScenario interface. Each incoming request reaches
 * _invoke with an operation name. The static table maps that name to a case index. The matching
 * case unmarshals any arguments from the input stream and calls an abstract operation that a
 * subclass implements. It then marshals either the result into a normal reply or a declared user
 * exception into an exception reply, both created by the response handler. Attribute accessors
 * travel under names prefixed with _get_ and _set_.
 */
package PrideTia;

import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IReposScenarioPOA extends Servant
    implements IReposScenarioOperations, org.omg.CORBA.portable.InvokeHandler
{

    /**
     * Maps each operation name received on the wire to the case number used by the switch in
     * _invoke. The static block fills it once, and after that it is only read.
     */
    static private java.util.Hashtable _methods = new java.util.Hashtable();

    static
    {
        // Iname gets only a _get_ entry and no _set_ entry. A remote request to set it is
        // therefore unknown and is rejected with BAD_OPERATION.
        _methods.put( "_get_Iname" , new java.lang.Integer(0));
        _methods.put( "_get_Iversion" , new java.lang.Integer(1));
        _methods.put( "_set_Iversion" , new java.lang.Integer(2));
        _methods.put( "_get_Idescription" , new java.lang.Integer(3));
        _methods.put( "_set_Idescription" , new java.lang.Integer(4));
        _methods.put( "_get_Icontent" , new java.lang.Integer(5));
        _methods.put( "_set_Icontent" , new java.lang.Integer(6));
        _methods.put( "IcreateEmptyProperty" , new java.lang.Integer(7));
        _methods.put( "IaddProperty" , new java.lang.Integer(8));
        _methods.put( "IdeleteProperty" , new java.lang.Integer(9));
        _methods.put( "IgetProperty" , new java.lang.Integer(10));
        _methods.put( "IgetAllProperties" , new java.lang.Integer(11));
        _methods.put( "IcreateEmptyModelScenario" , new java.lang.Integer(12));
        _methods.put( "IgetModelScenario" , new java.lang.Integer(13));
    }

    /**
     * Dispatch returns the reply stream that the response handler built. Any unchecked exception
     * thrown by an operation, and any exception not listed in that operation's catch clauses,
     * propagates out of this method instead of being encoded here.
     */
    public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
        // An unknown operation name fails before anything is read from the stream, so the reported
        // completion status is COMPLETED_MAYBE rather than a partial result.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        switch (__method.intValue ())
        {
       
            case 0:  // PrideTia/IReposScenario/_get_Iname
            {
                String $result = null;
                $result = this.Iname ();
                // The reply is created only after the operation returns. If the operation throws,
                // no normal reply has been started.
                out = $rh.createReply();
                out.write_string ($result);
                break;
            }

            case 1:  // PrideTia/IReposScenario/_get_Iversion
            {
                String $result = null;
                $result = this.Iversion ();
                out = $rh.createReply();
                out.write_string ($result);
                break;
            }

            case 2:  // PrideTia/IReposScenario/_set_Iversion
            {
                // Setters read the single new value, apply it, and send an empty reply with no
                // return value.
                String newIversion = in.read_string ();
                this.Iversion (newIversion);
                out = $rh.createReply();
                break;
            }

            case 3:  // PrideTia/IReposScenario/_get_Idescription
            {
                String $result = null;
                $result = this.Idescription ();
                out = $rh.createReply();
                // Idescription and Icontent travel as wide strings, while Iname and Iversion use
                // narrow strings. The client must encode each attribute the same way for decoding
                // to line up.
                out.write_wstring ($result);
                break;
            }

            case 4:  // PrideTia/IReposScenario/_set_Idescription
            {
                String newIdescription = in.read_wstring ();
                this.Idescription (newIdescription);
                out = $rh.createReply();
                break;
            }

            case 5:  // PrideTia/IReposScenario/_get_Icontent
            {
                String $result = null;
                $result = this.Icontent ();
                out = $rh.createReply();
                out.write_wstring ($result);
                break;
            }

            case 6:  // PrideTia/IReposScenario/_set_Icontent
            {
                String newIcontent = in.read_wstring ();
                this.Icontent (newIcontent);
                out = $rh.createReply();
                break;
            }

            case 7:  // PrideTia/IReposScenario/IcreateEmptyProperty
            {
                // This operation declares two user exceptions. Each one is caught separately and
                // written with its own helper, so the client can re-raise the exact type.
                try {
                    String IpropertyId = in.read_string ();
                    PrideTia.IReposProperty $result = null;
                    $result = this.IcreateEmptyProperty (IpropertyId);
                    out = $rh.createReply();
                    PrideTia.IReposPropertyHelper.write (out,$result);
                }
                catch (PrideTia.ICxServerError $ex)
                {
                    // The exception reply replaces out. Because createReply comes after the call,
                    // no normal reply has been written yet.
                    out = $rh.createExceptionReply ();
                    PrideTia.ICxServerErrorHelper.write (out, $ex);
                }
                catch (PrideTia.ICwServerException $ex)
                {
                    out = $rh.createExceptionReply ();
                    PrideTia.ICwServerExceptionHelper.write (out, $ex);
                }
                break;
            }

            case 8:  // PrideTia/IReposScenario/IaddProperty
            {
                try {
                    // The argument arrives as an object reference, read and narrowed through the
                    // property helper.
                    PrideTia.IReposProperty property = PrideTia.IReposPropertyHelper.read (in);
                    this.IaddProperty (property);
                    out = $rh.createReply();
                }
                catch (PrideTia.ICxServerError $ex)
                {
                    out = $rh.createExceptionReply ();
                    PrideTia.ICxServerErrorHelper.write (out, $ex);
                }
                break;
            }

            case 9:  // PrideTia/IReposScenario/IdeleteProperty
            {
                try {
                    String IpropertyId = in.read_string ();
                    this.IdeleteProperty (IpropertyId);
                    out = $rh.createReply();
                }
                catch (PrideTia.ICxServerError $ex)
                {
                    out = $rh.createExceptionReply ();
                    PrideTia.ICxServerErrorHelper.write (out, $ex);
                }
                break;
            }

            case 10:  // PrideTia/IReposScenario/IgetProperty
            {
                try {
                    String IpropertyId = in.read_string ();
                    PrideTia.IReposProperty $result = null;
                    $result = this.IgetProperty (IpropertyId);
                    out = $rh.createReply();
                    PrideTia.IReposPropertyHelper.write (out,$result);
                }
                catch (PrideTia.ICxServerError $ex)
                {
                    out = $rh.createExceptionReply ();
                    PrideTia.ICxServerErrorHelper.write (out, $ex);
                }
                break;
            }

            case 11:  // PrideTia/IReposScenario/IgetAllProperties
            {
                try {
                    PrideTia.IReposPropEnum $result = null;
                    $result = this.IgetAllProperties ();
                    out = $rh.createReply();
                    PrideTia.IReposPropEnumHelper.write (out,$result);
                }
                catch (PrideTia.ICwServerNullException $ex)
                {
                    out = $rh.createExceptionReply ();
                    PrideTia.ICwServerNullExceptionHelper.write (out, $ex);
                }
                break;
            }

            case 12:  // PrideTia/IReposScenario/IcreateEmptyModelScenario
            {
                try {
                    PrideTia.IModelScenario $result = null;
                    $result = this.IcreateEmptyModelScenario ();
                    out = $rh.createReply();
                    PrideTia.IModelScenarioHelper.write (out,$result);
                }
                catch (PrideTia.ICwServerNullException $ex)
                {
                    out = $rh.createExceptionReply ();
                    PrideTia.ICwServerNullExceptionHelper.write (out, $ex);
                }
                break;
            }

            case 13:  // PrideTia/IReposScenario/IgetModelScenario
            {
                try {
                    PrideTia.IModelScenario $result = null;
                    $result = this.IgetModelScenario ();
                    out = $rh.createReply();
                    PrideTia.IModelScenarioHelper.write (out,$result);
                }
                catch (PrideTia.ICxServerError $ex)
                {
                    out = $rh.createExceptionReply ();
                    PrideTia.ICxServerErrorHelper.write (out, $ex);
                }
                break;
            }

            // The table holds only the values 0 through 13, each with its own case. This branch is
            // reached only if the table gains an entry without a matching case.
            default:
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        return out;
    } // _invoke

    /**
     * Abstract operations that the switch above calls. A concrete servant, such as the tie class,
     * supplies them.
     */
    public abstract PrideTia.IModelScenario IgetModelScenario()
        throws ICxServerError;

    public abstract PrideTia.IModelScenario IcreateEmptyModelScenario()
        throws ICwServerNullException;

    public abstract PrideTia.IReposPropEnum IgetAllProperties()
        throws ICwServerNullException;

    public abstract PrideTia.IReposProperty IgetProperty(String propertyId)
        throws ICxServerError;

    public abstract void IdeleteProperty(String propertyId)
        throws ICxServerError;

    public abstract void IaddProperty(PrideTia.IReposProperty property)
        throws ICxServerError;

    public abstract PrideTia.IReposProperty IcreateEmptyProperty(String propertyId)
        throws ICxServerError, ICwServerException;

    /**
     * The overloads with one argument are attribute setters, and those without arguments are
     * getters.
     */
    public abstract void Icontent(String newIcontent);

    public abstract String Icontent();

    public abstract void Idescription(String newIdescription);

    public abstract String Idescription();

    public abstract void Iversion(String newIversion);

    public abstract String Iversion();

    public abstract String Iname();

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
        "IDL:PrideTia/IReposScenario:1.0"};

    /**
     * Both arguments are ignored. A clone is returned so that callers cannot change the shared id
     * array.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return (String[])__ids.clone ();
    }

    /**
     * Obtains the object reference for this servant from the ORB machinery and narrows it to the
     * IReposScenario type.
     */
    public IReposScenario _this() 
    {
        return IReposScenarioHelper.narrow(
        super._this_object());
    }

    /**
     * Same as the method above, but uses the given ORB when obtaining the reference.
     */
    public IReposScenario _this(org.omg.CORBA.ORB orb) 
    {
        return IReposScenarioHelper.narrow(
        super._this_object(orb));
    }


} // class IReposScenarioPOA
