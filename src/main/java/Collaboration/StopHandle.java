package Collaboration;

/**
 * Splits a debugger stop key "client:collaboration:instance:scenario:path:node" into its parts.
 * The parts are read from the right, so a client id holding ':' is kept whole.
 */
class StopHandle {

	private String stopKey;
	private String execPath = "";
	private String instanceId = "";
	private String scenarioName = "";
	private String node = "";

	StopHandle(String stopKey) {
		this.stopKey = stopKey;
		if (stopKey == null)
			return;
		int last = stopKey.lastIndexOf(':');
		if (last < 0) {
			execPath = stopKey;
			return;
		}
		execPath = stopKey.substring(0, last);
		node = stopKey.substring(last + 1);
		int pathSep = execPath.lastIndexOf(':');
		if (pathSep < 0)
			return;
		int scenSep = execPath.lastIndexOf(':', pathSep - 1);
		if (scenSep < 0)
			return;
		scenarioName = execPath.substring(scenSep + 1, pathSep);
		int instSep = execPath.lastIndexOf(':', scenSep - 1);
		instanceId = execPath.substring(instSep + 1, scenSep);
	}

	String getExecPath() {
		return execPath;
	}

	String getInstanceId() {
		return instanceId;
	}

	String getScenarioName() {
		return scenarioName;
	}

	String getNode() {
		return node;
	}

	public String toString() {
		return stopKey;
	}
}
