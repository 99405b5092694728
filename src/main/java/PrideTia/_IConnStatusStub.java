/*
 * Client proxy for the IConnStatus CORBA interface, whose one operation reads the Status
 * attribute. The read goes either out as a remote request or straight to a servant in the same
 * ORB. Serialization stores the reference as a stringified IOR through a shared, lazily created
 * ORB.
 */
package PrideTia;


public class _IConnStatusStub extends org.omg.CORBA.portable.ObjectImpl implements PrideTia.IConnStatus
{

  public _IConnStatusStub ()
  {
    super ();
  }

  public _IConnStatusStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  public int Status ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // Status is an IDL attribute read, so the operation name on the wire is _get_Status rather
        // than the method name.
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_Status", true);
        $in = _invoke ($out);
        // The attribute is an IDL long, 32 bits, returned as a Java int.
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // No user exceptions are declared for the attribute, so any that arrives becomes UNKNOWN.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retries the whole read when the ORB asks for remarshalling.
        return Status ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        _releaseReply ($in);
      }
    }
    else
    {
      // The local path must use the same _get_Status name that the remote path sends.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_Status", _opsClass);
      if ($so == null)
        return Status ();
      try {
        PrideTia.IConnStatusOperations $self = (PrideTia.IConnStatusOperations) $so.servant;
        return $self.Status ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Status

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IConnStatus:1.0"};

  /**
   * A copy keeps the shared static array unchanged by callers.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  private static final Class _opsClass = PrideTia.IConnStatusOperations.class;

  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     org.omg.CORBA.Object obj = _sharedOrb ().string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String str = _sharedOrb ().object_to_string (this);
     s.writeUTF (str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  /**
   * Synchronized so only one ORB is created on first use.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _IConnStatusStub
