package PrideTia;

/**
 * the debugger callback.
 */
public interface IRTEDebuggerCallback extends IRTEDebuggerCallbackOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IRTEDebuggerCallback
