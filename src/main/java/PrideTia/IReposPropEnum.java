/*
 * CORBA object reference type carrying the IReposPropEnumOperations methods.
 */
package PrideTia;

public interface IReposPropEnum
	extends IReposPropEnumOperations,
		org.omg.CORBA.Object,
		org.omg.CORBA.portable.IDLEntity
{
}
