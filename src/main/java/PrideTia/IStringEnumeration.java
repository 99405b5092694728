/*
 * Remote reference type joining the enumeration operations with CORBA object behavior.
 */
package PrideTia;

public interface IStringEnumeration extends IStringEnumerationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IStringEnumeration
