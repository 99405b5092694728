package PrineVel.Messaging.jms;

public class SessionMgr {
}
