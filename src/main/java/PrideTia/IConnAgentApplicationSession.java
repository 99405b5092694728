/*
 * Combines the application-session operations with CORBA object identity for remote use.
 */
package PrideTia;


public interface IConnAgentApplicationSession extends IConnAgentApplicationSessionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IConnAgentApplicationSession
