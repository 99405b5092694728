/*
 * Plain IDL struct of thirteen public fields: names, times, message, indexes, status codes and key
 * attributes. The no-argument constructor leaves strings empty, numbers zero and the key array
 * null, while the full constructor copies each argument into its matching field unchecked.
 */
package PrideTia;

final public class FailedEventDef implements org.omg.CORBA.portable.IDLEntity
{
  public String nameOwner ="";
  public String nameConnector ="";
  public String nameBusObj ="";
  public String nameVerb ="";
  public String strTime ="";
  public String strMessage ="";
  public int wipIndex =0;
  /**
   * strbusObjKeys starts null and nKeys starts at zero; the constructor sets each one on its own,
   * so this class does not tie nKeys to the array's length.
   */
  public KeyAttrDef[] strbusObjKeys =null;
  public int nKeys = 0;
  public int eventStatus =0;
  public String expirationTime ="";
  public String scenarioName ="";
  public int scenarioState =0;

  public FailedEventDef()
  {
  }

  public FailedEventDef(
    String _nameOwner, 
    String _nameConnector, 
    String _nameBusObj,
    String _nameVerb, 
    String _strTime, 
    String _strMessage, 
    int _wipIndex,
    KeyAttrDef[] _strbusObjKeys,
    int _nKeys,
    int _eventStatus, 
    String _expirationTime, 
    String _scenarioName,
    int _scenarioState
    )
  {
    nameOwner = _nameOwner;
    nameConnector = _nameConnector;
    nameBusObj = _nameBusObj;
    nameVerb = _nameVerb;
    strTime = _strTime;
    strMessage = _strMessage;
    wipIndex = _wipIndex;
    strbusObjKeys = _strbusObjKeys;
    nKeys = _nKeys;
    eventStatus = _eventStatus;
    expirationTime = _expirationTime;
    scenarioName = _scenarioName;
    scenarioState = _scenarioState;

  } // ctor

}
