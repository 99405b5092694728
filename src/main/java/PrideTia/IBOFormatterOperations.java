/*
 * Declares two string-to-string operations that can fail with ICxServerError.
 */
package PrideTia;


public interface IBOFormatterOperations 
{
  String Iload (String $IContent) throws ICxServerError;
  String Isave (String $IGeneric) throws ICxServerError;
} // interface IBOFormatterOperations
