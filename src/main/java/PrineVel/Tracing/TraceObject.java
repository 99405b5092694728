package PrineVel.Tracing;

import PrineVel.CxContext;
import PrineVel.CxVector;

import java.util.Enumeration;

/**
 * This class contains all the routines to manage trace.
 * <BR>
 * To use this properly and effectively, an understanding of the work flow in
 * CollaborationAgents is helpful. Still trace can be helpful even without this
 * understanding.
 * <BR>
 * Each object also keeps a list of name filters, see setFilter(...).
 */
public class TraceObject
{
  private static final String copyright =
    "(C) Copyright Sample Vendor 1997, 2003.";

  /**
   * Never null: the constructor maps a null class name to "", so getName always returns a string.
   */
  private String name_ = ""; // Objects name
  private String type_ = ""; // Objects type
  private int level_; // Objects trace level
  private CxVector nameFilter_; // Objects trace filter(s)

  /**
   * Trace Object constructor
   * 
   * @param fullyQualifiedClassName
   *          the trace object's full package and class name
   * 
   * @param typeName
   *          the type name
   */
  public TraceObject(String fullyQualifiedClassName, String typeName)
  {
    // assign name_
    if (fullyQualifiedClassName == null)
    {
      name_ = "";
    }
    else
    {
      name_ = fullyQualifiedClassName;
    }

    // assign type_
    if (typeName == null)
    {
      type_ = "";
    }
    else
    {
      type_ = typeName;
    }

    // assign level
    level_ = 0; // this tells us the trace level is off

    // Lastly, create the name filter that we know contains zero objects.
    nameFilter_ = new CxVector();
  }

  /**
   * Set trace on for the class associated to this object.
   * 
   * @param level
   *          trace level
   */
  public void setTraceFor(int level)
  {
    // Same as setLevel, so a level above zero here also clears the global off switch.
    setLevel(level);
  }

  /**
   * Remove the specified trace filter.
   * A message is logged if the filter was not set.
   * @see TraceObject#setFilter 
   * @param Fkey The name of the filter to be removed.
   */
  public void removeFilter(String Fkey)
  {
    // A missing filter is only logged, never thrown. Since setFilter adds each name at most once,
    // one removal clears it.
    if (!nameFilter_.removeElement(Fkey))
    {
      CxContext.log.logMsg(CxContext.msgs.generateMsg(19, 2, Fkey));
    }
  }

  /**
   * Determine if trace is enabled for a specified object.
   * Unless trace is globally off, return true if the objects trace level
   * is above zero OR the flow trace level of the current thread is above 3.
   * If neither are on return false. 
   * @return True if any trace is enabled in case affirmative you must make use 
   * of a trace call flavor that intelligently makes use of the level setting.
   */
  public boolean isEnabled()
  {
    // The global switch overrides both the object level and the thread's flow trace level.
    if(Trace.globalTraceOff)
      return false;
    
    if (level_ > 0)
    {
      return true;
    }
    else
    {
      // With the object level at zero or below, trace is still on when the current thread's flow
      // trace level is above 3.
      if (CxContext.trace.getFlowTraceLevelFromCurrentThread() > 3)
      {
        return true;
      }
      return false;
    }
  }

  /**
   * Determine if trace is enabled for a specified level for a specified object.
   * 
   * @param level
   *          trace level.
   */
  public boolean isEnabled(int level)
  {
    if(Trace.globalTraceOff)
      return false;
    
    // A request for level 0 or below passes even for a fresh object, whose level is 0, unless
    // trace is globally off.
    if (level_ >= level)
    {
      return true;
    }
    else
    {
      if (CxContext.trace.getFlowTraceLevelFromCurrentThread() > 3)
      {
        return true;
      }
      return false;
    }
  }

  /**
   * Return the objects name.
   * 
   * @return objects name
   */
  public String getName()
  {
    return name_;
  }

  /**
   * Return the objects trace level.
   * 
   * @return objects trace level
   */
  public int getLevel()
  {
    return level_;
  }

  /**
   * Set the objects trace level.
   * If a value of one or more is supplied, this method will also insure
   * that the GlobalOff (allows you to turn off trace for the whole 
   * CollaboraionAgent with one master switch) switch is off. 
   * @param level
   *          trace level
   */
  public void setLevel(int level)
  {
    // here a user has indicated they wish to set a component level.
    if(level > 0)
    {
      // Only a positive level touches the global switch. Zero or a negative level leaves it as it
      // was.
      Trace.setglobalTraceOff(false);
    }
    
    // If the user sets a trace level to 0 the isEnabled will be false unless
    // the currentThread is in flowTrace mode.
    this.level_ = level;
  }

  /**
   * Return an enumeration of all filters for the specified object.
   * @return An enumeration of all filters for the specified object.
   */
  public Enumeration getAllFilters()
  {
    return nameFilter_.elements();
  }

  /**
   * Add a filter for this object, unless it is already set.
   * @param Fkey  The name for the filter to be placed on trace.
   *
   */
  public void setFilter(String Fkey)
  {
    Enumeration e = nameFilter_.elements();
    while (e.hasMoreElements())
    {
      // Matches by toString().equals, so a name already in the list is not added a second time.
      if (e.nextElement().toString().equals(Fkey))
      {
        // The filter already exists, we don't need to set it again.
        return;
      }
    }
    nameFilter_.addElement(Fkey);
  }

  /**
   * Return the object type.
   * 
   * @return object type
   */
  public String getType()
  {
    return type_;
  }
}
