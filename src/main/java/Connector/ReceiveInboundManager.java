package Connector;

public class ReceiveInboundManager {
}
