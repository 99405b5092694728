/*
 * Record describing one component execution entry: a long start time, the component type and name,
 * an initiator and a related participant name.
 */
package PrideTia;

public final class IflowExecStatusStruct implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The defaults are 0 and empty strings, so an instance made with no arguments holds no nulls.
   */
  public long componentStartExecDateTime = 0L;
  public String componentType = "";
  public String componentName = "";
  public String initiator = "";
  public String relParticipantName = "";
  public IflowExecStatusStruct ()
  {
  } // ctor

  public IflowExecStatusStruct (long _componentStartExecDateTime, String _componentType, String _componentName, String _initiator, String _relParticipantName)
  {
    componentStartExecDateTime = _componentStartExecDateTime;
    componentType = _componentType;
    componentName = _componentName;
    initiator = _initiator;
    relParticipantName = _relParticipantName;
  } // ctor

} // class IflowExecStatusStruct
