package PrineVel.Messaging.jms;

public class GEDHandler {
}
