/*
 * Server-side skeleton for the PrideTia IReposCollaboration CORBA interface. The ORB hands each
 * incoming request to _invoke with three things: the operation name, a stream of marshalled
 * arguments and a response handler. _invoke looks the name up in the static _methods table to get
 * a case number. It then reads the arguments in wire order and calls the matching abstract
 * operation that a subclass implements. Finally it builds a normal reply carrying any result, or
 * an exception reply when the operation throws one of its declared user exceptions. The table is
 * filled once in the static initializer, and its numbers must stay in step with the case labels.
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
 * skel class IReposCollaborationPOA
 *
 * Dispatches incoming requests by operation name to the abstract
 * operations that subclasses implement.
 */
public abstract class  IReposCollaborationPOA extends Servant implements IReposCollaborationOperations, InvokeHandler
{

  /**
   * Returns the CORBA object reference for this servant, taken from the Servant base class and
   * narrowed to IReposCollaboration through its helper. This form uses the ORB the servant is
   * already associated with.
   */
  public IReposCollaboration _this()
  {
    return IReposCollaborationHelper.narrow(super._this_object());
  }

  /**
   * Same as the form above, but the ORB is passed in explicitly rather than taken from the
   * servant's existing association.
   */
  public IReposCollaboration _this(ORB orb)
  {
    return IReposCollaborationHelper.narrow(super._this_object(orb));
  }

  /**
   * Gives the ORB the repository IDs this servant supports, most derived first. It returns a copy,
   * so a caller cannot alter the shared static array. The POA and object ID are ignored, so every
   * object served through this class reports the same two IDs.
   */
  public String[] _all_interfaces(POA poa, byte[] objectID)
  {
    return (String[])__ids.clone();
  }

  /**
   * Repository IDs in IDL:module/interface:version form; listing IReposCollaborationTemplate as
   * well lets an _is_a check for either ID succeed.
   */
  private static String[] __ids = {
    "IDL:PrideTia/IReposCollaboration:1.0",
    "IDL:PrideTia/IReposCollaborationTemplate:1.0"};

  //////////////////////////////////////////////////////////////////
  /**
   * <code>_methods</code> - Table used to map requests to their method number
   * used in the big switch below
   */
  ////////////////////////////////////////////////////////////////// 
  private static Hashtable _methods = new Hashtable();
  /**
   * Runs once at class load, so the table is complete before any _invoke call. Keys are operation
   * names exactly as the ORB delivers them; attribute accessors use the standard IDL _get_ and
   * _set_ prefixes, so read-only attributes such as IfromTemplate and Iname have only a _get_
   * entry. A name missing here is rejected with BAD_OPERATION even if a case for its number
   * exists.
   */
  static
  {
    _methods.put("_get_IfromTemplate",new Integer(0));
    _methods.put("_get_IConfiguredStatus",new Integer(1));
    _methods.put("_set_IConfiguredStatus",new Integer(2));
    _methods.put("_get_IisDelegatedTransaction",new Integer(3));
    _methods.put("_set_IisDelegatedTransaction",new Integer(4));
    _methods.put("IupdateConnectorNames",new Integer(5));
    _methods.put("IsetTranLevel",new Integer(6));
    _methods.put("IgetTranLevel",new Integer(7));
    _methods.put("IsetEffectiveTranLevel",new Integer(8));
    _methods.put("IsetCollaborationTraceLevel",new Integer(9));
    _methods.put("IgetCollaborationTraceLevel",new Integer(10));
    _methods.put("IsetInTransitPersistence",new Integer(11));
    _methods.put("IgetInTransitPersistence",new Integer(12));
    _methods.put("IsetSystemTraceLevel",new Integer(13));
    _methods.put("IsetMessageRecipient",new Integer(14));
    _methods.put("IgetMessageRecipient",new Integer(15));
    _methods.put("IgetPropertyValue",new Integer(16));
    _methods.put("IgetSystemPropertyValue",new Integer(17));
    _methods.put("IsetProperty",new Integer(18));
    _methods.put("IsetSystemProperty",new Integer(19));

    // Numbering continues without a gap from the block above. A new operation needs the next free
    // number, 84, here and the same number as a case label in _invoke.
    _methods.put("_get_Iname",new Integer(20));
    _methods.put("_get_Iversion",new Integer(21));
    _methods.put("_set_Iversion",new Integer(22));
    _methods.put("_get_Idescription",new Integer(23));
    _methods.put("_set_Idescription",new Integer(24));
    _methods.put("_get_IinstallDate",new Integer(25));
    _methods.put("_set_IinstallDate",new Integer(26));
    _methods.put("_get_ImaxTranLevel",new Integer(27));
    _methods.put("_set_ImaxTranLevel",new Integer(28));
    _methods.put("_get_IcreationTime",new Integer(29));
    _methods.put("_set_IcreationTime",new Integer(30));
    _methods.put("_get_IlastModified",new Integer(31));
    _methods.put("_set_IlastModified",new Integer(32));
    _methods.put("_get_IstartExecutionTime",new Integer(33));
    _methods.put("_set_IstartExecutionTime",new Integer(34));
    _methods.put("_get_IendExecutionTime",new Integer(35));
    _methods.put("_set_IendExecutionTime",new Integer(36));
    _methods.put("_get_IrecurrenceFactor",new Integer(37));
    _methods.put("_set_IrecurrenceFactor",new Integer(38));
    _methods.put("_get_IpackageName",new Integer(39));
    _methods.put("_set_IpackageName",new Integer(40));
    _methods.put("_get_Iparent",new Integer(41));
    _methods.put("_set_Iparent",new Integer(42));
    _methods.put("_get_IparentVersion",new Integer(43));
    _methods.put("_set_IparentVersion",new Integer(44));
    _methods.put("_get_ItraceLevel",new Integer(45));
    _methods.put("_set_ItraceLevel",new Integer(46));
    _methods.put("_get_ImessageRecipient",new Integer(47));
    _methods.put("_set_ImessageRecipient",new Integer(48));
    _methods.put("IinitFromXML",new Integer(49));
    _methods.put("IcompareVersionTo",new Integer(50));
    _methods.put("IsaveAll",new Integer(51));
    _methods.put("IsaveInsert",new Integer(52));
    _methods.put("IcreateEmptyBusObjRef",new Integer(53));
    _methods.put("IaddBusObjRef",new Integer(54));
    _methods.put("IgetBusObjRef",new Integer(55));
    _methods.put("IdeleteBusObjRef",new Integer(56));
    _methods.put("IgetAllBusObjRefs",new Integer(57));
    _methods.put("IcreateEmptyProperty",new Integer(58));
    _methods.put("IaddProperty",new Integer(59));
    _methods.put("IdeleteProperty",new Integer(60));
    _methods.put("IgetProperty",new Integer(61));
    _methods.put("IgetAllProperties",new Integer(62));
    _methods.put("IcreateEmptyScenario",new Integer(63));
    _methods.put("IaddScenario",new Integer(64));
    _methods.put("IdeleteScenario",new Integer(65));
    _methods.put("IgetScenario",new Integer(66));
    _methods.put("IgetAllScenarios",new Integer(67));
    
  // Cases 68 and 69 both return an IRange, which is written to the reply with IRangeHelper.
  _methods.put("InegotiateTranRangeWithConn",new Integer(68));
    _methods.put("InegotiateTranRangeWithCollab",new Integer(69));
    _methods.put("Iclone",new Integer(70));
    _methods.put("IgetMessageFile",new Integer(71));
    _methods.put("Isave",new Integer(72));
    _methods.put("IsetXMLTemplate",new Integer(73));
    _methods.put("IgetXMLTemplate",new Integer(74));
    _methods.put("Ipopulate",new Integer(75));
    _methods.put("Icompile",new Integer(76));
    _methods.put("IdeleteCLMFile",new Integer(77));
    _methods.put("IgenBusObjReference",new Integer(78));
    _methods.put("Icheck",new Integer(79));
    _methods.put("IgetStructureVersion",new Integer(80));
    _methods.put("IsetStructureVersion",new Integer(81));
    _methods.put("IgetSyncValue",new Integer(82));
    _methods.put("ItoXML",new Integer(83));

  }

  /**
   * Called by the ORB once per request. operator is the operation name, arg0 holds the
   * in-arguments and arg1 creates the reply stream. Each case reads its arguments, calls the
   * operation and only then creates a reply, so a thrown user exception can still be answered with
   * createExceptionReply. Example: "_set_ItraceLevel" maps to 46, so one IDL long is read,
   * ItraceLevel(int) is called and an empty normal reply is returned.
   */
  public OutputStream _invoke(String operator, InputStream arg0,
      ResponseHandler arg1)
  {
    // initialize returns
    OutputStream os = null; String result_String; String result_wstring; boolean result_boolean; int result_int;
    // One result holder per return type, shared across cases; each case assigns only the holder it
    // needs before writing it to the reply.
    IReposBusObjReference result_IReposBusObjReference;
    IReposBusObjRefEnum result_IReposBusObjRefEnum;
    IReposProperty result_IReposProperty;
    IReposPropEnum result_IReposPropEnum;
    IReposScenario result_IReposScenario;
    IReposScenarioEnum result_IReposScenarioEnum;
    IRange result_IRange;
    IReposCollaborationTemplate result_IReposCollaborationTemplate;
    IStringEnumeration result_IStringEnumeration;

    // look up the method number for the requested operation
    Integer method  = (Integer)_methods.get(operator);
    // An unknown operation name is rejected before any argument is read, with minor code 0 and
    // completion status COMPLETED_MAYBE.
    if (method == null)
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

    // dispatch on the method number
    switch (method.intValue())
    {
      // Plain attribute getter pattern: call the accessor, create the normal reply, then write the
      // value into it.
      case 0: {
        result_String = IfromTemplate();
        os = arg1.createReply();
        os.write_string(result_String);
          break;
        }
      case 1: {
        result_String = IConfiguredStatus();
        os = arg1.createReply();
        os.write_string(result_String);
          break;
        }
      // Setter pattern: the new value is read from the request before the call, and the reply has
      // no body.
      case 2: {
        String par0 = arg0.read_string();
        IConfiguredStatus(par0);
        os = arg1.createReply();
          break;
        }
      case 3: {
        result_boolean = IisDelegatedTransaction();
        os = arg1.createReply();
        os.write_boolean(result_boolean);
          break;
        }
      case 4: {
        boolean par0 = arg0.read_boolean();
        IisDelegatedTransaction(par0);
        os = arg1.createReply();
          break;
        }
      case 5: {
        // Inside the try, break leaves the switch after a normal reply. If ICxServerError is
        // thrown, the catch builds an exception reply and the break after the catch ends the case.
        // Any exception of another type propagates out of _invoke to the ORB.
        try {
          String par0 = arg0.read_string();
          String par1 = arg0.read_string();
          IupdateConnectorNames(par0, par1);
          os = arg1.createReply();
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 6: {
        try {
          // An IDL long is 32 bits and maps to a Java int, so read_long yields exactly the int the
          // operation takes.
          int par0 = arg0.read_long();
          IsetTranLevel(par0);
          os = arg1.createReply();
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 7: {
        try {
          result_int = IgetTranLevel();
          os = arg1.createReply();
          os.write_long(result_int);
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 8: {
        try {
          int par0 = arg0.read_long();
          IsetEffectiveTranLevel(par0);
          os = arg1.createReply();
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 9: {
        try {
          int par0 = arg0.read_long();
          IsetCollaborationTraceLevel(par0);
          os = arg1.createReply();
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        catch (ICwServerException e) {
            os = arg1.createExceptionReply();
            ICwServerExceptionHelper.write(os, e);
        }
        break;
        }
      case 10: {
        try {
          result_int = IgetCollaborationTraceLevel();
          os = arg1.createReply();
          os.write_long(result_int);
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 11: {
        try {
          boolean par0 = arg0.read_boolean();
          IsetInTransitPersistence(par0);
          os = arg1.createReply();
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 12: {
        try {
          result_boolean = IgetInTransitPersistence();
          os = arg1.createReply();
          os.write_boolean(result_boolean);
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 13: {
        try {
          int par0 = arg0.read_long();
          IsetSystemTraceLevel(par0);
          os = arg1.createReply();
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        catch (ICwServerException e) {
            os = arg1.createExceptionReply();
            ICwServerExceptionHelper.write(os, e);
        }
        break;
        }
      case 14: {
        try {
          String par0 = arg0.read_string();
          IsetMessageRecipient(par0);
          os = arg1.createReply();
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        catch (ICwServerException e) {
            os = arg1.createExceptionReply();
            ICwServerExceptionHelper.write(os, e);
        }
        break;
        }
      case 15: {
        try {
          result_String = IgetMessageRecipient();
          os = arg1.createReply();
          os.write_string(result_String);
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        catch (ICwServerException e) {
            os = arg1.createExceptionReply();
            ICwServerExceptionHelper.write(os, e);
        }
        break;
        }
      case 16: {
        try {
          String par0 = arg0.read_string();
          result_String = IgetPropertyValue(par0);
          os = arg1.createReply();
          os.write_string(result_String);
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 17: {
        try {
          String par0 = arg0.read_string();
          result_String = IgetSystemPropertyValue(par0);
          os = arg1.createReply();
          os.write_string(result_String);
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 18: {
        try {
          String par0 = arg0.read_string();
          String par1 = arg0.read_string();
          IsetProperty(par0, par1);
          os = arg1.createReply();
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        catch (ICwServerException e) {
            os = arg1.createExceptionReply();
            ICwServerExceptionHelper.write(os, e);
        }
        break;
        }
      case 19: {
        try {
          String par0 = arg0.read_string();
          String par1 = arg0.read_string();
          IsetSystemProperty(par0, par1);
          os = arg1.createReply();
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        catch (ICwServerException e) {
            os = arg1.createExceptionReply();
            ICwServerExceptionHelper.write(os, e);
        }
        break;
        }
      case 20: {
        result_String = Iname();
        os = arg1.createReply();
        os.write_string(result_String);
          break;
        }
      case 21: {
        result_String = Iversion();
        os = arg1.createReply();
        os.write_string(result_String);
          break;
        }
      case 22: {
        String par0 = arg0.read_string();
        Iversion(par0);
        os = arg1.createReply();
          break;
        }
      // The description travels as an IDL wstring, so this getter uses write_wstring and the
      // setter in case 24 uses read_wstring. The narrow string calls would not match what the
      // client marshals.
      case 23: {
        result_wstring = Idescription();
        os = arg1.createReply();
        os.write_wstring(result_wstring);
          break;
        }
      case 24: {
        String par0 = arg0.read_wstring();
        Idescription(par0);
        os = arg1.createReply();
          break;
        }
      case 25: {
        result_String = IinstallDate();
        os = arg1.createReply();
        os.write_string(result_String);
          break;
        }
      case 26: {
        String par0 = arg0.read_string();
        IinstallDate(par0);
        os = arg1.createReply();
          break;
        }
      case 27: {
        result_int = ImaxTranLevel();
        os = arg1.createReply();
        os.write_long(result_int);
          break;
        }
      case 28: {
        int par0 = arg0.read_long();
        ImaxTranLevel(par0);
        os = arg1.createReply();
          break;
        }
      case 29: {
        result_String = IcreationTime();
        os = arg1.createReply();
        os.write_string(result_String);
          break;
        }
      case 30: {
        String par0 = arg0.read_string();
        IcreationTime(par0);
        os = arg1.createReply();
          break;
        }
      case 31: {
        result_String = IlastModified();
        os = arg1.createReply();
        os.write_string(result_String);
          break;
        }
      case 32: {
        String par0 = arg0.read_string();
        IlastModified(par0);
        os = arg1.createReply();
          break;
        }
      case 33: {
        result_String = IstartExecutionTime();
        os = arg1.createReply();
        os.write_string(result_String);
          break;
        }
      case 34: {
        String par0 = arg0.read_string();
        IstartExecutionTime(par0);
        os = arg1.createReply();
          break;
        }
      case 35: {
        result_String = IendExecutionTime();
        os = arg1.createReply();
        os.write_string(result_String);
          break;
        }
      case 36: {
        String par0 = arg0.read_string();
        IendExecutionTime(par0);
        os = arg1.createReply();
          break;
        }
      case 37: {
        result_String = IrecurrenceFactor();
        os = arg1.createReply();
        os.write_string(result_String);
          break;
        }
      case 38: {
        String par0 = arg0.read_string();
        IrecurrenceFactor(par0);
        os = arg1.createReply();
          break;
        }
      case 39: {
        result_String = IpackageName();
        os = arg1.createReply();
        os.write_string(result_String);
          break;
        }
      case 40: {
        String par0 = arg0.read_string();
        IpackageName(par0);
        os = arg1.createReply();
          break;
        }
      case 41: {
        result_String = Iparent();
        os = arg1.createReply();
        os.write_string(result_String);
          break;
        }
      case 42: {
        String par0 = arg0.read_string();
        Iparent(par0);
        os = arg1.createReply();
          break;
        }
      case 43: {
        result_String = IparentVersion();
        os = arg1.createReply();
        os.write_string(result_String);
          break;
        }
      case 44: {
        String par0 = arg0.read_string();
        IparentVersion(par0);
        os = arg1.createReply();
          break;
        }
      case 45: {
        result_int = ItraceLevel();
        os = arg1.createReply();
        os.write_long(result_int);
          break;
        }
      case 46: {
        int par0 = arg0.read_long();
        ItraceLevel(par0);
        os = arg1.createReply();
          break;
        }
      case 47: {
        result_String = ImessageRecipient();
        os = arg1.createReply();
        os.write_string(result_String);
          break;
        }
      case 48: {
        String par0 = arg0.read_string();
        ImessageRecipient(par0);
        os = arg1.createReply();
          break;
        }
      // Arguments are read in declaration order, the XML string and then the boolean; reading them
      // in another order would misparse the stream.
      case 49: {
        try {
          String par0 = arg0.read_string();
          boolean par1 = arg0.read_boolean();
          IinitFromXML(par0, par1);
          os = arg1.createReply();
          break;
        }
        catch (ICwServerException e) {
            os = arg1.createExceptionReply();
            ICwServerExceptionHelper.write(os, e);
        }
        break;
        }
      case 50: {
        String par0 = arg0.read_string();
        result_int = IcompareVersionTo(par0);
        os = arg1.createReply();
        os.write_long(result_int);
          break;
        }
      case 51: {
        try {
          IsaveAll();
          os = arg1.createReply();
          break;
        }
        catch (ICwServerException e) {
            os = arg1.createExceptionReply();
            ICwServerExceptionHelper.write(os, e);
        }
        break;
        }
      case 52: {
        try {
          boolean par0 = arg0.read_boolean();
          IsaveInsert(par0);
          os = arg1.createReply();
          break;
        }
        catch (ICwServerException e) {
            os = arg1.createExceptionReply();
            ICwServerExceptionHelper.write(os, e);
        }
        break;
        }
      case 53: {
        try {
          String par0 = arg0.read_string();
          result_IReposBusObjReference = IcreateEmptyBusObjRef(par0);
          os = arg1.createReply();
          IReposBusObjReferenceHelper.write(os, result_IReposBusObjReference);
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 54: {
        try {
          // Object-valued arguments are unmarshalled by the type's helper before the call. Object
          // results, as in cases 53 and 55, are written by the same helper after createReply.
          IReposBusObjReference par0 = IReposBusObjReferenceHelper.read(arg0);
          IaddBusObjRef(par0);
          os = arg1.createReply();
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 55: {
        try {
          String par0 = arg0.read_string();
          result_IReposBusObjReference = IgetBusObjRef(par0);
          os = arg1.createReply();
          IReposBusObjReferenceHelper.write(os, result_IReposBusObjReference);
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 56: {
        try {
          String par0 = arg0.read_string();
          String par1 = arg0.read_string();
          IdeleteBusObjRef(par0, par1);
          os = arg1.createReply();
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 57: {
        try {
          // The enumeration getters in cases 57, 62 and 67 relay only ICwServerNullException, and
          // each writes its result with the enumeration's helper.
          result_IReposBusObjRefEnum = IgetAllBusObjRefs();
          os = arg1.createReply();
          IReposBusObjRefEnumHelper.write(os, result_IReposBusObjRefEnum);
          break;
        }
        catch (ICwServerNullException e) {
            os = arg1.createExceptionReply();
            ICwServerNullExceptionHelper.write(os, e);
        }
        break;
        }
      case 58: {
        try {
          String par0 = arg0.read_string();
          result_IReposProperty = IcreateEmptyProperty(par0);
          os = arg1.createReply();
          IReposPropertyHelper.write(os, result_IReposProperty);
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 59: {
        try {
          IReposProperty par0 = IReposPropertyHelper.read(arg0);
          IaddProperty(par0);
          os = arg1.createReply();
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 60: {
        try {
          String par0 = arg0.read_string();
          IdeleteProperty(par0);
          os = arg1.createReply();
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 61: {
        try {
          String par0 = arg0.read_string();
          result_IReposProperty = IgetProperty(par0);
          os = arg1.createReply();
          IReposPropertyHelper.write(os, result_IReposProperty);
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 62: {
        try {
          result_IReposPropEnum = IgetAllProperties();
          os = arg1.createReply();
          IReposPropEnumHelper.write(os, result_IReposPropEnum);
          break;
        }
        catch (ICwServerNullException e) {
            os = arg1.createExceptionReply();
            ICwServerNullExceptionHelper.write(os, e);
        }
        break;
        }
      case 63: {
        try {
          String par0 = arg0.read_string();
          result_IReposScenario = IcreateEmptyScenario(par0);
          os = arg1.createReply();
          IReposScenarioHelper.write(os, result_IReposScenario);
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        catch (ICwServerException e) {
            os = arg1.createExceptionReply();
            ICwServerExceptionHelper.write(os, e);
        }
        break;
        }
      case 64: {
        try {
          IReposScenario par0 = IReposScenarioHelper.read(arg0);
          IaddScenario(par0);
          os = arg1.createReply();
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 65: {
        try {
          String par0 = arg0.read_string();
          IdeleteScenario(par0);
          os = arg1.createReply();
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 66: {
        try {
          String par0 = arg0.read_string();
          result_IReposScenario = IgetScenario(par0);
          os = arg1.createReply();
          IReposScenarioHelper.write(os, result_IReposScenario);
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 67: {
        try {
          result_IReposScenarioEnum = IgetAllScenarios();
          os = arg1.createReply();
          IReposScenarioEnumHelper.write(os, result_IReposScenarioEnum);
          break;
        }
        catch (ICwServerNullException e) {
            os = arg1.createExceptionReply();
            ICwServerNullExceptionHelper.write(os, e);
        }
        break;
        }
      case 68: {
        try {
          String par0 = arg0.read_string();
          result_IRange = InegotiateTranRangeWithConn(par0);
          os = arg1.createReply();
          IRangeHelper.write(os, result_IRange);
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 69: {
        try {
          String par0 = arg0.read_string();
          result_IRange = InegotiateTranRangeWithCollab(par0);
          os = arg1.createReply();
          IRangeHelper.write(os, result_IRange);
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 70: {
        try {
          String par0 = arg0.read_string();
          result_IReposCollaborationTemplate = Iclone(par0);
          os = arg1.createReply();
          IReposCollaborationTemplateHelper.write(os, result_IReposCollaborationTemplate);
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        break;
        }
      case 71: {
        result_String = IgetMessageFile();
        os = arg1.createReply();
        os.write_string(result_String);
          break;
        }
      case 72: {
        try {
          Isave();
          os = arg1.createReply();
          break;
        }
        catch (ICwServerException e) {
            os = arg1.createExceptionReply();
            ICwServerExceptionHelper.write(os, e);
        }
        break;
        }
      case 73: {
        String par0 = arg0.read_wstring();
        // There is no try here because IsetXMLTemplate declares no checked exception. The template
        // is read as a wstring, whereas ItoXML in case 83 returns a narrow string.
        boolean par1 = arg0.read_boolean();
        IsetXMLTemplate(par0, par1);
        os = arg1.createReply();
          break;
        }
      case 74: {
        try {
          boolean par0 = arg0.read_boolean();
          result_wstring = IgetXMLTemplate(par0);
          os = arg1.createReply();
          os.write_wstring(result_wstring);
          break;
        }
        catch (ICwServerException e) {
            os = arg1.createExceptionReply();
            ICwServerExceptionHelper.write(os, e);
        }
        break;
        }
      case 75: {
        try {
          Ipopulate();
          os = arg1.createReply();
          break;
        }
        catch (ICwServerException e) {
            os = arg1.createExceptionReply();
            ICwServerExceptionHelper.write(os, e);
        }
        break;
        }
      case 76: {
        try {
          result_IStringEnumeration = Icompile();
          os = arg1.createReply();
          IStringEnumerationHelper.write(os, result_IStringEnumeration);
          break;
        }
        catch (ICwServerException e) {
            os = arg1.createExceptionReply();
            ICwServerExceptionHelper.write(os, e);
        }
        break;
        }
      case 77: {
        try {
          IdeleteCLMFile();
          os = arg1.createReply();
          break;
        }
        catch (ICwServerException e) {
            os = arg1.createExceptionReply();
            ICwServerExceptionHelper.write(os, e);
        }
        break;
        }
      case 78: {
        String par0 = arg0.read_string();
        String par1 = arg0.read_string();
        // propName is read before busObjName, matching the two parameters of IgenBusObjReference
        // in order.
        result_String = IgenBusObjReference(par0, par1);
        os = arg1.createReply();
        os.write_string(result_String);
          break;
        }
      case 79: {
        try {
          // Returns an IStringEnumeration, the same result type as Icompile in case 76, and relays
          // two different exception types.
          result_IStringEnumeration = Icheck();
          os = arg1.createReply();
          IStringEnumerationHelper.write(os, result_IStringEnumeration);
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        catch (ICwServerNullException e) {
            os = arg1.createExceptionReply();
            ICwServerNullExceptionHelper.write(os, e);
        }
        break;
        }
      case 80: {
        result_String = IgetStructureVersion();
        os = arg1.createReply();
        os.write_string(result_String);
          break;
        }
      case 81: {
        try {
          String par0 = arg0.read_string();
          IsetStructureVersion(par0);
          os = arg1.createReply();
          break;
        }
        catch (ICwServerException e) {
            os = arg1.createExceptionReply();
            ICwServerExceptionHelper.write(os, e);
        }
        break;
        }
      case 82: {
        result_int = IgetSyncValue();
        os = arg1.createReply();
        os.write_long(result_int);
          break;
        }
      case 83: {
        try {
          result_String = ItoXML();
          os = arg1.createReply();
          os.write_string(result_String);
          break;
        }
        catch (ICxServerError e) {
            os = arg1.createExceptionReply();
            ICxServerErrorHelper.write(os, e);
        }
        catch (ICwServerNullException e) {
            os = arg1.createExceptionReply();
            ICwServerNullExceptionHelper.write(os, e);
        }
        break;
        }
      // Reached only if a number in _methods has no case label. Numbers 0 to 83 all have cases, so
      // this holds only while the table and switch are kept in step.
      default:
        throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE); 
    } // switch


    // Every case assigns os on both its normal and exception paths, so the ORB receives whichever
    // stream createReply or createExceptionReply produced.
    return os;
  } // _invoke

  //////////////////////////////////////////////////////////////////
  /**
   * Operations implemented by subclasses.
   */
  ////////////////////////////////////////////////////////////////// 
  public abstract void IsetSystemProperty(
       String name,
       String value
  ) throws ICxServerError, ICwServerException;

  /**
   * Case 18: item and value are read in that order, and either declared exception is relayed as an
   * exception reply.
   */
  public abstract void IsetProperty(
       String item,
       String value
  ) throws ICxServerError, ICwServerException;

  /**
   * Case 17: looks up a value by name and returns it as an IDL string; only ICxServerError reaches
   * the client.
   */
  public abstract String IgetSystemPropertyValue(
       String name
  ) throws ICxServerError;

  /**
   * Case 16: marshalled the same way as IgetSystemPropertyValue.
   */
  public abstract String IgetPropertyValue(
       String name
  ) throws ICxServerError;

  /**
   * Case 15: a plain operation, separate from the ImessageRecipient attribute in cases 47 and 48,
   * which declares no exceptions.
   */
  public abstract String IgetMessageRecipient(
  )  throws ICxServerError, ICwServerException;

  /**
   * Case 14: the recipient is read as an IDL string before the call.
   */
  public abstract void IsetMessageRecipient(
       String recipient
  )  throws ICxServerError, ICwServerException;

  /**
   * Case 13: the level arrives as an IDL long.
   */
  public abstract void IsetSystemTraceLevel(
       int level
  )  throws ICxServerError, ICwServerException;

  /**
   * Cases 11 and 12 pass this flag as an IDL boolean in each direction.
   */
  public abstract boolean IgetInTransitPersistence(
  )  throws ICxServerError;

  public abstract void IsetInTransitPersistence(
       boolean value
  )  throws ICxServerError;

  /**
   * Case 10 writes the returned level with write_long.
   */
  public abstract int IgetCollaborationTraceLevel(
  )  throws ICxServerError;

  /**
   * Case 9: relays both ICxServerError and ICwServerException.
   */
  public abstract void IsetCollaborationTraceLevel(
       int level
  )  throws ICxServerError, ICwServerException;

  /**
   * Case 8: has the same wire form as IsetTranLevel in case 6, one IDL long in and an empty reply
   * out.
   */
  public abstract void IsetEffectiveTranLevel(
       int newEffLevel
       
  )  throws ICxServerError;

  /**
   * Case 7: the level is returned as an IDL long.
   */
  public abstract int IgetTranLevel(
  ) throws ICxServerError;

  public abstract void IsetTranLevel(
      int newLevel
       
  ) throws ICxServerError;

  /**
   * Case 5: name is read before newName, matching the order of the two read_string calls.
   */
  public abstract void IupdateConnectorNames(
      String name,
      String newName
       
  )  throws ICxServerError;

  /**
   * Setter of the IisDelegatedTransaction attribute, case 4. It shares its name with the getter
   * below, and Java picks the overload by parameter list. It declares no exceptions, so its case
   * has no try block.
   */
  public abstract void IisDelegatedTransaction(
      boolean delegated
       
  );

  public abstract boolean IisDelegatedTransaction(
  );

  /**
   * Setter and getter for cases 2 and 1, overloaded on the parameter like the pair above.
   */
  public abstract void IConfiguredStatus(
     String status
  );

  public abstract String IConfiguredStatus(
  );

  /**
   * Case 0: a read-only attribute, since _methods holds only a _get_ entry for it.
   */
  public abstract String IfromTemplate(
  );

  /**
   * Case 83: may throw ICxServerError or ICwServerNullException, and both are relayed.
   */
  public abstract String ItoXML(
  ) throws ICxServerError, ICwServerNullException;

  /**
   * Case 82 sends the value as an IDL long.
   */
  public abstract int IgetSyncValue(
  );

  /**
   * Case 81, paired with IgetStructureVersion in case 80; only the setter declares an exception.
   */
  public abstract void IsetStructureVersion(
     String new_name
  ) throws ICwServerException;

  public abstract String IgetStructureVersion(
  );

  /**
   * Case 79: the result is written with IStringEnumerationHelper.
   */
  public abstract IStringEnumeration Icheck(
  )  throws ICxServerError, ICwServerNullException;

  public abstract String IgenBusObjReference(
     String propName,
     String busObjName
  );

  /**
   * Case 77: takes no arguments and returns an empty reply unless ICwServerException is thrown.
   */
  public abstract void IdeleteCLMFile(
  ) throws ICwServerException;

  /**
   * Case 76: uses the same result marshalling as Icheck.
   */
  public abstract IStringEnumeration Icompile(
  ) throws ICwServerException;

  public abstract void Ipopulate(
  ) throws ICwServerException;

  /**
   * Case 74: the flag is read before the call, and the template is returned as an IDL wstring.
   */
  public abstract String IgetXMLTemplate(
     boolean includeStructureVersion
  ) throws ICwServerException;

  /**
   * Case 73: counterpart of IgetXMLTemplate; takes the template as a wstring plus the same flag.
   */
  public abstract void IsetXMLTemplate(
     String xmlTemplate,
      boolean includeStructureVersion
  );

  /**
   * Case 72: no arguments; ICwServerException is relayed.
   */
  public abstract void Isave(
  ) throws ICwServerException;

  public abstract String IgetMessageFile(
  );

  /**
   * Case 70: returns an IReposCollaborationTemplate, which is written with its helper.
   */
  public abstract IReposCollaborationTemplate Iclone(
     String suffix
  )  throws ICxServerError;

  /**
   * Cases 69 and 68 each read one name and return an IRange.
   */
  public abstract IRange InegotiateTranRangeWithCollab(
    String name
  ) throws ICxServerError;

  public abstract IRange InegotiateTranRangeWithConn(
     String name
  ) throws ICxServerError;

  /**
   * Case 67: the only exception relayed is ICwServerNullException.
   */
  public abstract IReposScenarioEnum IgetAllScenarios(
  ) throws ICwServerNullException;

  public abstract IReposScenario IgetScenario(
     String name
  ) throws ICxServerError;

  public abstract void IdeleteScenario(
     String name
  ) throws ICxServerError;

  /**
   * Case 64: the scenario is unmarshalled by IReposScenarioHelper before the call.
   */
  public abstract void IaddScenario(
     IReposScenario scenario
  ) throws ICxServerError;

  /**
   * Case 63: unlike the other scenario operations, it declares two exception types, and its case
   * catches both.
   */
  public abstract IReposScenario IcreateEmptyScenario(
     String name
  ) throws ICxServerError,ICwServerException;

  /**
   * Case 62: marshalled like IgetAllScenarios.
   */
  public abstract IReposPropEnum IgetAllProperties(
  ) throws ICwServerNullException;

  public abstract IReposProperty IgetProperty(
     String name
  ) throws ICxServerError;

  public abstract void IdeleteProperty(
     String name
  ) throws ICxServerError;

  /**
   * Case 59: the property is unmarshalled by IReposPropertyHelper.
   */
  public abstract void IaddProperty(
     IReposProperty prop
  ) throws ICxServerError;

  /**
   * Case 58: the returned property is written back with IReposPropertyHelper.
   */
  public abstract IReposProperty IcreateEmptyProperty(
     String name
  ) throws ICxServerError;

  public abstract IReposBusObjRefEnum IgetAllBusObjRefs(
  ) throws ICwServerNullException;

  /**
   * Case 56: name is read before propName.
   */
  public abstract void IdeleteBusObjRef(
     String name,
     String propName
  ) throws ICxServerError;

  public abstract IReposBusObjReference IgetBusObjRef(
     String name
  ) throws ICxServerError;

  public abstract void IaddBusObjRef(
     IReposBusObjReference objRef
  ) throws ICxServerError;

  /**
   * Case 53: takes busObjName and returns an IReposBusObjReference through its helper.
   */
  public abstract IReposBusObjReference IcreateEmptyBusObjRef(
     String busObjName
  ) throws ICxServerError;

  /**
   * Case 52: one boolean argument and an empty reply.
   */
  public abstract void IsaveInsert(
     boolean insert
  ) throws ICwServerException;

  public abstract void IsaveAll(
  ) throws ICwServerException;

  /**
   * Case 50: returns an IDL long. It declares no exceptions, so its case has no try.
   */
  public abstract int IcompareVersionTo(
     String other_version
  );

  /**
   * Case 49: xmlDump is read before ignoreStructureVersion.
   */
  public abstract void IinitFromXML(
     String xmlDump,
      boolean ignoreStructureVersion
  ) throws ICwServerException;

  /**
   * Cases 48 and 47: attribute accessors, separate from the IsetMessageRecipient and
   * IgetMessageRecipient operations.
   */
  public abstract void ImessageRecipient(
     String newName
  );

  public abstract String ImessageRecipient(
  );

  /**
   * Cases 46 and 45: the level crosses the wire as an IDL long.
   */
  public abstract void ItraceLevel(
     int level
  );

  public abstract int ItraceLevel(
  );

  public abstract void IparentVersion(
     String new_name
  );

  public abstract String IparentVersion(
  );

  public abstract void Iparent(
     String newName
  );

  public abstract String Iparent(
  );

  public abstract void IpackageName(
     String newName
  );

  public abstract String IpackageName(
  );

  public abstract void IrecurrenceFactor(
     String newString
  );

  public abstract String IrecurrenceFactor(
  );

  public abstract void IendExecutionTime(
     String newTime
  );

  public abstract String IendExecutionTime(
  );

  public abstract void IstartExecutionTime(
     String newTime
  );

  public abstract String IstartExecutionTime(
  );

  public abstract void IlastModified(
     String newString
  );

  public abstract String IlastModified(
  );

  public abstract void IcreationTime(
     String newString
  );

  public abstract String IcreationTime(
  );

  /**
   * Cases 28 and 27: an IDL long in both directions.
   */
  public abstract void ImaxTranLevel(
     int newlevel
  );

  public abstract int ImaxTranLevel(
  );

  public abstract void IinstallDate(
     String newString
  );

  public abstract String IinstallDate(
  );

  /**
   * Cases 24 and 23: the only attribute pair sent as an IDL wstring.
   */
  public abstract void Idescription(
     String newStr
  );

  public abstract String Idescription(
  );

  /**
   * Cases 22 and 21: a plain IDL string in both directions.
   */
  public abstract void Iversion(
     String newStr
  );

  public abstract String Iversion(
  );

  /**
   * Case 20: read-only, with a _get_Iname entry in _methods and no setter.
   */
  public abstract String Iname(
  );

}
