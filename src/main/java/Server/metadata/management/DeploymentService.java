package Server.metadata.management;

import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.metadata.client.ProcessingInstructions;

/**
 * A run of a deployment request over the content of a deployment jar; what it does goes into
 * its ExecutionReport. home makes the service that fits the request.
 */
public interface DeploymentService
{
	Home home = new Home();

	void process();

	final class Home
	{
		private Home()
		{
		}

		/** checks the content without changing the repository */
		public DeploymentService newDeploymentValidator(DeployContentReader r, ProcessingInstructions pi,
			ExecutionReport report) throws InterchangeExceptions
		{
			return new DeploymentValidator(r, pi, report);
		}

		/** loads a repository file (content type 15) into an empty repository */
		public DeploymentService newOldContentDeployer(DeployContentReader r, ProcessingInstructions pi,
			ExecutionReport report) throws InterchangeExceptions
		{
			return new OldContentDeployer(r, pi, report);
		}

		public DeploymentService newContentDeployer(DeployContentReader r, ProcessingInstructions pi,
			ExecutionReport report) throws InterchangeExceptions
		{
			return new ContentDeployer(r, pi, report);
		}
	}
}
