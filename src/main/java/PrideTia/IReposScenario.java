package PrideTia;

/**
 * Interface definition: IReposScenario.
 */

public interface IReposScenario
        extends IReposScenarioOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IReposScenario
