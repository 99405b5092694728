package Server.RepositoryServices;

public abstract class IdlReposVerbEnum extends PrideTia.IReposVerbEnumPOA
{
}
