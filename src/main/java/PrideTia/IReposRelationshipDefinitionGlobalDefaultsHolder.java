/*
 * Holder for an IReposRelationshipDefinitionGlobalDefaults reference, used for out and inout
 * parameters, with streaming and typing delegated to the matching helper.
 */
package PrideTia;

public final class IReposRelationshipDefinitionGlobalDefaultsHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Public and mutable: the callee sets it for out parameters, and _read overwrites it.
     */
    public IReposRelationshipDefinitionGlobalDefaults value = null;

    public IReposRelationshipDefinitionGlobalDefaultsHolder ()
    {
    }

    public IReposRelationshipDefinitionGlobalDefaultsHolder (IReposRelationshipDefinitionGlobalDefaults initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        value = IReposRelationshipDefinitionGlobalDefaultsHelper.read (in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        // Writes value as it stands, including null, through the helper's write_Object call.
        IReposRelationshipDefinitionGlobalDefaultsHelper.write (out,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return IReposRelationshipDefinitionGlobalDefaultsHelper.type ();
    }

} // class IReposRelationshipDefinitionGlobalDefaultsHolder
