/*
 * Acts as a CORBA tie servant: it extends the generated skeleton and forwards every operation to a
 * separate object that implements IReposMercatorMapDefinitionOperations, so that object need not
 * inherit from the skeleton. Each forwarded method passes its arguments, result and any exception
 * through unchanged. The target can be swapped at runtime through the _delegate setter. A POA
 * given to the constructor takes the place of the inherited default.
 */
package PrideTia;

import org.omg.PortableServer.POA;

// File: PrideTia/IReposMercatorMapDefinitionPOATie.java


public class IReposMercatorMapDefinitionPOATie extends IReposMercatorMapDefinitionPOA
{
	/**
	 * Receives every forwarded call; nothing here checks for null, so a null target makes each
	 * forwarded call fail with NullPointerException.
	 */
	private IReposMercatorMapDefinitionOperations _delegate;

	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the superclass.
	 */
	private POA _poa;

	/**
	 * Leaves _poa null, so the servant is registered under the inherited default POA.
	 */
	public IReposMercatorMapDefinitionPOATie( IReposMercatorMapDefinitionOperations delegate )
	{
		_delegate = delegate;
	}

	/**
	 * A null poa here behaves the same as the one-argument constructor.
	 */
	public IReposMercatorMapDefinitionPOATie( IReposMercatorMapDefinitionOperations delegate, POA poa )
	{
		_delegate = delegate;

		_poa = poa;
	}

	public IReposMercatorMapDefinitionOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Calls made after this go to the new target; calls already running keep the old one.
	 */
	public void _delegate( IReposMercatorMapDefinitionOperations delegate )
	{
		_delegate = delegate;
	}

	/**
	 * An explicit POA wins; otherwise the skeleton's own default is returned.
	 */
	public POA _default_POA()
	{
		if( _poa != null )
			return _poa;
		return super._default_POA();
	}

	/**
	 * An ICxServerError raised by the target reaches the remote caller unchanged, as with the
	 * other setters.
	 */
	public void IsetInstanceAttributes( MercatorMapInstanceAttributes instanceAttributes ) throws ICxServerError
	{
		_delegate.IsetInstanceAttributes( instanceAttributes );
	}

	/**
	 * Unlike the simple getters below, this one also declares ICwServerNullException, which the
	 * target may raise when there is no value.
	 */
	public MercatorMapInstanceAttributes IgetInstanceAttributes() throws ICxServerError, ICwServerNullException
	{
		return _delegate.IgetInstanceAttributes();
	}

	public void IsetName( String name ) throws ICxServerError
	{
		_delegate.IsetName( name );
	}

	public String IgetName( )
	{
		return _delegate.IgetName();
	}

	public void IsetPathToMercMap( String pathToMercMap ) throws ICxServerError
	{
		_delegate.IsetPathToMercMap( pathToMercMap );
	}

	public String IgetPathToMercMap( )
	{
		return _delegate.IgetPathToMercMap();
	}

	public void IsetStatus( int status ) throws ICxServerError
	{
		_delegate.IsetStatus( status );
	}

	public int IgetStatus(  )
	{
		return _delegate.IgetStatus();
	}

	public void IsetAuditOpt( String auditOpt ) throws ICxServerError
	{
		_delegate.IsetAuditOpt( auditOpt );
	}

	public String IgetAuditOpt(  )
	{
		return _delegate.IgetAuditOpt();
	}

	public void IsetSrcOverride( String srcOverride ) throws ICxServerError 
	{
		_delegate.IsetSrcOverride( srcOverride );
	}

	public String IgetSrcOverride( ) 
	{
		return _delegate.IgetSrcOverride();
	}

	public void IsetDestOverride( String destOverride ) throws ICxServerError
	{
		_delegate.IsetDestOverride( destOverride );
	}

	public String IgetDestOverride( )
	{
		return _delegate.IgetDestOverride();
	}

	public void IsetOutputOpt( String outputOpt ) throws ICxServerError
	{
		_delegate.IsetOutputOpt( outputOpt );
	}

	public String IgetOutputOpt( )
	{
		return _delegate.IgetOutputOpt();
	}

	public void IsetInputOpt( String inputOpt ) throws ICxServerError
	{
		_delegate.IsetInputOpt( inputOpt );
	}

	public String IgetInputOpt( )
	{
		return _delegate.IgetInputOpt();
	}

	public void IsetTraceOpt( String traceOpt ) throws ICxServerError
	{
		_delegate.IsetTraceOpt( traceOpt );
	}

	public String IgetTraceOpt( )
	{
		return _delegate.IgetTraceOpt();
	}

	public void IsetODBCDataSrc( String ODBCDataSrc ) throws ICxServerError
	{
		_delegate.IsetODBCDataSrc( ODBCDataSrc );
	}

	public String IgetODBCDataSrc( )
	{
		return _delegate.IgetODBCDataSrc();
	}

	public void IsetODBCUserName( String ODBCUserName ) throws ICxServerError
	{
		_delegate.IsetODBCUserName( ODBCUserName );
	}

	public String IgetODBCUserName( )
	{
		return _delegate.IgetODBCUserName();
	}

	public void IsetODBCPassword( String ODBCPassword ) throws ICxServerError
	{
		_delegate.IsetODBCPassword( ODBCPassword );
	}

	public String IgetODBCPassword( )
	{
		return _delegate.IgetODBCPassword();
	}

	public void IsetSrcBusObj( String srcBusObj ) throws ICxServerError
	{
		_delegate.IsetSrcBusObj( srcBusObj );
	}

	public String IgetSrcBusObj( )
	{
		return _delegate.IgetSrcBusObj();
	}

	public void IsetDestBusObj( String destBusObj ) throws ICxServerError
	{
		_delegate.IsetDestBusObj( destBusObj );
	}

	public String IgetDestBusObj( )
	{
		return _delegate.IgetDestBusObj();
	}

	public void IsetConsumeFailSupported( boolean consumeFailSupported ) throws ICxServerError
	{
		_delegate.IsetConsumeFailSupported( consumeFailSupported );
	}

	public boolean IgetConsumeFailSupported( )
	{
		return _delegate.IgetConsumeFailSupported();
	}

	/**
	 * This is the only setter here that declares no checked exception, so the target cannot report
	 * a server error through it.
	 */
	public void IsetIsConfigured( boolean isConfigured )
	{
		_delegate.IsetIsConfigured( isConfigured );
	}

	public boolean IgetIsConfigured( )
	{
		return _delegate.IgetIsConfigured();
	}

	/**
	 * Isave declares ICxServerError, while IsaveInsert below declares ICwServerException instead,
	 * so the two save paths report failures differently.
	 */
	public void Isave( ) throws ICxServerError
	{
		_delegate.Isave();
	}

	/**
	 * The isInsert flag goes to the target as given; how the save uses it is decided there.
	 */
	public void IsaveInsert( boolean isInsert ) throws ICwServerException
	{
		_delegate.IsaveInsert( isInsert );
	}

}
