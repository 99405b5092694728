/*
 * Serves an Enumeration of collaboration template references to a CORBA client; the elements can
 * be read only once, in order.
 */
package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposCollaborationTemplate;
import PrideTia.IReposCollTemplateEnumPOA;

import java.util.Enumeration;

/**
 * CORBA servant that walks a Java Enumeration of IReposCollaborationTemplate references.
 */
public class IdlReposCollTemplateEnum extends IReposCollTemplateEnumPOA {

   private Enumeration enum_;

   public IdlReposCollTemplateEnum(Enumeration myEnum) {
      this.enum_ = myEnum;
   }

   public final boolean IhasMoreElements() {
      return enum_.hasMoreElements();
   }

   public final IReposCollaborationTemplate InextElement() throws ICxServerError {
      try {
         return (IReposCollaborationTemplate) enum_.nextElement();
      } catch (Exception e) {
         // Reading past the last element or a non-matching element turns into ICxServerError with
         // the exception text and number 0.
         throw new ICxServerError(e.toString(), 0);
      }
   }
}
