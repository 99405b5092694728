/*
 * Implements the server side of the CORBA IEngine interface as an abstract POA servant, with
 * subclasses supplying the actual IEngineOperations methods. When a request arrives, the ORB calls
 * _invoke with the operation name and an input stream holding the marshalled arguments. _invoke
 * turns the name into an integer through the static _methods table and switches on that integer.
 * Each case reads its arguments in order, calls the matching abstract operation, and writes either
 * a normal reply with the result or an exception reply for a declared user exception. The only
 * shared state is the static name table and the repository-ID array, both filled once when the
 * class loads.
 */
package PrideTia;

import GalnoBex.IconnectionCache;
import GalnoBex.IconnectionCacheHelper;
import GalnoBex.ItIProcessTestDriver;
import GalnoBex.ItIProcessTestDriverHelper;

import org.omg.CORBA.ObjectHelper;

/**
 * Concrete subclasses supply the operations; the ORB routes every incoming request through the
 * InvokeHandler method _invoke below, so this class only handles marshalling.
 */
public abstract class IEnginePOA
	extends
		org.omg.PortableServer.Servant
	implements
		PrideTia.IEngineOperations,
		org.omg.CORBA.portable.InvokeHandler
{

	/**
	 * Narrowing checks that the reference from _this_object supports IEngine and returns a typed
	 * stub. This form needs the servant to already be tied to an ORB, for example because it is
	 * being called during a request or after activation.
	 */
	public PrideTia.IEngine _this()
	{
		return PrideTia.IEngineHelper.narrow(_this_object());
	}

	/**
	 * Passing the ORB ties the servant to that ORB before the reference is obtained, so this form
	 * also works before the servant is in any request context.
	 */
	public PrideTia.IEngine _this(org.omg.CORBA.ORB orb)
	{
		return PrideTia.IEngineHelper.narrow(_this_object(orb));
	}

	/**
	 * The poa and objectId arguments are ignored, so every object this servant incarnates reports
	 * the same interface list. A clone is returned so callers cannot alter the shared static
	 * array.
	 */
	public java.lang.String[] _all_interfaces(
			org.omg.PortableServer.POA poa,
			byte[] objectId
	)
	{
		return (java.lang.String[])__ids.clone();
	}

	/**
	 * Repository ID that clients and the ORB use to identify this interface. It holds a single
	 * entry, so no base-interface IDs are reported by _all_interfaces.
	 */
	private static java.lang.String __ids[] = {
		"IDL:PrideTia/IEngine:1.0"
	};

	// operation name -> dispatch index used by _invoke
	private static java.util
			.Hashtable
			_methods = new java.util.Hashtable();

	/**
	 * Keys must match the operation names on the wire exactly, including case, and each index must
	 * equal a case label in _invoke. Adding an operation needs both a table entry here and a case
	 * there. Reusing an index would send two names to one case, and a repeated key would silently
	 * replace the earlier index. For example, a request named "Iunload" maps to 7, which selects
	 * the case that reads one string and calls Iunload. The table is filled once during class
	 * initialization and only read after that.
	 */
	static
	{
		_methods.put("testAlive",		new Integer( 0));

		_methods.put("IgetServerVersion",		new Integer( 1));

		_methods.put("IgetFlowMonitorAdmin",		new Integer( 2));

		_methods.put("IfindRunningObjects",		new Integer( 3));

		_methods.put("IobjectIsUpdated",		new Integer( 4));

		_methods.put("IgetInterchangeObject",		new Integer( 5));

		_methods.put("Iload",		new Integer( 6));

		_methods.put("Iunload",		new Integer( 7));

		_methods.put("Irelease",		new Integer( 8));

		_methods.put("IgetRepositorySession",		new Integer( 9));

		_methods.put("IgetBusObjSpecSession",		new Integer( 10));

		_methods.put("IgetRelationshipServices",		new Integer( 11));

		_methods.put("IgetUtilityService",		new Integer( 12));

		_methods.put("IgetAllTraceObjects",		new Integer( 13));

		_methods.put("IgetTraceObject",		new Integer( 14));

		_methods.put("IloadCollaboration",		new Integer( 15));

		_methods.put("IgetCollaboration",		new Integer( 16));

		_methods.put("IgetRunTimeEntity",		new Integer( 17));

		_methods.put("IgetConnector",		new Integer( 18));

		_methods.put("IgetDomainStateManager",		new Integer( 19));

		_methods.put("IgetMonitorManager",		new Integer( 20));

		_methods.put("IgetSOAPSession",		new Integer( 21));

		_methods.put("IunloadCollaboration",		new Integer( 22));

		_methods.put("IgetCollaborations",		new Integer( 23));

		_methods.put("IgetSubmissionManager",		new Integer( 24));

		_methods.put("IgetCxConfig",		new Integer( 25));

		_methods.put("IgetFlowTracing",		new Integer( 26));

		_methods.put("IgetMapService",		new Integer( 27));

		_methods.put("IshutdownGraceful",		new Integer( 28));

		_methods.put("IshutdownImmediate",		new Integer( 29));

		_methods.put("IshutdownComplete",		new Integer( 30));

		_methods.put("IserverUp",		new Integer( 31));

		_methods.put("IgetConnController",		new Integer( 32));

		_methods.put("IfreeMemory",		new Integer( 33));

		_methods.put("ItotalMemory",		new Integer( 34));

		_methods.put("Iuptime",		new Integer( 35));

		_methods.put("IgetLocale",		new Integer( 36));

		_methods.put("IgetConfiguredMessaging",		new Integer( 37));

		_methods.put("ItIgetProcessTestDriver",		new Integer( 38));

		_methods.put("IgetConnectionCache",		new Integer( 39));

		_methods.put("IgetBOFormatter",		new Integer( 40));

		_methods.put("IgetBenchCoordinator",		new Integer( 41));

		_methods.put("IupdateCosNameServerRepository",		new Integer( 42));
	}

	/**
	 * Returns the reply stream that the ORB sends back to the client. Each request produces
	 * exactly one reply stream, created by either rh.createReply or rh.createExceptionReply. Only
	 * the user exceptions listed in each case are turned into exception replies; any other
	 * exception escapes to the ORB.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(
			String method,
			org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler rh
	)
	{
		// Every case either assigns out or throws, so a null is never returned in practice.
		org.omg.CORBA.portable.OutputStream out = null;
		// Hashtable.get throws NullPointerException for a null key, so a null operation name fails
		// here before any dispatch happens.
		java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
		// An unknown name is reported as BAD_OPERATION with minor code 0 and COMPLETED_MAYBE, and
		// no operation is called.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue())
		{

			//	void testAlive()

			case 0: // PrideTia/IEngine/testAlive
			{

				// This operation has no arguments and no declared user exceptions, so any
				// exception it throws propagates out of _invoke instead of becoming an exception
				// reply.
				this.testAlive();
				// The reply is created only after the call returns, so the client gets an empty
				// reply only when the operation completes normally.
				out = rh.createReply();
				break;
			}

			//	String IgetServerVersion()

			case 1: // PrideTia/IEngine/IgetServerVersion
			{

				String __result = null;
				__result = this.IgetServerVersion();
				out = rh.createReply();
				// The string goes into the reply body right after createReply; writing before the
				// reply exists would have no stream to write to.
				out.write_string(__result);
				break;
			}

			//	IFlowMonitorAdmin IgetFlowMonitorAdmin(String type, String transportClientId)

			case 2: // PrideTia/IEngine/IgetFlowMonitorAdmin
			{

				try
				{
					// The input stream is sequential, so arguments must be read in declared order.
					// Swapping these two reads would swap type and transportClientId.
					String type = in.read_string();

					String transportClientId = in.read_string();

					IFlowMonitorAdmin __result = null;
					__result = this.IgetFlowMonitorAdmin(type, transportClientId);
					// createReply sits after the operation call inside the try, so a thrown
					// ICwServerException skips it and only the exception reply is created.
					out = rh.createReply();
					IFlowMonitorAdminHelper.write(out, __result);
				}
				catch (PrideTia.ICwServerException ex)
				{
					// The exception reply carries the exception marshalled by its helper, which
					// lets the client's stub rethrow the same user exception type.
					out = rh.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(out, ex);
				}
				break;
			}

			//	IInterchangeObjArray IfindRunningObjects()

			case 3: // PrideTia/IEngine/IfindRunningObjects
			{

				try
				{

					// The array result is marshalled as one sequence by
					// IInterchangeObjArrayHelper, not element by element here.
					IInterchangeObject __result[] = null;
					__result = this.IfindRunningObjects();
					out = rh.createReply();
					IInterchangeObjArrayHelper.write(out, __result);
				}
				catch (PrideTia.ICwServerNullException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerNullExceptionHelper.write(out, ex);
				}
				break;
			}

			//	void IobjectIsUpdated(String objectName)

			case 4: // PrideTia/IEngine/IobjectIsUpdated
			{
				try
				{
					// The single string argument is consumed before the call, so the stream is
					// fully read even if the operation then throws.
					String objectName = in.read_string();

					this.IobjectIsUpdated(objectName);
					out = rh.createReply();
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				break;
			}

			//	IInterchangeObject IgetInterchangeObject(String objectName)

			case 5: // PrideTia/IEngine/IgetInterchangeObject
			{

				try
				{
					String objectName = in.read_string();

					IInterchangeObject __result = null;
					// This operation declares two user exceptions. Each has its own catch and
					// helper, so the client can tell them apart by the marshalled exception type.
					__result = this.IgetInterchangeObject(objectName);
					out = rh.createReply();
					IInterchangeObjectHelper.write(out, __result);
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				catch (PrideTia.ICwServerNullException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerNullExceptionHelper.write(out, ex);
				}
				break;
			}

			//	void Iload(String filePathName)

			case 6: // PrideTia/IEngine/Iload
			{
				try
				{
					// The path string is passed through unchanged; any checks on it happen in the
					// subclass.
					String filePathName = in.read_string();

					this.Iload(filePathName);
					out = rh.createReply();
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				break;
			}

			//	void Iunload(String objectName)

			case 7: // PrideTia/IEngine/Iunload
			{
				try
				{
					String objectName = in.read_string();

					this.Iunload(objectName);
					out = rh.createReply();
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				break;
			}

			//	void Irelease(Object theObject)

			case 8: // PrideTia/IEngine/Irelease
			{
				try
				{
					// ObjectHelper reads a generic object reference rather than a typed one, so
					// the operation accepts a reference to any interface.
					org.omg.CORBA.Object theObject = ObjectHelper.read(in);

					this.Irelease(theObject);
					out = rh.createReply();
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				break;
			}

			//	IReposSession IgetRepositorySession(String name, String transportSessionId)

			case 9: // PrideTia/IEngine/IgetRepositorySession
			{

				try
				{
					// As in the other two-argument cases, name is read before transportSessionId
					// to match the order the client wrote them.
					String name = in.read_string();

					String transportSessionId = in.read_string();

					IReposSession __result = null;
					__result = this.IgetRepositorySession(name, transportSessionId);
					out = rh.createReply();
					IReposSessionHelper.write(out, __result);
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				catch (PrideTia.ICwServerNullException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerNullExceptionHelper.write(out, ex);
				}
				break;
			}

			//	IBusObjSpecSession IgetBusObjSpecSession(String name, String transportSessionId)

			case 10: // PrideTia/IEngine/IgetBusObjSpecSession
			{

				try
				{
					String name = in.read_string();

					String transportSessionId = in.read_string();

					IBusObjSpecSession __result = null;
					__result = this.IgetBusObjSpecSession(name, transportSessionId);
					out = rh.createReply();
					IBusObjSpecSessionHelper.write(out, __result);
				}
				catch (PrideTia.ICwServerException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(out, ex);
				}
				break;
			}

			//	IRelationshipServices IgetRelationshipServices(String structName, String transportClientId)

			case 11: // PrideTia/IEngine/IgetRelationshipServices
			{

				try
				{
					// The struct name and client id are read in that order before the call.
					String structName = in.read_string();

					String transportClientId = in.read_string();

					IRelationshipServices __result = null;
					__result = this.IgetRelationshipServices(structName, transportClientId);
					out = rh.createReply();
					IRelationshipServicesHelper.write(out, __result);
				}
				catch (PrideTia.ICwServerException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(out, ex);
				}
				catch (PrideTia.ICwServerNullException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerNullExceptionHelper.write(out, ex);
				}
				break;
			}

			//	IUtilityService IgetUtilityService()

			case 12: // PrideTia/IEngine/IgetUtilityService
			{

				try
				{

					// No arguments are read for this operation, so the input stream is left
					// untouched.
					IUtilityService __result = null;
					__result = this.IgetUtilityService();
					out = rh.createReply();
					IUtilityServiceHelper.write(out, __result);
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				break;
			}

			//	ITracingEnumeration IgetAllTraceObjects()

			case 13: // PrideTia/IEngine/IgetAllTraceObjects
			{

				try
				{

					ITracingEnumeration __result = null;
					__result = this.IgetAllTraceObjects();
					out = rh.createReply();
					ITracingEnumerationHelper.write(out, __result);
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				break;
			}

			//	IInterchangeTraceInfo IgetTraceObject(String objectId, String type)

			case 14: // PrideTia/IEngine/IgetTraceObject
			{

				try
				{
					// objectId is read before type, which is the reverse of the argument order in
					// case 2; each case follows its own operation's signature.
					String objectId = in.read_string();

					String type = in.read_string();

					IInterchangeTraceInfo __result = null;
					__result = this.IgetTraceObject(objectId, type);
					out = rh.createReply();
					IInterchangeTraceInfoHelper.write(out, __result);
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				catch (PrideTia.ICwServerNullException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerNullExceptionHelper.write(out, ex);
				}
				break;
			}

			//	ICollaboration IloadCollaboration(String collabName)

			case 15: // PrideTia/IEngine/IloadCollaboration
			{

				try
				{
					// The returned collaboration reference is marshalled with
					// ICollaborationHelper, the same helper case 16 uses and case 22 uses for
					// reading.
					String collabName = in.read_string();

					ICollaboration __result = null;
					__result = this.IloadCollaboration(collabName);
					out = rh.createReply();
					ICollaborationHelper.write(out, __result);
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				catch (PrideTia.ICwServerNullException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerNullExceptionHelper.write(out, ex);
				}
				break;
			}

			//	ICollaboration IgetCollaboration(String key)

			case 16: // PrideTia/IEngine/IgetCollaboration
			{

				try
				{
					// Unlike case 15, this operation declares ICwServerException rather than
					// ICwServerNullException next to ICxServerError.
					String key = in.read_string();

					ICollaboration __result = null;
					__result = this.IgetCollaboration(key);
					out = rh.createReply();
					ICollaborationHelper.write(out, __result);
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				catch (PrideTia.ICwServerException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(out, ex);
				}
				break;
			}

			//	IRunTimeEntity IgetRunTimeEntity(String name)

			case 17: // PrideTia/IEngine/IgetRunTimeEntity
			{

				try
				{
					String name = in.read_string();

					IRunTimeEntity __result = null;
					__result = this.IgetRunTimeEntity(name);
					out = rh.createReply();
					IRunTimeEntityHelper.write(out, __result);
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				break;
			}

			//	IConnector IgetConnector(String key)

			case 18: // PrideTia/IEngine/IgetConnector
			{

				try
				{
					String key = in.read_string();

					IConnector __result = null;
					__result = this.IgetConnector(key);
					out = rh.createReply();
					IConnectorHelper.write(out, __result);
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				break;
			}

			//	IDomainStateManager IgetDomainStateManager()

			case 19: // PrideTia/IEngine/IgetDomainStateManager
			{

				try
				{

					IDomainStateManager __result = null;
					__result = this.IgetDomainStateManager();
					out = rh.createReply();
					IDomainStateManagerHelper.write(out, __result);
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				break;
			}

			//	IMonitorManager IgetMonitorManager()

			case 20: // PrideTia/IEngine/IgetMonitorManager
			{

				try
				{

					IMonitorManager __result = null;
					__result = this.IgetMonitorManager();
					out = rh.createReply();
					IMonitorManagerHelper.write(out, __result);
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				break;
			}

			//	ITransportSession IgetSOAPSession(String serviceId, String transportClientId)

			case 21: // PrideTia/IEngine/IgetSOAPSession
			{

				try
				{
					String serviceId = in.read_string();

					String transportClientId = in.read_string();

					ITransportSession __result = null;
					__result = this.IgetSOAPSession(serviceId, transportClientId);
					out = rh.createReply();
					ITransportSessionHelper.write(out, __result);
				}
				catch (PrideTia.ICwServerException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(out, ex);
				}
				break;
			}

			//	void IunloadCollaboration(ICollaboration theCollaboration, boolean optionUnloadSubordinates)

			case 22: // PrideTia/IEngine/IunloadCollaboration
			{
				try
				{

					// The collaboration reference comes first in the stream and the boolean
					// second. Reading them in the other order would misinterpret the bytes.
					ICollaboration theCollaboration = ICollaborationHelper.read(in);

					boolean optionUnloadSubordinates = in.read_boolean();

					// The boolean is passed straight through as the optionUnloadSubordinates flag;
					// the subordinate-unloading behaviour lives in the subclass.
					this.IunloadCollaboration(theCollaboration, optionUnloadSubordinates);
					out = rh.createReply();
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				break;
			}

			//	IStringEnumeration IgetCollaborations()

			case 23: // PrideTia/IEngine/IgetCollaborations
			{

				try
				{

					IStringEnumeration __result = null;
					__result = this.IgetCollaborations();
					out = rh.createReply();
					IStringEnumerationHelper.write(out, __result);
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				catch (PrideTia.ICwServerNullException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerNullExceptionHelper.write(out, ex);
				}
				break;
			}

			//	ISubmission IgetSubmissionManager()

			case 24: // PrideTia/IEngine/IgetSubmissionManager
			{

				try
				{

					ISubmission __result = null;
					__result = this.IgetSubmissionManager();
					out = rh.createReply();
					ISubmissionHelper.write(out, __result);
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				break;
			}

			//	ICxConfig IgetCxConfig()

			case 25: // PrideTia/IEngine/IgetCxConfig
			{

				try
				{

					ICxConfig __result = null;
					__result = this.IgetCxConfig();
					out = rh.createReply();
					ICxConfigHelper.write(out, __result);
				}
				catch (PrideTia.ICwServerException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(out, ex);
				}
				catch (PrideTia.ICwServerNullException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerNullExceptionHelper.write(out, ex);
				}
				break;
			}

			//	ICxFlowTracing IgetFlowTracing()

			case 26: // PrideTia/IEngine/IgetFlowTracing
			{

				try
				{

					ICxFlowTracing __result = null;
					__result = this.IgetFlowTracing();
					out = rh.createReply();
					ICxFlowTracingHelper.write(out, __result);
				}
				catch (PrideTia.ICwServerException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(out, ex);
				}
				catch (PrideTia.ICwServerNullException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerNullExceptionHelper.write(out, ex);
				}
				break;
			}

			//	IMapService IgetMapService()

			case 27: // PrideTia/IEngine/IgetMapService
			{

				try
				{

					IMapService __result = null;
					__result = this.IgetMapService();
					out = rh.createReply();
					IMapServiceHelper.write(out, __result);
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				catch (PrideTia.ICwServerNullException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerNullExceptionHelper.write(out, ex);
				}
				break;
			}

			//	void IshutdownGraceful()

			case 28: // PrideTia/IEngine/IshutdownGraceful
			{

				// The reply is created only after IshutdownGraceful returns, so the client waits
				// until the method itself finishes. Whatever shutdown work continues afterwards is
				// not covered by that wait.
				this.IshutdownGraceful();
				out = rh.createReply();
				break;
			}

			//	void IshutdownImmediate()

			case 29: // PrideTia/IEngine/IshutdownImmediate
			{

				// No user exceptions are declared here, so a failure propagates to the ORB rather
				// than producing an exception reply.
				this.IshutdownImmediate();
				out = rh.createReply();
				break;
			}

			//	boolean IshutdownComplete()

			case 30: // PrideTia/IEngine/IshutdownComplete
			{

				// The false default is always overwritten by the call; if the call throws, the
				// value is never written.
				boolean __result = false;
				__result = this.IshutdownComplete();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			//	boolean IserverUp()

			case 31: // PrideTia/IEngine/IserverUp
			{

				boolean __result = false;
				// The boolean is written as a single CDR boolean after the reply header.
				__result = this.IserverUp();
				out = rh.createReply();
				out.write_boolean(__result);
				break;
			}

			//	IControllerWrapper IgetConnController(String type)

			case 32: // PrideTia/IEngine/IgetConnController
			{

				try
				{
					String type = in.read_string();

					IControllerWrapper __result = null;
					__result = this.IgetConnController(type);
					out = rh.createReply();
					IControllerWrapperHelper.write(out, __result);
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				catch (PrideTia.ICwServerNullException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerNullExceptionHelper.write(out, ex);
				}
				break;
			}

			//	longlong IfreeMemory()

			case 33: // PrideTia/IEngine/IfreeMemory
			{

				// Java long and CDR longlong are both 64-bit, so write_longlong transmits the full
				// value without truncation.
				long __result_1 = 0;
				__result_1 = this.IfreeMemory();
				out = rh.createReply();
				out.write_longlong(__result_1);
				break;
			}

			//	longlong ItotalMemory()

			case 34: // PrideTia/IEngine/ItotalMemory
			{

				long __result_1 = 0;
				// Same 64-bit path as IfreeMemory; the two memory figures are fetched through
				// separate requests, not in one call.
				__result_1 = this.ItotalMemory();
				out = rh.createReply();
				out.write_longlong(__result_1);
				break;
			}

			//	String Iuptime()

			case 35: // PrideTia/IEngine/Iuptime
			{

				String __result = null;
				// The uptime is sent as a string, so any formatting is decided by the subclass.
				__result = this.Iuptime();
				out = rh.createReply();
				out.write_string(__result);
				break;
			}

			//	String IgetLocale()

			case 36: // PrideTia/IEngine/IgetLocale
			{

				String __result = null;
				// The locale is returned as a plain string; no conversion happens in this method.
				__result = this.IgetLocale();
				out = rh.createReply();
				out.write_string(__result);
				break;
			}

			//	String IgetConfiguredMessaging()

			case 37: // PrideTia/IEngine/IgetConfiguredMessaging
			{

				String __result = null;
				__result = this.IgetConfiguredMessaging();
				out = rh.createReply();
				out.write_string(__result);
				break;
			}

			//	ItIProcessTestDriver ItIgetProcessTestDriver()

			case 38: // PrideTia/IEngine/ItIgetProcessTestDriver
			{

				try
				{

					// Both the result type and its helper come from the GalnoBex package imported
					// above, not from PrideTia.
					ItIProcessTestDriver __result = null;
					__result = this.ItIgetProcessTestDriver();
					out = rh.createReply();
					ItIProcessTestDriverHelper.write(out, __result);
				}
				catch (PrideTia.ICwServerNullException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerNullExceptionHelper.write(out, ex);
				}
				break;
			}

			//	IconnectionCache IgetConnectionCache()

			case 39: // PrideTia/IEngine/IgetConnectionCache
			{

				try
				{

					// Also uses a GalnoBex type and helper. Only ICwServerNullException is turned
					// into an exception reply here.
					IconnectionCache __result = null;
					__result = this.IgetConnectionCache();
					out = rh.createReply();
					IconnectionCacheHelper.write(out, __result);
				}
				catch (PrideTia.ICwServerNullException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerNullExceptionHelper.write(out, ex);
				}
				break;
			}

			//	IBOFormatter IgetBOFormatter()

			case 40: // PrideTia/IEngine/IgetBOFormatter
			{

				try
				{

					IBOFormatter __result = null;
					__result = this.IgetBOFormatter();
					out = rh.createReply();
					IBOFormatterHelper.write(out, __result);
				}
				catch (PrideTia.ICxServerError ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICxServerErrorHelper.write(out, ex);
				}
				break;
			}

			//	IBenchCoordinator IgetBenchCoordinator(String version)

			case 41: // PrideTia/IEngine/IgetBenchCoordinator
			{

				try
				{
					// The version argument is read and passed on unchanged to
					// IgetBenchCoordinator.
					String version = in.read_string();

					IBenchCoordinator __result = null;
					__result = this.IgetBenchCoordinator(version);
					out = rh.createReply();
					IBenchCoordinatorHelper.write(out, __result);
				}
				catch (PrideTia.ICwServerException ex)
				{
					out = rh.createExceptionReply();
					PrideTia.ICwServerExceptionHelper.write(out, ex);
				}
				break;
			}

			//	void IupdateCosNameServerRepository()

			case 42: // PrideTia/IEngine/IupdateCosNameServerRepository
			{

				// No arguments, no result and no declared user exceptions, so the reply is empty.
				this.IupdateCosNameServerRepository();
				out = rh.createReply();
				break;
			}
			// This branch is reached only if _methods maps a name to an index with no case label,
			// which the table and switch currently avoid.
			default:
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		// The stream is handed back to the ORB, which sends it to the client as the reply.
		return out;
	} // _invoke

} // class IEnginePOA
