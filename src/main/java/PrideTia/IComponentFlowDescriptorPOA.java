/*
 * Skeleton that dispatches remote calls on a flow descriptor to four abstract methods, two
 * declared for the flow flag and two from IComponentKey. _invoke maps the operation name to an
 * index, reads the setter's single boolean argument from the request, calls the implementation and
 * marshals either the result or an ICwServerException into the reply.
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

public abstract class IComponentFlowDescriptorPOA extends Servant implements IComponentFlowDescriptorOperations, InvokeHandler
{
	//
	// Constructors
	//
	public IComponentFlowDescriptorPOA() {
	}
	//
	// Methods implementing IDL operations
	//
	public IComponentFlowDescriptor _this() {
		return IComponentFlowDescriptorHelper.narrow(_this_object());
	}
	public IComponentFlowDescriptor _this(ORB orb) {
		return IComponentFlowDescriptorHelper.narrow(_this_object(orb));
	}
	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return (String[])__ids.clone();
	}
	/**
	 * Lists both repository IDs, so the servant answers _is_a as either a flow descriptor or a
	 * component key.
	 */
	private static String[] __ids = {"IDL:PrideTia/IComponentFlowDescriptor:1.0", "IDL:PrideTia/IComponentKey:1.0", };
	private static Hashtable _methods = new Hashtable();
	static {
		_methods.put("IisFlowMonitored", new java.lang.Integer(0));
		_methods.put("IsetIsFlowMonitored", new java.lang.Integer(1));
		_methods.put("IgetComponentName", new java.lang.Integer(2));
		_methods.put("IgetComponentType", new java.lang.Integer(3));
	}
	public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) {
		// Boolean slot used only by the getter case; the other cases keep their own typed results.
		boolean _result = false;
		OutputStream _output = null;
		java.lang.Integer _method = (java.lang.Integer)_methods.get(method);
		if (_method == null) {
			throw new org.omg.CORBA.BAD_OPERATION(0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		switch (_method.intValue()) {
		case 0: // PrideTia/IComponentFlowDescriptor/IisFlowMonitored
		{
			_result = IisFlowMonitored();
			_output = handler.createReply();
			_output.write_boolean(_result);
			break;
		}
		case 1: // PrideTia/IComponentFlowDescriptor/IsetIsFlowMonitored
		{
			try {
				// The argument is read before the call, and the normal reply is created only when
				// the setter returns without throwing.
				IsetIsFlowMonitored(_input.read_boolean());
				_output = handler.createReply();
			}
			catch (ICwServerException ex0) {
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output,ex0);
			}
			break;
		}
		case 2: // PrideTia/IComponentKey/IgetComponentName
		{
			String _result1 = null;
			_result1 = IgetComponentName();
			_output = handler.createReply();
			_output.write_string(_result1);
			break;
		}
		case 3: // PrideTia/IComponentKey/IgetComponentType
		{
			int _result2 = 0;
			_result2 = IgetComponentType();
			_output = handler.createReply();
			// The component type travels as a 32-bit IDL long.
			_output.write_long(_result2);
			break;
		}
		default:
			throw new org.omg.CORBA.BAD_OPERATION(0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		return _output;
	}
	abstract public void IsetIsFlowMonitored(boolean newStepMonitor) throws ICwServerException;
	abstract public boolean IisFlowMonitored();
	abstract public String IgetComponentName();
	abstract public int IgetComponentType();
}
