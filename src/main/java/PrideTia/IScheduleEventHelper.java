/*
 * Static marshalling support for IScheduleEvent references: write and read move a reference over a
 * CORBA stream, insert and extract do the same through an Any, type lazily builds the interface
 * TypeCode, and narrow turns a generic object reference into the typed interface, creating a
 * _IScheduleEventStub when needed.
 */
package PrideTia;

public abstract class IScheduleEventHelper
{
  private static String  _id = "IDL:PrideTia/IScheduleEvent:1.0";

  public static void insert(org.omg.CORBA.Any a, PrideTia.IScheduleEvent that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    // The Any's value is set by reading back what write just produced, tagged with the same
    // TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static PrideTia.IScheduleEvent extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    // Built on first use; because the method is synchronized, concurrent callers cannot create it
    // twice.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc( PrideTia.IScheduleEventHelper.id(), "IScheduleEvent" );
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static PrideTia.IScheduleEvent read(org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object(_IScheduleEventStub.class));
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, PrideTia.IScheduleEvent value)
  {
    ostream.write_Object((org.omg.CORBA.Object) value);
  }

  public static PrideTia.IScheduleEvent narrow(org.omg.CORBA.Object that)
                            throws org.omg.CORBA.BAD_PARAM
  {
    if (that == null)
     return null;
    else if (that instanceof PrideTia.IScheduleEvent)
     return (PrideTia.IScheduleEvent)that;
    else if (!that._is_a(id()))
     throw new org.omg.CORBA.BAD_PARAM();

    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate();
    return new PrideTia._IScheduleEventStub(delegate);
  } 

} // class IScheduleEventHelper
