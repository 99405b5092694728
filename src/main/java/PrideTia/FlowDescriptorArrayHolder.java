/*
 * Carries an IComponentFlowDescriptor array through CORBA out and inout parameters, encoding,
 * decoding and typing it through FlowDescriptorArrayHelper.
 */
package PrideTia;

final public class FlowDescriptorArrayHolder	implements org.omg.CORBA.portable.Streamable
{
  public IComponentFlowDescriptor[] value = null;

  public FlowDescriptorArrayHolder ()
  {
  }

  public FlowDescriptorArrayHolder (IComponentFlowDescriptor[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value with a freshly decoded array; the previous array is not reused.
    value = FlowDescriptorArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    FlowDescriptorArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return FlowDescriptorArrayHelper.type ();
  }

}
