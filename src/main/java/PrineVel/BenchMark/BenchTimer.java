package PrineVel.BenchMark;

import PrineVel.CxContext;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * The sampling clock of a participant: it waits until the benchmark reaches its steady state,
 * then takes the samples from the participant at even intervals over the rest of the run, and
 * finally unsyncs the participant from its coordinator.
 */
public class BenchTimer implements Runnable
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	private BenchParticipant participant;
	private int benchTimeInSeconds;
	private int steadyStateSeconds;
	private int numSamples;
	private String name;

	public BenchTimer(BenchParticipant participant, int benchTimeInSeconds, int steadyStateSeconds, int numSamples)
	{
		this(participant, benchTimeInSeconds, steadyStateSeconds, numSamples,
			participant.getParticipantName() + "TimerThread");
	}

	public BenchTimer(BenchParticipant participant, int benchTimeInSeconds, int steadyStateSeconds, int numSamples,
		String name)
	{
		this.participant = participant;
		this.benchTimeInSeconds = benchTimeInSeconds;
		this.steadyStateSeconds = steadyStateSeconds;
		this.numSamples = numSamples;
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * The time between two samples in milliseconds: the time after the steady state is reached,
	 * divided by the number of samples.
	 */
	public long getSampleInterval()
	{
		if (numSamples <= 0)
			return 0;
		long rest = Math.max(0, benchTimeInSeconds - steadyStateSeconds) * 1000L;
		return rest / numSamples;
	}

	public void run()
	{
		try {
			Thread.sleep(Math.max(0, steadyStateSeconds) * 1000L);
			long interval = getSampleInterval();
			for (int i = 0; i < numSamples; i++) {
				Thread.sleep(interval);
				participant.getSample(name + i);
			}
			participant.unsync(null);
		}
		catch (InterruptedException e) {
			CxContext.log.logMsg(name + " interrupted before the samples were taken");
		}
		catch (InterchangeExceptions e) {
			CxContext.log.logMsg(e.getExceptionObject());
		}
	}
}
