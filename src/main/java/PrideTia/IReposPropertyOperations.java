/*
 * A named property that holds attributes: count them, add one with or without a description,
 * delete or find one by name, or enumerate them all. Every change or lookup can raise
 * ICxServerError.
 */
package PrideTia;


public interface IReposPropertyOperations 
{
  String Iname ();
  int InumAttributes ();
  void IaddAttribute (String hname, int type, String value) throws ICxServerError;
  void IaddAttrWithDescription (String hname, int type, String value, String description) throws ICxServerError;
  void IdeleteAttribute (String hname) throws ICxServerError;
  IReposAttribute IfindAttribute (String hname) throws ICxServerError;
  IReposAttrEnum IgetAllAttributes (boolean ublValue) throws ICxServerError;
} // interface IReposPropertyOperations
