package Server.RepositoryServices;

public class PipedUpgradeTool
{
}
