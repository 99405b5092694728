package PrideTia;

/**
 * IDL struct mapped to a plain Java class. The fields start as "" and 0 rather than null, so an
 * instance built with the no-argument constructor already holds values for every field.
 */
public final class IDomainStateListenerEventDef implements org.omg.CORBA.portable.IDLEntity
{
  //The Name of the DomainMember this Listener is interested in
  public String interestedName = "";

  //The Version of the DomainMember this Listener is interested in
  public String interestedVersion = "";

  //The Type of DomainMembers this Listener is interested in
  public int interestedType = 0;

  //The Status of the DomainMember this Listener is interested in
  public int interestedStatus = 0;
  
  //This Listeners CallBackRoutine to be called when an event occurs
  public IDomainStateCallback callback = null;

  public IDomainStateListenerEventDef ()
  {
  } // ctor

  /**
   * Stores each argument exactly as passed, with no null checks and no copying.
   */
  public IDomainStateListenerEventDef (String _interestedName, String _interestedVersion, int _interestedType, int _interestedStatus, IDomainStateCallback _callback)
  {
    interestedName = _interestedName;
    interestedVersion = _interestedVersion;
    interestedType = _interestedType;
    interestedStatus = _interestedStatus;
    callback = _callback;
  } // ctor

} // class IDomainStateListenerEventDef
