package Server;

import PrineVel.BusObjSpec;
import PrineVel.BusObjSpecDirectory;
import PrineVel.CxContext;
import PrineVel.Exceptions.BusObjDirFailureException;
import PrineVel.Exceptions.BusObjDuplicateSpecNameException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import Server.RepositoryServices.ReposBusObjSpecification;

import java.util.Enumeration;

/**
 * DESCRIPTION: This class contains all of the business object specifications
 * for an engine.  The creation of an instance of this class is the
 * equivalent of creating a <code>BusObjSpecDirectory</code> and
 * loading all of the business object specifications for the engine from
 * the repository. Once this class is instantiated, the directory of
 * business object specifications can be accessed with the same set of methods
 * as a <code>BusObjSpecDirectory</code>.
 * <p>
 * For each <code>ReposBusObjSpecification</code> retrieved from the
 * repository, an instance of the business object specification is obtained
 * and loaded into the directory.  If a specification cannot be obtained,
 * the construction fails; a specification whose name is already in the
 * directory is logged and skipped.
 */

public class EngineBusObjSpecDirectory
    extends BusObjSpecDirectory
{
    /**
     * Kept as a constant and never read by the class.
     */
    private static final String copyright =
        "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * This is the constructor that instantiates the directory and creates
     * the business object specifications and populates the directory.
     *
     * @throws BusObjDirFailureException if the specifications cannot be
     *      retrieved from the repository or one of them cannot be created.
     */

    public EngineBusObjSpecDirectory(PersistentSession p_session)
        throws BusObjDirFailureException
    {
        ReposBusObjSpecification reposBusObjSpecification = null;
        Enumeration specs;
        BusObjSpec busObjSpec;

        // Errors from retrieve() or from walking the enumeration arrive as RepositoryException and
        // are wrapped, so construction fails.
        try {
        /* retrieve repository business object specifications */
        CxContext.log.logMsg(CxContext.msgs.generateMsg(34, 2));

        reposBusObjSpecification = new ReposBusObjSpecification();
        specs = reposBusObjSpecification.retrieve();

        reposBusObjSpecification = null;
        while (specs.hasMoreElements())
            {
            reposBusObjSpecification = (ReposBusObjSpecification) specs.nextElement();

            CxContext.log.logMsg(CxContext.msgs.generateMsg(189, 2, reposBusObjSpecification.getEntityName()));

            // Any Throwable while building one specification, Errors included, is logged with the
            // entity name and aborts the whole directory.
            try {
                busObjSpec = reposBusObjSpecification.getBusObjSpec();
            }
            catch (Throwable t) {
                CxContext.log.logMsg(CxContext.msgs.generateMsg(80352, 6, t.toString(),reposBusObjSpecification.getEntityName()));
                throw new BusObjDirFailureException(CxContext.msgs.generateMsg(89, 6, t.getMessage()));
            }

            // A specification whose name is already in the directory is logged and left out;
            // loading goes on with the next one.
            try {
                insert(busObjSpec);
            }
            catch (BusObjDuplicateSpecNameException err0) {
                CxContext.log.logMsg(CxContext.msgs.generateMsg(80353, 6,
									     busObjSpec.getName()));
            }
            busObjSpec = null;
            reposBusObjSpecification = null;
            }
        }
        catch (RepositoryException err1) {
            throw new BusObjDirFailureException(err1.getExceptionObject());
        }

        reposBusObjSpecification = null;
    } // Constructor
} // EngineBusObjSpecDirectory
