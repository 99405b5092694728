/*
 * Captures the run state of one scenario as a Serializable value. Every field is set once by the
 * single constructor and read back through getters, and there are no setters, so changing a
 * context means building a new one. Null arrays and maps stay null rather than becoming empty, and
 * the getters return the held copies themselves rather than making further copies.
 */
package Collaboration;

import PrineVel.DeliveryItem;
import PrineVel.QueueLL;

import java.util.HashMap;
import java.util.Map;

/**
 * The saved state of a collaboration instance in the middle of a scenario, taken by
 * BaseCollaboration._getCollaborationContext and put back by _setCollaborationContext so that a
 * flow waiting for a reply can go on later, in another instance. Arrays and maps are copied, so
 * the snapshot does not change with the instance it was taken from.
 */
public class CollaborationContext implements java.io.Serializable {

	private String collaborationName;
	private String runningScenario;
	private java.util.Date startTime;
	/**
	 * Stored by reference: the queue and the ContinuationContext are shared with whoever built
	 * this context, so a later change to them shows here too. In LLBPContextManager.getLLBPContext
	 * the same ContinuationContext is both enqueued in contextQueue and passed as currCC.
	 */
	private QueueLL contextQueue;
	private ContinuationContext currCC;
	private boolean[] branchConditions;
	private int[] branches;
	private String[] exceptions;
	private int[] exceptionHandlers;
	private int scenarioState;
	private int executionPathCount;
	private DeliveryItem startEvent;
	private DeliveryItem prevEvent;
	private boolean inTransitStateAlreadyPersisted;
	private String instanceId;
	private String scenarioInstanceName;
	private int transLevel;
	private int sequenceNumber;
	private boolean inTranStep;
	private int numOfGoodTranSteps;
	private int currLoopIndex;
	private Map innerPorts;
	private Map attrIterators;
	private Map childObjIterators;
	private Map loopIterators;
	private Map userData;

	/**
	 * Arguments are positional and many share a type, so a swapped pair of ints or booleans still
	 * compiles. For example, getLLBPContext passes 1 for executionPathCount, 0 for sequenceNumber,
	 * null for all four arrays and null for every map but userData.
	 */
	public CollaborationContext(String collaborationName, String runningScenario, java.util.Date startTime, QueueLL contextQueue, ContinuationContext currCC, boolean[] branchConditions, int[] branches, String[] exceptions, int[] exceptionHandlers, int scenarioState, int executionPathCount, DeliveryItem startEvent, DeliveryItem prevEvent, boolean inTransitStateAlreadyPersisted, String instanceId, String scenarioInstanceName, int transLevel, int sequenceNumber, boolean inTranStep, int numOfGoodTranSteps, int currLoopIndex, Map innerPorts, Map attrIterators, Map childObjIterators, Map loopIterators, Map userData) {
		this.collaborationName = collaborationName;
		this.runningScenario = runningScenario;
		this.startTime = startTime;
		this.contextQueue = contextQueue;
		this.currCC = currCC;
		// clone gives a new array of the same length holding the same elements. For the String
		// array the elements stay shared, and strings cannot change.
		this.branchConditions = (branchConditions == null) ? null : branchConditions.clone();
		this.branches = (branches == null) ? null : branches.clone();
		this.exceptions = (exceptions == null) ? null : exceptions.clone();
		this.exceptionHandlers = (exceptionHandlers == null) ? null : exceptionHandlers.clone();
		this.scenarioState = scenarioState;
		this.executionPathCount = executionPathCount;
		this.startEvent = startEvent;
		this.prevEvent = prevEvent;
		this.inTransitStateAlreadyPersisted = inTransitStateAlreadyPersisted;
		this.instanceId = instanceId;
		this.scenarioInstanceName = scenarioInstanceName;
		this.transLevel = transLevel;
		this.sequenceNumber = sequenceNumber;
		this.inTranStep = inTranStep;
		this.numOfGoodTranSteps = numOfGoodTranSteps;
		this.currLoopIndex = currLoopIndex;
		// new HashMap copies the mappings but not the keys and values, which stay shared with the
		// source. The copy is always a HashMap, so any ordering or sorting of the source map is
		// lost.
		this.innerPorts = (innerPorts == null) ? null : new HashMap(innerPorts);
		this.attrIterators = (attrIterators == null) ? null : new HashMap(attrIterators);
		this.childObjIterators = (childObjIterators == null) ? null : new HashMap(childObjIterators);
		this.loopIterators = (loopIterators == null) ? null : new HashMap(loopIterators);
		this.userData = (userData == null) ? null : new HashMap(userData);
	}

	public String getCollaborationName() {
		return collaborationName;
	}

	public String getRunningScenario() {
		return runningScenario;
	}

	public java.util.Date getStartTime() {
		return startTime;
	}

	public QueueLL getContextQueue() {
		return contextQueue;
	}

	public ContinuationContext getCurrCC() {
		return currCC;
	}

	/**
	 * Hands back the array held since construction, so a write into it alters this snapshot.
	 */
	public boolean[] getBranchConditions() {
		return branchConditions;
	}

	public int[] getBranches() {
		return branches;
	}

	public String[] getExceptions() {
		return exceptions;
	}

	public int[] getExceptionHandlers() {
		return exceptionHandlers;
	}

	public int getScenarioState() {
		return scenarioState;
	}

	public int getExecutionPathCount() {
		return executionPathCount;
	}

	public DeliveryItem getStartEvent() {
		return startEvent;
	}

	public DeliveryItem getPrevEvent() {
		return prevEvent;
	}

	public boolean getInTransitStateAlreadyPersisted() {
		return inTransitStateAlreadyPersisted;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public String getScenarioInstanceName() {
		return scenarioInstanceName;
	}

	public int getTransLevel() {
		return transLevel;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public boolean getInTranStep() {
		return inTranStep;
	}

	public int getNumOfGoodTranSteps() {
		return numOfGoodTranSteps;
	}

	public int getCurrLoopIndex() {
		return currLoopIndex;
	}

	/**
	 * Like the other map getters, returns the HashMap copied in the constructor, or null when null
	 * was passed in.
	 */
	public Map getInnerPorts() {
		return innerPorts;
	}

	public Map getAttrIterators() {
		return attrIterators;
	}

	public Map getChildObjIterators() {
		return childObjIterators;
	}

	public Map getLoopIterators() {
		return loopIterators;
	}

	public Map getUserData() {
		return userData;
	}
}
