package PrideTia;

/**
 *	Generated from IDL interface "IDebuggerCallback"
 */

public interface IDebuggerCallback
	extends IDebuggerCallbackOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
