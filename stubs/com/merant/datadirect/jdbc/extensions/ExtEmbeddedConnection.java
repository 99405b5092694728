package com.merant.datadirect.jdbc.extensions;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * A stand-in for the branded JDBC driver's embedded-connection extension: a connection of that
 * driver must be unlocked with the brand's code before it can be used. This interface holds no
 * code; no driver on the class path implements it, so connections of other drivers never need
 * unlocking.
 */
public interface ExtEmbeddedConnection extends Connection
{
	/**
	 * @return true if the code unlocks the connection
	 */
	boolean unlock(String code) throws SQLException;
}
