/*
 * Remote link type that combines the link operations with the shared activity element interface.
 */
package PrideTia;


public interface IModelLink extends IModelLinkOperations, PrideTia.IModelActivityElement, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IModelLink
