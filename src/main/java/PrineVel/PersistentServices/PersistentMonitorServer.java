package PrineVel.PersistentServices;

public class PersistentMonitorServer
{
}
