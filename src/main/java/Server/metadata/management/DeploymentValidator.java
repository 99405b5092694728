package Server.metadata.management;

import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.metadata.client.ConstantMaps;
import PrineVel.metadata.client.ProcessingInstructions;
import PrineVel.metadata.model.Artifact;

import Server.metadata.XmlZipEntry;
import Server.metadata.components.ComponentInSetInfo;

/**
 * Checks deployment content against the repository without changing it: each component entry is
 * reported, as already present (2824) or new (0). A repository file (type 15) needs an empty
 * repository, like OldContentDeployer; a jar without entries is an error (2750).
 */
final class DeploymentValidator extends DeploymentManager
{
	DeploymentValidator(DeployContentReader reader, ProcessingInstructions pi, ExecutionReport report)
		throws InterchangeExceptions
	{
		super(reader, pi, report);
	}

	public void process()
	{
		if (!contents.hasNext()) {
			report.setError(2750);
			return;
		}
		while (contents.hasNext()) {
			XmlZipEntry e = contents.next();
			if (e.getType() == REPOSITORY_FILE) {
				if (!m_reposCache.getComponents().isEmpty()) {
					Artifact art = new Artifact(e.getName(), ConstantMaps.deployTypeDispenser.int2type(e.getType()));
					art.setErrorCode(2821);
					report.addMessage(art, report.getServerMessage(2821, 6, new String[0]));
				}
				continue;
			}
			String type = ConstantMaps.deployTypeDispenser.int2type(e.getOwnerType());
			ComponentInSetInfo present = m_reposCache.getComponent(e.getOwnerName(), type);
			Artifact art = new Artifact(e.getOwnerName(), type);
			art.setErrorCode(present != null && present.isAvailable() ? 2824 : 0);
			report.addMessage(art, e.getFilename());
		}
	}

	private static final int REPOSITORY_FILE = 15;
}
