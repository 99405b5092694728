/*
 * Server-side base for the flow monitor admin interface: a subclass implements the eleven abstract
 * operations, and _invoke turns each incoming request into a call on one of them. _invoke looks up
 * the operation name in the static _methods table and unmarshals any argument from the request
 * stream. It then calls the method and writes a normal reply, or an exception reply for
 * ICwServerException. _this narrows the servant's own reference to the typed interface.
 */
package PrideTia;

/**
 * Class PrideTia.IFlowMonitorAdminPOA
 */

public abstract class IFlowMonitorAdminPOA extends org.omg.PortableServer.Servant
	implements PrideTia.IFlowMonitorAdminOperations, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * _this_object activates the servant through its default POA if it is not active yet and
	 * returns its reference, which narrow turns into an IFlowMonitorAdmin.
	 */
	public IFlowMonitorAdmin _this() 
	{
		return IFlowMonitorAdminHelper.narrow (
		super._this_object());
	}

	public IFlowMonitorAdmin _this(org.omg.CORBA.ORB orb) 
	{
		return IFlowMonitorAdminHelper.narrow (
		super._this_object(orb));
	}
	/**
	 * Both arguments are ignored; a copy is returned so a caller who edits the array cannot change
	 * the shared static id list.
	 */
	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return (String[])__ids.clone();
	}
	/**
	 * Only this interface's repository id is listed, so the servant claims no base interfaces.
	 */
	private static String[] __ids = {
			"IDL:PrideTia/IFlowMonitorAdmin:1.0"};
	/**
	 * Maps each operation name, as sent by the client, to its case number in _invoke. Renaming or
	 * adding an operation needs a matching entry here and a case below. The table is filled once
	 * in the static block and only read afterwards.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable ();
	static
	{
		_methods.put ("IisAvailable", new java.lang.Integer (0));
		_methods.put ("IisActive", new java.lang.Integer (1));
		_methods.put ("IsetIsActive", new java.lang.Integer (2));
		_methods.put ("IgetDataSource", new java.lang.Integer (3));
		_methods.put ("IgetMaxMonitorQueueDepth", new java.lang.Integer (4));
		_methods.put ("IsetMaxMonitorQueueDepth", new java.lang.Integer (5));
		_methods.put ("IgetErrorLog", new java.lang.Integer (6));
		_methods.put ("IaddCollaboration", new java.lang.Integer (7));
		_methods.put ("IremoveCollaboration", new java.lang.Integer (8));
		_methods.put ("IlistMonitoredCollaborations", new java.lang.Integer (9));
		_methods.put ("IgetCollaborationFlowDescriptors", new java.lang.Integer (10));
	}
	public org.omg.CORBA.portable.OutputStream _invoke (String method,
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// Names match exactly and case-sensitively; an unknown name such as "IisAvailableX" gets
		// BAD_OPERATION before anything is read from the stream.
		java.lang.Integer __method = (java.lang.Integer) _methods.get (method);
		if (__method == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		switch (__method.intValue ())
		{
			case 0: // PrideTia/IFlowMonitorAdmin/IisAvailable
			{

				// No checked exception is declared for this operation, so there is no exception
				// reply; a runtime exception leaves _invoke unhandled and goes to the ORB.
				boolean $result = false;
				$result = this.IisAvailable ();
				out = rh.createReply();
				out.write_boolean($result);
				break;
			}
	
			case 1: // PrideTia/IFlowMonitorAdmin/IisActive
			{

				// The reply stream is opened only after the call returns, so when IisActive
				// throws, createExceptionReply is the only reply started and only the exception is
				// written.
				try {
					boolean $result = false;
					$result = this.IisActive ();
					out = rh.createReply();
					out.write_boolean($result);
				} catch(PrideTia.ICwServerException ex) {
					out = rh.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(out,ex);
				}
				break;
			}
	
			case 2: // PrideTia/IFlowMonitorAdmin/IsetIsActive
			{

				try {
					// The argument is read before the call, and a success reply carries no body;
					// only the exception reply has content.
					boolean active = in.read_boolean();
					IsetIsActive(active);
					out = rh.createReply();
				} catch(PrideTia.ICwServerException ex) {
					out = rh.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(out,ex);
				}
				break;
			}
	
			case 3: // PrideTia/IFlowMonitorAdmin/IgetDataSource
			{

				PrideTia.DataSource $result = null;
				$result = this.IgetDataSource ();
				out = rh.createReply();
				PrideTia.DataSourceHelper.write (out,$result);
				break;
			}
	
			case 4: // PrideTia/IFlowMonitorAdmin/IgetMaxMonitorQueueDepth
			{

				int $result = 0;
				$result = this.IgetMaxMonitorQueueDepth ();
				out = rh.createReply();
				// An IDL long is 32 bits, the same as Java int, so the depth goes out unchanged;
				// for example 500 is sent as 500.
				out.write_long($result);
				break;
			}
	
			case 5: // PrideTia/IFlowMonitorAdmin/IsetMaxMonitorQueueDepth
			{

				try {
					// The new depth is passed on with no check, so any range rule such as
					// rejecting negatives is up to IsetMaxMonitorQueueDepth.
					int maxQueueDepth = in.read_long();
					IsetMaxMonitorQueueDepth(maxQueueDepth);
					out = rh.createReply();
				} catch(PrideTia.ICwServerException ex) {
					out = rh.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(out,ex);
				}
				break;
			}
	
			case 6: // PrideTia/IFlowMonitorAdmin/IgetErrorLog
			{

				String $result = null;
				$result = this.IgetErrorLog ();
				out = rh.createReply();
				// The error log goes out as a wide string, while the collaboration names below are
				// read as narrow strings, so a client must use the matching encoding for each.
				out.write_wstring($result);
				break;
			}
	
			case 7: // PrideTia/IFlowMonitorAdmin/IaddCollaboration
			{

				try {
					String collabName = in.read_string();
					IaddCollaboration(collabName);
					out = rh.createReply();
				} catch(PrideTia.ICwServerException ex) {
					out = rh.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(out,ex);
				}
				break;
			}
	
			case 8: // PrideTia/IFlowMonitorAdmin/IremoveCollaboration
			{

				try {
					String collabName = in.read_string();
					IremoveCollaboration(collabName);
					out = rh.createReply();
				} catch(PrideTia.ICwServerException ex) {
					out = rh.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(out,ex);
				}
				break;
			}
	
			case 9: // PrideTia/IFlowMonitorAdmin/IlistMonitoredCollaborations
			{

				try {
					String[] $result = null;
					$result = this.IlistMonitoredCollaborations ();
					out = rh.createReply();
					PrideTia.StringArrayHelper.write (out,$result);
				} catch(PrideTia.ICwServerException ex) {
					out = rh.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(out,ex);
				}
				break;
			}
	
			case 10: // PrideTia/IFlowMonitorAdmin/IgetCollaborationFlowDescriptors
			{

				try {
					PrideTia.IComponentFlowDescriptor[] $result = null;
					$result = this.IgetCollaborationFlowDescriptors ();
					out = rh.createReply();
					PrideTia.FlowDescriptorArrayHelper.write (out,$result);
				} catch(PrideTia.ICwServerException ex) {
					out = rh.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(out,ex);
				}
				break;
			}
	
			// Reached only if _methods holds a number with no case here; it throws the same
			// BAD_OPERATION as an unknown name.
			default:
				throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
	
		// Returns the stream from whichever case ran, normal or exception reply, for the ORB to
		// send back to the client.
		return out;
	} // _invoke

	// =========================================================================
	// IisAvailable
	// =========================================================================
	abstract public boolean IisAvailable();

	// =========================================================================
	// IisActive
	// =========================================================================
	abstract public boolean IisActive() throws PrideTia.ICwServerException;

	// =========================================================================
	// IsetIsActive
	// =========================================================================
	abstract public void IsetIsActive(boolean active) throws PrideTia.ICwServerException;

	// =========================================================================
	// IgetDataSource
	// =========================================================================
	abstract public PrideTia.DataSource IgetDataSource();

	// =========================================================================
	// IgetMaxMonitorQueueDepth
	// =========================================================================
	abstract public int IgetMaxMonitorQueueDepth();

	// =========================================================================
	// IsetMaxMonitorQueueDepth
	// =========================================================================
	abstract public void IsetMaxMonitorQueueDepth(int maxQueueDepth) throws PrideTia.ICwServerException;

	// =========================================================================
	// IgetErrorLog
	// =========================================================================
	abstract public String IgetErrorLog();

	// =========================================================================
	// IaddCollaboration
	// =========================================================================
	abstract public void IaddCollaboration(String collabName) throws PrideTia.ICwServerException;

	// =========================================================================
	// IremoveCollaboration
	// =========================================================================
	abstract public void IremoveCollaboration(String collabName) throws PrideTia.ICwServerException;

	// =========================================================================
	// IlistMonitoredCollaborations
	// =========================================================================
	abstract public String[] IlistMonitoredCollaborations() throws PrideTia.ICwServerException;

	// =========================================================================
	// IgetCollaborationFlowDescriptors
	// =========================================================================
	abstract public PrideTia.IComponentFlowDescriptor[] IgetCollaborationFlowDescriptors() throws PrideTia.ICwServerException;

} // class IFlowMonitorAdminPOA
