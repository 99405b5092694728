/*
 * Forwards calls on an IReposConnMapping to its target: four string attributes, Iname,
 * IjavaClassName, IjavaClassFileName and Iversion, plus operations that create, fetch, add, delete
 * and enumerate IReposProperty objects. Each attribute has a getter and a setter overload that
 * travel as the operations _get_ and _set_ plus the attribute name, while the property methods
 * travel under their own names and may raise ICxServerError. Every method follows one path:
 * marshal arguments, invoke through the delegate, decode the reply, map exceptions, release the
 * reply; or, for a collocated target, cast the servant to IReposConnMappingOperations and call it
 * directly.
 */
package PrideTia;


public class _IReposConnMappingStub extends org.omg.CORBA.portable.ObjectImpl implements PrideTia.IReposConnMapping
{

  public _IReposConnMappingStub ()
  {
    super ();
  }

  /**
   * Wraps a delegate supplied by the ORB or a helper; every remote call and every _is_local test
   * goes through it, so the no-argument form needs one set before use.
   */
  public _IReposConnMappingStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  }

  /**
   * Reads the Iname attribute: the request carries no arguments and the reply holds exactly one
   * string, which read_string decodes before finally releases the stream.
   */
  public String Iname ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        // Attribute reads and writes travel as operations named _get_ and _set_ plus the attribute
        // name, so these strings must match the attribute exactly.
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_Iname", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // An attribute has no raises clause, so any user exception in the reply is turned into
        // UNKNOWN, naming its repository id.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The ORB asks for the request to be rebuilt and sent again; recursion repeats the whole
        // call rather than reusing $out.
        return Iname ();
      } catch (org.omg.CORBA.portable.UnknownException $ue) {
        Throwable $orig = $ue.originalEx;
        // Unchecked servant failures come back unwrapped as RuntimeException or Error; any other
        // original stays inside the UnknownException.
        if ($orig instanceof RuntimeException)
          throw (RuntimeException) $orig;
        if ($orig instanceof Error)
          throw (Error) $orig;
        throw $ue;
      } finally {
        // Returns the reply stream to the ORB on success, on every thrown exception and after a
        // re-sent call; $in may still be null here.
        _releaseReply ($in);
      }
    }
    else
    {
      // For a collocated target the ORB hands back the servant only if it implements _opsClass,
      // which the cast below relies on.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_Iname", _opsClass);
      if ($so == null)
        return Iname ();
      try {
        PrideTia.IReposConnMappingOperations $self = (PrideTia.IReposConnMappingOperations) $so.servant;
        return $self.Iname ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iname

  /**
   * Writes the Iname attribute: the new value is the only argument, and the empty reply is still
   * awaited because the request was made with a response expected.
   */
  public void Iname (String value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_Iname", true);
        $out.write_string (value);
        // $in is assigned only so the finally block can release the empty reply.
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // The setter is sent again; as it returns nothing, control then falls to finally, where
        // $in is null because _invoke did not complete.
        Iname (value);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_Iname", _opsClass);
      if ($so == null)
      {
        // The retry does the write through the full method, and the return after it keeps the null
        // $so from reaching the servant cast below.
        Iname (value);
        return;
      }
      try {
        PrideTia.IReposConnMappingOperations $self = (PrideTia.IReposConnMappingOperations) $so.servant;
        $self.Iname (value);
      } finally {
        // Ends the collocated call on every exit, even when the servant threw, so the ORB can undo
        // what preinvoke set up.
        _servant_postinvoke ($so);
      }
    }
  } // Iname

  /**
   * Reads IjavaClassName in the same way as Iname, through _get_IjavaClassName; the string comes
   * back exactly as the target gives it, unchecked here.
   */
  public String IjavaClassName ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IjavaClassName", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IjavaClassName ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IjavaClassName", _opsClass);
      if ($so == null)
        return IjavaClassName ();
      try {
        PrideTia.IReposConnMappingOperations $self = (PrideTia.IReposConnMappingOperations) $so.servant;
        return $self.IjavaClassName ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IjavaClassName

  /**
   * Writes IjavaClassName; like the other setters it returns nothing and declares no user
   * exception, so failures arrive only as CORBA system exceptions or as rethrown unchecked servant
   * exceptions.
   */
  public void IjavaClassName (String value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IjavaClassName", true);
        $out.write_string (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IjavaClassName (value);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_IjavaClassName", _opsClass);
      if ($so == null)
      {
        IjavaClassName (value);
        return;
      }
      try {
        PrideTia.IReposConnMappingOperations $self = (PrideTia.IReposConnMappingOperations) $so.servant;
        $self.IjavaClassName (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IjavaClassName

  /**
   * Reads IjavaClassFileName, an attribute separate from IjavaClassName, so each is read and set
   * on its own.
   */
  public String IjavaClassFileName ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_IjavaClassFileName", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IjavaClassFileName ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_IjavaClassFileName", _opsClass);
      if ($so == null)
        return IjavaClassFileName ();
      try {
        PrideTia.IReposConnMappingOperations $self = (PrideTia.IReposConnMappingOperations) $so.servant;
        return $self.IjavaClassFileName ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IjavaClassFileName

  /**
   * Writes IjavaClassFileName; the local branch hands the same value to the servant without
   * marshaling it.
   */
  public void IjavaClassFileName (String value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_IjavaClassFileName", true);
        $out.write_string (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IjavaClassFileName (value);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_IjavaClassFileName", _opsClass);
      if ($so == null)
      {
        IjavaClassFileName (value);
        return;
      }
      try {
        PrideTia.IReposConnMappingOperations $self = (PrideTia.IReposConnMappingOperations) $so.servant;
        $self.IjavaClassFileName (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IjavaClassFileName

  /**
   * Reads the Iversion attribute as a plain string; this stub imposes no format on it.
   */
  public String Iversion ()
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_get_Iversion", true);
        $in = _invoke ($out);
        String $result = $in.read_string ();
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return Iversion ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_Iversion", _opsClass);
      if ($so == null)
        return Iversion ();
      try {
        PrideTia.IReposConnMappingOperations $self = (PrideTia.IReposConnMappingOperations) $so.servant;
        return $self.Iversion ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iversion

  /**
   * Writes Iversion through _set_Iversion, repeating the whole write when the ORB asks for a
   * remarshal.
   */
  public void Iversion (String value)
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("_set_Iversion", true);
        $out.write_string (value);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        Iversion (value);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_set_Iversion", _opsClass);
      if ($so == null)
      {
        Iversion (value);
        return;
      }
      try {
        PrideTia.IReposConnMappingOperations $self = (PrideTia.IReposConnMappingOperations) $so.servant;
        $self.Iversion (value);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // Iversion

  /**
   * Sends str and returns the IReposProperty the target answers with. Unlike the attribute methods
   * this operation declares ICxServerError, so a failure the target reports reaches the caller as
   * that checked exception rather than as UNKNOWN.
   */
  public IReposProperty IcreateEmptyProperty (String str) throws PrideTia.ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IcreateEmptyProperty", true);
        $out.write_string (str);
        $in = _invoke ($out);
        // IReposPropertyHelper.read decodes the object reference in the reply into an
        // IReposProperty, so later calls on the result go to that object's own target.
        IReposProperty $result = PrideTia.IReposPropertyHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        // The repository id in the reply picks the exception: a matching ICxServerError is
        // unmarshaled from the same stream with its fields and thrown; any other id becomes
        // UNKNOWN.
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IcreateEmptyProperty (str);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IcreateEmptyProperty", _opsClass);
      if ($so == null)
        return IcreateEmptyProperty (str);
      try {
        PrideTia.IReposConnMappingOperations $self = (PrideTia.IReposConnMappingOperations) $so.servant;
        return $self.IcreateEmptyProperty (str);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IcreateEmptyProperty

  /**
   * Looks a property up by name: IpropertyName is the only argument and the reply is an
   * IReposProperty reference; what an absent name gives is left to the target, and this stub
   * passes on whatever it returns or raises.
   */
  public IReposProperty IgetProperty (String IpropertyName) throws PrideTia.ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetProperty", true);
        $out.write_string (IpropertyName);
        $in = _invoke ($out);
        IReposProperty $result = PrideTia.IReposPropertyHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetProperty (IpropertyName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetProperty", _opsClass);
      if ($so == null)
        return IgetProperty (IpropertyName);
      try {
        PrideTia.IReposConnMappingOperations $self = (PrideTia.IReposConnMappingOperations) $so.servant;
        return $self.IgetProperty (IpropertyName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetProperty

  /**
   * Hands a property to the target; the argument is marshaled with IReposPropertyHelper.write, and
   * the reply carries nothing unless it holds an ICxServerError.
   */
  public void IaddProperty (IReposProperty Iproperty) throws PrideTia.ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IaddProperty", true);
        PrideTia.IReposPropertyHelper.write ($out, Iproperty);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        // Repeats the add with the same argument, marshaled afresh into a new request.
        IaddProperty (Iproperty);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IaddProperty", _opsClass);
      if ($so == null)
      {
        IaddProperty (Iproperty);
        return;
      }
      try {
        PrideTia.IReposConnMappingOperations $self = (PrideTia.IReposConnMappingOperations) $so.servant;
        $self.IaddProperty (Iproperty);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IaddProperty

  /**
   * Removes a property by name; it returns nothing, so success shows only as the absence of an
   * exception, with ICxServerError the one declared failure.
   */
  public void IdeleteProperty (String IpropertyName) throws PrideTia.ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IdeleteProperty", true);
        $out.write_string (IpropertyName);
        $in = _invoke ($out);
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        IdeleteProperty (IpropertyName);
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IdeleteProperty", _opsClass);
      if ($so == null)
      {
        IdeleteProperty (IpropertyName);
        return;
      }
      try {
        PrideTia.IReposConnMappingOperations $self = (PrideTia.IReposConnMappingOperations) $so.servant;
        $self.IdeleteProperty (IpropertyName);
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IdeleteProperty

  /**
   * Returns an IReposPropEnum reference rather than the properties themselves; the reply holds
   * only that reference, decoded by IReposPropEnumHelper.
   */
  public IReposPropEnum IgetAllProperties () throws PrideTia.ICxServerError
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream $in = null;
      try {
        org.omg.CORBA.portable.OutputStream $out = _request ("IgetAllProperties", true);
        $in = _invoke ($out);
        IReposPropEnum $result = PrideTia.IReposPropEnumHelper.read ($in);
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
        $in = $ex.getInputStream ();
        String _id = $ex.getId ();
        if (_id.equals (PrideTia.ICxServerErrorHelper.id ()))
          throw PrideTia.ICxServerErrorHelper.read ($in);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
        return IgetAllProperties ();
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
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("IgetAllProperties", _opsClass);
      if ($so == null)
        return IgetAllProperties ();
      try {
        PrideTia.IReposConnMappingOperations $self = (PrideTia.IReposConnMappingOperations) $so.servant;
        return $self.IgetAllProperties ();
      } finally {
        _servant_postinvoke ($so);
      }
    }
  } // IgetAllProperties

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IReposConnMapping:1.0"};

  /**
   * Lists the repository ids this stub claims to support; a copy is returned so a caller who
   * alters the array cannot change the static list that every stub of this class shares.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * Given to each _servant_preinvoke call so that a collocated servant is offered only if it is an
   * IReposConnMappingOperations, as the casts assume.
   */
  private static final Class _opsClass = PrideTia.IReposConnMappingOperations.class;

  /**
   * Rebuilds the stub from the string that writeObject stored: the shared ORB turns it back into
   * an object reference, and that reference's delegate is adopted, so this stub then reaches the
   * same target; the result of string_to_object must be an ObjectImpl for the cast to hold.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     org.omg.CORBA.Object obj = _sharedOrb ().string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  /**
   * Serializes only the stringified object reference that the shared ORB makes, which readObject
   * reads back with readUTF; writeUTF throws UTFDataFormatException if the encoded string exceeds
   * 65535 bytes.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String str = _sharedOrb ().object_to_string (this);
     s.writeUTF (str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  /**
   * Synchronized so that threads serializing stubs at the same time still create a single ORB;
   * ORB.init with null arguments and null properties uses the default configuration.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
     if (__orb == null)
        __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
     return __orb;
  }
} // class _IReposConnMappingStub
