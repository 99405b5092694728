/*
 * Declares the calls an agent object offers: lifecycle changes (init, suspend, resume, activate,
 * deactivate, shutdown, terminate), subscription posting and cancelling, business-object delivery,
 * status polling, configuration property access, and exchange of monitors and resources. It holds
 * signatures only, so an implementing class must supply every method, and changing a signature
 * changes the contract for every implementer and caller.
 */
package PrideTia;


public interface IConnAgentOperations 
{
  void testAlive ();
  void IinitDone (int nodeStatus);
  void Isuspend ();
  void Iresume ();
  void Ideactivate ();
  void Iactivate ();
  void IshutdownImmediate ();
  void Iterminate () throws ICwServerException;
  void IpostNewSubBOSpec (String AgentClusterSpecXML);
  void IpostNewSub (String Trigger, String SubId, int AssociateData);
  void IpostUpdateSub (String Trigger, String SubId, int UpdateStatus, int AssociateData);
  void IcancelSub (String Trigger, String SubId, String Reason);
  /**
   * Besides the int it returns, the method can hand a string back through the StringHolder passed
   * as persistentData, and the object bytes travel inside a byteArrayHolder instead of a plain
   * array.
   */
  int IpostBusObj (byteArrayHolder LABusinessObject, String subId, boolean endSubscription, String extLogName, org.omg.CORBA.StringHolder persistentData);
  /**
   * Returns nothing directly; both results come back in the value fields of the two IntHolder
   * arguments.
   */
  void IgetStatus (org.omg.CORBA.IntHolder PollTime, org.omg.CORBA.IntHolder NumSubsWaitingForPolling);
  IConnAgentApplicationSession IgetApplicationSession () throws ICwServerException;
  void IupdateConfigProp (String prop, String value);
  void IupdateConfigProperty (String prop, String value);
  String IgetConfigProp (String prop);
  void IdeleteConfigProp (String prop);
  void ImaintainAgentConnection () throws ICwServerException;
  AgentSubInfo[] IgetAllSubscriptions () throws ICwServerException;
  int IPoll ();
  IControllerWrapper IgetSlaveController (String SlaveHBName) throws ICwServerNullException;
  void IsendPollKey (char ch);
  byte[] IgetSerializedAgentMonitors () throws ICwServerException;
  perfMonitorInfo[] IgetSerializedAgentPerfMonitors () throws ICwServerException;
  void IupdateResources (byte[] serializedResources) throws ICwServerException;
  GalnoBex.ItIProcessTestDriver ItIgetProcessTestDriver () throws ICwServerNullException;
  String IgetAgentSlaveName () throws ICwServerException;
  String IgetResourceClassName (String resourceName) throws ICwServerException;
  int IgetCurrentRestartRetryNumber (String slaveName) throws ICwServerNullException, ICwServerException;
  boolean IcheckIfAnySubscriptionsWereObtained ();
  boolean IcheckIfRequestProcessedDuringMetadataSync () throws ICwServerException;
} // interface IConnAgentOperations
