/*
 * Client-side proxy for the TclListImpl CORBA interface. Each interface method either marshals its
 * arguments into a request and reads the reply, or, when the target lives in the same ORB, calls
 * the servant's operations directly between _servant_preinvoke and _servant_postinvoke. The
 * delegate, set by the constructor or by deserialization, decides which path applies. Java
 * serialization stores the stub as a stringified object reference made by a lazily created shared
 * ORB, and rebuilds the delegate from that string on read. Remarshal requests are retried by
 * calling the same method again, and user exceptions other than ITclException surface as CORBA
 * UNKNOWN.
 */
package TorvoTec;

import org.omg.CORBA.ORB;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _TclListImplStub extends ObjectImpl implements TclListImpl
{

	/**
	 * Repository IDs this stub claims to support; _ids hands out copies of this single-entry
	 * array.
	 */
	private static String[] __ids = {
		"IDL:TorvoTec/TclListImpl:1.0"};

	/**
	 * Single ORB shared by serialization, kept alive for the delegates it hands out.
	 */
	private static ORB __orb;

	/**
	 * Synchronized so that two threads serializing stubs at once cannot each create an ORB. Null
	 * arguments and properties make ORB.init use its default configuration.
	 */
	private static synchronized ORB _sharedOrb ()
	{
		if (__orb == null)
			__orb = ORB.init ((String[]) null, null);
		return __orb;
	}

	public String[] _ids ()
	{
		// Cloned so a caller that edits the returned array cannot change the static ID list seen
		// by every stub.
		return (String[])__ids.clone ();
	}

	/**
	 * Must read exactly what writeObject writes: one UTF string holding the stringified reference.
	 */
	private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
	{
		String str = s.readUTF ();
		Object obj = _sharedOrb ().string_to_object (str);
		// The reference from string_to_object is cast to ObjectImpl only to take its delegate, so
		// this stub ends up talking to the same remote or collocated object.
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
		_set_delegate (delegate);
	}

	private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
	{
		// Needs a delegate already set on this stub, since the ORB builds the string from it.
		ORB orb = _sharedOrb ();
		String str = orb.object_to_string ((org.omg.CORBA.Object) this);
		s.writeUTF (str);
	}
	// Constructors

	/**
	 * default no-arg constructor
	 */
	public _TclListImplStub ()
	{
	}

	/**
	 * constructor taking a delegate argument
	 *
	 * @param del the delegate reference
	 */
	public _TclListImplStub (org.omg.CORBA.portable.Delegate del)
	{
		// The no-arg constructor leaves the delegate unset, so such a stub needs _set_delegate, as
		// readObject does, before any operation is called.
		super ();
		_set_delegate (del);
	}

	/**
	 * Invokes the operation remotely, or directly on a collocated servant.
	 *
	 */
	public  String I_getItem (int pos)
	{
		// _is_local is answered by the delegate and chooses between marshalling a request and
		// calling a servant in the same process.
		if (!this._is_local ())
		{
			org.omg.CORBA.portable.InputStream in = null;
			try
			{
				// The flag true asks for a two-way request, so _invoke waits for and returns the
				// reply stream.
				org.omg.CORBA.portable.OutputStream out =
					this._request ("I_getItem",true);
				// An IDL long is 32 bits, matching Java int, so pos travels unchanged.
				out.write_long (pos);
				in = this._invoke (out);
				String __result = in.read_string ();
				return __result;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex)
			{
				in = ex.getInputStream ();
				String _id = ex.getId ();
				// I_getItem declares no user exceptions, so any user exception ID from the server
				// becomes UNKNOWN carrying that ID.
				throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
			}
			catch (org.omg.CORBA.portable.RemarshalException ex)
			{
				// RemarshalException means the ORB wants the request sent again, for example after
				// a forward. Calling the method again builds a fresh request from the same
				// argument.
				return I_getItem (pos);
			}
			catch (org.omg.CORBA.portable.UnknownException u_ex)
			{
				// UnknownException wraps a non-CORBA exception from the server. Errors and runtime
				// exceptions are rethrown as themselves, while checked ones stay wrapped because
				// this signature cannot declare them.
				java.lang.Throwable tex = u_ex.originalEx;
				if (tex instanceof Error)
					throw (Error)tex;
				if (tex instanceof RuntimeException)
					throw (RuntimeException)tex;
				else
					throw u_ex;
			}
			finally
			{
				// Runs on every exit, including when in is still null because _invoke threw before
				// returning.
				this._releaseReply (in);
			}
		}
		else
		{
			// A null ServantObject means the servant cannot be used locally right now. The method
			// then calls itself, which tests _is_local again.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("I_getItem",_opsClass);
			if (_so == null)
		   		return I_getItem (pos);
			TclListImplOperations _self = (TclListImplOperations) _so.servant;
			try
			{
				return _self.I_getItem (pos);
			}
			finally
			{
				// Every successful preinvoke is paired with postinvoke, even when the servant
				// throws.
				_servant_postinvoke (_so);
			}

		}
	}

	/**
	 * Invokes the operation remotely, or directly on a collocated servant.
	 *
	 */
	public  int I_getCount ()
	{
		if (!this._is_local ())
		{
			org.omg.CORBA.portable.InputStream in = null;
			try
			{
				org.omg.CORBA.portable.OutputStream out =
					this._request ("I_getCount",true);
				in = this._invoke (out);
				// Same remote and local pattern as I_getItem, but with no arguments marshalled;
				// the reply carries one 32-bit count.
				int __result = in.read_long ();
				return __result;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex)
			{
				in = ex.getInputStream ();
				String _id = ex.getId ();
				throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
			}
			catch (org.omg.CORBA.portable.RemarshalException ex)
			{
				return I_getCount ();
			}
			catch (org.omg.CORBA.portable.UnknownException u_ex)
			{
				java.lang.Throwable tex = u_ex.originalEx;
				if (tex instanceof Error)
					throw (Error)tex;
				if (tex instanceof RuntimeException)
					throw (RuntimeException)tex;
				else
					throw u_ex;
			}
			finally
			{
				this._releaseReply (in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("I_getCount",_opsClass);
			if (_so == null)
		   		return I_getCount ();
			TclListImplOperations _self = (TclListImplOperations) _so.servant;
			try
			{
				return _self.I_getCount ();
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}
	}
	
	public  void I_setString (String newString)
		throws ITclException
	{
		if (!this._is_local ())
		{
			org.omg.CORBA.portable.InputStream in = null;
			try
			{
				org.omg.CORBA.portable.OutputStream out =
					this._request ("I_setString",true);
				out.write_string (newString);
				in = this._invoke (out);
				// A void operation has no result to read; the reply stream is still released in
				// finally.
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex)
			{
				in = ex.getInputStream ();
				String _id = ex.getId ();
				// ITclException is recognised by its repository ID, and its body is read from the
				// reply stream positioned after that ID.
				if (_id.equals (ITclExceptionHelper.id ()))
					throw ITclExceptionHelper.read (in);
				else	throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
			}
			catch (org.omg.CORBA.portable.RemarshalException ex)
			{
				// Retrying is enough here; with no result to return, control falls through to the
				// finally block.
				I_setString (newString);
			}
			catch (org.omg.CORBA.portable.UnknownException u_ex)
			{
				java.lang.Throwable tex = u_ex.originalEx;
				if (tex instanceof Error)
					throw (Error)tex;
				if (tex instanceof RuntimeException)
					throw (RuntimeException)tex;
				else
					throw u_ex;
			}
			finally
			{
				this._releaseReply (in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("I_setString",_opsClass);
			if (_so == null)
			{
				// Return right after the retry so the servant code below, which needs a non-null
				// _so, is skipped.
				I_setString (newString);
				return;
			}
			TclListImplOperations _self = (TclListImplOperations) _so.servant;
			try
			{
				_self.I_setString (newString);
			}
			finally
			{
				_servant_postinvoke (_so);
			}

		}
	}

	/**
	 * Invokes the operation remotely, or directly on a collocated servant.
	 *
	 */
	public  String I_getCollabNames ()
	{
		if (!this._is_local ())
		{
			org.omg.CORBA.portable.InputStream in = null;
			try
			{
				org.omg.CORBA.portable.OutputStream out =
					this._request ("I_getCollabNames",true);
				in = this._invoke (out);
				String __result = in.read_string ();
				return __result;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex)
			{
				in = ex.getInputStream ();
				String _id = ex.getId ();
				throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
			}
			catch (org.omg.CORBA.portable.RemarshalException ex)
			{
				return I_getCollabNames ();
			}
			catch (org.omg.CORBA.portable.UnknownException u_ex)
			{
				java.lang.Throwable tex = u_ex.originalEx;
				if (tex instanceof Error)
					throw (Error)tex;
				if (tex instanceof RuntimeException)
					throw (RuntimeException)tex;
				else
					throw u_ex;
			}
			finally
			{
				this._releaseReply (in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("I_getCollabNames",_opsClass);
			if (_so == null)
		   		return I_getCollabNames ();
			TclListImplOperations _self = (TclListImplOperations) _so.servant;
			try
			{
				return _self.I_getCollabNames ();
			}
			finally
			{
				_servant_postinvoke (_so);
			}

		}
	}

	/**
	 * Invokes the operation remotely, or directly on a collocated servant.
	 *
	 */
	public  String  I_getBOFromFile (String fileName)
		throws ITclException
	{
		if (!this._is_local ())
		{
			org.omg.CORBA.portable.InputStream in = null;
			try
			{
				org.omg.CORBA.portable.OutputStream out =
					this._request ("I_getBOFromFile",true);
				out.write_string (fileName);
				in = this._invoke (out);
				String __result = in.read_string ();
				return __result;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex)
			{
				in = ex.getInputStream ();
				String _id = ex.getId ();
				// Same ID test as I_setString: only ITclException passes through as a checked
				// exception.
				if (_id.equals (ITclExceptionHelper.id ()))
					throw ITclExceptionHelper.read (in);
				else	throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
			}
			catch (org.omg.CORBA.portable.RemarshalException ex)
			{
				// A retry resends fileName; the server sees the request as if it were the first.
				return I_getBOFromFile (fileName);
			}
			catch (org.omg.CORBA.portable.UnknownException u_ex)
			{
				java.lang.Throwable tex = u_ex.originalEx;
				if (tex instanceof Error)
					throw (Error)tex;
				if (tex instanceof RuntimeException)
					throw (RuntimeException)tex;
				else
					throw u_ex;
			}
			finally
			{
				this._releaseReply (in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("I_getBOFromFile",_opsClass);
			if (_so == null)
		   		return I_getBOFromFile (fileName);
			TclListImplOperations _self = (TclListImplOperations) _so.servant;
			try
			{
				return _self.I_getBOFromFile (fileName);
			}
			finally
			{
				_servant_postinvoke (_so);
			}

		}
	}

	/**
	 * Invokes the operation remotely, or directly on a collocated servant.
	 *
	 */
	public  String  I_getFileFromBO (String boName)
		throws ITclException
	{
		if (!this._is_local ())
		{
			org.omg.CORBA.portable.InputStream in = null;
			try
			{
				org.omg.CORBA.portable.OutputStream out =
					this._request ("I_getFileFromBO",true);
				out.write_string (boName);
				in = this._invoke (out);
				String __result = in.read_string ();
				return __result;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex)
			{
				in = ex.getInputStream ();
				String _id = ex.getId ();
				// Any user exception other than ITclException is reported as UNKNOWN with its ID.
				if (_id.equals (ITclExceptionHelper.id ()))
					throw ITclExceptionHelper.read (in);
				else	throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+_id);
			}
			catch (org.omg.CORBA.portable.RemarshalException ex)
			{
				return I_getFileFromBO (boName);
			}
			catch (org.omg.CORBA.portable.UnknownException u_ex)
			{
				java.lang.Throwable tex = u_ex.originalEx;
				if (tex instanceof Error)
					throw (Error)tex;
				if (tex instanceof RuntimeException)
					throw (RuntimeException)tex;
				else
					throw u_ex;
			}
			finally
			{
				this._releaseReply (in);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("I_getFileFromBO",_opsClass);
			if (_so == null)
		   		return I_getFileFromBO (boName);
			TclListImplOperations _self = (TclListImplOperations) _so.servant;
			try
			{
				// The servant is reached through TclListImplOperations, the class given in
				// _opsClass, so the cast matches what preinvoke checked.
				return _self.I_getFileFromBO (boName);
			}
			finally
			{
				_servant_postinvoke (_so);
			}

		}
	}

	// Operations interface used for collocated calls
	public static final java.lang.Class _opsClass = TclListImplOperations.class;

}
