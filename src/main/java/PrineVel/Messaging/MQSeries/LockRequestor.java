package PrineVel.Messaging.MQSeries;

public class LockRequestor {
}
