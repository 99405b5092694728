package PrineVel.CwDBConnection;

public class CwDBUserConnection
{
}
