/*
 * IDL struct pairing a name with version information and DLM details; both object fields start
 * null, so a default-built instance has only the empty name.
 */
package PrideTia;

public final class NativeMapInstanceAttributes
	implements org.omg.CORBA.portable.IDLEntity
{
  public String name = "";
  public VersionRelatedInformation versionInfo = null;
  public NativeMapDLMInfo dlmInfo = null;

  public NativeMapInstanceAttributes()
  {
  } // ctor

  public NativeMapInstanceAttributes(String _name, VersionRelatedInformation _versionInfo, 
		NativeMapDLMInfo _dlmInfo)
  {
    name = _name;
    versionInfo = _versionInfo;
    dlmInfo = _dlmInfo;
  } // ctor
}
