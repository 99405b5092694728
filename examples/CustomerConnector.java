import JalvoDor.AppEndConstants;
import JalvoDor.ConnectorInterface;
import JalvoDor.JavaConnectorUtil;
import PrineVel.BusinessObject;
import PrineVel.ReturnStatusDescriptor;

import java.io.File;

/**
 * The README's example connector: each file send-NAME in the agent's home directory becomes a
 * Customer event with that Name; a request from the server gets its Status set, is printed and goes back.
 */
public class CustomerConnector implements ConnectorInterface
{
	static final File HOME = new File(System.getProperty("user.home"));

	public int init()
	{
		return AppEndConstants.SUCCEED;
	}

	public int poll()
	{
		File[] files = HOME.listFiles((d, n) -> n.startsWith("send-"));
		for (int i = 0; files != null && i < files.length; i++) {
			try {
				BusinessObject bo = JavaConnectorUtil.createBusinessObject("Customer");
				bo.setVerb("Create");
				bo.setAttrValue("Id", String.valueOf(System.currentTimeMillis()));
				bo.setAttrValue("Name", files[i].getName().substring(5));
				if (JavaConnectorUtil.sendEvent(bo) >= 0)
					files[i].delete();
			}
			catch (Exception e) {
				return AppEndConstants.FAIL;
			}
		}
		return AppEndConstants.SUCCEED;
	}

	public int doVerbFor(BusinessObject request, ReturnStatusDescriptor status)
	{
		try {
			request.setAttrValue("Status", "answered by CustomerConnector");
			System.out.println("answered " + request.getAttrValue("Name"));
		}
		catch (Exception e) {
			status.setErrorString(e.toString());
			return AppEndConstants.FAIL;
		}
		return AppEndConstants.SUCCEED;
	}
}
