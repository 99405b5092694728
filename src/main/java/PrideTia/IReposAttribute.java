/*
 * CORBA object reference type for the IReposAttribute operations.
 */
package PrideTia;

public interface IReposAttribute extends IReposAttributeOperations,
	org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
