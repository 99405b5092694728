/*
 * Declares the CORBA object type for a remote verb enumeration.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposVerbEnum extends IReposVerbEnumOperations, org.omg.CORBA.Object, IDLEntity {}
