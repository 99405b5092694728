/*
 * Joins the interchange object's operations with the CORBA object and IDL entity types, so its
 * references can be marshalled and narrowed.
 */
package PrideTia;


public interface IInterchangeObject extends IInterchangeObjectOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IInterchangeObject
