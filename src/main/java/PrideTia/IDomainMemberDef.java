package PrideTia;

/**
 * Struct describing one domain member's status. Strings default to empty and ints to 0, so a
 * default-built instance has no null fields.
 */
public final class IDomainMemberDef implements org.omg.CORBA.portable.IDLEntity
{

  /**
   * Name of the domain this event corresponds to.
   */
  public String name = "";

  /**
   * Version of the domain this event corresponds to.
   */
  public String version = "";

  /**
   * Type code of the object.
   */
  public int type = (int)0;

  /**
   * Error text describing the cause of the status.
   */
  public String cause = "";

  /**
   * Time when the status of the object changed.
   */
  public String StatusChangeTimestamp = "";

  /**
   * Status code of the object.
   */
  public int status = (int)0;

  public IDomainMemberDef ()
  {
  } // ctor

  /**
   * Fields are assigned as given, with no checks; a null passed here stays null.
   */
  public IDomainMemberDef (String _name, String _version, int _type, String _cause, String _StatusChangeTimestamp, int _status)
  {
    name = _name;
    version = _version;
    type = _type;
    cause = _cause;
    StatusChangeTimestamp = _StatusChangeTimestamp;
    status = _status;
  } // ctor

} // class IDomainMemberDef
