/*
 * Data holder for one transaction step: collaboration name, step name, sequence number and
 * connector name. Only collabName starts as null rather than empty.
 */
package Server.TransactionServices;

public class TransactionStep
{
        @SuppressWarnings("unused")
        private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	public String collabName = null;

	public String name = "";

	public long sequenceNumber = 0;

	public String connectorName = "";

}
