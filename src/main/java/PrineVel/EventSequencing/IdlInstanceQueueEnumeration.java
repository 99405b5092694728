package PrineVel.EventSequencing;

import java.util.Enumeration;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * The servant handed out for an instance queue enumeration. The IDL interface declares no
 * operations, so the servant only holds the enumeration of the queue's item vectors.
 */
public class IdlInstanceQueueEnumeration extends Servant implements InvokeHandler {

	private static final String[] __ids = {"IDL:PrideTia/IInstanceQueueEnumeration:1.0"};

	private Enumeration queues;

	public IdlInstanceQueueEnumeration(Enumeration queues) {
		this.queues = queues;
	}

	public Enumeration getQueues() {
		return queues;
	}

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return __ids.clone();
	}

	public OutputStream _invoke(String method, InputStream in, ResponseHandler handler) {
		throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
	}
}
