package Server;

public interface  Messages
{
  public final static  String  copyright = "(C) Copyright Example Vendor 1997, 2003.";
}
