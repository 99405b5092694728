/*
 * Record linking nameConnector, nameCollaboration, nameBusObj and verb with an integer ownerType.
 * The strings default to empty and ownerType defaults to 0. The five-argument constructor assigns
 * each field as given.
 */
package PrideTia;

public final class CollabAndTriggerDef implements org.omg.CORBA.portable.IDLEntity
{
  public String nameConnector = "";
  public String nameCollaboration = "";
  public String nameBusObj = "";
  public String verb = "";
  public int ownerType = (int)0;

  public CollabAndTriggerDef ()
  {
  } // ctor

  public CollabAndTriggerDef (String _nameConnector, String _nameCollaboration, String _nameBusObj, String _verb, int _ownerType)
  {
    nameConnector = _nameConnector;
    nameCollaboration = _nameCollaboration;
    nameBusObj = _nameBusObj;
    verb = _verb;
    ownerType = _ownerType;
  } // ctor

} // class CollabAndTriggerDef
