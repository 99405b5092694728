package PrineVel.CwDBConnection;

public class CwDBUserConnectionPool
{
}
