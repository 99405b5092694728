package PrineVel.flowmonitor;

/**
 * Flow monitor message ids. Note that some common flow monitor messages
 * are defined higher up in the hierarchy.
 */
public interface Messages extends com.ibm.wbis.flowmonitor.Messages, Server.RepositoryServices.Messages {

	public static final String	copyright = "(C) Copyright IBM Corporation 1997, 2003.";
	   
	
	/**
	 * Ids here share one int space with the ids inherited from both parent interfaces. A new id
	 * must not reuse a value taken there, or two messages could not be told apart by number.
	 */
	public static final int		USING_DEFAULT_VALUE$1_FOR$2_SUBSYSTEM$3	= 159;
	
	/**
	 * Like 159, this id lies outside the 4043 to 4106 block that the other ids in this interface
	 * use.
	 */
	public static final int		UNABLE_TO_ENCRYPT_REASON$1				= 13204;
	
	/**
	 * Database configuration trace message.
	 */
	public static final int		TRACE_DB_CONFIG_DB$1_SCHEMEA$2_USER$3									= 4043;
	
	/**
	 * Parameter configuration info message.
	 */
	public static final int		INFO_CONFIG_$1_EQ_$2									= 4044;
	
	/**
	 * DB schema is not valid.
	 */
	public static final int		INVALID_SCHEMA												= 4046;
	/**
	 * DB schema has too many columns.
	 */
	public static final int		TOO_MANY_COLUMNS											= 4047;
	/**
	 * DB schema mismatch indicating an possibly invalid column name.
	 */
	public static final int		INVALID_COLUMN_NAME$1									= 4048;
	/**
	 * DB schema mismatch indicating an possibly invalid column type.
	 */
	public static final int		COLUMN_TYPE_MISMATCH_NAME$1_FOUND$2_EXPECT$3			= 4049;
	/**
	 * DB schema has too few columns.
	 */
	public static final int		TOO_FEW_COLUMNS												= 4050;
	/**
	 * DB schema mismatch indicating an possibly invalid column size.
	 */
	public static final int		COLUMN_SIZE_MISMATCH_NAME$1_FOUND$2_EXPECT$3			= 4051;
	/**
	 * DB schema mismatch indicating an possibly invalid column Nullable value.
	 */
	public static final int		COLUMN_NULLABLE_MISMATCH_NAME$1_FOUND$2_EXPECT$3		= 4052;
	/**
	 * DB schema successfully validated.
	 */
	public static final int		SCHEMA_VALIDATED_OK											= 4053;
	/**
	 * Flow monitor service is deactivated.
	 */
	public static final int		SEVICE_DEACTIVATED											= 4054;
	/**
	 * Unexpected exception encountered whilst attempting to get an item from
	 * the event queue.
	 */
	public static final int		UNEXPECTED_DEQUEUE_ERROR$1									= 4055;
	/**
	 * Unable to write record into database.
	 */
	public static final int		DATABASE_WRITE_FAILED$1									= 4056;
	/**
	 * Unable to write record into database; the write is being retried.
	 */
	public static final int		RETRYING_DB_WRITE_AFTER_FAILURE$1							= 4057;
	/**
	 * The specified RDBMS is not supported.
	 */
	public static final int		UNSUPPORTED_DB$1										= 4058;
	/**
	 * Error retrieving item from event queue.
	 */
	public static final int		DEQUEUE_FAILED												= 4059;
	/**
	 * Connection pool is missing.
	 */
	public static final int		MISSING_CONNECTION_POOL										= 4060;
	/**
	 * Service is not configured.
	 */
	public static final int		SERVICE_IS_NOT_CONFIGURED									= 4061;
	/**
	 * Rowcount query against flow event table failed.
	 */
	public static final int		COUNT_QUERY_FAILED											= 4062;
	/**
	 * Database item was created.
	 */
	public static final int		CREATED_DATABASE_ITEM$1_NAME$2 							= 4063;
	/**
	 * Item of the given type and name is inactive or was not found.
	 */
	public static final int		TYPE$1_NAME$2_INACTIVE_OR_NOT_FOUND						= 4064;
	/**
	 * Item of the given type and name was registered.
	 */
	public static final int		SUCCESSFULLY_REGISTERED_TYPE$1_NAME$2						= 4065;
	/**
	 * Item of the given type and name was unregistered.
	 */
	public static final int		SUCCESSFULLY_UNREGISTERED_TYPE$1_NAME$2						= 4066;
	/**
	 * Invalid or missing column definition in Xml
	 */
	public static final int		INVALID_COLUMN												= 4067;
	/**
	 * Delete from a table failed.
	 */
	public static final int		DELETE_FAILED_TABLE$1_REASON$2								= 4068;
	/**
	 * Values 4070 to 4099 are not assigned in this interface; the event queue and recording ids
	 * continue at 4100.
	 */
	public static final int		UNACCEPTABLE_DB_PERMISSIONS									= 4069;
    
    /**
     * Monitor event write failed.
     */
    public static final int     FLOW_MONITOR_EVENT_WRITE_FAILED                             = 4100;
    
    /**
     * Invalid event in queue: Neither a session start, nor a session end.        
     */
    public static final int     INVALID_EVENT_IN_QUEUE                                      = 4101;
    
    /**
     * Event queue is not empty.
     */
    public static final int     FLOW_EVENT_QUEUE_NOT_EMPTY                                  = 4102;   
    
    /**
     * Unexpected problem forwarding an event to an event queue    
     */
    public static final int     UNEXPECTED_ENQUEUE_ERROR                                    = 4103;
    
    /**
     * Invalid collaboration name
     */
    public static final int     INVALID_COLLABORATION_NAME                                  = 4104; 
    
    /**
     * Unexpected flow context exception.
     */
    public static final int     UNEXPECTED_FLOWCONTEXT_EXCEPTION                            = 4105;
    
    /**
     * The service cannot record the event because of an invalid recording context.
     */
    public static final int     INVALID_RECORDING_CONTEXT                                   = 4106;
    
    
}
