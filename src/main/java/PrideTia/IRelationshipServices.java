/*
 * Remote type that joins the relationship service operations with CORBA object typing.
 */
package PrideTia;


public interface IRelationshipServices extends IRelationshipServicesOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IRelationshipServices
