/*
 * Data holder for a transaction's collaboration name, name and step total, defaulting to empty
 * strings and zero.
 */
package Server.TransactionServices;

public class TransactionState
{
        @SuppressWarnings("unused")
        private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	public String collabName = "";

	public String name = "";

	public long totalSteps = 0;

}
