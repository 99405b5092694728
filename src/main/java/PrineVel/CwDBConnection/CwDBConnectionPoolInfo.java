package PrineVel.CwDBConnection;

public class CwDBConnectionPoolInfo
{
}
