/*
 * Static marshalling support for ISnmpAgent references: write and read put a reference on or take
 * it off a CORBA stream, insert and extract do so through an Any, type builds the interface
 * TypeCode once, and narrow converts generic references, wrapping foreign ones in _ISnmpAgentStub.
 */
package PrideTia;

public abstract class ISnmpAgentHelper
{
	private static String  _id = "IDL:PrideTia/ISnmpAgent:1.0";

	public static void insert(org.omg.CORBA.Any a, PrideTia.ISnmpAgent that)
	{
	  org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	  a.type(type());
	  write(out, that);
	  a.read_value(out.create_input_stream(), type());
	}

	public static PrideTia.ISnmpAgent extract(org.omg.CORBA.Any a)
	{
	  return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type()
	{
	  if (__typeCode == null)
	  {
	    __typeCode = org.omg.CORBA.ORB.init().create_interface_tc( PrideTia.ISnmpAgentHelper.id(), "ISnmpAgent" );
	  }
	  return __typeCode;
	}

	public static String id()
	{
	  return _id;
	}

	public static PrideTia.ISnmpAgent read(org.omg.CORBA.portable.InputStream istream)
	{
	  // The stream is given the stub class to build the reference, and narrow then returns it
	  // typed.
	  return narrow(istream.read_Object(_ISnmpAgentStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, PrideTia.ISnmpAgent value)
	{
	  ostream.write_Object((org.omg.CORBA.Object) value);
	}

	public static PrideTia.ISnmpAgent narrow(org.omg.CORBA.Object that)
	                  throws org.omg.CORBA.BAD_PARAM
	{
	  if (that == null)
	   return null;
	  else if (that instanceof PrideTia.ISnmpAgent)
	   return (PrideTia.ISnmpAgent)that;
	  else if (!that._is_a(id()))
	   throw new org.omg.CORBA.BAD_PARAM();

	  org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate();
	  return new PrideTia._ISnmpAgentStub(delegate);
	} 

} // class ISnmpAgentHelper
