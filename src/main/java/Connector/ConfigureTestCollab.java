package Connector;

public class ConfigureTestCollab {
}
