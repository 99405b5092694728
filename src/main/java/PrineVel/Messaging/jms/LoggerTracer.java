package PrineVel.Messaging.jms;

/**
 * Where the JMS transport writes its trace and log lines.
 */
public interface LoggerTracer
{
	public boolean isTraceEnabled(int level);

	public void trace(String msg);

	public void log(String msg, int level);
}
