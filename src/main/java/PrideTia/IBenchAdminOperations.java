/*
 * Declares the two IBenchAdmin operations, each able to raise ICwServerException.
 */
package PrideTia;


public interface IBenchAdminOperations 
{
  void Isync (boolean in) throws ICwServerException;
  void Iunsync (double[] in) throws ICwServerException;
} // interface IBenchAdminOperations
