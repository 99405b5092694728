package Server.RepositoryServices;

import PrideTia.IModelActivityElementPOA;

import Model.ModelActivityElement;

/**
 * This class is used for getting/setting
 * attributes of a ModelActivityElement.
 * Calls are passed straight to the wrapped ModelActivityElement;
 * null strings are returned as empty strings.
 */

public class IdlModelActivityElement extends IModelActivityElementPOA
{
  private static final String copyright = "(C) Copyright Example Corporation 1997, 2003.";

  private ModelActivityElement element;

  /**
   * Only the reference is stored. Every getter dereferences it, so it must not be null.
   */
  public IdlModelActivityElement(ModelActivityElement activityElement)
  {
    element = activityElement;
  }

  public int IgetType()
  {
    return element.getType();
  }

  public int IgetId()
  {
    return element.getId();
  }

  public void IsetLabel(String label)
  {
    element.setLabel(label);
  }

  public String IgetLabel()
  {
    String retLabel = element.getLabel();
    // A null Java String cannot be marshalled as an IDL string, so it is sent as an empty string.
    if (retLabel == null)
    {
      retLabel = "";
    }

    return retLabel;
  }

  public void IsetDescription(String description)
  {
    element.setDescription(description);
  }

  public String IgetDescription()
  {
    String retDesc = element.getDescription();
    if (retDesc == null)
    {
      retDesc = "";
    }

    return retDesc;
  }


}
