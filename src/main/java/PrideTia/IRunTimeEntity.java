/*
 * Joins IRunTimeEntityOperations with CORBA object reference behaviour.
 */
package PrideTia;

public interface IRunTimeEntity extends IRunTimeEntityOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IRunTimeEntity
