/*
 * Remote reference type that joins the breakpoint iteration operations with CORBA object identity.
 */
package PrideTia;


public interface IBreakPointEnumeration extends IBreakPointEnumerationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IBreakPointEnumeration
