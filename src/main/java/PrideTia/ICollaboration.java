package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

/** A collaboration */
public interface ICollaboration
	extends ICollaborationOperations, 
			org.omg.CORBA.Object, 
			IDLEntity 
{
}
