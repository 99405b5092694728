/*
 * Holds the accessors of one session in a map keyed by accessor name. The constructor is private,
 * so instances come only from the shared Factory. DbmsSession creates one registry per session,
 * registers each accessor once its statement is prepared, and looks accessors up by name when
 * executing. A lookup that misses throws instead of returning null.
 */
package Zenlalor.flowmonitor.console.rdbmsstorage;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

//--------------------------------------------------------------
// A set of prepared statements.
//
//--------------------------------------------------------------
class AccessorRegistry {
    public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * This shared factory is the only way to get a registry from outside the class, because the
     * constructor is private.
     */
    public static final Factory home = new Factory();

    //--------------------------------------------------------------
    //	The entries and the key to access them.
    //
    //	Accessors are held keyed by their names.
    //--------------------------------------------------------------
    private Map accessors = new HashMap();

    //--------------------------------------------------------------
    //	C'tor.
    //--------------------------------------------------------------
    private AccessorRegistry() { }

    //--------------------------------------------------------------
    //	Register an accessor.
    //
    //-------------------------------------------------------------- 
    public void register(Accessor accessor)
     throws DuplicateAccessorException {
        // put returns the entry previously held under the name. A non-null result means the name
        // was taken, and by then the new accessor has already replaced that entry in the map.
        if (accessor == null) { throw new IllegalArgumentException("unspecificed accessor for registration"); }
        else if (accessors.put(accessor.getName(), accessor) != null) { throw new DuplicateAccessorException(); }
    }

    //--------------------------------------------------------------
    //	Returns a registered accessor.
    //
    //--------------------------------------------------------------
    public Accessor get(String key)
     throws AccessorNotFoundException {
        Accessor accessor = (Accessor)accessors.get(key);

        // An unknown name gives null from the map, and it is turned into
        // AccessorNotFoundException, so callers never receive null.
        if (accessor == null) { throw new AccessorNotFoundException(); }

        return accessor;
    }

    //--------------------------------------------------------------
    //	Names of the registered accessors.
    //--------------------------------------------------------------
    public Set keys() { return accessors.keySet(); }

    /**
     * Returns the HashMap's live values view, not a copy, so it reflects later registrations.
     */
    public Collection values() { return accessors.values(); }

    //--------------------------------------------------------------
    //	C'tor interface.
    //--------------------------------------------------------------
    interface Home {
        AccessorRegistry createInstance();
    }

    //--------------------------------------------------------------
    //	Concrete factory.
    //--------------------------------------------------------------
    static class Factory
     implements Home {
        public AccessorRegistry createInstance() { return new AccessorRegistry(); }
    }
}
