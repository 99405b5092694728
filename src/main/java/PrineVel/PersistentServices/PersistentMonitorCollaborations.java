package PrineVel.PersistentServices;

public class PersistentMonitorCollaborations
{
}
