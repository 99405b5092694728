package Server.RepositoryServices;

public abstract class IdlReposScenarioEnum extends PrideTia.IReposScenarioEnumPOA
{
}
