/*
 * Client-side proxy for the IConnAgent remote interface: each operation either marshals its
 * arguments into a request to the remote object and unmarshals the reply, or, when the target
 * servant lives in the same ORB, calls that servant directly. Every operation follows the same
 * sequence: test _is_local, then on the remote path write the in-parameters in declared order,
 * invoke, read the return value followed by any out or inout values, and map declared user
 * exceptions by repository id. Retries re-enter the same public method, so the local or remote
 * choice is made again each time. The stub keeps no per-call state; connection state lives in the
 * delegate set by the constructor or by readObject, and one static ORB is used only for Java
 * serialization.
 */
package PrideTia;

import GalnoBex.ItIProcessTestDriver;
import GalnoBex.ItIProcessTestDriverHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Extending the CORBA 2.3 ObjectImpl routes _request, _invoke, _releaseReply and the servant pre-
 * and post-invoke calls through the delegate, so a delegate must be set before any operation here
 * is used.
 */
public class _IConnAgentStub extends ObjectImpl implements IConnAgent {

	/**
	 * Repository ids this stub reports through _ids; the single entry names the IDL interface and
	 * version that the remote object is expected to support.
	 */
	private static String[] __ids = {
		"IDL:PrideTia/IConnAgent:1.0"};

	/**
	 * Passed to every _servant_preinvoke call so the ORB can check a co-located servant against
	 * the operations interface; each local path then casts $so.servant to that same type.
	 */
	public static final Class _opsClass = IConnAgentOperations.class;

	/**
	 * Leaves the delegate unset, so _set_delegate must be called later, as readObject does, before
	 * any operation can run.
	 */
	public _IConnAgentStub () {
	}

	/**
	 * Binds the stub to an existing delegate, which carries the object reference and the ORB
	 * machinery that every call below goes through.
	 */
	public _IConnAgentStub (Delegate delegate) {
	  _set_delegate (delegate);
	}

	/**
	 * A two-way call with no arguments and no result, so it succeeds only if the remote side, or
	 * the local servant, returns without raising an exception.
	 */
	public void testAlive () {
	  // Declared outside the inner try so the finally block can release whichever reply stream was
	  // obtained, including one taken from an ApplicationException; it stays null if _invoke fails
	  // before returning.
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    // _is_local asks the delegate whether the servant is co-located in this ORB; when it is
	    // not, the call is marshalled and sent.
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        // The second argument asks for a response, which makes this a two-way request that
	        // blocks inside _invoke until the reply or an exception arrives.
	        $out = _request ("testAlive", true);
	        // A user exception from the server comes back from _invoke as ApplicationException,
	        // and a request that must be resent comes back as RemarshalException.
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        // Taking the exception's stream into $in makes sure the finally block also releases
	        // the reply on this path.
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        // testAlive declares no user exceptions, so any user exception id is reported as the
	        // system exception UNKNOWN, with the id in its message.
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        // RemarshalException means the ORB wants the request sent again, for example after a
	        // location forward; re-entering the method repeats the local check too, and the void
	        // method then returns normally once the retry completes.
	        testAlive (        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        // UnknownException carries the original non-CORBA throwable in originalEx; unchecked
	        // originals are rethrown exactly as they were raised.
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            // A checked original is not unwrapped; the UnknownException itself is thrown and
	            // the outer catch passes it on unchanged.
	            throw $ex;
	        }
	      } finally {
	        // Runs on every exit from the remote path, so the reply stream goes back to the ORB
	        // whether the call returned, threw, or recursed for a remarshal.
	        _releaseReply ($in);
	      }
	    } else {
	      // For a co-located target the ORB may hand out the servant itself; the operation name
	      // and _opsClass let it decide whether this call may use it.
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("testAlive", _opsClass);
	      if ($so == null) {
	        // A null result means the servant cannot be used locally for this call, so the call
	        // starts again from the top and may take the remote path instead.
	        testAlive (        );
	      } else {
	        // This cast relies on _opsClass having been given to _servant_preinvoke just above.
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          // A plain Java call: nothing is marshalled and no reply stream exists, so only the
	          // postinvoke below is needed afterwards.
	          $self.testAlive (        );
	        }
	        finally {
	          // Each successful _servant_preinvoke is paired with this postinvoke, even when the
	          // servant throws, so the ORB can close the local call.
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      // Catches everything from both paths and rethrows it unchanged through reThrow, so
	      // checked exceptions leave the method as they came; the throw keyword only tells Java
	      // that this statement never completes normally.
	      throw reThrow(t);
	  }
	}
	/**
	 * Sends one int as an IDL long, 32 bits on the wire, and expects no result; exceptions are
	 * handled as in testAlive.
	 */
	public void IinitDone (int cwServerVersion) {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IinitDone", true);
	        // Arguments must be written in exactly the order the servant side reads them; here
	        // there is only the one value, written after the operation header.
	        $out.write_long (cwServerVersion);
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        // The retry sends the same value again, so a remarshalled call produces an identical
	        // request.
	        IinitDone (cwServerVersion        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IinitDone", _opsClass);
	      if ($so == null) {
	        // The fallback passes the argument unchanged, so the repeated attempt is the same call
	        // whichever path it then takes.
	        IinitDone (cwServerVersion        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          $self.IinitDone (cwServerVersion        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * No arguments, no result and no declared user exceptions, so the same handling as testAlive
	 * applies to every failure.
	 */
	public void Isuspend () {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("Isuspend", true);
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        // The retry happens inside the try, so this attempt's finally releases its own $in
	        // only after the nested call has finished.
	        Isuspend (        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("Isuspend", _opsClass);
	      if ($so == null) {
	        Isuspend (        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          $self.Isuspend (        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Same shape as Isuspend: a two-way call whose only outcome is normal return or an exception.
	 */
	public void Iresume () {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("Iresume", true);
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        // A chain of RemarshalExceptions produces a chain of nested calls, one stack frame per
	        // resend.
	        Iresume (        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("Iresume", _opsClass);
	      if ($so == null) {
	        Iresume (        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          $self.Iresume (        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * No arguments or result; any user exception id from the server becomes UNKNOWN.
	 */
	public void Ideactivate () {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("Ideactivate", true);
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        Ideactivate (        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("Ideactivate", _opsClass);
	      if ($so == null) {
	        Ideactivate (        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          // The servant's own exceptions, checked or not, pass through the finally and then
	          // through the outer reThrow unchanged.
	          $self.Ideactivate (        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * No arguments or result, handled exactly as Ideactivate.
	 */
	public void Iactivate () {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("Iactivate", true);
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        Iactivate (        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("Iactivate", _opsClass);
	      if ($so == null) {
	        Iactivate (        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          // On this local path the servant runs on the calling thread, with no reply stream to
	          // release.
	          $self.Iactivate (        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * No arguments or result; returning normally only means the reply, or the local servant call,
	 * completed.
	 */
	public void IshutdownImmediate () {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IshutdownImmediate", true);
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        IshutdownImmediate (        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IshutdownImmediate", _opsClass);
	      if ($so == null) {
	        IshutdownImmediate (        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          $self.IshutdownImmediate (        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Unlike the plain no-argument calls, this one declares ICwServerException, so that id is
	 * decoded into a typed exception instead of being reported as UNKNOWN.
	 */
	public void Iterminate () 
	    throws ICwServerException {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("Iterminate", true);
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        // The helper's repository id identifies the exception; on a match the helper
	        // unmarshals its members from the reply stream and that typed exception is thrown,
	        // while any other id still becomes UNKNOWN.
	        if ($_id.equals (ICwServerExceptionHelper.id ()))
	          throw ICwServerExceptionHelper.read ($in);
	        else
	          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        Iterminate (        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("Iterminate", _opsClass);
	      if ($so == null) {
	        Iterminate (        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          // A locally thrown ICwServerException reaches the caller directly, without being
	          // marshalled.
	          $self.Iterminate (        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Sends one string as a narrow IDL string and expects no reply value.
	 */
	public void IpostNewSubBOSpec (String agentSubId) {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IpostNewSubBOSpec", true);
	        // write_string produces the narrow string type; the server must declare this parameter
	        // the same way for the bytes to be read correctly.
	        $out.write_string (agentSubId);
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        IpostNewSubBOSpec (agentSubId        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IpostNewSubBOSpec", _opsClass);
	      if ($so == null) {
	        IpostNewSubBOSpec (agentSubId        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          $self.IpostNewSubBOSpec (agentSubId        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Writes two narrow strings and then an IDL long, in parameter order, and expects no result.
	 */
	public void IpostNewSub (String agentSubId, String businessId, int state) {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IpostNewSub", true);
	        $out.write_string (agentSubId);
	        $out.write_string (businessId);
	        // state goes last, after both strings, matching its place in the parameter list.
	        $out.write_long (state);
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        IpostNewSub (agentSubId, businessId, state        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IpostNewSub", _opsClass);
	      if ($so == null) {
	        IpostNewSub (agentSubId, businessId, state        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          $self.IpostNewSub (agentSubId, businessId, state        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Same as IpostNewSub with a fourth value, changeMask, written last as another IDL long.
	 */
	public void IpostUpdateSub (String agentSubId, String businessId, int state, int changeMask) {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IpostUpdateSub", true);
	        $out.write_string (agentSubId);
	        $out.write_string (businessId);
	        $out.write_long (state);
	        // changeMask is sent as a plain 32-bit value; any bit meaning is left to the receiving
	        // servant.
	        $out.write_long (changeMask);
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        IpostUpdateSub (agentSubId, businessId, state, changeMask        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IpostUpdateSub", _opsClass);
	      if ($so == null) {
	        IpostUpdateSub (agentSubId, businessId, state, changeMask        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          $self.IpostUpdateSub (agentSubId, businessId, state, changeMask        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Writes three narrow strings in parameter order and expects no result.
	 */
	public void IcancelSub (String agentSubId, String businessId, String reason) {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IcancelSub", true);
	        $out.write_string (agentSubId);
	        $out.write_string (businessId);
	        // reason is written like the two ids, as a narrow string, after them.
	        $out.write_string (reason);
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        IcancelSub (agentSubId, businessId, reason        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IcancelSub", _opsClass);
	      if ($so == null) {
	        IcancelSub (agentSubId, businessId, reason        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          $self.IcancelSub (agentSubId, businessId, reason        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * The only operation with inout parameters: the message bytes and the subject are sent and
	 * then replaced by the server's values, while businessId, finalIteration and identifier travel
	 * one way, and an int result comes back too.
	 */
	public int IpostBusObj (byteArrayHolder greetingMessage, String businessId, boolean finalIteration, String identifier, org.omg.CORBA.StringHolder greetingSubject) {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IpostBusObj", true);
	        // The holder's current array is the in part of the inout message; the holder itself is
	        // dereferenced here, so it cannot be null.
	        byteArrayHelper.write ($out, greetingMessage.value);
	        $out.write_string (businessId);
	        // finalIteration is sent as an IDL boolean, between the two narrow strings.
	        $out.write_boolean (finalIteration);
	        $out.write_string (identifier);
	        // The subject goes out as a wide string, unlike the narrow strings before it, and is
	        // read back with the matching wide-string call below.
	        $out.write_wstring (greetingSubject.value);
	        $in = _invoke ($out);
	        // A reply holds the return value first and then the inout values in parameter order,
	        // so these three reads must stay in this order; the cast changes nothing, as read_long
	        // already returns an int.
	        int $result = (int)$in.read_long ();
	        // The holders are updated only after a successful reply; if _invoke throws, the
	        // caller's holders keep the values that were sent.
	        greetingMessage.value = byteArrayHelper.read ($in);
	        greetingSubject.value = $in.read_wstring ();
	        return $result;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        // Unlike the void operations, the retry's result is returned straight to the caller.
	        return IpostBusObj (greetingMessage, businessId, finalIteration, identifier, greetingSubject        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IpostBusObj", _opsClass);
	      if ($so == null) {
	        return IpostBusObj (greetingMessage, businessId, finalIteration, identifier, greetingSubject        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          // On the local path the servant receives the caller's own holders and can change
	          // their values itself.
	          return $self.IpostBusObj (greetingMessage, businessId, finalIteration, identifier, greetingSubject        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Two out parameters and no inputs: nothing beyond the operation header is written, and the
	 * reply supplies state and then mode.
	 */
	public void IgetStatus (org.omg.CORBA.IntHolder state, org.omg.CORBA.IntHolder mode) {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IgetStatus", true);
	        $in = _invoke ($out);
	        // Out values are read in declaration order, state first; each cast is a no-op on an
	        // int.
	        state.value = (int)$in.read_long ();
	        mode.value = (int)$in.read_long ();
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        IgetStatus (state, mode        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IgetStatus", _opsClass);
	      if ($so == null) {
	        IgetStatus (state, mode        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          // Fresh holders are passed to the servant instead of the caller's, so the servant
	          // starts from zero values and the caller's holders change only if the servant
	          // returns normally.
	          org.omg.CORBA.IntHolder stateHolder = new org.omg.CORBA.IntHolder ();
	          org.omg.CORBA.IntHolder modeHolder = new org.omg.CORBA.IntHolder ();
	          $self.IgetStatus (stateHolder, modeHolder        );
	          // Copying after the servant returns gives the same outcome as the remote path, where
	          // the values are read only after a successful reply.
	          state.value = stateHolder.value;
	          mode.value = modeHolder.value;
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Returns an object reference that IConnAgentApplicationSessionHelper unmarshals from the
	 * reply; ICwServerException is mapped by id.
	 */
	public IConnAgentApplicationSession IgetApplicationSession () 
	    throws ICwServerException {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IgetApplicationSession", true);
	        $in = _invoke ($out);
	        // The helper reads the reference from the reply stream before the finally releases
	        // that stream, so the read must happen here and not later.
	        IConnAgentApplicationSession $result = IConnAgentApplicationSessionHelper.read ($in);
	        return $result;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        if ($_id.equals (ICwServerExceptionHelper.id ()))
	          throw ICwServerExceptionHelper.read ($in);
	        else
	          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        return IgetApplicationSession (        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IgetApplicationSession", _opsClass);
	      if ($so == null) {
	        return IgetApplicationSession (        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          return $self.IgetApplicationSession (        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Writes key and value, both as narrow strings, and expects nothing back.
	 */
	public void IupdateConfigProp (String key, String value) {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IupdateConfigProp", true);
	        $out.write_string (key);
	        $out.write_string (value);
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        IupdateConfigProp (key, value        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IupdateConfigProp", _opsClass);
	      if ($so == null) {
	        IupdateConfigProp (key, value        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          $self.IupdateConfigProp (key, value        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Differs from IupdateConfigProp in wire format: name is a narrow string but value is written
	 * as a wide string, so the two operations are not interchangeable on the server side.
	 */
	public void IupdateConfigProperty (String name, String value) {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IupdateConfigProperty", true);
	        $out.write_string (name);
	        // write_wstring is the wide-string call; the value must be read with the matching wide
	        // call on the other end.
	        $out.write_wstring (value);
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        IupdateConfigProperty (name, value        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IupdateConfigProperty", _opsClass);
	      if ($so == null) {
	        IupdateConfigProperty (name, value        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          $self.IupdateConfigProperty (name, value        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Sends the key as a narrow string but reads the result as a wide string.
	 */
	public String IgetConfigProp (String key) {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IgetConfigProp", true);
	        $out.write_string (key);
	        $in = _invoke ($out);
	        // The cast changes nothing, as read_wstring already returns a String.
	        String $result = (String)$in.read_wstring ();
	        return $result;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        return IgetConfigProp (key        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IgetConfigProp", _opsClass);
	      if ($so == null) {
	        return IgetConfigProp (key        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          return $self.IgetConfigProp (key        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Sends one narrow-string key and expects no result.
	 */
	public void IdeleteConfigProp (String key) {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IdeleteConfigProp", true);
	        $out.write_string (key);
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        IdeleteConfigProp (key        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IdeleteConfigProp", _opsClass);
	      if ($so == null) {
	        IdeleteConfigProp (key        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          $self.IdeleteConfigProp (key        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * No arguments or result; only ICwServerException is decoded, any other user exception becomes
	 * UNKNOWN.
	 */
	public void ImaintainAgentConnection () 
	    throws ICwServerException {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("ImaintainAgentConnection", true);
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        if ($_id.equals (ICwServerExceptionHelper.id ()))
	          throw ICwServerExceptionHelper.read ($in);
	        else
	          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        ImaintainAgentConnection (        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("ImaintainAgentConnection", _opsClass);
	      if ($so == null) {
	        ImaintainAgentConnection (        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          $self.ImaintainAgentConnection (        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Returns the array decoded by AgentSubInfoArrayHelper from the reply; ICwServerException is
	 * mapped by id.
	 */
	public AgentSubInfo[] IgetAllSubscriptions () 
	    throws ICwServerException {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IgetAllSubscriptions", true);
	        $in = _invoke ($out);
	        // The C-style array declaration is the same as AgentSubInfo[] $result.
	        AgentSubInfo $result[] = AgentSubInfoArrayHelper.read ($in);
	        return $result;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        if ($_id.equals (ICwServerExceptionHelper.id ()))
	          throw ICwServerExceptionHelper.read ($in);
	        else
	          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        return IgetAllSubscriptions (        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IgetAllSubscriptions", _opsClass);
	      if ($so == null) {
	        return IgetAllSubscriptions (        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          return $self.IgetAllSubscriptions (        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Returns one IDL long from the reply; no user exceptions are declared.
	 */
	public int IPoll () {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IPoll", true);
	        $in = _invoke ($out);
	        // The cast is a no-op, as read_long already yields a Java int.
	        int $result = (int)$in.read_long ();
	        return $result;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        return IPoll (        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IPoll", _opsClass);
	      if ($so == null) {
	        return IPoll (        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          return $self.IPoll (        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Takes a narrow-string identifier and returns an object reference; only
	 * ICwServerNullException is decoded, so an ICwServerException id from this call would surface
	 * as UNKNOWN.
	 */
	public IControllerWrapper IgetSlaveController (String identifier) 
	    throws ICwServerNullException {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IgetSlaveController", true);
	        $out.write_string (identifier);
	        $in = _invoke ($out);
	        IControllerWrapper $result = IControllerWrapperHelper.read ($in);
	        return $result;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        // This operation checks the null-exception helper's id rather than the
	        // ICwServerException one used by most other operations.
	        if ($_id.equals (ICwServerNullExceptionHelper.id ()))
	          throw ICwServerNullExceptionHelper.read ($in);
	        else
	          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        return IgetSlaveController (identifier        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IgetSlaveController", _opsClass);
	      if ($so == null) {
	        return IgetSlaveController (identifier        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          return $self.IgetSlaveController (identifier        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Sends one character as an IDL char, the narrow character type, and expects nothing back.
	 */
	public void IsendPollKey (char pollKey) {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IsendPollKey", true);
	        // write_char writes the narrow char, not wchar; a character outside the narrow code
	        // set in use cannot be carried this way.
	        $out.write_char (pollKey);
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        IsendPollKey (pollKey        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IsendPollKey", _opsClass);
	      if ($so == null) {
	        IsendPollKey (pollKey        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          $self.IsendPollKey (pollKey        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Returns the bytes read by IByteArrayHelper, the same helper IupdateResources writes with,
	 * while IpostBusObj uses byteArrayHelper instead.
	 */
	public byte[] IgetSerializedAgentMonitors () 
	    throws ICwServerException {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IgetSerializedAgentMonitors", true);
	        $in = _invoke ($out);
	        byte $result[] = IByteArrayHelper.read ($in);
	        return $result;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        if ($_id.equals (ICwServerExceptionHelper.id ()))
	          throw ICwServerExceptionHelper.read ($in);
	        else
	          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        return IgetSerializedAgentMonitors (        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IgetSerializedAgentMonitors", _opsClass);
	      if ($so == null) {
	        return IgetSerializedAgentMonitors (        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          return $self.IgetSerializedAgentMonitors (        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * The array is read with AgentSubMonitorInfoArrayHelper and assigned to a perfMonitorInfo
	 * array, so that helper's read must return that element type.
	 */
	public perfMonitorInfo[] IgetSerializedAgentPerfMonitors () 
	    throws ICwServerException {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IgetSerializedAgentPerfMonitors", true);
	        $in = _invoke ($out);
	        perfMonitorInfo $result[] = AgentSubMonitorInfoArrayHelper.read ($in);
	        return $result;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        if ($_id.equals (ICwServerExceptionHelper.id ()))
	          throw ICwServerExceptionHelper.read ($in);
	        else
	          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        return IgetSerializedAgentPerfMonitors (        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IgetSerializedAgentPerfMonitors", _opsClass);
	      if ($so == null) {
	        return IgetSerializedAgentPerfMonitors (        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          return $self.IgetSerializedAgentPerfMonitors (        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Sends a byte array through IByteArrayHelper and expects no result, but may raise
	 * ICwServerException.
	 */
	public void IupdateResources (byte[] serializedObject) 
	    throws ICwServerException {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IupdateResources", true);
	        // The array is written with the same helper that IgetSerializedAgentMonitors reads
	        // with, so the two share one wire form.
	        IByteArrayHelper.write ($out, serializedObject);
	        $in = _invoke ($out);
	        return;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        if ($_id.equals (ICwServerExceptionHelper.id ()))
	          throw ICwServerExceptionHelper.read ($in);
	        else
	          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        IupdateResources (serializedObject        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IupdateResources", _opsClass);
	      if ($so == null) {
	        IupdateResources (serializedObject        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          $self.IupdateResources (serializedObject        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Returns a reference of ItIProcessTestDriver from the GalnoBex package, decoded by that
	 * package's helper; only ICwServerNullException is mapped.
	 */
	public ItIProcessTestDriver ItIgetProcessTestDriver () 
	    throws ICwServerNullException {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("ItIgetProcessTestDriver", true);
	        $in = _invoke ($out);
	        // This is the only place the two GalnoBex imports at the top are used.
	        ItIProcessTestDriver $result = ItIProcessTestDriverHelper.read ($in);
	        return $result;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        if ($_id.equals (ICwServerNullExceptionHelper.id ()))
	          throw ICwServerNullExceptionHelper.read ($in);
	        else
	          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        return ItIgetProcessTestDriver (        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("ItIgetProcessTestDriver", _opsClass);
	      if ($so == null) {
	        return ItIgetProcessTestDriver (        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          return $self.ItIgetProcessTestDriver (        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Reads a narrow string result, in contrast to IgetConfigProp, which reads a wide one.
	 */
	public String IgetAgentSlaveName () 
	    throws ICwServerException {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IgetAgentSlaveName", true);
	        $in = _invoke ($out);
	        // The cast changes nothing, as read_string already returns a String.
	        String $result = (String)$in.read_string ();
	        return $result;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        if ($_id.equals (ICwServerExceptionHelper.id ()))
	          throw ICwServerExceptionHelper.read ($in);
	        else
	          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        return IgetAgentSlaveName (        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IgetAgentSlaveName", _opsClass);
	      if ($so == null) {
	        return IgetAgentSlaveName (        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          return $self.IgetAgentSlaveName (        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Narrow string in, narrow string out; ICwServerException is mapped by id.
	 */
	public String IgetResourceClassName (String className) 
	    throws ICwServerException {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IgetResourceClassName", true);
	        $out.write_string (className);
	        $in = _invoke ($out);
	        String $result = (String)$in.read_string ();
	        return $result;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        if ($_id.equals (ICwServerExceptionHelper.id ()))
	          throw ICwServerExceptionHelper.read ($in);
	        else
	          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        return IgetResourceClassName (className        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IgetResourceClassName", _opsClass);
	      if ($so == null) {
	        return IgetResourceClassName (className        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          return $self.IgetResourceClassName (className        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * The only operation declaring two user exceptions; ids are tested in turn,
	 * ICwServerNullException first, and only an id matching neither becomes UNKNOWN.
	 */
	public int IgetCurrentRestartRetryNumber (String identifier) 
	    throws ICwServerNullException, ICwServerException {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IgetCurrentRestartRetryNumber", true);
	        $out.write_string (identifier);
	        $in = _invoke ($out);
	        // The result is read only when the call returned normally; the exception branches use
	        // the stream from ApplicationException instead.
	        int $result = (int)$in.read_long ();
	        return $result;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        if ($_id.equals (ICwServerNullExceptionHelper.id ()))
	          throw ICwServerNullExceptionHelper.read ($in);
	        else if ($_id.equals (ICwServerExceptionHelper.id ()))
	          throw ICwServerExceptionHelper.read ($in);
	        else
	          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        return IgetCurrentRestartRetryNumber (identifier        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IgetCurrentRestartRetryNumber", _opsClass);
	      if ($so == null) {
	        return IgetCurrentRestartRetryNumber (identifier        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          return $self.IgetCurrentRestartRetryNumber (identifier        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Returns one IDL boolean and declares no user exceptions.
	 */
	public boolean IcheckIfAnySubscriptionsWereObtained () {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IcheckIfAnySubscriptionsWereObtained", true);
	        $in = _invoke ($out);
	        // The cast to boolean changes nothing, as read_boolean already returns one.
	        boolean $result = (boolean)$in.read_boolean ();
	        return $result;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        return IcheckIfAnySubscriptionsWereObtained (        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IcheckIfAnySubscriptionsWereObtained", _opsClass);
	      if ($so == null) {
	        return IcheckIfAnySubscriptionsWereObtained (        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          return $self.IcheckIfAnySubscriptionsWereObtained (        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}
	/**
	 * Boolean result like the previous operation, but here ICwServerException is decoded from the
	 * reply.
	 */
	public boolean IcheckIfRequestProcessedDuringMetadataSync () 
	    throws ICwServerException {
	  org.omg.CORBA.portable.InputStream $in = null;
	  try {
	    if (!this._is_local()) {
	      org.omg.CORBA.portable.OutputStream $out = null;
	      try {
	        $out = _request ("IcheckIfRequestProcessedDuringMetadataSync", true);
	        $in = _invoke ($out);
	        boolean $result = (boolean)$in.read_boolean ();
	        return $result;
	      } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	        $in = $ex.getInputStream ();
	        String $_id = $ex.getId ();
	        if ($_id.equals (ICwServerExceptionHelper.id ()))
	          throw ICwServerExceptionHelper.read ($in);
	        else
	          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+$_id);
	      } catch (org.omg.CORBA.portable.RemarshalException $rm) {
	        return IcheckIfRequestProcessedDuringMetadataSync (        );
	      } catch (org.omg.CORBA.portable.UnknownException $ex) {
	        Throwable e = $ex.originalEx;
	        if( e instanceof Error ){
	          throw (Error)e;
	        } else if( e instanceof RuntimeException ){
	          throw (RuntimeException)e;
	        } else {
	            throw $ex;
	        }
	      } finally {
	        _releaseReply ($in);
	      }
	    } else {
	      org.omg.CORBA.portable.ServantObject $so = 
	        _servant_preinvoke ("IcheckIfRequestProcessedDuringMetadataSync", _opsClass);
	      if ($so == null) {
	        return IcheckIfRequestProcessedDuringMetadataSync (        );
	      } else {
	        IConnAgentOperations $self = (IConnAgentOperations) $so.servant;
	        try {
	          return $self.IcheckIfRequestProcessedDuringMetadataSync (        );
	        }
	        finally {
	          _servant_postinvoke ($so);
	        }
	      }
	    }
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}

	// Type-specific CORBA::Object operations
	public String[] _ids () {
	  try {
	    // A copy is returned so callers cannot change the shared static array that every stub of
	    // this class reports.
	    return (String[])__ids.clone ();
	  } catch (Throwable t) {
	      throw reThrow(t);
	  }
	}

    /**
     * Reads the single UTF string that writeObject wrote, a stringified object reference, and
     * rebinds this stub to it through the ORB that this class keeps for serialization.
     */
    private void readObject(java.io.ObjectInputStream is) throws java.io.IOException {
		// The reference string is read with readUTF, the counterpart of the writeUTF call in
		// writeObject, so both sides agree on the length-prefixed form.
		String str = is.readUTF();
		// The shared ORB turns the string back into a reference; the same ORB is then used for
		// every call the restored stub makes.
		org.omg.CORBA.Object obj = 
			_sharedOrb().string_to_object(str);
		// The new stub adopts the delegate of the freshly made object, so both route their calls
		// through it.
		org.omg.CORBA.portable.Delegate delegate = 
			((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
		// After this the no-argument constructor's unset delegate is replaced and the operations
		// can be called.
		_set_delegate(delegate);
   	}

	/**
	 * Writes only the reference string, not the delegate, so readObject can rebuild a working stub
	 * in another process through its own ORB.
	 */
	private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException {
		java.lang.String str = _sharedOrb().object_to_string(this);
		// writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes, so a
		// reference string longer than that cannot be serialized this way.
		os.writeUTF(str);
   	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static ORB __orb;

	/**
	 * synchronized so concurrent first uses create one ORB between them; every later call returns
	 * that same instance.
	 */
	private static synchronized ORB _sharedOrb() {
		if (__orb == null)
			__orb = ORB.init((String[]) null, null);
		return __orb;
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException reThrow (Throwable thrown) throws T {
	  // The cast to T is unchecked and erased, so it performs no runtime check and the original
	  // throwable leaves unchanged; callers infer T as RuntimeException, which is why none of them
	  // need to declare it.
	  throw (T) thrown;
	}

}
