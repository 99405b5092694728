package Server.RepositoryServices;

public abstract class IdlReposProjectsEnum extends PrideTia.IReposProjectsEnumPOA
{
}
