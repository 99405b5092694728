package PrineVel.CwDBConnection;

public class CwDBConnection
{
}
