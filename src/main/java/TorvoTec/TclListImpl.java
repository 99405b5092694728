/*
 * Remote CORBA reference type that joins TclListImplOperations with standard CORBA object
 * behavior.
 */
package TorvoTec;

public interface TclListImpl extends TclListImplOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface TclListImpl
