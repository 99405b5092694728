/*
 * Serves one ModelNode to CORBA clients; IdlModelDLMMethod.IgetNode creates and registers one for
 * each request. The common accessors work on any node. The iterator accessors cast the node to
 * RepeatedActivity and the business-object accessors cast it to ModelService, so calling one on a
 * node of the other kind throws ClassCastException. Setters pass values through unchanged, so a
 * null stored in the model reads back here as an empty string.
 */
package Server.RepositoryServices;

import PrideTia.IModelNodePOA;

import Model.ModelNode;
import Model.ModelService;
import Model.RepeatedActivity;

/**
 * This class is used for getting/setting
 * attributes of a ModelNode.
 * Calls are passed straight to the wrapped ModelNode;
 * null strings are returned as empty strings.
 */

public class IdlModelNode extends IModelNodePOA
{
  private static final String copyright = "(C) Copyright Example Corporation 1997, 2003.";

  /**
   * The wrapped node; its runtime class decides which of the typed accessors below can be used.
   */
  private ModelNode node;

  public IdlModelNode(ModelNode modelNode)
  {
    node = modelNode;
  }

  public void IsetCodeFragment(String codeFragment)
  {
    node.setCodeFragment(codeFragment);
  }

  public String IgetCodeFragment()
  {
    String retCode = node.getCodeFragment();
    if (retCode == null)
    {
      retCode = "";
    }

    return retCode;
  }

  public int IgetType()
  {
    return node.getType();
  }

  public int IgetId()
  {
    return node.getId();
  }

  public void IsetLabel(String label)
  {
    node.setLabel(label);
  }

  public String IgetLabel()
  {
    String retLabel = node.getLabel();
    if (retLabel == null)
    {
      retLabel = "";
    }

    return retLabel;
  }

  public void IsetDescription(String description)
  {
    node.setDescription(description);
  }

  public String IgetDescription()
  {
    String retDesc = node.getDescription();
    if (retDesc == null)
    {
      retDesc = "";
    }

    return retDesc;
  }

  /**
   * This and the three iterator accessors that follow require a RepeatedActivity node; for any
   * other kind the cast throws ClassCastException.
   */
  public void IsetIteratorVariable(String iVariable)
  {
    ((RepeatedActivity)node).setIteratorVariable(iVariable);
  }

  public String IgetIteratorVariable()
  {
    String retVar = ((RepeatedActivity)node).getIteratorVariable();
    if (retVar == null)
    {
      retVar = "";
    }

    return retVar;
  }

  public void IsetIteratorBusinessObj(String busObj)
  {
    ((RepeatedActivity)node).setIteratorBusinessObj(busObj);
  }

  public String IgetIteratorBusinessObj()
  {
    String retBus = ((RepeatedActivity)node).getIteratorBusinessObj();
    if (retBus == null)
    {
      retBus = "";
    }

    return retBus;
  }

  public void IsetIteratorType(int type)
  {
    ((RepeatedActivity)node).setIteratorType(type);
  }

  /**
   * The int is returned as the model gives it, with no substitution.
   */
  public int IgetIteratorType()
  {
    return ((RepeatedActivity)node).getIteratorType();
  }

  /**
   * Every accessor from here to the end of the class requires a ModelService node.
   */
  public void IsetRegBusObjName(String busObjName)
  {
    ((ModelService)node).setRegBusObjName(busObjName);
  }

  public String IgetRegBusObjName()
  {
    String retName = ((ModelService)node).getRegBusObjName();
    if (retName == null)
    {
      retName = "";
    }

    return retName;
  }

  public void IsetRegBusObjVerb(String verblist)
  {
    ((ModelService)node).setRegBusObjVerb(verblist);
  }

  public String IgetRegBusObjVerb()
  {
    String retVerb = ((ModelService)node).getRegBusObjVerb();
    if (retVerb == null)
    {
      retVerb = "";
    }

    return retVerb;
  }

  public void IsetCompBusObjName(String busObjName)
  {
    ((ModelService)node).setCompBusObjName(busObjName);
  }

  public String IgetCompBusObjName()
  {
    String retName = ((ModelService)node).getCompBusObjName();
    if (retName == null)
    {
      retName = "";
    }

    return retName;
  }

  public void IsetCompBusObjVerb(String verblist)
  {
    ((ModelService)node).setCompBusObjVerb(verblist);
  }

  public String IgetCompBusObjVerb()
  {
    String retVerb = ((ModelService)node).getCompBusObjVerb();
    if (retVerb == null)
    {
      retVerb = "";
    }

    return retVerb;
  }

  /**
   * The RegBusObjRefName and CompBusObjRefName pairs follow the same ModelService cast and
   * empty-string rule as the name and verb accessors above.
   */
  public String IgetRegBusObjRefName()
  {
    String retVerb = ((ModelService)node).getRegBusObjRefName();
    if (retVerb == null)
    {
      retVerb = "";
    }
    return retVerb;
  }

  public void IsetRegBusObjRefName(String verblist)
  {
    ((ModelService)node).setRegBusObjRefName(verblist);
  }

  public String IgetCompBusObjRefName()
  {
    String retVerb = ((ModelService)node).getCompBusObjRefName();
    if (retVerb == null)
    {
      retVerb = "";
    }
    return retVerb;
  }

  public void IsetCompBusObjRefName(String verblist)
  {
    ((ModelService)node).setCompBusObjRefName(verblist);
  }
}
