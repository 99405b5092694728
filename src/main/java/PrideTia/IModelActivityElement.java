/*
 * CORBA object type for the activity-element operations; it adds no members.
 */
package PrideTia;

public interface IModelActivityElement extends PrideTia.IModelActivityElementOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
