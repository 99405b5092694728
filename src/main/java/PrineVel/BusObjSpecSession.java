package PrineVel;

import PrineVel.Exceptions.BusObjSpecSessionException;

/**
 * Serializes business object specifications for a connector agent.
 */
public class BusObjSpecSession
{
	/**
	 * Returns the string form of each named specification, in the order of the names.
	 * @throws BusObjSpecSessionException a name is not in the specification directory
	 */
	public String[] getSerialisedBusObjSpecAndAppEndSupportsList(String[] specNames)
		throws BusObjSpecSessionException
	{
		String[] result = new String[specNames.length];
		for (int i = 0; i < specNames.length; i++) {
			BusObjSpec spec = CxContext.getSpecDir().find(specNames[i]);
			if (spec == null) {
				throw new BusObjSpecSessionException(CxContext.msgs.generateMsg(63, 6, specNames[i]));
			}
			result[i] = spec.toStringMessage().toString();
		}
		return result;
	}
}
