/*
 * CORBA object reference type joining the IBOFormatterOperations methods with standard CORBA
 * object behaviour.
 */
package PrideTia;

public interface IBOFormatter extends IBOFormatterOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IBOFormatter
