package PrideTia;

/**
 * Is a Bus Object specification.
 */

public interface IReposBusObjSpec extends IReposBusObjSpecOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
