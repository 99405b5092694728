package PrineVel.Messaging;

public class ServerPacketSyncDrvFormatter {
}
