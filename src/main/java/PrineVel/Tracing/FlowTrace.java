package PrineVel.Tracing;

import PrineVel.Exceptions.InterchangeExceptions;

import java.util.Hashtable;

/**
 * The flow trace level set for each business object; a business object without one is not
 * flow traced (level 0).
 */
public class FlowTrace
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    private final Hashtable busObjLevels = new Hashtable();

    public int getBusObjFlowTraceLevel(String busObjName) throws InterchangeExceptions
    {
        Integer level = (Integer) busObjLevels.get(busObjName);
        return (level == null) ? 0 : level.intValue();
    }

    /**
     * Level 0 or below removes the business object's setting.
     */
    public void setBusObjFlowTraceLevel(String busObjName, int level) throws InterchangeExceptions
    {
        if (level <= 0)
            busObjLevels.remove(busObjName);
        else
            busObjLevels.put(busObjName, Integer.valueOf(level));
    }
}
