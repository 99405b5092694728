/*
 * CORBA object type for monitor engines, combining their operations with object identity.
 */
package TalvoDex;

public interface IPerfMonitorEngine
	extends IPerfMonitorEngineOperations,
		org.omg.CORBA.Object
	, org.omg.CORBA.portable.IDLEntity
	{
}
