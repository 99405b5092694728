package PrineVel;

import java.io.File;

/**
 * Constants shared by the server: the directories under the home directory, and the flow
 * context of threads that work on no flow.
 */
public class CxConstant
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * Directories of maps (DLMs) and collaborations, relative to the home directory.
     */
    public static final String DLM_MSGS_DIRECTORY               = "DLMs" + File.separator + "messages";
    public static final String DLM_CLASS_DIRECTORY              = "DLMs" + File.separator + "classes";
    public static final String DLM_DEFAULT_CLASS_DIRECTORY      = DLM_CLASS_DIRECTORY + File.separator + "NativeMaps";
    public static final String COLLAB_T_MSGS_DIRECTORY          = "collaborations" + File.separator + "messages";
    public static final String COLLAB_T_CLASS_DIRECTORY         = "collaborations" + File.separator + "classes";
    public static final String COLLAB_T_DEFAULT_CLASS_DIRECTORY = COLLAB_T_CLASS_DIRECTORY + File.separator + "UserCollaborations";

    /**
     * Where deployed and exported packages are unpacked, relative to the home directory.
     */
    public static final String DEPLOY_WORK_DIRECTORY = "deploy" + File.separator + "work";

    /**
     * The message file, relative to the home directory.
     */
    public static final String GENERIC_CW_MESSAGE_FILE = "messages" + File.separator + "InterchangeSystem.txt";

    /**
     * The resource class of requests sent to an agent, by the kind of the flow's originator.
     */
    public static final String[][] internalResourceClasses = {
        {FlowExecContext.FLOW_ORIGINATOR_TYPE_CONNECTOR, "CxConnectorRequests"},
        {FlowExecContext.FLOW_ORIGINATOR_TYPE_ACCESS,    "CxAccessRequests"}
    };

    /**
     * The flow context of a thread that works on no flow; compared by identity.
     */
    public static final FlowExecContext UNKNOWN_FLOW_CONTEXT = new FlowExecContext();
    static
    {
        UNKNOWN_FLOW_CONTEXT.objectEventId = FlowExecContext.UNKNOWN_OBJECT_EVENT_ID;
        UNKNOWN_FLOW_CONTEXT.originatorDefinitionName = FlowExecContext.UNKNOWN_ORIGINATOR;
    }
}
