/*
 * Declares the operations of a connection cache: getting an Iconnection by name, reading counts of
 * open, available, in-use and scavenged connections, and reading or setting the idle timeout,
 * scavenge rate, overall connection limit and per-database minimum and maximum, plus starting and
 * ending tests.
 */
package GalnoBex;


public interface IconnectionCacheOperations 
{
  Iconnection IgetConnection (String IConnName) throws IConnCacheException;
  int IgetOpenConnections ();
  int IgetAvailConnections ();
  int IgetInUseConnections ();
  int IgetScavengedConnections ();
  long IgetIdleTimeOut ();
  double IgetScavengeRate ();
  void IsetIdleTimeOut (long IMsecs);
  void IsetScavengeRate (double IScavMins);
  int IgetMaxConnections ();
  void IsetMaxConnections (int IMConn);
  int IgetMinConnsOnPool (String IDBName) throws IConnCacheException;
  int IgetMaxConnsOnPool (String IDBName) throws IConnCacheException;
  void IsetMinConnsOnPool (String IDBName, int IMinConn) throws IConnCacheException;
  void IsetMaxConnsOnPool (String IDBName, int IMaxConn) throws IConnCacheException;
  void IstartTests ();
  void IendTests ();
} // interface IconnectionCacheOperations
