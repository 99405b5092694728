/*
 * Declares item lookup by index and count, string setting, and conversions between files and
 * business-object strings.
 */
package TorvoTec;


public interface TclListImplOperations 
{
  String I_getItem (int index);
  int I_getCount ();
  void I_setString (String name) throws ITclException;
  String I_getCollabNames ();
  String I_getBOFromFile (String file) throws ITclException;
  String I_getFileFromBO (String bo) throws ITclException;
} // interface TclListImplOperations
