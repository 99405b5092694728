/*
 * Properties and system properties are plain maps of strings, and setting a null value removes the
 * key. running counts the calls of each method that are in progress, driven by pairs of
 * methodStarted and methodEnded; getMethodState reads this count. Only one debugger callback can
 * be attached at a time. Breakpoints are stored as "method:line" strings, and the step mode is
 * kept as a single shared value. Variables are the public instance fields of getDebugObject(),
 * read and written through reflection.
 */
package PrineVel.BaseRunTimes;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVersion;

import PrideTia.IRTEDebuggerCallback;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Common part of the managers of run time entities (the classes behind native maps): name and
 * version, properties, the state of each method, and the debugger's breakpoints and variables.
 * A subclass says which methods its entity has and which object the debugger looks at.
 */
public abstract class BaseRunTimeManager {

	protected String name;
	protected CxVersion version;
	protected Hashtable properties = new Hashtable();
	protected Hashtable systemProperties = new Hashtable();
	protected Hashtable running = new Hashtable();       // method -> Integer
	private Vector breakpoints = new Vector();            // "method:line"
	/**
	 * Non-null exactly while a debugger is attached; debugAttach refuses a second one until
	 * debugDetach runs.
	 */
	private IRTEDebuggerCallback debugger;
	private String debugMethod;
	/**
	 * Null until debugGo, debugStepIn or debugStepOver sets it, and cleared again on attach and
	 * detach.
	 */
	private String stepMode;

	protected BaseRunTimeManager(String name, CxVersion version) {
		this.name = name;
		// A null version defaults to 1.0.0.
		this.version = (version == null) ? new CxVersion(1, 0, 0) : version;
	}

	/** True when the entity has a method of that name. */
	protected abstract boolean hasMethod(String methodName);

	/** The object whose fields the debugger shows, or null when none is in use. */
	protected abstract Object getDebugObject();

	protected RunTimeEntityException error(String text) {
		// The message is prefixed with the entity name; for example, name "Map1" and text "no
		// method x" give "Map1: no method x".
		return new RunTimeEntityException(new CxExceptionObject("", 0, 6, name + ": " + text));
	}

	public String getName() {
		return name;
	}

	public CxVersion getVersion() {
		return version;
	}

	public String getProperty(String propertyName) throws RunTimeEntityException {
		if (propertyName == null)
			throw error("no property name");
		// An unknown name gives null, the same as a property that was cleared.
		return (String) properties.get(propertyName);
	}

	public void setProperty(String propertyName, String value) throws RunTimeEntityException {
		if (propertyName == null)
			throw error("no property name");
		if (value == null)
			properties.remove(propertyName);
		else
			properties.put(propertyName, value);
	}

	public String getSystemProperty(String propertyName) throws RunTimeEntityException {
		if (propertyName == null)
			throw error("no property name");
		return (String) systemProperties.get(propertyName);
	}

	public void setSystemProperty(String propertyName, String value) throws RunTimeEntityException {
		if (propertyName == null)
			throw error("no property name");
		if (value == null)
			systemProperties.remove(propertyName);
		else
			systemProperties.put(propertyName, value);
	}

	/** Counts a call of the method as running; methodEnded counts it as done. */
	protected void methodStarted(String methodName) {
		// The get followed by put must be atomic across threads, so the whole step holds the lock
		// on running.
		synchronized (running) {
			Integer n = (Integer) running.get(methodName);
			// For example, two starts give a count of 2, and one methodEnded then lowers it to 1.
			running.put(methodName, new Integer(n == null ? 1 : n.intValue() + 1));
		}
	}

	protected void methodEnded(String methodName) {
		synchronized (running) {
			Integer n = (Integer) running.get(methodName);
			// Ending the last call, or a method never started, removes the key, so a count never
			// drops below zero.
			if (n == null || n.intValue() <= 1)
				running.remove(methodName);
			else
				running.put(methodName, new Integer(n.intValue() - 1));
		}
	}

	public RTEntityMethodState getMethodState(String methodName) throws RunTimeEntityException {
		if (methodName == null)
			throw error("no method name");
		Integer n = (Integer) running.get(methodName);
		// For example, a method the entity lacks, with no calls running, gives executionState 0
		// and status 1.
		return new RTEntityMethodState(methodName, n == null ? 0 : n.intValue(), hasMethod(methodName) ? 0 : 1);
	}

	// ---- debugging ----

	public synchronized void debugAttach(String methodName, IRTEDebuggerCallback callback) throws RunTimeEntityException {
		if (debugger != null)
			throw error("a debugger is already attached");
		// A null or empty methodName attaches to the whole entity without checking for a method.
		if (methodName != null && methodName.length() > 0 && !hasMethod(methodName))
			throw error("no method " + methodName);
		debugger = callback;
		debugMethod = methodName;
		stepMode = null;
	}

	public synchronized void debugDetach() {
		debugger = null;
		debugMethod = null;
		stepMode = null;
		breakpoints.removeAllElements();
	}

	public synchronized boolean debugIsAttached() {
		return debugger != null;
	}

	public synchronized boolean debugSetBreakpoint(String methodName, int lineNum) {
		// Breakpoints are accepted only while a debugger is attached and the line is not negative;
		// a duplicate is not stored again but still returns true.
		if (debugger == null || lineNum < 0)
			return false;
		String bp = methodName + ":" + lineNum;
		if (!breakpoints.contains(bp))
			breakpoints.addElement(bp);
		return true;
	}

	public synchronized boolean debugClearBreakpoint(String methodName, int lineNum) {
		// Works whether or not a debugger is attached, and returns false when no such breakpoint
		// exists.
		return breakpoints.removeElement(methodName + ":" + lineNum);
	}

	public synchronized void debugClearAllBreakpoints() {
		breakpoints.removeAllElements();
	}

	public synchronized Enumeration debugGetAllBreakpoints() {
		// Enumerates a copy, so later set or clear calls do not change what the caller is walking
		// through.
		return ((Vector) breakpoints.clone()).elements();
	}

	/** The way the method attached to goes on: run, step into or step over. */
	public synchronized String getStepMode() {
		return stepMode;
	}

	public synchronized void debugGo(String methodName) {
		stepMode = "go";
	}

	public synchronized void debugStepIn(String methodName) {
		stepMode = "stepIn";
	}

	public synchronized void debugStepOver(String methodName) {
		stepMode = "stepOver";
	}

	/** The fields of the object in use, as "name=value". */
	public Enumeration debugGetAllVariables(String methodName) {
		Vector v = new Vector();
		Object o = getDebugObject();
		if (o != null) {
			Field[] f = o.getClass().getFields();
			for (int i = 0; i < f.length; i++) {
				if (Modifier.isStatic(f[i].getModifiers()))
					continue;
				try {
					v.addElement(f[i].getName() + "=" + f[i].get(o));
				} catch (IllegalAccessException e) {
					// A field that cannot be read is logged and left out of the list.
					CxContext.log.logMsg(e.toString());
				}
			}
		}
		return v.elements();
	}

	/**
	 * Fails when no object is in use, or when that object's class has no public field of this
	 * name.
	 */
	private Field field(String varName) throws RunTimeEntityException {
		Object o = getDebugObject();
		if (o == null)
			throw error("no object in use");
		try {
			return o.getClass().getField(varName);
		} catch (NoSuchFieldException e) {
			throw error("no variable " + varName);
		}
	}

	public String debugGetVariable(String methodName, String varName) throws RunTimeEntityException {
		try {
			Object v = field(varName).get(getDebugObject());
			// A null field value comes back as null rather than the text "null".
			return (v == null) ? null : v.toString();
		} catch (IllegalAccessException e) {
			throw error(e.toString());
		}
	}

	/** Sets a String or primitive field from its text. */
	public void debugSetVariable(String methodName, String varName, String varValue) throws RunTimeEntityException {
		Field f = field(varName);
		Class t = f.getType();
		// For example, an int field set to "12" stores 12, while "abc" raises
		// NumberFormatException, which is reported as RunTimeEntityException; Boolean.valueOf
		// gives false for any text other than "true", ignoring case.
		try {
			Object v;
			if (t == String.class) v = varValue;
			else if (t == int.class || t == Integer.class) v = Integer.valueOf(varValue);
			else if (t == long.class || t == Long.class) v = Long.valueOf(varValue);
			else if (t == double.class || t == Double.class) v = Double.valueOf(varValue);
			else if (t == float.class || t == Float.class) v = Float.valueOf(varValue);
			else if (t == boolean.class || t == Boolean.class) v = Boolean.valueOf(varValue);
			else throw error("variable " + varName + " of type " + t.getName() + " cannot be set from text");
			// For a primitive field, Field.set unwraps the wrapper value; a field that cannot be
			// written raises IllegalAccessException, which is reported as an error.
			f.set(getDebugObject(), v);
		} catch (NumberFormatException e) {
			throw error(e.toString());
		} catch (IllegalAccessException e) {
			throw error(e.toString());
		}
	}
}
