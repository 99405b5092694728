package PrineVel.XMLServices.RuntimeEntities;

public interface RuntimeEntitiesConstants
{
}
