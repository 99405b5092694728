/*
 * Lets a CORBA client read once through an Enumeration of property references.
 */
package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposProperty;
import PrideTia.IReposPropEnumPOA;

import java.util.Enumeration;

/**
 * CORBA servant that walks a Java Enumeration of IReposProperty references.
 */
public class IdlReposPropEnum extends IReposPropEnumPOA {

   private Enumeration enum_;

   public IdlReposPropEnum(Enumeration myEnum) {
      this.enum_ = myEnum;
   }

   public final boolean IhasMoreElements() {
      return enum_.hasMoreElements();
   }

   public final IReposProperty InextElement() throws ICxServerError {
      try {
         return (IReposProperty) enum_.nextElement();
      } catch (Exception e) {
         // Past-the-end reads or a bad element type are rethrown as ICxServerError with the
         // exception text and number 0.
         throw new ICxServerError(e.toString(), 0);
      }
   }
}
