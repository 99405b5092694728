/*
 * Walks an Enumeration of connector references for a CORBA client, once and forward.
 */
package Server.RepositoryServices;

import PrideTia.IReposConnector;
import PrideTia.IReposConnectorEnumPOA;

import java.util.Enumeration;

/**
 * CORBA servant that walks a Java Enumeration of IReposConnector references.
 */
public class IdlReposConnectorEnum extends IReposConnectorEnumPOA {

   private Enumeration enum_;

   public IdlReposConnectorEnum(Enumeration myEnum) {
      this.enum_ = myEnum;
   }

   public final boolean IhasMoreElements() {
      return enum_.hasMoreElements();
   }

   public final IReposConnector InextElement() {
      // Nothing is caught here: NoSuchElementException at the end, or ClassCastException for a
      // wrong element, reaches the caller unchanged.
      return (IReposConnector) enum_.nextElement();
   }
}
