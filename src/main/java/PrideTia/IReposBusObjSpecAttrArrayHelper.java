/*
 * Marshals IReposBusObjSpecAttrArray, a sequence of IBusObjSpecAttrStruct, to and from CORBA Any
 * values and portable streams. On the wire it is a long count followed by each element, written by
 * IBusObjSpecAttrStructHelper. read rebuilds an array of exactly that count, and insert and
 * extract go through write and read using the alias type code from type().
 */
package PrideTia;

/**
 * Helper class.
 */

abstract public class IReposBusObjSpecAttrArrayHelper
{
  
   private static String _id = "IDL:PrideTia/IReposBusObjSpecAttrArray:1.0";
 
   public static void insert (org.omg.CORBA.Any any, PrideTia.IBusObjSpecAttrStruct[] s)
   {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
      any.type (type ());
      write (out, s);
      any.read_value (out.create_input_stream (), type ());
   }
  
   public static PrideTia.IBusObjSpecAttrStruct[] extract (org.omg.CORBA.Any any)
   {
      return read (any.create_input_stream ());
   }
  
   private static org.omg.CORBA.TypeCode __typeCode = null;
   synchronized public static org.omg.CORBA.TypeCode type ()
   {
      if (__typeCode == null)
      {
         // Builds the type code in three steps: the element struct's type, then an unbounded
         // sequence of it (bound 0), then an alias that names the sequence with this repository
         // id. The result is cached under the class lock.
         __typeCode = PrideTia.IBusObjSpecAttrStructHelper.type ();
         __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
         __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (IReposBusObjSpecAttrArrayHelper.id (), "IReposBusObjSpecAttrArray", __typeCode);
      }
      return __typeCode;
   }
  
   public static String id ()
   {
      return _id;
   }
  
   public static PrideTia.IBusObjSpecAttrStruct[] read (org.omg.CORBA.portable.InputStream istream)
   {
      PrideTia.IBusObjSpecAttrStruct[] value = null;
      // The count is used exactly as read. A count of 2 allocates two slots and reads two structs,
      // a count of 0 yields an empty array, and a negative count makes the allocation throw
      // NegativeArraySizeException.
      int _len0 = istream.read_long ();
      value = new PrideTia.IBusObjSpecAttrStruct[_len0];
      for (int _o1 = 0; _o1 < value.length; ++_o1)
         value[_o1] = PrideTia.IBusObjSpecAttrStructHelper.read (istream);
      return value;
   }
  
   public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IBusObjSpecAttrStruct[] value)
   {
      // value must not be null, because its length is written first. The elements are then written
      // in index order, which matches the order read uses.
      ostream.write_long (value.length);
      for (int _i0 = 0; _i0 < value.length; ++_i0)
         PrideTia.IBusObjSpecAttrStructHelper.write (ostream, value[_i0]);
   }
}
