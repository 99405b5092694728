/*
 * Base for table classes that combines Logger's static output helpers with the AccessorInitializer
 * contract. Both contract methods stay abstract, so each subclass prepares and registers its own
 * statements.
 */
package Zenlalor.flowmonitor.console.rdbmsstorage;

import Zenlalor.flowmonitor.console.Logger;

//----------------------------------------------------------------
// A base class for table management that sub-classes should
// override.
//
//----------------------------------------------------------------
public abstract class AbstractTable
    extends Logger
    implements AccessorInitializer
 {
    public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * Works against a live session, so a name that is already taken or a statement that fails to
     * prepare surfaces here as a checked exception.
     */
    public abstract void registerAccessors(DbmsSession session)
     throws DuplicateAccessorException, AccessorRegistrationFailedException;
    public abstract void initAccessors(DbmsConfiguration dbConfig);
}
