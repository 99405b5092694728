/*
 * Exposes an Enumeration of connector mapping references to a CORBA client, read once from first
 * to last.
 */
package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposConnMapping;
import PrideTia.IReposConnMappingEnumPOA;

import java.util.Enumeration;

/**
 * CORBA servant that walks a Java Enumeration of IReposConnMapping references.
 */
public class IdlReposConnMappingEnum extends IReposConnMappingEnumPOA {

   private Enumeration enum_;

   public IdlReposConnMappingEnum(Enumeration myEnum) {
      this.enum_ = myEnum;
   }

   public final boolean IhasMoreElements() {
      return enum_.hasMoreElements();
   }

   public final IReposConnMapping InextElement() throws ICxServerError {
      try {
         return (IReposConnMapping) enum_.nextElement();
      } catch (Exception e) {
         // Any failure of nextElement or of the cast is rethrown as ICxServerError with the
         // exception text and number 0.
         throw new ICxServerError(e.toString(), 0);
      }
   }
}
