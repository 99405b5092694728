/*
 * Server-side dispatch for the IBusinessObject CORBA interface. The ORB passes _invoke an
 * operation name, an input stream of marshalled arguments and a response handler. _invoke decodes
 * the arguments, calls the matching abstract operation that a concrete subclass supplies, and
 * writes either the result or a declared user exception into the reply stream. Operation names
 * resolve through a static table, filled once at class load, that maps each name to a case label
 * of the switch in _invoke. Arguments must be read in the order and string width the client writes
 * them, and a normal reply is created only after the operation returns.
 */
package SydeFen;

/**
 * Abstract because the business operations declared by IBusinessObjectOperations are not
 * implemented here. A subclass supplies them and inherits the dispatch. Implementing InvokeHandler
 * is what lets the ORB route requests to _invoke.
 */
public abstract class IBusinessObjectPOA extends org.omg.PortableServer.Servant
 implements SydeFen.IBusinessObjectOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Shared by every instance and only read once the static block has filled it. Keys are the exact
   * operation names and are case-sensitive. Values are the case labels used in _invoke. The raw
   * Hashtable stores Object values, which is why the lookup casts to Integer.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  /**
   * Runs once when the class loads, before any request can reach _invoke. It fills 42 entries
   * numbered 0 through 41, with no gaps and no repeats. The numbers only have to match the case
   * labels below, not the order the operations are declared in. For example, IsetFloatAttribute is
   * 12 and IsetIntAttribute is 13, even though the getters list int before float.
   */
  static
  {
    // Example: a request named IgetName looks up Integer 0, so case 0 runs, reads nothing from the
    // input and writes one narrow string.
    _methods.put ("IgetName", new java.lang.Integer (0));
    _methods.put ("IgetVerb", new java.lang.Integer (1));
    _methods.put ("IsetVerb", new java.lang.Integer (2));
    _methods.put ("IgetIntAttribute", new java.lang.Integer (3));
    _methods.put ("IgetFloatAttribute", new java.lang.Integer (4));
    _methods.put ("IgetDoubleAttribute", new java.lang.Integer (5));
    _methods.put ("IgetStringAttribute", new java.lang.Integer (6));
    _methods.put ("IgetLongTextAttribute", new java.lang.Integer (7));
    _methods.put ("IgetDateAttribute", new java.lang.Integer (8));
    _methods.put ("IgetBooleanAttribute", new java.lang.Integer (9));
    _methods.put ("IgetBusinessObjectAttribute", new java.lang.Integer (10));
    _methods.put ("IgetBusinessObjectArrayAttribute", new java.lang.Integer (11));
    _methods.put ("IsetFloatAttribute", new java.lang.Integer (12));
    _methods.put ("IsetIntAttribute", new java.lang.Integer (13));
    _methods.put ("IsetStringAttribute", new java.lang.Integer (14));
    _methods.put ("IsetLongTextAttribute", new java.lang.Integer (15));
    _methods.put ("IsetDateAttribute", new java.lang.Integer (16));
    _methods.put ("IsetDoubleAttribute", new java.lang.Integer (17));
    _methods.put ("IsetBooleanAttribute", new java.lang.Integer (18));
    _methods.put ("IsetBusinessObjectAttribute", new java.lang.Integer (19));
    _methods.put ("IsetBusinessObjectArrayAttribute", new java.lang.Integer (20));
    // From index 21 on, the entries are no longer typed attribute getters or setters, and each one
    // has its own argument and exception pattern in the switch.
    _methods.put ("Iduplicate", new java.lang.Integer (21));
    _methods.put ("IgetAppSpecificInfo", new java.lang.Integer (22));
    _methods.put ("IgetBOAppSpecificInfo", new java.lang.Integer (23));
    _methods.put ("IgetDefaultValue", new java.lang.Integer (24));
    _methods.put ("IisIgnoreValue", new java.lang.Integer (25));
    _methods.put ("IisBlankValue", new java.lang.Integer (26));
    _methods.put ("IsetAttributeToBlank", new java.lang.Integer (27));
    _methods.put ("IsetAttributeToIgnore", new java.lang.Integer (28));
    _methods.put ("ItoString", new java.lang.Integer (29));
    _methods.put ("IisKey", new java.lang.Integer (30));
    _methods.put ("IisRequired", new java.lang.Integer (31));
    _methods.put ("Iequals", new java.lang.Integer (32));
    _methods.put ("IequalsKeys", new java.lang.Integer (33));
    _methods.put ("IgetAttributeType", new java.lang.Integer (34));
    _methods.put ("IgetAttributeTypeAtIndex", new java.lang.Integer (35));
    _methods.put ("IisAttributeMultipleCardinality", new java.lang.Integer (36));
    _methods.put ("IsetAttributes", new java.lang.Integer (37));
    _methods.put ("ItoExternalForm", new java.lang.Integer (38));
    _methods.put ("Iserialize", new java.lang.Integer (39));
    _methods.put ("IgetAttributeCount", new java.lang.Integer (40));
    // Adding an operation needs both an entry here with an unused number and a matching case in
    // _invoke. An entry without a case reaches the default branch and fails with BAD_OPERATION.
    _methods.put ("IgetAttributeName", new java.lang.Integer (41));
  }
  /**
   * Called once per incoming request. It returns the stream holding either a normal reply from
   * createReply or an exception reply from createExceptionReply. Only the user exceptions caught
   * in each case become exception replies. Anything else, such as a runtime error thrown by the
   * operation or a system exception raised while reading the input, is not caught here and
   * propagates out of _invoke.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Declared outside the switch so the single return at the end serves every case; each case
    // that completes assigns it from the response handler.
    org.omg.CORBA.portable.OutputStream out = null;
    // An unknown name, or one differing only in letter case such as igetname, is not a key and
    // gives null.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // Rejects the request before any argument is read, with minor code 0 and COMPLETED_MAYBE, the
    // same values the default branch uses.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Each case follows one pattern: read the in-parameters in declared order, call the operation,
    // then create the reply and write the result. The call comes before createReply, so a thrown
    // user exception can still switch to createExceptionReply without leaving a half-built normal
    // reply.
    switch (__method.intValue ())
    {
      case 0:  // SydeFen/IBusinessObject/IgetName
       {
         // IgetName declares no user exceptions, so there is no try block and anything it throws
         // escapes _invoke.
         String $result = null;
         $result = this.IgetName ();
         out = $rh.createReply();
         // Written as a narrow string, whereas the string and long-text attribute values later use
         // wide strings; the client must read with the same width or the stream is misread.
         out.write_string ($result);
         break;
       }

      case 1:  // SydeFen/IBusinessObject/IgetVerb
       {
         // IgetVerb takes no arguments. If it raises IVerbNotSetException, the helper writes that
         // exception into the reply instead of a result.
         try {
           String $result = null;
           $result = this.IgetVerb ();
           out = $rh.createReply();
           out.write_string ($result);
         }
         catch (SydeFen.IVerbNotSetException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IVerbNotSetExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 2:  // SydeFen/IBusinessObject/IsetVerb
       {
         try {
           String verb = in.read_string ();
           this.IsetVerb (verb);
           // A void operation, so the reply has no body: the client learns only success or the
           // IInvalidVerbException written in the catch below.
           out = $rh.createReply();
         }
         catch (SydeFen.IInvalidVerbException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidVerbExceptionHelper.write (out, $ex);
         }
         break;
       }

      // Cases 3 through 11 share one shape. Each reads the attribute name as a narrow string,
      // calls the typed getter and writes the value. Any of the same four user exceptions becomes
      // an exception reply. Only the result type and the write call differ between them.
      case 3:  // SydeFen/IBusinessObject/IgetIntAttribute
       {
         try {
           String name = in.read_string ();
           // The zero start value is always overwritten by the call; if the call throws, it is
           // never written to the stream.
           int $result = (int)0;
           $result = this.IgetIntAttribute (name);
           out = $rh.createReply();
           // write_long writes an IDL long, which is 32 bits and corresponds to Java int, not Java
           // long.
           out.write_long ($result);
         }
         catch (SydeFen.IAttributeNotSetException $ex)
         {
           // Each catch below replaces the normal reply with an exception reply carrying the
           // matching exception, marshalled by its helper.
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeNotSetExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IAttributeBlankException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeBlankExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 4:  // SydeFen/IBusinessObject/IgetFloatAttribute
       {
         try {
           String name = in.read_string ();
           float $result = (float)0;
           $result = this.IgetFloatAttribute (name);
           out = $rh.createReply();
           // write_float sends a 32-bit IEEE float, the same width as the Java float returned.
           out.write_float ($result);
         }
         catch (SydeFen.IAttributeNotSetException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeNotSetExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IAttributeBlankException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeBlankExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 5:  // SydeFen/IBusinessObject/IgetDoubleAttribute
       {
         try {
           String name = in.read_string ();
           double $result = (double)0;
           $result = this.IgetDoubleAttribute (name);
           out = $rh.createReply();
           // write_double sends the full 64-bit double, so no precision is lost on the way out.
           out.write_double ($result);
         }
         catch (SydeFen.IAttributeNotSetException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeNotSetExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IAttributeBlankException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeBlankExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 6:  // SydeFen/IBusinessObject/IgetStringAttribute
       {
         try {
           String name = in.read_string ();
           String $result = null;
           $result = this.IgetStringAttribute (name);
           out = $rh.createReply();
           // The value goes out as a wide string although the name came in narrow, and both widths
           // must match what the client uses.
           out.write_wstring ($result);
         }
         catch (SydeFen.IAttributeNotSetException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeNotSetExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IAttributeBlankException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeBlankExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 7:  // SydeFen/IBusinessObject/IgetLongTextAttribute
       {
         try {
           String name = in.read_string ();
           String $result = null;
           $result = this.IgetLongTextAttribute (name);
           out = $rh.createReply();
           // Long text is written wide, just like case 6, so both text kinds carry characters
           // beyond the narrow character set the same way.
           out.write_wstring ($result);
         }
         catch (SydeFen.IAttributeNotSetException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeNotSetExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IAttributeBlankException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeBlankExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 8:  // SydeFen/IBusinessObject/IgetDateAttribute
       {
         try {
           String name = in.read_string ();
           String $result = null;
           $result = this.IgetDateAttribute (name);
           out = $rh.createReply();
           // Dates travel as narrow strings rather than a date type, so their text format is
           // whatever the operation returns; nothing here checks it.
           out.write_string ($result);
         }
         catch (SydeFen.IAttributeNotSetException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeNotSetExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IAttributeBlankException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeBlankExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 9:  // SydeFen/IBusinessObject/IgetBooleanAttribute
       {
         try {
           String name = in.read_string ();
           boolean $result = false;
           $result = this.IgetBooleanAttribute (name);
           out = $rh.createReply();
           // A boolean is one value on the wire; the false start value is replaced by the call
           // before it is written.
           out.write_boolean ($result);
         }
         catch (SydeFen.IAttributeNotSetException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeNotSetExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IAttributeBlankException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeBlankExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 10:  // SydeFen/IBusinessObject/IgetBusinessObjectAttribute
       {
         try {
           String name = in.read_string ();
           SydeFen.IBusinessObject $result = null;
           $result = this.IgetBusinessObjectAttribute (name);
           out = $rh.createReply();
           // The helper writes an IBusinessObject reference, so the client receives a reference to
           // the object rather than its attribute data.
           SydeFen.IBusinessObjectHelper.write (out, $result);
         }
         catch (SydeFen.IAttributeNotSetException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeNotSetExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IAttributeBlankException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeBlankExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 11:  // SydeFen/IBusinessObject/IgetBusinessObjectArrayAttribute
       {
         try {
           String name = in.read_string ();
           SydeFen.IBusinessObjectArray $result = null;
           $result = this.IgetBusinessObjectArrayAttribute (name);
           out = $rh.createReply();
           // IBusinessObjectArray is marshalled entirely by its helper; this case never looks
           // inside it.
           SydeFen.IBusinessObjectArrayHelper.write (out, $result);
         }
         catch (SydeFen.IAttributeNotSetException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeNotSetExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IAttributeBlankException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IAttributeBlankExceptionHelper.write (out, $ex);
         }
         break;
       }

      // Cases 12 through 20 are the typed setters. Each reads the name, then the value with the
      // same type and width its getter writes, calls the setter and sends an empty reply. They
      // declare only the type and name exceptions.
      case 12:  // SydeFen/IBusinessObject/IsetFloatAttribute
       {
         try {
           String name = in.read_string ();
           // The name must be read before the value because the arguments lie in the stream in
           // declared order; swapping the two reads would decode the wrong bytes.
           float value = in.read_float ();
           this.IsetFloatAttribute (name, value);
           out = $rh.createReply();
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 13:  // SydeFen/IBusinessObject/IsetIntAttribute
       {
         try {
           String name = in.read_string ();
           // read_long returns the 32-bit IDL long as a Java int, mirroring the write_long in case
           // 3.
           int value = in.read_long ();
           this.IsetIntAttribute (name, value);
           out = $rh.createReply();
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 14:  // SydeFen/IBusinessObject/IsetStringAttribute
       {
         try {
           String name = in.read_string ();
           // Read wide, matching the wide string that IgetStringAttribute writes, while the name
           // just before it is narrow.
           String value = in.read_wstring ();
           this.IsetStringAttribute (name, value);
           out = $rh.createReply();
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 15:  // SydeFen/IBusinessObject/IsetLongTextAttribute
       {
         try {
           String name = in.read_string ();
           // Read wide like the string value in case 14, so long text round-trips through case 7
           // with the same width.
           String value = in.read_wstring ();
           this.IsetLongTextAttribute (name, value);
           out = $rh.createReply();
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 16:  // SydeFen/IBusinessObject/IsetDateAttribute
       {
         try {
           String name = in.read_string ();
           // Read narrow, matching the narrow string that IgetDateAttribute returns in case 8.
           String value = in.read_string ();
           this.IsetDateAttribute (name, value);
           out = $rh.createReply();
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 17:  // SydeFen/IBusinessObject/IsetDoubleAttribute
       {
         try {
           String name = in.read_string ();
           double value = in.read_double ();
           this.IsetDoubleAttribute (name, value);
           out = $rh.createReply();
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 18:  // SydeFen/IBusinessObject/IsetBooleanAttribute
       {
         try {
           String name = in.read_string ();
           boolean value = in.read_boolean ();
           this.IsetBooleanAttribute (name, value);
           out = $rh.createReply();
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 19:  // SydeFen/IBusinessObject/IsetBusinessObjectAttribute
       {
         try {
           String name = in.read_string ();
           // The value is read through the helper as an IBusinessObject reference, mirroring how
           // case 10 writes one.
           SydeFen.IBusinessObject value = SydeFen.IBusinessObjectHelper.read (in);
           this.IsetBusinessObjectAttribute (name, value);
           out = $rh.createReply();
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 20:  // SydeFen/IBusinessObject/IsetBusinessObjectArrayAttribute
       {
         try {
           String name = in.read_string ();
           // The array is decoded entirely by its helper, mirroring the write in case 11.
           SydeFen.IBusinessObjectArray value = SydeFen.IBusinessObjectArrayHelper.read (in);
           this.IsetBusinessObjectArrayAttribute (name, value);
           out = $rh.createReply();
         }
         catch (SydeFen.IInvalidAttributeTypeException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeTypeExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 21:  // SydeFen/IBusinessObject/Iduplicate
       {
         try {
           SydeFen.IBusinessObject $result = null;
           // Iduplicate takes no arguments and returns an IBusinessObject reference written by the
           // helper; its only declared failure is ICxAccessError.
           $result = this.Iduplicate ();
           out = $rh.createReply();
           SydeFen.IBusinessObjectHelper.write (out, $result);
         }
         catch (SydeFen.ICxAccessError $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.ICxAccessErrorHelper.write (out, $ex);
         }
         break;
       }

      case 22:  // SydeFen/IBusinessObject/IgetAppSpecificInfo
       {
         try {
           String name = in.read_string ();
           String $result = null;
           // Cases 22 through 25 report a name the object does not know with
           // IInvalidAttributeNameException. An absent value is reported separately with
           // IValueNotSetException.
           $result = this.IgetAppSpecificInfo (name);
           out = $rh.createReply();
           // Written wide, as are the results of cases 23 and 24.
           out.write_wstring ($result);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IValueNotSetException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IValueNotSetExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 23:  // SydeFen/IBusinessObject/IgetBOAppSpecificInfo
       {
         try {
           String $result = null;
           // Object-level variant: there is no name argument, so the only declared failure is
           // IValueNotSetException.
           $result = this.IgetBOAppSpecificInfo ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (SydeFen.IValueNotSetException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IValueNotSetExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 24:  // SydeFen/IBusinessObject/IgetDefaultValue
       {
         try {
           String name = in.read_string ();
           String $result = null;
           // Same wire shape as case 22: one narrow name in, one wide string out, the same two
           // exceptions.
           $result = this.IgetDefaultValue (name);
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IValueNotSetException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IValueNotSetExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 25:  // SydeFen/IBusinessObject/IisIgnoreValue
       {
         try {
           String name = in.read_string ();
           boolean $result = false;
           // IisIgnoreValue can raise IValueNotSetException as well as the name exception, while
           // IisBlankValue in case 26 declares only the name exception.
           $result = this.IisIgnoreValue (name);
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         catch (SydeFen.IValueNotSetException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IValueNotSetExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 26:  // SydeFen/IBusinessObject/IisBlankValue
       {
         try {
           String name = in.read_string ();
           boolean $result = false;
           $result = this.IisBlankValue (name);
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 27:  // SydeFen/IBusinessObject/IsetAttributeToBlank
       {
         try {
           String name = in.read_string ();
           // The two marking operations in cases 27 and 28 take only a name, return an empty reply
           // and declare only the name exception.
           this.IsetAttributeToBlank (name);
           out = $rh.createReply();
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 28:  // SydeFen/IBusinessObject/IsetAttributeToIgnore
       {
         try {
           String name = in.read_string ();
           this.IsetAttributeToIgnore (name);
           out = $rh.createReply();
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 29:  // SydeFen/IBusinessObject/ItoString
       {
         String $result = null;
         // ItoString declares no exceptions, so there is no try block; its text goes out as a wide
         // string.
         $result = this.ItoString ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

      case 30:  // SydeFen/IBusinessObject/IisKey
       {
         try {
           String name = in.read_string ();
           boolean $result = false;
           // IisKey and IisRequired share one shape: one narrow name in, one boolean out, and only
           // the name exception.
           $result = this.IisKey (name);
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 31:  // SydeFen/IBusinessObject/IisRequired
       {
         try {
           String name = in.read_string ();
           boolean $result = false;
           $result = this.IisRequired (name);
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 32:  // SydeFen/IBusinessObject/Iequals
       {
         // The other object arrives as a reference read by the helper. No exceptions are declared,
         // so the boolean is whatever the operation decides.
         SydeFen.IBusinessObject otherBO = SydeFen.IBusinessObjectHelper.read (in);
         boolean $result = false;
         $result = this.Iequals (otherBO);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

      case 33:  // SydeFen/IBusinessObject/IequalsKeys
       {
         SydeFen.IBusinessObject otherBO = SydeFen.IBusinessObjectHelper.read (in);
         boolean $result = false;
         // Same wire shape as case 32; only the operation called differs.
         $result = this.IequalsKeys (otherBO);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

      case 34:  // SydeFen/IBusinessObject/IgetAttributeType
       {
         try {
           String name = in.read_string ();
           int $result = (int)0;
           // The attribute type goes out as a 32-bit long; what each number means is decided by
           // the operation, not here.
           $result = this.IgetAttributeType (name);
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 35:  // SydeFen/IBusinessObject/IgetAttributeTypeAtIndex
       {
         try {
           // Cases 35 and 41 read a 32-bit index and report a bad one with IInvalidIndexException.
           // No range check happens here, so negative or too-large values reach the operation
           // unchanged.
           int index = in.read_long ();
           int $result = (int)0;
           $result = this.IgetAttributeTypeAtIndex (index);
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (SydeFen.IInvalidIndexException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidIndexExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 36:  // SydeFen/IBusinessObject/IisAttributeMultipleCardinality
       {
         try {
           String name = in.read_string ();
           boolean $result = false;
           $result = this.IisAttributeMultipleCardinality (name);
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (SydeFen.IInvalidAttributeNameException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidAttributeNameExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 37:  // SydeFen/IBusinessObject/IsetAttributes
       {
         try {
           // Metadata is read wide and data narrow, in that order. Swapping either the order or
           // the width would misdecode both arguments. A parse failure comes back as
           // IMalFormedDataException.
           String aMetadata = in.read_wstring ();
           String aData = in.read_string ();
           this.IsetAttributes (aMetadata, aData);
           out = $rh.createReply();
         }
         catch (SydeFen.IMalFormedDataException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IMalFormedDataExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 38:  // SydeFen/IBusinessObject/ItoExternalForm
       {
         try {
           String format = in.read_string ();
           String $result = null;
           // The format name comes in narrow and the result goes out narrow, unlike Iserialize,
           // which writes wide.
           $result = this.ItoExternalForm (format);
           out = $rh.createReply();
           out.write_string ($result);
         }
         catch (SydeFen.IMalFormedDataException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IMalFormedDataExceptionHelper.write (out, $ex);
         }
         break;
       }

      case 39:  // SydeFen/IBusinessObject/Iserialize
       {
         String $result = null;
         // Iserialize takes no arguments and declares no exceptions, so it has no try block; its
         // result goes out as a wide string.
         $result = this.Iserialize ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

      case 40:  // SydeFen/IBusinessObject/IgetAttributeCount
       {
         int $result = (int)0;
         // IgetAttributeCount takes no arguments, declares no exceptions and writes the count as a
         // 32-bit long.
         $result = this.IgetAttributeCount ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

      case 41:  // SydeFen/IBusinessObject/IgetAttributeName
       {
         try {
           int index = in.read_long ();
           String $result = null;
           // Same index handling as case 35, but the result is an attribute name written as a
           // narrow string.
           $result = this.IgetAttributeName (index);
           out = $rh.createReply();
           out.write_string ($result);
         }
         catch (SydeFen.IInvalidIndexException $ex)
         {
           out = $rh.createExceptionReply ();
           SydeFen.IInvalidIndexExceptionHelper.write (out, $ex);
         }
         break;
       }

      default:
        // Reached only if _methods maps a name to an index that has no case here; it fails the
        // same way as an unknown name.
        throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Hands the chosen reply stream back to the ORB, which sends it to the client.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:SydeFen/IBusinessObject:1.0"};

  /**
   * Reports the repository id this servant supports, ignoring both the POA and the object id
   * arguments. The clone gives each caller its own array, so changing it cannot alter the shared
   * static one.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  public IBusinessObject _this()
  {
    // Produces a typed reference for this servant by narrowing the untyped reference from
    // _this_object through the helper.
    return IBusinessObjectHelper.narrow(
    super._this_object());
  }

  public IBusinessObject _this(org.omg.CORBA.ORB orb)
  {
    // Same as _this() above, but passes the ORB to _this_object so the servant is associated with
    // that ORB before the reference is produced.
    return IBusinessObjectHelper.narrow(
    super._this_object(orb));
  }


} // class IBusinessObjectPOA
