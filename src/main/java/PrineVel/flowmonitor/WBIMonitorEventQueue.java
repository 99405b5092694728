package PrineVel.flowmonitor;

import PrineVel.CxVector;
import PrineVel.Exceptions.FlowMonitorDequeueException;
import PrineVel.Exceptions.FlowMonitorEnqueueException;
import PrineVel.common.ExtendedObject;

public class WBIMonitorEventQueue extends ExtendedObject implements FMEventQueue,Messages 
{

	public static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";

	//Maximum depth of the queue, the queue will block depending on this value
	private int maxQueueDepth;
	
	//current depth of queue
	private int currentQueueDepth;

	private CxVector theQueue;

	public WBIMonitorEventQueue(int MaxQueueDepth)
	{
		super(9);
		if(MaxQueueDepth <= 0)
			throw new IllegalArgumentException(ExtendedObject.getMessage(4012, 2));

		this.maxQueueDepth = MaxQueueDepth;
		initialize();
	}

	protected void initialize()
	{
		theQueue = new CxVector();
		currentQueueDepth = 0;
		if(isTraceEnabled(1))
			trace("WBI flow monitor queue : initialized queue structure and set depth to " + maxQueueDepth);
	}

	public synchronized void enqueue(MinimalEventRecord theEvent)
		throws FlowMonitorEnqueueException
	{
		while(currentQueueDepth >= maxQueueDepth)
		{
			try
			{
				writeTrace("WBI Monitor queue : reached max queue depth of : " +maxQueueDepth + ". Waiting for dequeue ... ", 4);
				wait();
			}
			catch(InterruptedException iex)
			{
				//do nothing
			}
		}
		boolean retval = theQueue.add(theEvent);
		if(retval == false)
			throw new FlowMonitorEnqueueException(ExtendedObject.getMessageDetail(4103, 2));


		//notify anybody waiting on dequeue
		currentQueueDepth++;
		notify();
		writeTrace("WBI Monitor Queue : Added a new event to the queue. Current Depth is : " + currentQueueDepth, 3);
		writeTrace("WBI Monitor Queue :  newly enqueued event is : " + theEvent.toString(), 4);
	}

	public synchronized MinimalEventRecord dequeue()
		throws FlowMonitorDequeueException
	{
		//don't use wait with a timeout
		while(true)
		{
			try
			{
				//returns null if the queue is still empty after waking up
				//returns an event record if dequeued successfully
				//throws exception if thread is interuppted while it is blocking
				MinimalEventRecord theEventRecord = dequeue(0);
				if(theEventRecord != null)
					return theEventRecord;
			}
			catch(InterruptedException iex)
			{
				//do nothing, keep waiting after an interrupt
			}
		}
	}

	public synchronized MinimalEventRecord dequeue(long time)
		throws FlowMonitorDequeueException, InterruptedException
	{
		MinimalEventRecord theEventRecord = null;

		if(dequeueWillBlock())
		{
			writeTrace("WBIMonitor Queue : blocking because there are no events in the queue", 2);
			wait(time);
			if(dequeueWillBlock())
			{
				return null;
			}
		}

		try
		{
			theEventRecord = (MinimalEventRecord)theQueue.remove(0);
			if(theEventRecord == null)
			{
				throw new FlowMonitorDequeueException(ExtendedObject.getMessageDetail(4059, 2));
			}
		}
		catch(Exception ex)
		{
			throw new FlowMonitorDequeueException(ExtendedObject.getMessageDetail(4055, 2, ex.getMessage()));
		}

		//remember, we got an entry
		currentQueueDepth--;
		writeTrace("WBI Monitor queue : dequeued an event from queue. Current depth is : " + currentQueueDepth, 3);
		writeTrace("WBI Monitor Queue : newly dequeued entry is : " + theEventRecord.toString(), 4);
		//now notify anything waiting on enqueue
		writeTrace("WBI Monitor queue : notifiying any threads waiting on enqueue", 2);
		notify();
		return theEventRecord;
	}

	public synchronized boolean dequeueWillBlock()
	{
		return currentQueueDepth > 0 ? false : true;
	}
	
	public int getMaxQueueDepth()
	{
		return maxQueueDepth;
	}
	
	public int getCurrentQueueDepth()
	{
		synchronized( this )
		{
			return currentQueueDepth;
		}
	}

	protected void writeTrace( final String trace, int level )
	{
		if(isTraceEnabled(level))
			trace(trace);
	}
}
