/*
 * Exposes a BaseRunTimeManager to CORBA clients for property access, method state queries and
 * debugging. Nearly every operation forwards to the manager. Each RunTimeEntityException is turned
 * into an ICxServerError that keeps only the message, with code 0. Null string results become
 * empty strings. Method state and enumeration results are wrapped in new servants and registered
 * on the root POA to produce object references.
 */
package PrineVel.BaseRunTimes;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IRTEDebuggerCallback;
import PrideTia.IRTEMethodState;
import PrideTia.IRTEMethodStateHelper;
import PrideTia.IRunTimeEntityPOA;
import PrideTia.IStringEnumeration;
import PrideTia.IStringEnumerationHelper;

import Server.IdlStringEnumeration;

import java.util.Enumeration;

/**
 * CORBA servant wrapping a BaseRunTimeManager.
 */

public class IdlRunTimeEntity extends IRunTimeEntityPOA
{

  private static final String copyright = "(C) Copyright Sample Systems 1997, 2003.";

  private BaseRunTimeManager runtimeMgr;

	/**
	   * Looks up the run time manager by its object namespace.
	   */
	public IdlRunTimeEntity(String objectNamespace) throws ICxServerError {
	  super();
	  try {
	    // The cast assumes the interchange object under this namespace is a BaseRunTimeManager.
	    // Any other type fails with a ClassCastException, which this constructor does not convert.
	    runtimeMgr = (BaseRunTimeManager) EngineGlobals.getEngine().
	        getInterchangeObject(objectNamespace);
	  }
	  catch (InterchangeExceptions ice) {
	    // The client sees only the lookup message, with code 0.
	    throw new ICxServerError(ice.getMessage(), 0);
	  }
	}

	/**
	 * Wraps a manager that is already resolved and skips the engine lookup.
	 */
	public IdlRunTimeEntity(BaseRunTimeManager runtimeMgr) {
	  this.runtimeMgr = runtimeMgr;
	}

	public BaseRunTimeManager getObject() {
	  return runtimeMgr;
	}

	public String IgetName() {
	  String result = runtimeMgr.getName();
	  // A CORBA string result cannot be null, so null becomes an empty string here, as in the
	  // other string getters of this class.
	  if (result == null) {
	    result = "";
	  }
	  return result;
	}

	public String IgetVersion() {
	  String result = runtimeMgr.getVersion().toString();
	  if (result == null) {
	    result = "";
	  }
	  return result;
	}

	public String IgetProperty(String propertyName) throws ICxServerError {
	  try {
	    String result = runtimeMgr.getProperty(propertyName);
	    if (result == null) {
	      result = "";
	    }
	    return result;
	  }
	  catch (RunTimeEntityException ex) {
	    throw new ICxServerError(ex.getMessage(), 0);
	  }
	}

	public void IsetProperty(String propertyName, String value) throws ICxServerError {
	  try {
	    // A null value is passed to the manager unchanged; only its exceptions are translated.
	    runtimeMgr.setProperty(propertyName, value);
	  }
	  catch (RunTimeEntityException ex) {
	    throw new ICxServerError(ex.getMessage(), 0);
	  }
	}

	public String IgetSystemProperty(String propertyName) throws ICxServerError {
	  try {
	    String result = runtimeMgr.getSystemProperty(propertyName);
	    if (result == null) {
	      result = "";
	    }
	    return result;
	  }
	  catch (RunTimeEntityException ex) {
	    throw new ICxServerError(ex.getMessage(), 0);
	  }
	}

	public void IsetSystemProperty(String propertyName, String value) throws ICxServerError {
	  try {
	    runtimeMgr.setSystemProperty(propertyName, value);
	  }
	  catch (RunTimeEntityException ex) {
	    throw new ICxServerError(ex.getMessage(), 0);
	  }
	}

	public IRTEMethodState IgetMethodState(String methodName) throws ICxServerError {

	  try {
	    RTEntityMethodState methodState = runtimeMgr.getMethodState(methodName);
	    // Each call builds a fresh servant around the state object the manager returned.
	    IdlRTEMethodState idlState = new IdlRTEMethodState(methodState);
	    // Create a valid object reference.
	    return IRTEMethodStateHelper.narrow(
	        CxCorbaConfig.getRootPOA().servant_to_reference(idlState));
	  }
	  catch (RunTimeEntityException ex) {
	    throw new ICxServerError(ex.getMessage(), 0);
	  }
	  catch (org.omg.PortableServer.POAPackage.ServantNotActive snae) {
	    // servant_to_reference activates the servant implicitly. ServantNotActive or WrongPolicy
	    // means the root POA's policies do not allow that, and both reach the client as
	    // ICxServerError.
	    throw new ICxServerError(snae.getMessage(), 0);
	  }
	  catch (org.omg.PortableServer.POAPackage.WrongPolicy wcpe) {
	    throw new ICxServerError(wcpe.getMessage(), 0);
	  }

	}

	public void IdebugAttach(String methodName, IRTEDebuggerCallback debugListener) throws
	    ICxServerError {
	  try {
	    // The debugger callback reference is handed to the manager as is.
	    runtimeMgr.debugAttach(methodName, debugListener);
	  }
	  catch (RunTimeEntityException ex) {
	    throw new ICxServerError(ex.getMessage(), 0);
	  }
	}

	public void IdebugDetach() {
	  runtimeMgr.debugDetach();
	}

	public boolean IdebugIsAttached() {
	  return runtimeMgr.debugIsAttached();
	}

	public boolean IdebugSetBreakpoint(String methodName, int lineNum) {
	  // Returns the manager's own result flag, and this wrapper raises no exception for it.
	  return runtimeMgr.debugSetBreakpoint(methodName, lineNum);
	}

	public boolean IdebugClearBreakpoint(String methodName, int lineNum) {
	  return runtimeMgr.debugClearBreakpoint(methodName, lineNum);
	}

	public void IdebugClearAllBreakpoints() {
	  runtimeMgr.debugClearAllBreakpoints();
	}

	public IStringEnumeration IdebugGetAllBreakpoints() throws ICwServerNullException {
	  // This stays null if registering the enumeration servant fails, which selects the exception
	  // branch below.
	  IStringEnumeration ret = null;
	  Enumeration data = runtimeMgr.debugGetAllBreakpoints();
	  IdlStringEnumeration sEnum = new IdlStringEnumeration(data);
	  try {
	    ret = IStringEnumerationHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(sEnum));
	  }
	  catch (  org.omg.PortableServer.POAPackage.ServantNotActive  snae) {
	    // Unlike the method state path, POA failures here are only logged. The client then gets
	    // ICwServerNullException instead of the POA message.
	    CxContext.log.logMsg(snae.getMessage());
	  }
	  catch (  org.omg.PortableServer.POAPackage.WrongPolicy  wcpe) {
	    CxContext.log.logMsg(wcpe.getMessage());
	  }
	  if (ret != null) {
	    return ret;
	  }
	  else {
	    // A null reference is never returned to the client. Instead it receives a catalogue
	    // message built from the fixed codes shown.
	    throw (new ICwServerNullException(CxContext.msgs.
	        generateMsg(40, 2).getMsg(), 0, 12, 0));
	  }
	}

	public void IdebugGo(String methodName) {
	  runtimeMgr.debugGo(methodName);
	}

	public void IdebugStepInto(String methodName) {
	  // The CORBA step-into operation maps to the manager's debugStepIn.
	  runtimeMgr.debugStepIn(methodName);
	}

	public void IdebugStepOver(String methodName) {
	  runtimeMgr.debugStepOver(methodName);
	}

	public IStringEnumeration IdebugGetAllVariables(String methodName) throws ICwServerNullException {
	  // Same register-or-throw pattern as IdebugGetAllBreakpoints, applied to the variables of the
	  // named method.
	  IStringEnumeration ret = null;
	  Enumeration data = runtimeMgr.debugGetAllVariables(methodName);
	  IdlStringEnumeration sEnum = new IdlStringEnumeration(data);
	  try {
	    ret = IStringEnumerationHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(sEnum));
	  }
	  catch (  org.omg.PortableServer.POAPackage.ServantNotActive  snae) {
	    CxContext.log.logMsg(snae.getMessage());
	  }
	  catch (  org.omg.PortableServer.POAPackage.WrongPolicy  wcpe) {
	    CxContext.log.logMsg(wcpe.getMessage());
	  }
	  if (ret != null) {
	    return ret;
	  }
	  else {
	    throw (new ICwServerNullException(CxContext.msgs.
	        generateMsg(40, 2).getMsg(), 0, 12, 0));
	  }
	}

	public String IdebugGetVariable(String methodName, String varName) throws ICxServerError {
	  try {
	    String ret = runtimeMgr.debugGetVariable(methodName, varName);
	    // A variable reported as null comes back as an empty string, so the client cannot tell it
	    // apart from one whose value is empty.
	    if (ret == null) {
	      ret = "";
	    }
	    return ret;
	  }
	  catch (RunTimeEntityException ex) {
	    throw (new ICxServerError(ex.getMessage(), 0));
	  }
	}

	public void IdebugSetVariable(String methodName, String varName, String varValue) throws
	    ICxServerError {
	  try {
	    runtimeMgr.debugSetVariable(methodName, varName, varValue);
	  }
	  catch (RunTimeEntityException ex) {
	    throw (new ICxServerError(ex.getMessage(), 0));
	  }
	}

}
