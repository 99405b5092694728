package PrideTia;

/**
 *	Generated from IDL interface "ICxConfig"
 */

public interface ICxConfig
	extends ICxConfigOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
