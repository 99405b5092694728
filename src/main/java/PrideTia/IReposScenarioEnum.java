package PrideTia;

/**
 * Interface definition: IReposScenarioEnum.
 */

public interface IReposScenarioEnum
        extends IReposScenarioEnumOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IReposScenarioEnum
