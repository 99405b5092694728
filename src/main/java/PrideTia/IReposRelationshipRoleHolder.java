/*
 * Holder for a single role reference used as an out or inout parameter; _read, _write and _type
 * all delegate to IReposRelationshipRoleHelper, and value starts null.
 */
package PrideTia;

public final class IReposRelationshipRoleHolder
	implements org.omg.CORBA.portable.Streamable
{
	public IReposRelationshipRole value = null;

	public IReposRelationshipRoleHolder ()
	{
	}

	public IReposRelationshipRoleHolder (IReposRelationshipRole initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = IReposRelationshipRoleHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		IReposRelationshipRoleHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return IReposRelationshipRoleHelper.type ();
	}

} // final class IReposRelationshipRoleHolder
