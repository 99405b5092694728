package PrineVel.metadata.client;

/**
 * Result of an export, returned by value: the exported content and the report of the run.
 */
public abstract class ExportResult implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
