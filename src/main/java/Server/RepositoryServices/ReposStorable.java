package Server.RepositoryServices;

public interface ReposStorable
{
}
