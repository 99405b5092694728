package Server.RepositoryServices;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.CxVector;
import PrineVel.Exceptions.EncryptionException;
import PrineVel.metadata.client.ProcessingInstructions;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrideTia.IEngine;
import PrideTia.IEngineHelper;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IReposAttrEnumOperations;
import PrideTia.IReposAttributeOperations;
import PrideTia.IReposBusObjReference;
import PrideTia.IReposBusObjSpecVerb;
import PrideTia.IReposConnMapping;
import PrideTia.IReposPropEnumOperations;
import PrideTia.IReposProperty;
import PrideTia.IReposSession;
import PrideTia.IReposVerbEnumOperations;
import PrideTia.IResource;
import PrideTia.MapsAssociated;

import Utilities.UIConsole.Console;
import Utilities.UIConsole.GenericUIConsole;
import Utilities.UIConsole.UIExitException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.omg.CORBA.SystemException;
import PrineVel.CxStringBuffer;
import PrideTia.ICwServerException;
import PrideTia.IReposBusObjRefEnumOperations;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposBusObjSpecAttrEnumOperations;
import PrideTia.IReposBusObjSpecAttrOperations;
import PrideTia.IReposBusObjSpecVerbOperations;
import PrideTia.IReposCollaboration;
import PrideTia.IReposCollaborationTemplate;
import PrideTia.IReposConnector;
import PrideTia.IReposScenario;
import PrideTia.IReposScenarioEnumOperations;
import PrideTia.IReposStringEnumOperations;
import PrideTia.BenchConfig;
import PrideTia.CollabId;
import PrideTia.IReposBenchmark;
import PrideTia.IReposBusObjSpecEnumOperations;
import PrideTia.IReposCollTemplateEnumOperations;
import PrideTia.IReposCollabEnumOperations;
import PrideTia.IReposConnectorEnumOperations;
import PrideTia.IReposProject;
import PrideTia.IReposRelationshipDefinitionGlobalDefaults;
import PrideTia.NativeMapId;
import PrideTia.NativeMapInstanceAttributes;
import PrideTia.NativeMapWithState;
import PrideTia.RelationshipDefinitionInstanceAttributes;
import PrideTia.ScheduleEntryDef;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import PrineVel.CxVersion;
import PrineVel.Scheduling.ScheduleEvent;
import PrideTia.IReposNativeMapDefinition;
import PrideTia.ITimerEvent;
import PrideTia.NativeMapDLMInfo;
import PrideTia.NativeMapDLMParmInfo;
import PrideTia.RelationshipDefinitionId;
import PrideTia.RelationshipRoleInstanceAttributes;
import PrideTia.RoleBOAttr;
import PrideTia.ProjElementId;
import java.util.NoSuchElementException;
import java.util.zip.CRC32;
import PrideTia.IReposBusObjSpecAttr;
import PrideTia.IReposResource;
import PrideTia.IResourcePoolAllocation;
import java.util.ArrayList;
import PrideTia.IReposBusObjReferenceOperations;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.TimerServices.Recurrence;
import PrideTia.ColumnSpecification;
import java.text.ParseException;
import PrineVel.CxConfig;
import PrineVel.CxConfigException;
import PrineVel.common.ExtendedObject;
import PrideTia.BusinessObjectDefinitionId;
import PrideTia.IReposRelationshipDefinition;
import PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations;
import PrideTia.RelationshipRoleStorageSpecification;
import PrideTia.RoleType;
import PrideTia.StoredProcedureSpecification;
import PrideTia.TableSpecification;
import PrideTia.DataSourceDef;
import PrideTia.IReposRelationshipDefinitionOperations;
import PrideTia.LoginInfo;
import PrideTia.VersionRelatedInformation;
import PrideTia.IReposNativeMapDLMInfoOperations;
import PrideTia.DlmId;
import java.io.FileInputStream;
import java.io.InputStream;
import PrideTia.BMBOProperty;
import PrideTia.BMComponent;
import PrideTia.BenchProperty;
import PrideTia.IReposNativeMapDLMInfo;
import java.util.Enumeration;
import PrideTia.IReposBenchmarkOperations;
import PrideTia.IReposCollaborationTemplateOperations;
import PrideTia.IReposNativeMapDefinitionOperations;
import java.util.Collection;
import java.util.TreeMap;
import java.util.Vector;
import PrideTia.IStringEnumerationOperations;
import java.util.Map;

/**
 * Writes repository components to a text file as nested sections, each opened by a bracketed name
 * and closed by [End].
 */
public class UpgradeTool {

private static final String copyright = "\n\nLicensed Materials - Property of Example Vendor\n5724-C10, 5724-E30, 5724-D17\n(C) Copyright Example Vendor Corporation 1997, 2003. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";

// A default Console using Java I/O. 
private static Console GenericUIConsole = new GenericUIConsole();

private IReposSession session ;               // An IDL reference to the repository

private CxVector objectsAdded = new CxVector();
private CxVector businessObjectsAdded = new CxVector();
private CxVector busobjsSavedToAddAtTheEnd = new CxVector();
private CxVector objectsDeleted = new CxVector();
private CxVector busObjProcessed = new CxVector();

private String inFileVersion = null;  // The version number of the input file
private String inFileRepositoryID = null;

private Random rand;
private boolean converting = false ;
/**
 * These flags are static and shared by all instances. initializeDefaultValues resets them whenever
 * an instance is built, which also changes them for any instance already in use.
 */
private static boolean skipMercatorMaps = false ;
private static boolean genDefaultVals = false ;
private static final String MY_VERSION_NUMBER = "4.2.0";
private static final String CONVERT_VERSION_NUM1 = "1.0.0";
private static final String CONVERT_VERSION_NUM2 = "1.0.1";
private static final String MY_NAME = "ReposCopy" ;
private PrintWriter conversionOutStream;

// repository input file encoding
private String characterEncoding;

// If we are not in interactive mode, we will use this parameter to
// decide if we would ignore duplicate components or throw error and quit.
private static boolean REPLACE= false;
private static boolean IGNORE= false;
private static boolean INTERACT= false;

private static final String LINE_SEPARATOR = System.getProperty("line.separator");

// Newlines inside description strings are written as this placeholder,
// so that each entry stays on one line of the output file.
private static final String LINE_SEP_PLACEHOLDER="\036";

private int traceLevel=0;

private static final String NULL_STRING = "";
private static final String MERCATOR_BASE_MAP_NAME = "CxBaseMapInfo";

private static CxVector relationshipsNotToCreateSchemaFor = new CxVector();

private int currentLineNumber = 1 ;

private static boolean ignoreMissingObjects = false ;

private StringBuffer nativeMapHolder = new StringBuffer();
private StringBuffer projectHolder = new StringBuffer();

private static boolean m_deep = false;
private static boolean m_compress = true;

/**
 * Words written for MapType and MapDirection in map sections.
 */
private String NATIVEMAP = "NativeMap";
private String UNKNOWN = "Unknown";
private String INBOUNDTOSERVER = "InBoundToServer";
private String RETURNTOACCESSCALLER = "ReturnToAccessCaller";

private static String repositoryID = null;

private static final String ACTIVE_STATE = "Active";
private static final String IN_ACTIVE_STATE = "InActive";
private static final String APPLICATION_PASSWORD = "ApplicationPassword";

private HashSet m_poolNames = new HashSet<>();

/**
 * This pattern differs from the FULL format below; it is kept separately for the older date text.
 */
private SimpleDateFormat m_dateFormat_old_version =
            new SimpleDateFormat("EEE MMM d hh:mm:ss z yyyy");

/**
 * The locale is fixed to US, so the date text does not depend on the host locale.
 */
private DateFormat m_dateFormat =
	DateFormat.getDateTimeInstance(DateFormat.FULL,
		DateFormat.FULL, Locale.US);

/**
 * Implemented in native code; its library must be loaded before calling.
 */
public static native String readPassword();

/**
* Prints out usage instructions for ReposCopy command line program.
*/
private static void usage() {
	GenericUIConsole.printMessage(
		2,
		LINE_SEPARATOR
		+ "Usage: upgrade_tool {-o[outputFile] | -i[inputFile]} " + LINE_SEPARATOR
		+ "    [-sserverName] [-uuserName] [-ppassword] " + LINE_SEPARATOR
		+ "    [-ai] [-ar] [-arp] [-d] [-k] [-v] [-w] " + LINE_SEPARATOR
		+ "    [-eentityType:entityName1[+entityType:entityName2] -deep] "
		+ LINE_SEPARATOR
		+ "    [-fentityFileName] "
		+ LINE_SEPARATOR
		+ "    [-rrelationshipName] "
		+ LINE_SEPARATOR
		+ "    [-xCompileAll] [-xCompileAllCollabs] [-xCompileAllMaps] "
		+ LINE_SEPARATOR
		+ "    [-xCompileUpdated] [-xCompileUpdatedCollabs] [-xCompileUpdatedMaps] "
		+ LINE_SEPARATOR
		+ "    [-xCompileCollab:collabTemplateName[+collabTemplateName]] "
		+ LINE_SEPARATOR
		+ "    [-xCompileMap:nativeMapName[+nativeMapName]] "
		+ LINE_SEPARATOR
		+ "    [-xUnCompress] "
		+ LINE_SEPARATOR
		);
}

private static void initializeDefaultValues() {
	skipMercatorMaps = false;
	genDefaultVals = false;
	REPLACE= false;
	IGNORE= false;
	INTERACT= false;
	relationshipsNotToCreateSchemaFor = new CxVector();
	ignoreMissingObjects = false ;
	m_deep = false;
	m_compress = true;
	repositoryID = null;
}
public UpgradeTool(IReposSession session, ProcessingInstructions options) {
	this(session, options, new GenericUIConsole());
}
protected UpgradeTool(
	IReposSession session,
	ProcessingInstructions options,
	Console ui) {
		
	// Must run before processCmdLineInstructions, because it resets the static flags that call
	// then sets. The relationship list is replaced with a new vector, so names from an earlier
	// instance do not pile up.
	initializeDefaultValues();
	this.session = session; 
	// The console is static, so this replaces it for every instance, not only this one.
	GenericUIConsole = ui;
	processCmdLineInstructions(options);
}
private void processCmdLineInstructions(ProcessingInstructions options) {
	try {
	List relationshipsList = options.doNotCreateRelationshipSchema();
	relationshipsNotToCreateSchemaFor.addAll(relationshipsList);
	}
	catch (IllegalArgumentException e) {
		// The message from the options parser is dropped and replaced by the usage text for -r.
		throw new IllegalArgumentException("Usage option -r: "
				+ "[-rrelationshipName1[:relationshipName2]]");
	}
	skipMercatorMaps = options.shouldIgnoreMercatorMaps();
	IGNORE = options.shouldIgnoreDuplicateComponents();
	String reposInEncoding = options.getReposInEncoding();
	// With no encoding given, the encoding an InputStreamReader picks for System.in is used, which
	// is the platform default.
	if (reposInEncoding == null) {
		InputStreamReader reader =
			new InputStreamReader(System.in);
		reposInEncoding = reader.getEncoding();
	}
	characterEncoding = reposInEncoding;
	// Always set to true here, whatever the options say.
	ignoreMissingObjects=true;
}
/**
* Checks to see if a supplied string is null or blank. 
* @param name String
* @return 		boolean
*/
private boolean isNull(String name) {
			
	// Parameters
	// name
	// A <code>String</code> that represents the name.

	return (name == null || name.trim().equals("")) ;
				
}
private void genSyntaxError(BufferedReader in) throws UIExitException{
	genSyntaxError(
		in,
		"syntax error encountered");
}
/**
 * The reported line is currentLineNumber minus one, so the counter is expected to already point
 * past the offending line. Reporting uses the starting value 1 gives line 0.
 */
private void genSyntaxError(BufferedReader in, String message)
	throws UIExitException{
	try {
	String msg =
		LINE_SEPARATOR
			+ "Line "
			+ (currentLineNumber - 1)
			+ ": "
			+ message
			+ LINE_SEPARATOR;
	GenericUIConsole.printMessage(1, msg);
	try {
		in.close();
	} catch (IOException e) {
		GenericUIConsole.printMessage(1, e);
	}
	// undo and the session close run only when not converting. The reader is closed in both cases.
	if (!converting)
	{
		undo();
		session.Iclose();
	}
	GenericUIConsole.exitSystem(-100, msg);
	} catch (SystemException x) {
		GenericUIConsole.printMessage(
			2,
			"ORB exception: " + x.toString());
		GenericUIConsole.exitSystem(-101, "ORB exception: " + x.toString());
	}
	
}

/**
 * Exits with -102 without calling undo or closing the session.
 */
private void genFileVersionError() throws UIExitException {
	
	String msg = "The version of the input file is unknown";
	GenericUIConsole.printMessage(2,msg);
	GenericUIConsole.exitSystem(-102,msg);
       
}	


/**
 * Writes one [Property] ... [End] section, then a blank line. Any server error undoes the work and
 * exits with -11.
 */
private void printProperty(IReposProperty property, PrintWriter out)
	throws UIExitException {
	if (traceLevel > 3) {
		GenericUIConsole.printMessage(2,
			"Printing properties to output file");
	}

	try {
	out.print(LINE_SEPARATOR);
	out.print("\t" +"[Property]" + LINE_SEPARATOR);

	// Get the property name.
	out.print("\t" + "Name = " + (property.Iname()) + LINE_SEPARATOR);

	// Get a type of Attribute enumeration.
	IReposAttrEnumOperations attributeTypeEnumeration = 
							property.IgetAllAttributes(true);

	IReposAttributeOperations attribute;
	while(attributeTypeEnumeration.IhasMoreElements()){
		String str;
		int iret = 0;
		attribute = attributeTypeEnumeration.InextElement();
		int nattrVal = attribute.IattrType();
		// Attribute type 8 holds an encrypted value.
		if(nattrVal == 8) {
			str = attribute.Ivalue();
			if (str != "") {
			try{
				CxEncryptJavaInterface enc = new CxEncryptJavaInterface();
				// Encrypted values are written re-encrypted with the static repositoryID.
				// initializeDefaultValues sets that ID to null.
				str = enc.encrypt(str,repositoryID);
			}
			catch (NullPointerException e) {
			// On failure the value is written as empty, a warning is printed, and output goes on
			// with the next attribute.
			str = "";
			GenericUIConsole.printMessage(2,LINE_SEPARATOR
			+ "Line "
			+ (currentLineNumber - 1)
			+ ": "
			+ " Unable to encrypt Connector Properties (Application Passwords). Encrypted Connector Properties are wrong in the server. Please reenter all Connector encrypted properties through CSM before running UpgradeTool out command. The current reposcopy output file may contain wrong encrypted Connector properties."
			);
		      }
			catch (EncryptionException e) {
			str = "";
			//There is an exception now from the encrypt utility.
			String errMsg = " Unable to encrypt Connector Properties (Application Passwords) using Repository ID: "+e.errorMessage;


			GenericUIConsole.printMessage(
              			2,LINE_SEPARATOR
		      	+ "Line "
		      	+ (currentLineNumber - 1)
		      	+ ": "
		      	+ errMsg
			);
		      }
			}
		}
		else
		{
		    str = attribute.Ivalue();
		}
		// A null value is written as an empty AttrValue.
		if (str == null) {
			str = "";
		}
		out.print("\t" + "AttrName = " + attribute.Iname() + LINE_SEPARATOR);
		// The AttrType line is left out when the type is 0.
		if (!(nattrVal == 0)) { 
				out.print(
				"\t"
					+ "AttrType = "
					+ nattrVal
					+ LINE_SEPARATOR);
		}
		out.print("\t" + "AttrValue = " + str + LINE_SEPARATOR);
		String attrDesc = attribute.Idescription();
		// Newlines in the description become the placeholder, so each entry stays on one line. A
		// null description is still written, as the text null by string concatenation.
		if (attrDesc != null && attrDesc != "") {
			attrDesc = replaceSubstring(attrDesc, LINE_SEPARATOR, LINE_SEP_PLACEHOLDER);
		}
		out.print("\t" +"AttrDescription = " + attrDesc + LINE_SEPARATOR);
	}	
	  out.print("\t" +"[End]" + LINE_SEPARATOR);
	  out.print(LINE_SEPARATOR);
	  
	} //end try
	catch (
		ICxServerError
			e) {
		String msg = LINE_SEPARATOR
			+ "Line "
			+ (currentLineNumber - 1)
			+ " Server error: "
			+ e.IerrorMessage;
		GenericUIConsole.printMessage(2,msg);
		undo();
		GenericUIConsole.exitSystem(-11,msg);
	}

}//end of private void printProperty(IReposProperty property, PrintWriter out)

/**
 * Allocations are nested two tabs deep, one section each. A zero-length allocArray writes none.
 */
private void printResource(IResource resource, PrintWriter out) {
	if (traceLevel > 3) {
		GenericUIConsole.printMessage(2,
			"Printing resource to output file");
	}

	int arraylen = resource.allocArray.length;
	out.print("\t" + "[Resource]" + LINE_SEPARATOR);
	out.print("\t" + "Name = " + resource.resourceName + LINE_SEPARATOR);
	out.print("\t" + "Value = " + resource.resourceValue + LINE_SEPARATOR);
	out.print(LINE_SEPARATOR);
	for (int i = 0; i < arraylen; i++) {
		out.print("\t\t"+"[ResourcePoolAllocation]"	+ LINE_SEPARATOR);
		out.print("\t\t" + "ResourceClassName = "
			+ resource.allocArray[i].resourceClassName + LINE_SEPARATOR);
		out.print("\t\t" + "Tag = "
			+ resource.allocArray[i].resourceTag + LINE_SEPARATOR);
		out.print("\t\t" + "MinAlloc = "
			+ resource.allocArray[i].minAllocValue + LINE_SEPARATOR);
		out.print("\t\t" + "MaxAlloc = "
			+ resource.allocArray[i].maxAllocValue + LINE_SEPARATOR);
		out.print("\t\t" +"[End]" + LINE_SEPARATOR);
		out.print(LINE_SEPARATOR);
	}
	out.print("\t" +"[End]" + LINE_SEPARATOR);
	out.print(LINE_SEPARATOR);
}
private void printBusObjRefVerb(IReposBusObjSpecVerb verb, PrintWriter out) {
	if (traceLevel > 3) {
		GenericUIConsole.printMessage(
			2,
			"Printing verbs of business object reference to output file.");
	}
	out.print(LINE_SEPARATOR +"\t\t" +"[Verb]"+ LINE_SEPARATOR);
	out.print("\t\t" +"Name = " + verb.Iname() + LINE_SEPARATOR);
	// Written as true or false.
	Boolean isSubscribesBoolean = new Boolean(verb.IsubscribesEvents());
	out.print(
		"\t\t" +"SubscribesEvents = "
			+ isSubscribesBoolean.toString()
			+ LINE_SEPARATOR);
	String tmp = verb.IscenarioName(); 
	// Optional fields are written only when non-blank; isNull counts whitespace-only as missing.
	if (!isNull(tmp))
	  out.print("\t\t" +"ScenarioName = " + tmp + LINE_SEPARATOR);
	out.print("\t\t" +"[End]" + LINE_SEPARATOR);
}
/**
 * Writes the reference header, then its verbs, then its properties. Null and server errors both
 * exit with -12 after undo.
 */
private void printBusObjRef(IReposBusObjReference ref, PrintWriter out)
	throws UIExitException {
	String tmp;
	try {
	if (traceLevel > 3) {
		GenericUIConsole.printMessage(2,
			"Printing business object reference to output file");
	}
	out.print("\t" + "[BusinessObjectReference]" + LINE_SEPARATOR);
	out.print("\t" + "Name = " + ref.IbusObjName() + LINE_SEPARATOR);
	tmp = ref.IconnectorName(); 
	if (!isNull(tmp)) {
	  out.print("\t" +"ConnectorName = " + tmp + LINE_SEPARATOR);
	}
	out.print("\t" + "BusObjType = " + ref.IbusObjType() + LINE_SEPARATOR);
	out.print("\t" + "IsRequired = " + ref.IisRequired() + LINE_SEPARATOR);
	out.print(
		"\t" + "IsConfigured = " + ref.IisConfigured() + LINE_SEPARATOR);
	tmp = ref.IbindingRule(); 
	if (!isNull(tmp)) {
		out.print("\t" + "BindingRule = " + tmp + LINE_SEPARATOR);
	}
	tmp = ref.IremotePortName(); 
	if (!isNull(tmp)) {
		out.print("\t" + "RemotePort = " + tmp + LINE_SEPARATOR);
	}
	IReposVerbEnumOperations enumVerb = ref.IgetAllVerbs();
	while (enumVerb.IhasMoreElements()) {
		IReposBusObjSpecVerb verb = enumVerb.InextElement();
		printBusObjRefVerb(verb, out);
	}
	IReposPropEnumOperations enumProp = ref.IgetAllProperties();
	while (enumProp.IhasMoreElements()) {
		// Each property gets an extra blank line before it, as well as printProperty's own leading
		// separator.
		out.print(LINE_SEPARATOR);
		IReposProperty prop = enumProp.InextElement();
		printProperty(prop, out);
	}
	out.print("\t" + "[End]" + LINE_SEPARATOR);
	out.print(LINE_SEPARATOR);
	} // end try
	catch (ICwServerNullException
		ee) {
		String msg = LINE_SEPARATOR
			+ "Line "
			+ (currentLineNumber - 1)
			+ " Server error: "
			+ ee.toString();
		GenericUIConsole.printMessage(2,msg);
		undo();
		GenericUIConsole.exitSystem(-12,msg);
	}
	catch (
		ICxServerError
			e) {
		String msg = LINE_SEPARATOR
			+ "Line "
			+ (currentLineNumber - 1)
			+ " Server error: "
			+ e.IerrorMessage;
		GenericUIConsole.printMessage(2,msg);
		undo();
		GenericUIConsole.exitSystem(-12,msg);
	}
}
private void printMapsForBusObjRef(
	IReposBusObjReference ref,
	PrintWriter out)
	throws UIExitException {

	String strNativeMap = NATIVEMAP;
	String strUnknown = UNKNOWN;
	String strInBoundToServer = INBOUNDTOSERVER;
	String strReturnToAccessCaller = RETURNTOACCESSCALLER;
	try {
	if (traceLevel > 3) {
		GenericUIConsole.printMessage(
			2,
			"Printing maps associated to business object reference to output file");
	}
	MapsAssociated[] maparr = ref.IgetMaps();
	// One MapsAssociatedForPort section per entry. An empty array writes nothing.
	for (int i = 0; i < maparr.length; i++) {
		MapsAssociated mapForPort = maparr[i];
		String val = null;
		out.print("\t" +"["+ "MapsAssociatedForPort" + "]"+ LINE_SEPARATOR);
		out.print(
			"\t"
				+(
				"CollaborationName")
				+" = " 
				+mapForPort.OwnerName
				+ LINE_SEPARATOR);
		out.print(
			"\t" + ("PortName") +" = "+ mapForPort.AssociatedOwnerName + LINE_SEPARATOR);
		out.print("\t" + ("MapName" )+" = "
				+ mapForPort.MapName +  LINE_SEPARATOR);


		// Map type 2 is a native map.
		if (mapForPort.MapType == 2)
			val = strNativeMap;
		else
			val = strUnknown;

		out.print("\t" + ("MapType")+" = "+ val + LINE_SEPARATOR);


		// Direction 1 always gives InBoundToServer. Otherwise a native map gives
		// ReturnToAccessCaller and anything else gives Unknown. Example: MapType 2 with direction
		// 0 is written as NativeMap / ReturnToAccessCaller. MapType 5 with direction 1 is Unknown
		// / InBoundToServer.
		if (mapForPort.DirectionOfMap == 1)
			val = strInBoundToServer;
		else if (mapForPort.MapType == 2)
			val = strReturnToAccessCaller;
		else
			val = strUnknown;


		out.print("\t" + ("MapDirection" )+" = "+ val + LINE_SEPARATOR);


		out.print("\t" +"["+"End" + "]"+ LINE_SEPARATOR);
		out.print(LINE_SEPARATOR);
	}
	} // end try
	catch (ICxServerError e) {
		String msg = LINE_SEPARATOR
			+ "Line "
			+ (currentLineNumber - 1)
			+ " Server error: "
			+ e.IerrorMessage;
		GenericUIConsole.printMessage(2,msg);
		undo();
		// Each writer exits with its own code (-11 to -14), which shows which section failed.
		GenericUIConsole.exitSystem(-13,msg);
	}
}

/**
 * Writes a [Mapping] section with its properties. A server error undoes the work and exits with
 * -14.
 */
private void printConnMapping(IReposConnMapping mapping, PrintWriter out)
	throws UIExitException {
	try{
	if (traceLevel > 3) {
		GenericUIConsole.printMessage(2,
			"Printing connector mapping to output file");
	}
	out.print("\t" + "[Mapping]" + LINE_SEPARATOR);
	
	out.print("\t" + "Name = " + mapping.Iname() + LINE_SEPARATOR);
	out.print(
		"\t" +"JavaClassName = " + mapping.IjavaClassName() + LINE_SEPARATOR);
	out.print(
		"\t" +"JavaClassFileName = " + mapping.IjavaClassFileName() + LINE_SEPARATOR);
	out.print("\t" +"Version = " + mapping.Iversion() + LINE_SEPARATOR);
	
	IReposPropEnumOperations enumProp = mapping.IgetAllProperties();

	while (enumProp.IhasMoreElements()) {
		out.print(LINE_SEPARATOR);
		IReposProperty prop = enumProp.InextElement();
		printProperty(prop, out);
	}

	out.print("\t" +"[End]" + LINE_SEPARATOR);
	out.print(LINE_SEPARATOR);
	
	}
	catch (
          ICxServerError e) {
        String msg = LINE_SEPARATOR
                + "Line "
                + (currentLineNumber - 1)
                + " Server error: "
                + e.IerrorMessage;
	GenericUIConsole.printMessage(2,msg);
	undo();
	GenericUIConsole.exitSystem(-14,msg);
       }
}


	/**
	 * Writes one scenario as a tab-indented section inside its collaboration. Description and
	 * Content are omitted when empty.
	 */
	private void printScenario(IReposScenario aScenario, java.io.PrintWriter ofp) throws org.omg.CORBA.SystemException, Utilities.UIConsole.UIExitException
	{
		IReposPropEnumOperations aPropOps = null;
		IReposProperty	aProp = null;
		try
		{
			// Progress messages are printed only when traceLevel is above 3.
			if(traceLevel>3)
				GenericUIConsole.printMessage(2, "Printing scenario to output file");
			ofp.print("\t[Scenario]" + LINE_SEPARATOR);
			ofp.print("\tName = " + aScenario.Iname() + LINE_SEPARATOR);
			ofp.print("\tVersion = " + aScenario.Iversion() + LINE_SEPARATOR);
			String desc=aScenario.Idescription();
			String aDesc;
			if(desc==null)
				aDesc = "";
			else
				aDesc = replaceSubstring(desc,LINE_SEPARATOR, "\u001e");
			if(!isNull(aDesc))
				ofp.print("\tDescription = " + aDesc + LINE_SEPARATOR);

			String content=aScenario.Icontent();
			if( !isNull( content ) )
				ofp.print("\tContent = " + content + LINE_SEPARATOR);

			// print all scenario properties
			aPropOps = aScenario.IgetAllProperties();
			while( aPropOps.IhasMoreElements() )
			{
				aProp = aPropOps.InextElement();
				printProperty(aProp, ofp);
			}
			ofp.print("\t[End]" + LINE_SEPARATOR);
		}
		catch( ICwServerNullException nullExp )
		{
			// The message cites the line before currentLineNumber. undo() runs before exitSystem
			// ends the run with code -15.
			String errMess = LINE_SEPARATOR+"Line "+(currentLineNumber-1)+" Server error: "+nullExp.IerrorMessage;
			GenericUIConsole.printMessage(2, errMess);
			undo();
			GenericUIConsole.exitSystem(-15, errMess );
		}
		catch( ICxServerError beErr )
		{
			String errMess = LINE_SEPARATOR+"Line "+(currentLineNumber-1)+" Server error: "+beErr.IerrorMessage;
			GenericUIConsole.printMessage(2, errMess);
			undo();
			GenericUIConsole.exitSystem(-15, errMess );
		}
	}

	/**
	 * Writes a connector with its supported business object specs, delta supports, properties and
	 * resources, in that order.
	 */
	private void printConnector( IReposConnector aCon ,  java.io.PrintWriter ofp ) throws Utilities.UIConsole.UIExitException
	{
		IReposStringEnumOperations aBOSOps;
		String busobjspec;
		IResource[] allRes=null;
		try
		{
			if(traceLevel>3)
				GenericUIConsole.printMessage(2, "Printing connector to output file");
			ofp.print("[Connector]" + LINE_SEPARATOR);
			ofp.print("Name = " + aCon.Iname() + LINE_SEPARATOR);
			ofp.print("Version = " + aCon.Iversion() + LINE_SEPARATOR);
			ofp.print("ConfiguredStatus = " + aCon.IConfiguredStatus() + LINE_SEPARATOR);
			ofp.print("SendQueue = " + aCon.IsendQueue() + LINE_SEPARATOR);
			ofp.print("ListenQueue = " + aCon.IlistenQueue() + LINE_SEPARATOR);
			ofp.print("MaxTranLevelSupported = " + aCon.ImaxTranLevelSupported() + LINE_SEPARATOR);

			// walk all supported business object specs
			aBOSOps = aCon.IgetAllSupportedBusObjSpecs();
			boolean enteredIf = false;
			while (aBOSOps.IhasMoreElements())
			{
				ofp.print(LINE_SEPARATOR);
				busobjspec = aBOSOps.InextElement();
				if (!enteredIf)   //want only one start tag [SupportedBusObjSpecs]
				{
					ofp.print("\t[SupportedBusObjSpecs]" + LINE_SEPARATOR);
					enteredIf=true;
				}
				ofp.print("\tName = " + busobjspec + LINE_SEPARATOR);
				String mappingRequired = ( aCon.IisMapped(busobjspec)?"true":"false" );
				ofp.print("\tMappingRequired = " + mappingRequired + LINE_SEPARATOR);
			}
			// The close tag is written only if the opening tag was, so an empty list produces no
			// section at all.
			if (enteredIf)
				ofp.print("\t[End]" + LINE_SEPARATOR);

			// walk all delta supports
			ofp.print(LINE_SEPARATOR);
			IReposStringEnumOperations aDS = aCon.IgetAllBusObjDeltaSupports();
			enteredIf = false;
			while (aDS.IhasMoreElements())
			{
				ofp.print(LINE_SEPARATOR);
				String name = aDS.InextElement();
				if (!enteredIf)
				{
					ofp.print("\t[DeltaSupport]" + LINE_SEPARATOR);
					enteredIf=true;
				}
				ofp.print("\tName = " + name + LINE_SEPARATOR);
				String supported = ( aCon.IisDeltaSupported(name)?"true":"false" );
				ofp.print("\tDeltaSupport = " + supported + LINE_SEPARATOR);
			}
			if (enteredIf)
				ofp.print("\t[End]" + LINE_SEPARATOR);
			ofp.print(LINE_SEPARATOR);

			//print any associated connector properties

			IReposPropEnumOperations aPropOps = null;
			IReposProperty	aProp = null;
			// A null-exception here is ignored and leaves aPropOps null. The loop guard then
			// writes a connector with no properties instead of aborting.
			try
			{
				aPropOps = aCon.IgetAllProperties();
			}
			catch( ICwServerNullException nullExp ){}
			while( aPropOps != null && aPropOps.IhasMoreElements() )
			{
				aProp = aPropOps.InextElement();
				printProperty(aProp, ofp);
			}

			                allRes = null;
			// A failure to read resources is only logged. The connector section is still written
			// and closed, just without resources.
			try
			{
			                allRes = aCon.IgetAllResources();
			}
			catch( ICwServerException cwServerException )
			{
			                GenericUIConsole.printMessage(2,
			                                "Unable to retrieve resources for connector "+aCon.Iname()+" from the repository"
			                              + cwServerException.getMessage());
			}
			for(int r=0;allRes!=null && r<allRes.length;r++)
			{
				printResource( allRes[r], ofp);
			}
			ofp.print("[End]" + LINE_SEPARATOR);
		}
		catch( ICxServerError beErr )
		{
			// undo() runs before exiting with -16. Server null-exceptions thrown here are not
			// caught by this handler.
			String errMess = LINE_SEPARATOR+"Line "+(currentLineNumber-1)+" Server error: "+beErr.IerrorMessage;
			GenericUIConsole.printMessage(2, errMess);
			undo();
			GenericUIConsole.exitSystem(-16, errMess );
		}
	}
	/**
	 * Writes one tab-indented [Attribute] section per attribute. Version and relationship are
	 * written only for non-simple types.
	 */
	private void printBusObjSpecAttrs( IReposBusObjSpec aBOS, java.io.PrintWriter ofp ) throws Utilities.UIConsole.UIExitException
	{
		IReposBusObjSpecAttrEnumOperations aBOSAttrOps = null;
		IReposBusObjSpecAttrOperations aBOSAttr = null;

		try
		{
			if(traceLevel>3)
				GenericUIConsole.printMessage(2, "Printing busobjspec attributes to output file");
			aBOSAttrOps = aBOS.IgetAllAttributes();
			while (aBOSAttrOps.IhasMoreElements())
			{
				ofp.print("\t[Attribute]" + LINE_SEPARATOR);
				aBOSAttr = aBOSAttrOps.InextElement();

				ofp.print("\tName = " + aBOSAttr.Iname() + LINE_SEPARATOR);
				ofp.print("\tType = " + aBOSAttr.IattrType() + LINE_SEPARATOR);
				if (!aBOSAttr.IisSimpleType())
				{
					ofp.print("\tContainedObjectVersion = " + aBOSAttr.IbusObjRefVersion() + LINE_SEPARATOR);
					ofp.print("\tRelationship = " + aBOSAttr.IrelationshipType() + LINE_SEPARATOR);
				}
				String card= aBOSAttr.Icardinality();
				if(!isNull(card))
					ofp.print("\tCardinality = " + card + LINE_SEPARATOR);
				ofp.print("\tMaxLength = "    + aBOSAttr.ImaxLength() + LINE_SEPARATOR);
				ofp.print("\tIsKey = "        + aBOSAttr.IisKey() + LINE_SEPARATOR);
				ofp.print("\tIsForeignKey = " + aBOSAttr.IisForeignKey() + LINE_SEPARATOR);
				ofp.print("\tIsRequired = "   + aBOSAttr.IisRequired() + LINE_SEPARATOR);
  				String attrAppInfo =aBOSAttr.IappSpecificInfo();
				if(!isNull(attrAppInfo) )
				{
					ofp.print("\tAppSpecificInfo = "   + attrAppInfo + LINE_SEPARATOR);
				}
				String aDefVal = aBOSAttr.IdefaultValue();
				if(genDefaultVals)
				{
					// generate a random default value for non-key attributes that have none
					if( isNull(aDefVal) && !aBOSAttr.IisKey() && !aBOSAttr.Iname().equals("ObjectEventId") )
					{
						int maxLen	= aBOSAttr.ImaxLength();
						CxStringBuffer testString = new CxStringBuffer( String.valueOf(this.rand.nextInt()) );
						int testLen	= testString.toString().length();
						// Truncation keeps maxLen - 1 characters. For example, with maxLen = 5 and
						// nextInt() giving -123456789 (10 characters), the default becomes "-123".
						// A maxLen of 0 or less leaves the number untruncated, and negative
						// numbers keep their leading '-'.
						if( maxLen > 0 && testLen > maxLen )
						{
							aDefVal = testString.toString().substring(0, maxLen - 1);
						} else
							aDefVal = testString.toString()	;							
					}
				}
				if( !isNull(aDefVal) )
					ofp.print("\tDefaultValue = "   + aDefVal + LINE_SEPARATOR);

				ofp.print("\tIsRequiredServerBound = "   + aBOSAttr.IisRequiredServerBound() + LINE_SEPARATOR);
				String attrCom =aBOSAttr.Icomments();
				if( !isNull(attrCom) )
					ofp.print("\tComments = "	+ attrCom + LINE_SEPARATOR);
				ofp.print("\t[End]" + LINE_SEPARATOR);
			}
		}
		catch( ICxServerError beErr )
		{
			// undo() runs before exiting with -17.
			String errMess = LINE_SEPARATOR+"Line "+(currentLineNumber-1)+" Server error: "+beErr.IerrorMessage;
			GenericUIConsole.printMessage(2, errMess);
			undo();
			GenericUIConsole.exitSystem(-17, errMess );
		}
	}
	/**
	 * Writes a business object definition in a fixed order: header, attributes, properties, then
	 * verbs.
	 */
	private void printBusObjSpec( IReposBusObjSpec aBOS,  java.io.PrintWriter ofp ) throws Utilities.UIConsole.UIExitException
	{
		IReposPropEnumOperations aPropOps = null;
		IReposProperty	aProp = null;
		IReposVerbEnumOperations aBOSVOps = null;
		IReposBusObjSpecVerbOperations aBOSV = null;

		try
		{
			// Special business object specs are skipped completely, and no section is written for
			// them.
			if (session.IisSpecialBusObjSpec(aBOS.Iname() ))
				return;

			if(traceLevel>3)
				GenericUIConsole.printMessage(2, "Printing busobjspec to output file");
			ofp.print("[BusinessObjectDefinition]" + LINE_SEPARATOR);
			ofp.print("Name = " + aBOS.Iname() + LINE_SEPARATOR);
			ofp.print("Version = " + aBOS.Iversion() + LINE_SEPARATOR);
			String busobjAppInfo = aBOS.IappSpecificInfo();
			if( !isNull(busobjAppInfo) )
				ofp.print("AppSpecificInfo = " + busobjAppInfo + LINE_SEPARATOR);
			ofp.print(LINE_SEPARATOR);
				printBusObjSpecAttrs(aBOS,ofp);

			// print all any BOS properties
			aPropOps = aBOS.IgetAllProperties();
			while( aPropOps.IhasMoreElements() )
			{
				aProp = aPropOps.InextElement();
				printProperty(aProp, ofp);
			}

			//Walk each verb and print its contents
			aBOSVOps = aBOS.IgetAllSpecVerbs();
			while (aBOSVOps.IhasMoreElements())
			{
				ofp.print(LINE_SEPARATOR);
				ofp.print("\t[Verb]" + LINE_SEPARATOR);
				aBOSV = aBOSVOps.InextElement();

				ofp.print("\tName = " + aBOSV.Iname() + LINE_SEPARATOR);
				String antiAppInfo =aBOSV.IappSpecificInfo();
				if( !isNull(antiAppInfo) )
					ofp.print("\tAppSpecificInfo = "   + antiAppInfo + LINE_SEPARATOR);
				ofp.print("\t[End]" + LINE_SEPARATOR);
			}
			ofp.print("[End]" + LINE_SEPARATOR);
		}
		catch( ICwServerNullException nullExp )
		{
			// Both server error types undo and exit with the same code, -18.
			String errMess = LINE_SEPARATOR+"Line "+(currentLineNumber-1)+" Server error: "+nullExp.IerrorMessage;
			GenericUIConsole.printMessage(2, errMess);
			undo();
			GenericUIConsole.exitSystem(-18, errMess );
		}
		catch( ICxServerError beErr )
		{
			String errMess = LINE_SEPARATOR+"Line "+(currentLineNumber-1)+" Server error: "+beErr.IerrorMessage;
			GenericUIConsole.printMessage(2, errMess);
			undo();
			GenericUIConsole.exitSystem(-18, errMess );
		}
	}
	/**
	 * Writes a collaboration or a collaboration template. isTemplate selects both the header tag
	 * and which fields are written, and aCol is cast to IReposCollaboration only when isTemplate
	 * is false.
	 */
	private void printCollaboration( IReposCollaborationTemplate aCol, java.io.PrintWriter ofp, boolean	isTemplate ) throws UIExitException
	{
		IReposBusObjRefEnumOperations aBusObjRefs = null;
		IReposBusObjReference aBusObjRef = null;
		IReposScenarioEnumOperations aScenarioOps = null;
		IReposScenario aScenario = null;
		IReposPropEnumOperations aPropOps = null;
		IReposProperty	aProp = null;
		String	structureVersion = isTemplate?aCol.IgetStructureVersion():null;
		// Only templates with structure version "1.0.0" fall through to the full field dump below;
		// newer templates take the XML-blob branch. For a plain collaboration isTemplate is false,
		// so equals is never reached on the null structureVersion.
		boolean	printOldTemplate = isTemplate && structureVersion.equals("1.0.0");

		try
		{
			if (isTemplate)
			{
				if(traceLevel>3)
					GenericUIConsole.printMessage(2, "Printing collaboration template to output file");
				ofp.print("[CollaborationTemplate]" + LINE_SEPARATOR);
			}
			else
			{
				if(traceLevel>3)
					GenericUIConsole.printMessage(2, "Printing collaboration to output file");

				ofp.print("[Collaboration]" + LINE_SEPARATOR);
			}

			aCol.Iname();
			ofp.print("Name = " + aCol.Iname() + LINE_SEPARATOR);
			if (!isTemplate)
				ofp.print("FromTemplate = " + ((IReposCollaboration)aCol).IfromTemplate() + LINE_SEPARATOR);
			ofp.print("Version = " + aCol.Iversion() + LINE_SEPARATOR);
			if (isTemplate)
				ofp.print("StrucutureVersion = " + aCol.IgetStructureVersion() + LINE_SEPARATOR);

		    // A newer-format template writes properties, the Compressed flag, a checksum and the
		    // XML blob, then returns early, so none of the description, time or reference fields
		    // below are written for it.
		    if( isTemplate && !printOldTemplate )
			{			
				// print collab template properties
				aPropOps = aCol.IgetAllProperties();
				while( aPropOps.IhasMoreElements() )
				{
					aProp = aPropOps.InextElement();
					printProperty(aProp, ofp);
				}
				// The Compressed line is written before the blob and must match the m_compress
				// value passed to IgetXMLTemplate, so a reader knows which form the blob holds.
				if(m_compress)
					ofp.print("Compressed = TRUE"+ LINE_SEPARATOR);
				else
					ofp.print("Compressed = FALSE"+ LINE_SEPARATOR);
					
				String xmlTemplate = aCol.IgetXMLTemplate(m_compress);
				if(!isNull(xmlTemplate) )   							   
				{
					// The checksum covers exactly the string printed between [BeginBlob] and
					// [EndBlob]. If the template is judged null, neither Checksum nor the blob
					// markers appear.
					long chksum = computeCheckSum(xmlTemplate);
					ofp.print("Checksum = " + Long.toString(chksum)+ LINE_SEPARATOR);
		
					ofp.print("[BeginBlob]"+ LINE_SEPARATOR);
				    ofp.print( xmlTemplate );
				    ofp.print(LINE_SEPARATOR+"[EndBlob]"+ LINE_SEPARATOR);
				}
				ofp.print("[End]" + LINE_SEPARATOR);
				return;
			}
			// dump these parms only for collaborations and old templates
			String desc=aCol.Idescription();
			String aDesc;
			if(desc==null)
				aDesc = "";
			else
			{
				aDesc = replaceSubstring(desc,LINE_SEPARATOR, "\u001e");
			}
			if(!isNull(aDesc))
				ofp.print("Description = " + aDesc + LINE_SEPARATOR);

			String installDate=aCol.IinstallDate();
			if(!isNull(installDate))
				ofp.print("InstallDate = " + installDate + LINE_SEPARATOR);

			String creationTime=aCol.IcreationTime();
			if (!isNull(creationTime))
				ofp.print("CreationTime = " + creationTime + LINE_SEPARATOR);
			String lastModifiedTime=aCol.IlastModified();
			if (!isNull(lastModifiedTime))
				ofp.print("LastModified = " + lastModifiedTime + LINE_SEPARATOR);
			String startExecutionTime=aCol.IstartExecutionTime();
			if (!isNull(startExecutionTime))
				ofp.print("StartExecutionTime = " + startExecutionTime + LINE_SEPARATOR);
			String endExecutionTime=aCol.IendExecutionTime();
			if (!isNull(endExecutionTime))
				ofp.print("EndExecutionTime = " + endExecutionTime + LINE_SEPARATOR);
			String recurrenceFactor=aCol.IrecurrenceFactor();
			if (!isNull(recurrenceFactor))
				ofp.print("RecurrenceFactor = " + recurrenceFactor + LINE_SEPARATOR);
			ofp.print("MaxTranLevel = " + aCol.ImaxTranLevel() + LINE_SEPARATOR);
			if (!isTemplate)
			{
				ofp.print("EffectiveTranLevel = "+ ((IReposCollaboration)aCol).IgetTranLevel() + LINE_SEPARATOR);
				ofp.print("ConfiguredStatus = "+ ((IReposCollaboration)aCol).IConfiguredStatus() + LINE_SEPARATOR);
			}
			String packageName=aCol.IpackageName();
			if (!isNull(packageName))
				ofp.print("PackageName = " + packageName+ LINE_SEPARATOR);
			String parentName=aCol.Iparent();
			if (!isNull(parentName))
				ofp.print("ParentName = " + parentName+ LINE_SEPARATOR);
			String parentVersionNumber=aCol.IparentVersion();
			if (!isNull(parentVersionNumber))
				ofp.print("ParentVersion = " + parentVersionNumber+ LINE_SEPARATOR);
			ofp.print("TraceLevel = " + aCol.ItraceLevel() + LINE_SEPARATOR);
			String msgReceiptent=aCol.ImessageRecipient();
			if (!isNull(msgReceiptent))
				ofp.print("MessageRecipient = "+msgReceiptent+ LINE_SEPARATOR);

			ofp.print(LINE_SEPARATOR + " ");
			// Start with the busobj refs -- each has a list of attributes
			aBusObjRefs = aCol.IgetAllBusObjRefs();
			while (aBusObjRefs.IhasMoreElements())
			{
				aBusObjRef = aBusObjRefs.InextElement();
				printBusObjRef( aBusObjRef,ofp );
			}

			// Walk the scenario list
			ofp.print(LINE_SEPARATOR);
			aScenarioOps = aCol.IgetAllScenarios();
			while (aScenarioOps.IhasMoreElements())
			{
				aScenario = aScenarioOps.InextElement();
				printScenario( aScenario, ofp );
			}

			// dump all collaboration properties
			ofp.print(LINE_SEPARATOR);
			aPropOps = aCol.IgetAllProperties();
			while( aPropOps.IhasMoreElements() )
			{
				aProp = aPropOps.InextElement();
				printProperty(aProp, ofp);
			}

			// Finally, dump all maps for each business object reference
        	aBusObjRef = null;
        	// A fresh enumeration is needed because the first pass consumed the previous one. Maps
        	// are written only after the references, scenarios and properties.
        	aBusObjRefs = aCol.IgetAllBusObjRefs();
        	while (aBusObjRefs.IhasMoreElements())
        	{
            	aBusObjRef = aBusObjRefs.InextElement();
            	printMapsForBusObjRef(aBusObjRef,  ofp );
        	}
			ofp.print("[End]" + LINE_SEPARATOR);
		}
		catch( ICxServerError beErr )
		{
			// Collaboration errors exit with -19, or -106 for null-exceptions, without calling
			// undo() and without a line-number prefix.
			GenericUIConsole.printMessage(2, beErr.IerrorMessage);
			GenericUIConsole.exitSystem(-19, beErr.IerrorMessage);
		}
		catch( ICwServerException beErr )
		{
			GenericUIConsole.printMessage(2, beErr.IerrorMessage);
			GenericUIConsole.exitSystem(-19, beErr.IerrorMessage);
		}
		catch( ICwServerNullException nullExp )
		{
			GenericUIConsole.printMessage(2, nullExp.IerrorMessage);
			GenericUIConsole.exitSystem(-106, nullExp.IerrorMessage);
		}
	}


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
                GenericUIConsole.exitSystem(0, "");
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
                if( !isNull( busObjAttr.columnInfo.dataType ) )
                    outFile.print( "\t\tColumnDataType = " + 
                                   busObjAttr.columnInfo.dataType + LINE_SEPARATOR );
                outFile.print( "\t\tColumnLength = " + busObjAttr.columnInfo.length +
                               LINE_SEPARATOR );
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
        name = String.valueOf(relationshipGlobalDefaults.IgetDbmsType());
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

  /**
   * Reads one connector block, which starts with a name line and ends at [End]. Depending on
   * converting, IGNORE and REPLACE, it echoes the block to conversionOutStream, creates the
   * connector, replaces it, or skips it. End of file and server or ORB errors call undo() and exit
   * with codes -37 to -41.
   */
  private void readConnector (BufferedReader bf)
    throws UIExitException
  {
    boolean endFound, skipConnector = false, replaced = false;
    String token, msg;
    StringTokenizer st;
    IReposConnector conn = null;
    String name, confStatus, tmpStr;

    if (traceLevel > 2) {
      GenericUIConsole.printMessage (2, "Loading connector");
    }

    try {
      st = readLine (bf);
      // Get name of connector
      if (st == null) {
        GenericUIConsole.printMessage (2, LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
        undo ();
        GenericUIConsole.exitSystem (-37, LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
      }

      token = getTrimmedToken (st);

      // The first field is compared ignoring case, so "Name" and "NAME" are both accepted.
      if (!token.equalsIgnoreCase ("name")) {
        genSyntaxError (bf, "Connectors must have the name as the first field");
      }

      name = getTillEndOfLine (st);
      if (name == null) {
        genSyntaxError (bf, "Null connector name encountered");
      }

      GenericUIConsole.printMessage (2, "Connector \"" + name + "\"");

      // Delete or create the connector
      if (converting) {
        conversionOutStream.print ("Name = " + name + LINE_SEPARATOR);
      }
      else if (!IGNORE && !REPLACE) {
        // Neither IGNORE nor REPLACE is set, so creation is attempted directly. A connector that
        // already exists raises a server error, which undoes the run and exits with -40.
        conn = session.IcreateConnector (name);
      }
      else {
        // Check to see if it exists and either delete it, skip it, or create it appropriately.
        try {
          // A server error from this lookup is taken to mean the connector does not exist, and the
          // outer catch creates it.
          conn = session.IgetConnector (name);
        
          // Connector Exists
          if (IGNORE) {
            skipConnector = true;
          }
          else {
            // assume REPLACE
            if (INTERACT) {
              try {
                tmpStr = getUserInput ("Connector ", name);
              }
              catch (IOException e) {
                tmpStr = "";
              }
            }
            else {
              tmpStr = "";
            }

            // Only an answer of "y" or "c", in any case, replaces an existing connector in
            // interactive mode. Any other answer skips it, and so does the empty string used when
            // reading the answer fails. Without prompting, the empty string goes on to replace.
            if (INTERACT && !tmpStr.equalsIgnoreCase ("y") && !tmpStr.equalsIgnoreCase ("c")) {
              skipConnector = true;
            }
            else {
              // INTERACT is static, so "c" replaces this connector and also stops prompting for
              // every later object in the run.
              if (tmpStr.equalsIgnoreCase ("c")) {
                INTERACT = false;
              }

              // If either the delete or the recreate throws ICxServerError, the connector is
              // skipped. Only a completed delete sets replaced, which decides whether the "is
              // replaced" message is printed.
              try {
                session.IdeleteConnector (name);
                // The existing connector is recorded in objectsDeleted before its replacement is
                // created.
                objectsDeleted.addElement (conn);
                replaced = true;
                conn = session.IcreateConnector (name);
              }
              catch (ICxServerError e) {
                GenericUIConsole.printMessage (2, "Unable to delete connector " + name + " from the repository");
                skipConnector = true;
              }
            }
          }
        }
        catch (ICxServerError e) {
          // Connector doesn't exist in the repository, so create a new one.
          conn = session.IcreateConnector (name);
        }
      }

      if (skipConnector == false) {
        endFound = false;
        while (endFound == false) {
          st = readLine (bf);
          if (st == null) {
            msg = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
            GenericUIConsole.printMessage (2, msg);
            undo ();
            GenericUIConsole.exitSystem (-39, msg);
          }

          // Get the token
          token = getTrimmedToken (st);

          if (token.startsWith ("[")) {
            // Strips the brackets and spaces around a section name, for example "[Mapping]"
            // becomes "Mapping".
            token = (new StringTokenizer (token, "[] ", false)).nextToken ();

            if (token.equalsIgnoreCase ("SupportedBusObjSpecs")) {
              if (converting) {
                conversionOutStream.print (LINE_SEPARATOR + "\t[SupportedBusObjSpecs]" + LINE_SEPARATOR);
              }
              readSupportedBusObjSpecs (bf, conn);
            }
            else if (token.equalsIgnoreCase ("Mapping")) {
              if (converting) {
                conversionOutStream.print (LINE_SEPARATOR + "\t[Mapping]" + LINE_SEPARATOR);
              }
              readConnectorMapping (bf, conn);
            }
            else if (token.equalsIgnoreCase ("DeltaSupport")) {
              if (converting) {
                conversionOutStream.print (LINE_SEPARATOR + "\t[DeltaSupport]" + LINE_SEPARATOR);
              }
              readDeltaSupport (bf, conn);
            }
            else if (token.equalsIgnoreCase ("Property")) {
              if (converting) {
                conversionOutStream.print (LINE_SEPARATOR + "\t[Property]" + LINE_SEPARATOR);
              }
              readProperty (bf, conn);
            }
            else if (token.equalsIgnoreCase ("Resource")) {
              if (converting) {
                conversionOutStream.print (LINE_SEPARATOR + "\t[Resource]" + LINE_SEPARATOR);
              }
              readResource (bf, conn);
            }
            else if (token.equalsIgnoreCase ("End")) {
              if (converting) {
                conversionOutStream.print ("[End]" + LINE_SEPARATOR);
              }
              endFound = true;
            }
            else {
              genSyntaxError (bf, "Unknown token \"" + token + "\" encountered.");
            }
          }
          else if (token.equalsIgnoreCase ("Version")) {
            token = getTillEndOfLine (st);
            if (token != null) {
              if (converting) {
                conversionOutStream.print ("Version = " + token + LINE_SEPARATOR);
              }
              else {
                // conn stays null while converting, so every conn call here sits in the
                // non-converting branch.
                conn.Iversion (token);
              }
            }
          }
          else if (token.equalsIgnoreCase ("isConfigured") || token.equalsIgnoreCase ("ConfiguredStatus")) {
            token = getTillEndOfLine (st);
            // The comparison is case-sensitive. Only exactly "ACTIVE" or "true" becomes ACTIVE;
            // "True", any other value or a missing value (null) becomes "false". Both key names
            // are written out as ConfiguredStatus.
            if ("ACTIVE".equals (token) || "true".equals (token)) {
              confStatus = "ACTIVE";
            }
            else {
              confStatus = "false";
            }
            if (converting) {
              conversionOutStream.print ("ConfiguredStatus = " + confStatus + LINE_SEPARATOR);
            }
            else {
              conn.IConfiguredStatus (confStatus);
            }
          }
          else if (token.equalsIgnoreCase ("ListenQueue")) {
            token = getTillEndOfLine (st);
            if (token != null) {
              if (converting) {
                conversionOutStream.print ("ListenQueue = " + token + LINE_SEPARATOR);
              }
              else {
                conn.IlistenQueue (token);
              }
            }
          }
          else if (token.equalsIgnoreCase ("SendQueue")) {
            token = getTillEndOfLine (st);
            if (token != null) {
              if (converting) {
                conversionOutStream.print ("SendQueue = " + token + LINE_SEPARATOR);
              }
              else {
                conn.IsendQueue (token);
              }
            }
          }
          else if (token.equalsIgnoreCase ("MaxTranLevelSupported")) {
            // A missing value (NoSuchElementException) is silently ignored and the field stays
            // unset. A non-integer is a syntax error, but only when loading, because the
            // converting branch copies the token unchecked.
            try {
              if (converting) {
                conversionOutStream.print ("MaxTranLevelSupported = " + getTrimmedToken (st) + LINE_SEPARATOR);
              }
              else {
                conn.ImaxTranLevelSupported (new Integer (getTrimmedToken(st)).intValue());
              }
            }
            catch (NoSuchElementException e) {
            }
            catch (NumberFormatException e) {
              genSyntaxError (bf, "MaxTranLevelSupported must be a valid integer");
            }
          }
          else {
            genSyntaxError (bf, "Unknown field name \"" + token + "\" encountered.");
          }
        } 
      }
      else {
        // Skip connector
        try {
          // A skipped connector still has its remaining lines consumed, so reading continues after
          // its block.
          skipObject (bf);
        }
        catch (IOException e) {
          msg = "IOException encountered:" + e.getMessage ();
          GenericUIConsole.printMessage (2, msg);
          undo ();
          GenericUIConsole.exitSystem (-38, msg);
        }

        GenericUIConsole.printMessage (2, "Connector " + name + " skipped");
      }  

      // A connector is saved and added to objectsAdded only when it is loaded and not skipped, so
      // objectsAdded holds only saved connectors.
      if (!converting && skipConnector == false) {
        session.IsaveConn (conn);
        objectsAdded.addElement (conn);
        if (replaced != false) {
          GenericUIConsole.printMessage (2, "Connector " + name + " is replaced");
        }
      }
    }
    catch (ICxServerError se) {
      // Reports the line counter minus one, for example "Line 12" when currentLineNumber is 13.
      GenericUIConsole.printMessage (2,  LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + se.IerrorMessage);
      undo (); 
      GenericUIConsole.exitSystem (-40, LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + se.IerrorMessage);
    }
    catch (org.omg.CORBA.SystemException ce) {
      msg = "ORB Error: " + ce.toString ();
      GenericUIConsole.printMessage (2, msg);
      undo (); 
      GenericUIConsole.exitSystem (-41, msg);
    }
  }


  /**
   * Reads one attribute block for busObj, which starts with Name and ends at [End]. attrType is
   * passed unchanged to IcreateEmptyAttribute. Failures undo and exit with codes -42 to -46.
   */
  private void readBusObjSpecAttribute (BufferedReader bf, IReposBusObjSpec busObj, int attrType)
    throws UIExitException
  {
    boolean attrEnded = false;
    String token, name, value, msg;
    StringTokenizer st;
    IReposBusObjSpecAttr attr = null;

    if (traceLevel > 2) {
      GenericUIConsole.printMessage (2, "Loading business object definition attribute");
    }

    try {
      st = readLine (bf);
      // Get name of business object definition attribute
      if (st == null) {
        msg = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
        GenericUIConsole.printMessage (2, msg);
        undo ();
        GenericUIConsole.exitSystem (-42, msg);
      }

      token = getTrimmedToken (st);

      if (! token.equalsIgnoreCase ("Name")) {
        genSyntaxError (bf, "The first field of a business object definition must be its name.");
      }
      else {
        name = getTillEndOfLine (st);
        if (name == null) {
          genSyntaxError (bf, "Null \"Name\" field encountered");
        }

        if (converting) {
          conversionOutStream.print ("\tName = " + name + LINE_SEPARATOR);
        }
        else {
          attr = busObj.IcreateEmptyAttribute (name, attrType);
        }
      }

      while (attrEnded == false) {
        st = readLine (bf);
        if (st == null) {
          msg = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
          GenericUIConsole.printMessage (2, msg);
          undo ();
          GenericUIConsole.exitSystem (-44, msg);
        }

        token = getTrimmedToken (st);

        // Unlike connector sections, a bracketed token other than [End] is ignored here rather
        // than reported as a syntax error.
        if (token.startsWith ("[")) {
          // Get the token
          token = (new StringTokenizer (token, "[] ", false)).nextToken ();
          if (token.equalsIgnoreCase ("End")) {
            if (converting) {
              conversionOutStream.print ("\t[End]" + LINE_SEPARATOR);
            }

            attrEnded = true;
          }
        }
        else {
          // The rest of the line is read before the field name is checked. A missing value (null)
          // leaves that field unchanged.
          value = getTillEndOfLine (st);
          if (token.equalsIgnoreCase ("Type")) {
            if (value != null) {
              if (converting) {
                conversionOutStream.print ("\tType = " + value + LINE_SEPARATOR);
              }
              else {
                attr.IattrType (value);
              }
            }
          }
          else if (token.equalsIgnoreCase ("IsRequired")) {
            if (value != null) {
              // Boolean(String) is true only for "true" ignoring case. For example "Yes" gives
              // false, and the converted output is written as normalized true or false.
              Boolean val = new Boolean (value);
              if (converting) {
                conversionOutStream.print ("\tIsRequired = " + val.toString () + LINE_SEPARATOR);
              }
              else {
                attr.IisRequired (val.booleanValue ());
              }
            }
          }
          else if (token.equalsIgnoreCase ("IsKey")) {
            if (value != null) {
              Boolean val = new Boolean (value);
              if (converting) {
                conversionOutStream.print ("\tIsKey = " + val.toString () + LINE_SEPARATOR);
              }
              else {
                attr.IisKey (val.booleanValue ());
              }
            }
          }
          else if (token.equalsIgnoreCase ("IsForeignKey")) {
            if (value != null) {
              Boolean val = new Boolean (value);
              if (converting) {
                conversionOutStream.print ("\tIsForeignKey = " + val.toString () + LINE_SEPARATOR);
              }
              else {
                attr.IisForeignKey (val.booleanValue ());
              }
            }
          }
          else if (token.equalsIgnoreCase ("AppSpecificInfo")) {
            if (value != null) {
              if (converting) {
                conversionOutStream.print ("\tAppSpecificInfo = " + value + LINE_SEPARATOR);
              }
              else {
                attr.IappSpecificInfo (value);
              }
            }
          }
          else if (token.equalsIgnoreCase ("Cardinality")) {
            if (value != null) {
              if (converting) {
                conversionOutStream.print ("\tCardinality = " + value + LINE_SEPARATOR);
              }
              else {
                attr.Icardinality (value);
              }
            }
          }
          else if (token.equalsIgnoreCase ("ContainedObjectVersion")) {
            if (value != null) {
              if (converting) {
                conversionOutStream.print ("\tContainedObjectVersion = " + value + LINE_SEPARATOR);
              }
              else {
                attr.IbusObjRefVersion (value);
              }
            }
          }
          else if (token.equalsIgnoreCase ("MaxLength")) {
            if (value != null) {
              if (converting) {
                conversionOutStream.print ("\tMaxLength = " + value + LINE_SEPARATOR);
              }
              else {
                try {
                  // MaxLength is checked as an integer only when loading. Converting copies it
                  // unchecked.
                  attr.ImaxLength (new Integer (value).intValue ());
                }
                catch (NumberFormatException e) {
                  genSyntaxError (bf, "MaxLength must be a valid integer");
                }
              }
            }
          }
          else if (token.equalsIgnoreCase ("Relationship")) {
            if (value != null) {
              if (converting) {
                conversionOutStream.print ("\tRelationship = " + value + LINE_SEPARATOR);
              }
              else {
                attr.IrelationshipType (value);
              }
            }
          }
          else if (token.equalsIgnoreCase ("DefaultValue")) {
            if (value != null) {
              if (converting) {
                conversionOutStream.print ("\tDefaultValue = " + value + LINE_SEPARATOR);
              }
              else {
                attr.IdefaultValue (value);
              }
            }
          }
          else if (token.equalsIgnoreCase ("isRequiredServerBound")) {
            if (value != null) {
              if (converting) {
                // Unlike IsRequired, IsKey and IsForeignKey, this value is written out as given
                // rather than normalized.
                conversionOutStream.print ("\tisRequiredServerBound = " + value + LINE_SEPARATOR);
              }
              else {
                attr.IisRequiredServerBound (new Boolean (value).booleanValue ());
              }
            }
          }
          else if (token.equalsIgnoreCase ("Comments")) {
            if (value != null) {
              if (converting) {
                conversionOutStream.print ("\tComments = " + value + LINE_SEPARATOR);
              }
              else {
                attr.Icomments (value);
              }
            }
          }
          else {
            genSyntaxError (bf, "Unknown field name \"" + token + "\" encountered.");
          }
        } 
      }

      // The attribute is added to busObj only after [End] is reached, so an attribute whose block
      // is aborted is never added.
      if (!converting) {
        busObj.IaddAttribute (attr);
      }
    }
    catch (ICxServerError se) {
      msg = LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + se.IerrorMessage;
      GenericUIConsole.printMessage (2, msg);
      undo ();
      GenericUIConsole.exitSystem (-45, msg);
    }
    catch (org.omg.CORBA.SystemException ce) {
      msg = "ORB Error: " + ce.toString ();
      GenericUIConsole.printMessage (2, msg);
      undo ();
      GenericUIConsole.exitSystem (-46, msg);
    }
  }
	
	
	/**
	 * When not converting, busobjspec or busobjRef must be non-null. With busobjspec the verb is
	 * always created new. With busobjRef an existing verb of the same name is edited in place.
	 */
	private void readBusObjSpecVerb(
		BufferedReader inputStream,
		IReposBusObjSpec busobjspec,
		IReposBusObjReference busobjRef) throws UIExitException
	{
	StringTokenizer st;
	IReposBusObjSpecVerb busobjVerb = null;
	String line = null;
		
	boolean replacedVerb=false;
	IReposBusObjSpecVerb oldverb = null;
	
	if (traceLevel>2) {
		GenericUIConsole.printMessage(2, "Loading business object definition verb");
	}
	
	// Verb starts after first [Verb] token 
	try {
		
		st = readLine(inputStream);
		if (st == null) {
			line = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
			GenericUIConsole.printMessage(2, line);
			undo();
			GenericUIConsole.exitSystem(-47, line);
		}
		
		// First line of a verb must be its name
		if (getTrimmedToken(st).equalsIgnoreCase("Name") == false) {
			genSyntaxError(inputStream,
				"The first field of a verb must be its name.");
		}
			
		// get the verb name
		String tVerbName = getTillEndOfLine(st);
		if (tVerbName == null) {
			genSyntaxError(inputStream, "Null verb name encountered");
		}
			
			if (converting){
				conversionOutStream.print("\tName" + " = " + tVerbName + LINE_SEPARATOR);
			} else if (busobjspec != null) {
				busobjVerb = busobjspec.IcreateEmptyVerb(tVerbName);
			} else {
				//Get the specified verb if it already exists
				try {
					oldverb = busobjRef.IgetVerb(tVerbName);
					busobjVerb = oldverb;
					replacedVerb=true;
				} catch (ICxServerError err) {
					//Could not find verb, create a new one
					busobjVerb = busobjRef.IcreateEmptyVerb(tVerbName);
					replacedVerb=false; // need to add it to the ref
				}
			}
				
			boolean endOfVerbReached = false;
				
			while (endOfVerbReached == false) {
				st = readLine(inputStream);
				if (st == null) {
					line = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
					GenericUIConsole.printMessage(2, line);
					undo();
					GenericUIConsole.exitSystem(-48, line);
				}
					
				// The first field is the field name
				String token = getTrimmedToken(st);
				
				// Splitting on '[', ']' and space turns "[End]" into "End". A bare "[]" has no
				// token, so nextToken throws NoSuchElementException, which is reported as an
				// unexpected end of file.
				if (token.startsWith("[")) {
					StringTokenizer t = new StringTokenizer(token, "[] ", false);
					String action = t.nextToken();
					if (action.equalsIgnoreCase("End")) {
						if (converting){
							conversionOutStream.print("\t" + "[End]" + LINE_SEPARATOR);
						}
						endOfVerbReached = true;
					} else {
						genSyntaxError(inputStream, "Unknown token \""+action+"\" encountered.");
					}
					
				} else if (token.equalsIgnoreCase("SubscribesEvents")) {
					String strVal = getTillEndOfLine(st);
					if (strVal != null) {
						// Boolean(String) is true only for "true" in any case. Every other value,
						// such as "yes" or "1", becomes false.
						Boolean boolVal = new Boolean(strVal);
						if (converting){
							conversionOutStream.print("\t" + "SubscribesEvents" +
							" = " +
							boolVal.toString() +
							LINE_SEPARATOR);
						} else {
							busobjVerb.IsubscribesEvents(boolVal.booleanValue());
						}
					}
					
				} else if (token.equalsIgnoreCase("AppSpecificInfo")) {
					String strVal = getTillEndOfLine(st);
					if (strVal != null) {
						if (converting){
							conversionOutStream.print("\t" + "AppSpecificInfo" +
							" = " + strVal + LINE_SEPARATOR);
						} else {
							busobjVerb.IappSpecificInfo(strVal);
						}
					}		
					
				} else if (token.equalsIgnoreCase("ScenarioName")) {
					String strVal = getTillEndOfLine(st);
					if (strVal != null) {
						busobjVerb.IscenarioName(strVal);
					}		
					
				} else {
					genSyntaxError(inputStream, "Expected [End] delimiter for verb");
					GenericUIConsole.exitSystem(-49, "Expected [End] delimiter for verb");
				}
					
			}
				
			// We are ready to commit
			if (converting == false) {
				// A verb found on busobjRef is already part of it, so only a newly created one is
				// added. Verbs built for busobjspec are always added.
				if ((busobjRef != null) && (replacedVerb == false)) {
					busobjRef.IaddVerb(busobjVerb);
				} else if (busobjspec != null) {
					busobjspec.IaddVerb(busobjVerb);
				}
			}
			
		} catch (ICxServerError err) {
			
			// Reports currentLineNumber-1, the number of the line just consumed.
			line = LINE_SEPARATOR + "Line " + (currentLineNumber-1) + " Server error: " + err.IerrorMessage;
			GenericUIConsole.printMessage(2, line);
			undo();
			GenericUIConsole.exitSystem(-50, line);
			
		} catch (SystemException err) {
			
			line = "ORB Error: " + err.toString();
			GenericUIConsole.printMessage(2, line);
			undo();
			GenericUIConsole.exitSystem(-51, line);
			
		} catch (NoSuchElementException err) {
			
			line = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
			GenericUIConsole.printMessage(2, line);
			undo();
			GenericUIConsole.exitSystem(-52, line);
			
		}
	}
	
	/**
	 * Conversion-only overload, so conversionOutStream must be set. A ScenarioName line in the
	 * input is a syntax error here, because the scenario name comes from the parameter.
	 */
	private void readBusObjSpecVerb(
		BufferedReader inputStream,
		String scenarioName) throws UIExitException
	{
	StringTokenizer st;
	String line = null;
		
	try {
		
		st = readLine(inputStream);
		if (st == null) {
			line = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
			GenericUIConsole.printMessage(2, line);
			undo();
			GenericUIConsole.exitSystem(-53, line);
		}
		
		// First line of a verb must be its name
		if (getTrimmedToken(st).equalsIgnoreCase("Name") == false) {
			genSyntaxError(inputStream,
				"The first field of a verb must be its name.");
		}
			
		// get the verb name
		String tVerbName = getTillEndOfLine(st);
		if (tVerbName == null) {
			genSyntaxError(inputStream, "Null verb name encountered");
		}
			
		conversionOutStream.print("\t" + "Name" + " = " + tVerbName + LINE_SEPARATOR);
			
		boolean endOfVerbReached = false;
			
		while (endOfVerbReached == false) {
			st = readLine(inputStream);
			if (st == null) {
				line = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
				GenericUIConsole.printMessage(2, line);
				undo();
				GenericUIConsole.exitSystem(-54, line);
			}
				
			// The first field is the field name
			String token = getTrimmedToken(st);
				
			if (token.startsWith("[")) {
				StringTokenizer t = new StringTokenizer(token, "[] ", false);
				String action = t.nextToken();
				if (action.equalsIgnoreCase("End")) {
					// The scenario name is written last, just before [End], whatever the order of
					// the input fields.
					conversionOutStream.print("\t" + "ScenarioName" + " = " + scenarioName + LINE_SEPARATOR);
					conversionOutStream.print("\t" + "[End]" + LINE_SEPARATOR);
					endOfVerbReached = true;
				} else {
					genSyntaxError(inputStream, "Unknown token \""+action+"\" encountered.");
				}
				
			} else if (token.equalsIgnoreCase("SubscribesEvents")) {
				String strVal = getTillEndOfLine(st);
				if (strVal != null) {
					Boolean boolVal = new Boolean(strVal);
					conversionOutStream.print("\t" + "SubscribesEvents" +
					" = " +
					boolVal.toString() +
					LINE_SEPARATOR);
				}
				
			} else if (token.equalsIgnoreCase("AppSpecificInfo")) {
				String strVal = getTillEndOfLine(st);
				if (strVal != null) {
					conversionOutStream.print("\t" + "AppSpecificInfo" +
					" = " + strVal + LINE_SEPARATOR);
				}
				
			} else {					
				genSyntaxError(inputStream, "Expected [End] delimiter for verb");
				GenericUIConsole.exitSystem(-55, "Expected [End] delimiter for verb");
			}
				
		}
	} catch (SystemException err) {
		
		line = "ORB Error: " + err.toString();
		GenericUIConsole.printMessage(2, line);
		undo();
		GenericUIConsole.exitSystem(-56, line);
		
	} catch (NoSuchElementException err) {
		
		line = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
		GenericUIConsole.printMessage(2, line);
		undo();
		GenericUIConsole.exitSystem(-57, line);
		
	}
}
	
//  Business object definition reader.
//  The opening business object definition token has already been consumed
//  from the input stream
private void readBusObjSpec(
	BufferedReader inputStream) throws UIExitException
{
		
	StringTokenizer st;
	IReposBusObjSpec busobjspec = null;
	String token = null;
	String line = null;
	// Attributes are numbered in file order starting at 0. The post-increment passes 0 to the
	// first [Attribute].
	int attributeIndex = 0;
		
	boolean replacedBusObj=false;
	boolean skipBusObj=false;
		
	if (traceLevel>2) {
		GenericUIConsole.printMessage(2, "Loading business object definition");
	}
			
	try {
		
		st = readLine(inputStream);
		if (st == null) {
			line = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
			GenericUIConsole.printMessage(2, line);
			undo();
			GenericUIConsole.exitSystem(-58, line);
		}
		
		// First line of a business object definition must be its name
		if (getTrimmedToken(st).equalsIgnoreCase("name") == false) {
			genSyntaxError(inputStream,
				"The first field in a business object definition must be its name");
		}
			
		// get the business object definition name
		String busObjSpecName = getTillEndOfLine(st);
		if (busObjSpecName == null) {
			genSyntaxError(inputStream,
				"Null business object definition name encountered");
		}
		GenericUIConsole.printMessage(2, "Business Object Definition \"" + busObjSpecName + "\"");
			
		if (converting){
			conversionOutStream.print("Name" + " = " + busObjSpecName + LINE_SEPARATOR);
		} else if (REPLACE || IGNORE) {
			// IgetBusObjSpec signals a missing object with ICxServerError. The catch below treats
			// that as "not present" and creates a new definition.
			try {
				// check to see if business object already exist
				IReposBusObjSpec oldBusObjSpec = session.IgetBusObjSpec(busObjSpecName);
				// IGNORE is checked first, so when both flags are set an existing object is
				// skipped rather than replaced.
				if (IGNORE) {
					skipBusObj = true;
				} else {
					String answer = "";
					// With INTERACT on, only "y" or "c" replaces the existing object. Any other
					// answer, or an IOException that leaves the answer empty, skips it.
					if (INTERACT)
						try {
							answer = getUserInput("Business object", busObjSpecName);
						} catch (IOException e) {
						} 
					if ((INTERACT == true) &&
					((answer.equalsIgnoreCase("y") || answer.equalsIgnoreCase("c")) == false))
				{
					skipBusObj = true;
				} else {
					// "c" replaces this object and clears the static INTERACT flag, so every later
					// existing object is replaced without asking.
					if (answer.equalsIgnoreCase("c")) INTERACT = false; // turn off interact
					try {
						// The old definition is deleted before its replacement is saved, and it is
						// recorded in objectsDeleted. If the delete fails, the object is skipped
						// and the new empty definition is never saved.
						session.IdeleteBusObjSpecWithRefs(busObjSpecName);
						objectsDeleted.addElement (oldBusObjSpec);
						replacedBusObj = true;
					} catch (ICwServerException ex) {
						GenericUIConsole.printMessage(2,
						"Unable to delete business object " 
						+ busObjSpecName + " from the repository");
						skipBusObj = true;
					}
					busobjspec = session.IcreateEmptyBusObjSpec(busObjSpecName);
				}
			}
		} catch (ICxServerError err) {
			busobjspec = session.IcreateEmptyBusObjSpec(busObjSpecName);
		}
	} else {
		busobjspec = session.IcreateEmptyBusObjSpec(busObjSpecName);
	}
			
	// A skipped definition is consumed to its end rather than parsed, so its fields are not
	// checked.
	if (skipBusObj==false){

		boolean endOfBusObjReached = false;
			
		while (endOfBusObjReached == false) {
			st = readLine(inputStream);
			if (st == null) {
				line = LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR;
				GenericUIConsole.printMessage(2, line);
				undo();
				GenericUIConsole.exitSystem(-60, line);
			}
			
			token = getTrimmedToken(st);
			
			if (token.startsWith("[")) {
					
				StringTokenizer t = new StringTokenizer(token, "[] ", false);
				String action = t.nextToken();
					
				if (action.equalsIgnoreCase("Attribute")) {
						
					if (converting){
						conversionOutStream.print(LINE_SEPARATOR + "\t" + "[Attribute]" + LINE_SEPARATOR);
					}
						
					readBusObjSpecAttribute(inputStream, busobjspec,
						attributeIndex++);

					} else if (action.equalsIgnoreCase("Verb")) {
						
						if (converting){
							conversionOutStream.print(LINE_SEPARATOR + "\t" + "[Verb]" + LINE_SEPARATOR);
						}
						
						// With no reference passed, verbs of a definition are always created on
						// busobjspec, never looked up.
						readBusObjSpecVerb(inputStream, busobjspec,null);
						
					} else if (action.equalsIgnoreCase("Property")) {
						
						if (converting){
							conversionOutStream.print(LINE_SEPARATOR + "\t" + "[Property]" + LINE_SEPARATOR);
						}
						
						readProperty(inputStream, busobjspec);
						
					} else if (action.equalsIgnoreCase("End")) {
						
						if (converting){
							conversionOutStream.print("[End]" + LINE_SEPARATOR);
						}
						
						endOfBusObjReached = true;
						
					} else {
						genSyntaxError(inputStream, "Unknown token \""+action+"\" encountered.");
					}
					
					// else it must be a field name.
				} else {
					
					// Don't check for the end of the input file here,
					// because if we get to this point, we must already have
					// a field name.
					
					if (token.equalsIgnoreCase("version")) {
						String strValue = getTillEndOfLine(st);
						if (strValue != null) {
							if (converting){
								conversionOutStream.print("Version" + " = " + strValue + LINE_SEPARATOR);
							} else {
								busobjspec.Iversion(strValue);
							}
						}
						
					} else if (token.equalsIgnoreCase("appspecificinfo")) {
						String strValue = getTillEndOfLine(st);
						if (strValue != null) {
							busobjspec.IappSpecificInfo(strValue);
						}
						
					} else {
						genSyntaxError(inputStream, "Unknown field name \"" + token + "\" encountered.");
					}
				}
					
			}
		} else {
			
			try { 
				skipObject(inputStream); // skip the rest of the ObjectDefinition
			} catch (IOException io) {
				line = "IOException encountered:" + io.getMessage();
				GenericUIConsole.printMessage(2, line);
				undo();
				GenericUIConsole.exitSystem (-59, line);
			}
			
			GenericUIConsole.printMessage(2, "Business object definition "+busObjSpecName+" skipped");
		}
			
		// Nothing is saved when converting or when the object was skipped.
		if ( !converting && !skipBusObj){ // were we skipping this busobject
			try {
				session.IsaveBO(busobjspec);
				
				// we succeeded, remember it
				businessObjectsAdded.addElement(busobjspec);
				
			} catch (ICxServerError e) {
				
				// Only server error 2152 is deferred, and the definition is kept for the end. Any
				// other server error is rethrown to the outer handler, which undoes and exits with
				// -61.
				if (e.IerrorNumber!=2152) {
					throw e;
				}
				
				// keep it to add at the end, once its child objects are defined
				busobjsSavedToAddAtTheEnd.addElement(busobjspec);
				
				GenericUIConsole.printMessage(2,
					"Load of Business Object "+busObjSpecName+" is pending the definiton of its child objects.");
			}
			//Show business object replaced message
			if (replacedBusObj) {
				GenericUIConsole.printMessage(2, "Business Object "+busObjSpecName+" is replaced");
			}
		}
			
	} catch (ICxServerError err) {
		
		GenericUIConsole.printMessage(
		2,
		LINE_SEPARATOR + "Line " + (currentLineNumber-1) + " Server error: " + err.IerrorMessage);
		
		undo(); 
		
		GenericUIConsole.exitSystem(-61, LINE_SEPARATOR + "Line " + (currentLineNumber-1) + " Server error: " + err.IerrorMessage);
		
	} catch (SystemException err) {
		
		GenericUIConsole.printMessage (2,"ORB error: " + err.toString());
		
		undo();
		
		GenericUIConsole.exitSystem(-62, "ORB error: " + err.toString());
		
	} catch (NoSuchElementException err) {
		
		GenericUIConsole.printMessage(2,
			LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
		
		undo();
		
		GenericUIConsole.exitSystem(-63, LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
		
	}
}

    /*************************************************************************/
    /**
     * Read a business object reference from the input file.
     */
    /*************************************************************************/

    private void readBusObjRef(BufferedReader input, IReposCollaborationTemplate t, boolean NEW)
            throws UIExitException {
        boolean newBusObjRef = true;
        boolean busObjTypeFound = false;
        IReposBusObjReference busObjRef = null;
        boolean done = false;
        StringTokenizer tokens;
        String token;
        String busObjRefName;

        // Progress messages are printed only at trace level 3 and above.
        if (traceLevel > 2) {
            GenericUIConsole.printMessage(2,
                    "Loading business object reference");
        }

        try {
            // get name of bus object reference.
            tokens = readLine(input);
            // A null from readLine means the input has ended. Every error path calls undo() before
            // exitSystem.
            if (tokens == null) {
                // Nothing left to read, but weren't expecting EOF
                GenericUIConsole.printMessage(2,
                        LINE_SEPARATOR +
                        "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
                undo();
                // Exit codes -64 to -68 belong to this method, -69 to -73 to readResource, and -74
                // to -77 to readResourcePoolAllocation.
                GenericUIConsole.exitSystem(-64,
                        LINE_SEPARATOR +
                        "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
            }
            token = getTrimmedToken(tokens);
            // The name must be the first field, and the rest of that line is taken as the name.
            if (!token.equalsIgnoreCase("name")) {
                genSyntaxError(input,
                        "Business Object References must have the name as the first field");
            }
            busObjRefName = getTillEndOfLine(tokens);
            if (busObjRefName == null) {
                genSyntaxError(input, "Null business object reference name encountered");
            }
            if (converting) {
                conversionOutStream.print("\tName = "
                        + busObjRefName + LINE_SEPARATOR);
            }

            // Now, see if business object reference exists in template
            try {
                // When NEW is set or in conversion mode the lookup is skipped, so newBusObjRef
                // stays true and the reference counts as new. A lookup that throws ICxServerError
                // also counts as new.
                if (!NEW && !converting) {
                    busObjRef = t.IgetBusObjRef(busObjRefName);
                    newBusObjRef = false;
                }
            } catch (ICxServerError e) {
                newBusObjRef = true;
            }

            // business object reference doesn't exist, create it.
            if (busObjRef == null) {
                if (!converting) {
                    busObjRef = t.IcreateEmptyBusObjRef(busObjRefName);
                }
            }

            // now fill in the business object reference's fields
            while (!done) {
                // A new line is read only when the current line's tokens are used up. The rest of
                // the name line is therefore examined first.
                if (!tokens.hasMoreElements()) {
                    tokens = readLine(input);
                }
                if (tokens == null) {
                    // Nothing left to read, but weren't expecting EOF
                    GenericUIConsole.printMessage(2,
                            LINE_SEPARATOR + "Unexpected end of file encountered" +
                            LINE_SEPARATOR);
                    undo();
                    GenericUIConsole.exitSystem(-65,
                            LINE_SEPARATOR + "Unexpected end of file encountered" +
                            LINE_SEPARATOR);
                }
                token = getTrimmedToken(tokens);
                if (token.startsWith("[")) {
                    // Brackets and spaces are both delimiters, so "[Property]" and "[ End ]"
                    // reduce to "Property" and "End".
                    StringTokenizer tk = new StringTokenizer(token, "[] ", false);
                    token = tk.nextToken();
                    if (token.equalsIgnoreCase("Property")) {
                        if (converting) {
                            conversionOutStream.print
                                    (LINE_SEPARATOR + "\t[Property]" + LINE_SEPARATOR);
                        }
                        readProperty(input, busObjRef);
                    } else if (token.equalsIgnoreCase("Verb")) {
                        if (converting) {
                            conversionOutStream.print(
                                    LINE_SEPARATOR + "\t[Verb]" + LINE_SEPARATOR);
                        }
                        readBusObjSpecVerb(input, null, busObjRef);
                    } else if (token.equalsIgnoreCase("end")) {
                        if (converting) {
                            conversionOutStream.print("\t[End]" + LINE_SEPARATOR);
                        }
                        done = true;
                    } else {
                        genSyntaxError(input, "Unknown token \"" + token +
                                "\" encountered.");
                    }
                } else {
                    // Field names match without regard to case, so "busobjtype" is accepted. In
                    // conversion mode they are written back with fixed capitalization, e.g.
                    // "connectorName" becomes "ConnectorName".
                    if (token.equalsIgnoreCase("BusObjType")) {
                        String busObjType = getTillEndOfLine(tokens);
                        if (busObjType != null) {
                            if (converting) {
                                conversionOutStream.print("\tBusObjType = " + busObjType + LINE_SEPARATOR);
                            } else {
                                busObjTypeFound = true;
                                busObjRef.IbusObjType(busObjType);
                            }
                        }
                    } else if (token.equalsIgnoreCase("IsRequired")) {
                        try {
                            // new Boolean(String) is true only for "true" in any case. Any other
                            // text, such as "yes" or "1", gives false.
                            Boolean b = new Boolean(getTrimmedToken(tokens));
                            if (converting) {
                                conversionOutStream.print("\tIsRequired = " + b.toString() + LINE_SEPARATOR);
                            } else {
                                busObjRef.IisRequired(b.booleanValue());
                            }
                        } catch (java.util.NoSuchElementException e) {
                            // skip this property.
                        }
                    } else if (token.equalsIgnoreCase("IsConfigured")) {
                        try {
                            Boolean b = new Boolean(getTrimmedToken(tokens));
                            if (converting) {
                                conversionOutStream.print("\tIsConfigured = " + b.toString() + LINE_SEPARATOR);
                            } else {
                                busObjRef.IisConfigured(b.booleanValue());
                            }
                        } catch (java.util.NoSuchElementException e) {
                            // skip this property.
                        }
                    } else if (token.equalsIgnoreCase("connectorName")) {
                        String connectorName = getTillEndOfLine(tokens);
                        if (connectorName != null) {
                            if (converting) {
                                conversionOutStream.print("\tConnectorName = " + connectorName + LINE_SEPARATOR);
                            } else {
                                busObjRef.IconnectorName(connectorName);
                            }
                        }

                    } else if (token.equalsIgnoreCase("BindingRule")) {
                        String bindingRule = getTillEndOfLine(tokens);
                        if (bindingRule != null) {
                            busObjRef.IbindingRule(bindingRule);
                        }

                    } else if (token.equalsIgnoreCase("RemotePort")) {
                        String remotePort = getTillEndOfLine(tokens);
                        if (remotePort != null) {
                            busObjRef.IremotePortName(remotePort);
                        }
                    } else {
                        genSyntaxError(input, "Unknown field name \"" + token +
                                "\" encountered.");
                    }
                }
            } // while !done
            // BusObjType is required only for a new reference, because an existing one already
            // carries its type. Only new references are added to the template, since an existing
            // one was changed in place through the object the lookup returned.
            if (!converting) {  // verify input if not converting
                if (newBusObjRef && !busObjTypeFound) {
                    genSyntaxError(input,
                            "All business object references must contain a BusObjType field");
                }
                if (newBusObjRef) {
                    t.IaddBusObjRef(busObjRef);
                }
            }
        } catch (ICxServerError e) {
            GenericUIConsole.printMessage(2,
                    LINE_SEPARATOR + "Line " + (currentLineNumber - 1)
                    + " Server error: " +
                    e.IerrorMessage);
            undo();
            GenericUIConsole.exitSystem(-66,
                    LINE_SEPARATOR + "Line " + (currentLineNumber - 1)
                    + " Server error: " +
                    e.IerrorMessage);
        } catch (org.omg.CORBA.SystemException e) {
            GenericUIConsole.printMessage(2,
                    "ORB Error: " + e.toString());
            undo();
            GenericUIConsole.exitSystem(-67,
                    "ORB Error: " + e.toString());
        } catch (java.util.NoSuchElementException e) {
            GenericUIConsole.printMessage(2,
                    LINE_SEPARATOR +
                    "Unexpected end of file encountered" +
                    LINE_SEPARATOR);
            undo();
            GenericUIConsole.exitSystem(-68, LINE_SEPARATOR +
                    "Unexpected end of file encountered" +
                    LINE_SEPARATOR);
        }
    }  // end of readBusObjRef


    /*************************************************************************/
    /**
     * Read a resource from the input file.
     */
    /*************************************************************************/

    private void readResource(BufferedReader input, Object connector) throws UIExitException {
        boolean done = false;
        boolean valueFound = false;
        StringTokenizer tokens;
        String token;
        String resourceName;

        if (traceLevel > 2) {
            GenericUIConsole.printMessage(2,
                    "Loading resource");
        }

        try {
            // get name of resource
            tokens = readLine(input);
            if (tokens == null) {
                // Nothing left to read, but weren't expecting EOF
                GenericUIConsole.printMessage(2,
                        LINE_SEPARATOR +
                        "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
                undo();
                GenericUIConsole.exitSystem(-69,
                        LINE_SEPARATOR +
                        "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
            }
            token = getTrimmedToken(tokens);
            if (!token.equalsIgnoreCase("Name")) {
                genSyntaxError(input, "Resources must have the name as the first field");
            }
            resourceName = getTillEndOfLine(tokens);
            if (resourceName == null) {
                genSyntaxError(input, "Null resource name encountered");
            }
            if (converting) {
                conversionOutStream.print("\tName = "
                        + resourceName + LINE_SEPARATOR);
            }
            IReposResource resource = null;

            done = false;

            if (connector instanceof IReposConnector) {
                ((IReposConnector) connector).Iname();
            }

            // The resource is filled locally and is not stored until Isave below.
            resource = ((IReposConnector) connector).IgetEmptyResource(resourceName);
            ArrayList resourcePoolLst = new ArrayList();
            // now fill in the Resource fields
            while (!done) {
                if (!tokens.hasMoreElements()) {
                    tokens = readLine(input);
                }
                if (tokens == null) {
                    // Nothing left to read, but weren't expecting EOF
                    GenericUIConsole.printMessage(2,
                            LINE_SEPARATOR +
                            "Unexpected end of file encountered" +
                            LINE_SEPARATOR);
                    undo();
                    GenericUIConsole.exitSystem(-70,
                            LINE_SEPARATOR +
                            "Unexpected end of file encountered" +
                            LINE_SEPARATOR);
                }
                token = getTrimmedToken(tokens);
                if (token.startsWith("[")) {
                    StringTokenizer tk = new StringTokenizer(token, "[] ", false);
                    token = tk.nextToken();
                    if (token.equalsIgnoreCase("ResourcePoolAllocation")) {
                        if (converting) {
                            conversionOutStream.print
                                    (LINE_SEPARATOR + "\t[ResourcePoolAllocation]" + LINE_SEPARATOR);
                        }
                        // In conversion mode readResourcePoolAllocation returns null, so nulls
                        // collect here. The list is read only when not converting.
                        resourcePoolLst.add(readResourcePoolAllocation(input, resource));
                    } else if (token.equalsIgnoreCase("End")) {
                        if (converting) {
                            conversionOutStream.print("\t[End]" + LINE_SEPARATOR);
                        }
                        done = true;
                    } else {
                        genSyntaxError(input, "Unknown token \"" + token +
                                "\" encountered.");
                    }
                } else {
                    if (token.equalsIgnoreCase("Value")) {
                        String value = getTillEndOfLine(tokens);
                        if (value != null) {
                            if (converting) {
                                conversionOutStream.print("\tValue = " + value + LINE_SEPARATOR);
                            } else {
                                valueFound = true;
                                // Value must parse as a decimal int. NumberFormatException is not
                                // among the exceptions caught in this method.
                                resource.Ivalue(Integer.parseInt(value));
                            }
                        }
                    } else {
                        genSyntaxError(input, "Unknown field name \"" + token +
                                "\" encountered.");
                    }
                } // else field value
            } // while !done
            if (!converting) {   // verify input if not converting
                // When not converting, a section without Value is a syntax error. Pool allocations
                // are optional.
                if (!valueFound) {
                    genSyntaxError(input,
                            "All resources must contain a Value field");
                }

                // The raw list holds Objects, so it is copied element by element into a typed
                // array. With no [ResourcePoolAllocation] sections the array has length zero.
                int arrSize = resourcePoolLst.size();
                IResourcePoolAllocation[] poolAllocArr = new IResourcePoolAllocation[arrSize];
                System.arraycopy(resourcePoolLst.toArray(), 0, poolAllocArr,
                        0, arrSize);
                // Allocations are attached before Isave so that the saved resource includes them.
                resource.IsetResourcePoolAllocation(poolAllocArr);
                resource.Isave();
            } // if !converting
        } catch (ICwServerException e) {
            GenericUIConsole.printMessage(2,
                    LINE_SEPARATOR + "Line " + (currentLineNumber - 1)
                    + " Server error: " +
                    e.IerrorMessage);
            undo();
            GenericUIConsole.exitSystem(-71,
                    LINE_SEPARATOR + "Line " + (currentLineNumber - 1)
                    + " Server error: " +
                    e.IerrorMessage);
        } catch (org.omg.CORBA.SystemException e) {
            GenericUIConsole.printMessage(2,
                    "ORB Error: " + e.toString());
            undo();
            GenericUIConsole.exitSystem(-72,
                    "ORB Error: " + e.toString());
        } catch (java.util.NoSuchElementException e) {
            GenericUIConsole.printMessage(2,
                    LINE_SEPARATOR +
                    "Unexpected end of file encountered" +
                    LINE_SEPARATOR);
            undo();
            GenericUIConsole.exitSystem(-73, LINE_SEPARATOR +
                    "Unexpected end of file encountered" +
                    LINE_SEPARATOR);
        }
    }

    /*************************************************************************/
    /**
     * Read a resource pool allocation from the input file.
     */
    /*************************************************************************/
    private IResourcePoolAllocation readResourcePoolAllocation(BufferedReader input,
                                                               IReposResource resource)
            throws UIExitException {
        boolean done = false;
        boolean tagFound = false;
        boolean maxAllocFound = false;
        boolean minAllocFound = false;

        StringTokenizer tokens;
        String token;
        String resClsNm;

        if (traceLevel > 2) {
            GenericUIConsole.printMessage(2,
                    "Loading resource pool allocation");
        }

        try {
            tokens = readLine(input);
            if (tokens == null) {
                // Nothing left to read, but weren't expecting EOF
                GenericUIConsole.printMessage(2,
                        LINE_SEPARATOR +
                        "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
                undo();
                GenericUIConsole.exitSystem(-74,
                        LINE_SEPARATOR +
                        "Unexpected end of file encountered" +
                        LINE_SEPARATOR);
            }
            token = getTrimmedToken(tokens);
            // The class name is the rest of this first line.
            if (!token.equalsIgnoreCase("ResourceClassName")) {
                genSyntaxError(input, "Resource pool allocation must have the resource class name as the first field");
            }
            resClsNm = getTillEndOfLine(tokens);
            if (resClsNm == null) {
                genSyntaxError(input, "Null resource class name encountered");
            }
            if (converting) {
                conversionOutStream.print("\tResourceClassName = "
                        + resClsNm + LINE_SEPARATOR);
            }

            done = false;
            String tag_s = null;
            String max_s = null;
            String min_s = null;

            while (!done) {
                if (!tokens.hasMoreElements()) {
                    tokens = readLine(input);
                }
                if (tokens == null) {
                    // Nothing left to read, but weren't expecting EOF
                    GenericUIConsole.printMessage(2,
                            LINE_SEPARATOR +
                            "Unexpected end of file encountered" +
                            LINE_SEPARATOR);
                    undo();
                    GenericUIConsole.exitSystem(-75,
                            LINE_SEPARATOR +
                            "Unexpected end of file encountered" +
                            LINE_SEPARATOR);
                }
                token = getTrimmedToken(tokens);
                if (token.startsWith("[")) {
                    StringTokenizer tk = new StringTokenizer(token, "[] ", false);
                    token = tk.nextToken();
                    if (token.equalsIgnoreCase("End")) {
                        if (converting) {
                            conversionOutStream.print("\t[End]" + LINE_SEPARATOR);
                        }
                        done = true;
                    } else {
                        genSyntaxError(input, "Unknown token \"" + token + "\" encountered.");
                    }
                } else {
                    if (token.equalsIgnoreCase("Tag")) {
                        String value = getTillEndOfLine(tokens);
                        if (value != null) {
                            if (converting) {
                                conversionOutStream.print("\tTag = " + value + LINE_SEPARATOR);
                            } else {
                                tagFound = true;
                                tag_s = value;
                            }
                        }
                    } else if (token.equalsIgnoreCase("MinAlloc")) {
                        String value = getTillEndOfLine(tokens);
                        if (value != null) {
                            if (converting) {
                                conversionOutStream.print("\tMinAlloc = " + value + LINE_SEPARATOR);
                            } else {
                                minAllocFound = true;
                                min_s = value;
                            }
                        }
                    } else if (token.equalsIgnoreCase("MaxAlloc")) {
                        String value = getTillEndOfLine(tokens);
                        if (value != null) {
                            if (converting) {
                                conversionOutStream.print("\tMaxAlloc = " + value + LINE_SEPARATOR);
                            } else {
                                maxAllocFound = true;
                                max_s = value;
                            }
                        }
                    } else {
                        genSyntaxError(input, "Unknown field name \"" + token + "\" encountered.");
                    }
                }
            }
            // Tag, MinAlloc and MaxAlloc are kept as strings and parsed only here, after [End].
            // Their order in the file is therefore free, and a repeated field replaces the earlier
            // value.
            if (!converting) {   // verify input if not converting
                if (!tagFound || !maxAllocFound || !minAllocFound) {
                    genSyntaxError(input,
                            "All resource allocations must contain a Tag field, a MinAlloc field and a MaxAlloc field");
                }
                // The constructor takes min before max. With min_s "1" and max_s "5" this builds
                // an allocation with minimum 1 and maximum 5. No check relates the two values
                // here.
                IResourcePoolAllocation re_PayOff =
                        new IResourcePoolAllocation(resClsNm, tag_s, Integer.parseInt(min_s), Integer.parseInt(max_s));
                return re_PayOff;
            }
        } catch (org.omg.CORBA.SystemException e) {
            GenericUIConsole.printMessage(2,
                    "ORB Error: " + e.toString());
            undo();
            GenericUIConsole.exitSystem(-76,
                    "ORB Error: " + e.toString());
        } catch (java.util.NoSuchElementException e) {
            GenericUIConsole.printMessage(2,
                    LINE_SEPARATOR +
                    "Unexpected end of file encountered" +
                    LINE_SEPARATOR);
            undo();
            GenericUIConsole.exitSystem(-77, LINE_SEPARATOR +
                    "Unexpected end of file encountered" +
                    LINE_SEPARATOR);
        }
        // This is reached in conversion mode, and after a caught error if exitSystem returns.
        return null;
    }

	/*
	 Read Businessobjectreference section of the repository file
	 @param reader is the class from which we will read the file.
	 @param collaborationTemplateName is the name of the template that this reference belongs to.
	*/
	private void readBusObjRef(BufferedReader reader, String collaborationTemplateName)
	throws UIExitException {
		StringTokenizer	lineTokenizer = null;
		String				sLineString = null;
		String				sObjSpecName = null;

		try {

			// A null template aborts before any line is read, so the reader position is unchanged.
			if (collaborationTemplateName == null) {
				GenericUIConsole.printMessage(2,"FATAL ERROR ENCOUNTERED.  UNABLE TO CONVERT FILE"  );
				GenericUIConsole.exitSystem(-1,"FATAL ERROR ENCOUNTERED.  UNABLE TO CONVERT FILE"  );
			}

			lineTokenizer = readLine(reader);
			if (lineTokenizer == null) {
				GenericUIConsole.printMessage(2,LINE_SEPARATOR + "Unexpected end of file encountered" +LINE_SEPARATOR);
				undo();	
				GenericUIConsole.exitSystem(-1,LINE_SEPARATOR + "Unexpected end of file encountered" +LINE_SEPARATOR);	
			}

			sLineString = getTrimmedToken(lineTokenizer);
			if (!sLineString.equalsIgnoreCase("name")) {
				genSyntaxError(reader,"Business Object References must have the name as the first field");
			}

			sObjSpecName = getTillEndOfLine(lineTokenizer);
			if (sObjSpecName == null) {
				genSyntaxError(reader,"Null business object reference name encountered");
			}
			
			conversionOutStream.print("\tName = " + sObjSpecName + LINE_SEPARATOR);
			
			// The business object reference section has no terminating token on
			// its lines; it is read field by field until [end] is found.
			boolean fBusObjRefEnd = false;
			// A new line is read only once the current one is used up. After a single-token value
			// such as IsRequired, any token left on the same line is read as the next field name.
			while (fBusObjRefEnd == false) {
				
				// If lineTokenizer does not have any more elements on the line
				// that we are reading, get another line from the file.
				if (lineTokenizer.hasMoreElements() == false) {
					lineTokenizer = readLine(reader);
				}

				// If lineTokenizer is null then we have reached end of file without
				// finding the end of the business object reference section.
				if (lineTokenizer == null) {
					GenericUIConsole.printMessage(2,LINE_SEPARATOR + "Unexpected end of file encountered" +LINE_SEPARATOR);
					undo();	
					GenericUIConsole.exitSystem(-1,LINE_SEPARATOR + "Unexpected end of file encountered" +LINE_SEPARATOR);	
				}

				// If we have not reached end of file, then find out what field
				// we have.
				String sFieldName = getTrimmedToken(lineTokenizer);

				if (sFieldName.startsWith("[")) {
					// The marker's inner word is split out on '[', ']' and space, so "[Property]"
					// gives "Property" and "[end]" gives "end". It is then matched ignoring case.
					StringTokenizer t = new StringTokenizer(sFieldName, "[] ", false);
					sLineString = t.nextToken(); 

					if (sLineString.equalsIgnoreCase("Property")) {
						conversionOutStream.print(LINE_SEPARATOR+"\t[Property]"+LINE_SEPARATOR);
						// Passes null where readScenario passes its scenario.
						readProperty(reader,null);
						continue;
					}

					if (sLineString.equalsIgnoreCase("Verb")) {
						conversionOutStream.print(LINE_SEPARATOR+"\t[Verb]"+LINE_SEPARATOR);
						readBusObjSpecVerb(reader, collaborationTemplateName);
						continue;
					}

					if (sLineString.equalsIgnoreCase("end")) {
						// The end marker is always written as "[End]", whatever case the input
						// used.
						conversionOutStream.print("\t[End]"+LINE_SEPARATOR);
						fBusObjRefEnd = true;
						continue;
					} else {
						genSyntaxError(reader,"Unknown token \"" + sLineString + "\" encountered.");
						continue;
					}
				}

				if (sFieldName.equalsIgnoreCase("BusObjType")) {
					sLineString = getTillEndOfLine(lineTokenizer);
					if (sLineString != null ) {
						conversionOutStream.print("\tBusObjType = " + sLineString +LINE_SEPARATOR);						
					}
					continue;
				}

				if (sFieldName.equalsIgnoreCase("IsRequired")) {
					// Catching a missing value here keeps it from reaching the outer handler,
					// which would abort as an unexpected end of file.
					try {
						// new Boolean gives true only for "true" in any case. Any other text, such
						// as "yes" or "1", is written out as false.
						Boolean tempBool = new Boolean(getTrimmedToken(lineTokenizer));
						conversionOutStream.print("\tIsRequired = " + tempBool.toString() +LINE_SEPARATOR);						
					} catch (NoSuchElementException e) {
						//no value specified, skip the entry
					} 
					continue;
				}

				if (sFieldName.equalsIgnoreCase("IsConfigured")) {
					try {
						Boolean tempBool = new Boolean(getTrimmedToken(lineTokenizer));
						conversionOutStream.print("\tIsConfigured = " + tempBool.toString() +LINE_SEPARATOR);						
					} catch (NoSuchElementException e) {
						//no value specified, skip the entry
					} 
					continue;
				}
				
				if (sFieldName.equalsIgnoreCase("connectorName")) {
					sLineString = getTillEndOfLine(lineTokenizer);
					if (sLineString != null) {
						// The field is written as "ConnectorName" even though it is matched
						// ignoring case.
						conversionOutStream.print("\tConnectorName = " + sLineString + LINE_SEPARATOR);						
					}
					continue;
				}
				// Unknown field encountered.
				genSyntaxError(reader,"Unknown field name \"" + sFieldName + "\" encountered.");
			} // End while BusObjectReference not over
		} catch (SystemException cse) {
			// Every failure path follows the same order: print, then undo(), then exitSystem(-1).
			GenericUIConsole.printMessage(2,"ORB Error: " + cse.toString());
			undo();	
			GenericUIConsole.exitSystem(-1,"ORB Error: " + cse.toString());	
		} catch(NoSuchElementException nsee) {
			GenericUIConsole.printMessage(2,LINE_SEPARATOR + "Unexpected end of file encountered" +LINE_SEPARATOR);
			undo();	
			GenericUIConsole.exitSystem(-1,LINE_SEPARATOR + "Unexpected end of file encountered" +LINE_SEPARATOR);	
		}
	}

	/**
	*  Read a MapsAssociated entry from the file and add it to the business
	*  object reference of the given template.
	*  @param reader is the class from which we will read the file.
	*  @param reposCollaborationTemplate is the template the reference belongs to.
	**/
	private void readMapRefForBusObj(BufferedReader reader, IReposCollaborationTemplate reposCollaborationTemplate)
    throws UIExitException {

		StringTokenizer lineTokenizer = null;

		MapsAssociated mapAssoc = null;

	    if (traceLevel > 2) {
			GenericUIConsole.printMessage(2,"Loading Maps for business object reference");
		}

		try {
			lineTokenizer = readLine(reader);
			if (lineTokenizer == null) {
				GenericUIConsole.printMessage(2,LINE_SEPARATOR + "Unexpected end of file encountered" +LINE_SEPARATOR);
				undo();	
				GenericUIConsole.exitSystem(-1,LINE_SEPARATOR + "Unexpected end of file encountered" +LINE_SEPARATOR);	
			}

			String sLineStr=getTrimmedToken(lineTokenizer);
			if (!sLineStr.equalsIgnoreCase("CollaborationName")) {
				genSyntaxError(reader,"MapsAssociated must have the collaboration name as the first field");
			}

			// Only the field name of the CollaborationName line is checked; its value is never
			// used. The owner name comes from the template instead.
			lineTokenizer= readLine(reader); 

			sLineStr=getTrimmedToken(lineTokenizer);
			if (!sLineStr.equalsIgnoreCase("PortName")) {
             genSyntaxError(reader,"MapsAssociated must have the port name attribute.");
			}

			// Get the business object reference name.
			sLineStr = getTillEndOfLine(lineTokenizer);
            if (sLineStr==null) {genSyntaxError(reader,"Null business object reference name encountered");}
			// Load the busObjRef for this port.  This is the business object reference
			// having the name of the port name attribute.
            IReposBusObjReferenceOperations busObjReference = reposCollaborationTemplate.IgetBusObjRef(sLineStr);

			mapAssoc = new MapsAssociated();
      		mapAssoc.OwnerName = reposCollaborationTemplate.Iname();
      		mapAssoc.AssociatedOwnerName = sLineStr;
      		mapAssoc.OwnerType = 1; // busobjref

			// getting map name
			lineTokenizer= readLine(reader);

			sLineStr=getTrimmedToken(lineTokenizer);
			if (!sLineStr.equalsIgnoreCase("MapName")) {
				genSyntaxError(reader,"MapsAssociated must have the map name attribute.");
			} 

			// Get the map name.
			sLineStr = getTillEndOfLine(lineTokenizer);
			if (sLineStr==null) {genSyntaxError(reader,"Null map name encountered");}
			mapAssoc.MapName=sLineStr;

			// getting map type
			lineTokenizer= readLine(reader);

			sLineStr=getTrimmedToken(lineTokenizer);
			if (!sLineStr.equalsIgnoreCase("MapType")) {
				genSyntaxError(reader,"MapsAssociated must have the map type attribute.");
			}

			// Get the map type.
			sLineStr = getTillEndOfLine(lineTokenizer);
			if (sLineStr==null) {genSyntaxError(reader,"Null map type encountered");}
			// This is an exact, case-sensitive match: "nativemap" becomes declarative (0), and
			// only "NativeMap" gives 2.
			if (sLineStr.equals(NATIVEMAP)) {
				mapAssoc.MapType =2; // native
			} else {
				mapAssoc.MapType=0; // declarative
			}

			// getting map direction
			lineTokenizer= readLine(reader);

			sLineStr=getTrimmedToken(lineTokenizer);
			if (!sLineStr.equalsIgnoreCase("MapDirection")) {
				genSyntaxError(reader,"MapsAssociated must have the map direction attribute.");
			} 

			// Get the map direction.
			sLineStr = getTillEndOfLine(lineTokenizer);
			if (sLineStr==null) {genSyntaxError(reader,"Null map direction encountered");}
			// Case-sensitive as well. Any value other than the two constants, including a
			// misspelling, maps to 0 (out-bound).
			if (sLineStr.equals(INBOUNDTOSERVER)) {
				mapAssoc.DirectionOfMap = 1; // in-bound to server
			} else if (sLineStr.equals(RETURNTOACCESSCALLER)) {
				mapAssoc.DirectionOfMap = 2; // return to access caller
			} else {
				mapAssoc.DirectionOfMap = 0; // out-bound to access caller
			}

			lineTokenizer= readLine(reader);  // we expect this is end of this map association

 			sLineStr=getTrimmedToken(lineTokenizer);
			// The whole first token must be "[End]" (case ignored), so "[ End ]" or "[End" fails
			// here.
			if (!sLineStr.equalsIgnoreCase("[End]")) {
				genSyntaxError(reader,"End missing.");
			}
	    
			// Add the map association to the business object reference and save the template.
			MapsAssociated[] outmapAssoc = new MapsAssociated[1];
			outmapAssoc[0]=mapAssoc;
			busObjReference.IaddMaps(outmapAssoc);
			// The template is saved once for each association read, so earlier associations stay
			// saved even if a later one fails.
			reposCollaborationTemplate.Isave();
		} catch (ICxServerError se) {
			GenericUIConsole.printMessage(2,LINE_SEPARATOR + "Line " + (currentLineNumber-1) + " Server error: " + se.IerrorMessage );
			undo();	
			GenericUIConsole.exitSystem(-1,LINE_SEPARATOR + "Line " + (currentLineNumber-1) + " Server error: " + se.IerrorMessage );	
		} catch (ICwServerException se) {
		    GenericUIConsole.printMessage(2,LINE_SEPARATOR + "Line " + (currentLineNumber-1) + " Server error: " + se.IerrorMessage );
		    undo();	
			GenericUIConsole.exitSystem(-1,LINE_SEPARATOR + "Line " + (currentLineNumber-1) + " Server error: " + se.IerrorMessage );	
		} catch (SystemException cse) {
			GenericUIConsole.printMessage(2,"ORB Error: " + cse.toString());
			undo();	
			GenericUIConsole.exitSystem(-1,"ORB Error: " + cse.toString());	
		} catch(NoSuchElementException nsee){
			GenericUIConsole.printMessage(2,LINE_SEPARATOR + "Unexpected end of file encountered" +LINE_SEPARATOR);
			undo();	
			GenericUIConsole.exitSystem(-1,LINE_SEPARATOR + "Unexpected end of file encountered" +LINE_SEPARATOR);	
		}
	}

	/**
	 Read scenario section of the repository file
	 @param reader is the class from which we will read the file.
	 @param collabTemplate is the template that this scenario belongs to.
	*/
	private void readScenario(BufferedReader reader, IReposCollaborationTemplate collabTemplate, boolean copyCollaboration)
	throws UIExitException {
		StringTokenizer				lineTokenizer = null;
		String						sLineString = null;
		String						sScenarioName = null;

		IReposScenario	scenario = null;

		boolean fAdded = true;

	    if (traceLevel > 2) {
			GenericUIConsole.printMessage(2,"Loading scenario");
		}

		try {
			lineTokenizer = readLine(reader);
			if (lineTokenizer == null) {
				GenericUIConsole.printMessage(2,LINE_SEPARATOR + "Unexpected end of file encountered" +LINE_SEPARATOR);
				undo();	
				GenericUIConsole.exitSystem(-1,LINE_SEPARATOR + "Unexpected end of file encountered" +LINE_SEPARATOR);	
			}

			sLineString = getTrimmedToken(lineTokenizer);
			if (!sLineString.equalsIgnoreCase("name")) {
				genSyntaxError(reader,"Scnearios must have the name as the first field");
			}

			// Get the scenario name.
			sScenarioName = getTillEndOfLine(lineTokenizer);
			if (sScenarioName==null) {genSyntaxError(reader,"Null scenario name encountered");}

			// Unless copying, try to load the scenario.  If a scenario with this
			// name exists.. then use it.  Otherwise, create a new one.
			try {
				// When copying, the lookup is skipped, fAdded stays true and a new scenario is
				// always created. Otherwise an existing scenario found by name is reused and not
				// added again.
				if (copyCollaboration==false) {
					scenario = collabTemplate.IgetScenario(sScenarioName);
					fAdded = false;
				}
			} catch (ICxServerError e) {
				// A lookup error means there is no such scenario, so one will be created and
				// added.
				fAdded=true;
			}
			// IcreateEmptyScenario also runs in the copy case and when no scenario was found.
			if (scenario == null) {
				try {
					scenario = collabTemplate.IcreateEmptyScenario(sScenarioName);
				} catch (ICwServerException f) {
					scenario = null;
				}
			}

			// The scenario section has no terminating token on its lines;
			// it is read field by field until [end] is found.
			boolean fScenarioEnd = false;
			while (fScenarioEnd == false) {
				
				// If lineTokenizer does not have any more elements on the line
				// that we are reading, get another line from the file.
				if (lineTokenizer.hasMoreElements() == false) {
					lineTokenizer = readLine(reader);
				}

				// If lineTokenizer is null then we have reached end of file without
				// finding the end of the scenario section.
				if (lineTokenizer == null) {
					GenericUIConsole.printMessage(2,LINE_SEPARATOR + "Unexpected end of file encountered" +LINE_SEPARATOR);
					undo();	
					GenericUIConsole.exitSystem(-1,LINE_SEPARATOR + "Unexpected end of file encountered" +LINE_SEPARATOR);	
				}

				// If we have not reached end of file, then find out what field
				// we have.
				String sFieldName = getTrimmedToken(lineTokenizer);

				if (sFieldName.startsWith("[")) {
					StringTokenizer t = new StringTokenizer(sFieldName, "[] ", false);
					sLineString = t.nextToken(); 

					if (sLineString.equalsIgnoreCase("Property")) {
						readProperty(reader, scenario);
						continue;
					}
					if (sLineString.equalsIgnoreCase("end")) {
						fScenarioEnd = true;
						continue;
					} else {
						genSyntaxError(reader,"Unknown token \"" + sLineString + "\" encountered.");
						continue;
					}
				}

				if (sFieldName.equalsIgnoreCase("Description")) {
					sLineString = getTillEndOfLine(lineTokenizer);
					if (sLineString != null) {
						sLineString = replaceSubstring(sLineString,"\u001e",LINE_SEPARATOR);
						scenario.Idescription(sLineString);	
					}
					continue;
				}

				if (sFieldName.equalsIgnoreCase("Version")) {
					sLineString = getTillEndOfLine(lineTokenizer);
					if (sLineString != null) {
						scenario.Iversion(sLineString);						
					}
					continue;
				}

				if (sFieldName.equalsIgnoreCase("Content")) {
					sLineString = getTillEndOfLine(lineTokenizer);
					if (sLineString != null) {
						scenario.Icontent(sLineString);						
					}
					continue;
				}
				// Unknown field encountered.
				genSyntaxError(reader,"Unknown field name \"" + sFieldName + "\" encountered.");
			} // End while scenario not over
	    
			// Loaded a scenario.  Now add it to the template.
			if (fAdded==true) {
				// Only scenarios created above are added; one obtained from IgetScenario already
				// belongs to the template.
				collabTemplate.IaddScenario(scenario);
			}
		} catch (ICxServerError se) {
		    GenericUIConsole.printMessage(2,LINE_SEPARATOR + "Line " + (currentLineNumber-1) + " Server error: " + se.IerrorMessage );	
		    undo();	
		    GenericUIConsole.exitSystem(-1,LINE_SEPARATOR + "Line " + (currentLineNumber-1) + " Server error: " + se.IerrorMessage );	
		} catch (SystemException cse) {
			GenericUIConsole.printMessage(2,"ORB Error: " + cse.toString());
			undo();	
			GenericUIConsole.exitSystem(-1,"ORB Error: " + cse.toString());	
		} catch(NoSuchElementException nsee){
		    GenericUIConsole.printMessage(2,LINE_SEPARATOR + "Unexpected end of file encountered" +LINE_SEPARATOR);
		    undo();	
		    GenericUIConsole.exitSystem(-1,LINE_SEPARATOR + "Unexpected end of file encountered" +LINE_SEPARATOR);	
		}
	}
	
	/*******
	 * Method:   readProperty
	*******/
	private void readProperty(BufferedReader in, Object holder) 
		throws UIExitException
	{
		// Reads one [Property] section: a name line, then groups of AttrName, AttrType, AttrValue
		// and AttrDescription lines, up to [End]. The property is updated if the holder already
		// has it, otherwise created. A syntax, server, ORB or end-of-file failure undoes and
		// exits.
		int done;
		StringTokenizer line = null;
        Object message = null;
        Object messageID = null;
		String propertyValue;
		String propertyName;

		// property being loaded or updated
        IReposProperty prop = null;
        
        // whether this property already exists in server
        boolean exists = false; 

        // Grab the attributes into here before we create the prop
        String attrName = null;
        String attrDescription = null;
        int attrType = 0;
        String attrValue = null;

		// Progress messages appear only when traceLevel is above 2.
		if(traceLevel > 2)
			GenericUIConsole.printMessage(2,"Loading property");
        try 
        {
  	        // name of the property
			if ((line = readLine(in)) == null) // first token
		    {
		    	GenericUIConsole.printMessage(
		    		2,LINE_SEPARATOR+
		    		"Unexpected end of file encountered"+LINE_SEPARATOR);
		    	// Every fatal path calls undo() before exitSystem; keep that order in new error
		    	// paths.
		    	undo();
		        GenericUIConsole.exitSystem(-1,LINE_SEPARATOR+
	    			"Unexpected end of file encountered"+LINE_SEPARATOR);
		    }

			propertyValue = getTrimmedToken(line);
			// The first line of every property must be its "name" field.
			if ( !propertyValue.equalsIgnoreCase("name") )
				genSyntaxError(in, 
							"Properties must have the property name as the "+
							"first field");

		    // get the property name and check to see if it is valid			
			propertyName = getTillEndOfLine(line);
			if (propertyName == null)
				genSyntaxError(in, "Null property name encountered");

			if ( converting )
			{
				// In convert mode the holder is not searched; the name is echoed to
				// conversionOutStream.
				conversionOutStream.print("\tName = " + 
					propertyName + LINE_SEPARATOR);
			}
			else
			{
				// Check to see if this property already exists in the server.  If it
				// does then we will use that one instead of creating a new one
				// and just update the existing property.
				if( holder instanceof IReposCollaborationTemplate ) 
				{
					try 
					{
						prop = ((IReposCollaborationTemplate)holder).IgetProperty
							(propertyName);
						exists = true;
					}
					catch (ICxServerError e)
					{
						prop = ((IReposCollaborationTemplate)holder).IcreateEmptyProperty
							(propertyName);
					}		
				}
				else if (holder instanceof IReposConnector) 
				{
					try 
					{
						prop = ((IReposConnector)holder).IgetProperty
							(propertyName);
						exists = true;
					}
					catch (ICxServerError e)
					{
						prop = ((IReposConnector)holder).IcreateEmptyProperty
							(propertyName);
					}		
				}
				else if (holder instanceof IReposConnMapping) 
				{
					try 
					{
						prop = ((IReposConnMapping)holder).IgetProperty
							(propertyName);
						exists = true;
					}
					catch (ICxServerError e)
					{
						prop = ((IReposConnMapping)holder).IcreateEmptyProperty
							(propertyName);
					}		
				}
				else if (holder instanceof IReposBusObjReference) 
				{
					try 
					{
						prop = ((IReposBusObjReference)holder).IgetProperty
							(propertyName);
						exists = true;
					}
					catch (ICxServerError e)
					{
						prop = ((IReposBusObjReference)holder).IcreateEmptyProperty
							(propertyName);
					}		
				}
				else if (holder instanceof IReposBusObjSpec) 
				{
					try 
					{
						prop = ((IReposBusObjSpec)holder).IgetProperty
							(propertyName);
						exists = true;
					}
					catch (ICxServerError e)
					{
						prop = ((IReposBusObjSpec)holder).IcreateEmptyProperty
							(propertyName);
					}		
				}
				else if (holder instanceof IReposScenario) 
				{
					try 
					{
						prop = ((IReposScenario)holder).IgetProperty
							(propertyName);
						exists = true;
					}
					catch (ICxServerError e)
					{
						// creating the property may fail for a scenario
						try 
						{
							prop = ((IReposScenario)holder).IcreateEmptyProperty
								(propertyName);
						}
						catch (ICwServerException cwe)
						{
							prop = null; // remain attribute-free for this scenario
						}
					}
				}
				else // Error !
				{
					GenericUIConsole.printMessage(2, "FATAL INTERNAL ERROR");
					GenericUIConsole.exitSystem(-1, "FATAL INTERNAL ERROR");
				}
    
			}

			// Read all of the valid attributes in this property until you read
			// the end of property flag "[End]"
			boolean haveAttrName=false;
			boolean sawEnd=false;
			boolean haveAttrValue=false;
			boolean haveDescription=false;
			done=0;

			while(done==0) 
			{
				if ((line = readLine(in)) == null) 
				{
		    		GenericUIConsole.printMessage(
		    			2,LINE_SEPARATOR+
		    			"Unexpected end of file encountered"+LINE_SEPARATOR);
		    		undo();
		        	GenericUIConsole.exitSystem(-1,LINE_SEPARATOR+
	    				"Unexpected end of file encountered"+LINE_SEPARATOR);
				}
	
				propertyValue = getTrimmedToken(line);

				// Check to see if this is the [End] flag
				if ( propertyValue.startsWith("[") )
				{
					// Brackets and spaces are stripped, so "[End]" becomes "End". Other bracketed
					// words are checked below as field names. A bare "[" or "[]" has no token, and
					// the resulting NoSuchElementException is reported as an unexpected end of
					// file.
					StringTokenizer st = new StringTokenizer( propertyValue,
						"[] ", false );
						propertyValue = st.nextToken();
						if( propertyValue.equalsIgnoreCase("end") )
						{
							if (converting)
								conversionOutStream.print("\t[End]" + 
									LINE_SEPARATOR);
							sawEnd=true;
						}
				}

				// A pending attribute is committed only when the next AttrName or the [End] flag
				// arrives. The last attribute of a property is therefore written by the [End]
				// line. An attribute with no AttrValue by that point is a syntax error.
				if( propertyValue.equalsIgnoreCase("AttrName") 
					|| sawEnd )
				{
					// If we have already seen another Attribute before this then
					// we have to add it to the property.
					if( haveAttrName == true )
					{
						// Sanity check. The previous attribute must have a value
						// before the next name
						if( haveAttrValue == false )
							genSyntaxError(in, "Attribute name encountered twice");
						else
						{
							// Add attribute here
                            if (holder instanceof IReposConnector && // Connector
                                    propertyName.equals("AssociatedMaps") && // Association
                                    attrValue.equals("MercMap")) // Mercator map
                            {
                                String name = ((IReposConnector)holder).Iname();

                                // Print a warning that Merc maps are no longer supported
		                        GenericUIConsole.printMessage(2,
		                                    "WARNING: Ignoring association to Mercator Map \""+
		                                    attrName+"\" "+"in Connector \""+name+"\". "+
		                                    "Mercator Maps are deprecated; "+
		                                    "this association is no longer valid.");
                            }
                            else
                            {
							    // For an existing property, attributes are updated in place, and
							    // one the server cannot find is added instead. An absent
							    // description is written as "" so that a previous description is
							    // cleared.
							    if( exists == true )
							    {
    		                        // punch to new value
    		                        try 
	    	    					{
		    	                        IReposAttributeOperations attropIFace = prop.IfindAttribute(attrName);
			                            attropIFace.IattrType(attrType);
			                            attropIFace.Ivalue(attrValue);
			                            if( haveDescription == true )
			                                attropIFace.Idescription(attrDescription);
			                            else
		                                    attropIFace.Idescription("");
		                            }
		                            catch (ICxServerError e)				
		        		            {
			                            // attribute not found; add it instead
			                            if( haveDescription == true )
			                                prop.IaddAttrWithDescription
					                            (attrName, attrType, attrValue, attrDescription);
							            else
							                prop.IaddAttrWithDescription
								                (attrName, attrType, attrValue, "");
		        	    		    }
        	    				}
	        				    else
		        				{
			            			if( haveDescription == true )
				            			prop.IaddAttrWithDescription
					            			(attrName, attrType, attrValue, attrDescription);
							        else
				            			prop.IaddAttrWithDescription
					            			(attrName, attrType, attrValue, "");
			            		}              
		        		    }
						
								// resetup for next attribute
		        				attrType = 0;
						        // attrName, attrValue and attrDescription keep their old contents.
						        // The have flags are what stop a stale value or description being
						        // reused for the next attribute. attrType goes back to 0, so an
						        // attribute with no AttrType line gets type 0.
						        haveDescription=false;
						        haveAttrValue=false;

							if( sawEnd ) // we're done with this property, leave
								done=1;
							else
							{
								attrName = getTillEndOfLine(line);
								if (attrName == null)
									genSyntaxError(in, "Null attribute name encountered");
								haveAttrName=true;
							}
						}
					}
					else if( sawEnd ) // we're done with this property, leave
						done=1;
					else
					{
						attrName = getTillEndOfLine(line);
						if (attrName == null)
							genSyntaxError(in, "Null attribute name encountered");
						haveAttrName=true;
						if (converting)
							conversionOutStream.print("\tAttrName = " + attrName + LINE_SEPARATOR);
					}
				}
				else if( propertyValue.equalsIgnoreCase("AttrType") ) 
				{
					if( haveAttrName == false ) 
						genSyntaxError(in, "The first field of a attribute must be its name");

					try 
					{
						// A missing value gives null, which the Integer constructor also rejects
						// with NumberFormatException. It is reported as the same syntax error.
						attrType = new Integer(getTillEndOfLine(line)).intValue();
					} 
					catch(NumberFormatException e) 
					{
						genSyntaxError(in, "Attribute types must be valid integers.");
					}
				} 
				else if( propertyValue.equalsIgnoreCase("AttrValue") ) 
				{
					if( haveAttrName == false ) 
						genSyntaxError(in, "The first field of a attribute must be its name");

					attrValue = getTillEndOfLine(line);
					if( attrValue == null )
						attrValue = "";
					haveAttrValue = true;

					if (!isNull(attrValue))
					{
						// decrypt the connector value while loading if
						// necessary
						if (attrType == 8 && 
							inFileRepositoryID != null)
						{
							try 
							{
								// the attribute value from file is encrypted, so decrypt it
								attrValue = new CxEncryptJavaInterface().decrypt
									(attrValue, inFileRepositoryID);
							} 
							catch(NullPointerException ne)
							{
								// Either the RepositoryID or the encrypted connector
								// password is wrong.
								genSyntaxError(in, 
									" Unable to decrypt Connector property using the RepositoryID."+
									" Either RepositoryID or encrypted connector property value is wrong"+
									" in the repos_copy input file. Please make sure encrypted Connector"+
									" property value is right through CSM and then repos_copy out from"+
									" the server and load the repository. if the problem still persist then"+
									" Please Contact Technical Support for help.");
							}
							catch(EncryptionException ee)
							{
								// Either the RepositoryID or the encrypted connector
								// password is wrong.
								genSyntaxError(in, 
									" Unable to decrypt Connector property using the RepositoryID."+
									" Either RepositoryID or encrypted connector property value is wrong"+
									" in the repos_copy input file. Please make sure encrypted Connector"+
									" property value is right through CSM and then repos_copy out from"+
									" the server and load the repository. if the problem still persist then"+
									" Please Contact Technical Support for help. Server Error: "+
									((InterchangeExceptions)ee).errorMessage);
							}
						}
						else if( attrName.equalsIgnoreCase("ApplicationPassword") ) 
						{
							// treat the application password as a password attribute
							attrType = 8;
						} 
					}

					if (converting)
						conversionOutStream.print("\tAttrValue = " + attrValue + LINE_SEPARATOR);
				}
				else if( propertyValue.equalsIgnoreCase("AttrDescription") )
				{
					if( haveAttrName == false ) 
						genSyntaxError(in, "The first field of a attribute must be its name");
				
					attrDescription = getTillEndOfLine(line);
					// A description counts as present only when a non-empty text follows the field
					// name. Char(30) in the file stands for a line break.
					if( attrDescription != null && attrDescription != "" )
					{
						haveDescription=true;
						// we have to convert the char(30)'s used in the repos_copy file
						// to new lines.
						attrDescription = replaceSubstring(attrDescription,
							"\u001e",
							LINE_SEPARATOR);
					}
				} // if the first property token was none of these, then error
				else if (done == 0 ) 
				{
					genSyntaxError(in,
						"The only valid fields for properties are either "+
						"\"AttrName\", \"AttrType\", \"AttrDescription\", or \"AttrValue\".  "+
						"Encountered \""+propertyValue+"\"");
				}
			}

			// Done with parsing attributes.  Now either add it as
			// a new property or as an existing property.
			if( exists == false && converting == false )
			{
				if( holder instanceof IReposCollaborationTemplate ) 
					((IReposCollaborationTemplate)holder).IaddProperty(prop);
				else if( holder instanceof IReposConnector )
					((IReposConnector)holder).IaddProperty(prop);
				else if( holder instanceof IReposConnMapping )
					((IReposConnMapping)holder).IaddProperty(prop);
				else if( holder instanceof IReposBusObjReference )
					((IReposBusObjReference)holder).IaddProperty(prop);
				else if( holder instanceof IReposBusObjSpec )
					((IReposBusObjSpec)holder).IaddProperty(prop);
				else if( holder instanceof IReposScenario )
					((IReposScenario)holder).IaddProperty(prop);
			}

		}
		catch(ICxServerError e)
		{
	        // The counter is one past the last line read, as the blob loop shows by incrementing
	        // after each read. Subtracting 1 reports the line that failed.
	        GenericUIConsole.printMessage(2, LINE_SEPARATOR +
				"Line " + (currentLineNumber - 1) + " Server error: " + e.IerrorMessage);
			undo();

			GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Line " +
				(currentLineNumber - 1) + " Server error: " + e.IerrorMessage);
		}
		catch(SystemException e)
		{
	        GenericUIConsole.printMessage(2, "ORB Error: " + e.toString());
			undo();

			GenericUIConsole.exitSystem(-1, "ORB Error: " + e.toString());
		}
		catch(NoSuchElementException e)
		{
			GenericUIConsole.printMessage(2,LINE_SEPARATOR+
				"Unexpected end of file encountered"+LINE_SEPARATOR);
			undo();
	        GenericUIConsole.exitSystem(-1,LINE_SEPARATOR+
				"Unexpected end of file encountered"+LINE_SEPARATOR);				
		}
	}


	/*
	 * Method: readCollaborationTemplate()
	 *
	 */
    private void readCollaborationTemplate(BufferedReader in,
    									   IReposCollaborationTemplate template) 
		throws UIExitException
    {
        // Reads one template section up to [End]. It handles nested [Property] sections, the
        // Compressed and Checksum fields, and the content between [BeginBlob] and [EndBlob]. Lines
        // with other first tokens are ignored. The content is saved only when its checksum
        // matches.
        boolean done = false;
        StringTokenizer line = null;
        String propertyValue;
        String templateContent = null;

        // Template content read between [BeginBlob] and [EndBlob]
        StringBuffer fileContent = new StringBuffer();
        String inBlob = null;
        String checksum = new String();
        boolean compressed = true;

		while(!done) // keep looking for the [END] keyword
		{
			if ((line = readLine(in)) == null)
			{
	    		GenericUIConsole.printMessage(
		    		2,LINE_SEPARATOR+
	    			"Unexpected end of file encountered"+LINE_SEPARATOR);
		    	undo();
	        	GenericUIConsole.exitSystem(-1,LINE_SEPARATOR+
	    			"Unexpected end of file encountered"+LINE_SEPARATOR);
			}

			// Check for a new property to be contained
			propertyValue = getTrimmedToken(line);
			// readProperty consumes lines up to and including the property's own [End]. The next
			// [End] this loop sees therefore closes the template.
			if( propertyValue.equalsIgnoreCase("[Property]") )
			{
				// At this point we already have the Collaboration Template
				// so just do the readProperty which will add the new
				// property or update an existing property
				readProperty(in, template);
			 }
			  else if ("Compressed".equalsIgnoreCase(propertyValue)) {
                String fieldValue = getTillEndOfLine(line);
                // Values other than TRUE or FALSE leave the previous setting, which defaults to
                // compressed.
                if ("TRUE".equalsIgnoreCase(fieldValue)) {
                    compressed = true;
                } else if ("FALSE".equalsIgnoreCase(fieldValue)) {
                    compressed = false;
                }
            }
            else if (propertyValue.equalsIgnoreCase("Checksum")) {
                String fieldValue = getTillEndOfLine(line);
                if (fieldValue != null)
                    checksum = fieldValue;
            } else if (propertyValue.equalsIgnoreCase("[BeginBlob]")) {
                while (true) {
                    try {
                        inBlob = in.readLine();
                    } catch (IOException e) {
                        GenericUIConsole.printMessage(2,
                            "IOException encountered:" + e.getMessage());
                        undo();

                        GenericUIConsole.exitSystem(-1,
                            "IOException encountered:" + e.getMessage());
                    }
                    // a missing [EndBlob] is reported by the end of file check above
                    if (inBlob == null)
                        break;
                    // This loop reads from the reader directly instead of through readLine(in), so
                    // it keeps the line counter in step itself.
                    currentLineNumber++;

                    // Only the first token is compared. "[EndBlob]" preceded by tabs or followed
                    // by "=" also ends the blob. Blank or separator-only lines are appended
                    // verbatim.
                    StringTokenizer st = new StringTokenizer(inBlob,
                        "\t\n\r=", false);
                    if (st.hasMoreElements()) {
                        if (getTrimmedToken(st).equalsIgnoreCase("[EndBlob]"))
                            break;
                        else
                            fileContent.append(inBlob + LINE_SEPARATOR);
                    } else
                        fileContent.append(inBlob + LINE_SEPARATOR);
                }
            }
            else if( propertyValue.equalsIgnoreCase("[End]") )
			{
				done=true;
			}
        }

        templateContent = fileContent.toString();

        // A template with no Checksum line keeps the empty default, which never equals a number.
        // Such a template is skipped with the "modified" message instead of being loaded. The
        // checksum covers the blob lines joined with LINE_SEPARATOR, so it depends on the platform
        // separator.
        if (!checksum.equals(Long.toString(computeCheckSum(templateContent)))) 
		{
			GenericUIConsole.printMessage(
				2,LINE_SEPARATOR+
				"The definition for collaboration template "+
				template.Iname()+" has been modified. Thus, it will not be loaded.");
            return;
        }

        // Set the content of the collaboration template.  Without a compressed
        // flag the content is assumed to be compressed.
  	    try 
  	    {
  	        template.IsetXMLTemplate(templateContent, compressed);
		    session.IsaveTemplate(template);

		    try
		    {
	            template.Ipopulate();
		    }
		    catch (ICwServerException e) { }  // ignore populate failures

		    // Only templates that were saved are recorded here. A failed Ipopulate still leaves
		    // the template recorded, since it was already saved.
		    objectsAdded.addElement(template);
	    }
	    catch(ICwServerException e)
		{
			 GenericUIConsole.printMessage(2, LINE_SEPARATOR +
				"Line " + (currentLineNumber - 1) + " Server error: " + e.IerrorMessage);
			undo();

			GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Line " +
				(currentLineNumber - 1) + " Server error: " + e.IerrorMessage);
		}
	}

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
        String colType = "";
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
	
	/*
	 * This inner class represent an object that we would be needing when we check if runtimeschema needs to be created for a relationship
	 * 
	 */
	class ReposCopyRelationships {
		private IReposRelationshipDefinition newRelationship;
		private boolean isOverwritten;
		
		public ReposCopyRelationships(IReposRelationshipDefinition _reposRel, boolean _isOverwritten) {
			newRelationship = _reposRel;
			isOverwritten = _isOverwritten;
		}
		
		/*
		 * Returns the newly created RelationshipDefinition
		 */
		public IReposRelationshipDefinition getIReposRelDef() {
			return newRelationship;
		}
		
		/*
		 * Indicates whether the relationship definition is replaced or not.
		 */
		public boolean isReposRelDefOverwritten() {
			return isOverwritten;
		}		
	}
	
	
	/**
	 * Reads one role block. The "name" line must come first and the "CwManagedIds" line second.
	 * After that, the optional fields and [Attribute] blocks may come in any order until [End]. An
	 * absent field stays null, and a repeated field keeps its last value. Returns null when
	 * converting.
	 */
	private RelationshipRoleInstanceAttributes readRelationshipRole(BufferedReader inputStream) throws UIExitException {
		String roleBOName = null;
		boolean cwManagedIds = false;
		CxVector roleAttributes = new CxVector();
		RoleBOAttr[] roleAttributesArray = null;
		
		String tableOwnerName = "";
		String tableName = null;
		String instanceIDColumn = null;
		String statusColumn = null;
		
		String storedProcedureOwnerName = "";
		String storedProcedureName = null;
		
		RelationshipRoleInstanceAttributes newRole = null;
		
		String fieldName;
		
		try {
			/*
			 * 1. Read the name of the role and put it into the string roleName
			 */
			StringTokenizer tokener = readLine(inputStream);
			
			if (tokener == null) {
				GenericUIConsole.printMessage(2,LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
				undo();
				GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
			}
				
			fieldName = getTrimmedToken(tokener);
			if (fieldName.equalsIgnoreCase("name") == false) {
				genSyntaxError(inputStream, "The first field in a role definition must be its name");
			}
			
			String roleName = getTillEndOfLine(tokener);
			
			if (roleName == null) {
				genSyntaxError(inputStream, "Null relationship name encountered");
			}
			
			GenericUIConsole.printMessage(2, new StringBuffer().append("Role \"").append(roleName).append("\"").toString());
			if (converting == true) {
				conversionOutStream.print(new StringBuffer().append("\tName = ").append(roleName).append(LINE_SEPARATOR).toString());
			}
			
			/*
			 * 2. Read the CwManagedIds field
			 */
			tokener = readLine(inputStream);
			
			if (tokener == null) {
				GenericUIConsole.printMessage(2,new StringBuffer().append(LINE_SEPARATOR).append("Unexpected end of file encountered").append(LINE_SEPARATOR).toString());
				undo();
				GenericUIConsole.exitSystem(-1,
						new StringBuffer().append(LINE_SEPARATOR).append("Unexpected end of file encountered").append(LINE_SEPARATOR).toString());
			}
			
			fieldName = getTrimmedToken(tokener);
			if (fieldName.equalsIgnoreCase("CwManagedIds") == false) {
				genSyntaxError(inputStream, "The second field in a role definition must specify whether its ids are managed by the Interchange Server.");
			}
			// a missing value means the ids are not managed
			String token = getTillEndOfLine(tokener);
			if (token == null) {
				cwManagedIds = false;
			}
			else {
				// Only "true", in any case, yields true. Any other text, such as "yes" or "1",
				// yields false.
				cwManagedIds = Boolean.valueOf(token).booleanValue();
			}
			if (converting == true) {
				// The token may be null here and is then written as "null".
				conversionOutStream.print(new StringBuffer().append("\tCwManagedIds = ").append(token).append(LINE_SEPARATOR).toString());
			}
			
			/*
			 * Keep reading lines until we hit the [End]
			 */
			boolean ended = false;
			while (ended == false) {
				tokener = readLine(inputStream);
				
				if (tokener == null) {
					GenericUIConsole.printMessage(2,new StringBuffer().append(LINE_SEPARATOR).append("Unexpected end of file encountered").append(LINE_SEPARATOR).toString());
					undo();
					GenericUIConsole.exitSystem(-1, new StringBuffer().append(LINE_SEPARATOR).append("Unexpected end of file encountered").append(LINE_SEPARATOR).toString());
				}
				
				fieldName = getTrimmedToken(tokener);
				
				if (fieldName.equalsIgnoreCase("BusinessObject") == true) {
					roleBOName = getTillEndOfLine(tokener);
					if (converting == true) {
						conversionOutStream.print(new StringBuffer().append("\tBusinessObject = ").append(roleBOName).append(LINE_SEPARATOR).toString());
					}
				}
				else if( fieldName.equalsIgnoreCase("TableOwner") == true) {
					tableOwnerName = getTillEndOfLine(tokener);
					if (converting == true) {
						conversionOutStream.print(new StringBuffer().append("\tTableOwner = ").append(tableOwnerName).append(LINE_SEPARATOR).toString());
					}
				}
				else if (fieldName.equalsIgnoreCase("TableName") == true) {
					tableName = getTillEndOfLine(tokener);
					if (converting == true) {
						conversionOutStream.print(new StringBuffer().append("\tTableName = ").append(tableName).append(LINE_SEPARATOR).toString());
					}
				}
				else if (fieldName.equalsIgnoreCase("InstanceIDColumn") == true) {
					instanceIDColumn = getTillEndOfLine(tokener);
					if (converting == true) {
						conversionOutStream.print(new StringBuffer().append("\tInstanceIDColumn = ").append(instanceIDColumn).append(LINE_SEPARATOR).toString());
					}
				}
				else if (fieldName.equalsIgnoreCase("StatusColumn") == true) {
					statusColumn = getTillEndOfLine(tokener);
					if (converting == true) {
						conversionOutStream.print(new StringBuffer().append("\tStatusColumn = ").append(statusColumn).append(LINE_SEPARATOR).toString());
					}
				}
				else if (fieldName.equalsIgnoreCase("StoredProcedureOwner") == true) {
					storedProcedureOwnerName = getTillEndOfLine(tokener);
					if (converting == true) {
						conversionOutStream.print(new StringBuffer().append("\tStoredProcedureOwner = ").append(storedProcedureOwnerName).append(LINE_SEPARATOR).toString());
					}
				}
				else if (fieldName.equalsIgnoreCase("StoredProcedureName") == true ) {
					storedProcedureName = getTillEndOfLine(tokener);
					if (converting == true) {
						conversionOutStream.print(new StringBuffer().append("\tStoredProcedureName = ").append(storedProcedureName).append(LINE_SEPARATOR).toString());
					}
				}
				else if (fieldName.startsWith("[")) {
					// The delimiters "[] " reduce "[Attribute]" and "[End]" to their bare names. A
					// lone "[" has no token, so nextToken() throws NoSuchElementException, which
					// is reported below as an unexpected end of file.
					StringTokenizer nametok = new StringTokenizer(fieldName, "[] ", false);

					fieldName = nametok.nextToken();

					if (fieldName.equalsIgnoreCase("Attribute")) {
						// readRoleAttribute reads from the same stream, so this loop resumes after
						// whatever lines it consumed.
						roleAttributes.addElement(readRoleAttribute(inputStream));
					}
					else if (fieldName.equalsIgnoreCase("end") == true) {
						ended = true;
					}
					else {
						genSyntaxError(inputStream, new StringBuffer().append("Unknown token \"").append(fieldName).append("\" encountered when reading role ").append(roleName).toString());
					}
				}
				else {
					genSyntaxError(inputStream, new StringBuffer().append("Unknown field name \"").append(fieldName).append("\" encountered when reading role ").append(roleName).toString());
				}
			}
			
			if (converting == false) {
				int attributeCount = roleAttributes.size();

				boolean isSimpleDataType = false;
				if (roleBOName != null) {
					// The "CwSimpleDataType" name is compared case-insensitively. This happens
					// before a missing name is replaced by "".
					isSimpleDataType = roleBOName.equalsIgnoreCase("CwSimpleDataType");
				}
				
				if (roleBOName == null) {
					// A missing BusinessObject becomes "" so the definition id gets a name. Table,
					// column and stored-procedure names are passed on as null when absent.
					roleBOName = "";
				}
				
				// The attributes are copied in the order their blocks appeared in the file.
				roleAttributesArray = new RoleBOAttr[attributeCount];
				for (int i = 0; i < attributeCount; i++) {
					roleAttributesArray[i] = (RoleBOAttr)roleAttributes.elementAt(i);
				}

				newRole = new RelationshipRoleInstanceAttributes(roleName,
																 new RoleType(new BusinessObjectDefinitionId(roleBOName, ""),
																			  roleAttributesArray,
																			  cwManagedIds,
																			  isSimpleDataType),
																 new RelationshipRoleStorageSpecification(new TableSpecification(tableOwnerName,
																																 tableName),
																										  instanceIDColumn,
																										  statusColumn),
																 new StoredProcedureSpecification(storedProcedureOwnerName,
																								  storedProcedureName));
			
			}
		}
		catch (SystemException se) {
			GenericUIConsole.printMessage(2, new StringBuffer().append("ORB error: ").append(se.toString()).toString());
			undo();
			GenericUIConsole.exitSystem(-1, new StringBuffer().append("ORB error: ").append(se.toString()).toString());
		}
		catch (NoSuchElementException e) {
			// The tokenizer running out of tokens, for example on a line with no value, is treated
			// the same as an end of file.
			GenericUIConsole.printMessage(2,new StringBuffer().append(LINE_SEPARATOR).append("Unexpected end of file encountered").append(LINE_SEPARATOR).toString());
			undo();
			GenericUIConsole.exitSystem(-1, new StringBuffer().append(LINE_SEPARATOR).append("Unexpected end of file encountered").append(LINE_SEPARATOR).toString());
		}
			
		return newRole;		
	}


	/**
	 * Create the relationships from the input file
	 * @param	newRelationships the set of newly created relationships
	 * @exception	UIExitException
	 */
	
	private void sendRelationships (CxVector newRelationships) throws UIExitException {
		int saveState;
		boolean createSchema;
		int originalState;
		boolean errorMsgFlag = false;
		String tmpUserInput = null;
		int callgenSchemaMsg = 0;
		
		validateRelationshipSchemaOption(newRelationships);
		
		for ( int i=0; i < newRelationships.size(); i++ ) {
			
			/*
			 * Get the objects from the vector
			 */
			
			ReposCopyRelationships reposCopyRel = (ReposCopyRelationships) newRelationships.elementAt(i);
			IReposRelationshipDefinition tempRelDef = reposCopyRel.getIReposRelDef();
			
			if(GenericUIConsole.isUIEnabled()){		
				// After the answer "c", callgenSchemaMsg stays 1 and no further prompts are shown
				// during this call.
				if(callgenSchemaMsg == 1){
					createSchema = false;
					tempRelDef.IsetState(6);
				}
				else {					
					tmpUserInput = GenericUIConsole.getUserInput("Do you want to create Schema for Relationship '" + tempRelDef.IgetName() + "'\n" +
														  "\n [Abort] Do not create schema" +
														  "\n [Retry] Create Schema" +
														  "\n [Ignore] Do not create for all\n");
					if(tmpUserInput == null || tmpUserInput.compareToIgnoreCase("n") == 0){
						createSchema = false;
						tempRelDef.IsetState(6);
					}
					else if(tmpUserInput.compareToIgnoreCase("y") == 0){
						createSchema = true;
					}
					else if(tmpUserInput.compareToIgnoreCase("c") == 0){
						createSchema = false;
						tempRelDef.IsetState(6);
						callgenSchemaMsg = 1;
					}
					else{
						GenericUIConsole.printMessage(2,"Wrong answer: default to not creating schema");
						createSchema = true;
					}
				}
			}			
			else {
				createSchema = shouldCreateRuntimeSchema(tempRelDef);
			}

			// This is read after the branch above, which may already have set state 6. In that
			// case createSchema is false, so the restart check below is skipped anyway.
			originalState = tempRelDef.IgetState();
			tempRelDef.IsetState(6);
				
			if (converting == true) {
				conversionOutStream.print(new StringBuffer().append(LINE_SEPARATOR).append("[RelationshipDefinition]").append(LINE_SEPARATOR).toString());
			}
			
			// A server error from the save aborts the whole run after undo(). A failure of
			// Istart() below only prints a message, and the loop goes on.
			try {
				saveState = tempRelDef.IsaveIgnore(createSchema, ignoreMissingObjects);
				// When missing objects are ignored, a nonzero save result does not stop the loop.
				// One summary message is printed after all relationships instead.
				if(ignoreMissingObjects == true && saveState != 0) {
					errorMsgFlag = true;
				}
				// Results above 1 are not added to objectsAdded.
				if (saveState <= 1) { // the object was added
					objectsAdded.addElement(tempRelDef);
				}
				if(reposCopyRel.isReposRelDefOverwritten()){
					GenericUIConsole.printMessage(2, "Relationship Definition " + tempRelDef.IgetName() + " is replaced");
				}
				
			}
			catch(ICxServerError ic) {
				String detail = LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + ic.IerrorMessage;
				GenericUIConsole.printMessage(1, detail);
				undo();
				GenericUIConsole.exitSystem(-1, detail);
			}
			
			// Restart the relationship if it was running before and its schema is being created
			if (originalState == 4 && createSchema) {
				try {
					tempRelDef.Istart();
				}
				catch(ICwServerException sex) {
					GenericUIConsole.printMessage(2, new StringBuffer().append(LINE_SEPARATOR).append("Failed to activate relationship ").append(tempRelDef.IgetName()).append(LINE_SEPARATOR).toString());
				}
			}
		}
		if(ignoreMissingObjects == true && errorMsgFlag == true) {
			GenericUIConsole.printMessage(2, new StringBuffer().append(LINE_SEPARATOR).append("Some of the participants for relationships were missing.\n").append("For more info, refer to Interchange server log file.").append(LINE_SEPARATOR).toString());
			
		}
	}
	
	/**
	 * Exits if any relationship named in the no-schema option does not
	 * exist in the input repository.
	 * 
	 * @param relationships
	 */
	private void validateRelationshipSchemaOption( CxVector relationships )
		throws UIExitException {
		
		// A "*" entry means no relationship gets a schema, so there are no names to check.
		if( relationshipsNotToCreateSchemaFor.contains( "*" ) ) {
			return;
		}
		
		// Works on a copy so the static option list is not changed. remove() drops one occurrence
		// per relationship, compared case-sensitively. A name listed twice but matched once
		// therefore still triggers the exit.
		List speciedNames = new ArrayList( relationshipsNotToCreateSchemaFor );
		
		for( Iterator relIterator = relationships.iterator(); relIterator.hasNext(); ) {
			ReposCopyRelationships reposRel = (ReposCopyRelationships)relIterator.next();
			speciedNames.remove( reposRel.getIReposRelDef().IgetName() );

		}
		
		// An empty option list always passes this check.
		if( !speciedNames.isEmpty() ) {
			String message = "The specified relationships do not exist in the input repository: ";
			String list = ExtendedObject.asCommaSeparatedList( speciedNames );
			GenericUIConsole.printMessage(2, message + list);
			undo();
			GenericUIConsole.exitSystem( -1, message + list);
		}

	}

	/**
	 * Boolean to determine whether or not to create the relationship schema given the 
	 * no-schema option.
	 */
	private boolean shouldCreateRuntimeSchema( IReposRelationshipDefinition relationship ) {
		boolean doCreate;
		
		// A "*" entry returns false without touching the state. A named match also sets state 6
		// here. sendRelationships sets state 6 for every relationship afterwards in either case.
		if( relationshipsNotToCreateSchemaFor.contains( "*" ) ) {
			doCreate = false;
		} else {
			if( relationshipsNotToCreateSchemaFor.contains( relationship.IgetName() ) ) {
				doCreate = false;
				relationship.IsetState( 6 );
			} else {
				doCreate = true;
			}
		}
		
		return doCreate;
	}

	
	/**
	 * Read the RelationshipGlobalSystemDefault
	 * @param	inputStream
	 * @exception UIExitException
	 */
	private void readRelationshipGlobalDefaults (BufferedReader inputStream) throws UIExitException {
		StringTokenizer tokener = null;
		String fieldName;
		String dbmsURL = null;
		String dbmsType = null;
		String dbmsLoginName = null;
		String dbmsPassword = null;
					
		if (traceLevel > 2) 
			GenericUIConsole.printMessage(2, "Loading RelationshipGlobalSystemDefault");
		
		try {	
			tokener = readLine(inputStream);
		
			if (tokener == null) {
				GenericUIConsole.printMessage(2,new StringBuffer().append(LINE_SEPARATOR).append("Unexpected end of file encountered").append(LINE_SEPARATOR).toString());
				undo();
				GenericUIConsole.exitSystem(-1, new StringBuffer().append(LINE_SEPARATOR).append("Unexpected end of file encountered").append(LINE_SEPARATOR).toString());
			}
			
			fieldName = getTrimmedToken(tokener);
			if (fieldName.equalsIgnoreCase("DatabaseURL") == false) {
				genSyntaxError(inputStream, "The first field in a relationshipGlobalSystemDefaults must be its DatabasURL");
			}
			
			GenericUIConsole.printMessage(2, "RelationshipGlobalSystemDefault \"RelationshipGlobalSystemDefault\"");
			
			dbmsURL = getTillEndOfLine(tokener);
			if (dbmsURL == null) {
				genSyntaxError(inputStream, "database URL null Encountered");
			}
			if (converting == true) {
				conversionOutStream.print(new StringBuffer().append("DatabaseURL = ").append(dbmsURL).append(LINE_SEPARATOR).toString());
			}
			// upgrade the database URL to the current format
			try {
				// A null result from upgradeJdbcURL means the URL is kept unchanged. A
				// CxConfigException is reported as a syntax error at the current line.
				String newDBURL = CxConfig.upgradeJdbcURL(dbmsURL);
				if (newDBURL != null) dbmsURL = newDBURL;
			} catch (CxConfigException ex) {
				genSyntaxError(inputStream, ex.getExceptionObject().getMsg()); 
			}

			/*
			 * Keep reading lines until we hit the [End]
			 */
			boolean ended = false;
			while (ended == false) {
				tokener = readLine(inputStream);
				
				if (tokener == null) {
					GenericUIConsole.printMessage(2,new StringBuffer().append(LINE_SEPARATOR).append("Unexpected end of file encountered").append(LINE_SEPARATOR).toString());
					undo();
					GenericUIConsole.exitSystem(-1, new StringBuffer().append(LINE_SEPARATOR).append("Unexpected end of file encountered").append(LINE_SEPARATOR).toString());
				}
				
				fieldName = getTrimmedToken(tokener);	
					
				if( fieldName.equalsIgnoreCase("DatabaseType") == true ) {
					dbmsType = getTillEndOfLine(tokener);
					if (converting == true) {
						conversionOutStream.print(new StringBuffer().append("DatabaseType = ").append(dbmsType).append(LINE_SEPARATOR).toString());
					}
				}
				else if (fieldName.equalsIgnoreCase("LoginName") == true) {
					dbmsLoginName = getTillEndOfLine(tokener);
					if (converting == true) {
						conversionOutStream.print(new StringBuffer().append("LoginName = ").append(dbmsLoginName).append(LINE_SEPARATOR).toString());
					}
				}
				else if (fieldName.equalsIgnoreCase("loginpassword") == true) {
					dbmsPassword = getTillEndOfLine(tokener);
					//decrypt the password 
					if(isNull(inFileRepositoryID) == false && isNull(dbmsPassword) == false){
						try{
							dbmsPassword = new CxEncryptJavaInterface().decrypt(dbmsPassword,inFileRepositoryID);
						}
						catch(EncryptionException e){
							String detail = new StringBuffer().append(" Unable to decrypt Relationship password using the RepositoryID. Either RepositoryID or encrypted relationship passwords are wrong in the repos_copy input file. Please try repos_copy out from the server and load the repository and if the problem still persist then Please Contact Technical Support for help. Server error : ").append(((InterchangeExceptions)e).errorMessage).toString();
							genSyntaxError(inputStream, detail);
						}
					}
					if (converting == true) {
						conversionOutStream.print(new StringBuffer().append("LoginPassword = ").append(dbmsPassword).append(LINE_SEPARATOR).toString());
					}
				}				
				else if (fieldName.equalsIgnoreCase("[End]") == true) {
					ended = true;
					if (converting == true) {
					  	conversionOutStream.print(new StringBuffer().append("[End]").append(LINE_SEPARATOR).toString());
					}
					
					IReposRelationshipDefinitionGlobalDefaultsOperations relGlobalDefaults = session.IgetRelationshipDefinitionGlobalDefaults();					
					relGlobalDefaults.IsetDbmsURL(dbmsURL);	
				  	// DatabaseType must be present and a decimal integer string, for example "2".
				  	// parseInt throws for null or any other text.
				  	relGlobalDefaults.IsetDbmsType(Integer.parseInt(dbmsType));
				  	relGlobalDefaults.IsetDbmsLoginName(dbmsLoginName);
				  	relGlobalDefaults.IsetDbmsPassword(dbmsPassword);
				  	relGlobalDefaults.Isave();
				  	// The defaults object is recorded only after Isave() succeeds.
				  	objectsAdded.add(relGlobalDefaults);
				  	
				}
				else {
					genSyntaxError(inputStream, new StringBuffer().append("Unknown token \"").append(fieldName).append("\" encountered.").toString());
				}


		}
		}
		catch(ICxServerError ic) {
			GenericUIConsole.printMessage(2, new StringBuffer().append(LINE_SEPARATOR).append("Line ").append(currentLineNumber - 1).append(" Server error: ").append(ic.IerrorMessage).toString());
			undo();
			GenericUIConsole.exitSystem(-1,
					new StringBuffer().append(LINE_SEPARATOR).append("Line ").append(currentLineNumber - 1).append(" Server error: ").append(ic.IerrorMessage).toString());			
		}       		
		catch (SystemException se) {
			GenericUIConsole.printMessage(2, new StringBuffer().append("ORB error: ").append(se.toString()).toString());
			undo();
			GenericUIConsole.exitSystem(-1, new StringBuffer().append("ORB error: ").append(se.toString()).toString());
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
        String databaseURL = "";
        String databaseType = null;
        String loginName = "";
        String loginPassword = "";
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

	/**
	 * Reads a native map definition section up to its "[End]" line,
	 * checks the blob against its checksum, and saves the map in the repository.
	 */
     private void readNativeMapDefinition(String mapName, String mapKind,
                                         String strucVersion, BufferedReader br)
         throws UIExitException {

     	boolean foundEnd = false;
    	StringTokenizer st = null;
    	String str = null;
    	String s = null;
      StringBuffer sb = null;

    	// map status codes: 4 = active, 6 = inactive, 11 = unknown
    	int mapStatus = 4;

    	sb = new StringBuffer();
    	String checksum = new String();
    	// If there is no Compressed line, or its value is neither TRUE nor FALSE, the blob is
    	// treated as compressed.
    	boolean compressed = true;
    	IReposNativeMapDLMInfoOperations reposDLMInfo = null;
    	  IReposNativeMapDefinition nativeMapDefinition= null;

    	boolean dLMIsFrozen = false, dLMIsCompiled=false;
    	String dLMClassPath=null;
    	String dLMMethodName=null;

    	while (!foundEnd) {
    		st = readLine(br);
    		if (st == null) {
    			GenericUIConsole.printMessage(2, LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
    			// undo runs before exitSystem so that maps already added in this run are rolled
    			// back.
    			undo();
    			GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
    		}
    		String field = getTrimmedToken(st);
    		if (field.equalsIgnoreCase("[End]") ) {
    			foundEnd = true;
    		}
    		else if (field.equalsIgnoreCase("State")) {
    			// A State value that is not recognised leaves mapStatus unchanged, which is 4
    			// unless an earlier State line set it.
    			str = getTillEndOfLine(st).trim();
    			if (str.equalsIgnoreCase("Active")) {
    				mapStatus = 4;
    			}
    			else if (str.equalsIgnoreCase("InActive")) {
    				mapStatus = 6;
    			}
    			else if (str.equalsIgnoreCase(UNKNOWN)) {
    				mapStatus = 11;
    			}

    		}
    		else if (field.equalsIgnoreCase("DLMName")) {
    			str = getTillEndOfLine(st);
    		}

    		else if (field.equalsIgnoreCase("DLMVersion")) {
    			str = getTillEndOfLine(st);
    		}
    		else if (field.equalsIgnoreCase("DLMIsFrozen")) {
    			dLMIsFrozen = "TRUE".equalsIgnoreCase(getTillEndOfLine(st));
    		}
    		else if (field.equalsIgnoreCase("DLMOwnerType")) {
    			// The value is parsed but not kept; text that is not an integer throws
    			// NumberFormatException out of this method.
    			Integer.parseInt(getTillEndOfLine(st));
    		}
    		else if (field.equalsIgnoreCase("DLMTraceLevel")) {
    			Integer.parseInt(getTillEndOfLine(st));
    		}
    		else if (field.equalsIgnoreCase("DLMIsCompiled")) {
    			dLMIsCompiled ="TRUE".equalsIgnoreCase(getTillEndOfLine(st));
    		}
    		else if (field.equalsIgnoreCase("DLMClassPath")) {
    			dLMClassPath = getTillEndOfLine(st);
    		}
    		else if (field.equalsIgnoreCase("MethodName")) {
    			dLMMethodName =getTillEndOfLine(st);
    		}

    		else if ("Compressed".equalsIgnoreCase(field)) {
    			str = getTillEndOfLine(st);
    			if ("TRUE".equalsIgnoreCase(str)) {
    				compressed = true;
    			} else if ("FALSE".equalsIgnoreCase(str)) {
    				compressed = false;
    			}
    		}
    		else if (field.equalsIgnoreCase("Checksum")) {
    			str = getTillEndOfLine(st);
    			if (str != null) {
    				checksum = str;
    			}
    		}
    		else if (field.equalsIgnoreCase("[BeginBlob]")) {
    			//processing blob
    			while (true) {
    				try {
    					s = br.readLine();
    					if (s == null) {
    						genSyntaxError(
    								br,
    								" unexpected end of file,  [BeginBlob] is misissing matching [EndBlob]");
    					}
    				} catch (IOException ex) {
    					GenericUIConsole.printMessage(2, "IOException encountered:" + ex.getMessage());
    					undo();
    					GenericUIConsole.exitSystem(-1, "IOException encountered:" + ex.getMessage());
    				}

    				currentLineNumber++;

    				// Lines with no token, such as empty lines, are dropped from the blob. Spaces
    				// are not delimiters, so a line holding only spaces is still read as a token.
    				StringTokenizer stempty = new StringTokenizer(s,
    						"\t\n\r=", false);

    					if (stempty.hasMoreElements()) {
    						if (getTrimmedToken(stempty).equalsIgnoreCase("[EndBlob]")) {
    							break;
    						}
    					}
    					else {
    						continue;
    					}

    				// Blob lines are joined with no line separator, so the checksum is computed
    				// over the joined text, not the file text.
    				sb.append(s);
    			}   //end of while
    		}
    	  }  //end of while


    	    try {
    			// prepare blob
    			String blob = sb.toString();

    			// A missing or mismatched checksum only skips this map: nothing is saved, nothing
    			// is added to objectsAdded, and there is no undo, so the upgrade continues with
    			// the next section.
    			if (!checksum.equals(Long.toString(computeCheckSum(blob)))) {
    				GenericUIConsole.printMessage(2, LINE_SEPARATOR + "The definition for native map " + mapName + " has been modified. Thus, it will not be loaded." );
    				return;
    			}
    			nativeMapDefinition = session.IcreateEmptyNativeMapDefinition(mapName, mapKind);
    			nativeMapDefinition.IsetStructureVersion(strucVersion);
    			nativeMapDefinition.IsetXMLDoc(blob, compressed);

    			// create dlm instance
    			if (!isNull(dLMMethodName)) {
    				reposDLMInfo = nativeMapDefinition.IcreateEmptyDLMInfo(dLMMethodName);

    				reposDLMInfo.IsetIsFrozen(dLMIsFrozen);
    				reposDLMInfo.IsetIsCompiled(dLMIsCompiled);
    				reposDLMInfo.IsetClassPath(dLMClassPath==null ? "" : dLMClassPath);
    				}
    			else
    				mapStatus = 11;

    			session.IsaveMap(nativeMapDefinition);

    			// load the map if it is compiled and active
    			if (dLMIsCompiled && mapStatus == 4) {
    				try {
    				// NativeMapId is given empty strings in place of null names.
    				if (mapName==null) mapName="";
    				if (mapKind==null) mapKind="";
    				if (strucVersion==null) strucVersion="";
    				
    				nativeMapDefinition.IloadMap(new NativeMapId(mapName,mapKind,strucVersion));
    				}
    				catch (ICxServerError e) {
    				nativeMapDefinition.IsetStatus(11);
    				GenericUIConsole.printMessage(2, "Fail to load the map " + nativeMapDefinition.IgetName() + " due to the error: " + e.IerrorMessage);
    				}
    			}
    			else {
    				// A map that is not compiled is always stored as unknown, whatever its State
    				// line said.
    				if (!dLMIsCompiled)
    				mapStatus = 11;

    				nativeMapDefinition.IsetStatus(mapStatus);
    			}
    			// Save the object into global list so that we have
    			// a trace of the object added as well as to be able to undo it.
    			objectsAdded.addElement(nativeMapDefinition);
    	    }
    	    catch (ICxServerError e) {
    			// The counter is one past the last line read, so after reading 3 lines it holds 4
    			// and the message reports line 3.
    			GenericUIConsole.printMessage(2, LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + e.IerrorMessage);
    			undo();
    			GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + e.IerrorMessage);
    		}
    		catch (ICwServerException e) {
    			GenericUIConsole.printMessage(2, LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + e.IerrorMessage);
    			undo();
    			GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + e.IerrorMessage);
    		} catch (ICwServerNullException e) {
    			GenericUIConsole.printMessage(2, LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + e.IerrorMessage);
    			undo();
    			GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + e.IerrorMessage);
    		}
    }

/**
 * Method to read a native map definition
 */
private void readNativeMapDefinition(
	BufferedReader br) throws UIExitException
{
	boolean unknownProcessedFlag = false;
	boolean versionFinishedFlag = false;

	IReposNativeMapDefinition mapDef = null;
	NativeMapId mapId = null;
	NativeMapInstanceAttributes attrs = new NativeMapInstanceAttributes();
	String version = null;
	CxVector inputParms = new CxVector();
	CxVector outputParms = new CxVector();
	boolean inputSection = false;
	boolean outputSection = false;
	boolean inPropertySection = false;
	boolean propertyRead = false;
	// 4 = active, 6 = inactive, 11 = unknown
	int state = 4;
	boolean ignore = false;
	boolean replace = false;
	String propName = null;
	String attrName = null;
	int attrType = 0;
	String attrValue = null;
	String description = null;
	StringTokenizer tokens = null;
	String keyword = null;
	// Stays true unless a structure version line gives something other than "1.0.0".
	boolean v210 = true;

	attrs.dlmInfo = new NativeMapDLMInfo();
	attrs.dlmInfo.dlm = new DlmId();
	attrs.versionInfo = new VersionRelatedInformation();

	try
	{
		// Retrieve name
		tokens = readLine(br);
		if (tokens == null)
		{
			GenericUIConsole.printMessage(2,
				LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
			undo();
			GenericUIConsole.exitSystem(-1,
				LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
		}

		keyword = getTrimmedToken(tokens);
		if (!keyword.equalsIgnoreCase("name"))
			genSyntaxError(br,
				"The first field in a native map definition must be its name");
		attrs.name = getTillEndOfLine(tokens);
		if (attrs.name == null)
			genSyntaxError(br, "Null native map name encountered");
		GenericUIConsole.printMessage(2, "Native map \"" +
			attrs.name + "\"");

		// Lines before the "Version" line are discarded. The version must be known before the
		// existence check below, because the NativeMapId lookup uses both name and version. This
		// loop has no null check, so end of file here surfaces as an exception instead of the
		// message above.
		while (!versionFinishedFlag)
		{
			tokens = readLine(br);
			keyword = getTrimmedToken(tokens);
			if (keyword.equalsIgnoreCase("Version"))
			{
				versionFinishedFlag = true;
				version = getTillEndOfLine(tokens);
				attrs.versionInfo.version = version;
			}
		}

		// Is map already defined?  If so, should we ignore, delete or
		//  replace definition?
		if (!converting)
		{
			if (IGNORE || REPLACE)
			{
				try
				{
					// NativeMapId is given empty strings in place of null name or version.
					if (attrs.name == null)
						attrs.name = "";
					if (version == null)
						version = "";
					mapId = new NativeMapId(attrs.name, version, "");
					mapDef = session.IgetNativeMapDefinition(mapId);
					if (IGNORE)
					{
						ignore = true;
					}
					else // REPLACE
					{
						String nativeMapInfo = "";
						if (INTERACT)
						{
							try
							{
								nativeMapInfo = getUserInput("Native map", attrs.name);
							}
							catch (IOException ioe) {}
						}
						// In interactive mode only "y" or "c" replaces the map. Any other answer,
						// or an IOException that leaves the answer empty, keeps the stored map and
						// skips this definition.
						if (!INTERACT || (INTERACT && (nativeMapInfo.equalsIgnoreCase("y")
							|| nativeMapInfo.equalsIgnoreCase("c"))))
						{

							if (nativeMapInfo.equalsIgnoreCase("c"))
							{ // update all
								// INTERACT is static, so answering "c" stops prompting for this
								// object and for every later object in the run.
								INTERACT = false;
							}
							try
							{
								// The old map is deleted before the new one is created and is
								// recorded in objectsDeleted. If the delete fails, the stored map
								// is kept and this definition is skipped.
								session.IdeleteNativeMap(mapId);
								objectsDeleted.addElement(mapDef);
								replace = true;
							}
							catch (ICxServerError se)
							{
								GenericUIConsole.printMessage(2,
									"Unable to delete native map " + attrs.name +
									" from the repository");

								ignore = true;
							}

						}
						else
							ignore = true;
					}
				}
				catch (ICwServerException ese)
				{
				} // Native map doesn't exist
			}
		}
		if (ignore == false)
		{
			while (!unknownProcessedFlag)
			{
				tokens = readLine(br);
				if (tokens == null)
				{
					GenericUIConsole.printMessage(2,
						LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
					undo();
					GenericUIConsole.exitSystem(-1,
						LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
				}
				keyword = getTrimmedToken(tokens);

				// "[End]" closes the output section first, then the input section. With neither
				// open, it ends the whole definition.
				if (keyword.equalsIgnoreCase("[End]"))
				{
					if (outputSection == true)
					{
						outputSection = false;
					}
					else if (inputSection == true)
					{
						inputSection = false;
					}
					else
					{
						unknownProcessedFlag = true;
					}
				}
				else if ((inputSection == true) && (keyword.equalsIgnoreCase("[Parameter]")))
				{
					inputParms.addElement(readDlmParm(br));
				}
				else if ((outputSection == true) && (keyword.equalsIgnoreCase("[Parameter]")))
				{
					outputParms.addElement(readDlmParm(br));
				}
				else if ((inputSection == false) && (outputSection == false))
				{
					if (keyword.equalsIgnoreCase("Version"))
					{
						attrs.versionInfo.version = getTillEndOfLine(tokens);
					}
					else if (keyword.equalsIgnoreCase("StrucutureVersion"))
					{
						String structureVersion = getTillEndOfLine(tokens);

						if (!structureVersion.equals("1.0.0"))
							v210 = false;

						// Any structure version other than "1.0.0" hands the rest of the
						// definition to the overload and returns. Attributes and parameters read
						// so far are dropped, and nothing is created here.
						if (v210 == false)
						{
							readNativeMapDefinition(attrs.name, version, structureVersion, br);
							return;
						}
					}
					else if (keyword.equalsIgnoreCase("IsFrozen"))
					{
						String isFrozen = getTillEndOfLine(tokens);
						// new Boolean(String) is true only for "true" in any case. Every other
						// value, including null, gives false.
						attrs.versionInfo.isFrozen = new Boolean(isFrozen);
					}
					else if (keyword.equalsIgnoreCase("State"))
					{
						String strState = getTillEndOfLine(tokens).trim();
						// An unrecognised State value leaves the previous state, which is active
						// (4) by default.
						if (strState.equalsIgnoreCase("Active"))
							state = 4;
						else if (strState.equalsIgnoreCase("InActive"))
							state = 6;
						else if (strState.equalsIgnoreCase(UNKNOWN))
							state = 11;
					}
					else if (keyword.equalsIgnoreCase("DLMName"))
					{
						attrs.dlmInfo.dlm.name = getTillEndOfLine(tokens);
					}
					else if (keyword.equalsIgnoreCase("DLMVersion"))
					{
						attrs.dlmInfo.dlm.version = getTillEndOfLine(tokens);
					}
					else if (keyword.equalsIgnoreCase("DLMIsFrozen"))
					{
						String dlmFrozen = getTillEndOfLine(tokens);
						attrs.dlmInfo.isFrozen = new Boolean(dlmFrozen);
					}
					else if (keyword.equalsIgnoreCase("DLMDescription"))
					{
						String dlmDescription = getTillEndOfLine(tokens);
						if (dlmDescription != null)
						{
							// The RS character stands for a line break in multi-line text stored
							// on one line.
							dlmDescription = replaceSubstring(dlmDescription,
								"\u001e", LINE_SEPARATOR); // RS
							attrs.dlmInfo.description = dlmDescription;
						}
					}
					else if (keyword.equalsIgnoreCase("DLMOwnerType"))
					{
						String ownerType = getTillEndOfLine(tokens);
						// A non-numeric value throws NumberFormatException, which none of the
						// handlers below catch.
						attrs.dlmInfo.ownerType = new Integer(ownerType);
					}
					else if (keyword.equalsIgnoreCase("DLMCreationDate"))
					{
						attrs.dlmInfo.creationDate = getTillEndOfLine(tokens);
					}
					else if (keyword.equalsIgnoreCase("DLMLastModified"))
					{
						attrs.dlmInfo.lastModified = getTillEndOfLine(tokens);
					}
					else if (keyword.equalsIgnoreCase("DLMTraceLevel"))
					{
						String nativeDlmTraceLevel = getTillEndOfLine(tokens);
						attrs.dlmInfo.traceLevel = new Integer(nativeDlmTraceLevel);
					}
					else if (keyword.equalsIgnoreCase("DLMIsCompiled"))
					{
						String nativeDlmIsCompiled = getTillEndOfLine(tokens);
						attrs.dlmInfo.isCompiled = new Boolean(nativeDlmIsCompiled);
					}
					else if (keyword.equalsIgnoreCase("DLMClassPath"))
					{
						attrs.dlmInfo.classPath = getTillEndOfLine(tokens);
					}
					else if (keyword.equalsIgnoreCase("MethodName"))
					{
						attrs.dlmInfo.methodName = getTillEndOfLine(tokens);
					}
					else if (keyword.equalsIgnoreCase("[InputParameters]"))
					{
						inputSection = true;
					}
					else if (keyword.equalsIgnoreCase("[OutputParameters]"))
					{
						outputSection = true;
					}
					else if (keyword.equalsIgnoreCase("[Property]"))
					{
						inPropertySection = true;
						// Only property "PropertyValues" with attribute "INSTANCE_REUSE" is
						// accepted. Anything else ends the run after undo(). Later fields
						// overwrite earlier ones, so only the last values read are applied.
						while (inPropertySection == true)
						{
							tokens = readLine(br);
							if (tokens == null)
							{
								GenericUIConsole.printMessage(1,
									LINE_SEPARATOR + "Unexpected end of file encountered" +
									LINE_SEPARATOR);
								undo();
								GenericUIConsole.exitSystem(-1,
									LINE_SEPARATOR + "Unexpected end of file encountered" +
									LINE_SEPARATOR);
							}

							keyword = getTrimmedToken(tokens);
							if (keyword.equalsIgnoreCase("[End]"))
							{
								inPropertySection = false;
							}
							else if (keyword.equalsIgnoreCase("Name"))
							{
								propName = getTillEndOfLine(tokens);
								if (propName.equalsIgnoreCase("PropertyValues"))
								{
								}
								else
								{
									GenericUIConsole.printMessage(1,
										"Unsupported native map property " + propName +
										" encountered");
									undo();
									GenericUIConsole.exitSystem(-1,
										"Unsupported native map property " + propName +
										" encountered");
								}
							}
							else if (keyword.equalsIgnoreCase("AttrName"))
							{
								attrName = getTillEndOfLine(tokens);
								if (attrName.equalsIgnoreCase("INSTANCE_REUSE"))
								{
								}
								else
								{
									GenericUIConsole.printMessage(1,
										"Unsupported native map property attribute " +
										attrName + " encountered");
									undo();
									GenericUIConsole.exitSystem(-1,
										"Unsupported native map property attribute " +
										attrName + " encountered");
								}
							}
							else if (keyword.equalsIgnoreCase("AttrValue"))
							{
								attrValue = getTillEndOfLine(tokens);
							}
							else if (keyword.equalsIgnoreCase("AttrType"))
							{
								try
								{
									keyword = getTillEndOfLine(tokens);
									attrType = new Integer(keyword).intValue();
								}
								catch (NumberFormatException ne)
								{
									genSyntaxError(br,
										"Attribute types must be valid integers.");
								}
							}
							else if (keyword.equalsIgnoreCase("AttrDescription"))
							{
								description = getTillEndOfLine(tokens);
								if ((description != null) && (description != ""))
								{
									description = replaceSubstring(description,
										"\u001e", LINE_SEPARATOR); // RS
								}
								else
									description = "";
							}
							else
							{ // Not a Version, end of section, or property
								genSyntaxError(br, "Unknown attribute '" + keyword + "' in Native map ");
							}
						}
						propertyRead = true;
					}
					else
					{ // Not a Version, end of section, or property
						genSyntaxError(br, "Unknown attribute '" + keyword + "' in Native map ");
					}
				}
				else
				{
					genSyntaxError(br, "Should have seen a parameter.  Encountered illegal attribute " +
						" " + keyword);
				}
			}
		}
		else
		{
			// We are ignoring this map, skip its definition
			try
			{
				skipObject(br);
			}
			catch (IOException ie)
			{
				GenericUIConsole.printMessage(2,
					"IOException encountered:" + ie.getMessage());
				undo();
				GenericUIConsole.exitSystem(-1,
					"IOException encountered:" + ie.getMessage());
			}
			GenericUIConsole.printMessage(2,
				"Native map definition " + attrs.name + " skipped");
		}

		//
		// After having read the entire definition, create it in the
		//  repository.
		//
		if (!converting && ignore == false)
		{
			// The collected parameters are copied into typed arrays because the DLM info struct
			// holds arrays, not vectors.
			int size = inputParms.size();
			NativeMapDLMParmInfo[] nativeParmArray =
				new NativeMapDLMParmInfo[size];
			for (int i = 0; i < size; i++)
			{
				nativeParmArray[i] = (NativeMapDLMParmInfo)inputParms.elementAt(i);
			}
			attrs.dlmInfo.inputParms = nativeParmArray;

			size = outputParms.size();
			nativeParmArray = new NativeMapDLMParmInfo[size];
			for (int i = 0; i < size; i++)
			{
				nativeParmArray[i] = (NativeMapDLMParmInfo)outputParms.elementAt(i);
			}
			attrs.dlmInfo.outputParms = nativeParmArray;
			// The map must exist before its DLM interface can receive the property. Status and
			// structure version are set before the single save.
			mapDef = session.IcreateNativeMapDefinition(attrs);

			// set property of the native map
			if (propertyRead == true)
			{
				readNativeMapProperty(propName, attrName, attrValue, attrType, description, mapDef.IgetDLMInterface());
			}
			mapDef.IsetStatus(state);
			if (attrs.dlmInfo.isCompiled && state == 4)
			{
			}
			// Only structure version "1.0.0" reaches this point, as do files with no structure
			// version line, since other versions return earlier.
			mapDef.IsetStructureVersion("1.0.0");
			session.IsaveMap(mapDef);

			// Created maps are recorded alongside deleted ones so the run's repository changes are
			// listed.
			objectsAdded.addElement(mapDef);
			if (replace)
				GenericUIConsole.printMessage(2,
					"Native map " + attrs.name + " is replaced");
		}
	}
	catch (ICxServerError se)
	{
		// The reported line is one less than currentLineNumber.
		GenericUIConsole.printMessage(2,
			LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + se.IerrorMessage);
		// Every failure path calls undo() before exitSystem, so it runs before the process ends.
		undo();
		GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + se.IerrorMessage);
	}
	catch (ICwServerException esc)
	{
		GenericUIConsole.printMessage(2,
			LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + esc.IerrorMessage);
		undo();
		GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + esc.IerrorMessage);
	}
	catch (ICwServerNullException ens)
	{
		GenericUIConsole.printMessage(2,
			LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + ens.IerrorMessage);
		undo();
		GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Line " + (currentLineNumber - 1) + " Server error: " + ens.IerrorMessage);
	}
	catch (SystemException se)
	{
		GenericUIConsole.printMessage(2,
			"ORB error: " + se.toString());
		undo();
		GenericUIConsole.exitSystem(-1, "ORB error: " + se.toString());
	}
	catch (NoSuchElementException nsee)
	{
		GenericUIConsole.printMessage(2,
			LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
		undo();
		GenericUIConsole.exitSystem(-1,
			LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
	}
}

	/**
	 *  Reads a project definition from the input file or from stdin.
	 *
	 *@param  reader                    the stream to read from
	 *@exception  UIExitException  On Error!
	 */
	private void readProjectDefinition(BufferedReader reader)
			throws UIExitException
	{
		int		eot;
		String  line = null;
		StringTokenizer tkn = null;
		StringBuffer definition = new StringBuffer();
		IReposProject prj = null;
		String  name = null;
		String  checkSum;
		int     skip;
		String	value = new String();

		if (traceLevel > 2) {
			GenericUIConsole.printMessage(2, "Loading Project definition");
		}

		eot = skip = 0;
		try
		{
			IReposProject dummyProject = null;
			tkn = readLine(reader);

			if (tkn == null)
			{
				GenericUIConsole.printMessage(2,LINE_SEPARATOR +"Unexpected end of file encountered" + LINE_SEPARATOR);
				undo();
				GenericUIConsole.exitSystem(-1, LINE_SEPARATOR +"Unexpected end of file encountered" + LINE_SEPARATOR);
				}

			line = getTrimmedToken(tkn);
			if (!line.equalsIgnoreCase("name"))
				genSyntaxError(reader,"The first field in a project definition must be its name");

			name = getTillEndOfLine(tkn);
			if (name == null)
				genSyntaxError(reader,"Null project name encountered");

			GenericUIConsole.printMessage(2,"Project \"" + name + "\"");

			/* determine if it is necessary to skip this object */
			if (!converting && (IGNORE || REPLACE))
			{
				try
				{
					dummyProject = session.IgetProject(name);
					if (IGNORE)
						skip = 1;
					else
					{
						value = "";
						if (INTERACT)
							try {value = getUserInput("Project", name);}
							catch(IOException e) {;}

						// With prompting on, only "y" or "c" replaces the project. "c" also turns
						// prompting off for all later objects, because INTERACT is static.
						if (!INTERACT ||
								(INTERACT && (value.equalsIgnoreCase("y") || value.equalsIgnoreCase("c"))))
						{
							if (value.equalsIgnoreCase("c"))
								INTERACT = false;
							try
							{
								session.IdeleteProject(name);
								// A project deleted for replacement is recorded so that undo() can
								// account for it.
								objectsDeleted.addElement(dummyProject);
							}
							catch(ICwServerException e)
							{
								GenericUIConsole.printMessage(2,"Unable to delete Ptoject " + name +
										" from the repository");
								skip = 1;
							}
						}
						else
							skip = 1;
					}
				}
				catch(ICwServerException e) {;} // do nothing here
			}
			// A skipped definition must still be read through its end marker, or the next section
			// would start in mid-definition.
			if (skip != 0)
			{
				try {skipObject(reader); }
				catch(IOException e)
				{
					GenericUIConsole.printMessage(2,"IOException encountered:" + e.getMessage());
					undo();
					GenericUIConsole.exitSystem(-1, "IOException encountered:" + e.getMessage());
				}
				GenericUIConsole.printMessage(2,"Project definition " + name + " skipped");
				return;
			}

			// The project is created only after the skip check, so a skipped definition leaves no
			// new project.
			prj = session.IcreateProject(name);

			while (eot == 0)
			{
				tkn = readLine(reader);
				if (tkn == null)
				{
					GenericUIConsole.printMessage(2,LINE_SEPARATOR +"Unexpected end of file encountered" + LINE_SEPARATOR);
					undo();
					GenericUIConsole.exitSystem(-1, LINE_SEPARATOR +"Unexpected end of file encountered" + LINE_SEPARATOR);
				}

				line = getTrimmedToken(tkn);
				if (line.equalsIgnoreCase("[End]"))
					eot = 1;
				else if (line.equalsIgnoreCase("StrucutureVersion"))
				{
					line = getTillEndOfLine(tkn);
					prj.IsetStructureVersion(line);
				}
				else if (line.equalsIgnoreCase("Checksum"))
				{
					line = getTillEndOfLine(tkn);
					if (line != null)
						value = line;
				}
				else if (line.equalsIgnoreCase("[BeginBlob]"))
				{
					boolean endexit = true;
					while (endexit)
					{
						// Blob lines are read straight from reader, so the line counter is
						// advanced here by hand; error messages report currentLineNumber-1 as the
						// line just read.
						try { line = reader.readLine(); }
						catch (IOException e)
						{
							GenericUIConsole.printMessage(2,"IOException encountered:" + e.getMessage());
							undo();
							GenericUIConsole.exitSystem(-1, "IOException encountered:" + e.getMessage());
						}
						currentLineNumber++;
						// A blank line yields no tokens and is dropped, so it never reaches the
						// checksummed text.
						tkn = new StringTokenizer(line, "\t\n\r=", false);
						if (tkn.hasMoreElements())
						{
							String token = getTrimmedToken(tkn);
							if (token.equalsIgnoreCase("[EndBlob]"))
								endexit = false;
							else
								definition.append(line);
						}
					}
				}
			}
			line = definition.toString();
			checkSum = Long.toString(computeCheckSum(line));
			// value holds the last Checksum field, but it also carried the interactive answer, so
			// a definition with no Checksum line is compared against that. On a mismatch the
			// project already created is neither saved nor undone, and the load goes on.
			if (!value.equals(checkSum))
			{
				GenericUIConsole.printMessage(2,LINE_SEPARATOR + "The definition for project "+ prj.IgetName() +
			    		" has been modified. Thus, it will not be loaded." );
				return;
			}
			prj.IsetContent(line);

			// When converting, the project goes to the conversion output instead of the
			// repository.
			if (!converting && skip == 0)
				session.IsavePrj(prj);
			else if (converting)
				printProject(session, prj, conversionOutStream);
		}
		catch(ICwServerException e)
		{
			GenericUIConsole.printMessage(2,LINE_SEPARATOR +"Line "+ (currentLineNumber-1) +" Server error: "
				+ e.IerrorMessage);
			undo();
			GenericUIConsole.exitSystem(-1, LINE_SEPARATOR +"Line "+ (currentLineNumber-1) +" Server error: "
				+ e.IerrorMessage);
		}
		catch(SystemException se)
		{
			GenericUIConsole.printMessage(2,"ORB error: " + se.toString());
			undo();
			GenericUIConsole.exitSystem(-1, "ORB error: " + se.toString());
		}
		catch(NoSuchElementException NSEexc)
		{
			GenericUIConsole.printMessage(2,LINE_SEPARATOR +"Unexpected end of file encountered" + LINE_SEPARATOR);
			undo();
			GenericUIConsole.exitSystem(-1, LINE_SEPARATOR +"Unexpected end of file encountered" + LINE_SEPARATOR);
		}
	}
	
	/**
	 * Holds a connection-pool definition together with the compression flag it was sent with.
	 */
	class ConnectionPoolInfo {
		String definition;
		boolean isCompressed;
		
		public ConnectionPoolInfo(String definition, boolean isCompressed) {
			this.definition = definition;
			this.isCompressed = isCompressed;
		}
		
		public String getDefinition() {
			return this.definition;
		}
		
		public boolean isCompressed() {
			return this.isCompressed;
		}
	}
	
	private void readDBConnectionPools(BufferedReader reader)
			throws UIExitException {

		if (traceLevel > 2) {
			GenericUIConsole.printMessage(2, "Loading Connection Pools definition");
		}

		// flag for read till the end
		boolean eot = false;
		// Compression stays on unless the file says "FALSE".
		boolean compressed = true;
		String checksumFromRepos = null;
		StringBuffer definition = new StringBuffer();

		try {
			StringTokenizer token = readLine(reader);

			// A null from readLine means end of input. If that comes before "[End]", eot stays
			// false and the load is undone below.
			while (null != token && !eot) {

				String line = getTrimmedToken(token);
				if ("[End]".equalsIgnoreCase(line)) {
					eot = true;
				} else if ("Compressed".equalsIgnoreCase(line)) {
					line = getTillEndOfLine(token);
					if ("FALSE".equalsIgnoreCase(line)) {
						compressed = false;
					}
				} else if ("Checksum".equalsIgnoreCase(line)) {
					// get the checksum value from repos copy if present
					line = getTillEndOfLine(token);
					checksumFromRepos = line;
				} else if ("[BeginBlob]".equalsIgnoreCase(line)) {
					boolean delimiterReached = false;
					line = reader.readLine();
					while (null != line && !delimiterReached) {
						token = new StringTokenizer(line, " \t \n \r = ", false);
						String token2 = token.nextToken();
						if ("[EndBlob]".equalsIgnoreCase(token2)) {
							delimiterReached = true;
						} else {
							definition.append(line);
							line = reader.readLine();
						}
					}
				}
				if (!eot)
					token = readLine(reader);
			}

			if (!eot) {
				undo();
				GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
			}

			String xmlDef = definition.toString();

			String checksumGenerated = Long.toString(computeCheckSum(xmlDef));

			// A missing Checksum line leaves checksumFromRepos null, which never equals the
			// generated value, so the pools are not loaded.
			if (!checksumGenerated.equals(checksumFromRepos)) {
				GenericUIConsole.printMessage(1,
						LINE_SEPARATOR + "The definition for connection pools " + "has been modified. Thus, it will not be loaded.");
				return;
			}

			// REPLACE sends "update"; otherwise "insert_update" is used.
			String action = (REPLACE ? "update" : "insert_update");
			session.IsetReposCopyRuntimeEntityConfig(action, xmlDef, compressed);
			// The pools sent are recorded with the compression flag they were sent with.
			objectsAdded.add(new ConnectionPoolInfo(xmlDef, compressed));

		} catch (IOException e) {
			undo();
			GenericUIConsole.exitSystem(-1, "IOException encountered:" + e.getMessage());
		} catch (ICwServerException e) {
			// Flags above 2 are reported as a server error, and lower ones as a server message.
			// Both undo the load and exit.
			if (e.IexceptionFlags > 2) {
				undo();
				GenericUIConsole.exitSystem(-1, "Line " + (currentLineNumber - 1) + " Server error: " + e.IerrorMessage);
			} else {
				undo();
				GenericUIConsole.exitSystem(-1, "Line " + (currentLineNumber - 1) + " Server message: " + e.IerrorMessage);
			}
		} catch (SystemException se) {
			undo();
			GenericUIConsole.exitSystem(-1, "ORB error: " + se.toString());
		} catch (NoSuchElementException NSEe) {
			undo();
			GenericUIConsole.exitSystem(-1, LINE_SEPARATOR + "Unexpected end of file encountered" + LINE_SEPARATOR);
		}
	}

	/**
	 * Reads from the named input file
	 *
	 * @param srcName        name of the input file to read data from
	 * @param conversionFlag boolean flag, set if the input is to be converted
	 * @throws UIExitException on error
	 */
	public void readFromInput(String srcName, boolean conversionFlag)
			throws UIExitException {
		InputStream inStream = null;

		try {
			inStream = new FileInputStream(srcName);
			readFromInput(srcName, inStream, conversionFlag);
		} catch (IOException e) {

			// Failing to open the file is only reported here; it does not exit.
			GenericUIConsole.printMessage(2, "Unable to open input file \"" + srcName + "\",  reason: " + e.toString());
		}   // catch
	}   // readFromInput

	public void readFromInput(String srcName, InputStream inStream,
							  boolean conversionFlag) throws UIExitException {
		BufferedReader reader = null;
		String outFileName = null;

		CxVector relationshipVector = new CxVector();
		StringTokenizer tkn = null;
		String line = null;

		if (traceLevel > 2) {
			GenericUIConsole.printMessage(2, "Loading UpgradeTool version information");
		}

		String oOperation = "";

		try {
			// The mode is set on every call. It decides whether sections are written to the
			// ".convert" file in UTF8 or loaded into the repository.
			converting = conversionFlag;
			if (converting) {
				oOperation = "output ";
				outFileName = srcName + ".convert";
				FileOutputStream fileOutStream = new FileOutputStream(outFileName);
				conversionOutStream =
						new PrintWriter(new OutputStreamWriter(fileOutStream, "UTF8"));
			} else {
				oOperation = "input ";
				GenericUIConsole.printMessage(2,"Reading with character encoding: " + characterEncoding);
				reader = new BufferedReader(new InputStreamReader(inStream, characterEncoding));
				GenericUIConsole.printMessage(2,"Begin loading repository from \"" + srcName + "\"");
			}
		} catch (IOException e) {
			GenericUIConsole.exitSystem(-1, "Unable to open " + oOperation + "file \"" + srcName + "\",  reason: " + e.toString());
		}   // catch

		while ((tkn = readLine(reader)) != null) {
			line = getTrimmedToken(tkn);
			if (line.startsWith("[")) {
				// The section name is the first token inside the brackets, so "[ Connector ]"
				// gives "Connector".
				line = new StringTokenizer(line, "[] ", false).nextToken();
				if (line.equalsIgnoreCase("ReposCopy")) {
					if (converting) {
						conversionOutStream.print("[ReposCopy]" + LINE_SEPARATOR);
					}
					readMyInfo(reader, srcName, outFileName);
					// readMyInfo must have set the file version. Without it the load is undone,
					// the session closed and the tool exits.
					if (inFileVersion == null) {
						GenericUIConsole.printMessage(2, "The version of the input file is unknown");
						undo();
						session.Iclose();
						GenericUIConsole.exitSystem(-1, "The version of the input file is unknown");
					}
				} else if (line.equalsIgnoreCase("collaboration")) {
					if (converting) {
						conversionOutStream.print(LINE_SEPARATOR +
								"[Collaboration]" + LINE_SEPARATOR);
					}
					readCollaboration(reader, false);
				} else if (line.equalsIgnoreCase("collaborationcontainer")) {
					// Collaboration containers are accepted only while converting.
					if (!converting) {
						GenericUIConsole.printMessage(2,"Fatal error!!!!");
						GenericUIConsole.exitSystem(-1, "Fatal error!!!!");
					}
					readCollabContainer(reader);
				} else if (line.equalsIgnoreCase("collaborationtemplate")) {
					if (converting) {
						conversionOutStream.print(LINE_SEPARATOR +
								"[CollaborationTemplate]" + LINE_SEPARATOR);
					}
					readCollaboration(reader, true);
				} else if (line.equalsIgnoreCase("connector")) {
					if (converting) {
						conversionOutStream.print(LINE_SEPARATOR +
								"[Connector]" + LINE_SEPARATOR);
					}
					readConnector(reader);
				} else if (line.equalsIgnoreCase("businessobjectdefinition")) {
					if (converting) {
						conversionOutStream.print(LINE_SEPARATOR +
								"[BusinessObjectDefinition]" + LINE_SEPARATOR);
					}
					readBusObjSpec(reader);
				} else if (line.equalsIgnoreCase("ScheduleEntry")) {
					if (converting) {
						conversionOutStream.print(LINE_SEPARATOR +
								"[ScheduleEntry]" + LINE_SEPARATOR);
					}
					readScheduleEntries(reader);
				} else if (line.equalsIgnoreCase("relationshipdefinition")) {
					readRelationship(reader, relationshipVector);
				} else if (line.equalsIgnoreCase("RelationshipGlobalSystemDefaults")) {
					readRelationshipGlobalDefaults(reader);
				}
				else if (line.equalsIgnoreCase("mercatormapdefinition")) {
					String mapName = readComponentName(reader, "Mercator map");
					// The base map info entry is always skipped silently, whatever
					// skipMercatorMaps says.
					if ("CxBaseMapInfo".equals( mapName ) )
						safeSkipObject(reader );
					else if (skipMercatorMaps) {
						GenericUIConsole.printMessage(2, "WARNING: skipping unsupported Mercator map \""
								+ mapName +"\"");
						safeSkipObject(reader);
					} else {
						GenericUIConsole.printMessage(1,"UpgradeTool is aborting the load operation. Reason: Found a Mercator map \"" + mapName +"\"."
							+ " Mercator maps are deprecated; please remove the map from the input file, or"
							+ " use the -k option to skip existing Mercator Maps and continue loading the Repository." + LINE_SEPARATOR);
						undo();
						GenericUIConsole.exitSystem(-1, "UpgradeTool is aborting the load operation. Reason: Found a Mercator map \"" + mapName +"\"."
							+ " Mercator maps are deprecated; please remove the map from the input file, or"
							+ " use the -k option to skip existing Mercator Maps and continue loading the Repository." + LINE_SEPARATOR);
					}
				} else if (line.equalsIgnoreCase("nativemapdefinition")) {
					readNativeMapDefinition(reader);
				} else if (line.equalsIgnoreCase("ProjectDefinition")) {
					// Project definitions are never loaded by this loop; each is named in a
					// warning and skipped.
					String prjName = readComponentName(reader, "Project");
					GenericUIConsole.printMessage(2,"WARNING: skipping unsupported Project Definition \"" + prjName + "\".");
					safeSkipObject(reader);
				} else if (line.equalsIgnoreCase("ConnectionPool")) {

					readDBConnectionPools(reader);
				} else if (line.equalsIgnoreCase("benchmark")) {
					readBenchmark(reader);
				} else {
					genSyntaxError(reader);
				}
			} else {
				genSyntaxError(reader);
			}
		}  //while

		// Business objects with child objects are held back until every section has been read, and
		// then saved in the order they were deferred.
		if (busobjsSavedToAddAtTheEnd.size() > 0)
			GenericUIConsole.printMessage(2,"\n" +
					"Loading deferred business objects that contained " +
					"child objects.");

		try {
			for (int i = 0; i < busobjsSavedToAddAtTheEnd.size(); i++) {
				IReposBusObjSpec dobj =
						(IReposBusObjSpec) busobjsSavedToAddAtTheEnd.elementAt(i);
				if (dobj != null) {
					GenericUIConsole.printMessage(2,"Business Object Definition \"" + dobj.Iname() + "\"");
					session.IsaveBO(dobj);
				}
			}
		} catch (ICxServerError cwsvexc) {
			// The distinct exit codes -61 and -62 separate failures in the deferred save from the
			// -1 used elsewhere.
			GenericUIConsole.printMessage(2," Server error: "
					+ cwsvexc.IerrorMessage);
			undo();
			GenericUIConsole.exitSystem(-61, " Server error: "
					+ cwsvexc.IerrorMessage);
		} catch (SystemException se) {
			GenericUIConsole.printMessage(2,"ORB error: " + se.toString());
			undo();
			GenericUIConsole.exitSystem(-62, "ORB error: " + se.toString());
		}

		// Now we send the relationships
		sendRelationships(relationshipVector);

		GenericUIConsole.printMessage(2,LINE_SEPARATOR);
		if (converting) {
			GenericUIConsole.printMessage(2,"Conversion complete");
			// The conversion output is flushed and closed only in conversion mode, where it was
			// opened.
			conversionOutStream.flush();
			conversionOutStream.close();
		} else
			GenericUIConsole.printMessage(2,"Repository loaded\n");
	} // readFromInput

	/**
	 * Skips one object and turns any read failure into undo and exit, so callers need not handle
	 * IOException.
	 */
	private void safeSkipObject( BufferedReader reader ) throws UIExitException
	{
		try {skipObject(reader); }
		catch(IOException e)
		{
			GenericUIConsole.printMessage(2,"IOException encountered:" + e.getMessage());
			undo();
			GenericUIConsole.exitSystem(-1, "IOException encountered:" + e.getMessage());
		}
	}

    /**
     * Records a created benchmark by name so undo can delete it.
     */
    private class BenchmarkInfo{
        private String name;

        public BenchmarkInfo(String n){
            name = n;
        }

        public String getName(){
            return name;
        }
    }
   //
    //  undo
    //
    private void undo() throws UIExitException
    {
        // While converting, undo does nothing at all: no rollback, no restore and the session
        // stays open.
        if(converting)
            return;

        try {
            // Collaboration templates are gathered here and deleted only after the first pass, so
            // every other added object, including collaborations, is removed before any template.
            List deleteCollaborationTempate = new ArrayList();

            Enumeration enumeration = objectsAdded.elements();
            if(enumeration.hasMoreElements())
                GenericUIConsole.printMessage(2,"Rolling back repository changes...");
            while(enumeration.hasMoreElements()) {
                Object obj = enumeration.nextElement();
                if(obj instanceof IReposCollaboration){
                    String name = ((IReposCollaboration) obj).Iname();
                    GenericUIConsole.printMessage(2,"Rolling back collaboration \"" + name + "\"");
                    session.IdeleteCollaboration(name);
                }else if (obj instanceof IReposCollaborationTemplate)
                    deleteCollaborationTempate.add(obj);
                else if (obj instanceof IReposConnector) {
                    String name = ((IReposConnector) obj).Iname();
                    GenericUIConsole.printMessage(2,"Rolling back connector \"" + name + "\"");
                    session.IdeleteConnector(name);                
                } else if (obj instanceof ScheduleEntryDef){
                    String name = ((ScheduleEntryDef)obj).componentName;
                    GenericUIConsole.printMessage(2,"Rolling back schedule \"" + name + "\"");
                    try{
                        session.IgetJobScheduler().IremoveScheduleEntry((ScheduleEntryDef) obj);
                    }catch(ICwServerException e) {
                        GenericUIConsole.printMessage(2,"undo: FATAL INTERNAL ERROR");
                        return; 
                    }
                } else if (obj instanceof IReposRelationshipDefinition)  {
                    String relationshipName = ((IReposRelationshipDefinition) obj).IgetName();
                    String relationshipVers = ((IReposRelationshipDefinition) obj).IgetVersionInfo().version; 
                    GenericUIConsole.printMessage(2,"Rolling back relationship definition \"" + relationshipName + "\"");
                    deleteRelationship(relationshipName, relationshipVers);
                } else if (obj instanceof IReposRelationshipDefinitionGlobalDefaults){
                    GenericUIConsole.printMessage(2,"Rolling back system default relationship definition");
                    // Global defaults are not looked up by name; they are always deleted as
                    // "System Global Defaults" version "1.0.0".
                    deleteRelationship("System Global Defaults","1.0.0");
                }else if(obj instanceof IReposNativeMapDefinition){
                    String mapName = ((IReposNativeMapDefinition) obj).IgetName();
                    // IDL string fields cannot carry null over CORBA, so a missing name or version
                    // becomes an empty string.
                    if(mapName == null  )
                    mapName = "";
                    GenericUIConsole.printMessage(2,"Rolling back native map definition \"" + mapName + "\"");
                    String mapVers = ((IReposNativeMapDefinition) obj).IgetVersionInfo().version;
                    if(mapVers == null  )
                    mapVers = "";
                    session.IdeleteNativeMap( new NativeMapId(mapName, mapVers, "") );
               }
                else if(obj instanceof ConnectionPoolInfo){
                    ConnectionPoolInfo copyInfo = (ConnectionPoolInfo)obj;
                    // The pool is removed with the same compression flag it was recorded with.
                    session.IsetReposCopyRuntimeEntityConfig("delete",copyInfo.getDefinition(),copyInfo.isCompressed());
                }
                else if(obj instanceof BenchmarkInfo){
                    BenchmarkInfo bInfo = (BenchmarkInfo)obj;
                    session.IgetBenchmark().Idelete(bInfo.getName());
                }
                else{
                    // An unrecognized entry in objectsAdded aborts the undo at this point, the
                    // same way a failed schedule removal does.
                    GenericUIConsole.printMessage(2,"undo: FATAL INTERNAL ERROR");
                    return;
                }

            }
            Iterator itr = deleteCollaborationTempate.iterator();
            Object obj;
            while(itr.hasNext()){
                obj = itr.next();
                if (obj instanceof IReposCollaborationTemplate) {
                    String name = ((IReposCollaborationTemplate) obj).Iname();
                    GenericUIConsole.printMessage(2,"Rolling back collaboration template \"" + name + "\"");
                    session.IdeleteCollaborationTemplate(name);                
                } else  {
                    GenericUIConsole.printMessage(2,"undo: FATAL INTERNAL ERROR");
                    return; 
                }
            }
        } catch( ICxServerError exc ) {
            GenericUIConsole.printMessage(2,"Server error during undo: "+ exc.IerrorMessage);
            return;
        } catch( ICwServerNullException exc ) {
            GenericUIConsole.printMessage(2,"Server  error during undo: "+ exc.IerrorMessage);
            return;
        } catch( ICwServerException exc ) {
            GenericUIConsole.printMessage(2,"Server  error during undo: "+ exc.IerrorMessage);
            return;
        } catch( SystemException exc ) {
            GenericUIConsole.printMessage(2,"ORB error during undo: "+ exc.toString());
            return;
        }

        try{
            //roll back added business objects, including those saved to add at the end
            businessObjectsAdded.addAll(busobjsSavedToAddAtTheEnd);
            Iterator itr = businessObjectsAdded.iterator();
            while(itr.hasNext()) {
                String name= ((IReposBusObjSpec )itr.next()).Iname();
                GenericUIConsole.printMessage(2,"Rolling back business object definition \"" + name + "\"");
                try {
                    session.IdeleteBusObjSpec(name);                
                } catch(ICwServerException ex) {
                    // Error 2011 is reported and the loop goes on with the next object. Any other
                    // server error leaves the loop and skips restore and the close.
                    if (ex.IerrorNumber == 2011)
                        GenericUIConsole.printMessage(2,"Unable to delete business object definition \"" + name + "\" " + "since there are scenarios which use the object as a triggering event.");
                    else {
                        throw ex;
                    }
                }
            }
            // Deleted objects are restored only after the added ones are gone, and the session is
            // closed last.
            restore();
            session.Iclose();
        }
        catch( ICwServerException exc ) {
            GenericUIConsole.printMessage(2,"Server error during undo: "+ exc.IerrorMessage);
            return;
        }       
        catch (SystemException exc) {
            GenericUIConsole.printMessage(2,"ORB error during undo: "+ exc.toString());
            return;
        }

    }

    private void deleteRelationship(String relationshipName, String relationshipVers)  throws ICxServerError, UIExitException {
     String name = relationshipName;
     String vers =relationshipVers;
     if(name == null  )
     name = "";
     if(vers == null  )
     vers = "";
     RelationshipDefinitionId id = new RelationshipDefinitionId(name, vers);
     IReposRelationshipDefinitionOperations relOp= session.IgetRelationshipDefinition(id);
// need to call Istop before deleting definition from database
     try{
           // A failed stop is only reported. The definition is still deleted.
           relOp.Istop();
     }catch( ICwServerException exc ) {
            GenericUIConsole.printMessage(2,"Server error during undo: "+ exc.IerrorMessage);
     }
     session.IdeleteRelationshipDefinition(id);

   }
   //
   //  Replace a substring in a string with another string
    public static String replaceSubstring(String s, String subStr, String replStr) {
        String newStr;
        int tempIdx = -1, subStrLen = subStr.length();
        while((tempIdx = s.indexOf(subStr)) >= 0){
            if(tempIdx == 0){
                s = new String( replStr + s.substring(subStrLen));
            }else{
                newStr = s.substring(0, tempIdx);
                s= new String(newStr + replStr + s.substring(tempIdx + subStrLen ));
            }
        }

        return s;
    } // replaceSubstring

    //-------------------------------------------------------------------------------------------------
    //
    //  restore
    //
    //-------------------------------------------------------------------------------------------------
    private void restore() throws UIExitException
    {
        // Restoring deleted objects
        try{
            // Only the six listed types are re-inserted. Any other entry in objectsDeleted is
            // passed over without a message.
            Enumeration enumeration = objectsDeleted.elements();

            while(enumeration.hasMoreElements())
            {
                Object obj = enumeration.nextElement();

                if(obj instanceof IReposBusObjSpec)
                {
                    String busobjName = ((IReposBusObjSpec)obj).Iname(); 
                    GenericUIConsole.printMessage(2,"Restoring business object definition \"" + busobjName + "\"");
                    ((IReposBusObjSpec)obj).IsaveInsert(true);
                }
                else if(obj instanceof IReposNativeMapDefinition)
                {
                    String natmapName = ((IReposNativeMapDefinition)obj).IgetName();
                    GenericUIConsole.printMessage(2,"Restoring native map definition \"" + natmapName + "\"");
                    ((IReposNativeMapDefinition)obj).IsaveInsert(true);
                }
                else if (obj instanceof IReposRelationshipDefinition){
                    String relationshipName =((IReposRelationshipDefinition)obj).IgetName();
                    GenericUIConsole.printMessage(2,"Restoring relationship definition \"" +relationshipName + "\"");
                    ((IReposRelationshipDefinition)obj).IsaveInsert(true, true, false);
                }
                else if (obj instanceof IReposCollaborationTemplate){
                    String templateName =((IReposCollaborationTemplate)obj).Iname();
                    GenericUIConsole.printMessage(2,"Restoring collaboration template definition \"" +templateName + "\"");
                    ((IReposCollaborationTemplate)obj).IsaveInsert(true);
                }
                else if (obj instanceof IReposCollaboration){
                    String collaborationName =((IReposCollaboration)obj).Iname();
                    GenericUIConsole.printMessage(2,"Restoring collaboration definition \"" +collaborationName + "\"");
                    ((IReposCollaboration)obj).IsaveInsert(true);
                }
                else if (obj instanceof IReposConnector){
                    String connectorName =((IReposConnector)obj).Iname();
                    GenericUIConsole.printMessage(2,"Restoring connector definition \"" +connectorName + "\"");
                    ((IReposConnector)obj).IsaveInsert(true);
                }
            }   // while
        }
        catch( ICwServerException exc ) {
            GenericUIConsole.printMessage(2,"Server error during restore: "+ exc.getMessage());
            GenericUIConsole.exitSystem(-1,"Server error during restore: "+ exc.getMessage());
        }
    }	/* restore() */

    private String getUserInput (String objectType, String objectName)
                                throws IOException
    {
       if (GenericUIConsole.isUIEnabled()){
           String userAnswer =  GenericUIConsole.getUserInput(objectType+" "+objectName+" already exists in the repository." + "\n"
                   +"Do you want to replace it?"+"\n"
                   +"\n [Abort] to skip\n [Retry] to override\n [Ignore] to ovveride all\n"
           );
            // An unrecognized answer is mapped to "n" only when traceLevel is above 4. Otherwise
            // the UI answer is returned as given.
            if(traceLevel > 4){
               if(userAnswer.compareToIgnoreCase("y")== 0){
                    GenericUIConsole.printMessage(2, "Replacing the object");
               }else if(userAnswer.compareToIgnoreCase("n")== 0){
                    GenericUIConsole.printMessage(2, "Skiping the object");
               }else if (userAnswer.compareToIgnoreCase("c")== 0){
                    GenericUIConsole.printMessage(2, "Replacing all objects");
               }else{
                   GenericUIConsole.printMessage(2, "Wrong answer: default to skiping the object");
                    userAnswer = "n";
               }
            }
            return userAnswer;
       }else{
            System.out.print(objectType+" "+objectName+" already exists in the repository. ");
            System.out.print("Do you want to replace it? (Type y - to replace, n - to skip, c - to continue replacing all duplicate objects in non-interactive mode: ");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            // Returns "n" at end of standard input.
            String answer = in.readLine();
            return (answer == null) ? "n" : answer;
        }
    }

    /**
     * Consumes lines up to and including the first one equal to "[End]", ignoring case but not
     * leading whitespace. Nested closers such as "\t[End]" written by printBenchComponents
     * therefore do not end the skip.
     */
    private void skipObject (BufferedReader in)
                                throws IOException, UIExitException
    {
        String s = null;
        boolean foundEnd = false;
        while (!foundEnd)
        {
            // Reaching end of input before "[End]" rolls back this run's changes and exits with
            // -1.
            if ((s=in.readLine()) == null)
            {
                GenericUIConsole.printMessage(2,LINE_SEPARATOR+"Unexpected end of file encountered"+LINE_SEPARATOR);
                undo();
                GenericUIConsole.exitSystem(-1,LINE_SEPARATOR+"Unexpected end of file encountered"+LINE_SEPARATOR);
            }
            if (s.equalsIgnoreCase("[End]"))
            {
                foundEnd = true;
            }
        }
    }

    /**
     * Sets one attribute of a named property on dlmInfo. The property is created if missing, and
     * the attribute is updated if present or added if not. Any server or ORB error rolls back the
     * run and exits with -1.
     */
    private void readNativeMapProperty(String propName,
                                       String attrName,
                                       String attrVal,
                                       int attrType,
                                       String desc,
                                       IReposNativeMapDLMInfo dlmInfo)
                                       throws UIExitException
    {
        IReposProperty prop = null;
        boolean found = false;
        if(traceLevel > 2)
            GenericUIConsole.printMessage(2,"Loading native map property");
        try
        {
            try {
                prop = dlmInfo.IgetProperty(propName);
                found = true;
            } catch (ICxServerError ex){
                prop = dlmInfo.IcreateEmptyProperty(propName);
            }

            if(found){
                try {
                    IReposAttributeOperations attrOp = prop.IfindAttribute(attrName);
                    attrOp.IattrType(attrType);
                    attrOp.Ivalue(attrVal);
                    attrOp.Idescription(desc);
                } catch (ICxServerError ex){
                        prop.IaddAttrWithDescription(attrName, attrType, attrVal,desc);
                }
            }else{
                prop.IaddAttrWithDescription(attrName, attrType, attrVal,desc);
            }

            // A new property is attached to dlmInfo only after its attribute is in place.
            if(!found)
                dlmInfo.IaddProperty(prop);

        } catch( ICxServerError exc ) {
             GenericUIConsole.printMessage(1,"Server error: "+ exc.IerrorMessage);
             undo();
             GenericUIConsole.exitSystem(-1,"Server error: "+ exc.IerrorMessage);
        } catch (SystemException exc) {
             GenericUIConsole.printMessage(1,"ORB exception: "+ exc.toString());
             undo();
             GenericUIConsole.exitSystem(-1,"ORB exception: "+ exc.toString());
        }
    }

    //
    // Find out the attributes of a specific BENCHMARK and write them to file
    //
    private void printBenchmark(IReposBenchmark bench, BenchConfig config, PrintWriter printWriter) throws UIExitException{
        BenchProperty[] benchProps = null;
        BMComponent[] components = null;
        BMBOProperty[] boProps = null;
        
        if(traceLevel > 3)
            GenericUIConsole.printMessage(2,"Printing Benchmark Config to output file");
        
        printWriter.print("[Benchmark]");
        printWriter.print(LINE_SEPARATOR);
        printWriter.print("\tName = " + config.bmname);
        printWriter.print(LINE_SEPARATOR);
        printWriter.print("\tType = " + config.type);
        printWriter.print(LINE_SEPARATOR);
        printWriter.print("\tStatus = " + config.status);
        printWriter.print(LINE_SEPARATOR);
        
        // Gather Global Properties for the Benchmark
        try{
            benchProps = bench.IgetGlobalProperty(config.bmname);
        }catch (ICwServerNullException e){
            // Do nothing!
        }
        
        for (int i=0; benchProps != null && i < benchProps.length; i++){
            printWriter.print("\tPropertyName = " + benchProps[i].propertyName + LINE_SEPARATOR);
            printWriter.print("\tPropertyValue = " + benchProps[i].value + LINE_SEPARATOR);
        }
        
        // Gather Components for the BENCHMARK
        try{
            components = bench.IgetAllComponents(config.bmname);
        }catch (ICwServerException e){
            GenericUIConsole.printMessage(1,"Encountered unexpected exception :"+e.getMessage());
            undo();
            GenericUIConsole.exitSystem(-82,"Encountered unexpected exception :"+e.getMessage());
        }
        
        for (int i=0; i < components.length; i++){
            // Write out each component with its properties
            printBenchComponents(bench, components[i], config.bmname, printWriter);
        }
        
        // Gather values for the BENCHMARK Business Objects
        boProps     = bench.IgetAllBO(config.bmname);
        
        for (int i=0; i < boProps.length; i++){
            printWriter.print("\t[BenchBusinessObject]"+LINE_SEPARATOR);
            printWriter.print("\t\tName = "+boProps[i].busobj+LINE_SEPARATOR);
            printWriter.print("\t\tVerb = "+boProps[i].verb+LINE_SEPARATOR);
            printWriter.print("\t\tSize = "+boProps[i].size+LINE_SEPARATOR);
            // The collaboration and port lines are written only when both values are present.
            if(boProps[i].collaboration != null && boProps[i].port != null){
                printWriter.print("\t\tCollaborationName = "+ boProps[i].collaboration +LINE_SEPARATOR);
                printWriter.print("\t\tPort = "+boProps[i].port+LINE_SEPARATOR);
            }

            printWriter.print("\t\tComponentName = "+boProps[i].componentName+LINE_SEPARATOR);
            // Nested sections are indented with a tab, so skipObject does not mistake their
            // closers for the end of the benchmark.
            printWriter.print("\t[END]"+LINE_SEPARATOR);
        }
        
        printWriter.print("[End]"+LINE_SEPARATOR);
        
    }
    
    
    //
    //Find out the attributes of a specific BENCHMARK COMPONENT and write them to file
    //
    private void printBenchComponents(IReposBenchmark bench, BMComponent comp, String bmName, PrintWriter printWriter){
        BenchProperty[] compProps = null;
        printWriter.print("\t[BenchComponent]"+LINE_SEPARATOR);
        printWriter.print("\t\tName = "+ comp.name);
        printWriter.print(LINE_SEPARATOR);
        printWriter.print("\t\tType = "+ comp.type);
        printWriter.print(LINE_SEPARATOR);
        
        // Gather Component Properties for the given BENCHMARK Component
        try{
            compProps = bench.IgetComponentProperty(bmName, comp.name, comp.type);
        }catch (ICwServerNullException e){
            // Do nothing
        }
        
        for (int j=0; compProps != null && j < compProps.length; j++){
            printWriter.print("\t\tPropertyName = "+compProps[j].propertyName+LINE_SEPARATOR);
            printWriter.print("\t\tPropertyValue = "+compProps[j].value+LINE_SEPARATOR);
        }
        printWriter.print("\t[End]"+LINE_SEPARATOR);
    }

//****************************************************************************
    private void readBenchmark(BufferedReader in) throws UIExitException {

        String benchName = null;
        String type = null;
        int status = 0;
        String propertyName = null;
        String propertyValue = null;

        Vector bench_property = new Vector();
        Vector bench_component = new Vector();
        Vector bench_businessobject = new Vector();
        Hashtable propertiesTable = new Hashtable();

        int traceLevel = 0;

        if (traceLevel > 2) {
            GenericUIConsole.printMessage(2, "\n Loading benchmark Definitions ... ");
        }
        try {
            StringTokenizer st = readLine(in);
            if (st == null) {
                GenericUIConsole.printMessage(1, LINE_SEPARATOR +
                                                        "Unexpected end of file encountered" +
                                                        LINE_SEPARATOR);
                UpgradeTool.this.undo();
                GenericUIConsole.exitSystem(-82,
                                            LINE_SEPARATOR +
                                            "Unexpected end of file encountered" +
                                            LINE_SEPARATOR);
            }

            // The first line must begin with the name keyword, followed by the benchmark name.
            if (!getTrimmedToken(st).equalsIgnoreCase("name")) {
                genSyntaxError(in, "The first field in a Benchmark definition must be its name");
            }

            benchName = getTrimmedToken(st);
            if (benchName == null) {
                genSyntaxError(in, "Null benchmark name encountered");
            }

            GenericUIConsole.printMessage(2, "Benchmark " + "\"" + benchName + "\"");

            if (converting) {
                conversionOutStream.print("[Benchmark]" + LINE_SEPARATOR);
                conversionOutStream.print("\tName = "+benchName + LINE_SEPARATOR);
            }
            boolean processdone = false;
            while (!processdone) {
                st = readLine(in);
                if (st == null) {
                    GenericUIConsole.printMessage(1, LINE_SEPARATOR +
                                                            "Unexpected end of file encountered" +
                                                            LINE_SEPARATOR);
                    UpgradeTool.this.undo();
                    GenericUIConsole.exitSystem(-83,
                                                LINE_SEPARATOR +
                                                "Unexpected end of file encountered" +
                                                LINE_SEPARATOR);
                }
                String token = getTrimmedToken(st);

                // Keywords are matched without regard to case.
                if (token.equalsIgnoreCase("Tracelevel")) {
                    String value = getTrimmedToken(st);
                    int intValue;
                    if (value == null) {
                        // A missing or non-numeric Tracelevel becomes 0. It is stored as an
                        // ordinary global property named "Tracelevel".
                        intValue = 0;
                    } else {
                        try {
                            intValue = (Integer.parseInt(value));
                        } catch (NumberFormatException e) {
                            intValue = 0;
                        }
                    }

                    if (converting) {
                        conversionOutStream.print("\tTracelevel"  + " = " + intValue + LINE_SEPARATOR);
                    }
                    bench_property.addElement(new BenchProperty("Tracelevel", (new Integer(intValue)).toString()));
                }
                else if (token.equalsIgnoreCase("type")) {
                    type = getTrimmedToken(st);

                    if (type == null) {
                        genSyntaxError(in, "Null Benchmark Type Encountered");
                    }
                    else {
                        try {
                            // The type is only validated here. It stays a string until it is
                            // converted when the benchmark is created.
                            Integer.parseInt(type);
                        } catch (NumberFormatException e) {
                            genSyntaxError(in, "Invalid benchmark type specified ");
                        }
                    }

                    if (converting) {
                        conversionOutStream.print("\tType" + " = " + type + LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("status")) {
                    String value = getTrimmedToken(st);
                    try {
                        // Integer.parseInt also throws NumberFormatException for null, so a
                        // missing or non-numeric status becomes 1. If there is no status line at
                        // all, status stays 0.
                        status = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        status = 1 ;
                    }

                    if (converting) {
                        conversionOutStream.print("\tStatus" + " = " + status + LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("PropertyName")) {
                    propertyName = getTrimmedToken(st);
                    if (propertyName == null) {
                        genSyntaxError(in, " Benchmark PropertyName if present, cannot be null ");
                    }
                }
                else if (token.equalsIgnoreCase("PropertyValue")) {
                    // The value is paired with the most recent PropertyName. That name is kept for
                    // any later values until another PropertyName line replaces it.
                    propertyValue = getTrimmedToken(st);

                    bench_property.addElement(new BenchProperty(propertyName, propertyValue));
                }
                else if (token.equalsIgnoreCase("[BenchComponent]")) {
                    // This vector will hold the properties of the benchmark component that is
                    // being read.
                    Vector v = new Vector();
                    BMComponent tempValue = readBenchComponent(in, benchName, v);
                    // readBenchComponent returns null while converting, so no component or
                    // properties are collected then.
                    if (tempValue != null) {
                        bench_component.addElement(tempValue);
                        // Put v into hashtable keyed by the component's name followed by its type
                        propertiesTable.put(tempValue.name+(new Integer(tempValue.type)).toString(), v);
                    }
                }
                else if (token.equalsIgnoreCase("[BenchBusinessObject]")) {
                    BMBOProperty tempValue = readBenchBusObj(in, benchName);
                    if (tempValue != null) {
                        bench_businessobject.addElement(tempValue);
                    }
                }
                else if (token.equalsIgnoreCase("[End]")) {
                    processdone = true;
                }
                else { // Invalid parameter
                    // An unrecognised keyword is an error at benchmark level. In the component and
                    // business object sections, unrecognised lines are skipped.
                    genSyntaxError(in,"Invalid token " +
                                                    token +
                                                    " encountered for Benchmark " +
                                                    benchName);
                    UpgradeTool.this.undo();
                    GenericUIConsole.exitSystem(-83,
                                                "Invalid token " +
                                                token +
                                                " encountered for Benchmark " +
                                                benchName);
                }
            }

			// The repository is written only when not converting, and only after the whole
			// section, including nested ones, has been parsed.
			if(!converting){
				IReposBenchmarkOperations benchmark = session.IgetBenchmark();
			
            	if (benchmark == null) {
                	return;
            	}
            
            	benchmark.Icreate(benchName);
            	// Here the type string checked during parsing becomes the numeric benchmark type.
            	benchmark.IsetType(benchName, new Integer(type));
            
            	benchmark.IsetStatus(benchName, status);
            	benchmark.IsetGlobalProperty(benchName, (BenchProperty[]) bench_property.toArray(new BenchProperty[1]));
            
            	BMComponent[] benchmarks = (BMComponent[]) bench_component.toArray(new BMComponent[1]);

            	// Components must be added before their properties are set in the loop below.
            	benchmark.IaddComponent(benchName, benchmarks);
            
            	for (int b = 0; b < benchmarks.length; b++) {
                	String component_name = benchmarks[b].name;
                	int component_type = benchmarks[b].type;
                	benchmark.IsetComponentProperty(benchName,
                                                component_name,
                                                component_type, (BenchProperty[]) ((Vector) propertiesTable.get(component_name+(new String(String.valueOf(component_type))))).toArray(new BenchProperty[1]));
            	}
            
            	benchmark.IsetAllBO(benchName, (BMBOProperty[]) bench_businessobject.toArray(new BMBOProperty[1]));

            	benchmark.Isave();
            	// The benchmark is recorded only after Isave returns, so a failure before this
            	// point leaves it out of objectsAdded.
            	objectsAdded.add(new BenchmarkInfo(benchName));
			}

        }
        catch (ICwServerException e) {
            GenericUIConsole.printMessage(1, "Exception encountered  " + e.toString());
            undo();
            GenericUIConsole.exitSystem(-84, "Exception encountered  "+  e.toString());
        }
        catch (ICwServerNullException e) {
            GenericUIConsole.printMessage(1, "Exception encountered  " + e.toString());
            undo();
            GenericUIConsole.exitSystem(-104, "Exception encountered  "+ e.toString());
        }
        catch (org.omg.CORBA.SystemException ex) {
            GenericUIConsole.printMessage(1, "ORB error: " + ex.toString());
            UpgradeTool.this.undo();
            GenericUIConsole.exitSystem(-85,
                                        "ORB error: " +
                                        ex.toString());
        }
        catch (NoSuchElementException ex2) {
            GenericUIConsole.printMessage(1, LINE_SEPARATOR +
                                                    "Unexpected end of file encountered" +
                                                    LINE_SEPARATOR);
            UpgradeTool.this.undo();
            GenericUIConsole.exitSystem(-86,
                                        LINE_SEPARATOR +
                                        "Unexpected end of file encountered" +
                                        LINE_SEPARATOR);
        }
    }


//****************************************************************************
    private BMComponent readBenchComponent(BufferedReader in, String benchName, Vector v) throws UIExitException {

        String componentName = null;
        String type = null;
        int componentType = 0;
        String propertyName = null;
        String propertyValue = null;

        try {
        	StringTokenizer st = readLine(in);
        	if (st == null) {
            	genSyntaxError(in, "Unexpected End of File encountered while reading Benchmark components");
            	GenericUIConsole.exitSystem(-87,"Unexpected End of File encountered while reading" +
                                                			 " Benchmark components");
        	}
        	if (!getTrimmedToken(st).equalsIgnoreCase("name")) {
            	genSyntaxError(in, "Benchmak Component Definition must begin with name of the component");
            	GenericUIConsole.exitSystem(-88,"Benchmak Component Definition must begin " +
                                                			 "with name of the component");
        	}
        	componentName = getTrimmedToken(st);
        	if (componentName == null) {
            	genSyntaxError(in, "Benchmark component name cannot be null ");
            	GenericUIConsole.exitSystem(-89,"Benchmark component name cannot be null ");
        	}

        	if (converting) {
            	conversionOutStream.print("\t[BenchComponent]" + LINE_SEPARATOR);
            	conversionOutStream.print("\t\tName = "+componentName + LINE_SEPARATOR);
        	}

        	boolean processdone = false;
        	while (!processdone) {
            	st = readLine(in);
            	if (st == null) {
                	genSyntaxError(in,"Unexpected End of File encountered reading benchmark component ddefinition ");
                	GenericUIConsole.exitSystem(-90,
                                            	"Unexpected End of File encountered reading benchmark" +
                                            	" component ddefinition ");
            	}
            
            	String token = getTrimmedToken(st);

            	// A missing type falls back to 4. A non-numeric type is reported and also falls
            	// back to 4.
            	if (token.equalsIgnoreCase("type")) {
                	type = getTrimmedToken(st);

                	if (type == null) {
                    	componentType = 4;
                	}
                	else {
                    	try {
                        	componentType = Integer.parseInt(type);
                    	} catch (NumberFormatException e) {
                        	genSyntaxError(in, "Invalid value specified for a benchmark component type " +
                                                componentName);
                        	componentType = 4;
                    	}
                	}

                	if (converting) {
                    	conversionOutStream.print("\t\tType" + " = " + componentType + LINE_SEPARATOR);
                	}
            	}
            	else if (token.equalsIgnoreCase("PropertyName")) {
                	propertyName = getTrimmedToken( st);
                	if (propertyName == null) {
                    	genSyntaxError(in, "No property name specified for Benchmark component ");
                    	GenericUIConsole.exitSystem(-91,"No property name specified for " +
                                                			 "Benchmark component ");
                	}
            	}
            	else if (token.equalsIgnoreCase("PropertyValue")) {
                	propertyValue = getTrimmedToken(st);
                	// A property with no value is not stored, though it is still echoed when
                	// converting.
                	if (propertyValue != null) {
                    	v.addElement(new BenchProperty(propertyName, propertyValue));
                	}
                
                	if (converting) {
                    	conversionOutStream.print("\t\tPropertyName = " + propertyName + LINE_SEPARATOR);
                    	conversionOutStream.print("\t\tPropertyValue = " + propertyValue + LINE_SEPARATOR);
                	}
            	}
            	else if (token.equalsIgnoreCase("[End]")) {
                	processdone = true;
                	if (converting) {
                    	conversionOutStream.print("\t[End]" + LINE_SEPARATOR);
                	}
            	}
        	}
        
			// While converting, null is returned so the caller records nothing.
			if (!converting)
                return new BMComponent(componentType, componentName, false);
        
			return null;
        }
        catch (org.omg.CORBA.SystemException ex) {
        	GenericUIConsole.printMessage(1, "ORB error: " + ex.toString());
        	undo();
        	GenericUIConsole.exitSystem(-91,
                                    	"ORB error: " + ex.toString());
        }
        catch (NoSuchElementException ex2) {
        	GenericUIConsole.printMessage( 1, LINE_SEPARATOR +
                                                	"Unexpected end of file encountered" +
                                                	LINE_SEPARATOR);
        	undo();
        	GenericUIConsole.exitSystem(-92,
                                    	LINE_SEPARATOR +
                                    	"Unexpected end of file encountered" +
                                    	LINE_SEPARATOR);
        }
        // Reached only through a catch branch.
        return null;
    }


//****************************************************************************
    private BMBOProperty readBenchBusObj(BufferedReader in, String benchName) throws UIExitException
    {
        String name = null;
        String verb = null;
        String size = null;
        int size_int = 0;
        String collaborationName = null;
        String port = null;
        String componentname = null;

        BMBOProperty tempLocal = null;

        if (traceLevel > 3) {
            GenericUIConsole.printMessage(2, "Loading Benchmark business Objects ... ");
        }
        try {
            boolean processdone = false;

            while (!processdone) {
                StringTokenizer st = readLine(in);
                if (st == null) {
                    genSyntaxError(in, "Unexpected End of File Encountered");
                    UpgradeTool.this.undo();
                    GenericUIConsole.exitSystem(-93,
                                                "Unexpected End of File Encountered");
                }


                String token = getTrimmedToken(st);
                if (token == null) {
                    genSyntaxError(in, "Benchmark Business Object Definition must begin with business object name ");
                    UpgradeTool.this.undo();
                    GenericUIConsole.exitSystem(-94,
                                                "Benchmark Business Object Definition must begin with business object name ");
                }

                if (token.equalsIgnoreCase("name")) {
                    name = getTrimmedToken(st);

                    if (name == null) {
                        genSyntaxError(in, "Benchmark Business Object Name cannot be null ");
                        UpgradeTool.this.undo();
                        GenericUIConsole.exitSystem(-95,
                                                    "Benchmark Business Object Name cannot be null ");
                    }

                    if (converting) {
                        conversionOutStream.print("\t[BenchBusObj]" + LINE_SEPARATOR);
                        conversionOutStream.print("\t\tName = " + name +
                                                                    LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("verb")) {
                    verb = getTrimmedToken(st);
                    
                    // "create" is used only when a Verb line is present without a value. With no
                    // Verb line, verb stays null.
                    if (verb == null) {
                        verb = "create";
                    }

                    if (converting) {
                        conversionOutStream.print("\t\tVerb = " + verb +
                                                                    LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("size")) {
                    size = getTrimmedToken(st);
                    // Size is required to be numeric. A Size line without a value also fails here,
                    // because parseInt rejects null.
                    try {
                        size_int = Integer.parseInt(size);
                    }
                    catch (NumberFormatException e) {
                        genSyntaxError(in, "Unable to read business object Size for " +
                                                        name);
                        UpgradeTool.this.undo();
                        GenericUIConsole.exitSystem(-96,
                                                    "Unable to read business object Size for " +
                                                    name);
                    }

                    if (converting) {
                        conversionOutStream.print("\t\tSize = " + size_int +
                                                                    LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("collaborationname")) {
                    collaborationName = getTrimmedToken(st);

                    if (converting) {
                        conversionOutStream.print("\t\tCollaborationName = " + collaborationName +
                                                                    LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("port")) {
                    port = getTrimmedToken(st);

                    if (converting) {
                        conversionOutStream.print("\t\tPort = " + port +
                                                                    LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("ComponentName")) {
                    componentname = getTrimmedToken(st);
                    if (componentname == null) {
                        genSyntaxError(in, " Name of component associated with benchmark business " +
                                                        "object not specified");
                        UpgradeTool.this.undo();
                        GenericUIConsole.exitSystem(-97,
                                                    " Name of component associated with benchm" +
                                                    "ark business object not specified");
                    }

                    if (converting) {
                        conversionOutStream.print("\t\tComponentName = " + componentname +
                                                                    LINE_SEPARATOR);
                    }
                }
                else if (token.equalsIgnoreCase("[End]")) {
                    processdone = true;

                    if (converting) {
                        conversionOutStream.print("\t[End]" + LINE_SEPARATOR);
                    }
                }
            }

            if (!converting) {
                tempLocal = new BMBOProperty(collaborationName,
                                             port,
                                             name,
                                             verb,
                                             size_int,
                                             componentname);
            }
        }
        catch (NoSuchElementException nseex) {
            GenericUIConsole.printMessage(1, nseex);
            UpgradeTool.this.undo();
            GenericUIConsole.exitSystem(-98,
                                        nseex.toString());
        }
        catch (org.omg.CORBA.SystemException ex) {
            GenericUIConsole.printMessage(1, "ORB error: " +
                                                    ex.toString());
            UpgradeTool.this.undo();
            GenericUIConsole.exitSystem(-99,
                                        "ORB error: " +
                                        ex.toString());
        }
        return tempLocal;
    }


//****************************************************************************
    /**
     * Compiles collaboration templates within the repository.
     */
    public void compileCollaborationTemplates(boolean compileAll, boolean compileAdded, String name) {

        try {
            // Sorted by name. A template recorded twice under one name keeps the later object.
            TreeMap tempImports = new TreeMap();

            if (compileAdded) {
                Enumeration addedObjects = objectsAdded.elements();
                while (addedObjects.hasMoreElements()) {
                    Object nextObject = addedObjects.nextElement();
                    if (nextObject instanceof IReposCollaborationTemplate) {
                        IReposCollaborationTemplateOperations tempLocal = (IReposCollaborationTemplate) nextObject;
                        tempImports.put(tempLocal.Iname(), tempLocal);
                    }
                }
            }

            Collection tempClasses = getCompileCollabNames(compileAll, tempImports.keySet(), name);

            // When nothing is selected, nothing is compiled and no completion message is printed.
            if (!(tempClasses.isEmpty())) {
                compileCollabs(tempClasses, tempImports);
                GenericUIConsole.printMessage(2,
                                              "\nFinished compiling Collaboration templates\n");
            }
        }
        catch (ICxServerError ex2) {
            GenericUIConsole.printMessage(1, ex2.IerrorMessage);
        }
        catch (ICwServerException ex3) {
            GenericUIConsole.printMessage(1, ex3.IerrorMessage);
        }
    }
    // compileCollaborationTemplates 


//****************************************************************************
    /**
     * Compiles native map definitions within the repository.
     */
    public void compileNativeMapDefinitions(boolean compileAll, boolean compileAdded, String name) {

        try {
            // Sorted by name. A map recorded twice under one name keeps the later object.
            TreeMap tempImports = new TreeMap();

            if (compileAdded) {
                Enumeration addedObjects = objectsAdded.elements();

                while (addedObjects.hasMoreElements()) {
                    Object nextObject = addedObjects.nextElement();
                    if (nextObject instanceof IReposNativeMapDefinition) {
                        IReposNativeMapDefinitionOperations tempLocal = (IReposNativeMapDefinition) nextObject;
                        tempImports.put(tempLocal.IgetName(), tempLocal);
                    }
                }
            }

            Collection tempClasses = getCompileMapNames(compileAll, tempImports.keySet(), name);

            if (!(tempClasses.isEmpty())) {
                compileMaps(tempClasses, tempImports);
                GenericUIConsole.printMessage(2,
                                              "\nFinished compiling Native Maps\n");
            }
        }
        catch (ICxServerError ex2) {
            GenericUIConsole.printMessage(1, ex2.IerrorMessage);
        }
        catch (ICwServerException ex3) {
            GenericUIConsole.printMessage(1, ex3.IerrorMessage);
        }
    }
    // compileNativeMapDefinitions


//****************************************************************************
    /**
     * Extract a collection of collaboration names to be compiled.
     */
    private Collection getCompileCollabNames(boolean compileAll, Set addedCollabNames, String name)
                                        throws ICxServerError, ICwServerException {

        TreeMap tempClasses = new TreeMap();
        // With nothing requested, this returns an empty collection without contacting the server.
        if ((compileAll != true) && addedCollabNames.isEmpty() && (name == null)) {
            return tempClasses.values();
        }

        CollabId[] tempAllClasses = session.IgetAllCollabTemplateNames();
        for (int i = 0; i < tempAllClasses.length; i++) {
            CollabId tempLocal = tempAllClasses[i];
            // Ids that share a name collapse to the last one returned by the server.
            tempClasses.put(tempLocal.name, tempLocal);
        }

        // compileAll returns every template in the repository, ignoring the added names and name.
        if (compileAll) {
            return tempClasses.values();
        }

        // Otherwise the full name map is passed to extractCompileNames, together with the added
        // names and the requested name.
        return extractCompileNames("Collaboration template", tempClasses, addedCollabNames, name);
    }
    // getCompileCollabNames


//****************************************************************************
    /**
     * Extract a collection of map names to be compiled.
     */
    private Collection getCompileMapNames(boolean compileAll, Set addedMapNames, String name)
                                                throws ICxServerError, ICwServerException {

        TreeMap tempClasses = new TreeMap();

        // With nothing requested, this returns an empty collection without contacting the server.
        if ((compileAll != true) && addedMapNames.isEmpty() && (name == null)) {
            return tempClasses.values();
        }

        NativeMapId[] tempAllClasses = session.IgetAllNativeMapNames();
        for (int i = 0; i < tempAllClasses.length; i++) {
            NativeMapId tempLocal = tempAllClasses[i];
            tempClasses.put(tempLocal.name, tempLocal);
        }

        // compileAll returns every native map in the repository, ignoring the added names and
        // name.
        if (compileAll) {
            return tempClasses.values();
        }

        return extractCompileNames("Native map", tempClasses, addedMapNames, name);
    }

    /**
     * Builds the list of items to compile. Every name in skip that exists in collect comes first,
     * whether or not list names it. Then come the '+'-separated names in list, in order. A null
     * list yields only the skip items.
     */
    private Collection extractCompileNames(
        String type,
        Map collect,
        Set skip,
        String list)
    {
        ArrayList ret = new ArrayList();

        for (Iterator it = skip.iterator(); it.hasNext(); )
        {
            String name = (String)it.next();

            // A name in skip that has no entry in collect is dropped without any message.
            Object item = collect.get(name);

            if (item != null)
            {
                ret.add(item);
            }
        }

        if (list != null)
        {
            // Consecutive or trailing '+' produce no empty tokens. So "a++b" gives just "a" and
            // "b".
            StringTokenizer st = new StringTokenizer(list,"+",false);

            String s;
            Object item;

            while (st.hasMoreTokens())
            {
                s=st.nextToken();

                // Names already taken from skip are not added again. A name repeated in list is
                // added once per occurrence.
                if (!skip.contains(s))
                {
                    item = collect.get(s);

                    if (item != null)
                    {
                        ret.add(item);
                    }
                    else
                    {
                        GenericUIConsole.printMessage(1, type + " \"" + s + "\" does not exist");
                    }
                }
            }
        }

        return ret;
    }

    private void compileCollabs(
        Collection inCollabs,
        Map reposCollabs)
        throws ICxServerError, ICwServerException
    {
        int inCollabListCount = inCollabs.size();

        GenericUIConsole.printMessage(2,
            "Compiling a total of " + inCollabListCount + " Collaboration template(s)...");

        String s;

        for (Iterator it = inCollabs.iterator(); it.hasNext(); )
        {
            CollabId collabId = (CollabId)it.next();

            s = collabId.name;

            // Each item has its own try, so a failed compile is reported and the loop continues.
            // ICxServerError is not caught and ends the whole run.
            try
            {
                // Comparing from the literal means a null structureVersion does not throw. That
                // item is compiled rather than skipped.
                if ("1.0.0".equals(collabId.structureVersion))
                {
                    GenericUIConsole.printMessage(2, "Skipping compilation of old format Collaboration template \"" + s + "\"");
                }
                else
                {
                    GenericUIConsole.printMessage(2, "Compiling Collaboration template \"" + s + "\"...");

                    // A template already held in reposCollabs is reused. Only otherwise is it
                    // fetched from the session by name.
                    IReposCollaborationTemplateOperations rcLocal =
                        (IReposCollaborationTemplate)reposCollabs.get(s);

                    if (rcLocal == null)
                    {
                        rcLocal = session.IgetCollaborationTemplate(s);
                    }

                    IStringEnumerationOperations compileInfo = rcLocal.Icompile();

                    while (compileInfo.IhasMoreElements())
                    {
                        GenericUIConsole.printMessage(2, compileInfo.InextElement());
                    }
                }
            }
            catch (ICwServerException ce)
            {
                GenericUIConsole.printMessage(1, ce.IerrorMessage);
            }
            catch (ICwServerNullException ne)
            {
                GenericUIConsole.printMessage(1, ne.IerrorMessage);
            }
        }
    }

    private void compileMaps(
        Collection inMaps,
        Map reposMaps)
        throws ICxServerError, ICwServerException
    {
        int inMapListCount = inMaps.size();

        GenericUIConsole.printMessage(2,
            "Compiling a total of " + inMapListCount + " Native Map(s)...");

        String s;

        for (Iterator it = inMaps.iterator(); it.hasNext(); )
        {
            NativeMapId nativeMapId = (NativeMapId)it.next();

            s = nativeMapId.name;

            try
            {
                if ("1.0.0".equals(nativeMapId.structureVersion))
                {
                    GenericUIConsole.printMessage(2, "Skipping compilation of old format Native Map \"" + s + "\"");
                }
                else
                {
                    GenericUIConsole.printMessage(2, "Compiling Native Map \"" + s + "\"...");

                    IReposNativeMapDefinitionOperations rnmLocal =
                        (IReposNativeMapDefinition)reposMaps.get(s);

                    if (rnmLocal == null)
                    {
                        // Unlike templates, maps are fetched by their full NativeMapId, not by
                        // name.
                        rnmLocal = session.IgetNativeMapDefinition(nativeMapId);
                    }

                    IStringEnumerationOperations compileInfo = rnmLocal.Icompile();

                    // The compile messages are drained to the console before the next map starts.
                    while (compileInfo.IhasMoreElements())
                    {
                        GenericUIConsole.printMessage(2, compileInfo.InextElement());
                    }
                }
            }
            catch (ICwServerException ce)
            {
                GenericUIConsole.printMessage(1, ce.IerrorMessage);
            }
            catch (ICwServerNullException ne)
            {
                GenericUIConsole.printMessage(1, ne.IerrorMessage);
            }
        }
    }

    /**
     * The start of the copy tool: -o[outputFile] copies the repository of the server to the
     * file (the console without a name), -i[inputFile] loads the file into it; -s names the
     * server, -u and -p give the user and password of its repository.
     */
    public static void main(String[] args)
    {
        String outFile = null, inFile = null, server = null, user = null, password = null, compile = "", entities = null;
        boolean namesInFile = false, replace = false, interact = false, defaults = false, deep = false, compress = true, verbose = false;
        java.util.Properties options = new java.util.Properties();
        options.setProperty(ProcessingInstructions.REPOS_IN_ENCODING, "UTF8");
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            if (a.startsWith("-o"))
                outFile = (a.length() > 2) ? a.substring(2) : "STDOUT";
            else if (a.startsWith("-i") && a.length() > 2)
                inFile = a.substring(2);
            else if (a.startsWith("-s") && a.length() > 2)
                server = a.substring(2);
            else if (a.startsWith("-u") && a.length() > 2)
                user = a.substring(2);
            else if (a.startsWith("-p"))
                password = a.substring(2);
            else if (a.startsWith("-xCompile"))
                compile = a.substring(9);
            else if (a.equals("-ai"))
                options.setProperty(ProcessingInstructions.IGNORE_DUPLICATE_COMPONENTS, "true");
            else if (a.equals("-ar") || a.equals("-arp")) {
                replace = true;
                interact = a.equals("-arp");
            }
            else if (a.equals("-d"))
                defaults = true;
            else if (a.equals("-k"))
                options.setProperty(ProcessingInstructions.IGNORE_MERCATOR_MAPS, "true");
            else if (a.equals("-v"))
                verbose = true;
            else if ((a.startsWith("-e") || a.startsWith("-f")) && a.length() > 2) {
                entities = a.substring(2);
                namesInFile = a.startsWith("-f");
            }
            else if (a.equals("-deep"))
                deep = true;
            else if (a.startsWith("-r") && a.length() > 2)
                options.setProperty(ProcessingInstructions.NO_RELATIONSHIP_SCHEMA, a.substring(2));
            else if (a.equals("-xUnCompress"))
                compress = false;
            else {
                usage();
                System.exit(1);
            }
        }
        if ((outFile == null) == (inFile == null) || server == null || user == null || password == null) {
            usage();
            System.exit(1);
        }
        int code = 0;
        IReposSession reposSession = null;
        try {
            CxCorbaConfig.setOrb(null, null);
            IEngine engine = IEngineHelper.narrow(CxCorbaConfig.cxBind(server, IEngineHelper.class));
            reposSession = engine.IgetRepositorySession(user, password);
            UpgradeTool tool = new UpgradeTool(reposSession,
                new ProcessingInstructions(outFile != null ? "export" : "import", options));
            // set after the constructor, which resets these flags
            REPLACE = replace;
            INTERACT = interact;
            genDefaultVals = defaults;
            m_deep = deep;
            m_compress = compress;
            tool.traceLevel = verbose ? 4 : 0;
            if (outFile != null)
                tool.writeToOutput(outFile, namesInFile, entities);
            else
                tool.readFromInput(inFile, false);
            // -xCompileAll, -xCompileUpdated[Collabs|Maps], -xCompileAll[Collabs|Maps], -xCompileCollab:n, -xCompileMap:n
            boolean all = compile.startsWith("All"), updated = compile.startsWith("Updated");
            String name = compile.indexOf(':') > 0 ? compile.substring(compile.indexOf(':') + 1) : null;
            if (compile.length() > 0 && !compile.endsWith("Maps") && !compile.startsWith("Map:"))
                tool.compileCollaborationTemplates(all, updated, name);
            if (compile.length() > 0 && !compile.endsWith("Collabs") && !compile.startsWith("Collab:"))
                tool.compileNativeMapDefinitions(all, updated, name);
        } catch (UIExitException e) {
            code = e.getExitCode();
        } catch (ICxServerError e) {
            GenericUIConsole.printMessage(1, e.IerrorMessage);
            code = -1;
        } catch (ICwServerNullException e) {
            GenericUIConsole.printMessage(1, e.IerrorMessage);
            code = -1;
        } catch (SystemException e) {
            GenericUIConsole.printMessage(1, "ORB error: " + e.toString());
            code = -1;
        } finally {
            if (reposSession != null) {
                try {
                    reposSession.Iclose();
                } catch (SystemException e) {
                    // the server is gone
                }
            }
        }
        System.exit(code);
    }
}
