package Server.metadata.management;

import PrineVel.CxContext;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.metadata.client.ProcessingInstructions;

import Server.metadata.components.ReposComponentSet;

/**
 * The base of the services that deploy content: the content, the instructions, the report, and
 * the components of the repository as initReposCache last read them.
 */
abstract class DeploymentManager implements DeploymentService
{
	private static final String TRACE_SUBSYSTEM = "DEPLOYMENT";

	protected final DeployContentReader contents;
	protected final ProcessingInstructions pi;
	protected final ExecutionReport report;
	protected ReposComponentSet m_reposCache;

	protected DeploymentManager(DeployContentReader reader, ProcessingInstructions pi, ExecutionReport report)
		throws InterchangeExceptions
	{
		this.contents = reader;
		this.pi = pi;
		this.report = report;
		initReposCache();
	}

	/** (re)reads the components of the repository */
	protected void initReposCache() throws RepositoryException
	{
		m_reposCache = new ReposComponentSet();
	}

	protected boolean isTraceEnabled(int level)
	{
		return CxContext.trace != null && CxContext.trace.getMyTraceObject(TRACE_SUBSYSTEM).isEnabled(level);
	}
}
