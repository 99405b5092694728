package GalnoBex;

/**
 * Typed CORBA reference that joins ItIProcessTestDriverOperations with the Object and IDLEntity
 * contracts.
 */
public interface ItIProcessTestDriver extends ItIProcessTestDriverOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ItIProcessTestDriver
