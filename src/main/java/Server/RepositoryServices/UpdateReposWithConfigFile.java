package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxConfigException;
import PrineVel.Exceptions.RepositoryException;

import java.util.Enumeration;

/**
 * Brings settings kept per collaboration in the configuration file into the repository.
 */
public class UpdateReposWithConfigFile
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    /**
     * For every collaboration with a value under its name in the configuration section of that
     * name, stores the value as the collaboration's system property of the same name.
     */
    public static void updateReposCollabProperty(String section) throws RepositoryException
    {
        if (CxContext.config == null)
            return;
        Enumeration e = new ReposCollaboration().getAllNamesOnly();
        while (e.hasMoreElements()) {
            String name = (String) e.nextElement();
            String value;
            try {
                value = CxContext.config.getAttrValue(section, name);
            } catch (CxConfigException ce) {
                continue;
            }
            if (value == null)
                continue;
            ReposCollaboration c = new ReposCollaboration().retrieve(name);
            String stored;
            try {
                stored = c.getSystemPropertyValue(section);
            } catch (RepositoryException re) {
                stored = null;
            }
            if (!value.equals(stored)) {
                c.setSystemProperty(section, value);
                c.write();
            }
        }
    }
}
