/*
 * Exposes the global default DBMS connection settings for relationship definitions through an
 * interface class. Each call is forwarded to one delegate that the constructor creates. Setters
 * skip null arguments, getters return "" in place of null, and any InterchangeExceptions from the
 * delegate is rethrown as ICxServerError with the same message and message number. DBMS type codes
 * are translated between interface numbering and repository numbering in both directions. Isave
 * hands the accumulated delegate state to the delegate's save.
 */
package Server.RepositoryServices;

import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.ICxServerError;
import PrideTia.IReposRelationshipDefinitionGlobalDefaultsPOA;

public class IdlReposRelationshipDefinitionGlobalDefaults extends IReposRelationshipDefinitionGlobalDefaultsPOA {
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";
    /**
     * Created once in the constructor and never replaced, so every method below acts on the same
     * settings object.
     */
    private RelnDefinitionGlobalDefaults delegate;

    /**
     * createDB is passed straight to the delegate; if construction fails, no servant is produced
     * and the caller gets ICxServerError with the delegate's message number.
     */
    public IdlReposRelationshipDefinitionGlobalDefaults(boolean createDB) throws ICxServerError {
        try {
            this.delegate = new RelnDefinitionGlobalDefaults(createDB);
        }
        catch (InterchangeExceptions idlEx) {
            throw new ICxServerError(idlEx.getMessage(), idlEx.getExceptionObject().getMsgNumber());
        }
    }

    /**
     * Defaults createDB to true.
     */
    public IdlReposRelationshipDefinitionGlobalDefaults() throws ICxServerError {
        this(true);
    }

    public boolean IcheckGlobalDefaultExists() {
        return this.delegate.isGlobalDefaultExists();
    }

    public void IsetDbmsURL(String dbmsURL) throws ICxServerError {
        try {
            // A null argument is ignored and the previous URL stays; an empty string is not
            // filtered and is forwarded as a value.
            if (dbmsURL != null)
                this.delegate.setDbmsURL(dbmsURL);
        }
        catch (InterchangeExceptions idlEx) {
            throw new ICxServerError(idlEx.getMessage(), idlEx.getExceptionObject().getMsgNumber());
        }
    }

    public String IgetDbmsURL() {
        String val = this.delegate.getDbmsURL();
        // Null becomes "", so callers cannot tell an unset value from an empty one.
        if (val == null)
            val = "";
        return val;
    }

    public void IsetDbmsLoginName(String dbmsLoginName) throws ICxServerError {
        try {
            if (dbmsLoginName != null)
                this.delegate.setDbmsLoginName(dbmsLoginName);
        }
        catch (InterchangeExceptions idlEx) {
            throw new ICxServerError(idlEx.getMessage(), idlEx.getExceptionObject().getMsgNumber());
        }
    }

    public String IgetDbmsLoginName() {
        String val = this.delegate.getDbmsLoginName();
        if (val == null)
            val = "";
        return val;
    }

    public void IsetDbmsPassword(String dbmsPassword) throws ICxServerError {
        try {
            if (dbmsPassword != null)
                this.delegate.setDbmsPassword(dbmsPassword);
        }
        catch (InterchangeExceptions idlEx) {
            throw new ICxServerError(idlEx.getMessage(), idlEx.getExceptionObject().getMsgNumber());
        }
    }

    public String IgetDbmsPassword() {
        String val = this.delegate.getDbmsPassword();
        if (val == null)
            val = "";
        return val;
    }

    public void IsetDbmsType(int dbmsType) throws ICxServerError {
        // Maps the interface DBMS type code to the repository's code
        int reposDBMSType;
        // Example: interface code 2 becomes repository code 1. Any code other than 1, 2 or 3 is
        // rejected with message number 0 before the delegate is touched.
        switch (dbmsType) {
            case 1:
                reposDBMSType = 3;
                break;
            case 2:
                reposDBMSType = 1;
                break;
            case 3:
                reposDBMSType = 5;
                break;
            default:
                throw new ICxServerError("Unsupported DBMS type specified.", 0);
        }

        try {
            this.delegate.setDbmsType(reposDBMSType);
        }
        catch (InterchangeExceptions idlEx) {
            throw new ICxServerError(idlEx.getMessage(), idlEx.getExceptionObject().getMsgNumber());
        }
    }

    public int IgetDbmsType() throws ICxServerError {
        // Maps the repository's DBMS type code back to the interface code
        int legacyDBMSType;
        // Example: repository code 3 reads back as interface code 1. Repository codes 2 and 4 map
        // to interface codes 4 and 5, which IsetDbmsType does not accept, so only codes 1, 3 and 5
        // survive a write and read round trip. An unknown stored code raises ICxServerError with
        // message number 0.
        switch (this.delegate.getDbmsType()) {
            case 1:
                legacyDBMSType = 2;
                break;
            case 2:
                legacyDBMSType = 4;
                break;
            case 3:
                legacyDBMSType = 1;
                break;
            case 4:
                legacyDBMSType = 5;
                break;
            case 5:
                legacyDBMSType = 3;
                break;

            default:
                throw new ICxServerError("Invalid DBMS type encountered in the repository.", 0);
        }
        return legacyDBMSType;
    }

    public void Isave() throws ICxServerError {
        try {
            // Setter calls only change delegate state; this call is the step that passes them to
            // the delegate's save.
            this.delegate.save();
        }
        catch (InterchangeExceptions idlEx) {
            throw new ICxServerError(idlEx.getMessage(), idlEx.getExceptionObject().getMsgNumber());
        }
    }
}
