/*
 * Plain IDL struct of five public fields for one map entry. The no-argument constructor leaves the
 * strings empty and both flags false, while the full constructor assigns every field straight from
 * its argument.
 */
package PrideTia;

final public class DtpMapAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public String mapName = "";
  public String mapType = "";
  public boolean explicitlyBound = false;
  public String srcBO = "";
  public boolean agentSupport = false;

  public DtpMapAttributes()
  {
  }

  public DtpMapAttributes(String strMapName, String strMapType, boolean bExplicitlyBound, String strSrcBO, boolean bAgentSupport)
  {
    mapName = strMapName;
    mapType = strMapType;
    explicitlyBound = bExplicitlyBound;
    srcBO = strSrcBO;
    agentSupport = bAgentSupport;
  } // ctor

}
