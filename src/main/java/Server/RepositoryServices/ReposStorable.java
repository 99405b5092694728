package Server.RepositoryServices;

/**
 * Marks a repository entity whose rows are stored by its own write and delete methods.
 */
public interface ReposStorable
{
}
