/*
 * Remote node type that combines the node operations with the shared activity element interface.
 */
package PrideTia;


public interface IModelNode extends IModelNodeOperations, PrideTia.IModelActivityElement, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IModelNode
