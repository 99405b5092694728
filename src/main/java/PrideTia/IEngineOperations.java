/*
 * Declares every operation of the IEngine remote interface, which IEngine extends. Many operations
 * return further remote references, such as IgetDomainStateManager returning an
 * IDomainStateManager, so a client reaches the other services through the engine. Each method's
 * throws clause lists the CORBA user exceptions a caller must handle; methods without one can
 * still fail with CORBA system exceptions, which are unchecked.
 */
package PrideTia;

public interface IEngineOperations
{
  /**
   * Declares no user exceptions, so its only failure signal to the caller is a CORBA system
   * exception.
   */
  void testAlive ();
  String IgetServerVersion ();
  IFlowMonitorAdmin IgetFlowMonitorAdmin (String name, String version) throws PrideTia.ICwServerException;
  IInterchangeObject[] IfindRunningObjects () throws PrideTia.ICwServerNullException;
  void IobjectIsUpdated (String name) throws ICxServerError;
  IInterchangeObject IgetInterchangeObject (String name) throws ICxServerError, ICwServerNullException;
  void Iload (String name) throws ICxServerError;
  void Iunload (String name) throws ICxServerError;
  /**
   * Takes a generic CORBA object reference rather than a specific interface, so any remote object
   * can be passed.
   */
  void Irelease (org.omg.CORBA.Object releaseRef) throws ICxServerError;
  IReposSession IgetRepositorySession (String name, String version) throws ICxServerError, ICwServerNullException;
  IBusObjSpecSession IgetBusObjSpecSession (String name, String version) throws PrideTia.ICwServerException;
  IRelationshipServices IgetRelationshipServices (String name, String accessPoint) throws PrideTia.ICwServerException, PrideTia.ICwServerNullException;
  IUtilityService IgetUtilityService () throws ICxServerError;
  ITracingEnumeration IgetAllTraceObjects () throws ICxServerError;
  IInterchangeTraceInfo IgetTraceObject (String name, String serverId) throws ICxServerError, ICwServerNullException;
  ICollaboration IloadCollaboration (String name) throws ICxServerError, ICwServerNullException;
  ICollaboration IgetCollaboration (String name) throws ICxServerError, PrideTia.ICwServerException;
  IRunTimeEntity IgetRunTimeEntity (String name) throws ICxServerError;
  IConnector IgetConnector (String name) throws ICxServerError;
  IDomainStateManager IgetDomainStateManager () throws ICxServerError;
  IMonitorManager IgetMonitorManager () throws ICxServerError;
  ITransportSession IgetSOAPSession (String name, String version) throws PrideTia.ICwServerException;
  void IunloadCollaboration (ICollaboration collab, boolean immediate) throws ICxServerError;
  IStringEnumeration IgetCollaborations () throws ICxServerError, ICwServerNullException;
  ISubmission IgetSubmissionManager () throws ICxServerError;
  ICxConfig IgetCxConfig () throws PrideTia.ICwServerException, PrideTia.ICwServerNullException;
  ICxFlowTracing IgetFlowTracing () throws PrideTia.ICwServerException, PrideTia.ICwServerNullException;
  IMapService IgetMapService () throws ICxServerError, ICwServerNullException;
  void IshutdownGraceful ();
  void IshutdownImmediate ();
  boolean IshutdownComplete ();
  boolean IserverUp ();
  IControllerWrapper IgetConnController (String name) throws ICxServerError, ICwServerNullException;
  /**
   * These return Java long, the mapping of IDL long long.
   */
  long IfreeMemory ();
  long ItotalMemory ();
  String Iuptime ();
  String IgetLocale ();
  String IgetConfiguredMessaging ();
  /**
   * These two return types come from the GalnoBex package rather than PrideTia.
   */
  GalnoBex.ItIProcessTestDriver ItIgetProcessTestDriver () throws ICwServerNullException;
  GalnoBex.IconnectionCache IgetConnectionCache () throws ICwServerNullException;
  IBOFormatter IgetBOFormatter () throws ICxServerError;
  IBenchCoordinator IgetBenchCoordinator (String hostName) throws PrideTia.ICwServerException;
  void IupdateCosNameServerRepository ();
} // interface IEngineOperations
