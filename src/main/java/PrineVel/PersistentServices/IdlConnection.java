package PrineVel.PersistentServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;

import GalnoBex.ISQLException;

/**
 * A session of one of the server's pools handed to an administration client for ad hoc SQL:
 * the client runs a statement, then reads its rows as strings (SQL NULL as ""). Irelease gives
 * the session back to its pool and deactivates this object.
 */
public class IdlConnection extends GalnoBex.IconnectionPOA
{
    private PersistentSession session;

    public IdlConnection(PersistentSession session)
    {
        this.session = session;
    }

    private PersistentSession session() throws ISQLException
    {
        if (session == null)
            throw new ISQLException("The connection was released.");
        return session;
    }

    public void IexecuteSQL(String ISQLString) throws ISQLException
    {
        try {
            session().flush();
            session().executeImmediate(ISQLString);
        } catch (InterchangeExceptions e) {
            throw new ISQLException(e.getMessage());
        }
    }

    public boolean ImoreElements() throws ISQLException
    {
        try {
            return session().hasMoreElements();
        } catch (InterchangeExceptions e) {
            throw new ISQLException(e.getMessage());
        }
    }

    public String[] IgetNext() throws ISQLException
    {
        try {
            CxVector row = (CxVector) session().nextElement();
            String[] values = new String[row.size()];
            for (int i = 0; i < values.length; i++) {
                Object o = row.elementAt(i);
                values[i] = (o == null) ? "" : o.toString();
            }
            return values;
        } catch (InterchangeExceptions e) {
            throw new ISQLException(e.getMessage());
        }
    }

    public void Irelease()
    {
        if (session == null)
            return;
        session.release();
        session = null;
        try {
            _poa().deactivate_object(_object_id());
        } catch (Exception e) {
            // not active on the POA
        }
    }
}
