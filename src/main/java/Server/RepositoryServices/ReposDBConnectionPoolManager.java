package Server.RepositoryServices;

public class ReposDBConnectionPoolManager
{
}
