/*
 * Out and inout parameter carrier for a role array: _read and _write delegate to
 * IReposRelationshipRoleArrayHelper, and _type reports that helper's alias type code. value is
 * null until it is set or read.
 */
package PrideTia;

public final class IReposRelationshipRoleArrayHolder
	implements org.omg.CORBA.portable.Streamable
{
	public IReposRelationshipRole[] value = null;

	public IReposRelationshipRoleArrayHolder ()
	{
	}

	public IReposRelationshipRoleArrayHolder (IReposRelationshipRole[] initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = IReposRelationshipRoleArrayHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		IReposRelationshipRoleArrayHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return IReposRelationshipRoleArrayHelper.type ();
	}

} // final class IReposRelationshipRoleArrayHolder
