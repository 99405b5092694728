/*
 * Acts as the client-side CORBA proxy for a remote array of business objects. Each operation
 * either marshals its arguments into a request, sends it through the ORB delegate and unmarshals
 * the reply, or, when the servant lives in the same ORB, calls the servant's operations interface
 * directly. On the remote path, a typed user exception comes back as an ApplicationException and
 * is rebuilt by repository id through the matching helper; any id that no helper matches becomes
 * CORBA UNKNOWN. Java serialization stores the stub as a stringified object reference through one
 * lazily created ORB shared by all instances.
 */
package SydeFen;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.UnknownException;

/**
 * ObjectImpl supplies _is_local, _request, _invoke, _releaseReply and the servant pre/post hooks,
 * and each of them goes through the delegate that the second constructor or readObject installs.
 */
public class _IBusinessObjectArrayStub extends org.omg.CORBA_2_3.portable.ObjectImpl implements IBusinessObjectArray
{

	/**
	 * Deletes the entry at index on the target. Only IInvalidIndexException is declared: on the
	 * remote path it is re-read from the reply, and on the local path it propagates straight from
	 * the servant.
	 */
	public void IdeleteBusinessObjectAtIndex (int index) throws IInvalidIndexException
	{
        // _is_local asks the delegate whether the servant is colocated in this ORB, which picks
        // the direct-call branch below.
        if (!_is_local ())
          {
            // _appEx_ keeps the ApplicationException so the typed exception can be rebuilt after
            // the first finally has released the reply. It stays null unless that catch runs.
            ApplicationException _appEx_ = null;
            InputStream _in_ = null;
            /* Start marshalling */
            try
              {
                // The true flag asks for a response, so the call waits for a reply even though
                // nothing is returned, and user exceptions can come back.
                OutputStream _out_ = _request ("IdeleteBusinessObjectAtIndex", true);
                // Arguments must be written in the order the server's skeleton reads them; here
                // that is only the index as a 32-bit CORBA long.
                _out_.write_long (index);
                _in_ = _invoke (_out_);
                return;
              }
            catch (ApplicationException _ex_)
              {
                _appEx_ = _ex_;
              }
            catch (RemarshalException _rm_)
              {
                // A RemarshalException means the ORB wants the request sent again. The method
                // restarts from the top, re-checking locality and building a fresh request rather
                // than reusing _out_.
                IdeleteBusinessObjectAtIndex (index);
                return;
              }
            catch (UnknownException _ex_)
              {
                // UnknownException wraps an undeclared Java exception. Unchecked exceptions and
                // Errors are rethrown unwrapped so callers see the original type, and anything
                // checked stays wrapped.
                java.lang.Throwable _t_ = _ex_.originalEx;

                if (_t_ instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException) _t_;
                else if (_t_ instanceof java.lang.Error)
                  throw (java.lang.Error) _t_;
                else
                  throw _ex_;
              }
            finally
              {
                // Runs on every exit from the try, including the normal return. _in_ is still null
                // when _request or _invoke threw before a reply was assigned.
                _releaseReply (_in_);
              }
            /* End marshalling */
            /* Excep handling */
            try
              {
                // The exception's stream carries the marshalled user exception, and the helper's
                // read builds the typed exception from it.
                _in_ = _appEx_.getInputStream ();
                String _id = _appEx_.getId ();
                // The id is compared exactly with the helper's repository id string. Any other id
                // is reported as CORBA UNKNOWN with that id in the message.
                if (_id.equals (IInvalidIndexExceptionHelper.id ()))
                  throw IInvalidIndexExceptionHelper.read (_in_);
                else
                  throw new org.omg.CORBA.UNKNOWN
                            ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in_);
              }
          }
        else
          {
            // _servant_preinvoke asks the delegate for the colocated servant, checked against
            // _opsClass. A null result means no direct call can be made.
            org.omg.CORBA.portable.ServantObject servObject =
              _servant_preinvoke ("IdeleteBusinessObjectAtIndex", _opsClass);


            if (servObject == null)
              {
                // On null the method calls itself again, which re-evaluates _is_local and may then
                // take the remote path.
                IdeleteBusinessObjectAtIndex (index);
              }
            else
              {
                try
                  {
                    IBusinessObjectArrayOperations servObjectCast =
                      (IBusinessObjectArrayOperations) servObject.servant;
                    // No marshalling happens here: the servant receives the caller's arguments as
                    // they are, and any exception it throws propagates unchanged.
                    servObjectCast.IdeleteBusinessObjectAtIndex (index);
                  }
                finally
                  {
                    // Each non-null preinvoke must be paired with postinvoke, so it sits in
                    // finally and runs even when the servant throws.
                    _servant_postinvoke (servObject);
                  }
              } 
          }
	} 

	/**
	 * Stores object at index on the target. It declares two user exceptions, and the remote path
	 * maps both back by repository id.
	 */
	public void IsetBusinessObjectAtIndex (int index, IBusinessObject object) throws IInvalidIndexException, IInvalidBusinessObjectTypeException
	{
        if (!_is_local ())
          {
            ApplicationException _appEx_ = null;
            InputStream _in_ = null;
            /* Start marshalling */
            try
              {
                OutputStream _out_ = _request ("IsetBusinessObjectAtIndex", true);
                _out_.write_long (index);
                // The object reference is marshalled after the index, matching the parameter
                // order.
                IBusinessObjectHelper.write (_out_, object);
                _in_ = _invoke (_out_);
                return;
              }
            catch (ApplicationException _ex_)
              {
                _appEx_ = _ex_;
              }
            catch (RemarshalException _rm_)
              {
                IsetBusinessObjectAtIndex (index, object);
                return;
              }
            catch (UnknownException _ex_)
              {
                java.lang.Throwable _t_ = _ex_.originalEx;

                if (_t_ instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException) _t_;
                else if (_t_ instanceof java.lang.Error)
                  throw (java.lang.Error) _t_;
                else
                  throw _ex_;
              }
            finally
              {
                _releaseReply (_in_);
              }
            /* End marshalling */
            /* Excep handling */
            try
              {
                _in_ = _appEx_.getInputStream ();
                String _id = _appEx_.getId ();
                // The two repository ids are distinct, so the order of these checks does not
                // matter; an id matching neither becomes UNKNOWN.
                if (_id.equals (IInvalidIndexExceptionHelper.id ()))
                  throw IInvalidIndexExceptionHelper.read (_in_);
          else if (_id.equals (IInvalidBusinessObjectTypeExceptionHelper.id ()))
                  throw IInvalidBusinessObjectTypeExceptionHelper.read (_in_);
                else
                  throw new org.omg.CORBA.UNKNOWN
                            ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in_);
              }
          }
        else
          {
            org.omg.CORBA.portable.ServantObject servObject =
              _servant_preinvoke ("IsetBusinessObjectAtIndex", _opsClass);


            if (servObject == null)
              {
                IsetBusinessObjectAtIndex (index, object);
              }
            else
              {
                try
                  {
                    IBusinessObjectArrayOperations servObjectCast =
                      (IBusinessObjectArrayOperations) servObject.servant;
                    servObjectCast.IsetBusinessObjectAtIndex (index, object);
                  }
                finally
                  {
                    _servant_postinvoke (servObject);
                  }
              }
          }
	} 

	/**
	 * Returns the element count reported by the target. No user exceptions are declared, so any
	 * ApplicationException is turned into UNKNOWN.
	 */
	public int IgetSize ()
	{
        if (!_is_local ())
          {
            ApplicationException _appEx_ = null;
            InputStream _in_ = null;
            int _result;
            /* Start marshalling */
            try
              {
                OutputStream _out_ = _request ("IgetSize", true);

                _in_ = _invoke (_out_);

                // The count has to be read before the finally releases the reply stream.
                _result = _in_.read_long ();
                return _result;
              }
            catch (ApplicationException _ex_)
              {
                _appEx_ = _ex_;
              }
            catch (RemarshalException _rm_)
              {
                // After a remarshal, the retry's result is returned as this call's result.
                return IgetSize ();
              }
            catch (UnknownException _ex_)
              {
                java.lang.Throwable _t_ = _ex_.originalEx;

                if (_t_ instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException) _t_;
                else if (_t_ instanceof java.lang.Error)
                  throw (java.lang.Error) _t_;
                else
                  throw _ex_;
              }
            finally
              {
                _releaseReply (_in_);
              }
            /* End marshalling */
            /* Excep handling */
            try
              {
                // _in_ is assigned only so the finally can release it; nothing more is read, since
                // no user exception is declared here.
                _in_ = _appEx_.getInputStream ();
                String _id = _appEx_.getId ();
                throw new org.omg.CORBA.UNKNOWN
                          ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in_);
              }
          }
        else
          {
            org.omg.CORBA.portable.ServantObject servObject =
              _servant_preinvoke ("IgetSize", _opsClass);


            if (servObject == null)
              {
                return IgetSize ();
              }
            else
              {
                try
                  {
                    IBusinessObjectArrayOperations servObjectCast =
                      (IBusinessObjectArrayOperations) servObject.servant;
                    // The return value is computed first, and the finally still runs postinvoke
                    // before control leaves the method.
                    return servObjectCast.IgetSize ();
                  }
                finally
                  {
                    _servant_postinvoke (servObject);
                  }
              }

          } /* local */

	} 

	/**
	 * Asks the target for another array reference. Whether that reference is a copy is decided by
	 * the servant, not here. ICxAccessError is the only declared user exception.
	 */
	public IBusinessObjectArray Iduplicate () throws ICxAccessError
	{
        if (!_is_local ())
          {
            ApplicationException _appEx_ = null;
            InputStream _in_ = null;
            IBusinessObjectArray _result;
            /* Start marshalling */
            try
              {
                OutputStream _out_ = _request ("Iduplicate", true);

                _in_ = _invoke (_out_);
                // The returned object reference is unmarshalled by IBusinessObjectArrayHelper.read
                // before the finally releases the stream.
                _result = IBusinessObjectArrayHelper.read (_in_);
                return _result;
              }
            catch (ApplicationException _ex_)
              {
                _appEx_ = _ex_;
              }
            catch (RemarshalException _rm_)
              {
                return Iduplicate ();
              }
            catch (UnknownException _ex_)
              {
                java.lang.Throwable _t_ = _ex_.originalEx;

                if (_t_ instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException) _t_;
                else if (_t_ instanceof java.lang.Error)
                  throw (java.lang.Error) _t_;
                else
                  throw _ex_;
              }
            finally
              {
                _releaseReply (_in_);
              }
            /* End marshalling */
            /* Excep handling */
            try
              {
                _in_ = _appEx_.getInputStream ();
                String _id = _appEx_.getId ();
                if (_id.equals (ICxAccessErrorHelper.id ()))
                  throw ICxAccessErrorHelper.read (_in_);
                else
                  throw new org.omg.CORBA.UNKNOWN
                            ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in_);
              }
          }
        else
          {
            org.omg.CORBA.portable.ServantObject servObject =
              _servant_preinvoke ("Iduplicate", _opsClass);


            if (servObject == null)
              {
                return Iduplicate ();
              }
            else
              {
                try
                  {
                    IBusinessObjectArrayOperations servObjectCast =
                      (IBusinessObjectArrayOperations) servObject.servant;
                    return servObjectCast.Iduplicate ();
                  }
                finally
                  {
                    _servant_postinvoke (servObject);
                  }
              }

          }

	} 

	/**
	 * Sends a single business object to the target. Only IInvalidBusinessObjectTypeException is
	 * declared.
	 */
	public void IsetBusinessObject (IBusinessObject object) throws IInvalidBusinessObjectTypeException
	{
        if (!_is_local ())
          {
            ApplicationException _appEx_ = null;
            InputStream _in_ = null;
            /* Start marshalling */
            try
              {
                OutputStream _out_ = _request ("IsetBusinessObject", true);
                // The only argument, so it is the whole request body.
                IBusinessObjectHelper.write (_out_, object);
                _in_ = _invoke (_out_);
                return;
              }
            catch (ApplicationException _ex_)
              {
                _appEx_ = _ex_;
              }
            catch (RemarshalException _rm_)
              {
                IsetBusinessObject (object);
                return;
              }
            catch (UnknownException _ex_)
              {
                java.lang.Throwable _t_ = _ex_.originalEx;

                if (_t_ instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException) _t_;
                else if (_t_ instanceof java.lang.Error)
                  throw (java.lang.Error) _t_;
                else
                  throw _ex_;
              }
            finally
              {
                _releaseReply (_in_);
              }
            /* End marshalling */
            /* Excep handling */
            try
              {
                _in_ = _appEx_.getInputStream ();
                String _id = _appEx_.getId ();
                if (_id.equals (IInvalidBusinessObjectTypeExceptionHelper.id ()))
                  throw IInvalidBusinessObjectTypeExceptionHelper.read (_in_);
                else
                  throw new org.omg.CORBA.UNKNOWN
                            ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in_);
              }
          }
        else
          {
            org.omg.CORBA.portable.ServantObject servObject =
              _servant_preinvoke ("IsetBusinessObject", _opsClass);


            if (servObject == null)
              {
                IsetBusinessObject (object);
              }
            else
              {
                try
                  {
                    IBusinessObjectArrayOperations servObjectCast =
                      (IBusinessObjectArrayOperations) servObject.servant;
                    servObjectCast.IsetBusinessObject (object);
                  }
                finally
                  {
                    _servant_postinvoke (servObject);
                  }
              }
          }
	} 

	/**
	 * Fetches the business object at index. Remote results are unmarshalled through
	 * IBusinessObjectHelper, and a bad index surfaces as IInvalidIndexException on both paths.
	 */
	public IBusinessObject IgetBusinessObjectAtIndex (int index) throws IInvalidIndexException
	{
        if (!_is_local ())
          {
            ApplicationException _appEx_ = null;
            InputStream _in_ = null;
            IBusinessObject _result;
            /* Start marshalling */
            try
              {
                OutputStream _out_ = _request ("IgetBusinessObjectAtIndex", true);
                _out_.write_long (index);
                _in_ = _invoke (_out_);
                // The reference is read while the reply is still held; the finally releases it
                // after the return value is fixed.
                _result = IBusinessObjectHelper.read (_in_);
                return _result;
              }
            catch (ApplicationException _ex_)
              {
                _appEx_ = _ex_;
              }
            catch (RemarshalException _rm_)
              {
                return IgetBusinessObjectAtIndex (index);
              }
            catch (UnknownException _ex_)
              {
                java.lang.Throwable _t_ = _ex_.originalEx;

                if (_t_ instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException) _t_;
                else if (_t_ instanceof java.lang.Error)
                  throw (java.lang.Error) _t_;
                else
                  throw _ex_;
              }
            finally
              {
                _releaseReply (_in_);
              }
            /* End marshalling */
            /* Excep handling */
            try
              {
                _in_ = _appEx_.getInputStream ();
                String _id = _appEx_.getId ();
                if (_id.equals (IInvalidIndexExceptionHelper.id ()))
                  throw IInvalidIndexExceptionHelper.read (_in_);
                else
                  throw new org.omg.CORBA.UNKNOWN
                            ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in_);
              }
          }
        else
          {
            org.omg.CORBA.portable.ServantObject servObject =
              _servant_preinvoke ("IgetBusinessObjectAtIndex", _opsClass);


            if (servObject == null)
              {
                return IgetBusinessObjectAtIndex (index);
              }
            else
              {
                try
                  {
                    IBusinessObjectArrayOperations servObjectCast =
                      (IBusinessObjectArrayOperations) servObject.servant;
                    return servObjectCast.IgetBusinessObjectAtIndex (index);
                  }
                finally
                  {
                    _servant_postinvoke (servObject);
                  }
              }

          }
	} 

	/**
	 * Clears the target array. It takes no arguments and declares no user exceptions, so the
	 * request body is empty.
	 */
	public void IremoveAllElements ()
	{
        if (!_is_local ())
          {
            ApplicationException _appEx_ = null;
            InputStream _in_ = null;
            /* Start marshalling */
            try
              {
                OutputStream _out_ = _request ("IremoveAllElements", true);

                _in_ = _invoke (_out_);

                return;
              }
            catch (ApplicationException _ex_)
              {
                _appEx_ = _ex_;
              }
            catch (RemarshalException _rm_)
              {
                IremoveAllElements ();
                return;
              }
            catch (UnknownException _ex_)
              {
                java.lang.Throwable _t_ = _ex_.originalEx;

                if (_t_ instanceof java.lang.RuntimeException)
                  throw (java.lang.RuntimeException) _t_;
                else if (_t_ instanceof java.lang.Error)
                  throw (java.lang.Error) _t_;
                else
                  throw _ex_;
              }
            finally
              {
                _releaseReply (_in_);
              }
            /* End marshalling */
            /* Excep handling */
            try
              {
                _in_ = _appEx_.getInputStream ();
                String _id = _appEx_.getId ();
                // With nothing declared, every user exception id here becomes UNKNOWN.
                throw new org.omg.CORBA.UNKNOWN
                          ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in_);
              }
          }
        else
          {
            org.omg.CORBA.portable.ServantObject servObject =
              _servant_preinvoke ("IremoveAllElements", _opsClass);


            if (servObject == null)
              {
                IremoveAllElements ();
              }
            else
              {
                try
                  {
                    IBusinessObjectArrayOperations servObjectCast =
                      (IBusinessObjectArrayOperations) servObject.servant;
                    servObjectCast.IremoveAllElements ();
                  }
                finally
                  {
                    _servant_postinvoke (servObject);
                  }
              }
          }
	}

  /**
   * These are the only repository ids this stub reports for its type.
   */
  private static String[] ids = {"IDL:SydeFen/IBusinessObjectArray:1.0", };

  public String[] _ids()
  {
    // The clone keeps callers from altering the static array shared by all stubs.
    return (String[])ids.clone ();
  }

  /**
   * Java serialization restores the reference from its stringified form, then adopts the delegate
   * of the resolved object.
   */
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
  {
    // Reads back exactly the string that writeObject stored.
    String str = s.readUTF ();
    org.omg.CORBA.Object obj = _sharedOrb ().string_to_object (str);
    // The cast relies on string_to_object returning an ObjectImpl. Adopting its delegate makes
    // this stub refer to the same target without creating a new stub.
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
    _set_delegate (delegate);
  }

  /**
   * writeUTF limits the encoded string to 65535 bytes, so a longer stringified reference fails
   * with UTFDataFormatException.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
  {
    String str = _sharedOrb ().object_to_string (this);
    s.writeUTF (str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  /**
   * Synchronized so that concurrent first calls create only one ORB. Passing null arguments and
   * properties to init gives the default configuration.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb ()
  {
    if (__orb == null)
      __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
    return __orb;
  }
  /**
   * Passed to _servant_preinvoke so the delegate hands back only a servant of this operations
   * type, which the cast in every local branch relies on.
   */
  public static final Class _opsClass = IBusinessObjectArrayOperations.class;

  /**
   * Leaves the stub without a delegate. One must be installed, as readObject does, before any
   * operation is called.
   */
  public _IBusinessObjectArrayStub()
  {
  }

  /**
   * Binds the stub to an existing delegate, so its calls reach the object that delegate refers to.
   */
  public _IBusinessObjectArrayStub(org.omg.CORBA.portable.Delegate delegate)
  {
    super();
    _set_delegate (delegate);
  }
} // class _IBusinessObjectArrayStub
