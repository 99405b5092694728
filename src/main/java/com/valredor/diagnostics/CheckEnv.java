/*
 * Diagnostic that prints the JVM's system properties and lists the path-style properties entry by
 * entry, marking each entry as present or missing. It then runs the MQ, name-server and database
 * checks, in that order. main always lists. run lists only when a system property named after this
 * package is set to TRUE.
 */
package com.valredor.diagnostics;

import PrineVel.CorbaServices.CxCosNameServerService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

public class CheckEnv implements  Runnable {
	private Properties props;
	/**
	 * list() removes these path-list properties from the general dump and prints them separately,
	 * one entry per line.
	 */
	public static final String [] details = {
		"java.class.path",
		"sun.boot.class.path",
		"java.ext.dirs",
		"java.library.path",
		"sun.boot.library.path",
	};
	
	public static void main(String[] args) {
		new CheckEnv().list();
	}

	public void list() {
	logBeginDiagnostics();
		// Works on a clone, so removing these keys leaves the JVM's real system properties
		// untouched.
		props = (Properties)System.getProperties().clone();
		for (int i=0; i<details.length; i++)
			props.remove(details[i]);
		props.list(System.out);
		for (int i=0; i<details.length; i++)
			listClasspath(details[i]);
		// TestMQ.main calls System.exit on config or MQ errors, which ends the process before the
		// name-server and database checks run. It also loads the global config that DBCheck reads.
		TestMQ.main(null);
		CxCosNameServerService.main(new String[]{});
		new DBCheck().run();
	logEndDiagnostics();
	}


	public void listClasspath(String target) {
		System.out.println("\n" + target + ":");
		Iterator iter = getClassPath(target).iterator();
			while (iter.hasNext()) {
				File file = new File((String)iter.next());
				if (file.exists()){
					System.out.println("\t\t" + file.getPath());					
				}
				else {
					System.err.println("***missing:\t" + file.getPath());
				}
				
			}
		
	}

	private List getClassPath(String target) {
		Properties pros = System.getProperties();
		// A missing property gives an empty string and so an empty list. StringTokenizer skips
		// empty entries, so with ':' as the separator "a.jar::b.jar" yields two entries.
		String cp = pros.getProperty(target, "");
		  // Entries are split on the platform's path separator.
		  StringTokenizer stk = new StringTokenizer(cp, File.pathSeparator);
			List list = new ArrayList();
			while (stk.hasMoreElements()) 
				list.add(stk.nextElement());
		return list;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run()
	{
		// Invoke the diagnostics only if desired by caller
		if (!shouldRun()) {
			return;
		}

		list();
	}

	/**
	 * Determine if diagnostics should be run
	 */
	private boolean shouldRun()
	{
		// The property to be examined is named after this class's package
		final String packageName = getClass().getPackage().getName();
		final String propVal = System.getProperty(packageName);
	
		// If -D<propertyname>=false, skip running the diagnostics
		if ("FALSE".equalsIgnoreCase(propVal))
			return false;
		// Checks ignore case: FALSE skips silently, an unset property prints usage, and any value
		// other than TRUE prints an error plus usage.
		if (null == propVal)
			{
			logUsage(packageName);
			return false;
			}
		if (!"TRUE".equalsIgnoreCase(propVal))
			{
			logInvalidUsage(packageName,propVal);
			return false;
			}

		return true;
	}
	
	
	private void logInvalidUsage(String pkgName, String propVal) {
		System.out.println("***ERROR: invalid setting -D" + pkgName + "=" + propVal);
		logUsage(pkgName);
	}

	private void logUsage(String pkgName) {
		System.out.println("***INFO: you can run or skip system diagnostics by setting -D" + pkgName + " to TRUE or FALSE");
}

	private void logBeginDiagnostics() {
	System.out.println("##################################  BEGIN DIAGNOSTICS ##################################");
	}
	
	private void logEndDiagnostics() {
		System.out.println("###################################  END DIAGNOSTICS ###################################");
	}
}
