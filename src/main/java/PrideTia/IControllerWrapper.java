/*
 * Types a remote controller wrapper reference as both a CORBA object and its operations.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IControllerWrapper
        extends IControllerWrapperOperations, org.omg.CORBA.Object, IDLEntity
{
}
