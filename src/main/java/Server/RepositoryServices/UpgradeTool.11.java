package Server.RepositoryServices;
import PrineVel.CxVector;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IReposCollaboration;
import PrideTia.IReposCollaborationTemplate;
import PrideTia.IReposSession;

import Utilities.UIConsole.Console;
import Utilities.UIConsole.GenericUIConsole;
import Utilities.UIConsole.UIExitException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.omg.CORBA.SystemException;

/**
 * Loads collaborations and collaboration templates from an import file into a repository session,
 * or, when converting, rewrites them in the newer text format. IGNORE, REPLACE and INTERACT are
 * static, so a change to one of them holds for every later object in the run.
 */
public class UpgradeTool {
    private int currentLineNumber = 1;
    private CxVector objectsAdded = new CxVector();
    private IReposSession session;
    private boolean converting = false;
    private PrintWriter conversionOutStream;
    private static Console GenericUIConsole = new GenericUIConsole();
    private static boolean REPLACE = false;
    private static boolean IGNORE = false;
    private static boolean INTERACT = false;
    private CxVector objectsDeleted = new CxVector();
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private int traceLevel = 0;

    // Reads one collaboration or collaboration template from the import stream and creates
    // or replaces it in the repository, or writes its converted form when converting.
    private void readCollaboration(BufferedReader reader, boolean isTemplate) throws UIExitException {
        IReposCollaboration collaboration=null;
        IReposCollaborationTemplate template = null;

        String templateName = null;
        String scenObjName = null;
        String jcfn = null;
        String tempName = null;
        IReposCollaborationTemplate oldTemplate=null;
        boolean skipColl = false;
        boolean deleted = false;

        String tempString;
        StringTokenizer st;
        String token;
        String str_int;
        Integer intObj;
        Boolean boolObj;

        if (traceLevel > 2) {
            if (isTemplate) {
                GenericUIConsole.printMessage(2,"Loading collaboration template");
            }
            else {
                GenericUIConsole.printMessage(2,"Loading collaboration");
            }
        }

        try {
            st = readLine(reader);
            if (st == null) {
                GenericUIConsole.printMessage(2,LINE_SEPARATOR+"Unexpected end of file encountered"+LINE_SEPARATOR);
                undo();
                GenericUIConsole.exitSystem(-1,LINE_SEPARATOR+"Unexpected end of file encountered"+LINE_SEPARATOR);
            }
            // A null first token is accepted silently. Only a non-null first field other than
            // "name" is a syntax error.
            tempString = getTrimmedToken(st); // must be 'name'
            if (tempString != null && !tempString.equalsIgnoreCase("name")) {
                genSyntaxError(reader,"The first field of a collaboration or template must be its name.");
            }

            tempName = getTillEndOfLine(st);
            if (isTemplate) {
                if (tempName == null) {
                    genSyntaxError(reader,"Null collaboration template name encountered");
                }
                GenericUIConsole.printMessage(2,"Collaboration Template \""+ tempName +"\"");
            }
            else {
                if (tempName == null) {
                    genSyntaxError(reader,"Null collaboration name encountered");
                }
                GenericUIConsole.printMessage(2,"Collaboration \""+ tempName +"\"");

            }
            // Converted output is written field by field as each line is read, in "Key = value"
            // form.
            if (converting) {
                this.conversionOutStream.print("Name = "+ tempName + LINE_SEPARATOR);
            }

            if (!isTemplate) {
                st = readLine(reader); // read the fromtemplate field
                if (st == null) {
                    GenericUIConsole.printMessage(2,LINE_SEPARATOR+"Unexpected end of file encountered"+LINE_SEPARATOR);
                    undo();
                    GenericUIConsole.exitSystem(-1,LINE_SEPARATOR+"Unexpected end of file encountered"+LINE_SEPARATOR);
                }
                token = getTrimmedToken(st);
                if (!(token.equalsIgnoreCase("fromtemplate"))) {
                    genSyntaxError(reader,"The second field of a collaboration must be the name of the template from which to create the collaboration.");
                }
                templateName = getTrimmedToken(st);

                if (converting) {
                    this.conversionOutStream.print("FromTemplate = "+templateName+LINE_SEPARATOR);
                }
            }

            if (!(this.converting)) {
                // If both flags are set, IGNORE wins: an existing object is skipped and never
                // replaced.
                if (IGNORE || REPLACE) {
                    try {
                        if (isTemplate) {
                            oldTemplate = session.IgetCollaborationTemplate(tempName);
                        }
                        else {
                            collaboration = session.IgetCollaboration(tempName);
                        }
                        // skipColl is set only if the lookup above returns without throwing. A
                        // lookup that throws ICxServerError or ICwServerNullException leaves
                        // skipColl false, so the object is created below.
                        if (IGNORE) {
                            skipColl = true;
                        }
                        else {
                            // ch stays "" when prompting is off or reading the answer fails. With
                            // INTERACT on, a failed read therefore skips the object.
                            String ch = "";
                            if (INTERACT) {
                                try {
                                    if (isTemplate) {
                                        ch = getUserInput("Collaboration template ",tempName);
                                    }
                                    else {
                                        ch = getUserInput("Collaboration ",tempName);
                                    }
                                }
                                catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (!INTERACT || (INTERACT && (ch.equalsIgnoreCase("y") || (ch.equalsIgnoreCase("c"))))) {
                                if (ch.equalsIgnoreCase("c")) {
                                    // The answer "c" turns off prompting for the rest of the run,
                                    // not just for this object.
                                    INTERACT = false;
                                }
                                try {
                                    if (isTemplate) {
                                        session.IdeleteCollaborationTemplateClmOption(tempName,false);
                                        this.objectsDeleted.addElement(oldTemplate);
                                    }
                                    else {
                                        session.IdeleteCollaboration(tempName);
                                        this.objectsDeleted.addElement(collaboration);
                                    }
                                    // This is set only after the delete call returns. The "is
                                    // replaced" message therefore appears only when the old object
                                    // was removed.
                                    deleted = true;
                                    if (isTemplate) {
                                        session.IcreateCollaborationTemplate(tempName);
                                    }
                                    else {
                                        session.IcreateCollaboration(tempName, templateName);
                                    }
                                }
                                catch (ICxServerError s) {
                                    if (isTemplate) {
                                        GenericUIConsole.printMessage(2,"Unable to delete collaboration template "+tempName+" from the repository");
                                    }
                                    else {
                                        GenericUIConsole.printMessage(2,"Unable to delete collaboration "+tempName+" from the repository");
                                    }
                                    // If deleting or recreating fails, the import goes on but
                                    // skips this object instead of aborting.
                                    skipColl = true;
                                }
                            }
                            else {
                                skipColl = true;
                            }
                        }
                    }
                    catch (ICxServerError s) {}
                    catch (ICwServerNullException s) {
                    } catch (ICwServerException s) {
                        // Error number 2102 is swallowed and creation goes ahead. Any other
                        // ICwServerException is rethrown to the outer handler, which undoes and
                        // exits.
                        if (s.IerrorNumber == 2102)
                            ;
                        else {
                            s.printStackTrace();
                            throw s;
                        }
                    }
                }
                if (isTemplate) {
                    template = session.IcreateCollaborationTemplate (tempName);
                }
                else {
                    template = session.IcreateCollaboration (tempName, templateName);
                }
            }

            if (!skipColl) {
                boolean end=false;
                while (!end) {
                    st = readLine(reader);
                    if (st == null) {
                        GenericUIConsole.printMessage(2,LINE_SEPARATOR+"Unexpected end of file encountered"+LINE_SEPARATOR);
                        undo();
                        GenericUIConsole.exitSystem(-1,LINE_SEPARATOR+"Unexpected end of file encountered"+LINE_SEPARATOR);
                    }
                    // Only one blank line is skipped per iteration.
                    if (!st.hasMoreTokens()) {
                        st = readLine(reader);
                    }
                    if (st == null) {
                        GenericUIConsole.printMessage(2,LINE_SEPARATOR+"Unexpected end of file encountered"+LINE_SEPARATOR);
                        undo();
                        GenericUIConsole.exitSystem(-1,LINE_SEPARATOR+"Unexpected end of file encountered"+LINE_SEPARATOR);
                    }
                    tempString = getTrimmedToken(st);
                    // A section header such as "[Property]" is split on brackets and spaces, so
                    // "[BusinessObjectReference]" yields the token "BusinessObjectReference".
                    if (tempString.startsWith("[")) {
                        st = new StringTokenizer(tempString, "[] ", false);
                        String bracTok = st.nextToken();
                        if (bracTok.equalsIgnoreCase("BusinessObjectReference")) {
                            // In conversion, scenObjName comes only from a JavaClassName line that
                            // appears earlier in the object. Otherwise it is still null here.
                            if (converting) {
                                conversionOutStream.print(LINE_SEPARATOR+"\t[BusinessObjectReference]"+LINE_SEPARATOR);
                                readBusObjRef(reader, scenObjName);
                            }
                            else {
                                readBusObjRef(reader, template, isTemplate);
                            }
                        }
                        else if (bracTok.equalsIgnoreCase("Property")) {
                            if (converting) {
                                conversionOutStream.print(LINE_SEPARATOR+"\t[Property]"+LINE_SEPARATOR);
                            }
                            readProperty(reader, template);
                        }
                        else if (bracTok.equalsIgnoreCase("Scenario")) {
                            readScenario(reader, template, isTemplate);
                        }
                        else if (bracTok.equalsIgnoreCase("MapsAssociatedForPort")) {
                            readMapRefForBusObj(reader, template);
                        }
                        else if (bracTok.equalsIgnoreCase("End")) {
                            end=true;
                        }
                        else {
                            genSyntaxError(reader,"Unknown token \""+bracTok+"\" encountered.");
                        }
                    }
                    else if (tempString.equalsIgnoreCase("JavaClassName") && converting) {
                        tempString = getTillEndOfLine(st);
                        // The value is split at the first dot. For example, "a.b.C" gives
                        // PackageName "a" and scenario name "b.C". A value with no dot is used
                        // whole for both.
                        int index = tempString.indexOf(".");
                        if (index == -1) {
                            scenObjName = tempString;
                            conversionOutStream.print("PackageName = "+tempString+LINE_SEPARATOR);
                            continue;
                        }
                        else {
                            conversionOutStream.print("PackageName = "+ tempString.substring(0, index)+ LINE_SEPARATOR);
                            scenObjName = tempString.substring(index+1, tempString.length());
                        }
                    }
                    else if (tempString.equalsIgnoreCase("JavaClassFileName")) {
                        jcfn = getTillEndOfLine(st);
                    }
                    else if (tempString.equalsIgnoreCase("version")) {
                        str_int = getTillEndOfLine(st);
                        if (str_int != null) {
                            if (converting) {
                                conversionOutStream.print("Version = "+str_int+LINE_SEPARATOR);
                            }
                            else {
                                template.Iversion(str_int);
                            }
                        }
                    }
                    else if (tempString.equalsIgnoreCase("StrucutureVersion")) {
                        // Any structure version other than "1.0.0" hands the rest of the object to
                        // readCollaborationTemplate and returns, so the save step at the end of
                        // this method is not reached.
                        str_int = getTillEndOfLine(st);
                        template.IsetStructureVersion (str_int);
                        if (!str_int.equals("1.0.0")) {
                            readCollaborationTemplate(reader, template);
                            return;
                        }
                    }
                    else if (tempString.equalsIgnoreCase("description")) {
                        str_int = getTillEndOfLine(st);
                        if (str_int != null) {
                            // Each \036 character becomes a line separator. This lets a multi-line
                            // description sit on one import line.
                            str_int = replaceSubstring(str_int, "\036", LINE_SEPARATOR);
                            if (converting) {
                                conversionOutStream.print("Description = "+str_int+LINE_SEPARATOR);
                            }
                            else {
                                template.Idescription (str_int);
                            }
                        }
                    }
                    else if (tempString.equalsIgnoreCase("installDate")) {
                        str_int = getTillEndOfLine(st);
                        if (str_int != null) {
                            if (converting) {
                                conversionOutStream.print("InstallDate = "+str_int+LINE_SEPARATOR);
                            }
                            else {
                                template.IinstallDate(str_int);
                            }
                        }
                    }
                    else if (tempString.equalsIgnoreCase("maxTranLevel")) {
                        // If the value is missing, the field is left unset and reading continues.
                        // A value that is not an integer is reported as a syntax error.
                        try {
                            tempString = getTrimmedToken(st);
                            intObj = new Integer(tempString);
                            if (converting) {
                                conversionOutStream.print("MaxTranLevel = "+tempString+LINE_SEPARATOR);
                            }
                            else {
                                template.ImaxTranLevel(intObj.intValue());
                            }
                        } catch (NoSuchElementException e) {
                            continue;
                        } catch (NumberFormatException e) {
                            genSyntaxError(reader,"MaxTranLevel must be a valid integer");
                            continue;
                        }
                    }
                    else if (tempString.equalsIgnoreCase("EffectiveTranLevel")) {
                        // The same rules as MaxTranLevel apply. The value is applied through the
                        // collaboration interface only.
                        try {
                            tempString = getTrimmedToken(st);
                            intObj = new Integer(tempString);
                            if (converting) {
                                conversionOutStream.print("EffectiveTranLevel = "+tempString+LINE_SEPARATOR);
                            }
                            else {
                                ((IReposCollaboration)template).IsetEffectiveTranLevel(intObj);
                            }
                        } catch (NoSuchElementException e) {
                            continue;
                        } catch (NumberFormatException e) {
                            genSyntaxError(reader,"EffectiveTranLevel must be a valid integer");
                            continue;
                        }
                    }
                    else if (tempString.equalsIgnoreCase("lastModified")) {
                        str_int = getTillEndOfLine(st);
                        if (str_int != null) {
                            if (converting) {
                                conversionOutStream.print("LastModified = "+str_int+LINE_SEPARATOR);
                            }
                            else {
                                template.IlastModified(str_int);
                            }
                        }
                    }
                    else if (tempString.equalsIgnoreCase("creationtime")) {
                        str_int = getTillEndOfLine(st);
                        if (str_int != null) {
                            if (converting) {
                                conversionOutStream.print("CreationTime = "+str_int+LINE_SEPARATOR);
                            }
                            else {
                                template.IcreationTime(str_int);
                            }
                        }
                    }
                    else if (tempString.equalsIgnoreCase("startExecutionTime")) {
                        str_int = getTillEndOfLine(st);
                        if (str_int != null) {
                            if (converting) {
                                conversionOutStream.print("StartExecutionTime = "+str_int+LINE_SEPARATOR);
                            }
                            else {
                                template.IstartExecutionTime(str_int);
                            }
                        }
                    }
                    else if (tempString.equalsIgnoreCase("endExecutionTime")) {
                        str_int = getTillEndOfLine(st);
                        if (str_int != null) {
                            if (converting) {
                                conversionOutStream.print("EndExecutionTime = "+str_int+LINE_SEPARATOR);
                            }
                            else {
                                template.IendExecutionTime(str_int);
                            }
                        }
                    }
                    else if (tempString.equalsIgnoreCase("recurrenceFactor")) {
                        str_int = getTillEndOfLine(st);
                        if (str_int != null) {
                            if (converting) {
                                conversionOutStream.print("RecurrenceFactor = "+str_int+LINE_SEPARATOR);
                            }
                            else {
                                template.IrecurrenceFactor(str_int);
                            }
                        }
                    }
                    else if (tempString.equalsIgnoreCase("packageName")) {
                        str_int = getTillEndOfLine(st);
                        if (str_int != null) {
                            template.IpackageName(str_int);
                        }
                    }
                    else if (tempString.equalsIgnoreCase("ParentName")) {
                        str_int = getTillEndOfLine(st);
                        if (str_int != null) {
                            template.Iparent(str_int);
                        }
                    }
                    else if (tempString.equalsIgnoreCase("ParentVersion")) {
                        str_int = getTillEndOfLine(st);
                        if (str_int != null) {
                            template.IparentVersion(str_int);
                        }
                    }
                    else if (tempString.equalsIgnoreCase("TraceLevel")) {
                        str_int = getTillEndOfLine(st);
                        if (str_int != null) {
                            // TraceLevel must parse as a decimal integer, for example "3".
                            // Anything else is reported as a syntax error.
                            try {
                                template.ItraceLevel(new Integer(str_int).intValue());
                            }
                            catch (NumberFormatException e) {
                                genSyntaxError(reader,"Invalid trace level \""+str_int+"\" encountered for collabortion.");
                            }
                        }
                    }
                    else if (tempString.equalsIgnoreCase("MessageRecipient")) {
                        str_int = getTillEndOfLine(st);
                        if (str_int != null) {
                            template.ImessageRecipient(str_int);
                        }
                    }
                    else if (tempString.equalsIgnoreCase("isDelegatedTransaction")) {
                        // In conversion, the value is copied for templates and collaborations
                        // alike. On import it is accepted only for a collaboration and rejected
                        // for a template.
                        try {
                            if (converting) {
                                tempString = getTrimmedToken(st);
                                conversionOutStream.print("IsDelegatedTransaction = "+tempString+LINE_SEPARATOR);
                            }
                            else {
                                if (template instanceof IReposCollaboration) {
                                    tempString = getTrimmedToken(st);
                                    // Boolean(String) is true only for "true", ignoring case. Any
                                    // other text sets the flag false.
                                    boolObj = new Boolean(tempString);
                                    ((IReposCollaboration)template).IisDelegatedTransaction(boolObj.booleanValue());
                                }
                                else {
                                    genSyntaxError(reader,tempString+" is an invalid field for a collaboration template.");
                                }
                            }
                        } catch (NoSuchElementException e) {
                            continue;
                        }
                    }
                    else if (tempString.equalsIgnoreCase("isConfigured") || tempString.equalsIgnoreCase("ConfiguredStatus")) {
                        // Only the exact strings "ACTIVE" or "true" give status ACTIVE. Anything
                        // else gives INACTV. Templates ignore this field.
                        str_int = getTrimmedToken(st);
                        if (template instanceof IReposCollaboration) {
                            if ("ACTIVE".equals(str_int) || "true".equals(str_int)) {
                                ((IReposCollaboration)template).IConfiguredStatus("ACTIVE");
                            } else {
                                ((IReposCollaboration)template).IConfiguredStatus("INACTV");
                            }
                        }
                    }
                    else {
                        // Field names are matched case-insensitively. Any name not listed above
                        // stops the object with a syntax error.
                        genSyntaxError(reader,"Unknown field name \""+ tempString +"\" encountered.");
                    }
                }
            }
            else {
                // An object chosen to be skipped still has its remaining lines consumed, so the
                // reader is positioned after it.
                try {
                    skipObject(reader);
                }
                catch (IOException e) {
                    GenericUIConsole.printMessage(2,"IOException encountered:"+e.getMessage());
                    undo();
                    GenericUIConsole.exitSystem(-1,"IOException encountered:"+e.getMessage());
                }
                if (isTemplate) {
                    GenericUIConsole.printMessage(2,"Collaboration template "+tempName+" skipped");
                }
                else {
                    GenericUIConsole.printMessage(2,"Collaboration "+tempName+" skipped");
                }
            }
            // The object is saved only after its [End] line has been reached. A template is
            // stamped with structure version "1.0.0" before saving, since it has now been read in
            // full.
            if (!(converting) && !skipColl) {
                if (isTemplate) {
                    template.IsetStructureVersion("1.0.0");
                }
                session.IsaveTemplate(template);
                // The object is recorded only after the save call returns.
                this.objectsAdded.addElement(template);
                if (deleted) {
                    if (isTemplate) {
                        GenericUIConsole.printMessage(2,"Collaboration template "+ tempName+" is replaced");
                    }
                    else {
                        GenericUIConsole.printMessage(2,"Collaboration "+ tempName+" is replaced");
                    }
                }
            }
            else if (converting) {
                // A converted template gets a generated [Scenario] section. Its name comes from
                // JavaClassName and its version is fixed at 1.0.0. The section is written before
                // the template's closing [End].
                if (isTemplate) {
                    conversionOutStream.print(LINE_SEPARATOR+"\t[Scenario]"+LINE_SEPARATOR);
                    conversionOutStream.print("\tName = "+ scenObjName+LINE_SEPARATOR);
                    conversionOutStream.print("\tVersion = "+ "1.0.0" +LINE_SEPARATOR);
                    conversionOutStream.print("\t[End]"+LINE_SEPARATOR);
                    conversionOutStream.print(LINE_SEPARATOR+"[End]"+LINE_SEPARATOR);
                }
                else {
                    conversionOutStream.print(LINE_SEPARATOR+"[End]"+LINE_SEPARATOR);
                }
            }
        } catch (ICxServerError s) {
            GenericUIConsole.printMessage(2,LINE_SEPARATOR+"Line "+(this.currentLineNumber-1)+" Server error: "+s.IerrorMessage);
            undo();
            GenericUIConsole.exitSystem(-1,LINE_SEPARATOR+"Line "+(this.currentLineNumber-1)+" Server error: "+s.IerrorMessage);
        } catch (ICwServerException s) {
            GenericUIConsole.printMessage(2,LINE_SEPARATOR+"Line "+(this.currentLineNumber-1)+" Server error: "+s.IerrorMessage);
            undo();
            GenericUIConsole.exitSystem(-1,LINE_SEPARATOR+"Line "+(this.currentLineNumber-1)+" Server error: "+s.IerrorMessage);
        } catch (SystemException e) {
            GenericUIConsole.printMessage(2,"ORB Error: "+e.toString());
            undo();
            GenericUIConsole.exitSystem(-1,"ORB Error: "+e.toString());
        } catch (NoSuchElementException e) {
            GenericUIConsole.printMessage(2,LINE_SEPARATOR+"Unexpected end of file encountered"+LINE_SEPARATOR);
            undo();
            GenericUIConsole.exitSystem(-1,LINE_SEPARATOR+"Unexpected end of file encountered"+LINE_SEPARATOR);
        }
    }

}
