/*
 * Boxes one ReturnBusObjOfEventDef for use as a CORBA out or inout parameter. Marshalling and the
 * type code are delegated to ReturnBusObjOfEventDefHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ReturnBusObjOfEventDefHolder implements Streamable
{
	/**
	 * Null until it is assigned or filled by _read, which replaces the reference with a newly read
	 * object.
	 */
	public ReturnBusObjOfEventDef value = null;

	public ReturnBusObjOfEventDefHolder() {
	}

	public ReturnBusObjOfEventDefHolder(ReturnBusObjOfEventDef initialValue) {
		value = initialValue;
	}

	public void _read(InputStream istream) {
		value = ReturnBusObjOfEventDefHelper.read(istream);
	}

	public void _write(OutputStream ostream) {
		ReturnBusObjOfEventDefHelper.write(ostream,value);
	}

	public TypeCode _type() {
		return ReturnBusObjOfEventDefHelper.type();
	}
}
