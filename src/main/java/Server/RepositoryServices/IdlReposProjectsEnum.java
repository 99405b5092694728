/*
 * Serves an Enumeration of project references to a CORBA client, single pass and in order.
 */
package Server.RepositoryServices;

import PrideTia.ICwServerException;
import PrideTia.IReposProject;
import PrideTia.IReposProjectsEnumPOA;

import java.util.Enumeration;

/**
 * CORBA servant that walks a Java Enumeration of IReposProject references.
 */
public class IdlReposProjectsEnum extends IReposProjectsEnumPOA {

   private Enumeration enum_;

   public IdlReposProjectsEnum(Enumeration myEnum) {
      this.enum_ = myEnum;
   }

   public final boolean IhasMoreElements() {
      return enum_.hasMoreElements();
   }

   public final IReposProject InextElement() throws ICwServerException {
      try {
         return (IReposProject) enum_.nextElement();
      } catch (Exception e) {
         // Exhaustion or a wrongly typed element becomes ICwServerException with the exception
         // text, number 0 and the fixed values 2 and 0.
         throw new ICwServerException(e.toString(), 0, 2, 0);
      }
   }
}
