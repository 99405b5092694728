/*
 * Declares one call that executes a message string and may raise ITclException.
 */
package TorvoTec;


public interface TclImplOperations 
{
  void IExecute (String message) throws TorvoTec.ITclException;
} // interface TclImplOperations
