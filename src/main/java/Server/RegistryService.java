/*
 * Keeps named object references in one static synchronized map shared by every RegistryService
 * instance: insert adds a RegistryEntry under its name and rejects a name already present, find
 * returns the stored reference or null, and delete removes by name and throws when nothing was
 * there.
 */
package Server;

import PrineVel.CxContext;
import PrineVel.CxHashMap;
import PrineVel.Exceptions.CxEngineDelObjNotFound;
import PrineVel.Exceptions.CxEngineDuplicateObject;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class RegistryService
{
  private final static  String   copyright = "(C) Copyright Example Vendor 1997, 2003.";
  /**
   * Static, so all instances read and write the same entries; setRegistryTable swaps the table for
   * every instance at once.
   */
  private static  Map registryTable = Collections.synchronizedMap(new CxHashMap());

  public Object find(String objName)
  {
    RegistryEntry entry = (RegistryEntry)registryTable.get(objName);
    if (entry != null)
      return entry.objRef;
    else
      return null;
  }

  /**
   * A duplicate name throws CxEngineDuplicateObject and leaves the existing entry untouched.
   */
  public void insert(String objName, Object objRef, String objType)
    throws CxEngineDuplicateObject
  {
  
    RegistryEntry entry = (RegistryEntry)registryTable.get(objName);
    if (entry != null)
    {
      throw new CxEngineDuplicateObject(CxContext.msgs.generateMsg(50, 8, objName));
    }
  
    entry = new RegistryEntry(objName, objRef, objType);
    registryTable.put(objName, entry);
  }

  public void delete(String objName)
    throws CxEngineDelObjNotFound
  {
    RegistryEntry entry = (RegistryEntry)registryTable.remove(objName);
    if (entry == null)
    {
      throw new CxEngineDelObjNotFound(CxContext.msgs.generateMsg(50, 8, objName));
    }
    else
      entry = null;
  }

  public Collection values()
  {
    return registryTable.values();
  }

  public synchronized int getSize()
  {
    return registryTable.size();
  }

  public Map getRegistryTable()
  {
    return registryTable;
  }
  
  public void setRegistryTable(Map registryTable)
  {
    this.registryTable = Collections.synchronizedMap(registryTable);
  }

}
