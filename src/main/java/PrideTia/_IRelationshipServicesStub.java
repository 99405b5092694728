/*
 * Client-side proxy for a remote relationship and participant service. Each public method either
 * turns its arguments into a CORBA request, sends it and reads the reply, or, when the target
 * object lives in the same process, calls the servant object directly. Every method has the same
 * shape. The remote branch writes its arguments in a fixed order and rebuilds a user exception
 * carrying the ICwServerException id as that type; on RemarshalException it calls itself again.
 * The local branch wraps the servant call in _servant_preinvoke and _servant_postinvoke. The
 * inherited ObjectImpl delegate carries every call, and the class serializes itself as a
 * stringified object reference through one lazily built ORB.
 */
package PrideTia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;

public class _IRelationshipServicesStub extends org.omg.CORBA_2_3.portable.ObjectImpl implements PrideTia.IRelationshipServices {

    /**
     * Repository id list that _ids() reports for this reference, holding one entry. Callers only
     * ever get a copy, so this array keeps its single value for the life of the class.
     */
    private static String[] __ids = {
        "IDL:PrideTia/IRelationshipServices:1.0"
    };

    /**
     * Runs once, during class initialization. At that moment opsClassCache still holds its default
     * null, so the ternary takes the classForName branch and stores the same Class in
     * opsClassCache as well. Each local call passes this class to _servant_preinvoke. If the
     * operations interface cannot be loaded, classForName raises NoClassDefFoundError and the stub
     * class fails to initialize, so no method can run at all.
     */
    @SuppressWarnings("rawtypes")
    public static final Class _opsClass = (_IRelationshipServicesStub.opsClassCache == null) ? ( _IRelationshipServicesStub.opsClassCache = _IRelationshipServicesStub.classForName("PrideTia.IRelationshipServicesOperations")) : _IRelationshipServicesStub.opsClassCache;
    /**
     * Package-visible cache. After class initialization it refers to the same Class object as
     * _opsClass.
     */
    static Class opsClassCache;

    /**
     * Leaves the inherited delegate unset. Every method reaches the delegate first through
     * _is_local or _request, so a delegate must be installed before any call, as readObject does
     * after deserialization.
     */
    public _IRelationshipServicesStub() {
    }

    /**
     * Binds this proxy to the ORB delegate that decides locality and carries every request and
     * reply for the methods below.
     */
    public _IRelationshipServicesStub(org.omg.CORBA.portable.Delegate delegate) {
        _set_delegate(delegate);
    }

    /**
     * Sends the IcreateRelationshipInstance operation with session, relationship name and
     * specified data, and returns the single RelationshipInstance the server answers with. On the
     * wire the body is two narrow strings followed by one wide string. The reply body holds one
     * RelationshipInstance in the layout RelationshipInstanceHelper reads. The only checked
     * exception that can surface is ICwServerException. Any other failure arrives as a CORBA
     * system exception or as the original runtime exception or error unwrapped below.
     */
    @SuppressWarnings("deprecation")
    public RelationshipInstance IcreateRelationshipInstance(String pSession, String pRelationshipName, String pSpecifiedData) throws ICwServerException {
        // _is_local asks the delegate whether a servant for this reference sits in this process.
        // False means the call must travel through the ORB as a marshalled request.
        if (!_is_local()) {
            // Declared outside the try so the finally block can release whichever reply stream was
            // last used: the normal reply, or the body of a user exception. It stays null when no
            // reply arrived.
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The second argument true asks for a reply. The operation name string must match
                // the server's operation name exactly, or the call cannot be dispatched.
                org.omg.CORBA.portable.OutputStream $out = _request("IcreateRelationshipInstance", true);
                // The server reads arguments in the order written. Here that is session, then
                // relationship name, then specified data. Reordering these writes would make it
                // decode one argument as another.
                $out.write_string(pSession);
                $out.write_string(pRelationshipName);
                // Wide string encoding, unlike the two narrow strings above. The server decodes
                // this argument as a wstring, so switching to write_string would break the
                // exchange.
                $out.write_wstring(pSpecifiedData);
                // Sends the request and blocks for the reply. A declared user exception comes back
                // as ApplicationException, and a request that must be sent again comes back as
                // RemarshalException.
                $in = _invoke($out);
                // Decodes exactly one RelationshipInstance from the reply in the layout the helper
                // defines.
                RelationshipInstance $result = RelationshipInstanceHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // The exception's own stream holds the user exception body. Assigning it to $in
                // lets the finally block release that stream too.
                $in = $ex.getInputStream();
                // The repository id at the start of the exception body tells which user exception
                // the server raised.
                String _id = $ex.getId();
                // ICwServerException is the only user exception this method declares. When the id
                // matches, its helper rebuilds the exception from the stream and it is thrown to
                // the caller as a checked exception.
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                // Any other user exception id cannot be thrown from this signature, so it becomes
                // the system exception UNKNOWN. Its message ends with the id that was received.
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Re-enters the whole method with the same arguments, so locality is checked again
                // and a fresh request is built. No retry limit exists here; each repeated
                // RemarshalException adds one more stack frame.
                return IcreateRelationshipInstance(pSession, pRelationshipName, pSpecifiedData);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    // UnknownException wraps a Java throwable raised on the servant side. An Error
                    // or RuntimeException is rethrown unwrapped so the caller sees its real type.
                    // Anything else would be a checked exception this method cannot declare, so
                    // the wrapper itself is thrown.
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                // Runs on every exit, thrown or returned. After a RemarshalException $in is still
                // null, because _invoke threw before the assignment happened.
                _releaseReply($in);
            }
        } else {
            // Asks the delegate for the co-located servant, typed by the operations interface
            // loaded into _opsClass.
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IcreateRelationshipInstance", _opsClass );
              // A null result means the servant cannot be used directly this time. Calling the
              // method again re-evaluates _is_local, so the next attempt may take the remote
              // branch.
              if( $so == null ) {
                return  IcreateRelationshipInstance( pSession, pRelationshipName, pSpecifiedData);
              }
              try {
                // A direct Java call: the stub passes the same argument objects it received and
                // hands back the servant's result as is, with no marshalling in this branch.
                RelationshipInstance $result =
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .IcreateRelationshipInstance( pSession, pRelationshipName, pSpecifiedData );
                return $result;
              } finally {
                // Pairs with _servant_preinvoke. The finally makes it run even when the servant
                // throws ICwServerException or a runtime exception.
                _servant_postinvoke($so);
              }
        }
    }


    /**
     * Sends IretrieveRelationshipInstances with a session string and a RelReqPkg request package,
     * and returns the matching instances as an array. The package is written by RelReqPkgHelper,
     * so its field layout is whatever that helper and the server's reader agree on. The reply is a
     * sequence whose length the server chooses; an empty sequence reads back as a zero-length
     * array.
     */
    @SuppressWarnings("deprecation")
    public RelationshipInstance[] IretrieveRelationshipInstances(String pSession, RelReqPkg pRelRequest) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IretrieveRelationshipInstances", true);
                $out.write_string(pSession);
                // Marshals the whole request package after the session. The package must be
                // complete enough for the helper to write, since nothing here checks it first.
                RelReqPkgHelper.write($out, pRelRequest);
                $in = _invoke($out);
                // RelationshipInstanceArrayHelper reads the sequence length first and then that
                // many elements. For a reply of three instances the array has length 3.
                RelationshipInstance $result[] = RelationshipInstanceArrayHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                // Same user exception rule as every other operation in this class: only the
                // ICwServerException id is rebuilt.
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retries with the same session and package object; the package is marshalled
                // again from scratch on the new request.
                return IretrieveRelationshipInstances(pSession, pRelRequest);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IretrieveRelationshipInstances", _opsClass );
              if( $so == null ) {
                // The fallback repeats the whole method, including the locality test, rather than
                // guessing a path.
                return IretrieveRelationshipInstances(pSession, pRelRequest);
              }
              try {
                RelationshipInstance $result[] =
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .IretrieveRelationshipInstances( pSession, pRelRequest );
                return $result;
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends ICountRelationshipInstances. Its request body has exactly the same layout as
     * IretrieveRelationshipInstances, session then RelReqPkg. Instead of the instances, the reply
     * carries one IDL long, which arrives as a Java int.
     */
    @SuppressWarnings("deprecation")
    public int ICountRelationshipInstances(String pSession, RelReqPkg pRelRequest) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("ICountRelationshipInstances", true);
                $out.write_string(pSession);
                RelReqPkgHelper.write($out, pRelRequest);
                $in = _invoke($out);
                // read_long reads a 32-bit signed value, the IDL long that maps to Java int. A
                // count above 2147483647 cannot be represented in this reply.
                int $result = $in.read_long();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // A repeated request returns the count from the later attempt, not from the one
                // that was interrupted.
                return ICountRelationshipInstances(pSession, pRelRequest);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "ICountRelationshipInstances", _opsClass );
              if( $so == null ) {
                // With no usable servant the method starts over, so the returned count may come
                // from a remote server after all.
                return  ICountRelationshipInstances(pSession, pRelRequest);
              }
              try {
                int $result =
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .ICountRelationshipInstances( pSession, pRelRequest );
                return $result;
              } finally {
                // Released even when the servant throws, so the delegate's pre/post pairing stays
                // balanced.
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IretrieveRelationshipInstancesByName with only the session as argument, although its
     * name suggests a name parameter. The reply is a sequence of RelationshipInstance values read
     * into an array, which may be empty.
     */
    @SuppressWarnings("deprecation")
    
    public RelationshipInstance[] IretrieveRelationshipInstancesByName(String pSession) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IretrieveRelationshipInstancesByName", true);
                // The session is the whole request body. No other argument exists for the server
                // to read.
                $out.write_string(pSession);
                $in = _invoke($out);
                // The reply array comes straight from the sequence in the reply, in the order the
                // server wrote it.
                RelationshipInstance $result[] = RelationshipInstanceArrayHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry sends the same single-string body again.
                return IretrieveRelationshipInstancesByName(pSession);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IretrieveRelationshipInstancesByName", _opsClass );
              if( $so == null ) {
                // When _servant_preinvoke returns null, the method calls itself again, which
                // rechecks locality before anything is sent.
                return  IretrieveRelationshipInstancesByName(pSession);
              }
              try {
                RelationshipInstance $result[] =
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .IretrieveRelationshipInstancesByName( pSession );
                return $result;
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IretrieveRelationshipInstanceByID with a session string and one 32-bit identifier, and
     * returns the single RelationshipInstance from the reply. The identifier is sent exactly as
     * given: zero and negative values travel unchanged, because nothing here checks the range.
     */
    @SuppressWarnings("deprecation")
    public RelationshipInstance IretrieveRelationshipInstanceByID(String pSession, int pInstanceOrRelationshipIdentifier) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IretrieveRelationshipInstanceByID", true);
                $out.write_string(pSession);
                // write_long carries the full Java int range as an IDL long. For example, -1
                // arrives at the server as -1, not as an unsigned value.
                $out.write_long(pInstanceOrRelationshipIdentifier);
                $in = _invoke($out);
                // One instance, not a sequence. The reply body must hold exactly one
                // RelationshipInstance.
                RelationshipInstance $result = RelationshipInstanceHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry resends the same identifier.
                return IretrieveRelationshipInstanceByID(pSession, pInstanceOrRelationshipIdentifier);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IretrieveRelationshipInstanceByID", _opsClass );
              if( $so == null ) {
                // The local fallback re-enters with identical arguments.
                return IretrieveRelationshipInstanceByID(pSession, pInstanceOrRelationshipIdentifier);
              }
              try {
                RelationshipInstance $result =
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .IretrieveRelationshipInstanceByID( pSession, pInstanceOrRelationshipIdentifier );
                return $result;
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IretrieveRelationshipInstanceByIDRange with a session and two 32-bit identifiers, and
     * returns the instances the server selects as an array. The bounds go out first the
     * lower-named one, then the upper-named one. The stub does not check that from is not greater
     * than to: a call with 10 and 5 is sent as 10, 5 and the server decides what that means.
     */
    @SuppressWarnings("deprecation")
    public RelationshipInstance[] IretrieveRelationshipInstanceByIDRange(String pSession, int pFromInstanceOrRelationshipIdentifier, int pToInstanceOrRelationshipIdentifier) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IretrieveRelationshipInstanceByIDRange", true);
                $out.write_string(pSession);
                // The from identifier must precede the to identifier. Swapping these two writes
                // would silently send a reversed range.
                $out.write_long(pFromInstanceOrRelationshipIdentifier);
                $out.write_long(pToInstanceOrRelationshipIdentifier);
                $in = _invoke($out);
                // The result length is whatever sequence length the server writes. Zero matches
                // yields an empty array.
                RelationshipInstance $result[] = RelationshipInstanceArrayHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Both bounds are sent again unchanged on the new request.
                return IretrieveRelationshipInstanceByIDRange(pSession, pFromInstanceOrRelationshipIdentifier, pToInstanceOrRelationshipIdentifier);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IretrieveRelationshipInstanceByIDRange", _opsClass );
              if( $so == null ) {
                // With no co-located servant available, the call restarts from the locality test.
                return  IretrieveRelationshipInstanceByIDRange(pSession, pFromInstanceOrRelationshipIdentifier, pToInstanceOrRelationshipIdentifier);
              }
              try {
                RelationshipInstance $result[] =
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .IretrieveRelationshipInstanceByIDRange( pSession, pFromInstanceOrRelationshipIdentifier, pToInstanceOrRelationshipIdentifier );
                return $result;
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IretrieveParticipantInstanceByName with a session and a participant identifier, both
     * narrow strings, and returns a RelationshipInstance array. The identifier travels as an IDL
     * string, unlike participant values, which travel as wide strings elsewhere in this class.
     */
    @SuppressWarnings("deprecation")
    public RelationshipInstance[] IretrieveParticipantInstanceByName(String pSession, String pParticipantIdentifier) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IretrieveParticipantInstanceByName", true);
                $out.write_string(pSession);
                // Narrow string: the server decodes this second argument as a plain IDL string,
                // not a wstring.
                $out.write_string(pParticipantIdentifier);
                $in = _invoke($out);
                // The reply is a sequence even though the operation name is singular, so several
                // instances or none may come back.
                RelationshipInstance $result[] = RelationshipInstanceArrayHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry resends the session and identifier as they were.
                return IretrieveParticipantInstanceByName(pSession, pParticipantIdentifier);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IretrieveParticipantInstanceByName", _opsClass );
              if( $so == null ) {
                // The fallback restarts the method so the locality check runs again.
                return  IretrieveParticipantInstanceByName( pSession, pParticipantIdentifier);
              }
              try {
                RelationshipInstance $result[] =
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .IretrieveParticipantInstanceByName( pSession,pParticipantIdentifier );
                return $result;
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IretrieveParticipantInstanceByValue with a session, a participant identifier as a
     * narrow string and a participant value as a wide string, and returns a RelationshipInstance
     * array. The value's wide encoding lets it carry characters outside the narrow string set.
     */
    @SuppressWarnings("deprecation")
    public RelationshipInstance[] IretrieveParticipantInstanceByValue(String pSession, String pParticipantIdentifier, String pParticipantValue) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IretrieveParticipantInstanceByValue", true);
                $out.write_string(pSession);
                $out.write_string(pParticipantIdentifier);
                // The value argument is a wstring. Its position, third, and its encoding must both
                // match what the server reads.
                $out.write_wstring(pParticipantValue);
                $in = _invoke($out);
                // Several matching instances, or none, come back as the array.
                RelationshipInstance $result[] = RelationshipInstanceArrayHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry uses the same three arguments on a fresh request.
                return IretrieveParticipantInstanceByValue(pSession, pParticipantIdentifier, pParticipantValue);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IretrieveParticipantInstanceByValue", _opsClass );
              if( $so == null ) {
                // Restarting keeps the local and remote choice in a single place, the _is_local
                // test at the top.
                return  IretrieveParticipantInstanceByValue( pSession, pParticipantIdentifier, pParticipantValue);
              }
              try {
                RelationshipInstance $result[] =
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .IretrieveParticipantInstanceByValue( pSession, pParticipantIdentifier, pParticipantValue);
                return $result;
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IretrieveRelationshipInstanceByValue. Its wire layout is identical to
     * IretrieveParticipantInstanceByValue: narrow session, narrow role, wide value. Only the
     * operation name string tells the server which of the two to run, so that name must not be
     * copied from the other method.
     */
    @SuppressWarnings("deprecation")
    public RelationshipInstance[] IretrieveRelationshipInstanceByValue(String pSession, String pParticipantRole, String pParticipantValue) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // This name string is the only field separating this request from the
                // participant-by-value request above.
                org.omg.CORBA.portable.OutputStream $out = _request("IretrieveRelationshipInstanceByValue", true);
                $out.write_string(pSession);
                $out.write_string(pParticipantRole);
                // The participant value is sent wide, in third position, as in the sibling method.
                $out.write_wstring(pParticipantValue);
                $in = _invoke($out);
                RelationshipInstance $result[] = RelationshipInstanceArrayHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry resends role and value unchanged.
                return IretrieveRelationshipInstanceByValue(pSession, pParticipantRole, pParticipantValue);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IretrieveRelationshipInstanceByValue", _opsClass );
              if( $so == null ) {
                // The local fallback restarts the call.
                return  IretrieveRelationshipInstanceByValue( pSession, pParticipantRole, pParticipantValue);
              }
              try {
                RelationshipInstance $result[] =
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .IretrieveRelationshipInstanceByValue( pSession, pParticipantRole, pParticipantValue);
                return $result;
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IretrieveParticipantByID with session, role, an int named pNumberOfInstances and a
     * participant value, and returns one RelationshipInstance. The body order is narrow string,
     * narrow string, long, wide string. For example, role "r", count 2 and value "v" go out as "r"
     * then 2 then "v" after the session. The same layout is used by IaddParticipantInstance and
     * IupdateParticipantInstance.
     */
    @SuppressWarnings("deprecation")
    public RelationshipInstance IretrieveParticipantByID(String pSession, String pParticipantRole, int pNumberOfInstances, String pParticipantValue) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IretrieveParticipantByID", true);
                $out.write_string(pSession);
                $out.write_string(pParticipantRole);
                // The integer sits between the two strings. Moving it would make the server read
                // string bytes as a number.
                $out.write_long(pNumberOfInstances);
                $out.write_wstring(pParticipantValue);
                $in = _invoke($out);
                // A single instance, decoded by RelationshipInstanceHelper.
                RelationshipInstance $result = RelationshipInstanceHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry resends all four arguments.
                return IretrieveParticipantByID(pSession, pParticipantRole, pNumberOfInstances, pParticipantValue);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IretrieveParticipantByID", _opsClass );
              if( $so == null ) {
                // With no usable servant, the method re-enters and rechecks locality.
                return  IretrieveParticipantByID( pSession, pParticipantRole, pNumberOfInstances, pParticipantValue);
              }
              try {
                RelationshipInstance $result =
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .IretrieveParticipantByID( pSession, pParticipantRole, pNumberOfInstances, pParticipantValue);
                return $result;
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IretrieveCurrentParticipantInstance with session, role, an instance identifier and a
     * current value, and returns one RelationshipInstance. The wire layout matches
     * IretrieveParticipantByID: two narrow strings, a long, then a wide string. Only the meaning
     * of the integer differs, by parameter name.
     */
    @SuppressWarnings("deprecation")
    public RelationshipInstance IretrieveCurrentParticipantInstance(String pSession, String pParticipantRole, int pInstanceIdentifier, String pCurrentValue) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IretrieveCurrentParticipantInstance", true);
                $out.write_string(pSession);
                $out.write_string(pParticipantRole);
                // The instance identifier goes out as a 32-bit IDL long, unchanged and without
                // range checks.
                $out.write_long(pInstanceIdentifier);
                // The current value is the wide-string argument, written last.
                $out.write_wstring(pCurrentValue);
                $in = _invoke($out);
                RelationshipInstance $result = RelationshipInstanceHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry resends the same identifier and value.
                return IretrieveCurrentParticipantInstance(pSession, pParticipantRole, pInstanceIdentifier, pCurrentValue);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IretrieveCurrentParticipantInstance", _opsClass );
              if( $so == null ) {
                // The fallback restarts the method with the same arguments.
                return  IretrieveCurrentParticipantInstance( pSession, pParticipantRole, pInstanceIdentifier, pCurrentValue);
              }
              try {
                RelationshipInstance $result =
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .IretrieveCurrentParticipantInstance( pSession, pParticipantRole, pInstanceIdentifier, pCurrentValue);
                return $result;
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IretrieveParticipantActivityToDate with session, role and one DateDef, and returns
     * ParticipantInstance records rather than RelationshipInstance. The date is marshalled by
     * DateDefHelper, so its field layout is defined there. The reply is a sequence read by
     * ParticipantInstanceArrayHelper, so the result's element type differs from most methods in
     * this class.
     */
    @SuppressWarnings("deprecation")
    public ParticipantInstance[] IretrieveParticipantActivityToDate(String pSession, String pParticipantRole, DateDef pToDate) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IretrieveParticipantActivityToDate", true);
                $out.write_string(pSession);
                $out.write_string(pParticipantRole);
                // A single upper date. The request carries no lower bound.
                DateDefHelper.write($out, pToDate);
                $in = _invoke($out);
                // The reply is decoded as ParticipantInstance elements. Reading it with the
                // RelationshipInstance helper would misread the body.
                PrideTia.ParticipantInstance $result[] = ParticipantInstanceArrayHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry marshals the same DateDef again.
                return IretrieveParticipantActivityToDate(pSession, pParticipantRole, pToDate);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IretrieveParticipantActivityToDate", _opsClass );
              if( $so == null ) {
                // The local fallback restarts the call.
                return  IretrieveParticipantActivityToDate(pSession, pParticipantRole, pToDate);
              }
              try {
                ParticipantInstance[] $result =
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .IretrieveParticipantActivityToDate(pSession, pParticipantRole, pToDate);
                return $result;
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IretrieveParticipantActivity with session, role and two DateDef values, from then to,
     * and returns a ParticipantInstance array. Both dates use the same helper, so only their order
     * on the wire tells the server which is the lower bound. The stub does not compare them before
     * sending.
     */
    @SuppressWarnings("deprecation")
    public ParticipantInstance[] IretrieveParticipantActivity(String pSession, String pParticipantRole, DateDef pFromDate, DateDef pToDate) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IretrieveParticipantActivity", true);
                $out.write_string(pSession);
                $out.write_string(pParticipantRole);
                // The from date is written before the to date. Swapping these two lines reverses
                // the interval the server receives.
                DateDefHelper.write($out, pFromDate);
                DateDefHelper.write($out, pToDate);
                $in = _invoke($out);
                // The sequence length in the reply decides the array size; an empty activity
                // window yields a zero-length array.
                ParticipantInstance $result[] = ParticipantInstanceArrayHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Both dates are marshalled again on the new request.
                return IretrieveParticipantActivity(pSession, pParticipantRole, pFromDate, pToDate);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IretrieveParticipantActivity", _opsClass );
              if( $so == null ) {
                // Restarting from the top lets the locality check decide the path again.
                return  IretrieveParticipantActivity(pSession, pParticipantRole,pFromDate,pToDate);
              }
              try {
                ParticipantInstance[] $result =
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .IretrieveParticipantActivity(pSession, pParticipantRole,pFromDate,pToDate);
                return $result;
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IretrieveDeactivatedParticipantInstance with session and role, both narrow strings,
     * and returns the RelationshipInstance array from the reply.
     */
    @SuppressWarnings("deprecation")
    public RelationshipInstance[] IretrieveDeactivatedParticipantInstance(String pSession, String pParticipantRole) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IretrieveDeactivatedParticipantInstance", true);
                $out.write_string(pSession);
                // The role is the second and last argument of the request.
                $out.write_string(pParticipantRole);
                $in = _invoke($out);
                // Any number of instances, including none, may come back.
                RelationshipInstance $result[] = RelationshipInstanceArrayHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry resends both strings.
                return IretrieveDeactivatedParticipantInstance(pSession, pParticipantRole);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IretrieveDeactivatedParticipantInstance", _opsClass );
              if( $so == null ) {
                // The fallback re-enters the method.
                return  IretrieveDeactivatedParticipantInstance(pSession, pParticipantRole);
              }
              try {
                RelationshipInstance $result[] =
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .IretrieveDeactivatedParticipantInstance(pSession, pParticipantRole);
                return $result;
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IaddParticipantInstance with session, role, an int count and a wide participant value,
     * and returns the RelationshipInstance the server sends back. The argument layout equals
     * IretrieveParticipantByID and IupdateParticipantInstance, so the operation name alone selects
     * the add behavior on the server. A RemarshalException resends the whole request, so this
     * operation may reach the server more than once.
     */
    @SuppressWarnings("deprecation")
    public RelationshipInstance IaddParticipantInstance(String pSession, String pParticipantRole, int pNumberOfInstances, String pParticipantValue) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IaddParticipantInstance", true);
                $out.write_string(pSession);
                $out.write_string(pParticipantRole);
                // The count goes out as an IDL long between role and value.
                $out.write_long(pNumberOfInstances);
                $out.write_wstring(pParticipantValue);
                $in = _invoke($out);
                // The reply holds one instance, as returned by the server after the operation.
                RelationshipInstance $result = RelationshipInstanceHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The same add request is sent again in full.
                return IaddParticipantInstance(pSession, pParticipantRole, pNumberOfInstances, pParticipantValue);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IaddParticipantInstance", _opsClass );
              if( $so == null ) {
                // With no usable servant, the method restarts and rechecks locality.
                return  IaddParticipantInstance(pSession, pParticipantRole, pNumberOfInstances, pParticipantValue);
              }
              try {
                RelationshipInstance $result =
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .IaddParticipantInstance(pSession, pParticipantRole, pNumberOfInstances, pParticipantValue);
                return $result;
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IupdateParticipantInstance with the same four-argument layout as
     * IaddParticipantInstance and returns one RelationshipInstance. Only the operation name string
     * differs between the two requests.
     */
    @SuppressWarnings("deprecation")
    public RelationshipInstance IupdateParticipantInstance(String pSession, String pParticipantRole, int pNumberOfInstances, String pParticipantValue) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // This name must stay distinct from the add operation's name, because the bodies
                // are byte-for-byte alike in layout.
                org.omg.CORBA.portable.OutputStream $out = _request("IupdateParticipantInstance", true);
                $out.write_string(pSession);
                $out.write_string(pParticipantRole);
                $out.write_long(pNumberOfInstances);
                $out.write_wstring(pParticipantValue);
                $in = _invoke($out);
                // One instance is read from the reply.
                RelationshipInstance $result = RelationshipInstanceHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // A remarshal resends the update with the same values.
                return IupdateParticipantInstance(pSession, pParticipantRole, pNumberOfInstances, pParticipantValue);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IupdateParticipantInstance", _opsClass );
              if( $so == null ) {
                // The fallback re-enters the method with identical arguments.
                return  IupdateParticipantInstance(pSession, pParticipantRole, pNumberOfInstances, pParticipantValue);
              }
              try {
                RelationshipInstance $result =
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .IupdateParticipantInstance(pSession, pParticipantRole, pNumberOfInstances, pParticipantValue);
                return $result;
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IdeleteAllParticipantInstances with a session and a boolean flag, and returns nothing.
     * The reply carries no body, so $in is taken only so the reply can be released. Otherwise this
     * follows the same error mapping and retry rules as the value-returning methods.
     */
    @SuppressWarnings("deprecation")
    public void IdeleteAllParticipantInstances(String pSession, boolean pTrackHistory) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IdeleteAllParticipantInstances", true);
                $out.write_string(pSession);
                // The flag goes out as an IDL boolean after the session.
                $out.write_boolean(pTrackHistory);
                // The stream is kept only so the finally block can release the reply. Nothing is
                // read from it.
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // After the retry returns, control leaves the catch, runs the finally and ends the
                // method, because nothing follows the try statement.
                IdeleteAllParticipantInstances(pSession, pTrackHistory);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IdeleteAllParticipantInstances", _opsClass );
              if( $so == null ) {
                 // Restarts the method when no servant is available.
                 IdeleteAllParticipantInstances(pSession, pTrackHistory);
                 // This return is required. Without it, control would fall into the try below and
                 // dereference the null $so, so the first call's servant path must end here.
                 return;
              }
              try {
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .IdeleteAllParticipantInstances(pSession, pTrackHistory);
              } finally {
                // Balances the preinvoke even when the servant throws.
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IdeleteASpecificParticipantInstance with session, role, instance identifier, current
     * value and a trailing boolean, and returns nothing. The five arguments go out as narrow
     * string, narrow string, long, wide string, boolean. The first four match
     * IretrieveCurrentParticipantInstance and the flag is appended last.
     */
    @SuppressWarnings("deprecation")
    public void IdeleteASpecificParticipantInstance(String pSession, String pParticipantRole, int pInstanceIdentifier, String pCurrentValue, boolean pTrackHistory) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IdeleteASpecificParticipantInstance", true);
                $out.write_string(pSession);
                $out.write_string(pParticipantRole);
                // The instance identifier goes out as a 32-bit IDL long.
                $out.write_long(pInstanceIdentifier);
                $out.write_wstring(pCurrentValue);
                // The boolean must stay the last write, after the wide-string value.
                $out.write_boolean(pTrackHistory);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Repeats the whole delete request; as a void method it then falls through to the
                // end.
                IdeleteASpecificParticipantInstance(pSession, pParticipantRole, pInstanceIdentifier, pCurrentValue, pTrackHistory);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IdeleteASpecificParticipantInstance", _opsClass );
              if( $so == null ) {
                  IdeleteASpecificParticipantInstance(pSession, pParticipantRole, pInstanceIdentifier, pCurrentValue, pTrackHistory);
                  // Stops the first invocation after the restarted call finishes, so the servant
                  // branch never runs with a null $so.
                  return;
              }
              try {
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
              .IdeleteASpecificParticipantInstance(pSession, pParticipantRole, pInstanceIdentifier, pCurrentValue, pTrackHistory);
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IreverseParticipantActivity with session, role and a from and a to DateDef, and
     * returns nothing. The body layout matches IretrieveParticipantActivity; only the operation
     * name differs.
     */
    @SuppressWarnings("deprecation")
    public void IreverseParticipantActivity(String pSession, String pParticipantRole, DateDef pFromDate, DateDef pToDate) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IreverseParticipantActivity", true);
                $out.write_string(pSession);
                $out.write_string(pParticipantRole);
                // From date first, then to date. Order is the only thing separating the two
                // bounds.
                DateDefHelper.write($out, pFromDate);
                DateDefHelper.write($out, pToDate);
                // No result is read; an ICwServerException still arrives through the
                // ApplicationException path.
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry resends both dates; the method then ends.
                IreverseParticipantActivity(pSession, pParticipantRole, pFromDate, pToDate);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IreverseParticipantActivity", _opsClass );
              if( $so == null ) {
                  // Re-enters the method when no servant is available.
                  IreverseParticipantActivity(pSession, pParticipantRole, pFromDate, pToDate);
                  // Ends this invocation so the null $so is never dereferenced below.
                  return;
              }
              try {
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
              .IreverseParticipantActivity(pSession, pParticipantRole, pFromDate, pToDate);
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IreverseParticipantActivityToDate with session, role and a single upper DateDef, and
     * returns nothing. It has the same layout as IretrieveParticipantActivityToDate, with the
     * operation name as the only difference.
     */
    @SuppressWarnings("deprecation")
    public void IreverseParticipantActivityToDate(String pSession, String pParticipantRole, DateDef pToDate) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IreverseParticipantActivityToDate", true);
                $out.write_string(pSession);
                $out.write_string(pParticipantRole);
                // A single date follows role; no lower bound is sent.
                DateDefHelper.write($out, pToDate);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry repeats the request; control then leaves through the finally.
                IreverseParticipantActivityToDate(pSession, pParticipantRole, pToDate);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IreverseParticipantActivityToDate", _opsClass );
              if( $so == null ) {
                  // Restarts the call with the same arguments.
                  IreverseParticipantActivityToDate(pSession, pParticipantRole, pToDate);
                  // Prevents the code below from using the null servant object.
                  return;
              }
              try {
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
              .IreverseParticipantActivityToDate(pSession, pParticipantRole, pToDate);
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IdeleteDeActivatedParticipants with session, role and an upper DateDef, and returns
     * nothing. Its request body has the same layout as the two ToDate operations above, so only
     * the name string picks this operation.
     */
    @SuppressWarnings("deprecation")
    public void IdeleteDeActivatedParticipants(String pSession, String pParticipantRole, DateDef pToDate) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IdeleteDeActivatedParticipants", true);
                $out.write_string(pSession);
                $out.write_string(pParticipantRole);
                // The date is written by the same helper used for every DateDef in this class.
                DateDefHelper.write($out, pToDate);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Resends the delete request; the method then ends after the finally block.
                IdeleteDeActivatedParticipants(pSession, pParticipantRole, pToDate);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IdeleteDeActivatedParticipants", _opsClass );
              if( $so == null ) {
                  // Restarts the method when preinvoke yields no servant.
                  IdeleteDeActivatedParticipants(pSession, pParticipantRole, pToDate);
                  // Ends this call so the servant branch below is skipped.
                  return;
              }
              try {
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
              .IdeleteDeActivatedParticipants(pSession, pParticipantRole, pToDate);
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IactivateParticipantInstance with session, role, instance identifier and a wide
     * current value, and returns one RelationshipInstance. The layout is identical to
     * IretrieveCurrentParticipantInstance and to the first four arguments of
     * IdeleteASpecificParticipantInstance.
     */
    @SuppressWarnings("deprecation")
    public RelationshipInstance IactivateParticipantInstance(String pSession, String pParticipantRole, int pInstanceIdentifier, String pCurrentValue) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IactivateParticipantInstance", true);
                $out.write_string(pSession);
                $out.write_string(pParticipantRole);
                // The identifier goes out as an IDL long, unchanged.
                $out.write_long(pInstanceIdentifier);
                $out.write_wstring(pCurrentValue);
                $in = _invoke($out);
                // Exactly one instance is decoded from the reply.
                RelationshipInstance $result = RelationshipInstanceHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry resends all four arguments.
                return IactivateParticipantInstance(pSession, pParticipantRole, pInstanceIdentifier, pCurrentValue);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IactivateParticipantInstance", _opsClass );
              if( $so == null ) {
                // Re-enters the method when no servant is available.
                return  IactivateParticipantInstance( pSession, pParticipantRole, pInstanceIdentifier, pCurrentValue);
              }
              try {
                RelationshipInstance $result =
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
            .IactivateParticipantInstance( pSession, pParticipantRole, pInstanceIdentifier, pCurrentValue);
                return $result;
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IreloadRelationshipCache with only a session and returns nothing. Any
     * ICwServerException the server raises is rethrown to the caller through the same id check as
     * elsewhere.
     */
    @SuppressWarnings("deprecation")
    public void IreloadRelationshipCache(String pSession) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IreloadRelationshipCache", true);
                // The session is the whole request body.
                $out.write_string(pSession);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Repeats the request; as the method returns nothing, it simply ends afterwards.
                IreloadRelationshipCache(pSession);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IreloadRelationshipCache", _opsClass );
              if( $so == null ) {
                // Restarts the call from the locality test.
                IreloadRelationshipCache(pSession);
                // Required so the null $so is never used below.
                return;
              }
              try {
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
              .IreloadRelationshipCache(pSession);
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    /**
     * Sends IunloadRelationshipCache with only a session and returns nothing. The body and error
     * handling match IreloadRelationshipCache; only the operation name string differs.
     */
    @SuppressWarnings("deprecation")
    public void IunloadRelationshipCache(String pSession) throws ICwServerException {
        if (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("IunloadRelationshipCache", true);
                // Only the session is marshalled.
                $out.write_string(pSession);
                $in = _invoke($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream();
                String _id = $ex.getId();
                if (_id.equals(ICwServerExceptionHelper.id())){
                    throw ICwServerExceptionHelper.read($in);
                }
                throw new UNKNOWN("Unexpected User Exception: "+_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry sends the unload request again.
                IunloadRelationshipCache(pSession);
            } catch (org.omg.CORBA.portable.UnknownException _ex) {
                    java.lang.Throwable originalEx = _ex.originalEx;
                            if (originalEx instanceof java.lang.Error) {
                                throw (java.lang.Error) originalEx;
                            } else if (originalEx instanceof java.lang.RuntimeException) {
                                throw (java.lang.RuntimeException) originalEx;
                            } else {
                                throw _ex;
                            }
            } finally {
                _releaseReply($in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject $so =
              _servant_preinvoke( "IunloadRelationshipCache", _opsClass );
              if( $so == null ) {
                // Re-enters the method with the same session.
                IunloadRelationshipCache(pSession);
                // Ends this invocation before the servant branch.
                return;
              }
              try {
                ((PrideTia.IRelationshipServicesOperations)$so.servant)
              .IunloadRelationshipCache(pSession);
              } finally {
                _servant_postinvoke($so);
              }
        }
    }

    // Type-specific CORBA::Object operations
    @SuppressWarnings("unchecked")
    public String[] _ids() {
        // Returns a copy so a caller that changes the array cannot alter the ids every instance
        // reports.
        return (String[])__ids.clone();
    }

    /**
     * Rebuilds the reference from the string that writeObject stored. The shared ORB parses it
     * into an object, and that object's delegate is adopted, so a deserialized stub makes its
     * calls through the shared ORB.
     */
    private void readObject(java.io.ObjectInputStream is) throws java.io.IOException {
        // Must read exactly what writeObject wrote: one modified UTF-8 string.
        String str = is.readUTF();
        org.omg.CORBA.Object obj = _sharedOrb().string_to_object(str);
        // Only the delegate is taken from the parsed object; this stub keeps its own class and
        // type ids.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _set_delegate(delegate);
    }

    private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException {
        // Converts this reference into the ORB's stringified form, which readObject parses back.
        String str = _sharedOrb().object_to_string(this);
        // writeUTF accepts at most 65535 encoded bytes. A longer reference string makes
        // serialization fail with UTFDataFormatException.
        os.writeUTF(str);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static ORB __orb;

    /**
     * Synchronized so two threads serializing at once cannot each build an ORB. With null
     * arguments and properties, ORB.init uses its default configuration.
     */
    private static synchronized ORB _sharedOrb() {
        if (__orb == null)
            __orb = ORB.init((String[]) null, null);
        return __orb;
    }
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the loader can be
     * called from the _opsClass static field initializer, which cannot throw checked exceptions.
     * The error keeps the original message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
