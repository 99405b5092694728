/*
 * Value struct that pairs a scenario string with an int graphic id and is passed by value in
 * remote calls.
 */
package PrideTia;


public final class IBreakPoint implements org.omg.CORBA.portable.IDLEntity
{
  public String scenario = null;
  public int graphicId = (int)0;

  public IBreakPoint ()
  {
  } // ctor

  public IBreakPoint (String _scenario, int _graphicId)
  {
    scenario = _scenario;
    graphicId = _graphicId;
  } // ctor

} // class IBreakPoint
