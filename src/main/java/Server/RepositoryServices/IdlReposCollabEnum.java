/*
 * Gives a CORBA client single-pass, forward access to an Enumeration of collaboration references.
 */
package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposCollaboration;
import PrideTia.IReposCollabEnumPOA;

import java.util.Enumeration;

/**
 * CORBA servant that walks a Java Enumeration of IReposCollaboration references.
 */
public class IdlReposCollabEnum extends IReposCollabEnumPOA {

   private Enumeration enum_;

   public IdlReposCollabEnum(Enumeration myEnum) {
      this.enum_ = myEnum;
   }

   public final boolean IhasMoreElements() {
      return enum_.hasMoreElements();
   }

   public final IReposCollaboration InextElement() throws ICxServerError {
      try {
         return (IReposCollaboration) enum_.nextElement();
      } catch (Exception e) {
         // End of elements or a bad element type is reported as ICxServerError holding the
         // exception text and number 0.
         throw new ICxServerError(e.toString(), 0);
      }
   }
}
