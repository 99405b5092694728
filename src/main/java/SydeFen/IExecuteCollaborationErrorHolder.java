/*
 * Holder that lets an IExecuteCollaborationError travel as a CORBA out or inout value. The public
 * value field is filled by _read and sent by _write, and both hand the marshalling and the type
 * code to IExecuteCollaborationErrorHelper.
 */
package SydeFen;

public final class IExecuteCollaborationErrorHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Stays null until a constructor or _read sets it.
	 */
	public IExecuteCollaborationError value = null;

	public IExecuteCollaborationErrorHolder() {
	}

	public IExecuteCollaborationErrorHolder(IExecuteCollaborationError initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = IExecuteCollaborationErrorHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		IExecuteCollaborationErrorHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return IExecuteCollaborationErrorHelper.type();
	}
}
