package Server.RepositoryServices;

public abstract class IdlReposBenchmark extends PrideTia.IReposBenchmarkPOA
{
}
