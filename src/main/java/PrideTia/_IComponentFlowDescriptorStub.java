/*
 * Client proxy for the IComponentFlowDescriptor CORBA interface. Each method either marshals a
 * request, sends it through the delegate and unmarshals the reply, or calls a servant in the same
 * ORB directly through IComponentFlowDescriptorOperations. Both branches retry by calling the same
 * method again, and both release the reply or servant in a finally block. All per-object state
 * sits in the delegate, which the constructor or readObject installs.
 */
package PrideTia;


public class _IComponentFlowDescriptorStub extends org.omg.CORBA.portable.ObjectImpl implements PrideTia.IComponentFlowDescriptor
{

  /**
   * Leaves the delegate unset, so one must be attached with _set_delegate before any operation;
   * otherwise ObjectImpl throws BAD_OPERATION when it looks the delegate up.
   */
  public _IComponentFlowDescriptorStub ()
  {
    super ();
  }

  /**
   * The delegate binds this stub to one object reference and its ORB, and every _request, _invoke
   * and _is_local call below goes through it.
   */
  public _IComponentFlowDescriptorStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  public boolean IisFlowMonitored ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IisFlowMonitored", true);
        $in = _invoke ($out);
        boolean $result = $in.read_boolean ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // This operation declares no user exceptions, so any that arrives is reported as UNKNOWN
        // naming its repository ID.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // RemarshalException asks for the request to be sent again, for example after a location
        // forward; the method calls itself, adding one stack frame per retry.
        return IisFlowMonitored ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        // A runtime exception or error from the far side is rethrown unwrapped so callers see its
        // own type; any other cause stays wrapped.
        Throwable $orig = $ue.originalEx;
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        // Runs on every exit path, including the rethrows above, so the ORB can free the reply's
        // resources.
        _releaseReply ($in);
      }
    }
    else
    {
      // _servant_preinvoke checks the servant against _opsClass and returns null when it cannot
      // serve this call locally; the method then starts over and checks _is_local again.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IisFlowMonitored", _opsClass);
      if ($so == null)
        return IisFlowMonitored ();
      try {
        // Casting to the Operations interface lets the servant's method run on this thread without
        // marshalling.
        PrideTia.IComponentFlowDescriptorOperations $self = (PrideTia.IComponentFlowDescriptorOperations) $so.servant;
        return $self.IisFlowMonitored ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IisFlowMonitored

  /**
   * Sends the new flag; ICwServerException, the one user exception declared here, is read from the
   * reply and thrown with its own type.
   */
  public void IsetIsFlowMonitored (boolean newStepMonitor) throws ICwServerException
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IsetIsFlowMonitored", true);
        $out.write_boolean (newStepMonitor);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICwServerExceptionHelper.id ()))
          throw PrideTia.ICwServerExceptionHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // For a void operation the retry's own outcome is the result; once it returns, control
        // falls through and the method ends.
        IsetIsFlowMonitored (newStepMonitor);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IsetIsFlowMonitored", _opsClass);
      if ($so == null)
      {
        IsetIsFlowMonitored (newStepMonitor);
        return;
      }
      try {
        PrideTia.IComponentFlowDescriptorOperations $self = (PrideTia.IComponentFlowDescriptorOperations) $so.servant;
        $self.IsetIsFlowMonitored (newStepMonitor);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IsetIsFlowMonitored

  public String IgetComponentName ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetComponentName", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetComponentName ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetComponentName", _opsClass);
      if ($so == null)
        return IgetComponentName ();
      try {
        PrideTia.IComponentFlowDescriptorOperations $self = (PrideTia.IComponentFlowDescriptorOperations) $so.servant;
        return $self.IgetComponentName ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetComponentName

  public int IgetComponentType ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetComponentType", true);
        $in = _invoke ($out);
        // IDL long is 32 bits, so it maps directly onto a Java int.
        int $result = $in.read_long ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetComponentType ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetComponentType", _opsClass);
      if ($so == null)
        return IgetComponentType ();
      try {
        PrideTia.IComponentFlowDescriptorOperations $self = (PrideTia.IComponentFlowDescriptorOperations) $so.servant;
        return $self.IgetComponentType ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetComponentType

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IComponentFlowDescriptor:1.0", 
    "IDL:PrideTia/IComponentKey:1.0"};

  /**
   * Returns a copy so callers cannot change the shared array; IComponentKey follows the main ID,
   * so this reference also reports that type.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  private static final Class _opsClass = PrideTia.IComponentFlowDescriptorOperations.class;

  /**
   * Rebuilds the reference from the stringified IOR that writeObject stored and adopts its
   * delegate, so the restored stub talks through the shared ORB of the reading process.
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
     // writeUTF throws UTFDataFormatException if the IOR string encodes to more than 65535 bytes.
     String str = _sharedOrb ().object_to_string (this);
     s.writeUTF (str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  /**
   * Synchronized so threads arriving together on first use still create only one ORB; the null
   * arguments and properties leave ORB.init to its default configuration.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _IComponentFlowDescriptorStub
