/*
 * Converts IReposBusObjReference object references to and from CORBA Any values and portable
 * streams, and narrows plain CORBA objects to this interface. insert writes the reference into the
 * Any's own output stream and reloads the Any from it under type(). extract, read and the Holder
 * all end in read and narrow.
 */
package PrideTia;

/**
 * Helper class.
 */

abstract public class IReposBusObjReferenceHelper
{
  
   private static String _id = "IDL:PrideTia/IReposBusObjReference:1.0";
 
   public static void insert (org.omg.CORBA.Any any, PrideTia.IReposBusObjReference s)
   {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
      any.type (type ());
      write (out, s);
      any.read_value (out.create_input_stream (), type ());
   }
  
   public static PrideTia.IReposBusObjReference extract (org.omg.CORBA.Any any)
   {
      return read (any.create_input_stream ());
   }
  
   /**
    * Filled lazily by type(), which is synchronized so that concurrent first calls build a single
    * interface type code from the singleton ORB.
    */
   private static org.omg.CORBA.TypeCode __typeCode = null;
   synchronized public static org.omg.CORBA.TypeCode type ()
   {
      if (__typeCode == null)
      {
         __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (IReposBusObjReferenceHelper.id (), "IReposBusObjReference");
      }
      return __typeCode;
   }
  
   public static String id ()
   {
      return _id;
   }
  
   public static PrideTia.IReposBusObjReference read (org.omg.CORBA.portable.InputStream istream)
   {
      return narrow (istream.read_Object (_IReposBusObjReferenceStub.class));
   }
  
   public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IReposBusObjReference value)
   {
      ostream.write_Object (value);
   }
  
   /**
    * Returns null for null and casts when the object already implements the interface. Otherwise
    * it asks the object through _is_a whether it supports id(): yes wraps its delegate in a new
    * stub, and no raises BAD_PARAM.
    */
   public static PrideTia.IReposBusObjReference narrow (org.omg.CORBA.Object obj)
   {
      if (obj == null)
         return null;
      else if (obj instanceof PrideTia.IReposBusObjReference)
         return (PrideTia.IReposBusObjReference)obj;
      else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
      else {
         org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
         return new _IReposBusObjReferenceStub (delegate);
      }
   }
}
