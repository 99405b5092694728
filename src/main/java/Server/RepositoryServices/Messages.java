/*
 * Numeric message identifiers for the repository services, kept as constants.
 */
package Server.RepositoryServices;

public interface Messages
{
   public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

   public static final int UNABLE_TO_REGISER_ACCESSOR =                     2004;
}
