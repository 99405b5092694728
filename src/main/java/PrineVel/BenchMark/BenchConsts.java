package PrineVel.BenchMark;

/**
 * Constants of the benchmark classes.
 */
public final class BenchConsts
{
	public static final int DEFAULT_STRING_BUFFER_SIZE = 256;

	private BenchConsts()
	{
	}
}
