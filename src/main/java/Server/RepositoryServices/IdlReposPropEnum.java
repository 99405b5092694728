package Server.RepositoryServices;

public abstract class IdlReposPropEnum extends PrideTia.IReposPropEnumPOA
{
}
