/*
 * Identifies a stored work-in-progress event by the name of the connector that received it and the
 * event's index in that connector's queue. Equality and hashing use only those two values. The
 * other fields carry context for whoever handles the event: a session, a message context, the
 * business object name, verb, sequence key, three flags and a count of state rows. The session
 * handle and the context object are transient, so a serialized copy comes back without them.
 */
package PrineVel.WIPServices;

import FlowControl.FCSEventKey;

import PrineVel.Messaging.DataCommSession;

/**
 * The key under which an event is kept as work in progress: the connector that received it and
 * its index in that connector's queue. Two keys are equal when both parts are.
 */
public class WIPKey implements FCSEventKey, java.io.Serializable {

	private String connectorName;
	private int index;
	private transient DataCommSession sessionHdl;
	private transient WIPObject msgContextObj;
	/**
	 * Filled by the six-argument constructor only when the context object is a MsgContext;
	 * otherwise it stays null until setMsgContext is called.
	 */
	private MsgContext msgContext;
	private String busObjName;
	private String verb;
	private int eventSeqKey;
	private boolean bomo = false;
	private boolean failedKeyReferenced = false;
	private boolean reSubmitted = false;
	/**
	 * Counts the stored state rows held for this event. It is read and changed only under the
	 * key's monitor, and addStateRef never lets it drop below zero.
	 */
	private int stateRefCount = 0;

	public WIPKey(String connectorName, int index, DataCommSession sessionHdl) {
		this.connectorName = connectorName;
		this.index = index;
		this.sessionHdl = sessionHdl;
	}

	public WIPKey(String connectorName, int index, DataCommSession sessionHdl, String busObjName, String verb) {
		this(connectorName, index, sessionHdl);
		this.busObjName = busObjName;
		this.verb = verb;
	}

	public WIPKey(String connectorName, int index, WIPObject msgContextObj, DataCommSession sessionHdl,
			String busObjName, String verb) {
		this(connectorName, index, sessionHdl, busObjName, verb);
		this.msgContextObj = msgContextObj;
		if (msgContextObj instanceof MsgContext)
			this.msgContext = (MsgContext) msgContextObj;
	}

	public String getConnectorName() {
		return connectorName;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Returns the same number as getIndex.
	 */
	public int getEventId() {
		return index;
	}

	public DataCommSession getSessionHdl() {
		return sessionHdl;
	}

	public WIPObject getMsgContextObject() {
		return msgContextObj;
	}

	public MsgContext getMsgContext() {
		return msgContext;
	}

	public void setMsgContext(MsgContext msgContext) {
		this.msgContext = msgContext;
	}

	public String getBusObjName() {
		return busObjName;
	}

	public String getVerb() {
		return verb;
	}

	public int getEventSeqKey() {
		return eventSeqKey;
	}

	public void setEventSeqKey(int eventSeqKey) {
		this.eventSeqKey = eventSeqKey;
	}

	public boolean isBomo() {
		return bomo;
	}

	public void setBomo(boolean bomo) {
		this.bomo = bomo;
	}

	public boolean getFailedKeyReferenced() {
		return failedKeyReferenced;
	}

	public void setFailedKeyReferenced(boolean referenced) {
		this.failedKeyReferenced = referenced;
	}

	public boolean isReSubmitted() {
		return reSubmitted;
	}

	public void setReSubmitted() {
		reSubmitted = true;
	}

	public void resetReSubmitted() {
		reSubmitted = false;
	}

	public synchronized int getStateRefCount() {
		return stateRefCount;
	}

	public synchronized void setStateRefCount(int count) {
		stateRefCount = count;
	}

	/**
	 * Adds delta and clamps the result at zero. For example, a count of 0 with delta -1 returns 0,
	 * not -1, so an extra release cannot push it negative.
	 */
	synchronized int addStateRef(int delta) {
		stateRefCount += delta;
		if (stateRefCount < 0)
			stateRefCount = 0;
		return stateRefCount;
	}

	/**
	 * Compares only the index and the connector name, so keys that differ in session, verb or
	 * flags still match; two null connector names count as equal.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof WIPKey))
			return false;
		WIPKey k = (WIPKey) o;
		return index == k.index && (connectorName == null ? k.connectorName == null : connectorName.equals(k.connectorName));
	}

	public int hashCode() {
		// Matches equals. A null connector name hashes as 0, so name null with index 5 gives 5.
		return (connectorName == null ? 0 : connectorName.hashCode()) * 31 + index;
	}

	/**
	 * Gives "name:index", for example "null:3" when the connector name is null.
	 */
	public String toString() {
		return connectorName + ":" + index;
	}
}
