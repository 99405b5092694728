/*
 * Keeps one benchmark definition in memory and moves it between the CxReposBenchMark table, its
 * component rows and an XML form. The name, type and status live in fields, and most other columns
 * live in a string property table. mapFromVector fills that table from a result row, and
 * mapToVector flattens it back into the 13 positional parameters of the insert or update.
 * Components sit in a wrapper where each entry carries a status tag: the add and remove calls only
 * create entries or change tags, and benchSave validates the set, deletes or writes each component
 * by its tag, and then writes the benchmark row. Retrieval builds one entity per row and then
 * loads its components on the same session.
 */
package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import PrideTia.BMBOProperty;
import PrideTia.BMComponent;

import com.ibm.btools.entity.Benchmark.Benchmark;
import com.ibm.btools.entity.Benchmark.benchComponent;
import com.ibm.btools.entity.Benchmark.benchmarkConfig;
import com.ibm.btools.entity.CWTypeLibrary.baseComponent;
import com.ibm.btools.entity.CWTypeLibrary.simpleProperty;
import com.ibm.btools.orion.XmlEntity;
import com.ibm.btools.orion.XmlSerializer;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Inherits the table name, the statement-name fields and the SQL fields that initAccessors
 * assigns. It also inherits the session, message, trace and entity-name helpers used throughout.
 */
public class ReposBenchMark extends RepositoryEntity implements ReposStorable {
   private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";
   /**
    * Same table name that initAccessors stores in myTableName and that every SQL string here
    * spells out literally.
    */
   protected static final String MY_TABLE_NAME = "CxReposBenchMark";
   /**
    * Entries are components, each with a status tag. addComponent tags the components it creates
    * with 2, and removeComponent turns a tag of 1 into 3 or drops an entry tagged 2. benchSave
    * deletes entries tagged 3 and writes those tagged 1 or 2. The counting and BO methods skip
    * tags 0 and 3. Null until the first component is loaded or added.
    */
   private SubEntityWrapper componentWrapper;
   /**
    * Statement names and SQL for lookup and delete by bmName; initSpecialAccessors sets them and
    * registerSpecialAccessors registers them with a session.
    */
   private String BENCHNAME_RETRIEVAL;
   private String BENCHNAME_RETRIEVAL_ACCESSOR;
   private String BENCHMARK_PREDICATE_DELETE;
   private String BENCHMARK_PREDICATE_DELETE_ACCESSOR;
   private static final String REPOSITORY_VERSION_NUMBER = "4.2.0";

   /**
    * Chooses the insert statement over the update in write. The name constructor and initFromXml
    * set it. The row and no-argument constructors leave it false, and each successful write clears
    * it, so a second save of the same object updates the row.
    */
   private boolean newObject = false;
   /**
    * Maps property names to string values. addProperty matches existing names by trimmed key,
    * ignoring case, and keeps the stored spelling. getBenchProperty ignores case but does not
    * trim, while getCoordinator and getNumParticipants look keys up with exact case.
    */
   private Hashtable benchProperties;
   protected String benchMarkName = "";
   protected int benchStatus; // 0 = enabled and 1 = disabled
   protected String benchMarkType = "";
   /**
    * Set from a row or from XML, but toXml and getTracelevel read the BenchTraceLevel property
    * instead of this field.
    */
   protected int traceLevel;
   /**
    * Assigned only by setBenchNumParticipants, which also mirrors the count into the
    * BenchNumParticipants property.
    */
   protected int numParticipants;
   protected int numSampleProviders;
   /**
    * Level of the "Server" trace object, read in setupTracing; the constructors trace above 1 and
    * addProperty traces above 4.
    */
   protected int systemTraceLevel;
   protected String subsystemName = "";
   protected String subsystemType = "";

   /**
    * Creates no property table and leaves newObject false. initFromXml supplies both, and every
    * property method dereferences benchProperties.
    */
   public ReposBenchMark() {
      setReposObjType(30);
      initAccessors();
      initSpecialAccessors();
      setupTracing();
      if (this.systemTraceLevel > 1) {
         printTrace("creating new ReposBenchMark onject : unnamed ");
      }

   }

   /**
    * A null name keeps benchMarkName at "" while setEntityName still receives the null. newObject
    * is true, so the first write inserts a row.
    */
   public ReposBenchMark(String benchName) {
      setReposObjType(30);
      if (benchName != null) {
         this.benchMarkName = benchName;
      }

      this.initAccessors();
      this.initSpecialAccessors();
      this.setEntityName(benchName);
      this.newObject = true;
      this.benchProperties = new Hashtable();
      this.setupTracing();
      if (this.systemTraceLevel > 1) {
         this.printTrace(new StringBuffer().append("Creating ReposBenchMark object : ").append(this.benchMarkName).toString());
      }

   }

   /**
    * The property table must exist before mapFromVector runs, because that method calls
    * addProperty, which iterates the table. setupTracing runs last, so systemTraceLevel is still 0
    * while the row is mapped and addProperty writes no trace during loading.
    */
   public ReposBenchMark(CxVector row) throws RepositoryException {
      this.benchProperties = new Hashtable();
      this.initAccessors();
      this.initSpecialAccessors();

      try {
         this.mapFromVector(row);
         this.setEntityName(this.benchMarkName);
         this.setReposObjType(30);
      } catch (RepositoryException e) {
         throw e;
      }

      this.setupTracing();
   }

   /**
    * Reads the current level of the "Server" trace object once; later changes to that level are
    * not seen until this runs again.
    */
   protected void setupTracing() {
      this.systemTraceLevel = CxContext.trace.getMyTraceObject("Server").getLevel();
      this.subsystemName = "Server";
      this.subsystemType = "BenchMark";
   }

   /**
    * writeQuery takes 13 parameters in table column order, bmName first and benchMapped last,
    * matching the 13 slots of mapToVector. updateQuery sets the other twelve columns in that same
    * order and takes bmName last, which is why write moves element 0 to the end. deleteQuery has
    * no predicate and clears the table.
    */
   public final void initAccessors() {
      this.myTableName = "CxReposBenchMark";
      this.RETRIEVE = "Benchmarks Retrieve";
      this.PREDICATE_RETRIEVE = "Benchmark PredRetrieve";
      this.RETRIEVE_ACCESSOR = "select * from CxReposBenchMark";
      this.RETRIEVE_ACCESSOR_WITH_PREDICATE = "select * from CxReposBenchMark where bmName = ?";
      this.writeQuery = "insert into CxReposBenchMark values (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      this.updateQuery = "update CxReposBenchMark set  bmType = ?, bmStatus = ?, traceLevel = ?, benchTimeInMinutes = ?, benchMinutesTillSteadyState = ?, benchSamples = ?, benchOutputFile = ?, benchNumParticipants = ?, benchCoordinator = ?, benchCoordinatorType = ?, benchObjectMapDirection = ? , benchMapped = ?  where bmName = ?";
      this.deleteQuery = "delete from CxReposBenchMark";
   }

   // Accessors to retrieve and delete a benchmark by its name
   public final void initSpecialAccessors() {
      this.BENCHNAME_RETRIEVAL = "bmNameRetrieve";
      this.BENCHNAME_RETRIEVAL_ACCESSOR = "select bmName from CxReposBenchMark where bmName = ? ";
      this.BENCHMARK_PREDICATE_DELETE = "Benchmark PredicateDelete";
      this.BENCHMARK_PREDICATE_DELETE_ACCESSOR = "delete from CxReposBenchMark where bmName = ? ";
   }

   // Registering the BenchMarkID Specific Accessors
   public final void registerSpecialAccessors(PersistentSession session) throws RepositoryException {
      // deleteBenchmark(session) later runs the predicate delete through doService by the name
      // registered here.
      try {
         session.registerAccessor(this.BENCHNAME_RETRIEVAL, this.BENCHNAME_RETRIEVAL_ACCESSOR);
         session.registerAccessor(this.BENCHMARK_PREDICATE_DELETE, this.BENCHMARK_PREDICATE_DELETE_ACCESSOR);
      } catch (PersistentSessionException e) {
         // Message parameters are the entity label followed by the session's error text.
         Vector params = new Vector(2);
         params.addElement("ReposBenchMark");
         params.addElement(e.getMessage());
         throw new RepositoryException(msg.generateMsg(2004, 8, params));
      }
   }

   /**
    * One branch per configured DBMS code, each creating the same 13 columns in the same order,
    * which the positional insert depends on. Codes 1 and 2 use national character types and a
    * unique clustered index. Code 3 uses plain varchar with a unique index, code 5 adds "cluster
    * allow reverse scans", and code 4 uses "unique cluster index".
    */
   public final void createSchema(PersistentSession session) throws RepositoryException {
      if (this.isTraceEnabled(5)) {
         this.printTrace("Create schema for CxReposBenchMark");
      }

      if (this.getConfiguredDbms() == 1 || this.getConfiguredDbms() == 2) {
         try {
            session.executeImmediate(
               "create table CxReposBenchMark (" + "bmName" + " nvarchar" + "(80)not null, " + "bmType" + "  nvarchar" + "(80)not null, " + "bmStatus" + " int  , " + "traceLevel" + " int ," + "benchTimeInMinutes" + " int  , " + "benchMinutesTillSteadyState" + " int , " + "benchSamples" + " int, " + "benchOutputFile" + " nvarchar(255)  , " + "benchNumParticipants" + " int ," + "benchCoordinator" + " nvarchar(80), " + "benchCoordinatorType" + " int , " + "benchObjectMapDirection" + " nchar(20)," + "benchMapped" + " int" + ")");
            session.executeImmediate(
               "create unique clustered index " + "BenchmarkIndex" + " on " + "CxReposBenchMark" + "(" + "bmName" + ")"
            );
         } catch (Exception e) {
            throw new RepositoryException(msg.generateMsg(2006, 8, e.getMessage()));
         }
      } else if (this.getConfiguredDbms() == 3) {
         try {
            session.executeImmediate(
               "create table CxReposBenchMark (" + "bmName" + " varchar" + "(80)not null, " + "bmType" + "  varchar" + "(80)not null, " + "bmStatus" + " int , " + "traceLevel" + " int ," + "benchTimeInMinutes" + " int  , " + "benchMinutesTillSteadyState" + " int , " + "benchSamples" + " int, " + "benchOutputFile" + " varchar(255)  , " + "benchNumParticipants" + " int ," + "benchCoordinator" + " varchar(80), " + "benchCoordinatorType" + " int , " + "benchObjectMapDirection" + " char(20)," + "benchMapped" + " int" + ")");
            session.executeImmediate("create unique  index " + "BenchmarkIndex" + " on " + "CxReposBenchMark" + "(" + "bmName" + ")");
         } catch (Exception e) {
            throw new RepositoryException(msg.generateMsg(2006, 8, e.getMessage()));
         }
      } else if (this.getConfiguredDbms() == 5) {
         try {
            session.executeImmediate(
               "create table CxReposBenchMark(" + "bmName" + " varchar" + "(80)not null, " + "bmType" + " varchar" + "(80)not null, " + "bmStatus" + " int , " + "traceLevel" + " int , " + "benchTimeInMinutes" + " int , " + "benchMinutesTillSteadyState" + " int , " + "benchSamples" + " int, " + "benchOutputFile" + " varchar(255) , " + "benchNumParticipants" + " int , " + "benchCoordinator" + " varchar(80), " + "benchCoordinatorType" + " int , " + "benchObjectMapDirection" + " char(20), " + "benchMapped" + " int" + ")"
            );
            session.executeImmediate(
               "create unique index " + "BenchmarkIndex" + " on " + "CxReposBenchMark" + "(" + "bmName" + ") cluster allow reverse scans"
            );
         } catch (InterchangeExceptions e) {
            throw new RepositoryException(msg.generateMsg(2006, 8, e.getMessage()));
         }
      } else {
         // Any code other than 1 to 5 fails with message 2139 before a statement runs.
         if (this.getConfiguredDbms() != 4) {
            throw new RepositoryException(msg.generateMsg(2139, 6));
         }

         try {
            session.executeImmediate(
               "create table CxReposBenchMark (" + "bmName" + " varchar" + "(80)not null, " + "bmType" + "  varchar" + "(80)not null, " + "bmStatus" + " int , " + "traceLevel" + " int ," + "benchTimeInMinutes" + " int  , " + "benchMinutesTillSteadyState" + " int , " + "benchSamples" + " int, " + "benchOutputFile" + " varchar(255)  , " + "benchNumParticipants" + " int ," + "benchCoordinator" + " varchar(80), " + "benchCoordinatorType" + " int , " + "benchObjectMapDirection" + " char(20)," + "benchMapped" + " int" + ")");
            session.executeImmediate(
               "create unique cluster index " + "BenchmarkIndex" + " on " + "CxReposBenchMark" + "(" + "bmName" + ")"
            );
         } catch (Exception e) {
            throw new RepositoryException(msg.generateMsg(2006, 8, e.getMessage()));
         }
      }

      // After the table exists, the version row under "CxReposBenchmark" is made to read "4.2.0".
      // For example, a stored "4.1.0" compares as unequal, so that row is deleted and the new one
      // is written.
      ReposVersion vers = new ReposVersion("CxReposBenchmark", "4.2.0");
      vers.registerAccessors(session);

      try {
         ReposVersion existingVers = vers.retrieve(session, "CxReposBenchmark");
         if (existingVers.getVersion().compareTo("4.2.0") != 0) {
            existingVers.delete(session);
            vers.write(session);
         }
      } catch (ReposEntityNotFoundException e) {
         vers.write(session);
      }

   }

   /**
    * Upgrades the benchmark table to the current repository version.
    */
   public void upgrade() throws RepositoryException {
      // Runs only when the stored version string sorts before "4.2.0". The comparison is between
      // strings, character by character, so "4.1.0" qualifies and "4.2.0" does not. The changes
      // and the version bump share one transaction on a session this method opens and always
      // releases.
      PersistentSession session = null;
      ReposVersion vers = null;
      ReposVersion curVers = null;

      try {
         vers = new ReposVersion();
         curVers = vers.retrieve("CxReposBenchmark");
         if (curVers.getVersion().compareTo("4.2.0") < 0) {
            session = this.getConnection();
            session.beginWork();
            // Only DBMS code 1 gets column changes; every other code gets just the version bump.
            if (this.getConfiguredDbms() == 1) {
               // The index on bmName is dropped first, so the column alterations that follow,
               // bmName included, run with no index on it. The index is recreated afterwards only
               // if it is absent.
               if (session.existsIndex(null, "CxReposBenchMark", "BenchmarkIndex")) {
                  session.executeImmediate(
                     "Drop Index " + "CxReposBenchMark" + "." + "BenchmarkIndex"
                  );
               }

               session.executeImmediate(
                  "alter table " + "CxReposBenchMark" + " alter column " + "bmName" + " nvarchar" + "(80)not null"
               );
               session.executeImmediate(
                  "alter table " + "CxReposBenchMark" + " alter column " + "bmType" + " nvarchar" + "(80)not null"
               );
               session.executeImmediate(
                  "alter table " + "CxReposBenchMark" + " alter column " + "benchOutputFile" + "  nvarchar(255)"
               );
               session.executeImmediate(
                  "alter table " + "CxReposBenchMark" + " alter column " + "benchCoordinator" + " nvarchar(80)"
               );
               session.executeImmediate(
                  "alter table " + "CxReposBenchMark" + " alter column " + "benchObjectMapDirection" + "  nchar(20)"
               );
               if (!session.existsIndex(null, "CxReposBenchMark", "BenchmarkIndex")) {
                  session.executeImmediate(
                     "create unique clustered index " + "BenchmarkIndex" + " on " + "CxReposBenchMark" + " (" + "bmName" + ")"
                  );
               }
            }

            // The version row is updated on the same session before commit, so a failure before
            // commit rolls it back with the rest of the unit of work.
            curVers.setEntityVersion(new CxVersion("4.2.0"));
            curVers.update(session);
            session.commit();
         }
      } catch (InterchangeExceptions e) {
         // If the rollback itself fails, its error is thrown in place of the original failure.
         try {
            session.rollback();
         } catch (PersistentSessionException rollbackException) {
            throw new RepositoryException(rollbackException.getExceptionObject());
         }

         throw new RepositoryException(e.getExceptionObject());
      } finally {
         // Rolls back any transaction still open, for example after an unchecked exception, then
         // releases the session whatever the outcome.
         if (session != null) {
            try {
               if (session.inTransaction()) {
                  session.rollback();
               }

               session.release();
               session = null;
            } catch (PersistentSessionException e) {
               throw new RepositoryException(e.getExceptionObject());
            }
         }

      }

   }

   /**
    * Fills this benchmark from a repository row.
    * @param row CxVector
    */
   public void mapFromVector(CxVector row) throws RepositoryException {
      // Reads columns by position in table order, with i advancing after each read. A missing
      // name, type or status keeps the current field value, and several numeric columns fall back
      // to defaults when null.
      int i = 0;

      try {
         String benchID = (String) row.elementAt(i++);
         if (benchID != null) {
            this.benchMarkName = benchID;
         }

         if (this.isTraceEnabled(5)) {
            CxContext.trace.write(this.subsystemName, "   ", new StringBuffer().append("mapFromVector : added Benchmark Name : ").append(this.benchMarkName).toString());
         }

         String benchType = (String) row.elementAt(i++);
         if (benchType != null) {
            this.benchMarkType = benchType;
         }

         if (this.isTraceEnabled(5)) {
            CxContext.trace.write(this.subsystemName, "   ", new StringBuffer().append(" mapFromVector : added benchmark Type  ").append(this.benchMarkType).toString());
         }

         // Unboxes into the int field; 0 means enabled and 1 disabled, as setStatus enforces.
         Integer bmStatus = (Integer) row.elementAt(i++);
         if (bmStatus != null) {
            this.benchStatus = bmStatus;
         }

         if (this.isTraceEnabled(5)) {
            CxContext.trace.write(this.subsystemName, "   ", new StringBuffer().append("mapFromVector : added benchStatus ").append(this.benchStatus).toString());
         }

         // The trace level goes both to the field and to the BenchTraceLevel property; mapToVector
         // and getTracelevel read the property.
         Integer travlvl = (Integer) row.elementAt(i++);
         if (travlvl != null) {
            this.traceLevel = travlvl;
            this.addProperty("BenchTraceLevel", travlvl.toString());
         }

         if (this.isTraceEnabled(5)) {
            CxContext.trace.write(this.subsystemName, "   ", new StringBuffer().append("mapFromVector : Added trace level ").append(this.traceLevel).toString());
         }

         // A null duration column becomes "2", so the property is always present after loading.
         Integer timeInMinutes = (Integer) row.elementAt(i++);
         if (timeInMinutes != null) {
            this.addProperty("BenchTimeInMinutes", timeInMinutes.toString());
         } else {
            this.addProperty("BenchTimeInMinutes", new Integer(2).toString());
         }

         if (this.isTraceEnabled(5)) {
            CxContext.trace.write(this.subsystemName, "   ", "mapFromVector : added benchTimeInMinutes ");
         }

         // A null steady-state column becomes "1". verifyBenchProperties uses 2 only when the
         // property is missing altogether.
         Integer MinTillSttstate = (Integer) row.elementAt(i++);
         if (MinTillSttstate != null) {
            this.addProperty("BenchMinutesTillSteadyState", MinTillSttstate.toString());
         } else {
            this.addProperty("BenchMinutesTillSteadyState", new Integer(1).toString());
         }

         if (this.isTraceEnabled(5)) {
            CxContext.trace.write(this.subsystemName, "   ", "mapFromVector : added MinutesTillSteadyState ");
         }

         // A null sample count becomes "50".
         Integer Samples = (Integer) row.elementAt(i++);
         if (Samples != null) {
            this.addProperty("NumSamples", Samples.toString());
         } else {
            this.addProperty("NumSamples", new Integer(50).toString());
         }

         if (this.isTraceEnabled(5)) {
            CxContext.trace.write(this.subsystemName, "   ", "mapFromVector : added Number of Samples ");
         }

         // Null text becomes "", so the property exists and mapToVector writes "" rather than null
         // for this column.
         String benchOutputFileName = (String) row.elementAt(i++);
         if (benchOutputFileName == null) {
            benchOutputFileName = "";
         }

         this.addProperty("BenchOutputFile", benchOutputFileName);
         if (this.isTraceEnabled(5)) {
            CxContext.trace.write(this.subsystemName, "   ", "mapFromVector : Added outputFileName ");
         }

         // Stored only when non-null, with no default, so the property may be absent;
         // getNumParticipants then fails to parse.
         Integer numParts = (Integer) row.elementAt(i++);
         if (numParts != null) {
            this.addProperty("BenchNumParticipants", numParts.toString());
         }

         if (this.isTraceEnabled(5)) {
            CxContext.trace.write(this.subsystemName, "   ", " mapFromVector :  added numParticipants ");
         }

         String coordinator = (String) row.elementAt(i++);
         if (coordinator == null) {
            coordinator = "";
         }

         this.addProperty("BenchCoordinator", coordinator);
         if (this.isTraceEnabled(5)) {
            CxContext.trace.write(this.subsystemName, "   ", "mapFromVector : added coordinator name ");
         }

         // Stored only when non-null, like the participant count.
         Integer coordinatorType = (Integer) row.elementAt(i++);
         if (coordinatorType != null) {
            this.addProperty("BenchCoordinatorType", coordinatorType.toString());
         }

         if (this.isTraceEnabled(5)) {
            CxContext.trace.write(this.subsystemName, "   ", "mapFromVector : added coordinator type ");
         }

         String objectMapDirection = (String) row.elementAt(i++);
         if (objectMapDirection == null) {
            objectMapDirection = "";
         }

         this.addProperty("ObjectMapDirection", objectMapDirection);
         if (this.isTraceEnabled(5)) {
            CxContext.trace.write(this.subsystemName, "   ", "mapFromVector : added object map direction ");
         }

         // The last column is read at the current index without advancing. A value of 1 maps to
         // "false", and 0, null or any other value maps to "true", the inverse of mapToVector. For
         // example, a row holding 1 yields BenchMapped "false", and writing it back stores 1
         // again.
         Integer objMapped = (Integer) row.elementAt(i);
         if (objMapped != null && objMapped == 1) {
            this.addProperty("BenchMapped", "false");
         } else {
            this.addProperty("BenchMapped", "true");
         }

         if (this.isTraceEnabled(5)) {
            CxContext.trace.write(this.subsystemName, "   ", "mapFromVector :  added benchMapped ");
         }

         if (this.isTraceEnabled(5)) {
            CxContext.trace.write(this.subsystemName, "   ", "MapfromVector : completed ");
         }
      } catch (ArrayIndexOutOfBoundsException exception) {
         // a shorter row leaves the remaining fields as they are
      }

   }

   /**
    * Builds the fixed 13-slot row. The first three slots come from fields and the rest from
    * properties, matched by name whatever order the hashtable yields, so a missing property leaves
    * its slot null. Properties that are not listed, such as AppResponseTimeInMSecs copied in by
    * loadComponents, are ignored. Numeric properties go through new Integer, so non-numeric text
    * throws NumberFormatException, which write reports as message 45033.
    */
   public Vector mapToVector() throws Exception {
      int i = 0;
      Object[] row = new Object[13];

      try {
         row[i++] = this.benchMarkName;
         if (this.isTraceEnabled(5)) {
            CxContext.trace.write(this.subsystemName, "   ", "\n mapToVector : added Benchmark Name ");
         }

         row[i++] = this.benchMarkType;
         if (this.isTraceEnabled(5)) {
            CxContext.trace.write(this.benchMarkName, "   ", "\n mapToVector : added Benchmark Type ");
         }

         row[i++] = new Integer(this.benchStatus);
         if (this.isTraceEnabled(5)) {
            CxContext.trace.write(this.benchMarkName, "   ", "\n mapToVector : added Benchmark Status ");
         }

         Enumeration propsHash = this.benchProperties.keys();

         while (propsHash.hasMoreElements()) {
            String propName = (String)propsHash.nextElement();
            String propValue = (String)this.benchProperties.get(propName);
            if (this.isTraceEnabled(5)) {
               CxContext.trace.write(this.benchMarkName, "   ", new StringBuffer().append("\n mapToVector : propName : ").append(propName).append(" value : ").append(propValue).toString());
            }

            // Names are compared ignoring case, so "benchcoordinator" fills slot 9 just as
            // "BenchCoordinator" does.
            if (propName.equalsIgnoreCase("BenchCoordinator")) {
               row[9] = (String)this.benchProperties.get(propName);
               if (this.isTraceEnabled(5)) {
                  CxContext.trace.write(this.benchMarkName, "   ", "\n mapToVector : added Coordinator ");
               }
            } else if (propName.equalsIgnoreCase("BenchCoordinatorType")) {
               row[10] = new Integer(propValue);
               if (this.isTraceEnabled(5)) {
                  CxContext.trace.write(this.benchMarkName, "   ", "\n mapToVector : added Coordinator Type ");
               }
            } else if (propName.equalsIgnoreCase("BenchTimeInMinutes")) {
               row[4] = new Integer(propValue);
               if (this.isTraceEnabled(5)) {
                  CxContext.trace.write(this.benchMarkName, "   ", "\n mapToVector : added Time in Min ");
               }
            } else if (propName.equalsIgnoreCase("BenchMinutesTillSteadyState")) {
               row[5] = new Integer(propValue);
               if (this.isTraceEnabled(5)) {
                  CxContext.trace.write(this.benchMarkName, "   ", "\n mapToVector : added Minutes till steady state");
               }
            } else if (propName.equalsIgnoreCase("NumSamples")) {
               row[6] = new Integer(propValue);
               if (this.isTraceEnabled(5)) {
                  CxContext.trace.write(this.benchMarkName, "   ", "\n mapToVector : added Num Samples ");
               }
            } else if (propName.equalsIgnoreCase("BenchNumParticipants")) {
               row[8] = new Integer(propValue);
               if (this.isTraceEnabled(5)) {
                  CxContext.trace.write(this.benchMarkName, "   ", "\n mapToVector : added Num Participants ");
               }
            } else if (propName.trim().equalsIgnoreCase("ObjectMapDirection")) {
               row[11] = propValue;
               if (this.isTraceEnabled(5)) {
                  CxContext.trace.write(this.benchMarkName, "   ", "\n mapToVector : added Obj Map direction ");
               }
            } else if (propName.equalsIgnoreCase("BenchMapped")) {
               // "false" in any case becomes 1; any other text, "true" included, becomes 0.
               if (propValue.equalsIgnoreCase("false")) {
                  row[12] = new Integer(1);
               } else {
                  row[12] = new Integer(0);
               }

               if (this.isTraceEnabled(5)) {
                  CxContext.trace.write(this.benchMarkName, "   ", "\n mapToVector : added BenchMapped ");
               }
            } else if (propName.equalsIgnoreCase("BenchOutputFile")) {
               row[7] = propValue;
               if (this.isTraceEnabled(5)) {
                  CxContext.trace.write(this.benchMarkName, "   ", "\n mapToVector : added BenchOutputFile ");
               }
            } else if (propName.equalsIgnoreCase("BenchTraceLevel")) {
               row[3] = new Integer(propValue);
               if (this.isTraceEnabled(5)) {
                  CxContext.trace.write(this.benchMarkName, "   ", "\n mapToVector : added Trace Level ");
               }
            }
         }

         return new Vector(Arrays.asList(row));
      } catch (Exception e) {
         throw e;
      }
   }

   /**
    * Delegates to retrieveAll, which opens and releases its own session.
    */
   public Enumeration retrieve() throws RepositoryException {
      return this.retrieveAll();
   }

   /**
    * The finally block releases the session passed in, so the caller must not use it afterwards.
    * Repository failures are rewrapped as message 2113 naming benchmark definitions.
    */
   public Enumeration retrieve(PersistentSession session) throws RepositoryException {
      try {
         return this.retrieveAll(session);
      } catch (PersistentSessionException e) {
         throw new RepositoryException(e.getExceptionObject());
      } catch (RepositoryException e) {
         throw new RepositoryException(msg.generateMsg(2113, 6, "Benchmark ", "Benchmark Definitions", e.getMessage()));
      } finally {
         if (session != null) {
            session.release();
         }

      }

   }

   /**
    * Opens a session, releases it in finally even when loading fails, and rewraps repository
    * failures as message 2113.
    */
   public Enumeration retrieveAll() throws RepositoryException {
      PersistentSession session = this.getConnection();

      Enumeration benchmarks;
      try {
         benchmarks = this.retrieveAll(session);
      } catch (PersistentSessionException e) {
         throw new RepositoryException(e.getExceptionObject());
      } catch (RepositoryException e) {
         throw new RepositoryException(msg.generateMsg(2113, 6, "Benchmark ", "Benchmark Definitions", e.getMessage()));
      } finally {
         session.release();
      }

      return benchmarks;
   }

   /**
    * The RETRIEVE service with null parameters runs the unfiltered select. Rows go into a
    * hashtable keyed by entity name, so two rows with the same name leave only the last. Every row
    * is read before any component query runs, because loadComponents issues its own doService on
    * the same session whose hasMoreElements/nextElement cursor this loop is reading. The returned
    * enumeration has no defined order.
    */
   public Enumeration retrieveAll(PersistentSession session) throws PersistentSessionException, RepositoryException {
      CxVector params = null;
      if (this.isTraceEnabled(4)) {
         this.printTrace("Retrieving all repository benchmark definitions...");
      }

      session.doService(this.RETRIEVE, params);
      Hashtable itemStore = new Hashtable();

      while (session.hasMoreElements()) {
         CxVector row = (CxVector)session.nextElement();
         RepositoryEntity obj = new ReposBenchMark(row);
         itemStore.put(obj.getEntityName(), obj);
      }

      Iterator iterator = itemStore.values().iterator();

      while (iterator.hasNext()) {
         ReposBenchMark bench = (ReposBenchMark)iterator.next();
         bench.loadComponents(session);
      }

      return itemStore.elements();
   }

   /**
    * Uses a session of its own. RepositoryException passes through unchanged, and any other
    * failure becomes message 45030 with the benchmark name.
    */
   public ReposBenchMark retrieve(String benchMarkName) throws RepositoryException {
      PersistentSession session = this.getConnection();

      ReposBenchMark benchMark;
      try {
         benchMark = this.retrieve(session, benchMarkName);
      } catch (RepositoryException e) {
         throw e;
      } catch (Exception e) {
         throw new RepositoryException(msg.generateMsg(45030, 8, benchMarkName));
      } finally {
         if (session != null) {
            session.release();
         }

      }

      return benchMark;
   }

   /**
    * Exactly one row is required. No row throws ReposEntityNotFoundException, message 2102 with
    * parameters "", "BenchMark" and the name. A second row throws message 2103. Components are
    * loaded only after the cursor has been checked for that second row.
    */
   public ReposBenchMark retrieve(PersistentSession session, String benchMarkName) throws PersistentSessionException, RepositoryException {
      ReposBenchMark benchMark = null;
      CxVector row = null;
      if (this.isTraceEnabled(4)) {
         this.printTrace(new StringBuffer().append("Retrieving information from repository for benchmark : ").append(benchMarkName).toString());
      }

      CxVector predicateVector = new CxVector();
      predicateVector.addElement(benchMarkName);
      session.doService(this.PREDICATE_RETRIEVE, predicateVector);
      if (session.hasMoreElements()) {
         row = (CxVector)session.nextElement();
         benchMark = new ReposBenchMark(row);
      } else {
         CxVector params = new CxVector(4);
         params.addElement("");
         params.addElement("BenchMark");
         params.addElement(benchMarkName);
         throw new ReposEntityNotFoundException(msg.generateMsg(2102, 6, params));
      }

      if (session.hasMoreElements()) {
         CxVector params = new CxVector(3);
         params.addElement("BenchMark");
         params.addElement(benchMarkName);
         throw new RepositoryException(msg.generateMsg(2103, 6, params));
      } else {
         benchMark.loadComponents(session);
         return benchMark;
      }
   }

   /**
    * Runs the session-based loader on a session of its own and always releases it.
    */
   private void loadComponents() throws RepositoryException {
      PersistentSession session = this.getConnection();

      try {
         this.loadComponents(session);
      } catch (PersistentSessionException e) {
         throw new RepositoryException(e.getExceptionObject());
      } finally {
         session.release();
      }

   }

   private void loadComponents(PersistentSession session) throws PersistentSessionException, RepositoryException {
      if (this.isTraceEnabled(4)) {
         this.printTrace(new StringBuffer().append("Retrieving components belonging to benchmark : ").append(this.benchMarkName).toString());
      }

      // Fetches every component stored under this benchmark's name through the given session.
      Enumeration components = new ReposBenchComponent().retrieve(session, this.benchMarkName);

      while (components.hasMoreElements()) {
         ReposBenchComponent benchComp = (ReposBenchComponent)components.nextElement();
         // The first component creates the wrapper; each later one is passed to setDelegate.
         if (this.componentWrapper == null) {
            this.componentWrapper = new SubEntityWrapper(benchComp);
         } else {
            this.componentWrapper.setDelegate(benchComp);
         }
      }

      // The no-index getDelegate picks one component, and only its AppResponseTimeInMSecs,
      // ConsumeSuccessRate and NumThreads properties are copied into this benchmark's properties;
      // any other property of that component stays on the component.
      ReposBenchComponent temp = (ReposBenchComponent)this.componentWrapper.getDelegate();
      Hashtable props = temp.getAllProperties();
      Enumeration propNames = props.keys();

      while (propNames.hasMoreElements()) {
         String propName = (String)propNames.nextElement();
         if (propName.equalsIgnoreCase("AppResponseTimeInMSecs")) {
            this.addProperty(propName, (String)props.get(propName));
         } else if (propName.equalsIgnoreCase("ConsumeSuccessRate")) {
            this.addProperty(propName, (String)props.get(propName));
         } else if (propName.equalsIgnoreCase("NumThreads")) {
            this.addProperty(propName, (String)props.get(propName));
         }
      }

   }

   /**
    * For each IDL component, converts its type, finds or creates the matching repository
    * component, and stamps the response time and workload-generator flag on it.
    */
   public void addComponent(BMComponent[] compArr) throws RepositoryException {
      int arrayLen = compArr.length;
      ReposBenchComponent component = null;
      String reposCompName = null;
      int reposCompType = 0;
      boolean isWorkLoadGenerator = false;

      for (int i = 0; i < arrayLen; ++i) {
         reposCompName = compArr[i].name;
         reposCompType = convertIdlComponentTypeToReposComponentType(compArr[i].type);
         isWorkLoadGenerator = compArr[i].isWorkGenerator;
         int responseTime = 0;
         // The response time comes from this benchmark's AppResponseTimeInMSecs property. It
         // defaults to 50 when that property is missing or not an integer, so "abc" gives 50.
         String timeValue = this.getBenchProperty("AppResponseTimeInMSecs");
         if (timeValue == null) {
            responseTime = 50;
         } else {
            try {
               responseTime = Integer.parseInt(timeValue);
            } catch (NumberFormatException e) {
               responseTime = 50;
            }
         }

         // Matches on name, ignoring case, and on repository type. An existing component is reused
         // and its status tag is left as it is.
         component = this.getComponent(reposCompName, reposCompType);
         ReposBenchComponent tempComp = null;
         if (component == null) {
            tempComp = new ReposBenchComponent(this.getEntityName(), reposCompName, reposCompType);
         } else {
            tempComp = component;
         }

         // With no wrapper, getComponent has just returned null, so this branch always handles a
         // new component and tags it 2.
         if (this.componentWrapper == null) {
            this.componentWrapper = new SubEntityWrapper(tempComp);
            this.componentWrapper.setStatus(2);
         } else if (component == null) {
            this.componentWrapper.setDelegate(tempComp);
            this.componentWrapper.setStatus(2);
         }

         // These two properties are rewritten on every call, so re-adding an existing component
         // replaces its response time and workload flag.
         tempComp.addProperty("AppResponseTimeInMSecs", new Integer(responseTime).toString());
         tempComp.addProperty("isWorkloadGenerator", new Boolean(isWorkLoadGenerator).toString());
      }

   }

   /**
    * Adds a component built elsewhere, such as one read from XML. A null argument fails with
    * message 45200.
    */
   public void addComponent(ReposBenchComponent component) throws RepositoryException {
      String reposCompName = null;
      int reposCompType = 0;
      if (component == null) {
         throw new RepositoryException(CxContext.msgs.generateMsg(45200, 8));
      } else {
         reposCompName = component.getComponentName();
         reposCompType = component.getBenchComponentType();
         ReposBenchComponent localComp = this.getComponent(reposCompName, reposCompType);
         int responseTime = 0;
         // The response time is read from the passed component, defaulting to 50 when it is
         // missing or not an integer.
         String reponseTimeStr = component.getProperty("AppResponseTimeInMSecs");
         boolean isWorkloadGenerator = component.isWorkloadGenerator();
         if (reponseTimeStr == null) {
            responseTime = 50;
         } else {
            try {
               responseTime = Integer.parseInt(reponseTimeStr);
            } catch (NumberFormatException e) {
               responseTime = 50;
            }
         }

         ReposBenchComponent tempComp = null;
         // No local match, so a new component under this benchmark's name receives copies of the
         // passed component's BOs and of all its properties.
         if (localComp == null) {
            tempComp = new ReposBenchComponent(this.getEntityName(), reposCompName, reposCompType);
            Vector vector = component.getAllBOs();

            for (int i = 0; i < vector.size(); ++i) {
               tempComp.addBO((ReposBenchBusObj)vector.elementAt(i));
            }

            Map remoteProps = component.getAllProperties();
            Set remoteSet = remoteProps.keySet();
            Iterator iter = remoteSet.iterator();

            String key;
            String value;
            // The update clause adds each pair after the loop body has turned a null key or value
            // into "".
            for (; iter.hasNext(); tempComp.addProperty(key, value)) {
               key = (String)iter.next();
               if (key == null) {
                  key = "";
               }

               value = (String)remoteProps.get(key);
               if (value == null) {
                  value = "";
               }
            }
         } else {
            // When a local match exists, the passed component's BOs and other properties are not
            // merged; only the two properties below are updated.
            tempComp = localComp;
         }

         if (this.componentWrapper == null) {
            this.componentWrapper = new SubEntityWrapper(tempComp);
            this.componentWrapper.setStatus(2);
         } else if (localComp == null) {
            this.componentWrapper.setDelegate(tempComp);
            this.componentWrapper.setStatus(2);
         }

         tempComp.addProperty("AppResponseTimeInMSecs", new Integer(responseTime).toString());
         tempComp.addProperty("isWorkloadGenerator", new Boolean(isWorkloadGenerator).toString());
      }
   }

   /**
    * Returns quietly when no component has been loaded or added. Only the first entry that matches
    * each name, ignoring case, and type is affected.
    */
   public void removeComponent(BMComponent[] compArr) {
      String entityName = null;
      int componentType = 0;
      ReposBenchComponent component = null;
      int arraySize = compArr.length;
      BMComponent rcdComp = null;
      if (this.componentWrapper == null) {
         return;
      }

      int wrapperCompSize = this.componentWrapper.size();

      for (int j = 0; j < arraySize; ++j) {
         rcdComp = compArr[j];
         entityName = rcdComp.name;
         componentType = convertIdlComponentTypeToReposComponentType(rcdComp.type);
         boolean deleted = false;

         for (int i = 0; i < wrapperCompSize; ++i) {
            component = (ReposBenchComponent)this.componentWrapper.getDelegate(i);
            if (component.getComponentName().equalsIgnoreCase(entityName) && component.getBenchComponentType() == componentType) {
               // stored components are marked for deletion, unsaved ones are dropped
               int status = this.componentWrapper.getStatus(i);
               if (status == 1) {
                  this.componentWrapper.setStatus(3, i);
               } else if (status == 2) {
                  this.componentWrapper.remove(i);
                  // Keeps the bound in step with the wrapper after a removal, so later names in
                  // the array never index past its end.
                  --wrapperCompSize;
               }

               // An entry whose tag is neither 1 nor 2, for example one already tagged 3, still
               // counts as found and is left unchanged.
               deleted = true;
               break;
            }
         }

         // A name with no match is logged as message 45024, not thrown, and the remaining names
         // are still processed.
         if (!deleted) {
            CxExceptionObject cxExpObj = CxContext.msgs.generateMsg(45024, 6, this.getEntityName());
            CxContext.log.logMsg(cxExpObj);
         }
      }

   }

   /**
    * Lists every entry not tagged 3; with no wrapper the enumeration is empty.
    */
   public Enumeration getComponents() {
      Vector vector = new Vector();
      if (this.componentWrapper == null) {
         return vector.elements();
      } else {
         int wrapSize = this.componentWrapper.size();
         ReposBenchComponent benchComp = null;

         for (int i = 0; i < wrapSize; ++i) {
            benchComp = (ReposBenchComponent)this.componentWrapper.getDelegate(i);
            int status = this.componentWrapper.getStatus(i);
            if (status != 3) {
               vector.addElement(benchComp);
            }
         }

         return vector.elements();
      }
   }

   /**
    * Matches the name, ignoring case, and the repository type over all entries, including those
    * tagged 3 for deletion.
    */
   public ReposBenchComponent getComponent(String compName, int reposCompType) {
      int compSize = 0;
      ReposBenchComponent comp = null;
      if (this.componentWrapper == null) {
         return null;
      } else {
         compSize = this.componentWrapper.size();

         for (int i = 0; i < compSize; ++i) {
            comp = (ReposBenchComponent)this.componentWrapper.getDelegate(i);
            if (comp.getComponentName().equalsIgnoreCase(compName) && comp.getBenchComponentType() == reposCompType) {
               return comp;
            }
         }

         return null;
      }
   }

   /**
    * Returns the entity name of the first entry whose getReposObjType equals the argument;
    * setBenchCoordinator passes 1 or 3.
    */
   private String getComponentName(int reposCompType) {
      ReposBenchComponent comp = null;
      if (this.componentWrapper == null) {
         return null;
      } else {
         for (int i = 0; i < this.componentWrapper.size(); ++i) {
            comp = (ReposBenchComponent)this.componentWrapper.getDelegate(i);
            if (comp.getReposObjType() == reposCompType) {
               return comp.getEntityName();
            }
         }

         return null;
      }
   }

   /**
    * Wraps deleteBenchmark(session) in a transaction of its own. If a rollback fails, message
    * 45031 carries the rollback error. Otherwise a RepositoryException is rethrown as it was, and
    * any other failure becomes message 45031.
    */
   public void deleteBenchmark() throws RepositoryException {
      PersistentSession session = null;

      try {
         session = this.getConnection();
         session.beginWork();
         this.deleteBenchmark(session);
         session.commit();
         session.release();
      } catch (RepositoryException e) {
         try {
            session.rollback();
            session.release();
         } catch (Exception e1) {
            session.release();
            throw new RepositoryException(msg.generateMsg(45031, 8, e1.getMessage()));
         }

         throw e;
      } catch (Exception e) {
         try {
            session.rollback();
            session.release();
         } catch (Exception e1) {
            session.release();
            throw new RepositoryException(msg.generateMsg(45031, 8, e1.getMessage()));
         }

         throw new RepositoryException(msg.generateMsg(45031, 8, e.getMessage()));
      }

   }

   /**
    * Deletes the component rows, then the BO rows, then the benchmark row, all on the caller's
    * session and without committing, so the caller's transaction decides the outcome. The child
    * rows are keyed by benchMarkName and the benchmark row by the entity name.
    */
   public void deleteBenchmark(PersistentSession session) throws RepositoryException {
      CxVector delId = new CxVector();
      delId.addElement(this.getEntityName());
      if (this.isTraceEnabled(4)) {
         this.printTrace(new StringBuffer().append(" \n Deleting benchmark ").append(this.getEntityName()).append(" from repository ...").toString());
      }

      try {
         ReposBenchComponent benchCompDeleter = new ReposBenchComponent();
         benchCompDeleter.deleteAllInTransaction(this.benchMarkName, session);
         ReposBenchBusObj boDeleter = new ReposBenchBusObj();
         boDeleter.deleteAll(this.benchMarkName, session);
         session.doService(this.BENCHMARK_PREDICATE_DELETE, delId);
      } catch (RepositoryException e) {
         throw e;
      } catch (Exception e) {
         throw new RepositoryException(msg.generateMsg(45031, 8, e.getMessage()));
      }

      if (this.isTraceEnabled(4)) {
         this.printTrace(new StringBuffer().append("Deleted ").append(this.getEntityName()).append("from repository").toString());
      }

   }

   /**
    * Runs the unfiltered delete on this table only; no statement here touches the component or BO
    * rows.
    */
   public void deleteAll(PersistentSession session) throws RepositoryException {
      if (this.isTraceEnabled(4)) {
         this.printTrace("Deleting all repository benchmark objects");
      }

      try {
         session.executeImmediate(this.deleteQuery);
      } catch (InterchangeExceptions e) {
         throw new RepositoryException(msg.generateMsg(2117, 6, "benchmarks", e.getMessage()));
      }

   }

   /**
    * Accepts only 0, meaning enabled, and 1, meaning disabled; any other value fails with message
    * 45032.
    */
   public void setStatus(int status) throws RepositoryException {
      if (status == 0 || status == 1) {
         this.benchStatus = status;
      } else {
         throw new RepositoryException(msg.generateMsg(45032, 6));
      }
   }

   public int getStatus() {
      return this.benchStatus;
   }

   /**
    * A null name is ignored. If an existing key matches the name after trimming, ignoring case,
    * that key keeps its spelling and gets the new value, or is removed when the value is null.
    * With no match, the name is added only for a non-null value. For example, with "NumSamples"
    * stored, addProperty("NUMSAMPLES", "20") replaces its value and addProperty("New", null) does
    * nothing.
    */
   public void addProperty(String name, String value) throws RepositoryException {
      if (this.systemTraceLevel > 4) {
         CxContext.trace.write(this.benchMarkName, "   ", new StringBuffer().append("\n addProperty : attrName : ").append(name).toString());
         CxContext.trace.write(this.benchMarkName, "   ", new StringBuffer().append("\n addProperty : attrValue : ").append(value).toString());
      }

      if (name == null) {
         return;
      } else {
         Enumeration enumeration = this.benchProperties.keys();

         String key;
         do {
            if (!enumeration.hasMoreElements()) {
               if (value != null) {
                  this.benchProperties.put(name, value);
               }

               return;
            }

            key = (String)enumeration.nextElement();
         } while(!key.trim().equalsIgnoreCase(name));

         if (value == null) {
            this.benchProperties.remove(key);
         } else {
            this.benchProperties.put(key, value);
         }

      }
   }

   /**
    * Returns a fresh table, so changes to it do not reach this benchmark; each value is fetched
    * again through getBenchProperty.
    */
   public Hashtable getAllBenchMarkProperties() {
      String propName = "";
      String value = "";
      Hashtable table = new Hashtable();
      Enumeration propNames = this.benchProperties.keys();

      while (propNames.hasMoreElements()) {
         propName = (String)propNames.nextElement();
         if (propName == null) {
            propName = "";
         }

         value = this.getBenchProperty(propName);
         if (value == null) {
            value = "";
         }

         table.put(propName, value);
      }

      return table;
   }

   /**
    * Returns the value of the first key equal to the name, ignoring case and without trimming, or
    * null.
    */
   public String getBenchProperty(String name) {
      String returnStr = null;
      if (name == null) {
         return null;
      } else {
         Enumeration enumeration = this.benchProperties.keys();

         while (enumeration.hasMoreElements()) {
            String key = (String)enumeration.nextElement();
            if (key.equalsIgnoreCase(name)) {
               returnStr = (String)this.benchProperties.get(key);
               break;
            }
         }

         return returnStr;
      }
   }

   /**
    * Derives the coordinator from the benchmark type. Collaboration and business-process types use
    * the first entry of type 1 and record type 1, while business-object and agent types use type
    * 3. The two access types take the name from a type-1 entry but leave the recorded type at 0.
    * An unrecognised type gives a null name, so addProperty removes any stored BenchCoordinator,
    * and the recorded type becomes "0".
    */
   private void setBenchCoordinator() throws RepositoryException {
      String coordinatorName = null;
      int coordinatorType = 0;

      try {
         if (this.benchMarkType.equalsIgnoreCase("CollaborationThroughputBenchMark")) {
            coordinatorName = this.getComponentName(1);
            if (coordinatorName == null) {
               CxExceptionObject excpObj = msg.generateMsg(45005, 6, this.getEntityName());
               throw new RepositoryException(excpObj);
            }

            coordinatorType = 1;
         } else if (this.benchMarkType.equalsIgnoreCase("BusinessObjectThroughputBenchMark")) {
            coordinatorType = 3;
            coordinatorName = this.getComponentName(3);
            if (coordinatorName == null) {
               CxExceptionObject excpObj = msg.generateMsg(45006, 6, this.getEntityName(), this.benchMarkType);
               throw new RepositoryException(excpObj);
            }
         } else if (this.benchMarkType.equalsIgnoreCase("BusinessProcessThroughputBenchMark")) {
            coordinatorType = 1;
            coordinatorName = this.getComponentName(1);
            if (coordinatorName == null) {
               CxExceptionObject excpObj = msg.generateMsg(45006, 6, this.getEntityName(), this.benchMarkType);
               throw new RepositoryException(excpObj);
            }
         } else if (this.benchMarkType.equalsIgnoreCase("AgentThroughputBenchMark")) {
            coordinatorType = 3;
            coordinatorName = this.getComponentName(3);
            if (coordinatorName == null) {
               CxExceptionObject excpObj = msg.generateMsg(45006, 6, this.getEntityName(), this.benchMarkType);
               throw new RepositoryException(excpObj);
            }
         } else if (this.benchMarkType.equalsIgnoreCase("AccessResponseTimeBenchMark") || this.benchMarkType.equalsIgnoreCase("AccessThroughputBenchMark")) {
            coordinatorName = this.getComponentName(1);
            if (coordinatorName == null) {
               CxExceptionObject excpObj = msg.generateMsg(45006, 6, this.getEntityName(), this.benchMarkType);
               throw new RepositoryException(excpObj);
            }
         }

         String coordinatorNameStr = coordinatorName;
         String coordinatorTypeStr = new Integer(coordinatorType).toString();
         this.addProperty("BenchCoordinator", coordinatorNameStr);
         this.addProperty("BenchCoordinatorType", coordinatorTypeStr);
      } catch (RepositoryException e) {
         throw e;
      }
   }

   /**
    * Returns when no key matches, ignoring case; otherwise removes the entry under the name
    * exactly as passed.
    */
   public void deleteProperty(String name) throws RepositoryException {
      String value = this.getBenchProperty(name);
      if (value == null) {
         return;
      } else {
         this.benchProperties.remove(name);
      }
   }

   /**
    * Counts entries tagged neither 3 nor 0, so tags 1, 2 and 3 give 2 participants. No wrapper or
    * a count of zero fails with message 45035. The save paths call this first, so later steps that
    * call componentWrapper.size() without a null check run only when a wrapper exists.
    */
   private void setBenchNumParticipants() throws RepositoryException {
      try {
         int numComps = 0;
         if (this.componentWrapper == null) {
            throw new RepositoryException(msg.generateMsg(45035, 6, this.benchMarkName));
         }

         for (int i = 0; i < this.componentWrapper.size(); ++i) {
            ReposBenchComponent component = (ReposBenchComponent)this.componentWrapper.getDelegate(i);
            if (this.componentWrapper.getStatus(i) != 3 && this.componentWrapper.getStatus(i) != 0) {
               ++numComps;
            }
         }

         if (numComps == 0) {
            throw new RepositoryException(msg.generateMsg(45035, 6, this.benchMarkName));
         }

         this.numParticipants = numComps;
         this.addProperty("BenchNumParticipants", new Integer(this.numParticipants).toString());
      } catch (RepositoryException e) {
         throw e;
      } catch (Exception e) {
         CxExceptionObject excpObj = msg.generateMsg(45034, 6, this.benchMarkName, e.getMessage());
         throw new RepositoryException(excpObj);
      }
   }

   /**
    * Parses the BenchTraceLevel property and returns 0 when it is missing or not an integer.
    */
   public int getTracelevel() {
      int traceLevel = 0;
      String level = this.getBenchProperty("BenchTraceLevel");

      try {
         if (level != null) {
            traceLevel = Integer.parseInt(level);
         }
      } catch (NumberFormatException e) {
         traceLevel = 0;
      }

      return traceLevel;
   }

   public String getBenchMarkType() {
      return this.benchMarkType;
   }

   /**
    * Accepts the six benchmark type names, ignoring case, and stores the spelling given; any other
    * name fails with message 45033.
    */
   public void setBenchMarkType(String type) throws RepositoryException {
      if (!type.equalsIgnoreCase("CollaborationThroughputBenchMark") && !type.equalsIgnoreCase("BusinessProcessThroughputBenchMark") && !type.equalsIgnoreCase("BusinessObjectThroughputBenchMark") && !type.equalsIgnoreCase("AgentThroughputBenchMark") && !type.equalsIgnoreCase("AccessThroughputBenchMark") && !type.equalsIgnoreCase("AccessResponseTimeBenchMark")) {
         CxExceptionObject excpObj = msg.generateMsg(45033, 6);
         throw new RepositoryException(excpObj);
      } else {
         this.benchMarkType = type;
      }
   }

   /**
    * Returns the coordinator name and type text as two elements, looked up by exact key; either
    * element is null when that property is absent.
    */
   public Vector getCoordinator() {
      String responser = (String)this.benchProperties.get("BenchCoordinator");
      String type = (String)this.benchProperties.get("BenchCoordinatorType");
      Vector vector = new Vector();
      vector.addElement(responser);
      vector.addElement(type);
      return vector;
   }

   /**
    * Looks up by exact key; when the property is absent, Integer.parseInt receives null and throws
    * NumberFormatException.
    */
   public int getNumParticipants() {
      String val = (String)this.benchProperties.get("BenchNumParticipants");
      return Integer.parseInt(val);
   }

   /**
    * The three validations run before a connection is taken, so a failure there opens no session.
    * benchSave(session) then repeats them inside the transaction. A session failure rolls back and
    * releases, then reports message 45033 with the entity name, or 45020 if the rollback fails. A
    * repository failure rolls back and releases any open session, then rethrows the original
    * exception.
    */
   public void benchSave() throws RepositoryException {
      PersistentSession session = null;
      boolean commit = false;

      try {
         this.setBenchNumParticipants();
         this.setBenchSampleProviders();
         this.verifyBenchProperties();
         session = this.getConnection();
         session.beginWork();
         this.benchSave(session);
         session.commit();
         session.release();
         commit = true;
      } catch (PersistentSessionException e) {
         if (!commit) {
            try {
               if (session.inTransaction()) {
                  session.rollback();
               }
            } catch (PersistentSessionException e1) {
               session.release();
               throw new RepositoryException(msg.generateMsg(45020, 8));
            }
         }

         session.release();
         throw new RepositoryException(msg.generateMsg(45033, 8, this.getEntityName()));
      } catch (RepositoryException e) {
         if (!commit) {
            try {
               if (session != null) {
                  if (session.inTransaction()) {
                     session.rollback();
                  }

                  session.release();
                  session = null;
               }
            } catch (PersistentSessionException e1) {
               session.release();
               session = null;
            }
         }

         if (session != null) {
            session.release();
         }

         throw e;
      }
   }

   /**
    * Inserts when newObject is set and updates otherwise; any failure, including bad numeric
    * properties from mapToVector, becomes message 45033.
    */
   protected void write(PersistentSession session) throws RepositoryException {
      try {
         Vector vector = this.mapToVector();
         if (this.newObject) {
            session.executeImmediate(this.writeQuery, vector);
         } else {
            // Moves the name from the front to the end to match the update's parameter order,
            // twelve set columns and then the bmName predicate.
            vector.remove(0);
            vector.addElement(this.benchMarkName);
            session.executeImmediate(this.updateQuery, vector);
         }

         // Cleared only once the statement has succeeded, so a failed insert is tried as an insert
         // again.
         this.newObject = false;
      } catch (Exception e) {
         throw new RepositoryException(msg.generateMsg(45033, 8, e.getMessage()));
      }
   }

   /**
    * Gathers the BOs of entries tagged 1 or 2 into one vector.
    */
   public Vector getAllBO() {
      ReposBenchComponent comp = null;
      Vector vector = new Vector();
      if (this.componentWrapper == null) {
         return vector;
      } else {
         for (int i = 0; i < this.componentWrapper.size(); ++i) {
            comp = (ReposBenchComponent)this.componentWrapper.getDelegate(i);
            int status = this.componentWrapper.getStatus(i);
            if (status == 1 || status == 2) {
               Enumeration newVector = comp.getAllBOs().elements();

               while (newVector.hasMoreElements()) {
                  vector.addElement((ReposBenchBusObj)newVector.nextElement());
               }
            }
         }

         return vector;
      }
   }

   /**
    * Returns the first BO with that name among entries tagged 1 or 2, or null.
    */
   public ReposBenchBusObj getBO(String boName) {
      ReposBenchComponent comp = null;
      if (this.componentWrapper == null) {
         return null;
      } else {
         for (int i = 0; i < this.componentWrapper.size(); ++i) {
            comp = (ReposBenchComponent)this.componentWrapper.getDelegate(i);
            int status = this.componentWrapper.getStatus(i);
            if (status == 1 || status == 2) {
               ReposBenchBusObj bo = comp.getBO(boName);
               if (bo != null) {
                  return bo;
               }
            }
         }

         return null;
      }
   }

   /**
    * IDL type 1 maps to repository type 1, IDL types 2 to 4 map to 3, and anything else maps to 0.
    */
   public static int convertIdlComponentTypeToReposComponentType(int idlCompType) {
      switch (idlCompType) {
         case 1:
            return 1;
         case 2:
         case 3:
         case 4:
            return 3;
         default:
            return 0;
      }
   }

   /**
    * Repository type 1 maps to IDL type 1, 3 maps to 4, and anything else maps to 15. The mapping
    * is not a round trip: IDL type 2 becomes 3 and comes back as 4.
    */
   public static int convertReposComponentTypeToIdlComponentType(int reposCompType) {
      switch (reposCompType) {
         case 1:
            return 1;
         case 3:
            return 4;
         default:
            return 15;
      }
   }

   /**
    * Returns the BOs of the first entry tagged 1 or 2 whose entity name matches compName, ignoring
    * case; otherwise returns an empty vector.
    */
   public Vector getBOsByComponent(String entityName, String compName) {
      ReposBenchComponent comp = null;
      Vector boVector = new Vector();
      if (this.componentWrapper == null) {
         return boVector;
      } else {
         for (int i = 0; i < this.componentWrapper.size(); ++i) {
            comp = (ReposBenchComponent)this.componentWrapper.getDelegate(i);
            int status = this.componentWrapper.getStatus(i);
            if (comp.getEntityName().equalsIgnoreCase(compName) && (status == 1 || status == 2)) {
               boVector = comp.getAllBOs();
               break;
            }
         }

         return boVector;
      }
   }

   /**
    * Finds the component through getComponent, so entries of any tag match; returns an empty
    * vector when none is found.
    */
   public Vector getBOsByComponent(String entityName, String compName, int type) {
      ReposBenchComponent comp = null;
      Vector boVector = new Vector();
      if (this.componentWrapper == null) {
         return boVector;
      } else {
         comp = this.getComponent(compName, type);
         if (comp != null) {
            boVector = comp.getAllBOs();
         }

         return boVector;
      }
   }

   /**
    * For each entry tagged neither 3 nor 0, collects the BOs whose component name matches the
    * entry's entity name, ignoring case, and adds them to it. No wrapper fails with message 45124.
    */
   public void addBO(BMBOProperty[] businessObjects) throws RepositoryException {
      ReposBenchComponent comp = null;
      int i = 0;
      int j = 0;
      String name = null;
      String compName = null;
      Vector boVector = null;
      if (this.componentWrapper == null) {
         throw new RepositoryException(CxContext.msgs.generateMsg(45124, 6, this.getEntityName()));
      } else {
         for (j = 0; j < this.componentWrapper.size(); ++j) {
            comp = (ReposBenchComponent)this.componentWrapper.getDelegate(j);
            int status = this.componentWrapper.getStatus(j);
            if (status != 3 && status != 0) {
               name = comp.getEntityName();
               boVector = new Vector();

               for (i = 0; i < businessObjects.length; ++i) {
                  compName = businessObjects[i].componentName;
                  // For the two access benchmark types, every BO is redirected to
                  // "BenchAccessClient", and the caller's objects are changed in place.
                  if (this.benchMarkType.equalsIgnoreCase("AccessResponseTimeBenchMark") || this.benchMarkType.equalsIgnoreCase("AccessThroughputBenchMark")) {
                     businessObjects[i].componentName = "BenchAccessClient";
                     compName = "BenchAccessClient";
                  }

                  if (compName.equalsIgnoreCase(name)) {
                     boVector.addElement(businessObjects[i]);
                  }
               }

               // addBO is called even when no BO matched, with an empty array.
               BMBOProperty[] props = new BMBOProperty[0];
               props = (BMBOProperty[])boVector.toArray(props);
               comp.addBO(props);
            }
         }

      }
   }

   /**
    * The inverse of addBO without the access-type redirect. It returns quietly when no wrapper
    * exists and calls removeBO only for entries that have matching BOs.
    */
   public void removeBO(BMBOProperty[] businessObjects) throws RepositoryException {
      ReposBenchComponent comp = null;
      int i = 0;
      int j = 0;
      String name = null;
      Vector boVector = null;
      if (this.componentWrapper == null) {
         return;
      } else {
         for (j = 0; j < this.componentWrapper.size(); ++j) {
            comp = (ReposBenchComponent)this.componentWrapper.getDelegate(j);
            int status = this.componentWrapper.getStatus(j);
            if (status != 3 && status != 0) {
               name = comp.getEntityName();
               boVector = new Vector();

               for (i = 0; i < businessObjects.length; ++i) {
                  if (businessObjects[i].componentName.equalsIgnoreCase(name)) {
                     boVector.addElement(businessObjects[i]);
                  }
               }

               if (boVector.size() > 0) {
                  BMBOProperty[] props = new BMBOProperty[0];
                  props = (BMBOProperty[])boVector.toArray(props);
                  comp.removeBO(props);
               }
            }
         }

      }
   }

   /**
    * Marks sample providers by benchmark type, without checking entry tags. Access response time
    * marks the first entry named BenchAccessClient. Access, collaboration and business-process
    * throughput mark every type-1 entry, while agent and business-object throughput mark every
    * type-3 entry. If nothing is marked, which includes any other type, the call fails with
    * message 45041.
    */
   protected void setBenchSampleProviders() throws RepositoryException {
      ReposBenchComponent comp = null;
      boolean setSampleProvider = false;
      int reposCompType = 0;
      if (this.benchMarkType.equalsIgnoreCase("AccessResponseTimeBenchMark")) {
         int size = this.componentWrapper.size();

         for (int i = 0; i < size; ++i) {
            comp = (ReposBenchComponent)this.componentWrapper.getDelegate(i);
            if (comp.getComponentName().equalsIgnoreCase("BenchAccessClient")) {
               comp.addProperty("IsSampleProvider", "true");
               setSampleProvider = true;
               break;
            }
         }
      } else {
         if (this.benchMarkType.equalsIgnoreCase("AccessThroughputBenchMark") || this.benchMarkType.equalsIgnoreCase("CollaborationThroughputBenchMark") || this.benchMarkType.equalsIgnoreCase("BusinessProcessThroughputBenchMark")) {
            int size = this.componentWrapper.size();

            for (int i = 0; i < size; ++i) {
               comp = (ReposBenchComponent)this.componentWrapper.getDelegate(i);
               if ((reposCompType = comp.getBenchComponentType()) == 1) {
                  comp.addProperty("IsSampleProvider", "true");
                  setSampleProvider = true;
               }
            }
         }

         if (this.benchMarkType.equalsIgnoreCase("AgentThroughputBenchMark") || this.benchMarkType.equalsIgnoreCase("BusinessObjectThroughputBenchMark")) {
            int size = this.componentWrapper.size();

            for (int i = 0; i < size; ++i) {
               comp = (ReposBenchComponent)this.componentWrapper.getDelegate(i);
               if ((reposCompType = comp.getBenchComponentType()) == 3) {
                  comp.addProperty("IsSampleProvider", "true");
                  setSampleProvider = true;
               }
            }
         }
      }

      if (!setSampleProvider) {
         CxExceptionObject excpObj = CxContext.msgs.generateMsg(45041, 6, this.benchMarkName);
         throw new RepositoryException(excpObj);
      }
   }

   /**
    * Fills in a default of 2 for the duration and the steady-state minutes when they are missing.
    * It then requires some workload-generator entry that holds at least one BO, or fails with
    * message 45042. The search stops at the first generator with BOs and keeps going past
    * generators that have none.
    */
   protected void verifyBenchProperties() throws RepositoryException {
      String tempStr = null;
      tempStr = "BenchTimeInMinutes";
      if (this.getBenchProperty(tempStr) == null) {
         this.addProperty(tempStr, (new Integer(2)).toString());
      }

      tempStr = "BenchMinutesTillSteadyState";
      if (this.getBenchProperty(tempStr) == null) {
         this.addProperty(tempStr, (new Integer(2)).toString());
      }

      if (this.benchMarkType == null) {
         CxExceptionObject excpObj = CxContext.msgs.generateMsg(46006, 6, "BenchmarkType", this.benchMarkName);
         throw new RepositoryException(excpObj);
      } else {
         boolean hasWorkloadGenerator = false;
         boolean hasBOs = false;
         int size = this.componentWrapper.size();

         for (int i = 0; i < size; ++i) {
            ReposBenchComponent comp = (ReposBenchComponent)this.componentWrapper.getDelegate(i);
            if (comp.isWorkloadGenerator()) {
               hasWorkloadGenerator = true;
               Vector bos = comp.getAllBOs();
               if (bos.size() > 0) {
                  hasBOs = true;
                  break;
               }
            }
         }

         if (hasWorkloadGenerator && hasBOs) {
            return;
         } else {
            CxExceptionObject excpObj = CxContext.msgs.generateMsg(45042, 6, this.benchMarkName);
            throw new RepositoryException(excpObj);
         }
      }
   }

   /**
    * Writes with subsystemType as the first argument and subsystemName second.
    */
   protected void printTrace(String strTraceMessage) {
      CxContext.trace.write(this.subsystemType, this.subsystemName, strTraceMessage);
   }

   public String toXml() {
      Benchmark bm = new Benchmark();
      ((baseComponent) (Object) bm).header.setNameElem(this.getEntityName());
      benchmarkConfig configElement = new benchmarkConfig();
      String statusStr = null;
      // Status 1 is written as "disabled", and every other value as "enabled".
      if (this.getStatus() == 1) {
         statusStr = "disabled";
      } else {
         statusStr = "enabled";
      }

      // The trace level written comes from the BenchTraceLevel property through getTracelevel.
      configElement.setBenchmarkConfig(statusStr, this.getBenchMarkType(), (new Integer(this.getTracelevel())).toString());
      bm.setBenchmarkConfig(configElement);
      Hashtable benchProps = this.getAllBenchMarkProperties();
      Enumeration keys = benchProps.keys();
      Vector propList = new Vector();

      while (keys.hasMoreElements()) {
         String propName = (String)keys.nextElement();
         Object propValue = benchProps.get(propName);
         simpleProperty simpleProp = new simpleProperty();
         simpleProp.setSimpleProperty(propName, propValue.toString(), (String) null, (String) null);
         propList.add(simpleProp);
      }

      bm.setBenchmarkPropertySet("BenchmarkProperties", propList);
      // Entries tagged 3 are left out because getComponents skips them.
      Enumeration components = this.getComponents();

      while (components.hasMoreElements()) {
         ReposBenchComponent currComp = (ReposBenchComponent)components.nextElement();
         benchComponent xsdComp = currComp.toXmlObject();
         bm.setComponentElement(xsdComp);
      }

      XmlSerializer xmlSerializer = new XmlSerializer();
      // The initial buffer size is only a starting capacity; a StringWriter grows as the
      // serializer writes.
      StringWriter writer = new StringWriter(16384);
      xmlSerializer.serialize(bm, writer);
      return writer.toString();
   }

   /**
    * Rebuilds this benchmark from XML, starting from an empty property table and marking it new so
    * the next write inserts. Both a property set and a component list are required, otherwise
    * message 45200 is thrown.
    */
   public void initFromXml(Benchmark bm) throws RepositoryException {
      benchmarkConfig config = bm.configuration;
      this.newObject = true;
      this.benchProperties = new Hashtable();
      if (bm != null) {
         this.benchMarkName = ((XmlEntity)((baseComponent) (Object) bm).header.name).getValue();
         if (this.benchMarkName == null) {
            this.benchMarkName = "";
         }

         this.setEntityName(this.benchMarkName);
      }

      if (config != null) {
         // An unknown type name makes setBenchMarkType throw, stopping the load.
         this.setBenchMarkType(((XmlEntity)config.type).getValue());
         this.traceLevel = ((XmlEntity)config.traceLevel).getIntValue();
         String statusStr = ((XmlEntity)config.status).getValue();
         // Only "enabled", ignoring case, gives status 0; a missing or other status gives 1.
         if (statusStr != null && statusStr.equalsIgnoreCase("enabled")) {
            this.setStatus(0);
         } else {
            this.setStatus(1);
         }
      }

      Iterator iter = null;
      if (bm.propertySet != null && bm.propertySet.property != null) {
         for (iter = bm.propertySet.property.iterator(); iter.hasNext();) {
            simpleProperty property = (simpleProperty)iter.next();
            // A property with no value is stored as "".
            this.addProperty(((XmlEntity)property.name).getValue(), property.value == null ? "" : ((XmlEntity)property.value).getValue());
         }

         if (bm.component == null) {
            throw new RepositoryException(CxContext.msgs.generateMsg(45200, 8));
         } else {
            for (iter = bm.component.iterator(); iter.hasNext();) {
               benchComponent xsdComp = (benchComponent)iter.next();
               ReposBenchComponent component = new ReposBenchComponent();
               // The benchmark name is set before the component reads its XML, so it is present
               // while the component loads.
               component.benchmarkName = this.benchMarkName;
               component.initFromXml(xsdComp);
               // addComponent copies the component into a new one tagged 2 when no entry with that
               // name and type exists yet.
               this.addComponent(component);
            }

         }
      } else {
         throw new RepositoryException(CxContext.msgs.generateMsg(45200, 8));
      }
   }

   /**
    * Runs the same validations as benchSave(), then deletes entries tagged 3, writes those tagged
    * 1 or 2, skips all others, and writes the benchmark row last, with nothing committed here.
    * Every failure, validation errors included, is rewrapped as message 45033 with the entity name
    * and the original text.
    */
   public void benchSave(PersistentSession session) throws RepositoryException {
      try {
         this.setBenchNumParticipants();
         this.setBenchSampleProviders();
         this.verifyBenchProperties();
         if (this.componentWrapper == null) {
            throw new RepositoryException(msg.generateMsg(45121, 6, this.getEntityName()));
         }

         for (int i = 0; i < this.componentWrapper.size(); ++i) {
            ReposBenchComponent comp = (ReposBenchComponent)this.componentWrapper.getDelegate(i);
            int status = this.componentWrapper.getStatus(i);
            if (status == 3) {
               comp.delete(session);
            } else if (status == 2 || status == 1) {
               comp.write(session);
            }
         }

         this.write(session);
      } catch (Exception e) {
         throw new RepositoryException(msg.generateMsg(45033, 8, this.getEntityName() + ": " + e.getMessage()));
      }

   }
}
