package Server.RepositoryServices;

public interface RunTimeMetaData
{
}
