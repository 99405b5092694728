package Server.metadata;

import PrineVel.CxContext;
import PrineVel.Exceptions.UpdateHaltException;
import PrineVel.SOAPServices.CxSOAPHandler;
import PrineVel.metadata.client.NodeWriter;
import PrineVel.metadata.model.Artifact;

import Server.RepositoryServices.MetadataUpdateManager;

import com.ibm.btools.entity.RepositoryAPI.zipfile;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Applies a packet of metadata (connectors, maps, collaborations) to the repository and the
 * running components. The request holds &lt;zipfile packet="n"&gt;&lt;content&gt;Base64 of the
 * zip&lt;/content&gt;&lt;/zipfile&gt;; packet 0 opens an upload, -1 (the default) is the last or
 * only packet, others continue it. The answer is &lt;result code=".."&gt;message&lt;/result&gt;
 * (0 when the packet was applied) followed by an &lt;artifact name type errorcode&gt;message
 * element for each entry the update reports on.
 */
public class ReposUpdateSOAPHandler implements CxSOAPHandler
{
	private MetadataUpdateManager m_manager;

	public synchronized void handleSOAPRequest(Node request, Node response)
	{
		if (m_manager == null)
			m_manager = new MetadataUpdateManager();
		NodeList zips = ((Element) request).getElementsByTagName("zipfile");
		if (zips.getLength() == 0) {
			writeResult(response, 2767, "The request holds no zipfile");
			return;
		}
		Element zip = (Element) zips.item(0);
		int packet = zip.hasAttribute("packet") ? Integer.parseInt(zip.getAttribute("packet").trim()) : -1;
		NodeList content = zip.getElementsByTagName("content");
		zipfile z = new zipfile();
		z.content.setValue((content.getLength() > 0 ? content.item(0) : zip).getTextContent().trim());

		List results;
		try {
			m_manager.openPacketSession(z);
			results = m_manager.process(packet);
			writeResult(response, 0, "");
		}
		catch (UpdateHaltException e) {
			writeResult(response, e.getResultCode(), e.getMessage());
			results = e.getResults();
		}
		catch (IOException e) {
			writeResult(response, 2752, CxContext.msgs.generateMsg(2752, 6, e.getMessage()).getMsg());
			return;
		}
		NodeWriter nw = new NodeWriter();
		for (Iterator i = results.iterator(); i.hasNext();) {
			Artifact a = (Artifact) i.next();
			Element ae = nw.createElement(response, "artifact");
			ae.setAttribute("name", a.getComponentName());
			ae.setAttribute("type", String.valueOf(a.getComponentType()));
			ae.setAttribute("errorcode", Integer.toString(a.getErrorCode()));
			if (a.getMessage() != null)
				ae.appendChild(response.getOwnerDocument().createTextNode(a.getMessage()));
		}
	}

	private static void writeResult(Node response, int code, String message)
	{
		Element r = new NodeWriter().createElement(response, "result");
		r.setAttribute("code", Integer.toString(code));
		r.appendChild(response.getOwnerDocument().createTextNode(message == null ? "" : message));
	}

	public String getModule()
	{
		return "ReposQuery";
	}

	public String getOperation()
	{
		return "update";
	}

	public String getSubOperation()
	{
		return null;
	}
}
