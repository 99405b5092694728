/*
 * Stand-in for the TIBCO Rendezvous message (COM.TIBCO.Rendezvous.RvMsg): named fields.
 */
package COM.TIBCO.Rendezvous;

import java.util.LinkedHashMap;
import java.util.Map;

public class RvMsg
{
	private final Map fields = new LinkedHashMap();
	private String sendSubject;

	public RvMsg()
	{
	}

	public void add(String name, Object value) throws RvException
	{
		if (name == null)
			throw new RvException("field name is null");
		// In this stub a second add with the same name replaces the earlier value, whereas a
		// Rendezvous message can hold several fields with the same name.
		fields.put(name, value);
	}

	public Object get(String name)
	{
		return fields.get(name);
	}

	public int getNumFields()
	{
		return fields.size();
	}

	public String getSendSubject()
	{
		return sendSubject;
	}

	public void setSendSubject(String subject)
	{
		sendSubject = subject;
	}
}
