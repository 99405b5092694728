/*
 * Plain data record carried over CORBA that describes a collaboration: its name and version,
 * status, install and timing strings, transaction and trace settings, package and parent links,
 * template and message recipient. It has only public fields and two constructors, and
 * CollaborationDetailedDescriptionHelper does its marshalling.
 */
package PrideTia;

public final class CollaborationDetailedDescription implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Each string starts as an empty string, each number as 0 and the boolean as false, so a
   * default-built record holds no null field.
   */
  public String name = "";
  public String version = "";
  public String description = "";
  public int status = (int)0;
  public String statusMessage = "";
  public String installDate = "";
  public String creationTime = "";
  public String lastModified = "";
  public String startExecutiionTime = "";
  public String endExecutionTime = "";
  public String recurrenceFactor = "";
  public int maxTranLevel = (int)0;
  public boolean isDelTransaction = false;
  public String packageName = "";
  public String parent = "";
  public String parentVersion = "";
  public String fromTemplate = "";
  public int traceLevel = (int)0;
  public String messageRecipient = "";

  public CollaborationDetailedDescription ()
  {
  } // ctor

  /**
   * Copies each argument into the matching field in declaration order with no checks, so a null
   * string argument replaces the empty default.
   */
  public CollaborationDetailedDescription (String _name, String _version, String _description, int _status, String _statusMessage, String _installDate, String _creationTime, String _lastModified, String _startExecutiionTime, String _endExecutionTime, String _recurrenceFactor, int _maxTranLevel, boolean _isDelTransaction, String _packageName, String _parent, String _parentVersion, String _fromTemplate, int _traceLevel, String _messageRecipient)
  {
    name = _name;
    version = _version;
    description = _description;
    status = _status;
    statusMessage = _statusMessage;
    installDate = _installDate;
    creationTime = _creationTime;
    lastModified = _lastModified;
    startExecutiionTime = _startExecutiionTime;
    endExecutionTime = _endExecutionTime;
    recurrenceFactor = _recurrenceFactor;
    maxTranLevel = _maxTranLevel;
    isDelTransaction = _isDelTransaction;
    packageName = _packageName;
    parent = _parent;
    parentVersion = _parentVersion;
    fromTemplate = _fromTemplate;
    traceLevel = _traceLevel;
    messageRecipient = _messageRecipient;
  } // ctor

} // class CollaborationDetailedDescription
