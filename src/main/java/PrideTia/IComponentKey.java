/*
 * CORBA object reference type for the component key operations.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IComponentKey extends IComponentKeyOperations, org.omg.CORBA.Object, IDLEntity
{
}
