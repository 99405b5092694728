/*
 * Typed CORBA reference type for IConnBOStatistics, combining its operations with object identity.
 */
package PrideTia;

public interface IConnBOStatistics extends IConnBOStatisticsOperations, org.omg.CORBA.Object,
        org.omg.CORBA.portable.IDLEntity {}
