/*
 * Exposes one repository property definition and its attributes through the IReposProperty IDL
 * interface. Attribute edits pass straight to the wrapped ReposProperty. Attributes handed back
 * are wrapped as IdlReposAttribute servants and activated through OrbObjActivator, so clients
 * receive object references. Repository and activation errors become ICxServerError.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.RepositoryException;

import PrideTia.ICxServerError;
import PrideTia.IReposAttrEnum;
import PrideTia.IReposAttrEnumHelper;
import PrideTia.IReposAttrEnumPOA;
import PrideTia.IReposAttribute;
import PrideTia.IReposAttributeHelper;
import PrideTia.IReposPropertyPOA;

import Server.OrbObjActivator;

import java.util.Enumeration;

/**
 * CORBA servant that forwards to a ReposProperty.
 */
public class IdlReposProperty extends IReposPropertyPOA {

   private ReposProperty reposProperty;

   public IdlReposProperty(ReposProperty reposProperty) {
      this.reposProperty = reposProperty;
   }

   public ReposProperty getReposProperty() {
      return reposProperty;
   }

   public final String Iname() {
      String n = reposProperty.getEntityName();
      // Null becomes an empty string, since an IDL string result cannot be null.
      return (n == null) ? "" : n;
   }

   public final int InumAttributes() {
      return reposProperty.getNumAttributes();
   }

   public final void IaddAttribute(String name, int type, String defValue) throws ICxServerError {
      // Delegates with an empty description, so both add operations share one path.
      IaddAttrWithDescription(name, type, defValue, "");
   }

   public final void IaddAttrWithDescription(String name, int type, String defValue, String descript)
      throws ICxServerError {
      try {
         reposProperty.addAttribute(name, type, defValue, descript);
      } catch (RepositoryException e) {
         // The repository error's message number is kept so clients see the same code.
         throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
      }
   }

   public final void IdeleteAttribute(String name) throws ICxServerError {
      try {
         reposProperty.deleteAttribute(name);
      } catch (RepositoryException e) {
         throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
      }
   }

   public final IReposAttribute IfindAttribute(String name) throws ICxServerError {
      try {
         // Each call activates a new servant for the found attribute, so two finds of one name
         // give two distinct references.
         return IReposAttributeHelper.narrow(OrbObjActivator.registerObject(
            new IdlReposAttribute(reposProperty.findAttribute(name))));
      } catch (RepositoryException e) {
         throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
      } catch (CorbaActiveObjException e) {
         throw new ICxServerError(e.getMessage(), 0);
      }
   }

   public final IReposAttrEnum IgetAllAttributes(boolean ownAttrsOnly) throws ICxServerError {
      try {
         CxVector v = new CxVector();
         Enumeration e = reposProperty.getAttrEnumerator(ownAttrsOnly);
         // Every attribute is wrapped and activated before the enumeration servant exists, so the
         // work grows with the attribute count even if the client reads few. ownAttrsOnly is
         // passed on to getAttrEnumerator as given.
         while (e.hasMoreElements())
            v.addElement(IReposAttributeHelper.narrow(OrbObjActivator.registerObject(
               new IdlReposAttribute((ReposAttribute) e.nextElement()))));
         return IReposAttrEnumHelper.narrow(OrbObjActivator.registerObject(new AttrEnum(v.elements())));
      } catch (CorbaActiveObjException e) {
         // An activation failure discards the whole result, including servants already activated
         // for earlier attributes.
         throw new ICxServerError(e.getMessage(), 0);
      }
   }

   /**
    * Walks the attribute references of one IgetAllAttributes call.
    */
   private static class AttrEnum extends IReposAttrEnumPOA {
      private Enumeration enum_;

      AttrEnum(Enumeration e) {
         enum_ = e;
      }

      public boolean IhasMoreElements() {
         return enum_.hasMoreElements();
      }

      public IReposAttribute InextElement() throws ICxServerError {
         try {
            return (IReposAttribute) enum_.nextElement();
         } catch (Exception e) {
            throw new ICxServerError(e.toString(), 0);
         }
      }
   }
}
