/*
 * Loads classes by name, preferring the system class path and otherwise reading bytes from a
 * collaborations/classes directory under the user's home. Each loaded class is cached by name
 * until unloadClass drops it. A dropped name that this loader already defined is then loaded
 * through a fresh loader.
 */
package Collaboration;

import PrineVel.CxContext;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;

public class CollaborationClassLoader extends ClassLoader {
	private static final String copyright = "(C) Copyright Acme Ltd 1997, 2003.";
	private Hashtable classes = new Hashtable();
	/**
	 * The trailing separator lets a class path be appended directly, e.g. a.b.Foo becomes the file
	 * a/b/Foo.class under this directory.
	 */
	String classDir =
		System.getProperty("user.home")
			+ File.separatorChar
			+ "collaborations"
			+ File.separatorChar
			+ "classes"
			+ File.separatorChar;

	private byte[] readClassFile(String className) throws IOException {
		FileInputStream fis = null;
		DataInputStream dis = null;
		String fileName =
			classDir
				+ className.replace('.', File.separatorChar)
				+ ".class";

		File f = new File(fileName);
		byte[] classBytes = null;
		try {
			fis = new FileInputStream(f);
			dis = new DataInputStream(fis);

			// The buffer is sized from the file length, and readFully throws if fewer bytes
			// arrive.
			classBytes = new byte[(int) f.length()];
			dis.readFully(classBytes);
		} finally {
			if (dis != null) {
				dis.close();
			}
			if (fis != null) {
				fis.close();
			}
		}

		return classBytes;
	}

	public Class loadClass(String className) throws ClassNotFoundException {
		return loadClass(className, true);
	}

	public synchronized Class loadClass(String className, boolean resolve)
		throws ClassNotFoundException {
		// A cached class skips all lookups, but resolve still applies.
		Class c = (Class) classes.get(className);
		if (c == null) {
			try {
				// a system class wins over a class file in classDir; report the shadowed file
				c = findSystemClass(className);
				String fileName =
					classDir
						+ className.replace('.', File.separatorChar)
						+ ".class";
				File f = new File(fileName);
				if (f.exists()) {
					CxContext.log.logMsg(
						CxContext.msgs.generateMsg(
							11128,
							4,
							className,
							classDir));
				}
			} catch (ClassNotFoundException cnf1) {
				// not a system class, so load it from classDir
				if (className.startsWith("java.")) {
					// Names under java. are never defined from classDir.
					throw new ClassNotFoundException(className);
				}
				byte classBytes[] = null;
				try {
					classBytes = readClassFile(className);
				} catch (IOException e) {
					throw new ClassNotFoundException(className);
				}
				if (classBytes.length == 0) {
					throw new ClassNotFoundException(className);
				}
				// A loader defines a name only once: a class it defined before (dropped by
				// unloadClass) is read again by a new loader.
				c = findLoadedClass(className) == null
					? defineClass(className, classBytes, 0, classBytes.length)
					: new CollaborationClassLoader().loadClass(className, false);
			} catch (Throwable t) {
				// This catches other failures from the system lookup or the log call; exceptions
				// thrown inside the previous catch block pass straight out.
				throw new ClassNotFoundException(className);
			}
			// Only a successful lookup reaches the cache.
			classes.put(className, c);
		}
		if (resolve) {
			resolveClass(c);
		}
		return c;
	}

	public void unloadClass(String className) {
		// Only the cache entry goes, so the next load reads the file again.
		classes.remove(className);
	}
}
