/*
 * Joins the business object array's operations with CORBA object and IDL-entity typing.
 */
package SydeFen;

public interface IBusinessObjectArray
	extends IBusinessObjectArrayOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IBusinessObjectArray
