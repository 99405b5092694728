/*
 * Joins the access engine's operations with CORBA object and IDL-entity typing.
 */
package SydeFen;

public interface IAccessEngine
	extends IAccessEngineOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IAccessEngine
