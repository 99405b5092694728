/*
 * Remote collaboration type that is also a collaboration template and inherits all of its
 * operations.
 */
package PrideTia;


public interface IReposCollaboration extends IReposCollaborationOperations, PrideTia.IReposCollaborationTemplate, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IReposCollaboration
