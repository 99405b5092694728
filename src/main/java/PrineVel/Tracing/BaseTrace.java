package PrineVel.Tracing;

import PrineVel.CxContext;

/**
 * A base for classes that trace under one subsystem name.
 */
public class BaseTrace
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    private final String subsystem;

    public BaseTrace(String subsystem)
    {
        this.subsystem = subsystem;
    }

    private boolean isTraceEnabled(int level)
    {
        return CxContext.trace != null && CxContext.trace.getMyTraceObject(subsystem).isEnabled(level);
    }

    /**
     * Writes the line when the subsystem is traced at the given level or above.
     */
    protected void trace(int level, String msg)
    {
        if (isTraceEnabled(level))
            CxContext.trace.write(subsystem, " ", msg);
    }
}
