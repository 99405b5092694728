/*
 * Combines template operations with CORBA Object and IDLEntity in one type.
 */
package PrideTia;

public interface IReposCollaborationTemplate extends IReposCollaborationTemplateOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {

}
