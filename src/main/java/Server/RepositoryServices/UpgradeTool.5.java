package Server.RepositoryServices;

import PrineVel.CxVector;
import PrideTia.ICxServerError;
import PrideTia.IReposConnMapping;
import PrideTia.IReposConnector;
import PrideTia.IReposProject;
import PrideTia.IReposSession;
import PrideTia.NativeMapDLMParmInfo;
import PrideTia.ProjElementId;

import Utilities.UIConsole.Console;
import Utilities.UIConsole.GenericUIConsole;
import Utilities.UIConsole.UIExitException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.zip.CRC32;

import org.omg.CORBA.SystemException;

public class UpgradeTool {
    private int currentLineNumber = 1;
    /**
     * When true, parsed sections are written to conversionOutStream instead of being applied
     * through repository calls.
     */
    private boolean converting = false;
    private PrintWriter conversionOutStream;
    /**
     * Encoding used to turn blob content into bytes for the CRC32 checksum.
     */
    private String characterEncoding;
    private static Console GenericUIConsole = new GenericUIConsole();
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private int traceLevel = 0;
    private StringBuffer projectHolder = new StringBuffer();
    private static boolean m_deep = false;

    /**
     * Name, BODName and BODVersion are omitted when null; IsInput and Position are always written.
     */
    private void printDlmParm(NativeMapDLMParmInfo parm, PrintWriter out) {
        out.print("\t\t[Parameter]" + LINE_SEPARATOR);
        if (!isNull(parm.parmName)) {
            out.print("\t\tName = " + parm.parmName + LINE_SEPARATOR);
        }
        out.print("\t\tIsInput = " + parm.isInput + LINE_SEPARATOR);
        out.print("\t\tPosition = " + parm.position + LINE_SEPARATOR);
        if (!isNull(parm.parmType.name)) {
            out.print("\t\tBODName = " + parm.parmType.name + LINE_SEPARATOR);
        }
        if (!isNull(parm.parmType.version)) {
            out.print("\t\tBODVersion = " + parm.parmType.version + LINE_SEPARATOR);
        }
        out.print("\t\t[End]" + LINE_SEPARATOR);
    }

    /**
     * Prints the given project in the interchange format. In deep mode the
     * project's elements are printed as well.
     * 
     * @param session
     *            current session
     * @param project
     *            the project to print
     * @param out
     *            where the output is written
     * @exception UIExitException
     */
    private void printProject(IReposSession session, IReposProject project, PrintWriter out) throws UIExitException {
        // projectHolder is a reused instance buffer. It must be cleared here, or the text of the
        // previous project would be printed again.
        projectHolder.setLength(0);
        projectHolder.append("[ProjectDefinition]" + LINE_SEPARATOR);
        projectHolder.append("Name = " + project.IgetName() + LINE_SEPARATOR);
        projectHolder.append("StructureVersion = " + project.IgetStructureVersion() + LINE_SEPARATOR);
        String strPrjDoc = project.IgetContent();

        if (!isNull(strPrjDoc)) {
            // The checksum is computed over exactly the text written between [BeginBlob] and
            // [EndBlob]. The separators added around the blob are whitespace and are ignored by
            // computeCheckSum.
            projectHolder.append("Checksum = " + Long.toString(computeCheckSum(strPrjDoc)) + LINE_SEPARATOR);
            projectHolder.append("[BeginBlob]" + LINE_SEPARATOR);
            projectHolder.append(strPrjDoc);
            projectHolder.append(LINE_SEPARATOR + "[EndBlob]" + LINE_SEPARATOR);
        }

        projectHolder.append("[End]" + LINE_SEPARATOR);
        out.print(projectHolder.toString());

        // m_deep is static, so it applies to every UpgradeTool instance. Without it only the
        // project header and blob are written.
        if (!m_deep) {
            return;
        }

        ProjElementId elements[] = project.IgetElementsInfo();
        final String collabTempTag = "CollabTemplate";
        final String collaborationTag = "Collaboration";
        final String busObjTag = "BusObj";
        final String connTag = "Connector";
        CxVector collabTempVec = new CxVector();
        CxVector collabVec = new CxVector();
        CxVector busObjVec = new CxVector();
        CxVector connVec = new CxVector();
        CxVector miscVec = new CxVector();
        String name;
        String type;
        int i;
        for (i = 0; i < elements.length; i++) {
            name = elements[i].name;
            type = elements[i].type;
            // Type matching ignores case. Each entry keeps the type as it was given and is passed
            // to printEntity as "type:name".
            if (type.equalsIgnoreCase(collabTempTag)) {
                collabTempVec.addElement(type + ":" + name);
            }
            else if (type.equalsIgnoreCase(collaborationTag)) {
                collabVec.addElement(type + ":" + name);
            }
            else if (type.equalsIgnoreCase(busObjTag)) {
                busObjVec.addElement(type + ":" + name);
            }
            else if (type.equalsIgnoreCase(connTag)) {
                connVec.addElement(type + ":" + name);
            }
            else {
                miscVec.addElement(type + ":" + name);
            }
        }

        // Entities are printed by group: business objects first, then collaboration templates,
        // collaborations, connectors and all other types. This order holds whatever order
        // IgetElementsInfo returns; within each group the original order is kept.
        for (i = 0; i < busObjVec.size(); i++) {
            printEntity((String) busObjVec.elementAt(i), session, out);
        }
        for (i = 0; i < collabTempVec.size(); i++) {
            printEntity((String) collabTempVec.elementAt(i), session, out);
        }
        for (i = 0; i < collabVec.size(); i++) {
            printEntity((String) collabVec.elementAt(i), session, out);
        }
        for (i = 0; i < connVec.size(); i++) {
            printEntity((String) connVec.elementAt(i), session, out);
        }
        for (i = 0; i < miscVec.size(); i++) {
            printEntity((String) miscVec.elementAt(i), session, out);
        }
    }

    /**
     * Returns the next non-empty trimmed token of the tokenizer.
     * 
     * @returns String - the next non-empty token, or an empty string if none
     *          is left
     * @param strTok
     *            the tokenizer to read from
     */
    private String getTrimmedToken(StringTokenizer strTok) {
        try {
            String tempStr;
            do {
                tempStr = strTok.nextToken().trim();
            } while (tempStr.equals(""));
            return tempStr;
        }
        catch (NoSuchElementException nse) {
            return "";
        }
    }

    /**
     * Returns the rest of the line from the tokenizer's position, without its
     * first character.
     * 
     * @returns String - rest of the line from the tokenizer location, or null
     *          if nothing is left
     * @param strTok
     *            the tokenizer whose remaining text is wanted
     */
    private String getTillEndOfLine(StringTokenizer strTok) {
        try {
            // Changing the delimiter to "\n" makes the tokenizer return everything from its
            // current position, including the '=' left after the key. substring(1) drops that '='.
            // For example "Name = a=b c" gives "a=b c". A key with nothing after it gives null,
            // and "Name =" gives an empty string, not null. The new delimiter stays in effect for
            // later nextToken() calls on this tokenizer.
            return strTok.nextToken("\n").substring(1).trim();
        }
        catch (NoSuchElementException nse) {
            return null;
        }
    }

    private long computeCheckSum(String content) {
        // StringBuffer holds the content without whitespace
        StringBuffer clean = new StringBuffer();
        int length = content.length();
        char c;
        for (int i = 0; i < length; i++) {
            c = content.charAt(i);
            // CR, LF, tab and space are removed before hashing, so the checksum does not change
            // with line endings or indentation. For example "a b\r\n" and "ab\n" both hash the
            // bytes of "ab".
            if ((c != '\r') && (c != '\n') && (c != '\t') && (c != ' ')) {
                clean.append(c);
            }
        }
        CRC32 crc = new CRC32();
        try {
            // The bytes hashed depend on characterEncoding. The same content read under another
            // encoding gives a different checksum for non-ASCII text.
            crc.update(clean.toString().getBytes(characterEncoding));
        }
        catch (Exception e) {
        }
        return crc.getValue();
    }

    /**
     * Reads the next non-blank line from the file and tokenizes it.
     * 
     * @param reader
     * @return tokenizer over the line, or null at end of file
     * @exception UIExitException
     */
    private StringTokenizer readLine(BufferedReader reader) throws UIExitException {
        try {
            String localWorkString = reader.readLine();
            if (localWorkString == null) {
                return null;
            }
            // currentLineNumber starts at 1 and is raised after each line read, so it is one ahead
            // of the line just read. After the first line it is 2, which is why the error messages
            // print currentLineNumber - 1.
            currentLineNumber++;

            StringTokenizer tokenizedSubStr = new StringTokenizer(localWorkString, " ", false);
            StringTokenizer subStrToken = new StringTokenizer(localWorkString, "\t\n\r=", false);
            // Blank lines are skipped until both tokenizers find a token. A line of only spaces
            // has no space-delimited token, and a line of only tabs or '=' signs has no token for
            // the second set, so both kinds are skipped. Each skipped line still advances
            // currentLineNumber.
            while (!(subStrToken.hasMoreElements() && tokenizedSubStr.hasMoreElements())) {
                localWorkString = reader.readLine();
                currentLineNumber++;
                if (localWorkString == null) {
                    return null;
                }

                tokenizedSubStr = new StringTokenizer(localWorkString, " ", false);
                subStrToken = new StringTokenizer(localWorkString, "\t\n\r=", false);
            }
            // The returned tokenizer splits on tab, CR, LF and '=' but not on space. For "Name =
            // foo bar" the tokens are "Name " and " foo bar", which is why callers trim.
            return subStrToken;
        }
        catch (IOException i) {
            String errMsg = "IOException encountered:" + i.getMessage();
            GenericUIConsole.printMessage(2, errMsg);
            undo();
            GenericUIConsole.exitSystem(-24, errMsg);
        }
        return null;
    }

    /**
     * Parses the interchange file specification for a connector mapping and
     * adds it to the connector, or writes it out when converting.
     * <p>
     * 
     * @param reader
     *            the input being read
     * @param cnct
     *            the connector the mapping belongs to
     * @exception UIExitException
     */
    private void readConnectorMapping(BufferedReader reader, IReposConnector cnct) throws UIExitException {

        String classNameString;
        String fileNameString;
        String tokenization;
        String version;
        StringTokenizer tokenizedSubStr = null;
        IReposConnMapping newMapping = null;
        boolean endOfAccess = false;
        String name;

        try {
            if (traceLevel > 2) {
                GenericUIConsole.printMessage(2, "Loading connector mappings");
            }

            // parsing for the name line
            tokenizedSubStr = readLine(reader);

            if (tokenizedSubStr == null) {
                String errMsg = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
                GenericUIConsole.printMessage(2, errMsg);
                undo();
                GenericUIConsole.exitSystem(-25, errMsg);
            }

            // The map name must be the first non-blank line of the section. Every other field may
            // follow in any order until [End].
            if (!getTrimmedToken(tokenizedSubStr).equalsIgnoreCase("name")) {
                genSyntaxError(reader, "Connector Mappings must have the name as the first field");
            }

            name = getTillEndOfLine(tokenizedSubStr);
            if (name == null) {
                genSyntaxError(reader, "Null map name encountered");
            }

            if (converting) {
                conversionOutStream.print("\tName = " + name + LINE_SEPARATOR);
            }
            else {
                // create a connector mapping object
                newMapping = cnct.IcreateEmptyMap(name);
            }

            while (!endOfAccess) {
                tokenizedSubStr = readLine(reader);

                if (tokenizedSubStr == null) {
                    String errMsg = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
                    GenericUIConsole.printMessage(2, errMsg);
                    undo();
                    GenericUIConsole.exitSystem(-26, errMsg);
                }

                tokenization = getTrimmedToken(tokenizedSubStr);

                // reading the beginning of a section
                if (tokenization.startsWith("[")) {
                    // A header such as "[Property]" becomes "Property" once brackets and spaces
                    // are used as delimiters.
                    StringTokenizer tokenizedStr = new StringTokenizer(tokenization, "[] ", false);
                    String sectionName = tokenizedStr.nextToken();
                    if (sectionName.equalsIgnoreCase("Property")) {
                        if (converting) {
                            conversionOutStream.print(LINE_SEPARATOR + "\t[Property]" + LINE_SEPARATOR);
                        }
                        // newMapping is null here when converting.
                        readProperty(reader, newMapping);
                    }
                    else if (sectionName.equalsIgnoreCase("End")) {
                        if (converting) {
                            conversionOutStream.print("\t[End]" + LINE_SEPARATOR);
                        }
                        endOfAccess = true;
                    }
                    else {
                        genSyntaxError(reader, "Unknown token \"" + sectionName + "\" encountered.");
                    }
                    // skip to the next iteration of the while loop
                    continue;
                }
                else if (tokenization.equalsIgnoreCase("JavaClassName")) {
                    classNameString = getTillEndOfLine(tokenizedSubStr);
                    // A JavaClassName key with no value after it is skipped without an error. The
                    // same holds for JavaClassFileName and Version.
                    if (classNameString != null) {
                        if (converting) {
                            conversionOutStream.print("\tJavaClassName = " + classNameString + LINE_SEPARATOR);
                        }
                        else {
                            newMapping.IjavaClassName(classNameString);
                        }
                    }
                }
                else if (tokenization.equalsIgnoreCase("JavaClassFileName")) {
                    fileNameString = getTillEndOfLine(tokenizedSubStr);
                    if (fileNameString != null) {
                        if (converting) {
                            conversionOutStream.print("\tJavaClassFileName = " + fileNameString + LINE_SEPARATOR);
                        }
                        else {
                            newMapping.IjavaClassFileName(fileNameString);
                        }
                    }

                }
                else if (tokenization.equalsIgnoreCase("Version")) {
                    version = getTillEndOfLine(tokenizedSubStr);
                    if (version != null) {
                        if (converting) {
                            conversionOutStream.print("\tVersion = " + version + LINE_SEPARATOR);
                        }
                        else {
                            newMapping.Iversion(version);
                        }
                    }

                }
                else {
                    genSyntaxError(reader, "Unknown field name \"" + tokenization + "\" encountered.");
                }
            } // while

            // The mapping is added to the connector only after [End] has been read, so every field
            // and property is set on it first.
            if (!converting) {
                cnct.IaddMapping(newMapping);
            }
        }
        catch (ICxServerError e) {
            // Each failure site passes its own exit code (-24 to -36 across these methods), so the
            // exit status shows which read stopped the run.
            String errMsg = LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + e.IerrorMessage;
            GenericUIConsole.printMessage(2, errMsg);
            undo();
            GenericUIConsole.exitSystem(-27, errMsg);
        }
        catch (SystemException s) {
            String errMsg = "ORB Error: " + s.toString();
            GenericUIConsole.printMessage(2, errMsg);
            GenericUIConsole.exitSystem(-28, errMsg);
        }
    }

    // -------------------------------------------------
    // readDeltaSupport
    // -------------------------------------------------
    /**
     * Parses the interchange file specification for connector delta support
     * property
     * 
     * @param reader
     *            the input being read
     * @param cnct
     *            handle of current connector
     * @exception UIExitException
     */
    private void readDeltaSupport(BufferedReader reader, IReposConnector cnct) throws UIExitException {

        StringTokenizer tokenizedSubStr = null;
        String tokenization = null;
        boolean endOfDelta = false;
        String name;
        String deltaSupport = null;
        Boolean bDelta = null;

        if (traceLevel > 2) {
            GenericUIConsole.printMessage(2, "Loading delta support property ");
        }

        // Each entry is a Name line followed directly by a DeltaSupport line. Entries repeat until
        // [End], and blank lines between them are skipped by readLine.
        while (!endOfDelta) {
            try {
                // parsing for the name line
                tokenizedSubStr = readLine(reader);

                if (tokenizedSubStr == null) {
                    String errMsg = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
                    GenericUIConsole.printMessage(2, errMsg);
                    undo();
                    GenericUIConsole.exitSystem(-29, errMsg);
                }

                // this is the token on the left side of the equals sign
                tokenization = getTrimmedToken(tokenizedSubStr);

                // reading the beginning of a section
                if (tokenization.startsWith("[")) {
                    StringTokenizer tokenizedStr = new StringTokenizer(tokenization, "[] ", false);
                    String sectionName = tokenizedStr.nextToken();
                    if (sectionName.equalsIgnoreCase("End")) {
                        if (converting) {
                            conversionOutStream.print("\t[End]" + LINE_SEPARATOR);
                        }
                        endOfDelta = true;
                    }
                    else {
                        genSyntaxError(reader, "Unknown token \"" + sectionName + "\" encountered.");
                    }
                    // skip to next line of input
                    continue;
                }

                // The name must be first, so check for it.
                else if (!tokenization.equalsIgnoreCase("name")) {
                    genSyntaxError(reader, "Delta Support property must start with a name");
                }

                name = getTillEndOfLine(tokenizedSubStr);
                if (name == null) {
                    genSyntaxError(reader, "Null business object reference name encountered");
                }

                if (converting) {
                    conversionOutStream.print("\tName = " + name + LINE_SEPARATOR);
                }

                // parsing for the delta support line
                tokenizedSubStr = readLine(reader);

                if (tokenizedSubStr == null) {
                    String errMsg = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
                    GenericUIConsole.printMessage(2, errMsg);
                    undo();
                    GenericUIConsole.exitSystem(-30, errMsg);
                }

                // this is the token on the left side of the equals sign
                tokenization = getTrimmedToken(tokenizedSubStr);

                // The delta must be second, so check for it.
                if (!tokenization.equalsIgnoreCase("DeltaSupport")) {
                    genSyntaxError(reader, "Delta support property must have the delta support defined ");
                }

                // this should be a true or false value
                deltaSupport = getTrimmedToken(tokenizedSubStr);

                if (deltaSupport != null) {
                    // Only "true" in any case parses as true; every other value, including an
                    // empty one, is false.
                    bDelta = new Boolean(deltaSupport);
                    // When converting, only the negated value and a line separator are written
                    // here, with no key in front of them.
                    if (converting) {
                        if (bDelta.booleanValue()) {
                            conversionOutStream.print("false" + LINE_SEPARATOR);
                        }
                        else {
                            conversionOutStream.print("true" + LINE_SEPARATOR);
                        }
                    }
                    else {
                        cnct.IaddDeltaSupport(name, bDelta.booleanValue());
                    }
                }
            }
            catch (ICxServerError e) {
                String errMsg = LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + e.IerrorMessage;
                GenericUIConsole.printMessage(2, errMsg);
                undo();
                GenericUIConsole.exitSystem(-31, errMsg);
            }
            catch (SystemException s) {
                String errMsg = "ORB Error: " + s.toString();
                GenericUIConsole.printMessage(2, errMsg);
                undo();
                GenericUIConsole.exitSystem(-32, errMsg);
            }
        }
    }


    // -------------------------------------------------
    // readSupportedBusObjSpecs
    // -------------------------------------------------
    /**
     * Parses the interchange file specification for connector supported
     * business object specs.
     * 
     * @param reader
     *            the input being read
     * @param cnct
     *            the current connector being processed.
     * @exception UIExitException
     */
    private void readSupportedBusObjSpecs(BufferedReader reader, IReposConnector cnct) throws UIExitException {

        StringTokenizer tokenizedSubStr = null;
        String tokenization = null;
        boolean endOfSupportedBusObjSpecs = false;
        String name;
        String mappingRequired = null;
        Boolean bMapping = null;

        if (traceLevel > 2) {
            GenericUIConsole.printMessage(2, "Loading supported business object definitions");
        }

        // Each entry is a Name line followed directly by a MappingRequired line. Entries repeat
        // until [End].
        while (!endOfSupportedBusObjSpecs) {
            try {
                // parsing for the supportedbusObjSpec line
                tokenizedSubStr = readLine(reader);

                if (tokenizedSubStr == null) {
                    String errMsg = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
                    GenericUIConsole.printMessage(2, errMsg);
                    undo();
                    GenericUIConsole.exitSystem(-33, errMsg);
                }

                // this is the token on the left side of the equals sign
                tokenization = getTrimmedToken(tokenizedSubStr);

                // reading the beginning of a section
                if (tokenization.startsWith("[")) {
                    StringTokenizer tokenizedStr = new StringTokenizer(tokenization, "[] ", false);
                    String sectionName = tokenizedStr.nextToken();
                    if (sectionName.equalsIgnoreCase("End")) {
                        if (converting) {
                            conversionOutStream.print("\t[End]" + LINE_SEPARATOR);
                        }
                        endOfSupportedBusObjSpecs = true;
                    }
                    else {
                        genSyntaxError(reader, "Unknown token \"" + sectionName + "\" encountered.");
                    }
                    // skip to next line of input
                    continue;
                }


                // The name must be first, so check for it.
                else if (!tokenization.equalsIgnoreCase("name")) {
                    genSyntaxError(reader, "Supported business object specs must have the name as the first field");
                }

                name = getTillEndOfLine(tokenizedSubStr);
                if (name == null) {
                    genSyntaxError(reader, "Null business object reference name encountered");
                }

                if (converting) {
                    conversionOutStream.print("\tName = " + name + LINE_SEPARATOR);
                }


                // parsing for the MappingRequired line
                tokenizedSubStr = readLine(reader);

                if (tokenizedSubStr == null) {
                    String errMsg = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
                    GenericUIConsole.printMessage(2, errMsg);
                    undo();
                    GenericUIConsole.exitSystem(-34, errMsg);
                }

                // this is the token on the left side of the equals sign
                tokenization = getTrimmedToken(tokenizedSubStr);

                // The MappingRequired flag must be second, so check for it.
                if (tokenization.equalsIgnoreCase("AppEndSupport") && converting) {
                    // an AppEndSupport line is written out as MappingRequired
                    conversionOutStream.print("\tMappingRequired = ");
                }
                else if (!tokenization.equalsIgnoreCase("MappingRequired")) {
                    genSyntaxError(reader, "Supported business object specs must have the MappingRequired field");
                }

                // this should be a true or false value
                mappingRequired = getTrimmedToken(tokenizedSubStr);

                if (mappingRequired != null) {
                    // new Boolean(String) is true only for "true" in any case. Any other text,
                    // including "yes" or an empty string, gives false.
                    bMapping = new Boolean(mappingRequired);
                    // When converting, the negation of the parsed value is written, so
                    // AppEndSupport = true becomes MappingRequired = false.
                    if (converting) {
                        if (bMapping.booleanValue()) {
                            conversionOutStream.print("false" + LINE_SEPARATOR);
                        }
                        else {
                            conversionOutStream.print("true" + LINE_SEPARATOR);
                        }
                    }
                    else {
                        cnct.IaddSupportedSpec(name, bMapping.booleanValue());
                    }
                }
            }
            catch (ICxServerError e) {
                String errMsg = LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + e.IerrorMessage;
                GenericUIConsole.printMessage(2, errMsg);
                undo();
                GenericUIConsole.exitSystem(-35, errMsg);
            }
            catch (SystemException s) {
                String errMsg = "ORB Error: " + s.toString();
                GenericUIConsole.printMessage(2, errMsg);
                undo();
                GenericUIConsole.exitSystem(-36, errMsg);
            }
        }
    }

} // end UpgradeTool
