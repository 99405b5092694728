/*
 * Mutable holder for an ICollaborationState reference, used where CORBA passes out or inout
 * values; all reading, writing and type lookup go through ICollaborationStateHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ICollaborationStateHolder implements Streamable {
	//
	// Instance variables
	//
	public ICollaborationState value = null;
	/**
	 * Leaves value null until it is assigned directly or filled by _read.
	 */
	public ICollaborationStateHolder() {
	}
	public ICollaborationStateHolder(ICollaborationState value) {
		this.value = value;
	}
	public void _read(InputStream istream) {
		value = ICollaborationStateHelper.read(istream);
	}
	public void _write(OutputStream ostream) {
		ICollaborationStateHelper.write(ostream,value);
	}
	public TypeCode _type() {
		return ICollaborationStateHelper.type();
	}
}
