/*
 * Client-side CORBA type combining ITracingEnumerationOperations with object-reference behaviour.
 */
package PrideTia;



public interface ITracingEnumeration extends ITracingEnumerationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
