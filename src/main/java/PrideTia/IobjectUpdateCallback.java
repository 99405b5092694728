/*
 * Remote reference type that joins the callback operations with ordinary CORBA object behaviour.
 */
package PrideTia;

public interface IobjectUpdateCallback
	extends IobjectUpdateCallbackOperations,org.omg.CORBA.Object,org.omg.CORBA.portable.IDLEntity
{
}
