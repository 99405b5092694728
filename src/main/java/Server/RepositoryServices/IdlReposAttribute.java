/*
 * Exposes a ReposAttribute as a CORBA IReposAttribute servant, mapping each IDL getter and setter
 * to the matching accessor on the wrapped object and returning "" in place of null. The wrapped
 * attribute comes from the constructor or setReposAttribute and must be present before any IDL
 * call.
 */
package Server.RepositoryServices;

import PrideTia.IReposAttributePOA;

public class IdlReposAttribute extends IReposAttributePOA {
   private static final String copyright= "(C) Copyright Example Corp 1997, 2003.";

   /**
    * Leaves the attribute null; setReposAttribute must be called before any I-method, or that
    * method throws NullPointerException.
    */
   public IdlReposAttribute() {
   }

   public IdlReposAttribute(ReposAttribute reposAttribute) {
      this.reposAttribute = reposAttribute;
   }

   public final String Iname() {
      String n= reposAttribute.getEntityName();
      return (n == null)? "" : n;
   }

   public final String Ivalue() {
      String v= reposAttribute.getAttributeValue();
      return (v == null)? "" : v;
   }

   /**
    * Reads through the getAttributeValue(false) overload instead of the no-argument call used by
    * Ivalue.
    */
   public final String IvalueEncrypt() {
      String v= reposAttribute.getAttributeValue(false);
      return (v == null)? "" : v;
   }

   public final void Ivalue(String v) {
      reposAttribute.setAttributeValue(v);
   }

   public final int IattrType() {
      return reposAttribute.getAttrType();
   }

   public final void IattrType(int v) {
      reposAttribute.setAttrType(v);
   }

   public final String Idescription() {
      String d= reposAttribute.getDescription();
      return (d == null)? "" : d;
   }

   public final void Idescription(String desc) {
      reposAttribute.setDescription(desc);
   }

   public ReposAttribute getReposAttribute() {
      return this.reposAttribute;
   }

   public void setReposAttribute(ReposAttribute r) {
      this.reposAttribute = r;
   }

   private ReposAttribute reposAttribute;
}
