/*
 * Declares the operations an IReposConnector object offers, shared by the client stub and the
 * servant side. Methods that share a name act as getter and setter of one attribute; for example,
 * Iversion() reads the value and Iversion(String) replaces it. Iname has a getter only. Beyond
 * these accessors and IcompareVersionTo, every operation declares a checked exception:
 * ICxServerError, ICwServerException or ICwServerNullException. Callers must handle these, and an
 * implementation can report failure only through the declared type. Collections come back as
 * enumeration objects, except resources, which use IResource arrays.
 */
package PrideTia;

	public interface IReposConnectorOperations
	{

	  /**
	   * Read-only: no matching setter is declared, unlike the String and int pairs below.
	   */
	  String Iname ();
	  String Iversion ();
	  void Iversion (String value);
	  String IConfiguredStatus ();
	  void IConfiguredStatus (String value);
	  String IlistenQueue ();
	  void IlistenQueue (String value);
	  String IsendQueue ();
	  void IsendQueue (String value);
	  int ImaxTranLevelSupported ();
	  void ImaxTranLevelSupported (int value);
	  /**
	   * The XML text and validate flag both go to the implementation, and any failure surfaces as
	   * ICwServerException.
	   */
	  void IinitFromXML (String xml, boolean validate) throws PrideTia.ICwServerException;
	  String ItoXML () throws PrideTia.ICwServerException;
	  int IcompareVersionTo (String version);
	  void Isave () throws PrideTia.ICxServerError;
	  void IsaveInsert (boolean insert) throws PrideTia.ICwServerException;
	  void IaddSupportedSpec (String specId, boolean delta) throws PrideTia.ICxServerError;
	  void IdeleteSupportedSpec (String specId) throws PrideTia.ICxServerError;
	  boolean IisMapped (String specId) throws PrideTia.ICxServerError;
	  /**
	   * Returns an enumeration object rather than an array, unlike IgetAllResources.
	   */
	  PrideTia.IReposStringEnum IgetAllSupportedBusObjSpecs () throws PrideTia.ICxServerError;
	  void IaddDeltaSupport (String specId, boolean delta) throws PrideTia.ICxServerError;
	  boolean IisDeltaSupported (String specId) throws PrideTia.ICxServerError;
	  PrideTia.IReposStringEnum IgetAllBusObjDeltaSupports () throws PrideTia.ICxServerError;
	  PrideTia.IReposProperty IcreateEmptyProperty (String name) throws PrideTia.ICxServerError;
	  String IgetAppEndConfigInfo () throws PrideTia.ICxServerError;
	  PrideTia.IReposProperty IgetProperty (String name) throws PrideTia.ICxServerError;
	  void IaddProperty (PrideTia.IReposProperty value) throws PrideTia.ICxServerError;
	  void IdeleteProperty (String name) throws PrideTia.ICxServerError;
	  PrideTia.IReposConnMapping IcreateEmptyMap (String name) throws PrideTia.ICxServerError;
	  void IaddMapping (PrideTia.IReposConnMapping cur) throws PrideTia.ICxServerError;
	  void IdeleteMapping (String name) throws PrideTia.ICxServerError;
	  /**
	   * These two declare ICwServerNullException instead of ICxServerError, so callers need a
	   * separate handler.
	   */
	  PrideTia.IReposPropEnum IgetAllProperties () throws PrideTia.ICwServerNullException;
	  PrideTia.IReposConnMappingEnum IgetAllMappings () throws PrideTia.ICwServerNullException;
	  PrideTia.IResource[] IgetAllResources () throws PrideTia.ICwServerException;
	  /**
	   * Takes the whole resource array in one call, the same type IgetAllResources returns.
	   */
	  void IupdateResources (PrideTia.IResource[] aResources) throws PrideTia.ICwServerException;
	  PrideTia.IReposResource IgetResource (String name) throws PrideTia.ICwServerException;
	  PrideTia.IReposResource IgetEmptyResource (String name) throws PrideTia.ICwServerException;
	} // interface IReposConnectorOperations
