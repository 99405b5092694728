/*
 * Acts as the client-side proxy for IModelScenario. Each call is either marshalled to a remote
 * object through the ORB delegate or made directly on a servant in the same process. Every
 * operation follows the same shape. The remote branch writes the arguments in signature order,
 * calls _invoke, and reads the result. It turns declared user exceptions back into their typed
 * form by repository id, retries when the ORB raises RemarshalException, and unwraps
 * UnknownException. The local branch fetches the servant with _servant_preinvoke, checked against
 * _opsClass, calls it through IModelScenarioOperations, and always pairs that with
 * _servant_postinvoke. The only state is the delegate, set by a constructor or by readObject, plus
 * the static ORB used for Java serialization and the operations class resolved at class load.
 */
package PrideTia;

/** Client-side IDL stub for IModelScenario.
  */

public class _IModelScenarioStub extends org.omg.CORBA_2_3.portable.ObjectImpl implements PrideTia.IModelScenario {
    /**
     * Repository ids returned by _ids; ObjectImpl consults this list for type checks such as
     * _is_a, so its single entry names the one IDL interface this stub speaks for.
     */
    private static String[] __ids = {
	"IDL:PrideTia/IModelScenario:1.0" };

    /**
     * Leaves the delegate unset; one must be attached with _set_delegate or by readObject before
     * any operation, because _is_local, _request and _servant_preinvoke all go through the
     * delegate.
     */
    public _IModelScenarioStub() {}

    /**
     * Binds this stub to the delegate that carries the object reference and ORB connection used by
     * every operation below.
     */
    public _IModelScenarioStub(org.omg.CORBA.portable.Delegate delegate) {
	_set_delegate(delegate);
    }

    /**
     * Sends the id as an IDL long (32-bit int) and reads back a boolean; the operation declares no
     * user exceptions, so every ApplicationException reply is reported as UNKNOWN.
     */
    public boolean IisUniqueId (int id)
	{
	    // The delegate reports whether the target servant lives in this process; true skips
	    // marshalling and takes the collocated branch further down.
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    // Starts a two-way request (true means a reply is expected) under the exact IDL
		    // operation name, which the server side dispatches on, so the string must match the
		    // interface.
		    org.omg.CORBA.portable.OutputStream _out = _request("IisUniqueId", true);
		    // Arguments go on the wire in the IDL signature's order and types; the server reads
		    // them back in the same sequence, so reordering writes would shift every value.
		    _out.write_long(id);
		    // Sends the request and blocks for the reply; a user exception returns as
		    // ApplicationException and a request the ORB wants resent returns as
		    // RemarshalException.
		    _in = _invoke(_out);
		    boolean _result;
		    _result = _in.read_boolean();
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    // The reply stream is positioned at the exception body; keeping it in _in lets the
		    // finally block release it like a normal reply.
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    // With no declared user exceptions, any repository id is unexpected and becomes a
		    // system exception whose message carries that id.
		    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    // The ORB asks for the request to be rebuilt and sent again; calling the method anew
		    // redoes the _is_local check and the marshalling from scratch.
		    return IisUniqueId(id);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    // UnknownException wraps a non-CORBA throwable; unchecked originals are rethrown as
		    // themselves so callers see the real type, not a CORBA wrapper.
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			// A checked original cannot be thrown from this signature, so it stays wrapped.
			throw _ukx;
		    }
		}
		finally {
		    // Runs on success, on a mapped exception and after a retry, handing the reply stream
		    // back to the ORB.
		    _releaseReply(_in);
		}
	    }
	    else {
		// Asks the delegate for the local servant, checked against the operations interface; null
		// means it cannot be called directly now, so the method calls itself again and re-checks
		// _is_local.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IisUniqueId", _opsClass);
		if (_so == null) {
		    return IisUniqueId(id);
		}
		else {
		    // Cast to the operations interface; the call below is a plain Java call with no
		    // marshalling, so its return value and exceptions pass straight through.
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			return _self.IisUniqueId(id);
		    }
		    finally {
			// Every non-null _servant_preinvoke result must be handed back here; the finally keeps
			// that pairing even when the servant throws.
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Sends uid as an IDL string and reads an IDL long back; ICxServerError is the one user
     * exception mapped back to its own type.
     */
    public int IgetGraphicsIdFromUid(String uid)
	throws PrideTia.ICxServerError
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IgetGraphicsIdFromUid", true);
		    // write_string is the narrow IDL string, unlike the wide string used for the
		    // declaration block further down.
		    _out.write_string(uid);
		    _in = _invoke(_out);
		    int _result;
		    _result = _in.read_long();
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    // The reply names its exception by repository id; a match with the helper's id lets
		    // the helper unmarshal the typed exception from the same stream, and any other id
		    // falls through to UNKNOWN.
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    return IgetGraphicsIdFromUid(uid);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetGraphicsIdFromUid", _opsClass);
		if (_so == null) {
		    return IgetGraphicsIdFromUid(uid);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			return _self.IgetGraphicsIdFromUid(uid);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Opposite direction of IgetGraphicsIdFromUid: a long goes out and a narrow string comes back,
     * with the same ICxServerError mapping.
     */
    public String IgetUidFromGraphicsId(int graphicsId)
	throws PrideTia.ICxServerError
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IgetUidFromGraphicsId", true);
		    _out.write_long(graphicsId);
		    _in = _invoke(_out);
		    String _result;
		    _result = _in.read_string();
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    return IgetUidFromGraphicsId(graphicsId);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetUidFromGraphicsId", _opsClass);
		if (_so == null) {
		    return IgetUidFromGraphicsId(graphicsId);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			return _self.IgetUidFromGraphicsId(graphicsId);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Returns an object reference for the node rather than a copy of its data, read through
     * IModelNodeHelper.
     */
    public PrideTia.IModelNode IgetNode(int nodeId)
	throws PrideTia.ICxServerError
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IgetNode", true);
		    _out.write_long(nodeId);
		    _in = _invoke(_out);
		    PrideTia.IModelNode _result;
		    // The helper unmarshals an object reference, so calls on the returned node go through
		    // its own stub and delegate.
		    _result = IModelNodeHelper.read(_in);
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    // The retry result is returned directly, so a resend that succeeds still yields the
		    // node to the caller.
		    return IgetNode(nodeId);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetNode", _opsClass);
		if (_so == null) {
		    return IgetNode(nodeId);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			return _self.IgetNode(nodeId);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Same shape as IgetNode, but the reply is unmarshalled as a link reference through
     * IModelLinkHelper.
     */
    public PrideTia.IModelLink IgetLink(int linkId)
	throws PrideTia.ICxServerError
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IgetLink", true);
		    _out.write_long(linkId);
		    _in = _invoke(_out);
		    PrideTia.IModelLink _result;
		    // Reading with the wrong helper would misread the reference, so the helper must match
		    // the IDL return type.
		    _result = IModelLinkHelper.read(_in);
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    return IgetLink(linkId);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetLink", _opsClass);
		if (_so == null) {
		    return IgetLink(linkId);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			return _self.IgetLink(linkId);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Void operations are still sent as two-way requests, so an ICxServerError raised by the
     * server reaches the caller instead of being lost.
     */
    public void IaddNode(int nodeId, int nodeType)
	throws PrideTia.ICxServerError
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IaddNode", true);
		    _out.write_long(nodeId);
		    _out.write_long(nodeType);
		    _in = _invoke(_out);
		    // Nothing to read: the reply only reports success, and the finally still releases it.
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    // For void operations the retry is not returned; control leaves the catch, runs the
		    // finally and ends the method normally.
		    IaddNode(nodeId,nodeType);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddNode", _opsClass);
		if (_so == null) {
		    // No servant was available, so the whole call is redone, which may now take the remote
		    // branch.
		    IaddNode(nodeId,nodeType);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			_self.IaddNode(nodeId,nodeType);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Writes three longs in the order nodeId, parentId, nodeType; all are ints, so swapping two
     * arguments would still marshal but would mean something else to the server.
     */
    public void IaddNodeUnder(int nodeId, int parentId, int nodeType)
	throws PrideTia.ICxServerError
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IaddNodeUnder", true);
		    _out.write_long(nodeId);
		    _out.write_long(parentId);
		    _out.write_long(nodeType);
		    _in = _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    IaddNodeUnder(nodeId,parentId,nodeType);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddNodeUnder", _opsClass);
		// Retries with the same three arguments in the same order.
		if (_so == null) {
		    IaddNodeUnder(nodeId,parentId,nodeType);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			_self.IaddNodeUnder(nodeId,parentId,nodeType);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Sends only the node id; any failure reported by the server arrives as ICxServerError via the
     * id check in the ApplicationException handler.
     */
    public void IremoveNode(int nodeId)
	throws PrideTia.ICxServerError
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IremoveNode", true);
		    _out.write_long(nodeId);
		    _in = _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    IremoveNode(nodeId);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IremoveNode", _opsClass);
		if (_so == null) {
		    IremoveNode(nodeId);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			_self.IremoveNode(nodeId);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Marshals five 32-bit values in signature order; for example IaddLink(7, 1, 2, 0, 0) writes
     * 7, 1, 2, 0, 0, and the server reads them back as linkId, fromNode, toNode, fromPort, toPort.
     */
    public void IaddLink(int linkId, int fromNode, int toNode, int fromPort, int toPort)
	throws PrideTia.ICxServerError
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IaddLink", true);
		    _out.write_long(linkId);
		    _out.write_long(fromNode);
		    _out.write_long(toNode);
		    _out.write_long(fromPort);
		    _out.write_long(toPort);
		    _in = _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    // The retry repeats all five arguments unchanged.
		    IaddLink(linkId,fromNode,toNode,fromPort,toPort);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IaddLink", _opsClass);
		if (_so == null) {
		    IaddLink(linkId,fromNode,toNode,fromPort,toPort);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			_self.IaddLink(linkId,fromNode,toNode,fromPort,toPort);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Sends only the link id, mirroring IremoveNode for links.
     */
    public void IremoveLink(int linkId)
	throws PrideTia.ICxServerError
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IremoveLink", true);
		    _out.write_long(linkId);
		    _in = _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    IremoveLink(linkId);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IremoveLink", _opsClass);
		if (_so == null) {
		    IremoveLink(linkId);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			_self.IremoveLink(linkId);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Sends nodeId then linkId; IsetIncomingLink has the same wire layout and differs only in
     * operation name, so the name passed to _request decides which one the server runs.
     */
    public void IsetOutgoingLink(int nodeId, int linkId)
	throws PrideTia.ICxServerError
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IsetOutgoingLink", true);
		    _out.write_long(nodeId);
		    _out.write_long(linkId);
		    _in = _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    IsetOutgoingLink(nodeId,linkId);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetOutgoingLink", _opsClass);
		if (_so == null) {
		    IsetOutgoingLink(nodeId,linkId);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			_self.IsetOutgoingLink(nodeId,linkId);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Same two-long layout as IsetOutgoingLink under a different operation name.
     */
    public void IsetIncomingLink(int nodeId, int linkId)
	throws PrideTia.ICxServerError
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IsetIncomingLink", true);
		    _out.write_long(nodeId);
		    _out.write_long(linkId);
		    _in = _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    IsetIncomingLink(nodeId,linkId);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetIncomingLink", _opsClass);
		if (_so == null) {
		    IsetIncomingLink(nodeId,linkId);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			_self.IsetIncomingLink(nodeId,linkId);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Sends a node id followed by a byte array whose wire form is defined by
     * IByteArrayHelper.write.
     */
    public void IsetClientData(int nodeId, byte[] data)
	throws PrideTia.ICxServerError
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IsetClientData", true);
		    _out.write_long(nodeId);
		    // The array is written with the helper that IgetClientData uses to read it back.
		    IByteArrayHelper.write(_out, data);
		    _in = _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    IsetClientData(nodeId,data);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetClientData", _opsClass);
		if (_so == null) {
		    IsetClientData(nodeId,data);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			// On the local path the caller's array object itself is handed to the servant, not a
			// marshalled copy, so later changes to it by either side are shared.
			_self.IsetClientData(nodeId,data);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Reads the result with IByteArrayHelper and maps two user exceptions, checking ICxServerError
     * first and ICwServerNullException second.
     */
    public byte[] IgetClientData(int nodeId)
	throws PrideTia.ICxServerError, PrideTia.ICwServerNullException
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IgetClientData", true);
		    _out.write_long(nodeId);
		    _in = _invoke(_out);
		    byte[] _result;
		    _result = IByteArrayHelper.read(_in);
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else if (_id.equals(PrideTia.ICwServerNullExceptionHelper.id())) {
			throw PrideTia.ICwServerNullExceptionHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    return IgetClientData(nodeId);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetClientData", _opsClass);
		if (_so == null) {
		    return IgetClientData(nodeId);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			// Locally, the array returned by the servant reaches the caller as the same object.
			return _self.IgetClientData(nodeId);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Sends a node id and reads a boolean; unlike IisUniqueId this one declares ICxServerError.
     */
    public boolean IClientDataExists(int nodeId)
	throws PrideTia.ICxServerError
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IClientDataExists", true);
		    _out.write_long(nodeId);
		    _in = _invoke(_out);
		    boolean _result;
		    _result = _in.read_boolean();
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    return IClientDataExists(nodeId);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IClientDataExists", _opsClass);
		if (_so == null) {
		    return IClientDataExists(nodeId);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			return _self.IClientDataExists(nodeId);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Returns an IStringEnumeration object reference read through its helper, so iterating it
     * makes further calls on that reference.
     */
    public PrideTia.IStringEnumeration IgetComposites(int nodeId)
	throws PrideTia.ICxServerError
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IgetComposites", true);
		    _out.write_long(nodeId);
		    _in = _invoke(_out);
		    PrideTia.IStringEnumeration _result;
		    _result = IStringEnumerationHelper.read(_in);
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    return IgetComposites(nodeId);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetComposites", _opsClass);
		if (_so == null) {
		    return IgetComposites(nodeId);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			return _self.IgetComposites(nodeId);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Sends the XML text as an IDL wide string; no user exceptions are declared, so any
     * ApplicationException becomes UNKNOWN.
     */
    public void IsetDeclarationBlock(String xml)
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IsetDeclarationBlock", true);
		    // write_wstring, not write_string: the text is marshalled as a wide string and the
		    // server must read it the same way.
		    _out.write_wstring(xml);
		    _in = _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    IsetDeclarationBlock(xml);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IsetDeclarationBlock", _opsClass);
		if (_so == null) {
		    IsetDeclarationBlock(xml);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			_self.IsetDeclarationBlock(xml);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Takes no arguments, so the request carries only the operation name; the block comes back as
     * a wide string.
     */
    public String IgetDeclarationBlock()
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IgetDeclarationBlock", true);
		    _in = _invoke(_out);
		    String _result;
		    // Read as a wide string to match how IsetDeclarationBlock sends it.
		    _result = _in.read_wstring();
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    return IgetDeclarationBlock();
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IgetDeclarationBlock", _opsClass);
		if (_so == null) {
		    return IgetDeclarationBlock();
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			return _self.IgetDeclarationBlock();
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Takes no arguments and reads the reply as a byte array through IByteArrayHelper.
     */
    public byte[] IserializeToByteArray()
	throws PrideTia.ICxServerError
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IserializeToByteArray", true);
		    _in = _invoke(_out);
		    byte[] _result;
		    // The same helper that IdeserializeFromByteArray uses to write, so a byte array
		    // returned here can be passed back to that call.
		    _result = IByteArrayHelper.read(_in);
		    return _result;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    return IserializeToByteArray();
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IserializeToByteArray", _opsClass);
		if (_so == null) {
		    return IserializeToByteArray();
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			return _self.IserializeToByteArray();
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Sends a byte array through IByteArrayHelper and expects no result; server-side failures come
     * back as ICxServerError.
     */
    public void IdeserializeFromByteArray(byte[] data)
	throws PrideTia.ICxServerError
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IdeserializeFromByteArray", true);
		    IByteArrayHelper.write(_out, data);
		    _in = _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    IdeserializeFromByteArray(data);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IdeserializeFromByteArray", _opsClass);
		if (_so == null) {
		    IdeserializeFromByteArray(data);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			// Locally the servant gets the caller's array object itself.
			_self.IdeserializeFromByteArray(data);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}

    /**
     * Sends the mask as one 32-bit long; the stub passes it through without reading any bits.
     */
    public void IclearDiagram(int directionSentMask)
	throws PrideTia.ICxServerError
	{
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = _request("IclearDiagram", true);
		    // The mask is written as is; any meaning of its bits is decided by the receiving side.
		    _out.write_long(directionSentMask);
		    _in = _invoke(_out);
		    return;
		}
		catch(org.omg.CORBA.portable.ApplicationException _ax) {
		    _in = _ax.getInputStream();
		    String _id = _ax.getId();
		    if (_id.equals(PrideTia.ICxServerErrorHelper.id())) {
			throw PrideTia.ICxServerErrorHelper.read(_in);
		    }
		    else {
			throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
		    }
		}
		catch(org.omg.CORBA.portable.RemarshalException _rx) {
		    IclearDiagram(directionSentMask);
		}
		catch(org.omg.CORBA.portable.UnknownException _ukx) {
		    Throwable originalEx = _ukx.originalEx;
		    if (originalEx instanceof RuntimeException) {
			throw (RuntimeException) originalEx;
		    }
		    else if (originalEx instanceof Error) {
			throw (Error) originalEx;
		    }
		    else {
			throw _ukx;
		    }
		}
		finally {
		    _releaseReply(_in);
		}
	    }
	    else {
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("IclearDiagram", _opsClass);
		if (_so == null) {
		    IclearDiagram(directionSentMask);
		}
		else {
		    PrideTia.IModelScenarioOperations _self = (PrideTia.IModelScenarioOperations) _so.servant;
		    try {
			_self.IclearDiagram(directionSentMask);
		    }
		    finally {
			_servant_postinvoke(_so);
		    }
		}
	    }
	}




    /**
     * Part of the ObjectImpl contract; answers with the repository ids this stub supports.
     */
    public String[] _ids ()
    {
	// Returns a clone so callers cannot alter the static array that every instance shares.
	return (String[])__ids.clone();
    }

    /**
     * Java deserialization hook; rebuilds the stub from the stringified object reference that
     * writeObject stored.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
 // Reads the string in the same modified-UTF-8 form that writeUTF wrote.
 String str = s.readUTF();
 // The reference is resolved against the ORB this class keeps for serialization.
 org.omg.CORBA.Object obj = _sharedOrb()
.string_to_object(str);
 // Adopts the resolved reference's delegate, so this restored stub reaches the same target through
 // the shared ORB.
 org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
 // After this the stub is ready for calls; without it the deserialized instance would have no
 // delegate.
 _set_delegate(delegate);
    } //readObject


    /**
     * Java serialization hook; stores only the stringified object reference, not any connection
     * state.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
 // object_to_string needs a delegate on this stub, so a stub built with the no-arg constructor and
 // never bound cannot be written this way.
 String str = _sharedOrb()
.object_to_string(this);
 // writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes, which
 // bounds the reference length that can be stored.
 s.writeUTF(str);
    } //writeObject

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static org.omg.CORBA.ORB __orb;

    /**
     * Synchronized so that threads serializing stubs at the same moment cannot race to create two
     * ORBs.
     */
    private static synchronized org.omg.CORBA.ORB _sharedOrb() {
      // Created once with default arguments and properties, then reused by every later readObject
      // and writeObject.
      if (__orb == null)
        __orb = org.omg.CORBA.ORB.init((String[]) null, null);
      // Kept in the static field, so stubs restored by readObject keep using this ORB for their
      // calls.
      return __orb;
    }


    /**
     * Holds the loaded operations class; the initializer of _opsClass fills it on first use and
     * reads it back if it is already set.
     */
    static Class opsClassCache;

    /**
     * Operations interface used when the servant is invoked locally.
     */
    public static final Class _opsClass = opsClassCache != null
	? opsClassCache
	: (opsClassCache = classForName("PrideTia.IModelScenarioOperations"));

    /**
     * Load a class using the Class.forName method. This will wrap any
     ClassNotFoundException in a NoClassDefFoundError that contains the
     original error message.
     @return the Class, if found
     * */
    static Class classForName( final String className ) {
        try {
            // Loads and initializes the class through the class loader that loaded this stub.
            return Class.forName(className);
        } catch(final ClassNotFoundException ex) {
            // Converts the checked exception into an Error so the static initializer of _opsClass
            // can call this without a try; since it is already an Error, class initialization
            // rethrows it unwrapped with the missing class name as its message.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
