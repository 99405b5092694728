package PrineVel.metadata.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * What a deploy (or repository copy) run is to do: the operation ("deploy", "validate", ...) and
 * its options, passed by value.
 */
public class ProcessingInstructions implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	public static final String IGNORE_DUPLICATE_COMPONENTS = "ignoreDuplicateComponents";
	public static final String IGNORE_MERCATOR_MAPS = "ignoreMercatorMaps";
	public static final String REPOS_IN_ENCODING = "reposInEncoding";
	/** relationship names separated by ':' */
	public static final String NO_RELATIONSHIP_SCHEMA = "doNotCreateRelationshipSchema";

	private String operation;
	private Properties options;

	public ProcessingInstructions(String operation, Properties options)
	{
		this.operation = operation;
		this.options = options == null ? new Properties() : options;
	}

	public String getOperation()
	{
		return operation;
	}

	/**
	 * The relationships whose schema is not to be created. An empty name, as in "a::b", is refused.
	 */
	public List doNotCreateRelationshipSchema()
	{
		List names = new ArrayList();
		String value = options.getProperty(NO_RELATIONSHIP_SCHEMA);
		if (value == null)
			return names;
		String[] parts = value.split(":", -1);
		for (int i = 0; i < parts.length; i++) {
			if (parts[i].trim().length() == 0)
				throw new IllegalArgumentException(NO_RELATIONSHIP_SCHEMA + ": empty relationship name in " + value);
			names.add(parts[i].trim());
		}
		return names;
	}

	public boolean shouldIgnoreMercatorMaps()
	{
		return Boolean.valueOf(options.getProperty(IGNORE_MERCATOR_MAPS)).booleanValue();
	}

	public boolean shouldIgnoreDuplicateComponents()
	{
		return Boolean.valueOf(options.getProperty(IGNORE_DUPLICATE_COMPONENTS)).booleanValue();
	}

	public String getReposInEncoding()
	{
		return options.getProperty(REPOS_IN_ENCODING);
	}
}
