/*
 * Holds an IReposRelationshipDefinition[] for out and inout parameters, and reads, writes and
 * types it through IReposRelationshipDefinitionArrayHelper.
 */
package PrideTia;

// ----------------------------------------------------------------------
//  Holder class for : IReposRelationshipDefinitionArray 
// ----------------------------------------------------------------------
public final class IReposRelationshipDefinitionArrayHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Starts null; because the helper's write reads value.length, the holder needs an array before
     * _write is called.
     */
    public IReposRelationshipDefinition[] value = null;

    public IReposRelationshipDefinitionArrayHolder ()
    {
    }

    public IReposRelationshipDefinitionArrayHolder (IReposRelationshipDefinition[] initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        // _read replaces the reference with a newly allocated array rather than filling the
        // existing one, so earlier references to the old array still see the old contents.
        value = IReposRelationshipDefinitionArrayHelper.read (in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        IReposRelationshipDefinitionArrayHelper.write (out,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return IReposRelationshipDefinitionArrayHelper.type ();
    }

} // class IReposRelationshipDefinitionArrayHolder
