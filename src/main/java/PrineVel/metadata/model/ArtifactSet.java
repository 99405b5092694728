package PrineVel.metadata.model;

import java.util.List;

/**
 * The artifacts (repository components) a request names, passed by value.
 */
public class ArtifactSet implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private List content;

	public ArtifactSet(List content)
	{
		this.content = content;
	}

	public List getContent()
	{
		return content;
	}
}
