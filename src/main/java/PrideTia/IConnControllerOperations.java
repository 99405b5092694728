/*
 * Operations shared by the controller interface and its skeleton, one Java method per IDL
 * operation, each listing the checked exceptions it may raise as CORBA user exceptions.
 */
package PrideTia;

public interface IConnControllerOperations 
{

  void IlogMsg (String msg);

  void IlogMsgWithSeverity (String msg, int severity);

  int IdeliverBusObj (byte[] a_BusinessObject, String a_BOcontext);

  /**
   * The result comes back through the holder rather than a return value; the skeleton sends
   * whatever state.value holds when the method returns.
   */
  void IgetStatus (org.omg.CORBA.IntHolder state);

  /**
   * a_BOcontext and a_BOTypeId are holders, so the implementation can replace both values, and the
   * skeleton sends them back.
   */
  void IconsumeSync (String a_TransportId, PrideTia.byteArrayHolder a_BOcontext, org.omg.CORBA.StringHolder a_BOTypeId);

  String[] IgetCollabNames ();

  void IsetAgentDomainState (int in_state);

  void IsetAppDomainState (int in_state);

  PrideTia.ConnectorSubInfo[] IgetAllSubscriptions ();

  void ImaintainControllerConnection (int a_Interval)
		throws ICxServerError;

  void IkeepAliveConnection ();

  void IpostPassPhrase (String a_PassPhrase)
		throws ICwServerException;

  String[] IgetAllSerializedSpecs ()
		throws ICwServerException, ICwServerNullException;

  String IgetAllProperties (String a_DomainName)
		throws ICwServerException;

  PrideTia.ConnectorPropsDef[] IgetDeltaSupportForAgentBOs ();

  PrideTia.IResource[] IgetAllResourceInfo ()
		throws ICwServerException;

  PrideTia.IBenchAdmin IgetBenchAdmin ()
		throws ICwServerException;

  PrideTia.BenchProperty[] IgetBenchProperties ()
		throws ICwServerException;

  void ItraceInMaster (String category, String ses_id, String note);

  int IgetMasterConnStatus ();
} // interface IConnControllerOperations
