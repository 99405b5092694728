/*
 * Pairs one relationship definition with a table of participant caches keyed by role name. Name
 * and flags are read from the definition on each call. The caches are added, looked up and cleared
 * through synchronized methods on the entry.
 */
package Server.RelationshipServices;

import Server.RepositoryServices.ReposRelnDefinition;

import java.util.Hashtable;

/**
 * The engine's entry for an active relationship definition, with the participant caches of its
 * roles when the definition is cached.
 */
public class RelationshipEntry
{
   private static final String copyright = "(C) Copyright Northwind Systems 1997, 2003.";

   private ReposRelnDefinition relationshipDefinition;

   /** role name -> ParticipantDataCache */
   private Hashtable caches = new Hashtable();

   public RelationshipEntry(ReposRelnDefinition relationshipDefinition)
   {
      this.relationshipDefinition = relationshipDefinition;
   }

   public ReposRelnDefinition getRelationshipDefinition()
   {
      return relationshipDefinition;
   }

   public String getName()
   {
      return relationshipDefinition.getEntityName();
   }

   public boolean isIdentity()
   {
      return relationshipDefinition.getIsIdentity();
   }

   public boolean isCached()
   {
      return relationshipDefinition.getIsCached();
   }

   /**
    * Returns null when no cache was put for the role. A null role name throws
    * NullPointerException, since Hashtable rejects null keys.
    */
   public synchronized ParticipantDataCache getCache(String roleName)
   {
      return (ParticipantDataCache) caches.get(roleName);
   }

   /**
    * Replaces any cache already held for the role. Hashtable rejects a null name or a null cache.
    */
   public synchronized void putCache(String roleName, ParticipantDataCache cache)
   {
      caches.put(roleName, cache);
   }

   /**
    * Drops the cache of every role but keeps the definition.
    */
   public synchronized void clearCaches()
   {
      caches.clear();
   }
}
