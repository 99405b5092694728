/*
 * Exposes one ModelScenario to CORBA clients by forwarding each operation to that scenario. Most
 * operations catch any exception and rethrow it as an ICxServerError that carries the original
 * message and code 0. Calls that return nodes, links or composite lists wrap the scenario's result
 * in a new servant and register it with the root POA from CxCorbaConfig, so the client gets a
 * narrowed object reference. Null strings from the scenario come back as empty strings, while
 * missing client data is reported through a separate ICwServerNullException. All state lives in
 * the scenario passed to the constructor, and every call shares it.
 */
package Server.RepositoryServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;

import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IModelLink;
import PrideTia.IModelLinkHelper;
import PrideTia.IModelNode;
import PrideTia.IModelNodeHelper;
import PrideTia.IModelScenarioPOA;
import PrideTia.IStringEnumeration;
import PrideTia.IStringEnumerationHelper;

import Model.ModelScenario;

import Server.IdlStringEnumeration;

import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

public class IdlModelScenario extends IModelScenarioPOA {
   private static final String copyright= "(C) Copyright Example Corp 1997, 2003.";

   /**
    * The single model this servant acts on; it is never reassigned after construction.
    */
   private ModelScenario scenario;

   /**
    * Only the reference is stored, so code that keeps its own reference to the scenario sees the
    * changes clients make through this servant.
    */
   public IdlModelScenario(ModelScenario scenario){
      this.scenario = scenario;
   }

   /**
    * Unlike most operations here, this passes the scenario's answer straight through with no
    * exception translation.
    */
   public boolean IisUniqueId(int id){
      return scenario.isIdUnique(id);
   }
  
   /**
    * There is no try block here, so whatever the scenario throws reaches the CORBA layer without
    * being rewrapped.
    */
   public int IgetGraphicsIdFromUid(String uid) throws ICxServerError { 
      return scenario.getGraphicsIdFromUid(uid);
   }
  
   public String IgetUidFromGraphicsId(int graphid)  throws ICxServerError { 
      try {
         String uid = scenario.getUidFromGraphicsId(graphid);
         // An IDL string cannot carry null, so a missing uid is sent to the client as an empty
         // string.
         return (uid != null)? uid: "";
      } catch (Exception e){
         throw new ICxServerError(e.getMessage(), 0);
      }
   }
  
   public IModelNode IgetNode(int internalId) throws ICxServerError {
      try {
         // A new servant is created on every call, so two requests for the same id produce two
         // separate servant objects.
         IdlModelNode modelNode = new IdlModelNode(scenario.getNode(internalId));
         POA rootPOA = CxCorbaConfig.getRootPOA();
         // servant_to_reference can activate the servant implicitly when the root POA's policies
         // allow it; ServantNotActive and WrongPolicy report cases where they do not.
         org.omg.CORBA.Object ref = rootPOA.servant_to_reference(modelNode);
         return IModelNodeHelper.narrow(ref);
      } catch (ServantNotActive  snaEx){
         throw new ICxServerError(snaEx.getMessage(), 0);
      } catch (WrongPolicy  wpEx){
         throw new ICxServerError(wpEx.getMessage(), 0);
      } catch (Exception ex){
         throw new ICxServerError(ex.getMessage(),0);
      }
   }
  
   public IModelLink IgetLink(int internalId) throws ICxServerError {
      try {
         IdlModelLink modelLink = new IdlModelLink(scenario.getLink(internalId));
         POA rootPOA = CxCorbaConfig.getRootPOA();
         org.omg.CORBA.Object ref = rootPOA.servant_to_reference(modelLink);
         return IModelLinkHelper.narrow(ref);
      } catch (ServantNotActive  snaEx){
         throw new ICxServerError(snaEx.getMessage(), 0);
      } catch (WrongPolicy  wpEx){
         throw new ICxServerError(wpEx.getMessage(), 0);
      } catch (Exception ex){
         throw new ICxServerError(ex.getMessage(),0);
      }
   }
  
   public void IaddNode(int id, int parentId) throws ICxServerError {
      try {
         scenario.addNode(id, parentId);
      } catch (Exception ex){
         throw new ICxServerError(ex.getMessage(), 0);
      }
   }
  
   /**
    * Passes the extra underId to the three-argument addNode overload of the scenario, which
    * decides what it means for placement.
    */
   public void IaddNodeUnder(int id, int parentId, int underId) throws ICxServerError {
      try {
         scenario.addNode(id, parentId, underId);
      } catch (Exception ex){
         throw new ICxServerError(ex.getMessage(), 0);
      }
   }
  
   public void IremoveNode(int id) throws ICxServerError {
      try {
         scenario.removeNode(id);
      } catch (Exception ex){
         throw new ICxServerError(ex.getMessage(), 0);
      }
   }
  
   public void IaddLink(int id, int srcId, int destId, int srcPort, int destPort) throws ICxServerError {
      try {
         scenario.addLink(id, srcId, destId, srcPort, destPort);
      } catch (Exception ex){
         throw new ICxServerError(ex.getMessage(), 0);
      }
   }
  
   public void IremoveLink(int id) throws ICxServerError {
      try {
         scenario.removeLink(id);
      } catch (Exception ex){
         throw new ICxServerError(ex.getMessage(), 0);
      }
   }
  
   /**
    * The link and node ids are passed in the order the scenario expects, link first, and any
    * failure is rewrapped as ICxServerError.
    */
   public void IsetOutgoingLink(int linkId, int nodeId) throws ICxServerError {
      try {
         scenario.setOutgoingLink(linkId, nodeId);
      } catch (Exception ex){
         throw new ICxServerError(ex.getMessage(), 0);
      }
   }
  
   public void IsetIncomingLink(int linkId, int nodeId) throws ICxServerError {
      try {
         scenario.setIncomingLink(linkId, nodeId);
      } catch (Exception ex){
         throw new ICxServerError(ex.getMessage(), 0);
      }
   }
  
   public void IsetClientData(int graphId, byte[] bytes) throws ICxServerError {
      try {
         scenario.setClientData(graphId, bytes);
      } catch (Exception ex){
         throw new ICxServerError(ex.getMessage(), 0);
      }
   }
  
   public byte[] IgetClientData(int graphId) throws ICxServerError, ICwServerNullException { 
      try {
         byte[] value = scenario.getClientData(graphId);
         if (value == null){
            // The null case is thrown inside the try; the first catch passes it on unchanged.
            throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
         }
         return value;
      } catch (ICwServerNullException nullEx){
         throw nullEx;
      } catch (Exception ex){
         throw new ICxServerError(ex.getMessage(), 0);
      }
   }
  
   public boolean IClientDataExists(int graphId) throws ICxServerError {
      try {    
         return scenario.clientDataExists(graphId);
      } catch (Exception ex){
         throw new ICxServerError(ex.getMessage(), 0);
      }
   }
  
   public IStringEnumeration IgetComposites(int graphId) throws ICxServerError {
      try {
         // This follows the same pattern as IgetNode: the composites for graphId are wrapped in a
         // new enumeration servant, and a reference to it is returned.
         IdlStringEnumeration enumeration = new IdlStringEnumeration(scenario.getComposites(graphId));
         POA rootPOA = CxCorbaConfig.getRootPOA();
         org.omg.CORBA.Object ref = rootPOA.servant_to_reference(enumeration);
         return IStringEnumerationHelper.narrow(ref);
      } catch (ServantNotActive  snaEx){
         throw new ICxServerError(snaEx.getMessage(), 0);
      } catch (WrongPolicy  wpEx){
         throw new ICxServerError(wpEx.getMessage(), 0);
      } catch (Exception ex){
         throw new ICxServerError(ex.getMessage(),0);
      }
   }
  
   /**
    * Neither declaration-block method translates exceptions, and cpp is handed to the scenario
    * unchanged, including null.
    */
   public void IsetDeclarationBlock(String cpp)  {
      scenario.setDeclarationBlock(cpp); 
   }

   public String IgetDeclarationBlock(){
      String dcl = scenario.getDeclarationBlock();
      // Null becomes an empty string for the same marshalling reason as in IgetUidFromGraphicsId.
      return (dcl != null)? dcl: "";
   }
  
   /**
    * Together with IdeserializeFromByteArray, this moves the whole scenario as bytes in whatever
    * format ModelScenario writes.
    */
   public byte[] IserializeToByteArray() throws ICxServerError  {
      try {
         return scenario.serializeToByteArray();
      } catch (Exception ex){
         throw new ICxServerError(ex.getMessage(), 0);
      }
   }   
  
   public void IdeserializeFromByteArray(byte[] bytes) throws ICxServerError {
      try {
         scenario.deserializeFromByteArray(bytes);
      } catch (Exception ex){
         throw new ICxServerError(ex.getMessage(), 0);
      }
   }
  
   /**
    * topNodeId is handed to scenario.clear, which decides what is removed; failures are rewrapped
    * like the other mutators.
    */
   public void IclearDiagram(int topNodeId) throws ICxServerError  {
      try {
         scenario.clear(topNodeId);
      } catch (Exception ex){
         throw new ICxServerError(ex.getMessage(), 0);
      }
   }
}
