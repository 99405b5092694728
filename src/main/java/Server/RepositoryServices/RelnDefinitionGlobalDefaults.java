package Server.RepositoryServices;

import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;

/**
 * The database settings relationship definitions take when they leave theirs empty. They are
 * kept as a relationship definition of their own, marked as the global defaults, which the
 * server does not run.
 */
public class RelnDefinitionGlobalDefaults extends RepositoryEntity
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    private final static String GLOBAL_DEFAULTS_NAME = "CwRelnGlobalDefaults";

    private ReposRelnDefinition defaults;
    private boolean exists = false;

    public RelnDefinitionGlobalDefaults()
    {
        super();
    }

    /**
     * Reads the global defaults; when there are none yet, createDB starts new ones that save
     * stores.
     */
    public RelnDefinitionGlobalDefaults(boolean createDB) throws RepositoryException
    {
        this();
        try {
            defaults = new ReposRelnDefinition().retrieve(GLOBAL_DEFAULTS_NAME);
            exists = true;
        } catch (ReposEntityNotFoundException e) {
            if (!createDB)
                return;
            defaults = new ReposRelnDefinition(GLOBAL_DEFAULTS_NAME, null);
            defaults.setGlobalDefault(true);
            defaults.setState(ReposRelnDefinition.STATE_INACTIVE);
        }
    }

    public boolean isGlobalDefaultExists()
    {
        return exists;
    }

    public String getDbmsURL()
    {
        return (defaults == null) ? "" : defaults.getDbmsURL();
    }

    public void setDbmsURL(String url) throws RepositoryException
    {
        defaults.setDbmsURL(url);
    }

    public String getDbmsLoginName()
    {
        return (defaults == null) ? "" : defaults.getLoginName();
    }

    public void setDbmsLoginName(String name) throws RepositoryException
    {
        defaults.setLoginName(name);
    }

    public String getDbmsPassword()
    {
        return (defaults == null) ? "" : defaults.getLoginPassword();
    }

    public void setDbmsPassword(String password) throws RepositoryException
    {
        defaults.setLoginPassword(password);
    }

    public int getDbmsType()
    {
        return (defaults == null) ? 0 : defaults.getDbmsType();
    }

    public void setDbmsType(int type) throws RepositoryException
    {
        defaults.setDbmsType(type);
    }

    public void save() throws RepositoryException
    {
        defaults.save(false);
        exists = true;
    }
}
