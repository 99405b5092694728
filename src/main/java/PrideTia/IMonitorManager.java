/*
 * Remote reference type for the monitor manager: the monitor operations combined with CORBA object
 * identity.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IMonitorManager extends IMonitorManagerOperations, org.omg.CORBA.Object, IDLEntity 
{
}
