/*
 * Holds one test module instance per driver and calls its methods by name. ItIuseTestModule loads
 * the named class with a CollaborationClassLoader and creates an instance through its no-argument
 * constructor, replacing any earlier module. ItIinvokeMethod calls a public no-argument method on
 * that instance. Invocation results and failures come back as strings with a status prefix; only a
 * failed load throws.
 */
package WelnoRel;

import GalnoBex.IGenericDriverException;
import GalnoBex.ItIProcessTestDriverPOA;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;

/**
 *  Test driver that loads a test module class by name, instantiates it,
 *  and invokes its no-argument methods by name.
 */
public class ProcessTestDriver
	extends ItIProcessTestDriverPOA
{
  public static final String copyrights1 = "Licensed Material - Property of Example Vendor " +
	    "Example Vendor(R) WebSphere(R) Business Integration Adapters, 5724-D17. " +
	    "(C) Copyright Example Vendor 1997-2002 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or" +
	    "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
  public static final String copyrights = "Licensed Material - Property of Example Vendor " +
  	"Example Vendor(R) ValreDor(R) Servers(R) Version 4.0.1, 5724-C10. " +
  	"(C) Copyright Example Vendor 1997-2002 - All Rights Reserved. " +
  	"US Government Users Restricted Rights - Use, duplication or" +
  	"disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

  public static final String SUCCESS = "SUCCESS";
  public static final String FAILED_CLASS_USE = "Failed to generate module object: ";
  public static final String MODULE_NOT_SET = "Test Module not yet set.  Use the useTestModule() method to set it.";
  public static final String METHOD_RETURN = "Method Invocation result: ";
  public static final String FAILED_METHOD_INVOCATION = "Failed to invoke method: ";
  public static final String SUCCESSFUL_METHOD_INVOCATION = "Successfully invoked method, result: ";


	/**
	 * Both are set by ItIuseTestModule; ItIinvokeMethod refuses to run until both are non-null.
	 */
	Class testModuleClass = null;
	Object testModuleObject = null;

	public void ItIuseTestModule(String testModuleClassName)
		throws GalnoBex.IGenericDriverException
	{
		try
		{
			testModuleClass = new Collaboration.CollaborationClassLoader().loadClass(testModuleClassName);
			// newInstance needs an accessible no-argument constructor; any failure, including a
			// class that cannot be found, is rethrown as IGenericDriverException carrying the
			// cause's toString.
			testModuleObject = testModuleClass.newInstance();
		}
		catch(Exception copF)
		{
			throw new GalnoBex.IGenericDriverException(FAILED_CLASS_USE+copF.toString());
		}
	}


	public String ItIinvokeMethod(String methodName)
	{
		// Same text as MODULE_NOT_SET.
		String rc = "Test Module not yet set.  Use the useTestModule() method to set it.";
		if(testModuleClass == null || testModuleObject == null)
		{
			return rc;
		}
		else
		{
			Class[] paramList = { };
			Object[] paramVal = { };
			try
			{
				// getMethod finds only public methods, inherited ones included. The result is cast
				// to String, so a method returning another type fails the cast and is reported as
				// a failed invocation; a void method gives null, as in "Successfully invoked
				// method, result: null".
				Method theTestMethod = testModuleClass.getMethod(methodName,paramList);
				rc = (String)(theTestMethod.invoke(testModuleObject,paramVal));
				rc = SUCCESSFUL_METHOD_INVOCATION + rc;
			}
			catch(Exception mrrF)
			{
				mrrF.fillInStackTrace();
				// The stack trace is printed into an in-memory buffer so it can be returned as
				// text; closing the PrintWriter flushes it into the buffer before toString.
				ByteArrayOutputStream stackTraceBuffer = new ByteArrayOutputStream(512);
				PrintWriter stackTracePW = new PrintWriter(stackTraceBuffer);
				mrrF.printStackTrace(stackTracePW);
				stackTracePW.close();
				rc = FAILED_METHOD_INVOCATION + stackTraceBuffer.toString();
			}
			return rc;
		}
	}
}
