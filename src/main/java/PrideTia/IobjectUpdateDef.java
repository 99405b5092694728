/*
 * Carries one object-update notification as a CORBA struct: senderID and icsName strings, int
 * action and objectType codes, and objectName; strings start empty, ints zero.
 */
package PrideTia;

public final class IobjectUpdateDef
	implements org.omg.CORBA.portable.IDLEntity
{
   public String senderID = "";
   public String icsName = "";
   public int action = 0;
   public int objectType = 0;
   public String objectName = "";

   public IobjectUpdateDef()
   {
   }

   public IobjectUpdateDef(String senderID, String icsName, int action, int objectType, String objectName)
   {
      this.senderID = senderID;
      this.icsName = icsName;
      this.action = action;
      this.objectType = objectType;
      this.objectName = objectName;
   }
}
