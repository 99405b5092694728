/*
 * Carries the settings of one map instance as a CORBA struct: its name and map path, an int
 * status, option strings for audit, source and destination overrides, output, input and trace,
 * ODBC data-source credentials, source and destination business objects, and two boolean flags.
 * The no-argument constructor leaves strings empty, status zero and flags false.
 */
package PrideTia;

public final class MercatorMapInstanceAttributes
	implements org.omg.CORBA.portable.IDLEntity
{
	public String name = "";
	public String pathToMercMap = "";
	/**
	 * Starts at zero until set.
	 */
	public int status = 0;
	public String auditOpt = "";
	public String srcOverride = "";
	public String destOverride = "";
	public String outputOpt = "";
	public String inputOpt = "";
	public String traceOpt = "";
	public String odbcDataSrc = "";
	public String odbcUserName = "";
	public String odbcPassword = "";
	public String srcBusObj = "";
	public String destBusObj = "";
	/**
	 * Both flags start false.
	 */
	public boolean consumeFailSupported = false;
	public boolean isConfigured = false;

	public MercatorMapInstanceAttributes()
	{
	}

	/**
	 * Assigns each parameter to its field in declaration order; string arguments are stored as
	 * given, so a null replaces the empty default.
	 */
	public MercatorMapInstanceAttributes(
	   String name,
	   String pathToMercMap,
	   int status,
	   String auditOpt,
	   String srcOverride,
	   String destOverride,
	   String outputOpt,
	   String inputOpt,
	   String traceOpt,
	   String odbcDataSrc,
	   String odbcUserName,
	   String odbcPassword,
	   String srcBusObj,
	   String destBusObj,
	   boolean consumeFailSupported,
	   boolean isConfigured)
	{
		this.name = name;
		this.pathToMercMap = pathToMercMap;
		this.status = status;
		this.auditOpt = auditOpt;
		this.srcOverride = srcOverride;
		this.destOverride = destOverride;
		this.outputOpt = outputOpt;
		this.inputOpt = inputOpt;
		this.traceOpt = traceOpt;
		this.odbcDataSrc = odbcDataSrc;
		this.odbcUserName = odbcUserName;
		this.odbcPassword = odbcPassword;
		this.srcBusObj = srcBusObj;
		this.destBusObj = destBusObj;
		this.consumeFailSupported = consumeFailSupported;
		this.isConfigured = isConfigured;
	}
}
