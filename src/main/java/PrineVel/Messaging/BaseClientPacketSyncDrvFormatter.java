package PrineVel.Messaging;

public abstract class BaseClientPacketSyncDrvFormatter {
}
