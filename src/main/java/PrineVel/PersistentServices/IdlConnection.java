package PrineVel.PersistentServices;

public abstract class IdlConnection extends GalnoBex.IconnectionPOA
{
}
