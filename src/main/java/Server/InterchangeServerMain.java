/*
 * Boots the interchange server process from the command line. main parses dash options into static
 * fields, then loads the configuration file, messaging, locale, logging, tracing and user
 * credentials, and picks the final server name. It checks through the CORBA name service that no
 * server of that name is bound. It then loads the JDBC driver chosen by the configured DBMS and
 * driver, boots an Engine, exports an access servant and writes its stringified reference to an
 * IOR file, exports a performance agent and the engine, and runs the ORB. The static getters read
 * the fields set during parsing, and initJdbcDriver serializes driver loading on a shared lock and
 * caches each driver in CxContext.
 */
package Server;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CorbaServices.CxCosNameServerService;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.EngineBootFailure;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.InternalException;
import PrineVel.PerformanceServices.PerfMonitorEngine;
import PrineVel.dynamicaspects.tesupport.TESupportLoader;

import SydeFen.IAccessEngine;
import SydeFen.IAccessEngineHelper;

import PrideTia.IEngine;

import Server.AccessInterfaces.AccessEngine;

import java.io.FileWriter;
import java.io.IOException;
import java.sql.Driver;

import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * Keeps the process-wide startup state in static fields, so any caller in the same JVM sees the
 * values that main parsed.
 */
public class InterchangeServerMain
{

  private final static  String copyright = "\n\nLicensed Materials - Property of Example Vendor\n5724-C10, 5724-E30, 5724-D17\n(C) Copyright Example Vendor 1997, 2003. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

  /**
   * Server name used for the name-service lookup, the exports and the IOR file name; -s replaces
   * it, and so does the configuration's SERVER_NAME when -s was not given.
   */
  private static String serverName = "ValreDor";

  /**
   * Set when -s appears, so that a SERVER_NAME from the configuration cannot override the command
   * line.
   */
  private static boolean serverArg = false;

  private static String  login;

  private static String  password;
  /**
   * Value of -m; when it stays null, credentials are stored on the normal path without the reset
   * flag.
   */
  private static String  passwdRecoveryOption = null;

  /**
   * Port from -z; a value that is not a number leaves it at 0.
   */
  private static int     servicePort = 0;

  /**
   * Lock held by initJdbcDriver, so concurrent callers cannot both see an empty driver cache and
   * each create a driver.
   */
  private static  Object   syncObject = new Object();

  /**
   * Set by -i; boot exceptions other than EngineBootFailure are then logged instead of ending
   * startup.
   */
  private static  boolean	ignoreErrors = false;

  public final static String ICS_MESSAGE_FILE_NAME = "messages" + System.getProperty("file.separator") + "InterchangeSystem.txt";

  /**
   * The -m value, compared ignoring case, that stores the credentials with the reset flag.
   */
  public final static String RESET_REPOSITORY_CIPHERTEXT = "reset_repository_CipherText";

  /**
   * Base IOR file name; main prefixes it with the server name before writing.
   */
  public final static String ICS_IOR_FILE_NAME             = "InterchangeServer.ior";

  /***
   command line -cConfigurationFileName -sServerName -uuserName -ppassword

   -sServerName may be omitted; the server name then comes from the
   configuration file or defaults to ValreDor.

   It is an error to have -pPASSWORD and not -uLOGIN_NAME.

   */
  public static void main(String[] args)
  {

    // Only the exact argument -design sets this; any other argument starting with -d is accepted
    // and ignored.
    boolean designMode = false;

      String userHome = System.getProperty("user.home");
      String fileSeparator = System.getProperty("file.separator");

      /* if no options specified differently, assume file named
         'InterchangeSystem.cfg' in home directory */
      String ConfigurationFileName = userHome + fileSeparator +
             "InterchangeSystem.cfg";
      String messageFileName = userHome + fileSeparator + ICS_MESSAGE_FILE_NAME;
      String logFileName = userHome + fileSeparator + "InterchangeSystem.log";
      // This default is replaced later by a name that carries the server-name prefix, once the
      // name is final.
      String iorFileName = userHome + fileSeparator + ICS_IOR_FILE_NAME;

      for (int i = 0; i < args.length; i++)
      {
        // Each argument must start with a dash and carry its option letter as the second
        // character, with the value attached and no space; for example -sHub gives server name
        // Hub.
        if (args[i].charAt(0) == '-')
        {
          switch(args[i].charAt(1))
          {
          case 'c': //configuration file
            ConfigurationFileName = args[i].substring(2);
            break;
          case 's': //server name
            serverName = args[i].substring(2);
            serverArg = true;
            break;
          case 'u': //userid
            login = args[i].substring(2);
            break;
          case 'p': //password
            password = args[i].substring(2);
            break;
          case 'v': //version
            // Prints the version and stops before any configuration is read.
            System.out.println("\r\n4.2.2.3");
	    System.exit(0);
            break;
          case 'm': // password recovery options
            passwdRecoveryOption = args[i].substring(2);
            break;
          case 'z': //ServicePort
            try
            {
              // The value is trimmed before parsing, so "-z 9000" passed as one argument gives
              // 9000, while "-zabc" falls back to 0.
              servicePort = Integer.parseInt(args[i].substring(2).trim());
            }
            catch (NumberFormatException e)
            {
              servicePort = 0;
            }
            break;
		  case 'i': //ignore errors
			ignoreErrors = true;
			break;
          case 'd':
            if ("-design".equals(args[i]))
              designMode = true;
            break;
		   // Any unknown option letter prints the usage and exits with 1.
		   default:
            usage();
            System.exit(1);
          }
        }
        else
        {
         // An argument without a leading dash is rejected the same way.
         usage();
         System.exit(1);
        }
      }

      //initialize before we can do any error logging
      CxContext.setGlobalMessaging(messageFileName, "");
      String attrValue = null;

      try
      {
        CxLogging.logStdOut("Using configuration file " + ConfigurationFileName);
        // The configuration must load before any attribute is read; a load error ends the process
        // unless its message number is 90.
        CxContext.setGlobalConfig(ConfigurationFileName, CxContext.getInfrastructureVersion());
        CxContext.config.upgrade("4.2.0");
      }
      catch (CxConfigException e)
      {
        CxLogging.logStdOut(e.getMessage());

        // only configuration message 90 lets the boot go on
        if (e.getExceptionObject().getMsgNumber() != 90)
          System.exit(-1);
      }

      /*
      ** Get the logging locale and reload messaging for it.
      */
      try
      {
        // Messaging is loaded a second time after the locale is set, so later messages use that
        // locale. A missing LOCALE value is fatal, but a configuration exception here is swallowed
        // and startup keeps the earlier messaging.
        attrValue = CxContext.config.getAttrValue("LOCALIZATION", "LOCALE");
        if (attrValue != null)
        {
          CxContext.setGlobalLocaleName(attrValue);
          CxContext.setGlobalMessaging(messageFileName,"");
          CxLogging.logStdOut("Using Interchange System Locale " + CxContext.getGlobalLocaleName());
        }
        else
        {
          System.out.println(CxContext.msgs.generateMsg(80015, 6));
          System.exit(-1);
        }
      }
      catch (PrineVel.Exceptions.IllegalLocaleException e)
      {
        System.out.println(e.getMessage());
        System.exit(-1);
      }
      catch (CxConfigException e) {}

      CxContext.setMapMessaging();

      CxContext.initGlobalInstanceQueue("Relationship Services");

      CxContext.initFlowContextTable();

      // server name priority order is: cmd line, cfg file

      attrValue = null;

      try
      {
        // A configured name is used only when -s was absent, and a configuration error keeps the
        // current name.
        attrValue = CxContext.config.getAttrValue("INTERCHANGE", "SERVER_NAME");
        if ((attrValue != null) && (serverArg == false))
          serverName = attrValue;
      }

      catch (CxConfigException e) {}

      // File logging starts only after the server name is settled; errors before this point go to
      // standard output.
      CxContext.setGlobalLogging(logFileName);

      try
      {
        // On a new install ID, the passwords in the configuration are encrypted and the file is
        // rewritten, and then the flag is cleared.
        if (CxContext.config.newInstallID)
        {
          CxContext.config.encryptConfigPasswords();
          CxContext.config.updateConfigFile(CxContext.getInfrastructureVersion());
          CxContext.config.newInstallID = false;
        }
      }
      catch(PrineVel.CxConfigException e)
      {
        CxContext.log.logMsg(e.getMessage());
        System.exit(-1);
      }

      // A password given without a login is fatal (exit 1); a login alone, or neither, is allowed
      // through.
      if (password != null && login == null)
      {
        // generate error message here
        CxContext.log.logMsg(CxContext.msgs.generateMsg(9, 6));
        System.exit(1);
      }

      CxContext.setGlobalTracing();

      CxContext.initGlobalDomainStateManager();

      // With -m set to the reset value, the credentials are stored with the reset flag and a
      // notice is logged; with no -m they are stored without it.
      if (passwdRecoveryOption != null)
      {
         if (passwdRecoveryOption.equalsIgnoreCase(RESET_REPOSITORY_CIPHERTEXT))
         {
            CxContext.setUserPassword(login, password, true);
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80354,
                                    2));
         }
      }
      else
      {
         CxContext.setUserPassword(login, password, false);
      }

      CxContext.log.logMsg(CxContext.msgs.generateMsg(22,
                                    2,
                                    serverName,
                                    InterchangeServerVersion.VERSION_NUMBER));
      EngineGlobals.setWIPConfiguration();

      // initialize the ORB for the server process
      CxCorbaConfig.setOrb(null, args);

      EngineBootFailure exception;
      String jdbcDbms  = null;

      int jdbcDriver = 0;

      // Nothing boots when a server with the same name is already bound; the process then falls
      // through to exit with 0.
      if (makeSureNoDuplicateServerRunning())
      {
        try
        {
          try
          {
            attrValue = CxContext.config.getAttrValue("DB_CONNECTIVITY", "DBMS");
          }
          catch (CxConfigException e)
          {
            // A missing DBMS setting, whether it raises an exception or returns null, falls back
            // to sqlServer.
            attrValue = "sqlServer";
          }

          jdbcDbms  = (attrValue != null) ? attrValue : "sqlServer";

          CxContext.initAllJDBCDrivers();

          try
          {
            // A driver that cannot be loaded ends the process with -1 before any engine is built.
            initJdbcDriver(jdbcDbms);
          }
          catch (InternalException e)
          {
            CxContext.log.logMsg(CxContext.msgs.generateMsg(85, 8, e.toString()));

            System.exit(-1);
          }

          try
          {
            Engine engine = new Engine(serverName, ignoreErrors, designMode, servicePort);
            try
            {
              // EngineBootFailure is rethrown unchanged. Any other exception is wrapped in one and
              // thrown, unless -i was given, in which case it is only logged and boot continues.
              engine.bootInit();
            }
            catch (EngineBootFailure ex)
            {
              throw ex;
            }
            catch (Exception ex)
            {
              ex.printStackTrace();
              exception = new EngineBootFailure(CxContext.msgs.generateMsg(108, 8, ex.toString()));
              if (!ignoreErrors)
              		throw exception;
              else
              		CxContext.log.logMsg(exception.getMessage());
            }

            IAccessEngine accessEngine = null;
            AccessEngine  accessEngineImpl = null;

            accessEngineImpl = new AccessEngine(serverName);
            try
            {
              // A failure to set the meta object is logged and does not stop startup.
              accessEngineImpl.setMetaObject();
            }
            catch (InterchangeExceptions e)
            {
              CxContext.log.logMsg(0, serverName, 4, e.getMessage());
            }

            try
            {
              // The access servant is exported under "Access" plus the server name, for example
              // AccessHub, and then narrowed to an IAccessEngine reference. CORBA errors here are
              // only printed, which leaves accessEngine null.
              CxCorbaConfig.cxExport("Access" + serverName, accessEngineImpl);
              accessEngine = IAccessEngineHelper.narrow(CxCorbaConfig.getNamedPOA().servant_to_reference(accessEngineImpl));
            }
            catch (ServantNotActive se)
            {
              System.err.println(se.getMessage());
            }
            catch (WrongPolicy we)
            {
              System.err.println(we.getMessage());
            }
            catch (org.omg.CORBA.SystemException ex)
            {
              System.err.println(ex.getMessage());
            }

            try
            {
              String iorString = null;
              FileWriter iorFile = null;

              // The file name is prefixed with the server name, e.g.
              // ValreDorInterchangeServer.ior in the home directory, so servers with different
              // names write different files. Failing to write exits with 1.
              iorFileName = userHome + fileSeparator + serverName + ICS_IOR_FILE_NAME;
              iorFile = new FileWriter(iorFileName);
              // Writes the stringified reference of the access engine, so clients can reach it
              // through this file.
              iorString = CxCorbaConfig.getOrb().object_to_string(accessEngine);
              iorFile.write(iorString);
              iorFile.close();
              CxContext.log.logMsg(CxContext.msgs.generateMsg(30008, 2, iorFileName));
            }
            catch (IOException ex)
            {
              System.out.println("Exception: " + ex);
              System.exit(1);
            }

            int useEngineObjRegistry = 0;

            // The performance agent is exported as "Perf" plus the server name, for example
            // PerfHub.
            String perfAgentName = "Perf" + serverName;
            PerfMonitorEngine perfAgentEngine = new PerfMonitorEngine(perfAgentName);
            CxCorbaConfig.cxExport(perfAgentName, perfAgentEngine);

            // The name check runs again just before the engine is exported under the bare server
            // name. If that name has become bound since the first check, the engine is not
            // exported and main exits with 0.
            if (makeSureNoDuplicateServerRunning())
            {
              CxCorbaConfig.cxExport(serverName, engine);
              Object dummy = null;

	      dummy = null;
	      System.gc();

	      dummy = null;
              // load TE support if it is enabled
              TESupportLoader.loadTESupportIfEnabled();

              CxContext.log.logMsg(CxContext.msgs.generateMsg(20, 2, serverName));
              new CxCosNameServerService(args);

              // Registers the engine in the name server repository; run then blocks, serving
              // requests until the ORB stops.
              engine.IupdateCosNameServerRepository();
              CxCorbaConfig.getOrb().run();
            }
          }
          catch (EngineBootFailure ex)
          {
            // Boot failures, including wrapped ones, are logged as message 21, and the process
            // then exits with 0.
            ex.printStackTrace();
            CxContext.log.logMsg(CxContext.msgs.generateMsg(21, 8, ex.toString()));
          }
        }
        catch (org.omg.CORBA.SystemException e)
        {
          System.err.println(e);
        }
      }
      // Reached on every path that did not exit earlier, including a detected duplicate and a
      // logged boot failure.
      System.exit(0);
  }

  /**
   * Prints the option summary only; callers decide the exit code.
   */
  private static void usage()
  {
    System.out.println("\nUsage: server" +
    		" [-sSERVER_NAME] [-uUSER_NAME] [-pPASSWORD] [-cCONFIG_FILE_NAME] [-design] [-zPORTNUMBER");
  }

  /**
   * Instance getter over static state, so every instance returns the login parsed by main.
   */
  public String getLogin()
  {
    return login;
  }

  public String getPassword()
  {
    return password;
  }

  public static String getServerName()
  {
    return serverName;
  }

  public static int getPortNumber()
  {
    return servicePort;
  }

  /**
   * Classifies the driver from the configuration and discards the returned kind.
   */
  public final static void initJdbcDriver(String dbms) throws InternalException
  {
  	initJdbcDriver(dbms, null);
  }

  /**
   * Returns a driver kind and, when the DBMS matches that kind, creates the JDBC driver once and
   * caches it in a CxContext field so later calls reuse it. With driverName null, the kind comes
   * from the configured DRIVER class name; otherwise it comes from the URL prefix of driverName,
   * so a URL starting with jdbc:db2 gives 4.
   */
  public static int initJdbcDriver(String dbms, String driverName) throws InternalException
  {
    synchronized(syncObject)
    {
      // driver kinds: 0 Oracle thin, 2 ValreDor Oracle, 3 ValreDor SQL Server, 4 DB2, 1 other
      int jdbcDriver = 1;
      if (driverName == null)
      {
		  try
		  {
			String jdbcDriverName = CxContext.config.getAttrValue("DB_CONNECTIVITY", "DRIVER");
			if ("oracle.jdbc.driver.OracleDriver".equals(jdbcDriverName))
			{
			  jdbcDriver = 0;
			}
			else if ("com.ibm.valredor.jdbc.oracle.OracleDriver".equals(jdbcDriverName))
			{
			  jdbcDriver = 2;
			}
			else if ("com.ibm.valredor.jdbc.sqlserver.SQLServerDriver".equals(jdbcDriverName))
			{
			  jdbcDriver = 3;
			}
			else if ("COM.ibm.db2.jdbc.app.DB2Driver".equals(jdbcDriverName))
			{
			  jdbcDriver = 4;
			}
			else
			{
				jdbcDriver = 1;
			}
		  }
	      catch (CxConfigException e)
	      {
	      	// A DRIVER setting that cannot be read counts as kind 1.
	      	jdbcDriver = 1;
	      }
      }
      else
      {
		  if (driverName.startsWith("jdbc:oracle:thin"))
		  {
			jdbcDriver = 0;
		  }
		  else if (driverName.startsWith("jdbc:ibm-valredor:oracle"))
		  {
			jdbcDriver = 2;
		  }
		  else if (driverName.startsWith("jdbc:ibm-valredor:sqlserver"))
		  {
			jdbcDriver = 3;
		  }
		  else if (driverName.startsWith("jdbc:db2"))
		  {
			jdbcDriver = 4;
		  }
		  else
		  {
			jdbcDriver = 1;
		  }
      }

      String driverClass = null;
      try
      {
        // A driver loads only when the DBMS and the kind agree, with the DBMS compared ignoring
        // case. For example, DBMS oracle with kind 3 loads nothing and returns 3, and any other
        // DBMS value also loads nothing.
        if (dbms.equalsIgnoreCase("sqlserver"))
        {
          if (jdbcDriver == 3)
          {
            if (CxContext.merantSQLDriver == null)
            {
              driverClass  = "com.ibm.valredor.jdbc.sqlserver.SQLServerDriver";
              CxContext.merantSQLDriver = (Driver)Class.forName(driverClass).newInstance();
            }
          }
        }
        else if (dbms.equalsIgnoreCase("oracle"))
        {
        	if (jdbcDriver == 0)
        	{
            if (CxContext.oracleThinDriver == null)
            {
              driverClass  = "oracle.jdbc.driver.OracleDriver";
              CxContext.oracleThinDriver = (Driver)Class.forName(driverClass).newInstance();
            }
          }
          else if (jdbcDriver == 2)
          {
			  	if (CxContext.merantOracleDriver == null)
			  	{
					driverClass  = "com.ibm.valredor.jdbc.oracle.OracleDriver";
					CxContext.merantOracleDriver = (Driver)Class.forName(driverClass).newInstance();
			  	}
          }
        }
        else if (dbms.equalsIgnoreCase("db2"))
        {
          if (jdbcDriver == 4)
          {
            if (CxContext.db2Driver == null)
            {
              driverClass = "COM.ibm.db2.jdbc.app.DB2Driver";
              CxContext.db2Driver = (Driver)Class.forName(driverClass).newInstance();
            }
          }
        }
        return jdbcDriver;
      }
      catch(Throwable e)
      {
        // Any load or instantiation error becomes an InternalException that names the driver
        // class, which stays null when no load was attempted.
        throw new InternalException(CxContext.msgs.generateMsg(170, 6, driverClass, e.toString()));
      }
    }
  }


  /**
   * Returns false and logs message 104 when binding to the server name succeeds. Any exception,
   * including a name-service failure, counts as no server present and returns true.
   */
  private static boolean makeSureNoDuplicateServerRunning()
  {

   try
   {
     // The helper class is loaded by name on first use and cached in iEngineHelperClass for the
     // later check.
     IEngine engine = (IEngine)

     CxCorbaConfig.cxBind(serverName,
     iEngineHelperClass == null ? 
     (iEngineHelperClass = loadClass("PrideTia.IEngineHelper")) :
       iEngineHelperClass);

     // a server with this name is already bound
     CxContext.log.logMsg(CxContext.msgs.generateMsg(104, 8, serverName));
     return false;
   }
   catch(Exception e)
   {
     //The nameserver couldn't find a server on the machine with name
     //serverName, so continue on
     return true;

   } // end catch Exception
  }

  /** Cached PrideTia.IEngineHelper class, loaded by name */
  static Class iEngineHelperClass;

  /**
   * Turns a missing class into NoClassDefFoundError, so callers need no checked-exception
   * handling.
   */
  static Class loadClass(String name)
  {
    try {
      return Class.forName(name);	
    }
    catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
