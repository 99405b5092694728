/*
 * Remote CORBA reference type that joins IResponseCallbackOperations with standard CORBA object
 * behavior.
 */
package TorvoTec;

public interface IResponseCallback extends IResponseCallbackOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IResponseCallback
