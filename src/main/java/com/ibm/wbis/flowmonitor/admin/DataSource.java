package com.ibm.wbis.flowmonitor.admin;

/**
 *
 * A client who wishes to use the database logging function of the Flow Monitor
 * must provide its own DataSource.  This interface provides the methods which the
 * Flow Monitor calls on the DataSource to retrieve the settings it needs to 
 * connect to the database.  Note that this API makes no
 * presumption about the databases which may be used by the Flow Monitor.  It 
 * simply provides a way to describe the parameters required to make a connection
 * in a standard format which the Flow Monitor can use.
 *
 */
public interface DataSource 
{
	/**
	 * Interface fields are implicitly public, static and final, so every implementing class
	 * inherits this constant and it can be read without an instance. The getters below set no rule
	 * linking the minimum and maximum connection counts. User name and password may be null when
	 * no login is required.
	 */
	public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";
    /**
     *
     * Get the URL to use to connect to the database where the
     * Flow Monitor stores its data
     * 
     * @return url to connect to
     */
    String getURL();
    
    /**
     *
     * Get the name of the schema where the Flow Monitor will store its data.
     * 
     * @return name of the schema
     */
    String getSchemaName();
    
    
    /**
     *
     * Get the user name under which to connect to the schema.
     * 
     * @return user name, may be null if none is required
     */
    String getUserName();

    /**
     *
     * Get the password for the specified user name.
     * 
     * @return password, may be null if none is required
     */
    String getPassword();
    
    
    /**
     * 
     * Get the minimum (initial) number of connections to hold open to the 
     * data source.
     * 
     * @return minimum number of connections
     */
    int getMinConnections();
    
    
    /**
     * 
     * Get the maximum number of connections to allow to the data source.
     * 
     * @return maximum number of connections
     */
    int getMaxConnections();
}
