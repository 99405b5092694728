/*
 * CORBA object reference type carrying the collaboration state operations.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface ICollaborationState extends ICollaborationStateOperations, org.omg.CORBA.Object, IDLEntity
{
}
