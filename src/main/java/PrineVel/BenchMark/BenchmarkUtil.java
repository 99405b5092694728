package PrineVel.BenchMark;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Helpers shared by the benchmark classes.
 */
public final class BenchmarkUtil
{
	/**
	 * The benchmark types, indexed by their IDL type number (1 to 6).
	 */
	private static final String[] BENCHMARK_TYPES = {
		null,
		"CollaborationThroughputBenchMark",
		"BusinessProcessThroughputBenchMark",
		"BusinessObjectThroughputBenchMark",
		"AgentThroughputBenchMark",
		"AccessThroughputBenchMark",
		"AccessResponseTimeBenchMark" };

	private BenchmarkUtil()
	{
	}

	/**
	 * Returns the type name of an IDL benchmark type, or null for an unknown number.
	 */
	public static String convertIdlBenchmarkTypeToString(int idlType)
	{
		if (idlType < 1 || idlType >= BENCHMARK_TYPES.length)
			return null;
		return BENCHMARK_TYPES[idlType];
	}

	/**
	 * Returns the IDL type number of a type name (any letter case), or 0 for an unknown name.
	 */
	public static int convertStringBenchmarkTypeToIdl(String type)
	{
		for (int i = 1; type != null && i < BENCHMARK_TYPES.length; i++) {
			if (BENCHMARK_TYPES[i].equalsIgnoreCase(type))
				return i;
		}
		return 0;
	}

	/**
	 * Splits a verb list such as "Create,Update" (commas, semicolons or blanks) into its verbs.
	 */
	public static Enumeration parseVerbs(String verbs)
	{
		Vector v = new Vector();
		if (verbs != null) {
			StringTokenizer st = new StringTokenizer(verbs, ",; \t");
			while (st.hasMoreTokens())
				v.addElement(st.nextToken());
		}
		return v.elements();
	}
}
