package PrideTia;

/**
 * Is a attribute related to a BUS object.
 */

public interface IReposBusObjSpecAttr extends IReposBusObjSpecAttrOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
