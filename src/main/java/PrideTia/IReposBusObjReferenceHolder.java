/*
 * Carries an IReposBusObjReference through out and inout parameters. value stays null until the
 * constructor sets it or _read fills it, and _read, _write and _type each hand off to
 * IReposBusObjReferenceHelper.
 */
package PrideTia;

/**
 * Holder class.
 */

final public class IReposBusObjReferenceHolder
      implements org.omg.CORBA.portable.Streamable
{
   public PrideTia.IReposBusObjReference value = null;
   public IReposBusObjReferenceHolder ()
   {
   }
  
   public IReposBusObjReferenceHolder (PrideTia.IReposBusObjReference initialValue)
   {
      value = initialValue;
   }
  
   public void _read (org.omg.CORBA.portable.InputStream istream)
   {
      value = IReposBusObjReferenceHelper.read (istream);
   }
  
   public void _write (org.omg.CORBA.portable.OutputStream ostream)
   {
      IReposBusObjReferenceHelper.write (ostream, value);
   }
  
   public org.omg.CORBA.TypeCode _type ()
   {
      return IReposBusObjReferenceHelper.type ();
   }
}
