/*
 * Holds a MonitorValue array as a Streamable for CORBA out and inout use; marshalling goes through
 * MonitorValueSeqHelper, so a null value throws in _write when its length is read.
 */
package PrideTia;

public final class MonitorValueSeqHolder
	implements org.omg.CORBA.portable.Streamable
{
  public MonitorValue[] value = null;

  public MonitorValueSeqHolder()
  {
  }

  public MonitorValueSeqHolder(MonitorValue[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = MonitorValueSeqHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    MonitorValueSeqHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return MonitorValueSeqHelper.type();
  }
}
