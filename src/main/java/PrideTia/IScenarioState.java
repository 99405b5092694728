/*
 * Typed CORBA object reference combining IScenarioStateOperations with org.omg.CORBA.Object.
 */
package PrideTia;

public interface IScenarioState extends IScenarioStateOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IScenarioState
