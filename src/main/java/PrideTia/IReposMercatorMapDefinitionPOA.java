/*
 * Serves remote calls on a map definition object: a subclass implements the abstract operations,
 * and each incoming request reaches _invoke with its operation name. _invoke looks the name up in
 * the static _methods table to get an ordinal and switches on it. It then unmarshals the arguments
 * from the request stream and calls the matching abstract method on this. Finally it builds either
 * a normal reply carrying any result or, for a declared user exception, an exception reply
 * carrying that exception. The _this methods narrow the servant's reference through
 * IReposMercatorMapDefinitionHelper, and _all_interfaces reports the single repository id.
 */
package PrideTia;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Servant supplies the POA-side servant behaviour; implementing InvokeHandler is what gives the
 * ORB the _invoke entry point for raw requests.
 */
public abstract class IReposMercatorMapDefinitionPOA extends Servant
 implements IReposMercatorMapDefinitionOperations, InvokeHandler
{

  /**
   * narrow turns the plain reference from super._this_object() into the interface type, returning
   * it as is if it already implements the interface, or otherwise wrapping its delegate in a stub.
   */
  public IReposMercatorMapDefinition _this()
  {
    return IReposMercatorMapDefinitionHelper.narrow(super._this_object());
  }

  /**
   * Uses the same narrowing as _this(), but the reference comes from _this_object(orb), so the
   * caller chooses the ORB.
   */
  public IReposMercatorMapDefinition _this(ORB orb)
  {
    return IReposMercatorMapDefinitionHelper.narrow(super._this_object(orb));
  }

  /**
   * Ignores poa and objectId because every instance reports the same ids; cloning means that a
   * caller who edits the returned array cannot change __ids for later calls.
   */
  public String[] _all_interfaces(
    POA poa, byte[] objectId)
  {
    return (String[])__ids.clone();
  }

  /**
   * Holds one repository id, the same string that IReposMercatorMapDefinitionHelper.id() returns;
   * keep the two equal so that the id this servant reports matches the one narrow checks with
   * _is_a.
   */
  private static String[] __ids = {
    "IDL:PrideTia/IReposMercatorMapDefinition:1.0"};

  /**
   * Maps each operation name to the ordinal that the switch in _invoke uses; it is filled once in
   * the static block and only read afterwards, so a new operation needs both an entry here and a
   * case with the same number.
   */
  private static Hashtable _methods = new Hashtable();
  /**
   * Ordinals run from 0 to 35, mostly with a setter followed by its getter; the number has no
   * meaning beyond selecting a case.
   */
  static
  {
    _methods.put("IsetInstanceAttributes", new Integer(0));
    _methods.put("IgetInstanceAttributes", new Integer(1));
    _methods.put("IsetName", new Integer(2));
    _methods.put("IgetName", new Integer(3));
    _methods.put("IsetPathToMercMap", new Integer(4));
    _methods.put("IgetPathToMercMap", new Integer(5));
    _methods.put("IsetStatus", new Integer(6));
    _methods.put("IgetStatus", new Integer(7));
    _methods.put("IsetAuditOpt", new Integer(8));
    _methods.put("IgetAuditOpt", new Integer(9));
    _methods.put("IsetSrcOverride", new Integer(10));
    _methods.put("IgetSrcOverride", new Integer(11));
    _methods.put("IsetDestOverride", new Integer(12));
    _methods.put("IgetDestOverride", new Integer(13));
    _methods.put("IsetOutputOpt", new Integer(14));
    _methods.put("IgetOutputOpt", new Integer(15));
    _methods.put("IsetInputOpt", new Integer(16));
    _methods.put("IgetInputOpt", new Integer(17));
    _methods.put("IsetTraceOpt", new Integer(18));
    _methods.put("IgetTraceOpt", new Integer(19));
    _methods.put("IsetODBCDataSrc", new Integer(20));
    _methods.put("IgetODBCDataSrc", new Integer(21));
    _methods.put("IsetODBCUserName", new Integer(22));
    _methods.put("IgetODBCUserName", new Integer(23));
    _methods.put("IsetODBCPassword", new Integer(24));
    _methods.put("IgetODBCPassword", new Integer(25));
    _methods.put("IsetSrcBusObj", new Integer(26));
    _methods.put("IgetSrcBusObj", new Integer(27));
    _methods.put("IsetDestBusObj", new Integer(28));
    _methods.put("IgetDestBusObj", new Integer(29));
    _methods.put("IsetConsumeFailSupported", new Integer(30));
    _methods.put("IgetConsumeFailSupported", new Integer(31));
    _methods.put("IsetIsConfigured", new Integer(32));
    _methods.put("IgetIsConfigured", new Integer(33));
    _methods.put("Isave", new Integer(34));
    _methods.put("IsaveInsert", new Integer(35));
  }

  /**
   * method is the operation name from the request, _input holds its marshalled arguments, and
   * handler creates the reply stream; the stream returned here is what goes back to the caller.
   */
  public OutputStream _invoke(
    String method,
    InputStream _input,
    ResponseHandler handler)
  {
    // Every case below either assigns a reply stream to this variable or throws, so it is never
    // returned as null from a matched case.
    OutputStream _out = null;
    // Check whether the method name is recognized
    // If yes, retrieve its ordinal identifying number
    Integer __method = (Integer)_methods.get ( method );
    // A name missing from the table fails with BAD_OPERATION (minor code 0) before any argument is
    // read, so no implementation method runs.
    if ( __method == null )
      throw new BAD_OPERATION ( 0,
        CompletionStatus.COMPLETED_MAYBE );
    // Example: "IgetStatus" maps to 7, so case 7 reads no arguments, calls IgetStatus, and writes
    // the returned int into the reply with write_long.
    switch ( __method.intValue () )
    {
        case 0: // IsetInstanceAttributes
        {
            try
            {
                // Arguments must be read from _input in the order the caller wrote them; here the
                // struct is unmarshalled by its helper before the implementation sees it.
                MercatorMapInstanceAttributes mmia = MercatorMapInstanceAttributesHelper.read ( _input );
                this.IsetInstanceAttributes ( mmia );
                // The reply is created only after the call returns, so if IsetInstanceAttributes
                // throws, no normal reply exists and the catch builds an exception reply instead.
                _out = handler.createReply ();
            }
            catch ( ICxServerError __ex )
            {
                // createExceptionReply has to come first, because the helper writes the exception
                // into the stream that it returns.
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            break;
        }
        case 1: // IgetInstanceAttributes
        {
            try
            {
                MercatorMapInstanceAttributes __result = null;
                // If the call throws, __result is never written; only the exception reply built in
                // the matching catch is sent.
                __result = this.IgetInstanceAttributes ();
                _out = handler.createReply ();
                MercatorMapInstanceAttributesHelper.write ( _out,__result );
            }
            catch ( ICxServerError __ex )
            {
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            catch ( ICwServerNullException __ex )
            {
                // The second declared exception gets its own helper, so the client can tell the
                // two failures apart by type.
                _out = handler.createExceptionReply ();
                ICwServerNullExceptionHelper.write ( _out,__ex );
            }
            break;
        }
        case 2: // IsetName
        {
            try
            {
                String mapName = _input.read_string ();
                this.IsetName ( mapName );
                _out = handler.createReply ();
            }
            catch ( ICxServerError __ex )
            {
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            break;
        }
        case 3: // IgetName
        {
            // Getters without declared exceptions have no try: an unchecked exception from the
            // implementation leaves _invoke before any reply stream is created and propagates to
            // its caller.
            String __result = null;
            __result = this.IgetName ();
            _out = handler.createReply ();
            _out.write_string ( __result );
            break;
        }
        case 4: // IsetPathToMercMap
        {
            try
            {
                // This follows the same pattern as every string setter: one read_string, the call,
                // then an empty normal reply.
                String path = _input.read_string ();
                this.IsetPathToMercMap ( path );
                _out = handler.createReply ();
            }
            catch ( ICxServerError __ex )
            {
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            break;
        }
        case 5: // IgetPathToMercMap
        {
            String __result = null;
            __result = this.IgetPathToMercMap ();
            _out = handler.createReply ();
            _out.write_string ( __result );
            break;
        }
        case 6: // IsetStatus
        {
            try
            {
                // read_long reads a 32-bit CORBA long, which matches a Java int exactly, so no
                // range conversion happens; case 7 writes the value back with write_long.
                int status = _input.read_long ();
                this.IsetStatus ( status );
                _out = handler.createReply ();
            }
            catch ( ICxServerError __ex )
            {
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            break;
        }
        case 7: // IgetStatus
        {
            int __result = 0;
            __result = this.IgetStatus ();
            _out = handler.createReply ();
            _out.write_long ( __result );
            break;
        }
        case 8: // IsetAuditOpt
        {
            try
            {
                String auditOpt = _input.read_string ();
                this.IsetAuditOpt ( auditOpt );
                _out = handler.createReply ();
            }
            catch ( ICxServerError __ex )
            {
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            break;
        }
        case 9: // IgetAuditOpt
        {
            String __result = null;
            __result = this.IgetAuditOpt ();
            _out = handler.createReply ();
            _out.write_string ( __result );
            break;
        }
        case 10: // IsetSrcOverride
        {
            try
            {
                // The override string is passed to the implementation exactly as read; any
                // validation happens inside IsetSrcOverride, whose ICxServerError becomes the
                // exception reply.
                String srcOverride = _input.read_string ();
                this.IsetSrcOverride ( srcOverride );
                _out = handler.createReply ();
            }
            catch ( ICxServerError __ex )
            {
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            break;
        }
        case 11: // IgetSrcOverride
        {
            String __result = null;
            __result = this.IgetSrcOverride ();
            _out = handler.createReply ();
            _out.write_string ( __result );
            break;
        }
        case 12: // IsetDestOverride
        {
            try
            {
                String destOverride = _input.read_string ();
                this.IsetDestOverride ( destOverride );
                _out = handler.createReply ();
            }
            catch ( ICxServerError __ex )
            {
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            break;
        }
        case 13: // IgetDestOverride
        {
            String __result = null;
            // The result is written only after createReply, so the reply stream exists before any
            // data is marshalled into it.
            __result = this.IgetDestOverride ();
            _out = handler.createReply ();
            _out.write_string ( __result );
            break;
        }
        case 14: // IsetOutputOpt
        {
            try
            {
                String outputOpt = _input.read_string ();
                this.IsetOutputOpt ( outputOpt );
                _out = handler.createReply ();
            }
            catch ( ICxServerError __ex )
            {
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            break;
        }
        case 15: // IgetOutputOpt
        {
            String __result = null;
            __result = this.IgetOutputOpt ();
            _out = handler.createReply ();
            _out.write_string ( __result );
            break;
        }
        case 16: // IsetInputOpt
        {
            try
            {
                String inputOpt = _input.read_string ();
                this.IsetInputOpt ( inputOpt );
                _out = handler.createReply ();
            }
            catch ( ICxServerError __ex )
            {
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            break;
        }
        case 17: // IgetInputOpt
        {
            String __result = null;
            __result = this.IgetInputOpt ();
            _out = handler.createReply ();
            _out.write_string ( __result );
            break;
        }
        case 18: // IsetTraceOpt
        {
            try
            {
                // The string argument is the only data in the request, so nothing is left unread
                // on _input after this line.
                String traceOpt = _input.read_string ();
                this.IsetTraceOpt ( traceOpt );
                _out = handler.createReply ();
            }
            catch ( ICxServerError __ex )
            {
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            break;
        }
        case 19: // IgetTraceOpt
        {
            String __result = null;
            __result = this.IgetTraceOpt ();
            _out = handler.createReply ();
            _out.write_string ( __result );
            break;
        }
        case 20: // IsetODBCDataSrc
        {
            try
            {
                String ODBCdataSrc = _input.read_string ();
                this.IsetODBCDataSrc ( ODBCdataSrc );
                _out = handler.createReply ();
            }
            catch ( ICxServerError __ex )
            {
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            break;
        }
        case 21: // IgetODBCDataSrc
        {
            String __result = null;
            __result = this.IgetODBCDataSrc ();
            _out = handler.createReply ();
            _out.write_string ( __result );
            break;
        }
        case 22: // IsetODBCUserName
        {
            try
            {
                String ODBCuserName = _input.read_string ();
                this.IsetODBCUserName ( ODBCuserName );
                _out = handler.createReply ();
            }
            catch ( ICxServerError __ex )
            {
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            break;
        }
        case 23: // IgetODBCUserName
        {
            String __result = null;
            __result = this.IgetODBCUserName ();
            _out = handler.createReply ();
            _out.write_string ( __result );
            break;
        }
        case 24: // IsetODBCPassword
        {
            try
            {
                // As with the other ODBC setters, the value arrives as one marshalled string and
                // is handed to the implementation unchanged.
                String ODBCPassword = _input.read_string ();
                this.IsetODBCPassword ( ODBCPassword );
                _out = handler.createReply ();
            }
            catch ( ICxServerError __ex )
            {
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            break;
        }
        case 25: // IgetODBCPassword
        {
            String __result = null;
            __result = this.IgetODBCPassword ();
            _out = handler.createReply ();
            _out.write_string ( __result );
            break;
        }
        case 26: // IsetSrcBusObj
        {
            try
            {
                String srcBusObj = _input.read_string ();
                this.IsetSrcBusObj ( srcBusObj );
                _out = handler.createReply ();
            }
            catch ( ICxServerError __ex )
            {
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            break;
        }
        case 27: // IgetSrcBusObj
        {
            String __result = null;
            __result = this.IgetSrcBusObj ();
            _out = handler.createReply ();
            _out.write_string ( __result );
            break;
        }
        case 28: // IsetDestBusObj
        {
            try
            {
                String destBusObj = _input.read_string ();
                this.IsetDestBusObj ( destBusObj );
                _out = handler.createReply ();
            }
            catch ( ICxServerError __ex )
            {
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            break;
        }
        case 29: // IgetDestBusObj
        {
            String __result = null;
            __result = this.IgetDestBusObj ();
            _out = handler.createReply ();
            _out.write_string ( __result );
            break;
        }
        case 30: // IsetConsumeFailSupported
        {
            try
            {
                // A CORBA boolean is read with read_boolean and passed through unchanged.
                boolean bConsumeFailSupported = _input.read_boolean ();
                this.IsetConsumeFailSupported ( bConsumeFailSupported );
                _out = handler.createReply ();
            }
            catch ( ICxServerError __ex )
            {
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            break;
        }
        case 31: // IgetConsumeFailSupported
        {
            boolean __result = false;
            __result = this.IgetConsumeFailSupported ();
            _out = handler.createReply ();
            _out.write_boolean ( __result );
            break;
        }
        case 32: // IsetIsConfigured
        {
            // IsetIsConfigured declares no checked exception, so unlike the other setters it has
            // no try/catch; the argument is still read before the call.
            boolean bIsConfigured = _input.read_boolean ();
            this.IsetIsConfigured (bIsConfigured);
            _out = handler.createReply ();
            break;
        }
        case 33: // IgetIsConfigured
        {
            boolean __result = false;
            // As with IsetIsConfigured, there is no try here because IgetIsConfigured declares
            // nothing to catch.
            __result = this.IgetIsConfigured();
            _out = handler.createReply ();
            _out.write_boolean ( __result );
            break;
        }
        case 34: // Isave
        {
            try
            {
                // Isave takes no arguments, so nothing is read from _input, and a successful reply
                // carries no body.
                this.Isave ();
                _out = handler.createReply ();
            }
            catch ( ICxServerError __ex )
            {
                _out = handler.createExceptionReply ();
                ICxServerErrorHelper.write ( _out,__ex );
            }
            break;
        }
        case 35: // IsaveInsert
        {
            try
            {
                // This is the one case that catches ICwServerException, so the exception is
                // written with ICwServerExceptionHelper rather than ICxServerErrorHelper.
                boolean bSaveAsNew = _input.read_boolean ();
                this.IsaveInsert ( bSaveAsNew );
                _out = handler.createReply ();
            }
            catch ( ICwServerException __ex )
            {
                _out = handler.createExceptionReply ();
                ICwServerExceptionHelper.write ( _out,__ex );
            }
            break;
        }
        // This branch is reached only if _methods holds an ordinal with no case here; as the table
        // is filled above, every value from 0 to 35 has a case.
        default:
            throw new BAD_OPERATION ( 0,
          CompletionStatus.COMPLETED_MAYBE );
    } // end switch
    // This is either the normal reply or the exception reply stream built by the case that ran.
    return _out;
  } // _invoke

    /**
     * Subclasses supply these; _invoke calls them through this, and each throws clause here must
     * match the catch clauses in its case.
     */
    public abstract void IsaveInsert (boolean bSaveAsNew) throws ICwServerException;

    public abstract void Isave () throws ICxServerError;

    /**
     * These two boolean methods declare no exceptions, which is why cases 32 and 33 have no try
     * blocks.
     */
    public abstract boolean IgetIsConfigured ();

    public abstract void IsetIsConfigured (boolean bIsConfigured);

    public abstract boolean IgetConsumeFailSupported ();

    public abstract void IsetConsumeFailSupported (boolean bConsumeFailSupported) throws ICxServerError;

    public abstract String IgetDestBusObj ();

    public abstract void IsetDestBusObj (String destBusObj) throws ICxServerError;

    public abstract String IgetSrcBusObj ();

    public abstract void IsetSrcBusObj (String srcBusObj) throws ICxServerError;

    /**
     * Its result is marshalled with write_string in case 25, like every other string getter.
     */
    public abstract String IgetODBCPassword ();

    public abstract void IsetODBCPassword (String ODBCPassword) throws ICxServerError;

    public abstract String IgetODBCUserName ();

    public abstract void IsetODBCUserName (String ODBCuserName) throws ICxServerError;

    public abstract String IgetODBCDataSrc ();

    public abstract void IsetODBCDataSrc (String ODBCdataSrc) throws ICxServerError;

    public abstract String IgetTraceOpt ();

    public abstract void IsetTraceOpt (String traceOpt) throws ICxServerError;

    public abstract String IgetInputOpt ();

    public abstract void IsetInputOpt (String inputOpt) throws ICxServerError;

    public abstract String IgetOutputOpt ();

    public abstract void IsetOutputOpt (String outputOpt) throws ICxServerError;

    public abstract String IgetDestOverride ();

    public abstract void IsetDestOverride (String destOverride) throws ICxServerError;

    public abstract String IgetSrcOverride ();

    public abstract void IsetSrcOverride (String srcOverride) throws ICxServerError;

    public abstract String IgetAuditOpt ();

    public abstract void IsetAuditOpt (String auditOpt) throws ICxServerError;

    /**
     * The int result crosses the wire with write_long in case 7.
     */
    public abstract int IgetStatus ();

    public abstract void IsetStatus (int status) throws ICxServerError;

    public abstract String IgetPathToMercMap ();

    public abstract void IsetPathToMercMap (String path) throws ICxServerError;

    public abstract String IgetName ();

    public abstract void IsetName (String mapName) throws ICxServerError;

    /**
     * This is the only operation with two declared exceptions; case 1 catches each one and writes
     * it with its own helper.
     */
    public abstract MercatorMapInstanceAttributes IgetInstanceAttributes () throws ICxServerError, ICwServerNullException;

    /**
     * Its argument is unmarshalled with MercatorMapInstanceAttributesHelper.read in case 0 before
     * this method is called.
     */
    public abstract void IsetInstanceAttributes (MercatorMapInstanceAttributes mmia) throws ICxServerError;

} // class IReposMercatorMapDefinitionPOA
