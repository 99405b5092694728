package PrineVel.Messaging.jms;

import com.ibm.mq.jms.MQQueueConnectionFactory;

/**
 * The JMS transport's default connection factory (jms.FactoryClassName): the message-queue
 * client's queue connection factory of the queue manager named by jms.MessageBrokerName.
 */
public class IBMMQSeriesFactory extends MQQueueConnectionFactory
{
	private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	public IBMMQSeriesFactory(String brokerName)
	{
		super(brokerName);
	}
}
