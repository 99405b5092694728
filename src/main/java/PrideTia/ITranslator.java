/*
 * CORBA object reference type for the remote translator operations.
 */
package PrideTia;

public interface ITranslator extends ITranslatorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface ITranslator
