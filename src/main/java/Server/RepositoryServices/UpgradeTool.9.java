package Server.RepositoryServices;
import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IReposBusObjReferenceOperations;
import PrideTia.IReposCollaborationTemplate;
import PrideTia.IReposScenario;
import PrideTia.MapsAssociated;

import Utilities.UIConsole.Console;
import Utilities.UIConsole.GenericUIConsole;
import Utilities.UIConsole.UIExitException;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.omg.CORBA.SystemException;

/**
 * Converts sections of a repository text file. Business object references are rewritten as text to
 * conversionOutStream, while map associations and scenarios go to the repository through the
 * collaboration template. Each failure path prints a message, calls undo() and exits with -1.
 */
public class UpgradeTool 
{

	// Current line number being read from repository file
	private int currentLineNumber = 1;

	// Stream that receives the converted repository definitions.
	private PrintWriter	conversionOutStream;

    private static Console GenericUIConsole = new GenericUIConsole();

	private static final  String LINE_SEPARATOR = System.getProperty("line.separator");

	// display trace messages if traceLevel > 2
	private int traceLevel = 0;

	/**
	 * These names are compared with equals, not equalsIgnoreCase, so their exact case matters.
	 */
	private String NATIVEMAP = "NativeMap";

	private String INBOUNDTOSERVER = "InBoundToServer";

	private String RETURNTOACCESSCALLER = "ReturnToAccessCaller";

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

}
