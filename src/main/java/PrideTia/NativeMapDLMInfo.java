/*
 * IDL struct with the details of one DlmId: state flags, descriptive and date strings, integer
 * codes, the class path and method name, and input and output parameter lists.
 */
package PrideTia;

public final class NativeMapDLMInfo
	implements org.omg.CORBA.portable.IDLEntity
{
  public DlmId dlm = null;
  public boolean isFrozen = false;
  public String description = "";
  public int ownerType = 0;
  public String creationDate = "";
  public String lastModified = "";
  public int traceLevel = 0;
  public boolean isCompiled = false;
  public String classPath = "";
  public String methodName = "";
  /**
   * The parameter arrays start as null rather than empty arrays until a caller sets them.
   */
  public NativeMapDLMParmInfo[] inputParms = null;
  public NativeMapDLMParmInfo[] outputParms = null;

  public NativeMapDLMInfo()
  {
  } // ctor

  /**
   * Stores each argument as given, so the arrays are shared with the caller.
   */
  public NativeMapDLMInfo(DlmId _dlm, boolean _isFrozen, String _description, 
		int _ownerType, String _creationDate, String _lastModified, int _traceLevel, 
		boolean _isCompiled, String _classPath, String _methodName, 
		NativeMapDLMParmInfo[] _inputParms, NativeMapDLMParmInfo[] _outputParms)
  {
    dlm = _dlm;
    isFrozen = _isFrozen;
    description = _description;
    ownerType = _ownerType;
    creationDate = _creationDate;
    lastModified = _lastModified;
    traceLevel = _traceLevel;
    isCompiled = _isCompiled;
    classPath = _classPath;
    methodName = _methodName;
    inputParms = _inputParms;
    outputParms = _outputParms;
  } // ctor
}
