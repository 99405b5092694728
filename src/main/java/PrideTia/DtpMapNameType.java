/*
 * Plain IDL struct pairing a map name and type with a version string; all three default to empty
 * strings, and the constructor sets them in that order.
 */
package PrideTia;

final public class DtpMapNameType implements org.omg.CORBA.portable.IDLEntity
{
  public String mapName = "";
  public String mapType = "";
  public String version = "";		// map version

  public DtpMapNameType()
  {
  }

  public DtpMapNameType(String strMapName, String strMapType, String strVer)
  {
    mapName = strMapName;
    mapType = strMapType;
    version = strVer;
  } // ctor

}
