/*
 * Describes a data source as a database URL and a numeric database type, each paired with its
 * FromDefault flag, plus a LoginInfo; the constructor stores all five arguments as given.
 */
package PrideTia;

public final class DataSourceDef implements org.omg.CORBA.portable.IDLEntity
{
  public String databaseURL = "";
  public boolean databaseURLFromDefault = false;
  public int databaseType = (int)0;
  public boolean databaseTypeFromDefault = false;
  /**
   * The only field that starts null, so a default-built instance carries no LoginInfo until one is
   * assigned.
   */
  public LoginInfo loginInformation = null;

  public DataSourceDef ()
  {
  } // ctor

  public DataSourceDef (String _databaseURL, boolean _databaseURLFromDefault, int _databaseType, boolean _databaseTypeFromDefault, LoginInfo _loginInformation)
  {
    databaseURL = _databaseURL;
    databaseURLFromDefault = _databaseURLFromDefault;
    databaseType = _databaseType;
    databaseTypeFromDefault = _databaseTypeFromDefault;
    loginInformation = _loginInformation;
  } // ctor

} // class DataSourceDef
