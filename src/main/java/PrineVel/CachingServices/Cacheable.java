package PrineVel.CachingServices;

/**
 * An object a cache hands out and takes back. Status 1 marks it in use (claimed by a caller or
 * being destroyed), status 2 free.
 */
public interface Cacheable {

	public String getName();

	public int getStatus() throws OperationFailedException;

	public void setStatus(int newStatus) throws OperationFailedException;

	/** opens the object's resources */
	public void init() throws OperationFailedException;

	/** closes the object for good */
	public void destroy() throws OperationFailedException;

	/** the list link the cache keeps the object on while it is in use */
	public Object getLink();
}
