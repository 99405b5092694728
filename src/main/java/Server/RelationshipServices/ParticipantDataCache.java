/*
 * Caches the participants of one relationship role in two in-memory indexes, so lookups by
 * instance id or by participant read no further data from Relationship. loadParticipants fetches
 * the participants through Relationship.retrieveParticipants and hands them to
 * loadParticipantDataCache. That method fills instanceIdCache (instance id to its participants)
 * and dataObjectCache (participant to the instance ids it was loaded under), then sets isCached.
 * The retrieve methods read only these two maps, so on a cache built with the two-argument
 * constructor they return empty arrays until a load has run. Every trace message goes through one
 * static trace object, shared by all instances, under the RELATIONSHIP.CACHING subsystem.
 */
package Server.RelationshipServices;

import PrineVel.CxContext;
import PrineVel.CxHashMap;
import PrineVel.CxVector;
import PrineVel.Exceptions.RelationshipRuntimeException;
import PrineVel.Tracing.TraceObject;

public class ParticipantDataCache
{
   private static final String copyright = "(C) Copyright Example Corporation 1997, 2003.";
   /**
    * Relationship name used to fetch participants in loadParticipants and shown in trace text.
    */
   private String relnName;
   /**
    * Role name shown in trace text by the retrieve methods; loading uses the role passed to it
    * instead.
    */
   private String partName;
   private int status;
   private String relationshipType;
   /**
    * Maps each loaded Participant, used as the key itself, to a CxVector of Integer instance ids
    * in load order. A participant loaded under ids 1 and 2 maps to [1, 2], and one loaded twice
    * under id 1 maps to [1, 1].
    */
   private CxHashMap dataObjectCache;
   /**
    * Maps an Integer instance id to a CxVector of the Participants loaded with that id, in load
    * order.
    */
   private CxHashMap instanceIdCache;
   /**
    * Set true by loadParticipantDataCache even when there were no participants, so it marks that a
    * load ran, not that data exists.
    */
   public boolean isCached = false;

   private static final String TRACE_INDENT               = "";
   public static final String  TRACE_SUBSYSTEM_NAME       = "RELATIONSHIP.CACHING";
   public static final int     TRACE_NONE                 = 0;
   public static final int     TRACE_CONFIG               = 1;
   public static final int     TRACE_INFO                 = 2;
   public static final int     TRACE_WORK                 = 3;
   public static final int     TRACE_CACHE                = 5;
   public static final int     TRACE_CACHE_DETAIL         = 6;
   /**
    * Trace object for RELATIONSHIP.CACHING, fetched lazily by isTraceEnabled and shared by every
    * instance of the class.
    */
   private static TraceObject  trace                      = null;
   /**
    * Starts true; isTraceEnabled sets it false for good once the trace service returns no object
    * for this subsystem, and tracing then stays off for the whole class.
    */
   private static boolean      traceConfigured            = true;

   /**
    * Shared zero-length results returned on lookup misses, so a miss allocates nothing and callers
    * get the same array instance each time.
    */
   public static final Participant[] emptyParticipant = new Participant[0];
   public static final int[] emptyInstanceId = new int[0];

   /**
    * Leaves the names and both maps unset; the maps are created only by the two-argument
    * constructor.
    */
   public ParticipantDataCache()
   {
   }

   /**
    * Starts with empty maps and isCached false; nothing is fetched until loadParticipants or
    * loadParticipantDataCache is called.
    */
   public ParticipantDataCache(String relnName, String partName) throws RelationshipRuntimeException
   {
      this.relnName = relnName;
      this.partName = partName;
      this.isCached = false;
	    dataObjectCache = new CxHashMap();
	    instanceIdCache = new CxHashMap();

   }

   /**
    * Fetches with the relnName field and the given role, then indexes the result. The
    * relationshipName argument is only passed on to loadParticipantDataCache, which does not use
    * it for any lookup.
    */
   public void loadParticipants(String relationshipName, String roleName) throws RelationshipRuntimeException
   {
      Participant[] participants = null;
      try
      {
         participants = Relationship.retrieveParticipants(relnName, roleName);
      }
      catch(RelationshipRuntimeException sre)
      {
         throw sre;
      }
      loadParticipantDataCache(relationshipName, roleName, participants);
   }

   /**
    * Indexes the given participants into both maps without clearing earlier contents, so a second
    * load appends to the existing lists. Example: A with id 1, B with id 1 and C with id 2 give
    * instanceIdCache {1: [A, B], 2: [C]} and dataObjectCache {A: [1], B: [1], C: [2]}, provided no
    * two of them match as map keys.
    */
   public void loadParticipantDataCache(String relationshipName, String roleName, Participant[] participants) throws RelationshipRuntimeException
   {

      int prevKey = -1;
      CxVector participantArray = null;
      if(isTraceEnabled(TRACE_CACHE))
      {
         StringBuffer sb = new StringBuffer();
         sb.append("loading Participant Data into Cache : relationship ");
         sb.append(relnName);
         sb.append(", Role "); 
         sb.append(roleName);
         trace(sb.toString());
      }
      // The array is replaced by what Relationship.sortParticipantsByInstanceId returns before the
      // null and empty check, so that check and the order of every list follow the returned array.
      participants = Relationship.sortParticipantsByInstanceId(participants);
      if((participants != null)&&(participants.length != 0))
      {
	      for(int i = 0 ; i < participants.length ; i++)
         {
            int instIdentity = participants[i].getInstanceId();
            Integer hashCount = new Integer(instIdentity);
            // Reuses the id's vector when one exists; the put below then re-stores the same
            // vector, and for a new id it stores the fresh one.
            if ((participantArray = (CxVector)instanceIdCache.get(hashCount)) == null)
            {
               participantArray = new CxVector();
               participantArray.addElement(participants[i]);
            }
            else
            {
               participantArray.addElement(participants[i]);
            }
            instanceIdCache.put(hashCount,participantArray);
        
            CxVector instId;
            // Looked up with the Participant itself as the key, so participants the map treats as
            // the same key share one id list.
            if ((instId = (CxVector)dataObjectCache.get(participants[i])) == null)
            {
               instId = new CxVector();
               instId.addElement(new Integer(participants[i].getInstanceId()));
            }
            else
            {
               instId.addElement(new Integer(participants[i].getInstanceId()));
            }		   
            dataObjectCache.put(participants[i], instId);
            if(isTraceEnabled(TRACE_CACHE_DETAIL))
            {
               StringBuffer sb = new StringBuffer();
               sb.append("Loading Participant Data into Cache: Participant Instance id ");
               sb.append(participants[i].getInstanceId());
               trace(sb.toString());			  	
            }
         }
         if(isTraceEnabled(TRACE_CACHE))
         {
            StringBuffer sb = new StringBuffer();
             sb.append("Successfully loaded Participants into cache.");           
             trace(sb.toString());
         }  
         isCached = true;
      }
      else
      {
	      isCached = true;
         if(isTraceEnabled(TRACE_CACHE))
         {
            StringBuffer sb = new StringBuffer();
            sb.append("Participant Data is Empty for this relationship ");
            sb.append(relnName);
            sb.append(", Role "); 
            sb.append(roleName);
            trace(sb.toString());
         }
      }
   }

   /**
    * Returns a new array copied from the id's list, in load order, or the shared empty array when
    * the id was never loaded. instanceId must be non-null while TRACE_CACHE tracing is on, because
    * its toString is called for the trace text.
    */
   public Participant[] retrieveParticipants(Integer instanceId) throws RelationshipRuntimeException
   {
      Participant[] participants1 = emptyParticipant;	
      if(isTraceEnabled(TRACE_CACHE))
      {
         StringBuffer sb = new StringBuffer();
         sb.append("retrieveParticipants using instanceId Relationship ");
         sb.append(relnName);
         sb.append(", Role ");
         sb.append(partName);
         sb.append(", Instancce id ");
         sb.append(instanceId.toString());
         trace(sb.toString());
      }
      CxVector participantArray = (CxVector)instanceIdCache.get(instanceId);
      if(participantArray == null)
      {
         participants1 = emptyParticipant;
         if(isTraceEnabled(TRACE_CACHE))
         {
            StringBuffer sb = new StringBuffer();
            sb.append("retrieveParticipants using instanceId returns Empty participant : relationship ");
            sb.append(relnName);
            sb.append(", Role "); 
            sb.append(partName);
            sb.append(", Instancce id ");
            sb.append(instanceId.toString());
            trace(sb.toString());
         }
      }
      else
      {
         participants1 = new Participant[participantArray.size()];
         participantArray.copyInto(participants1);
      }
      if(isTraceEnabled(TRACE_CACHE))
      {
         StringBuffer sb = new StringBuffer();
         sb.append("retrieveParticipants using instanceId retrieved successfully ");
         sb.append(", Instancce id ");
         sb.append(instanceId.toString());
         trace(sb.toString());
      }
      return participants1;
   }
  
   /**
    * Copies the participant's id list from dataObjectCache into a new int array, keeping
    * duplicates and load order: the list [1, 1] gives {1, 1}. A participant that was never loaded
    * gives the shared empty array.
    */
   public int[] retrieveInstances(Participant searchParticipant) throws RelationshipRuntimeException
   {

      int[] instanceId = emptyInstanceId;
      if(isTraceEnabled(TRACE_CACHE))
      {
         StringBuffer sb = new StringBuffer();
         sb.append("retrieveInstances using Participant keys ");
         sb.append(searchParticipant.getKeyStr());
         trace(sb.toString());
      }
      CxVector vec = (CxVector)dataObjectCache.get(searchParticipant);
      if(vec != null)
      {
         int arraySize = vec.size();
         instanceId = new int[arraySize];
         for(int i = 0; i< arraySize; i++)
         {
            instanceId[i] = ((Integer)vec.elementAt(i)).intValue();
         }
      }
      else
      {
         instanceId = emptyInstanceId;
         if(isTraceEnabled(TRACE_CACHE))
         {
            StringBuffer sb = new StringBuffer();
            sb.append("retrieveInstances using participant keys returns Empty ");
            trace(sb.toString());
         }
      }
      if(isTraceEnabled(TRACE_CACHE))
      {
         StringBuffer sb = new StringBuffer();
         sb.append("retrieveInstances using Participant keys retrieved successfully ");
         sb.append(searchParticipant.getKeyStr());
         trace(sb.toString());
      }
      return instanceId;
   }
   
   /**
    * Finds the participant's instance ids in dataObjectCache, then scans each id's list in
    * instanceIdCache and keeps the entries equal to searchParticipant, so the cached objects are
    * returned rather than the search object. Duplicates multiply: A loaded twice under id 1 has
    * ids [1, 1], each scan of [A, A] adds two matches, and four entries come back.
    */
   public Participant[] retrieveParticipantsByValue(Participant searchParticipant) throws RelationshipRuntimeException
   {
      int[] instIds = emptyInstanceId;
      Participant[] participantsToReturn = emptyParticipant;
      if(isTraceEnabled(TRACE_CACHE))
      {
         StringBuffer sb = new StringBuffer();
         sb.append("retrieveParticipantsByValue using participant keys ");
         sb.append(searchParticipant.getKeyStr());
         trace(sb.toString());
      }
      CxVector participantArray = (CxVector)dataObjectCache.get(searchParticipant);
      if(participantArray != null)
      {
         CxVector participantInfo = new CxVector();
         int arraySize = participantArray.size();
         for(int i = 0; i < arraySize; i++)
         {
             Integer instId = (Integer)participantArray.elementAt(i);
             CxVector participantArray1 = (CxVector)instanceIdCache.get(instId);	
             // An id with no list in instanceIdCache is skipped rather than failing.
             if(participantArray1 != null)
             {
                int arraySize1 = participantArray1.size();
                for(int j = 0; j < arraySize1; j++)
                {
                   Participant participant1 = (Participant)participantArray1.elementAt(j);
                   // Only entries equal to searchParticipant are kept; other participants that
                   // share the instance id are left out.
                   if(participant1.equals(searchParticipant))
                   {
                      participantInfo.addElement(participant1);
                     if(isTraceEnabled(TRACE_CACHE))
                     {
                        StringBuffer sb = new StringBuffer();
                 	   sb.append("retrieveParticipantsByValue using participant keys :");
 		               sb.append(participant1.getKeyStr());
 		               sb.append(" and instance id : ");
                        sb.append(participant1.getInstanceId());
                        trace(sb.toString());   		
  		            }
                   }
                }
             }
          } 
          participantsToReturn = new Participant[participantInfo.size()];
          participantInfo.copyInto(participantsToReturn);
       }
       else
       {
          instIds = emptyInstanceId;
          participantsToReturn = emptyParticipant;
          if(isTraceEnabled(TRACE_CACHE))
          {
             StringBuffer sb = new StringBuffer();
             sb.append("retrieveParticipantsByValue using participant keys returns Empty ");
             trace(sb.toString());
          }
       }
       return participantsToReturn;
   }
   
   /**
    * Returns the cached participants equal to searchParticipant among those loaded with the given
    * id. Example: with {1: [A, B]} and a search object equal to A, it returns [A]. An unknown id
    * or no match gives a new zero-length array, not the shared emptyParticipant.
    */
   public Participant[] retrieve(Participant searchParticipant, int instanceIds) throws RelationshipRuntimeException
   {
      Participant[] participants1 = emptyParticipant;
      CxVector participantArray1 = new CxVector();
      Integer instanceId = new Integer(instanceIds);
      if(isTraceEnabled(TRACE_CACHE))
      {
         StringBuffer sb = new StringBuffer();
         sb.append("retrieve using participant keys ");
         sb.append(searchParticipant.getKeyStr());
		   sb.append(" and instance id : ");
         sb.append(String.valueOf(instanceIds));
         trace(sb.toString());
      }
      CxVector participantArray = (CxVector)instanceIdCache.get(instanceId);
      if(participantArray != null)
      {
         int arraySize = participantArray.size();
         for(int i = 0; i < arraySize; i++)
         {
            Participant participant1 = (Participant)participantArray.elementAt(i);
            if(participant1.equals(searchParticipant))
            {
               participantArray1.addElement(participant1);
               if(isTraceEnabled(TRACE_CACHE))
               {
                  StringBuffer sb = new StringBuffer();
                  sb.append("retrieve using participant keys & instance id -> keys :");
                  sb.append(participant1.getKeyStr());
			      sb.append(" and instance id : ");
                  sb.append(String.valueOf(participant1.getInstanceId()));
                  trace(sb.toString());   		
               }
            }
         }
      }
      else
      {
         participants1 = emptyParticipant;
         if(isTraceEnabled(TRACE_CACHE))
         {
            StringBuffer sb = new StringBuffer();
            sb.append("retrieve using instanceId returns Empty participants : relationship ");
            sb.append(relnName);
            sb.append(", Instance id ");
            sb.append(instanceId.toString());
            trace(sb.toString());
         }
      }
      // Built from participantArray1 on every path, which is why the empty branch above still ends
      // with a fresh zero-length array.
      participants1 = new Participant[participantArray1.size()];
      participantArray1.copyInto(participants1);
      return participants1;
   }

   /**
    * Returns false whenever the context has no trace service. On first use it fetches the
    * subsystem trace object into the static field. A NullPointerException from that fetch returns
    * false but leaves traceConfigured true, so the next call tries again. A null result sets
    * traceConfigured false and stops any further attempt.
    */
   private boolean isTraceEnabled(int level)
   {
      if(CxContext.trace == null) return false;
      boolean enabled = false;
      if(traceConfigured)
      {
         if(trace == null)
         {
   			try
   			{
   			  trace = CxContext.trace.getMyTraceObject( TRACE_SUBSYSTEM_NAME );
   			}
   			catch(NullPointerException npe)
   			{
   			  trace = null;
   			  return enabled;
   			}
         }
         if(trace != null)
         {
            enabled = trace.isEnabled( level );
         }
         else
         {
            enabled = false;
            traceConfigured = false;
         }
      }
      return enabled;
   }

   /**
    * Writes through the context trace service under RELATIONSHIP.CACHING with an empty indent.
    * Every caller checks isTraceEnabled first, so message text is built only when that level is
    * on.
    */
   private void trace(String traceString)
   {
      if(CxContext.trace != null) CxContext.trace.write( TRACE_SUBSYSTEM_NAME, TRACE_INDENT, traceString );
   }   
}
