package Server.RepositoryServices;
import PrineVel.CxVector;
import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IReposBusObjReference;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposBusObjSpecVerb;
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
 * Reads business object definitions from a text stream and either loads them into the repository
 * session or, when converting, writes them to conversionOutStream. Each fatal path prints a
 * message, calls undo(), then exits with a distinct negative code.
 */
public class UpgradeTool {
	/**
	 * Starts at 1. Error messages report currentLineNumber-1.
	 */
	private int currentLineNumber = 1;
	private CxVector businessObjectsAdded = new CxVector();
	/**
	 * Definitions whose save was refused with error 2152, kept in read order to be added after
	 * their child objects are defined.
	 */
	private CxVector busobjsSavedToAddAtTheEnd = new CxVector();
	private IReposSession session;
	private boolean converting = false;
	private PrintWriter conversionOutStream;
	private static Console GenericUIConsole = new GenericUIConsole();
	private static boolean REPLACE = false;
	private static boolean IGNORE = false;
	private static boolean INTERACT = false;
	/**
	 * Holds the previous definition of each business object deleted so it could be replaced.
	 */
	private CxVector objectsDeleted = new CxVector();
	private static final String LINE_SEPARATOR =
		System.getProperty("line.separator");
	private int traceLevel = 0;
	
	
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

}
