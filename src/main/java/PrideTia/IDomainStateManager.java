/*
 * Remote reference type joining the domain state manager operations with CORBA Object.
 */
package PrideTia;

public interface IDomainStateManager extends IDomainStateManagerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
