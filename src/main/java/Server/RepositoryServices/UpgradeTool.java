package Server.RepositoryServices;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.CxVector;
import PrineVel.Exceptions.EncryptionException;
import PrineVel.metadata.client.ProcessingInstructions;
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
}
