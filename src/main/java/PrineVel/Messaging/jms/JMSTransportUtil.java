package PrineVel.Messaging.jms;

public class JMSTransportUtil {
}
