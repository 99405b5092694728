package PrineVel.Exceptions;

import java.sql.SQLException;

/*
 * A failure that a retry cannot mend, e.g. a connection that could not be made again.
 */
public class PersistentSessionPermanentException extends PersistentSessionException
{
	public PersistentSessionPermanentException(SQLException e)
	{
		super(e);
	}
}
