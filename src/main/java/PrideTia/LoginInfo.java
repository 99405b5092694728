/*
 * Carries a login name and password as a CORBA struct, each paired with a flag recording whether
 * it came from a default; strings start empty, flags false.
 */
package PrideTia;

public final class LoginInfo
	implements org.omg.CORBA.portable.IDLEntity
{
   public String loginName = "";
   public boolean loginNameFromDefault = false;
   public String loginPassword = "";
   public boolean loginPasswordFromDefault = false;

   public LoginInfo()
   {
   }

   public LoginInfo(String loginName, boolean loginNameFromDefault, String loginPassword, boolean loginPasswordFromDefault)
   {
      this.loginName = loginName;
      this.loginNameFromDefault = loginNameFromDefault;
      this.loginPassword = loginPassword;
      this.loginPasswordFromDefault = loginPasswordFromDefault;
   }
}
