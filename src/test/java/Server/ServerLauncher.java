/*
 * Starts CORBA child JVMs on loopback for the integration tests: a transient name server, then
 * servers that each find it through the ORB properties from orbArgs. Every child runs the test
 * JVM's own java binary and classpath, and writes its merged stdout and stderr to <mainClass>.out
 * in its working directory. output reads those files, and waitFor polls them to decide when a
 * child is ready. The name server must be up before a server or client starts. restart must be
 * handed the ORB that looked up the engine, because it uses that ORB to clear the stopped server's
 * name from the naming service.
 */
package Server;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * Starts the name server and servers in child JVMs on loopback, each server in a fresh copy of
 * the repo's home/ template.
 */
class ServerLauncher
{
  /**
   * Passed to every child JVM, the name server included, because orbArgs also starts with it.
   */
  static final String GMBAL = "-Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true";

  static int freePort() throws IOException
  {
    // Port 0 makes the system pick a free loopback port; the socket is closed on return, so the
    // number is only held while this method runs.
    try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
    {
      return s.getLocalPort();
    }
  }

  /** ORB properties of a client or server that uses the name server on nsPort */
  static List<String> orbArgs(int nsPort)
  {
    return Arrays.asList(GMBAL, "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1", "-Dh2.bindAddress=127.0.0.1",
      "-Dorg.omg.CORBA.ORBInitialHost=127.0.0.1", "-Dorg.omg.CORBA.ORBInitialPort=" + nsPort,
      "-Dorg.omg.CORBA.ORBClass=com.sun.corba.ee.impl.orb.ORBImpl",
      "-Dorg.omg.CORBA.ORBSingletonClass=com.sun.corba.ee.impl.orb.ORBSingleton");
  }

  static Properties orbProperties(int nsPort)
  {
    Properties p = new Properties();
    for (String a : orbArgs(nsPort))
    {
      // substring(2) drops "-D", and the limit of 2 keeps any later '=' in the value:
      // "-Dorg.omg.CORBA.ORBInitialPort=1050" gives key org.omg.CORBA.ORBInitialPort and value
      // 1050, so each entry of orbArgs needs both "-D" and '='.
      String[] kv = a.substring(2).split("=", 2);
      p.setProperty(kv[0], kv[1]);
    }
    return p;
  }

  static Process java(File dir, List<String> jvmArgs, String mainClass, String... args) throws IOException
  {
    List<String> cmd = new ArrayList<>();
    cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    cmd.addAll(jvmArgs);
    cmd.add("-cp");
    cmd.add(System.getProperty("java.class.path"));
    cmd.add(mainClass);
    cmd.addAll(Arrays.asList(args));
    // The output is appended, not replaced, so a restart on the same home keeps the earlier run's
    // text, which restart and the tests count on.
    return new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true)
      .redirectOutput(ProcessBuilder.Redirect.appendTo(new File(dir, mainClass + ".out"))).start();
  }

  static Process nameServer(File dir, int nsPort) throws Exception
  {
    Process p = java(dir, Arrays.asList(GMBAL, "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1"),
      "com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer",
      "-ORBInitialPort", String.valueOf(nsPort));
    // The name server counts as ready once its output file contains "Ready."; waitFor fails after
    // 60 seconds or as soon as the process dies.
    waitFor(p, () -> output(dir, "com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer").contains("Ready."), 60);
    return p;
  }

  /** a fresh home directory: the template home/ of the repo */
  static File freshHome() throws IOException
  {
    Path template = new File(System.getProperty("user.dir"), "home").toPath();
    Path home = Files.createTempDirectory("ichome");
    // Files.walk visits a directory before its entries, so each directory is created before any
    // file is copied into it.
    try (Stream<Path> files = Files.walk(template))
    {
      for (Path f : (Iterable<Path>) files::iterator)
      {
        // The relative path is resolved as a string, so the temporary home need not share a file
        // system provider with the template.
        Path to = home.resolve(template.relativize(f).toString());
        if (Files.isDirectory(f))
          Files.createDirectories(to);
        else
          Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    return home.toFile();
  }

  static Process server(File home, int nsPort, String... args) throws IOException
  {
    List<String> jvm = new ArrayList<>(orbArgs(nsPort));
    jvm.add("-Duser.home=" + home.getAbsolutePath());
    jvm.add("-Dorg.omg.CORBA.ORBServerId=1");
    // Each start gets a newly chosen persistent port, while the server id stays fixed at 1.
    jvm.add("-Dcom.sun.corba.ee.POA.ORBPersistentServerPort=" + freePort());
    return java(home, jvm, "Server.InterchangeServerMain", args);
  }

  /** the server's stdout and every log file of its home */
  static String output(File home, String mainClass)
  {
    StringBuilder sb = new StringBuilder();
    File[] files = home.listFiles();
    // listFiles gives null when home is not a readable directory, and then the result is empty;
    // only files directly in home are read.
    for (int i = 0; files != null && i < files.length; i++)
    {
      String n = files[i].getName();
      if (n.equals(mainClass + ".out") || n.endsWith(".log"))
      {
        try
        {
          sb.append(new String(Files.readAllBytes(files[i].toPath()))).append('\n');
        }
        catch (IOException e)
        {
        }
      }
    }
    return sb.toString();
  }

  /**
   * Shuts the server down through its engine and starts it again on the same home; returns the new
   * server once it is ready (a new message 20).
   */
  static Process restart(Process server, PrideTia.IEngine engine, ORB orb, File home, int nsPort, String name) throws Exception
  {
    // With limit -1 the split keeps trailing pieces, so the count is occurrences plus one: one
    // earlier boot gives 2, and the restarted server is ready once the count reaches 3.
    int ready = serverOutput(home).split("\\[MsgID: 20\\]", -1).length;
    engine.IshutdownGraceful();
    if (exitCode(server, 120) != 0)
      throw new AssertionError("server did not stop cleanly");
    // the stopped server's name would hold the new one's duplicate check until the ORB gives up on it
    NamingContextExt names = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
    names.unbind(names.to_name(name));
    Process started = server(home, nsPort, "-s" + name);
    waitFor(started, () -> serverOutput(home).split("\\[MsgID: 20\\]", -1).length > ready, 180);
    return started;
  }

  static String serverOutput(File home)
  {
    return output(home, "Server.InterchangeServerMain");
  }

  interface Check
  {
    boolean ok() throws Exception;
  }

  static void waitFor(Process p, Check c, int seconds) throws Exception
  {
    long end = System.currentTimeMillis() + seconds * 1000L;
    // The condition is checked first, so a condition that already holds passes even if the process
    // has exited; otherwise it polls every 200 ms.
    while (!c.ok())
    {
      if (System.currentTimeMillis() > end || !p.isAlive())
        throw new AssertionError("condition not reached; process alive: " + p.isAlive());
      Thread.sleep(200);
    }
  }

  static int exitCode(Process p, int seconds) throws InterruptedException
  {
    if (!p.waitFor(seconds, TimeUnit.SECONDS))
    {
      // A process that outlives the timeout is killed before the assertion fails, so it does not
      // linger after the test.
      p.destroyForcibly();
      throw new AssertionError("process did not exit");
    }
    return p.exitValue();
  }
}
