/*
 * Describes one map tied to an owner as a CORBA struct: owner name and int type, associated owner
 * name, int direction, map name and int map type; strings start empty, ints zero.
 */
package PrideTia;

public final class MapsAssociated
implements org.omg.CORBA.portable.IDLEntity
{
	public String OwnerName = "";
	public int OwnerType = 0;
	public String AssociatedOwnerName = "";
	public int DirectionOfMap = 0;
	public String MapName = "";
	public int MapType = 0;
	public MapsAssociated ()
	{
	}
	public MapsAssociated (
			String __OwnerName,
			int __OwnerType,
			String __AssociatedOwnerName,
			int __DirectionOfMap,
			String __MapName,
			int __MapType) 
	{
		OwnerName = __OwnerName;
		OwnerType = __OwnerType;
		AssociatedOwnerName = __AssociatedOwnerName;
		DirectionOfMap = __DirectionOfMap;
		MapName = __MapName;
		MapType = __MapType;
	}
}
