package PrineVel.Messaging.jms;

public interface CMEProxy {
}
