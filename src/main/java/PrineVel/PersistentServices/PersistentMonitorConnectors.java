package PrineVel.PersistentServices;

public class PersistentMonitorConnectors
{
}
