/*
 * IDL struct pairing a NativeMapId with an integer state and a message string; the id starts null.
 */
package PrideTia;

public final class NativeMapWithState
	implements org.omg.CORBA.portable.IDLEntity
{
  public NativeMapId id = null;
  public int state = 0;
  public String message = "";

  public NativeMapWithState()
  {
  } // ctor

  public NativeMapWithState(PrideTia.NativeMapId _id, int _state, String _message)
  {
    id = _id;
    state = _state;
    message = _message;
  } // ctor
}
