/*
 * Holds the per-flow context that travels with one business object event: identifying strings, a
 * trace level, a performance trace level, a stack of FlowExecStatus entries for the components the
 * flow has entered, a WIPKey, a destination consumer and a table of FlowEventRecorders keyed by
 * ComponentKey. Callers fill the fields through the constructors or the setFlowExecContext
 * overloads, then push and pop status entries as the flow moves between components.
 * serializeFlowExecContext writes thirteen fields as a flat token sequence and
 * deserializeFlowExecContext reads them back in the same order. setTraceLevel,
 * deserializeFlowExecContext, and the copying and twelve-argument setFlowExecContext call
 * Trace.setglobalTraceOff(false) whenever the level they store is above 3; the thirteen-argument
 * overload does not. clone gives an independent stack of cloned statuses but keeps the same
 * recorder objects.
 */
package PrineVel;

import PrineVel.Exceptions.InvalidRecordingContextException;
import PrineVel.Tracing.Trace;
import PrineVel.WIPServices.WIPKey;
import PrineVel.flowmonitor.FlowEventRecorder;

import com.ibm.wbis.flowmonitor.components.ComponentKey;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

	/** The class <b> FlowExecContext </b> provides the structure and accessor methods
	* to access the flow execution context for the object event id. A Object event id 
	* is a unique identifier for a business object delivered to a collaboration and
	* represents a processing flow in CW Server. This is used by the flow tracer
	* to identify each individual object event id (flow)
	* This class encapsulates all the context of flow like the flow status stack, 
	* the flow trace level , the object event Id etc. 
	*/


public class FlowExecContext implements Cloneable 
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    public String    objectEventId;
    public int    traceLevel;
    public String    originatorDefinitionName;
    public String    key;
    public String    verb;
    public String    originatorConnector;
    public String    originatorServerName;
    public String    startDateTime;
    public String    timeZone;
    public String    version;
    public String    originatorCollabName;
    public String    originatorType;
	/**
	 * Stack of FlowExecStatus entries, with the last pushed entry on top. It has no initializer,
	 * so it stays null until a constructor or setFlowExecContext assigns it.
	 */
	public Stack     flowExecStatusStack;
	public WIPKey    wipKey;
        /**
         * Serialized as the last of the thirteen fields; the twelve- and thirteen-argument
         * setFlowExecContext overloads reset it to 0.
         */
        public int perfTraceLevel = 0;
		private  BusObjConsumer destinationConsumer;
		
    public static final String  FLOW_ORIGINATOR_TYPE_CONNECTOR = "Connector" ;
    public static final String  FLOW_ORIGINATOR_TYPE_ACCESS    = "Access"    ;
    public static final String  FLOW_ORIGINATOR_TYPE_MAP_TEST_RUN = "Map Test Run"    ;
    public static final String  UNKNOWN_OBJECT_EVENT_ID = "<OBJECT EVENT ID UNAVAILABLE>";
	public static final int 	TRACE_LEVEL_OFF = 0;
	public static final String  UNKNOWN_ORIGINATOR = "<ORIGINATOR DEFINITION NAME UNAVAILABLE>";
	public static final String  UNKNOWN_KEY = "<KEY INFORMATION UNAVAILABLE>";
	public static final String  UNKNOWN_VERB = "<VERB INFORMATION UNAVAILABLE>";
	public static final String  UNKNOWN_CONNECTOR = "<CONNECTOR ORIGINATOR INFORMATION UNAVAILABLE>";
	public static final String  UNKNOWN_SERVER    = "<SERVER ORIGINATOR INFORMATION UNAVAILABLE>";
	public static final String  UNKNOWN_START_DATE= "<START DATE INFORMATION UNAVAILABLE>";
	public static final String  UNKNOWN_TIME_ZONE = "<TIME ZONE INFORMATION UNAVAILABLE>";
	public static final String  UNKNOWN_VERSION   = "<VERSION INFORMATION UNAVAILABLE>";
	public static final String  UNKNOWN_COLLAB	  = "<COLLABORATION ORIGINATOR INFORMATION UNAVAILABLE>";
	public static final String  UNKNOWN_ORIGINATOR_TYPE = "<ORIGINATOR TYPE INFORMATION UNAVAILABLE>";

	/**
	 * Maps ComponentKey to FlowEventRecorder. The field initializer creates one per instance, so
	 * every constructor path starts with an empty table.
	 */
	protected Hashtable wbiEventRecorderTable = new Hashtable();
	
	/**
	 * Starts a context with no identifying data, both trace levels at 0 and an empty status stack,
	 * ready for the setters or setBaseFlowExecStatusStackEntry.
	 */
	public FlowExecContext()
	{
    	this.objectEventId = null;
    	this.traceLevel    = TRACE_LEVEL_OFF;
    	this.originatorDefinitionName = null;
    	this.key = null;
    	this.verb = null;
    	this.originatorConnector = null;
    	this.originatorServerName = null;
    	this.startDateTime = null;
    	this.timeZone = null;
    	this.version  = null;
    	this.originatorCollabName = null;
        this.originatorType = null;
        this.perfTraceLevel = 0;
		this.flowExecStatusStack = new Stack();
	}

	/**
	 * Delegates to setFlowExecContext(FlowExecContext), so the new context uses the source's very
	 * Stack object and starts with no WIPKey, no destination consumer and an empty recorder table;
	 * clone is the way to get a separate stack.
	 */
	public FlowExecContext(FlowExecContext flowExecContext)
	{
		setFlowExecContext(flowExecContext);
	}

	public FlowExecContext(String objEventId,
	                       int traceLevel,
	                       String originatorName,
	                       String key,
	                       String verb,
	                       String originatorConnector,
	                       String originatorServer,
	                       String startDateTime,
	                       String timeZone,
	                       String version,
	                       String originatorCollab,
	                       String originatorType)
	{
		// The stack is still null when this runs, so setFlowExecContext creates a fresh one;
		// perfTraceLevel ends at 0 whatever the caller wants.
		setFlowExecContext(objEventId,
          	               traceLevel,
          	               originatorName,
                           key,
                           verb,
                           originatorConnector,
                           originatorServer,
                           startDateTime,
                           timeZone,
                           version,
                           originatorCollab,
                           originatorType );
	}

	public void  setObjectEventId         (String   objectEventId         ) {   this.objectEventId         = objectEventId        ;}
	public String   getObjectEventId         (                              ) {return this.objectEventId         ;}

	/**
	 * Levels 4 and above also call Trace.setglobalTraceOff(false) before the value is stored; 0 to
	 * 3 leave the global switch untouched. For example, 5 triggers the call and 3 does not.
	 */
	public void  setTraceLevel            (int      traceLevel            ) { 
		if ( traceLevel > 3 ) {
			  	Trace.setglobalTraceOff(false) ;
			}
				this.traceLevel            = traceLevel           ;}
	public int      getTraceLevel            (                              ) {return this.traceLevel            ;}
	
	public String   getOriginatorDefinitionName (          ) { return this.originatorDefinitionName  ; }
	public void  setOriginatorDefinitionName (String name) { this.originatorDefinitionName = name ;  }

	public String   getKey                   (          ) { return this.key  ; }
	public void  setKey                   (String key) { this.key = key ;  }
	
	public String   getVerb                  (          ) { return this.verb  ; }
	public void  setVerb                  (String verb) { this.verb = verb ;  }
	
	public String   getOriginatorConnector   (          ) { return this.originatorConnector  ; }
	public void  setOriginatorConnector   (String cont) { this.originatorConnector = cont ;  }
	
	public String   getOriginatorServerName  (          ) { return this.originatorServerName  ; }
	public void  setOriginatorServerName  (String svr ) { this.originatorServerName = svr ;  }
	
	public String   getStartDateTime         (          ) { return this.startDateTime  ; }
	public void  setStartDateTime         (String dt  ) { this.startDateTime = dt ;  }
	
	public String   getTimeZone              (          ) { return this.timeZone  ; }
	public void  setTimeZone              (String tzn ) { this.timeZone = tzn ;  }
	
	public String   getVersion               (          ) { return this.version  ; }
	public void  setVersion               (String vers) { this.version = vers ;  }
	
	public String   getOriginatorCollabName  (          ) { return this.originatorCollabName  ; }


        public void setperfTraceLevel(int ptl) { this.perfTraceLevel = ptl; }
        public int getperfTraceLevel(){ return this.perfTraceLevel; }

	
	public void  setOriginatorCollabName  (String name) { this.originatorCollabName = name ;  }

	/**
	 * getFlowType and setFlowType read and write originatorType, the twelfth serialized field.
	 */
	public String   getFlowType              (          ) { return this.originatorType  ;  }
	public void     setFlowType              (String type) { this.originatorType = type ;  }
	
	/**
	 *  Serialization support to write out the object to 
	 *  a byte stream for consumption by a Message Queue
	 */
    public StringMessage  serializeFlowExecContext(StringMessage  serializer) 
	{
		try {
			// If Version is 4.0 then only Capture Flow Execution Context
			if (version.equals("4.0")) {
				serializer.appendField(this.objectEventId        )  ;
				serializer.appendField(String.valueOf(this.traceLevel))  ;
				serializer.appendField(this.originatorDefinitionName )  ;
				serializer.appendField(this.key)  ;
				serializer.appendField(this.verb)  ;
				serializer.appendField(this.originatorConnector )  ;
				serializer.appendField(this.originatorServerName)  ;
				serializer.appendField(this.startDateTime  )  ;
				serializer.appendField(this.timeZone   )  ;
				serializer.appendField(this.version )  ;
				serializer.appendField(this.originatorCollabName     )  ;
				serializer.appendField(this.originatorType               )  ;
				// deserializeFlowExecContext reads this as its final token, so the two methods
				// must keep the same field order.
				serializer.appendField(String.valueOf(this.perfTraceLevel));

			}
		} catch (Exception ex) {
			// Any exception, including a NullPointerException when version is null, stops
			// appending at that point; the serializer is returned with whatever fields were
			// already added.
			return serializer;
		}
				
		return serializer ;
	}


	/**
	 *  Serialization support to read in the object from 
	 *  a byte stream retreieved from a Message Queue
	 */
    	public StringMessage  deserializeFlowExecContext(StringMessage  serializer) 
	{
		try {
			// Reads tokens in exactly the order serializeFlowExecContext writes them. A stream
			// with a different order or count fills the wrong fields.
			this.objectEventId        = serializer.nextToken() ;
			this.traceLevel           = Integer.parseInt(serializer.nextToken()) ;
			if ( traceLevel > 3 ) {
			  	Trace.setglobalTraceOff(false) ;
			}
			this.originatorDefinitionName = serializer.nextToken();
			this.key = serializer.nextToken();
			this.verb = serializer.nextToken();
			this.originatorConnector  = serializer.nextToken();
			this.originatorServerName = serializer.nextToken();
			this.startDateTime = serializer.nextToken();
			this.timeZone      = serializer.nextToken();
			this.version       = serializer.nextToken();
			this.originatorCollabName = serializer.nextToken();
			this.originatorType = serializer.nextToken();
                        this.perfTraceLevel = Integer.parseInt(serializer.nextToken());     
		} catch (Exception ex) {
			// Exceptions, such as Integer.parseInt failing on non-numeric text, are swallowed.
			// Fields read before the failure keep their new values and the rest keep their old
			// ones, and the caller gets no signal.
			return serializer;
		}
		return serializer ;
	}


	/**
	 *  Copies the flow context fields of the given FlowExecContext into this one.  
	 */
	public void setFlowExecContext(FlowExecContext flowExecContext)
	{
		// The global trace switch is checked against the source's level before any field is
		// copied.
		if ( flowExecContext.traceLevel > 3 ) {
			  	Trace.setglobalTraceOff(false) ;
			}
	    	this.objectEventId            = flowExecContext.objectEventId;
	    	this.traceLevel               = flowExecContext.traceLevel;
	    	this.originatorDefinitionName = flowExecContext.originatorDefinitionName;
	    	this.key                      = flowExecContext.key;
	    	this.verb                     = flowExecContext.verb;
	    	this.originatorConnector      = flowExecContext.originatorConnector;
	    	this.originatorServerName     = flowExecContext.originatorServerName;
	    	this.startDateTime            = flowExecContext.startDateTime;
	    	this.timeZone                 = flowExecContext.timeZone;
	    	this.version                  = flowExecContext.version;
	    	this.originatorCollabName     = flowExecContext.originatorCollabName;
	    	this.originatorType           = flowExecContext.originatorType;
            // Only the reference is copied, so both contexts push and pop one shared stack
            // afterwards. wipKey, destinationConsumer and wbiEventRecorderTable are not touched at
            // all.
            this.flowExecStatusStack      = flowExecContext.flowExecStatusStack;
            this.perfTraceLevel           = flowExecContext.perfTraceLevel;
	}


	/**
	 *  Sets all flow context fields into this FlowExecContext.  
	 */
	public void setFlowExecContext(String objEventId,
	                               int traceLevel,
	                               String originatorName,
	                               String key,
	                               String verb,
	                               String originatorConnector,
	                               String originatorServer,
	                               String startDateTime,
	                               String timeZone,
	                               String version,
	                               String originatorCollab,
	                               String originatorType)
	{
    	this.objectEventId            = objEventId;
		if ( traceLevel > 3 ) {
			  	Trace.setglobalTraceOff(false) ;
			}
    	this.traceLevel               = traceLevel;
		this.originatorDefinitionName = originatorName;
    	this.key	         		  = key;
    	this.verb                     = verb;
		this.originatorConnector      = originatorConnector;
		this.originatorServerName     = originatorServer;
		this.startDateTime            = startDateTime;
		this.timeZone                 = timeZone;
		this.version                  = version;
    	this.originatorCollabName     = originatorCollab;
    	this.originatorType           = originatorType;
    	// perfTraceLevel is not a parameter here. Callers that need a non-zero value must call
    	// setperfTraceLevel afterwards.
    	this.perfTraceLevel = 0;

		// An existing stack keeps its entries; only a null stack is replaced, which happens when
		// the twelve-argument constructor calls this.
		if (this.flowExecStatusStack == null) {
			this.flowExecStatusStack = new Stack();
		}
	}
	/**
	 *  Sets all flow context fields and pushes the given status onto the
	 *  flow status stack.
	 */

	public void setFlowExecContext(String objEventId,
	                               int traceLevel,
	                               String originatorName,
	                               String key,
	                               String verb,
	                               String originatorConnector,
	                               String originatorServer,
	                               String startDateTime,
	                               String timeZone,
	                               String version,
	                               String originatorCollab,
	                               String originatorType,
	                               FlowExecStatus flowExecStatus)
	{
    	this.objectEventId            = objEventId;
    	this.traceLevel               = traceLevel;
		this.originatorDefinitionName = originatorName;
    	this.key                      = key;
    	this.verb                     = verb;
		this.originatorConnector      = originatorConnector;
		this.originatorServerName     = originatorServer;
		this.startDateTime            = startDateTime;
		this.timeZone                 = timeZone;
		this.version                  = version;
    	this.originatorCollabName     = originatorCollab;
        this.originatorType           = originatorType;
    	this.perfTraceLevel = 0; 
	    // Pushes without a null check, so the context must already have a stack. Entries already
	    // on it stay beneath the new one.
	    this.flowExecStatusStack.push(flowExecStatus);
	}
	

	/**
	 *  Add a new FlowExecStatus instance to the Stack
	 *   @param  flowStatusEntry
	 */

	public void addFlowExecStatusEntry(FlowExecStatus flowStatusEntry)
	{
		this.flowExecStatusStack.push(flowStatusEntry);
	}
	
	/**
	 *  Add a new FlowExecStatus instance to the Stack
	 *  @param componentName, componentType, initiator
	 */

	public void addFlowExecStatusEntry(String componentName, String componentType, String initiator)
	{
		// Captures the current time in milliseconds once, then passes it to FlowExecStatus along
		// with the name, type and initiator.
		long now = System.currentTimeMillis();
		FlowExecStatus status = new FlowExecStatus(componentName, componentType, now, initiator);
		this.flowExecStatusStack.push(status);

  	}

	/**
	 *  Remove the top entry from the FlowExecStatusStack
	 */

	public void removeLastFlowExecStatusEntry()
	{
    	// Popping an empty Stack throws EmptyStackException, so this check makes removal from an
    	// empty stack a no-op.
    	if (this.flowExecStatusStack.empty() == false)
		{
			this.flowExecStatusStack.pop();
	  	}
	}

	/**
	 *  Ask the FlowExecStatusStack if it is empty
	 */

	public boolean isFlowExecStatusStackEmpty()
	{
    	return this.flowExecStatusStack.empty();
	}

	/**
	 *  If the status stack is empty, push a base entry built from the
	 *  originator definition name.
	 */
	 public void setBaseFlowExecStatusStackEntry() {
	 	// Only seeds an empty stack: if any entry exists nothing is pushed, so calling this twice
	 	// leaves one base entry. The entry gets originatorDefinitionName, a null second argument
	 	// and the current time.
	 	if (this.flowExecStatusStack.empty()) {
			long now = System.currentTimeMillis();
			FlowExecStatus status = new FlowExecStatus(this.originatorDefinitionName, null, now);
			this.flowExecStatusStack.push(status);
		}
	 }

	/**
	 *  Clear all entries from the status stack.
	 */
	 public void unsetBaseFlowExecStatusStackEntry() {
		// Removes every entry, not just the one setBaseFlowExecStatusStackEntry pushed. The empty
		// check only skips a call that would change nothing.
		if (this.flowExecStatusStack.empty() == false) {
	    	this.flowExecStatusStack.removeAllElements();
		}
	 }
	
	/**
	 *  Override Object.clone, so that our deep copy of Objects is explicit.
	 */

	public Object clone() {
		FlowExecContext clonedFlowExecContext = null;

		try {
			// super.clone copies every field by reference, including wipKey and
			// destinationConsumer, which stay shared with the original.
			clonedFlowExecContext =	(FlowExecContext)super.clone();

			//The flowExecStatusStack is an object, so it needs cloned
			clonedFlowExecContext.flowExecStatusStack = 
					(Stack)clonedFlowExecContext.flowExecStatusStack.clone();
			// Stack.clone copies only element references, so each FlowExecStatus is then replaced
			// by its own clone. Pushes and pops on the copy do not affect the original's stack,
			// and no entry object is shared.
			for (int i = 0; i < clonedFlowExecContext.flowExecStatusStack.size(); i++) {
				clonedFlowExecContext.flowExecStatusStack.setElementAt(
							((FlowExecStatus)clonedFlowExecContext.flowExecStatusStack.elementAt(i)).clone(), i);
			}
			// The copy gets a new Hashtable, but it holds the same FlowEventRecorder objects under
			// the same keys.
			clonedFlowExecContext.wbiEventRecorderTable = (Hashtable)this.wbiEventRecorderTable.clone();

		} catch (CloneNotSupportedException e) {
		}
		return clonedFlowExecContext;
	}

	/**
	 * Returns null rather than an empty enumeration when the stack is empty, and IdlFlowTrace
	 * tests for that null to skip the context. The enumeration runs from the bottom of the stack,
	 * the first entry pushed, to the top.
	 */
	public Enumeration getFlowStatusStackElems() 
	{
		if ( flowExecStatusStack.empty() == false)
			return flowExecStatusStack.elements() ;
		else
			return null;
	}

	public void setDestinationConsumer(BusObjConsumer consumer) {
		destinationConsumer = consumer;
	}

	public BusObjConsumer getDestinationConsumer() {
		return destinationConsumer;
	}

	/**
	 *  Set the WIPKey for this ObjectEvent.
	 */
	public void setWIPKey(WIPKey key) {
		this.wipKey = key;
	}

	public WIPKey getWIPKey() {
		return wipKey;
	}
	
	/**
	 * Returns null when no recorder is registered for the key; a null key makes Hashtable throw
	 * NullPointerException.
	 */
	public FlowEventRecorder getFlowEventRecorder(ComponentKey componentKey ){
		return (FlowEventRecorder)this.wbiEventRecorderTable.get(componentKey);		
	}
	/** Add a {@link FlowEventRecorder} to be used in recording performance 
	 *  events for a BusObjConsumer participating in a particular Object Event Flow.  
	 * 
	 * @param flowEventRecorder
	 * @param componentKey
	 * @throws InvalidRecordingContextException
	 */
	public void setFlowEventRecorder(FlowEventRecorder flowEventRecorder, ComponentKey componentKey) 
	throws InvalidRecordingContextException
	{
		try {
			// A null componentKey fails here with NullPointerException, which the catch below also
			// turns into InvalidRecordingContextException.
			if (componentKey.getComponentName() == null || flowEventRecorder == null) {
				CxExceptionObject ceo = CxContext.msgs.generateMsg(4106,6);
				throw new InvalidRecordingContextException(ceo);
			} else {
				// A second recorder for an equal key replaces the first.
				wbiEventRecorderTable.put(componentKey, flowEventRecorder);
			}
		} catch (Exception ex) {
			// Every exception from the block, including the InvalidRecordingContextException built
			// just above, is rethrown as a new InvalidRecordingContextException carrying only the
			// message text.
			throw new InvalidRecordingContextException(ex.getMessage());
		}
	}
	/** Removed the {@link FlowEventRecorder} from the internal table.  
	 *  FlowEventRecorders are used in recording performance events for a BusObjConsumer 
	 *  participating in an Object Event Flow.
	 * 
	 * @param componentKey
	 */
	public void unsetFlowEventRecorder(ComponentKey componentKey) {
		// Removing an absent key does nothing. The recorder leaves only this context's table, not
		// the table of any clone made earlier.
		wbiEventRecorderTable.remove(componentKey);
	}

}
