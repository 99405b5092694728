/*
 * Remote CORBA reference type that joins TclImplOperations with standard CORBA object behavior.
 */
package TorvoTec;

public interface TclImpl extends TclImplOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface TclImpl
