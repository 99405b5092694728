/*
 * Remote range type; its operations interface is empty, so it adds only CORBA object typing.
 */
package PrideTia;


public interface IRange extends IRangeOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IRange
