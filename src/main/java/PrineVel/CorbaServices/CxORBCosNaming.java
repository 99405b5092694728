package PrineVel.CorbaServices;

import PrineVel.CxContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

import org.omg.CORBA.Policy;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/**
 * CosNaming-based ORB setup. Reads ORB properties from "CORBA" config nodes, resolves the
 * NameService root context, and exports and looks up objects by stringified name.
 */
public class CxORBCosNaming extends CxORBBase
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	/** Error string associated with attempt to bind to non existing resolve the Root context */
	static final String ERROR_ROOTCONTEXT =
		"Error: Cannot connect to the CORBA name server; It may not be running or is running at a different port.";

	/**
	 * ORB property naming the CORBA host that runs the naming service.
	 */
	public static final String COSNAMING_NAMESERVER_HOST = "org.omg.CORBA.ORBInitialHost";
	public static final String COSNAMING_NAMESERVER_HOST_DFVALUE = "localhost";

	/**
	 * Holds the configured host, and stays null when the default was used.
	 */
	public static String cosNamingHost = null;
	/** ORB property naming the port of the naming service.
	 */
	public static final String COSNAMING_NAMESERVER_PORT = "org.omg.CORBA.ORBInitialPort";
	public static final String COSNAMING_NAMESERVER_PORT_DFVALUE = "14500";

	/**
	 * Holds the configured port, and stays null when the default was used.
	 */
	public static String cosNamingPort = null;

	// Cosnaming-specific property values.

	/** Cosnaming- IP Address to bind to. This value may also be read from
	 * the configuration file using the attribute "OAipAddr".
	 */
	public static final String COSNAMING_LOCAL_HOST_ALIAS = "OAipAddr";
	public static final String LOCAL_HOST = "com.ibm.CORBA.LocalHost";

	/** Cosnaming listener port. This value may also be read from
	 * the configuration file using the attribute "OAport".
	 */
	public static final String COSNAMING_LISTENER_PORT_ALIAS = "OAport";
	public static final String LISTENER_PORT = "com.ibm.CORBA.ListenerPort";

	/**  Name of the class to use for the ORB (COSNaming).
	 */
	public static final String COSNAMING_ORBCLASS = "org.omg.CORBA.ORBClass";
	public static final String COSNAMING_ORBCLASS_DFVALUE = "com.ibm.CORBA.iiop.ORB";

	/**  Name of the class to use for the ORB singleton (COSNaming).
	 */
	public static final String COSNAMING_SINGLETONCLASS = "org.omg.CORBA.ORBSingletonClass";
	public static final String COSNAMING_SINGLETONCLASS_DFVALUE = "com.ibm.rmi.corba.ORBSingleton";

	/**
	 * Like the host and port fields, these stay null when the defaults were used.
	 */
	private static String cosNamingClass = null;
	private static String cosNamingSingletonClass = null;

	public static final String COSNAMING_OATHREADMAXIDLE = "com.ibm.CORBA.ThreadPool.InactivityTimeout";
	public static final String COSNAMING_OATHREADMAXIDLE_ALIAS = "OAthreadMaxIdle";
	public static final String COSNAMING_OATHREADMAX = "com.ibm.CORBA.ThreadPool.MaximumSize";
	public static final String COSNAMING_OATHREADMAX_ALIAS = "OAthreadMax";
	public static final String REQUEST_TIMEOUT = "com.ibm.CORBA.RequestTimeout";

	/** The ORB args (properties) */
	private static Properties orbProps;

	/** The root to be used for COSNaming*/
	private static NamingContextExt rootContext;

	/**
	 * A client can execute this to obtain the reference to the NameService naming context
	 * 
	 * 
	 */
	protected void setOrb(String profile, String[] args)
	{
		//prepare to get property values
		org.omg.CORBA.Object rootObj = null;
		// Once an ORB exists, later calls return at once and their profile and args are ignored
		// until cleanOrb clears it.
		String node = null;

		//if Orb already exists just return
		if (orb != null)
			return; //already initialized

		//allow for passed values to override db of properties which are used
		//if profile is not null, set up to look for name in non default subNode
		if (profile != null)
		{
			// A profile selects a sub node, e.g. profile "Srv1" reads node "CORBA Srv1" before the
			// plain "CORBA" node.
			node = "CORBA " + profile;
		} else
		{
			node = "CORBA";
			// Empty instead of null, so setConfigORBProperty always gets a non-null fallBackNode.
			// Whether the "CORBA" node is consulted then depends only on the last argument.
			profile = "";
		}

		//start from a copy of the system properties
		orbProps = System.getProperties();
		// A private copy, so config values and defaults put below do not change the JVM-wide
		// system properties. System properties already set still take precedence over the config
		// file.
		orbProps = (Properties) orbProps.clone();

		// Get cosNamingHost and store it in a static variable
		cosNamingHost =
			setConfigORBProperty(orbProps, COSNAMING_NAMESERVER_HOST, null, node, profile, true);
		// Set the default value of cosnaming server host if its not set
		if (cosNamingHost == null)
		{
			// The default goes only into orbProps, and cosNamingHost stays null.
			orbProps.put(COSNAMING_NAMESERVER_HOST, COSNAMING_NAMESERVER_HOST_DFVALUE);
		}

		// Get port number for cosnaming 
		cosNamingPort =
			setConfigORBProperty(orbProps, COSNAMING_NAMESERVER_PORT, null, node, profile, true);
		// Set the default value cost naming listener port if its not set
		if (cosNamingPort == null)
		{
			orbProps.put(COSNAMING_NAMESERVER_PORT, COSNAMING_NAMESERVER_PORT_DFVALUE);
		}

		// Find the ORBClass property and if not set set it to default value (use com.ibm.CORBA.iiop.ORB) for Cosnaming
		cosNamingClass = setConfigORBProperty(orbProps, COSNAMING_ORBCLASS, null, node, profile, true);
		if (cosNamingClass == null)
		{
			orbProps.put(COSNAMING_ORBCLASS, COSNAMING_ORBCLASS_DFVALUE);
		}

		// Find the ORBSingleton property and if not set set it to default value (use com.ibm.rmi.corba.ORBSingleton)
		cosNamingSingletonClass =
			setConfigORBProperty(orbProps, COSNAMING_SINGLETONCLASS, null, node, profile, true);
		if (cosNamingSingletonClass == null)
		{
			orbProps.put(COSNAMING_SINGLETONCLASS, COSNAMING_SINGLETONCLASS_DFVALUE);
		}

		// Find the listener port property for Cosnaming (no fall back)
		setConfigORBProperty(orbProps, LISTENER_PORT, COSNAMING_LISTENER_PORT_ALIAS, node, profile, false);

		// Find the LocalHost property for Cosnaming
		setConfigORBProperty(orbProps, LOCAL_HOST, COSNAMING_LOCAL_HOST_ALIAS, node, profile, true);

		// Find the maximum thread property for COSNaming
		setConfigORBProperty(
			orbProps,
			COSNAMING_OATHREADMAX,
			COSNAMING_OATHREADMAX_ALIAS,
			node,
			profile,
			true);

		// Find the thread inactivity timeout property for COSNaming
		setConfigORBProperty(
			orbProps,
			COSNAMING_OATHREADMAXIDLE,
			COSNAMING_OATHREADMAXIDLE_ALIAS,
			node,
			profile,
			true);

		// Find the request timeout property for Cosnaming
		setConfigORBProperty(orbProps, REQUEST_TIMEOUT, null, node, profile, true);

		//now get local orb as normal
		orb = org.omg.CORBA.ORB.init(args, orbProps);

		try
		{
			// The NameService is located through ORBInitialHost and ORBInitialPort set above, by
			// default localhost and 14500.
			rootObj = orb.resolve_initial_references("NameService");

			// A missing or unusable naming service ends the process, since nothing can be bound or
			// resolved without it.
			rootContext = NamingContextExtHelper.narrow(rootObj);

			if (rootContext == null)
			{
				// Logging needs both the log and the message table, otherwise the fixed text goes
				// to stdout.
				if ((CxContext.log != null) && (CxContext.msgs != null))
				{
					CxContext.log.logMsg(
						CxContext.msgs.generateMsg(
							24006,
							8,
							" "));
					System.exit(-1);
				} else
				{
					System.out.println(ERROR_ROOTCONTEXT);
					System.exit(-1);
				}
			}
		} catch (org.omg.CORBA.ORBPackage.InvalidName e)
		{
			// InvalidName means the ORB knows no NameService entry. It is handled like the null
			// case, with the exception text added.
			if (rootContext == null)
			{
				if ((CxContext.log != null) && (CxContext.msgs != null))
				{
					CxContext.log.logMsg(
						CxContext.msgs.generateMsg(
							24006,
							8,
							e.toString()));
					System.exit(-1);
				} else
				{
					System.out.println(ERROR_ROOTCONTEXT + "\n" + e.toString());
					System.exit(-1);
				}
			}
		}
	}

	/*******************************************************************************
     * This routine constructs a POA for this system. NOTE: this routine must be
     * called AFTER the ORB has been initialized/constructed (setOrb)
	 *                
	 ******************************************************************************/
	protected void setPOA()
	{
		//if rootPOA already set, just return
		if (rootPOA != null)
			return; //already set

		try
		{
			// The ORB must already be set. A null orb throws here and is treated as fatal by the
			// catch.
			rootPOA = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
			// The named POA shares the root POA manager, so the single activate below enables both
			// POAs.
			namedPOA = getNamedPOA(rootPOA, orb);

			//have the orb automatically activate the POA so we don't have to
			//explicitly do this in every server
			rootPOA.the_POAManager().activate();
		} catch (Exception exc)
		{
			String MB_ERROR_TITLE =
				"ERROR: A fatal error was encountered while initializing POA. Shutting down the process. Make sure no process is running with the same CORBA name or with same port number.";
			if (CxContext.log != null)
			{ //send to log file
				CxContext.log.logMsg(
					CxContext.msgs.generateMsg(24003, 8));
			} else
			{ //send to standard output stream
				System.out.println(MB_ERROR_TITLE);
			}

			//print the stack trace so that server programmers immediately see
			//what is wrong with the configuration before the process exits
			exc.printStackTrace();

			System.exit(-1);
		}
	}

	/*******************************************************************************
	 * Get the ORB for this system. If not set, will construct the ORB with default
	 * values. If set to an empty value, will construct orb with default values.
	 * NOTE: must initialize the system class before calling.
	 * 
	 *                
	 ******************************************************************************/
	protected org.omg.CORBA.ORB getOrb()
	{
		if (orb != null)
			return orb;

		//if orb not set, initialize with defaults
		String MB_INFO_ORBINIT = "Warning: The orb is not initialized yet. Using the default value and args to initialize it.";

		// With a null profile only the plain "CORBA" node is read, and null args pass no
		// command-line ORB options. The call exits the process if no naming service is reachable.
		setOrb(null, null);
		if (CxContext.log != null)
		{ //send to log file
			CxContext.log.logMsg(
				CxContext.msgs.generateMsg(24005, 5));
		} else
		{ //send to standard output stream
			System.out.println(MB_INFO_ORBINIT);
		}

		return orb;
	}

	/*******************************************************************************
	 * Get the Named POA for this system. If not set, will construct the POA. If set
	 * to an empty value, will construct the POA.
	 *                
	 ******************************************************************************/
	protected POA getNamedPOA()
	{
		if (namedPOA != null)
			return namedPOA;

		// setPOA fills in both rootPOA and namedPOA.
		setPOA();

		return namedPOA;
	}

	/*******************************************************************************
	 * This routine creates a named POA (helper routine - see getNamedPOA)
	 *
	 * @return The named POA created.
	 *
	 * @param rootPOA the Root POA of the orb.
	 * @param orb The orb reference.
	 *                
	 ******************************************************************************/
	protected static POA getNamedPOA(POA rootPOA, org.omg.CORBA.ORB orb)
	{
		// Only setPOA calls this, guarded by rootPOA, so the fixed child name is created once per
		// ORB. A repeat create_POA under that name would fail and end the process.
		POA namedPOA = null;
		// USER_ID lets cxExport use the bound name as the object id. PERSISTENT makes references
		// outlive this POA instance.
		try
		{
			//create a policy for user-defined id
			Policy[] policies =
			{
				rootPOA.create_id_assignment_policy(
					org.omg.PortableServer.IdAssignmentPolicyValue.USER_ID),
				rootPOA.create_lifespan_policy(org.omg.PortableServer.LifespanPolicyValue.PERSISTENT)
			};

			//create a named POA with user-defined ID
			namedPOA = rootPOA.create_POA("Cx_named_poa", rootPOA.the_POAManager(), policies);
		} catch (Exception exc)
		{
			String MB_ERROR_TITLE =
				"ERROR: A fatal error was encountered while creating the named POA. Shutting down the process.";

			if (CxContext.log != null)
			{ //send to log file
				CxContext.log.logMsg(
					CxContext.msgs.generateMsg(24004, 8));
			} else
			{ //send to standard output stream
				System.out.println(MB_ERROR_TITLE);
			}

			//print the stack trace so that server programmers immediately see
			//what is wrong with the configuration before the process exits
			exc.printStackTrace();

			System.exit(-1);
		}

		return namedPOA;
	}

	/*******************************************************************************
	 * Returns the remote object.
	 * 
	 * 
	 * @param name_to_bind
	 *           This is the name under which the object is accessible to
	 *           clients.
	 * @param narrowMethod
	 *           This is a class. ClassName.class whose narrow method is used on the
	 *           resolved object.
	 ******************************************************************************/
	protected org.omg.CORBA.Object cxBind(String name_to_bind, Class narrowMethod)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.Object narrowObj = null;
		org.omg.CORBA.Object obj = null;

		Method narrowMethodObj;
		try
		{
			// Stringified name, e.g. "A/B" resolves context A, then B inside it. rootContext must
			// have been set by setOrb.
			obj = rootContext.resolve_str(name_to_bind);

			narrowMethodObj =
				narrowMethod.getMethod(
					"narrow",
					new Class[] { org.omg.CORBA.Object.class });

			// narrow is static, so the receiver passed to invoke is ignored. narrowMethod must
			// declare a public narrow(org.omg.CORBA.Object). Exceptions thrown by narrow arrive
			// wrapped in InvocationTargetException.
			narrowObj = (org.omg.CORBA.Object) narrowMethodObj.invoke(narrowMethod, new Object[] { obj });

			if (narrowObj == null)
				throw new org.omg.CORBA.OBJECT_NOT_EXIST();

			// testAlive forces a remote call, so a binding whose server is gone is reported
			// instead of returned. The narrowed type must declare a public testAlive with no
			// parameters.
			narrowMethodObj = narrowObj.getClass().getMethod("testAlive", null);
			narrowMethodObj.invoke(narrowObj, null);
		} catch (org.omg.CosNaming.NamingContextPackage.InvalidName iname)
		{
			// Naming and reflection failures all map to OBJECT_NOT_EXIST, so callers handle one
			// type. Other SystemExceptions pass through unchanged.
			throw new org.omg.CORBA.OBJECT_NOT_EXIST();
		} catch (org.omg.CosNaming.NamingContextPackage.NotFound notFound)
		{
			throw new org.omg.CORBA.OBJECT_NOT_EXIST();
		} catch (NoSuchMethodException noSuchMethod)
		{
			throw new org.omg.CORBA.OBJECT_NOT_EXIST();
		} catch (IllegalAccessException illArg)
		{
			throw new org.omg.CORBA.OBJECT_NOT_EXIST();
		} catch (InvocationTargetException invocTarget)
		{
			throw new org.omg.CORBA.OBJECT_NOT_EXIST();
		} catch (org.omg.CosNaming.NamingContextPackage.CannotProceed cant_rec)
		{
			throw new org.omg.CORBA.OBJECT_NOT_EXIST();
		}
		return (narrowObj);
	}

	/*******************************************************************************
	 * Exports the object implementation and associate it with a name so that remote
	 * clients can locate it using the name.
	 * 
	 * 
	 * @param nameToBind
	 *           This is the name under which you want this object to be accessible to
	 *           clients.
	 ******************************************************************************/
	protected void cxExport(String nameToBind, Servant objectRef)
	{
		org.omg.CosNaming.NameComponent[] s_id;
		try
		{
			// Parsed first so a malformed name fails before anything is activated.
			s_id = rootContext.to_name(nameToBind);

			/** we will bind the object using it's name as the OID */
			try
			{
				// The name's bytes in the platform default charset become the object id.
				// Activation errors are swallowed, so a servant left inactive is reported by
				// servant_to_reference below.
				getNamedPOA().activate_object_with_id(nameToBind.getBytes(), objectRef);
			} catch (org.omg.PortableServer.POAPackage.ServantAlreadyActive e)
			{
				//Do nothing, we could use the server that was already there
			} catch (Exception e)
			{
				//Do nothing
			}

			// rebind replaces any existing binding under the same name. All failures here are only
			// printed to stderr, and the caller gets no exception.
			rootContext.rebind(s_id, getNamedPOA().servant_to_reference(objectRef));
		} catch (org.omg.CosNaming.NamingContextPackage.InvalidName e)
		{
			System.err.println(e.getMessage());
		} catch (org.omg.CosNaming.NamingContextPackage.CannotProceed e)
		{
			System.err.println(e.getMessage());
		} catch (org.omg.CosNaming.NamingContextPackage.NotFound e)
		{
			System.err.println(e.getMessage());
		} catch (org.omg.PortableServer.POAPackage.ServantNotActive e)
		{
			System.err.println(e.getMessage());
		} catch (org.omg.PortableServer.POAPackage.WrongPolicy e)
		{
			System.err.println(e.getMessage());
		}
	}

	/**
	 * Same lazy logic as the base class, and this.rootPOA is the shared static field.
	 */
	protected POA getRootPOA()
	{
		if (this.rootPOA != null)
			return rootPOA;

		setPOA();

		return this.rootPOA;
	}

}
