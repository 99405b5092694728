/*
 * Exposes a ComponentFlowDescriptor to CORBA clients as a servant of the generated POA skeleton,
 * forwarding each I-prefixed operation to the wrapped delegate. Only the setter can fail; it
 * converts any exception into an ICwServerException so remote callers receive a declared IDL
 * exception.
 */
package PrineVel.flowmonitor;

import PrineVel.common.Severity;

import PrideTia.IComponentFlowDescriptorPOA;
import PrideTia.ICwServerException;

import com.ibm.wbis.flowmonitor.FlowMonitorUnavailableException;
import com.ibm.wbis.flowmonitor.components.ComponentFlowDescriptor;

/**
 *	Idl impl of ComponentFlowDescriptor bean.
 */
public class IdlComponentFlowDescriptor
	extends IComponentFlowDescriptorPOA
	implements com.ibm.wbis.flowmonitor.Messages, Severity
{
	public static final String	copyright		=	"(C) Copyright Example Corp 1997, 2003.";


	private final ComponentFlowDescriptor delegate;

	/**
	 *	Ctor.
	 */
	public IdlComponentFlowDescriptor( ComponentFlowDescriptor delegate )
	{
		super();
		this.delegate = delegate;
	}

	public boolean IisFlowMonitored()
	{
		return this.delegate.isFlowMonitored();
	}

	public void IsetIsFlowMonitored( boolean value ) throws ICwServerException
	{
		try
		{
			this.delegate.setIsFlowMonitored( value );
		}
		catch ( FlowMonitorUnavailableException ex )
		{
			// This catch must stay before the general Exception catch, or Java rejects it as
			// unreachable; it keeps the exception's own error code, while every other failure is
			// reported with code 4003.
			throw new ICwServerException( ex.getLocalizedMessage(), ex.getErrorCode(), 0, 0 );
		}
		catch ( Exception ex )
		{
			throw new ICwServerException( ex.getLocalizedMessage(), 4003, 0, 0 );
		}
	}

	public String IgetComponentName()
	{
		return this.delegate.getComponentName();
	}

	public int IgetComponentType()
	{
		return this.delegate.getComponentType();
	}


}
