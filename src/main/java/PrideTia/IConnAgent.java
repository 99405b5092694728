/*
 * Combines IConnAgentOperations with CORBA object identity for remote references.
 */
package PrideTia;


public interface IConnAgent extends IConnAgentOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IConnAgent
