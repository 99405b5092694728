package Server.RepositoryServices;

/**
 * Marks repository metadata that the server loads at run time (such as DLMs).
 */
public interface RunTimeMetaData
{
}
