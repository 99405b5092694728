/*
 * CORBA object type for the DLM-method operations; it adds no members.
 */
package PrideTia;

public interface IModelDLMMethod extends PrideTia.IModelDLMMethodOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
