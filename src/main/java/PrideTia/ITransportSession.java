/*
 * CORBA object reference type for a remote transport session.
 */
package PrideTia;

public interface ITransportSession extends ITransportSessionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface ITransportSession
