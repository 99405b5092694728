/*
 * Marshals the self-referential MonitorNamesTree struct, whose nonleaf member is a sequence of
 * further trees and whose leaf member is a string. write and read walk the tree depth first: for
 * each node they handle a child count, then each child in full, then the node's leaf string.
 * type() handles the self reference with its __active flag.
 */
package PrideTia;


abstract public class MonitorNamesTreeHelper
{
  private static String  _id = "IDL:PrideTia/MonitorNamesTree:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.MonitorNamesTree that)
  {
    // insert encodes the whole tree, including every nested node, into a buffer from the Any and
    // then reloads the Any from it with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.MonitorNamesTree extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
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
          // This call re-enters type() on the same thread while __active is true. The locks are
          // re-entrant, so the call returns a recursive TypeCode by repository id instead of
          // recursing without end.
          _tcOf_members0 = PrideTia.MonitorNamesTreeHelper.type ();
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "nonleaf",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "leaf",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PrideTia.MonitorNamesTreeHelper.id (), "MonitorNamesTree", _members0);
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

  public static PrideTia.MonitorNamesTree read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.MonitorNamesTree value = new PrideTia.MonitorNamesTree ();
    // A node with two childless children reads as: count 2, child one (count 0, leaf), child two
    // (count 0, leaf), then this node's leaf.
    int _len0 = istream.read_long ();
    value.nonleaf = new PrideTia.MonitorNamesTree[_len0];
    for (int _o0 = 0;_o0 < value.nonleaf.length; ++_o0)
      value.nonleaf[_o0] = PrideTia.MonitorNamesTreeHelper.read (istream);
    value.leaf = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.MonitorNamesTree value)
  {
    // A node with no children writes count 0 and no child data. nonleaf must be an array, even an
    // empty one, because its length is read here.
    ostream.write_long (value.nonleaf.length);
    for (int _i0 = 0;_i0 < value.nonleaf.length; ++_i0)
      PrideTia.MonitorNamesTreeHelper.write (ostream, value.nonleaf[_i0]);
    ostream.write_string (value.leaf);
  }

}
