package Server.RepositoryServices;

public class UpdateReposWithConfigFile
{
}
