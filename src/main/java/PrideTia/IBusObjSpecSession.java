package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

/** Session that serves serialised cs_BusObj specifications.
*/
public interface IBusObjSpecSession
	extends IBusObjSpecSessionOperations, 
			org.omg.CORBA.Object, 
			IDLEntity 
{
}
