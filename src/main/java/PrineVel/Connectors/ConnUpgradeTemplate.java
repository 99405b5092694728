package PrineVel.Connectors;

public class ConnUpgradeTemplate {
}
