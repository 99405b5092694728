/*
 * CORBA object reference type carrying the IReposProjectOperations methods.
 */
package PrideTia;

public interface IReposProject
	extends IReposProjectOperations,
		org.omg.CORBA.Object,
		org.omg.CORBA.portable.IDLEntity
{
}
