/*
 * Converts IReposNativeMapDLMParm object references to and from CORBA streams and Any values under
 * the repository id held in _id. read narrows each reference it unmarshals, so callers get null,
 * the local object itself, or a stub wrapping the remote delegate. The TypeCode and the stub class
 * are created lazily and then cached in static fields.
 */
package PrideTia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

/**
* IReposNativeMapDLMParm
*
* This interface represents the object on the server supporting the
* NMP manager application. The object managed by this object is the
* PrideTia.NativeMapDLMParmInfo object
*/
abstract public class IReposNativeMapDLMParmHelper
{
  private static String  _id = "IDL:PrideTia/IReposNativeMapDLMParm:1.0";
  private static TypeCode __typeCode	=	null;
  public static void insert (Any a, PrideTia.IReposNativeMapDLMParm that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The reference is marshalled into a scratch stream and then read back into the Any together
    // with the TypeCode, so the Any carries both the type and the value.
    a.read_value (out.create_input_stream (), type ());
  }
  public static PrideTia.IReposNativeMapDLMParm extract (Any a)
  {
    return read (a.create_input_stream ());  
  }
  public static synchronized TypeCode type ()	{
     if (__typeCode == null)	{
       __typeCode = ORB.init().create_interface_tc(id(),"IReposNativeMapDLMParm");
      }
    return __typeCode;
  }
  public static String id ()	{
    return _id;
  }
  public static PrideTia.IReposNativeMapDLMParm read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (stubClass == null ? stubClass = loadClass ("PrideTia._IReposNativeMapDLMParmStub") : stubClass));
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, PrideTia.IReposNativeMapDLMParm value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }
  public static PrideTia.IReposNativeMapDLMParm narrow (org.omg.CORBA.Object obj)
  {
    // A null reference stays null, and a reference whose _is_a check fails raises BAD_PARAM
    // instead of becoming a wrongly typed proxy.
    if (obj == null)
      return null;
    else if (obj instanceof PrideTia.IReposNativeMapDLMParm)
      return (PrideTia.IReposNativeMapDLMParm)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else	{
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
      return new PrideTia._IReposNativeMapDLMParmStub(delegate);
    }
  }
  // Stub class, loaded on first use
  static java.lang.Class stubClass;

  static java.lang.Class loadClass (String className)	{
    try	{
      return java.lang.Class.forName (className);
    }
    catch (java.lang.ClassNotFoundException e)	{
      // Turns the checked lookup failure into an Error so read needs no throws clause.
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
