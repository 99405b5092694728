/*
 * Serves one access client's CORBA session. Each business object it creates or returns is wrapped
 * in an IdlBusinessObject servant and activated on the root POA, where it stays until the client
 * releases it through IreleaseBusinessObject or IreleaseBusinessObjectArray. A collaboration
 * request, given either as a servant reference or as a string, is turned into a BusinessObject and
 * run by execute on the named port, and the result goes back in the same form. Failures reach the
 * client as IExecuteCollaborationError, whose status says whether they happened before, during or
 * after the run. The locale from setLocale is applied only to single business objects this session
 * creates, not to those passed in for execution.
 */
package Server.AccessInterfaces;

import Collaboration.CollaborationManager;

import PrineVel.BusObjSpec;
import PrineVel.BusinessObject;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxObjectContainer;
import PrineVel.DeliveryItem;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.FailedBeforeExecutingCollaborationException;
import PrineVel.Exceptions.FailedWhileExecutingCollaborationException;
import PrineVel.Exceptions.FailedWhileReturningFromCollaborationException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.FlowExecContext;
import PrineVel.IdlBusinessObjectClasses.IdlBusinessObject;
import PrineVel.IdlBusinessObjectClasses.IdlBusinessObjectArray;
import PrineVel.StringMessage;

import Server.InterchangeServerVersion;

import SydeFen.IBusinessObject;
import SydeFen.IBusinessObjectArray;
import SydeFen.IBusinessObjectArrayHelper;
import SydeFen.IBusinessObjectHelper;
import SydeFen.ICxAccessError;
import SydeFen.IExecuteCollaborationError;
import SydeFen.IInterchangeAccessSessionPOA;

import com.valredor.DataHandlers.DataHandler;

import org.omg.PortableServer.POA;

/**
 * One access client's session. Business objects it creates live as IBusinessObject servants on
 * the root POA until released. A collaboration is executed synchronously on one of its access
 * ports: the request's business object is mapped to the port, the collaboration runs, and its
 * result is mapped back and returned.
 */
public class InterchangeAccessSession extends IInterchangeAccessSessionPOA
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	/** data handler option naming the trace subsystem, and the subsystem of access data handlers */
	public static final String TRACINGSUBSYSTEM = "TraceSubsystem";
	public static final String DATAHANDLERS = "DATAHANDLERS";

	/** the server's own string form of business objects */
	public static final String CW_BO_FORMAT = "ValreDorBoFormat";

	/** IExecuteCollaborationError status: where the execution failed */
	public static final int FAILED_BEFORE_EXECUTING = 1;
	public static final int FAILED_WHILE_EXECUTING = 2;
	/**
	 * Also used when mapping the result back to a reference or a string fails, after the
	 * collaboration itself succeeded.
	 */
	public static final int FAILED_WHILE_RETURNING = 3;

	private final String serverName;
	/**
	 * While null, applyLocale leaves created objects unchanged.
	 */
	private String locale = null;

	InterchangeAccessSession(String serverName)
	{
		this.serverName = serverName;
	}

	public void setLocale(String locale)
	{
		this.locale = locale;
	}

	public IBusinessObject IexecuteCollaboration(String collabName, String collabPort, IBusinessObject vBo)
		throws IExecuteCollaborationError
	{
		BusinessObject bo;
		try
		{
			// Any failure here, including a servant that is not an IdlBusinessObject, is reported
			// as failing before execution.
			bo = ((IdlBusinessObject) CxCorbaConfig.getRootPOA().reference_to_servant(vBo)).getContent();
		}
		catch (Exception e)
		{
			throw new IExecuteCollaborationError(
				CxContext.msgs.generateMsg(30022, 6, collabName, e.toString()).getMsg(), FAILED_BEFORE_EXECUTING);
		}
		try
		{
			// execute reports its own errors with their status, so only a failed activation of the
			// result is caught here, as FAILED_WHILE_RETURNING.
			return activate(new IdlBusinessObject(execute(collabName, collabPort, bo)));
		}
		catch (ICxAccessError e)
		{
			throw new IExecuteCollaborationError(e.IerrorMessage, FAILED_WHILE_RETURNING);
		}
	}

	public String IexecuteCollaborationExtFmt(String collabName, String collabPort, String vBoString,
		String sourceLanguageName, String sourceEncoding) throws IExecuteCollaborationError
	{
		// A null or empty language, or the server's own format name in any letter case, selects
		// the native string form; any other value names a data handler.
		boolean cwFormat = sourceLanguageName == null || sourceLanguageName.length() == 0
			|| CW_BO_FORMAT.equalsIgnoreCase(sourceLanguageName);
		DataHandler handler = null;
		BusinessObject bo;
		try
		{
			if (cwFormat)
			{
				bo = new BusinessObject(new StringMessage(vBoString));
			}
			else
			{
				// The handler is kept so that the result is written back in the same language as
				// the request; the return step reads it only when cwFormat is false, which is
				// exactly when it was set.
				handler = DataHandler.createHandler(null, sourceLanguageName, null, null);
				handler.setOption(TRACINGSUBSYSTEM, DATAHANDLERS);
				bo = (BusinessObject) handler.getBO(vBoString, null);
			}
		}
		catch (Throwable e)
		{
			throw new IExecuteCollaborationError(
				CxContext.msgs.generateMsg(30022, 6, collabName, e.toString()).getMsg(), FAILED_BEFORE_EXECUTING);
		}

		// Left outside both try blocks so that its IExecuteCollaborationError keeps the status
		// execute chose instead of being rewrapped.
		BusinessObject result = execute(collabName, collabPort, bo);
		try
		{
			if (cwFormat)
				return result.toStringMessage().toString();
			String s = handler.getStringFromBO(result, null);
			// A null string from the handler is returned as an empty string.
			return s == null ? "" : s;
		}
		catch (Throwable e)
		{
			throw new IExecuteCollaborationError(
				CxContext.msgs.generateMsg(30022, 6, collabName, e.toString()).getMsg(), FAILED_WHILE_RETURNING);
		}
	}

	public IBusinessObject IcreateBusinessObjectWithVerb(String busObjectType, String verb) throws ICxAccessError
	{
		IdlBusinessObject idlBo = new IdlBusinessObject(busObjectType, verb);
		applyLocale(idlBo.getContent());
		return activate(idlBo);
	}

	public IBusinessObjectArray IcreateBusinessObjectArray(String busObjType) throws ICxAccessError
	{
		// A missing spec directory and an unknown type both give message 63.
		BusObjSpec spec = CxContext.getSpecDir() == null ? null : CxContext.getSpecDir().find(busObjType);
		if (spec == null)
			throw new ICxAccessError(CxContext.msgs.generateMsg(63, 6, busObjType).getMsg());
		try
		{
			return IBusinessObjectArrayHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(
				new IdlBusinessObjectArray(new CxObjectContainer(spec))));
		}
		catch (Exception e)
		{
			throw new ICxAccessError(CxContext.msgs.generateMsg(30023, 6, busObjType, e.toString()).getMsg());
		}
	}

	public IBusinessObject IcreateBusinessObject(String busObjectType) throws ICxAccessError
	{
		BusinessObject bo;
		try
		{
			bo = new BusinessObject(busObjectType);
		}
		catch (InterchangeExceptions e)
		{
			throw new ICxAccessError(e.getMessage());
		}
		applyLocale(bo);
		return activate(new IdlBusinessObject(bo));
	}

	public IBusinessObject IcreateBusinessObjectFrom(String verb, String vBoString) throws ICxAccessError
	{
		BusinessObject bo;
		try
		{
			bo = new BusinessObject(new StringMessage(vBoString));
			if (verb != null && verb.length() > 0)
				bo.setVerb(verb);
		}
		catch (InterchangeExceptions e)
		{
			throw new ICxAccessError(e.getMessage());
		}
		applyLocale(bo);
		return activate(new IdlBusinessObject(bo));
	}

	public void IreleaseBusinessObject(IBusinessObject vBo)
	{
		release(vBo);
	}

	public void IreleaseBusinessObjectArray(IBusinessObjectArray vBoArray)
	{
		release(vBoArray);
	}

	public String IgetICSVersion()
	{
		return InterchangeServerVersion.VERSION_NUMBER;
	}

	/**
	 * Runs the collaboration on the port with the business object, the flow of this thread, and
	 * returns its result.
	 */
	private BusinessObject execute(String collabName, String collabPort, BusinessObject bo)
		throws IExecuteCollaborationError
	{
		CollaborationManager cm;
		try
		{
			// A failed lookup throws before the flow context is set, so the finally below is not
			// reached on that path.
			cm = (CollaborationManager) EngineGlobals.getEngine().getInterchangeObject(collabName, "Collaboration");
			CxContext.setFlowContext(bo.getFlowContext());
		}
		catch (InterchangeExceptions e)
		{
			throw new IExecuteCollaborationError(e.getMessage(), FAILED_BEFORE_EXECUTING);
		}

		// Marks the flow as started by this server's access interface on the given port before the
		// collaboration reads it.
		bo.updateFlowExecContext("Access" + serverName, FlowExecContext.FLOW_ORIGINATOR_TYPE_ACCESS, collabPort);
		try
		{
			// Each of the collaboration's three failure kinds maps to the matching status code.
			return cm.executeCollaboration(collabPort, new DeliveryItem(null, bo, 0));
		}
		catch (FailedBeforeExecutingCollaborationException e)
		{
			throw new IExecuteCollaborationError(e.getMessage(), FAILED_BEFORE_EXECUTING);
		}
		catch (FailedWhileExecutingCollaborationException e)
		{
			throw new IExecuteCollaborationError(e.getMessage(), FAILED_WHILE_EXECUTING);
		}
		catch (FailedWhileReturningFromCollaborationException e)
		{
			throw new IExecuteCollaborationError(e.getMessage(), FAILED_WHILE_RETURNING);
		}
		finally
		{
			// Runs on success and on every failure after the lookup, so the flow context set above
			// does not stay on this thread for the next request.
			CxContext.unsetFlowContext();
		}
	}

	private void applyLocale(BusinessObject bo) throws ICxAccessError
	{
		if (locale == null)
			return;
		try
		{
			bo.setLocale(locale);
		}
		catch (InterchangeExceptions e)
		{
			throw new ICxAccessError(e.getMessage());
		}
	}

	private IBusinessObject activate(IdlBusinessObject idlBo) throws ICxAccessError
	{
		try
		{
			// servant_to_reference activates the servant implicitly, so every call adds a new
			// object to the root POA that stays there until release deactivates it.
			return IBusinessObjectHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(idlBo));
		}
		catch (Exception e)
		{
			throw new ICxAccessError(CxContext.msgs.generateMsg(30023, 6, idlBo.IgetName(), e.toString()).getMsg());
		}
	}

	private void release(org.omg.CORBA.Object ref)
	{
		try
		{
			POA poa = CxCorbaConfig.getRootPOA();
			// The object id is taken from the reference so that the same servant that activate
			// created is deactivated.
			poa.deactivate_object(poa.reference_to_id(ref));
		}
		catch (Exception e)
		{
			// A failed release is only logged; the client's release call never fails.
			CxContext.log.logMsg(CxContext.msgs.generateMsg(30021, 4, "Access" + serverName, e.toString()));
		}
	}
}
