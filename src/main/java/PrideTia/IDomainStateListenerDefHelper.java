/*
 * Converts IDomainStateListenerDef structs to and from CORBA streams and Any containers and
 * supplies their TypeCode and repository ID. The struct nests an IDomainStateListenerEventDef, so
 * the TypeCode, read and write each hand the event field to that struct's helper first and then
 * handle the callbackName string. There is no repository ID on the stream; field order is the only
 * thing keeping read and write in step.
 */
package PrideTia;


abstract public class IDomainStateListenerDefHelper
{
  /**
   * Identity of the struct TypeCode, returned by id(); it is not written to the stream.
   */
  private static String  _id = "IDL:PrideTia/IDomainStateListenerDef:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IDomainStateListenerDef that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IDomainStateListenerDef extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the TypeCode is being built; if the nested event TypeCode build led back into this
   * type() on the same thread, it returns a recursive placeholder.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // The event member's TypeCode comes from its own helper, which in turn builds the
          // callback TypeCode.
          _tcOf_members0 = PrideTia.IDomainStateListenerEventDefHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "event",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "callbackName",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.IDomainStateListenerDefHelper.id (), "IDomainStateListenerDef", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * The nested read consumes all five event fields, including the callback reference, before
   * callbackName is read.
   */
  public static PrideTia.IDomainStateListenerDef read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.IDomainStateListenerDef value = new PrideTia.IDomainStateListenerDef ();
    value.event = PrideTia.IDomainStateListenerEventDefHelper.read (istream);
    value.callbackName = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IDomainStateListenerDef value)
  {
    PrideTia.IDomainStateListenerEventDefHelper.write (ostream, value.event);
    ostream.write_string (value.callbackName);
  }

}
