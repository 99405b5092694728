package PrideTia;

/**
 * Interface PrideTia.IFlowMonitorAdmin
 */

public interface IFlowMonitorAdmin extends IFlowMonitorAdminOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IFlowMonitorAdmin
