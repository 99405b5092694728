package PrineVel.Messaging.Tibco;

public class TIBCOListener {
}
