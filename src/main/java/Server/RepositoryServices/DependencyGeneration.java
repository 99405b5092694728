package Server.RepositoryServices;

public interface DependencyGeneration
{
}
