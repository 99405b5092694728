/*
 * Server-side skeleton for collaboration state that turns an incoming request name into a call on
 * one of thirteen abstract read-only attributes and marshals the result into the reply. _invoke
 * looks the name up in the static _methods table, switches on the index, calls the subclass's
 * implementation, then creates the reply and writes the value. None of the attributes takes an
 * argument, so the request input stream is never read. A subclass supplies all the values.
 */
package PrideTia;

import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class ICollaborationStatePOA extends Servant implements ICollaborationStateOperations, InvokeHandler
{
	//
	// Constructors
	//
	public ICollaborationStatePOA() {
	}
	//
	// Methods implementing IDL operations
	//
	public ICollaborationState _this() {
		// Gets the servant's object reference from the POA machinery and narrows it to
		// ICollaborationState.
		return ICollaborationStateHelper.narrow(_this_object());
	}
	public ICollaborationState _this(ORB orb) {
		// Same as the no-argument form, but first associates the servant with the given ORB.
		return ICollaborationStateHelper.narrow(_this_object(orb));
	}
	public String[] _all_interfaces(POA poa, byte[] objectId) {
		// The clone keeps callers from altering the shared static array.
		return (String[])__ids.clone();
	}
	/**
	 * The single repository ID equals ICollaborationStateHelper.id(), the ID that narrow checks
	 * with _is_a.
	 */
	private static String[] __ids = {"IDL:PrideTia/ICollaborationState:1.0", };
	/**
	 * Maps wire names to switch cases. Attribute reads arrive with a _get_ prefix: a client
	 * reading IworkerCount sends "_get_IworkerCount", which maps to 2 and runs case 2. The table
	 * is filled once in the static block and only read afterwards.
	 */
	private static Hashtable _methods = new Hashtable();
	static {
		_methods.put("_get_IcollaborationStateValue", new java.lang.Integer(0));
		_methods.put("_get_IstartTime", new java.lang.Integer(1));
		_methods.put("_get_IworkerCount", new java.lang.Integer(2));
		_methods.put("_get_IactiveWorkerCount", new java.lang.Integer(3));
		_methods.put("_get_IqueuedCount", new java.lang.Integer(4));
		_methods.put("_get_IworkCount", new java.lang.Integer(5));
		_methods.put("_get_IcompletedWorkCount", new java.lang.Integer(6));
		_methods.put("_get_IexecutionTimeSeconds", new java.lang.Integer(7));
		_methods.put("_get_IexecutionTimeMSeconds", new java.lang.Integer(8));
		_methods.put("_get_IidleTimeSeconds", new java.lang.Integer(9));
		_methods.put("_get_IidleTimeMSeconds", new java.lang.Integer(10));
		_methods.put("_get_IelapsedTimeSeconds", new java.lang.Integer(11));
		_methods.put("_get_IelapsedTimeMSeconds", new java.lang.Integer(12));
	}
	public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) {
		// One int slot is shared by every int-valued case; case 1 uses its own String variable.
		int _result = 0;
		OutputStream _output = null;
		java.lang.Integer _method = (java.lang.Integer)_methods.get(method);
		// An unknown name stops here with BAD_OPERATION marked COMPLETED_MAYBE, before any
		// attribute method runs.
		if (_method == null) {
			throw new org.omg.CORBA.BAD_OPERATION(0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		switch (_method.intValue()) {
		case 0: // PrideTia/ICollaborationState/_get_IcollaborationStateValue
		{
			_result = IcollaborationStateValue();
			// The reply is created only after the implementation returns, so an exception from the
			// attribute method leaves _invoke before any reply stream exists.
			_output = handler.createReply();
			// IDL long is 32 bits like Java int, so write_long carries the value without
			// narrowing.
			_output.write_long(_result);
			break;
		}
		case 1: // PrideTia/ICollaborationState/_get_IstartTime
		{
			String _result0 = null;
			// IstartTime is the only string attribute, so its value goes through write_string
			// instead of write_long.
			_result0 = IstartTime();
			_output = handler.createReply();
			_output.write_string(_result0);
			break;
		}
		case 2: // PrideTia/ICollaborationState/_get_IworkerCount
		{
			_result = IworkerCount();
			_output = handler.createReply();
			_output.write_long(_result);
			break;
		}
		case 3: // PrideTia/ICollaborationState/_get_IactiveWorkerCount
		{
			_result = IactiveWorkerCount();
			_output = handler.createReply();
			_output.write_long(_result);
			break;
		}
		case 4: // PrideTia/ICollaborationState/_get_IqueuedCount
		{
			_result = IqueuedCount();
			_output = handler.createReply();
			_output.write_long(_result);
			break;
		}
		case 5: // PrideTia/ICollaborationState/_get_IworkCount
		{
			_result = IworkCount();
			_output = handler.createReply();
			_output.write_long(_result);
			break;
		}
		case 6: // PrideTia/ICollaborationState/_get_IcompletedWorkCount
		{
			_result = IcompletedWorkCount();
			_output = handler.createReply();
			_output.write_long(_result);
			break;
		}
		case 7: // PrideTia/ICollaborationState/_get_IexecutionTimeSeconds
		{
			_result = IexecutionTimeSeconds();
			_output = handler.createReply();
			_output.write_long(_result);
			break;
		}
		case 8: // PrideTia/ICollaborationState/_get_IexecutionTimeMSeconds
		{
			_result = IexecutionTimeMSeconds();
			_output = handler.createReply();
			_output.write_long(_result);
			break;
		}
		case 9: // PrideTia/ICollaborationState/_get_IidleTimeSeconds
		{
			_result = IidleTimeSeconds();
			_output = handler.createReply();
			_output.write_long(_result);
			break;
		}
		case 10: // PrideTia/ICollaborationState/_get_IidleTimeMSeconds
		{
			_result = IidleTimeMSeconds();
			_output = handler.createReply();
			_output.write_long(_result);
			break;
		}
		case 11: // PrideTia/ICollaborationState/_get_IelapsedTimeSeconds
		{
			_result = IelapsedTimeSeconds();
			_output = handler.createReply();
			_output.write_long(_result);
			break;
		}
		case 12: // PrideTia/ICollaborationState/_get_IelapsedTimeMSeconds
		{
			_result = IelapsedTimeMSeconds();
			_output = handler.createReply();
			_output.write_long(_result);
			break;
		}
		// Not reachable while the table holds only indexes 0 to 12, but an index added without a
		// case fails here instead of returning a null reply.
		default:
			throw new org.omg.CORBA.BAD_OPERATION(0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		return _output;
	}
	/**
	 * Each getter answers one remote attribute read; every Seconds and MSeconds pair is two
	 * separate attributes, each fetched by its own request.
	 */
	abstract public int IcollaborationStateValue();
	abstract public String IstartTime();
	abstract public int IworkerCount();
	abstract public int IactiveWorkerCount();
	abstract public int IqueuedCount();
	abstract public int IworkCount();
	abstract public int IcompletedWorkCount();
	abstract public int IexecutionTimeSeconds();
	abstract public int IexecutionTimeMSeconds();
	abstract public int IidleTimeSeconds();
	abstract public int IidleTimeMSeconds();
	abstract public int IelapsedTimeSeconds();
	abstract public int IelapsedTimeMSeconds();
}
