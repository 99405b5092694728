/*
 * Exposes one ReposBusObjSpecAttr as a CORBA servant. Each getter reads a single field, returning
 * the empty string where the stored string is null, and each setter writes straight through.
 * getIBusObjSpecAttrStruct copies every field into one struct in a single call, which lets a
 * caller read all attributes without registering a servant for each one.
 */
package Server.RepositoryServices;

import PrideTia.IBusObjSpecAttrStruct;
import PrideTia.IReposBusObjSpecAttrPOA;

public class IdlReposBusObjSpecAttr extends IReposBusObjSpecAttrPOA {
	private static final String copyright =
		"(C) Copyright Example Vendor 1997, 2003.";
	
	/**
	 * The attribute this servant reads and writes; it stays null after the no-arg constructor
	 * until setReposBusObjSpecAttr is called.
	 */
	private ReposBusObjSpecAttr reposBusObjSpecAttr;
	
	public IdlReposBusObjSpecAttr() {
		super();
	}

	public IdlReposBusObjSpecAttr(ReposBusObjSpecAttr attr) {
		super();
		// The constructor sets the field through the public setter, so construction and later
		// reassignment take the same path.
		setReposBusObjSpecAttr(attr);
	}
	
	public final boolean IisSimpleType() {
		return reposBusObjSpecAttr.isSimpleType();
	}

	/**
	 * Placeholder for upgrading to a later version; does nothing.
	 */
	public final void Iupgrade(String version) {}
	//back-end implementations of get methods for simple fields
	public final String Iname() {
		String str = reposBusObjSpecAttr.getEntityName();
		return (str != null) ? str : "";
	}
	public final String IattrType() {
		String str = reposBusObjSpecAttr.getType();
		return (str != null) ? str : "";
	}
	public final boolean IisKey() {
		return reposBusObjSpecAttr.getIsKey();
	}
	public final boolean IisForeignKey() {
		return reposBusObjSpecAttr.getIsForeignKey();
	}
	public final int IordinalPosition() {
		return reposBusObjSpecAttr.getOrdinalPosition();
	}
	public final boolean IisRequired() {
		return reposBusObjSpecAttr.getIsRequired();
	}
	public final String IappSpecificInfo() {
		String str = reposBusObjSpecAttr.getAppSpecificInfo();
		return (str != null) ? str : "";
	}
	public final String Icomments() {
		String str = reposBusObjSpecAttr.getComments();
		return (str != null) ? str : "";
	}
	public final String Icardinality() {
		String str = reposBusObjSpecAttr.getCardinality();
		return (str != null) ? str : "";
	}
	public final String IrelationshipType() {
		String str = reposBusObjSpecAttr.getRelationshipType();
		return (str != null) ? str : "";
	}
	public final int ImaxLength() {
		return reposBusObjSpecAttr.getMaxLength();
	}
	public final String IdefaultValue() {
		String str = reposBusObjSpecAttr.getDefaultValue();
		return (str != null) ? str : "";
	}
	public final boolean IisRequiredServerBound() {
		return reposBusObjSpecAttr.getIsRequiredServerBound();
	}
	public final String IbusObjRefVersion() {
		// The reference version is read from the attribute's getVersion field; the setter
		// IbusObjRefVersion writes it back through setVersion.
		String str = reposBusObjSpecAttr.getVersion();
		return (str != null) ? str : "";
	}
	//back-end implementations of set methods for simple fields

	public final void IattrType(String val) {
		reposBusObjSpecAttr.setType(val);
	}
	public final void IisKey(boolean val) {
		reposBusObjSpecAttr.setIsKey(val);
	}
	public final void IisForeignKey(boolean val) {
		reposBusObjSpecAttr.setIsForeignKey(val);
	}
	public final void IordinalPosition(int val) {
		reposBusObjSpecAttr.setOrdinalPosition(val);
	}
	public final void IisRequired(boolean val) {
		reposBusObjSpecAttr.setIsRequired(val);
	}
	public final void IappSpecificInfo(String val) {
		reposBusObjSpecAttr.setAppSpecificInfo(val);
	}
	public final void Icomments(String val) {
		reposBusObjSpecAttr.setComments(val);
	}
	public final void Icardinality(String val) {
		reposBusObjSpecAttr.setCardinality(val);
	}
	public final void IrelationshipType(String val) {
		reposBusObjSpecAttr.setRelationshipType(val);
	}
	public final void ImaxLength(int val) {
		reposBusObjSpecAttr.setMaxLength(val);
	}
	public final void IdefaultValue(String val) {
		reposBusObjSpecAttr.setDefaultValue(val);
	}
	public final void IisRequiredServerBound(boolean val) {
		reposBusObjSpecAttr.setIsRequiredServerBound(val);
	}
	public final void IbusObjRefVersion(String val) {
		reposBusObjSpecAttr.setVersion(val);
	}
	/**
	 * @return Returns the reposBusObjSpecAttr.
	 */
	public final ReposBusObjSpecAttr getReposBusObjSpecAttr() {
		return reposBusObjSpecAttr;
	}
	/**
	 * @param reposBusObjSpecAttr The reposBusObjSpecAttr to set.
	 */
	public final void setReposBusObjSpecAttr(ReposBusObjSpecAttr reposBusObjSpecAttr) {
		this.reposBusObjSpecAttr = reposBusObjSpecAttr;
	}
	//Collects all attribute values into a single IBusObjSpecAttrStruct
    public final IBusObjSpecAttrStruct getIBusObjSpecAttrStruct(){
    	// Arguments follow the struct constructor's field order, from name and ordinal position
    	// through to comments, so reordering either side swaps values. Because the strings come
    	// through the null-to-empty getters, the struct never holds a null string.
    	return new IBusObjSpecAttrStruct(Iname(), IordinalPosition(), IattrType(), IbusObjRefVersion(), Icardinality(), IrelationshipType(),
    										ImaxLength(), IisKey(), IisForeignKey(), IisRequired(), IappSpecificInfo(), IdefaultValue(),
    										IisRequiredServerBound(), IisSimpleType(), Icomments());
    	
    }
}
