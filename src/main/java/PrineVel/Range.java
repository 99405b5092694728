package PrineVel;

/**
 * A range of transaction levels, from min to max.
 */
public class Range
{
	private int min;
	private int max;

	public Range(int min, int max)
	{
		this.min = min;
		this.max = max;
	}

	/**
	 * The intersection of two ranges; when they do not overlap, max is below min.
	 */
	public Range(Range a, Range b)
	{
		this(Math.max(a.min, b.min), Math.min(a.max, b.max));
	}

	public int getMin()
	{
		return min;
	}

	public int getMax()
	{
		return max;
	}

	public boolean isEmpty()
	{
		return max < min;
	}
}
