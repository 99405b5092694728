/*
 * Client-side proxy for the IDL interface IRTEMethodState, whose three accessors are all sent as
 * `_get_` attribute reads. Each accessor runs one of two paths. When the object is remote, it
 * builds a request through the delegate, invokes it and reads one reply value, releasing the reply
 * stream in `finally`. When the servant is in the same process, it calls the servant directly
 * between `_servant_preinvoke` and `_servant_postinvoke`. The stub keeps no data of its own beyond
 * its delegate. Java serialization writes only the stringified object reference and reattaches a
 * delegate from it on reading.
 */
package PrideTia;


public class _IRTEMethodStateStub extends org.omg.CORBA.portable.ObjectImpl implements PrideTia.IRTEMethodState
{

  public _IRTEMethodStateStub ()
  {
    super ();
  }

  /**
   * Attaches the given delegate at once, so calls work straight away; the no-argument constructor
   * leaves the delegate unset until something such as `readObject` supplies one.
   */
  public _IRTEMethodStateStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  public int IrteMethodStateValue ()
  {
    // `_is_local` is true only when the ORB finds the target servant in this process; otherwise
    // the call goes over the wire.
    if (!_is_local ())
    {
      // Starts as null so the `finally` block can release whatever stream was obtained: the reply,
      // the exception stream, or nothing if the request failed before any reply.
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // `_get_IrteMethodStateValue` is the request name for reading the IDL attribute; `true`
        // asks for a reply, which is needed to carry the value back.
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IrteMethodStateValue", true);
        $in = _invoke ($out);
        // An IDL long is 32 bits and is read straight into a Java int.
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        // Storing the exception's stream in `$in` lets `finally` release it; this accessor
        // declares no user exceptions, so any id is reported as CORBA UNKNOWN.
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // RemarshalException tells the stub to send the request again, and the method does this by
        // calling itself, so each retry adds a stack frame.
        return IrteMethodStateValue ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        // UnknownException wraps a Java exception raised by the servant; unchecked exceptions and
        // errors are rethrown unwrapped, anything else as the wrapper.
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
      // `_servant_preinvoke` returns null when the local servant cannot take this operation; the
      // call then restarts from the `_is_local` test.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IrteMethodStateValue", _opsClass);
      if ($so == null)
        return IrteMethodStateValue ();
      try {
        PrideTia.IRTEMethodStateOperations $self = (PrideTia.IRTEMethodStateOperations) $so.servant;
        return $self.IrteMethodStateValue ();
      } finally {
        // Runs even when the servant throws, so every successful preinvoke is paired with a
        // postinvoke.
        _servant_postinvoke ($so);
      }
    }
  } // IrteMethodStateValue

  public String IrteMethodName ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IrteMethodName", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IrteMethodName ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IrteMethodName", _opsClass);
      if ($so == null)
        return IrteMethodName ();
      try {
        PrideTia.IRTEMethodStateOperations $self = (PrideTia.IRTEMethodStateOperations) $so.servant;
        return $self.IrteMethodName ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IrteMethodName

  public int Istatus ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_Istatus", true);
        $in = _invoke ($out);
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return Istatus ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_Istatus", _opsClass);
      if ($so == null)
        return Istatus ();
      try {
        PrideTia.IRTEMethodStateOperations $self = (PrideTia.IRTEMethodStateOperations) $so.servant;
        return $self.Istatus ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Istatus

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IRTEMethodState:1.0"};

  public String[] _ids ()
  {
    // Returns a copy, so a caller that changes the array cannot alter the shared repository-id
    // list.
    return (String[])__ids.clone ();
  }

  private static final Class _opsClass = PrideTia.IRTEMethodStateOperations.class;

  /**
   * Must read exactly what `writeObject` wrote: one UTF string holding the stringified reference,
   * from which only the delegate is kept.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     org.omg.CORBA.Object obj = _sharedOrb ().string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     // `writeUTF` throws UTFDataFormatException if the encoded reference exceeds 65535 bytes.
     String str = _sharedOrb ().object_to_string (this);
     s.writeUTF (str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  /**
   * Synchronized so that two threads reaching first use together still create only one ORB.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _IRTEMethodStateStub
