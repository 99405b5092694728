/*
 * Client-side proxy that forwards each call on the global-defaults interface either over the ORB
 * or straight to a servant in the same process. Every method first asks _is_local(). When that is
 * false, it opens a request named after the operation, marshals any argument, invokes it and
 * unmarshals the reply, turning user exceptions back into Java exceptions. When it is true, it
 * obtains the servant through _servant_preinvoke with _opsClass and pairs that with
 * _servant_postinvoke. A delegate must be set, by the second constructor or by readObject, before
 * any call, and Java serialization carries the reference as a string through one shared ORB.
 */
package PrideTia;

/**
 * The setters, Isave and IgetDbmsType declare ICxServerError and decode it from the reply. The
 * three string getters and IcheckGlobalDefaultExists declare nothing, so any user exception
 * reaching them, ICxServerError included, surfaces as UNKNOWN.
 */
public class _IReposRelationshipDefinitionGlobalDefaultsStub extends org.omg.CORBA_2_3.portable.ObjectImpl
                implements PrideTia.IReposRelationshipDefinitionGlobalDefaults
{
/**
 * Leaves the stub without a delegate, so _set_delegate must be called, directly or through
 * readObject, before any operation, since every method starts by consulting the delegate through
 * _is_local().
 */
public _IReposRelationshipDefinitionGlobalDefaultsStub()
{
}

/**
 * Binds the stub to an existing reference's delegate, which then carries every remote request and
 * every local-servant lookup made by this stub.
 */
public _IReposRelationshipDefinitionGlobalDefaultsStub(org.omg.CORBA.portable.Delegate delegate)
{
    _set_delegate(delegate);
}

/**
 * Sends the URL as one string and waits for the reply. Remotely, three outcomes are handled: an
 * ICxServerError reply is read back and rethrown, a remarshal makes the whole method run again,
 * and an UnknownException is unwrapped so an Error or RuntimeException raised on the server side
 * reaches the caller in its own type.
 */
public void IsetDbmsURL(java.lang.String dbmsURL) throws PrideTia.ICxServerError
{
    // Declared outside the try so the finally can release whichever reply stream was obtained,
    // from a normal reply or from an exception; it stays null when no reply arrived.
    org.omg.CORBA.portable.InputStream $in = null;
    if(!_is_local())
    {
        org.omg.CORBA.portable.OutputStream $out = null;
        try
        {
            // The boolean true asks for a response. The operation name is what the server
            // dispatches on, so it must match the interface operation exactly.
            $out = _request("IsetDbmsURL", true);
            $out.write_string(dbmsURL);
            // _invoke sends the request and blocks for the reply; a normal reply to this void
            // operation carries nothing to read.
            $in = _invoke($out);
            return;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
            // The exception's reply stream is kept in $in so the finally releases it, and the
            // repository id picks the decoder: ICxServerError is the only one known here, anything
            // else becomes UNKNOWN naming that id.
            $in = $ex.getInputStream();
            String $_id = $ex.getId();
            if($_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read($in);
            else
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
        }
        catch(org.omg.CORBA.portable.RemarshalException $rm)
        {
            // The ORB asked for the request to be sent again, for example after a location
            // forward; calling the method anew builds a fresh request, then control falls through
            // the finally and the method returns.
            IsetDbmsURL(dbmsURL);
        }
        catch(org.omg.CORBA.portable.UnknownException $ex)
        {
            // originalEx is the exception raised on the other side; unwrapping it lets callers
            // catch the real unchecked type, and only a checked original stays wrapped in
            // UnknownException.
            Throwable $orig = $ex.originalEx;
            if($orig instanceof Error)
                throw (Error) $orig;
            if($orig instanceof RuntimeException)
                throw (RuntimeException) $orig;
            throw $ex;
        }
        finally
        {
            // Runs on every return and throw so the ORB gets its reply stream back; when nothing
            // was received, null is passed.
            _releaseReply($in);
        }
    }
    else
    {
        // Same-process path: preinvoke hands back the servant only if it implements _opsClass, so
        // no marshalling takes place.
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("IsetDbmsURL", _opsClass);
        // A null result means the servant cannot be used directly; the method starts again from
        // the top, re-checking _is_local() before choosing a path.
        if($so == null)
        {
            IsetDbmsURL(dbmsURL);
            return;
        }
        else
        {
            try
            {
                ((IReposRelationshipDefinitionGlobalDefaultsOperations) $so.servant).IsetDbmsURL(dbmsURL);
                return;
            }
            finally
            {
                // Every successful preinvoke must be matched by postinvoke, even when the servant
                // throws, which is why it sits in a finally.
                _servant_postinvoke($so);
            }
        }
    }
}

/**
 * Reads the URL from the reply as a string. Because this operation declares no user exception, any
 * one the server sends is reported as UNKNOWN carrying its repository id.
 */
public java.lang.String IgetDbmsURL()
{
    org.omg.CORBA.portable.InputStream $in = null;
    if(!_is_local())
    {
        org.omg.CORBA.portable.OutputStream $out = null;
        try
        {
            $out = _request("IgetDbmsURL", true);
            $in = _invoke($out);
            String $result = $in.read_string();
            return $result;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
            $in = $ex.getInputStream();
            String $_id = $ex.getId();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
        }
        catch(org.omg.CORBA.portable.RemarshalException $rm)
        {
            // After a remarshal, the retried call's result is returned directly, so the caller
            // sees a single answer.
            return IgetDbmsURL();
        }
        catch(org.omg.CORBA.portable.UnknownException $ex)
        {
            Throwable $orig = $ex.originalEx;
            if($orig instanceof Error)
                throw (Error) $orig;
            if($orig instanceof RuntimeException)
                throw (RuntimeException) $orig;
            throw $ex;
        }
        finally
        {
            _releaseReply($in);
        }
    }
    else
    {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("IgetDbmsURL", _opsClass);
        if($so == null)
        {
            return IgetDbmsURL();
        }
        else
        {
            try
            {
                // The servant's own return value is passed through untouched, with no copying or
                // conversion.
                java.lang.String $result = ((IReposRelationshipDefinitionGlobalDefaultsOperations) $so.servant).IgetDbmsURL();
                return $result;
            }
            finally
            {
                _servant_postinvoke($so);
            }
        }
    }
}

/**
 * Same request pattern as IsetDbmsURL, carrying the login name as its single string argument.
 */
public void IsetDbmsLoginName(java.lang.String loginName) throws PrideTia.ICxServerError
{
    org.omg.CORBA.portable.InputStream $in = null;
    if(!_is_local())
    {
        org.omg.CORBA.portable.OutputStream $out = null;
        try
        {
            $out = _request("IsetDbmsLoginName", true);
            $out.write_string(loginName);
            $in = _invoke($out);
            return;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
            $in = $ex.getInputStream();
            String $_id = $ex.getId();
            if($_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read($in);
            else
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
        }
        catch(org.omg.CORBA.portable.RemarshalException $rm)
        {
            IsetDbmsLoginName(loginName);
        }
        catch(org.omg.CORBA.portable.UnknownException $ex)
        {
            Throwable $orig = $ex.originalEx;
            if($orig instanceof Error)
                throw (Error) $orig;
            if($orig instanceof RuntimeException)
                throw (RuntimeException) $orig;
            throw $ex;
        }
        finally
        {
            _releaseReply($in);
        }
    }
    else
    {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("IsetDbmsLoginName", _opsClass);
        if($so == null)
        {
            IsetDbmsLoginName(loginName);
            return;
        }
        else
        {
            try
            {
                ((IReposRelationshipDefinitionGlobalDefaultsOperations) $so.servant).IsetDbmsLoginName(loginName);
                return;
            }
            finally
            {
                _servant_postinvoke($so);
            }
        }
    }
}

/**
 * Same reading pattern as IgetDbmsURL: a string comes back, and any user exception becomes
 * UNKNOWN.
 */
public java.lang.String IgetDbmsLoginName()
{
    org.omg.CORBA.portable.InputStream $in = null;
    if(!_is_local())
    {
        org.omg.CORBA.portable.OutputStream $out = null;
        try
        {
            $out = _request("IgetDbmsLoginName", true);
            $in = _invoke($out);
            String $result = $in.read_string();
            return $result;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
            $in = $ex.getInputStream();
            String $_id = $ex.getId();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
        }
        catch(org.omg.CORBA.portable.RemarshalException $rm)
        {
            return IgetDbmsLoginName();
        }
        catch(org.omg.CORBA.portable.UnknownException $ex)
        {
            Throwable $orig = $ex.originalEx;
            if($orig instanceof Error)
                throw (Error) $orig;
            if($orig instanceof RuntimeException)
                throw (RuntimeException) $orig;
            throw $ex;
        }
        finally
        {
            _releaseReply($in);
        }
    }
    else
    {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("IgetDbmsLoginName", _opsClass);
        if($so == null)
        {
            return IgetDbmsLoginName();
        }
        else
        {
            try
            {
                java.lang.String $result = ((IReposRelationshipDefinitionGlobalDefaultsOperations) $so.servant).IgetDbmsLoginName();
                return $result;
            }
            finally
            {
                _servant_postinvoke($so);
            }
        }
    }
}

/**
 * Follows the other setters; the password is written with write_string and travels in the request
 * body like any other string argument.
 */
public void IsetDbmsPassword(java.lang.String dbmsPassword) throws PrideTia.ICxServerError
{
    org.omg.CORBA.portable.InputStream $in = null;
    if(!_is_local())
    {
        org.omg.CORBA.portable.OutputStream $out = null;
        try
        {
            $out = _request("IsetDbmsPassword", true);
            $out.write_string(dbmsPassword);
            $in = _invoke($out);
            return;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
            $in = $ex.getInputStream();
            String $_id = $ex.getId();
            if($_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read($in);
            else
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
        }
        catch(org.omg.CORBA.portable.RemarshalException $rm)
        {
            IsetDbmsPassword(dbmsPassword);
        }
        catch(org.omg.CORBA.portable.UnknownException $ex)
        {
            Throwable $orig = $ex.originalEx;
            if($orig instanceof Error)
                throw (Error) $orig;
            if($orig instanceof RuntimeException)
                throw (RuntimeException) $orig;
            throw $ex;
        }
        finally
        {
            _releaseReply($in);
        }
    }
    else
    {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("IsetDbmsPassword", _opsClass);
        if($so == null)
        {
            IsetDbmsPassword(dbmsPassword);
            return;
        }
        else
        {
            try
            {
                ((IReposRelationshipDefinitionGlobalDefaultsOperations) $so.servant).IsetDbmsPassword(dbmsPassword);
                return;
            }
            finally
            {
                _servant_postinvoke($so);
            }
        }
    }
}

/**
 * Returns the password string exactly as the server sends it; remote and local handling match
 * IgetDbmsURL.
 */
public java.lang.String IgetDbmsPassword()
{
    org.omg.CORBA.portable.InputStream $in = null;
    if(!_is_local())
    {
        org.omg.CORBA.portable.OutputStream $out = null;
        try
        {
            $out = _request("IgetDbmsPassword", true);
            $in = _invoke($out);
            String $result = $in.read_string();
            return $result;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
            $in = $ex.getInputStream();
            String $_id = $ex.getId();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
        }
        catch(org.omg.CORBA.portable.RemarshalException $rm)
        {
            return IgetDbmsPassword();
        }
        catch(org.omg.CORBA.portable.UnknownException $ex)
        {
            Throwable $orig = $ex.originalEx;
            if($orig instanceof Error)
                throw (Error) $orig;
            if($orig instanceof RuntimeException)
                throw (RuntimeException) $orig;
            throw $ex;
        }
        finally
        {
            _releaseReply($in);
        }
    }
    else
    {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("IgetDbmsPassword", _opsClass);
        if($so == null)
        {
            return IgetDbmsPassword();
        }
        else
        {
            try
            {
                java.lang.String $result = ((IReposRelationshipDefinitionGlobalDefaultsOperations) $so.servant).IgetDbmsPassword();
                return $result;
            }
            finally
            {
                _servant_postinvoke($so);
            }
        }
    }
}

/**
 * The int is marshalled with write_long, a 32-bit CORBA long, so every Java int value passes
 * unchanged; for example, -1 arrives as -1.
 */
public void IsetDbmsType(int dbmsType) throws PrideTia.ICxServerError
{
    org.omg.CORBA.portable.InputStream $in = null;
    if(!_is_local())
    {
        org.omg.CORBA.portable.OutputStream $out = null;
        try
        {
            $out = _request("IsetDbmsType", true);
            $out.write_long(dbmsType);
            $in = _invoke($out);
            return;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
            $in = $ex.getInputStream();
            String $_id = $ex.getId();
            if($_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read($in);
            else
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
        }
        catch(org.omg.CORBA.portable.RemarshalException $rm)
        {
            IsetDbmsType(dbmsType);
        }
        catch(org.omg.CORBA.portable.UnknownException $ex)
        {
            Throwable $orig = $ex.originalEx;
            if($orig instanceof Error)
                throw (Error) $orig;
            if($orig instanceof RuntimeException)
                throw (RuntimeException) $orig;
            throw $ex;
        }
        finally
        {
            _releaseReply($in);
        }
    }
    else
    {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("IsetDbmsType", _opsClass);
        if($so == null)
        {
            IsetDbmsType(dbmsType);
            return;
        }
        else
        {
            try
            {
                ((IReposRelationshipDefinitionGlobalDefaultsOperations) $so.servant).IsetDbmsType(dbmsType);
                return;
            }
            finally
            {
                _servant_postinvoke($so);
            }
        }
    }
}

/**
 * Unlike the string getters, this one declares ICxServerError and decodes it. The result is read
 * with read_long, the 32-bit counterpart of the write in IsetDbmsType.
 */
public int IgetDbmsType() throws PrideTia.ICxServerError
{
    org.omg.CORBA.portable.InputStream $in = null;
    if(!_is_local())
    {
        org.omg.CORBA.portable.OutputStream $out = null;
        try
        {
            $out = _request("IgetDbmsType", true);
            $in = _invoke($out);
            int $result = $in.read_long();
            return $result;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
            $in = $ex.getInputStream();
            String $_id = $ex.getId();
            if($_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read($in);
            else
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
        }
        catch(org.omg.CORBA.portable.RemarshalException $rm)
        {
            return IgetDbmsType();
        }
        catch(org.omg.CORBA.portable.UnknownException $ex)
        {
            Throwable $orig = $ex.originalEx;
            if($orig instanceof Error)
                throw (Error) $orig;
            if($orig instanceof RuntimeException)
                throw (RuntimeException) $orig;
            throw $ex;
        }
        finally
        {
            _releaseReply($in);
        }
    }
    else
    {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("IgetDbmsType", _opsClass);
        if($so == null)
        {
            return IgetDbmsType();
        }
        else
        {
            try
            {
                int $result = ((IReposRelationshipDefinitionGlobalDefaultsOperations) $so.servant).IgetDbmsType();
                return $result;
            }
            finally
            {
                _servant_postinvoke($so);
            }
        }
    }
}

/**
 * Returns the server's boolean answer; apart from system exceptions, the only failure it can
 * report is UNKNOWN for an unexpected user exception.
 */
public boolean IcheckGlobalDefaultExists()
{
    org.omg.CORBA.portable.InputStream $in = null;
    if(!_is_local())
    {
        org.omg.CORBA.portable.OutputStream $out = null;
        try
        {
            $out = _request("IcheckGlobalDefaultExists", true);
            $in = _invoke($out);
            boolean $result = $in.read_boolean();
            return $result;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
            $in = $ex.getInputStream();
            String $_id = $ex.getId();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
        }
        catch(org.omg.CORBA.portable.RemarshalException $rm)
        {
            return IcheckGlobalDefaultExists();
        }
        catch(org.omg.CORBA.portable.UnknownException $ex)
        {
            Throwable $orig = $ex.originalEx;
            if($orig instanceof Error)
                throw (Error) $orig;
            if($orig instanceof RuntimeException)
                throw (RuntimeException) $orig;
            throw $ex;
        }
        finally
        {
            _releaseReply($in);
        }
    }
    else
    {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("IcheckGlobalDefaultExists", _opsClass);
        if($so == null)
        {
            return IcheckGlobalDefaultExists();
        }
        else
        {
            try
            {
                boolean $result = ((IReposRelationshipDefinitionGlobalDefaultsOperations) $so.servant).IcheckGlobalDefaultExists();
                return $result;
            }
            finally
            {
                _servant_postinvoke($so);
            }
        }
    }
}

/**
 * Takes no argument and returns nothing. Success is only the arrival of a normal reply, and a
 * server-side error comes back as ICxServerError.
 */
public void Isave() throws PrideTia.ICxServerError
{
    org.omg.CORBA.portable.InputStream $in = null;
    if(!_is_local())
    {
        org.omg.CORBA.portable.OutputStream $out = null;
        try
        {
            $out = _request("Isave", true);
            // The empty reply is still awaited, so a failure on the server is seen here rather
            // than lost.
            $in = _invoke($out);
            return;
        }
        catch(org.omg.CORBA.portable.ApplicationException $ex)
        {
            $in = $ex.getInputStream();
            String $_id = $ex.getId();
            if($_id.equals(PrideTia.ICxServerErrorHelper.id()))
                throw PrideTia.ICxServerErrorHelper.read($in);
            else
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
        }
        catch(org.omg.CORBA.portable.RemarshalException $rm)
        {
            Isave();
        }
        catch(org.omg.CORBA.portable.UnknownException $ex)
        {
            Throwable $orig = $ex.originalEx;
            if($orig instanceof Error)
                throw (Error) $orig;
            if($orig instanceof RuntimeException)
                throw (RuntimeException) $orig;
            throw $ex;
        }
        finally
        {
            _releaseReply($in);
        }
    }
    else
    {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("Isave", _opsClass);
        if($so == null)
        {
            Isave();
            return;
        }
        else
        {
            try
            {
                ((IReposRelationshipDefinitionGlobalDefaultsOperations) $so.servant).Isave();
                return;
            }
            finally
            {
                _servant_postinvoke($so);
            }
        }
    }
}

// Type-specific CORBA::Object operations
private static String[] __ids = {
    "IDL:PrideTia/IReposRelationshipDefinitionGlobalDefaults:1.0"};

/**
 * Returns a copy so callers cannot alter the shared array; the single entry is the repository id
 * of the one interface this stub presents.
 */
public String[] _ids() { return (String[]) __ids.clone(); }

private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
{
    // The stub is restored from a stringified object reference written by writeObject.
    String str = s.readUTF();
    // The string is turned back into a reference through the shared ORB, and that object is used
    // only for its delegate, which this stub then adopts.
    org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
    _set_delegate(delegate);
}

private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
{
    // Writes the reference as a stringified object reference using writeUTF. Nothing else is
    // written, so readObject must read exactly one UTF string, and writeUTF rejects a string whose
    // encoded form exceeds 65535 bytes.
    String str = _sharedOrb().object_to_string(this);
    s.writeUTF(str);
}

// One ORB, made on first use, serves the serialization of all stubs of this class. It is
// kept, as the stubs that readObject restores make their calls through it.
private static org.omg.CORBA.ORB __orb;

/**
 * Synchronized so two threads serializing at once cannot each create an ORB; init with null
 * arguments and null properties uses the platform defaults.
 */
private static synchronized org.omg.CORBA.ORB _sharedOrb()
{
    if (__orb == null)
        __orb = org.omg.CORBA.ORB.init((String[]) null, null);
    return __orb;
}

    // Operations interface used to look up a local servant
    public static final Class _opsClass = _IReposRelationshipDefinitionGlobalDefaultsStub.opsClassCache == null ? (_IReposRelationshipDefinitionGlobalDefaultsStub.opsClassCache = _IReposRelationshipDefinitionGlobalDefaultsStub.classForName("PrideTia.IReposRelationshipDefinitionGlobalDefaultsOperations")) : _IReposRelationshipDefinitionGlobalDefaultsStub.opsClassCache;
    /**
     * Filled in by the _opsClass initializer, so Class.forName loads the operations interface
     * once, when this stub class is initialized.
     */
    static Class opsClassCache;
    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so class initialization fails
     * outright instead of leaving _opsClass null for preinvoke.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
