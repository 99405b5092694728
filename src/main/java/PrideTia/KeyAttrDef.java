package PrideTia;

public final class KeyAttrDef
	implements org.omg.CORBA.portable.IDLEntity
{
   public String keyName = "";	// This identifies the attribute key name
   public String keyValue = "";	// Value of the associated keyName attribute

   public KeyAttrDef()
   {
   }

   /**
    * Stores both strings as given; a null passed in stays null.
    */
   public KeyAttrDef(String keyName, String keyValue)
   {
      this.keyName = keyName;
      this.keyValue = keyValue;
   }
}
