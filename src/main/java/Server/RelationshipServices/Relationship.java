/*
 * Each public operation first calls getEntry, which throws for an unknown relationship, and then
 * runs parameterised SQL through query or update. Each of those takes a session from session() and
 * releases it in finally. select maps result rows into Participant objects in the column order of
 * COLUMNS. Operations that change a role's rows then call dropCache, which rebuilds the role's
 * ParticipantDataCache if one exists. Times are stored as milliseconds in numeric columns, and
 * session() creates the table on first use under a class-wide flag.
 */
package Server.RelationshipServices;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RelationshipRuntimeException;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

/**
 * The relationship runtime: creates, reads, changes and deletes the participants of relationship
 * instances. They are kept in the repository database (pool 2), one row per participant in
 * CxRelnParticipants; a participant is deactivated (logical state 1) before it is deleted for
 * good. Only relationships the engine has an entry for are served; any other is refused.
 * The participants of a cached relationship's role are also held in a ParticipantDataCache.
 */
public final class Relationship
{
   private static final String copyright = "(C) Copyright Northwind Systems 1997, 2003.";

   /**
    * Name of the table that holds one row per participant.
    */
   public static final String TABLE = "CxRelnParticipants";

   /**
    * Pool number passed to EngineGlobals.getPersistentSession in session().
    */
   private static final int REPOSITORY_POOL = 2;

   /**
    * insert supplies values in this order and select reads fields 0 to 9 by position, so both
    * depend on it.
    */
   private static final String COLUMNS =
      "relName, roleName, instanceId, data, dataType, logicalState, action, crtTstamp, updtTstamp, lStateTstamp";

   /**
    * Read and set only under the Relationship.class lock in session().
    */
   private static boolean tableChecked = false;

   /**
    * Only static members; no instances are made.
    */
   private Relationship()
   {
   }

   // ------------------------------------------------------------------ definitions and caches

   /**
    * The engine's entry for the relationship; an unknown one is refused.
    */
   static RelationshipEntry getEntry(String relName) throws RelationshipRuntimeException
   {
      try {
         return EngineGlobals.getEngine().getRelationshipEntry(relName);
      }
      catch (InterchangeExceptions e) {
         // The wrapped exception object is passed on unchanged.
         throw new RelationshipRuntimeException(e.getExceptionObject());
      }
   }

   public static boolean isIdentityRelationship(String relName) throws RelationshipRuntimeException
   {
      return getEntry(relName).isIdentity();
   }

   /**
    * Drops the participant caches of a cached relationship and loads them again from the store.
    */
   public static void reloadRelationshipCache(String relName) throws RelationshipRuntimeException
   {
      RelationshipEntry entry = getEntry(relName);
      // Caches are cleared before the isCached test, so a relationship that is not cached ends up
      // with none.
      entry.clearCaches();
      if (!entry.isCached())
         return;
      // One cache is built per role that has rows; a role with no rows gets no cache.
      CxVector rows = query("select distinct roleName from " + TABLE + " where relName = ?", params(relName));
      for (int i = 0; i < rows.size(); i++) {
         String role = (String) ((CxVector) rows.elementAt(i)).elementAt(0);
         ParticipantDataCache cache = new ParticipantDataCache(relName, role);
         cache.loadParticipants(relName, role);
         entry.putCache(role, cache);
      }
   }

   public static void unloadRelationshipCache(String relName) throws RelationshipRuntimeException
   {
      getEntry(relName).clearCaches();
   }

   // ------------------------------------------------------------------ create and change

   /**
    * Creates a new instance with its first participant and returns the new instance id.
    */
   public static int create(String relName, String roleName, String value) throws RelationshipRuntimeException
   {
      // Called only to refuse an unknown relationship; its result is not needed here.
      getEntry(relName);
      // Reading the maximum and inserting under one class lock keeps two calls in this class from
      // picking the same id.
      synchronized (Relationship.class) {
         CxVector rows = query("select max(instanceId) from " + TABLE + " where relName = ?", params(relName));
         // With no rows the maximum is not a Number and the id stays 1; a maximum of 41 gives 42.
         int id = 1;
         Object max = ((CxVector) rows.elementAt(0)).elementAt(0);
         if (max instanceof Number)
            id = ((Number) max).intValue() + 1;
         insert(relName, roleName, id, value);
         return id;
      }
   }

   /**
    * Adds a participant to an existing instance.
    */
   public static void addParticipant(String relName, String roleName, int instanceId, String value)
      throws RelationshipRuntimeException
   {
      getEntry(relName);
      // Any row of the instance counts, active or deactivated and of any role.
      if (retrieveParticipants(relName, instanceId).length == 0)
         throw notFound(relName, roleName, instanceId);
      insert(relName, roleName, instanceId, value);
   }

   public static void updateParticipantByInstance(String relName, String roleName, int instanceId, String newValue)
      throws RelationshipRuntimeException
   {
      getEntry(relName);
      long now = System.currentTimeMillis();
      // Only active rows of the role in the instance are changed, whatever their current data;
      // deactivated rows stay as they are.
      int n = update("update " + TABLE + " set data = ?, action = ?, updtTstamp = ? where relName = ? and roleName = ? "
         + "and instanceId = ? and logicalState = ?",
         params(newValue, new Integer(Participant.ACTION_UPDATE), new Long(now), relName, roleName,
            new Integer(instanceId), new Integer(Participant.ACTIVE)));
      // No active participant of the role in that instance means the instance is reported as not
      // found.
      if (n == 0)
         throw notFound(relName, roleName, instanceId);
      dropCache(relName, roleName);
   }

   public static void deactivateParticipantByInstance(String relName, String roleName, int instanceId, String value)
      throws RelationshipRuntimeException
   {
      setState(relName, roleName, instanceId, value, Participant.DEACTIVATED, Participant.ACTION_DEACTIVATE);
   }

   public static void activate(String relName, String roleName, int instanceId, String value)
      throws RelationshipRuntimeException
   {
      setState(relName, roleName, instanceId, value, Participant.ACTIVE, Participant.ACTION_ACTIVATE);
   }

   /**
    * Matches the exact data value and does not test the current state, so deactivating a row that
    * is already deactivated still counts as one row.
    */
   private static void setState(String relName, String roleName, int instanceId, String value, int state, int action)
      throws RelationshipRuntimeException
   {
      getEntry(relName);
      // Only lStateTstamp is renewed; updtTstamp keeps its value.
      int n = update("update " + TABLE + " set logicalState = ?, action = ?, lStateTstamp = ? where relName = ? "
         + "and roleName = ? and instanceId = ? and data = ?",
         params(new Integer(state), new Integer(action), new Long(System.currentTimeMillis()), relName, roleName,
            new Integer(instanceId), value));
      if (n == 0)
         throw notFound(relName, roleName, instanceId);
      dropCache(relName, roleName);
   }

   // ------------------------------------------------------------------ delete

   public static void deleteParticipantByInstance(String relName, String roleName, int instanceId, String value)
      throws RelationshipRuntimeException
   {
      getEntry(relName);
      // Removes the row whatever its logical state.
      int n = update("delete from " + TABLE + " where relName = ? and roleName = ? and instanceId = ? and data = ?",
         params(relName, roleName, new Integer(instanceId), value));
      if (n == 0)
         throw notFound(relName, roleName, instanceId);
      dropCache(relName, roleName);
   }

   /**
    * Deletes the active participants of the relationship, and the deactivated ones too when
    * deleteDeactivated is set.
    */
   public static void deleteAllParticipants(String relName, boolean deleteDeactivated) throws RelationshipRuntimeException
   {
      getEntry(relName);
      // With deleteDeactivated set, every row of the relationship goes; otherwise only rows in
      // state ACTIVE.
      if (deleteDeactivated)
         update("delete from " + TABLE + " where relName = ?", params(relName));
      else
         update("delete from " + TABLE + " where relName = ? and logicalState = ?",
            params(relName, new Integer(Participant.ACTIVE)));
      // All caches of the relationship are cleared, not rebuilt.
      getEntry(relName).clearCaches();
   }

   /**
    * Deletes for good the participants of the role deactivated before the date.
    */
   public static void deleteHardDeActivatedParticipantsByTime(String relName, String roleName, Date date)
      throws RelationshipRuntimeException
   {
      getEntry(relName);
      // The bound is inclusive: a row deactivated exactly at the given date is deleted.
      update("delete from " + TABLE + " where relName = ? and roleName = ? and logicalState = ? and lStateTstamp <= ?",
         params(relName, roleName, new Integer(Participant.DEACTIVATED), new Long(date.getTime())));
      dropCache(relName, roleName);
   }

   /**
    * Undoes what happened to the role's participants between the two dates: the ones deactivated
    * then become active again and the ones created then are deactivated.
    */
   public static void reverseParticipantsActivities(String relName, String roleName, Date from, Date to)
      throws RelationshipRuntimeException
   {
      // Order matters. A row created and deactivated inside the window is first made active with
      // lStateTstamp set to now, and the second update then deactivates it again because its
      // crtTstamp is in range.
      getEntry(relName);
      Long now = new Long(System.currentTimeMillis());
      Long f = new Long(from.getTime());
      Long t = new Long(to.getTime());
      // BETWEEN includes both ends of the window.
      update("update " + TABLE + " set logicalState = ?, action = ?, lStateTstamp = ? where relName = ? and roleName = ? "
         + "and logicalState = ? and lStateTstamp between ? and ?",
         params(new Integer(Participant.ACTIVE), new Integer(Participant.ACTION_ACTIVATE), now, relName, roleName,
            new Integer(Participant.DEACTIVATED), f, t));
      update("update " + TABLE + " set logicalState = ?, action = ?, lStateTstamp = ? where relName = ? and roleName = ? "
         + "and logicalState = ? and crtTstamp between ? and ?",
         params(new Integer(Participant.DEACTIVATED), new Integer(Participant.ACTION_DEACTIVATE), now, relName,
            roleName, new Integer(Participant.ACTIVE), f, t));
      dropCache(relName, roleName);
   }

   // ------------------------------------------------------------------ retrieve

   public static Participant[] retrieveParticipants(String relName) throws RelationshipRuntimeException
   {
      // Returns active and deactivated rows alike, ordered by instance id.
      getEntry(relName);
      return select("relName = ?", params(relName));
   }

   public static Participant[] retrieveParticipants(String relName, int instanceId) throws RelationshipRuntimeException
   {
      getEntry(relName);
      return select("relName = ? and instanceId = ?", params(relName, new Integer(instanceId)));
   }

   /**
    * All participants of the role (its cache, when the relationship has one loaded).
    */
   public static Participant[] retrieveParticipants(String relName, String roleName) throws RelationshipRuntimeException
   {
      getEntry(relName);
      // Reads the table through select.
      return select("relName = ? and roleName = ?", params(relName, roleName));
   }

   public static Participant[] retrieveParticipants(String relName, String roleName, int instanceId, String value)
      throws RelationshipRuntimeException
   {
      getEntry(relName);
      return select("relName = ? and roleName = ? and instanceId = ? and data = ?",
         params(relName, roleName, new Integer(instanceId), value));
   }

   public static Participant[] retrieveCurrentParticipants(String relName, String roleName, int instanceId, String value)
      throws RelationshipRuntimeException
   {
      getEntry(relName);
      return select("relName = ? and roleName = ? and instanceId = ? and data = ? and logicalState = ?",
         params(relName, roleName, new Integer(instanceId), value, new Integer(Participant.ACTIVE)));
   }

   public static Participant[] retrieveParticipantsByValue(String relName, String roleName, String value)
      throws RelationshipRuntimeException
   {
      RelationshipEntry entry = getEntry(relName);
      ParticipantDataCache cache = entry.getCache(roleName);
      // The probe carries relationship, role and value, the three fields Participant.equals
      // compares; its other fields are placeholders.
      if (cache != null)
         return cache.retrieveParticipantsByValue(new Participant(relName, roleName, 0, value, null, 0, 0, null, null, null));
      return select("relName = ? and roleName = ? and data = ?", params(relName, roleName, value));
   }

   /**
    * All participants of the instances in which the role holds the value.
    */
   public static Participant[] retrieveRelationshipInstanceByValue(String relName, String roleName, String value)
      throws RelationshipRuntimeException
   {
      getEntry(relName);
      // The first relName binds the outer query and the second the subquery, matching the order of
      // the question marks.
      return select("relName = ? and instanceId in (select instanceId from " + TABLE
         + " where relName = ? and roleName = ? and data = ?)", params(relName, relName, roleName, value));
   }

   public static Participant[] retrieveParticipantsByIdRange(String relName, int lowId, int highId)
      throws RelationshipRuntimeException
   {
      getEntry(relName);
      // Both ends of the id range are included.
      return select("relName = ? and instanceId between ? and ?", params(relName, new Integer(lowId), new Integer(highId)));
   }

   public static Participant[] retrieveParticipantsActivities(String relName, String roleName, Date from, Date to)
      throws RelationshipRuntimeException
   {
      getEntry(relName);
      Long f = new Long(from.getTime());
      Long t = new Long(to.getTime());
      // A row matches if any of its three time stamps falls in the window; the eight parameters
      // follow the question marks in order.
      return select("relName = ? and roleName = ? and (crtTstamp between ? and ? or updtTstamp between ? and ? "
         + "or lStateTstamp between ? and ?)", params(relName, roleName, f, t, f, t, f, t));
   }

   public static Participant[] retrieveDeActivatedParticipants(String relName, String roleName)
      throws RelationshipRuntimeException
   {
      getEntry(relName);
      return select("relName = ? and roleName = ? and logicalState = ?",
         params(relName, roleName, new Integer(Participant.DEACTIVATED)));
   }

   public static int countParticipantsByIdRange(String relName, int startId, int endId) throws RelationshipRuntimeException
   {
      getEntry(relName);
      // Counts distinct instances, not rows: in the range 1 to 5, instance 3 with two participants
      // and instance 4 with one give 2.
      return count("relName = ? and instanceId between ? and ?", params(relName, new Integer(startId), new Integer(endId)));
   }

   /**
    * The number of instances in which the role holds the value.
    */
   public static int countRelationshipInstanceByValue(String relName, String roleName, String value)
      throws RelationshipRuntimeException
   {
      getEntry(relName);
      CxVector rows = query("select count(distinct instanceId) from " + TABLE
         + " where relName = ? and roleName = ? and data = ?", params(relName, roleName, value));
      // COUNT always returns one row with a number, so the first cell can be read directly.
      return ((Number) ((CxVector) rows.elementAt(0)).elementAt(0)).intValue();
   }

   // ------------------------------------------------------------------ sorting

   public static Participant[] sortParticipantsByInstanceId(Participant[] participants)
   {
      // The input is cloned and left unchanged; Arrays.sort on objects is stable, so rows with the
      // same id keep their order.
      if (participants == null)
         return null;
      Participant[] sorted = (Participant[]) participants.clone();
      Arrays.sort(sorted, new Comparator() {
         public int compare(Object a, Object b) {
            return Integer.compare(((Participant) a).getInstanceId(), ((Participant) b).getInstanceId());
         }
      });
      return sorted;
   }

   /**
    * Sorts the range lo..hi (inclusive) in place by instance id, then by modification date, and
    * returns the array.
    */
   public static Participant[] sortParticipantsByInstanceIdDate(Participant[] participants, int lo, int hi)
   {
      // A range of zero or one element is returned untouched.
      if (participants == null || lo >= hi)
         return participants;
      // hi + 1 because the end index of Arrays.sort is exclusive; unlike the other sort, this one
      // changes the caller's array.
      Arrays.sort(participants, lo, hi + 1, new Comparator() {
         public int compare(Object a, Object b) {
            Participant p = (Participant) a;
            Participant q = (Participant) b;
            if (p.getInstanceId() != q.getInstanceId())
               return Integer.compare(p.getInstanceId(), q.getInstanceId());
            // A participant with no modification date sorts as time 0, ahead of any dated one in
            // the same instance.
            long x = (p.getModifiedDate() == null) ? 0 : p.getModifiedDate().getTime();
            long y = (q.getModifiedDate() == null) ? 0 : q.getModifiedDate().getTime();
            return Long.compare(x, y);
         }
      });
      return participants;
   }

   // ------------------------------------------------------------------ store

   private static void insert(String relName, String roleName, int instanceId, String value)
      throws RelationshipRuntimeException
   {
      Long now = new Long(System.currentTimeMillis());
      // All three time stamps get the same moment; dataType is always "String", the state is
      // ACTIVE and the action is ACTION_CREATE.
      update("insert into " + TABLE + " (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
         params(relName, roleName, new Integer(instanceId), value, "String", new Integer(Participant.ACTIVE),
            new Integer(Participant.ACTION_CREATE), now, now, now));
      dropCache(relName, roleName);
   }

   /**
    * Rebuilds the role's cache from the table when one exists; roles without a cache are left
    * alone.
    */
   private static void dropCache(String relName, String roleName) throws RelationshipRuntimeException
   {
      RelationshipEntry entry = getEntry(relName);
      if (entry.getCache(roleName) != null) {
         ParticipantDataCache cache = new ParticipantDataCache(relName, roleName);
         cache.loadParticipants(relName, roleName);
         entry.putCache(roleName, cache);
      }
   }

   private static RelationshipRuntimeException notFound(String relName, String roleName, int instanceId)
   {
      return new RelationshipRuntimeException(CxContext.msgs.generateMsg(151, 6, "relationship instance",
         relName + "." + roleName + " " + instanceId));
   }

   /**
    * Values go into the vector in the order given, which must match the question marks of the
    * statement.
    */
   private static CxVector params(Object... values)
   {
      CxVector v = new CxVector(values.length);
      for (int i = 0; i < values.length; i++)
         v.addElement(values[i]);
      return v;
   }

   private static Participant[] select(String where, CxVector params) throws RelationshipRuntimeException
   {
      // Ordering by instance id keeps the participants of one instance next to each other.
      CxVector rows = query("select " + COLUMNS + " from " + TABLE + " where " + where + " order by instanceId", params);
      Participant[] result = new Participant[rows.size()];
      for (int i = 0; i < result.length; i++) {
         CxVector r = (CxVector) rows.elementAt(i);
         result[i] = new Participant((String) r.elementAt(0), (String) r.elementAt(1), num(r.elementAt(2)),
            (String) r.elementAt(3), (String) r.elementAt(4), num(r.elementAt(5)), num(r.elementAt(6)),
            date(r.elementAt(7)), date(r.elementAt(8)), date(r.elementAt(9)));
      }
      return result;
   }

   private static int count(String where, CxVector params) throws RelationshipRuntimeException
   {
      CxVector rows = query("select count(distinct instanceId) from " + TABLE + " where " + where, params);
      return num(((CxVector) rows.elementAt(0)).elementAt(0));
   }

   private static int num(Object o)
   {
      // A null or non-numeric cell reads as 0, so a missing logicalState reads as ACTIVE.
      return (o instanceof Number) ? ((Number) o).intValue() : 0;
   }

   private static Date date(Object o)
   {
      // A null cell gives a null date.
      return (o instanceof Number) ? new Date(((Number) o).longValue()) : null;
   }

   private static CxVector query(String sql, CxVector params) throws RelationshipRuntimeException
   {
      PersistentSession ps = null;
      try {
         ps = session();
         ps.executeImmediate(sql, params);
         CxVector rows = new CxVector();
         // All rows are read into memory before the session is released in finally.
         while (ps.hasMoreElements())
            rows.addElement(ps.nextElement());
         return rows;
      }
      catch (InterchangeExceptions e) {
         throw new RelationshipRuntimeException(e.getExceptionObject());
      }
      finally {
         if (ps != null)
            ps.release();
      }
   }

   private static int update(String sql, CxVector params) throws RelationshipRuntimeException
   {
      PersistentSession ps = null;
      try {
         ps = session();
         ps.executeImmediate(sql, params);
         // Callers treat 0 as "nothing matched" and throw notFound.
         return ps.getUpdateCount();
      }
      catch (InterchangeExceptions e) {
         throw new RelationshipRuntimeException(e.getExceptionObject());
      }
      finally {
         if (ps != null)
            ps.release();
      }
   }

   /**
    * A session of the repository pool; the participants table is made on first use.
    */
   private static PersistentSession session() throws InterchangeExceptions
   {
      // The session is taken before the lock; only the table check is serialised.
      PersistentSession ps = EngineGlobals.getPersistentSession(REPOSITORY_POOL);
      synchronized (Relationship.class) {
         if (!tableChecked) {
            String schema = ps.getSessionPool().getSchemaName();
            try {
               // The upper-case name is also tried because the database may report unquoted table
               // names in upper case.
               if (!ps.existsTable(schema, TABLE) && !ps.existsTable(schema, TABLE.toUpperCase())) {
                  ps.executeImmediate("create table " + TABLE + " (relName varchar(80) not null, roleName varchar(80) "
                     + "not null, instanceId int not null, data varchar(255), dataType varchar(80), logicalState int, "
                     + "action int, crtTstamp numeric(19), updtTstamp numeric(19), lStateTstamp numeric(19))");
               }
            }
            catch (InterchangeExceptions e) {
               // The caller never receives the session, so it is released here; tableChecked stays
               // false and the next call checks again.
               ps.release();
               throw e;
            }
            // Set whether the table was created or already existed.
            tableChecked = true;
         }
      }
      return ps;
   }
}
