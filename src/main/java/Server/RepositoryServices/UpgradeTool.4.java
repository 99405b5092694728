package Server.RepositoryServices;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.CxVersion;
import PrineVel.Exceptions.EncryptionException;
import PrineVel.Scheduling.ScheduleEvent;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IReposAttributeOperations;
import PrideTia.IReposNativeMapDefinition;
import PrideTia.IReposRelationshipDefinitionGlobalDefaults;
import PrideTia.IReposSession;
import PrideTia.ITimerEvent;
import PrideTia.NativeMapDLMInfo;
import PrideTia.NativeMapDLMParmInfo;
import PrideTia.NativeMapInstanceAttributes;
import PrideTia.NativeMapWithState;
import PrideTia.RelationshipDefinitionId;
import PrideTia.RelationshipDefinitionInstanceAttributes;
import PrideTia.RelationshipRoleInstanceAttributes;
import PrideTia.RoleBOAttr;
import PrideTia.ScheduleEntryDef;

import Utilities.UIConsole.Console;
import Utilities.UIConsole.GenericUIConsole;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Locale;

public class UpgradeTool
{
    private int currentLineNumber = 1;
    private IReposSession session;
    private static Console GenericUIConsole = new GenericUIConsole();
    private static final String LINE_SEPARATOR = 
        System.getProperty("line.separator");
    private int traceLevel = 0;
    private StringBuffer nativeMapHolder = new StringBuffer();
    /**
     * Static, so every instance uses one setting. The same value picks the XML form and the
     * Compressed flag written beside it.
     */
    private static boolean m_compress = true;
    private String UNKNOWN = "Unknown";
    /**
     * Static key for relationship password encryption. It starts null.
     */
    private static String repositoryID = null;
    /**
     * The full US date-time format keeps schedule dates the same whatever the default locale of
     * the machine running the tool.
     */
    private DateFormat m_dateFormat = 
        DateFormat.getDateTimeInstance( DateFormat.FULL, DateFormat.FULL,
                                        Locale.US );

    /**
     * Writes one [ScheduleEntry] ... [End] block. A null entry writes nothing. ComponentVersion is
     * left out when null or blank.
     */
    private void printScheduleEntries( ScheduleEntryDef scheduleEntry,
                                       PrintWriter outFile )
    {
        if( traceLevel > 3 )
            GenericUIConsole.printMessage( 2,
                                           "Printing schedule to output file" );
        if( scheduleEntry == null )
            return;
        outFile.print( "[ScheduleEntry]" + LINE_SEPARATOR );
        outFile.print( "ID = " + scheduleEntry.id + LINE_SEPARATOR );
        outFile.print( "ComponentType = " + scheduleEntry.componentType +
                       LINE_SEPARATOR );
        outFile.print( "ComponentName = " + scheduleEntry.componentName +
                       LINE_SEPARATOR );
        if( scheduleEntry.componentVersion != null &&
            !scheduleEntry.componentVersion.trim().equals( "" ) )
            outFile.print( "ComponentVersion = " +
                           scheduleEntry.componentVersion + LINE_SEPARATOR );
        outFile.print( "Status = " + scheduleEntry.status + LINE_SEPARATOR );

        ITimerEvent event = scheduleEntry.event;
        outFile.print( "Action = " + event.IgetAction() + LINE_SEPARATOR );
        // Timer values go through ScheduleEvent.getDate and then the US full format.
        outFile.print( "InitialDate = " +
                       m_dateFormat.format( ScheduleEvent.getDate( event.
            IgetInitialDate() ) ) + LINE_SEPARATOR );
        outFile.print( "NextOccurrence = " +
                       m_dateFormat.format( ScheduleEvent.getDate( event.
            IgetNextOccurrence() ) ) + LINE_SEPARATOR );
        outFile.print( "RecurrenceType = " + event.IgetRecurrenceType() +
                       LINE_SEPARATOR );
        outFile.print( "RecurrencePeriod = " + event.IgetRecurrencePeriod() +
                       LINE_SEPARATOR );
        outFile.print( "RecurrenceNumWeeks = " + event.IgetRecurrenceWeeks() +
                       LINE_SEPARATOR );
        outFile.print( "UserComments = " + scheduleEntry.userComments +
                       LINE_SEPARATOR );
        outFile.print( "[End]" + LINE_SEPARATOR );
    }

    /**
     * Each role becomes a [Role] block indented one tab, with its attributes as [Attribute] blocks
     * indented two tabs. Optional table, column and stored procedure lines are skipped when isNull
     * holds. The role list and each role's attribute list are read without a null check.
     */
    private void printRelationshipRoles( 
        RelationshipDefinitionInstanceAttributes relationshipDefinition,
        PrintWriter outFile )
    {
        if( traceLevel > 3 )
            GenericUIConsole.printMessage( 2,
                                           "Printing relationship roles to output file" );

        RelationshipRoleInstanceAttributes[] roleList = 
            relationshipDefinition.roleList;
        for( int j = 0; j < roleList.length; j++ )
        {
            RelationshipRoleInstanceAttributes roleAttr = roleList[ j ];
            outFile.print( "\t[Role]" + LINE_SEPARATOR );
            outFile.print( "\tName = " + roleAttr.name + LINE_SEPARATOR );
            outFile.print( "\tCwManagedIds = " + roleAttr.type.isCwManaged +
                           LINE_SEPARATOR );
            outFile.print( "\tBusinessObject = " + 
                           roleAttr.type.busObjDef.name + LINE_SEPARATOR );
            if( !isNull( roleAttr.storage.storageTable.owner ) )
                outFile.print( "\tTableOwner = " + 
                               roleAttr.storage.storageTable.owner + 
                               LINE_SEPARATOR );
            if( !isNull( roleAttr.storage.storageTable.name ) )
                outFile.print( "\tTableName = " + 
                               roleAttr.storage.storageTable.name + 
                               LINE_SEPARATOR );
            if( !isNull( roleAttr.storage.relInstIdColumn ) )
                outFile.print( "\tInstanceIDColumn = " + 
                               roleAttr.storage.relInstIdColumn + 
                               LINE_SEPARATOR );
            if( !isNull( roleAttr.storage.statusColumn ) )
                outFile.print( "\tStatusColumn = " + 
                               roleAttr.storage.statusColumn + LINE_SEPARATOR );
            if( !isNull( roleAttr.sproc.owner ) )
                outFile.print( "\tStoredProcedureOwner = " + 
                               roleAttr.sproc.owner + LINE_SEPARATOR );
            if( !isNull( roleAttr.sproc.name ) )
                outFile.print( "\tStoredProcedureName = " + 
                               roleAttr.sproc.name + LINE_SEPARATOR );
            RoleBOAttr[] roleBOAttrList = roleAttr.type.busObjAttrs;

            for( int k = 0; k < roleBOAttrList.length; k++ )
            {
                RoleBOAttr busObjAttr = roleBOAttrList[ k ];
                outFile.print( "\t\t[Attribute]" + LINE_SEPARATOR );
                outFile.print( "\t\tName = " + busObjAttr.attributeName +
                               LINE_SEPARATOR );
                outFile.print( "\t\tIsKey = " + busObjAttr.isKey +
                               LINE_SEPARATOR );
                if( !isNull( busObjAttr.columnInfo.name ) )
                    outFile.print( "\t\tColumnName = " + 
                                   busObjAttr.columnInfo.name + LINE_SEPARATOR );
                outFile.print( "\t\t[End]" + LINE_SEPARATOR );
            }
            outFile.print( "\t[End]" + LINE_SEPARATOR );
        }
    }

    /**
     * Writes one [RelationshipDefinition] block. A null definition writes nothing.
     */
    private void printRelationship(
        RelationshipDefinitionInstanceAttributes relationshipDefinition,
        PrintWriter outFile )
    {
        // Used when the definition carries no version object.
        String version = CxVersion.LATESTVERSION_STRING;
        if( traceLevel > 3 )
            GenericUIConsole.printMessage( 2,
                                           "Printing relationships to output file" );
        if( relationshipDefinition == null )
            return;

        outFile.print( "[RelationshipDefinition]" + LINE_SEPARATOR );
        outFile.print( "Name = " + relationshipDefinition.name + 
                       LINE_SEPARATOR );
        if( relationshipDefinition.version != null )
            version = relationshipDefinition.version.version;
        outFile.print( "Version = " + version + LINE_SEPARATOR );
        // The state lookup key is built with empty strings in place of null name or version.
        String name = relationshipDefinition.name;
        if( name == null )
            name = "";
        if( version == null )
            version = "";

        RelationshipDefinitionId relationshipDefinitionId = 
            new RelationshipDefinitionId( name, version );
        // Stays "Active" if the state lookup throws ICxServerError, since that error is caught and
        // ignored.
        String state = "Active";
        try
        {
            // 6 = inactive, 4 = active
            int intState = 
                session.IgetRelationshipDefinitionState( relationshipDefinitionId );
            if( intState == 6 )
                state = "InActive";
            else if( intState == 4 )
                state = "Active";
            else
                state = UNKNOWN;
            if( intState == 6 )
                state = "InActive";
        }
        catch( ICxServerError ise ){}
        outFile.print( "State = " + state + LINE_SEPARATOR );
        outFile.print( "Identity = " + relationshipDefinition.isIdentity +
                       LINE_SEPARATOR );
        outFile.print( "Static = " + relationshipDefinition.isStatic +
                       LINE_SEPARATOR );
        outFile.print( "Cached = " + relationshipDefinition.isCached +
                       LINE_SEPARATOR );
        // Connection values are written only when they were not taken from the global defaults.
        // Inherited values are left out of this block.
        if( relationshipDefinition.dataSource != null )
        {
            if( !isNull( relationshipDefinition.dataSource.databaseURL ) && 
                !relationshipDefinition.dataSource.databaseURLFromDefault )
                outFile.print( "DatabaseURL = " + 
                               relationshipDefinition.dataSource.databaseURL +
                               LINE_SEPARATOR );
            if( !relationshipDefinition.dataSource.databaseTypeFromDefault )
                outFile.print( "DatabaseType = " + 
                               relationshipDefinition.dataSource.databaseType +
                               LINE_SEPARATOR );
            if( relationshipDefinition.dataSource.loginInformation != null )
            {
                if( !isNull( relationshipDefinition.dataSource.
                        loginInformation.loginName ) && 
                    !relationshipDefinition.dataSource.loginInformation.
                        loginNameFromDefault )
                    outFile.print( "LoginName = " + 
                                   relationshipDefinition.dataSource.loginInformation.
                        loginName + LINE_SEPARATOR );
                if( !isNull( relationshipDefinition.dataSource.
                        loginInformation.loginPassword ) && 
                    !relationshipDefinition.dataSource.loginInformation.
                        loginPasswordFromDefault )
                {
                    // The password goes out through the same encryption helper as the global
                    // defaults.
                    String encryptedStr = 
                        encryptRelationshipPassword( relationshipDefinition.dataSource.
                            loginInformation.loginPassword );
                    outFile.print( "LoginPassword = " + encryptedStr +
                                   LINE_SEPARATOR );
                }
            }
        }
        // A blank line separates the definition's fields from its role blocks.
        outFile.print( LINE_SEPARATOR );
        printRelationshipRoles( relationshipDefinition, outFile );
        outFile.print( "[End]" + LINE_SEPARATOR );
    }

    /**
     * Writes all four global values with no null or default checks. If a getter throws, the header
     * and any earlier lines are already in the file.
     */
    private void printRelationshipGlobalDefaults( 
        IReposRelationshipDefinitionGlobalDefaults relationshipGlobalDefaults,
        PrintWriter outFile ) throws ICxServerError
    {
        outFile.print( "[RelationshipGlobalSystemDefaults]" + LINE_SEPARATOR );
        String name = relationshipGlobalDefaults.IgetDbmsURL();
        outFile.print( "DatabaseURL = " + name + LINE_SEPARATOR );
        name = relationshipGlobalDefaults.IgetDbmsType();
        outFile.print( "DatabaseType = " + name + LINE_SEPARATOR );
        name = relationshipGlobalDefaults.IgetDbmsLoginName();
        outFile.print( "LoginName = " + name + LINE_SEPARATOR );
        name = relationshipGlobalDefaults.IgetDbmsPassword();
        name = encryptRelationshipPassword( name );
        outFile.print( "LoginPassword = " + name + LINE_SEPARATOR );
        outFile.print( "[End]" + LINE_SEPARATOR );
    }

    /**
     * Returns the input unchanged when it is empty or isNull holds, and also when encryption
     * throws either caught exception. Otherwise returns the encrypted form keyed by repositoryID.
     */
    private String encryptRelationshipPassword( String password )
    {
        String s1 = password;
        if( s1 != "" && !isNull( s1 ) )
        {
            try
            {
                CxEncryptJavaInterface javaEncInterface = 
                    new CxEncryptJavaInterface();
                s1 = javaEncInterface.encrypt( password, repositoryID );
            }
            catch( NullPointerException npex )
            {
                // The reported line is one before the current line counter.
                GenericUIConsole.printMessage( 2, 
                    LINE_SEPARATOR +
                    "Line " + ( currentLineNumber - 1 ) + ": " +
                    " Unable to encrypt Relationship Passwords. Encrypted relationship passwords are wrong in the server. Please reenter all Relationship passwords through CSM before running UpgradeTool out command. The current reposcopy output file may contain wrong encrypted relationship passwords." );
            }
            catch( EncryptionException enex )
            {
                GenericUIConsole.printMessage( 2, 
                                               "Encryption Error Using Repository ID: " +
                                               enex.errorMessage );
            }
        }
        return s1;
    }

    /**
     * Writes a native map from its instance attributes straight to outFile, line by line.
     */
    private void printNativeMap( 
        NativeMapInstanceAttributes nativeMapInstanceAttr,
        NativeMapWithState nativeMapWithState, PrintWriter outFile )
    {
        // State codes: 6 is InActive, 4 is Active. Anything else, or no state object, is Unknown.
        String state = "Active";
        if( nativeMapWithState == null )
            state = UNKNOWN;
        else if( nativeMapWithState.state == 6 )
            state = "InActive";
        else if( nativeMapWithState.state == 4 )
            state = "Active";
        else
            state = UNKNOWN;
        outFile.print( "[NativeMapDefinition]" + LINE_SEPARATOR );
        outFile.print( "Name = " + nativeMapInstanceAttr.name + LINE_SEPARATOR );
        if( !isNull( nativeMapInstanceAttr.versionInfo.version ) )
            outFile.print( "Version = " + 
                           nativeMapInstanceAttr.versionInfo.version +
                           LINE_SEPARATOR );
        if( nativeMapWithState.id.structureVersion != null )
            outFile.print( "StrucutureVersion = " + 
                           nativeMapWithState.id.structureVersion +
                           LINE_SEPARATOR );
        outFile.print( "IsFrozen = " + nativeMapInstanceAttr.versionInfo.isFrozen +
                       LINE_SEPARATOR );
        outFile.print( "State = " + state + LINE_SEPARATOR );
        if( !isNull( nativeMapInstanceAttr.dlmInfo.dlm.name ) )
            outFile.print( "DLMName = " + nativeMapInstanceAttr.dlmInfo.dlm.name +
                           LINE_SEPARATOR );
        if( !isNull( nativeMapInstanceAttr.dlmInfo.dlm.version ) )
            outFile.print( "DLMVersion = " + 
                           nativeMapInstanceAttr.dlmInfo.dlm.version +
                           LINE_SEPARATOR );
        outFile.print( "DLMIsFrozen = " + nativeMapInstanceAttr.dlmInfo.isFrozen +
                       LINE_SEPARATOR );
        // Each entry must fit on one line as "Key = value", so a multi-line description would
        // break the record. Only the platform separator is replaced. On a platform using "\r\n", a
        // lone "\n" stays in place.
        String dlmDescription = nativeMapInstanceAttr.dlmInfo.description;
        if( dlmDescription == null )
            dlmDescription = "";
        else
            // Line breaks are replaced by a record separator character
            dlmDescription = replaceSubstring( dlmDescription, 
                                               LINE_SEPARATOR,
                                               "\u001e" );
        if( !isNull( dlmDescription ) )
            outFile.print( "DLMDescription = " + dlmDescription +
                           LINE_SEPARATOR );
        outFile.print( "DLMOwnerType = " + nativeMapInstanceAttr.dlmInfo.ownerType +
                       LINE_SEPARATOR );
        if( !isNull( nativeMapInstanceAttr.dlmInfo.creationDate ) )
            outFile.print( "DLMCreationDate = " + 
                           nativeMapInstanceAttr.dlmInfo.creationDate +
                           LINE_SEPARATOR );
        if( !isNull( nativeMapInstanceAttr.dlmInfo.lastModified ) )
            outFile.print( "DLMLastModified = " + 
                           nativeMapInstanceAttr.dlmInfo.lastModified +
                           LINE_SEPARATOR );
        outFile.print( "DLMTraceLevel = " + nativeMapInstanceAttr.dlmInfo.traceLevel +
                       LINE_SEPARATOR );
        outFile.print( "DLMIsCompiled = " + nativeMapInstanceAttr.dlmInfo.isCompiled +
                       LINE_SEPARATOR );
        if( !isNull( nativeMapInstanceAttr.dlmInfo.classPath ) )
            outFile.print( "DLMClassPath = " + 
                           nativeMapInstanceAttr.dlmInfo.classPath +
                           LINE_SEPARATOR );
        if( !isNull( nativeMapInstanceAttr.dlmInfo.methodName ) )
            outFile.print( "MethodName = " + 
                           nativeMapInstanceAttr.dlmInfo.methodName +
                           LINE_SEPARATOR );
        // Print DLM Input parms
        NativeMapDLMParmInfo[] parmInfoArr = 
            nativeMapInstanceAttr.dlmInfo.inputParms;
        // Both parameter sections are always written, even with no parameters: a header followed
        // directly by its [End].
        outFile.print( "\t[InputParameters]" + LINE_SEPARATOR );
        for( int i = 0; i < parmInfoArr.length; i++ )
            printDlmParm( parmInfoArr[ i ], outFile );
        outFile.print( "\t[End]" + LINE_SEPARATOR );
        // Print DLM Output parms
        parmInfoArr = nativeMapInstanceAttr.dlmInfo.outputParms;
        outFile.print( "\t[OutputParameters]" + LINE_SEPARATOR );
        for( int i = 0; i < parmInfoArr.length; i++ )
            printDlmParm( parmInfoArr[ i ], outFile );
        outFile.print( "\t[End]" + LINE_SEPARATOR );
        // Printing out property values
        IReposNativeMapDefinition fullNative = null;
        // Writes the INSTANCE_REUSE property only. Any of the three caught server exceptions stops
        // the property output at that point. The map's closing [End] is still written.
        try
        {
            fullNative = session.IgetNativeMapDefinition( nativeMapWithState.id );
            IReposAttributeOperations attrOps = 
                fullNative.IgetDLMInterface().IgetProperty( "PropertyValues" ).
                IfindAttribute( "INSTANCE_REUSE" );
            outFile.print( "\t[Property]" + LINE_SEPARATOR );
            outFile.print( "\tName = PropertyValues" + LINE_SEPARATOR );
            outFile.print( "\tAttrName = INSTANCE_REUSE" + LINE_SEPARATOR );
            outFile.print( "\tAttrValue = " + attrOps.Ivalue() +
                           LINE_SEPARATOR );
            outFile.print( "\tAttrType = " + attrOps.IattrType() +
                           LINE_SEPARATOR );
            outFile.print( "\tAttrDescription = " + attrOps.Idescription() +
                           LINE_SEPARATOR );
            outFile.print( "\t[End]" + LINE_SEPARATOR );
        }
        catch( ICwServerNullException e )
        {}
        catch( ICwServerException e )
        {}
        catch( ICxServerError e )
        {}
        outFile.print( "[End]" + LINE_SEPARATOR );
    }

    /**
     * Builds the whole record in nativeMapHolder and prints it in one call at the end. If an
     * ICwServerException escapes, for example from IgetXMLDoc, none of this record reaches
     * outFile.
     */
    private void printNativeMap( IReposNativeMapDefinition nativeMapDefinition,
                                 NativeMapWithState nativeMapWithState,
                                 PrintWriter outFile ) throws ICwServerException
    {
        // The buffer is an instance field reused by each call. Without the reset, earlier records
        // would be printed again.
        nativeMapHolder.setLength( 0 );
        String state = "Active";
        if( nativeMapWithState == null )
            state = UNKNOWN;
        else if( nativeMapWithState.state == 6 )
            state = "InActive";
        else if( nativeMapWithState.state == 4 )
            state = "Active";
        else
            state = UNKNOWN;
        nativeMapHolder.append( "[NativeMapDefinition]" + LINE_SEPARATOR );
        nativeMapHolder.append( "Name = " + nativeMapDefinition.IgetName() +
                                LINE_SEPARATOR );
        nativeMapHolder.append( "Version = " + nativeMapDefinition.IgetVersion() +
                                LINE_SEPARATOR );
        nativeMapHolder.append( "StrucutureVersion = " + 
                                nativeMapDefinition.IgetStructureVersion() +
                                LINE_SEPARATOR );
        nativeMapHolder.append( "State = " + state + LINE_SEPARATOR );

        NativeMapDLMInfo dlmInfo = null;
        try
        {
            // A map without DLM information gives a record with no DLM lines instead of failing.
            dlmInfo = nativeMapDefinition.IgetDLMInfo();
        }
        catch( ICwServerNullException except )
        {
            dlmInfo = null;
        }
        if( dlmInfo != null )
        {
            if( !isNull( dlmInfo.dlm.name ) )
                nativeMapHolder.append( "DLMName = " + dlmInfo.dlm.name + LINE_SEPARATOR );
            if( !isNull( dlmInfo.dlm.version ) )
                nativeMapHolder.append( "DLMVersion = " + dlmInfo.dlm.version + LINE_SEPARATOR );
            nativeMapHolder.append( "DLMIsFrozen = " + dlmInfo.isFrozen + LINE_SEPARATOR );
            nativeMapHolder.append( "DLMOwnerType = " + dlmInfo.ownerType + LINE_SEPARATOR );
            if( !isNull( dlmInfo.creationDate ) )
                nativeMapHolder.append( "DLMCreationDate = " + dlmInfo.creationDate + LINE_SEPARATOR );
            if( !isNull( dlmInfo.lastModified ) )
                nativeMapHolder.append( "DLMLastModified = " + dlmInfo.lastModified + LINE_SEPARATOR );
            nativeMapHolder.append( "DLMTraceLevel = " + dlmInfo.traceLevel + LINE_SEPARATOR );
            nativeMapHolder.append( "DLMIsCompiled = " + dlmInfo.isCompiled + LINE_SEPARATOR );
            if( !isNull( dlmInfo.classPath ) )
                nativeMapHolder.append( "DLMClassPath = " + dlmInfo.classPath + LINE_SEPARATOR );
            if( !isNull( dlmInfo.methodName ) )
                nativeMapHolder.append( "MethodName = " + dlmInfo.methodName + LINE_SEPARATOR );
        }

        // This flag tells the reader how to treat the blob. It must match the argument passed to
        // IgetXMLDoc below.
        if( m_compress )
            nativeMapHolder.append( "Compressed = TRUE" + LINE_SEPARATOR );
        else
            nativeMapHolder.append( "Compressed = FALSE" + LINE_SEPARATOR );

        String nativeMapAsXMLStr = nativeMapDefinition.IgetXMLDoc( m_compress );

        // With no XML, the Checksum line and blob markers are left out and the record holds only
        // its header fields.
        if( !isNull( nativeMapAsXMLStr ) )
        {
            // The checksum covers exactly the string placed between [BeginBlob] and [EndBlob].
            long checkSum = computeCheckSum( nativeMapAsXMLStr );
            String chkSum = Long.toString( checkSum );
            nativeMapHolder.append( "Checksum = " + chkSum + LINE_SEPARATOR );
            nativeMapHolder.append( "[BeginBlob]" + LINE_SEPARATOR );
            nativeMapHolder.append( nativeMapAsXMLStr );
            // The separator puts [EndBlob] on its own line even when the XML does not end with a
            // line break.
            nativeMapHolder.append( LINE_SEPARATOR + "[EndBlob]" + LINE_SEPARATOR );
        }

        nativeMapHolder.append( "[End]" + LINE_SEPARATOR );

        outFile.print( nativeMapHolder.toString() );
    }
}
