package PrineVel.PersistentServices;

public class ComponentStateStatsConfig
{
}
