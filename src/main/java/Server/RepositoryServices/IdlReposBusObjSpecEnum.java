/*
 * Walks an Enumeration of business object definition references for a CORBA client, one pass only,
 * forward.
 */
package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposBusObjSpecEnumPOA;

import java.util.Enumeration;

/**
 * CORBA servant that walks a Java Enumeration of IReposBusObjSpec references.
 */
public class IdlReposBusObjSpecEnum extends IReposBusObjSpecEnumPOA {

   private Enumeration enum_;

   public IdlReposBusObjSpecEnum(Enumeration myEnum) {
      this.enum_ = myEnum;
   }

   public final boolean IhasMoreElements() {
      return enum_.hasMoreElements();
   }

   public final IReposBusObjSpec InextElement() throws ICxServerError {
      try {
         return (IReposBusObjSpec) enum_.nextElement();
      } catch (Exception e) {
         // Any exception from nextElement or the cast, including the end of the elements, is
         // rethrown as ICxServerError with number 0.
         throw new ICxServerError(e.toString(), 0);
      }
   }
}
