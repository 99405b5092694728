package Server.metadata.management;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.metadata.client.ServiceRunReport;
import PrineVel.metadata.model.Artifact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * What one run of a metadata service did, returned to the client that asked for it: the error
 * that ended the run (code and text, 0 when none), the artifacts it reports on (each with its
 * code and message), the server's messages and whether the server must be restarted. Every
 * error and server message is also logged.
 */
public class ExecutionReport extends ServiceRunReport
{
	private static final long serialVersionUID = 1L;

	/** the text for an upgrade that failed: {1} is the reason */
	private static final int UPGRADE_FAILED = 2753;
	private static final int SERVER_NEEDS_REBOOT = 2754;
	private static final int UNEXPECTED_ERROR = 2770;

	private int m_errorCode = 0;
	private String m_errorMessage = null;
	private final List m_artifacts = new ArrayList();
	private final List m_serverMessages = new ArrayList();
	private boolean m_serverNeedsReboot = false;

	public void setError(int code)
	{
		setError(CxContext.msgs.generateMsg(code, 6));
	}

	public void setError(int code, String argument)
	{
		setError(CxContext.msgs.generateMsg(code, 6, argument));
	}

	public void setError(InterchangeExceptions e)
	{
		CxExceptionObject eo = e.getExceptionObject();
		if (eo != null)
			setError(eo);
		else
			setError(CxContext.msgs.generateMsg(UNEXPECTED_ERROR, 6, e.getMessage()));
	}

	public void setError(Exception e)
	{
		setError(CxContext.msgs.generateMsg(UNEXPECTED_ERROR, 6, String.valueOf(e)));
	}

	private void setError(CxExceptionObject eo)
	{
		m_errorCode = eo.getMsgNumber();
		m_errorMessage = eo.getMsg();
		CxContext.log.logMsg(eo);
	}

	public void setErrorUpgradeFailed(String reason)
	{
		setError(UPGRADE_FAILED, reason);
	}

	public void setWarningServerNeedsReboot()
	{
		m_serverNeedsReboot = true;
		addServerMessage(SERVER_NEEDS_REBOOT, 4);
	}

	/** Artifact items, each carrying its error code */
	public void addErrors(Collection artifacts)
	{
		m_artifacts.addAll(artifacts);
	}

	public void addMessage(Artifact artifact, String message)
	{
		artifact.setMessage(message);
		m_artifacts.add(artifact);
	}

	public void addServerMessage(int code, int type)
	{
		CxExceptionObject eo = CxContext.msgs.generateMsg(code, type);
		m_serverMessages.add(eo.getMsg());
		CxContext.log.logMsg(eo);
	}

	/** a server message for the failure of something the run did after its main work */
	public void addServerError(int code, CxExceptionObject cause)
	{
		CxExceptionObject eo = CxContext.msgs.generateMsg(code, 6, cause == null ? "" : cause.getMsg());
		m_serverMessages.add(eo.getMsg());
		CxContext.log.logMsg(eo);
	}

	/** the text of a message, not added to the report */
	public String getServerMessage(int code, int type, String[] args)
	{
		return CxContext.msgs.generateMsg(code, type, (Object[]) args).getMsg();
	}

	public boolean hasError()
	{
		return m_errorCode != 0;
	}

	public int getErrorCode()
	{
		return m_errorCode;
	}

	public String getErrorMessage()
	{
		return m_errorMessage;
	}

	/** Artifact items */
	public List getArtifacts()
	{
		return m_artifacts;
	}

	/** String items */
	public List getServerMessages()
	{
		return m_serverMessages;
	}

	public boolean isServerRebootNeeded()
	{
		return m_serverNeedsReboot;
	}
}
