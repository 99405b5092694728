package Zenlalor.flowmonitor.console.rdbmsstorage;

import java.sql.PreparedStatement;
import java.util.StringTokenizer;

//--------------------------------------------------------------
// Access a prepared statement. What it is actually used for is
// irrelevant. It can be used for querying (select) or modfiying
// (insert, update or delete).
//
// A text mnemonic for the statement is required at construction.
//--------------------------------------------------------------
class Accessor {
	public static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

	//--------------------------------------------------------------
	//	Simple <em>Insert</em> matcher (an SQL statement).
	//--------------------------------------------------------------
	private static final String INSERT = "insert";

	private static final String UPDATE = "update";

	private static final String DELETE = "delete";

	private PreparedStatement statement;

	private final String name;

	private final String sqlStatement;

	private final boolean isUpdate;

	//--------------------------------------------------------------
	//	C'tor.
	//--------------------------------------------------------------
	Accessor(String name, String sql) {
		this.name = name;
		this.sqlStatement = sql;

		// Computed once here because the SQL is final and DbmsSession checks isUpdate on every
		// execution.
		isUpdate = setIsUpdate(sql);
	}

	//--------------------------------------------------------------
	//	For speedy "is-an-update" testing.
	//--------------------------------------------------------------
    private boolean setIsUpdate(String sql) {
		// nextToken throws NoSuchElementException when sql is empty or only whitespace, so a blank
		// statement fails at construction.
		String firstWord = (new StringTokenizer(sql)).nextToken();

		// Only the first whitespace-separated word counts, compared case-insensitively: "INSERT
		// into t" is an update, while "(select" or a leading comment counts as a query.
		return (firstWord.equalsIgnoreCase(INSERT)) ? true : (firstWord.equalsIgnoreCase(UPDATE)) ? true :
		 firstWord.equalsIgnoreCase(DELETE);
    }

	//--------------------------------------------------------------
	//	Returns true if this is an update (an SQL <em>insert</em>,
	//	<em>delete</em> or <em>update</em>).
	//--------------------------------------------------------------
	public boolean isUpdate() { return isUpdate; }

	/**
	 * DbmsSession sets this right after preparing and before registering; it stays null until
	 * then.
	 */
	void setStatement(PreparedStatement statement) { this.statement = statement; }

	public PreparedStatement getStatement() { return statement; }

	public String getName() { return name; }

	public String getSqlStatement() { return sqlStatement; }
}
