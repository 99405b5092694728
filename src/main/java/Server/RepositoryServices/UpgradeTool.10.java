package Server.RepositoryServices;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.CxVector;
import PrineVel.Exceptions.EncryptionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IReposAttributeOperations;
import PrideTia.IReposBusObjReference;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposCollaborationTemplate;
import PrideTia.IReposConnMapping;
import PrideTia.IReposConnector;
import PrideTia.IReposProperty;
import PrideTia.IReposScenario;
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
 * Loads repository definitions from a line-oriented text file into a repository session, one field
 * per line, with sections closed by [End]. In convert mode, fields are echoed to
 * conversionOutStream instead.
 */
public class UpgradeTool {
	
	/*******
	 * DataMembers
	*******/
	private int currentLineNumber = 1;
	/**
	 * Templates are appended here once they have been saved to the session.
	 */
	private CxVector objectsAdded = new CxVector();
	private IReposSession session;
	// Repository ID of the input file, used to decrypt connector passwords
	private String inFileRepositoryID = null; 

	// Set to true in convert mode
    private boolean converting = false;
    
	// Default GenericUI Console to be used.
    private static Console GenericUIConsole = new GenericUIConsole();
    private PrintWriter conversionOutStream;
    private static final String LINE_SEPARATOR = 
										System.getProperty("line.separator");
    private int traceLevel = 0;
	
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
}
