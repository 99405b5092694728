/*
 * Declares configuration calls that read and set arrays of attributes, apply an update and report
 * the config file name; three of them can throw ICwServerException.
 */
package PrideTia;


public interface ICxConfigOperations 
{
  IconfigAttr[] IgetAttrValue (IconfigAttr[] key) throws PrideTia.ICwServerException;
  void IsetAttrValue (IconfigAttr[] keyValue) throws PrideTia.ICwServerException;
  void Iupdate () throws PrideTia.ICwServerException;
  String IgetConfigFileName ();
} // interface ICxConfigOperations
