/*
 * Holds the access benchmark client's command line settings as plain fields, filled through
 * setters and read back through getters. Only the session count is converted: it arrives as a
 * string and is parsed to an int. Every other value is stored as given, with no check, and stays
 * null or false until it is set.
 */
package PrineVel.BenchAccessClient;

/**
 * The command line settings of the access benchmark client.
 */
public class BenchAccessConfig
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private String serverName;
	private String benchmarkName;
	private String userId;
	private String password;
	private String configFilename;
	/**
	 * Stays 0 until setAccessSessionCount parses a value. The string is trimmed first, so " 12 "
	 * gives 12, and a null string fails on trim with NullPointerException.
	 */
	private int accessSessionCount = 0;
	/**
	 * False until setMultipleCallformat is called; getmultipleCallFormat reads it back.
	 */
	private boolean multipleCallFormat = false;
	/**
	 * Stored as given; nothing here checks that the value is a real MIME type, and the same holds
	 * for the response type.
	 */
	private String inputMimeType;
	private String responseMimeType;
	private String boPrefix;
	/**
	 * Only the name is kept; nothing here loads or checks the class.
	 */
	private String datahandlerClassName;
	/**
	 * Both policies are plain strings passed through unchanged.
	 */
	private String inputDatahandlerPolicy;
	private String responseDatahandlerPolicy;

	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }

	public String getBenchmarkName() { return benchmarkName; }
	public void setBenchmarkName(String benchmarkName) { this.benchmarkName = benchmarkName; }

	public String getUserId() { return userId; }
	public void setUserId(String userId) { this.userId = userId; }

	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }

	public String getConfigFilename() { return configFilename; }
	public void setConfigFilename(String configFilename) { this.configFilename = configFilename; }

	public int getAccessSessionCount() { return accessSessionCount; }

	/**
	 * A value that is not a number is refused with NumberFormatException.
	 */
	public void setAccessSessionCount(String count) { accessSessionCount = Integer.parseInt(count.trim()); }

	public boolean getmultipleCallFormat() { return multipleCallFormat; }
	public void setMultipleCallformat(boolean multiple) { multipleCallFormat = multiple; }

	public String getInputMimetype() { return inputMimeType; }
	public void setInputMimeType(String mimeType) { inputMimeType = mimeType; }

	public String getResponseMimetype() { return responseMimeType; }
	public void setResponseMimetype(String mimeType) { responseMimeType = mimeType; }

	public String getBoPrefix() { return boPrefix; }
	public void setBoPrefix(String boPrefix) { this.boPrefix = boPrefix; }

	public String getDatahandlerClassName() { return datahandlerClassName; }
	public void setDatahandlerClassname(String className) { datahandlerClassName = className; }

	public String getInputDatahandlerPolicy() { return inputDatahandlerPolicy; }
	public void setInputDatahandlerPolicy(String policy) { inputDatahandlerPolicy = policy; }

	public String getResponseDatahandlerPolicy() { return responseDatahandlerPolicy; }
	public void setResponseDatahandlerPolicy(String policy) { responseDatahandlerPolicy = policy; }
}
