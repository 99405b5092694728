/*
 * Client-side proxy that turns each call on the IReposMercatorMapDefinition interface into a CORBA
 * request through the delegate bound to the stub, or into a direct call when the servant is
 * colocated. Every operation runs the same loop. On a remote target it marshals the arguments,
 * invokes two-way, unmarshals any result and maps reply exceptions to Java ones. On a local target
 * it calls the servant between _servant_preinvoke and _servant_postinvoke. Most operations send or
 * read back one string, int, boolean or attributes struct; two take at most a boolean and return
 * nothing. Java serialization stores the stub as a stringified reference, using one lazily created
 * ORB that the whole class shares.
 */
package PrideTia;

import org.omg.CORBA.ORB;

public class _IReposMercatorMapDefinitionStub extends org.omg.CORBA_2_3.portable.ObjectImpl implements IReposMercatorMapDefinition
{

	/**
	 * Leaves the delegate unset. ObjectImpl throws BAD_OPERATION on any request until
	 * _set_delegate runs, for example from readObject during deserialization.
	 */
	public _IReposMercatorMapDefinitionStub()
	{
	}

	/**
	 * Binds the stub to an existing object reference. Every _request, _invoke, _is_local and
	 * servant call below goes through this delegate, so it fixes both the target and the ORB the
	 * calls use.
	 */
	public _IReposMercatorMapDefinitionStub(org.omg.CORBA.portable.Delegate delegate)
	{
		_set_delegate(delegate);
	}

	// Type-specific CORBA::Object operations
	private static String[] __ids = { "IDL:PrideTia/IReposMercatorMapDefinition:1.0" };

	/**
	 * Returns a copy, so a caller that edits the array cannot change the shared static one. Its
	 * single entry is the repository id that ObjectImpl's default _is_a compares against when the
	 * reference is narrowed.
	 */
	public String[] _ids()
	{
		return (String[]) __ids.clone();
	}

	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
	{
		// Reads back the one UTF string that writeObject wrote. Both methods must keep the same
		// format, exactly one writeUTF per stub, or restoring a stub reads the wrong bytes.
		String str = s.readUTF();
		// string_to_object turns the stored string back into an object reference
		// bound to the ORB this class keeps.
		org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
		// The cast assumes the ORB returns an ObjectImpl. Taking that object's delegate rebinds
		// this already built instance in place, because readObject cannot swap in a different
		// object for the one being restored.
		org.omg.CORBA.portable.Delegate dele = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		_set_delegate(dele);
	}

	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
	{
		// Stringifies this stub's reference with the shared ORB. writeUTF limits the encoded form
		// to 65535 bytes, so a longer reference string makes serialization throw
		// UTFDataFormatException.
		String str = _sharedOrb().object_to_string(this);
		s.writeUTF(str);
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static ORB __orb;

	/**
	 * Synchronized so that two threads serializing or restoring stubs at the same moment cannot
	 * each create an ORB. The first caller creates it and every later caller gets that same
	 * instance.
	 */
	private static synchronized ORB _sharedOrb()
	{
		// Passing null for both the arguments and the properties makes ORB.init start with its
		// default configuration.
		if (__orb == null)
			__orb = ORB.init((String[]) null, null);
		return __orb;
	}

	// --------------------------------------------------------------------
	// Operations class
	// --------------------------------------------------------------------

	static Class operationsClass;
	/**
	 * Holds the type that _servant_preinvoke is told to expect of a colocated servant, and each
	 * local branch casts the servant to it. It is resolved once when the class initializes. If the
	 * interface cannot be found, classForName throws NoClassDefFoundError and class initialization
	 * fails with that error.
	 */
	public static final Class _opsClass = (operationsClass == null) ? (operationsClass = classForName("PrideTia.IReposMercatorMapDefinitionOperations"))
			: operationsClass;

	// --------------------------------------------------------------------
	// Type-specific operations
	// --------------------------------------------------------------------

	public void IsetInstanceAttributes(MercatorMapInstanceAttributes attributes) throws ICxServerError
	{
		// The loop exists only so a RemarshalException can restart the whole request. Every other
		// path returns or throws on its first pass, and this pattern repeats in every operation
		// below.
		while (true)
		{
			// _is_local asks the delegate whether the servant lives in this ORB's process. A
			// remote target takes the marshalling branch, a colocated one takes the direct-call
			// branch further down.
			if (!_is_local())
			{
				// Declared outside the try so the finally block can release whichever reply stream
				// was obtained: the normal reply, the exception reply, or none if the request
				// failed before a reply arrived.
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					// The true flag asks for a reply, so _invoke waits for the server's answer and
					// reports a user exception raised on the server as ApplicationException.
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsetInstanceAttributes", true);
					// The helper writes the attributes struct field by field in its IDL order, and
					// the receiving side must read exactly the same layout.
					MercatorMapInstanceAttributesHelper.write(_out_stream, attributes);
					// The operation is void, so the reply carries no body; the stream is kept only
					// so finally can release it.
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					// An exception reply begins with a repository id. Matching that id against
					// each declared exception helper's id decides which helper reads the rest of
					// the body.
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					// For example, a reply whose id equals ICxServerErrorHelper.id() is read and
					// thrown as ICxServerError. Any other id ends in UNKNOWN, whose message is
					// "Unexpected User Exception: " followed by that id.
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					// The ORB asks for the request to be sent again, for instance after a location
					// forward. Continuing the loop builds a fresh output stream and writes the
					// argument again, because the earlier stream is abandoned.
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					// Unwraps a non-CORBA exception from the servant side. An Error or a
					// RuntimeException is rethrown as itself, so an IllegalStateException reaches
					// the caller unchanged. A checked exception has no unchecked form here, so the
					// UnknownException wrapper is thrown instead.
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					// Returns the reply buffer to the delegate after every attempt, including the
					// retry and exception paths. Other CORBA system exceptions from _invoke are
					// not caught above; they pass straight to the caller after this runs.
					_releaseReply(_in_stream);
				}
			} else
			{
				// A non-null ServantObject means the ORB allows a direct call and has readied the
				// servant. Null means that route cannot be used for this call.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetInstanceAttributes", _opsClass);
				if (_so == null)
				{
					// Re-enters the whole method, which checks _is_local afresh and can therefore
					// take the remote branch on the next pass.
					IsetInstanceAttributes(attributes);
					return;
				}
				// On this path the servant receives the caller's attributes object itself, with
				// nothing marshalled, and it runs on the caller's thread.
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.IsetInstanceAttributes(attributes);
				} finally
				{
					// Every non-null preinvoke must be paired with a postinvoke. Placing it in
					// finally means it runs even when the servant throws ICxServerError or an
					// unchecked exception.
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Fetches the attributes struct from the target. It is the only operation here that maps two
	 * user exception ids, so a failed reply can surface as ICxServerError, as
	 * ICwServerNullException, or as UNKNOWN.
	 */
	public MercatorMapInstanceAttributes IgetInstanceAttributes() throws ICxServerError, ICwServerNullException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					// There are no arguments, so the request is sent as soon as it is created and
					// the reply holds only the struct.
					_in_stream = _invoke(_request("IgetInstanceAttributes", true));
					// The helper reads the struct in the same field order that
					// IsetInstanceAttributes writes it.
					MercatorMapInstanceAttributes _result = MercatorMapInstanceAttributesHelper.read(_in_stream);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					// The ids are tested one after the other. A reply id that matches neither, for
					// example one belonging to ICwServerException, falls through to UNKNOWN.
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					if (_id.equals(ICwServerNullExceptionHelper.id()))
						throw ICwServerNullExceptionHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetInstanceAttributes", _opsClass);
				if (_so == null)
				{
					// The result of the fresh pass is returned unchanged; that pass decides again
					// between the local and remote routes.
					return IgetInstanceAttributes();
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					// Locally, the servant's own struct instance is handed back to the caller
					// without being marshalled.
					MercatorMapInstanceAttributes _result = _self.IgetInstanceAttributes();
					return _result;
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends one string under the operation name IsetName. ICxServerError is its only declared user
	 * exception, and any other exception reply becomes UNKNOWN.
	 */
	public void IsetName(String name) throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsetName", true);
					// The name is the only argument, so it forms the whole request body and the
					// server reads it back as a single CORBA string.
					_out_stream.write_string(name);
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetName", _opsClass);
				if (_so == null)
				{
					// Same re-entry as the other operations: the name is passed again unchanged,
					// and the new pass may route the call remotely.
					IsetName(name);
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.IsetName(name);
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Declares no user exceptions, so every ApplicationException from the server becomes UNKNOWN,
	 * whatever its id.
	 */
	public String IgetName()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					_in_stream = _invoke(_request("IgetName", true));
					// Only reached on a normal reply. An exception reply makes _invoke throw
					// before this read.
					String _result = _in_stream.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					// The exception reply stream is still taken so that finally releases it, even
					// though its body is never read.
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetName", _opsClass);
				if (_so == null)
				{
					return IgetName();
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					String _result = _self.IgetName();
					return _result;
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends one string under the operation name IsetPathToMercMap. The stub passes the value on as
	 * is, without checking it in any way.
	 */
	public void IsetPathToMercMap(String pathToFile) throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsetPathToMercMap", true);
					// Only the string goes on the wire; the server decides what to do with it.
					_out_stream.write_string(pathToFile);
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetPathToMercMap", _opsClass);
				if (_so == null)
				{
					IsetPathToMercMap(pathToFile);
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.IsetPathToMercMap(pathToFile);
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Returns whatever string the reply holds. Like the other string getters, it turns every user
	 * exception reply into UNKNOWN.
	 */
	public String IgetPathToMercMap()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					_in_stream = _invoke(_request("IgetPathToMercMap", true));
					String _result = _in_stream.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetPathToMercMap", _opsClass);
				if (_so == null)
				{
					return IgetPathToMercMap();
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					String _result = _self.IgetPathToMercMap();
					return _result;
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * The int is sent as a CORBA long, which is 32 bits on the wire, so every Java int value,
	 * including a negative one such as -1, arrives unchanged.
	 */
	public void IsetStatus(int status) throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsetStatus", true);
					// write_long is the 32-bit write; write_longlong would be the 64-bit one, and
					// the server must read the width written here.
					_out_stream.write_long(status);
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetStatus", _opsClass);
				if (_so == null)
				{
					IsetStatus(status);
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.IsetStatus(status);
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Reads the status back with the same 32-bit width that IsetStatus writes, so a value of 3 set
	 * earlier reads back as 3.
	 */
	public int IgetStatus()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					_in_stream = _invoke(_request("IgetStatus", true));
					// read_long yields a Java int directly, with no narrowing or sign conversion.
					int _result = _in_stream.read_long();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetStatus", _opsClass);
				if (_so == null)
				{
					return IgetStatus();
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					int _result = _self.IgetStatus();
					return _result;
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * The literal "IsetAuditOpt" given to both _request and _servant_preinvoke is what the target
	 * dispatches on. It must match the IDL operation name exactly, whatever the Java method is
	 * called.
	 */
	public void IsetAuditOpt(String auditOpt) throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsetAuditOpt", true);
					// The option string is the whole request body.
					_out_stream.write_string(auditOpt);
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetAuditOpt", _opsClass);
				if (_so == null)
				{
					IsetAuditOpt(auditOpt);
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.IsetAuditOpt(auditOpt);
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Declares no user exceptions, so any exception reply ends in UNKNOWN carrying the server's id
	 * in its message.
	 */
	public String IgetAuditOpt()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					_in_stream = _invoke(_request("IgetAuditOpt", true));
					String _result = _in_stream.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetAuditOpt", _opsClass);
				if (_so == null)
				{
					return IgetAuditOpt();
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					String _result = _self.IgetAuditOpt();
					return _result;
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends one override string. Any ICxServerError the server raises is rebuilt from the reply
	 * and thrown here.
	 */
	public void IsetSrcOverride(String srcOverride) throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsetSrcOverride", true);
					_out_stream.write_string(srcOverride);
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetSrcOverride", _opsClass);
				if (_so == null)
				{
					IsetSrcOverride(srcOverride);
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					// A colocated call runs on the caller's thread and is bracketed by the ORB's
					// preinvoke and postinvoke hooks.
					_self.IsetSrcOverride(srcOverride);
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Reads back one string in a separate request of its own; nothing in the stub ties it to an
	 * earlier set.
	 */
	public String IgetSrcOverride()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					_in_stream = _invoke(_request("IgetSrcOverride", true));
					String _result = _in_stream.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetSrcOverride", _opsClass);
				if (_so == null)
				{
					return IgetSrcOverride();
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					String _result = _self.IgetSrcOverride();
					return _result;
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends one override string. CORBA system exceptions from _invoke, such as COMM_FAILURE, are
	 * not caught here and reach the caller as they are.
	 */
	public void IsetDestOverride(String destOverride) throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsetDestOverride", true);
					_out_stream.write_string(destOverride);
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetDestOverride", _opsClass);
				if (_so == null)
				{
					IsetDestOverride(destOverride);
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.IsetDestOverride(destOverride);
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Getter paired with IsetDestOverride. Each getter and setter pair is two independent round
	 * trips.
	 */
	public String IgetDestOverride()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					_in_stream = _invoke(_request("IgetDestOverride", true));
					String _result = _in_stream.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetDestOverride", _opsClass);
				if (_so == null)
				{
					return IgetDestOverride();
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					String _result = _self.IgetDestOverride();
					return _result;
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends one option string. On the local path no exception mapping happens, so an
	 * ICxServerError thrown by the servant propagates directly.
	 */
	public void IsetOutputOpt(String outputOpt) throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsetOutputOpt", true);
					_out_stream.write_string(outputOpt);
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetOutputOpt", _opsClass);
				if (_so == null)
				{
					IsetOutputOpt(outputOpt);
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.IsetOutputOpt(outputOpt);
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Reads one option string. Any exception reply, whatever its id, is rethrown as UNKNOWN.
	 */
	public String IgetOutputOpt()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					_in_stream = _invoke(_request("IgetOutputOpt", true));
					String _result = _in_stream.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetOutputOpt", _opsClass);
				if (_so == null)
				{
					return IgetOutputOpt();
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					String _result = _self.IgetOutputOpt();
					return _result;
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends one option string. A RemarshalException makes the loop marshal the same inputOpt value
	 * again on a new stream.
	 */
	public void IsetInputOpt(String inputOpt) throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsetInputOpt", true);
					_out_stream.write_string(inputOpt);
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetInputOpt", _opsClass);
				if (_so == null)
				{
					IsetInputOpt(inputOpt);
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.IsetInputOpt(inputOpt);
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Reads one option string. A retry re-sends the request as well, since it has no arguments to
	 * rebuild.
	 */
	public String IgetInputOpt()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					_in_stream = _invoke(_request("IgetInputOpt", true));
					String _result = _in_stream.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetInputOpt", _opsClass);
				if (_so == null)
				{
					return IgetInputOpt();
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					String _result = _self.IgetInputOpt();
					return _result;
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends one option string, with the same exception mapping as the other string setters.
	 */
	public void IsetTraceOpt(String traceOpt) throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsetTraceOpt", true);
					_out_stream.write_string(traceOpt);
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetTraceOpt", _opsClass);
				if (_so == null)
				{
					IsetTraceOpt(traceOpt);
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.IsetTraceOpt(traceOpt);
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Reads one option string. On the local branch postinvoke runs after the servant returns and
	 * before the value is handed back.
	 */
	public String IgetTraceOpt()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					_in_stream = _invoke(_request("IgetTraceOpt", true));
					String _result = _in_stream.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetTraceOpt", _opsClass);
				if (_so == null)
				{
					return IgetTraceOpt();
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					String _result = _self.IgetTraceOpt();
					return _result;
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends one string under the operation name IsetODBCDataSrc. The stub does not check or change
	 * the value.
	 */
	public void IsetODBCDataSrc(String dataSrc) throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsetODBCDataSrc", true);
					_out_stream.write_string(dataSrc);
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetODBCDataSrc", _opsClass);
				if (_so == null)
				{
					IsetODBCDataSrc(dataSrc);
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.IsetODBCDataSrc(dataSrc);
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Reads back the string the target holds for this field.
	 */
	public String IgetODBCDataSrc()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					_in_stream = _invoke(_request("IgetODBCDataSrc", true));
					String _result = _in_stream.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetODBCDataSrc", _opsClass);
				if (_so == null)
				{
					return IgetODBCDataSrc();
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					String _result = _self.IgetODBCDataSrc();
					return _result;
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends one string under the operation name IsetODBCUserName, written as a single CORBA
	 * string.
	 */
	public void IsetODBCUserName(String userName) throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsetODBCUserName", true);
					_out_stream.write_string(userName);
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetODBCUserName", _opsClass);
				if (_so == null)
				{
					IsetODBCUserName(userName);
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.IsetODBCUserName(userName);
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Reads back one string under the operation name IgetODBCUserName.
	 */
	public String IgetODBCUserName()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					_in_stream = _invoke(_request("IgetODBCUserName", true));
					String _result = _in_stream.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetODBCUserName", _opsClass);
				if (_so == null)
				{
					return IgetODBCUserName();
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					String _result = _self.IgetODBCUserName();
					return _result;
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends one string under the operation name IsetODBCPassword, marshalled exactly like the
	 * other string setters.
	 */
	public void IsetODBCPassword(String password) throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsetODBCPassword", true);
					_out_stream.write_string(password);
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetODBCPassword", _opsClass);
				if (_so == null)
				{
					IsetODBCPassword(password);
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.IsetODBCPassword(password);
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Reads back one string under the operation name IgetODBCPassword. Declares no user
	 * exceptions.
	 */
	public String IgetODBCPassword()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					_in_stream = _invoke(_request("IgetODBCPassword", true));
					String _result = _in_stream.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetODBCPassword", _opsClass);
				if (_so == null)
				{
					return IgetODBCPassword();
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					String _result = _self.IgetODBCPassword();
					return _result;
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends one string under the operation name IsetSrcBusObj. ICxServerError is its only declared
	 * user exception.
	 */
	public void IsetSrcBusObj(String srcBusObj) throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsetSrcBusObj", true);
					_out_stream.write_string(srcBusObj);
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetSrcBusObj", _opsClass);
				if (_so == null)
				{
					IsetSrcBusObj(srcBusObj);
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.IsetSrcBusObj(srcBusObj);
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Reads back one string under the operation name IgetSrcBusObj.
	 */
	public String IgetSrcBusObj()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					_in_stream = _invoke(_request("IgetSrcBusObj", true));
					String _result = _in_stream.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetSrcBusObj", _opsClass);
				if (_so == null)
				{
					return IgetSrcBusObj();
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					String _result = _self.IgetSrcBusObj();
					return _result;
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends one string under the operation name IsetDestBusObj, the counterpart of IsetSrcBusObj.
	 */
	public void IsetDestBusObj(String destBusObj) throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsetDestBusObj", true);
					_out_stream.write_string(destBusObj);
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetDestBusObj", _opsClass);
				if (_so == null)
				{
					IsetDestBusObj(destBusObj);
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.IsetDestBusObj(destBusObj);
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Reads back one string under the operation name IgetDestBusObj.
	 */
	public String IgetDestBusObj()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					_in_stream = _invoke(_request("IgetDestBusObj", true));
					String _result = _in_stream.read_string();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetDestBusObj", _opsClass);
				if (_so == null)
				{
					return IgetDestBusObj();
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					String _result = _self.IgetDestBusObj();
					return _result;
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends a boolean, which CORBA marshals as a single octet, 1 for true and 0 for false.
	 */
	public void IsetConsumeFailSupported(boolean supported) throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsetConsumeFailSupported", true);
					_out_stream.write_boolean(supported);
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetConsumeFailSupported", _opsClass);
				if (_so == null)
				{
					IsetConsumeFailSupported(supported);
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.IsetConsumeFailSupported(supported);
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * read_boolean turns the octet back into a Java boolean, so a value sent as true reads back as
	 * true.
	 */
	public boolean IgetConsumeFailSupported()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					_in_stream = _invoke(_request("IgetConsumeFailSupported", true));
					boolean _result = _in_stream.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetConsumeFailSupported", _opsClass);
				if (_so == null)
				{
					return IgetConsumeFailSupported();
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					boolean _result = _self.IgetConsumeFailSupported();
					return _result;
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Unlike the other setters, this one declares no user exceptions. Any exception reply, even
	 * one carrying ICxServerError's id, becomes UNKNOWN.
	 */
	public void IsetIsConfigured(boolean configured)
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsetIsConfigured", true);
					_out_stream.write_boolean(configured);
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetIsConfigured", _opsClass);
				if (_so == null)
				{
					IsetIsConfigured(configured);
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.IsetIsConfigured(configured);
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Reads the boolean written by IsetIsConfigured. Declares no user exceptions.
	 */
	public boolean IgetIsConfigured()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					_in_stream = _invoke(_request("IgetIsConfigured", true));
					boolean _result = _in_stream.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetIsConfigured", _opsClass);
				if (_so == null)
				{
					return IgetIsConfigured();
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					boolean _result = _self.IgetIsConfigured();
					return _result;
				} finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends a request with no arguments and no result. Only ICxServerError is mapped from an
	 * exception reply.
	 */
	public void Isave() throws ICxServerError
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					// The request is invoked exactly as created, because there is nothing to
					// marshal.
					_in_stream = _invoke(_request("Isave", true));
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					if (_id.equals(ICxServerErrorHelper.id()))
						throw ICxServerErrorHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Isave", _opsClass);
				if (_so == null)
				{
					// Re-enters with no arguments, so the new pass may send the request remotely
					// instead.
					Isave();
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.Isave();
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Sends one boolean. Unlike the other setters, it maps ICwServerException rather than
	 * ICxServerError, so an ICxServerError reply here becomes UNKNOWN.
	 */
	public void IsaveInsert(boolean flag) throws ICwServerException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _in_stream = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _out_stream = _request("IsaveInsert", true);
					_out_stream.write_boolean(flag);
					_in_stream = _invoke(_out_stream);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					_in_stream = _ax.getInputStream();
					String _id = _ax.getId();
					// The only place the stub compares a reply id against
					// ICwServerExceptionHelper.id().
					if (_id.equals(ICwServerExceptionHelper.id()))
						throw ICwServerExceptionHelper.read(_in_stream);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm)
				{
					continue;
				} catch (org.omg.CORBA.portable.UnknownException _ex)
				{
					if (_ex.originalEx instanceof Error)
						throw (Error) _ex.originalEx;
					if (_ex.originalEx instanceof RuntimeException)
						throw (RuntimeException) _ex.originalEx;
					throw _ex;
				} finally
				{
					_releaseReply(_in_stream);
				}
			} else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsaveInsert", _opsClass);
				if (_so == null)
				{
					IsaveInsert(flag);
					return;
				}
				IReposMercatorMapDefinitionOperations _self = (IReposMercatorMapDefinitionOperations) _so.servant;
				try
				{
					_self.IsaveInsert(flag);
				} finally
				{
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	// Loads the operations interface used for local dispatch
	static Class classForName(String name)
	{
		// Runs during class initialization, through the _opsClass field, and resolves the name
		// with Class.forName.
		try
		{
			return Class.forName(name);
		} catch (ClassNotFoundException ex)
		{
			// Rethrowing as an Error lets the static field initializer call this without a
			// checked-exception handler. Only the message of the ClassNotFoundException is kept,
			// not its cause.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
