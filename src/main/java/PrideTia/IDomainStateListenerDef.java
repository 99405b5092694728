package PrideTia;

/**
 * Pairs an event kind with a callback name. event starts null while callbackName starts empty, so
 * the default constructor leaves event null.
 */
public final class IDomainStateListenerDef implements org.omg.CORBA.portable.IDLEntity
{

  /**
   * Enumeration describing which event to register for.
   */
  public PrideTia.IDomainStateListenerEventDef event = null;

  /**
   * Name of the method called for the callback.
   */
  public String callbackName = "";

  public IDomainStateListenerDef ()
  {
  } // ctor

  public IDomainStateListenerDef (PrideTia.IDomainStateListenerEventDef _event, String _callbackName)
  {
    event = _event;
    callbackName = _callbackName;
  } // ctor

} // class IDomainStateListenerDef
