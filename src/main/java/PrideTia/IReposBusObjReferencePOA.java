/*
 * Server-side skeleton for IReposBusObjReference. The ORB hands each request to _invoke with an
 * operation name and an argument stream. _invoke looks the name up in the static _methods table,
 * decodes the arguments with the matching helpers and calls the abstract operation that a subclass
 * implements. It then encodes the result, or a declared user exception, into the reply stream it
 * returns. _this gives the servant's CORBA object as a typed reference, and _all_interfaces
 * reports the one repository id this servant supports.
 */
package PrideTia;

/**
 * Extends Servant so it can be activated in a POA, and implements InvokeHandler so the ORB routes
 * requests through _invoke. A concrete servant subclasses it, or uses the tie class to forward
 * calls to an IReposBusObjReferenceOperations object.
 */
public abstract class IReposBusObjReferencePOA extends org.omg.PortableServer.Servant
      implements org.omg.CORBA.portable.InvokeHandler, IReposBusObjReferenceOperations
{

   /**
    * This method returns an IReposBusObjReference
    * which represents the CORBA object.
    */
   public IReposBusObjReference _this ()
   {
      // _this_object yields the CORBA object for this servant. narrow then returns it as
      // IReposBusObjReference, either by a cast or by wrapping its delegate in a stub, and raises
      // BAD_PARAM if its type id does not match.
      return IReposBusObjReferenceHelper.narrow (super._this_object ());
   }

   /**
    * Returns the IReposBusObjReference for this servant,
    * using the given ORB.
    */
   public IReposBusObjReference _this (org.omg.CORBA.ORB orb)
   {
      // Same as the no-argument form, except that _this_object works through the ORB passed in.
      return IReposBusObjReferenceHelper.narrow (super._this_object (orb));
   }

   public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
   {
      try
      {
         // Returns a copy, so a caller that changes the array cannot alter the static id list that
         // every instance reports.
         return (String[])__ids.clone ();
      }
      catch (Throwable thr)
      {
         throw thr;
      }
   }

   /**
    * The single repository id supported here; it equals IReposBusObjReferenceHelper.id(), the id
    * that narrow checks through _is_a.
    */
   private static String[] __ids =
   {
      "IDL:PrideTia/IReposBusObjReference:1.0"
   };

   /**
    * Maps each wire operation name to a case index in _invoke. Attribute accessors arrive as _get_
    * or _set_ plus the attribute name, and every other operation arrives under its own name.
    */
   private static java.util.Hashtable _methods = new java.util.Hashtable ();
   static
   {
      // Indices run from 0 to 28 in the same order as the switch cases, and each pairing must stay
      // matched. For example, _set_IisRequired maps to 9, so _invoke reads one boolean, calls
      // IisRequired(boolean) and sends an empty reply.
      _methods.put ("_get_IbusObjName", new java.lang.Integer (0));
      _methods.put ("_set_IbusObjName", new java.lang.Integer (1));
      _methods.put ("_get_IconnectorName", new java.lang.Integer (2));
      _methods.put ("_set_IconnectorName", new java.lang.Integer (3));
      _methods.put ("_get_IbusObjType", new java.lang.Integer (4));
      _methods.put ("_set_IbusObjType", new java.lang.Integer (5));
      _methods.put ("_get_IbindingRule", new java.lang.Integer (6));
      _methods.put ("_set_IbindingRule", new java.lang.Integer (7));
      _methods.put ("_get_IisRequired", new java.lang.Integer (8));
      _methods.put ("_set_IisRequired", new java.lang.Integer (9));
      _methods.put ("_get_IisConfigured", new java.lang.Integer (10));
      _methods.put ("_set_IisConfigured", new java.lang.Integer (11));
      _methods.put ("_get_IremotePortName", new java.lang.Integer (12));
      _methods.put ("_set_IremotePortName", new java.lang.Integer (13));
      _methods.put ("IcreateEmptyProperty", new java.lang.Integer (14));
      _methods.put ("IaddProperty", new java.lang.Integer (15));
      _methods.put ("IgetProperty", new java.lang.Integer (16));
      _methods.put ("IgetAllProperties", new java.lang.Integer (17));
      _methods.put ("IdeleteProperty", new java.lang.Integer (18));
      _methods.put ("IcreateEmptyVerb", new java.lang.Integer (19));
      _methods.put ("IgetVerb", new java.lang.Integer (20));
      _methods.put ("IcreateVerb", new java.lang.Integer (21));
      _methods.put ("IaddVerb", new java.lang.Integer (22));
      _methods.put ("IdeleteVerb", new java.lang.Integer (23));
      _methods.put ("IgetAllVerbs", new java.lang.Integer (24));
      _methods.put ("IaddMaps", new java.lang.Integer (25));
      _methods.put ("IdeleteMaps", new java.lang.Integer (26));
      _methods.put ("IgetMaps", new java.lang.Integer (27));
      _methods.put ("IdeleteAllMaps", new java.lang.Integer (28));
   }

   /**
    * Handles one request: it looks up the operation, reads its in-arguments from _input in
    * declared order, calls the implementation and returns the stream that holds the reply. Only
    * the declared user exceptions are caught and turned into exception replies; any other
    * exception leaves this method uncaught.
    */
   public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
   {
      org.omg.CORBA.portable.OutputStream out = null;
      java.lang.Integer __method = (java.lang.Integer)_methods.get (method);
      // A name missing from the table, such as one that belongs to another interface, is rejected
      // with BAD_OPERATION and completion status COMPLETED_MAYBE.
      if (__method == null)
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

      switch (__method.intValue ())
      {
         /* operation IbusObjName */
         case 0:
         {  // _get_IbusObjName
            // A getter case calls the accessor first, then creates the reply and writes the single
            // return value into it.
            String _result = null;
            _result = this.IbusObjName ();
            out = handler.createReply ();
            out.write_string (_result);
            break;
         }
         case 1:
         {  // _set_IbusObjName
            // A setter case reads exactly one value of the attribute's type, passes it to the
            // implementation and answers with an empty reply, since the setter returns nothing.
            String _newValue = _input.read_string ();
            this.IbusObjName (_newValue);
            out = handler.createReply ();
            break;
         }
         /* operation IconnectorName */
         case 2:
         {  // _get_IconnectorName
            String _result = null;
            _result = this.IconnectorName ();
            out = handler.createReply ();
            out.write_string (_result);
            break;
         }
         case 3:
         {  // _set_IconnectorName
            String _newValue = _input.read_string ();
            this.IconnectorName (_newValue);
            out = handler.createReply ();
            break;
         }
         /* operation IbusObjType */
         case 4:
         {  // _get_IbusObjType
            String _result = null;
            _result = this.IbusObjType ();
            out = handler.createReply ();
            out.write_string (_result);
            break;
         }
         case 5:
         {  // _set_IbusObjType
            String _newValue = _input.read_string ();
            this.IbusObjType (_newValue);
            out = handler.createReply ();
            break;
         }
         /* operation IbindingRule */
         case 6:
         {  // _get_IbindingRule
            String _result = null;
            _result = this.IbindingRule ();
            out = handler.createReply ();
            out.write_string (_result);
            break;
         }
         case 7:
         {  // _set_IbindingRule
            String _newValue = _input.read_string ();
            this.IbindingRule (_newValue);
            out = handler.createReply ();
            break;
         }
         /* operation IisRequired */
         case 8:
         {  // _get_IisRequired
            // A boolean attribute follows the same getter pattern, but uses write_boolean for the
            // result.
            boolean _result = false;
            _result = this.IisRequired ();
            out = handler.createReply ();
            out.write_boolean (_result);
            break;
         }
         case 9:
         {  // _set_IisRequired
            // Reads one CORBA boolean, which must be the only argument the client sent for this
            // setter.
            boolean _newValue = _input.read_boolean ();
            this.IisRequired (_newValue);
            out = handler.createReply ();
            break;
         }
         /* operation IisConfigured */
         case 10:
         {  // _get_IisConfigured
            boolean _result = false;
            _result = this.IisConfigured ();
            out = handler.createReply ();
            out.write_boolean (_result);
            break;
         }
         case 11:
         {  // _set_IisConfigured
            boolean _newValue = _input.read_boolean ();
            this.IisConfigured (_newValue);
            out = handler.createReply ();
            break;
         }
         /* operation IremotePortName */
         case 12:
         {  // _get_IremotePortName
            String _result = null;
            _result = this.IremotePortName ();
            out = handler.createReply ();
            out.write_string (_result);
            break;
         }
         case 13:
         {  // _set_IremotePortName
            String _newValue = _input.read_string ();
            this.IremotePortName (_newValue);
            out = handler.createReply ();
            break;
         }
         case 14:
         {  // IcreateEmptyProperty
            // The call comes before createReply. If the implementation throws ICxServerError, the
            // catch therefore builds an exception reply, and no normal reply is ever started.
            try
            {
               String name = _input.read_string ();
               IReposProperty _result = null;
               _result = this.IcreateEmptyProperty (name);
               out = handler.createReply ();
               IReposPropertyHelper.write (out, _result);
            }
            catch (PrideTia.ICxServerError ex)
            {
               // The exception reply holds the ICxServerError encoded by its helper; the case then
               // breaks, and this stream is returned just like a normal reply.
               out = handler.createExceptionReply ();
               PrideTia.ICxServerErrorHelper.write (out, ex);
            }
            break;
         }
         case 15:
         {  // IaddProperty
            try
            {
               // A non-string argument is read with the helper for its type, which must consume
               // exactly the bytes the client wrote for it.
               IReposProperty property = PrideTia.IReposPropertyHelper.read (_input);
               this.IaddProperty (property);
               out = handler.createReply ();
            }
            catch (PrideTia.ICxServerError ex)
            {
               out = handler.createExceptionReply ();
               PrideTia.ICxServerErrorHelper.write (out, ex);
            }
            break;
         }
         case 16:
         {  // IgetProperty
            try
            {
               String aName = _input.read_string ();
               IReposProperty _result = null;
               _result = this.IgetProperty (aName);
               out = handler.createReply ();
               IReposPropertyHelper.write (out, _result);
            }
            catch (PrideTia.ICxServerError ex)
            {
               out = handler.createExceptionReply ();
               PrideTia.ICxServerErrorHelper.write (out, ex);
            }
            break;
         }
         // This is the only operation with two declared exceptions. Each has its own catch and is
         // encoded with its own helper.
         case 17:
         {  // IgetAllProperties
            try
            {
               IReposPropEnum _result = null;
               _result = this.IgetAllProperties ();
               out = handler.createReply ();
               IReposPropEnumHelper.write (out, _result);
            }
            catch (PrideTia.ICxServerError ex)
            {
               out = handler.createExceptionReply ();
               PrideTia.ICxServerErrorHelper.write (out, ex);
            }
            catch (PrideTia.ICwServerNullException ex)
            {
               out = handler.createExceptionReply ();
               PrideTia.ICwServerNullExceptionHelper.write (out, ex);
            }
            break;
         }
         case 18:
         {  // IdeleteProperty
            try
            {
               String aName = _input.read_string ();
               this.IdeleteProperty (aName);
               out = handler.createReply ();
            }
            catch (PrideTia.ICxServerError ex)
            {
               out = handler.createExceptionReply ();
               PrideTia.ICxServerErrorHelper.write (out, ex);
            }
            break;
         }
         case 19:
         {  // IcreateEmptyVerb
            try
            {
               String name = _input.read_string ();
               IReposBusObjSpecVerb _result = null;
               _result = this.IcreateEmptyVerb (name);
               out = handler.createReply ();
               IReposBusObjSpecVerbHelper.write (out, _result);
            }
            catch (PrideTia.ICxServerError ex)
            {
               out = handler.createExceptionReply ();
               PrideTia.ICxServerErrorHelper.write (out, ex);
            }
            break;
         }
         case 20:
         {  // IgetVerb
            try
            {
               String aName = _input.read_string ();
               IReposBusObjSpecVerb _result = null;
               _result = this.IgetVerb (aName);
               out = handler.createReply ();
               IReposBusObjSpecVerbHelper.write (out, _result);
            }
            catch (PrideTia.ICxServerError ex)
            {
               out = handler.createExceptionReply ();
               PrideTia.ICxServerErrorHelper.write (out, ex);
            }
            break;
         }
         case 21:
         {  // IcreateVerb
            try
            {
               String verbName = _input.read_string ();
               // The only input is the verb name and nothing is returned, so success is an empty
               // reply.
               this.IcreateVerb (verbName);
               out = handler.createReply ();
            }
            catch (PrideTia.ICxServerError ex)
            {
               out = handler.createExceptionReply ();
               PrideTia.ICxServerErrorHelper.write (out, ex);
            }
            break;
         }
         case 22:
         {  // IaddVerb
            try
            {
               IReposBusObjSpecVerb verb = PrideTia.IReposBusObjSpecVerbHelper.read (_input);
               this.IaddVerb (verb);
               out = handler.createReply ();
            }
            catch (PrideTia.ICxServerError ex)
            {
               out = handler.createExceptionReply ();
               PrideTia.ICxServerErrorHelper.write (out, ex);
            }
            break;
         }
         case 23:
         {  // IdeleteVerb
            try
            {
               String aName = _input.read_string ();
               this.IdeleteVerb (aName);
               out = handler.createReply ();
            }
            catch (PrideTia.ICxServerError ex)
            {
               out = handler.createExceptionReply ();
               PrideTia.ICxServerErrorHelper.write (out, ex);
            }
            break;
         }
         case 24:
         {  // IgetAllVerbs
            try
            {
               IReposVerbEnum _result = null;
               _result = this.IgetAllVerbs ();
               out = handler.createReply ();
               IReposVerbEnumHelper.write (out, _result);
            }
            catch (PrideTia.ICxServerError ex)
            {
               out = handler.createExceptionReply ();
               PrideTia.ICxServerErrorHelper.write (out, ex);
            }
            break;
         }
         case 25:
         {  // IaddMaps
            try
            {
               // Map lists go through MapsAssociatedArrayHelper in both directions: IaddMaps and
               // IdeleteMaps read one, and IgetMaps writes one.
               MapsAssociated[] maps = PrideTia.MapsAssociatedArrayHelper.read (_input);
               this.IaddMaps (maps);
               out = handler.createReply ();
            }
            catch (PrideTia.ICxServerError ex)
            {
               out = handler.createExceptionReply ();
               PrideTia.ICxServerErrorHelper.write (out, ex);
            }
            break;
         }
         case 26:
         {  // IdeleteMaps
            try
            {
               MapsAssociated[] maps = PrideTia.MapsAssociatedArrayHelper.read (_input);
               this.IdeleteMaps (maps);
               out = handler.createReply ();
            }
            catch (PrideTia.ICxServerError ex)
            {
               out = handler.createExceptionReply ();
               PrideTia.ICxServerErrorHelper.write (out, ex);
            }
            break;
         }
         case 27:
         {  // IgetMaps
            try
            {
               MapsAssociated[] _result = null;
               _result = this.IgetMaps ();
               out = handler.createReply ();
               PrideTia.MapsAssociatedArrayHelper.write (out, _result);
            }
            catch (PrideTia.ICxServerError ex)
            {
               out = handler.createExceptionReply ();
               PrideTia.ICxServerErrorHelper.write (out, ex);
            }
            break;
         }
         case 28:
         {  // IdeleteAllMaps
            try
            {
               // Takes no arguments, so nothing is read from _input before the call.
               this.IdeleteAllMaps ();
               out = handler.createReply ();
            }
            catch (PrideTia.ICxServerError ex)
            {
               out = handler.createExceptionReply ();
               PrideTia.ICxServerErrorHelper.write (out, ex);
            }
            break;
         }
         default:
            // Reached only if the table held an index without a case; in the current table, every
            // index from 0 to 28 has one.
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
      }

      // out is never null here, because every case assigns it through createReply or
      // createExceptionReply before it breaks, and every other path throws.
      return out;
   }

   /**
    * These abstract declarations restate IReposBusObjReferenceOperations; a concrete servant or
    * IReposBusObjReferencePOATie supplies the bodies that _invoke calls.
    */
   public abstract void IdeleteAllMaps ()
         throws ICxServerError;

   public abstract MapsAssociated[] IgetMaps ()
         throws ICxServerError;

   public abstract void IdeleteMaps (MapsAssociated[] maps)
         throws ICxServerError;

   public abstract void IaddMaps (MapsAssociated[] maps)
         throws ICxServerError;

   public abstract IReposVerbEnum IgetAllVerbs ()
         throws ICxServerError;

   public abstract void IdeleteVerb (String aName)
         throws ICxServerError;

   public abstract void IaddVerb (IReposBusObjSpecVerb verb)
         throws ICxServerError;

   public abstract void IcreateVerb (String verbName)
         throws ICxServerError;

   public abstract IReposBusObjSpecVerb IgetVerb (String aName)
         throws ICxServerError;

   public abstract IReposBusObjSpecVerb IcreateEmptyVerb (String name)
         throws ICxServerError;

   public abstract void IdeleteProperty (String aName)
         throws ICxServerError;

   public abstract IReposPropEnum IgetAllProperties ()
         throws ICxServerError, 
          ICwServerNullException;

   public abstract IReposProperty IgetProperty (String aName)
         throws ICxServerError;

   public abstract void IaddProperty (IReposProperty property)
         throws ICxServerError;

   public abstract IReposProperty IcreateEmptyProperty (String name)
         throws ICxServerError;

   /**
    * The attribute accessors declare no user exceptions, which is why their cases in _invoke have
    * no try block.
    */
   public abstract void IremotePortName (String aName);

   public abstract String IremotePortName ();

   public abstract void IisConfigured (boolean aBoolean);

   public abstract boolean IisConfigured ();

   public abstract void IisRequired (boolean aBoolean);

   public abstract boolean IisRequired ();

   public abstract void IbindingRule (String aRule);

   public abstract String IbindingRule ();

   public abstract void IbusObjType (String aType);

   public abstract String IbusObjType ();

   public abstract void IconnectorName (String aName);

   public abstract String IconnectorName ();

   public abstract void IbusObjName (String aName);

   public abstract String IbusObjName ();
}
