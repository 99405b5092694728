/*
 * Joins an SQLException and every exception chained through getNextException into one message.
 * Each link adds its message, SQLState and error code.
 */
package Zenlalor.flowmonitor.console.rdbmsstorage;

import java.sql.SQLException;

/** Formats an SQLException and its chained exceptions
 *  into a single message.
 */
class SQLExceptionAdapter {
    public static final String copyright = "(C) Copyright Example Company 1997, 2003.";
    
    String message;
    /**
     * The do-while always formats the first exception, so a null argument fails at once. Two
     * chained exceptions give two message/SQLState/errorCode groups after a single prefix.
     */
    public SQLExceptionAdapter(SQLException sx) {
        StringBuffer sb = new StringBuffer();
        sb.append("SQLException: ");
        SQLException currentLink = sx;
        do {
            sb.append(currentLink.getMessage());
            sb.append("; SQLState=").append(currentLink.getSQLState());
            sb.append(", errorCode= ").append(currentLink.getErrorCode());
            currentLink = currentLink.getNextException();
        } while(currentLink != null);
        message = sb.toString();      
    }
    
    public String getMessage() {
        return message;
    }
    
    public String toString() {
        return message;
    }
}
