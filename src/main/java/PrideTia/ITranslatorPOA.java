/*
 * Server-side base for the translator. Each request reaches _invoke, which finds the operation's
 * case by name, reads its arguments from the request stream, calls the abstract method a subclass
 * supplies, and writes the result into a reply. All five operations can throw ICxServerError,
 * which is turned into an exception reply. Four of them take two business-object attribute arrays
 * read through BOAttrArrayHelper, while the conversion-level query takes two type names and
 * returns an int.
 */
package PrideTia;

public abstract class ITranslatorPOA extends org.omg.PortableServer.Servant
 implements ITranslatorOperations, org.omg.CORBA.portable.InvokeHandler
{

  public ITranslator _this()
  {
    return ITranslatorHelper.narrow(super._this_object());
  }

  public ITranslator _this(org.omg.CORBA.ORB orb)
  {
    return ITranslatorHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    try
    {
      // Cloned so the shared static repository-id array cannot be modified through the returned
      // array.
      return (String[])__ids.clone ();
    }
    finally
    {
    }
  }
  private static String[] __ids = {
		 "IDL:PrideTia/ITranslator:1.0"};
  private static java.util.Hashtable _methods = new java.util.Hashtable();

  /**
   * Operation names map to case indices in _invoke; a name missing here is never dispatched.
   */
  static
  {
	  _methods.put("IconversionLevel", new java.lang.Integer(0));
	  _methods.put("IcallSubMap", new java.lang.Integer(1));
	  _methods.put("Icopy", new java.lang.Integer(2));
	  _methods.put("Ijoin", new java.lang.Integer(3));
	  _methods.put("Isplit", new java.lang.Integer(4));
  }



  public org.omg.CORBA.portable.OutputStream _invoke (String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer method = (java.lang.Integer)_methods.get(opName);
    // Unknown names throw BAD_OPERATION and no reply is produced.
    if (method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    switch (method.intValue ())
    {

       // IDL:PrideTia/ITranslator/IconversionLevel:1.0
       case 0:  
       {
			try {
				int __method_index = 0;
				// The input type name is read first, then the output type name, and both are
				// passed in that order; the int result goes out as a CORBA long.
				String __inputTypeName = in.read_string();
					String __outputTypeName = in.read_string();
				int __result = IconversionLevel(__inputTypeName, __outputTypeName);
				out = rh.createReply();
				out.write_long(__result);
			} catch (ICxServerError __EX) { 
				out = rh.createExceptionReply();
				ICxServerErrorHelper.write(out, __EX);
			} // end catch.
			break;
       }


       // IDL:PrideTia/ITranslator/IcallSubMap:1.0
       case 1:  
       {
		   try {
			// The target attribute array comes first, then the source array, then info1, info2 and
			// the map name. This must mirror the caller's write order, or values land in the wrong
			// parameters.
			BusObjAttr[]  __busObjAttrs = BOAttrArrayHelper.read(in);
			BusObjAttr[]  __srcBusObjAttrs = BOAttrArrayHelper.read(in);
			String __info1 = in.read_string();
			String __info2 = in.read_string();
			String __mapName = in.read_string();
			int __method_index = 0;
			String __result = IcallSubMap(__busObjAttrs, __srcBusObjAttrs, __info1, __info2, __mapName);
			out = rh.createReply();
			out.write_string(__result);
				} catch (ICxServerError __EX) { 
			// An ICxServerError thrown by the servant becomes an exception reply carrying that
			// error.
			out = rh.createExceptionReply();
			ICxServerErrorHelper.write(out, __EX);
		   } // end catch.
			break;
       }


       // IDL:PrideTia/ITranslator/Icopy:1.0
       case 2:  
       {
		   try {
			// Copy, join and split all read the target array and then the source array and return
			// a string; they differ only in the servant method called.
			BusObjAttr[]  __busObjAttrs = BOAttrArrayHelper.read(in);
			BusObjAttr[]  __srcBusObjAttrs = BOAttrArrayHelper.read(in);
			int __method_index = 0;
			String __result = Icopy(__busObjAttrs, __srcBusObjAttrs);
			out = rh.createReply();
			out.write_string(__result);
				} catch (ICxServerError __EX) { 
			out = rh.createExceptionReply();
			ICxServerErrorHelper.write(out, __EX);
		   } // end catch.
			break;
       }


       // IDL:PrideTia/ITranslator/Ijoin:1.0
       case 3:  
       {
		   try {
			BusObjAttr[]  __busObjAttrs = BOAttrArrayHelper.read(in);
			BusObjAttr[]  __srcBusObjAttrs = BOAttrArrayHelper.read(in);
			int __method_index = 0;
			String __result = Ijoin(__busObjAttrs, __srcBusObjAttrs);
			out = rh.createReply();
			out.write_string(__result);
				} catch (ICxServerError __EX) { 
			out = rh.createExceptionReply();
			ICxServerErrorHelper.write(out, __EX);
		   } // end catch.
			break;
       }


       // IDL:PrideTia/ITranslator/Isplit:1.0
       case 4:  
       {
		   try {
			BusObjAttr[]  __busObjAttrs = BOAttrArrayHelper.read(in);
			BusObjAttr[]  __srcBusObjAttrs = BOAttrArrayHelper.read(in);
			int __method_index = 0;
			String __result = Isplit(__busObjAttrs, __srcBusObjAttrs);
			out = rh.createReply();
			out.write_string(__result);
				} catch (ICxServerError __EX) { 
			out = rh.createExceptionReply();
			ICxServerErrorHelper.write(out, __EX);
		   } // end catch.
			break;
       }


    default:
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Returns the reply stream, normal or exception, for the ORB to send.
    return out;
  } // _invoke

  public abstract String Isplit (BusObjAttr[] busObjAttrs, BusObjAttr[] srcBusObjAttrs) throws ICxServerError;

  public abstract String Ijoin (BusObjAttr[] busObjAttrs, BusObjAttr[] srcBusObjAttrs) throws ICxServerError;

  public abstract String Icopy (BusObjAttr[] busObjAttrs, BusObjAttr[] srcBusObjAttrs) throws ICxServerError;

  public abstract String IcallSubMap (BusObjAttr[] busObjAttrs, BusObjAttr[] srcBusObjAttrs, String info1, String info2, String mapName) throws ICxServerError;

  public abstract int IconversionLevel (String inputTypeName, String outputTypeName) throws ICxServerError;
} // class ITranslatorPOA
