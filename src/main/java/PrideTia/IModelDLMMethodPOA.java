/*
 * Server-side skeleton for IModelDLMMethod: a servant subclass implements the twenty abstract
 * operations, and the ORB calls _invoke with an operation name, the request's argument stream and
 * a ResponseHandler. _invoke maps the name to an index through the static _methods table and reads
 * the arguments from the stream in their declared order. It then calls the matching abstract
 * method, asks the handler for a normal reply and writes any result into it. Operations that
 * declare ICxServerError turn that exception into an exception reply carrying the marshalled error
 * instead.
 */
package PrideTia;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Interface definition: IModelDLMMethod.
 */

public abstract class IModelDLMMethodPOA extends Servant
	implements IModelDLMMethodOperations, InvokeHandler
{
	/**
	 * Repository ids this servant reports as supported: only the IModelDLMMethod id, the same
	 * string IModelDLMMethodHelper.id() returns.
	 */
	private static String[] __ids = {
		"IDL:PrideTia/IModelDLMMethod:1.0"
		};

	/**
	 * Gets this servant's object reference and narrows it through IModelDLMMethodHelper, which
	 * returns it as is when it already implements IModelDLMMethod and otherwise wraps its delegate
	 * in an _IModelDLMMethodStub.
	 */
	public IModelDLMMethod _this()
	{
		return IModelDLMMethodHelper.narrow(_this_object());
	}

	/**
	 * Same narrowing as _this(), but the ORB is passed to _this_object explicitly.
	 */
	public IModelDLMMethod _this(ORB orb)
	{
		return IModelDLMMethodHelper.narrow(_this_object(orb));
	}

	/**
	 * Ignores both arguments and returns a copy of __ids, so a caller that edits the returned
	 * array cannot change the shared static list.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return (String[])__ids.clone();
	}

	/**
	 * Maps each operation name to a dispatch index; it is filled once in the static block below
	 * and only read afterwards, and the indices must match the case labels in _invoke.
	 */
	private static Hashtable _methods = new Hashtable();
	static
	{
		_methods.put("IisUniqueId", new java.lang.Integer(0));
		_methods.put("IgetGraphicsIdFromUid", new java.lang.Integer(1));
		_methods.put("IgetUidFromGraphicsId", new java.lang.Integer(2));
		_methods.put("IgetNode", new java.lang.Integer(3));
		_methods.put("IgetLink", new java.lang.Integer(4));
		_methods.put("IaddNode", new java.lang.Integer(5));
		_methods.put("IaddNodeWLabel", new java.lang.Integer(6));
		_methods.put("IaddNodeUnder", new java.lang.Integer(7));
		_methods.put("IremoveNode", new java.lang.Integer(8));
		_methods.put("IaddLink", new java.lang.Integer(9));
		_methods.put("IremoveLink", new java.lang.Integer(10));
		_methods.put("IsetOutgoingLink", new java.lang.Integer(11));
		_methods.put("IsetIncomingLink", new java.lang.Integer(12));
		_methods.put("IsetClientData", new java.lang.Integer(13));
		_methods.put("IgetClientData", new java.lang.Integer(14));
		_methods.put("IClientDataExists", new java.lang.Integer(15));
		_methods.put("IsetDeclarationBlock", new java.lang.Integer(16));
		_methods.put("IgetDeclarationBlock", new java.lang.Integer(17));
		_methods.put("IserializeToByteArray", new java.lang.Integer(18));
		_methods.put("IdeserializeFromByteArray", new java.lang.Integer(19));
	}

//	see org.omg.CORBA.portable.InvokeHandler
	public OutputStream _invoke(String method, InputStream _is, ResponseHandler rh)
	{
		OutputStream _out = null;

		// Lookup is by exact, case-sensitive operation name; for example "IaddLink" yields 9 and
		// selects case 9.
		java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
		// An unknown name is rejected before any argument is read, and COMPLETED_MAYBE is the
		// completion status reported.
		if (__method == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue()) 
		{
			// IisUniqueId, like IsetDeclarationBlock and IgetDeclarationBlock further down,
			// declares no ICxServerError, so these cases have no catch and any exception from the
			// servant propagates out of _invoke.
			case 0:	// IisUniqueId
			{
				// get parameters
				int _id = _is.read_long();

				// do invocation
				boolean _result = false;
				_result = this.IisUniqueId(_id);
				// create reply
				_out = rh.createReply();
				// put parameters
				_out.write_boolean(_result);
				break;
			}

			// The reply is created only after the servant call returns, so when the call throws
			// ICxServerError no normal reply has been started and the catch below can still build
			// an exception reply.
			case 1:	// IgetGraphicsIdFromUid
			{
				try
				{
					// get parameters
					String _uid = _is.read_string();

					// do invocation
					int _result = 0;
					_result = this.IgetGraphicsIdFromUid(_uid);
					// create reply
					_out = rh.createReply();
					// put parameters
					_out.write_long(_result);
				}
				catch (ICxServerError __ex)
				{
					// Replaces _out with an exception reply and marshals the caught error into it
					// through ICxServerErrorHelper; no result value is written.
					_out = rh.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;
			}

			case 2:	// IgetUidFromGraphicsId
			{
				try
				{
					// get parameters
					int _id = _is.read_long();

					// do invocation
					String _result = null;
					_result = this.IgetUidFromGraphicsId(_id);
					// create reply
					_out = rh.createReply();
					// put parameters
					_out.write_string(_result);
				}
				catch (ICxServerError __ex)
				{
					_out = rh.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;
			}

			case 3:	// IgetNode
			{
				try
				{
					// get parameters
					int _id = _is.read_long();

					// do invocation
					IModelNode _result = null;
					_result = this.IgetNode(_id);
					// create reply
					_out = rh.createReply();
					// put parameters
					IModelNodeHelper.write(_out, _result);
				}
				catch (ICxServerError __ex)
				{
					_out = rh.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;
			}

			// IModelLinkHelper.write passes the result to write_Object, so the client receives an
			// object reference to the link, which IModelLinkHelper.read narrows back on the
			// reading side.
			case 4:	// IgetLink
			{
				try
				{
					// get parameters
					int _id = _is.read_long();

					// do invocation
					IModelLink _result = null;
					_result = this.IgetLink(_id);
					// create reply
					_out = rh.createReply();
					// put parameters
					IModelLinkHelper.write(_out, _result);
				}
				catch (ICxServerError __ex)
				{
					_out = rh.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;
			}

			// Arguments are read in the order the client wrote them; swapping the two read_long
			// calls would silently exchange source and target.
			case 5:	// IaddNode
			{
				try
				{
					// get parameters
					int _source = _is.read_long();
					int _target = _is.read_long();

					// do invocation
					this.IaddNode(_source, _target);
					// create reply
					_out = rh.createReply();
				}
				catch (ICxServerError __ex)
				{
					_out = rh.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;
			}

			case 6:	// IaddNodeWLabel
			{
				try
				{
					// get parameters
					int _source = _is.read_long();
					int _target = _is.read_long();
					String _label = _is.read_string();

					// do invocation
					this.IaddNodeWLabel(_source, _target, _label);
					// create reply
					_out = rh.createReply();
				}
				catch (ICxServerError __ex)
				{
					_out = rh.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;
			}

			// Reads three longs in order (parent, parentOutLinkId, node); void operations still
			// create an empty reply so the client gets a completion.
			case 7:	// IaddNodeUnder
			{
				try
				{
					// get parameters
					int _parent = _is.read_long();
					int _parentOutLinkId = _is.read_long();
					int _node = _is.read_long();

					// do invocation
					this.IaddNodeUnder(_parent, _parentOutLinkId, _node);
					// create reply
					_out = rh.createReply();
				}
				catch (ICxServerError __ex)
				{
					_out = rh.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;
			}

			case 8:	// IremoveNode
			{
				try
				{
					// get parameters
					int _id = _is.read_long();

					// do invocation
					this.IremoveNode(_id);
					// create reply
					_out = rh.createReply();
				}
				catch (ICxServerError __ex)
				{
					_out = rh.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;
			}

			// Reads five longs in declared order: a request written as 3, 1, 7, 2, 0 reaches the
			// servant as sourceNodeId 3, outLinkId 1, targetNodeId 7, inLinkId 2, linkType 0.
			case 9:	// IaddLink
			{
				try
				{
					// get parameters
					int _sourceNodeId = _is.read_long();
					int _outLinkId = _is.read_long();
					int _targetNodeId = _is.read_long();
					int _inLinkId = _is.read_long();
					int _linkType = _is.read_long();

					// do invocation
					this.IaddLink(_sourceNodeId, _outLinkId, _targetNodeId, _inLinkId, _linkType);
					// create reply
					_out = rh.createReply();
				}
				catch (ICxServerError __ex)
				{
					_out = rh.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;
			}

			case 10:	// IremoveLink
			{
				try
				{
					// get parameters
					int _id = _is.read_long();

					// do invocation
					this.IremoveLink(_id);
					// create reply
					_out = rh.createReply();
				}
				catch (ICxServerError __ex)
				{
					_out = rh.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;
			}

			case 11:	// IsetOutgoingLink
			{
				try
				{
					// get parameters
					int _nodeId = _is.read_long();
					int _linkId = _is.read_long();

					// do invocation
					this.IsetOutgoingLink(_nodeId, _linkId);
					// create reply
					_out = rh.createReply();
				}
				catch (ICxServerError __ex)
				{
					_out = rh.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;
			}

			case 12:	// IsetIncomingLink
			{
				try
				{
					// get parameters
					int _nodeId = _is.read_long();
					int _linkId = _is.read_long();

					// do invocation
					this.IsetIncomingLink(_nodeId, _linkId);
					// create reply
					_out = rh.createReply();
				}
				catch (ICxServerError __ex)
				{
					_out = rh.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;
			}

			case 13:	// IsetClientData
			{
				try
				{
					// get parameters
					int _clientId = _is.read_long();
					// The byte payload follows the client id and is decoded by IByteArrayHelper,
					// the same helper that writes the byte results in cases 14 and 18.
					byte[] _data = IByteArrayHelper.read(_is);

					// do invocation
					this.IsetClientData(_clientId, _data);
					// create reply
					_out = rh.createReply();
				}
				catch (ICxServerError __ex)
				{
					_out = rh.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;
			}

			case 14:	// IgetClientData
			{
				try
				{
					// get parameters
					int _clientId = _is.read_long();

					// do invocation
					byte[] _result = null;
					_result = this.IgetClientData(_clientId);
					// create reply
					_out = rh.createReply();
					// put parameters
					IByteArrayHelper.write(_out, _result);
				}
				catch (ICxServerError __ex)
				{
					_out = rh.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;
			}

			case 15:	// IClientDataExists
			{
				try
				{
					// get parameters
					int _clientId = _is.read_long();

					// do invocation
					boolean _result = false;
					_result = this.IClientDataExists(_clientId);
					// create reply
					_out = rh.createReply();
					// put parameters
					_out.write_boolean(_result);
				}
				catch (ICxServerError __ex)
				{
					_out = rh.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;
			}

			// Unlike the other string arguments here, the declaration block travels as a wide
			// string, so read_wstring here and write_wstring in case 17 must match the client's
			// encoding.
			case 16:	// IsetDeclarationBlock
			{
				// get parameters
				String _usingList = _is.read_wstring();

				// do invocation
				this.IsetDeclarationBlock(_usingList);
				// create reply
				_out = rh.createReply();
				break;
			}

			case 17:	// IgetDeclarationBlock
			{
				// do invocation
				String _result = null;
				_result = this.IgetDeclarationBlock();
				// create reply
				_out = rh.createReply();
				// put parameters
				_out.write_wstring(_result);
				break;
			}

			// Takes no arguments, so nothing is read from _is before the call.
			case 18:	// IserializeToByteArray
			{
				try
				{
					// do invocation
					byte[] _result = null;
					_result = this.IserializeToByteArray();
					// create reply
					_out = rh.createReply();
					// put parameters
					IByteArrayHelper.write(_out, _result);
				}
				catch (ICxServerError __ex)
				{
					_out = rh.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;
			}

			// The whole serialized form arrives as one byte sequence; if the servant rejects it
			// with ICxServerError, an exception reply is sent instead of the empty normal reply.
			case 19:	// IdeserializeFromByteArray
			{
				try
				{
					// get parameters
					byte[] _data = IByteArrayHelper.read(_is);

					// do invocation
					this.IdeserializeFromByteArray(_data);
					// create reply
					_out = rh.createReply();
				}
				catch (ICxServerError __ex)
				{
					_out = rh.createExceptionReply();
					ICxServerErrorHelper.write(_out, __ex);
				}
				break;
			}

			// Reached only if _methods held an index without a matching case; it raises the same
			// BAD_OPERATION as an unknown name.
			default:
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		// Either a normal reply or, on the catch paths, an exception reply; the stream created by
		// the handler goes back to the ORB.
		return _out;
	}

	/**
	 * Operations the concrete servant implements; their throws clauses decide which cases in
	 * _invoke catch ICxServerError.
	 */
	public abstract boolean IisUniqueId(int _id);
	public abstract int IgetGraphicsIdFromUid(String _uid) throws ICxServerError;
	public abstract String IgetUidFromGraphicsId(int _id) throws ICxServerError;
	public abstract IModelNode IgetNode(int _id) throws ICxServerError;
	public abstract IModelLink IgetLink(int _id) throws ICxServerError;
	public abstract void IaddNode(int _source, int _target) throws ICxServerError;
	public abstract void IaddNodeWLabel(int _source, int _target, String _label) throws ICxServerError;
	public abstract void IaddNodeUnder(int _parent, int _parentOutLinkId, int _node) throws ICxServerError;
	public abstract void IremoveNode(int _id) throws ICxServerError;
	public abstract void IaddLink(int _sourceNodeId, int _outLinkId, int _targetNodeId, int _inLinkId, int _linkType) throws ICxServerError;
	public abstract void IremoveLink(int _id) throws ICxServerError;
	public abstract void IsetOutgoingLink(int _nodeId, int _linkId) throws ICxServerError;
	public abstract void IsetIncomingLink(int _nodeId, int _linkId) throws ICxServerError;
	public abstract void IsetClientData(int _clientId, byte[] _data) throws ICxServerError;
	public abstract byte[] IgetClientData(int _clientId) throws ICxServerError;
	public abstract boolean IClientDataExists(int _clientId) throws ICxServerError;
	public abstract void IsetDeclarationBlock(String _usingList);
	public abstract String IgetDeclarationBlock();
	public abstract byte[] IserializeToByteArray() throws ICxServerError;
	public abstract void IdeserializeFromByteArray(byte[] _data) throws ICxServerError;
}
