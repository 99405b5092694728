/*
 * Remote reference type joining engine operations with CORBA Object.
 */
package PrideTia;

public interface IEngine extends IEngineOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
