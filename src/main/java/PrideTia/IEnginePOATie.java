/*
 * Serves the engine interface by handing each operation to an IEngineOperations object kept in the
 * delegate field. An object that implements only that operations interface can therefore be served
 * through the IEnginePOA base. Each method calls the delegate's method of the same name with the
 * same arguments. Whatever the delegate returns or throws goes back to the caller unchanged. A POA
 * given at construction overrides the inherited default POA, and the delegate can be swapped later
 * so that all later calls go to the new one.
 */
package PrideTia;

import GalnoBex.IconnectionCache;
import GalnoBex.ItIProcessTestDriver;

import org.omg.PortableServer.POA;

public class IEnginePOATie
	extends IEnginePOA
{
	// instance variables
	private IEngineOperations _delegate;
	/**
	 * This stays null when the one-argument constructor is used, which makes _default_POA fall
	 * back to the inherited default.
	 */
	private POA _poa;

	// constructors
	public IEnginePOATie(IEngineOperations delegate) { this._delegate = delegate; }
	/**
	 * Pairs the delegate with the POA that _default_POA should report, for example a child POA
	 * with its own policies in place of the inherited default.
	 */
	public IEnginePOATie(IEngineOperations delegate, POA poa) { this._delegate = delegate; this._poa = poa; }

	// methods
	public IEngineOperations _delegate() { return this._delegate; }
	/**
	 * Replaces the target of every later forwarded call; the POA choice set at construction is not
	 * touched.
	 */
	public void _delegate(IEngineOperations delegate) { this._delegate = delegate; }
	public POA _default_POA()
	{
		// The field is checked on each call rather than cached, so the answer follows whichever
		// constructor was used.
		if (this._poa != null)
			return this._poa;
		return super._default_POA();
	}
	/**
	 * Every method from here to the end is a one-line pass-through: arguments reach the delegate
	 * as received, and its return value or declared server exception reaches the caller with no
	 * wrapping or translation.
	 */
	public void testAlive() { _delegate.testAlive(); }
	public String IgetServerVersion() { return _delegate.IgetServerVersion(); }
	public IFlowMonitorAdmin IgetFlowMonitorAdmin(String id, String userGuid) throws ICwServerException { return _delegate.IgetFlowMonitorAdmin(id, userGuid); }
	public IInterchangeObject[] IfindRunningObjects() throws ICwServerNullException { return _delegate.IfindRunningObjects(); }
	/**
	 * The fully qualified PrideTia.ICxServerError names the same type as an unqualified
	 * ICxServerError would, because this class lives in that package.
	 */
	public void IobjectIsUpdated(String cxName) throws PrideTia.ICxServerError { _delegate.IobjectIsUpdated(cxName); }
	public IInterchangeObject IgetInterchangeObject(String name) throws PrideTia.ICxServerError, PrideTia.ICwServerNullException { return _delegate.IgetInterchangeObject(name); }
	public void Iload(String name) throws PrideTia.ICxServerError { _delegate.Iload(name); }
	public void Iunload(String name) throws PrideTia.ICxServerError { _delegate.Iunload(name); }
	public void Irelease(org.omg.CORBA.Object obj) throws PrideTia.ICxServerError { _delegate.Irelease(obj); }
	public IReposSession IgetRepositorySession(String pUID, String userGUID) throws PrideTia.ICxServerError, PrideTia.ICwServerNullException { return _delegate.IgetRepositorySession(pUID, userGUID); }
	public IBusObjSpecSession IgetBusObjSpecSession(String pUID, String userGUID) throws ICwServerException { return _delegate.IgetBusObjSpecSession(pUID, userGUID); }
	public IRelationshipServices IgetRelationshipServices(String pUID, String userGUID) throws ICwServerException, ICwServerNullException { return _delegate.IgetRelationshipServices(pUID, userGUID); }
	public IUtilityService IgetUtilityService() throws PrideTia.ICxServerError { return _delegate.IgetUtilityService(); }
	public ITracingEnumeration IgetAllTraceObjects() throws PrideTia.ICxServerError { return _delegate.IgetAllTraceObjects(); }
	public IInterchangeTraceInfo IgetTraceObject(String pUID, String userGUID) throws PrideTia.ICxServerError, ICwServerNullException { return _delegate.IgetTraceObject(pUID, userGUID); }
	public ICollaboration IloadCollaboration(String name) throws PrideTia.ICxServerError, PrideTia.ICwServerNullException { return _delegate.IloadCollaboration(name); }
	public ICollaboration IgetCollaboration(String name) throws PrideTia.ICxServerError, ICwServerException { return _delegate.IgetCollaboration(name); }
	public IRunTimeEntity IgetRunTimeEntity(String name) throws PrideTia.ICxServerError { return _delegate.IgetRunTimeEntity(name); }
	public IConnector IgetConnector(String name) throws PrideTia.ICxServerError { return _delegate.IgetConnector(name); }
	public IDomainStateManager IgetDomainStateManager() throws PrideTia.ICxServerError { return _delegate.IgetDomainStateManager(); }
	public IMonitorManager IgetMonitorManager() throws PrideTia.ICxServerError { return _delegate.IgetMonitorManager(); }
	public ITransportSession IgetSOAPSession(String name, String password) throws ICwServerException { return _delegate.IgetSOAPSession(name, password); }
	public void IunloadCollaboration(ICollaboration collaboration, boolean dmvPersist) throws PrideTia.ICxServerError { _delegate.IunloadCollaboration(collaboration, dmvPersist); }
	public IStringEnumeration IgetCollaborations() throws PrideTia.ICxServerError, ICwServerNullException { return _delegate.IgetCollaborations(); }
	public ISubmission IgetSubmissionManager() throws PrideTia.ICxServerError { return _delegate.IgetSubmissionManager(); }
	public ICxConfig IgetCxConfig() throws ICwServerException, ICwServerNullException { return _delegate.IgetCxConfig(); }
	public ICxFlowTracing IgetFlowTracing() throws ICwServerException, ICwServerNullException { return _delegate.IgetFlowTracing(); }
	public IMapService IgetMapService() throws PrideTia.ICxServerError, ICwServerNullException { return _delegate.IgetMapService(); }
	/**
	 * The shutdown calls and IserverUp declare no checked exceptions, so only unchecked exceptions
	 * from the delegate can escape them.
	 */
	public void IshutdownGraceful() { _delegate.IshutdownGraceful(); }
	public void IshutdownImmediate() { _delegate.IshutdownImmediate(); }
	public boolean IshutdownComplete() { return _delegate.IshutdownComplete(); }
	public boolean IserverUp() { return _delegate.IserverUp(); }
	public IControllerWrapper IgetConnController(String corbaName) throws PrideTia.ICxServerError, ICwServerNullException { return _delegate.IgetConnController(corbaName); }
	/**
	 * The delegate's long values are returned as they are; no unit conversion or range check
	 * happens here.
	 */
	public long IfreeMemory() { return _delegate.IfreeMemory(); }
	public long ItotalMemory() { return _delegate.ItotalMemory(); }
	public String Iuptime() { return _delegate.Iuptime(); }
	public String IgetLocale() { return _delegate.IgetLocale(); }
	public String IgetConfiguredMessaging() { return _delegate.IgetConfiguredMessaging(); }
	public ItIProcessTestDriver ItIgetProcessTestDriver() throws ICwServerNullException { return _delegate.ItIgetProcessTestDriver(); }

	/**
	 * Returns a type from the GalnoBex package, so this tie depends on the test stubs being on
	 * the classpath.
	 */
	public IconnectionCache IgetConnectionCache()
		throws ICwServerNullException
	{
		return _delegate.IgetConnectionCache();
	}

	public PrideTia.IBOFormatter IgetBOFormatter()
		throws PrideTia.ICxServerError
	{
		return _delegate.IgetBOFormatter();
	}

/**
 * pUID is passed on with no null or empty check, so any validation is left to the delegate.
 */
public PrideTia.IBenchCoordinator IgetBenchCoordinator(java.lang.String pUID)
		throws ICwServerException
{
	return _delegate.IgetBenchCoordinator(pUID);
}

public void IupdateCosNameServerRepository()
{
	// This method has no return value and no checked exception, so a caller learns of a failure
	// only through an unchecked exception from the delegate.
	_delegate.IupdateCosNameServerRepository();
}

}
