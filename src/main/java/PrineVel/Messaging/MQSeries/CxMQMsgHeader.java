package PrineVel.Messaging.MQSeries;

public class CxMQMsgHeader {
}
