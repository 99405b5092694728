/*
 * Wraps one IReposRelationshipDefinition reference for CORBA out and inout parameters, handing
 * marshalling and the type code to IReposRelationshipDefinitionHelper so the value is encoded
 * exactly as the helper encodes it.
 */
package PrideTia;

final public class IReposRelationshipDefinitionHolder implements org.omg.CORBA.portable.Streamable {

    public IReposRelationshipDefinition value = null;

    public IReposRelationshipDefinitionHolder() {
    }

    public IReposRelationshipDefinitionHolder(IReposRelationshipDefinition initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = IReposRelationshipDefinitionHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        IReposRelationshipDefinitionHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return IReposRelationshipDefinitionHelper.type();
    }
}
