/*
 * CORBA user exception carrying a message, empty by default, and an integer status, zero by
 * default. Each constructor passes IExecuteCollaborationErrorHelper's repository ID, and the
 * reason form appends two spaces and the reason.
 */
package SydeFen;

public final class IExecuteCollaborationError
	extends org.omg.CORBA.UserException
	implements org.omg.CORBA.portable.IDLEntity
{
	public String IerrorMessage = "";
	/**
	 * Stays 0 when the no-argument constructor is used, so a zero status cannot be told apart from
	 * an unset one.
	 */
	public int status = (int)0;

	public IExecuteCollaborationError()
	{
		super(IExecuteCollaborationErrorHelper.id());
	}

	public IExecuteCollaborationError(String _ierrorMessage, int _status)
	{
		super(IExecuteCollaborationErrorHelper.id());
		IerrorMessage = _ierrorMessage;
		status = _status;
	}

	public IExecuteCollaborationError(String reason, String _ierrorMessage, int _status)
	{
		super(IExecuteCollaborationErrorHelper.id() + "  " + reason);
		IerrorMessage = _ierrorMessage;
		status = _status;
	}

} // class IExecuteCollaborationError
