/*
 * Serves a java.util.Enumeration of strings to CORBA clients, returning null elements as empty
 * strings. Any failure while advancing, such as reading past the end or meeting a non-String
 * element, becomes ICxServerError.
 */
package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposStringEnumPOA;

import java.util.Enumeration;

public class IdlReposStringEnum extends IReposStringEnumPOA {

   private static final String copyright =
      "(C) Copyright Sample Vendor 1997, 2003.";

   private Enumeration enum_;

   public IdlReposStringEnum(Enumeration myEnum) {
      this.enum_ = myEnum;
   }

   public final boolean IhasMoreElements() {
      return enum_.hasMoreElements();
   }

   public final String InextElement() throws ICxServerError {
      try{
         // The cast and nextElement both sit inside the catch-all, so a NoSuchElementException or
         // ClassCastException reaches the client as ICxServerError with code 0.
         String onev = (String)enum_.nextElement();
         if (onev == null) return ("");
         else              return (onev);
      }catch(Exception ie){
         throw new ICxServerError(ie.toString(), 0);
      }
   }

   public Enumeration getEnum() {
      return enum_;
   }

   public void setEnum(Enumeration myEnum) {
      this.enum_ = myEnum;
   }

}
