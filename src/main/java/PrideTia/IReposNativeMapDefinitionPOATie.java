/*
 * Lets any object that implements IReposNativeMapDefinitionOperations serve requests through the
 * IReposNativeMapDefinitionPOA skeleton without extending it. Each operation passes its arguments
 * to the held _delegate and returns its result. Exceptions thrown by the delegate reach the caller
 * unchanged. Apart from the delegate and an optional POA, the class keeps no state of its own. The
 * delegate can be replaced at any time, and every later call goes to the new one; _default_POA
 * prefers the POA given at construction over the inherited default.
 */
package PrideTia;

public class IReposNativeMapDefinitionPOATie
	extends IReposNativeMapDefinitionPOA
{

	// Constructors

	public IReposNativeMapDefinitionPOATie (IReposNativeMapDefinitionOperations delegate)
	{
		// With this constructor _poa stays null, so _default_POA falls back to the superclass
		// default.
		this._delegate = delegate;
	}

	/**
	 * The POA passed here is what _default_POA returns in place of the inherited default.
	 */
	public IReposNativeMapDefinitionPOATie (IReposNativeMapDefinitionOperations delegate, org.omg.PortableServer.POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	// Methods

	public IReposNativeMapDefinitionOperations _delegate ()
	{
		return this._delegate;
	}

	public void _delegate (IReposNativeMapDefinitionOperations delegate)
	{
		// Takes effect for every later forwarded call; if the delegate is null, each forwarded
		// call throws NullPointerException.
		this._delegate = delegate;
	}

	public org.omg.PortableServer.POA _default_POA ()
	{
                // A null _poa means none was supplied, so the servant's inherited default POA is
                // used.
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
	 * Every operation from here on is a one-line pass-through to _delegate, with no checks or
	 * caching of its own.
	 */
	public void IsetInstanceAttributes (PrideTia.NativeMapInstanceAttributes attr)
		throws PrideTia.ICxServerError
	{
		_delegate.IsetInstanceAttributes (attr);
	}

	public PrideTia.NativeMapInstanceAttributes IgetInstanceAttributes ()
		throws PrideTia.ICxServerError, ICwServerNullException
	{
		return _delegate.IgetInstanceAttributes ();
	}

	public void IsetName (String name)
		throws PrideTia.ICxServerError
	{
		_delegate.IsetName (name);
	}

	public String IgetName ()
	{
		return _delegate.IgetName ();
	}

	public String IgetVersion ()
	{
		return _delegate.IgetVersion ();
	}

	public String IgetStructureVersion ()
	{
		return _delegate.IgetStructureVersion ();
	}

	public void IsetStructureVersion (String version)
		throws ICwServerException
	{
		_delegate.IsetStructureVersion (version);
	}

	/**
	 * The parameter shares the method's name; inside the body it refers to the int argument.
	 */
	public void IsetStatus (int IsetStatus)
	{
		_delegate.IsetStatus (IsetStatus);
	}

	public int IgetStatus ()
	{
		return _delegate.IgetStatus ();
	}

	public int IgetSyncValue ()
	{
		return _delegate.IgetSyncValue ();
	}

	public PrideTia.IReposProperty IcreateEmptyProperty (String name)
		throws PrideTia.ICxServerError
	{
		return _delegate.IcreateEmptyProperty (name);
	}

	public void IaddProperty (PrideTia.IReposProperty irprop)
		throws PrideTia.ICxServerError
	{
		_delegate.IaddProperty (irprop);
	}

	public void IdeleteProperty (String name)
		throws PrideTia.ICxServerError
	{
		_delegate.IdeleteProperty (name);
	}

	public PrideTia.IReposProperty IgetProperty (String name)
		throws PrideTia.ICxServerError
	{
		return _delegate.IgetProperty (name);
	}

	public PrideTia.IReposPropEnum IgetAllProperties ()
		throws ICwServerNullException
	{
		return _delegate.IgetAllProperties ();
	}

	public void IsetVersionInfo (PrideTia.VersionRelatedInformation info)
		throws PrideTia.ICxServerError
	{
		_delegate.IsetVersionInfo (info);
	}

	public PrideTia.VersionRelatedInformation IgetVersionInfo ()
	{
		return _delegate.IgetVersionInfo ();
	}

	public void IsetDLMInfo (PrideTia.NativeMapDLMInfo info)
		throws PrideTia.ICxServerError
	{
		_delegate.IsetDLMInfo (info);
	}

	public PrideTia.NativeMapDLMInfo IgetDLMInfo ()
		throws ICwServerNullException
	{
		return _delegate.IgetDLMInfo ();
	}

	public PrideTia.IReposNativeMapDLMInfo IcreateEmptyDLMInfo (String name)
		throws PrideTia.ICxServerError, ICwServerNullException
	{
		return _delegate.IcreateEmptyDLMInfo (name);
	}

	public void IaddNativeMapDLMInfo (PrideTia.IReposNativeMapDLMInfo info)
		throws PrideTia.ICxServerError
	{
		_delegate.IaddNativeMapDLMInfo (info);
	}

	public PrideTia.IReposNativeMapDLMInfo IgetDLMInterface ()
		throws PrideTia.ICxServerError, ICwServerNullException
	{
		return _delegate.IgetDLMInterface ();
	}

	public void IdeleteDLMInfo ()
		throws PrideTia.ICxServerError
	{
		_delegate.IdeleteDLMInfo ();
	}

	public PrideTia.IModelDLMMethod IcreateEmptyModelDLMMethod (String name)
		throws PrideTia.ICxServerError, ICwServerNullException
	{
		return _delegate.IcreateEmptyModelDLMMethod (name);
	}

	public PrideTia.IModelDLMMethod IgetModelDLMMethod (String name)
		throws PrideTia.ICxServerError, ICwServerNullException
	{
		return _delegate.IgetModelDLMMethod (name);
	}

	/**
	 * The enumeration comes straight from the delegate; nothing is kept here, so each call asks
	 * the delegate again.
	 */
	public PrideTia.IStringEnumeration Icompile ()
		throws ICwServerException
	{
		return _delegate.Icompile ();
	}

	public void IloadMap (PrideTia.NativeMapId id)
		throws PrideTia.ICxServerError
	{
		_delegate.IloadMap (id);
	}

	public void IunloadMap (PrideTia.NativeMapId id)
		throws PrideTia.ICxServerError
	{
		_delegate.IunloadMap (id);
	}

	public String[] IgetBoundConns ()
		throws PrideTia.ICxServerError
	{
		return _delegate.IgetBoundConns ();
	}

	public void IbindConns (String[] conns)
		throws PrideTia.ICxServerError
	{
		_delegate.IbindConns (conns);
	}

	public void IsaveInsert (boolean insert)
		throws ICwServerException
	{
		_delegate.IsaveInsert (insert);
	}

	public void Isave ()
		throws ICwServerException
	{
		_delegate.Isave ();
	}

	public void IsaveProperties ()
		throws ICwServerException
	{
		_delegate.IsaveProperties ();
	}

	public void IsetXMLDoc (String xmlDoc, boolean onNative)
	{
		// Unlike IgetXMLDoc, this setter declares no checked exception, so the delegate can only
		// fail here with unchecked ones.
		_delegate.IsetXMLDoc (xmlDoc,onNative);

	}

	public String IgetXMLDoc (boolean onNative)
		throws ICwServerException
	{
		return _delegate.IgetXMLDoc (onNative);
	}

	public void Ipopulate ()
		throws ICwServerException
	{
		_delegate.Ipopulate ();
	}

	public void IsaveAndCompile ()
		throws ICwServerException
	{
		_delegate.IsaveAndCompile ();
	}

	public String IgetMessageFile ()
	{
		return _delegate.IgetMessageFile ();
	}

	public void IdeleteDLMFile ()
		throws ICwServerException
	{
		_delegate.IdeleteDLMFile ();
	}

	// Data

	private IReposNativeMapDefinitionOperations _delegate;
	/**
	 * Set only by the two-argument constructor and otherwise null; there is no setter.
	 */
	private org.omg.PortableServer.POA _poa;
}
