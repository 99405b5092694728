/*
 * Dispatches requests to relationship definition objects on the server side; a concrete subclass
 * supplies the IReposRelationshipDefinitionOperations methods. The ORB hands each incoming request
 * to _invoke by operation name. _invoke looks the name up in the static _methods table to get a
 * case number, unmarshals the arguments from the request stream in declaration order, and calls
 * the matching operation on this servant. It then builds either a normal reply carrying the result
 * or an exception reply carrying a declared user exception. The _methods table, the case labels
 * and the operations interface must stay in step, and __ids must hold the same repository id that
 * IReposRelationshipDefinitionHelper uses.
 */
package PrideTia;

/**
 * Abstract because every operation stays unimplemented here; implementing InvokeHandler is what
 * lets the ORB call _invoke with the raw request and reply streams.
 */
public abstract class IReposRelationshipDefinitionPOA extends org.omg.PortableServer.Servant
        implements IReposRelationshipDefinitionOperations,
        org.omg.CORBA.portable.InvokeHandler {

    /**
     * Asks the base Servant for the object reference that designates this servant and narrows it
     * to the typed interface. narrow throws BAD_PARAM if the reference does not report this
     * interface's id.
     */
    public IReposRelationshipDefinition _this() {
        return IReposRelationshipDefinitionHelper.narrow(super._this_object());
    }

    /**
     * Same conversion as _this(), but the reference is obtained through the given ORB.
     */
    public IReposRelationshipDefinition _this(org.omg.CORBA.ORB orb) {
        return IReposRelationshipDefinitionHelper.narrow(super._this_object(orb));
    }

    /**
     * The POA and object id are ignored, so every instance reports the same single interface.
     * Returning a clone keeps callers from overwriting the shared static array that every servant
     * of this class reads.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return (String[]) __ids.clone();
    }
    /**
     * Holds the one repository id this servant answers to. It matches the id
     * IReposRelationshipDefinitionHelper checks in narrow, so changing either one alone breaks
     * narrowing of references to this servant.
     */
    private static String[] __ids = {
        "IDL:PrideTia/IReposRelationshipDefinition:1.0"
    };

    /**
     * Maps each operation name, exactly as it arrives in a request, to the case number _invoke
     * switches on. The static block fills it once and _invoke only reads it afterwards;
     * Hashtable's synchronized get keeps concurrent lookups consistent.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable();

    static {
        // Numbers run from 0 to 30 with no gaps, one per operation in the interface. A new
        // operation needs an entry here and a case with the same number below, or requests for it
        // get BAD_OPERATION.
        _methods.put("IsetInstanceAttributes", new java.lang.Integer(0));
        _methods.put("IgetInstanceAttributes", new java.lang.Integer(1));
        _methods.put("IsetName", new java.lang.Integer(2));
        _methods.put("IgetName", new java.lang.Integer(3));
        _methods.put("IsetVersionInfo", new java.lang.Integer(4));
        _methods.put("IgetVersionInfo", new java.lang.Integer(5));
        _methods.put("IsetIsIdentity", new java.lang.Integer(6));
        _methods.put("IgetIsIdentity", new java.lang.Integer(7));
        _methods.put("IsetIsStatic", new java.lang.Integer(8));
        _methods.put("IgetIsStatic", new java.lang.Integer(9));
        _methods.put("IsetIsCached", new java.lang.Integer(10));
        _methods.put("IgetIsCached", new java.lang.Integer(11));
        _methods.put("IsetDataSource", new java.lang.Integer(12));
        _methods.put("IgetDataSource", new java.lang.Integer(13));
        _methods.put("IsetRoleList", new java.lang.Integer(14));
        _methods.put("IcreateEmptyRelationshipRole", new java.lang.Integer(15));
        _methods.put("IcreateRelationshipRole", new java.lang.Integer(16));
        _methods.put("IaddRole", new java.lang.Integer(17));
        _methods.put("IaddRoles", new java.lang.Integer(18));
        _methods.put("IremoveRole", new java.lang.Integer(19));
        _methods.put("IremoveRoles", new java.lang.Integer(20));
        _methods.put("IgetRole", new java.lang.Integer(21));
        _methods.put("IgetRoles", new java.lang.Integer(22));
        _methods.put("Isave", new java.lang.Integer(23));
        _methods.put("IsaveInsert", new java.lang.Integer(24));
        _methods.put("IsaveIgnore", new java.lang.Integer(25));
        _methods.put("IhasCompatibleRuntimeSchema", new java.lang.Integer(26));
        _methods.put("Istart", new java.lang.Integer(27));
        _methods.put("Istop", new java.lang.Integer(28));
        _methods.put("IsetState", new java.lang.Integer(29));
        _methods.put("IgetState", new java.lang.Integer(30));
    }

    /**
     * The ORB calls this for every request on this servant, with __in positioned at the request's
     * arguments. The returned stream, created by __handler, is what the ORB sends back as the
     * response.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String __method,
            org.omg.CORBA.portable.InputStream __in,
            org.omg.CORBA.portable.ResponseHandler __handler) {
        // Every path below either assigns this from the handler or throws, so a null return does
        // not occur.
        org.omg.CORBA.portable.OutputStream __out = null;
        // Lookup is by exact, case-sensitive name; for example, a request named "igetName" finds
        // no entry and ends in BAD_OPERATION.
        java.lang.Integer __method_id = (java.lang.Integer) _methods.get(__method);
        if (__method_id == null) {
            // The completion status tells the caller that completion is uncertain; in fact no
            // operation ran on this path.
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // Each case follows the same order: read the arguments, call the operation, then create
        // the reply. Because the reply is created only after the call returns, an exception from
        // the call leaves no half-built normal reply, and the catch can start an exception reply
        // instead.
        switch (__method_id.intValue()) {
            case 0: // PrideTia/IReposRelationshipDefinition/IsetInstanceAttributes
                {
                    try {
                        // The struct is unmarshalled by its helper before the call, so a
                        // marshalling failure surfaces before IsetInstanceAttributes runs.
                        PrideTia.RelationshipDefinitionInstanceAttributes r_instanceAttributes = PrideTia.RelationshipDefinitionInstanceAttributesHelper.read(__in);
                        IsetInstanceAttributes(r_instanceAttributes);
                        // A void operation's reply has no body; it only tells the client that the
                        // call completed.
                        __out = __handler.createReply();
                    } catch (PrideTia.ICxServerError ex) {
                        // The exception reply replaces the normal one, and the exception's own
                        // helper writes it so that the client side can rebuild the same declared
                        // type.
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    } catch (PrideTia.ICwServerException ex) {
                        // IsetInstanceAttributes declares two exception types, so this case needs
                        // two catches; each writes its exception with a different helper.
                        __out = __handler.createExceptionReply();
                        PrideTia.ICwServerExceptionHelper.write(__out, ex);
                    }
                }
                break;

            case 1: // PrideTia/IReposRelationshipDefinition/IgetInstanceAttributes
                {
                    try {
                        PrideTia.RelationshipDefinitionInstanceAttributes __result = null;
                        __result = IgetInstanceAttributes();
                        __out = __handler.createReply();
                        // The result is written into the reply body only after createReply,
                        // because the reply header has to come first.
                        PrideTia.RelationshipDefinitionInstanceAttributesHelper.write(__out, __result);
                    } catch (PrideTia.ICxServerError ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    } catch (PrideTia.ICwServerNullException ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICwServerNullExceptionHelper.write(__out, ex);
                    }
                }
                break;

            case 2: // PrideTia/IReposRelationshipDefinition/IsetName
                {
                    try {
                        // Only ICxServerError is mapped here; any other exception thrown by
                        // IsetName escapes _invoke to the ORB instead of becoming a user exception
                        // reply.
                        String r_name = __in.read_string();
                        IsetName(r_name);
                        __out = __handler.createReply();
                    } catch (PrideTia.ICxServerError ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    }
                }
                break;

            case 3: // PrideTia/IReposRelationshipDefinition/IgetName
                {
                    // There is no try block because IgetName declares no checked exception, so
                    // anything it throws goes straight out of _invoke.
                    String __result = null;
                    __result = IgetName();
                    __out = __handler.createReply();
                    __out.write_string(__result);
                }
                break;

            case 4: // PrideTia/IReposRelationshipDefinition/IsetVersionInfo
                {
                    try {
                        // VersionRelatedInformation is read through its helper, and the setter's
                        // only declared failure is ICxServerError.
                        PrideTia.VersionRelatedInformation r_versionInformation = PrideTia.VersionRelatedInformationHelper.read(__in);
                        IsetVersionInfo(r_versionInformation);
                        __out = __handler.createReply();
                    } catch (PrideTia.ICxServerError ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    }
                }
                break;

            case 5: // PrideTia/IReposRelationshipDefinition/IgetVersionInfo
                {
                    PrideTia.VersionRelatedInformation __result = null;
                    __result = IgetVersionInfo();
                    __out = __handler.createReply();
                    // The same helper that reads the struct in IsetVersionInfo marshals the
                    // returned one, which keeps the two directions symmetric.
                    PrideTia.VersionRelatedInformationHelper.write(__out, __result);
                }
                break;

            case 6: // PrideTia/IReposRelationshipDefinition/IsetIsIdentity
                {
                    try {
                        // Each flag setter reads exactly one IDL boolean; IsetIsStatic and
                        // IsetIsCached below follow the same shape.
                        boolean r_isIdentity = __in.read_boolean();
                        IsetIsIdentity(r_isIdentity);
                        __out = __handler.createReply();
                    } catch (PrideTia.ICxServerError ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    }
                }
                break;

            case 7: // PrideTia/IReposRelationshipDefinition/IgetIsIdentity
                {
                    boolean __result = false;
                    __result = IgetIsIdentity();
                    __out = __handler.createReply();
                    // The flag goes back as a single IDL boolean in the reply body.
                    __out.write_boolean(__result);
                }
                break;

            case 8: // PrideTia/IReposRelationshipDefinition/IsetIsStatic
                {
                    try {
                        // The local name differs from the interface's parameter name pIsStatic;
                        // only the argument's position matters.
                        boolean r_isStatic = __in.read_boolean();
                        IsetIsStatic(r_isStatic);
                        __out = __handler.createReply();
                    } catch (PrideTia.ICxServerError ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    }
                }
                break;

            case 9: // PrideTia/IReposRelationshipDefinition/IgetIsStatic
                {
                    boolean __result = false;
                    __result = IgetIsStatic();
                    __out = __handler.createReply();
                    // Same reply shape as IgetIsIdentity: no arguments, one boolean out, no
                    // declared exceptions.
                    __out.write_boolean(__result);
                }
                break;

            case 10: // PrideTia/IReposRelationshipDefinition/IsetIsCached
                {
                    try {
                        // Same pattern as the other flag setters, with ICxServerError as the only
                        // mapped exception.
                        boolean r_isCached = __in.read_boolean();
                        IsetIsCached(r_isCached);
                        __out = __handler.createReply();
                    } catch (PrideTia.ICxServerError ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    }
                }
                break;

            case 11: // PrideTia/IReposRelationshipDefinition/IgetIsCached
                {
                    boolean __result = false;
                    __result = IgetIsCached();
                    __out = __handler.createReply();
                    // The result is written as one boolean; an exception from IgetIsCached is not
                    // caught here.
                    __out.write_boolean(__result);
                }
                break;

            case 12: // PrideTia/IReposRelationshipDefinition/IsetDataSource
                {
                    try {
                        // DataSourceDefHelper reads the argument here and writes the result in
                        // IgetDataSource, so both directions use one encoding.
                        PrideTia.DataSourceDef r_dataSource = PrideTia.DataSourceDefHelper.read(__in);
                        IsetDataSource(r_dataSource);
                        __out = __handler.createReply();
                    } catch (PrideTia.ICxServerError ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    }
                }
                break;

            case 13: // PrideTia/IReposRelationshipDefinition/IgetDataSource
                {
                    PrideTia.DataSourceDef __result = null;
                    __result = IgetDataSource();
                    __out = __handler.createReply();
                    // IgetDataSource declares no checked exception, so this case has no catch.
                    PrideTia.DataSourceDefHelper.write(__out, __result);
                }
                break;

            case 14: // PrideTia/IReposRelationshipDefinition/IsetRoleList
                {
                    try {
                        // The whole role list arrives as one IDL sequence, so IsetRoleList
                        // receives the complete array at once; an empty sequence yields a
                        // zero-length array.
                        PrideTia.RelationshipRoleInstanceAttributes[] r_roleList = PrideTia.RelationshipRoleInstanceAttributeArrayHelper.read(__in);
                        IsetRoleList(r_roleList);
                        __out = __handler.createReply();
                    } catch (PrideTia.ICxServerError ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    }
                }
                break;

            case 15: // PrideTia/IReposRelationshipDefinition/IcreateEmptyRelationshipRole
                {
                    try {
                        String r_roleName = __in.read_string();
                        PrideTia.IReposRelationshipRole __result = null;
                        __result = IcreateEmptyRelationshipRole(r_roleName);
                        __out = __handler.createReply();
                        // The created role is marshalled with IReposRelationshipRoleHelper, the
                        // same helper that reads roles in IaddRole.
                        PrideTia.IReposRelationshipRoleHelper.write(__out, __result);
                    } catch (PrideTia.ICxServerError ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    }
                }
                break;

            case 16: // PrideTia/IReposRelationshipDefinition/IcreateRelationshipRole
                {
                    try {
                        // This variant takes a full attribute struct instead of a bare name, but
                        // it replies with a new role in the same way as
                        // IcreateEmptyRelationshipRole.
                        PrideTia.RelationshipRoleInstanceAttributes r_ria = PrideTia.RelationshipRoleInstanceAttributesHelper.read(__in);
                        PrideTia.IReposRelationshipRole __result = null;
                        __result = IcreateRelationshipRole(r_ria);
                        __out = __handler.createReply();
                        PrideTia.IReposRelationshipRoleHelper.write(__out, __result);
                    } catch (PrideTia.ICxServerError ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    }
                }
                break;

            case 17: // PrideTia/IReposRelationshipDefinition/IaddRole
                {
                    try {
                        // The incoming role is read with the helper that writes roles in the
                        // create and IgetRole replies, so a role obtained from this servant can be
                        // passed straight back.
                        PrideTia.IReposRelationshipRole r_newRole = PrideTia.IReposRelationshipRoleHelper.read(__in);
                        IaddRole(r_newRole);
                        __out = __handler.createReply();
                    } catch (PrideTia.ICxServerError ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    }
                }
                break;

            case 18: // PrideTia/IReposRelationshipDefinition/IaddRoles
                {
                    try {
                        // Roles come in as one sequence through IReposRelationshipRoleArrayHelper,
                        // and IgetRoles writes its result with the same helper.
                        PrideTia.IReposRelationshipRole[] r_newRoles = PrideTia.IReposRelationshipRoleArrayHelper.read(__in);
                        IaddRoles(r_newRoles);
                        __out = __handler.createReply();
                    } catch (PrideTia.ICxServerError ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    }
                }
                break;

            case 19: // PrideTia/IReposRelationshipDefinition/IremoveRole
                {
                    try {
                        // Roles are removed by name, so the client sends a string rather than a
                        // role reference.
                        String r_roleToRemove = __in.read_string();
                        IremoveRole(r_roleToRemove);
                        __out = __handler.createReply();
                    } catch (PrideTia.ICxServerError ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    }
                }
                break;

            case 20: // PrideTia/IReposRelationshipDefinition/IremoveRoles
                {
                    try {
                        // The names arrive as one string sequence through StringArrayHelper, so
                        // IremoveRoles gets the whole list in a single call.
                        String[] r_roleList = PrideTia.StringArrayHelper.read(__in);
                        IremoveRoles(r_roleList);
                        __out = __handler.createReply();
                    } catch (PrideTia.ICxServerError ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    }
                }
                break;

            case 21: // PrideTia/IReposRelationshipDefinition/IgetRole
                {
                    try {
                        String r_roleName = __in.read_string();
                        PrideTia.IReposRelationshipRole __result = null;
                        // Only ICxServerError is mapped; whatever IgetRole returns goes back
                        // through IReposRelationshipRoleHelper.
                        __result = IgetRole(r_roleName);
                        __out = __handler.createReply();
                        PrideTia.IReposRelationshipRoleHelper.write(__out, __result);
                    } catch (PrideTia.ICxServerError ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    }
                }
                break;

            case 22: // PrideTia/IReposRelationshipDefinition/IgetRoles
                {
                    PrideTia.IReposRelationshipRole[] __result = null;
                    // IgetRoles declares no checked exception, so this case has no try block and
                    // no exception reply.
                    __result = IgetRoles();
                    __out = __handler.createReply();
                    PrideTia.IReposRelationshipRoleArrayHelper.write(__out, __result);
                }
                break;

            case 23: // PrideTia/IReposRelationshipDefinition/Isave
                {
                    try {
                        // One boolean comes in, and the reply body is empty on success.
                        boolean includeSubClasses = __in.read_boolean();
                        Isave(includeSubClasses);
                        __out = __handler.createReply();
                    } catch (PrideTia.ICxServerError ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    }
                }
                break;

            case 24: // PrideTia/IReposRelationshipDefinition/IsaveInsert
                {
                    try {
                        // The three booleans must be read in the client's order:
                        // includeSubClasses, ignoreTimeStampCheck, force. Because all three share
                        // one type, a swap would not fail but would silently pass the wrong flags.
                        boolean includeSubClasses = __in.read_boolean();
                        boolean ignoreTimeStampCheck = __in.read_boolean();
                        boolean force = __in.read_boolean();
                        IsaveInsert(includeSubClasses, ignoreTimeStampCheck, force);
                        __out = __handler.createReply();
                    } catch (PrideTia.ICwServerException ex) {
                        // This case maps ICwServerException rather than ICxServerError, matching
                        // IsaveInsert's declaration.
                        __out = __handler.createExceptionReply();
                        PrideTia.ICwServerExceptionHelper.write(__out, ex);
                    }
                }
                break;

            case 25: // PrideTia/IReposRelationshipDefinition/IsaveIgnore
                {
                    try {
                        // Two booleans are read in order, includeSubClasses then
                        // ignoreTimeStampCheck, one fewer than IsaveInsert takes.
                        boolean includeSubClasses = __in.read_boolean();
                        boolean ignoreTimeStampCheck = __in.read_boolean();
                        int __result = 0;
                        __result = IsaveIgnore(includeSubClasses, ignoreTimeStampCheck);
                        __out = __handler.createReply();
                        // The int result goes back as an IDL long, which is 32 bits and so holds
                        // any Java int exactly.
                        __out.write_long(__result);
                    } catch (PrideTia.ICxServerError ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICxServerErrorHelper.write(__out, ex);
                    }
                }
                break;

            case 26: // PrideTia/IReposRelationshipDefinition/IhasCompatibleRuntimeSchema
                {
                    boolean __result = false;
                    // The operation takes no arguments, so nothing is read from __in before the
                    // call.
                    __result = IhasCompatibleRuntimeSchema();
                    __out = __handler.createReply();
                    __out.write_boolean(__result);
                }
                break;

            case 27: // PrideTia/IReposRelationshipDefinition/Istart
                {
                    try {
                        // Istart takes no arguments and returns nothing, and only
                        // ICwServerException becomes an exception reply.
                        Istart();
                        __out = __handler.createReply();
                    } catch (PrideTia.ICwServerException ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICwServerExceptionHelper.write(__out, ex);
                    }
                }
                break;

            case 28: // PrideTia/IReposRelationshipDefinition/Istop
                {
                    try {
                        // Mirrors Istart: no arguments, an empty reply, and ICwServerException as
                        // the only mapped exception.
                        Istop();
                        __out = __handler.createReply();
                    } catch (PrideTia.ICwServerException ex) {
                        __out = __handler.createExceptionReply();
                        PrideTia.ICwServerExceptionHelper.write(__out, ex);
                    }
                }
                break;

            case 29: // PrideTia/IReposRelationshipDefinition/IsetState
                {
                    // IsetState declares no exceptions, so there is no try; the state is read as
                    // an IDL long into a Java int.
                    int r_newState = __in.read_long();
                    IsetState(r_newState);
                    __out = __handler.createReply();
                }
                break;

            case 30: // PrideTia/IReposRelationshipDefinition/IgetState
                {
                    int __result = 0;
                    __result = IgetState();
                    __out = __handler.createReply();
                    // The state goes back as an IDL long, the same encoding IsetState reads.
                    __out.write_long(__result);
                }
                break;

            // Reached only if _methods held a number with no matching case. Ids 0 to 30 are all
            // handled above, so this guards against the table and the switch drifting apart.
            default:
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // This is either a normal reply holding any result or an exception reply started in a
        // catch.
        return __out;
    }
}
