/*
 * CORBA object reference type for the IReposAttrEnum operations.
 */
package PrideTia;

public interface IReposAttrEnum extends IReposAttrEnumOperations,
	org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
