/*
 * Exposes one ReposVerb as a CORBA servant, with paired getters and setters for its name, event
 * subscription flag, application info and scenario name. String getters return the empty string
 * for null. getReposVerb lets IaddVerb recover the repository verb.
 */
package Server.RepositoryServices;

import PrideTia.IReposBusObjSpecVerbPOA;

import org.omg.CORBA.SystemException;

public class IdlReposBusObjSpecVerb extends IReposBusObjSpecVerbPOA {
	private static final String copyright =
		"(C) Copyright Example Vendor 1997, 2003.";
	/**
	 * The verb wrapped by this servant; it stays null after the no-arg constructor until
	 * setReposVerb supplies one.
	 */
	private ReposVerb reposVerb;
	
	public IdlReposBusObjSpecVerb() {
		super();
	}

	public IdlReposBusObjSpecVerb(ReposVerb verb) {
		super();
		setReposVerb(verb);
	}
	
	//back-end implementations of get and set methods for simple fields
	public final void Iname(String name) {
		reposVerb.setEntityName(name);
	}
	
	public final String Iname() {
		String name = reposVerb.getEntityName();
		return (name != null) ? name : "";
	}
	public final boolean IsubscribesEvents(){
		return reposVerb.getSubscribesEvents();
	}
	public final void IsubscribesEvents(boolean booleanSubscribesEvents){
		reposVerb.setSubscribesEvents(booleanSubscribesEvents);
	}
	public final void IappSpecificInfo(String ai) throws SystemException {
		reposVerb.setAppSpecificInfo(ai);
	}
	public final String IappSpecificInfo() throws SystemException {
		String retVal = reposVerb.getAppSpecificInfo();
		return (retVal != null) ? retVal : "";
	}
	public final void IscenarioName(String sn) throws SystemException {
		reposVerb.setScenarioName(sn);
	}
	public final String IscenarioName() throws SystemException {
		String sn = reposVerb.getScenarioName();
		// A missing scenario name is returned as the empty string, so the CORBA reply never
		// carries null.
		return (sn != null) ? sn : "";
	}
	/**
	 * @return Returns the reposVerb.
	 */
	public final ReposVerb getReposVerb() {
		return reposVerb;
	}
	/**
	 * @param reposVerb The reposVerb to set.
	 */
	public final void setReposVerb(ReposVerb reposVerb) {
		this.reposVerb = reposVerb;
	}
}
