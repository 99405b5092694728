/*
 * Joins the enumeration's operations, which declare no methods, with the CORBA object and IDL
 * entity types, so references to it can be passed and narrowed.
 */
package PrideTia;


public interface IInstanceQueueEnumeration extends IInstanceQueueEnumerationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IInstanceQueueEnumeration
