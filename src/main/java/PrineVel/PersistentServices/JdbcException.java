package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;

import java.sql.SQLException;

/**
 * This class, JdbcException, is a utility for constructing and obtaining
 * JDBC SQL Exceptions.
 */

public class JdbcException {

    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    /**
     * Static method to obtain all the SQLExceptions in a chain of
     * exceptions, uses the SQLException.getNextException() method.
     * Rather then just printing the exceptions, they are added to a String
     * (which is returned).
     *
     * @param e the SQLException object with the exception-chain
     * @return String with all the SQLExceptions added together
     */
    public static String getExceptionMsg(SQLException e) {
        // Static helpers only. Nothing here holds state between calls.
        SQLException sqlex = e;
        // The result starts with a single space, so it is never empty. A null argument returns
        // just " ".
        String msg = " ";

        if (sqlex == null)  return msg;

        // Walks the whole getNextException chain, appending one parenthesised group per link. Two
        // chained errors give " (SQLState [s1]:m1DB specific error:c1)(SQLState [s2]:m2DB specific
        // error:c2)". No separator is added between the message and "DB specific error".
        while (sqlex != null) {
            msg = msg.concat("(SQLState ["+ sqlex.getSQLState() +"]:" +
                sqlex.getMessage() +
                "DB specific error:" +sqlex.getErrorCode() +")");
            sqlex = sqlex.getNextException();
        }
        return msg;
    }

    /**
     * Creates and returns a CxExceptionObject (taken from an InterchangeExceptions).
     * A CxExceptionObject is a generated Cx message, with the text of the
     * SQLException chain and the string from the message-argument as
     * message arguments.
     *
     * @param e the JDBC Exception which will be used in this
     * @param argNum the type of the message to be generated
     * @param insertionPoint the number of the message to be generated
     * @param msg a String containing other messages to insert into the generated msg
     *
     * @return CxExceptionObject to be thrown and caught to get a specific error msg.
     */
    public static CxExceptionObject getException(Exception e, int argNum,
                                                 int insertionPoint, String msg) {
        // Wraps the single message in a one-element vector so both overloads share one path.
        CxVector vectorOfMsgs = new CxVector(1);
        vectorOfMsgs.addElement(msg);
        return getException(vectorOfMsgs, e, argNum, insertionPoint);
    }

    /**
     * Creates and returns a CxExceptionObject (taken from an InterchangeExceptions).
     * A CxExceptionObject is a generated Cx message, with the text of the
     * SQLException chain and the strings from the vector-argument as
     * message arguments.
     *
     * @param vectorOfMsgs a vector containing messages that will be inserted appropriatly
     *             into the generated error-msg
     * @param e the JDBC Exception which will be used in this
     * @param argNum the type of the message to be generated
     * @param insertionPoint the number of the message to be generated
     *
     * @return CxExceptionObject to be thrown and caught to get a specific error msg.
     */
    public static CxExceptionObject getException(CxVector vectorOfMsgs,
                                                 Exception e, int argNum, int insertionPoint)  {
        // Stays null only if generateMsg itself throws something other than InterchangeExceptions.
        CxExceptionObject theExObj = null;
        if (e != null) {
            // A SQLException contributes its whole chain. Any other Exception type contributes
            // its own text.
            String logErrorMsg = (e instanceof SQLException)
                ? getExceptionMsg((SQLException)e) : " " + e.toString();
            try {
                // The exception is thrown and caught at once only to take its exception object.
                // Nothing escapes this method. The SQL chain text is passed as an extra message
                // argument.
                throw new InterchangeExceptions(
                    CxContext.msgs.generateMsg(insertionPoint,argNum, vectorOfMsgs,
                    logErrorMsg));
            } catch (InterchangeExceptions g) {
                theExObj = g.getExceptionObject();
            }
        } else {
            // With no exception, the message is generated from the vector alone, without chain
            // text.
            try {
                throw new InterchangeExceptions(
                    CxContext.msgs.generateMsg(insertionPoint,argNum,
                    vectorOfMsgs));
            } catch (InterchangeExceptions g) {
                theExObj = g.getExceptionObject();
            }
        }
        return theExObj;
    }
}
