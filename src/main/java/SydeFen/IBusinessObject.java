/*
 * Joins the business object's operations with CORBA object and IDL-entity typing.
 */
package SydeFen;

public interface IBusinessObject
	extends IBusinessObjectOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IBusinessObject
