package PrineVel.XMLServices.RuntimeEntities;

public class CwDBConnectionCacheQuery
{
}
