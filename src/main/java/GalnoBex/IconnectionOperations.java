/*
 * Declares a connection's operations: run an SQL string, read result rows as string arrays while
 * more remain, and release it.
 */
package GalnoBex;


public interface IconnectionOperations 
{
  void IexecuteSQL (String ISQLString) throws ISQLException;
  void Irelease ();
  String[] IgetNext () throws ISQLException;
  boolean ImoreElements () throws ISQLException;
} // interface IconnectionOperations
