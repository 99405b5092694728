package PrineVel;

import PrineVel.Exceptions.BusObjDuplicateSpecNameException;

import java.util.Hashtable;

/**
 * The business object specifications known to this process, by name.
 */
public class BusObjSpecDirectory
{
	private Hashtable specs = new Hashtable();

	public BusObjSpecDirectory()
	{
	}

	/**
	 * Adds a specification; a name already in the directory is refused.
	 */
	public synchronized void insert(BusObjSpec spec) throws BusObjDuplicateSpecNameException
	{
		if (specs.containsKey(spec.getName())) {
			throw new BusObjDuplicateSpecNameException(CxContext.msgs.generateMsg(80353, 6, spec.getName()));
		}
		specs.put(spec.getName(), spec);
	}

	/**
	 * Puts the specification in place of the one of the given name, or takes the name out when
	 * the specification is null.
	 */
	public synchronized void update(String name, BusObjSpec spec)
	{
		if (spec == null)
			specs.remove(name);
		else
			specs.put(name, spec);
	}

	/**
	 * Returns the specification of the given name, or null when there is none.
	 */
	public BusObjSpec find(String name)
	{
		return name == null ? null : (BusObjSpec) specs.get(name);
	}
}
