package PrineVel;

import java.util.Hashtable;

/**
 * Named context objects handed to a map or collaboration run, such as "MAPCONTEXT".
 */
public class CxExecutionContext
{
	private Hashtable contexts = new Hashtable();

	public void setContext(String name, Object context)
	{
		contexts.put(name, context);
	}

	/**
	 * Returns the named context, or null when none is set.
	 */
	public Object getContext(String name)
	{
		return contexts.get(name);
	}
}
