package Zenlalor.flowmonitor.console.rdbmsstorage;

//--------------------------------------------------------------
// Any object that wishes to have CRUD permission must implement
// this interface.
//
//--------------------------------------------------------------
public interface AccessorInitializer {
    public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    public void initAccessors(DbmsConfiguration dbConfig);
    /**
     * Receives the session whose registry will hold the accessors; names must be unique within
     * that session.
     */
    public void registerAccessors(DbmsSession dbSession)
     throws DuplicateAccessorException, AccessorRegistrationFailedException;
}
