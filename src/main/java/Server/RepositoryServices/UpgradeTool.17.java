package Server.RepositoryServices;
import PrineVel.CxVector;
import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposProject;
import PrideTia.IReposSession;

import Utilities.UIConsole.Console;
import Utilities.UIConsole.GenericUIConsole;
import Utilities.UIConsole.UIExitException;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.omg.CORBA.SystemException;

public class UpgradeTool
{
	/**
	 * Counts from 1; messages print one less, the line last read.
	 */
	private int     currentLineNumber  =  1;


	private CxVector   objectsAdded = new CxVector();
	private CxVector   busobjsSavedToAddAtTheEnd = new CxVector();	// business objects saved at the end of the load
	private IReposSession session;

	/* state of repository file */
	private String inFileVersion = null;
	private boolean converting = false;
	private static boolean skipMercatorMaps = false;
	private PrintWriter conversionOutStream;
	private String characterEncoding;

	/* UI Methods */
	private static Console GenericUIConsole = new GenericUIConsole();
	/**
	 * These mode flags are static, so they are shared by every UpgradeTool in the process.
	 */
	private static boolean REPLACE = false;
	private static boolean IGNORE = false;
	private static boolean INTERACT = false;

	private CxVector objectsDeleted = new CxVector();

	private static final String LINE_SEPARATOR = System.getProperty("line.separator");
	
	private int traceLevel = 0;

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
} // class UpgradeTool
