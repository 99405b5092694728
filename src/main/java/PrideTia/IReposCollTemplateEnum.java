package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

/**
 * interface IReposCollTemplateEnum
 * Enumeration interface for collaboration templates.
 **/
public interface IReposCollTemplateEnum
        extends IReposCollTemplateEnumOperations, org.omg.CORBA.Object, IDLEntity
{

} // interface IReposCollTemplateEnum

//
// IDL:PrideTia/IReposCollTemplateEnum:1.0
//
