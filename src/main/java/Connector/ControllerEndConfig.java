package Connector;

public class ControllerEndConfig {
}
