package Server.RepositoryServices;

import PrineVel.CxConfig;
import PrineVel.CxConfigException;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.CxVector;
import PrineVel.Exceptions.EncryptionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.common.ExtendedObject;
import PrideTia.BusinessObjectDefinitionId;
import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IReposRelationshipDefinition;
import PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations;
import PrideTia.IReposSession;
import PrideTia.RelationshipRoleInstanceAttributes;
import PrideTia.RelationshipRoleStorageSpecification;
import PrideTia.RoleBOAttr;
import PrideTia.RoleType;
import PrideTia.StoredProcedureSpecification;
import PrideTia.TableSpecification;

import Utilities.UIConsole.Console;
import Utilities.UIConsole.GenericUIConsole;
import Utilities.UIConsole.UIExitException;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.omg.CORBA.SystemException;

/**
 * Loads repository objects from an input file, one line at a time, through the session. Objects
 * created during the load are collected in objectsAdded, and every error path calls undo() before
 * exitSystem(-1).
 */
public class UpgradeTool {
	/**
	 * Error messages print currentLineNumber - 1 as the line that failed.
	 */
	private int currentLineNumber = 1;
	private CxVector objectsAdded = new CxVector();
	private IReposSession session;
	private String inFileRepositoryID = null;
	/**
	 * When true, every parsed field is echoed to conversionOutStream.
	 */
	private boolean converting = false;
	private PrintWriter conversionOutStream;
	/**
	 * This static field shares its name with its class, so every GenericUIConsole.x call in this
	 * file goes to this single instance.
	 */
	private static Console GenericUIConsole = new GenericUIConsole();
	// This should be set to the system default line separator.
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");
	private int traceLevel = 0;
	
	/**
	 * Holds the names of relationships to save without a runtime schema. The entry "*" stands for
	 * all relationships. The list is static and shared by all instances.
	 */
	private static CxVector relationshipsNotToCreateSchemaFor = new CxVector();
	/**
	 * Passed to IsaveIgnore(). It also decides whether a nonzero save result is collected for the
	 * summary message.
	 */
	private static boolean ignoreMissingObjects = false;
	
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
		
		String tableOwnerName = null;
		String tableName = null;
		String instanceIDColumn = null;
		String statusColumn = null;
		
		String storedProcedureOwnerName = null;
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
					// column and stored-procedure fields are passed on as null when absent.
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
					if(tmpUserInput.compareToIgnoreCase("n") == 0){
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
	
}
