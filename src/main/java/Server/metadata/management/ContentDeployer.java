package Server.metadata.management;

import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.metadata.client.ConstantMaps;
import PrineVel.metadata.client.ProcessingInstructions;
import PrineVel.metadata.model.Artifact;

import Server.metadata.XmlZipEntry;

/**
 * Deploys content other than a repository file. This server loads components only from a
 * repository file (see OldContentDeployer); every other entry is reported as not deployed
 * (2752) and the run ends with that error.
 */
final class ContentDeployer extends DeploymentManager
{
	ContentDeployer(DeployContentReader reader, ProcessingInstructions pi, ExecutionReport report)
		throws InterchangeExceptions
	{
		super(reader, pi, report);
	}

	protected void initReposCache()
	{
	}

	public void process()
	{
		boolean any = false;
		while (contents.hasNext()) {
			XmlZipEntry e = contents.next();
			Artifact art = new Artifact(e.getName(), ConstantMaps.deployTypeDispenser.int2type(e.getType()));
			art.setErrorCode(2752);
			report.addMessage(art, report.getServerMessage(2752, 6, new String[] { e.getFilename() }));
			any = true;
		}
		if (any)
			report.setError(2752, "only a repository file can be deployed");
	}
}
