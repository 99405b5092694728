/*
 * Holds one ICollaboration reference so it can be an out or inout CORBA argument, with all
 * marshalling and the type code taken from ICollaborationHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** Holder class for : ICollaboration
 */
public final class ICollaborationHolder implements Streamable
{
  public ICollaboration value = null;

  public ICollaborationHolder ()
  {
  }

  public ICollaborationHolder (ICollaboration initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // The reference read is narrowed, so value ends up typed as ICollaboration or null.
    value = ICollaborationHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    ICollaborationHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return ICollaborationHelper.type ();
  }

}
