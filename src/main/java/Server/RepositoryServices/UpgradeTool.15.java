package Server.RepositoryServices;
import PrineVel.CxVector;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IReposNativeMapDLMInfoOperations;
import PrideTia.IReposNativeMapDefinition;
import PrideTia.IReposSession;
import PrideTia.NativeMapId;

import Utilities.UIConsole.Console;
import Utilities.UIConsole.GenericUIConsole;
import Utilities.UIConsole.UIExitException;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * The UpgradeTool class upgrades an existing repository.
 * It takes the old ".per" files, performs the syntax analysis,
 * and stores them into the repository.
 */

public class UpgradeTool {

	private CxVector  objectsAdded  = new CxVector();

	private static Console GenericUIConsole = new GenericUIConsole();
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * A reference to IReposSession object
	 * needed for calling the Repository methods.
	 */

	private IReposSession session;

	/**
	 * Text of the "State" value that marks a map as unknown.
	 */
	private String UNKNOWN = "Unknown";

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
    				reposDLMInfo.IsetClassPath(dLMClassPath);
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
	 * Number of the line currently being read from the input.
	 */
	private int currentLineNumber = 1;
   
}
