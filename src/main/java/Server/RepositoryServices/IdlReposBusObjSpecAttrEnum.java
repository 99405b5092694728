package Server.RepositoryServices;

public abstract class IdlReposBusObjSpecAttrEnum extends PrideTia.IReposBusObjSpecAttrEnumPOA
{
}
