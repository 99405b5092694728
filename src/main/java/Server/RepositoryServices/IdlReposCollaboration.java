package Server.RepositoryServices;

import Collaboration.CollaborationManager;

import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;

import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IReposCollaborationOperations;

/**
 *  IDL server implementation of ReposCollaboration.
 */
public class IdlReposCollaboration extends IdlReposCollaborationTemplate implements IReposCollaborationOperations {

	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	/**
	 * The template holds the base collaboration. Every method here except Isave reads it back and
	 * casts it to ReposCollaboration without a check, so a base of another type fails with
	 * ClassCastException.
	 */
	public IdlReposCollaboration(ReposCollaboration basecollab) {
		super(basecollab);
	}

	/**
	 * Returns the name of the template this collaboration is based on.
	 * This is the IDL version of the ReposCollaboration equivalent.
	 */
	public final String IfromTemplate() {
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		return baseCol.getFromTemplate();
	}
	
	/**
	 * Updates the connector names from the current connector name to the
	 * new connector name.
	 * This is the IDL version of the ReposCollaboration equivalent.
	 * @param oldName   the current name of the connector
	 * @param newName   the new name of the connector
	 * @exception   ICxServerError
	 *
	 */
	public final void IupdateConnectorNames(String oldName, String newName)
		throws ICxServerError {

		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		try {
			baseCol.updateConnectorNames(oldName, newName);
		}
		catch (RepositoryException re) {
			// Only the message of the repository error reaches the IDL caller, with code 0. The
			// original exception and its stack trace are not passed on.
			throw new ICxServerError(re.getMessage(), 0);
		}

	}

	/**
	 *  Sets whether the collaboration is a delegated transaction.
	 *  @param value true if delegated
	 */
	public void IisDelegatedTransaction(boolean value) {
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		baseCol.setIsDelegatedTransaction(value);
	}

	/**
	 * Returns whether the collaboration is a delegated transaction level 
	 *
	 * @return true if it is a delegated collaboration, else it returns false.
	 */
	public final boolean IisDelegatedTransaction() {
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		return baseCol.getIsDelegatedTransaction();
	}

	/**
	 * Sets the transaction level for the collaboration object
	 * 
	 * @param tranLevel   the transaction level for the collaboration
	 * @throws           ICxServerError
	 */
	public void IsetTranLevel(int tranLevel) throws ICxServerError {
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		try {
			baseCol.setTranLevel(tranLevel);
		}
		catch (RepositoryException re) {
			throw new ICxServerError(re.getMessage(), 0);
		}
	}

	/**
	 * Sets the effective transaction level for the collaboration object
	 * 
	 * @param effectiveTranLevel   the effective transaction level for the collaboration
	 * @throws           ICxServerError
	 */
	public void IsetEffectiveTranLevel(int effectiveTranLevel) throws ICxServerError {
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		try {
			baseCol.setEffectiveTranLevel(effectiveTranLevel);
		}
		catch (RepositoryException re) {
			throw new ICxServerError(re.getMessage(), 0);
		}
	}

	/**
	 * Set the configured status for the collaboration object.
	 * 
	 * @param configuredStatus   the configured status for the collaboration
	 */
	public void IConfiguredStatus(String configuredStatus) {
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		baseCol.setConfiguredStatus(configuredStatus);
	}
	
	/**
	 * Gets the configured status for the collaboration object.
	 * 
	 * @return the configured status setting for the collaboration
	 */
	public String IConfiguredStatus() {
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		return baseCol.getConfiguredStatus();
	}

	/**
	 * Gets the effective transaction level of the collaboration
	 * 
	 * @return   the effective transaction level of the collaboration
	 * @throws           ICxServerError
	 */
	public int IgetTranLevel() throws ICxServerError {
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		try {
			return baseCol.getEffectiveTranLevel();
		}
		catch (RepositoryException re) {
			throw new ICxServerError(re.getMessage(), 0);
		}
	}

	/**
	 * Gets the trace level of the collaboration
	 * 
	 * @return   the trace level of the collaboration
	 * @throws           ICxServerError
	 */
	public int IgetCollaborationTraceLevel() throws ICxServerError {
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		try {
			return baseCol.getCollaborationTraceLevel();
		}
		catch (RepositoryException re) {
			throw new ICxServerError(re.getMessage(), 0);
		}
	}
	
	/**
	 * Sets the trace level of the collaboration
	 * 
	 * @param traceLevel   the trace level of the collaboration
	 * @throws           ICxServerError
	 *
	 */
	public void IsetCollaborationTraceLevel(int traceLevel)
	throws ICxServerError, ICwServerException {
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		String name = baseCollaboration.getEntityName();
		try {
			// The base collaboration is changed before the running one is looked up. If the lookup
			// or the live update throws, the stored trace level and the running trace level no
			// longer match.
			baseCol.setCollaborationTraceLevel(traceLevel);
			// The base collaboration's entity name is the key used to find the running instance in
			// the engine. The result is cast to CollaborationManager without a check.
			CollaborationManager collManager = (CollaborationManager)EngineGlobals.getEngine().getInterchangeObject(name);
			//get the running collaboration so we can change the trace level
			collManager.setCollaborationTraceLevel(traceLevel);
		} catch (RepositoryException re) {
			throw new ICxServerError(re.getMessage(), 0);
		} catch (InterchangeExceptions e) {
			throw new ICwServerException(e.getMessage(), 0, 4, 0);
		}
	}

	/**
	 * Sets the system trace level of the collaboration
	 * 
	 * @param traceLevel   the system trace level of the collaboration
	 * @throws           ICxServerError
	 *
	 */
	public void IsetSystemTraceLevel(int traceLevel)
			throws ICxServerError, ICwServerException {
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		String name = baseCollaboration.getEntityName();
		try {
			// This uses the same order as IsetCollaborationTraceLevel: the base collaboration
			// first, then the running one. A failed lookup leaves only the base changed.
			baseCol.setSystemTraceLevel(traceLevel);
			CollaborationManager collManager = (CollaborationManager)EngineGlobals.getEngine().getInterchangeObject(name);
			//get the running collaboration so we can change the trace level
			collManager.setSystemTraceLevel(traceLevel);
		}catch (InterchangeExceptions e) {
			throw new ICwServerException(e.getMessage(), 0, 4, 0);
		}
	}
	
	/**
	 * Sets the Message Recipient of the collaboration
	 * 
	 * @param on   the Message Recipient value
	 * @throws           ICxServerError
	 *
	 */
	public void IsetMessageRecipient(String on)
			throws ICxServerError, ICwServerException {
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		String name = baseCollaboration.getEntityName();
		try {
			// The base collaboration takes the new recipient before the running collaboration
			// does. If the lookup fails, only the base holds the new value.
			baseCol.setMessageRecipientValue(on);
			CollaborationManager collManager = (CollaborationManager)EngineGlobals.getEngine().getInterchangeObject(name);
			//get the running collaboration so we can change the message recipient
			collManager.setMessageRecipient(on);
		}catch (InterchangeExceptions e) {
			throw new ICwServerException(e.getMessage(), 0, 4, 0);
		}
	}
	/**
	 * Gets the Message Recipient of the collaboration
	 */
	public String IgetMessageRecipient() {
		CollaborationManager collManager = null;
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		return baseCol.getMessageRecipient();
	}
	
	/**
	 * Sets the Persisted Property.  Always use this method if you are going to set a property.
	 * @param name the name of the property
	 * @param value the value for the property to be set to
	 * @throws ICxServerError
	 */
	public void IsetProperty(String name, String value) throws ICxServerError, ICwServerException {
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		try {
			// The repository value is set first and then the live collaboration. A
			// RepositoryException stops before the running instance is touched. An
			// InterchangeExceptions leaves the repository value already changed.
			baseCol.setProperty(name, value);
			CollaborationManager collManager = (CollaborationManager)EngineGlobals.getEngine().getInterchangeObject(baseCollaboration.getEntityName());
			collManager.setProperty(name,value);
		
		} catch (RepositoryException re) {
			throw new ICxServerError(re.getMessage(), 0);
		} catch (InterchangeExceptions e) {
			throw new ICwServerException(e.getMessage(), 0, 4, 0);
		}
	}
	
	/**
	 * Sets a System Persisted Property.  Always use this method if you are going to set a property.
	 * @param name the name of the property
	 * @param value the value for the property to be set to
	 * @throws ICxServerError
	 */
	public void IsetSystemProperty(String name, String value) throws ICxServerError, ICwServerException {
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		try {
			// This uses the same order and failure behaviour as IsetProperty. A
			// RepositoryException leaves both sides unchanged, while an InterchangeExceptions
			// leaves only the repository side changed.
			baseCol.setSystemProperty(name, value);
			CollaborationManager collManager = (CollaborationManager)EngineGlobals.getEngine().getInterchangeObject(baseCollaboration.getEntityName());
			collManager.setSystemProperty(name,value);

		} catch (RepositoryException re) {
			throw new ICxServerError(re.getMessage(), 0);
		} catch (InterchangeExceptions e) {
			throw new ICwServerException(e.getMessage(), 0, 4, 0);
		}		
	}
	
	/**
	 * Gets the value of a property
	 * @param name the name of the property
	 * @return the string value of the property.  if there is no value, returns ""
	 * @throws ICxServerError
	 */
	public String IgetPropertyValue(String name) throws ICxServerError {
		String val = null;
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		try {
			val = baseCol.getPropertyValue(name);
		} catch (RepositoryException re) {
			throw new ICxServerError(re.getMessage(), 0);

		} 
		// A missing value and a value set to the empty string both reach the caller as "", so
		// callers cannot tell the two apart.
		if (val != null) return val;
		return "";
		
		
	}

	/**
	 * Gets the value of a system property
	 * @param name the name of the property
	 * @return the string value of the property.  if there is no value, returns ""
	 * @throws ICxServerError
	 */
	public String IgetSystemPropertyValue(String name) throws ICxServerError {
		
		String val = null;
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();
		try {
			val = baseCol.getSystemPropertyValue(name);
		} catch (RepositoryException re) {
			throw new ICxServerError(re.getMessage(), 0);

		} 
		// As in IgetPropertyValue, null is sent as "", so an unset system property looks the same
		// as an empty one.
		if (val != null) return val;
		return "";
	}
	

	/**
	 * Saves the current collaboration.
	 * If it is a ReposCollaboration, it is also written with write(true).
	 * @throws ICwServerException
	 */
	public void Isave() throws ICwServerException {
		try {
			// The plain write always runs first. write(true) follows only for a
			// ReposCollaboration, and only if the first write did not throw.
			baseCollaboration.write();
			if (baseCollaboration instanceof ReposCollaboration){
				((ReposCollaboration)baseCollaboration).write(true);
			}
		} catch (InterchangeExceptions e) {
			throw new ICwServerException(e.getMessage(), 0, 4, 0);
		} 

	}

	/**
	 * Returns whether transformed TransactionInfo objects are persisted to disk for the 
	 *  transaction group this collaboration is a part of.
	 *  
	 * @return  <code>true</code> if transformed TransactionInfo objects are persisted; 
	 * <code>false</code> otherwise.
	 * 
	 * @throws ICxServerError if the value could not be read.
	 * 
	 */
	public boolean IgetInTransitPersistence() throws ICxServerError {
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();

		try {
			return baseCol.getInTransitPersistence();
		} catch (RepositoryException re) {
			throw new ICxServerError(re.getMessage(), 0);
		}
	}

	/**
	 * 
	 * Sets the in-transit persistence setting in this collaboration's group 
	 *	to the specified boolean value.
	 * 	
	 * @param persistence The true or false value to set. The value should reflect whether
	 *  transformed TransactionInfo objects are persisted to disk.
	 *  
	 * @throws ICxServerError if the value could not be set.
	 */

	public void IsetInTransitPersistence(boolean persistence ) throws ICxServerError {
		ReposCollaboration baseCol = (ReposCollaboration)getBaseCollaboration();

		try {
			// The value is set through the group-wide setter, so per this method's contract the
			// change covers the collaboration's whole group, not only this collaboration.
			baseCol.setInTransitPersistenceAcrossGroup(persistence);
		} catch (RepositoryException re) {
			throw new ICxServerError(re.getMessage(), 0);
		}
	}
	
	
}
