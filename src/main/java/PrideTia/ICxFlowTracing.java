package PrideTia;

/**
 *	Generated from IDL interface "ICxFlowTracing"
 */

public interface ICxFlowTracing
	extends ICxFlowTracingOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
