/*
 * Exposes a ModelDLMMethod to CORBA clients: each I-prefixed method forwards to the model object
 * given to the constructor. Most of them turn any exception from the model into ICxServerError,
 * carrying the original message and code 0. Node and link lookups wrap the model's result in a new
 * IdlModelNode or IdlModelLink servant, register it with OrbObjActivator and return the narrowed
 * IDL reference. String results that come back null are sent as empty strings.
 */
package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.Exceptions.CorbaActiveObjException;

import PrideTia.ICxServerError;
import PrideTia.IModelDLMMethodPOA;
import PrideTia.IModelLink;
import PrideTia.IModelLinkHelper;
import PrideTia.IModelNode;
import PrideTia.IModelNodeHelper;

import Model.ModelDLMMethod;
import Model.ModelLink;
import Model.ModelNode;

import Server.OrbObjActivator;

/**
 * This class is the implementation of methods defined in the IDL.
 */
public class IdlModelDLMMethod extends IModelDLMMethodPOA 
{
  private static final String copyright = "(C) Copyright Example Corporation 1997, 2003.";

  /**
   * The one model object that every call of this servant works on, fixed at construction.
   */
  private ModelDLMMethod cwDLMMethod;

  public IdlModelDLMMethod(ModelDLMMethod dlmMethod)
  {
    cwDLMMethod = dlmMethod;
  }

  public boolean IisUniqueId(int id)
  {
    return cwDLMMethod.isIdUnique(id);
  }

  public int IgetGraphicsIdFromUid(String id)
   throws ICxServerError
  {
    int graphicsId = cwDLMMethod.getGraphicsIdFromUid(id);

    return graphicsId;
  }

  /**
   * A null uid from the model becomes an empty string inside the try, so only a thrown exception
   * reaches the client as ICxServerError.
   */
  public String IgetUidFromGraphicsId(int id)
   throws ICxServerError
  {
    String uid = null;

    try
    {
      uid = cwDLMMethod.getUidFromGraphicsId(id);

      if (uid == null)
      {
        uid = "";
      }
    }
    catch (Exception e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }

    return uid;
  }

  /**
   * Passes a new IdlModelNode to OrbObjActivator.registerObject on every call, even for an id
   * asked for before. A failure from getNode, from registration or from narrowing surfaces as
   * ICxServerError code 0 with the original message.
   */
  public IModelNode IgetNode(int id)
   throws ICxServerError
  {
    IModelNode idlNode = null;
    ModelNode cwNode = null;

    try
    {
      cwNode = cwDLMMethod.getNode(id);

      IdlModelNode corbaNode = new IdlModelNode(cwNode);
      org.omg.CORBA.Object served = OrbObjActivator.registerObject(corbaNode);
      // Narrowing gives the client a typed IModelNode reference rather than a plain CORBA object.
      idlNode = IModelNodeHelper.narrow(served);
    }
    catch (CorbaActiveObjException e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }
    catch (Exception e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }

    return idlNode;
  }

  /**
   * Same steps as IgetNode, with IdlModelLink wrapping what getLink returns and IModelLinkHelper
   * doing the narrowing.
   */
  public IModelLink IgetLink(int id)
   throws ICxServerError
  {
    IModelLink idlLink = null;
    ModelLink cwLink = null;

    try
    {
      cwLink = cwDLMMethod.getLink(id);

      IdlModelLink corbaLink = new IdlModelLink(cwLink);
      org.omg.CORBA.Object served = OrbObjActivator.registerObject(corbaLink);
      idlLink = IModelLinkHelper.narrow(served);
    }
    catch (CorbaActiveObjException e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }
    catch (Exception e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }

    return idlLink;
  }

  public void IaddNode(int id, int type)
   throws ICxServerError
  {
    try
    {
      cwDLMMethod.addNode(id, type);
    }
    catch (Exception e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }
  }

  /**
   * Uses the three-argument addNode so the label is set along with the id and type.
   */
  public void IaddNodeWLabel(int id, int type, String label)
   throws ICxServerError
  {
    try
    {
      cwDLMMethod.addNode(id, type, label);
    }
    catch (Exception e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }
  }

  /**
   * Passes a null label to the four-argument addNode so the node can be placed under underId
   * without taking a label argument.
   */
  public void IaddNodeUnder(int id, int type, int underId)
   throws ICxServerError
  {
    try
    {
      cwDLMMethod.addNode(id, type, null, underId);
    }
    catch (Exception e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }
  }

  public void IremoveNode(int id)
   throws ICxServerError
  {
    try
    {
      cwDLMMethod.removeNode(id);
    }
    catch (Exception e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }
  }

  public void IaddLink(int id, int type, int sourceId, int targetId,
    int underId)
   throws ICxServerError
  {
    try
    {
      cwDLMMethod.addLink(id, type, sourceId, targetId, underId);
    }
    catch (Exception e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }
  }

  public void IremoveLink(int id)
   throws ICxServerError
  {
    try
    {
      cwDLMMethod.removeLink(id);
    }
    catch (Exception e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }
  }

  public void IsetOutgoingLink(int id, int linkId)
   throws ICxServerError
  {
    try
    {
      cwDLMMethod.setOutgoingLink(id, linkId);
    }
    catch (Exception e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }
  }

  public void IsetIncomingLink(int id, int linkId)
   throws ICxServerError
  {
    try
    {
      cwDLMMethod.setIncomingLink(id, linkId);
    }
    catch (Exception e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }
  }

  public void IsetClientData(int id, byte[] data)
   throws ICxServerError
  {
    try
    {
      cwDLMMethod.setClientData(id, data);
    }
    catch (Exception e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }
  }

  /**
   * A null result is reported as ICxServerError carrying message 13105 from the context message
   * catalog, instead of sending null to the client.
   */
  public byte[] IgetClientData(int id)
   throws ICxServerError
  {
    byte[] clientData = null;

    try
    {
      clientData = cwDLMMethod.getClientData(id);
      if (clientData == null)
      {
        String msg = CxContext.msgs.generateMsg(13105, 6).getMsg();

        throw new ICxServerError(msg, 13105);
      }
    }
    catch (ICxServerError e)
    {
      // Rethrown as is, so the generic handler below does not rewrap it with code 0 and lose
      // 13105.
      throw e;
    }
    catch (Exception e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }

    return clientData;
  }

  /**
   * Lets a client test for client data first, since IgetClientData reports a missing entry as an
   * error.
   */
  public boolean IClientDataExists(int id)
   throws ICxServerError
  {
    boolean doesExist = false;

    try
    {
      doesExist = cwDLMMethod.clientDataExists(id);
    }
    catch (Exception e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }

    return doesExist;
  }

  public void IsetDeclarationBlock(String declBlock)
  {
    cwDLMMethod.setDeclarationBlock(declBlock);
  }

  public String IgetDeclarationBlock()
  {
    String declBlock = cwDLMMethod.getDeclarationBlock();
    if (declBlock == null)
    {
      declBlock = "";
    }

    return declBlock;
  }

  /**
   * Serializing and restoring are both done by the model; any failure reaches the client with the
   * model's message and code 0.
   */
  public byte[] IserializeToByteArray()
   throws ICxServerError
  {
    byte[] serializedDLM = null;
    try
    {
      serializedDLM = cwDLMMethod.serializeToByteArray();
    }
    catch (Exception e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }
    return serializedDLM;
  }

  public void IdeserializeFromByteArray(byte[] serArray)
   throws ICxServerError
  {
    try
    {
      cwDLMMethod.deserializeFromByteArray(serArray);
    }
    catch (Exception e)
    {
      throw new ICxServerError(e.getMessage(), 0);
    }

  }

}
