/*
 * Record pairing an event id string with an array of IflowExecStatusStruct entries.
 */
package PrideTia;

public final class IflowExecContextStruct implements org.omg.CORBA.portable.IDLEntity
{
  public String objectEventId = "";
  /**
   * Unlike the string field, the array starts null, so a default instance has no table until one
   * is assigned.
   */
  public PrideTia.IflowExecStatusStruct flowStatusTable[] = null;
  public IflowExecContextStruct ()
  {
  } // ctor

  public IflowExecContextStruct (String _objectEventId, PrideTia.IflowExecStatusStruct[] _flowStatusTable)
  {
    objectEventId = _objectEventId;
    flowStatusTable = _flowStatusTable;
  } // ctor

} // class IflowExecContextStruct
