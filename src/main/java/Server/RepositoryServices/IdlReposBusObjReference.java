/*
 * Exposes a ReposBusinessObjectReference to CORBA clients as an IReposBusObjReference servant,
 * covering its properties, verbs, maps and plain name, type and flag fields. Outgoing properties
 * and verbs are wrapped in new IdlReposProperty or IdlReposBusObjSpecVerb servants, registered
 * through OrbObjActivator and narrowed to their IDL types. Incoming references go the other way:
 * the root POA resolves them back to the local servant, and its wrapped domain object is handed to
 * the business object reference. Repository failures are rethrown as ICxServerError with code 0,
 * and string getters return "" for null.
 */
package Server.RepositoryServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;

import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IReposBusObjReferencePOA;
import PrideTia.IReposBusObjSpecVerb;
import PrideTia.IReposBusObjSpecVerbHelper;
import PrideTia.IReposPropEnum;
import PrideTia.IReposPropEnumHelper;
import PrideTia.IReposProperty;
import PrideTia.IReposPropertyHelper;
import PrideTia.IReposVerbEnum;
import PrideTia.IReposVerbEnumHelper;
import PrideTia.MapsAssociated;

import Server.OrbObjActivator;

import java.util.Enumeration;

import org.omg.CORBA.SystemException;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

public class IdlReposBusObjReference extends IReposBusObjReferencePOA {
   private static final String copyright= "(C) Copyright Example Corp 1997, 2003.";
   
   /**
    * Null after the no-argument constructor until setBusObjReference is called; every I-method
    * dereferences it.
    */
   private ReposBusinessObjectReference busObjReference;

   public IdlReposBusObjReference() {
   }

   public IdlReposBusObjReference(ReposBusinessObjectReference busObjReference) {
      this.busObjReference = busObjReference;
   }

   /**
    * Builds the property through createEmptyProperty with this reference's own message prefix,
    * wraps it in a new IdlReposProperty and returns the registered reference.
    */
   public final IReposProperty IcreateEmptyProperty(String name) throws ICxServerError {
      try {
         return IReposPropertyHelper.narrow(OrbObjActivator.registerObject(new IdlReposProperty(busObjReference.createEmptyProperty(name, busObjReference.getMsgPrefix()))));
      } catch (CorbaActiveObjException e) {
         throw new ICxServerError(e.getMessage() , 0);
      } catch (InterchangeExceptions ie) {
         throw new ICxServerError(ie.getMessage() , 0);
      }
   }

   /**
    * Works only for references to servants active in this process's root POA. reference_to_servant
    * recovers the local IdlReposProperty, and its wrapped ReposProperty is what gets added. A
    * reference served elsewhere fails with ObjectNotActive or WrongAdapter, reported as
    * ICxServerError. A servant of another class fails the cast with ClassCastException, which is
    * not caught here.
    */
   public final void IaddProperty(IReposProperty property) throws ICxServerError, SystemException {
      try {
         IdlReposProperty prop = (IdlReposProperty)CxCorbaConfig.getRootPOA().reference_to_servant(property);
         busObjReference.addProperty(prop.getReposProperty());
      } catch (ObjectNotActive ona) {
         throw new ICxServerError(ona.getMessage() , 0);
      } catch (WrongAdapter wa) {
         throw new ICxServerError(wa.getMessage() , 0);
      } catch (WrongPolicy wp) {
         throw new ICxServerError(wp.getMessage() , 0);
      } catch (InterchangeExceptions ie) {
         throw new ICxServerError(ie.getMessage() , 0);
      }
   }

   /**
    * Each call creates and registers a new servant, even when the same name is requested again.
    */
   public final IReposProperty IgetProperty(String name) throws ICxServerError, SystemException {
      try {
         return IReposPropertyHelper.narrow(OrbObjActivator.registerObject(new IdlReposProperty(busObjReference.getProperty(name))));
      } catch (CorbaActiveObjException e) {
         throw new ICxServerError(e.getMessage() , 0);
      } catch (InterchangeExceptions ie) {
         throw new ICxServerError(ie.getMessage() , 0);
      }
   }

   public final void IdeleteProperty(String name) throws ICxServerError, SystemException {
      try {
         busObjReference.deleteProperty(name);
      } catch (InterchangeExceptions ie) {
         throw new ICxServerError(ie.getMessage() , 0);
      }
   }

   /**
    * Wraps every property in its own registered servant, collects those references in a CxVector
    * and returns them as one IdlReposPropEnum servant. For example, three properties yield three
    * property servants plus one enumeration servant.
    */
   public final IReposPropEnum IgetAllProperties() throws ICxServerError, SystemException, ICwServerNullException {
      IReposPropEnum retVal = null;
      CxVector cxVec = new CxVector();
      Enumeration properties = busObjReference.getAllProperties();

      try {
         while (properties.hasMoreElements()) {
            cxVec.addElement(IReposPropertyHelper.narrow(OrbObjActivator.registerObject(new IdlReposProperty((ReposProperty)properties.nextElement()))));
         }
         retVal = IReposPropEnumHelper.narrow(OrbObjActivator.registerObject(new IdlReposPropEnum(cxVec.elements())));
      } catch (CorbaActiveObjException e) {
         throw new ICxServerError(e.getMessage() , 0);
      }
      // A null enumeration reference is reported as ICwServerNullException rather than returned.
      if (retVal != null) {
         return retVal;
      } else {
         throw new ICwServerNullException(
            CxContext.msgs.generateMsg(40,2).getMsg(), 0,
            12, 0);
      }
   }

   /**
    * Creates the verb and adds it in one step. IcreateEmptyVerb makes the same createVerb call
    * without the addVerb step and returns a reference to the verb instead.
    */
   public final void IcreateVerb(String name) throws ICxServerError {
      try {
         ReposVerb verb = busObjReference.createVerb(name);
         busObjReference.addVerb(verb);
      } catch (RepositoryException re) {
         throw new ICxServerError(re.getMessage() , 0);
      }
   }

   public final IReposBusObjSpecVerb IcreateEmptyVerb(String name) throws ICxServerError {
      try {
         return IReposBusObjSpecVerbHelper.narrow(OrbObjActivator.registerObject(new IdlReposBusObjSpecVerb(busObjReference.createVerb(name))));
      } catch (CorbaActiveObjException e) {
         throw new ICxServerError(e.getMessage() , 0);
      } catch (InterchangeExceptions ie) {
         throw new ICxServerError(ie.getMessage() , 0);
      }
   }

   public final IReposBusObjSpecVerb IgetVerb(String name) throws ICxServerError {
      try {
         return IReposBusObjSpecVerbHelper.narrow(OrbObjActivator.registerObject(new IdlReposBusObjSpecVerb(busObjReference.getVerb(name))));
      } catch (CorbaActiveObjException e) {
         throw new ICxServerError(e.getMessage() , 0);
      } catch (InterchangeExceptions ie) {
         throw new ICxServerError(ie.getMessage() , 0);
      }
   }

   /**
    * Same reverse lookup as IaddProperty, here unwrapping the ReposVerb from the local
    * IdlReposBusObjSpecVerb servant.
    */
   public final void IaddVerb(IReposBusObjSpecVerb verb) throws ICxServerError, SystemException {
      try {
         IdlReposBusObjSpecVerb idlVerb = (IdlReposBusObjSpecVerb)CxCorbaConfig.getRootPOA().reference_to_servant(verb);
         busObjReference.addVerb(idlVerb.getReposVerb());
      } catch (ObjectNotActive ona) {
         throw new ICxServerError(ona.getMessage() , 0);
      } catch (WrongAdapter wa) {
         throw new ICxServerError(wa.getMessage() , 0);
      } catch (WrongPolicy wp) {
         throw new ICxServerError(wp.getMessage() , 0);
      } catch (InterchangeExceptions ie) {
         throw new ICxServerError(ie.getMessage() , 0);
      }
   }

   public final void IdeleteVerb(String name) throws ICxServerError, SystemException {
      try {
         busObjReference.deleteVerb(name);
      } catch (InterchangeExceptions ie) {
         throw new ICxServerError(ie.getMessage() , 0);
      }
   }

   /**
    * Same collect-and-wrap pattern as IgetAllProperties, but a null result is returned as is
    * instead of raising ICwServerNullException.
    */
   public final IReposVerbEnum IgetAllVerbs() throws ICxServerError {
      IReposVerbEnum retVal = null;
      try {
         CxVector cxVec = new CxVector();
         Enumeration verbs = busObjReference.getAllVerbs();
         while (verbs.hasMoreElements()) {
            cxVec.addElement(IReposBusObjSpecVerbHelper.narrow(OrbObjActivator.registerObject(new IdlReposBusObjSpecVerb((ReposVerb)verbs.nextElement()))));
         }
         retVal = IReposVerbEnumHelper.narrow(OrbObjActivator.registerObject(new IdlReposVerbEnum(cxVec.elements())));
      } catch (CorbaActiveObjException e) {
         throw new ICxServerError(e.getMessage() , 0);
      } catch (InterchangeExceptions ie) {
         throw new ICxServerError(ie.getMessage() , 0);
      }

      return retVal;
   }

   public final String IbusObjName() {
      String retVal = busObjReference.getBusObjName();
      return (retVal == null)? "" : retVal;
   }

   public final void IbusObjName(String busObj) {
      busObjReference.setBusObjName(busObj);
   }

   /**
    * Reads getConnectorName up to twice; in every path a null name yields "".
    */
   public final String IconnectorName() {
      String retVal = "";
      if (busObjReference.getConnectorName() == null) {
         return retVal;
      } else {
         retVal = busObjReference.getConnectorName();
         if (retVal == null) {
            retVal = "";
         }
      }
      return retVal;
   }

   public final void IconnectorName(String conn) {
      busObjReference.setConnectorName(conn);
   }

   public final String IbusObjType() {
      String retVal = busObjReference.getBusObjType();
      return (retVal == null)? "" : retVal;
   }

   public final void IbusObjType(String type) {
      busObjReference.setBusObjType(type);
   }

   public final String IbindingRule() throws SystemException {
      String retVal = busObjReference.getBindingRule();
      return (retVal == null)? "" : retVal;
   }

   public final void IbindingRule(String rule) throws SystemException {
      busObjReference.setBindingRule(rule);
   }

   public final boolean IisRequired() {
      return busObjReference.getIsRequired();
   }

   public final void IisRequired(boolean required) {
      busObjReference.setIsRequired(required);
   }

   public final boolean IisConfigured() {
      return busObjReference.getIsConfigured();
   }

   public final void IisConfigured(boolean isConfig) {
      busObjReference.setIsConfigured(isConfig);
   }

   public final String IremotePortName() {
      String retVal = busObjReference.getRemotePortName();
      return (retVal == null)? "" : retVal;
   }

   public final void IremotePortName(String portName) {
      busObjReference.setRemotePortName(portName);
   }

   /**
    * Maps travel as plain MapsAssociated arrays in both directions, with no servant wrapping or
    * POA lookup.
    */
   public void IaddMaps(MapsAssociated [] maps) throws ICxServerError {
      try {
         busObjReference.addMaps(maps);
      } catch (InterchangeExceptions ie) {
         throw new ICxServerError(ie.getMessage() , 0);
      }
   }

   public void IdeleteMaps(MapsAssociated [] maps) throws ICxServerError {
      try {
         busObjReference.deleteMaps(maps);
      } catch (InterchangeExceptions ie) {
         throw new ICxServerError(ie.getMessage() , 0);
      }
   }

   public MapsAssociated [] IgetMaps() throws ICxServerError {
      try {
         return busObjReference.getMaps();
      } catch (InterchangeExceptions ie) {
         throw new ICxServerError(ie.getMessage() , 0);
      }
   }

   public void IdeleteAllMaps() throws ICxServerError {
      try {
         busObjReference.deleteAllMaps();
      } catch (InterchangeExceptions ie) {
         throw new ICxServerError(ie.getMessage() , 0);
      }
   }

   /**
    * Plain accessors for the wrapped object; setBusObjReference is how a servant built with the
    * no-argument constructor receives one.
    */
   public ReposBusinessObjectReference getBusObjReference() {
      return busObjReference;
   }

   public void setBusObjReference(ReposBusinessObjectReference r) { 
      busObjReference = r;
   }
}
