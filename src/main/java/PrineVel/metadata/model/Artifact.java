package PrineVel.metadata.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A repository component (name and type) as a metadata service reports on it: its versions
 * before and after the run, a result or error code, a message and the problems a compile found.
 */
public class Artifact implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final String componentName;
	private final String componentType;
	private String preVersion;
	private String postVersion;
	private int errorCode;
	private String message;
	private List compileProblems = new ArrayList();

	public Artifact(String componentName, String componentType)
	{
		this.componentName = componentName;
		this.componentType = componentType;
	}

	public Artifact(String componentName, String componentType, String preVersion, String postVersion,
		int resultCode, String message)
	{
		this(componentName, componentType);
		this.preVersion = preVersion;
		this.postVersion = postVersion;
		this.errorCode = resultCode;
		this.message = message;
	}

	public String getComponentName()
	{
		return componentName;
	}

	public String getComponentType()
	{
		return componentType;
	}

	public String getPreVersion()
	{
		return preVersion;
	}

	public String getPostVersion()
	{
		return postVersion;
	}

	public int getErrorCode()
	{
		return errorCode;
	}

	public void setErrorCode(int errorCode)
	{
		this.errorCode = errorCode;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	/** CompileException items */
	public List getCompileProblems()
	{
		return compileProblems;
	}

	public void setCompileProblems(List problems)
	{
		compileProblems = problems;
	}

	public String toString()
	{
		return componentType + ":" + componentName;
	}
}
