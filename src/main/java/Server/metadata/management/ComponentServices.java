package Server.metadata.management;

import PrineVel.CxContext;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.metadata.client.ProcessingInstructions;
import PrineVel.metadata.client.ServiceRunReport;
import PrineVel.metadata.model.Artifact;

import PrideTia.IReposSession;
import PrideTia.IReposSessionHelper;

import Server.OrbObjActivator;
import Server.RepositoryServices.ReposBusObjSpecification;
import Server.RepositoryServices.ReposCollaboration;
import Server.RepositoryServices.ReposCollaborationTemplate;
import Server.RepositoryServices.ReposConnector;
import Server.RepositoryServices.ReposNativeMapDefinition;
import Server.RepositoryServices.ReposRelnDefinition;
import Server.RepositoryServices.ReposSession;
import Server.RepositoryServices.UpgradeTool;

import Utilities.UIConsole.UIExitException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Exports repository components into a deployment jar that holds one repository file
 * ("Repository.in", content type 15, in the repository copy tool's text format), the form
 * OldContentDeployer loads. The components are read through a repository session of the
 * server's administrator. The report of the last export is kept for the caller.
 */
public class ComponentServices
{
	public static final Home home = new Home();

	static final String REPOSITORY_ENTRY = "Repository.in";

	private ExecutionReport m_report = new ExecutionReport();

	public static final class Home
	{
		private Home()
		{
		}

		public ComponentServices getAccess()
		{
			return new ComponentServices();
		}
	}

	public ServiceRunReport getServiceRunReport()
	{
		return m_report;
	}

	/**
	 * @param artifacts the components to export (Artifact items); none or null exports the whole
	 *        repository
	 * @param commitToWorkspace has no meaning for a server, which keeps no workspace
	 * @return the jar, or null when the export failed (the report tells why)
	 */
	public File exportComponents(List artifacts, boolean commitToWorkspace)
	{
		m_report = new ExecutionReport();
		File text = null;
		try {
			for (int i = 0; artifacts != null && i < artifacts.size(); i++)
				retrieve((Artifact) artifacts.get(i));
			IReposSession session = IReposSessionHelper.narrow(OrbObjActivator.registerObject(
				new ReposSession("admin", CxContext.password == null ? "" : CxContext.password)));
			text = File.createTempFile("export", ".in");
			int code;
			try {
				code = new Exporter(session).export(text, entityList(artifacts));
			}
			finally {
				session.Iclose();
			}
			if (code != 0) {
				m_report.setError(2770, "repository export ended with code " + code);
				return null;
			}
			File jar = File.createTempFile("export", ".jar");
			ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(jar));
			try {
				zip.putNextEntry(new ZipEntry(REPOSITORY_ENTRY));
				InputStream in = new FileInputStream(text);
				try {
					byte[] buf = new byte[8192];
					for (int n; (n = in.read(buf)) > 0; )
						zip.write(buf, 0, n);
				}
				finally {
					in.close();
				}
				zip.closeEntry();
			}
			finally {
				zip.close();
			}
			if (artifacts != null)
				m_report.addErrors(artifacts);
			return jar;
		}
		catch (PrideTia.ICxServerError e) {
			m_report.setError(2770, e.IerrorMessage);
		}
		catch (RepositoryException e) {
			m_report.setError(e);
		}
		catch (Exception e) {
			m_report.setError(e);
		}
		finally {
			if (text != null)
				text.delete();
		}
		return null;
	}

	/** throws the repository's "does not exist" error for a component it does not hold */
	private static void retrieve(Artifact a) throws RepositoryException
	{
		String name = a.getComponentName();
		String type = a.getComponentType();
		if ("BusinessObject".equalsIgnoreCase(type))
			new ReposBusObjSpecification().retrieve(name);
		else if ("Connector".equalsIgnoreCase(type))
			new ReposConnector().retrieve(name);
		else if ("NativeMap".equalsIgnoreCase(type))
			new ReposNativeMapDefinition().retrieve(name);
		else if ("CollaborationTemplate".equalsIgnoreCase(type))
			new ReposCollaborationTemplate().retrieve(name);
		else if ("Collaboration".equalsIgnoreCase(type))
			new ReposCollaboration().retrieve(name);
		else if ("Relationship".equalsIgnoreCase(type))
			new ReposRelnDefinition().retrieve(name);
	}

	/** the copy tool's list of entities, "Type:Name+Type:Name", or null for all */
	static String entityList(List artifacts)
	{
		if (artifacts == null || artifacts.isEmpty())
			return null;
		StringBuffer b = new StringBuffer();
		for (Iterator i = artifacts.iterator(); i.hasNext();) {
			Artifact a = (Artifact) i.next();
			if (b.length() > 0)
				b.append('+');
			b.append(toolType(a.getComponentType())).append(':').append(a.getComponentName());
		}
		return b.toString();
	}

	private static String toolType(String type)
	{
		if ("BusinessObject".equalsIgnoreCase(type))
			return "BusObj";
		if ("CollaborationTemplate".equalsIgnoreCase(type))
			return "CollabTemplate";
		if ("NativeMap".equalsIgnoreCase(type))
			return "Map";
		return type;
	}

	/** the copy tool writing its output file */
	private static final class Exporter extends UpgradeTool
	{
		Exporter(IReposSession session)
		{
			super(session, new ProcessingInstructions("export", null));
		}

		int export(File out, String entities)
		{
			try {
				writeToOutput(out.getPath(), false, entities);
				return 0;
			}
			catch (UIExitException e) {
				return e.getExitCode();
			}
		}
	}
}
