package Server;

/**
 * VERSION_NUMBER must match the literal printed by the -v option of InterchangeServerMain.
 */
public interface  InterchangeServerVersion
{
  final static    String  copyright = "(C) Copyright Example Vendor 1997, 2003.";

  /**
   * Version and build number of the server.
   */
   public final static String VERSION_NUMBER = "4.2.2.3";

}
