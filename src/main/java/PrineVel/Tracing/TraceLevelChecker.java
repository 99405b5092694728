package PrineVel.Tracing;

/**
 * A configuration that knows whether its owner is traced.
 */
public interface TraceLevelChecker
{
    public boolean isTraceEnabled();
}
