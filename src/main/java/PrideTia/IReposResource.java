package PrideTia;

/**
 * Interface definition: IReposResource.
 */

public interface IReposResource
        extends IReposResourceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IReposResource
