package PrineVel.metadata.client;

/**
 * The exported content and the report of the export run.
 */
public class ExportResultImpl extends ExportResult
{
	private static final long serialVersionUID = 1L;

	private final FileContent content;
	private final ServiceRunReport report;

	public ExportResultImpl(FileContent content, ServiceRunReport report)
	{
		this.content = content;
		this.report = report;
	}

	public FileContent getFileContent()
	{
		return content;
	}

	public ServiceRunReport getServiceRunReport()
	{
		return report;
	}
}
