package PrideTia;

/**
 * Combines the scenario operations with a CORBA object reference type for remote use.
 */
public interface IModelScenario extends PrideTia.IModelScenarioOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IModelScenario
