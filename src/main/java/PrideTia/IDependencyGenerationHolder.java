/*
 * Streamable wrapper that passes an IDependencyGeneration reference as an out or inout parameter,
 * marshaling it via IDependencyGenerationHelper. value is null until assigned.
 */
package PrideTia;

public final class IDependencyGenerationHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IDependencyGeneration value = null;

  public IDependencyGenerationHolder ()
  {
  }

  public IDependencyGenerationHolder (PrideTia.IDependencyGeneration initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value with the reference unmarshaled from the stream.
    value = PrideTia.IDependencyGenerationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IDependencyGenerationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IDependencyGenerationHelper.type ();
  }

}
