/*
 * Exposes one ReposBusObjSpecification to CORBA clients by passing each call to that wrapped
 * object and turning its checked exceptions into ICxServerError, ICwServerException or
 * ICwServerNullException. Child objects (attributes, properties, verbs) go out as freshly built
 * servants, registered through OrbObjActivator and narrowed to their IDL interface. References
 * that clients pass back in are resolved to their servant through the root POA and unwrapped to
 * the repository object underneath. Collections are returned as registered enumeration servants
 * built over a CxVector of references, or for attributes also as a plain struct array. The wrapped
 * specification must be set, by constructor or setter, before calling any method that reads it.
 */
package Server.RepositoryServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;

import PrideTia.IBusObjSpecAttrStruct;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IReposBusObjSpecAttr;
import PrideTia.IReposBusObjSpecAttrEnum;
import PrideTia.IReposBusObjSpecAttrEnumHelper;
import PrideTia.IReposBusObjSpecAttrHelper;
import PrideTia.IReposBusObjSpecPOA;
import PrideTia.IReposBusObjSpecVerb;
import PrideTia.IReposBusObjSpecVerbHelper;
import PrideTia.IReposPropEnum;
import PrideTia.IReposPropEnumHelper;
import PrideTia.IReposProperty;
import PrideTia.IReposPropertyHelper;
import PrideTia.IReposVerbEnum;
import PrideTia.IReposVerbEnumHelper;

import Server.OrbObjActivator;

import java.util.Enumeration;

import org.omg.CORBA.SystemException;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * A CORBA wrapper for the business object specification.
 */
public class IdlReposBusObjSpec extends IReposBusObjSpecPOA {
	private static final String copyright =
		"(C) Copyright Example Vendor 1997, 2003.";
	/**
	 * Repository object that all calls act on; it stays null after the no-arg constructor until
	 * setReposBusObjSpecification supplies one.
	 */
	private ReposBusObjSpecification reposBusObjSpecification;

	public IdlReposBusObjSpec() {
		super();
	}

	public IdlReposBusObjSpec(ReposBusObjSpecification reposBusObjSpec) {
		super();
		this.reposBusObjSpecification = reposBusObjSpec;
	}
	//back-end implementations of get methods
	public final String Iversion() {
		// An unset version comes back as the empty string rather than null, because a CORBA string
		// cannot carry null across the wire.
		return (reposBusObjSpecification.getEntityVersion() != null)
			? (reposBusObjSpecification.getEntityVersion().toString())
			: "";
	}
	//back-end implementations of set methods
	public final void Iversion(String val) {
		try {
			reposBusObjSpecification.setEntityVersion(new CxVersion(val));
		}
		catch (InterchangeExceptions e) {
		}
	}
	//	back-end implementations of non-get non-set methods
	public final int IcompareVersionTo(String val2) {
		return 0;
	}
	//	calls methods on ReposBusObjSpecification object
	public final void Isave() throws ICxServerError {
		// The write runs before the directory update, so a failed write skips the update. Unlike
		// the other wrappers, this one carries the repository exception's message number into
		// ICxServerError instead of 0.
		try {
			reposBusObjSpecification.write();
			reposBusObjSpecification.updateBOSpecDir(false);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(
				e.getMessage(),
				e.getExceptionObject().getMsgNumber());
		}
	}
	//	calls methods on ReposBusObjSpecification object
	public final void IsaveNoDirUpdate() throws ICxServerError {
		// Same write as Isave but without updateBOSpecDir, and any failure is reported with
		// message number 0.
		try {
			reposBusObjSpecification.write();
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	//	calls methods on ReposBusObjSpecification object
	public final void IcreateVerb(String verbName) throws ICxServerError {
		try {
			// This passes only the name to the String overload of addVerb and returns nothing;
			// IcreateEmptyVerb and IaddVerb are the paths that hand out or take in a verb object.
			reposBusObjSpecification.addVerb(verbName);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}
	//	calls methods on ReposBusObjSpecification object
	public final IReposBusObjSpecAttr IcreateEmptyAttribute(
		String attrName,
		int ordinalPosition)
		throws ICxServerError, SystemException {
		IReposBusObjSpecAttr iRBOSpecAttr;
		try {
			// Each call builds and registers a new servant around the created attribute, so the
			// client gets a remote reference rather than the repository object.
			ReposBusObjSpecAttr reposBOSpecAttr =
				reposBusObjSpecification.createEmptyAttribute(
					attrName,
					ordinalPosition);
			IdlReposBusObjSpecAttr idlReposBOSpecAttr =
				new IdlReposBusObjSpecAttr(reposBOSpecAttr);

			// registerObject returns a general object reference; narrowing gives the client an
			// IReposBusObjSpecAttr-typed reference, and a registration failure surfaces as
			// CorbaActiveObjException.
			iRBOSpecAttr =
				IReposBusObjSpecAttrHelper.narrow(
					OrbObjActivator.registerObject(idlReposBOSpecAttr));
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (RepositoryException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		return iRBOSpecAttr;
	}
	public void IaddAttribute(IReposBusObjSpecAttr attr) throws ICxServerError {
		try {
			// reference_to_servant recovers the local servant behind a client reference. The POA
			// raises WrongAdapter if the reference was not created by this POA, ObjectNotActive if
			// the object is not active, and WrongPolicy if the POA's policies forbid the lookup.
			// Each of these becomes ICxServerError with message number 0.
			IdlReposBusObjSpecAttr idlReposAttr =
				(IdlReposBusObjSpecAttr) CxCorbaConfig.getRootPOA().reference_to_servant(
					attr);
			ReposBusObjSpecAttr reposAttr =
				idlReposAttr.getReposBusObjSpecAttr();
			reposBusObjSpecification.addAttribute(reposAttr);
		}
		catch (ObjectNotActive one) {
			throw new ICxServerError(one.getMessage(), 0);
		}
		catch (WrongAdapter wa) {
			throw new ICxServerError(wa.getMessage(), 0);
		}
		catch (WrongPolicy wp) {
			throw new ICxServerError(wp.getMessage(), 0);
		}
		catch (InterchangeExceptions ie) {
			throw new ICxServerError(ie.getMessage(), 0);
		}
	}

	//	calls methods on ReposBusObjSpecification object
	public final IReposBusObjSpecAttr IgetAttribute(String attrName)
		throws ICxServerError, SystemException {
		IReposBusObjSpecAttr iRBOSpecAttr;
		try {
			// Follows the same wrap-and-register path as IcreateEmptyAttribute, but the attribute
			// is looked up by name, and lookup failures arrive as InterchangeExceptions.
			ReposBusObjSpecAttr reposBOSpecAttr =
				reposBusObjSpecification.getAttribute(attrName);
			IdlReposBusObjSpecAttr idlReposBOSpecAttr =
				new IdlReposBusObjSpecAttr(reposBOSpecAttr);
			iRBOSpecAttr =
				IReposBusObjSpecAttrHelper.narrow(
					OrbObjActivator.registerObject(idlReposBOSpecAttr));
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		return iRBOSpecAttr;
	}
	//	calls methods on ReposBusObjSpecification object
	public final void IdeleteAttribute(String attrName)
		throws ICxServerError {
		try {
			reposBusObjSpecification.deleteAttribute(attrName);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	//	calls methods on ReposBusObjSpecification object
	public final void IupdateOrdinalPosition(String name, int position)
		throws ICxServerError {
		try {
			reposBusObjSpecification.updateOrdinalPosition(name, position);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	//	calls methods on ReposBusObjSpecification object
	public final int IgetOrdinalPosition(String name) throws ICxServerError {
		try {
			return reposBusObjSpecification.getOrdinalPosition(name);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	//	calls methods on ReposBusObjSpecification object
	public final String IgetType(String name) throws ICxServerError {
		try {
			String retVal = reposBusObjSpecification.getType(name);
			// A null type is returned as the empty string so the CORBA reply stays valid.
			return (retVal != null) ? retVal : "";
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	//	calls methods on ReposBusObjSpecification object
	public final IReposProperty IcreateEmptyProperty(String name)
		throws ICxServerError {
		IReposProperty iRProp;
		try {
			// The second argument is built from the specification's own name; for a specification
			// named Customer it is "Business Object Definition Customer".
			ReposProperty rProp =
				reposBusObjSpecification.createEmptyProperty(
					name,
					"Business Object Definition " + reposBusObjSpecification.getEntityName());
			IdlReposProperty idlReposProp = new IdlReposProperty(rProp);
			iRProp =
				IReposPropertyHelper.narrow(
					OrbObjActivator.registerObject(idlReposProp));
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		return iRProp;
	}

	//	calls methods on ReposBusObjSpecification object
	public final void IaddProperty(IReposProperty property)
		throws ICxServerError {
		try {
			// This works the same way as IaddAttribute: the client reference is resolved to its
			// IdlReposProperty servant and the wrapped ReposProperty is added.
			IdlReposProperty idlReposProp =
				(IdlReposProperty) CxCorbaConfig.getRootPOA().reference_to_servant(
					property);
			ReposProperty reposProp = idlReposProp.getReposProperty();
			reposBusObjSpecification.addProperty(reposProp);
		}
		catch (ObjectNotActive one) {
			throw new ICxServerError(one.getMessage(), 0);
		}
		catch (WrongAdapter wa) {
			throw new ICxServerError(wa.getMessage(), 0);
		}
		catch (WrongPolicy wp) {
			throw new ICxServerError(wp.getMessage(), 0);
		}
		catch (InterchangeExceptions ie) {
			throw new ICxServerError(ie.getMessage(), 0);
		}
	}

	//	calls methods on ReposBusObjSpecification object
	public final void IdeleteProperty(String name) throws ICxServerError {
		try {
			reposBusObjSpecification.deleteProperty(name);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}

	//	calls methods on ReposBusObjSpecification object
	public final IReposProperty IgetProperty(String name)
		throws ICxServerError {
		IReposProperty iRProp;
		try {
			ReposProperty rProp = reposBusObjSpecification.getProperty(name);
			IdlReposProperty idlReposProp = new IdlReposProperty(rProp);
			iRProp =
				IReposPropertyHelper.narrow(
					OrbObjActivator.registerObject(idlReposProp));
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		return iRProp;
	}

	public final IReposPropEnum IgetAllProperties()
		throws ICwServerNullException {
		IReposPropEnum iPropEnum = null;
		try {
			// Every property gets its own registered servant, and only then is one enumeration
			// servant registered over the collected references. An empty property set yields an
			// empty enumeration, not an exception.
			Enumeration e = reposBusObjSpecification.getAllProperties();
			CxVector ivec = new CxVector();
			while (e.hasMoreElements()) {
				ReposProperty rProp = (ReposProperty) e.nextElement();
				IdlReposProperty idlReposProp = new IdlReposProperty(rProp);
				IReposProperty iRProp =
					IReposPropertyHelper.narrow(
						OrbObjActivator.registerObject(idlReposProp));
				ivec.addElement(iRProp);
			}
			IdlReposPropEnum iReposEnum =
				new IdlReposPropEnum(ivec.elements());
			iPropEnum =
				IReposPropEnumHelper.narrow(
					OrbObjActivator.registerObject(iReposEnum));
		}
		catch (CorbaActiveObjException e) {
			CxContext.log.logMsg(e.getMessage());
		}
		// A CorbaActiveObjException is only logged above, which leaves iPropEnum null, so this
		// throw is the only way a registration failure reaches the client.
		if (iPropEnum != null)
			return iPropEnum;
		throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);

	}
	public final IReposBusObjSpecVerb IcreateEmptyVerb(String name)
		throws ICxServerError {
		IReposBusObjSpecVerb iVerb;
		try {
			// The verb comes from createVerb and is returned as a registered servant; compare
			// IcreateVerb, which passes only a name to addVerb.
			ReposVerb verb = reposBusObjSpecification.createVerb(name);
			IdlReposBusObjSpecVerb idlVerb = new IdlReposBusObjSpecVerb(verb);
			iVerb =
				IReposBusObjSpecVerbHelper.narrow(
					OrbObjActivator.registerObject(idlVerb));
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		return iVerb;
	}

	public final void IaddVerb(IReposBusObjSpecVerb verb)
		throws ICxServerError {
		try {
			// The client reference is resolved to its servant exactly as in IaddAttribute, and the
			// ReposVerb inside it is passed to the object overload of addVerb.
			IdlReposBusObjSpecVerb idlReposVerb =
				(IdlReposBusObjSpecVerb) CxCorbaConfig.getRootPOA().reference_to_servant(
					verb);
			ReposVerb reposVerb = idlReposVerb.getReposVerb();
			reposBusObjSpecification.addVerb(reposVerb);
		}
		catch (ObjectNotActive one) {
			throw new ICxServerError(one.getMessage(), 0);
		}
		catch (WrongAdapter wa) {
			throw new ICxServerError(wa.getMessage(), 0);
		}
		catch (WrongPolicy wp) {
			throw new ICxServerError(wp.getMessage(), 0);
		}
		catch (InterchangeExceptions ie) {
			throw new ICxServerError(ie.getMessage(), 0);
		}
		catch (ClassCastException cce) {
			// toString is used so the reported text always includes the exception class, even when
			// its message is null.
			throw new ICxServerError(cce.toString(), 0);
		}

	}

	public final IReposBusObjSpecVerb IgetVerb(String verbName)
		throws ICxServerError {
		IReposBusObjSpecVerb iVerb;
		try {
			ReposVerb verb = reposBusObjSpecification.getVerb(verbName);
			IdlReposBusObjSpecVerb idlVerb = new IdlReposBusObjSpecVerb(verb);
			iVerb =
				IReposBusObjSpecVerbHelper.narrow(
					OrbObjActivator.registerObject(idlVerb));
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (InterchangeExceptions e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		return iVerb;

	}

	public final void IdeleteVerb(String ver) throws ICwServerException {
		try {
			reposBusObjSpecification.deleteVerb(ver);
		}
		catch (InterchangeExceptions e) {
			// The repository exception's message number is carried into ICwServerException,
			// together with the fixed values 4 and 0.
			throw new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 4, 0);
		}
	}

	public final IReposVerbEnum IgetAllSpecVerbs()
		throws ICwServerNullException {
		IReposVerbEnum iBusEnum = null;

		//	Get the right enumeration
		try {
			// This follows the same pattern as IgetAllProperties: one registered servant per verb,
			// then a registered IdlReposVerbEnum, with a logged failure turned into
			// ICwServerNullException below.
			Enumeration e = reposBusObjSpecification.getVerbEnumerator();
			CxVector ivec = new CxVector();
			while (e.hasMoreElements()) {
				ReposVerb vb = (ReposVerb) e.nextElement();
				IdlReposBusObjSpecVerb idlReposVerb =
					new IdlReposBusObjSpecVerb(vb);
				IReposBusObjSpecVerb iReposVerb =
					IReposBusObjSpecVerbHelper.narrow(
						OrbObjActivator.registerObject(idlReposVerb));
				ivec.addElement(iReposVerb);
			}
			IdlReposVerbEnum iReposEnum = new IdlReposVerbEnum(ivec.elements());
			iBusEnum =
				IReposVerbEnumHelper.narrow(
					OrbObjActivator.registerObject(iReposEnum));

		}
		catch (CorbaActiveObjException e) {
			CxContext.log.logMsg(e.getMessage());
		}
		if (iBusEnum != null)
			return iBusEnum;
		throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);

	}
	
	//	calls methods on ReposBusObjSpecification object
	public final IReposBusObjSpecAttrEnum IgetAllAttributes()
		throws ICxServerError {
		CxVector busObjSpecAttrEnumVec = new CxVector();
		try {
			// Unlike the property and verb listings, a registration failure here is thrown
			// straight away as ICxServerError rather than logged. Reading the attributes can also
			// fail with RepositoryException.
			Enumeration e =
				reposBusObjSpecification.getAllSpecAttributes();
			while (e.hasMoreElements()) {
				ReposBusObjSpecAttr reposAttr =
					(ReposBusObjSpecAttr) e.nextElement();
				IdlReposBusObjSpecAttr idlReposBOSpecAttr =
					new IdlReposBusObjSpecAttr(reposAttr);
				IReposBusObjSpecAttr iRBOSpecAttr =
					IReposBusObjSpecAttrHelper.narrow(
						OrbObjActivator.registerObject(idlReposBOSpecAttr));
				busObjSpecAttrEnumVec.addElement(iRBOSpecAttr);
			}
			IdlReposBusObjSpecAttrEnum idlReposBusObjSpecAttrEnum = new IdlReposBusObjSpecAttrEnum(busObjSpecAttrEnumVec.elements());
			IReposBusObjSpecAttrEnum iRBOSpecAttrEnum = 
				IReposBusObjSpecAttrEnumHelper.narrow(
						OrbObjActivator.registerObject(idlReposBusObjSpecAttrEnum));
			return iRBOSpecAttrEnum;
		}
		catch (CorbaActiveObjException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
		catch (RepositoryException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}
	
	//  Returns the attributes as an array of IBusObjSpecAttrStructs instead of
	//  registered IReposBusObjSpecAttr objects.
	
	public final IBusObjSpecAttrStruct[] IgetAllAttributesArray()
		throws ICxServerError {
		CxVector busObjSpecAttrStructVec = new CxVector();
		try {
			Enumeration e =
				reposBusObjSpecification.getAllSpecAttributes();
			while (e.hasMoreElements()) {
				ReposBusObjSpecAttr reposAttr =
					(ReposBusObjSpecAttr) e.nextElement();
				// The servant is only a temporary helper used to build the struct; it is never
				// registered, so no CORBA object is created per attribute.
				IdlReposBusObjSpecAttr idlReposBOSpecAttr =
					new IdlReposBusObjSpecAttr(reposAttr);
				IBusObjSpecAttrStruct iRBOSpecAttrStruct = idlReposBOSpecAttr.getIBusObjSpecAttrStruct();
				busObjSpecAttrStructVec.addElement(iRBOSpecAttrStruct);			
			}
			
			// The array is sized to the vector's count before copyInto, so an attribute-less
			// specification returns a zero-length array.
			IBusObjSpecAttrStruct[] busObjSpecAttrStructArray = new IBusObjSpecAttrStruct[busObjSpecAttrStructVec.size()];
			busObjSpecAttrStructVec.copyInto(busObjSpecAttrStructArray);
			return busObjSpecAttrStructArray;
		}
		catch (RepositoryException e) {
			throw new ICxServerError(e.getMessage(), 0);
		}
	}
		
	//back-end implementations of get methods for simple fields
	public final String Iname() {
		// A null name becomes the empty string for the CORBA reply.
		String str = reposBusObjSpecification.getEntityName();
		return (str != null) ? str : "";
	}
	public final String IappSpecificInfo() {
		String str = reposBusObjSpecification.getAppSpecificInfo();
		return (str != null) ? str : "";
	}

	//back-end implementations of set methods for simple fields
	public final void IappSpecificInfo(String val) {
		reposBusObjSpecification.setAppSpecificInfo(val);
	}
	/**
	 * Returns the reposBusObjSpecification.
	 * @return ReposBusObjSpecification
	 */
	public ReposBusObjSpecification getReposBusObjSpecification() {
		return reposBusObjSpecification;
	}

	/**
	 * Sets the reposBusObjSpecification.
	 * @param busObjSpec The reposBusObjSpecification to set
	 */
	public void setReposBusObjSpecification(ReposBusObjSpecification busObjSpec) {
		reposBusObjSpecification = busObjSpec;
	}
	
	// Saves the specification. If pi_IsNewObject is set, the specification and
	// all its attributes, verbs and properties are first marked as new objects.
	final public void IsaveInsert(boolean pi_IsNewObject) 
			throws ICwServerException {
		
		// The new-object flag is set on the root before the children, and nothing is written until
		// Isave below.
		if (pi_IsNewObject){	
			//root, attr, verb, prop set new object flag to true to cause inserts to repository
			reposBusObjSpecification.setIsNewObject(true);
			Enumeration elements = null;
			try {
				elements = reposBusObjSpecification.getAllSpecAttributes();
			} catch (RepositoryException e) {
				// If the attributes cannot be read, the method stops here with no save, but the
				// root has already been flagged as new.
				throw new ICwServerException(e.getMessage(), 
						e.getExceptionObject().getMsgNumber(), 
						4, 0);
			}
			while (elements.hasMoreElements()){
				((ReposBusObjSpecAttr)elements.nextElement()).setIsNewObject(true);
			}
			elements = reposBusObjSpecification.getVerbEnumerator();
			while (elements.hasMoreElements()){
				((ReposVerb)elements.nextElement()).setIsNewObject(true);
			}
			elements = reposBusObjSpecification.getAllProperties();
			while (elements.hasMoreElements()){
				((ReposProperty)elements.nextElement()).setIsNewObject(true);
			}
		}
		try {
			// Saving goes through Isave, so it includes the directory update; an ICxServerError
			// from it is rethrown as ICwServerException with message number 0.
			Isave();
		}
		catch (ICxServerError e) {
			throw new ICwServerException(e.getMessage(), 0, 4, 0);
		}
	}
}
