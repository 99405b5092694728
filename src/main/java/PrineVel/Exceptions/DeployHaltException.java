package PrineVel.Exceptions;

import java.util.List;

/*
 * Stops a deployment; carries an error code and the artifacts that failed.
 */
public class DeployHaltException extends InterchangeExceptions
{
	private int errorCode;
	private List artifacts;

	public DeployHaltException(int errorCode, List artifacts)
	{
		super();
		this.errorCode = errorCode;
		this.artifacts = artifacts;
	}

	public void setErrorCode(int errorCode)
	{
		this.errorCode = errorCode;
	}

	public int getErrorCode()
	{
		return errorCode;
	}

	public List getArtifacts()
	{
		return artifacts;
	}
}
