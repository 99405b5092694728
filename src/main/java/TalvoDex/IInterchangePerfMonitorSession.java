/*
 * CORBA object type for monitor sessions, combining their operations with object identity.
 */
package TalvoDex;

public interface IInterchangePerfMonitorSession
	extends IInterchangePerfMonitorSessionOperations,
		org.omg.CORBA.Object
	, org.omg.CORBA.portable.IDLEntity
	{
}
