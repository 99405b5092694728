package Server.RepositoryServices;

public abstract class IdlReposConnMappingEnum extends PrideTia.IReposConnMappingEnumPOA
{
}
