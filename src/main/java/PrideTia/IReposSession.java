/*
 * CORBA object type that joins the repository session operations with object-reference behavior.
 */
package PrideTia;

public interface IReposSession extends IReposSessionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity{
} // interface IReposSession
