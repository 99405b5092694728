/*
 * Holds an entity's named properties in a Hashtable keyed by property name and moves them to and
 * from the stored property table through ReposProperty. The table stays null until the first add
 * or load, and every reader treats null as having no properties. addProperty rejects a second
 * property of the same name and re-owns each added property to this entity's name and object type.
 * updateAllProperties deletes everything stored for the owner and then writes each held property,
 * so properties removed in memory also disappear from storage.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A repository entity that owns named properties. The properties are kept by name in
 * 'properties'; they are stored with the entity's name and object type as their owner.
 */
public class ReposEntityWithProperties extends RepositoryEntity
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    /**
     * Null until addProperty, loadProperties or a subclass creates it; getProperty, deleteProperty
     * and getAllProperties all allow for null.
     */
    protected Hashtable properties;

    public ReposEntityWithProperties()
    {
        super();
    }

    /**
     * A new property of this entity, not yet added to it.
     */
    public ReposProperty createEmptyProperty(String name, String prefix) throws RepositoryException
    {
        ReposProperty prop = new ReposProperty(name, getEntityName(), getReposObjType(), prefix);
        // The property is only built here; it joins the entity only when passed to addProperty.
        prop.setIsNewObject(true);
        return prop;
    }

    public void addProperty(ReposProperty prop) throws RepositoryException
    {
        if (properties == null)
            properties = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        // A name already present raises error 2101, built from the message prefix (empty when
        // null), the word "property" and the name. The existing property is kept.
        if (properties.containsKey(prop.getEntityName())) {
            CxVector v = new CxVector(3);
            v.addElement(msgPrefix == null ? "" : msgPrefix);
            v.addElement("property");
            v.addElement(prop.getEntityName());
            throw new RepositoryException(msg.generateMsg(2101, 6, v));
        }
        // Ownership is set before storing, so a property made for another owner now belongs to
        // this entity.
        prop.changeOwnerShip(getEntityName(), getReposObjType());
        properties.put(prop.getEntityName(), prop);
        dirty = true;
    }

    public ReposProperty getProperty(String name) throws RepositoryException
    {
        ReposProperty prop = (properties == null) ? null : (ReposProperty) properties.get(name);
        if (prop == null)
            throw notFound("property", name);
        return prop;
    }

    public void deleteProperty(String name) throws RepositoryException
    {
        // Hashtable.remove returns null for an absent key, so a missing name raises notFound just
        // as a missing table does.
        if (properties == null || properties.remove(name) == null)
            throw notFound("property", name);
        dirty = true;
    }

    public Enumeration getAllProperties()
    {
        // Returns an empty enumeration rather than null, so callers can loop without a null check.
        if (properties == null)
            return new Hashtable().elements();
        return properties.elements();
    }

    /**
     * Reads the stored properties of the named owner of this entity's object type.
     */
    public void loadProperties(String objectNameForExceptions, String objectName)
        throws RepositoryException
    {
        PersistentSession conn = getConnection();
        try {
            loadProperties(conn, objectNameForExceptions, objectName);
        } finally {
            conn.release();
        }
    }

    public void loadProperties(PersistentSession conn, String objectNameForExceptions, String objectName)
        throws RepositoryException
    {
        // Any properties held before, including unsaved ones, are discarded in favour of the
        // stored set.
        properties = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        new ReposProperty(objectNameForExceptions).load(conn, objectName, getReposObjType(), properties);
    }

    protected void writeAllProperties(PersistentSession session) throws RepositoryException
    {
        if (properties == null)
            return;
        Enumeration e = properties.elements();
        while (e.hasMoreElements()) {
            ReposProperty p = (ReposProperty) e.nextElement();
            // Each property is re-owned before writing, so it is stored under the entity's current
            // name and type even if that name changed after it was added.
            p.changeOwnerShip(getEntityName(), getReposObjType());
            p.write(session);
        }
    }

    /**
     * Replaces the stored properties of this entity with the ones held now.
     */
    protected void updateAllProperties(PersistentSession session) throws RepositoryException
    {
        // Deleting first means the write below leaves storage holding exactly the in-memory set.
        new ReposProperty(msgPrefix).deleteAll(session, getEntityName(), getReposObjType());
        writeAllProperties(session);
    }

    protected void deleteAllProperties(PersistentSession session) throws RepositoryException
    {
        new ReposProperty(msgPrefix).deleteAll(session, getEntityName(), getReposObjType());
    }

    /**
     * Copies of the properties, owned by the given name.
     */
    protected Hashtable copyProperties(String newOwner) throws RepositoryException
    {
        Hashtable copy = new Hashtable(REPOS_DEFAULT_HASH_TABLE_SIZE);
        Enumeration e = getAllProperties();
        while (e.hasMoreElements()) {
            // Each property is copied before it is re-owned, so the originals keep their owner.
            ReposProperty p = ((ReposProperty) e.nextElement()).copy();
            p.changeOwnerShip(newOwner, getReposObjType());
            copy.put(p.getEntityName(), p);
        }
        return copy;
    }
}
