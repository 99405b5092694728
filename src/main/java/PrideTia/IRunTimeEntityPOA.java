/*
 * Server-side skeleton for the IRunTimeEntity CORBA interface. The ORB passes each incoming
 * request to _invoke. _invoke looks the operation name up in a static table and reads the
 * arguments from the request stream in their declared order. It then calls the matching abstract
 * operation, which a subclass supplies, and writes either the result or a declared user exception
 * into the reply. The name-to-number table is filled once at class load, so each dispatch is a
 * hash lookup followed by a switch. _this narrows the servant's reference to the typed interface,
 * and _all_interfaces reports the one repository id this servant supports.
 */
package PrideTia;

public abstract class IRunTimeEntityPOA extends org.omg.PortableServer.Servant
 implements PrideTia.IRunTimeEntityOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Maps each wire operation name to the case number that handles it in _invoke. It is filled once
   * in the static block and only read afterwards. Keys must match the IDL operation names exactly,
   * including case. For example, a request for "igetName" finds no entry and is rejected.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    // Each integer must equal the case label that handles that name. If a name maps to the wrong
    // number, its request runs another operation's argument reading and call.
    _methods.put ("IgetName", new java.lang.Integer (0));
    _methods.put ("IgetVersion", new java.lang.Integer (1));
    _methods.put ("IgetProperty", new java.lang.Integer (2));
    _methods.put ("IsetProperty", new java.lang.Integer (3));
    _methods.put ("IgetSystemProperty", new java.lang.Integer (4));
    _methods.put ("IsetSystemProperty", new java.lang.Integer (5));
    _methods.put ("IgetMethodState", new java.lang.Integer (6));
    _methods.put ("IdebugAttach", new java.lang.Integer (7));
    _methods.put ("IdebugDetach", new java.lang.Integer (8));
    _methods.put ("IdebugIsAttached", new java.lang.Integer (9));
    _methods.put ("IdebugSetBreakpoint", new java.lang.Integer (10));
    _methods.put ("IdebugClearBreakpoint", new java.lang.Integer (11));
    _methods.put ("IdebugClearAllBreakpoints", new java.lang.Integer (12));
    _methods.put ("IdebugGetAllBreakpoints", new java.lang.Integer (13));
    _methods.put ("IdebugGo", new java.lang.Integer (14));
    _methods.put ("IdebugStepInto", new java.lang.Integer (15));
    _methods.put ("IdebugStepOver", new java.lang.Integer (16));
    _methods.put ("IdebugGetAllVariables", new java.lang.Integer (17));
    _methods.put ("IdebugGetVariable", new java.lang.Integer (18));
    _methods.put ("IdebugSetVariable", new java.lang.Integer (19));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // The Hashtable lookup returns null for any name not put in the static block.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // The request is rejected before any argument is read from the stream. COMPLETED_MAYBE tells
    // the caller that the outcome is not known.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Each case must read its arguments in the same order and with the same CORBA types the client
    // wrote them. Reordering the reads, or using read_string where read_wstring is expected, would
    // misparse the rest of the request.
    switch (__method.intValue ())
    {
       case 0:  // PrideTia/IRunTimeEntity/IgetName
       {
         String $result = null;
         $result = this.IgetName ();
         // The reply stream is created only after the operation returns. A runtime exception from
         // IgetName therefore leaves _invoke without any reply being started.
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 1:  // PrideTia/IRunTimeEntity/IgetVersion
       {
         String $result = null;
         $result = this.IgetVersion ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       // The key arrives as a narrow string, but the property value goes back as a wide string, so
       // the client must read the result with read_wstring.
       case 2:  // PrideTia/IRunTimeEntity/IgetProperty
       {
         try {
           String key = in.read_string ();
           String $result = null;
           $result = this.IgetProperty (key);
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (PrideTia.ICxServerError $ex)
         {
           // Only the declared ICxServerError becomes an exception reply. When IgetProperty
           // throws, createReply was never reached, so the stream holds only the exception written
           // by its helper.
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // PrideTia/IRunTimeEntity/IsetProperty
       {
         try {
           String key = in.read_string ();
           // The value is read as a wide string after the narrow key, mirroring IgetProperty's
           // wide result.
           String value = in.read_wstring ();
           this.IsetProperty (key, value);
           out = $rh.createReply();
         }
         catch (PrideTia.ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // PrideTia/IRunTimeEntity/IgetSystemProperty
       {
         try {
           String key = in.read_string ();
           String $result = null;
           $result = this.IgetSystemProperty (key);
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (PrideTia.ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // PrideTia/IRunTimeEntity/IsetSystemProperty
       {
         try {
           String key = in.read_string ();
           String value = in.read_wstring ();
           this.IsetSystemProperty (key, value);
           out = $rh.createReply();
         }
         catch (PrideTia.ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // PrideTia/IRunTimeEntity/IgetMethodState
       {
         try {
           String methodName = in.read_string ();
           IRTEMethodState $result = null;
           $result = this.IgetMethodState (methodName);
           out = $rh.createReply();
           IRTEMethodStateHelper.write (out, $result);
         }
         catch (PrideTia.ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // PrideTia/IRunTimeEntity/IdebugAttach
       {
         try {
           String projectPath = in.read_string ();
           // The callback argument is unmarshalled by its helper after projectPath, in the order
           // of the operation's parameters, and passed straight to IdebugAttach.
           IRTEDebuggerCallback callback = IRTEDebuggerCallbackHelper.read (in);
           this.IdebugAttach (projectPath, callback);
           out = $rh.createReply();
         }
         catch (PrideTia.ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 8:  // PrideTia/IRunTimeEntity/IdebugDetach
       {
         // IdebugDetach declares no user exception, so it has no try block, and its reply carries
         // no data.
         this.IdebugDetach ();
         out = $rh.createReply();
         break;
       }

       case 9:  // PrideTia/IRunTimeEntity/IdebugIsAttached
       {
         boolean $result = false;
         // The boolean result is written directly after the reply header, with no other fields.
         $result = this.IdebugIsAttached ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 10:  // PrideTia/IRunTimeEntity/IdebugSetBreakpoint
       {
         String filePath = in.read_string ();
         // IDL long is 32 bits and maps to a Java int, so read_long fills lineNumber directly.
         int lineNumber = in.read_long ();
         boolean $result = false;
         $result = this.IdebugSetBreakpoint (filePath, lineNumber);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 11:  // PrideTia/IRunTimeEntity/IdebugClearBreakpoint
       {
         String filePath = in.read_string ();
         int lineNumber = in.read_long ();
         boolean $result = false;
         $result = this.IdebugClearBreakpoint (filePath, lineNumber);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 12:  // PrideTia/IRunTimeEntity/IdebugClearAllBreakpoints
       {
         this.IdebugClearAllBreakpoints ();
         out = $rh.createReply();
         break;
       }

       // This operation declares ICwServerNullException rather than ICxServerError, so only that
       // type is caught and written with its own helper.
       case 13:  // PrideTia/IRunTimeEntity/IdebugGetAllBreakpoints
       {
         try {
           IStringEnumeration $result = null;
           $result = this.IdebugGetAllBreakpoints ();
           out = $rh.createReply();
           // The enumeration goes out through its helper after the reply header.
           IStringEnumerationHelper.write (out, $result);
         }
         catch (PrideTia.ICwServerNullException $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       // IdebugGo, IdebugStepInto and IdebugStepOver each read one narrow method name and send an
       // empty reply.
       case 14:  // PrideTia/IRunTimeEntity/IdebugGo
       {
         String methodName = in.read_string ();
         this.IdebugGo (methodName);
         out = $rh.createReply();
         break;
       }

       case 15:  // PrideTia/IRunTimeEntity/IdebugStepInto
       {
         String methodName = in.read_string ();
         this.IdebugStepInto (methodName);
         out = $rh.createReply();
         break;
       }

       case 16:  // PrideTia/IRunTimeEntity/IdebugStepOver
       {
         String methodName = in.read_string ();
         this.IdebugStepOver (methodName);
         out = $rh.createReply();
         break;
       }

       case 17:  // PrideTia/IRunTimeEntity/IdebugGetAllVariables
       {
         try {
           // The frame id is the only argument; any ICwServerNullException from the lookup becomes
           // an exception reply.
           String frameUniqueId = in.read_string ();
           IStringEnumeration $result = null;
           $result = this.IdebugGetAllVariables (frameUniqueId);
           out = $rh.createReply();
           IStringEnumerationHelper.write (out, $result);
         }
         catch (PrideTia.ICwServerNullException $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICwServerNullExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 18:  // PrideTia/IRunTimeEntity/IdebugGetVariable
       {
         try {
           String frameUniqueId = in.read_string ();
           // The frame id and expression are both narrow strings, while the value returned for
           // them is a wide string.
           String expression = in.read_string ();
           String $result = null;
           $result = this.IdebugGetVariable (frameUniqueId, expression);
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (PrideTia.ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       case 19:  // PrideTia/IRunTimeEntity/IdebugSetVariable
       {
         try {
           String frameUniqueId = in.read_string ();
           String name = in.read_string ();
           // The third argument is wide, unlike the two narrow identifiers before it, and must be
           // read last to match the client's write order.
           String value = in.read_wstring ();
           this.IdebugSetVariable (frameUniqueId, name, value);
           out = $rh.createReply();
         }
         catch (PrideTia.ICxServerError $ex)
         {
           out = $rh.createExceptionReply ();
           PrideTia.ICxServerErrorHelper.write (out, $ex);
         }
         break;
       }

       // Names in _methods map only to 0 through 19, each of which has a case. This branch is
       // reached only if the table gains a number without a matching case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Every case that completes assigns out, either as a normal reply or as an exception reply,
    // and the ORB sends that stream back.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:PrideTia/IRunTimeEntity:1.0"};

  /**
   * Obtains this servant's object reference from the Servant base and narrows it to IRunTimeEntity
   * through the helper.
   */
  public IRunTimeEntity _this()
  {
    return IRunTimeEntityHelper.narrow(super._this_object());
  }

  /**
   * Same as _this(), but passes an explicit ORB to _this_object.
   */
  public IRunTimeEntity _this(org.omg.CORBA.ORB orb)
  {
    return IRunTimeEntityHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy, so callers cannot change the shared static id array.
    return (String[])__ids.clone();
  }

} // class IRunTimeEntityPOA
