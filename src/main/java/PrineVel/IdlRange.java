package PrineVel;

import PrideTia.IRangePOA;

/**
 * CORBA servant for IRange, wrapping one Range.
 */
public class IdlRange extends IRangePOA
{
	private Range range;

	public IdlRange(Range range)
	{
		this.range = range;
	}

	public Range getContent()
	{
		return range;
	}
}
