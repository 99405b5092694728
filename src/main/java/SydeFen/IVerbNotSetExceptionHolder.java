package SydeFen;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for an IVerbNotSetException passed as an out or inout argument. value stays null until it
 * is set or read from a stream.
 */
public final class IVerbNotSetExceptionHolder
	implements Streamable{
	public IVerbNotSetException value = null;
	// default constructor
	public IVerbNotSetExceptionHolder(){
	}
	// constructor with initializer
	public IVerbNotSetExceptionHolder(IVerbNotSetException initialValue){
		this.value=initialValue;
	}
	// implementation of _read operator
	public void _read(InputStream i){
		value = IVerbNotSetExceptionHelper.read(i);
	}
	// implementation of _write operator
	public void _write(OutputStream o){
		IVerbNotSetExceptionHelper.write(o, value);
	}
	// implementation of _type operator
	public TypeCode _type(){
		return IVerbNotSetExceptionHelper.type();
	}

}
