/*
 * Adapts a Java Enumeration into a CORBA verb iterator: clients call IhasMoreElements before each
 * InextElement, and the servant reads the enumeration it was given directly.
 */
package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposBusObjSpecVerb;
import PrideTia.IReposVerbEnumPOA;

import java.util.Enumeration;

/**
 * CORBA servant that walks a Java Enumeration of IReposBusObjSpecVerb references.
 */
public class IdlReposVerbEnum extends IReposVerbEnumPOA {

   private Enumeration enum_;

   public IdlReposVerbEnum(Enumeration myEnum) {
      this.enum_ = myEnum;
   }

   public final boolean IhasMoreElements() {
      return enum_.hasMoreElements();
   }

   public final IReposBusObjSpecVerb InextElement() throws ICxServerError {
      try {
         return (IReposBusObjSpecVerb) enum_.nextElement();
      } catch (Exception e) {
         // An exhausted enumeration or an element that is not an IReposBusObjSpecVerb ends up here
         // and reaches the client as ICxServerError with code 0.
         throw new ICxServerError(e.toString(), 0);
      }
   }
}
