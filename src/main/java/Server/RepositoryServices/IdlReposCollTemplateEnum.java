package Server.RepositoryServices;

public abstract class IdlReposCollTemplateEnum extends PrideTia.IReposCollTemplateEnumPOA
{
}
