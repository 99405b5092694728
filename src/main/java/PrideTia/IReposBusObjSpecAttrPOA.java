/*
 * Dispatches incoming IReposBusObjSpecAttr requests to a servant subclass. _invoke looks up the
 * operation name in _methods, and the matching case reads any argument from the request stream,
 * calls the abstract accessor and writes the result into a reply from the response handler.
 * Attribute reads arrive under _get_ names and writes under _set_ names, and both map to Java
 * overloads that share the attribute's name. Iname and IordinalPosition have only _get_ entries,
 * and IisSimpleType is a plain operation.
 */
package PrideTia;

public abstract class IReposBusObjSpecAttrPOA extends org.omg.PortableServer.Servant
 implements IReposBusObjSpecAttrOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * The single repository id reported by _all_interfaces; it is the same id that
   * IReposBusObjSpecAttrHelper checks against.
   */
  private static String[] __ids = {
    "IDL:PrideTia/IReposBusObjSpecAttr:1.0"};

  public IReposBusObjSpecAttr _this()
  {
    // Gets this servant's object reference from Servant._this_object and narrows it so callers
    // receive an IReposBusObjSpecAttr.
    return IReposBusObjSpecAttrHelper.narrow(super._this_object());
  }

  public IReposBusObjSpecAttr _this(org.omg.CORBA.ORB orb)
  {
    // Works like the no-argument form but ties the servant to the given ORB first.
    return IReposBusObjSpecAttrHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Hands out a clone so the static array cannot be changed through the result.
    return (String[])__ids.clone();
  }

/**
 * Maps each request name to a case label in _invoke, numbered 0 to 26; a new operation needs both
 * an entry here and a matching case.
 */
private static java.util.Hashtable _methods = new java.util.Hashtable ();
static
{
  // Iname has no _set_ entry, so a request to set it fails as an unknown operation.
  _methods.put ("_get_Iname", new java.lang.Integer (0));
  _methods.put ("_get_IordinalPosition", new java.lang.Integer (1));
  _methods.put ("_get_IattrType", new java.lang.Integer (2));
  _methods.put ("_set_IattrType", new java.lang.Integer (3));
  _methods.put ("_get_IbusObjRefVersion", new java.lang.Integer (4));
  _methods.put ("_set_IbusObjRefVersion", new java.lang.Integer (5));
  _methods.put ("_get_Icardinality", new java.lang.Integer (6));
  _methods.put ("_set_Icardinality", new java.lang.Integer (7));
  _methods.put ("_get_IrelationshipType", new java.lang.Integer (8));
  _methods.put ("_set_IrelationshipType", new java.lang.Integer (9));
  _methods.put ("_get_ImaxLength", new java.lang.Integer (10));
  _methods.put ("_set_ImaxLength", new java.lang.Integer (11));
  _methods.put ("_get_IisKey", new java.lang.Integer (12));
  _methods.put ("_set_IisKey", new java.lang.Integer (13));
  _methods.put ("_get_IisForeignKey", new java.lang.Integer (14));
  _methods.put ("_set_IisForeignKey", new java.lang.Integer (15));
  _methods.put ("_get_IisRequired", new java.lang.Integer (16));
  _methods.put ("_set_IisRequired", new java.lang.Integer (17));
  _methods.put ("_get_IappSpecificInfo", new java.lang.Integer (18));
  _methods.put ("_set_IappSpecificInfo", new java.lang.Integer (19));
  _methods.put ("_get_IdefaultValue", new java.lang.Integer (20));
  _methods.put ("_set_IdefaultValue", new java.lang.Integer (21));
  _methods.put ("_get_IisRequiredServerBound", new java.lang.Integer (22));
  _methods.put ("_set_IisRequiredServerBound", new java.lang.Integer (23));
  _methods.put ("_get_Icomments", new java.lang.Integer (24));
  _methods.put ("_set_Icomments", new java.lang.Integer (25));
  // The only entry that is not an attribute accessor; its case reads no arguments.
  _methods.put ("IisSimpleType", new java.lang.Integer (26));
}

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Stays null for unknown names, because those throw before any reply is created.
    org.omg.CORBA.portable.OutputStream out = null;
    // Hashtable methods are synchronized, so concurrent requests can share this lookup table.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown name throws BAD_OPERATION with COMPLETED_MAYBE before any servant method runs.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

       case 0:  // PrideTia/IReposBusObjSpecAttr/_get_Iname
       {
         // The call overwrites this initial value; if the servant throws, nothing is written and
         // the exception propagates out of _invoke.
         String $result = null;
         $result = this.Iname ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 1:  // PrideTia/IReposBusObjSpecAttr/_get_IordinalPosition
       {
         // IDL long maps to Java int, so the ordinal position and maximum length go through
         // write_long and read_long.
         int $result = (int)0;
         $result = this.IordinalPosition ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 2:  // PrideTia/IReposBusObjSpecAttr/_get_IattrType
       {
         // The attribute type travels as a narrow string, and the setter in case 3 reads it back
         // with read_string.
         String $result = null;
         $result = this.IattrType ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 3:  // PrideTia/IReposBusObjSpecAttr/_set_IattrType
       {
         // Reads the new value from the request body before calling the servant's setter; setter
         // cases send a reply with no body.
         String newIattrType = in.read_string ();
         this.IattrType (newIattrType);
         out = $rh.createReply();
         break;
       }

       case 4:  // PrideTia/IReposBusObjSpecAttr/_get_IbusObjRefVersion
       {
         String $result = null;
         // Relayed as is, with no parsing or checking of the version string in the dispatcher.
         $result = this.IbusObjRefVersion ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 5:  // PrideTia/IReposBusObjSpecAttr/_set_IbusObjRefVersion
       {
         String newIbusObjRefVersion = in.read_string ();
         this.IbusObjRefVersion (newIbusObjRefVersion);
         out = $rh.createReply();
         break;
       }

       case 6:  // PrideTia/IReposBusObjSpecAttr/_get_Icardinality
       {
         // Cardinality travels as a narrow string, as do the attribute type, version and
         // relationship type.
         String $result = null;
         $result = this.Icardinality ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 7:  // PrideTia/IReposBusObjSpecAttr/_set_Icardinality
       {
         String newIcardinality = in.read_string ();
         this.Icardinality (newIcardinality);
         out = $rh.createReply();
         break;
       }

       case 8:  // PrideTia/IReposBusObjSpecAttr/_get_IrelationshipType
       {
         String $result = null;
         $result = this.IrelationshipType ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 9:  // PrideTia/IReposBusObjSpecAttr/_set_IrelationshipType
       {
         String newIrelationshipType = in.read_string ();
         this.IrelationshipType (newIrelationshipType);
         out = $rh.createReply();
         break;
       }

       case 10:  // PrideTia/IReposBusObjSpecAttr/_get_ImaxLength
       {
         int $result = (int)0;
         $result = this.ImaxLength ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 11:  // PrideTia/IReposBusObjSpecAttr/_set_ImaxLength
       {
         // Reads a signed 32-bit value, and negative lengths reach the servant unchanged.
         int newImaxLength = in.read_long ();
         this.ImaxLength (newImaxLength);
         out = $rh.createReply();
         break;
       }

       case 12:  // PrideTia/IReposBusObjSpecAttr/_get_IisKey
       {
         // Each boolean attribute travels as a single CORBA boolean in both directions.
         boolean $result = false;
         $result = this.IisKey ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 13:  // PrideTia/IReposBusObjSpecAttr/_set_IisKey
       {
         // Each setter case reads exactly one value of the attribute's own type, and reading a
         // different kind would misread the rest of the request data.
         boolean newIisKey = in.read_boolean ();
         this.IisKey (newIisKey);
         out = $rh.createReply();
         break;
       }

       case 14:  // PrideTia/IReposBusObjSpecAttr/_get_IisForeignKey
       {
         boolean $result = false;
         $result = this.IisForeignKey ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 15:  // PrideTia/IReposBusObjSpecAttr/_set_IisForeignKey
       {
         boolean newIisForeignKey = in.read_boolean ();
         this.IisForeignKey (newIisForeignKey);
         out = $rh.createReply();
         break;
       }

       case 16:  // PrideTia/IReposBusObjSpecAttr/_get_IisRequired
       {
         boolean $result = false;
         $result = this.IisRequired ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 17:  // PrideTia/IReposBusObjSpecAttr/_set_IisRequired
       {
         boolean newIisRequired = in.read_boolean ();
         this.IisRequired (newIisRequired);
         out = $rh.createReply();
         break;
       }

       case 18:  // PrideTia/IReposBusObjSpecAttr/_get_IappSpecificInfo
       {
         String $result = null;
         // IappSpecificInfo, IdefaultValue and Icomments use wide strings, so their get and set
         // cases must stay on write_wstring and read_wstring to match the wire type.
         $result = this.IappSpecificInfo ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 19:  // PrideTia/IReposBusObjSpecAttr/_set_IappSpecificInfo
       {
         String newIappSpecificInfo = in.read_wstring ();
         this.IappSpecificInfo (newIappSpecificInfo);
         out = $rh.createReply();
         break;
       }

       case 20:  // PrideTia/IReposBusObjSpecAttr/_get_IdefaultValue
       {
         String $result = null;
         $result = this.IdefaultValue ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 21:  // PrideTia/IReposBusObjSpecAttr/_set_IdefaultValue
       {
         String newIdefaultValue = in.read_wstring ();
         this.IdefaultValue (newIdefaultValue);
         out = $rh.createReply();
         break;
       }

       case 22:  // PrideTia/IReposBusObjSpecAttr/_get_IisRequiredServerBound
       {
         boolean $result = false;
         $result = this.IisRequiredServerBound ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 23:  // PrideTia/IReposBusObjSpecAttr/_set_IisRequiredServerBound
       {
         // This flag is separate from IisRequired in cases 16 and 17 and is stored through its own
         // setter.
         boolean newIisRequiredServerBound = in.read_boolean ();
         this.IisRequiredServerBound (newIisRequiredServerBound);
         out = $rh.createReply();
         break;
       }

       case 24:  // PrideTia/IReposBusObjSpecAttr/_get_Icomments
       {
         String $result = null;
         $result = this.Icomments ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 25:  // PrideTia/IReposBusObjSpecAttr/_set_Icomments
       {
         String newIcomments = in.read_wstring ();
         this.Icomments (newIcomments);
         out = $rh.createReply();
         break;
       }

       case 26:  // PrideTia/IReposBusObjSpecAttr/IisSimpleType
       {
         boolean $result = false;
         // The result is sent as a boolean, and this case does not read the request body.
         $result = this.IisSimpleType ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Reached only if _methods holds a number that has no matching case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Every case that does not throw assigns out before this point; for setters the reply carries
    // no body.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  public abstract String Iname();

  /**
   * Read-only to remote clients, since it has no setter overload.
   */
  public abstract int IordinalPosition();

  public abstract String IattrType();

  /**
   * Overloaded by parameter: the no-argument form answers _get_IattrType and this form answers
   * _set_IattrType.
   */
  public abstract void IattrType(String newIattrType);

  public abstract String IbusObjRefVersion();

  public abstract void IbusObjRefVersion(String newIbusObjRefVersion);

  public abstract String Icardinality();

  public abstract void Icardinality(String newIcardinality);

  public abstract String IrelationshipType();

  public abstract void IrelationshipType(String newIrelationshipType);

  public abstract int ImaxLength();

  /**
   * Receives the value exactly as read from the request, because the dispatcher applies no range
   * check.
   */
  public abstract void ImaxLength(int newImaxLength);

  public abstract boolean IisKey();

  public abstract void IisKey(boolean newIisKey);

  public abstract boolean IisForeignKey();

  public abstract void IisForeignKey(boolean newIisForeignKey);

  public abstract boolean IisRequired();

  public abstract void IisRequired(boolean newIisRequired);

  public abstract String IappSpecificInfo();

  public abstract void IappSpecificInfo(String newIappSpecificInfo);

  public abstract String IdefaultValue();

  public abstract void IdefaultValue(String newIdefaultValue);

  public abstract boolean IisRequiredServerBound();

  public abstract void IisRequiredServerBound(boolean newIisRequiredServerBound);

  public abstract String Icomments();

  public abstract void Icomments(String newIcomments);

  public abstract boolean IisSimpleType();

} // class IReposBusObjSpecAttrPOA
