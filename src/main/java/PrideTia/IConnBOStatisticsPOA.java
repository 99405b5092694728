/*
 * Server-side skeleton for the IConnBOStatistics interface. The ORB calls _invoke with an
 * operation name. _invoke looks the name up in _methods and dispatches to one of three abstract
 * getters that a subclass implements, then writes the result into a reply stream. The request
 * stream is never read, because none of the three operations takes an argument.
 */
package PrideTia;

public abstract class IConnBOStatisticsPOA extends org.omg.PortableServer.Servant
 implements PrideTia.IConnBOStatisticsOperations, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Obtains the object reference for this servant from the POA machinery and narrows it to the
   * typed interface through IConnBOStatisticsHelper.
   */
  public PrideTia.IConnBOStatistics _this() 
  {
    return IConnBOStatisticsHelper.narrow(
    super._this_object());
  }

  public PrideTia.IConnBOStatistics _this(org.omg.CORBA.ORB orb) 
  {
    return IConnBOStatisticsHelper.narrow(
    super._this_object(orb));
  }


  /**
   * Returns a copy so that callers cannot change the shared repository id list; poa and objectId
   * play no part because the servant supports a single interface.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  private static String[] __ids = {
    "IDL:PrideTia/IConnBOStatistics:1.0"};

  /**
   * The operation names are IDL attribute reads, which travel as _get_ plus the attribute name.
   * Each integer is the case label in _invoke that handles that name, so every entry needs a
   * matching case.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("_get_name", new java.lang.Integer (0));
    _methods.put ("_get_version", new java.lang.Integer (1));
    _methods.put ("_get_totalSubscribers", new java.lang.Integer (2));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

  //_get_name
       case 0:  
       {
             String $result = null;
             $result = this.name ();
             out = $rh.createReply();
             out.write_string ($result);
             break;
       }


  //_get_version
       case 1:  
       {
             String $result = null;
             $result = this.version ();
             out = $rh.createReply();
             out.write_string ($result);
             break;
       }


  //_get_totalSubscribers
       case 2:  
       {
             int $result = (int)0;
             $result = this.totalSubscribers ();
             out = $rh.createReply();
             out.write_long ($result);
             break;
       }

      default:
        throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  public abstract int totalSubscribers ();

  public abstract String version ();

  public abstract String name ();

} // class IConnBOStatisticsPOA
