package PrineVel.BaseRunTimes;

import PrineVel.CxContext;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * Class loader that reads class files from a base directory and caches the
 * loaded classes. Classes found by the system class loader take precedence;
 * a cached class can be dropped with unloadClass so that it is read again.
 */

public class RunTimeEntityClassLoader extends ClassLoader{
  private static final String copyright =
      "(C) Copyright Sample Systems 1997, 2003.";

  /**
   * Keyed by fully qualified class name; holds both system and locally defined classes.
   */
  private Hashtable classes = new Hashtable();       // cache of classes Already loaded
  String classLoc;  // base file path for reads


  /**
   * The classes directory will be '<user.home>/<runtimeName>s/classes/'.
   */
  public RunTimeEntityClassLoader(String runtimeName)
  {
    // For example, runtimeName "collab" gives "<user.home>/collabs/classes/", with the platform
    // separator between parts.
    classLoc = System.getProperty("user.home") + File.separatorChar +
                          runtimeName + "s" + File.separatorChar +
                          "classes" + File.separatorChar;
  }

  /**
   * Classes are read from the given base directory; the runtime name is not used.
   */
  public RunTimeEntityClassLoader(String runtimeName, String baseClassLocation) {
    classLoc = baseClassLocation;
    // Appends a separator when missing. An empty baseClassLocation throws
    // StringIndexOutOfBoundsException here.
    if (classLoc.charAt(classLoc.length()-1) != File.separatorChar) {
      classLoc += File.separator;
    }
  }

  /**
   * These variants lock on this loader instance; plain loadClass does not.
   */
  public synchronized Class loadClassSynchronized(String name) throws ClassNotFoundException
  {
    return (loadClass(name, true));
  }

  public synchronized Class loadClassSynchronized(String name, boolean resolve) throws ClassNotFoundException
  {
    return (loadClass(name, resolve));
  }



  public Class loadClass(String name) throws ClassNotFoundException
  {
    return (loadClass(name, true));
  }

  public Class loadClass(String name, boolean resolve)  throws ClassNotFoundException {

    // check to see if we are already loaded
    Class c = (Class) classes.get(name);

    // A cached class is returned even if its file has changed, until unloadClass drops it.
    if (c == null) {

      try {
        // Check with System classLoader, make sure not in cp
        c = findSystemClass(name);
        // Check whether the base directory also holds this class
        String cfile = classLoc +
                              name.replace('.', File.separatorChar) + ".class";

        File file = new File(cfile);
        if (file.exists()) {
          // warn the user that there is a new class file available.
          CxContext.log.logMsg(CxContext.msgs.generateMsg(12518, 4, name, classLoc).getMsg());
        }

      }
      catch (ClassNotFoundException e) {
        // java.* classes are never read from the base directory.
        if (name.startsWith("java.")) {
          // defineClass rejects names in the java package, so such classes are never read from the
          // base directory.
          throw new ClassNotFoundException(name);
        }
        else {

          try {
            // Read the byte code from the base directory and define the class.
            byte[] data = readClassFile(name);
            // A loader defines a name only once: a class it defined before (dropped by
            // unloadClass) is read again by a new loader of the same directory.
            c = findLoadedClass(name) == null ? defineClass(name, data, 0, data.length)
                : new RunTimeEntityClassLoader(null, classLoc).loadClass(name, false);
          }
          catch (IOException ioe)  {
            // Read, format and bounds errors all surface as ClassNotFoundException with just the
            // name, without the cause.
            throw new ClassNotFoundException(name);
          }
          catch (ClassFormatError cfe) {
            throw new ClassNotFoundException(name);
          }
          catch (IndexOutOfBoundsException ioobe) {
            throw new ClassNotFoundException(name);
          }
        }
      }
      // Add it to the cache
      classes.put(name, c);
    }
    // Resolution runs on cache hits too.
    if (resolve) {
       // resolve it if possible. After this call the class
       // is ready to be used by the JVM.
      resolveClass(c);
    }
    return (c);
  }



  public void unloadClass(String name) {
    // The next loadClass for this name goes back through the system loader and the file.
    classes.remove(name);
  }

  private byte[] readClassFile(String fileName) throws IOException {

    FileInputStream fIn = null;
    DataInputStream dIn = null;

    String cfile = classLoc +
                          fileName.replace('.', File.separatorChar) + ".class";
    File file = new File(cfile);
    byte data[] = null;
    try
    {
      fIn = new FileInputStream(file);
      dIn = new DataInputStream(fIn);
      // The buffer is sized from the length at read time; a shorter file makes readFully throw
      // EOFException.
      data = new byte[(int) file.length()];
      dIn.readFully(data);
    }
    finally
    {
      if (fIn != null) {
        fIn.close();
      }
      if (dIn != null) {
        dIn.close();
      }
    }
    return data;
  }
}
