/*
 * Typed CORBA reference that joins IconnectionCacheOperations with the Object and IDLEntity
 * contracts.
 */
package GalnoBex;

public interface IconnectionCache extends IconnectionCacheOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IconnectionCache
