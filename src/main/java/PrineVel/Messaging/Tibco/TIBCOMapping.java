package PrineVel.Messaging.Tibco;

public class TIBCOMapping {
}
