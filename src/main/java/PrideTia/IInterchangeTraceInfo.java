/*
 * Joins the trace-info operations with CORBA object and IDL entity typing and adds nothing else.
 */
package PrideTia;


public interface IInterchangeTraceInfo extends IInterchangeTraceInfoOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IInterchangeTraceInfo
