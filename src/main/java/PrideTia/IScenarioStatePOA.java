/*
 * Server-side dispatch base for the scenario-state attributes: the ORB passes each incoming
 * request to _invoke by operation name, the static table turns that name into a case number, and
 * the switch calls the matching read-only accessor that a concrete subclass implements, then
 * writes its result into a reply obtained from the ResponseHandler. No operation takes arguments,
 * so the input stream is never read. Unknown names end in BAD_OPERATION. _this hands out the
 * servant's object reference narrowed through IScenarioStateHelper, and _all_interfaces reports
 * the single repository id.
 */
package PrideTia;

public abstract class IScenarioStatePOA extends org.omg.PortableServer.Servant
	implements IScenarioStateOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Filled once at class load and only read afterwards; keys are attribute getter names as they
   * arrive on the wire with the _get_ prefix, and values are the case numbers in _invoke, so a new
   * attribute needs both an entry here and a matching case.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  static
  {
    _methods.put("_get_IscenarioName", new Integer(0));
    _methods.put("_get_IscenarioStateValue", new Integer(1));
    _methods.put("_get_IstartTime", new Integer(2));
    _methods.put("_get_IelapsedTimeSeconds", new Integer(3));
    _methods.put("_get_IelapsedTimeMSeconds", new Integer(4));
    _methods.put("_get_IeventName", new Integer(5));
    _methods.put("_get_IeventVerb", new Integer(6));
    _methods.put("_get_IeventSource", new Integer(7));
    _methods.put("_get_IlastSentName", new Integer(8));
    _methods.put("_get_IlastSentVerb", new Integer(9));
    _methods.put("_get_IlastSentDestination", new Integer(10));
    _methods.put("_get_IlastReceivedName", new Integer(11));
    _methods.put("_get_IlastReceivedVerb", new Integer(12));
    _methods.put("_get_IlastReceivedSource", new Integer(13));
  }

  public org.omg.CORBA.portable.OutputStream _invoke(
                  String $method,
                  org.omg.CORBA.portable.InputStream in,
                  org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
    // A name missing from the table fails before any accessor runs, and COMPLETED_MAYBE is the
    // completion status reported back with the exception.
    if (__method == null)
        throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue())
    {
       case 0: // _get_IscenarioName
       {
         String $result = null;
         $result = this.IscenarioName();
         // The reply stream is created only after the accessor returns, so an exception thrown by
         // the accessor leaves _invoke without a reply being started here.
         out = $rh.createReply();
         out.write_string($result);
         break;
       }

       case 1: // _get_IscenarioStateValue
       {
         int $result = (int)0;
         $result = this.IscenarioStateValue();
         out = $rh.createReply();
         // Java int results go out as an IDL long, which is a 32-bit value.
         out.write_long($result);
         break;
       }

       case 2: // _get_IstartTime
       {
         String $result = null;
         $result = this.IstartTime();
         out = $rh.createReply();
         out.write_string($result);
         break;
       }

       case 3: // _get_IelapsedTimeSeconds
       {
         int $result = (int)0;
         $result = this.IelapsedTimeSeconds();
         out = $rh.createReply();
         out.write_long($result);
         break;
       }

       case 4: // _get_IelapsedTimeMSeconds
       {
         int $result = (int)0;
         $result = this.IelapsedTimeMSeconds();
         out = $rh.createReply();
         out.write_long($result);
         break;
       }

       case 5: // _get_IeventName
       {
         String $result = null;
         $result = this.IeventName();
         out = $rh.createReply();
         out.write_string($result);
         break;
       }

       case 6: // _get_IeventVerb
       {
         String $result = null;
         $result = this.IeventVerb();
         out = $rh.createReply();
         out.write_string($result);
         break;
       }

       case 7: // _get_IeventSource
       {
         String $result = null;
         $result = this.IeventSource();
         out = $rh.createReply();
         out.write_string($result);
         break;
       }

       case 8: // _get_IlastSentName
       {
         String $result = null;
         $result = this.IlastSentName();
         out = $rh.createReply();
         out.write_string($result);
         break;
       }

       case 9: // _get_IlastSentVerb
       {
         String $result = null;
         $result = this.IlastSentVerb();
         out = $rh.createReply();
         out.write_string($result);
         break;
       }

       case 10: // _get_IlastSentDestination
       {
         String $result = null;
         $result = this.IlastSentDestination();
         out = $rh.createReply();
         out.write_string($result);
         break;
       }

       case 11: // _get_IlastReceivedName
       {
         String $result = null;
         $result = this.IlastReceivedName();
         out = $rh.createReply();
         out.write_string($result);
         break;
       }

       case 12: // _get_IlastReceivedVerb
       {
         String $result = null;
         $result = this.IlastReceivedVerb();
         out = $rh.createReply();
         out.write_string($result);
         break;
       }

       case 13: // _get_IlastReceivedSource
       {
         String $result = null;
         $result = this.IlastReceivedSource();
         out = $rh.createReply();
         out.write_string($result);
         break;
       }

       default:
         // Every value stored in the table has a case, so this branch is reached only if the table
         // and the switch drift apart.
         throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  }

  // _this()
  public IScenarioState _this()
  {
    // Asks the base servant for the object reference tied to this servant and converts it to the
    // typed interface with IScenarioStateHelper.narrow.
    return IScenarioStateHelper.narrow(super._this_object());
  }

  public IScenarioState _this(org.omg.CORBA.ORB orb)
  {
    return IScenarioStateHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy so callers cannot alter the shared static id array.
    return (String[])__ids.clone();
  }

  private static String[] __ids = {
    "IDL:PrideTia/IScenarioState:1.0"
  };

} // class IScenarioStatePOA
