package Server.RepositoryServices;

public abstract class IdlReposBusObjRefEnum extends PrideTia.IReposBusObjRefEnumPOA
{
}
