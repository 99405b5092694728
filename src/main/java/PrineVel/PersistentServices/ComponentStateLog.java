package PrineVel.PersistentServices;

public class ComponentStateLog
{
}
