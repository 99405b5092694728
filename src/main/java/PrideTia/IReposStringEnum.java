/*
 * Declares the CORBA object type for a remote string enumeration.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public interface IReposStringEnum extends IReposStringEnumOperations, org.omg.CORBA.Object, IDLEntity {}
