/*
 * Client-side proxy for the IDL interface IReposAttribute. It exposes a name that can only be
 * read, plus a type code, a value and a description that can each be read and written. Every
 * accessor is an attribute request named `_get_X` or `_set_X`, or, for a colocated servant, a
 * direct servant call between preinvoke and postinvoke. The name travels as an IDL narrow string,
 * while the value and description travel as wide strings. Setters return nothing but still wait
 * for the reply, so a server-side failure reaches the caller. None of the accessors declares a
 * user exception, so any application exception id surfaces as CORBA UNKNOWN.
 */
package PrideTia;


public class _IReposAttributeStub extends org.omg.CORBA.portable.ObjectImpl implements PrideTia.IReposAttribute
{

  public _IReposAttributeStub ()
  {
    super ();
  }

  /**
   * Used when a delegate is already at hand; the stub then forwards every call through it.
   */
  public _IReposAttributeStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  /**
   * Only a reader exists for the name in this class; it carries no `_set_Iname` request.
   */
  public String Iname ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_Iname", true);
        $in = _invoke ($out);
        // `read_string` decodes an IDL narrow string, unlike the wide-string decoding used for the
        // value and description.
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Repeats the same read after a remarshal; the getter has no arguments, so the retry is
        // identical.
        return Iname ();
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
      // The same `_get_Iname` name is given to preinvoke so the ORB can check the local servant
      // against the operation.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_Iname", _opsClass);
      if ($so == null)
        return Iname ();
      try {
        PrideTia.IReposAttributeOperations $self = (PrideTia.IReposAttributeOperations) $so.servant;
        return $self.Iname ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iname

  /**
   * The attribute type is an IDL long read as a 32-bit int; the stub attaches no meaning to its
   * values.
   */
  public int IattrType ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // Attribute read; the reply body holds only the int.
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IattrType", true);
        $in = _invoke ($out);
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IattrType ();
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
      // With a colocated servant no bytes are marshalled; the int comes back as a plain Java
      // return.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IattrType", _opsClass);
      if ($so == null)
        return IattrType ();
      try {
        PrideTia.IReposAttributeOperations $self = (PrideTia.IReposAttributeOperations) $so.servant;
        return $self.IattrType ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IattrType

  /**
   * Setter for the same attribute; Java tells it apart from the getter only by its int parameter.
   */
  public void IattrType (int newIattrType)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // The `_set_` prefix marks an attribute write; `true` still waits for the reply, although
        // it carries no value.
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IattrType", true);
        // The new type is written before `_invoke`; the stub passes any int through unchecked.
        $out.write_long (newIattrType);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry resends the same value unchanged and, like the original call, returns nothing.
        IattrType (newIattrType);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_IattrType", _opsClass);
      if ($so == null)
      {
        // Restarts the setter when no local servant is usable, then returns so the direct call
        // below is not also made.
        IattrType (newIattrType);
        return;
      }
      try {
        PrideTia.IReposAttributeOperations $self = (PrideTia.IReposAttributeOperations) $so.servant;
        $self.IattrType (newIattrType);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IattrType

  public String Ivalue ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_Ivalue", true);
        $in = _invoke ($out);
        // The value is decoded as an IDL wide string, so the server must send it as a wstring.
        String $result = $in.read_wstring ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retries the read after a remarshal; any earlier partial reply has already been released
        // in `finally`.
        return Ivalue ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_Ivalue", _opsClass);
      if ($so == null)
        return Ivalue ();
      try {
        PrideTia.IReposAttributeOperations $self = (PrideTia.IReposAttributeOperations) $so.servant;
        return $self.Ivalue ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Ivalue

  public void Ivalue (String newIvalue)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_Ivalue", true);
        // Must mirror the getter's `read_wstring`; writing a narrow string here would not match
        // what the server expects for this attribute.
        $out.write_wstring (newIvalue);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Remarshal leads to a full resend of the new value.
        Ivalue (newIvalue);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_Ivalue", _opsClass);
      if ($so == null)
      {
        // Without a usable local servant the call begins again and may go remote.
        Ivalue (newIvalue);
        return;
      }
      try {
        PrideTia.IReposAttributeOperations $self = (PrideTia.IReposAttributeOperations) $so.servant;
        // Colocated write: the servant receives the Java String directly.
        $self.Ivalue (newIvalue);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Ivalue

  public String Idescription ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_Idescription", true);
        $in = _invoke ($out);
        // The description, like the value, is a wide string on the wire.
        String $result = $in.read_wstring ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Retry after remarshal.
        return Idescription ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_Idescription", _opsClass);
      if ($so == null)
        return Idescription ();
      try {
        PrideTia.IReposAttributeOperations $self = (PrideTia.IReposAttributeOperations) $so.servant;
        return $self.Idescription ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Idescription

  public void Idescription (String newIdescription)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_Idescription", true);
        // Wide-string write, matching the `read_wstring` in the description getter.
        $out.write_wstring (newIdescription);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The retry carries the same description text.
        Idescription (newIdescription);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_Idescription", _opsClass);
      if ($so == null)
      {
        // Restart followed by return, so a failed preinvoke never reaches the servant call below.
        Idescription (newIdescription);
        return;
      }
      try {
        PrideTia.IReposAttributeOperations $self = (PrideTia.IReposAttributeOperations) $so.servant;
        $self.Idescription (newIdescription);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Idescription

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IReposAttribute:1.0"};

  public String[] _ids ()
  {
    // A copy of the one repository id, so the static array cannot be changed through the return
    // value.
    return (String[])__ids.clone ();
  }

  private static final Class _opsClass = PrideTia.IReposAttributeOperations.class;

  /**
   * Rebuilds the connection from the UTF string written by `writeObject`; the cast relies on
   * `string_to_object` returning an ObjectImpl.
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
     // Writes the reference as one UTF string; an encoded form over 65535 bytes makes `writeUTF`
     // throw.
     String str = _sharedOrb ().object_to_string (this);
     s.writeUTF (str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  /**
   * Synchronized so concurrent first use creates only one ORB.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _IReposAttributeStub
