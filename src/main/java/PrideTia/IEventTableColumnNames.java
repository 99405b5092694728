/*
 * Bundles five column names into one value that can be sent as a CORBA IDL struct; the public
 * fields only hold strings and carry no behavior.
 */
package PrideTia;

/**
 * Class PrideTia.IEventTableColumnNames
 */

public final class IEventTableColumnNames implements org.omg.CORBA.portable.IDLEntity
{        
	/**
	 * Each field starts as an empty string, so a default-built instance has no nulls, but the
	 * five-argument constructor stores whatever it is given, null included.
	 */
	public java.lang.String columnNameConnector = "";
	public java.lang.String columnNameDateTime = "";
	public java.lang.String columnNameBusObj = "";
	public java.lang.String columnNameVerb = "";
	public java.lang.String columnNameOwner = "";

	public IEventTableColumnNames ()
	{
	} // ctor

	public IEventTableColumnNames (java.lang.String _columnNameConnector, java.lang.String _columnNameDateTime, java.lang.String _columnNameBusObj, java.lang.String _columnNameVerb, java.lang.String _columnNameOwner)
	{
		columnNameConnector = _columnNameConnector;
		columnNameDateTime = _columnNameDateTime;
		columnNameBusObj = _columnNameBusObj;
		columnNameVerb = _columnNameVerb;
		columnNameOwner = _columnNameOwner;
	} // ctor

} // class IEventTableColumnNames
