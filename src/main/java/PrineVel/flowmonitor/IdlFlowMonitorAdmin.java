/*
 * Adapts a ServiceControl to the IFlowMonitorAdmin CORBA interface: each operation calls the
 * matching delegate method and converts results into IDL types. Operations that may fail rethrow
 * flow monitor exceptions as ICwServerException, keeping their localized message and error code.
 * Any other exception is mapped to code 4003, and the last two arguments are always 0. The
 * availability, queue depth, error log and data source getters have no try block, so no
 * translation is done there.
 */
package PrineVel.flowmonitor;

import PrineVel.CorbaServices.CxCorbaConfig;

import PrideTia.DataSource;
import PrideTia.IComponentFlowDescriptor;
import PrideTia.IComponentFlowDescriptorHelper;
import PrideTia.ICwServerException;
import PrideTia.IFlowMonitorAdminOperations;
import PrideTia.IFlowMonitorAdminPOA;

import com.ibm.wbis.flowmonitor.FlowMonitorException;
import com.ibm.wbis.flowmonitor.FlowMonitorUnavailableException;
import com.ibm.wbis.flowmonitor.components.ComponentFlowDescriptor;

import java.util.Iterator;
import java.util.Set;

/**
 *	Idl impl of FlowMonitorAdmin.
 */
public class IdlFlowMonitorAdmin
	extends IFlowMonitorAdminPOA
	implements IFlowMonitorAdminOperations, com.ibm.wbis.flowmonitor.Messages
{
	public static final String	copyright		=	"(C) Copyright Example Corp 1997, 2003.";


	/**
	 * Set once in the constructor; all service state lives in the delegate, and this adapter only
	 * forwards calls and converts types.
	 */
	private final ServiceControl delegate;

	/**
	 *	Ctor.
	 */
	public IdlFlowMonitorAdmin( ServiceControl delegate )
		throws ICwServerException
	{
		this.delegate = delegate;
	}

	public boolean IisAvailable()
	{
		return this.delegate.isAvailable();
	}

	public boolean IisActive()
		throws ICwServerException
	{
		try
		{
			return this.delegate.isActive();
		}
		catch ( FlowMonitorUnavailableException ex )
		{
			// Only the unavailable case is caught specifically, because isActive declares just
			// that exception; anything else falls through to code 4003.
			throw new ICwServerException(
					ex.getLocalizedMessage(),
					ex.getErrorCode(),
					0,
					0 );
		}
		catch ( Exception ex )
		{
			throw new ICwServerException( ex.getLocalizedMessage(),
										  4003,
										  0,
										  0 );
		}
	}

	public void IsetIsActive( boolean isActive )
		throws ICwServerException
	{
		try
		{
			// One boolean operation selects between two delegate calls, so remote clients toggle
			// the service state by setting the flag instead of invoking separate methods.
			if ( isActive )
			{
				this.delegate.activate();
			}
			else
			{
				this.delegate.deactivate();
			}
		}
		catch ( FlowMonitorException ex )
		{
			throw new ICwServerException(
				ex.getLocalizedMessage(),
				ex.getErrorCode(),
				0,
				0 );
		}
		catch ( Exception ex )
		{
			throw new ICwServerException(
				ex.getLocalizedMessage(),
				4003,
				0,
				0 );
		}
	}

	public DataSource IgetDataSource()
	{
		com.ibm.wbis.flowmonitor.admin.DataSource delegateSource = this.delegate.getDataSource();
		// Each getter's value is copied into the IDL struct as returned, so any placeholder values
		// the delegate supplies reach the client unchanged.
		DataSource dataSource = new DataSource();
		dataSource.URL = delegateSource.getURL();
		dataSource.schemaName = delegateSource.getSchemaName();
		dataSource.userName = delegateSource.getUserName();
		dataSource.password = delegateSource.getPassword();
		dataSource.minConnections = delegateSource.getMinConnections();
		dataSource.maxConnections = delegateSource.getMaxConnections();
		return dataSource;
	}

	public int IgetMaxMonitorQueueDepth()
	{
		return this.delegate.getMaxQueueDepth();
	}

	public void IsetMaxMonitorQueueDepth( int value )
		throws ICwServerException
	{
		try
		{
			this.delegate.setMaxQueueDepth( value );
		}
		catch ( FlowMonitorException ex )
		{
			throw new ICwServerException(
				ex.getLocalizedMessage(),
				ex.getErrorCode(),
				0,
				0 );
		}
		catch ( Exception ex )
		{
			throw new ICwServerException( ex.getLocalizedMessage(),
										  4003,
										  0,
										  0 );
		}
	}

	public String IgetErrorLog()
	{
		return this.delegate.getErrorLog();
	}

	/**
	 * This operation calls the same delegate method as IlistMonitoredCollaborations below, so both
	 * operations return the same array.
	 */
	public String[] IlistEnabledCollaborations()
		throws ICwServerException
	{
		try
		{
			return this.delegate.listMonitoredCollaborations();
		}
		catch ( FlowMonitorException ex )
		{
			throw new ICwServerException(
				ex.getLocalizedMessage(),
				ex.getErrorCode(),
				0,
				0 );
		}
		catch ( Exception ex )
		{
			throw new ICwServerException( ex.getLocalizedMessage(),
										  4003,
										  0,
										  0 );
		}
	}

	public void IaddCollaboration( String collabName )
		throws ICwServerException
	{
		try
		{
			this.delegate.addCollaboration( collabName );
		}
		catch ( FlowMonitorException ex )
		{
			throw new ICwServerException(
				ex.getLocalizedMessage(),
				ex.getErrorCode(),
				0,
				0 );
		}
		catch ( Exception ex )
		{
			throw new ICwServerException( ex.getLocalizedMessage(),
										  4003,
										  0,
										  0 );
		}
	}

	public void IremoveCollaboration( String collabName )
		throws ICwServerException
	{try
		{
			this.delegate.removeCollaboration( collabName );
		}
		catch ( FlowMonitorException ex )
		{
			throw new ICwServerException(
				ex.getLocalizedMessage(),
				ex.getErrorCode(),
				0,
				0 );
		}
		catch ( Exception ex )
		{
			throw new ICwServerException( ex.getLocalizedMessage(),
										  4003,
										  0,
										  0 );
		}
	}

	public String[] IlistMonitoredCollaborations()
		throws ICwServerException
	{
		try
		{
			return this.delegate.listMonitoredCollaborations();
		}
		catch ( FlowMonitorException ex )
		{
			throw new ICwServerException(
				ex.getLocalizedMessage(),
				ex.getErrorCode(),
				0,
				0 );
		}
		catch ( Exception ex )
		{
			throw new ICwServerException( ex.getLocalizedMessage(),
										  4003,
										  0,
										  0 );
		}
	}

	public IComponentFlowDescriptor[] IgetCollaborationFlowDescriptors()
		throws ICwServerException
	{
		try
		{
			Set descriptors = this.delegate.getCollaborationFlowDescriptors();
			// The array is sized from the set before iterating, and the loop's update clause
			// advances index, so element n of the iteration fills slot n.
			IComponentFlowDescriptor idlDescripts[] = new IComponentFlowDescriptor[ descriptors.size() ];
			int index = 0;
			for ( Iterator i = descriptors.iterator(); i.hasNext(); index++ )
			{
				ComponentFlowDescriptor delegate = (ComponentFlowDescriptor) i.next();
				// A new servant is created and activated on the root POA for each descriptor on
				// every call; a failure from servant_to_reference or narrow is caught by the
				// generic handler and reported as code 4003.
				IdlComponentFlowDescriptor servant = new IdlComponentFlowDescriptor( delegate );
				idlDescripts[index] = IComponentFlowDescriptorHelper.narrow(
					CxCorbaConfig.getRootPOA().servant_to_reference( servant ) );
			}
			return idlDescripts;
		}
		catch ( FlowMonitorException ex )
		{
			throw new ICwServerException(
				ex.getLocalizedMessage(),
				ex.getErrorCode(),
				0,
				0 );
		}
		catch ( Exception ex )
		{
			throw new ICwServerException( ex.getLocalizedMessage(),
										  4003,
										  0,
										  0 );
		}
	}

}
