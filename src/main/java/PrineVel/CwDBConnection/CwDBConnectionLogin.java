package PrineVel.CwDBConnection;

public class CwDBConnectionLogin
{
}
