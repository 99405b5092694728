package Server.RepositoryServices;

public class SubEntityWrapper
{
}
