package Server.RepositoryServices;

public abstract class IdlReposBusObjSpecEnum extends PrideTia.IReposBusObjSpecEnumPOA
{
}
