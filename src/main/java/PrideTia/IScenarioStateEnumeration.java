/*
 * Typed object reference combining IScenarioStateEnumerationOperations with org.omg.CORBA.Object.
 */
package PrideTia;

public interface IScenarioStateEnumeration extends IScenarioStateEnumerationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IScenarioStateEnumeration
