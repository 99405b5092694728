package Server.RepositoryServices;

public abstract class IdlReposRelationshipDefinition extends PrideTia.IReposRelationshipDefinitionPOA
{
}
