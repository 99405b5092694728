package Server.RepositoryServices;
import PrineVel.CxVector;
import PrideTia.BenchConfig;
import PrideTia.CollabId;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IReposBenchmark;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposBusObjSpecAttrEnumOperations;
import PrideTia.IReposBusObjSpecEnumOperations;
import PrideTia.IReposCollTemplateEnumOperations;
import PrideTia.IReposCollabEnumOperations;
import PrideTia.IReposCollaboration;
import PrideTia.IReposConnector;
import PrideTia.IReposConnectorEnumOperations;
import PrideTia.IReposProject;
import PrideTia.IReposRelationshipDefinitionGlobalDefaults;
import PrideTia.IReposSession;
import PrideTia.NativeMapId;
import PrideTia.NativeMapInstanceAttributes;
import PrideTia.NativeMapWithState;
import PrideTia.RelationshipDefinitionInstanceAttributes;
import PrideTia.ScheduleEntryDef;

import Utilities.UIConsole.Console;
import Utilities.UIConsole.GenericUIConsole;
import Utilities.UIConsole.UIExitException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Writes repository definitions to a sectioned text output, made of a [ReposCopy] header followed
 * by bracketed sections, for either the whole repository or chosen entities.
 */
public class UpgradeTool
{
    private int currentLineNumber = 1;
    private IReposSession session;
    private Random rand;
    /**
     * When true, writeToOutput creates rand so that random default values can be generated during
     * output.
     */
    private static boolean genDefaultVals = false;
    private static Console GenericUIConsole = new GenericUIConsole();
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private int traceLevel = 0; // 0=none, higher is a more verbose trace
    /**
     * Names of business objects already written during this run. It keeps each definition to one
     * write and stops recursive cycles.
     */
    private CxVector busObjProcessed = new CxVector();
    /**
     * Sent to the server with the pool query and echoed in the Compressed line.
     */
    private static boolean m_compress = true;
    private static String repositoryID = null;
    /**
     * Used for the start and end timestamps in console messages. It is fixed to the US locale so
     * the text does not depend on the host.
     */
    private DateFormat m_dateFormat = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL, Locale.US);


    /**
     * Writes busObjName and, before it, every business object its attributes refer to. A missing
     * top-level object exits with code 11 unless ignoreMissing is set.
     */
    private void printAllBusObjects(String busObjName, IReposSession reposSession, PrintWriter out, boolean ignoreMissing)
        throws UIExitException
    {
        IReposBusObjSpec busObjSpec = null;

        // each business object is written only once
        if (busObjProcessed.contains(busObjName))
            return;
        // The name is recorded before the spec is fetched, so a nested attribute that refers back
        // to an ancestor returns at once instead of recursing forever. A name that failed to load
        // is also never tried again.
        busObjProcessed.addElement(busObjName);

        try
        {
            busObjSpec = reposSession.IgetBusObjSpec(busObjName);
        }
        catch (ICxServerError ex)
        {
            if (ignoreMissing)
            {
                GenericUIConsole.printMessage(2, "Could not find business object - " + busObjName + ". ignoring...");
                return;
            }
            GenericUIConsole.printMessage(2, "Could not find business object - " + busObjName + ". Closing...");
            GenericUIConsole.exitSystem(11, "Could not find business object - " + busObjName + ". Closing...");
        }

        try
        {
            // write out the child business objects before their parent
            IReposBusObjSpecAttrEnumOperations attrs = busObjSpec.IgetAllAttributes();
            while (attrs.IhasMoreElements())
            {
                String attrType = attrs.InextElement().IattrType();
                // Any attribute type outside these basic type names is taken as the name of
                // another business object. Date and LongText are compared ignoring case, the
                // others exactly. An attribute typed as the object itself is skipped, so direct
                // self-reference does not recurse.
                if (!attrType.equals("Boolean") && !attrType.equals("Integer") && !attrType.equals("Float")
                    && !attrType.equals("Double") && !attrType.equals("String") && !attrType.equalsIgnoreCase("Date")
                    && !attrType.equalsIgnoreCase("LongText") && !attrType.equals(busObjName))
                {
                    // Children are looked up with ignoreMissing true, so a missing child is only
                    // logged. Because of the recursion, every child definition is written before
                    // its parent.
                    printAllBusObjects(attrType, reposSession, out, true);
                }
            }
            printBusObjSpec(busObjSpec, out);
        }
        catch (ICxServerError se)
        {
            GenericUIConsole.printMessage(2, "Encountered error from server: " + se.IerrorMessage);
            GenericUIConsole.exitSystem(-20, "Encountered error from server: " + se.IerrorMessage);
        }
    }

    /**
     * Resolves one "Type:Name" or bare "Name" entry and writes the matching entity, or reports
     * that none was found.
     */
    private void printEntity(String entityToPull, IReposSession reposSession, PrintWriter out) throws UIExitException
    {
        ////////////////////////////////////////////////////////////////
        IReposConnector nextConn = null;
        IReposBusObjSpec nextBusObjSpec = null;
        String entityType = null;
        ////////////////////////////////////////////////////////////////

        String entityName = null;
        // The type prefix ends at the first colon, so the name may itself hold colons.
        // "BusObj:Order" gives type "BusObj" and name "Order", and "Order" gives a null type.
        int separatorIndex = entityToPull.indexOf(':');
        if (separatorIndex != -1)
        {
            entityType = entityToPull.substring(0, separatorIndex);
            entityName = entityToPull.substring(separatorIndex + 1);
        }
        else
            entityName = entityToPull;

        // Pool names are only collected here. writeToOutput writes them in one section after every
        // named entity has been handled.
        if ("ConnectionPool".equalsIgnoreCase(entityType)) {
            m_poolNames.add(entityName);
            return;
        }

        // Collaboration
        // ---------------------------
        if (entityType == null || entityType.equalsIgnoreCase("Collaboration"))
        {
            IReposCollaboration collab = null;

            try
            {
                collab = reposSession.IgetCollaboration(entityName);
            }
            catch (ICxServerError ex)
            {
                collab = null;
            }

            if (collab != null)
            {
                GenericUIConsole.printMessage(2, "Writing out Collaboration Object \""+entityName+"\"");
                printCollaboration(collab, out, false);

                return;
            }
        }


        // Collaboration Template
        // ---------------------------
        if (entityType == null || entityType.equalsIgnoreCase("CollabTemplate"))
        {
            CollabId[] collabNames = null;
            try
            {
                collabNames = session.IgetAllCollabTemplateNames();
                for (int i = 0; i < collabNames.length; i++)
                {
                    // Template names match ignoring case, while relationship and map names must
                    // match exactly.
                    if (collabNames[i].name.equalsIgnoreCase(entityName) )
                    {
                        // specified a collaboration template
                        GenericUIConsole.printMessage(2, "Writing out Collaboration Template \""+entityName+"\"");
                        printCollaboration(session.IgetCollaborationTemplate(collabNames[i].name), out, true);

                        return;
                    }
                }
            } catch (ICwServerNullException e) {} catch (ICwServerException e) {}
        }

        // Connector
        if (entityType == null || entityType.equalsIgnoreCase("Connector"))
        {
            nextConn = null;

            try
            {
                nextConn = reposSession.IgetConnector(entityName);
            }
            catch (ICxServerError ex)
            {
                nextConn = null;
            }

            if (nextConn != null)
            {
                GenericUIConsole.printMessage(2, "Writing out Connector \""+entityName+"\"");
                printConnector(nextConn, out);

                return;
            }
        }
        
        // Business Object
        if (entityType == null || entityType.equalsIgnoreCase("BusObj"))
        {
            nextBusObjSpec = null;

            try
            {
                nextBusObjSpec = reposSession.IgetBusObjSpec(entityName);
            }
            catch (ICxServerError ex)
            {
                nextBusObjSpec = null;
            }
            if (nextBusObjSpec != null)
            {
                GenericUIConsole.printMessage(2, "Writing out Business Object \""+entityName+"\"");
                printAllBusObjects(entityName, reposSession, out, false);

                return;
            }
        }
        
        // Relationship
        if (entityType == null || entityType.equalsIgnoreCase("Relationship"))
        {
            try
            {
                RelationshipDefinitionInstanceAttributes[] rdefs;
                rdefs = reposSession.IgetRelationshipDefinitionDescriptions();

                for (int i = 0; i < rdefs.length; i++)
                {
                    if (rdefs[i].name.equals(entityName))
                    {
                        GenericUIConsole.printMessage(2, "Writing out Relationship Defintion \""+entityName+"\"");
                        printRelationship(rdefs[i], out);

                        return;
                    }
                }
            }
            catch (ICwServerNullException se) {} catch (ICxServerError e) {}
        }

        // Native Map
        if (entityType == null || entityType.equalsIgnoreCase("Map"))
        {
            try
            {
                NativeMapId[] mapNames = reposSession.IgetAllNativeMapNames();
                NativeMapWithState[] allMapDefs = reposSession.IgetAllNativeMapsWithState();

                // Each map's state is keyed by name. When the same name appears twice, the later
                // entry wins.
                Hashtable mapHash = new Hashtable();
                for (int i = 0; i < allMapDefs.length; i++)
                {
                    mapHash.put(allMapDefs[i].id.name, allMapDefs[i]);
                }

                for (int i=0;i < mapNames.length; i++)
                {
                    if (mapNames[i].name.equals(entityName))
                    {
                        // specified a native map definition
                        GenericUIConsole.printMessage(2, "Writing out Native Map Definition \""+entityName+"\"");

                        NativeMapWithState mapDefWithState = (NativeMapWithState)mapHash.get(mapNames[i].name);
                        // Maps with structure version "1.0.0" are written from their description.
                        // All other versions are written from the full definition.
                        if (mapDefWithState.id.structureVersion.equals("1.0.0"))
                        {
                            NativeMapInstanceAttributes nmd = null;
                            try
                            {
                                nmd = reposSession.IgetNativeMapDescription(mapNames[i]);
                            }
                            catch (ICwServerNullException ce)
                            {
                                // ignore
                            }
                            printNativeMap(nmd, mapDefWithState, out);
                        }
                        else
                        {
                            try
                            {
                                printNativeMap(session.IgetNativeMapDefinition(mapDefWithState.id), mapDefWithState, out);
                            } catch (ICwServerNullException e) {} catch (ICwServerException e) {}
                        }

                        return;
                    }
                }
            }
            catch (ICxServerError ex2)
            {
            }
          }

        // Project
        if (entityType == null || entityType.equalsIgnoreCase("Project"))
        {
            try
            {
                // A project that cannot be fetched falls through to the not-found message.
                IReposProject proj = reposSession.IgetProject(entityName);

                GenericUIConsole.printMessage(2, "Writing out Project Definition \""+entityName+"\"");
                printProject(reposSession, proj, out);

                return;
            }
            catch (ICwServerException ce)
            {
                // ignore
            }
        }

        // Wasn't found, or couldn't be classified.  Report Error
        GenericUIConsole.printMessage(2, "Entity \""+entityToPull+"\" is of indeterminate type or does not exists"+LINE_SEPARATOR);
    }

    /**
     * Header section. A null repositoryID is printed as "null" by string concatenation.
     */
    private void printMyInfo(PrintWriter out)
    {
        if (traceLevel > 3)
            GenericUIConsole.printMessage(2, "Printing header to output file");
        out.print("[ReposCopy]"+LINE_SEPARATOR);
        out.print("Version = 4.2.0" + LINE_SEPARATOR);
        out.print("RepositoryID = " + repositoryID + LINE_SEPARATOR);
        out.print("[End]" + LINE_SEPARATOR);
    }

    /**
     * Writes repository content to the output. If names of specific entities are given,
     * each of them is written out through printEntity; otherwise the whole repository
     * is written out.
     *
     * @param outputFile Name of file for output. If this is "STDOUT", the output is written
     *                   to the console output stream
     * @param namesAreInFile If true, entitiesToCopy is the name of a file that holds the names
     *                       of the entities to copy, one per line. Otherwise entitiesToCopy holds
     *                       the names separated by '+'
     * @param entitiesToCopy If null, we're copying the entire repository. Otherwise, it contains
     *                       the names of the entitites to copy. The names can be optionally prefixed
     *                       with the entity type and a colon. This prefix is used to resolve conflicts
     *                       between entities of the same name but different type (i.e.
     *                       BusObj:Order vs Map:Order). If the prefix is not present,
     *                       printEntity will try to determine the type by using the session
     *                       to determine the entity type
     *
     */

    protected void writeToOutput (String outputFile, boolean namesAreInFile, String entitiesToCopy)
        throws UIExitException
    {
        ////////////////////////////////////////////////////////////
        IReposCollaboration nextCollaboration = null;
        IReposConnector nextConnector = null;
        IReposBusObjSpec nextBusObjSpec = null;
        ////////////////////////////////////////////////////////////

        OutputStream fout = null;
        OutputStreamWriter fOutWriter = null;
        PrintWriter out;

        int i;

        // if the user specified that we generate random default values during output file dump
        if (genDefaultVals)
        {
            GenericUIConsole.printMessage(2, "UpgradeTool will generate random default values during output.");
            rand = new Random();
        }

        // check to see if we can write out to the output location
        try
        {
            if (traceLevel > 3)
            GenericUIConsole.printMessage(2, "Opening output file \"" + outputFile + "\"");
            // "STDOUT" is matched ignoring case. A file is written as UTF-8, while the console
            // stream uses the PrintWriter's default encoding.
            if (outputFile.equalsIgnoreCase("STDOUT"))
            {
                fout = GenericUIConsole.GetOutputStream();
            }
            else
            {
                fOutWriter = new OutputStreamWriter(new FileOutputStream(outputFile), "UTF8");
            }
        }
        catch (IOException ioe)
        {
            GenericUIConsole.printMessage(2, "Unable to open output file \"" + outputFile + "\",  reason: " + ioe.toString());
            // When the output cannot be opened, the method returns without exiting and writes
            // nothing.
            return;
        }
        catch (java.lang.SecurityException sece)
        {
            GenericUIConsole.printMessage(2, "Unable to open output file \"" + outputFile + "\",  reason: " + sece.toString());
            return;
        }

        if (fout != null)
        {
            out = new PrintWriter(fout);
        }
        else
        {
            out = new PrintWriter(fOutWriter);
        }

        try
        {
            // print my info
            printMyInfo(out);
            Date date = new Date();

            GenericUIConsole.printMessage(2, "Begin reading from repository at: " + m_dateFormat.format(date));

            // copy only the named entities if any were given
            if (entitiesToCopy != null)
            {
                if (namesAreInFile == false)
                {
                    // '+' separates names, and empty tokens between repeated '+' are skipped.
                    // "BusObj:Order+Map:Order" gives two entities.
                    StringTokenizer st = new StringTokenizer(entitiesToCopy, "+", false);

                    while (st.hasMoreTokens())
                    {
                        String nextTokenStr = new String(st.nextToken());
                        printEntity(nextTokenStr, session, out);
                    }
                }
                else
                {
                    String nextToken = null;

                    try
                    {
                        BufferedReader bfr = new BufferedReader(new FileReader(entitiesToCopy));

                        // Each line is one entity name, used as read without trimming.
                        nextToken = bfr.readLine();

                        while(nextToken != null)
                        {
                            printEntity(nextToken, session, out);
                            nextToken = bfr.readLine();
                        }
                    }
                    catch (FileNotFoundException fnfe)
                    {
                        GenericUIConsole.printMessage(2, "Specified file "+entitiesToCopy+" was not found");
                        GenericUIConsole.exitSystem(12, "Specified file "+entitiesToCopy+" was not found");
                    }
                    catch (IOException ioe)
                    {
                        GenericUIConsole.printMessage(2, "Error reading file "+entitiesToCopy);
                        GenericUIConsole.printMessage(2, ioe.getLocalizedMessage());
                        GenericUIConsole.exitSystem(13, "Error reading file "+entitiesToCopy);
                    }
                }
                
                // Pool names gathered from every entity in the list are written together in one
                // section after the list.
                if (!m_poolNames.isEmpty()) {
                    printDBConnectionPools(m_poolNames, session, out);
                }
                out.flush();
                out.close();
                // Exit code 0 ends a named copy. The full-repository dump below is for when no
                // names were given.
                GenericUIConsole.exitSystem(0);
            }

            // Bus Object Specs ----------------
            IReposBusObjSpecEnumOperations rcboi = session.IgetAllBusObjSpecs();
            // Full dump order: business objects, collaboration templates, collaborations,
            // connectors, schedules, relationships, global defaults, native maps, projects,
            // connection pools, benchmarks. The dots go to System.out as progress marks and are
            // separate from the output, even when the output is the console.
            while (rcboi.IhasMoreElements() == true)
            {
            	System.out.print(".");
            	System.out.flush();
                nextBusObjSpec = rcboi.InextElement();
                printBusObjSpec(nextBusObjSpec, out);
            }

            // separate for legibility's sake
            out.print(LINE_SEPARATOR);


            // Collaboration Templates ---------
            IReposCollTemplateEnumOperations cti = session.IgetCollaborationTemplates(false);
            while (cti.IhasMoreElements())
            {
            	System.out.print(".");
            	System.out.flush();

                printCollaboration(cti.InextElement(), out, true);
            }

            // separate for legibility's sake
            out.print(LINE_SEPARATOR);
            
            IReposCollabEnumOperations collabi = session.IgetAllCollaborations();
            while (collabi.IhasMoreElements())
            {
            	System.out.print(".");
            	System.out.flush();
                nextCollaboration = collabi.InextElement();

                printCollaboration(nextCollaboration, out, false);
            }

            // separate for legibility's sake
            out.print(LINE_SEPARATOR);


            // Connectors ----------------------
            IReposConnectorEnumOperations conni = session.IgetAllConnectors();
            while (conni.IhasMoreElements())
            {
            	System.out.print(".");
            	System.out.flush();
                nextConnector = conni.InextElement();

                printConnector(nextConnector, out);
            }

            // separate for legibility's sake
            out.print(LINE_SEPARATOR);


            // Schedule Entries (Jobs) ------------------
            ScheduleEntryDef[] jobs = null;

            try
            {
                // A schedule failure exits with -21 for a server error and -105 for a null error.
                // Past this point, jobs holds the fetched schedules.
                jobs = session.IgetJobScheduler().IgetAllSchedules();
            }
            catch (ICwServerException ce) 
            {
                String errorMessage = LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + ce.IerrorMessage;
                GenericUIConsole.printMessage(2, errorMessage);
                undo();
                GenericUIConsole.exitSystem(-21, errorMessage);
            }
            catch (ICwServerNullException ne)
            {
                String errorMessage = LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + ne.IerrorMessage;
                GenericUIConsole.printMessage(2, errorMessage);
                undo();
                GenericUIConsole.exitSystem(-105, errorMessage);
            }


            for (i = 0; i < jobs.length; i++)
            {
            	System.out.print(".");
            	System.out.flush();

                printScheduleEntries(jobs[i], out);
            }

            Date date1= new Date();
            out.print(LINE_SEPARATOR);


            // Relationship Definitions -----------------
            RelationshipDefinitionInstanceAttributes[] rdefs;

            rdefs = session.IgetRelationshipDefinitionDescriptions();

            for (i = 0; i < rdefs.length; i++)
            {
            	System.out.print(".");
            	System.out.flush();
                printRelationship(rdefs[i], out);
            }

            // separate for legibility
            out.print(LINE_SEPARATOR);

            // Global Defaults ------------------------
            if (traceLevel > 3)
            GenericUIConsole.printMessage(2, "Printing System glodal defaults");
            IReposRelationshipDefinitionGlobalDefaults gloDef;
            gloDef = session.IgetExistingRelationshipGlobalDefaults(false);

            // if a global defalults info exists, print that out
            if (gloDef.IcheckGlobalDefaultExists())
            {
                printRelationshipGlobalDefaults(gloDef, out);
                // separate for legibility's sake
                out.print(LINE_SEPARATOR);
            }


            // Native Maps -----------------------------
            if (traceLevel > 3)
                GenericUIConsole.printMessage(2, "Printing Native maps to output file");
            NativeMapId[] mapNames = session.IgetAllNativeMapNames();
            NativeMapWithState[] allMapDefs = session.IgetAllNativeMapsWithState();

            Hashtable mapHash = new Hashtable();
            for (i = 0; i < allMapDefs.length; i++)
            {
                mapHash.put(allMapDefs[i].id.name, allMapDefs[i]);
            }

            for (i = 0; i < mapNames.length; i++)
            {
            	System.out.print(".");
            	System.out.flush();
            	NativeMapWithState mapDefWithState = (NativeMapWithState)mapHash.get(mapNames[i].name);
                if (mapDefWithState.id.structureVersion.equals("1.0.0"))
                {
                    NativeMapInstanceAttributes nmd = session.IgetNativeMapDescription(mapNames[i]);
                    printNativeMap(nmd, mapDefWithState, out);
                }
                else
                {
                    printNativeMap(session.IgetNativeMapDefinition(mapDefWithState.id), mapDefWithState, out);
                }
            }

            if (traceLevel > 3)
                GenericUIConsole.printMessage(2, "Printing Projects");


	        // Projects --------------------------------
            String[] projects = session.IgetAllProjectNames();
            for (i = 0; i < projects.length; i++)
            {
            	System.out.print(".");
            	System.out.flush();
            	IReposProject nextProj = session.IgetProject(projects[i]);
                printProject(session, nextProj, out);
            }

            // Connection Cache
            if (traceLevel > 3)
                System.out.println("Printing DB Connection Cache");

            // A null name set writes the whole connection cache rather than chosen pools.
            printDBConnectionPools(null, session, out);
            out.print(LINE_SEPARATOR);

            // separate for legibility's sake
            out.print(LINE_SEPARATOR);


			        // Benchmarks ---------------------------
            IReposBenchmark benchSession = session.IgetBenchmark();
            BenchConfig[] benchMarkConfigs = benchSession.IgetAllBenchMarks();
            for (i = 0; i < benchMarkConfigs.length; i++)
            {
                System.out.print(".");
                System.out.flush();
                              
                printBenchmark(benchSession, benchMarkConfigs[i], out);
            }
            out.print(LINE_SEPARATOR);

	    Date date3= new Date();
	    GenericUIConsole.printMessage(2, LINE_SEPARATOR + LINE_SEPARATOR +   "Completed reading from repository at: " + m_dateFormat.format(date3));

	    out.flush();

        }

	catch (ICxServerError se)
        {
            // Exit codes tell the failures apart: -22 for ICxServerError, -23 for
            // ICwServerException, -107 for ICwServerNullException. Each is preceded by undo().
            String errorMessage = LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + se.IerrorMessage;
            GenericUIConsole.printMessage(2, errorMessage);
            undo();
            GenericUIConsole.exitSystem(-22, errorMessage);
            return;
        }
        catch (ICwServerException ce)
        {
            String errorMessage = LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + ce.IerrorMessage;
            GenericUIConsole.printMessage(2, errorMessage);
            undo();
            GenericUIConsole.exitSystem(-23, errorMessage);
            return;
        }
        catch (ICwServerNullException ne)
        {
            String errorMessage = LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + ne.IerrorMessage;
            GenericUIConsole.printMessage(2, errorMessage);
            undo();
            GenericUIConsole.exitSystem(-107, errorMessage);
            return;
        }
    }
    
    /**
     * Names collected from "ConnectionPool:" entries. The set drops duplicates and does not keep
     * their order.
     */
    private HashSet m_poolNames = new HashSet();

    /**
     * Always writes a [ConnectionPool] ... [End] section, even when the server returns nothing or
     * the request fails. The Compressed, Checksum and blob lines appear only when a result comes
     * back. A null namesSet asks for the whole connection cache instead of named pools.
     */
    private void printDBConnectionPools(Set namesSet, IReposSession session, PrintWriter out)
    {
        out.print(LINE_SEPARATOR + "[ConnectionPool]" + LINE_SEPARATOR);
        try {
            
            StringBuffer query = new StringBuffer();
            // For names {"P1"} the query is an XML declaration, then <RuntimeEntitiesQuery>, then
            // <UserConnectionPoolQuery name="P1"/>, then the closing tag.
            query.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            query.append("<RuntimeEntitiesQuery>\n");
            if (namesSet != null) {
                
                for (Iterator iter = namesSet.iterator(); iter.hasNext();) {
                    query.append("<UserConnectionPoolQuery name=\"");
                    String name = (String)iter.next();
                    // escape the name so it stays a single attribute value
                    if (name != null) {
                        // "&" is replaced first so that the entities added by the later
                        // replacements are not escaped a second time. For example, a"b becomes
                        // a&quot;b.
                        name = name.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
                    }
                    query.append(name);
                    query.append("\"/>\n");
                }
                
            } else {
                query.append("<UserConnectionCacheQuery/>\n");
            }
            query.append("</RuntimeEntitiesQuery>");
            
            // The same m_compress flag is passed to the server and recorded in the Compressed
            // line, so a reader knows how to treat the blob.
            String poolCache = session.IgetReposCopyRuntimeEntityConfig(query.toString(), m_compress);
            
            if (!isNull(poolCache)) {
                out.print("Compressed = ");
                out.print(m_compress ? "TRUE" : " FALSE");
                out.print(LINE_SEPARATOR);
                
                out.print("Checksum = ");
                out.print(Long.toString(computeCheckSum(poolCache)));
                out.print(LINE_SEPARATOR);
               
                out.print("[BeginBlob]" + LINE_SEPARATOR);
                out.print(poolCache);
                out.print("[EndBlob]" + LINE_SEPARATOR);
            }
        } catch (ICwServerException ex) {
            // A failure is only reported on the console, and the section is still closed with
            // [End].
            System.out.println("Unable to retrieve connection cache information from the repository: " + ex.getMessage());
        }
        out.print("[End]" + LINE_SEPARATOR);
    }
}
