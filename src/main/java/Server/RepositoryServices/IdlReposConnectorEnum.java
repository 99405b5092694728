package Server.RepositoryServices;

public abstract class IdlReposConnectorEnum extends PrideTia.IReposConnectorEnumPOA
{
}
