/*
 * Declares the operations of a repository business-object specification: its name, version and
 * application-specific text, saving it, and creating, adding, deleting, fetching and enumerating
 * its attributes, properties and verbs. IReposBusObjSpecPOA implements it and dispatches remote
 * requests to these methods.
 */
package PrideTia;

public interface IReposBusObjSpecOperations
{
	/**
	 * Getter and setter pairs that share one name, such as Iversion, are reached in the dispatch
	 * table as _get_ and _set_ operations; Iname has only a getter there.
	 */
	String Iname();
	
	String Iversion();
	
	void Iversion(String newVal);

	String IappSpecificInfo();
	
	void IappSpecificInfo(String newVal);

	int IcompareVersionTo(String toVersion);
	
	void Isave() throws ICxServerError;
	
	void IsaveNoDirUpdate() throws ICxServerError;
	
	/**
	 * Unlike most methods here, this one declares ICwServerException; IdeleteVerb does too, and
	 * the two enumeration getters declare ICwServerNullException.
	 */
	void IsaveInsert(boolean isInsert) throws ICwServerException;

	IReposBusObjSpecAttr IcreateEmptyAttribute(String attrName, int ordinalPosition) throws ICxServerError;

	void IaddAttribute(IReposBusObjSpecAttr newAttr) throws ICxServerError;

	void IdeleteAttribute(String targetName) throws ICxServerError;

	IReposBusObjSpecAttr IgetAttribute(String targetName) throws ICxServerError;

	void IupdateOrdinalPosition(String attrName, int ordinalPosition) throws ICxServerError;

	IReposProperty IcreateEmptyProperty(String name) throws ICxServerError;

	void IaddProperty(IReposProperty newProp) throws ICxServerError;

	void IdeleteProperty(String targetName) throws ICxServerError;

	IReposProperty IgetProperty(String targetName) throws ICxServerError;

	void IcreateVerb(String verbName) throws ICxServerError;

	IReposBusObjSpecVerb IcreateEmptyVerb(String name) throws ICxServerError;

	void IaddVerb(IReposBusObjSpecVerb newVerb) throws ICxServerError;

	void IdeleteVerb(String targetName) throws ICwServerException;

	IReposBusObjSpecVerb IgetVerb(String targetName) throws ICxServerError;

	IReposVerbEnum IgetAllSpecVerbs() throws ICwServerNullException;

	IReposPropEnum IgetAllProperties() throws ICwServerNullException;

	IReposBusObjSpecAttrEnum IgetAllAttributes() throws ICxServerError;

	IBusObjSpecAttrStruct[] IgetAllAttributesArray() throws ICxServerError;
}
