/*
 * Lets a CORBA client step once through an Enumeration of attribute references, with no way to
 * restart it.
 */
package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposBusObjSpecAttr;
import PrideTia.IReposBusObjSpecAttrEnumPOA;

import java.util.Enumeration;

/**
 * CORBA servant that walks a Java Enumeration of IReposBusObjSpecAttr references.
 */
public class IdlReposBusObjSpecAttrEnum extends IReposBusObjSpecAttrEnumPOA {

   private Enumeration enum_;

   public IdlReposBusObjSpecAttrEnum(Enumeration myEnum) {
      this.enum_ = myEnum;
   }

   public final boolean IhasMoreElements() {
      return enum_.hasMoreElements();
   }

   public final IReposBusObjSpecAttr InextElement() throws ICxServerError {
      try {
         return (IReposBusObjSpecAttr) enum_.nextElement();
      } catch (Exception e) {
         // Exhaustion or a wrongly typed element becomes ICxServerError carrying the exception
         // text and message number 0.
         throw new ICxServerError(e.toString(), 0);
      }
   }
}
