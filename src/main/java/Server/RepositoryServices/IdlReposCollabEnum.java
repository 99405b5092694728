package Server.RepositoryServices;

public abstract class IdlReposCollabEnum extends PrideTia.IReposCollabEnumPOA
{
}
