/*
 * Client proxy for the remote interface PrideTia/IReposScenario. Each call goes one of two ways,
 * chosen per call by _is_local. When the servant is in another process, the arguments are written
 * to a request stream, _invoke sends it, and the result is read back from the reply. When the
 * servant shares this ORB, the call goes straight to the servant through the
 * IReposScenarioOperations interface. Declared user exceptions are matched by repository id and
 * rebuilt by their Helper, and any other id becomes CORBA UNKNOWN. Java serialization stores only
 * a stringified reference, made and resolved by one static ORB.
 */
package PrideTia;

import org.omg.CORBA.ORB;

/**
 * Callers use this through the IReposScenario interface. All state beyond the static fields lives
 * in the delegate inherited from ObjectImpl, which holds the object reference and its ORB.
 */
public class _IReposScenarioStub 
	extends org.omg.CORBA_2_3.portable.ObjectImpl
	implements PrideTia.IReposScenario
{
	/**
	 * Repository ids this reference claims to support, handed out by _ids(). The single entry
	 * names the IDL interface at version 1.0.
	 */
	private static String[] ids = {
		"IDL:PrideTia/IReposScenario:1.0"
	};
	/**
	 * Operations interface passed to _servant_preinvoke, so the ORB can check that a co-located
	 * servant implements it. cachedOpsClass is still null while this initializer runs, so the
	 * class is loaded here once, when this class is initialized.
	 */
	public static final Class _opsClass = ((_IReposScenarioStub.cachedOpsClass == null) ? (_IReposScenarioStub.cachedOpsClass = classForName("PrideTia.IReposScenarioOperations")) : _IReposScenarioStub.cachedOpsClass);
	/**
	 * Has no initializer of its own. It is filled by the _opsClass initializer above, which runs
	 * first because static fields initialize in textual order.
	 */
	static Class cachedOpsClass;

	/**
	 * Leaves the delegate unset. Something must call _set_delegate, or readObject must restore a
	 * reference, before any remote method is used.
	 */
	public _IReposScenarioStub() { super(); }

	/**
	 * Binds the stub at once to a delegate that already carries the target reference and its ORB.
	 */
	public _IReposScenarioStub(org.omg.CORBA.portable.Delegate delegate) { super(); _set_delegate(delegate); }

	/**
	 * Reads the Iname attribute by sending the operation _get_Iname with no arguments and decoding
	 * a narrow string. No setter for Iname exists in this class.
	 */
	public String Iname() {
		// _is_local asks the delegate whether the servant lives in this ORB. If it does, the call
		// skips marshaling and takes the else branch.
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = null;
				// The true flag asks for a reply. The operation name must match the one the server
				// dispatches on, including the _get_ prefix used for attributes.
				out = _request("_get_Iname", true);
				in = _invoke(out);
				String _return = in.read_string();
				return _return;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				// No user exception is declared for this read. Whatever id arrives is therefore
				// reported as UNKNOWN, with the id in its message.
				String id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
			}
			catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				// RemarshalException means the ORB wants the request sent again, for example after
				// a location forward. The whole method is re-entered, so _is_local is decided
				// afresh.
				return Iname();
			}
			catch (org.omg.CORBA.portable.UnknownException ex) {
				// UnknownException wraps a Java exception raised by the servant. An Error or
				// RuntimeException is rethrown unwrapped, so callers see the original type. A
				// checked exception stays wrapped, since this method cannot declare it.
				Throwable rex = ex.originalEx;
				if (rex instanceof Error) {
					throw (Error) rex;
				}
				else if (rex instanceof RuntimeException) {
					throw (RuntimeException) rex;
				}
				else {
					throw ex;
				}
			}
			finally {
				// Runs on every exit so the ORB can reclaim the reply. in is null if _invoke threw
				// before producing a reply, and it is the exception's stream on the
				// ApplicationException path.
				_releaseReply(in);
			}
		}
		else {
			// Obtains the co-located servant for _get_Iname, checked against _opsClass.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_Iname", _opsClass);
			// Null means local dispatch is refused this time, so the call restarts and may go
			// through the remote path instead.
			if (so == null) {
				return Iname();
			}
			// The try/finally pairs each successful preinvoke with _servant_postinvoke, even when
			// the servant throws.
			try {
				String result = ((PrideTia.IReposScenarioOperations) so.servant)
					.Iname();
				return result;
			} 
			finally {_servant_postinvoke(so);}
		}
	}// Iname


	/**
	 * Reads the Iversion attribute. It follows the same pattern as Iname, but with the operation
	 * _get_Iversion.
	 */
	public String Iversion() {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = null;
				out = _request("_get_Iversion", true);
				in = _invoke(out);
				String _return = in.read_string();
				return _return;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
			}
			catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				return Iversion();
			}
			catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable rex = ex.originalEx;
				if (rex instanceof Error) {
					throw (Error) rex;
				}
				else if (rex instanceof RuntimeException) {
					throw (RuntimeException) rex;
				}
				else {
					throw ex;
				}
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_Iversion", _opsClass);
			if (so == null) {
				return Iversion();
			}
			try {
				String result = ((PrideTia.IReposScenarioOperations) so.servant)
					.Iversion();
				return result;
			} 
			finally {_servant_postinvoke(so);}
		}
	}// Iversion


	/**
	 * Writes the Iversion attribute as a narrow string through _set_Iversion. The reply carries no
	 * body; it is only waited for and released.
	 */
	public void Iversion(String value) {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = null;
				out = _request("_set_Iversion", true);
				out.write_string(value);
				in = _invoke(out);
			}
			catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
			}
			catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				// After the resend the method simply ends, because the retried call has already
				// done the work.
				Iversion(value);
			}
			catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable rex = ex.originalEx;
				if (rex instanceof Error) {
					throw (Error) rex;
				}
				else if (rex instanceof RuntimeException) {
					throw (RuntimeException) rex;
				}
				else {
					throw ex;
				}
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_set_Iversion", _opsClass);
			if (so == null) {
				// The return that follows is required. Without it, execution would fall into the
				// try block and dereference the null ServantObject after the retried call.
				Iversion(value);
				return;
			}
			try {
				((PrideTia.IReposScenarioOperations) so.servant)
					.Iversion(value);
			} 
			finally {_servant_postinvoke(so);}
		}
	}// Iversion


	/**
	 * Idescription travels as a wide string (read_wstring), unlike the narrow Iname and Iversion.
	 * Client and server must both treat it as wstring.
	 */
	public String Idescription() {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = null;
				out = _request("_get_Idescription", true);
				in = _invoke(out);
				String _return = in.read_wstring();
				return _return;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
			}
			catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				return Idescription();
			}
			catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable rex = ex.originalEx;
				if (rex instanceof Error) {
					throw (Error) rex;
				}
				else if (rex instanceof RuntimeException) {
					throw (RuntimeException) rex;
				}
				else {
					throw ex;
				}
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_Idescription", _opsClass);
			if (so == null) {
				return Idescription();
			}
			try {
				String result = ((PrideTia.IReposScenarioOperations) so.servant)
					.Idescription();
				return result;
			} 
			finally {_servant_postinvoke(so);}
		}
	}// Idescription


	public void Idescription(String value) {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = null;
				out = _request("_set_Idescription", true);
				// Uses write_wstring to match the wide read in the getter. A narrow write here
				// would not match the wide encoding the getter reads.
				out.write_wstring(value);
				in = _invoke(out);
			}
			catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
			}
			catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				Idescription(value);
			}
			catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable rex = ex.originalEx;
				if (rex instanceof Error) {
					throw (Error) rex;
				}
				else if (rex instanceof RuntimeException) {
					throw (RuntimeException) rex;
				}
				else {
					throw ex;
				}
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_set_Idescription", _opsClass);
			if (so == null) {
				Idescription(value);
				return;
			}
			try {
				((PrideTia.IReposScenarioOperations) so.servant)
					.Idescription(value);
			} 
			finally {_servant_postinvoke(so);}
		}
	}// Idescription


	/**
	 * Icontent is also a wide string, read the same way as Idescription.
	 */
	public String Icontent() {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = null;
				out = _request("_get_Icontent", true);
				in = _invoke(out);
				String _return = in.read_wstring();
				return _return;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
			}
			catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				return Icontent();
			}
			catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable rex = ex.originalEx;
				if (rex instanceof Error) {
					throw (Error) rex;
				}
				else if (rex instanceof RuntimeException) {
					throw (RuntimeException) rex;
				}
				else {
					throw ex;
				}
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_Icontent", _opsClass);
			if (so == null) {
				return Icontent();
			}
			try {
				String result = ((PrideTia.IReposScenarioOperations) so.servant)
					.Icontent();
				return result;
			} 
			finally {_servant_postinvoke(so);}
		}
	}// Icontent


	public void Icontent(String value) {
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = null;
				out = _request("_set_Icontent", true);
				// Marshaled as a wide string, matching read_wstring in the getter above.
				out.write_wstring(value);
				in = _invoke(out);
			}
			catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
			}
			catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				Icontent(value);
			}
			catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable rex = ex.originalEx;
				if (rex instanceof Error) {
					throw (Error) rex;
				}
				else if (rex instanceof RuntimeException) {
					throw (RuntimeException) rex;
				}
				else {
					throw ex;
				}
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_set_Icontent", _opsClass);
			if (so == null) {
				Icontent(value);
				return;
			}
			try {
				((PrideTia.IReposScenarioOperations) so.servant)
					.Icontent(value);
			} 
			finally {_servant_postinvoke(so);}
		}
	}// Icontent


	/**
	 * Asks the server to make a property named propertyName and returns a reference to it. This is
	 * the only method here that declares two user exceptions.
	 */
	public PrideTia.IReposProperty IcreateEmptyProperty(String propertyName)
		throws PrideTia.ICxServerError, PrideTia.ICwServerException
	{
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = null;
				out = _request("IcreateEmptyProperty", true);
				out.write_string(propertyName);
				in = _invoke(out);
				// The Helper decodes an object reference from the reply and returns it as an
				// IReposProperty.
				PrideTia.IReposProperty _return = PrideTia.IReposPropertyHelper.read(in);
				return _return;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				// ApplicationException leaves the stream at the exception body. The Helper whose
				// id matches reads the rest, and the rebuilt exception is thrown. ICxServerError
				// is tested before ICwServerException, and an id matching neither falls through to
				// UNKNOWN.
				if (id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(in);
				}
				if (id.equals(PrideTia.ICwServerExceptionHelper.id())) {
					throw PrideTia.ICwServerExceptionHelper.read(in);
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
			}
			catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				return IcreateEmptyProperty(propertyName);
			}
			catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable rex = ex.originalEx;
				if (rex instanceof Error) {
					throw (Error) rex;
				}
				else if (rex instanceof RuntimeException) {
					throw (RuntimeException) rex;
				}
				else {
					throw ex;
				}
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IcreateEmptyProperty", _opsClass);
			if (so == null) {
				return IcreateEmptyProperty(propertyName);
			}
			try {
				PrideTia.IReposProperty result = ((PrideTia.IReposScenarioOperations) so.servant)
					.IcreateEmptyProperty(propertyName);
				return result;
			} 
			finally {_servant_postinvoke(so);}
		}
	}// IcreateEmptyProperty


	/**
	 * Sends a property reference to the server. Only ICxServerError is mapped back as a typed
	 * exception.
	 */
	public void IaddProperty(PrideTia.IReposProperty property)
		throws PrideTia.ICxServerError
	{
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = null;
				out = _request("IaddProperty", true);
				// The property is marshaled as an object reference by its Helper, not by value.
				PrideTia.IReposPropertyHelper.write(out, property);
				in = _invoke(out);
			}
			catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(in);
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
			}
			catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				IaddProperty(property);
			}
			catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable rex = ex.originalEx;
				if (rex instanceof Error) {
					throw (Error) rex;
				}
				else if (rex instanceof RuntimeException) {
					throw (RuntimeException) rex;
				}
				else {
					throw ex;
				}
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IaddProperty", _opsClass);
			if (so == null) {
				IaddProperty(property);
				return;
			}
			try {
				((PrideTia.IReposScenarioOperations) so.servant)
					.IaddProperty(property);
			} 
			finally {_servant_postinvoke(so);}
		}
	}// IaddProperty


	/**
	 * Removes the named property on the server. Like the other void calls, it reads nothing from
	 * the reply.
	 */
	public void IdeleteProperty(String propertyName)
		throws PrideTia.ICxServerError
	{
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = null;
				out = _request("IdeleteProperty", true);
				out.write_string(propertyName);
				in = _invoke(out);
			}
			catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(in);
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
			}
			catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				IdeleteProperty(propertyName);
			}
			catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable rex = ex.originalEx;
				if (rex instanceof Error) {
					throw (Error) rex;
				}
				else if (rex instanceof RuntimeException) {
					throw (RuntimeException) rex;
				}
				else {
					throw ex;
				}
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IdeleteProperty", _opsClass);
			if (so == null) {
				IdeleteProperty(propertyName);
				return;
			}
			try {
				((PrideTia.IReposScenarioOperations) so.servant)
					.IdeleteProperty(propertyName);
			} 
			finally {_servant_postinvoke(so);}
		}
	}// IdeleteProperty


	/**
	 * Fetches one property by name. The name goes out as a narrow string and an object reference
	 * comes back.
	 */
	public PrideTia.IReposProperty IgetProperty(String propertyName)
		throws PrideTia.ICxServerError
	{
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = null;
				out = _request("IgetProperty", true);
				out.write_string(propertyName);
				in = _invoke(out);
				PrideTia.IReposProperty _return = PrideTia.IReposPropertyHelper.read(in);
				return _return;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(in);
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
			}
			catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				return IgetProperty(propertyName);
			}
			catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable rex = ex.originalEx;
				if (rex instanceof Error) {
					throw (Error) rex;
				}
				else if (rex instanceof RuntimeException) {
					throw (RuntimeException) rex;
				}
				else {
					throw ex;
				}
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetProperty", _opsClass);
			if (so == null) {
				return IgetProperty(propertyName);
			}
			try {
				PrideTia.IReposProperty result = ((PrideTia.IReposScenarioOperations) so.servant)
					.IgetProperty(propertyName);
				return result;
			} 
			finally {_servant_postinvoke(so);}
		}
	}// IgetProperty


	/**
	 * Takes no arguments and returns a reference to an IReposPropEnum. Its only mapped user
	 * exception is ICwServerNullException.
	 */
	public PrideTia.IReposPropEnum IgetAllProperties()
		throws PrideTia.ICwServerNullException
	{
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = null;
				out = _request("IgetAllProperties", true);
				in = _invoke(out);
				PrideTia.IReposPropEnum _return = PrideTia.IReposPropEnumHelper.read(in);
				return _return;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				// ICwServerNullException is the only id this method maps, so the ICxServerError
				// ids checked elsewhere in this class would surface here as UNKNOWN.
				if (id.equals(PrideTia.ICwServerNullExceptionHelper.id())) {
					throw PrideTia.ICwServerNullExceptionHelper.read(in);
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
			}
			catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				return IgetAllProperties();
			}
			catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable rex = ex.originalEx;
				if (rex instanceof Error) {
					throw (Error) rex;
				}
				else if (rex instanceof RuntimeException) {
					throw (RuntimeException) rex;
				}
				else {
					throw ex;
				}
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetAllProperties", _opsClass);
			if (so == null) {
				return IgetAllProperties();
			}
			try {
				PrideTia.IReposPropEnum result = ((PrideTia.IReposScenarioOperations) so.servant)
					.IgetAllProperties();
				return result;
			} 
			finally {_servant_postinvoke(so);}
		}
	}// IgetAllProperties


	/**
	 * Asks the server for a new model scenario and returns a reference to it, read through
	 * IModelScenarioHelper.
	 */
	public PrideTia.IModelScenario IcreateEmptyModelScenario()
		throws PrideTia.ICwServerNullException
	{
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = null;
				out = _request("IcreateEmptyModelScenario", true);
				in = _invoke(out);
				PrideTia.IModelScenario _return = PrideTia.IModelScenarioHelper.read(in);
				return _return;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals(PrideTia.ICwServerNullExceptionHelper.id())) {
					throw PrideTia.ICwServerNullExceptionHelper.read(in);
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
			}
			catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				return IcreateEmptyModelScenario();
			}
			catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable rex = ex.originalEx;
				if (rex instanceof Error) {
					throw (Error) rex;
				}
				else if (rex instanceof RuntimeException) {
					throw (RuntimeException) rex;
				}
				else {
					throw ex;
				}
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IcreateEmptyModelScenario", _opsClass);
			if (so == null) {
				return IcreateEmptyModelScenario();
			}
			try {
				PrideTia.IModelScenario result = ((PrideTia.IReposScenarioOperations) so.servant)
					.IcreateEmptyModelScenario();
				return result;
			} 
			finally {_servant_postinvoke(so);}
		}
	}// IcreateEmptyModelScenario


	/**
	 * Returns a reference to a model scenario. Unlike IcreateEmptyModelScenario, this maps
	 * ICxServerError rather than ICwServerNullException.
	 */
	public PrideTia.IModelScenario IgetModelScenario()
		throws PrideTia.ICxServerError
	{
		if (!_is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = null;
				out = _request("IgetModelScenario", true);
				in = _invoke(out);
				PrideTia.IModelScenario _return = PrideTia.IModelScenarioHelper.read(in);
				return _return;
			}
			catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				String id = ex.getId();
				if (id.equals(PrideTia.ICxServerErrorHelper.id())) {
					throw PrideTia.ICxServerErrorHelper.read(in);
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+id);
			}
			catch (org.omg.CORBA.portable.RemarshalException remarshal) {
				return IgetModelScenario();
			}
			catch (org.omg.CORBA.portable.UnknownException ex) {
				Throwable rex = ex.originalEx;
				if (rex instanceof Error) {
					throw (Error) rex;
				}
				else if (rex instanceof RuntimeException) {
					throw (RuntimeException) rex;
				}
				else {
					throw ex;
				}
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("IgetModelScenario", _opsClass);
			if (so == null) {
				return IgetModelScenario();
			}
			try {
				PrideTia.IModelScenario result = ((PrideTia.IReposScenarioOperations) so.servant)
					.IgetModelScenario();
				return result;
			} 
			finally {_servant_postinvoke(so);}
		}
	}// IgetModelScenario


	/**
	 * Used by ObjectImpl for type checks such as _is_a and narrowing.
	 */
	public String[] _ids()
	{
		// Returns a copy, so callers cannot alter the shared static array.
		return (String[]) ids.clone();
	}

	/**
	 * A serialized stub holds only its stringified object reference.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException {
		// Reads back the single string that writeObject stored.
		String str = in.readUTF();
		// The cast below assumes that ORB's objects extend ObjectImpl.
		org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
		// Only the delegate is kept from the resolved object. From then on this stub sends its
		// calls through the shared ORB that resolved the reference.
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
		_set_delegate(delegate);
	}

	/**
	 * Replaces default serialization, so no field of the stub itself is written.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		// writeUTF accepts at most 65535 encoded bytes. A longer reference string raises
		// UTFDataFormatException.
		String str = _sharedOrb().object_to_string(this);
		// This one string is the whole serialized form, and readObject reads exactly it back.
		out.writeUTF(str);
	}

	// One ORB, made on first use, serves the serialization of all stubs of this class. It is
	// kept, as the stubs that readObject restores make their calls through it.
	private static ORB __orb;

	/**
	 * Synchronized so that concurrent serialization of several stubs creates at most one ORB. Null
	 * args and properties give ORB.init its default configuration.
	 */
	private static synchronized ORB _sharedOrb() {
		if (__orb == null)
			__orb = ORB.init((String[]) null, null);
		return __orb;
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError. That lets
	 * the _opsClass initializer call it, and a missing operations class then stops initialization
	 * of this stub class.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}// class _IReposScenarioStub
