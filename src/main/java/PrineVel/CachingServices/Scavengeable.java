package PrineVel.CachingServices;

/**
 * A cached object that a pool other than its own may take over when that pool cannot open one:
 * it drops its pool-specific state and is initialised again for the new pool.
 */
public interface Scavengeable extends Cacheable {

	/** type of the object as given at creation (-1 for objects outside the pool's counts) */
	public int getObjectType();

	/** whether the given pool may take this object over */
	public boolean canScavenge(ObjectPool whichPool) throws OperationFailedException;

	/** drops everything that ties the object to its current pool */
	public void releaseResources() throws OperationFailedException;

	/** gives the object a new name, pool and type after releaseResources */
	public void init(String name, ObjectPool pool, int type) throws OperationFailedException;
}
