/*
 * Mutable holder for an IComponentFlowDescriptor reference, for CORBA out and inout parameters;
 * marshalling and the TypeCode both come from IComponentFlowDescriptorHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IComponentFlowDescriptorHolder implements Streamable {
	//
	// Instance variables
	//
	public IComponentFlowDescriptor value = null;
	/**
	 * value stays null until it is assigned or filled by _read.
	 */
	public IComponentFlowDescriptorHolder() {
	}
	public IComponentFlowDescriptorHolder(IComponentFlowDescriptor value) {
		this.value = value;
	}
	public void _read(InputStream istream) {
		value = IComponentFlowDescriptorHelper.read(istream);
	}
	public void _write(OutputStream ostream) {
		IComponentFlowDescriptorHelper.write(ostream,value);
	}
	public TypeCode _type() {
		return IComponentFlowDescriptorHelper.type();
	}
}
