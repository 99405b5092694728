/*
 * Server-side base for the connection cache: a subclass supplies the seventeen abstract
 * operations, and _invoke turns each incoming request into a call on one of them. The operation
 * name is mapped to an index through the static _methods table. The case for that index reads
 * arguments from _input in declared order, calls the operation, and writes either the result or an
 * IConnCacheException into a reply stream obtained from the handler. _this turns the servant into
 * a typed reference through IconnectionCacheHelper.narrow.
 */
package GalnoBex;

public abstract class IconnectionCachePOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, IconnectionCacheOperations
{
  public IconnectionCache _this() 
  {
    // _this_object supplies the servant's object reference, and narrow then types it as
    // IconnectionCache.
    return IconnectionCacheHelper.narrow(_this_object());
  }
  public IconnectionCache _this(org.omg.CORBA.ORB orb) 
  {
    // Same as _this(), but the reference is obtained through the given ORB.
    return IconnectionCacheHelper.narrow(_this_object(orb));
  }
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // A copy is returned so that callers cannot alter the shared static id list.
    return (String[])__ids.clone();
  }

  /**
   * Lists exactly one repository id, which is the same string as IconnectionCacheHelper's _id.
   */
  private static String[] __ids = {
    "IDL:GalnoBex/IconnectionCache:1.0"};

  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // Every case assigns a reply stream here before its break, so a request that completes
    // normally never returns null.
    org.omg.CORBA.portable.OutputStream _out = null;
    // Do something based on the method string

    Integer __method = (Integer)_methods.get (method);
    // Names are matched exactly and case-sensitively. An unknown name raises BAD_OPERATION with
    // COMPLETED_MAYBE instead of producing any reply.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       // createReply runs only after IgetConnection returns, so a thrown IConnCacheException never
       // leaves a half-written normal reply behind it. Other exceptions are not caught and
       // propagate to the ORB.
       case 0:  // GalnoBex/IconnectionCache/IgetConnection
       {
         try {
           String IConnName = _input.read_string ();
           Iconnection _result;
 
           _result = this.IgetConnection (IConnName);
           _out = handler.createReply();
           // The connection is sent back as an object reference through IconnectionHelper, not
           // copied by value.
           IconnectionHelper.write (_out,_result);
         } catch (IConnCacheException theICCE) {
           _out = handler.createExceptionReply ();
           IConnCacheExceptionHelper.write (_out,theICCE);
         }
         break;
       }

       // These counter getters take no arguments. Their int result goes out with write_long, which
       // is the 32-bit IDL long.
       case 1:  // GalnoBex/IconnectionCache/IgetOpenConnections
       {
         int _result;
 
         _result = this.IgetOpenConnections ();
         _out = handler.createReply();
         _out.write_long (_result);
         break;
       }

       case 2:  // GalnoBex/IconnectionCache/IgetAvailConnections
       {
         int _result;
 
         _result = this.IgetAvailConnections ();
         _out = handler.createReply();
         _out.write_long (_result);
         break;
       }

       case 3:  // GalnoBex/IconnectionCache/IgetInUseConnections
       {
         int _result;
 
         _result = this.IgetInUseConnections ();
         _out = handler.createReply();
         _out.write_long (_result);
         break;
       }

       case 4:  // GalnoBex/IconnectionCache/IgetScavengedConnections
       {
         int _result;
 
         _result = this.IgetScavengedConnections ();
         _out = handler.createReply();
         _out.write_long (_result);
         break;
       }

       // The idle timeout is an IDL long long, so write_longlong carries all 64 bits of the Java
       // long.
       case 5:  // GalnoBex/IconnectionCache/IgetIdleTimeOut
       {
         long _result;
 
         _result = this.IgetIdleTimeOut ();
         _out = handler.createReply();
         _out.write_longlong (_result);
         break;
       }

       // The scavenge rate is sent as a double without any conversion.
       case 6:  // GalnoBex/IconnectionCache/IgetScavengeRate
       {
         double _result;
 
         _result = this.IgetScavengeRate ();
         _out = handler.createReply();
         _out.write_double (_result);
         break;
       }

       // Setters read their argument, make the call, and then reply with an empty body because the
       // operation returns void.
       case 7:  // GalnoBex/IconnectionCache/IsetIdleTimeOut
       {
         long IMsecs = _input.read_longlong ();
 
         this.IsetIdleTimeOut (IMsecs);
         _out = handler.createReply();
         break;
       }

       case 8:  // GalnoBex/IconnectionCache/IsetScavengeRate
       {
         // The value must have been written by the caller as a double, because the stream is read
         // by position, not by tag.
         double IScavMins = _input.read_double ();
 
         this.IsetScavengeRate (IScavMins);
         _out = handler.createReply();
         break;
       }

       case 9:  // GalnoBex/IconnectionCache/IgetMaxConnections
       {
         int _result;
 
         _result = this.IgetMaxConnections ();
         _out = handler.createReply();
         _out.write_long (_result);
         break;
       }

       case 10:  // GalnoBex/IconnectionCache/IsetMaxConnections
       {
         // IMConn is read as a 32-bit IDL long.
         int IMConn = _input.read_long ();
 
         this.IsetMaxConnections (IMConn);
         _out = handler.createReply();
         break;
       }

       // These per-pool getters name the pool with the string IDBName. An IConnCacheException from
       // the operation becomes an exception reply.
       case 11:  // GalnoBex/IconnectionCache/IgetMinConnsOnPool
       {
         try {
           String IDBName = _input.read_string ();
           int _result;
 
           _result = this.IgetMinConnsOnPool (IDBName);
           _out = handler.createReply();
           _out.write_long (_result);
         } catch (IConnCacheException theICCE) {
           _out = handler.createExceptionReply ();
           IConnCacheExceptionHelper.write (_out,theICCE);
         }
         break;
       }

       case 12:  // GalnoBex/IconnectionCache/IgetMaxConnsOnPool
       {
         try {
           String IDBName = _input.read_string ();
           int _result;
 
           _result = this.IgetMaxConnsOnPool (IDBName);
           _out = handler.createReply();
           _out.write_long (_result);
         } catch (IConnCacheException theICCE) {
           _out = handler.createExceptionReply ();
           IConnCacheExceptionHelper.write (_out,theICCE);
         }
         break;
       }

       // Arguments are read in signature order, name first and then count. Reversing the reads
       // would misread the positional data.
       case 13:  // GalnoBex/IconnectionCache/IsetMinConnsOnPool
       {
         try {
           String IDBName = _input.read_string ();
           int IMinConn = _input.read_long ();
 
           this.IsetMinConnsOnPool (IDBName, IMinConn);
           _out = handler.createReply();
         } catch (IConnCacheException theICCE) {
           _out = handler.createExceptionReply ();
           IConnCacheExceptionHelper.write (_out,theICCE);
         }
         break;
       }

       case 14:  // GalnoBex/IconnectionCache/IsetMaxConnsOnPool
       {
         try {
           String IDBName = _input.read_string ();
           int IMaxConn = _input.read_long ();
 
           this.IsetMaxConnsOnPool (IDBName, IMaxConn);
           _out = handler.createReply();
         } catch (IConnCacheException theICCE) {
           _out = handler.createExceptionReply ();
           IConnCacheExceptionHelper.write (_out,theICCE);
         }
         break;
       }

       // With no arguments and no result, the reply only confirms that the call returned.
       case 15:  // GalnoBex/IconnectionCache/IstartTests
       {
 
         this.IstartTests ();
         _out = handler.createReply();
         break;
       }

       case 16:  // GalnoBex/IconnectionCache/IendTests
       {
 
         this.IendTests ();
         _out = handler.createReply();
         break;
       }

       // Reached only when _methods yields an index that has no case here, and it fails the same
       // way as an unknown name.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return _out;
  }

  /**
   * Maps each operation name to its case index in _invoke. Names and numbers must stay in step
   * with the switch, or requests will run the wrong operation.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Filled once when the class loads, before any request can be dispatched.
   */
  static
  {
    _methods.put ("IgetConnection", new Integer (0));
    _methods.put ("IgetOpenConnections", new Integer (1));
    _methods.put ("IgetAvailConnections", new Integer (2));
    _methods.put ("IgetInUseConnections", new Integer (3));
    _methods.put ("IgetScavengedConnections", new Integer (4));
    _methods.put ("IgetIdleTimeOut", new Integer (5));
    _methods.put ("IgetScavengeRate", new Integer (6));
    _methods.put ("IsetIdleTimeOut", new Integer (7));
    _methods.put ("IsetScavengeRate", new Integer (8));
    _methods.put ("IgetMaxConnections", new Integer (9));
    _methods.put ("IsetMaxConnections", new Integer (10));
    _methods.put ("IgetMinConnsOnPool", new Integer (11));
    _methods.put ("IgetMaxConnsOnPool", new Integer (12));
    _methods.put ("IsetMinConnsOnPool", new Integer (13));
    _methods.put ("IsetMaxConnsOnPool", new Integer (14));
    _methods.put ("IstartTests", new Integer (15));
    _methods.put ("IendTests", new Integer (16));
  }

  //	Methods from GalnoBex::IconnectionCache
  public abstract Iconnection IgetConnection (String IConnName) throws IConnCacheException;
  /**
   * The concrete servant implements these. Their return values are written to the reply as they
   * are, with no range checks in _invoke.
   */
  public abstract int IgetOpenConnections ();
  public abstract int IgetAvailConnections ();
  public abstract int IgetInUseConnections ();
  public abstract int IgetScavengedConnections ();
  public abstract long IgetIdleTimeOut ();
  public abstract double IgetScavengeRate ();
  /**
   * IMsecs arrives as a 64-bit value and is passed through unchanged.
   */
  public abstract void IsetIdleTimeOut (long IMsecs);
  public abstract void IsetScavengeRate (double IScavMins);
  public abstract int IgetMaxConnections ();
  public abstract void IsetMaxConnections (int IMConn);
  public abstract int IgetMinConnsOnPool (String IDBName) throws IConnCacheException;
  public abstract int IgetMaxConnsOnPool (String IDBName) throws IConnCacheException;
  public abstract void IsetMinConnsOnPool (String IDBName, int IMinConn) throws IConnCacheException;
  public abstract void IsetMaxConnsOnPool (String IDBName, int IMaxConn) throws IConnCacheException;
  public abstract void IstartTests ();
  public abstract void IendTests ();

} // class IconnectionCachePOA
