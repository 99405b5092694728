/*
 * Declares the operations of a repository entry for a native map DLM, and IReposNativeMapDLMInfo
 * combines them with the CORBA object type. There are scalar get/set pairs, a named property
 * collection, and input and output parameters addressed by a method name plus a parameter name.
 * Every setter declares ICxServerError, while the simple getters declare no checked exception.
 */
package PrideTia;

// File: PrideTia/IReposNativeMapDLMInfoOperations.java


public interface IReposNativeMapDLMInfoOperations
{
	void IsetInstanceAttributes(NativeMapDLMInfo instanceAttrs) throws ICxServerError;

	/**
	 * Takes a map name to look up, whereas the setter takes the whole attribute struct.
	 */
	NativeMapDLMInfo IgetInstanceAttributes(String mapName) throws ICwServerNullException;

	public void IsetName(String name) throws ICxServerError;
	public String IgetName();

	public void IsetVersion(String version) throws ICxServerError;
	public String IgetVersion();

	public void IsetIsFrozen(boolean isFrozen) throws ICxServerError;
	public boolean IgetIsFrozen();

	public void IsetDescription(String description) throws ICxServerError;
	public String IgetDescription();

	public void IsetOwnerType(int ownerType) throws ICxServerError;
	public int IgetOwnerType();

	public void IsetCreationDate(String creationDate) throws ICxServerError;
	public String IgetCreationDate();

	public void IsetLastModified(String lastModified) throws ICxServerError;
	public String IgetLastModified();

	public void IsetTraceLevel(int traceLevel) throws ICxServerError;
	public int IgetTraceLevel();

	public void IsetIsCompiled(boolean isCompiled) throws ICxServerError;
	public boolean IgetIsCompiled();

	public void IsetClassPath(String classPath) throws ICxServerError;
	public String IgetClassPath();

	/**
	 * Properties are addressed by name for create, delete and lookup, while adding takes an
	 * IReposProperty object.
	 */
	public IReposProperty IcreateEmptyProperty(String name)	throws ICxServerError;
	public void IaddProperty(IReposProperty property) throws ICxServerError;
	public void IdeleteProperty(String propertyName) throws ICxServerError;
	public IReposProperty IgetProperty(String propertyName) throws ICxServerError;
	public IReposPropEnum IgetAllProperties() throws ICwServerNullException;

	/**
	 * Input and output parameter info are separate lookups on the same method and parameter key,
	 * so the same names can exist on both sides.
	 */
	public NativeMapDLMParmInfo IgetInputParmInfo(String methodName,
												  String parmName)
												  throws ICxServerError,
														 ICwServerNullException;

	public NativeMapDLMParmInfo IgetOutputParmInfo(String methodName,
												   String parmName)
												   throws ICxServerError,
														  ICwServerNullException;

	/**
	 * The type code and container flag are supplied when the parameter is created; this declares
	 * only ICwServerNullException.
	 */
	public IReposNativeMapDLMParm IcreateEmptyParm(	String methodName,
													String parmName,
													int parmType,
													boolean isEnterContainer)
													throws ICwServerNullException;

	public IReposNativeMapDLMParm IgetInputParm(String methodName,
												String parmName)
												throws ICxServerError,
													   ICwServerNullException;

	public IReposNativeMapDLMParm IgetOutputParm(String methodName,
												 String parmName)
												 throws ICxServerError,
														ICwServerNullException;

	/**
	 * The parameter object carries its own name, so only the method name is passed alongside it.
	 */
	public void IaddInputParm(String methodName, IReposNativeMapDLMParm parm)
							  throws ICxServerError;

	public void IaddOutputParm(String methodName, IReposNativeMapDLMParm parm)
							   throws ICxServerError;

	public void IdeleteInputParm(String methodName, String parmName)
								 throws ICxServerError;

	public void IdeleteOutputParm(String methodName, String parmName)
								  throws ICxServerError;

	/**
	 * Takes only a method name, so it reaches all of that method's parameters without naming them.
	 */
	public void IdeleteAllParms(String methodName) throws ICxServerError;
}
