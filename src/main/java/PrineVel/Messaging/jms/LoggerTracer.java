package PrineVel.Messaging.jms;

public class LoggerTracer {
}
