package PrideTia;

import org.omg.CORBA.TypeCode;

/**
* IReposNativeMapDefinition
*
* This interface is used in conjunction with a native map business object
* definition id object.
*/
final public class IReposNativeMapDefinitionHolder implements org.omg.CORBA.portable.Streamable {

    /**
     * Starts as null until it is set or read; _write sends the current value as is.
     */
    public IReposNativeMapDefinition value = null;

    public IReposNativeMapDefinitionHolder() {
    }

    public IReposNativeMapDefinitionHolder(IReposNativeMapDefinition initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        // Reading overwrites the value with the narrowed reference from the stream.
        value = IReposNativeMapDefinitionHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        IReposNativeMapDefinitionHelper.write(o, value);
    }

    public TypeCode _type() {
        return IReposNativeMapDefinitionHelper.type();
    }
}
