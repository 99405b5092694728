package Server.RepositoryServices;

import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.PersistentServices.SessionPool;

/**
 * The SystemTableManager manages system tables such as the version table
 */
public class SystemTableManager
{
    /**
     * Constructor
     */
    public SystemTableManager()
    {
    }

    /**
     * Insert/Update version information for a particular table under non
     * sessioned mode
     *
     * @param tableName Name of the table we want updated
     * @param version version of the table
     * @exception InterchangeExceptions
     */
    public final void insertVersion(String tableName, String version)
        throws InterchangeExceptions
    {
        // The session is taken from pool 2 and released in the finally block even when the insert
        // fails.
        PersistentSession persistentSession =
        EngineGlobals.getEngine().getPersistentSession(2);
        try {
            insertVersion(persistentSession, tableName, version);
        }finally {
            if (persistentSession!=null)
                persistentSession.release();
        }
    }

    /**
     * Insert/Update version information for a particular table
     * under Transaction mode of operation
     *
     * @param session Persistent Session
     * @param tableName Name of the table we want updated
     * @param version version of the table
     * @exception RepositoryException
     */
    public final void insertVersion(PersistentSession session,
                                    String tableName, String version)
        throws RepositoryException
    {
        ReposVersion rv = new ReposVersion(tableName, version);
        SessionPool repositoryPool;
        try {
            repositoryPool =
                EngineGlobals.getSessionPoolInfo(2);
        }
        catch(InterchangeExceptions ie) {
            throw new RepositoryException(ie.getExceptionObject());
        }

        try {
            // Only sessions from the repository pool, pool 2, are used directly. Any other session
            // falls back to the overload that takes its own repository session, and the caller's
            // session is left untouched.
            if(session.getSessionPool().authenticate(repositoryPool)) {
                rv.registerAccessors(session);

                // We will be here iff the table's version entry exists. But if
                // the version is different, We should update the entry.
                ReposVersion oldVersionEntry = rv.retrieve(session, tableName);
                // Any difference, higher or lower, replaces the entry. The old row is deleted and
                // a new one written in the caller's session, with no commit here.
                if (oldVersionEntry.getVersion().compareTo(version) != 0) {
                    oldVersionEntry.delete(session);
                    rv.write(session);
                }
            } else { //normal connection, not within repository
                insertVersion(tableName, version);
            }
        } catch (ReposEntityNotFoundException re) {
            // Don't throw this exception
            // We don't have a version entry for the table - add it.
            rv.write(session);
        } catch (InterchangeExceptions ie) {
            throw new RepositoryException(ie.getExceptionObject());
        }
    }
}
