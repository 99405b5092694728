/*
 * Record pairing a collabName with a busObjRef string. Both default to empty strings.
 */
package PrideTia;

public final class CollabAndPortForSpec implements org.omg.CORBA.portable.IDLEntity
{
  public String collabName = "";
  public String busObjRef = "";

  public CollabAndPortForSpec ()
  {
  } // ctor

  public CollabAndPortForSpec (String _collabName, String _busObjRef)
  {
    collabName = _collabName;
    busObjRef = _busObjRef;
  } // ctor

} // class CollabAndPortForSpec
