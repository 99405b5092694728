/*
 * Marshals arrays of IVariable as an unbounded sequence: a count followed by each element encoded
 * by IVariableHelper, with a TypeCode that aliases the sequence under the IVariableArray
 * repository id.
 */
package PrideTia;

abstract public class IVariableArrayHelper
{
  private static String  _id = "IDL:PrideTia/IVariableArray:1.0";

  public static void insert (org.omg.CORBA.Any a, PrideTia.IVariable[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PrideTia.IVariable[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = PrideTia.IVariableHelper.type ();
      // A bound of 0 makes the sequence unbounded, and the alias then gives it its own name and
      // id.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (PrideTia.IVariableArrayHelper.id (), "IVariableArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static PrideTia.IVariable[] read (org.omg.CORBA.portable.InputStream istream)
  {
    PrideTia.IVariable value[] = null;
    // A negative count makes the array allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new PrideTia.IVariable[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = PrideTia.IVariableHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IVariable[] value)
  {
    // For a three-element array this writes the count 3 and then three IVariable encodings; an
    // empty array writes only 0.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      PrideTia.IVariableHelper.write (ostream, value[_i0]);
  }

}
