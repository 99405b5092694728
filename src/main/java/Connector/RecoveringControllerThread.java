package Connector;

public class RecoveringControllerThread {
}
