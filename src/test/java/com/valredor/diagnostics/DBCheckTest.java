/*
 * Writes a temporary configuration that points the repository at an H2 database and makes it the
 * global configuration. It then runs DBCheck with standard output and standard error captured, and
 * checks the captured text. The test runs this twice, once with the right password and once with a
 * wrong one, and expects a failure report rather than an exception.
 */
package com.valredor.diagnostics;

import static org.junit.Assert.*;

import PrineVel.CxContext;
import PrineVel.CxMsgFormat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.DriverManager;

import org.junit.Test;

/**
 * DBCheck logs on to the repository database of the configuration (an H2 database here) and
 * reports whether the logon succeeded.
 */
public class DBCheckTest
{
	/**
	 * Returns everything DBCheck printed. Each call gets a fresh directory, so successive
	 * configurations stay apart.
	 */
	private static String check(String url, String password) throws Exception
	{
		File dir = Files.createTempDirectory("dbcheck").toFile();
		File cfg = new File(dir, "InterchangeSystem.cfg");
		try (FileWriter w = new FileWriter(cfg)) {
			w.write("VERSION=4.2.0\n[REPOSITORY]\nDATA_SOURCE_NAME=" + url + "\nUSER_NAME=ics\nPASSWORD=" + password + "\n");
		}
		// The field is static and shared, so the message formatter is set only once. Its path
		// names a file that is never created.
		if (CxContext.msgs == null)
			CxContext.msgs = new CxMsgFormat(new File(dir, "no-such-messages.txt").getPath(), "Test", null);
		CxContext.setGlobalConfig(cfg.getPath(), "4.2.0");
		// The original streams are restored in finally, so a run that throws cannot leave later
		// output captured.
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		PrintStream capture = new PrintStream(buf, true);
		System.setOut(capture);
		System.setErr(capture);
		try {
			new DBCheck().run();
		}
		finally {
			System.setOut(out);
			System.setErr(err);
		}
		return buf.toString();
	}

	@Test
	public void wrongPasswordIsReportedNotThrown() throws Exception
	{
		String url = "jdbc:h2:" + Files.createTempDirectory("dbcheck-repos").toFile().getPath() + "/repos;MODE=Oracle";
		// Connecting once as ics with password ics creates the database with that account, so the
		// later logons have real credentials to match or miss.
		DriverManager.getConnection(url, "ics", "ics").close();

		String good = check(url, "ics");
		assertTrue(good, good.contains(">>> Database Logon Succeeded"));
		// A successful report must not print the user name and password together.
		assertFalse(good, good.contains("ics\" password: \"ics"));

		String bad = check(url, "not-the-password");
		assertTrue(bad, bad.contains(">>> Database Logon Failed"));
		assertTrue(bad, bad.contains("password"));
	}
}
