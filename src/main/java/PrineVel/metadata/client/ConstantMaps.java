package PrineVel.metadata.client;

import PrineVel.ConstantDispenser;

/**
 * The name tables of the metadata services.
 */
public final class ConstantMaps
{
	/**
	 * The kinds of content a deployment jar holds, by number: an entry's kind is named by its
	 * directory (or, without one, its file name). Numbers 16 to 19 are derived from the file name
	 * (".java" sources and ".txt" messages of maps and collaboration templates); "Global" (14) is a
	 * directory whose files each name their kind; "Repository" (15) is a repository file in the
	 * repository copy tool's text format.
	 */
	public static final ConstantDispenser deployTypeDispenser = new ConstantDispenser(new String[] {
		"BusinessObject",			// 0
		"Connector",				// 1
		"NativeMap",				// 2
		"DLM",					// 3
		"Project",				// 4
		"Relationship",				// 5
		"Collaboration",			// 6
		"Benchmark",				// 7
		"CollaborationTemplate",		// 8
		"Schedule",				// 9
		"ConnectionPool",			// 10
		"RelationshipDefaults",			// 11
		"Resource",				// 12
		"MercatorMap",				// 13
		"Global",				// 14
		"Repository",				// 15
		"NativeMapSource",			// 16
		"NativeMapMessages",			// 17
		"CollaborationTemplateSource",		// 18
		"CollaborationTemplateMessages",	// 19
	});

	private ConstantMaps()
	{
	}
}
