package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Scheduling.ScheduleEvent;
import PrineVel.TimerServices.Recurrence;
import PrideTia.ColumnSpecification;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.IReposSession;
import PrideTia.ITimerEvent;
import PrideTia.RoleBOAttr;
import PrideTia.ScheduleEntryDef;

import Utilities.UIConsole.Console;
import Utilities.UIConsole.GenericUIConsole;
import Utilities.UIConsole.UIExitException;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.omg.CORBA.SystemException;

/**
 * Reads a sectioned text file in which each section ends with an "[End]" line. When converting is
 * true it writes a 4.2.0 file to conversionOutStream instead of adding schedule entries through
 * the session.
 */
public class UpgradeTool
{
    private int currentLineNumber = 1;
    private CxVector objectsAdded = new CxVector();
    private IReposSession session;
    private String inFileVersion = null;
    private String inFileRepositoryID = null;
    private boolean converting = false;
    private PrintWriter conversionOutStream;

    private static Console GenericUIConsole = new GenericUIConsole();

    /**
     * Used for every line written, including the converted file, so that file ends its lines the
     * way the host does.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private int traceLevel = 0;
    /**
     * Pattern for dates in files older than 4.2.0.
     */
    private SimpleDateFormat m_dateFormat_old_version = new SimpleDateFormat("EEE MMM d hh:mm:ss z yyyy");
    /**
     * The fixed US locale means day and month names in 4.2.0 files are parsed the same way
     * whatever the host's locale.
     */
    private DateFormat m_dateFormat = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL, Locale.US);

    /**
     * Reads a collaboration container's name line and skips its body, including nested sections,
     * up to the matching "[End]". Nothing is added or written for it.
     */
    private void readCollabContainer(BufferedReader in) throws UIExitException
    {
        String collabContName = null;
        StringTokenizer st = null;
        String token;
        boolean nonConverting = false;

        // Starts at 1 for the container's own section. Every other bracketed token opens a nested
        // section and raises the count, and every "[End]" lowers it. The loop stops when the count
        // returns to 0. Anything not in brackets is skipped.
        int nestCount = 1;
        try
        {
            st = readLine(in);
            token = getTrimmedToken(st);    // skip the field name
            // The container name is the rest of the line after the field name.
            collabContName = getTillEndOfLine(st);
            GenericUIConsole.printMessage(2, "Collaboration Container \"" + collabContName + "\"");
            while(nonConverting == false)
            {   // Loop till we reach the ending "[End]"
                // A new line is read only once the current one has no tokens left, so each of
                // several tokens on one line is checked.
                if ( st.hasMoreElements() == false )
                {
                    st = readLine(in);
                }
                String token2 = getTrimmedToken(st);
                if(token2.startsWith("["))    // start new container entry, if any
                {
                    if(token2.equalsIgnoreCase("[end]"))
                    {
                        nestCount--;
                        if(nestCount == 0) nonConverting = true;
                    }
                    else nestCount++;
                }
                else {}          // ignore
            }
        }
        catch(NoSuchElementException e)
        {
            // Running out of tokens counts as an unexpected end of file, and the work is undone
            // before exiting.
            GenericUIConsole.printMessage(2, "Unexpected END of file encountered");
            undo();
            GenericUIConsole.exitSystem(-1, "Unexpected END of file encountered");
        }
    }

    /**
     * Reads the info section up to its "[End]", recording the version and repository ID. When
     * converting, it writes the 4.2.0 version line and the end marker.
     */
    private void readMyInfo(BufferedReader in, String inFile, String outFile) throws UIExitException
    {

        boolean nonConverting = false;
        String token = null;

        // Cleared so that a file without a RepositoryID line leaves it null rather than keeping
        // the value from an earlier read.
        inFileRepositoryID = null;

        while(nonConverting == false)
        {
            StringTokenizer st = readLine(in);
            // Every reader here treats a null line as an unexpected end of file, undoing the work
            // and exiting with -1.
            if(st == null)
            {
                GenericUIConsole.printMessage(2, LINE_SEPARATOR + "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
                undo();
                GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
            }
            token = getTrimmedToken(st);
            if(token.startsWith("["))    // start new container entry, if any
            {
                // The brackets are stripped before comparing, so "[End]" and "[end]" both match
                // "end". The other readers compare the whole trimmed token with "[End]" instead.
                StringTokenizer token2T = new StringTokenizer(token, "[] ", false);
                token = token2T.nextToken();
                if(token.equalsIgnoreCase("end"))
                {
                    // When converting, the closing marker is copied so the section is also closed
                    // in the output.
                    if(converting)
                    {
                        conversionOutStream.print("[End]" + LINE_SEPARATOR);
                    }
                    nonConverting = true;
                }
                else
                {
                    // ignore
                }
            }
            else if(token.equalsIgnoreCase("version"))
            {
                // readScheduleEntries chooses its date format from this value, so the info section
                // has to be read before any schedule entry.
                inFileVersion = getTillEndOfLine(st);
                if(converting)
                {
                    // Only 1.0.0 and 1.0.1 can be converted. The output gets a 4.2.0 version line
                    // in place of the original, while the RepositoryID below is only recorded.
                    if(inFileVersion.compareTo("1.0.0") != 0 &&
                            inFileVersion.compareTo("1.0.1") != 0)
                    {
                        GenericUIConsole.printMessage(2, "Can only convert files with version numbers 1.0.0, 1.0.1");
                        GenericUIConsole.exitSystem(-1, "Can only convert files with version numbers 1.0.0, 1.0.1");
                    }
                    GenericUIConsole.printMessage(2, "Converting file " + inFile +
                            " from version " + inFileVersion + " to version " + "4.2.0" +
                            ". Resulting file is " + outFile);
                    conversionOutStream.print("Version = 4.2.0" + LINE_SEPARATOR);
                }
            }
            else if(token.equalsIgnoreCase("RepositoryID"))
            {
                inFileRepositoryID = getTillEndOfLine(st);
            }
        }

    }

    /**
     * Reads one schedule entry up to its "[End]" and builds its timer event from the fields
     * collected.
     */
    private void readScheduleEntries(BufferedReader theScheduleIn) throws UIExitException
    {
        StringTokenizer st = null;
        ScheduleEntryDef scheduleDef = new ScheduleEntryDef();
        String token = null;
        int action = 0;
        ITimerEvent timerEvent = null;
        Recurrence recurrence = null;

        String initialDate = null;
        String nextOccurrence = null;

        int recurrenceType = 0;
        int recurrencePeriod = 0;
        int recurrenceWeeks = 0;
        boolean hasUserComments = false;

        if(traceLevel > 2)
            GenericUIConsole.printMessage(2, "Loading schedule Entries");
        try
        {
            // The first five lines of an entry must be Id, ComponentType, ComponentName,
            // ComponentVersion and Status, in that order. Any other first word is a syntax error.
            // After them the remaining fields may come in any order until [End].
            st = readLine(theScheduleIn);  // line "Id = xxx"
            if(st == null)
            {
                GenericUIConsole.printMessage(2, LINE_SEPARATOR +
                        "Unexpected end of file encountered" + LINE_SEPARATOR);
                undo();
                GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
            }
            token = getTrimmedToken(st);
            if( !token.equalsIgnoreCase("id") )
            {
                genSyntaxError(theScheduleIn, "The first field in a schedule must be its ID");
            }
            token = getTillEndOfLine(st);  // in Server unique ID for a schedule entry
            if( token == null )
            {
                genSyntaxError(theScheduleIn, "Null ID encountered");
            }
            scheduleDef.id = Integer.valueOf(token);

            st = readLine(theScheduleIn);  // line "ComponentType"
            if(st == null)
            {
                GenericUIConsole.printMessage(2, LINE_SEPARATOR +
                        "Unexpected end of file encountered" + LINE_SEPARATOR);
                undo();
                GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Unexpected end of file encountered"
                        + LINE_SEPARATOR);
            }
            token = getTrimmedToken(st);
            if( !token.equalsIgnoreCase("componenttype") )
            {
                genSyntaxError(theScheduleIn, "The second field in a schedule must be the component type");
            }
            token = getTillEndOfLine(st);  // component type Object/Collab, etc
            if( token == null )
            {
                genSyntaxError(theScheduleIn, "Null Component Type encountered");
            }
            scheduleDef.componentType = Integer.valueOf(token);

            st = readLine(theScheduleIn);  // line "ComponentName"
            if(st == null)
            {
                GenericUIConsole.printMessage(2, LINE_SEPARATOR +
                        "Unexpected end of file encountered" + LINE_SEPARATOR);
                undo();
                GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
            }
            token = getTrimmedToken(st);
            if( !token.equalsIgnoreCase("componentname") )
            {
                genSyntaxError(theScheduleIn, "The third field in a schedule must be the component name");
            }
            token = getTillEndOfLine(st);  // component name
            if( token == null )
            {
                genSyntaxError(theScheduleIn, "Null Component Name encountered");
            }
            scheduleDef.componentName = token;

            st = readLine(theScheduleIn);  // line "ComponentVersion"
            if(st == null)
            {
                GenericUIConsole.printMessage(2, LINE_SEPARATOR +
                        "Unexpected end of file encountered" + LINE_SEPARATOR);
                undo();
                GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
            }
            token = getTrimmedToken(st);
            if( !token.equalsIgnoreCase("componentversion") )
            {
                genSyntaxError(theScheduleIn, "The fourth field in a schedule must be the version");
            }
            token = getTillEndOfLine(st);  // ComponentVersion
            // ComponentVersion is the one header field stored without a null check.
            scheduleDef.componentVersion = token;

            st = readLine(theScheduleIn);  // line "Status"
            if(st == null)
            {
                GenericUIConsole.printMessage(2, LINE_SEPARATOR +
                        "Unexpected end of file encountered" + LINE_SEPARATOR);
                undo();
                GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
            }
            token = getTrimmedToken(st);
            if( !token.equalsIgnoreCase("status") )
            {
                genSyntaxError(theScheduleIn, "The fifth field in a schedule must be the status");
            }
            token = getTillEndOfLine(st);
            if( token == null )
            {
                genSyntaxError(theScheduleIn, "Null status encountered, true or false is expected");
            }
            scheduleDef.status = (new Integer(token)).intValue();


            GenericUIConsole.printMessage(2, "Schedule \"" + scheduleDef.componentName + ", " +
                    "ID=" + scheduleDef.id + "\"");
            boolean moreRead = true;
            while(moreRead)
            {   // while there are more fields in this schedule entry
                st = readLine(theScheduleIn);
                if(st == null)
                {
                    GenericUIConsole.printMessage(2, LINE_SEPARATOR +
                            "Unexpected end of file encountered" + LINE_SEPARATOR);
                    undo();
                    GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Unexpected end of file encountered" +
                            LINE_SEPARATOR);
                }
                token = getTrimmedToken(st);
                if( token.equalsIgnoreCase("[end]") )
                {   // reach the end of a schedule entry
                    moreRead = false;
                    // Any recurrence field that the entry leaves out keeps its default of 0.
                    recurrence = new Recurrence(recurrenceType, recurrenceWeeks, recurrencePeriod);
                    try
                    {
                        // A timer event is requested from the session for every entry, even in
                        // conversion mode.
                        timerEvent = session.IgetJobScheduler().IgetTimerEvent();
                    }
                    catch (ICwServerNullException tye)
                    {
                        GenericUIConsole.printMessage(2, LINE_SEPARATOR + "Line " +
                                (currentLineNumber - 1) + " Server error: " + tye.IerrorMessage);
                        undo();
                        GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Line " + (currentLineNumber-1) + " Server error: " +
                                tye.IerrorMessage);
                    }
                    catch (ICwServerException tye)
                    {
                        GenericUIConsole.printMessage(2, LINE_SEPARATOR + "Line " +
                                (currentLineNumber - 1) + " Server error: " + tye.IerrorMessage);
                        undo();
                        GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Line " + (currentLineNumber-1) + " Server error: " +
                                tye.IerrorMessage);
                    }
                    // The date format depends on the file version, and the versions are compared
                    // as strings, so the order is lexicographic. "1.0.1" sorts before "4.2.0" and
                    // uses the old pattern, but "10.0.0" would also sort before "4.2.0".
                    // InitialDate and NextOccurrence must both have appeared before [End], since
                    // both are parsed here.
                    if(inFileVersion.compareTo("4.2.0") < 0)
                    {
                        timerEvent.IsetInitialDate(ScheduleEvent.getDateDef(m_dateFormat_old_version.parse(initialDate)));
                        timerEvent.IsetNextOccurrence(ScheduleEvent.getDateDef(m_dateFormat_old_version.parse(nextOccurrence)));
                    }
                    else
                    {
                        timerEvent.IsetInitialDate(ScheduleEvent.getDateDef(m_dateFormat.parse(initialDate)));
                        timerEvent.IsetNextOccurrence(ScheduleEvent.getDateDef(m_dateFormat.parse(nextOccurrence)));
                    }
                    timerEvent.IsetRecurrencePeriod(recurrencePeriod);
                    timerEvent.IsetRecurrenceType(recurrenceType);
                    timerEvent.IsetRecurrenceWeeks(recurrenceWeeks);
                    timerEvent.IsetAction(action);
                    scheduleDef.event = timerEvent;
                    // An entry without a UserComments field fails the whole run: the work is
                    // undone and the tool exits.
                    if(hasUserComments == true)
                    {
                    }
                    else  // missing UserComments
                    {
                        GenericUIConsole.printMessage(2, LINE_SEPARATOR +
                                "Missing event in the schedule entry." + LINE_SEPARATOR);
                        undo();
                        GenericUIConsole.exitSystem(-1, LINE_SEPARATOR +
                                "Missing event in the schedule entry." + LINE_SEPARATOR);
                    }
                }
                else if(token.equalsIgnoreCase("action"))
                {
                    token = getTillEndOfLine(st);
                    action = Integer.parseInt(token);
                }
                else if(token.equalsIgnoreCase("initialdate"))
                {
                    token = getTillEndOfLine(st);
                    initialDate = token;
                }
                else if(token.equalsIgnoreCase("nextoccurrence"))
                {
                    token = getTillEndOfLine(st);
                    nextOccurrence = token;
                }
                else if(token.equalsIgnoreCase("recurrencetype"))
                {
                    token = getTillEndOfLine(st);
                    recurrenceType = Integer.parseInt(token);
                }
                else if(token.equalsIgnoreCase("recurrenceperiod"))
                {
                    token = getTillEndOfLine(st);
                    recurrencePeriod = Integer.parseInt(token);
                }
                else if(token.equalsIgnoreCase("recurrencenumweeks"))
                {
                    token = getTillEndOfLine(st);
                    recurrenceWeeks = Integer.parseInt(token);
                }
                else if(token.equalsIgnoreCase("usercomments"))
                {
                    token = getTillEndOfLine(st);  // user comments
                    scheduleDef.userComments = token;
                    hasUserComments = true;
                }
                else
                {
                    genSyntaxError(theScheduleIn, "Unknown field name \"" + token + "\" encountered.");
                }
            } // end of while moreread
            // In conversion mode schedule entries are only parsed. They are neither sent to the
            // server nor written to the output here.
            if (converting == false)
            {
                session.IgetJobScheduler().IaddScheduleEntry(scheduleDef);
                // Each entry added to the server is also recorded, in the order added.
                objectsAdded.addElement(scheduleDef);
            }
        }
        catch (ParseException pe)
        {
            GenericUIConsole.printMessage(2, LINE_SEPARATOR + "Line " + (currentLineNumber - 1) +
                    "ParseException: " + pe.toString());
            undo();
            GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Line " + (currentLineNumber-1) +
                    "ParseException: " + pe.toString());
        }
        catch (ICwServerException se)
        {
            GenericUIConsole.printMessage(2, LINE_SEPARATOR + "Line " + (currentLineNumber-1) +
                    " Server error: " + se.IerrorMessage);
            undo();
            GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Line " + (currentLineNumber-1) + " Server error: " +
                    se.IerrorMessage);
        }
        catch (SystemException e)
        {
            GenericUIConsole.printMessage(2, "ORB error: " + e.toString());
            undo();
            GenericUIConsole.exitSystem(-1, "ORB error: " + e.toString());
        }
        catch (NoSuchElementException e)
        {
            GenericUIConsole.printMessage(2, LINE_SEPARATOR +
                    "Unexpected end of file encountered" + LINE_SEPARATOR);
            undo();
            GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Unexpected end of file encountered" +
                    LINE_SEPARATOR);
        }
    }


    /**
     * Reads one role attribute from its Name line up to its "[End]". It returns a RoleBOAttr, or
     * null when converting.
     */
    private RoleBOAttr readRoleAttribute(BufferedReader in) throws UIExitException
    {
        StringTokenizer st = null;
        String token = null;

        String roleAttrName = null;
        String colName = null;
        String colType = null;
        String colLength = null;
        // Defaults to true, and stays true when the IsKey line has no value.
        boolean isKey = true;
        int colLen = -1;


        try
        {
            st = readLine(in);  // line "name"
            if (st == null)
            {
                GenericUIConsole.printMessage(2, LINE_SEPARATOR +
                        "Unexpected end of file encountered" + LINE_SEPARATOR);
                undo();
                GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
            }
            token = getTrimmedToken(st);
            if (!token.equalsIgnoreCase("name"))
            {
                genSyntaxError(in, "The first field in a role attribute definition must be its name");
            }
            token = getTillEndOfLine(st);
            if (token == null)
            {
                genSyntaxError(in, "Null role attribute name encountered");
            }
            roleAttrName = token;
            if (converting)
            {
                // Converted role attribute lines are indented with two tabs.
                conversionOutStream.print("\t\tName = " + roleAttrName +
                        LINE_SEPARATOR);
            }
            boolean moreRead = true;
            while(moreRead)
            {
                st = readLine(in);
                if (st == null)
                {
                    GenericUIConsole.printMessage(2, LINE_SEPARATOR +
                            "Unexpected end of file encountered" + LINE_SEPARATOR);
                    undo();
                    GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Unexpected end of file encountered" +
                            LINE_SEPARATOR);
                }
                token = getTrimmedToken(st);
                if (token.equalsIgnoreCase("iskey"))
                {
                    token = getTillEndOfLine(st);  // is key true/false
                    if (token == null)
                    {
                        isKey = true;
                    }
                    else
                    {
                        // Only "true", in any case, gives true. Any other text, such as "yes" or
                        // "1", gives false.
                        isKey = (new Boolean(token)).booleanValue();
                    }
                    if (converting)
                    {
                        // The parsed value is written, so "TRUE" or a value-less IsKey line
                        // becomes "true" in the output.
                        conversionOutStream.print("\t\tIsKey = " + isKey +
                                LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("ColumnName"))
                {
                    token= getTillEndOfLine(st);
                    colName = token;
                    if (converting)
                    {
                        conversionOutStream.print("\t\tColumnName = " + colName +
                                        LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("ColumnDataType"))
                {
                    token= getTillEndOfLine(st);
                    colType = token;
                    if (converting)
                    {
                        conversionOutStream.print("\t\tColumnDataType = " + colType +
                                                    LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("ColumnLength"))
                {
                    token= getTillEndOfLine(st);
                    colLength = token;
                    // If a later ColumnLength fails to parse, colLen keeps the value from an
                    // earlier one. The raw text is still copied to the output when converting.
                    try
                    {
                        colLen = Integer.parseInt(colLength);
                    }
                    catch (NumberFormatException nfe)
                    {
                        //This Exception is ignored as colLen was set to -1
                        //as default value for the case where the field is optional
                        //and not present
                    }
                    if (converting)
                    {
                        conversionOutStream.print("\t\tColumnLength = " + colLength +
                                                    LINE_SEPARATOR);
                    }
                }
                else if( token.equalsIgnoreCase("[End]") )
                {   // reach the end of this role attribute
                    moreRead = false;
                }
                else
                {  // wrong token
                    genSyntaxError(in, "Invalid token " + token + " encountered for role attribute " +
                            roleAttrName);
                }
            }
            // In conversion mode the fields were already written as they were read, so no object
            // is built and null is returned.
            if(converting == false)
            {   // create the role attribute
                return new RoleBOAttr(roleAttrName, isKey,
                        new ColumnSpecification(colName, colType, colLen));
            }
        }
        catch (SystemException e)
        {
            GenericUIConsole.printMessage(2, "ORB error: " + e.toString());
            undo();
            GenericUIConsole.exitSystem(-1, "ORB error: " + e.toString());
        }
        catch (NoSuchElementException e)
        {
            GenericUIConsole.printMessage(2, LINE_SEPARATOR +
                    "Unexpected end of file encountered" + LINE_SEPARATOR);
            undo();
            GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Unexpected end of file encountered" +
                    LINE_SEPARATOR);
        }
        // Returned in conversion mode.
        return null;
    }


}
