/*
 * Combines the ISnmpAgent operations with CORBA object behaviour.
 */
package PrideTia;

public interface ISnmpAgent
	extends ISnmpAgentOperations,
			org.omg.CORBA.Object,
			org.omg.CORBA.portable.IDLEntity
{
} // interface ISnmpAgent
