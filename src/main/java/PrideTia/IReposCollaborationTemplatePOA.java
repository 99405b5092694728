package PrideTia;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Server-side base class for IReposCollaborationTemplate. Subclasses implement the abstract
 * operations, and _invoke turns each incoming request into a call to one of them.
 */
public abstract class IReposCollaborationTemplatePOA extends Servant
    implements IReposCollaborationTemplateOperations, InvokeHandler
{
    /**
     * Returns a typed reference for this servant, narrowed from the generic object reference.
     */
    public IReposCollaborationTemplate _this() {
        return IReposCollaborationTemplateHelper.narrow(
            super._this_object());
    }

    /**
     * Takes the ORB explicitly, for use when the servant is not already being invoked through one.
     */
    public IReposCollaborationTemplate _this(org.omg.CORBA.ORB orb) {
        return IReposCollaborationTemplateHelper.narrow(
            super._this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        // The clone keeps callers from changing the shared static array of repository ids.
        return (String[])__ids.clone();
    }

    /**
     * Maps each operation name a client can send to the case number of the switch in _invoke. The
     * numbers are only looked up here, so a renumbered entry silently runs a different operation
     * unless its case label moves with it. The table is filled once when the class loads and is
     * only read afterwards.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable();
    static {
        // IDL attributes arrive as "_get_" and "_set_" operations. Iname has only a getter, so a
        // "_set_Iname" request is rejected as unknown.
        _methods.put("_get_Iname", new java.lang.Integer(0));
        _methods.put("_get_Iversion", new java.lang.Integer(1));
        _methods.put("_set_Iversion", new java.lang.Integer(2));
        _methods.put("_get_Idescription", new java.lang.Integer(3));
        _methods.put("_set_Idescription", new java.lang.Integer(4));
        _methods.put("_get_IinstallDate", new java.lang.Integer(5));
        _methods.put("_set_IinstallDate", new java.lang.Integer(6));
        _methods.put("_get_ImaxTranLevel", new java.lang.Integer(7));
        _methods.put("_set_ImaxTranLevel", new java.lang.Integer(8));
        _methods.put("_get_IcreationTime", new java.lang.Integer(9));
        _methods.put("_set_IcreationTime", new java.lang.Integer(10));
        _methods.put("_get_IlastModified", new java.lang.Integer(11));
        _methods.put("_set_IlastModified", new java.lang.Integer(12));
        _methods.put("_get_IstartExecutionTime", new java.lang.Integer(13));
        _methods.put("_set_IstartExecutionTime", new java.lang.Integer(14));
        _methods.put("_get_IendExecutionTime", new java.lang.Integer(15));
        _methods.put("_set_IendExecutionTime", new java.lang.Integer(16));
        _methods.put("_get_IrecurrenceFactor", new java.lang.Integer(17));
        _methods.put("_set_IrecurrenceFactor", new java.lang.Integer(18));
        _methods.put("_get_IpackageName", new java.lang.Integer(19));
        _methods.put("_set_IpackageName", new java.lang.Integer(20));
        _methods.put("_get_Iparent", new java.lang.Integer(21));
        _methods.put("_set_Iparent", new java.lang.Integer(22));
        _methods.put("_get_IparentVersion", new java.lang.Integer(23));
        _methods.put("_set_IparentVersion", new java.lang.Integer(24));
        _methods.put("_get_ItraceLevel", new java.lang.Integer(25));
        _methods.put("_set_ItraceLevel", new java.lang.Integer(26));
        _methods.put("_get_ImessageRecipient", new java.lang.Integer(27));
        _methods.put("_set_ImessageRecipient", new java.lang.Integer(28));
        // Plain operations use their IDL name without a prefix. The numbering carries on from the
        // attribute accessors with no gaps, up to 63.
        _methods.put("IinitFromXML", new java.lang.Integer(29));
        _methods.put("IcompareVersionTo", new java.lang.Integer(30));
        _methods.put("IsaveAll", new java.lang.Integer(31));
        _methods.put("IsaveInsert", new java.lang.Integer(32));
        _methods.put("IcreateEmptyBusObjRef", new java.lang.Integer(33));
        _methods.put("IaddBusObjRef", new java.lang.Integer(34));
        _methods.put("IgetBusObjRef", new java.lang.Integer(35));
        _methods.put("IdeleteBusObjRef", new java.lang.Integer(36));
        _methods.put("IgetAllBusObjRefs", new java.lang.Integer(37));
        _methods.put("IcreateEmptyProperty", new java.lang.Integer(38));
        _methods.put("IaddProperty", new java.lang.Integer(39));
        _methods.put("IdeleteProperty", new java.lang.Integer(40));
        _methods.put("IgetProperty", new java.lang.Integer(41));
        _methods.put("IgetAllProperties", new java.lang.Integer(42));
        _methods.put("IcreateEmptyScenario", new java.lang.Integer(43));
        _methods.put("IaddScenario", new java.lang.Integer(44));
        _methods.put("IdeleteScenario", new java.lang.Integer(45));
        _methods.put("IgetScenario", new java.lang.Integer(46));
        _methods.put("IgetAllScenarios", new java.lang.Integer(47));
        _methods.put("InegotiateTranRangeWithConn", new java.lang.Integer(48));
        _methods.put("InegotiateTranRangeWithCollab", new java.lang.Integer(49));
        _methods.put("Iclone", new java.lang.Integer(50));
        _methods.put("IgetMessageFile", new java.lang.Integer(51));
        _methods.put("Isave", new java.lang.Integer(52));
        _methods.put("IsetXMLTemplate", new java.lang.Integer(53));
        _methods.put("IgetXMLTemplate", new java.lang.Integer(54));
        _methods.put("Ipopulate", new java.lang.Integer(55));
        _methods.put("Icompile", new java.lang.Integer(56));
        _methods.put("IdeleteCLMFile", new java.lang.Integer(57));
        _methods.put("IgenBusObjReference", new java.lang.Integer(58));
        _methods.put("Icheck", new java.lang.Integer(59));
        _methods.put("IgetStructureVersion", new java.lang.Integer(60));
        _methods.put("IsetStructureVersion", new java.lang.Integer(61));
        _methods.put("IgetSyncValue", new java.lang.Integer(62));
        _methods.put("ItoXML", new java.lang.Integer(63));
    }

    /**
     * Decodes one request, runs the matching abstract method and returns the marshalled reply.
     * Only the exception types named in each case's catch clauses are written back as exception
     * replies. Any other exception leaves this method and is handled by the ORB.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
    {
        // Stays null only until a case creates a normal or exception reply.
        org.omg.CORBA.portable.OutputStream out = null;
        // The lookup is an exact, case-sensitive match on the operation name from the request. For
        // example "_set_Iversion" yields 2, so one string is read and passed to Iversion(String).
        java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
        // An operation name that is not in the table is rejected before any argument is read. The
        // minor code is 0 and the status is COMPLETED_MAYBE.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        // Each case reads its arguments in declaration order, calls the implementation, and only
        // then creates the reply. That way a declared exception can still be answered with an
        // exception reply instead of a normal one.
        switch (__method.intValue())
        {

    /**
  * Gets the name of the collaboration
  */
       case 0:
       {  // _get_Iname
        // Getters take no arguments, so nothing is read from the input stream before the call.
        String resn = Iname();
        // The reply is created only after the getter returns. If the getter throws, no normal
        // reply has been started.
        out = $rh.createReply();
        out.write_string(resn);
        }
        break;

    /**
  * Gets the version of the collaboration
  */
       case 1:
       {  // _get_Iversion
        String resn = Iversion();
        out = $rh.createReply();
        out.write_string(resn);
        }
        break;

    /**
  * set the version of the collaboration
  */
       case 2:
       {  // _set_Iversion
        // Setters read exactly one value and send back an empty reply. The client learns only that
        // the call finished.
        String n = in.read_string();
        Iversion(n);
        out = $rh.createReply();
        }
        break;

    /**
  * Gets the description of the collaboration
  */
       case 3:
       {  // _get_Idescription
        String resn = Idescription();
        out = $rh.createReply();
        out.write_wstring(resn);
        }
        break;

    /**
  * set the description of the collaboration
  */
       case 4:
       {  // _set_Idescription
        // The description travels as a wide string in both directions. The client has to use the
        // wstring forms too, or the stream is misread.
        String n = in.read_wstring();
        Idescription(n);
        out = $rh.createReply();
        }
        break;

    /**
  * Gets the install date of the collaboration
  */
       case 5:
       {  // _get_IinstallDate
        String resn = IinstallDate();
        out = $rh.createReply();
        out.write_string(resn);
        }
        break;

    /**
  * set the install date of the collaboration
  */
       case 6:
       {  // _set_IinstallDate
        String n = in.read_string();
        IinstallDate(n);
        out = $rh.createReply();
        }
        break;

    /**
  * Gets the dynamic maximum transaction level of the collaboration
  */
       case 7:
       {  // _get_ImaxTranLevel
        int resn = ImaxTranLevel();
        out = $rh.createReply();
        // IDL long is 32 bits, which matches Java int, so the value is written without narrowing.
        out.write_long(resn);
        }
        break;

    /**
  * set the dynamic maximum transaction level of the collaboration
  */
       case 8:
       {  // _set_ImaxTranLevel
        int n = in.read_long();
        ImaxTranLevel(n);
        out = $rh.createReply();
        }
        break;

    /**
  * Gets the creation time of the collaboration
  */
       case 9:
       {  // _get_IcreationTime
        String resn = IcreationTime();
        out = $rh.createReply();
        out.write_string(resn);
        }
        break;

    /**
  * set the creation time of the collaboration
  */
       case 10:
       {  // _set_IcreationTime
        String n = in.read_string();
        IcreationTime(n);
        out = $rh.createReply();
        }
        break;

    /**
  * Gets the last modified time of the collaboration
  */
       case 11:
       {  // _get_IlastModified
        String resn = IlastModified();
        out = $rh.createReply();
        out.write_string(resn);
        }
        break;

    /**
  * set the last modified time of the collaboration
  */
       case 12:
       {  // _set_IlastModified
        String n = in.read_string();
        IlastModified(n);
        out = $rh.createReply();
        }
        break;

    /**
  * Gets the start execution time of the collaboration
  */
       case 13:
       {  // _get_IstartExecutionTime
        String resn = IstartExecutionTime();
        out = $rh.createReply();
        out.write_string(resn);
        }
        break;

    /**
  * set the start execution time of the collaboration
  */
       case 14:
       {  // _set_IstartExecutionTime
        String n = in.read_string();
        IstartExecutionTime(n);
        out = $rh.createReply();
        }
        break;

    /**
  * Gets the end execution time of the collaboration
  */
       case 15:
       {  // _get_IendExecutionTime
        String resn = IendExecutionTime();
        out = $rh.createReply();
        out.write_string(resn);
        }
        break;

    /**
  * set the end execution time of the collaboration
  */
       case 16:
       {  // _set_IendExecutionTime
        String n = in.read_string();
        IendExecutionTime(n);
        out = $rh.createReply();
        }
        break;

    /**
  * Gets the recurrence factor of the collaboration
  */
       case 17:
       {  // _get_IrecurrenceFactor
        String resn = IrecurrenceFactor();
        out = $rh.createReply();
        out.write_string(resn);
        }
        break;

    /**
  * set the recurrence factor of the collaboration
  */
       case 18:
       {  // _set_IrecurrenceFactor
        String n = in.read_string();
        IrecurrenceFactor(n);
        out = $rh.createReply();
        }
        break;

    /**
  * Gets the package name of the collaboration
  */
       case 19:
       {  // _get_IpackageName
        String resn = IpackageName();
        out = $rh.createReply();
        out.write_string(resn);
        }
        break;

    /**
  * set the package name of the collaboration
  */
       case 20:
       {  // _set_IpackageName
        String n = in.read_string();
        IpackageName(n);
        out = $rh.createReply();
        }
        break;

    /**
  * Gets the parent of the collaboration
  */
       case 21:
       {  // _get_Iparent
        String resn = Iparent();
        out = $rh.createReply();
        out.write_string(resn);
        }
        break;

    /**
  * set the parent of the collaboration
  */
       case 22:
       {  // _set_Iparent
        String n = in.read_string();
        Iparent(n);
        out = $rh.createReply();
        }
        break;

    /**
  * Gets the parent version of the collaboration
  */
       case 23:
       {  // _get_IparentVersion
        String resn = IparentVersion();
        out = $rh.createReply();
        out.write_string(resn);
        }
        break;

    /**
  * set the parent version of the collaboration
  */
       case 24:
       {  // _set_IparentVersion
        String n = in.read_string();
        IparentVersion(n);
        out = $rh.createReply();
        }
        break;

    /**
  * Gets the dynamic trace level of the collaboration
  */
       case 25:
       {  // _get_ItraceLevel
        int resn = ItraceLevel();
        out = $rh.createReply();
        out.write_long(resn);
        }
        break;

    /**
  * set the dynamic trace level of the collaboration
  */
       case 26:
       {  // _set_ItraceLevel
        int n = in.read_long();
        ItraceLevel(n);
        out = $rh.createReply();
        }
        break;

    /**
  * Gets the message recipient of the collaboration
  */
       case 27:
       {  // _get_ImessageRecipient
        String resn = ImessageRecipient();
        out = $rh.createReply();
        out.write_string(resn);
        }
        break;

    /**
  * set the message recipient of the collaboration
  */
       case 28:
       {  // _set_ImessageRecipient
        String n = in.read_string();
        ImessageRecipient(n);
        out = $rh.createReply();
        }
        break;

    /**
  * call this to initialize the interface from the IXMLTemplate
  */
       case 29:
       {  // IinitFromXML
        // The arguments are read inside the try. A declared exception raised during the call still
        // gets an exception reply.
        try {
        String templateName = in.read_string();
        boolean localType = in.read_boolean();
        IinitFromXML(templateName, localType);
        out = $rh.createReply();
        }
        catch (ICwServerException $ex) {
            // An exception reply replaces the normal reply. Any result that would have been
            // written is never marshalled.
            out = $rh.createExceptionReply();
            ICwServerExceptionHelper.write(out, $ex);
        }
        }
        break;

    /**
  * compare the version to a given string.
  * @return the result of the comparison
  */
       case 30:
       {  // IcompareVersionTo
        // The string argument is read before the call, and the int result is written after the
        // reply is created.
        String aString = in.read_string();
        int result = IcompareVersionTo(aString);
        out = $rh.createReply();
        out.write_long(result);
        }
        break;

    /**
  * Save all of the child objects for collaboration
  * @exception ICwServerException An error occurred during the save process.
  */
       case 31:
       {  // IsaveAll
        try {
        IsaveAll();
        out = $rh.createReply();
        }
        catch (ICwServerException $ex) {
            out = $rh.createExceptionReply();
            ICwServerExceptionHelper.write(out, $ex);
        }
        }
        break;

    /**
  * Save all of the child objects for collaboration
  *
  * @param insert When set an insert is performed, otherwise an update.
  * @exception ICwServerException An error occurred during the save process.
  */
       case 32:
       {  // IsaveInsert
        try {
        // The flag is read before the save runs. A save failure still arrives as a typed exception
        // reply.
        boolean insert = in.read_boolean();
        IsaveInsert(insert);
        out = $rh.createReply();
        }
        catch (ICwServerException $ex) {
            out = $rh.createExceptionReply();
            ICwServerExceptionHelper.write(out, $ex);
        }
        }
        break;

    /**
  * create a business object reference with version 0
  * @param name a <code>String</code> value
  * @return an <code>IReposBusObjReference</code> value
  */
       case 33:
       {  // IcreateEmptyBusObjRef
        try {
        String name = in.read_string();
        IReposBusObjReference result = IcreateEmptyBusObjRef(name);
        out = $rh.createReply();
        IReposBusObjReferenceHelper.write(out, result);
        }
        catch (ICxServerError $ex) {
            out = $rh.createExceptionReply();
            ICxServerErrorHelper.write(out, $ex);
        }
        }
        break;

    /**
  * add business object reference to collaboration
  * @param busObjRef an <code>IReposBusObjReference</code> value
  */
       case 34:
       {  // IaddBusObjRef
        try {
        // The object reference argument is unmarshalled through its helper and not as a primitive
        // value. It must be the only thing read before the call.
        IReposBusObjReference busObjRef = IReposBusObjReferenceHelper.read(in);
        IaddBusObjRef(busObjRef);
        out = $rh.createReply();
        }
        catch (ICxServerError $ex) {
            out = $rh.createExceptionReply();
            ICxServerErrorHelper.write(out, $ex);
        }
        }
        break;

    /**
  * Gets the busObjRef in collaboration with passed name
  * @param name a <code>String</code> value
  * @return an <code>IReposBusObjReference</code> value
  */
       case 35:
       {  // IgetBusObjRef
        try {
        String name = in.read_string();
        IReposBusObjReference result = IgetBusObjRef(name);
        out = $rh.createReply();
        IReposBusObjReferenceHelper.write(out, result);
        }
        catch (ICxServerError $ex) {
            out = $rh.createExceptionReply();
            ICxServerErrorHelper.write(out, $ex);
        }
        }
        break;

    /**
  * delete the Reference from the collaboration with the indicated name and version
  * @param name a <code>String</code> value
  * @param version a <code>String</code> value
  */
       case 36:
       {  // IdeleteBusObjRef
        try {
        String name = in.read_string();
        String version = in.read_string();
        IdeleteBusObjRef(name, version);
        out = $rh.createReply();
        }
        catch (ICxServerError $ex) {
            out = $rh.createExceptionReply();
            ICxServerErrorHelper.write(out, $ex);
        }
        }
        break;

    /**
  * Gets all business object references in collaboration
  * @return an <code>IReposBusObjRefEnum</code> value
  */
       case 37:
       {  // IgetAllBusObjRefs
        try {
        IReposBusObjRefEnum result = IgetAllBusObjRefs();
        out = $rh.createReply();
        IReposBusObjRefEnumHelper.write(out, result);
        }
        catch (ICwServerNullException $ex) {
            // The enumeration getters declare only the null exception. Any other failure is not
            // turned into an exception reply here.
            out = $rh.createExceptionReply();
            ICwServerNullExceptionHelper.write(out, $ex);
        }
        }
        break;

    /**
  * create the property with version 0
  * @param name a <code>String</code> value
  * @return an <code>IReposProperty</code> value
  */
       case 38:
       {  // IcreateEmptyProperty
        try {
        String name = in.read_string();
        IReposProperty result = IcreateEmptyProperty(name);
        out = $rh.createReply();
        IReposPropertyHelper.write(out, result);
        }
        catch (ICxServerError $ex) {
            out = $rh.createExceptionReply();
            ICxServerErrorHelper.write(out, $ex);
        }
        }
        break;

    /**
  * add property to collaboration
  * @param property an <code>IReposProperty</code> value
  */
       case 39:
       {  // IaddProperty
        try {
        IReposProperty property = IReposPropertyHelper.read(in);
        IaddProperty(property);
        out = $rh.createReply();
        }
        catch (ICxServerError $ex) {
            out = $rh.createExceptionReply();
            ICxServerErrorHelper.write(out, $ex);
        }
        }
        break;

    /**
  * delete the Property from the collaboration with the indicated name
  * @param name a <code>String</code> value
  */
       case 40:
       {  // IdeleteProperty
        try {
        String name = in.read_string();
        IdeleteProperty(name);
        out = $rh.createReply();
        }
        catch (ICxServerError $ex) {
            out = $rh.createExceptionReply();
            ICxServerErrorHelper.write(out, $ex);
        }
        }
        break;

    /**
  * Gets an IReposProperty of indicated name from the collaboration
  * @param name a <code>String</code> value
  * @return an <code>IReposProperty</code> value
  */
       case 41:
       {  // IgetProperty
        try {
        String name = in.read_string();
        IReposProperty result = IgetProperty(name);
        out = $rh.createReply();
        IReposPropertyHelper.write(out, result);
        }
        catch (ICxServerError $ex) {
            out = $rh.createExceptionReply();
            ICxServerErrorHelper.write(out, $ex);
        }
        }
        break;

    /**
  * Gets all property objects in collaboration
  * @return an <code>IReposPropEnum</code> value
  */
       case 42:
       {  // IgetAllProperties
        try {
        IReposPropEnum result = IgetAllProperties();
        out = $rh.createReply();
        IReposPropEnumHelper.write(out, result);
        }
        catch (ICwServerNullException $ex) {
            out = $rh.createExceptionReply();
            ICwServerNullExceptionHelper.write(out, $ex);
        }
        }
        break;

    /**
  * Method IcreateEmptyScenario
  * create a scenario
  * @param name a <code>String</code> value
  * @return an <code>IReposScenario</code> value
  */
       case 43:
       {  // IcreateEmptyScenario
        try {
        String name = in.read_string();
        IReposScenario result = IcreateEmptyScenario(name);
        out = $rh.createReply();
        IReposScenarioHelper.write(out, result);
        }
        catch (ICxServerError $ex) {
            // This operation declares two exception types. Each is written with its own helper so
            // the client can tell which one was raised.
            out = $rh.createExceptionReply();
            ICxServerErrorHelper.write(out, $ex);
        }
        catch (ICwServerException $ex) {
            out = $rh.createExceptionReply();
            ICwServerExceptionHelper.write(out, $ex);
        }
        }
        break;

    /**
  * add scenario to the collaboration
  * @param scenario an <code>IReposScenario</code> value
  */
       case 44:
       {  // IaddScenario
        try {
        IReposScenario scenario = IReposScenarioHelper.read(in);
        IaddScenario(scenario);
        out = $rh.createReply();
        }
        catch (ICxServerError $ex) {
            out = $rh.createExceptionReply();
            ICxServerErrorHelper.write(out, $ex);
        }
        }
        break;

    /**
  * delete the Scenario from the collaboration with the indicated name
  * @param name a <code>String</code> value
  */
       case 45:
       {  // IdeleteScenario
        try {
        String name = in.read_string();
        IdeleteScenario(name);
        out = $rh.createReply();
        }
        catch (ICxServerError $ex) {
            out = $rh.createExceptionReply();
            ICxServerErrorHelper.write(out, $ex);
        }
        }
        break;

    /**
  * Gets an IReposScenario of indicated name from the collaboration
  * @param name a <code>String</code> value
  * @return an <code>IReposScenario</code> value
  */
       case 46:
       {  // IgetScenario
        try {
        String name = in.read_string();
        IReposScenario result = IgetScenario(name);
        out = $rh.createReply();
        IReposScenarioHelper.write(out, result);
        }
        catch (ICxServerError $ex) {
            out = $rh.createExceptionReply();
            ICxServerErrorHelper.write(out, $ex);
        }
        }
        break;

    /**
  * Gets all scenario objects in collaboration
  * @return an <code>IReposScenarioEnum</code> value
  */
       case 47:
       {  // IgetAllScenarios
        try {
        IReposScenarioEnum result = IgetAllScenarios();
        out = $rh.createReply();
        IReposScenarioEnumHelper.write(out, result);
        }
        catch (ICwServerNullException $ex) {
            out = $rh.createExceptionReply();
            ICwServerNullExceptionHelper.write(out, $ex);
        }
        }
        break;

    /**
  * Gets the transaction range with a connector
  * @param connectionName a <code>String</code> value
  * @return an <code>IRange</code> value
  */
       case 48:
       {  // InegotiateTranRangeWithConn
        try {
        String connectionName = in.read_string();
        IRange result = InegotiateTranRangeWithConn(connectionName);
        out = $rh.createReply();
        IRangeHelper.write(out, result);
        }
        catch (ICxServerError $ex) {
            out = $rh.createExceptionReply();
            ICxServerErrorHelper.write(out, $ex);
        }
        }
        break;

    /**
  * Gets the transaction range with another collaboration
  * @param requiredRange a <code>String</code> value
  * @return an <code>IRange</code> value
  */
       case 49:
       {  // InegotiateTranRangeWithCollab
        try {
        // The required range arrives as a string. The negotiated range goes back through its own
        // helper.
        String requiredRange = in.read_string();
        IRange result = InegotiateTranRangeWithCollab(requiredRange);
        out = $rh.createReply();
        IRangeHelper.write(out, result);
        }
        catch (ICxServerError $ex) {
            out = $rh.createExceptionReply();
            ICxServerErrorHelper.write(out, $ex);
        }
        }
        break;

    /**
  * clone this one and set the name.
  * @param name a <code>String</code> value
  * @return an <code>IReposCollaborationTemplate</code> value
  */
       case 50:
       {  // Iclone
        try {
        String name = in.read_string();
        IReposCollaborationTemplate result = Iclone(name);
        out = $rh.createReply();
        IReposCollaborationTemplateHelper.write(out, result);
        }
        catch (ICxServerError $ex) {
            out = $rh.createExceptionReply();
            ICxServerErrorHelper.write(out, $ex);
        }
        }
        break;

    /**
  * Method IgetMessageFile returns the name of a collaboration messages file.
  *
  * @return a <code>String</code> value
  */
       case 51:
       {  // IgetMessageFile
        String result = IgetMessageFile();
        out = $rh.createReply();
        out.write_string(result);
        }
        break;

    /**
  * Saves the collaboration template.
  */
       case 52:
       {  // Isave
        try {
        Isave();
        out = $rh.createReply();
        }
        catch (ICwServerException $ex) {
            out = $rh.createExceptionReply();
            ICwServerExceptionHelper.write(out, $ex);
        }
        }
        break;

    /**
  * sets a new XML template
  */
       case 53:
       {  // IsetXMLTemplate
        // The wide-string template comes before the boolean. Reading them in the other order would
        // misalign every value that follows.
        String xmlTemplate = in.read_wstring();
        boolean compile = in.read_boolean();
        IsetXMLTemplate(xmlTemplate, compile);
        out = $rh.createReply();
        }
        break;

    /**
  * gets the current XML template
  */
       case 54:
       {  // IgetXMLTemplate
        try {
        boolean rebuild = in.read_boolean();
        String result = IgetXMLTemplate(rebuild);
        out = $rh.createReply();
        // The template is written as a wide string, matching the wide string that IsetXMLTemplate
        // reads.
        out.write_wstring(result);
        }
        catch (ICwServerException $ex) {
            out = $rh.createExceptionReply();
            ICwServerExceptionHelper.write(out, $ex);
        }
        }
        break;

    /**
  * populates the collaboration template
  */
       case 55:
       {  // Ipopulate
        try {
        Ipopulate();
        out = $rh.createReply();
        }
        catch (ICwServerException $ex) {
            out = $rh.createExceptionReply();
            ICwServerExceptionHelper.write(out, $ex);
        }
        }
        break;

    /**
  * compiles the corresponding CLM file
  */
       case 56:
       {  // Icompile
        try {
        IStringEnumeration result = Icompile();
        out = $rh.createReply();
        IStringEnumerationHelper.write(out, result);
        }
        catch (ICwServerException $ex) {
            out = $rh.createExceptionReply();
            ICwServerExceptionHelper.write(out, $ex);
        }
        }
        break;

    /**
  * deletes any existing CLM file for this package
  */
       case 57:
       {  // IdeleteCLMFile
        try {
        IdeleteCLMFile();
        out = $rh.createReply();
        }
        catch (ICwServerException $ex) {
            out = $rh.createExceptionReply();
            ICwServerExceptionHelper.write(out, $ex);
        }
        }
        break;

    /**
  * Generate the bus object reference.
  * @param hostName a <code>String</code> value
  * @param portNumber a <code>String</code> value
  * @return a <code>String</code> value
  */
       case 58:
       {  // IgenBusObjReference
        // The host comes first and the port second, both as strings. The client stub has to write
        // them in this order.
        String hostName = in.read_string();
        String portNumber = in.read_string();
        String result = IgenBusObjReference(hostName, portNumber);
        out = $rh.createReply();
        out.write_string(result);
        }
        break;

    /**
  * Method Icheck to check the collaboration for several conditions
  *
  * @return an <code>IStringEnumeration</code> value
  * @exception ICxServerError Generated if unable to check/retrieve any collaboration objects
  */
       case 59:
       {  // Icheck
        try {
        IStringEnumeration result = Icheck();
        out = $rh.createReply();
        IStringEnumerationHelper.write(out, result);
        }
        catch (ICxServerError $ex) {
            out = $rh.createExceptionReply();
            ICxServerErrorHelper.write(out, $ex);
        }
        catch (ICwServerNullException $ex) {
            out = $rh.createExceptionReply();
            ICwServerNullExceptionHelper.write(out, $ex);
        }
        }
        break;

    /**
  * Method IgetStructureVersion
  * get the version structure of collaboration
  * @return a <code>String</code> value
  */
       case 60:
       {  // IgetStructureVersion
        String result = IgetStructureVersion();
        out = $rh.createReply();
        out.write_string(result);
        }
        break;

    /**
  * Method IsetStructureVersion
  * set the version structure of collaboration
  * @param structureVersion a <code>String</code> value
  */
       case 61:
       {  // IsetStructureVersion
        try {
        String structureVersion = in.read_string();
        IsetStructureVersion(structureVersion);
        out = $rh.createReply();
        }
        catch (ICwServerException $ex) {
            out = $rh.createExceptionReply();
            ICwServerExceptionHelper.write(out, $ex);
        }
        }
        break;

    /**
  * Method IgetSyncValue
  * get the SyncValue of collaboration
  * @return an <code>int</code> value
  */
       case 62:
       {  // IgetSyncValue
        int result = IgetSyncValue();
        out = $rh.createReply();
        out.write_long(result);
        }
        break;

    /**
  * Method ItoXML
  *
  * @return a <code>String</code> value
  */
       case 63:
       {  // ItoXML
        try {
        String result = ItoXML();
        out = $rh.createReply();
        // The XML produced here is sent as a narrow string, unlike the template text of cases 53
        // and 54.
        out.write_string(result);
        }
        catch (ICxServerError $ex) {
            out = $rh.createExceptionReply();
            ICxServerErrorHelper.write(out, $ex);
        }
        catch (ICwServerNullException $ex) {
            out = $rh.createExceptionReply();
            ICwServerNullExceptionHelper.write(out, $ex);
        }
        }
        break;

        // This is only reached if the table holds a number with no case label. It is rejected the
        // same way as an unknown name.
        default:
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // Every case either sets out or throws, so this never returns the initial null.
        return out;
    } // _invoke

    /**
     * The throws clause of each abstract method must stay in step with the catch clauses of its
     * case in _invoke. _invoke declares nothing of its own, so a checked exception added here has
     * to be caught and written there.
     */
    public abstract String ItoXML() throws ICxServerError, ICwServerNullException;

    public abstract int IgetSyncValue();

    public abstract void IsetStructureVersion(String structureVersion) throws ICwServerException;

    public abstract String IgetStructureVersion();

    public abstract IStringEnumeration Icheck() throws ICxServerError, ICwServerNullException;

    /**
     * The port is taken as a String, as the request carries it.
     */
    public abstract String IgenBusObjReference(String hostName, String portNumber);

    public abstract void IdeleteCLMFile() throws ICwServerException;

    public abstract IStringEnumeration Icompile() throws ICwServerException;

    public abstract void Ipopulate() throws ICwServerException;

    public abstract String IgetXMLTemplate(boolean rebuild) throws ICwServerException;

    /**
     * This declares no exceptions, so a failure while setting or compiling the template is not
     * sent back as a typed exception reply.
     */
    public abstract void IsetXMLTemplate(String xmlTemplate, boolean compile);

    public abstract void Isave() throws ICwServerException;

    public abstract String IgetMessageFile();

    public abstract IReposCollaborationTemplate Iclone(String name) throws ICxServerError;

    public abstract IRange InegotiateTranRangeWithCollab(String requiredRange) throws ICxServerError;

    public abstract IRange InegotiateTranRangeWithConn(String connectionName) throws ICxServerError;

    public abstract IReposScenarioEnum IgetAllScenarios() throws ICwServerNullException;

    public abstract IReposScenario IgetScenario(String name) throws ICxServerError;

    public abstract void IdeleteScenario(String name) throws ICxServerError;

    public abstract void IaddScenario(IReposScenario scenario) throws ICxServerError;

    public abstract IReposScenario IcreateEmptyScenario(String name) throws ICxServerError, ICwServerException;

    public abstract IReposPropEnum IgetAllProperties() throws ICwServerNullException;

    public abstract IReposProperty IgetProperty(String name) throws ICxServerError;

    public abstract void IdeleteProperty(String name) throws ICxServerError;

    public abstract void IaddProperty(IReposProperty property) throws ICxServerError;

    public abstract IReposProperty IcreateEmptyProperty(String name) throws ICxServerError;

    public abstract IReposBusObjRefEnum IgetAllBusObjRefs() throws ICwServerNullException;

    public abstract void IdeleteBusObjRef(String name, String version) throws ICxServerError;

    public abstract IReposBusObjReference IgetBusObjRef(String name) throws ICxServerError;

    public abstract void IaddBusObjRef(IReposBusObjReference busObjRef) throws ICxServerError;

    public abstract IReposBusObjReference IcreateEmptyBusObjRef(String name) throws ICxServerError;

    public abstract void IsaveInsert(boolean insert) throws ICwServerException;

    public abstract void IsaveAll() throws ICwServerException;

    /**
     * Returns an int that is written back as an IDL long.
     */
    public abstract int IcompareVersionTo(String aString);

    /**
     * The template name comes first and the local flag second, as read in case 29.
     */
    public abstract void IinitFromXML(String templateName, boolean localType) throws ICwServerException;

    public abstract void ImessageRecipient(String value);

    public abstract String ImessageRecipient();

    public abstract void ItraceLevel(int value);

    public abstract int ItraceLevel();

    public abstract void IparentVersion(String value);

    public abstract String IparentVersion();

    public abstract void Iparent(String value);

    public abstract String Iparent();

    public abstract void IpackageName(String value);

    public abstract String IpackageName();

    public abstract void IrecurrenceFactor(String value);

    public abstract String IrecurrenceFactor();

    public abstract void IendExecutionTime(String value);

    public abstract String IendExecutionTime();

    public abstract void IstartExecutionTime(String value);

    public abstract String IstartExecutionTime();

    public abstract void IlastModified(String value);

    public abstract String IlastModified();

    public abstract void IcreationTime(String value);

    public abstract String IcreationTime();

    public abstract void ImaxTranLevel(int value);

    public abstract int ImaxTranLevel();

    public abstract void IinstallDate(String value);

    public abstract String IinstallDate();

    public abstract void Idescription(String value);

    public abstract String Idescription();

    public abstract void Iversion(String value);

    public abstract String Iversion();

    /**
     * There is no setter for Iname, which matches the getter-only entry in the operation table.
     */
    public abstract String Iname();

    // Repository ids of the interfaces this servant supports
    private static String[] __ids = {
        "IDL:PrideTia/IReposCollaborationTemplate:1.0"};

} // class IReposCollaborationTemplatePOA
