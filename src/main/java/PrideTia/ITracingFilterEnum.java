/*
 * CORBA object type for the ITracingFilterEnum operations.
 */
package PrideTia;


public interface ITracingFilterEnum extends ITracingFilterEnumOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface ITracingFilterEnum
