package Server.RepositoryServices;

public abstract class IdlReposProperty extends PrideTia.IReposPropertyPOA
{
}
