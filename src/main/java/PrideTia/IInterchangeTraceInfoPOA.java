/*
 * Server-side skeleton for the tracing-information interface. A concrete servant implements the
 * eight abstract operations, and the ORB passes each incoming request to _invoke. _invoke looks up
 * the operation name in the shared static table to get a case number, reads the arguments from the
 * request stream, calls the matching abstract method and writes any result into the reply. The
 * table and the switch must agree on every number; _this and _all_interfaces link the servant to
 * its single repository id.
 */
package PrideTia;

//======================================================================
//
//
//######################################################################
// # IInterchangeTraceInfo                                               #
// #--------------------------------------------------------------------#
// #    Manages the Tracing Information                                 #
// #--------------------------------------------------------------------#
// # Method           : Purpose                                         #
// #--------------------------------------------------------------------#
// # IsetTraceFor      : sets the tracing per Error/Information          #
// # IsetFilter        : sets a filter on top of ITracing                #
// # IremoveFilter     : removes a filter on top of ITracing             #
// # IisEnabled        : checks whether tracing in enabled               #
// # IgetName          : Get the name of the ITracing                    #
// # IgetType          : Get the type name of the ITracing               #
// # IgetLevel         : Get the level of the ITracing                   #
// # IgetAllFilters    : gets the tracing filters                        #
// ######################################################################
//
//
//======================================================================
public abstract class IInterchangeTraceInfoPOA extends org.omg.PortableServer.Servant
 implements PrideTia.IInterchangeTraceInfoOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Built once per class load and shared by all servants. Each key is the exact operation name
   * sent on the wire, and its number selects a switch case below. Adding an operation therefore
   * needs both a table entry and a case with the same number.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("IsetTraceFor", new java.lang.Integer (0));
    _methods.put ("IsetFilter", new java.lang.Integer (1));
    _methods.put ("IremoveFilter", new java.lang.Integer (2));
    _methods.put ("IisEnabled", new java.lang.Integer (3));
    _methods.put ("IgetName", new java.lang.Integer (4));
    _methods.put ("IgetType", new java.lang.Integer (5));
    _methods.put ("IgetLevel", new java.lang.Integer (6));
    _methods.put ("IgetAllFilters", new java.lang.Integer (7));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method, 
                                org.omg.CORBA.portable.InputStream in, 
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null; 
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown operation name is rejected before any argument is read. COMPLETED_MAYBE tells the
    // client it cannot know whether the call took effect.
    if (__method == null) 
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // PrideTia/IInterchangeTraceInfo/IsetTraceFor
       {
         // The IDL long arrives as a 32-bit Java int. Arguments must be read in the order the
         // client wrote them.
         int traceNeed = in.read_long ();
         this.IsetTraceFor (traceNeed);
         // Void operations still create an empty normal reply, so the ORB has a stream to send
         // back.
         out = $rh.createReply();
         break;
       }

       case 1:  // PrideTia/IInterchangeTraceInfo/IsetFilter
       {
         String filter = in.read_string ();
         this.IsetFilter (filter);
         out = $rh.createReply();
         break;
       }

       case 2:  // PrideTia/IInterchangeTraceInfo/IremoveFilter
       {
         String filter = in.read_string ();
         this.IremoveFilter (filter);
         out = $rh.createReply();
         break;
       }

       case 3:  // PrideTia/IInterchangeTraceInfo/IisEnabled
       {
         boolean $result = false;
         $result = this.IisEnabled ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 4:  // PrideTia/IInterchangeTraceInfo/IgetName
       {
         String $result = null;
         $result = this.IgetName ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 5:  // PrideTia/IInterchangeTraceInfo/IgetType
       {
         String $result = null;
         $result = this.IgetType ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 6:  // PrideTia/IInterchangeTraceInfo/IgetLevel
       {
         int $result = (int)0;
         $result = this.IgetLevel ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 7:  // PrideTia/IInterchangeTraceInfo/IgetAllFilters
       {
         PrideTia.ITracingFilterEnum $result = null;
         $result = this.IgetAllFilters ();
         out = $rh.createReply();
         // The filter enum is marshalled by its own helper, so client and server must both use
         // that helper's encoding.
         PrideTia.ITracingFilterEnumHelper.write (out, $result);
         break;
       }

       // This is reached only if a table entry has no matching case; the call then still fails as
       // a bad operation.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IInterchangeTraceInfo:1.0"};

  public IInterchangeTraceInfo _this() 
  {
    return IInterchangeTraceInfoHelper.narrow(
    super._this_object());
  }

  public IInterchangeTraceInfo _this(org.omg.CORBA.ORB orb) 
  {
    return IInterchangeTraceInfoHelper.narrow(
    super._this_object(orb));
  }

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // A clone is returned, so callers cannot alter the shared static id array. Anything thrown is
    // passed on unchecked through the helper below.
    try {return (String[])__ids.clone ();}
    catch (Throwable t) {_rethrow_unchecked(t); throw new RuntimeException();}
  }

  public abstract PrideTia.ITracingFilterEnum IgetAllFilters ();

  public abstract int IgetLevel ();

  public abstract String IgetType ();

  public abstract String IgetName ();

  public abstract boolean IisEnabled ();

  public abstract void IremoveFilter (String filter);

  public abstract void IsetFilter (String filter);

  public abstract void IsetTraceFor (int traceNeed);

  // Rethrows any throwable without having to declare it
  private static <T extends Throwable> RuntimeException _rethrow_unchecked (Throwable thrown) throws T
  {
    // The cast to the type parameter is erased at run time, so any Throwable, checked or not,
    // leaves here without being declared. The RuntimeException thrown after the call site is never
    // reached and only satisfies the compiler.
    throw (T) thrown;
  }

} // class IInterchangeTraceInfoPOA
