/*
 * Record of a boname, a verb and a performance trace level passed over CORBA; the strings start
 * empty and the level starts at 0.
 */
package PrideTia;

public final class ConnectorSubInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String boname = "";
  public String verb = "";
  public int perfTraceLevel = (int)0;

  public ConnectorSubInfo ()
  {
  } // ctor

  public ConnectorSubInfo (String _boname, String _verb, int _perfTraceLevel)
  {
    boname = _boname;
    verb = _verb;
    perfTraceLevel = _perfTraceLevel;
  } // ctor

} // class ConnectorSubInfo
