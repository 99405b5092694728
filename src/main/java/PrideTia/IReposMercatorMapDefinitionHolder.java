/*
 * Mutable box for an IReposMercatorMapDefinition reference, of the kind CORBA uses for out and
 * inout parameters; _read, _write and _type all delegate to IReposMercatorMapDefinitionHelper, and
 * value stays null until it is set or read.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IReposMercatorMapDefinitionHolder implements Streamable {
	public IReposMercatorMapDefinition value = null;

	public IReposMercatorMapDefinitionHolder() {
	}

	public IReposMercatorMapDefinitionHolder(IReposMercatorMapDefinition pValue) {
		this.value = pValue;
	}

	public void _read(InputStream input) {
		value = IReposMercatorMapDefinitionHelper.read(input);
	}

	public void _write(OutputStream output) {
		IReposMercatorMapDefinitionHelper.write(output, this.value);
	}

	public TypeCode _type() {
		return IReposMercatorMapDefinitionHelper.type();
	}

}
