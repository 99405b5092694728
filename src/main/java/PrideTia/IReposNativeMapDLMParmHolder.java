package PrideTia;

/**
* IReposNativeMapDLMParm
*
* This interface represents the object on the server supporting the
* NMP manager application. The object managed by this object is the
* PrideTia.NativeMapDLMParmInfo object
*/
/*
  IReposNativeMapDLMParmHolder.java
  
  This holder class allows callers of CORBA IDL operations to
  receive types that are returned via an INOUT or OUT construct.
*/
final public class IReposNativeMapDLMParmHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * The value starts as null, and _write hands whatever it holds to the helper unchanged.
   */
  public PrideTia.IReposNativeMapDLMParm value = null;
  public IReposNativeMapDLMParmHolder ()
  {
  }
  public IReposNativeMapDLMParmHolder (PrideTia.IReposNativeMapDLMParm initialValue)
  {
    value = initialValue;
  }
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Each _read replaces the value with the narrowed reference taken from the stream.
    value = IReposNativeMapDLMParmHelper.read (i);
  }
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IReposNativeMapDLMParmHelper.write (o, value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return IReposNativeMapDLMParmHelper.type ();
  }
}
