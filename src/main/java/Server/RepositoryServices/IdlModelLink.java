package Server.RepositoryServices;

import PrideTia.IModelLinkPOA;

import Model.ModelLink;

/**
 * This class is used for getting/setting
 * attributes of a ModelLink.
 * Calls are passed straight to the wrapped ModelLink;
 * null strings are returned as empty strings.
 */

public class IdlModelLink extends IModelLinkPOA
  {
    private static final String copyright = "(C) Copyright Example Corporation 1997, 2003.";

    private ModelLink link;

    /**
     * Only the reference is stored. Every accessor except the event pair dereferences it.
     */
    public IdlModelLink(ModelLink modelLink)
    {
      link = modelLink;
    }

    /**
     * Events are not stored on links; the value is ignored.
     */
    public void IsetEvent(String event)
    {
    }

    /**
     * Events are not stored on links; always returns an empty string.
     */
    public String IgetEvent()
    {
      // Always empty, whatever was passed to IsetEvent.
      return(new String(""));
    }

    public void IsetGuardCondition(String condition)
    {
      link.setGuardCondition(condition);
    }

    public String IgetGuardCondition()
    {
      String retCondition = link.getGuardCondition();
      // A null String cannot be marshalled as an IDL string, so an empty string is returned.
      if (retCondition == null)
      {
        retCondition = "";
      }

      return retCondition;
    }

    public int IgetType()
    {
      return link.getType();
    }

    public int IgetId()
    {
      return link.getId();
    }

    public void IsetLabel(String label)
    {
      link.setLabel(label);
    }

    public String IgetLabel()
    {
      String retLabel = link.getLabel();
      if (retLabel == null)
      {
        retLabel = "";
      }

      return retLabel;
    }

    public void IsetDescription(String description)
    {
      link.setDescription(description);
    }

    public String IgetDescription()
    {
      String retDesc = link.getDescription();
      if (retDesc == null)
      {
        retDesc = "";
      }

      return retDesc;
    }

    public void IsetExceptionName(String exceptionName)
    {
      link.setExceptionName(exceptionName);
    }

    public String IgetExceptionName()
    {
      String retExName = link.getExceptionName();
      if (retExName == null)
      {
        retExName = "";
      }

      return retExName;
    }
  }
