package PrideTia;

//
// Current status
//
public interface IConnStatus extends IConnStatusOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IConnStatus
