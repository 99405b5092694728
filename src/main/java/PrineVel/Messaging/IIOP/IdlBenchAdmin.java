package PrineVel.Messaging.IIOP;

public class IdlBenchAdmin {
}
