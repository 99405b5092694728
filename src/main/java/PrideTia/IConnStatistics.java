package PrideTia;

//
// Connector statistics (attributes mostly)
//
public interface IConnStatistics extends IConnStatisticsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface IConnStatistics
