package PrineVel.Messaging.jms;

public class CMEHandler {
}
