package PrineVel;

/**
 * One entry of a flow's status stack: a component that handled the flow, its type, when it
 * started and who started it.
 */
public class FlowExecStatus implements Cloneable
{
	public String componentName;
	public String componentType;
	public long componentStartExecDateTime;
	public String initiator;
	public String relParticipantName;

	public FlowExecStatus(String componentName, String componentType, long startTime)
	{
		this(componentName, componentType, startTime, null);
	}

	public FlowExecStatus(String componentName, String componentType, long startTime, String initiator)
	{
		this.componentName = componentName;
		this.componentType = componentType;
		this.componentStartExecDateTime = startTime;
		this.initiator = initiator;
	}

	public Object clone()
	{
		try {
			return super.clone();
		}
		catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}
}
