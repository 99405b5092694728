package Server.RepositoryServices;
import PrineVel.CxVector;
import PrideTia.DlmId;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IReposNativeMapDefinition;
import PrideTia.IReposSession;
import PrideTia.NativeMapDLMInfo;
import PrideTia.NativeMapDLMParmInfo;
import PrideTia.NativeMapId;
import PrideTia.NativeMapInstanceAttributes;
import PrideTia.VersionRelatedInformation;

import Utilities.UIConsole.Console;
import Utilities.UIConsole.GenericUIConsole;
import Utilities.UIConsole.UIExitException;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.omg.CORBA.SystemException;

public class UpgradeTool 
{

	private int currentLineNumber = 1;
	private CxVector objectsAdded = new CxVector();
	private IReposSession session;
	private boolean converting = false;
	private static Console GenericUIConsole = new GenericUIConsole();
	private static boolean REPLACE = false;
	private static boolean IGNORE = false;
	private static boolean INTERACT = false;
	private CxVector objectsDeleted = new CxVector();
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");
	private String UNKNOWN = "Unknown";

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

}
