/*
 * Hands a Java Enumeration to CORBA clients one business object reference at a time; it is walked
 * once and cannot be restarted.
 */
package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposBusObjReference;
import PrideTia.IReposBusObjRefEnumPOA;

import java.util.Enumeration;

/**
 * CORBA servant that walks a Java Enumeration of IReposBusObjReference references.
 */
public class IdlReposBusObjRefEnum extends IReposBusObjRefEnumPOA {

   private Enumeration enum_;

   public IdlReposBusObjRefEnum(Enumeration myEnum) {
      this.enum_ = myEnum;
   }

   public final boolean IhasMoreElements() {
      return enum_.hasMoreElements();
   }

   public final IReposBusObjReference InextElement() throws ICxServerError {
      try {
         return (IReposBusObjReference) enum_.nextElement();
      } catch (Exception e) {
         // Running past the end, or an element of another type, is reported as ICxServerError with
         // the exception text and number 0.
         throw new ICxServerError(e.toString(), 0);
      }
   }
}
