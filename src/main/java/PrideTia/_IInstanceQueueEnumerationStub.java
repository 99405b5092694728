/*
 * Gives IInstanceQueueEnumeration a CORBA proxy that declares no operations of its own. It carries
 * only the object plumbing: the repository ID used in type checks, and Java serialisation of the
 * reference as a string.
 */
package PrideTia;


public class _IInstanceQueueEnumerationStub extends org.omg.CORBA.portable.ObjectImpl implements PrideTia.IInstanceQueueEnumeration
{

  /**
   * Creates the stub with no delegate; one must be attached before the reference is used.
   */
  public _IInstanceQueueEnumerationStub ()
  {
    super ();
  }

  /**
   * Binds the stub to an existing ORB delegate.
   */
  public _IInstanceQueueEnumerationStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IInstanceQueueEnumeration:1.0"};

  /**
   * Returns a copy of the single repository ID, so callers cannot change the shared static array.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  private static final Class _opsClass = PrideTia.IInstanceQueueEnumerationOperations.class;

  /**
   * Rebuilds the delegate from the reference string that writeObject stored, using a freshly
   * initialised ORB.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init ((String[]) null, null).string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  /**
   * Serialises the object reference alone, as one UTF string produced by the ORB.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String str = org.omg.CORBA.ORB.init ((String[]) null, null).object_to_string (this);
     s.writeUTF (str);
  }
} // class _IInstanceQueueEnumerationStub
