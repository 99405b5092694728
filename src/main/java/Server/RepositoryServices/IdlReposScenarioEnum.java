/*
 * Adapts a Java Enumeration into a CORBA scenario iterator: clients call IhasMoreElements before
 * each InextElement, and the servant reads the enumeration it was given directly.
 */
package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposScenario;
import PrideTia.IReposScenarioEnumPOA;

import java.util.Enumeration;

/**
 * CORBA servant that walks a Java Enumeration of IReposScenario references.
 */
public class IdlReposScenarioEnum extends IReposScenarioEnumPOA {

   private Enumeration enum_;

   public IdlReposScenarioEnum(Enumeration myEnum) {
      this.enum_ = myEnum;
   }

   public final boolean IhasMoreElements() {
      return enum_.hasMoreElements();
   }

   public final IReposScenario InextElement() throws ICxServerError {
      try {
         return (IReposScenario) enum_.nextElement();
      } catch (Exception e) {
         // An exhausted enumeration or an element that is not an IReposScenario ends up here and
         // reaches the client as ICxServerError with code 0.
         throw new ICxServerError(e.toString(), 0);
      }
   }
}
