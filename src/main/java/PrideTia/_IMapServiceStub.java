/*
 * Client-side proxy for a remote map service reached over CORBA: each public method either
 * marshals its arguments into a request, sends it and reads the typed reply, or, when the target
 * object lives in the same process, calls the servant's operations interface directly. All ten
 * operation methods share the same retry loop, which repeats the call after a remarshal or after a
 * local pre-invoke that finds no servant. Server user exceptions are matched against
 * ICxServerError's repository id and rebuilt; any other user exception becomes UNKNOWN. Java
 * serialization stores the reference as a stringified object reference through one lazily created
 * ORB shared by the class, and the operations class used for local dispatch is loaded once when
 * the class initializes.
 */
package PrideTia;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Client stub for the IMapService interface
 */

public class _IMapServiceStub extends ObjectImpl implements IMapService
{

  /**
   * Run runSpecificMap for a BO and its Map, returns service responses
   */
  public String[] IrunSpecificMap ( String boName,  String mapName,  String[] serviceRequests,  String userId,  String sessionId) throws ICxServerError
  {
      // The loop ends only by return or throw; each continue goes back to choosing between remote
      // and local dispatch, because the reference's location can change between tries.
      while (true)
      {
          // _is_local asks the delegate whether the servant runs in this process; when it does
          // not, the call is marshalled and sent over the wire.
          if (! _is_local ())
          {
                // Declared outside the try so the finally block can release whatever reply stream
                // this attempt obtained, including the one taken from an ApplicationException; if
                // a failure happens before any reply, it is still null when released.
                InputStream _in = null;
                try {
                    // true asks for a reply; the operation name must match the IDL operation
                    // exactly, since the server dispatches on this string.
                    OutputStream _out = _request("IrunSpecificMap", true);
                    // Arguments are written in IDL parameter order and read back by the server in
                    // that same order, so reordering these writes would make the server read wrong
                    // values.
                    _out.write_string (boName);
                    _out.write_string (mapName);
                    // This operation writes serviceRequests with WStringArrayHelper and reads its
                    // reply with it too, unlike the other operations, which use StringArrayHelper;
                    // the server's side of this operation must use the matching helper.
                    WStringArrayHelper.write (_out, serviceRequests);
                    _out.write_string (userId);
                    _out.write_string (sessionId);
                    // _invoke sends the request and blocks for the reply; a declared user
                    // exception arrives as ApplicationException, a resend request as
                    // RemarshalException, and a non-CORBA exception from the servant as
                    // UnknownException, whose wrapped RuntimeException or Error is rethrown as is
                    // while any other cause leaves the wrapper itself to be thrown.
                    _in = _invoke(_out);
                    String __result[] = null;
                    __result = WStringArrayHelper.read (_in);
                    return __result;
                }
                catch (ApplicationException _ex) {
                    // The exception body is read from the reply stream, and assigning it to _in
                    // lets finally release it after the exception is rebuilt.
                    _in = _ex.getInputStream ();
                    String _id = _ex.getId ();
                    // ICxServerError is the only user exception this operation declares; its
                    // repository id identifies it and the helper rebuilds and throws it, while any
                    // other id, say "IDL:X:1.0", ends as UNKNOWN with message "Unexpected User
                    // Exception: IDL:X:1.0".
                    if (_id.equals (ICxServerErrorHelper.id ()))
                        throw ICxServerErrorHelper.read (_in);
                    throw new UNKNOWN ("Unexpected User Exception: "+_id);
                }
                catch (RemarshalException _rm) {
                    // The ORB wants the request sent again, for example after a location forward,
                    // so the loop rebuilds and resends it from scratch.
                    continue;
                }
                catch (UnknownException _ex) {
                    { Throwable t = _ex.originalEx; if (t instanceof RuntimeException) throw (RuntimeException)t; else if (t instanceof Error) throw (Error)t; else throw _ex; }
                }
                finally {
                    // Runs on every exit from the remote branch, including the continue after a
                    // remarshal, so each attempt's reply stream is released before the next
                    // attempt starts.
                    _releaseReply (_in);
                }
          }

          // Local path: the delegate hands out the servant, checked against _opsClass; null means
          // no local servant is usable right now, and the loop retries, where _is_local may then
          // report the object as remote.
          ServantObject _so = _servant_preinvoke ("IrunSpecificMap", _opsClass);
          if (_so == null)
            continue;
          try
          {
            // The cast relies on the type check that _servant_preinvoke made against _opsClass.
            IMapServiceOperations _self = (IMapServiceOperations)_so.servant;
            String[] __result = null;
            // Nothing is marshalled here: the servant receives the caller's own array objects, and
            // any exception it throws propagates straight to the caller.
            __result = _self.IrunSpecificMap (boName, mapName, serviceRequests, userId, sessionId);
            return __result;
          }
          finally {
            // Each successful _servant_preinvoke must be paired with this call, also when the
            // servant throws, so the delegate can release the servant.
            _servant_postinvoke (_so);
          }
      }

  }


  /**
   * Run a map, returns service responses
   */
  public String[] IrunMap ( String mapName,  String[] serviceRequests,  String userId,  String sessionId) throws ICxServerError
  {
      // Same retry loop and exception handling as IrunSpecificMap, with no business object name in
      // the request.
      while (true)
      {
          if (! _is_local ())
          {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IrunMap", true);
                    _out.write_string (mapName);
                    // Here serviceRequests goes through StringArrayHelper, and the reply array is
                    // read back with the same helper.
                    StringArrayHelper.write (_out, serviceRequests);
                    _out.write_string (userId);
                    _out.write_string (sessionId);
                    _in = _invoke(_out);
                    String __result[] = null;
                    // The returned array is whatever the helper decodes from the reply; its length
                    // is decided by the server.
                    __result = StringArrayHelper.read (_in);
                    return __result;
                }
                catch (ApplicationException _ex) {
                    _in = _ex.getInputStream ();
                    String _id = _ex.getId ();
                    if (_id.equals (ICxServerErrorHelper.id ()))
                        throw ICxServerErrorHelper.read (_in);
                    throw new UNKNOWN ("Unexpected User Exception: "+_id);
                }
                catch (RemarshalException _rm) {
                    continue;
                }
                catch (UnknownException _ex) {
                    { Throwable t = _ex.originalEx; if (t instanceof RuntimeException) throw (RuntimeException)t; else if (t instanceof Error) throw (Error)t; else throw _ex; }
                }
                finally {
                    _releaseReply (_in);
                }
          }

          // Local dispatch uses the same operation name as the remote request so the delegate can
          // apply its per-operation rules.
          ServantObject _so = _servant_preinvoke ("IrunMap", _opsClass);
          if (_so == null)
            continue;
          try
          {
            IMapServiceOperations _self = (IMapServiceOperations)_so.servant;
            String[] __result = null;
            // The local call takes the arguments in the same order that the remote request writes
            // them.
            __result = _self.IrunMap (mapName, serviceRequests, userId, sessionId);
            return __result;
          }
          finally {
            _servant_postinvoke (_so);
          }
      }

  }


  /**
   * Get the maps assosiated to specified BO and service request
   */
  public DtpMapNameType[] IgetMapNames ( String[] boNames,  String[] serviceRequests) throws ICxServerError
  {
      // Same loop as above; this operation sends two arrays and gets back an array of
      // DtpMapNameType rather than strings.
      while (true)
      {
          if (! _is_local ())
          {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IgetMapNames", true);
                    // boNames is written before serviceRequests; since both are string arrays,
                    // swapping these two writes would not fail but would swap their meaning at the
                    // server.
                    StringArrayHelper.write (_out, boNames);
                    StringArrayHelper.write (_out, serviceRequests);
                    _in = _invoke(_out);
                    DtpMapNameType __result[] = null;
                    // The reply is decoded by the DtpMapNameType array helper, matching the
                    // declared return type.
                    __result = DtpMapNameTypeArrayHelper.read (_in);
                    return __result;
                }
                catch (ApplicationException _ex) {
                    _in = _ex.getInputStream ();
                    String _id = _ex.getId ();
                    if (_id.equals (ICxServerErrorHelper.id ()))
                        throw ICxServerErrorHelper.read (_in);
                    throw new UNKNOWN ("Unexpected User Exception: "+_id);
                }
                catch (RemarshalException _rm) {
                    continue;
                }
                catch (UnknownException _ex) {
                    { Throwable t = _ex.originalEx; if (t instanceof RuntimeException) throw (RuntimeException)t; else if (t instanceof Error) throw (Error)t; else throw _ex; }
                }
                finally {
                    _releaseReply (_in);
                }
          }

          ServantObject _so = _servant_preinvoke ("IgetMapNames", _opsClass);
          if (_so == null)
            continue;
          try
          {
            IMapServiceOperations _self = (IMapServiceOperations)_so.servant;
            DtpMapNameType[] __result = null;
            // Local path hands both arrays to the servant unchanged and in the same order.
            __result = _self.IgetMapNames (boNames, serviceRequests);
            return __result;
          }
          finally {
            _servant_postinvoke (_so);
          }
      }

  }


  /**
   * Get a run time bound connector map
   */
  public DtpMapAttributes IgetRunTimeBoundMap ( String[] serviceRequests,  String mapName) throws ICxServerError
  {
      // Same loop; the reply is a single DtpMapAttributes value, not an array.
      while (true)
      {
          if (! _is_local ())
          {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IgetRunTimeBoundMap", true);
                    // The request array comes before mapName, the reverse of IrunMap's order, so
                    // the two operations' argument writes cannot be swapped between them.
                    StringArrayHelper.write (_out, serviceRequests);
                    _out.write_string (mapName);
                    _in = _invoke(_out);
                    DtpMapAttributes __result;
                    // A single structure is read with DtpMapAttributesHelper; the array-returning
                    // operations use DtpMapArrayHelper instead.
                    __result = DtpMapAttributesHelper.read (_in);
                    return __result;
                }
                catch (ApplicationException _ex) {
                    _in = _ex.getInputStream ();
                    String _id = _ex.getId ();
                    if (_id.equals (ICxServerErrorHelper.id ()))
                        throw ICxServerErrorHelper.read (_in);
                    throw new UNKNOWN ("Unexpected User Exception: "+_id);
                }
                catch (RemarshalException _rm) {
                    continue;
                }
                catch (UnknownException _ex) {
                    { Throwable t = _ex.originalEx; if (t instanceof RuntimeException) throw (RuntimeException)t; else if (t instanceof Error) throw (Error)t; else throw _ex; }
                }
                finally {
                    _releaseReply (_in);
                }
          }

          ServantObject _so = _servant_preinvoke ("IgetRunTimeBoundMap", _opsClass);
          if (_so == null)
            continue;
          try
          {
            IMapServiceOperations _self = (IMapServiceOperations)_so.servant;
            DtpMapAttributes __result = null;
            // Local call keeps the same argument order as the remote request: service requests
            // first, then the map name.
            __result = _self.IgetRunTimeBoundMap (serviceRequests, mapName);
            return __result;
          }
          finally {
            _servant_postinvoke (_so);
          }
      }

  }


  /**
   * Get run time maps to be deployed on the same source basic object on which current request is being deployed
   */
  public DtpMapAttributes[] IgetRunTimeSameSrcBOsMaps ( String[] serviceRequests,  String mapName) throws ICxServerError
  {
      // Same argument layout as IgetRunTimeBoundMap, but this operation returns an array of map
      // attributes.
      while (true)
      {
          if (! _is_local ())
          {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IgetRunTimeSameSrcBOsMaps", true);
                    StringArrayHelper.write (_out, serviceRequests);
                    _out.write_string (mapName);
                    _in = _invoke(_out);
                    DtpMapAttributes __result[] = null;
                    // The reply is read with DtpMapArrayHelper, so the reply-reading code cannot
                    // be shared with IgetRunTimeBoundMap even though the requests look alike.
                    __result = DtpMapArrayHelper.read (_in);
                    return __result;
                }
                catch (ApplicationException _ex) {
                    _in = _ex.getInputStream ();
                    String _id = _ex.getId ();
                    if (_id.equals (ICxServerErrorHelper.id ()))
                        throw ICxServerErrorHelper.read (_in);
                    throw new UNKNOWN ("Unexpected User Exception: "+_id);
                }
                catch (RemarshalException _rm) {
                    continue;
                }
                catch (UnknownException _ex) {
                    { Throwable t = _ex.originalEx; if (t instanceof RuntimeException) throw (RuntimeException)t; else if (t instanceof Error) throw (Error)t; else throw _ex; }
                }
                finally {
                    _releaseReply (_in);
                }
          }

          ServantObject _so = _servant_preinvoke ("IgetRunTimeSameSrcBOsMaps", _opsClass);
          if (_so == null)
            continue;
          try
          {
            IMapServiceOperations _self = (IMapServiceOperations)_so.servant;
            DtpMapAttributes[] __result = null;
            __result = _self.IgetRunTimeSameSrcBOsMaps (serviceRequests, mapName);
            return __result;
          }
          finally {
            _servant_postinvoke (_so);
          }
      }

  }


  /**
   * Choose a map from a list
   */
  public DtpMapAttributes IchooseMap ( String runSerRqstOnBoName,  String[] IServiceRequests,  String[] OServiceRequests,  boolean getRunTimeMaps) throws ICxServerError
  {
      // Same loop; this is the only operation here that sends a boolean.
      while (true)
      {
          if (! _is_local ())
          {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IchooseMap", true);
                    _out.write_string (runSerRqstOnBoName);
                    // IServiceRequests is written before OServiceRequests; both are string arrays,
                    // so their order alone tells the server which is which.
                    StringArrayHelper.write (_out, IServiceRequests);
                    StringArrayHelper.write (_out, OServiceRequests);
                    // Written last, as the final IDL parameter; CDR encodes a boolean as a single
                    // octet.
                    _out.write_boolean (getRunTimeMaps);
                    _in = _invoke(_out);
                    DtpMapAttributes __result;
                    // A single DtpMapAttributes is read back, like IgetRunTimeBoundMap's reply.
                    __result = DtpMapAttributesHelper.read (_in);
                    return __result;
                }
                catch (ApplicationException _ex) {
                    _in = _ex.getInputStream ();
                    String _id = _ex.getId ();
                    if (_id.equals (ICxServerErrorHelper.id ()))
                        throw ICxServerErrorHelper.read (_in);
                    throw new UNKNOWN ("Unexpected User Exception: "+_id);
                }
                catch (RemarshalException _rm) {
                    continue;
                }
                catch (UnknownException _ex) {
                    { Throwable t = _ex.originalEx; if (t instanceof RuntimeException) throw (RuntimeException)t; else if (t instanceof Error) throw (Error)t; else throw _ex; }
                }
                finally {
                    _releaseReply (_in);
                }
          }

          ServantObject _so = _servant_preinvoke ("IchooseMap", _opsClass);
          if (_so == null)
            continue;
          try
          {
            IMapServiceOperations _self = (IMapServiceOperations)_so.servant;
            DtpMapAttributes __result = null;
            // Local call passes the flag and both arrays directly to the servant.
            __result = _self.IchooseMap (runSerRqstOnBoName, IServiceRequests, OServiceRequests, getRunTimeMaps);
            return __result;
          }
          finally {
            _servant_postinvoke (_so);
          }
      }

  }


  /**
   * Get run time Implicit map on which execute default mapping between a pair of BOs.
   */
  public DtpMapAttributes IgetImplicitMap ( String mapName,  String[] leftServiceRequests,  String[] rightServiceRequests) throws ICxServerError
  {
      // Same loop; a map name followed by a pair of request arrays, returning one map description.
      while (true)
      {
          if (! _is_local ())
          {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IgetImplicitMap", true);
                    _out.write_string (mapName);
                    // The left array goes before the right one; the server tells the two sides
                    // apart only by this order.
                    StringArrayHelper.write (_out, leftServiceRequests);
                    StringArrayHelper.write (_out, rightServiceRequests);
                    _in = _invoke(_out);
                    DtpMapAttributes __result;
                    __result = DtpMapAttributesHelper.read (_in);
                    return __result;
                }
                catch (ApplicationException _ex) {
                    _in = _ex.getInputStream ();
                    String _id = _ex.getId ();
                    if (_id.equals (ICxServerErrorHelper.id ()))
                        throw ICxServerErrorHelper.read (_in);
                    throw new UNKNOWN ("Unexpected User Exception: "+_id);
                }
                catch (RemarshalException _rm) {
                    continue;
                }
                catch (UnknownException _ex) {
                    { Throwable t = _ex.originalEx; if (t instanceof RuntimeException) throw (RuntimeException)t; else if (t instanceof Error) throw (Error)t; else throw _ex; }
                }
                finally {
                    _releaseReply (_in);
                }
          }

          ServantObject _so = _servant_preinvoke ("IgetImplicitMap", _opsClass);
          if (_so == null)
            continue;
          try
          {
            IMapServiceOperations _self = (IMapServiceOperations)_so.servant;
            DtpMapAttributes __result = null;
            // Local call keeps the left-then-right order of the remote request.
            __result = _self.IgetImplicitMap (mapName, leftServiceRequests, rightServiceRequests);
            return __result;
          }
          finally {
            _servant_postinvoke (_so);
          }
      }

  }


  /**
   * Get maps to be deployed on the same source basic object on which current request is being deployed
   */
  public DtpMapAttributes[] IgetSameSrcBOsMaps ( String[] serviceRequests) throws ICxServerError
  {
      // Same loop; the request carries only the service request array.
      while (true)
      {
          if (! _is_local ())
          {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IgetSameSrcBOsMaps", true);
                    // The array is the whole request body, so the server reads nothing after it.
                    StringArrayHelper.write (_out, serviceRequests);
                    _in = _invoke(_out);
                    DtpMapAttributes __result[] = null;
                    // An array of map attributes is read with DtpMapArrayHelper, like
                    // IgetRunTimeSameSrcBOsMaps' reply.
                    __result = DtpMapArrayHelper.read (_in);
                    return __result;
                }
                catch (ApplicationException _ex) {
                    _in = _ex.getInputStream ();
                    String _id = _ex.getId ();
                    if (_id.equals (ICxServerErrorHelper.id ()))
                        throw ICxServerErrorHelper.read (_in);
                    throw new UNKNOWN ("Unexpected User Exception: "+_id);
                }
                catch (RemarshalException _rm) {
                    continue;
                }
                catch (UnknownException _ex) {
                    { Throwable t = _ex.originalEx; if (t instanceof RuntimeException) throw (RuntimeException)t; else if (t instanceof Error) throw (Error)t; else throw _ex; }
                }
                finally {
                    _releaseReply (_in);
                }
          }

          ServantObject _so = _servant_preinvoke ("IgetSameSrcBOsMaps", _opsClass);
          if (_so == null)
            continue;
          try
          {
            IMapServiceOperations _self = (IMapServiceOperations)_so.servant;
            DtpMapAttributes[] __result = null;
            __result = _self.IgetSameSrcBOsMaps (serviceRequests);
            return __result;
          }
          finally {
            _servant_postinvoke (_so);
          }
      }

  }


  /**
   * Get run time maps to be deployed on a specified basic object
   */
  public DtpMapAttributes[] IgetAllToBeDeployedMaps ( String boName) throws ICxServerError
  {
      // Same loop; the only operation here whose request is a single plain string.
      while (true)
      {
          if (! _is_local ())
          {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IgetAllToBeDeployedMaps", true);
                    // boName is the only argument written before the request is sent.
                    _out.write_string (boName);
                    _in = _invoke(_out);
                    DtpMapAttributes __result[] = null;
                    // The array reply uses the same helper as the other operations that return map
                    // attribute arrays.
                    __result = DtpMapArrayHelper.read (_in);
                    return __result;
                }
                catch (ApplicationException _ex) {
                    _in = _ex.getInputStream ();
                    String _id = _ex.getId ();
                    if (_id.equals (ICxServerErrorHelper.id ()))
                        throw ICxServerErrorHelper.read (_in);
                    throw new UNKNOWN ("Unexpected User Exception: "+_id);
                }
                catch (RemarshalException _rm) {
                    continue;
                }
                catch (UnknownException _ex) {
                    { Throwable t = _ex.originalEx; if (t instanceof RuntimeException) throw (RuntimeException)t; else if (t instanceof Error) throw (Error)t; else throw _ex; }
                }
                finally {
                    _releaseReply (_in);
                }
          }

          ServantObject _so = _servant_preinvoke ("IgetAllToBeDeployedMaps", _opsClass);
          if (_so == null)
            continue;
          try
          {
            IMapServiceOperations _self = (IMapServiceOperations)_so.servant;
            DtpMapAttributes[] __result = null;
            __result = _self.IgetAllToBeDeployedMaps (boName);
            return __result;
          }
          finally {
            _servant_postinvoke (_so);
          }
      }

  }


  /**
   * Get the maps assosiated to specified Connector's BOs from source to destination
   */
  public DtpMapNameType[] IgetMapsForConnectorDestBO ( String connectorName,  String destination) throws ICxServerError
  {
      // Same loop; two strings go out and an array of DtpMapNameType comes back, like
      // IgetMapNames.
      while (true)
      {
          if (! _is_local ())
          {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("IgetMapsForConnectorDestBO", true);
                    // connectorName is written before destination; both are strings, so their
                    // order alone sets their meaning at the server.
                    _out.write_string (connectorName);
                    _out.write_string (destination);
                    _in = _invoke(_out);
                    DtpMapNameType __result[] = null;
                    // Decoded with the DtpMapNameType array helper, as in IgetMapNames.
                    __result = DtpMapNameTypeArrayHelper.read (_in);
                    return __result;
                }
                catch (ApplicationException _ex) {
                    _in = _ex.getInputStream ();
                    String _id = _ex.getId ();
                    if (_id.equals (ICxServerErrorHelper.id ()))
                        throw ICxServerErrorHelper.read (_in);
                    throw new UNKNOWN ("Unexpected User Exception: "+_id);
                }
                catch (RemarshalException _rm) {
                    continue;
                }
                catch (UnknownException _ex) {
                    { Throwable t = _ex.originalEx; if (t instanceof RuntimeException) throw (RuntimeException)t; else if (t instanceof Error) throw (Error)t; else throw _ex; }
                }
                finally {
                    _releaseReply (_in);
                }
          }

          ServantObject _so = _servant_preinvoke ("IgetMapsForConnectorDestBO", _opsClass);
          if (_so == null)
            continue;
          try
          {
            IMapServiceOperations _self = (IMapServiceOperations)_so.servant;
            DtpMapNameType[] __result = null;
            __result = _self.IgetMapsForConnectorDestBO (connectorName, destination);
            return __result;
          }
          finally {
            _servant_postinvoke (_so);
          }
      }

  }

  /**
   * Repository id of the one IDL interface this stub stands for; _ids hands it out.
   */
  private static String[] ids = {
    "IDL:PrideTia/IMapService:1.0"
  };

  /**
   * Returns a clone so a caller that changes the returned array cannot change the static list seen
   * by every other stub.
   */
  public String[] _ids() { return (String[]) ids.clone (); }

  /**
   * Deserialization rebuilds the object reference from the string written by writeObject.
   */
  private void readObject (java.io.ObjectInputStream s) throws IOException {
    // Reads back the string written by writeObject, so the two methods must stay symmetric.
    String str = s.readUTF ();
    org.omg.CORBA.ORB orb = _sharedOrb ();
    // string_to_object turns the stringified reference back into an object reference on the shared
    // ORB.
    org.omg.CORBA.Object obj = orb.string_to_object (str);
    // Taking that reference's delegate makes this stub point at the same target, so no narrow or
    // new stub is needed.
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
    _set_delegate (delegate);
  }

  private void writeObject (java.io.ObjectOutputStream s) throws IOException {
    org.omg.CORBA.ORB orb = _sharedOrb ();
    // object_to_string encodes this stub's reference through the shared ORB.
    String str = orb.object_to_string (this);
    // writeUTF stores the length in two bytes, so a reference string over 65535 encoded bytes
    // fails with UTFDataFormatException.
    s.writeUTF (str);
  }

  // One ORB, made on first use, serves the serialization of all stubs of this class. It is
  // kept, as the stubs that readObject restores make their calls through it.
  private static org.omg.CORBA.ORB __orb;

  /**
   * Synchronized so that threads reaching first use together still create just one ORB.
   */
  private static synchronized org.omg.CORBA.ORB _sharedOrb () {
    // The ORB is created only when first needed, with no arguments and no properties, so it uses
    // the default settings.
    if (__orb == null)
      __orb = org.omg.CORBA.ORB.init ((String[]) null, null);
    return __orb;
  }

  /**
   * Runs once at class initialization; cachedOpsClass is declared below and still holds its
   * default null at this point, so loadClass runs here and also fills the cache.
   */
  public static final java.lang.Class _opsClass = 
    _IMapServiceStub.cachedOpsClass == null
      ? (_IMapServiceStub.cachedOpsClass = loadClass ("PrideTia.IMapServiceOperations"))
      : _IMapServiceStub.cachedOpsClass;
  /**
   * Holds the same class as _opsClass once initialization has finished.
   */
  static java.lang.Class cachedOpsClass;
  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so a missing operations
   * class stops this class from initializing instead of leaving _opsClass null.
   */
  static Class loadClass( String className ) {
    try {
      return Class.forName (className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError (ex.getMessage ());
    }
  }

/**
 * Leaves the stub without a delegate; one must be set, as readObject or the other constructor
 * does, before any operation is called.
 */
public _IMapServiceStub() {
}


/**
 * Builds a stub around an existing delegate, so calls go to the object that the delegate refers
 * to.
 */
public _IMapServiceStub(Delegate delegate) {
             _set_delegate(delegate);
       }

}   // class _IMapServiceStub
