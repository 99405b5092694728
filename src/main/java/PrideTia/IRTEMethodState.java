package PrideTia;

/**
 * Typed remote reference for the method-state operations, usable as a CORBA object.
 */
public interface IRTEMethodState extends IRTEMethodStateOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IRTEMethodState
