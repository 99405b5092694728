/*
 * Forwards benchmark sync, unsync and property requests to a server's benchmark admin and
 * connector controller CORBA objects, turning server errors and transport failures into the
 * program's own exceptions. The admin reference in idlBenchAdmin is fetched from
 * connectorController by getServerBenchAdminObjReference, so connectorController must be set and
 * that call made before sync or unsync. setBenchTraceLevel sets the trace level and the component
 * type and name used in trace lines and transport messages. Levels above 2, 3 and 4 each add more
 * detail.
 */
package PrineVel.Messaging.IIOP;

import JalvoDor.Agent;

import PrineVel.BenchMark.BenchAdminProxy;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.TransportException;

import PrideTia.BenchProperty;
import PrideTia.IBenchAdmin;
import PrideTia.IConnController;
import PrideTia.ICwServerException;

import org.omg.CORBA.SystemException;

public abstract class BaseIDLControllerProxy implements BenchAdminProxy
{

	private final static String copyright = "(C) Copyright Example Corp 1997, 2003.";

   protected IConnController connectorController;
   protected Agent owner;
   protected IBenchAdmin idlBenchAdmin;
   /**
    * Starts at 0, so nothing is traced until setBenchTraceLevel raises it above 2.
    */
   protected int benchTraceLevel;
   protected String benchComponentType;
   protected String benchComponentName;


	protected BaseIDLControllerProxy()
	{
      // nothing to do here
	} //BaseIDLControllerProxy()

	/**
	 * A server error keeps its own number, severity and text in BenchMarkSyncFailedException. A
	 * CORBA system failure becomes TransportException with message 45051, severity 6, the
	 * component name and the failure text.
	 */
	public void sync(boolean toDigest) throws BenchMarkSyncFailedException, TransportException
	{
		try
		{
			idlBenchAdmin.Isync(toDigest);
		}
      catch (ICwServerException e)
      {
         int e_no, severity;
         String e_msg;
         e_no = e.IerrorNumber;
         e_msg = e.IerrorMessage;
         severity = e.IexceptionFlags;
         CxExceptionObject excp = CxContext.msgs.generateMsg(e_no, severity, e_msg);
         throw new BenchMarkSyncFailedException(excp);
		} //catch
      catch (SystemException se)
      {
         CxExceptionObject excp = CxContext.msgs.generateMsg(45051, 6, 
            benchComponentName, se.getMessage());
         throw new TransportException(excp);
      }
		// Reached only when the remote call returned normally, so the trace line marks a completed
		// sync.
		if (benchTraceLevel > 2)
		{
			CxContext.trace.write (benchComponentType, benchComponentName, "synced with controller");
		} //if (benchTraceLevel > 2)
	} //sync(boolean)

	/**
	 * Errors map as in sync, except that a CORBA failure uses message 45053.
	 */
	public void unsync(double[] metrics) throws BenchmarkUnsyncFailedException, TransportException
	{
		try
		{
			idlBenchAdmin.Iunsync(metrics);

		} //try
      catch (ICwServerException e)
      {
         int e_no, severity;
         String e_msg;
         e_no = e.IerrorNumber;
         e_msg = e.IerrorMessage;
         severity = e.IexceptionFlags;
         CxExceptionObject excp = CxContext.msgs.generateMsg(e_no, severity, e_msg);
         throw new BenchmarkUnsyncFailedException(excp);
      } //catch
      catch (SystemException se)
      {
         CxExceptionObject excp = CxContext.msgs.generateMsg(45053, 6, 
            benchComponentName, se.getMessage());
         throw new TransportException(excp);
      }
		if (benchTraceLevel > 2)
			CxContext.trace.write(benchComponentType, benchComponentName, "unsynced from controller");
		// At level 4 or more, a second trace line with the sample set follows the plain unsync
		// line written at level 3.
		if (benchTraceLevel > 3)
		{
			StringBuffer buf = new StringBuffer();
			buf.append("unsynced from controller with sample set : ");
			buf.append(metrics.toString());
			CxContext.trace.write (benchComponentType, benchComponentName, buf.toString());
		}
	} // unsync(double [])


	/**
	 * Only ICwServerException is caught here, so a CORBA SystemException from the controller
	 * propagates unchanged instead of becoming TransportException.
	 */
	public BenchProperty[] getBenchProperties() throws TransportException
	{

		if (benchTraceLevel > 2)
		{
			CxContext.trace.write(benchComponentType, benchComponentName, "Getting benchmark properties ");
		}

		BenchProperty[] lclProps = null;
		try
		{
			lclProps = connectorController.IgetBenchProperties();

			// A null result becomes a zero-length array, so the copy and the count trace below
			// need no null check and callers get an empty array.
			if(lclProps == null)
				lclProps = new BenchProperty[0] ;

				// copy the properties into a fresh array

			BenchProperty[] _myReps = new BenchProperty[lclProps.length];

			// The caller gets its own array, so replacing its elements leaves lclProps untouched.
			System.arraycopy(lclProps,0, _myReps,0,lclProps.length);

			if (benchTraceLevel > 3)
			{
				StringBuffer buf = new StringBuffer();
				buf.append(" got ");
				buf.append(lclProps.length);
				buf.append(" properties from controller.");
				CxContext.trace.write(benchComponentType, benchComponentName, buf.toString());
			}


			if (benchTraceLevel > 4)
			{
				StringBuffer buf = new StringBuffer();
				buf.append("properties received from controller : ");
				buf.append(_myReps.toString());
				CxContext.trace.write(benchComponentType, benchComponentName, buf.toString());
			}

			return _myReps;
		}catch(ICwServerException e)
		{
			int e_no, severity;
			String e_msg;
			e_no = e.IerrorNumber;
			e_msg = e.IerrorMessage;
			severity = e.IexceptionFlags;
			CxExceptionObject excp = CxContext.msgs.generateMsg(e_no, severity, e_msg);
			throw new TransportException(excp);
		}
	}  //	getBenchProperties()

	public void getServerBenchAdminObjReference() throws TransportException
	{
		if (benchTraceLevel > 2)
		{
			CxContext.trace.write (benchComponentType, benchComponentName, " getting handle to Server Benchmark Admin corba object");
		} // if

		try
		{
			// Replaces any earlier reference; sync and unsync use whichever reference is stored
			// here.
			idlBenchAdmin = connectorController.IgetBenchAdmin();
		}catch(ICwServerException e)
		{
			int e_no, severity;
			String e_msg;
			e_no = e.IerrorNumber;
			e_msg = e.IerrorMessage;
			severity = e.IexceptionFlags;
			CxExceptionObject excp = CxContext.msgs.generateMsg(e_no, severity, e_msg);
			throw new TransportException(excp);
		}
	}  // getServerBenchAdminObjReference()


	/**
	 * Both component fields stay null until this runs, so earlier traces and transport messages
	 * carry null names.
	 */
	public void setBenchTraceLevel(int level)
	{
		benchTraceLevel = level;

		benchComponentType = "BenchMark";
		benchComponentName = "BenchMark";
	}

} // class BaseIDLControllerProxy
