package Server.RepositoryServices;

import PrineVel.CxConfig;
import PrineVel.CxConfigException;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.CxVector;
import PrineVel.Exceptions.EncryptionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrideTia.BusinessObjectDefinitionId;
import PrideTia.DataSourceDef;
import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IReposRelationshipDefinition;
import PrideTia.IReposRelationshipDefinitionOperations;
import PrideTia.IReposSession;
import PrideTia.LoginInfo;
import PrideTia.NativeMapDLMParmInfo;
import PrideTia.RelationshipDefinitionId;
import PrideTia.RelationshipDefinitionInstanceAttributes;
import PrideTia.RelationshipRoleInstanceAttributes;
import PrideTia.VersionRelatedInformation;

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
 * Reads repository definitions from a line-oriented input file. Outside conversion mode they are
 * created through session; in conversion mode each field read is echoed to conversionOutStream.
 */
public class UpgradeTool {

    private int currentLineNumber = 1;
    private IReposSession session;
    private String inFileRepositoryID = null;
    private boolean converting = false;
    private PrintWriter conversionOutStream;

    private static Console GenericUIConsole = new GenericUIConsole();
    /**
     * These mode flags are static, so every instance shares them. INTERACT is also cleared for the
     * rest of the run when the user answers "c".
     */
    private static boolean REPLACE = false;
    private static boolean IGNORE = false;
    private static boolean INTERACT = false;
    private CxVector objectsDeleted = new CxVector();
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private int traceLevel = 0;
    //Get String values of States
    private String UNKNOWN = "Unknown";


    /**
     * Pairs a created relationship definition with whether an existing definition of the same name
     * and version was deleted to make room for it.
     */
    class ReposCopyRelationships
    {
       private IReposRelationshipDefinition newRelationship;
       private boolean isOverwritten;
       
       public ReposCopyRelationships(IReposRelationshipDefinition newRelationship, boolean b)
       {
          this.newRelationship = newRelationship;
          isOverwritten = b;        
       }
       
       public IReposRelationshipDefinition getIReposRelDef()
       {
          return newRelationship;
       }
       
       public boolean isReposRelDefOverwritten()
       {
          return isOverwritten;
       }
    } 

    //read the next relationship, role and item in
    private void readRelationship(BufferedReader aReader, CxVector relationshipsList)
        throws UIExitException
    {

        // Expected layout: a Name line, then a Version line, then field lines and [Role] sections
        // in any order up to [End]. Field and section names are matched ignoring case. Unknown
        // fields or sections are syntax errors.
        StringTokenizer aTokenizer = null;
        String aToken = null;
        IReposRelationshipDefinition newDef = null;
        String description = null;
        String version = null;
        String identity = null;
        String databaseURL = null;
        String databaseType = null;
        String loginName = null;
        String loginPassword = null;
        String staticObj = null;
        String cached = null;
        // This default is the value "Active" maps to, so a definition with no State line is given
        // the Active state.
        int state = 4;
        boolean skipObject = false;
        boolean overwritingExistingObject = false;

        if (traceLevel > 2)
            GenericUIConsole.printMessage(
                2,
                "Loading relationship definition");

        try
        {
            //get the relationship name
            aTokenizer = readLine(aReader);
            // Every fatal path here prints the message, calls undo, then calls exitSystem with -1,
            // in that order.
            if (aTokenizer == null)
            {
                GenericUIConsole.printMessage(
                    2,
                    LINE_SEPARATOR
                        + "Unexpected end of file encountered"
                        + LINE_SEPARATOR);
                undo();
                GenericUIConsole.exitSystem(
                    -1,
                    LINE_SEPARATOR
                        + "Unexpected end of file encountered"
                        + LINE_SEPARATOR);
            }

            aToken = getTrimmedToken(aTokenizer);
            // The first line must be the Name field. Anything else is a syntax error before any
            // repository lookup happens.
            if (!aToken.equalsIgnoreCase("name"))
                genSyntaxError(
                    aReader,
                    "The first field in a relationship definition must be its name");

            aToken = getTillEndOfLine(aTokenizer);
            if (aToken == null)
                genSyntaxError(
                    aReader,
                    "Null relationship name encountered");

            GenericUIConsole.printMessage(
                2,
                "Relationship \"" + aToken + "\"");

            if (converting)
                conversionOutStream.print("Name = " + aToken + LINE_SEPARATOR);

            description = aToken;

            //get the version
            aTokenizer = readLine(aReader);
            if (aTokenizer == null)
            {
                GenericUIConsole.printMessage(
                    2,
                    LINE_SEPARATOR
                        + "Unexpected end of file encountered"
                        + LINE_SEPARATOR);
                undo();
                GenericUIConsole.exitSystem(
                    -1,
                    LINE_SEPARATOR
                        + "Unexpected end of file encountered"
                        + LINE_SEPARATOR);
            }

            aToken = getTrimmedToken(aTokenizer);
            if (!aToken.equalsIgnoreCase("version"))
                genSyntaxError(
                    aReader,
                    "Relationship definition is missing version");

            aToken = getTillEndOfLine(aTokenizer);
            version = aToken;

            if (converting)
                conversionOutStream.print("Version = " + aToken + LINE_SEPARATOR);

            // Checking if users want to ignore or replace the existing definition
            if (!converting && (IGNORE || REPLACE))
            {
                // Only the lookup can throw ICxServerError out of this block. Errors from the stop
                // and delete are handled inside it.
                try
                {
                    // Only a null description or version becomes "" for the lookup key. The later
                    // version default happens again for the paths that bypass this block.
                    if (description == null)
                        description = "";
                    if (version == null)
                        version = "";
                    RelationshipDefinitionId relId =
                        new RelationshipDefinitionId(description, version);
                    IReposRelationshipDefinitionOperations aImdr =
                        session.IgetRelationshipDefinition(relId);
                    // IGNORE is tested first, so if both IGNORE and REPLACE are set, existing
                    // definitions are kept and the incoming one is skipped.
                    if (IGNORE)
                    {
                        skipObject = true;
                    }
                    else
                    {
                        String userInput = "";
                        // Without INTERACT, userInput stays "" and the existing definition is
                        // replaced without asking. With INTERACT, an IOException also leaves "",
                        // which counts as a refusal.
                        if (INTERACT)
                        {
                            try
                            {
                                userInput =
                                    getUserInput("Relationship", description);
                                    
                            }
                            catch (IOException ioExp)
                            {
                            }
                        }
                        // Only "y" or "c", ignoring case, allows the replacement. Every other
                        // answer skips the incoming definition.
                        if (INTERACT
                            && !(userInput.equalsIgnoreCase("y")
                                || userInput.equalsIgnoreCase("c")))
                        {
                            skipObject = true;
                        }
                        else
                        {
                            if (userInput.equalsIgnoreCase("c"))
                            {
                                // "c" replaces this and all following definitions without asking
                                INTERACT = false;
                            }

                            try
                            {
                                // The definition is stopped before it is deleted. If either call
                                // fails, the incoming definition is skipped. It is recorded in
                                // objectsDeleted and flagged as overwritten only after both calls
                                // succeed.
                                aImdr.Istop();
                                session.IdeleteRelationshipDefinition(relId);
                                objectsDeleted.addElement(aImdr);
                                overwritingExistingObject = true;
                            }
                            catch (ICxServerError err)
                            {
                                GenericUIConsole.printMessage(
                                    2,
                                    "Unable to delete relationship "
                                        + description
                                        + " from the repository");
                                skipObject = true;
                            }
                            catch (ICwServerException err2)
                            {
                                GenericUIConsole.printMessage(
                                    2,
                                    "Unable to deactivate relationship "
                                        + description
                                        + " in order to delete from the repository");
                                skipObject = true;
                            }
                        }
                    }
                }
                catch (ICxServerError err3)
                {
                    // the definition is not in the repository yet, so there is nothing to replace
                }
            }

            //we're going to skip this one
            if (skipObject)
            {
                try
                {
                    // Nothing is created for a skipped definition and it is never added to
                    // relationshipsList. Its remaining lines are left to skipObject.
                    skipObject(aReader);
                }
                catch (IOException ioExp)
                {
                    GenericUIConsole.printMessage(
                        2,
                        "IOException encountered:" + ioExp.getMessage());
                    undo();
                    GenericUIConsole.exitSystem(
                        -1,
                        "IOException encountered:" + ioExp.getMessage());
                }
                GenericUIConsole.printMessage(
                    2,
                    "Relationship definition " + description + " skipped");
            }
            else
            {
                boolean foundEnd = false;
                while (!foundEnd)
                {
                    aTokenizer = readLine(aReader);
                    if (aTokenizer == null)
                    {
                        GenericUIConsole.printMessage(
                            2,
                            LINE_SEPARATOR
                                + "Unexpected end of file encountered"
                                + LINE_SEPARATOR);
                        undo();
                        GenericUIConsole.exitSystem(
                            -1,
                            LINE_SEPARATOR
                                + "Unexpected end of file encountered"
                                + LINE_SEPARATOR);
                    }

                    //get the type of the line
                    aToken = getTrimmedToken(aTokenizer);

                    if (aToken.equalsIgnoreCase("state"))
                    {
                        aToken = getTillEndOfLine(aTokenizer);
                        // State text other than Active, InActive or Unknown (any case) is ignored
                        // and leaves the previous value, initially 4.
                        if (aToken.equalsIgnoreCase("Active"))
                            state = 4;
                        else if (aToken.equalsIgnoreCase("InActive"))
                            state = 6;
                                     else if (aToken.equalsIgnoreCase(UNKNOWN))
                            state = 11;
                        if (converting)
                            conversionOutStream.print(
                                "State = " + aToken + LINE_SEPARATOR);
                    }
                    else if (aToken.equalsIgnoreCase("identity"))
                    {
                        aToken = getTillEndOfLine(aTokenizer);
                        identity = aToken;
                        if (converting)
                            conversionOutStream.print(
                                "Identity = " + aToken + LINE_SEPARATOR);
                    }
                    else if (aToken.equalsIgnoreCase("static"))
                    {
                        aToken = getTillEndOfLine(aTokenizer);
                        staticObj = aToken;
                        if (converting)
                            conversionOutStream.print(
                                "Static = " + aToken + LINE_SEPARATOR);
                    }
                    else if (aToken.equalsIgnoreCase("cached"))
                    {
                        aToken = getTillEndOfLine(aTokenizer);
                        cached = aToken;
                        if (converting)
                            conversionOutStream.print(
                                "Cached = " + aToken + LINE_SEPARATOR);
                    }

                    else if (aToken.equalsIgnoreCase("databaseURL"))
                    {
                        aToken = getTillEndOfLine(aTokenizer);
                        databaseURL = aToken;
                        // Only URLs with these two prefixes are rewritten; all others pass through
                        // unchanged. A CxConfigException from either conversion becomes a syntax
                        // error. The converted URL, not the original, is written in conversion
                        // mode.
                        try
                        {
                            // Convert WebLogic mssqlserver4 URLs to Merant and WebLogic oracle URLs to the thin driver
                            if (databaseURL.startsWith("jdbc:weblogic:mssqlserver4"))
                            {
                                databaseURL = CxConfig.convertWeblogicToMerantSQLServerURL(databaseURL);
                            }
                            else if (databaseURL.startsWith("jdbc:weblogic:oracle"))
                            {
                                databaseURL = CxConfig.convertWeblogicToOracleThinURL(databaseURL);
                            }
                        }
                        catch (CxConfigException ce)
                        {
                            genSyntaxError(aReader, ce.getExceptionObject().getMsg());
                        }
                        if (converting)
                            conversionOutStream.print(
                                "DatabaseURL = " + databaseURL + LINE_SEPARATOR);
                    }
                    else if (aToken.equalsIgnoreCase("DatabaseType"))
                    {
                        aToken = getTillEndOfLine(aTokenizer);
                        databaseType = aToken;
                        if (converting)
                            conversionOutStream.print(
                                "DatabaseType = " + aToken + LINE_SEPARATOR);
                    }
                    else if (aToken.equalsIgnoreCase("loginname"))
                    {
                        aToken = getTillEndOfLine(aTokenizer);
                        loginName = aToken;
                        if (converting)
                            conversionOutStream.print(
                                "LoginName = " + aToken + LINE_SEPARATOR);
                    }
                    else if (aToken.equalsIgnoreCase("loginpassword"))
                    {
                        aToken = getTillEndOfLine(aTokenizer);
                        loginPassword = aToken;
                        // Decryption uses the repository ID read from the input file and runs only
                        // when isNull accepts neither value. In conversion mode the line written
                        // out holds the decrypted password whenever decryption ran.
                        if (!isNull (inFileRepositoryID) && !isNull (loginPassword))
                        {
                            // Decrypt the password which is encrypted by the Interchange server
                            // at the time of repos_copy -out
                            try
                                {
                                CxEncryptJavaInterface cxencyptJavaInterface =
                                       new CxEncryptJavaInterface();
                                loginPassword =
                                    cxencyptJavaInterface.decrypt(
                                        loginPassword,
                                        inFileRepositoryID);
                            }
                            catch (EncryptionException excp)
                            {
                                // A decryption failure is reported as a syntax error on the
                                // current input line, carrying the server's error message.
                                genSyntaxError (aReader, " Unable to decrypt Relationship password using the RepositoryID. "
                                    + "Either RepositoryID or encrypted relationship passwords are wrong in the repos_copy input "
                                    + "file. Please make sure relationship passwords are right through CSM and then do "
                                    + "repos_copy out from the Interchange Server. If the problem still persist then "
                                    + "Please Contact Technical Support for help. Server error : " 
                                    + ((InterchangeExceptions)excp).errorMessage);
                            }
                        }
                        if (converting)
                            conversionOutStream.print(
                                "LoginPassword = " + loginPassword + LINE_SEPARATOR);
                    }
                    else if (aToken.startsWith("["))
                    {
                        //see what kind of section we've got
                        StringTokenizer sectionToken =
                            new StringTokenizer(aToken, "[] ", false);
                        aToken = sectionToken.nextToken();
                        if (aToken.equalsIgnoreCase("Role"))
                        {
                            //create the definition before its first role is added
                            if (newDef == null)
                            {
                                // A missing DatabaseType becomes "0". Any value given must parse
                                // as a decimal integer, or Integer's constructor throws
                                // NumberFormatException.
                                if (databaseType == null)
                                    databaseType = String.valueOf(0);
                                if (version == null)
                                    version = "";
                                VersionRelatedInformation aVersion =
                                    new VersionRelatedInformation(version, false);
                                DataSourceDef aDataSource =
                                    new DataSourceDef(
                                        databaseURL,
                                        false,
                                        (new Integer(databaseType)).intValue(),
                                        false,
                                        new LoginInfo(loginName, false, loginPassword, false));
                                // new Boolean(String) is true only for "true" in any case. A
                                // missing (null) or other value gives false.
                                Boolean isIdentity = new Boolean(identity);
                                Boolean isStatic = new Boolean(staticObj);
                                Boolean isCached = new Boolean(cached);
                                RelationshipRoleInstanceAttributes aRoleA[] =
                                    new RelationshipRoleInstanceAttributes[0];
                                RelationshipDefinitionInstanceAttributes aDef =
                                    new RelationshipDefinitionInstanceAttributes(
                                        description,
                                        aVersion,
                                        aRoleA,
                                        isIdentity.booleanValue(),
                                        isStatic.booleanValue(),
                                        isCached.booleanValue(),
                                        aDataSource);
                                newDef =
                                    session.IcreateRelationshipDefinition(aDef);
                            }
                            newDef.IaddRole(
                                newDef.IcreateRelationshipRole(
                                    readRelationshipRole(aReader)));
                        }
                        else if (aToken.equalsIgnoreCase("end"))
                        {
                            foundEnd = true;
                            if (converting)
                                conversionOutStream.print(
                                    "[End]" + LINE_SEPARATOR);
                        }
                        else
                        {
                            genSyntaxError(
                                aReader,
                                "Unknown token \"" + aToken + "\" encountered.");
                        }
                    }
                    //not a known field and not a section
                    else
                    {
                        genSyntaxError(
                            aReader,
                            "Unknown field name \"" + aToken + "\" encountered.");
                    }
                } //while not found end

                //no role section was read, so create the relationship definition now
                if (newDef == null)
                {
                    if (databaseType == null)
                        databaseType = String.valueOf(0);
                    VersionRelatedInformation aVersion =
                        new VersionRelatedInformation(version, false);
                    DataSourceDef aDataSource =
                        new DataSourceDef(
                            databaseURL,
                            false,
                            (new Integer(databaseType)).intValue(),
                            false,
                            new LoginInfo(loginName, false, loginPassword, false));
                    Boolean isIdentity = new Boolean(identity);
                    Boolean isStatic = new Boolean(staticObj);
                    Boolean isCached = new Boolean(cached);
                    RelationshipRoleInstanceAttributes aRoleA[] =
                        new RelationshipRoleInstanceAttributes[0];
                    RelationshipDefinitionInstanceAttributes aDef =
                        new RelationshipDefinitionInstanceAttributes(
                            description,
                            aVersion,
                            aRoleA,
                            isIdentity.booleanValue(),
                            isStatic.booleanValue(),
                            isCached.booleanValue(),
                            aDataSource);
                    newDef = session.IcreateRelationshipDefinition(aDef);
                }
                // The state is applied only after every role has been added, and only on the
                // non-skipped path.
                newDef.IsetState(state);
            }
            //we're done creating this relationship definition, update the relationships list
            if (!converting)
            {
               if (skipObject == false)
                  relationshipsList.addElement(new ReposCopyRelationships (newDef, overwritingExistingObject));
            }
        }
        catch (ICxServerError err8)
        {
            GenericUIConsole.printMessage(
                2,
                LINE_SEPARATOR
                    + "Line "
                    + (currentLineNumber - 1)
                    + " Server error: "
                    + err8.IerrorMessage);
            undo();
            GenericUIConsole.exitSystem(
                -1,
                LINE_SEPARATOR
                    + "Line "
                    + (currentLineNumber - 1)
                    + " Server error: "
                    + err8.IerrorMessage);
        }
        catch (SystemException err9)
        {
            GenericUIConsole.printMessage(
                2,
                "ORB error: " + err9.toString());
            undo();
            GenericUIConsole.exitSystem(
                -1,
                "ORB error: " + err9.toString());
        }
        catch (NoSuchElementException e)
        {
            GenericUIConsole.printMessage(
                2,
                LINE_SEPARATOR
                    + "Unexpected end of file encountered"
                    + LINE_SEPARATOR);
            undo();
            GenericUIConsole.exitSystem(
                -1,
                LINE_SEPARATOR
                    + "Unexpected end of file encountered"
                    + LINE_SEPARATOR);
        }
    }

    /**
     * Unlike readRelationship, a Name field with no value is not an error and yields "unknown".
     */
    private String readComponentName(BufferedReader aReader, String componentType)
        throws UIExitException
    {
        StringTokenizer aTokenizer = null;
        String aToken = null;

        aTokenizer = readLine(aReader);
        if (aTokenizer == null)
        {
            GenericUIConsole.printMessage(
                2,
                LINE_SEPARATOR
                    + "Unexpected end of file encountered"
                    + LINE_SEPARATOR);
            undo();
            GenericUIConsole.exitSystem(
                -1,
                LINE_SEPARATOR
                    + "Unexpected end of file encountered"
                    + LINE_SEPARATOR);
        }

        aToken = getTrimmedToken(aTokenizer);
        if (!aToken.equalsIgnoreCase("name"))
            genSyntaxError(
                aReader,
                "The first field in a "
                    + componentType
                    + " definition must be its name");

        aToken = getTillEndOfLine(aTokenizer);
        if (aToken == null)
            aToken = "unknown";

        return aToken;
    }

    /**
     * Fields may appear in any order and may repeat, with the last value winning. Unset fields
     * keep the defaults of NativeMapDLMParmInfo.
     */
    private NativeMapDLMParmInfo readDlmParm(BufferedReader aReader)
        throws UIExitException
    {
        StringTokenizer aTokenizer = null;
        String aToken = null;
        NativeMapDLMParmInfo nativeParameter = new NativeMapDLMParmInfo();
        // parmType is allocated up front so that BODName and BODVersion can set its fields
        // directly in any order.
        nativeParameter.parmType = new BusinessObjectDefinitionId();

        try
        {
            boolean endOfSection = false;
            while (!endOfSection)
            {
                aTokenizer = readLine(aReader);
                if (aTokenizer == null)
                {
                    GenericUIConsole.printMessage(
                        2,
                        LINE_SEPARATOR
                            + "Unexpected end of file encountered"
                            + LINE_SEPARATOR);
                    undo();
                    GenericUIConsole.exitSystem(
                        -1,
                        LINE_SEPARATOR
                            + "Unexpected end of file encountered"
                            + LINE_SEPARATOR);
                }

                aToken = getTrimmedToken(aTokenizer);
                if (aToken.equalsIgnoreCase("Name"))
                {
                    aToken = getTillEndOfLine(aTokenizer);
                    nativeParameter.parmName = aToken;
                }
                else if (aToken.equalsIgnoreCase("IsInput"))
                {
                    aToken = getTillEndOfLine(aTokenizer);
                    nativeParameter.isInput = new Boolean(aToken);
                }
                else if (aToken.equalsIgnoreCase("Position"))
                {
                    aToken = getTillEndOfLine(aTokenizer);
                    // Position must parse as a decimal integer; Integer's constructor throws
                    // NumberFormatException otherwise.
                    nativeParameter.position = new Integer(aToken);
                }
                else if (aToken.equalsIgnoreCase("BODName"))
                {
                    aToken = getTillEndOfLine(aTokenizer);
                    nativeParameter.parmType.name = aToken;
                }
                else if (aToken.equalsIgnoreCase("BODVersion"))
                {
                    aToken = getTillEndOfLine(aTokenizer);
                    nativeParameter.parmType.version = aToken;
                }
                else if (aToken.equalsIgnoreCase("[End]"))
                {
                    endOfSection = true;
                }
                else
                {
                    genSyntaxError(aReader, "Unknown attribute " + aToken + " in Native map ");
                }
            }
            // In conversion mode the parsed values are discarded and null is returned, so callers
            // must accept null.
            if (converting)
                return null;
            else
                return nativeParameter;
        }
        catch (SystemException err9)
        {
            GenericUIConsole.printMessage(2, "ORB error: " + err9.toString());
            undo();
            GenericUIConsole.exitSystem(-1, "ORB error: " + err9.toString());
        }
        catch (NoSuchElementException e)
        {
            GenericUIConsole.printMessage(2, LINE_SEPARATOR
                    + "Unexpected end of file encountered" + LINE_SEPARATOR);
            undo();
            GenericUIConsole.exitSystem(-1, LINE_SEPARATOR
                    + "Unexpected end of file encountered" + LINE_SEPARATOR);
        }
        // Reached only after one of the error paths above, since the try block always returns.
        return null;
    }

}
