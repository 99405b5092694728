/*
 * Client-side proxy for IReposRelationshipRole. Each IDL operation becomes a method that does one
 * of two things. If the target is in another process, it marshals the arguments into a request
 * sent through the ORB delegate. If the target lives in the same process, it calls the servant
 * directly through the operations interface. Every operation runs in a retry loop that re-checks
 * locality and starts over when the ORB asks for a remarshal or hands out no colocated servant.
 * Declared user exceptions are decoded by repository id through their helpers; other ids become
 * UNKNOWN. The stub can also be Java-serialized as a stringified reference, restored through one
 * lazily created ORB shared by the class.
 */
package PrideTia;

/**
 * ObjectImpl supplies the CORBA plumbing: the delegate, _request, _invoke, _is_local,
 * _releaseReply and servant pre/post invoke. The operation methods below decide what goes on the
 * wire and how replies and exceptions map back to Java.
 */
public class _IReposRelationshipRoleStub
    extends org.omg.CORBA_2_3.portable.ObjectImpl
    implements IReposRelationshipRole
{
    
    // Constructors
    
    public _IReposRelationshipRoleStub()
    {
        // Leaves the delegate unset, so the stub has no connection to any object until a delegate
        // is set, for example through the other constructor or by readObject during
        // deserialization.
        super();
    }
    
    /**
     * Binds the stub to the delegate that represents the target object. Every later request,
     * locality check and reply release in this class goes through this delegate.
     */
    public _IReposRelationshipRoleStub(org.omg.CORBA.portable.Delegate delegate)
    {
        _set_delegate(delegate);
    }
    
    
    // Type-specific CORBA::Object operations
    private static String[] __ids = {
        "IDL:PrideTia/IReposRelationshipRole:1.0"};
    
    // Operations interface handed to _servant_preinvoke for colocated calls
    public static final Class _opsClass = classForName("PrideTia.IReposRelationshipRoleOperations");
    
    /**
     * Hands out a copy of __ids, so a caller that changes the returned array cannot change the
     * shared list. The single repository id in it names the IDL interface this reference claims to
     * implement.
     */
    public String[] _ids()
    {
        return (String[])__ids.clone();
    }
    
    /**
     * Restores a deserialized stub by turning the UTF string from writeObject back into a
     * reference and adopting that reference's delegate. The instance then reaches the same target
     * the serialized stub pointed at.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
    {
        String str = s.readUTF();
        // The string is resolved through the default ORB this class keeps, not through the ORB
        // that made the serialized stub.
        org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
        // string_to_object returns a plain CORBA object. The cast to ObjectImpl is what lets this
        // stub take over its delegate rather than wrap a second proxy. A reference not implemented
        // as an ObjectImpl would fail here with ClassCastException.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        _set_delegate(delegate);
    }
    
    /**
     * Writes nothing but the ORB's stringified form of this reference, with no call to
     * defaultWriteObject. The stream therefore carries the reference itself and none of this
     * class's fields.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
    {
        String str = _sharedOrb().object_to_string(this);
        // writeUTF rejects strings whose modified UTF-8 form exceeds 65535 bytes with
        // UTFDataFormatException, so a very long stringified reference makes serialization fail.
        // readObject must read the string back with the matching readUTF.
        s.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static org.omg.CORBA.ORB __orb;

    /**
     * Serves both writeObject and readObject. The ORB is created with null arguments and null
     * properties, so it takes its configuration from the defaults and system properties rather
     * than from any application ORB.
     */
    private static synchronized org.omg.CORBA.ORB _sharedOrb()
    {
        // The check runs under the class lock, so two threads serializing at the same moment
        // cannot each create an ORB and discard one of them.
        if (__orb == null)
            __orb = org.omg.CORBA.ORB.init((String[]) null, null);
        return __orb;
    }
    
    /**
     * Resolves classes for static fields such as _opsClass while the stub class initializes. A
     * missing class surfaces as NoClassDefFoundError. Because that is an Error, it leaves the
     * static initializer unwrapped rather than as ExceptionInInitializerError, and the stub class
     * then cannot be used.
     */
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message is carried over; the ClassNotFoundException itself is not attached
            // as the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    
    // IDL operations
    
    // Implementation of operation: IsetInstanceAttributes
    public void IsetInstanceAttributes(RelationshipRoleInstanceAttributes value) throws ICxServerError
    {
        // Loops until the call returns or throws. A remarshal request, or a colocated servant that
        // cannot be obtained, sends control back here, where locality is checked again before the
        // next attempt.
        while(true) {
            // Asks the delegate whether the target lives in this process. If not, the call is
            // marshalled and sent; if it does, the servant is called directly in the else branch.
            if(!this._is_local())
            {
                // Declared outside the try so the finally block can release whichever reply stream
                // was obtained, either the normal reply or the exception's stream. It stays null
                // if _request or marshalling fails before a reply exists.
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    // The true flag asks for a response, so _invoke waits for the server's reply
                    // or exception even though this operation returns nothing.
                    org.omg.CORBA.portable.OutputStream out$ = _request("IsetInstanceAttributes", true);
                    // The helper writes the struct fields in the order the server side reads them.
                    // Anything else written into out$ before _invoke would shift every later field
                    // of the request.
                    RelationshipRoleInstanceAttributesHelper.write(out$, value);
                    // A void operation's reply carries no value. The stream is kept in in$ only so
                    // the finally block can hand it back.
                    in$ = _invoke(out$);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    // A declared or undeclared user exception arrives as an ApplicationException.
                    // Its stream holds the exception body, and storing it in in$ makes the finally
                    // block release it as well.
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    // ICxServerError is the only user exception this operation declares. A
                    // matching id lets the helper read the body from the stream, and the typed
                    // exception is thrown to the caller.
                    if ( _id.equals( ICxServerErrorHelper.id() ) ) {
                        throw (ICxServerError)ICxServerErrorHelper.read(in$);
                    } else {
                        // Any other id means the server raised something this operation does not
                        // declare. It is reported as the CORBA system exception UNKNOWN, with the
                        // id in the message.
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    // The ORB wants the request rebuilt, for instance after a location forward.
                    // Continuing re-enters the loop, which checks locality again and marshals
                    // value from scratch.
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    // An UnknownException wraps a non-CORBA throwable raised during the call.
                    // Errors and RuntimeExceptions are unwrapped so callers see the original.
                    // Checked throwables, which this method cannot declare, leave as the wrapper
                    // itself.
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    // Runs on every exit from the try, including the continue after a remarshal,
                    // so each attempt gives its reply stream back before the next one starts.
                    _releaseReply(in$);
                }
            }
            else
            {
                // Requests the local servant, checked against _opsClass so it can be cast to the
                // operations interface. A null result means the ORB will not allow a direct call
                // on this attempt.
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IsetInstanceAttributes", _opsClass);
                if (so$ == null) {
                    // Going round again re-runs _is_local. If the target is no longer treated as
                    // local, the next attempt takes the marshalled path instead.
                    continue;
                }
                // Nothing is marshalled here: value reaches the servant as the same reference the
                // caller passed. Any exception the servant throws, declared or not, propagates
                // straight to the caller.
                try {
                    ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IsetInstanceAttributes(value);
                    return;
                }
                finally {
                    // Must follow every _servant_preinvoke that returned a servant, whether the
                    // servant returned or threw, so the ORB can undo whatever preinvoke set up.
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: IgetInstanceAttributes
    public RelationshipRoleInstanceAttributes IgetInstanceAttributes() throws ICwServerNullException
    {
        // Same retry loop as the setters, but the remote reply carries a value that must be
        // unmarshalled before the reply stream is released.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    // With no arguments there is nothing to marshal, so the request is sent as
                    // soon as it is created.
                    in$ = _invoke(_request("IgetInstanceAttributes", true));
                    // Reading inside the try means the finally block releases the stream only
                    // after the helper has consumed the whole struct. Returning from here still
                    // runs that release.
                    return RelationshipRoleInstanceAttributesHelper.read(in$);
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    // Unlike the setters, this getter matches ICwServerNullException's id. Any
                    // other id ends in UNKNOWN.
                    if ( _id.equals( ICwServerNullExceptionHelper.id() ) ) {
                        throw (ICwServerNullException)ICwServerNullExceptionHelper.read(in$);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    // A remarshal leaves no value to return, so the loop builds and sends a
                    // completely new request.
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    _releaseReply(in$);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IgetInstanceAttributes", _opsClass);
                if (so$ == null) {
                    // As in the setters, a null servant sends control back to the locality check
                    // instead of failing the call.
                    continue;
                }
                try {
                    // The servant's result is returned without passing through a helper, whereas
                    // the remote path reads a fresh struct out of the reply stream.
                    return ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IgetInstanceAttributes();
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: IsetName
    public void IsetName(String name) throws ICxServerError
    {
        // Follows the setter pattern, but the argument is a plain IDL string written straight onto
        // the stream rather than through a helper.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IsetName", true);
                    // The name is the request's only in parameter, so it is the only value written
                    // before _invoke.
                    out$.write_string(name);
                    in$ = _invoke(out$);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    if ( _id.equals( ICxServerErrorHelper.id() ) ) {
                        // As with the other setters, ICxServerError is the one declared exception;
                        // its body is read from the reply's exception stream.
                        throw (ICxServerError)ICxServerErrorHelper.read(in$);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    // Releases either the normal reply or the exception stream, whichever this
                    // attempt stored.
                    _releaseReply(in$);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IsetName", _opsClass);
                if (so$ == null) {
                    continue;
                }
                // The colocated path passes the caller's String reference to the servant
                // unchanged.
                try {
                    ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IsetName(name);
                    return;
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: IgetName
    public String IgetName()
    {
        // Declares no user exceptions, so every ApplicationException on the remote path is turned
        // into UNKNOWN.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    in$ = _invoke(_request("IgetName", true));
                    // $result starts as null only to be overwritten at once by the string read
                    // from the reply.
                    String $result = null;
                    $result = in$.read_string();
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    // The exception stream is stored only so that finally can release it; nothing
                    // is read from it.
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    // With no declared exception to match, the id the server sent only ends up in
                    // the UNKNOWN message after "Unexpected User Exception: ".
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    _releaseReply(in$);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IgetName", _opsClass);
                if (so$ == null) {
                    continue;
                }
                try {
                    // The string the servant returns is passed back as is.
                    return ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IgetName();
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: IsetType
    public void IsetType(RoleType value) throws ICxServerError
    {
        // Same flow as IsetName, except that the RoleType argument is marshalled through its
        // helper.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IsetType", true);
                    // RoleTypeHelper writes the value in the form the server reads for this
                    // operation's single argument.
                    RoleTypeHelper.write(out$, value);
                    in$ = _invoke(out$);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    if ( _id.equals( ICxServerErrorHelper.id() ) ) {
                        // The declared ICxServerError is rebuilt from the stream; other ids fall
                        // to UNKNOWN below.
                        throw (ICxServerError)ICxServerErrorHelper.read(in$);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    _releaseReply(in$);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IsetType", _opsClass);
                if (so$ == null) {
                    continue;
                }
                // The RoleType instance is handed to the servant directly, without the helper.
                try {
                    ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IsetType(value);
                    return;
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: IgetType
    public RoleType IgetType()
    {
        // A getter with no declared user exceptions; like IgetName, any user exception id becomes
        // UNKNOWN.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    in$ = _invoke(_request("IgetType", true));
                    // The helper reads the RoleType out of the reply before the finally block
                    // releases the stream.
                    return RoleTypeHelper.read(in$);
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    // No id comparison is made here, because the operation declares nothing to
                    // match against.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    _releaseReply(in$);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IgetType", _opsClass);
                if (so$ == null) {
                    continue;
                }
                try {
                    // The colocated result comes straight from the servant, so the helper is not
                    // involved.
                    return ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IgetType();
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: IsetStorage
    public void IsetStorage(RelationshipRoleStorageSpecification value) throws ICxServerError
    {
        // Setter for the storage specification; the structure matches the other setters that
        // declare ICxServerError.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IsetStorage", true);
                    // The whole specification is written by its helper as the request's single
                    // argument.
                    RelationshipRoleStorageSpecificationHelper.write(out$, value);
                    in$ = _invoke(out$);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    if ( _id.equals( ICxServerErrorHelper.id() ) ) {
                        // The only user exception this operation declares; every other id becomes
                        // UNKNOWN.
                        throw (ICxServerError)ICxServerErrorHelper.read(in$);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    _releaseReply(in$);
                }
            }
            else
            {
                // _opsClass ties the servant lookup to the operations interface the cast below
                // relies on.
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IsetStorage", _opsClass);
                if (so$ == null) {
                    continue;
                }
                try {
                    ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IsetStorage(value);
                    return;
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: IgetStorage
    public RelationshipRoleStorageSpecification IgetStorage()
    {
        // Getter for the storage specification; it declares no user exceptions, so the remote path
        // can only return or throw system exceptions.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    in$ = _invoke(_request("IgetStorage", true));
                    // The reply is read in full by the helper while the stream is still held;
                    // release happens afterwards in finally.
                    return RelationshipRoleStorageSpecificationHelper.read(in$);
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    // Any user exception the server raises here is reported only by its id inside
                    // UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    _releaseReply(in$);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IgetStorage", _opsClass);
                if (so$ == null) {
                    continue;
                }
                try {
                    // Returns the servant's own result object rather than an unmarshalled one.
                    return ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IgetStorage();
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: IsetSproc
    public void IsetSproc(StoredProcedureSpecification value) throws ICxServerError
    {
        // Setter for the stored procedure specification; it behaves like IsetStorage with a
        // different helper and operation name.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IsetSproc", true);
                    // The helper writes the specification, the request's only argument, before the
                    // request is sent.
                    StoredProcedureSpecificationHelper.write(out$, value);
                    in$ = _invoke(out$);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    if ( _id.equals( ICxServerErrorHelper.id() ) ) {
                        throw (ICxServerError)ICxServerErrorHelper.read(in$);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    // A non-CORBA throwable from the call is unwrapped when it is unchecked;
                    // otherwise the wrapper itself is rethrown.
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    _releaseReply(in$);
                }
            }
            else
            {
                // The operation name passed here must match the one used for the remote request,
                // so the ORB treats both paths as the same operation.
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IsetSproc", _opsClass);
                if (so$ == null) {
                    continue;
                }
                try {
                    ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IsetSproc(value);
                    return;
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: IgetSproc
    public StoredProcedureSpecification IgetSproc()
    {
        // Getter for the stored procedure specification; no user exceptions are declared.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    in$ = _invoke(_request("IgetSproc", true));
                    // The helper builds the result from the reply stream.
                    return StoredProcedureSpecificationHelper.read(in$);
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    // Every user exception id becomes UNKNOWN, since none is declared to decode.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    _releaseReply(in$);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IgetSproc", _opsClass);
                if (so$ == null) {
                    continue;
                }
                try {
                    // The colocated path returns whatever the servant produces, without
                    // marshalling.
                    return ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IgetSproc();
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: IaddBOAttr
    public void IaddBOAttr(RoleBOAttr value) throws ICxServerError
    {
        // Sends one RoleBOAttr to the target in a single request; the error handling matches the
        // other setters.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IaddBOAttr", true);
                    // RoleBOAttrHelper marshals the single attribute; IupdateBOAttr below uses the
                    // same helper for the same type.
                    RoleBOAttrHelper.write(out$, value);
                    in$ = _invoke(out$);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    if ( _id.equals( ICxServerErrorHelper.id() ) ) {
                        throw (ICxServerError)ICxServerErrorHelper.read(in$);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    // On a remarshal the attribute is written again into a new request on the next
                    // pass.
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    _releaseReply(in$);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IaddBOAttr", _opsClass);
                if (so$ == null) {
                    continue;
                }
                // The attribute object reaches the servant as the same reference the caller
                // passed.
                try {
                    ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IaddBOAttr(value);
                    return;
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: IaddBOAttrs
    public void IaddBOAttrs(RoleBOAttr[] value) throws ICxServerError
    {
        // Batch form of IaddBOAttr: the whole array travels in one request, not one call per
        // element.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IaddBOAttrs", true);
                    // The array helper marshals the entire array as the single argument, so one
                    // reply or exception covers the whole batch.
                    RoleBOAttrArrayHelper.write(out$, value);
                    in$ = _invoke(out$);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    if ( _id.equals( ICxServerErrorHelper.id() ) ) {
                        // A single ICxServerError is reported for the batch; this stub gives no
                        // per-element result.
                        throw (ICxServerError)ICxServerErrorHelper.read(in$);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    _releaseReply(in$);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IaddBOAttrs", _opsClass);
                if (so$ == null) {
                    continue;
                }
                // Colocated, the servant receives the caller's array reference itself.
                try {
                    ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IaddBOAttrs(value);
                    return;
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: IupdateBOAttr
    public void IupdateBOAttr(RoleBOAttr value) throws ICxServerError
    {
        // Same request shape as IaddBOAttr under a different operation name, which selects the
        // server-side behaviour.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IupdateBOAttr", true);
                    // The attribute is marshalled with the same helper IaddBOAttr uses.
                    RoleBOAttrHelper.write(out$, value);
                    in$ = _invoke(out$);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    if ( _id.equals( ICxServerErrorHelper.id() ) ) {
                        // ICxServerError is the only user exception decoded; anything else becomes
                        // UNKNOWN.
                        throw (ICxServerError)ICxServerErrorHelper.read(in$);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    _releaseReply(in$);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IupdateBOAttr", _opsClass);
                if (so$ == null) {
                    continue;
                }
                // Direct call on the servant with no marshalling step.
                try {
                    ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IupdateBOAttr(value);
                    return;
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: IupdateBOAttrs
    public void IupdateBOAttrs(RoleBOAttr[] value) throws ICxServerError
    {
        // Batch update; like IaddBOAttrs, it sends the full array in one request under its own
        // operation name.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IupdateBOAttrs", true);
                    // The array helper writes every element into this one request.
                    RoleBOAttrArrayHelper.write(out$, value);
                    in$ = _invoke(out$);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    if ( _id.equals( ICxServerErrorHelper.id() ) ) {
                        throw (ICxServerError)ICxServerErrorHelper.read(in$);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    // The reply or exception stream of each attempt is released before any retry.
                    _releaseReply(in$);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IupdateBOAttrs", _opsClass);
                if (so$ == null) {
                    continue;
                }
                try {
                    ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IupdateBOAttrs(value);
                    return;
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: IremoveBOAttr
    public void IremoveBOAttr(String name) throws ICxServerError
    {
        // Removes by name, so the request carries a plain string rather than a RoleBOAttr.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IremoveBOAttr", true);
                    // The name is written directly with write_string; it is the only argument.
                    out$.write_string(name);
                    in$ = _invoke(out$);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    if ( _id.equals( ICxServerErrorHelper.id() ) ) {
                        // The declared ICxServerError is the one user exception mapped back to a
                        // typed exception.
                        throw (ICxServerError)ICxServerErrorHelper.read(in$);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    _releaseReply(in$);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IremoveBOAttr", _opsClass);
                if (so$ == null) {
                    continue;
                }
                try {
                    ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IremoveBOAttr(name);
                    return;
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: IremoveBOAttrs
    public void IremoveBOAttrs(String[] names) throws ICxServerError
    {
        // Batch removal by name: all names travel in one request.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IremoveBOAttrs", true);
                    // StringArrayHelper marshals the names array as the single argument of the
                    // request.
                    StringArrayHelper.write(out$, names);
                    in$ = _invoke(out$);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    if ( _id.equals( ICxServerErrorHelper.id() ) ) {
                        throw (ICxServerError)ICxServerErrorHelper.read(in$);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    _releaseReply(in$);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IremoveBOAttrs", _opsClass);
                if (so$ == null) {
                    continue;
                }
                // The servant receives the same names array the caller passed.
                try {
                    ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IremoveBOAttrs(names);
                    return;
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: IgetRoleBOAttr
    public RoleBOAttr IgetRoleBOAttr(String name) throws ICwServerNullException
    {
        // Getter that takes an argument: the name is marshalled before the call, and a RoleBOAttr
        // is unmarshalled from the reply.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    org.omg.CORBA.portable.OutputStream out$ = _request("IgetRoleBOAttr", true);
                    // The name must be on the stream before _invoke sends the request. Only after
                    // that is the reply available to read.
                    out$.write_string(name);
                    in$ = _invoke(out$);
                    return RoleBOAttrHelper.read(in$);
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    // Like IgetInstanceAttributes, this getter decodes ICwServerNullException;
                    // other ids become UNKNOWN.
                    if ( _id.equals( ICwServerNullExceptionHelper.id() ) ) {
                        throw (ICwServerNullException)ICwServerNullExceptionHelper.read(in$);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    _releaseReply(in$);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IgetRoleBOAttr", _opsClass);
                if (so$ == null) {
                    continue;
                }
                try {
                    // The name goes to the servant unchanged, and its RoleBOAttr result comes back
                    // without a helper.
                    return ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IgetRoleBOAttr(name);
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: IgetRoleBOAttrs
    public RoleBOAttr[] IgetRoleBOAttrs()
    {
        // Returns all attributes at once; no user exceptions are declared.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    in$ = _invoke(_request("IgetRoleBOAttrs", true));
                    // The array helper reads the whole array from the reply before the stream is
                    // released.
                    return RoleBOAttrArrayHelper.read(in$);
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    // Any user exception here surfaces only as UNKNOWN carrying its id.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    _releaseReply(in$);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("IgetRoleBOAttrs", _opsClass);
                if (so$ == null) {
                    continue;
                }
                try {
                    // The servant's array is returned as the servant produced it.
                    return ((PrideTia.IReposRelationshipRoleOperations)so$.servant).IgetRoleBOAttrs();
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    // Implementation of operation: isNewObject
    public boolean isNewObject()
    {
        // Boolean query with no arguments and no declared user exceptions.
        while(true) {
            if(!this._is_local())
            {
                org.omg.CORBA.portable.InputStream in$ = null;
                try {
                    in$ = _invoke(_request("isNewObject", true));
                    // $result starts as false only as a placeholder; the boolean read from the
                    // reply replaces it at once.
                    boolean $result = false;
                    $result = in$.read_boolean();
                    return $result;
                } catch(org.omg.CORBA.portable.ApplicationException ex$) {
                    in$ = ex$.getInputStream();
                    String _id = ex$.getId();
                    // Because nothing is declared, every user exception id ends in UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch(org.omg.CORBA.portable.RemarshalException ex$) {
                    continue;
                } catch( org.omg.CORBA.portable.UnknownException ex$) {
                    Throwable ex = ex$.originalEx;
                    if( ex instanceof Error )
                        throw (Error)ex;
                    else if( ex instanceof RuntimeException )
                        throw (RuntimeException)ex;
                    else throw ex$;
                } finally {
                    _releaseReply(in$);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke("isNewObject", _opsClass);
                if (so$ == null) {
                    continue;
                }
                try {
                    // The colocated answer is the servant's own boolean, returned before
                    // postinvoke runs in finally.
                    return ((PrideTia.IReposRelationshipRoleOperations)so$.servant).isNewObject();
                }
                finally {
                    _servant_postinvoke(so$);
                }
            }
        } // while
    }
    
    
} // class _IReposRelationshipRoleStub
