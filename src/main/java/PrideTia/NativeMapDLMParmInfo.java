/*
 * IDL struct for one DLM parameter: a name, an input flag, an integer position and a
 * BusinessObjectDefinitionId type, which stays null until assigned.
 */
package PrideTia;

public final class NativeMapDLMParmInfo
	implements org.omg.CORBA.portable.IDLEntity
{
  public String parmName = "";
  public boolean isInput = false;
  public int position = 0;
  public PrideTia.BusinessObjectDefinitionId parmType = null;

  public NativeMapDLMParmInfo()
  {
  } // ctor

  public NativeMapDLMParmInfo(String _parmName, boolean _isInput, int _position, 
		PrideTia.BusinessObjectDefinitionId _parmType)
  {
    parmName = _parmName;
    isInput = _isInput;
    position = _position;
    parmType = _parmType;
  } // ctor
}
