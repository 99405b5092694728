/*
 * Client-side proxy for the IDL interface IReposAttrEnum, which hands out IReposAttribute elements
 * one call at a time. The stub keeps no position of its own. Each call reaches the servant afresh,
 * so any iteration state lives there, and each result reflects the servant's state at that moment.
 * Every call either sends a request through the delegate or, for a colocated servant, calls it
 * directly between preinvoke and postinvoke. Serialization keeps only the stringified reference.
 */
package PrideTia;


public class _IReposAttrEnumStub extends org.omg.CORBA.portable.ObjectImpl implements PrideTia.IReposAttrEnum
{

  public _IReposAttrEnumStub ()
  {
    super ();
  }

  public _IReposAttrEnumStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  public boolean IhasMoreElements ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // A plain operation name with no `_get_` prefix, because IhasMoreElements is an IDL
        // operation rather than an attribute; the reply holds one boolean.
        org.omg.CORBA.portable.OutputStream $out = _request ("IhasMoreElements", true);
        $in = _invoke ($out);
        boolean $result = $in.read_boolean ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Sends the request again after the ORB signals a remarshal; the new attempt is a fresh
        // call of the method.
        return IhasMoreElements ();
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
      // A null result makes the method start over, re-testing `_is_local`, which may then choose
      // the remote path.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IhasMoreElements", _opsClass);
      if ($so == null)
        return IhasMoreElements ();
      try {
        PrideTia.IReposAttrEnumOperations $self = (PrideTia.IReposAttrEnumOperations) $so.servant;
        return $self.IhasMoreElements ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IhasMoreElements

  public IReposAttribute InextElement () throws ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("InextElement", true);
        $in = _invoke ($out);
        // The element is unmarshalled from the reply by IReposAttributeHelper as an
        // IReposAttribute reference.
        IReposAttribute $result = PrideTia.IReposAttributeHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // ICxServerError is the one declared user exception: a matching id has its body read from
        // the saved stream and thrown, and any other id becomes UNKNOWN.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return InextElement ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        // Releases the reply or exception stream on every exit, including the paths that throw.
        _releaseReply ($in);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("InextElement", _opsClass);
      if ($so == null)
        return InextElement ();
      try {
        PrideTia.IReposAttrEnumOperations $self = (PrideTia.IReposAttrEnumOperations) $so.servant;
        // The colocated path can throw ICxServerError straight from the servant, with no
        // marshalling step in between.
        return $self.InextElement ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // InextElement

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IReposAttrEnum:1.0"};

  public String[] _ids ()
  {
    // Hands back a fresh copy of the single repository id, keeping the static array unchanged.
    return (String[])__ids.clone ();
  }

  private static final Class _opsClass = PrideTia.IReposAttrEnumOperations.class;

  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // The string must be a reference previously produced by `writeObject`; `string_to_object`
     // turns it back into an object whose delegate this stub adopts.
     String str = s.readUTF ();
     org.omg.CORBA.Object obj = _sharedOrb ().string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     // Only the reference is stored, never any attribute state, so a restored stub reads current
     // values from the server.
     String str = _sharedOrb ().object_to_string (this);
     s.writeUTF (str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  /**
   * Synchronized lazy creation: concurrent first callers still share a single ORB.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _IReposAttrEnumStub
