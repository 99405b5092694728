/*
 * Database connection settings passed over CORBA: URL, schema, user name, password, and maximum
 * and minimum connection counts. Strings default to empty and counts to 0, and the constructor
 * stores each argument as given.
 */
package PrideTia;

public final class DataSource implements org.omg.CORBA.portable.IDLEntity
{
  public String URL = "";
  public String schemaName = "";
  public String userName = "";
  public String password = "";
  public int maxConnections = (int)0;
  public int minConnections = (int)0;

  public DataSource ()
  {
  } // ctor

  public DataSource (String _URL, String _schemaName, String _userName, String _password, int _maxConnections, int _minConnections)
  {
    URL = _URL;
    schemaName = _schemaName;
    userName = _userName;
    password = _password;
    maxConnections = _maxConnections;
    minConnections = _minConnections;
  } // ctor

} // class DataSource
