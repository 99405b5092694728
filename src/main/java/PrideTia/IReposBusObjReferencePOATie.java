/*
 * Lets an object that implements IReposBusObjReferenceOperations serve CORBA requests without
 * extending the skeleton. The inherited _invoke decodes each request and calls the methods here.
 * Each method forwards to the held delegate unchanged, passing through its return value and any
 * declared exception. The delegate can be replaced at run time through _delegate(delegate), and a
 * POA given at construction overrides the default POA.
 */
package PrideTia;

public class IReposBusObjReferencePOATie extends IReposBusObjReferencePOA
{

   /**
    * The target of every forwarded call. It is replaced by the one-argument _delegate method, and
    * a null delegate makes each operation fail with NullPointerException.
    */
   private IReposBusObjReferenceOperations _delegate;

   /**
    * Stays null unless the two-argument constructor sets it; while it is null, _default_POA falls
    * back to the inherited default.
    */
   private org.omg.PortableServer.POA _poa;
   /**
    * With this constructor, no POA is stored, so the inherited default POA applies.
    */
   public IReposBusObjReferencePOATie (IReposBusObjReferenceOperations delegate)
   {
      this._delegate = delegate;
   }

   public IReposBusObjReferencePOATie (IReposBusObjReferenceOperations delegate, org.omg.PortableServer.POA poa)
   {
      this._delegate = delegate;
      this._poa = poa;
   }

   public IReposBusObjReferenceOperations _delegate ()
   {
      return this._delegate;
   }
   public void _delegate (IReposBusObjReferenceOperations delegate)
   {
      this._delegate = delegate;
   }
   /**
    * Returns the POA chosen at construction when there is one, so anything that asks this servant
    * for its default POA gets that POA; otherwise it returns the inherited default.
    */
   public org.omg.PortableServer.POA _default_POA ()
   {
      if (_poa != null)
      {
         return _poa;
      }
      else
      {
         return super._default_POA ();
      }
   }
   /**
    * Every method from here on forwards one-to-one to _delegate, with no checks of its own. The
    * tie keeps no state other than the delegate and the POA.
    */
   public String IbusObjName ()
   {
      return _delegate.IbusObjName ();
   }

   public void IbusObjName (String aName)
   {
      _delegate.IbusObjName (aName);
   }

   public String IconnectorName ()
   {
      return _delegate.IconnectorName ();
   }

   public void IconnectorName (String aName)
   {
      _delegate.IconnectorName (aName);
   }

   public String IbusObjType ()
   {
      return _delegate.IbusObjType ();
   }

   public void IbusObjType (String aType)
   {
      _delegate.IbusObjType (aType);
   }

   public String IbindingRule ()
   {
      return _delegate.IbindingRule ();
   }

   public void IbindingRule (String aRule)
   {
      _delegate.IbindingRule (aRule);
   }

   public boolean IisRequired ()
   {
      return _delegate.IisRequired ();
   }

   public void IisRequired (boolean aBoolean)
   {
      _delegate.IisRequired (aBoolean);
   }

   public boolean IisConfigured ()
   {
      return _delegate.IisConfigured ();
   }

   public void IisConfigured (boolean aBoolean)
   {
      _delegate.IisConfigured (aBoolean);
   }

   public String IremotePortName ()
   {
      return _delegate.IremotePortName ();
   }

   public void IremotePortName (String aName)
   {
      _delegate.IremotePortName (aName);
   }

   public IReposProperty IcreateEmptyProperty (String name)
         throws ICxServerError
   {
      return _delegate.IcreateEmptyProperty (name);
   }

   public void IaddProperty (IReposProperty property)
         throws ICxServerError
   {
      _delegate.IaddProperty (property);
   }

   public IReposProperty IgetProperty (String aName)
         throws ICxServerError
   {
      return _delegate.IgetProperty (aName);
   }

   /**
    * Both declared exceptions pass straight through to _invoke, which encodes each one as an
    * exception reply.
    */
   public IReposPropEnum IgetAllProperties ()
         throws ICxServerError, 
          ICwServerNullException
   {
      return _delegate.IgetAllProperties ();
   }

   public void IdeleteProperty (String aName)
         throws ICxServerError
   {
      _delegate.IdeleteProperty (aName);
   }

   public IReposBusObjSpecVerb IcreateEmptyVerb (String name)
         throws ICxServerError
   {
      return _delegate.IcreateEmptyVerb (name);
   }

   public IReposBusObjSpecVerb IgetVerb (String aName)
         throws ICxServerError
   {
      return _delegate.IgetVerb (aName);
   }

   public void IcreateVerb (String verbName)
         throws ICxServerError
   {
      _delegate.IcreateVerb (verbName);
   }

   public void IaddVerb (IReposBusObjSpecVerb verb)
         throws ICxServerError
   {
      _delegate.IaddVerb (verb);
   }

   public void IdeleteVerb (String aName)
         throws ICxServerError
   {
      _delegate.IdeleteVerb (aName);
   }

   public IReposVerbEnum IgetAllVerbs ()
         throws ICxServerError
   {
      return _delegate.IgetAllVerbs ();
   }

   public void IaddMaps (MapsAssociated[] maps)
         throws ICxServerError
   {
      _delegate.IaddMaps (maps);
   }

   public void IdeleteMaps (MapsAssociated[] maps)
         throws ICxServerError
   {
      _delegate.IdeleteMaps (maps);
   }

   public MapsAssociated[] IgetMaps ()
         throws ICxServerError
   {
      return _delegate.IgetMaps ();
   }

   public void IdeleteAllMaps ()
         throws ICxServerError
   {
      _delegate.IdeleteAllMaps ();
   }

}
