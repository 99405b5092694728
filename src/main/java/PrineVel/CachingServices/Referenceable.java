package PrineVel.CachingServices;

/**
 * An object with a reference bit: set when the object is returned to its pool, cleared by the
 * idle sweep; an object whose bit is already clear at a sweep has been idle for a whole period.
 */
public interface Referenceable {

	public void setReferenceBit(boolean bit) throws OperationFailedException;

	public boolean getReferenceBit() throws OperationFailedException;
}
