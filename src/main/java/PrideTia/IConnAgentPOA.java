/*
 * Server-side skeleton for the IConnAgent CORBA interface. The ORB hands each incoming request to
 * _invoke, which looks up the operation name in a static table and reads the arguments from the
 * request stream in their declared order. It then calls the matching abstract method and writes
 * the return value and any out or inout values into a reply. Subclasses such as IConnAgentPOATie
 * supply the operation bodies. Where an operation declares ICwServerException or
 * ICwServerNullException, that exception is caught and sent back as a user-exception reply instead
 * of leaving _invoke.
 */
package PrideTia;

import GalnoBex.ItIProcessTestDriver;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public abstract class IConnAgentPOA extends org.omg.PortableServer.Servant
        implements IConnAgentOperations, org.omg.CORBA.portable.InvokeHandler {

    /**
     * Gets this servant's object reference from the inherited _this_object() and narrows it to
     * IConnAgent, so callers get a typed reference rather than a bare CORBA object.
     */
    public IConnAgent _this() {
        return IConnAgentHelper.narrow(_this_object());
    }

    /**
     * Same as _this(), but resolves the reference against the given ORB.
     */
    public IConnAgent _this(org.omg.CORBA.ORB orb) {
        return IConnAgentHelper.narrow(_this_object(orb));
    }

    /**
     * Returns a clone so callers cannot alter the shared static array; the POA and object id
     * arguments are ignored.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return (String[]) __ids.clone();
    }

    /**
     * Repository ids reported by _all_interfaces; the only entry is this interface's own id.
     */
    private static String[] __ids = {
        "IDL:PrideTia/IConnAgent:1.0"
    };
    /**
     * Maps each operation name, as sent by the client, to the case number used by the switch in
     * _invoke. It is filled once in the static block and only read afterwards. A name must match
     * exactly, including case, or the request is rejected with BAD_OPERATION.
     */
    private static java.util.Hashtable _methods = new java.util.Hashtable();

    static {
        // The numbers 0 to 32 must stay in step with the case labels in _invoke; a new operation
        // needs both an entry here and a matching case.
        _methods.put("testAlive", new java.lang.Integer(0));
        _methods.put("IinitDone", new java.lang.Integer(1));
        _methods.put("Isuspend", new java.lang.Integer(2));
        _methods.put("Iresume", new java.lang.Integer(3));
        _methods.put("Ideactivate", new java.lang.Integer(4));
        _methods.put("Iactivate", new java.lang.Integer(5));
        _methods.put("IshutdownImmediate", new java.lang.Integer(6));
        _methods.put("Iterminate", new java.lang.Integer(7));
        _methods.put("IpostNewSubBOSpec", new java.lang.Integer(8));
        _methods.put("IpostNewSub", new java.lang.Integer(9));
        _methods.put("IpostUpdateSub", new java.lang.Integer(10));
        _methods.put("IcancelSub", new java.lang.Integer(11));
        _methods.put("IpostBusObj", new java.lang.Integer(12));
        _methods.put("IgetStatus", new java.lang.Integer(13));
        _methods.put("IgetApplicationSession", new java.lang.Integer(14));
        _methods.put("IupdateConfigProp", new java.lang.Integer(15));
        _methods.put("IupdateConfigProperty", new java.lang.Integer(16));
        _methods.put("IgetConfigProp", new java.lang.Integer(17));
        _methods.put("IdeleteConfigProp", new java.lang.Integer(18));
        _methods.put("ImaintainAgentConnection", new java.lang.Integer(19));
        _methods.put("IgetAllSubscriptions", new java.lang.Integer(20));
        _methods.put("IPoll", new java.lang.Integer(21));
        _methods.put("IgetSlaveController", new java.lang.Integer(22));
        _methods.put("IsendPollKey", new java.lang.Integer(23));
        _methods.put("IgetSerializedAgentMonitors", new java.lang.Integer(24));
        _methods.put("IgetSerializedAgentPerfMonitors", new java.lang.Integer(25));
        _methods.put("IupdateResources", new java.lang.Integer(26));
        _methods.put("ItIgetProcessTestDriver", new java.lang.Integer(27));
        _methods.put("IgetAgentSlaveName", new java.lang.Integer(28));
        _methods.put("IgetResourceClassName", new java.lang.Integer(29));
        _methods.put("IgetCurrentRestartRetryNumber", new java.lang.Integer(30));
        _methods.put("IcheckIfAnySubscriptionsWereObtained", new java.lang.Integer(31));
        _methods.put("IcheckIfRequestProcessedDuringMetadataSync", new java.lang.Integer(32));
    }

    /**
     * Dispatches one request: $method is the operation name, in holds the in and inout arguments,
     * and $rh builds the reply. Every case assigns out, so a known operation that completes,
     * normally or with a caught user exception, always returns a reply stream.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler $rh) {
        org.omg.CORBA.portable.OutputStream out = null;
        java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
        // An unknown name is rejected before any argument is read, with minor code 0 and
        // COMPLETED_MAYBE.
        if (__method == null) {
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        switch (__method.intValue()) {
        case 0:
            testAlive();
            out = $rh.createReply();
            break;
        case 1:
            // IDL long maps to Java int, so status codes and counters in this switch are read with
            // read_long and written with write_long.
            int nodeStatus = in.read_long();
            IinitDone(nodeStatus);
            out = $rh.createReply();
            break;
        case 2:
            Isuspend();
            out = $rh.createReply();
            break;
        case 3:
            Iresume();
            out = $rh.createReply();
            break;
        case 4:
            Ideactivate();
            out = $rh.createReply();
            break;
        case 5:
            Iactivate();
            out = $rh.createReply();
            break;
        case 6:
            IshutdownImmediate();
            out = $rh.createReply();
            break;
        case 7:
            // If Iterminate throws ICwServerException, no normal reply is built; an exception
            // reply is created and the exception is marshalled into it by its helper. The later
            // try blocks follow the same pattern.
            try {
                Iterminate();
                out = $rh.createReply();
            } catch (ICwServerException $ex) {
                out = $rh.createExceptionReply();
                ICwServerExceptionHelper.write(out, $ex);
            }
            break;
        case 8:
            String AgentClusterSpecXML = in.read_string();
            IpostNewSubBOSpec(AgentClusterSpecXML);
            out = $rh.createReply();
            break;
        case 9:
            // Arguments must be read in the exact order the client wrote them; swapping two reads
            // of the same type, such as Trigger and SubId, would silently exchange their values.
            String Trigger = in.read_string();
            String SubId = in.read_string();
            int AssociateData = in.read_long();
            IpostNewSub(Trigger, SubId, AssociateData);
            out = $rh.createReply();
            break;
        case 10:
            String Trigger2 = in.read_string();
            String SubId2 = in.read_string();
            int UpdateStatus = in.read_long();
            int AssociateData2 = in.read_long();
            IpostUpdateSub(Trigger2, SubId2, UpdateStatus, AssociateData2);
            out = $rh.createReply();
            break;
        case 11:
            String Trigger3 = in.read_string();
            String SubId3 = in.read_string();
            String Reason = in.read_string();
            IcancelSub(Trigger3, SubId3, Reason);
            out = $rh.createReply();
            break;
        case 12:
            // LABusinessObject and persistentData are inout parameters. Their incoming values are
            // read into holders, the implementation may replace the holder contents, and the final
            // values are written back after the int result.
            byteArrayHolder LABusinessObject = new byteArrayHolder();
            LABusinessObject.value = byteArrayHelper.read(in);
            String subId = in.read_string();
            boolean endSubscription = in.read_boolean();
            String extLogName = in.read_string();
            StringHolder persistentData = new StringHolder();
            // persistentData travels as a wide string, unlike the narrow subId and extLogName, so
            // the read here and the write at the end of this case must both use the wstring calls.
            persistentData.value = in.read_wstring();
            int $result = IpostBusObj(LABusinessObject, subId, endSubscription, extLogName, persistentData);
            out = $rh.createReply();
            // Reply order is fixed: the return value first, then the inout values in parameter
            // order, the byte array before the wide string.
            out.write_long($result);
            byteArrayHelper.write(out, LABusinessObject.value);
            out.write_wstring(persistentData.value);
            break;
        case 13:
            // Both are pure out parameters: nothing is read from the request, so each holder
            // starts at 0 and carries whatever the implementation sets.
            IntHolder PollTime = new IntHolder();
            IntHolder NumSubsWaitingForPolling = new IntHolder();
            IgetStatus(PollTime, NumSubsWaitingForPolling);
            out = $rh.createReply();
            out.write_long(PollTime.value);
            out.write_long(NumSubsWaitingForPolling.value);
            break;
        case 14:
            try {
                org.omg.CORBA.TypeCode _exception_type = null;
                IConnAgentApplicationSession $result2 = IgetApplicationSession();
                out = $rh.createReply();
                // The returned session is marshalled by its own helper after the reply has been
                // created, so a throw from IgetApplicationSession leaves no partial normal reply.
                IConnAgentApplicationSessionHelper.write(out, $result2);
            } catch (ICwServerException $ex) {
                out = $rh.createExceptionReply();
                ICwServerExceptionHelper.write(out, $ex);
            }
            break;
        case 15:
            String prop = in.read_string();
            String value = in.read_string();
            IupdateConfigProp(prop, value);
            out = $rh.createReply();
            break;
        case 16:
            String prop2 = in.read_string();
            // Unlike IupdateConfigProp in case 15, this variant reads the value as a wide string;
            // the property name stays a narrow string.
            String value2 = in.read_wstring();
            IupdateConfigProperty(prop2, value2);
            out = $rh.createReply();
            break;
        case 17:
            String prop3 = in.read_string();
            org.omg.CORBA.TypeCode _exception_type2 = null;
            String $result3 = IgetConfigProp(prop3);
            out = $rh.createReply();
            // The value goes back as a wide string, the same encoding IupdateConfigProperty reads,
            // while the property name came in as a narrow string.
            out.write_wstring($result3);
            break;
        case 18:
            String prop4 = in.read_string();
            IdeleteConfigProp(prop4);
            out = $rh.createReply();
            break;
        case 19:
            try {
                ImaintainAgentConnection();
                out = $rh.createReply();
            } catch (ICwServerException $ex) {
                out = $rh.createExceptionReply();
                ICwServerExceptionHelper.write(out, $ex);
            }
            break;
        case 20:
            try {
                org.omg.CORBA.TypeCode _exception_type3 = null;
                AgentSubInfo[] $result4 = IgetAllSubscriptions();
                out = $rh.createReply();
                // The subscription array is written by AgentSubInfoArrayHelper, which handles the
                // array length and each element.
                AgentSubInfoArrayHelper.write(out, $result4);
            } catch (ICwServerException $ex) {
                out = $rh.createExceptionReply();
                ICwServerExceptionHelper.write(out, $ex);
            }
            break;
        case 21:
            int $result5 = IPoll();
            out = $rh.createReply();
            out.write_long($result5);
            break;
        case 22:
            try {
                // Here the argument read sits inside the try. Only ICwServerNullException is
                // turned into an exception reply, so any other exception propagates out of
                // _invoke.
                String SlaveHBName = in.read_string();
                org.omg.CORBA.TypeCode _exception_type4 = null;
                IControllerWrapper $result6 = IgetSlaveController(SlaveHBName);
                out = $rh.createReply();
                IControllerWrapperHelper.write(out, $result6);
            } catch (ICwServerNullException $ex) {
                out = $rh.createExceptionReply();
                ICwServerNullExceptionHelper.write(out, $ex);
            }
            break;
        case 23:
            // An IDL char is read as a single Java char and passed on as is.
            char ch = in.read_char();
            IsendPollKey(ch);
            out = $rh.createReply();
            break;
        case 24:
            try {
                org.omg.CORBA.TypeCode _exception_type5 = null;
                byte[] $result7 = IgetSerializedAgentMonitors();
                out = $rh.createReply();
                IByteArrayHelper.write(out, $result7);
            } catch (ICwServerException $ex) {
                out = $rh.createExceptionReply();
                ICwServerExceptionHelper.write(out, $ex);
            }
            break;
        case 25:
            try {
                org.omg.CORBA.TypeCode _exception_type6 = null;
                perfMonitorInfo[] $result8 = IgetSerializedAgentPerfMonitors();
                out = $rh.createReply();
                AgentSubMonitorInfoArrayHelper.write(out, $result8);
            } catch (ICwServerException $ex) {
                out = $rh.createExceptionReply();
                ICwServerExceptionHelper.write(out, $ex);
            }
            break;
        case 26:
            try {
                // The resource bytes are read with IByteArrayHelper, which is a different helper
                // from the byteArrayHelper used for IpostBusObj in case 12.
                byte[] serializedResources = IByteArrayHelper.read(in);
                IupdateResources(serializedResources);
                out = $rh.createReply();
            } catch (ICwServerException $ex) {
                out = $rh.createExceptionReply();
                ICwServerExceptionHelper.write(out, $ex);
            }
            break;
        case 27:
            try {
                org.omg.CORBA.TypeCode _exception_type8 = null;
                ItIProcessTestDriver $result10 = ItIgetProcessTestDriver();
                out = $rh.createReply();
                GalnoBex.ItIProcessTestDriverHelper.write(out, $result10);
            } catch (ICwServerNullException $ex) {
                out = $rh.createExceptionReply();
                ICwServerNullExceptionHelper.write(out, $ex);
            }
            break;
        case 28:
            try {
                org.omg.CORBA.TypeCode _exception_type9 = null;
                String $result11 = IgetAgentSlaveName();
                out = $rh.createReply();
                out.write_string($result11);
            } catch (ICwServerException $ex) {
                out = $rh.createExceptionReply();
                ICwServerExceptionHelper.write(out, $ex);
            }
            break;
        case 29:
            try {
                String resourceName = in.read_string();
                org.omg.CORBA.TypeCode _exception_type10 = null;
                String $result12 = IgetResourceClassName(resourceName);
                out = $rh.createReply();
                out.write_string($result12);
            } catch (ICwServerException $ex) {
                out = $rh.createExceptionReply();
                ICwServerExceptionHelper.write(out, $ex);
            }
            break;
        case 30:
            // This operation declares two user exceptions, and each is caught in its own clause so
            // that the exception's own helper writes it into the exception reply.
            try {
                String slaveName = in.read_string();
                int $result13 = IgetCurrentRestartRetryNumber(slaveName);
                out = $rh.createReply();
                out.write_long($result13);
            } catch (ICwServerNullException $ex) {
                out = $rh.createExceptionReply();
                ICwServerNullExceptionHelper.write(out, $ex);
            } catch (ICwServerException $ex) {
                out = $rh.createExceptionReply();
                ICwServerExceptionHelper.write(out, $ex);
            }
            break;
        case 31:
            // No exception is declared here, so the boolean result is written directly with no try
            // block.
            boolean $result14 = IcheckIfAnySubscriptionsWereObtained();
            out = $rh.createReply();
            out.write_boolean($result14);
            break;
        case 32:
            try {
                boolean $result15 = IcheckIfRequestProcessedDuringMetadataSync();
                out = $rh.createReply();
                out.write_boolean($result15);
            } catch (ICwServerException $ex) {
                out = $rh.createExceptionReply();
                ICwServerExceptionHelper.write(out, $ex);
            }
            break;
        // Reached only if the table holds a number with no matching case; it gives the same
        // BAD_OPERATION as an unknown name.
        default:
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        return out;
    }

    /**
     * Operation bodies that a subclass supplies; each is called only from its case in _invoke.
     */
    public abstract void testAlive();
    public abstract void IinitDone(int nodeStatus);
    public abstract void Isuspend();
    public abstract void Iresume();
    public abstract void Ideactivate();
    public abstract void Iactivate();
    public abstract void IshutdownImmediate();
    public abstract void Iterminate() throws ICwServerException;
    public abstract void IpostNewSubBOSpec(String AgentClusterSpecXML);
    public abstract void IpostNewSub(String Trigger, String SubId, int AssociateData);
    public abstract void IpostUpdateSub(String Trigger, String SubId, int UpdateStatus, int AssociateData);
    public abstract void IcancelSub(String Trigger, String SubId, String Reason);
    /**
     * Implementations report new inout values by setting the holders' value fields, because
     * _invoke reads those fields after the call returns.
     */
    public abstract int IpostBusObj(byteArrayHolder LABusinessObject, String subId, boolean endSubscription,
                                    String extLogName, StringHolder persistentData);
    /**
     * The holders arrive with value 0; whatever the implementation stores there is written into
     * the reply.
     */
    public abstract void IgetStatus(IntHolder PollTime, IntHolder NumSubsWaitingForPolling);
    public abstract IConnAgentApplicationSession IgetApplicationSession() throws ICwServerException;
    public abstract void IupdateConfigProp(String prop, String value);
    public abstract void IupdateConfigProperty(String prop, String value);
    public abstract String IgetConfigProp(String prop);
    public abstract void IdeleteConfigProp(String prop);
    public abstract void ImaintainAgentConnection() throws ICwServerException;
    public abstract AgentSubInfo[] IgetAllSubscriptions() throws ICwServerException;
    public abstract int IPoll();
    public abstract IControllerWrapper IgetSlaveController(String SlaveHBName) throws ICwServerNullException;
    public abstract void IsendPollKey(char ch);
    public abstract byte[] IgetSerializedAgentMonitors() throws ICwServerException;
    public abstract perfMonitorInfo[] IgetSerializedAgentPerfMonitors() throws ICwServerException;
    public abstract void IupdateResources(byte[] serializedResources) throws ICwServerException;
    public abstract ItIProcessTestDriver ItIgetProcessTestDriver() throws ICwServerNullException;
    public abstract String IgetAgentSlaveName() throws ICwServerException;
    public abstract String IgetResourceClassName(String resourceName) throws ICwServerException;
    /**
     * Of the declared operations, only this one may throw both user exceptions.
     */
    public abstract int IgetCurrentRestartRetryNumber(String slaveName) throws ICwServerNullException, ICwServerException;
    public abstract boolean IcheckIfAnySubscriptionsWereObtained();
    public abstract boolean IcheckIfRequestProcessedDuringMetadataSync() throws ICwServerException;
}
