package Server.RepositoryServices;
import PrineVel.CxStringBuffer;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IReposBusObjRefEnumOperations;
import PrideTia.IReposBusObjReference;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposBusObjSpecAttrEnumOperations;
import PrideTia.IReposBusObjSpecAttrOperations;
import PrideTia.IReposBusObjSpecVerbOperations;
import PrideTia.IReposCollaboration;
import PrideTia.IReposCollaborationTemplate;
import PrideTia.IReposConnector;
import PrideTia.IReposPropEnumOperations;
import PrideTia.IReposProperty;
import PrideTia.IReposScenario;
import PrideTia.IReposScenarioEnumOperations;
import PrideTia.IReposSession;
import PrideTia.IReposStringEnumOperations;
import PrideTia.IReposVerbEnumOperations;
import PrideTia.IResource;

import Utilities.UIConsole.Console;
import Utilities.UIConsole.GenericUIConsole;
import Utilities.UIConsole.UIExitException;
import java.util.Random;

/**
 * Writes repository objects as "[Type]" sections of "Key = value" lines, each closed by "[End]".
 * Nested sections such as scenarios, attributes and verbs are indented with a tab.
 */
public class UpgradeTool 
{
	private int currentLineNumber=1;
	private IReposSession session;
	private Random rand;
	/**
	 * When true, printBusObjSpecAttrs writes random default values for eligible attributes that
	 * have none.
	 */
	private static boolean genDefaultVals = false;
	/**
	 * Calls to GenericUIConsole in this class go through this static Console field, not through
	 * the class of the same name.
	 */
	private static Console GenericUIConsole = new GenericUIConsole(); 
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");
	private int traceLevel = 0;
	/**
	 * Selects whether IgetXMLTemplate returns a compressed template. The matching Compressed flag
	 * is written to the output.
	 */
	private static boolean m_compress = true;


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
}
