/*
 * Checks that the database set in the REPOSITORY config section accepts a logon, and prints
 * success or failure with a stack trace. main first loads the messaging and config files from the
 * user's home directory. run and checkDB rely on CxContext's configuration already being loaded,
 * as main and TestMQ.main do.
 */
package com.valredor.diagnostics;

import PrineVel.CxConfigException;
import PrineVel.CxContext;

import Zenlalor.flowmonitor.console.rdbmsstorage.DbmsSessionException;
import Zenlalor.flowmonitor.console.rdbmsstorage.DbmsSessionFactory;

import java.sql.Connection;

public class DBCheck implements Runnable 
{
	private static final String SEC_REPOSITORY  	= "REPOSITORY";
	private static final String PARM_USER			= "USER_NAME";
	private static final String PARM_PASSWORD		= "PASSWORD";
	private static final String PARM_DATA_SRC  	= "DATA_SOURCE_NAME";

/**
 *  The main() method can be called to run the DBCheck test.
 */
	public static void main(String args[]) {
		String home = System.getProperty("user.home") + java.io.File.separator;
		CxContext.setGlobalMessaging(home + "messages" + java.io.File.separator + "InterchangeSystem.txt", "");
		try {
			CxContext.setGlobalConfig(home + "InterchangeSystem.cfg", CxContext.getInfrastructureVersion());
		} catch (CxConfigException ex) {
			System.out.println("Cannot read " + home + "InterchangeSystem.cfg: " + ex.getMessage());
			return;
		}
		new DBCheck().run();
	}

	public void run() {
		checkDB();
	}

	public void checkDB() 
	{
		// Retrieve the database parameters.
		String jdbcUrl;
		String dbUser = null;
		DbmsSessionFactory factory = null;

		try 
		{
			// The data source is the only value the check cannot do without: without it the check
			// stops. A missing user is reported and left null.
			jdbcUrl = CxContext.config.getAttrValue(SEC_REPOSITORY, PARM_DATA_SRC);
		} 
		catch (CxConfigException ex) 
		{
			System.out.println("Cannot acquire jdbc url");
			ex.printStackTrace();
			return;
		}
		
		try 
		{
			dbUser = CxContext.config.getAttrValue(SEC_REPOSITORY, PARM_USER);
		} 
		catch (CxConfigException ex) 
		{
			System.out.println("Cannot acquire db user");
			ex.printStackTrace();
			
		}
		
		Connection connection = null;
		String password = null;
		try 
		{
			password = CxContext.config.getAttrValue(SEC_REPOSITORY, PARM_PASSWORD);
		} 
		catch (CxConfigException ex) 
		{
		    // A missing password is treated as empty rather than ending the logon attempt.
		    password = "";
		}
		System.out.println("About to log on to: \"" + jdbcUrl + "\" user:\"" + dbUser
			+ "\" password: \"" + "********" + "\"");
		
		// Attempt to get a connection.
		
		try 
		{
			factory = new 
				DbmsSessionFactory(jdbcUrl, dbUser, password);
			connection = factory.getRawConnection();
			System.out.println(">>> Database Logon Succeeded");
		}
		catch (DbmsSessionException ex) 
		{
			System.out.println(">>> Database Logon Failed");
			ex.printStackTrace();
		}
		finally
		{
			// The connection only proves that logon works, so it is closed whenever one was
			// obtained. A failure to close is printed and not rethrown.
			try
			{
				if (connection != null)
					connection.close();
			}
			catch (Exception ex)
			{
				System.out.println("Cannot close acquired test session");
				ex.printStackTrace();
			}
		}
		
		return;
	}
}
