/*
 * CORBA object reference type carrying the IReposProjectsEnumOperations methods.
 */
package PrideTia;

public interface IReposProjectsEnum
	extends IReposProjectsEnumOperations,
		org.omg.CORBA.Object,
		org.omg.CORBA.portable.IDLEntity
{
}
