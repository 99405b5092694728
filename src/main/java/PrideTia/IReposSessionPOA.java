/*
 * Receives remote calls for a repository session through a CORBA portable object adapter and
 * routes each one to an abstract Java method that a concrete subclass implements. The ORB hands
 * _invoke an operation name and an input stream. A static name-to-number table picks a switch
 * case. That case reads the arguments off the stream in declared order and calls the matching
 * method. It then writes either a normal reply with any result, or an exception reply carrying a
 * declared user exception. The only shared state is the static id array and the dispatch table;
 * both are filled once at class load and only read afterwards, so all behaviour comes from the
 * subclass.
 */
package PrideTia;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Servant skeleton for the repository session interface. It extends Servant so a POA can activate
 * it, and implements InvokeHandler so the ORB delivers every incoming request for it to _invoke.
 * The operations interface fixes the method signatures that the abstract declarations at the end
 * restate. A concrete subclass must implement all of them before it can be instantiated and
 * registered with a POA.
 */
public abstract class IReposSessionPOA extends Servant
	implements IReposSessionOperations, InvokeHandler
{

	// methods
	@SuppressWarnings("unused")
	public PrideTia.IReposSession _this()
	{
		// Asks the servant base for this servant's object reference and narrows it through the
		// helper to the typed interface, so local code can hand out a reference that remote
		// clients then call through. Outside a request on this servant, the base class needs
		// enough context to produce a reference, such as an activated servant or a known default
		// ORB; otherwise the base call fails.
		return IReposSessionHelper.narrow(super._this_object());
	}

	@SuppressWarnings("unused")
	public PrideTia.IReposSession _this(ORB orb)
	{
		// Same as the no-argument form, but the given ORB is used to produce the reference. This
		// lets the servant be turned into a reference before any request has arrived on it.
		return IReposSessionHelper.narrow(super._this_object(orb));
	}

	/**
	 * Reports the repository ids this servant supports. The POA and object id are ignored, since
	 * every object served by this class has the same single interface.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{ 
	   // Cloning returns a fresh array on each call, so a caller that edits the result cannot
	   // change the shared static list seen by later calls.
	   return (String[])__ids.clone();
	}  

	/**
	 * Repository id list with one entry. Clients and the ORB compare these ids when checking or
	 * narrowing a reference to this interface, so the string has to match the id the client side
	 * uses exactly, including the version suffix.
	 */
	private static String[] __ids =
	{
		"IDL:PrideTia/IReposSession:1.0",
	};  
	// operation name -> dispatch index used by _invoke
	private static Hashtable _methods = new Hashtable();

	/**
	 * Runs once when the class loads, before any request can be dispatched, so _invoke never sees
	 * a partly built table. Each key is the IDL operation name exactly as the ORB passes it, and
	 * each value is the case label below that handles it. The numbers run from 0 through 101 with
	 * no gaps or repeats, and each has its own case. Adding an operation needs both a new entry
	 * here and a new case, with the same number in both places.
	 */
	static
	{
		// The lookup is an exact, case-sensitive string match. IsubscribeUpdate maps to 0, but a
		// request named isubscribeUpdate would find no entry and be rejected with BAD_OPERATION.
		_methods.put("IsubscribeUpdate", new java.lang.Integer(0));
		_methods.put("IunSubscribeUpdate", new java.lang.Integer(1));
		_methods.put("IsaveBO", new java.lang.Integer(2));
		_methods.put("IsaveCollab", new java.lang.Integer(3));
		_methods.put("IsaveConn", new java.lang.Integer(4));
		_methods.put("IsaveMap", new java.lang.Integer(5));
		_methods.put("IsaveMapProperties", new java.lang.Integer(6));
		_methods.put("IsavePrj", new java.lang.Integer(7));
		_methods.put("IsaveRel", new java.lang.Integer(8));
		_methods.put("IsaveTemplate", new java.lang.Integer(9));
		_methods.put("IcompileTemplate", new java.lang.Integer(10));
		_methods.put("IcompileMap", new java.lang.Integer(11));
		_methods.put("InotifyDropRepository", new java.lang.Integer(12));
		_methods.put("Iopen", new java.lang.Integer(13));
		_methods.put("Iclose", new java.lang.Integer(14));
		_methods.put("IgetRepositoryVersion", new java.lang.Integer(15));
		_methods.put("IcreateProject", new java.lang.Integer(16));
		_methods.put("IgetProject", new java.lang.Integer(17));
		_methods.put("IdeleteProject", new java.lang.Integer(18));
		_methods.put("IgetAllProjectNames", new java.lang.Integer(19));
		_methods.put("IgetCollaborationTemplateInfo", new java.lang.Integer(20));
		_methods.put("IgetTemplateInfo", new java.lang.Integer(21));
		_methods.put("IgetAllCollaborationDescriptions", new java.lang.Integer(22));
		_methods.put("IcreateCollaborationTemplate", new java.lang.Integer(23));
		_methods.put("IcreateCollaboration2", new java.lang.Integer(24));
		_methods.put("IgetCollaborationTemplate", new java.lang.Integer(25));
		_methods.put("IdeleteCollaborationTemplate", new java.lang.Integer(26));
		_methods.put("IdeleteCollaborationTemplateClmOption", new java.lang.Integer(27));
		_methods.put("IgetAllCollaborationTemplates", new java.lang.Integer(28));
		_methods.put("IgetCollaborationTemplates", new java.lang.Integer(29));
		_methods.put("IcreateCollaboration", new java.lang.Integer(30));
		_methods.put("IgetCollaboration", new java.lang.Integer(31));
		_methods.put("IdeleteCollaboration", new java.lang.Integer(32));
		_methods.put("IgetAllCollaborations", new java.lang.Integer(33));
		_methods.put("IcreateEmptyBusObjSpec", new java.lang.Integer(34));
		_methods.put("IaddBusObjSpec", new java.lang.Integer(35));
		_methods.put("IdeleteBusObjSpec", new java.lang.Integer(36));
		_methods.put("IdeleteBusObjSpecWithRefs", new java.lang.Integer(37));
		_methods.put("IdeleteBusObjSpecNoDirUpdate", new java.lang.Integer(38));
		_methods.put("IgetBusObjSpec", new java.lang.Integer(39));
		_methods.put("IgetAllBusObjSpecs", new java.lang.Integer(40));
		_methods.put("IisSpecialBusObjSpec", new java.lang.Integer(41));
		_methods.put("IgetEventAttributesNames", new java.lang.Integer(42));
		_methods.put("IgetBusinessObjectSchema", new java.lang.Integer(43));
		_methods.put("IsaveBusinessObjectSchema", new java.lang.Integer(44));
		_methods.put("IcreateConnector", new java.lang.Integer(45));
		_methods.put("IgetConnector", new java.lang.Integer(46));
		_methods.put("IdeleteConnector", new java.lang.Integer(47));
		_methods.put("IgetAllConnectors", new java.lang.Integer(48));
		_methods.put("IgetDefaultConnectorResources", new java.lang.Integer(49));
		_methods.put("IcreateNativeMapDefinition", new java.lang.Integer(50));
		_methods.put("IcreateEmptyNativeMapDefinition", new java.lang.Integer(51));
		_methods.put("IgetNativeMapDefinition", new java.lang.Integer(52));
		_methods.put("IgetNativeMapDescription", new java.lang.Integer(53));
		_methods.put("IgetNativeMapDescriptions", new java.lang.Integer(54));
		_methods.put("IdeleteNativeMap", new java.lang.Integer(55));
		_methods.put("IcreateMercatorMapDefinition", new java.lang.Integer(56));
		_methods.put("IgetMercatorMapDefinition", new java.lang.Integer(57));
		_methods.put("IcreateEmptyMercatorMapDefinition", new java.lang.Integer(58));
		_methods.put("IgetBaseMercatorMapDefinition", new java.lang.Integer(59));
		_methods.put("IgetMercatorMapDescription", new java.lang.Integer(60));
		_methods.put("IgetMercatorMapDescriptions", new java.lang.Integer(61));
		_methods.put("IdeleteMercatorMap", new java.lang.Integer(62));
		_methods.put("IgetMercBaseMapName", new java.lang.Integer(63));
		_methods.put("IcreateEmptyRelationshipDefinition", new java.lang.Integer(64));
		_methods.put("IcreateRelationshipDefinition", new java.lang.Integer(65));
		_methods.put("IgetRelationshipDefinition", new java.lang.Integer(66));
		_methods.put("IgetRelationshipDefinitionDescription", new java.lang.Integer(67));
		_methods.put("IgetRelationshipDefinitionState", new java.lang.Integer(68));
		_methods.put("IgetRelationshipDefinitionDescriptions", new java.lang.Integer(69));
		_methods.put("IdeleteRelationshipDefinition", new java.lang.Integer(70));
		_methods.put("IgetRelationshipDefinitionGlobalDefaults", new java.lang.Integer(71));
		_methods.put("IgetExistingRelationshipGlobalDefaults", new java.lang.Integer(72));
		_methods.put("IcreateUser", new java.lang.Integer(73));
		_methods.put("IdeleteUser", new java.lang.Integer(74));
		_methods.put("IchangePassword", new java.lang.Integer(75));
		// ICreateRepository here and IDeleteRepository on the next line use a capital letter after
		// the leading I, unlike the other keys. Clients have to send them spelled exactly this
		// way.
		_methods.put("ICreateRepository", new java.lang.Integer(76));
		_methods.put("IDeleteRepository", new java.lang.Integer(77));
		_methods.put("IgetAllCollabTemplateNames", new java.lang.Integer(78));
		_methods.put("IgetAllCollaborationNames", new java.lang.Integer(79));
		_methods.put("IgetAllCollabTemplateNamesOnly", new java.lang.Integer(80));
		_methods.put("IgetAllCollaborationNamesOnly", new java.lang.Integer(81));
		_methods.put("IgetAllConnectorNames", new java.lang.Integer(82));
		_methods.put("IgetAllBusObjSpecNames", new java.lang.Integer(83));
		_methods.put("IgetAllMercatorMapNames", new java.lang.Integer(84));
		_methods.put("IgetAllNativeMapNames", new java.lang.Integer(85));
		_methods.put("IgetAllNativeMapsWithState", new java.lang.Integer(86));
		_methods.put("IgetRelatedMapNames", new java.lang.Integer(87));
		_methods.put("IgetConnsThatSupportSpec", new java.lang.Integer(88));
		_methods.put("IgetCollabsThatSupportSpec", new java.lang.Integer(89));
		_methods.put("IgetCollabsAndPortsForSpec", new java.lang.Integer(90));
		_methods.put("IgetModelVersion", new java.lang.Integer(91));
		_methods.put("IgetJobScheduler", new java.lang.Integer(92));
		_methods.put("IgetBenchmark", new java.lang.Integer(93));
		_methods.put("IcreateReposBlob", new java.lang.Integer(94));
		_methods.put("IretrieveReposBlob", new java.lang.Integer(95));
		_methods.put("IcreateDependencyGeneration", new java.lang.Integer(96));
		_methods.put("IgetRuntimeEntityConfig", new java.lang.Integer(97));
		_methods.put("IsetRuntimeEntityConfig", new java.lang.Integer(98));
		_methods.put("IgetReposCopyRuntimeEntityConfig", new java.lang.Integer(99));
		_methods.put("IsetReposCopyRuntimeEntityConfig", new java.lang.Integer(100));
		_methods.put("IloadConnector", new java.lang.Integer(101));
	}

	// begin invoke
	public OutputStream _invoke(String method,
								InputStream _input,
								ResponseHandler handler)
	{
		// Starts as null and is assigned by every case on both its normal path and its
		// caught-exception path before the switch is left, so the value returned to the ORB is
		// always a reply stream.
		OutputStream _output = null;

		// Translates the operation name to its case number. The table is private and is only read
		// after static initialisation, so concurrent requests on several ORB threads can share it;
		// Hashtable also synchronises each get.
		java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
		// An unknown name raises the standard CORBA system exception with minor code 0.
		// COMPLETED_MAYBE tells the client that the server does not vouch for whether any work was
		// done, although here nothing has been read from the stream or called yet.
		if (__method == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		// Switching on the Integer unboxes it to an int, and the null case was rejected above, so
		// unboxing cannot fail. Every case has the same shape: read the arguments in IDL order,
		// call the method, then create the reply and write any result. Inside a try, the first
		// break leaves the switch after a normal reply, and the break after the catch blocks ends
		// the exception path. Anything not caught in a case, such as a runtime or CORBA system
		// exception, leaves _invoke and is turned into a reply by the ORB.
		switch (__method)
		{
		// Reads the repository name first, then the callback object reference that the helper
		// unmarshals. The implementation keeps that reference if it wants to call the client back
		// later. No user exception is declared, so there is no try, and the reply carries no data.
		case 0:  // PrideTia/IReposSession/IsubscribeUpdate
		{
			String repositoryName = _input.read_string();
			IobjectUpdateCallback updateCallback = IobjectUpdateCallbackHelper.read(_input);
			this.IsubscribeUpdate(repositoryName, updateCallback);
			_output = handler.createReply();
			break;
		}
		// Only the callback reference is read. The implementation has to match it against the
		// reference given at subscription time. The reply is empty.
		case 1:  // PrideTia/IReposSession/IunSubscribeUpdate
		{
			IobjectUpdateCallback updateCallback = IobjectUpdateCallbackHelper.read(_input);
			this.IunSubscribeUpdate(updateCallback);
			_output = handler.createReply();
			break;
		}
		// The helper unmarshals the business object spec reference before the call. If the method
		// throws ICxServerError, an exception reply is created and the error is written through
		// its own helper, so the client stub can rethrow the same typed exception. The normal
		// reply is created only after the call returns, because once a normal reply has been
		// started the case can no longer switch to an exception reply.
		case 2:  // PrideTia/IReposSession/IsaveBO
		{
			try
			{
				IReposBusObjSpec busObjSpec = IReposBusObjSpecHelper.read(_input);
				this.IsaveBO(busObjSpec);
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Same pattern as the save above, but this method declares ICwServerException, so that is
		// the type caught and written. Each case catches exactly the exceptions its method
		// declares, and each catch writes through the helper of the same type.
		case 3:  // PrideTia/IReposSession/IsaveCollab
		{
			try
			{
				IReposCollaboration collaboration = IReposCollaborationHelper.read(_input);
				this.IsaveCollab(collaboration);
				_output = handler.createReply();
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Saving a connector follows the same read, call, empty-reply pattern, with ICxServerError
		// as its declared failure.
		case 4:  // PrideTia/IReposSession/IsaveConn
		{
			try
			{
				IReposConnector connector = IReposConnectorHelper.read(_input);
				this.IsaveConn(connector);
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// This case and the next one read the same native map definition type; only the method
		// called differs, and both declare ICwServerException.
		case 5:  // PrideTia/IReposSession/IsaveMap
		{
			try
			{
				IReposNativeMapDefinition map = IReposNativeMapDefinitionHelper.read(_input);
				this.IsaveMap(map);
				_output = handler.createReply();
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		case 6:  // PrideTia/IReposSession/IsaveMapProperties
		{
			try
			{
				IReposNativeMapDefinition map = IReposNativeMapDefinitionHelper.read(_input);
				this.IsaveMapProperties(map);
				_output = handler.createReply();
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Reads the project reference, saves it, and returns an empty reply; a project failure is
		// reported as ICwServerException.
		case 7:  // PrideTia/IReposSession/IsavePrj
		{
			try
			{
				IReposProject project = IReposProjectHelper.read(_input);
				this.IsavePrj(project);
				_output = handler.createReply();
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Arguments are read in declared order: the relationship definition first, then the asNew
		// flag. Reading the boolean first would take the wrong bytes from the stream and misread
		// both values.
		case 8:  // PrideTia/IReposSession/IsaveRel
		{
			try
			{
				IReposRelationshipDefinition relationshipDefinition = IReposRelationshipDefinitionHelper.read(_input);
				boolean asNew = _input.read_boolean();
				this.IsaveRel(relationshipDefinition, asNew);
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Saves a collaboration template read through its helper; the same template type is read
		// again by the compile case that follows.
		case 9:  // PrideTia/IReposSession/IsaveTemplate
		{
			try
			{
				IReposCollaborationTemplate collaborationTemplate = IReposCollaborationTemplateHelper.read(_input);
				this.IsaveTemplate(collaborationTemplate);
				_output = handler.createReply();
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// This case returns a value. The reply is created only after the call succeeds, and the
		// enumeration result is then written through its helper. When ICwServerException is
		// thrown, no result is written; only the exception goes back.
		case 10:  // PrideTia/IReposSession/IcompileTemplate
		{
			try
			{
				IReposCollaborationTemplate collaborationTemplate = IReposCollaborationTemplateHelper.read(_input);
				IStringEnumeration _result = this.IcompileTemplate(collaborationTemplate);
				_output = handler.createReply();
				IStringEnumerationHelper.write(_output, _result);
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Compiling a map mirrors compiling a template: read one map, call, then write the
		// returned string enumeration.
		case 11:  // PrideTia/IReposSession/IcompileMap
		{
			try
			{
				IReposNativeMapDefinition map = IReposNativeMapDefinitionHelper.read(_input);
				IStringEnumeration _result = this.IcompileMap(map);
				_output = handler.createReply();
				IStringEnumerationHelper.write(_output, _result);
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// No arguments and no declared exception: the call is made, and an empty reply follows.
		case 12:  // PrideTia/IReposSession/InotifyDropRepository
		{
			this.InotifyDropRepository();
			_output = handler.createReply();
			break;
		}
		// Reads the repository name and then the user name, matching the parameter order of Iopen.
		// Swapping the two reads would pass each string into the other's parameter.
		case 13:  // PrideTia/IReposSession/Iopen
		{
			try
			{
				String reposName = _input.read_string();
				String userName = _input.read_string();
				this.Iopen(reposName, userName);
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Closing takes no arguments and declares no exception, so it has no try and returns an
		// empty reply.
		case 14:  // PrideTia/IReposSession/Iclose
		{
			this.Iclose();
			_output = handler.createReply();
			break;
		}
		// A string result is written directly with write_string, since the IDL string type needs
		// no helper.
		case 15:  // PrideTia/IReposSession/IgetRepositoryVersion
		{
			try
			{
				String _result = this.IgetRepositoryVersion();
				_output = handler.createReply();
				_output.write_string(_result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Reads a project name and writes back the project object returned by the implementation
		// through its helper.
		case 16:  // PrideTia/IReposSession/IcreateProject
		{
			try
			{
				String name = _input.read_string();
				IReposProject _result = this.IcreateProject(name);
				_output = handler.createReply();
				IReposProjectHelper.write(_output, _result);
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Fetches a project by name; the result is written with the same helper as in the create
		// case.
		case 17:  // PrideTia/IReposSession/IgetProject
		{
			try
			{
				String name = _input.read_string();
				IReposProject _result = this.IgetProject(name);
				_output = handler.createReply();
				IReposProjectHelper.write(_output, _result);
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Deletes a project by name and sends an empty reply.
		case 18:  // PrideTia/IReposSession/IdeleteProject
		{
			try
			{
				String name = _input.read_string();
				this.IdeleteProject(name);
				_output = handler.createReply();
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// The string array is written through the sequence helper, which, as CDR sequences
		// require, puts the element count before the elements; an empty array goes out as a count
		// of zero.
		case 19:  // PrideTia/IReposSession/IgetAllProjectNames
		{
			try
			{
				String[] _result = this.IgetAllProjectNames();
				_output = handler.createReply();
				stringSeqHelper.write(_output, _result);
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// No arguments; the array result is written with the array helper for
		// CollabAndDescription.
		case 20:  // PrideTia/IReposSession/IgetCollaborationTemplateInfo
		{
			try
			{
				CollabAndDescription[] _result = this.IgetCollaborationTemplateInfo();
				_output = handler.createReply();
				CollabAndDescriptionArrayHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Reads one template name and writes back a single CollabAndDescription, so it uses the
		// element helper rather than the array helper of the case above.
		case 21:  // PrideTia/IReposSession/IgetTemplateInfo
		{
			try
			{
				String name = _input.read_string();
				CollabAndDescription _result = this.IgetTemplateInfo(name);
				_output = handler.createReply();
				CollabAndDescriptionHelper.write(_output, _result);
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// The array of detailed descriptions is written through its array helper; ICxServerError
		// is the only declared failure.
		case 22:  // PrideTia/IReposSession/IgetAllCollaborationDescriptions
		{
			try
			{
				CollaborationDetailedDescription[] _result = this.IgetAllCollaborationDescriptions();
				_output = handler.createReply();
				CollaborationDetailedDescriptionArrayHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Creates a template by name and returns it; the same helper is used to write the result
		// in the get case further down.
		case 23:  // PrideTia/IReposSession/IcreateCollaborationTemplate
		{
			try
			{
				String name = _input.read_string();
				IReposCollaborationTemplate _result = this.IcreateCollaborationTemplate(name);
				_output = handler.createReply();
				IReposCollaborationTemplateHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Reads only a name and returns nothing, unlike the two-argument create case further down,
		// which returns the new collaboration.
		case 24:  // PrideTia/IReposSession/IcreateCollaboration2
		{
			try
			{
				String name = _input.read_string();
				this.IcreateCollaboration2(name);
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// This method declares two user exceptions. Each has its own catch, and each writes its
		// own type through its own helper, so the client can tell the two apart.
		case 25:  // PrideTia/IReposSession/IgetCollaborationTemplate
		{
			try
			{
				String name = _input.read_string();
				IReposCollaborationTemplate _result = this.IgetCollaborationTemplate(name);
				_output = handler.createReply();
				IReposCollaborationTemplateHelper.write(_output, _result);
				break;
			}
			catch(ICwServerNullException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(_output, ex);
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Deletes a template by name; the next case deletes with an extra flag.
		case 26:  // PrideTia/IReposSession/IdeleteCollaborationTemplate
		{
			try
			{
				String name = _input.read_string();
				this.IdeleteCollaborationTemplate(name);
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Reads the name and then the leaveTheModel flag, in declared order.
		case 27:  // PrideTia/IReposSession/IdeleteCollaborationTemplateClmOption
		{
			try
			{
				String name = _input.read_string();
				boolean leaveTheModel = _input.read_boolean();
				this.IdeleteCollaborationTemplateClmOption(name, leaveTheModel);
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// No arguments; the template enumeration result is written through its helper.
		case 28:  // PrideTia/IReposSession/IgetAllCollaborationTemplates
		{
			try
			{
				IReposCollTemplateEnum _result = this.IgetAllCollaborationTemplates();
				_output = handler.createReply();
				IReposCollTemplateEnumHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Reads one boolean before the call; the result uses the same enumeration helper as the
		// case above.
		case 29:  // PrideTia/IReposSession/IgetCollaborationTemplates
		{
			try
			{
				boolean templatesWithCollaborations = _input.read_boolean();
				IReposCollTemplateEnum _result = this.IgetCollaborationTemplates(templatesWithCollaborations);
				_output = handler.createReply();
				IReposCollTemplateEnumHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Two strings are read: the collaboration name first, then the template name. The new
		// collaboration returned is written through its helper.
		case 30:  // PrideTia/IReposSession/IcreateCollaboration
		{
			try
			{
				String name = _input.read_string();
				String templateName = _input.read_string();
				IReposCollaboration _result = this.IcreateCollaboration(name, templateName);
				_output = handler.createReply();
				IReposCollaborationHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Fetches one collaboration by name and writes it back with the same helper as the create
		// case.
		case 31:  // PrideTia/IReposSession/IgetCollaboration
		{
			try
			{
				String name = _input.read_string();
				IReposCollaboration _result = this.IgetCollaboration(name);
				_output = handler.createReply();
				IReposCollaborationHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Deletes a collaboration by name and sends an empty reply.
		case 32:  // PrideTia/IReposSession/IdeleteCollaboration
		{
			try
			{
				String name = _input.read_string();
				this.IdeleteCollaboration(name);
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// No arguments; returns the collaboration enumeration through its helper.
		case 33:  // PrideTia/IReposSession/IgetAllCollaborations
		{
			try
			{
				IReposCollabEnum _result = this.IgetAllCollaborations();
				_output = handler.createReply();
				IReposCollabEnumHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Creates an empty business object spec from a name and returns it through its helper.
		case 34:  // PrideTia/IReposSession/IcreateEmptyBusObjSpec
		{
			try
			{
				String name = _input.read_string();
				IReposBusObjSpec _result = this.IcreateEmptyBusObjSpec(name);
				_output = handler.createReply();
				IReposBusObjSpecHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Reads a whole spec reference rather than a name; the reply carries no result.
		case 35:  // PrideTia/IReposSession/IaddBusObjSpec
		{
			try
			{
				IReposBusObjSpec busObjSpec = IReposBusObjSpecHelper.read(_input);
				this.IaddBusObjSpec(busObjSpec);
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// This case and the next two each read a single name and differ only in the method called;
		// all three declare ICwServerException.
		case 36:  // PrideTia/IReposSession/IdeleteBusObjSpec
		{
			try
			{
				String name = _input.read_string();
				this.IdeleteBusObjSpec(name);
				_output = handler.createReply();
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		case 37:  // PrideTia/IReposSession/IdeleteBusObjSpecWithRefs
		{
			try
			{
				String name = _input.read_string();
				this.IdeleteBusObjSpecWithRefs(name);
				_output = handler.createReply();
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		case 38:  // PrideTia/IReposSession/IdeleteBusObjSpecNoDirUpdate
		{
			try
			{
				String name = _input.read_string();
				this.IdeleteBusObjSpecNoDirUpdate(name);
				_output = handler.createReply();
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Fetches a spec by name; its failure type is ICxServerError, unlike the three delete
		// cases just above.
		case 39:  // PrideTia/IReposSession/IgetBusObjSpec
		{
			try
			{
				String name = _input.read_string();
				IReposBusObjSpec _result = this.IgetBusObjSpec(name);
				_output = handler.createReply();
				IReposBusObjSpecHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// No arguments; the spec enumeration is written through its helper.
		case 40:  // PrideTia/IReposSession/IgetAllBusObjSpecs
		{
			try
			{
				IReposBusObjSpecEnum _result = this.IgetAllBusObjSpecs();
				_output = handler.createReply();
				IReposBusObjSpecEnumHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// No exception is declared, so there is no try; the boolean result is written directly
		// with write_boolean.
		case 41:  // PrideTia/IReposSession/IisSpecialBusObjSpec
		{
			String name = _input.read_string();
			boolean _result = this.IisSpecialBusObjSpec(name);
			_output = handler.createReply();
			_output.write_boolean(_result);
			break;
		}
		// The argument is a string array read through its helper, which reads the element count
		// before the elements. The enumeration result is written only after a successful call.
		case 42:  // PrideTia/IReposSession/IgetEventAttributesNames
		{
			try
			{
				String[] requestedEventAttrINames = StringArrayHelper.read(_input);
				IStringEnumeration _result = this.IgetEventAttributesNames(requestedEventAttrINames);
				_output = handler.createReply();
				IStringEnumerationHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Reads the name and then the isGeneric flag. Two user exceptions are declared, and each
		// has its own catch and helper.
		case 43:  // PrideTia/IReposSession/IgetBusinessObjectSchema
		{
			try
			{
				String name = _input.read_string();
				boolean isGeneric = _input.read_boolean();
				IReposStringEnum _result = this.IgetBusinessObjectSchema(name, isGeneric);
				_output = handler.createReply();
				IReposStringEnumHelper.write(_output, _result);
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			catch(ICwServerNullException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Takes the same two arguments as the get case above but returns nothing; only
		// ICwServerException is declared.
		case 44:  // PrideTia/IReposSession/IsaveBusinessObjectSchema
		{
			try
			{
				String name = _input.read_string();
				boolean isGeneric = _input.read_boolean();
				this.IsaveBusinessObjectSchema(name, isGeneric);
				_output = handler.createReply();
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Creates a connector by name and writes it back; the get case below uses the same helper.
		case 45:  // PrideTia/IReposSession/IcreateConnector
		{
			try
			{
				String name = _input.read_string();
				IReposConnector _result = this.IcreateConnector(name);
				_output = handler.createReply();
				IReposConnectorHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		case 46:  // PrideTia/IReposSession/IgetConnector
		{
			try
			{
				String name = _input.read_string();
				IReposConnector _result = this.IgetConnector(name);
				_output = handler.createReply();
				IReposConnectorHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Deletes a connector by name and returns an empty reply.
		case 47:  // PrideTia/IReposSession/IdeleteConnector
		{
			try
			{
				String name = _input.read_string();
				this.IdeleteConnector(name);
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// No arguments; returns the connector enumeration.
		case 48:  // PrideTia/IReposSession/IgetAllConnectors
		{
			try
			{
				IReposConnectorEnum _result = this.IgetAllConnectors();
				_output = handler.createReply();
				IReposConnectorEnumHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Returns an array of resources written through its array helper; failure is reported as
		// ICwServerException.
		case 49:  // PrideTia/IReposSession/IgetDefaultConnectorResources
		{
			try
			{
				IResource[] _result = this.IgetDefaultConnectorResources();
				_output = handler.createReply();
				IResourceArrayHelper.write(_output, _result);
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Reads a struct of map attributes through its helper and writes back the created map
		// definition.
		case 50:  // PrideTia/IReposSession/IcreateNativeMapDefinition
		{
			try
			{
				NativeMapInstanceAttributes mapAttrs = NativeMapInstanceAttributesHelper.read(_input);
				IReposNativeMapDefinition _result = this.IcreateNativeMapDefinition(mapAttrs);
				_output = handler.createReply();
				IReposNativeMapDefinitionHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Reads the map name and then the connector name, in declared order. Two exceptions are
		// declared, each with its own catch.
		case 51:  // PrideTia/IReposSession/IcreateEmptyNativeMapDefinition
		{
			try
			{
				String name = _input.read_string();
				String connectorName = _input.read_string();
				IReposNativeMapDefinition _result = this.IcreateEmptyNativeMapDefinition(name, connectorName);
				_output = handler.createReply();
				IReposNativeMapDefinitionHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			catch(ICwServerNullException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Reads a NativeMapId through its helper and passes it as mapAttrs. The description case
		// and the delete case below read the same identifier type.
		case 52:  // PrideTia/IReposSession/IgetNativeMapDefinition
		{
			try
			{
				NativeMapId mapAttrs = NativeMapIdHelper.read(_input);
				IReposNativeMapDefinition _result = this.IgetNativeMapDefinition(mapAttrs);
				_output = handler.createReply();
				IReposNativeMapDefinitionHelper.write(_output, _result);
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			catch(ICwServerNullException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Reads a map id and writes back the attributes struct for that map; two exceptions are
		// declared.
		case 53:  // PrideTia/IReposSession/IgetNativeMapDescription
		{
			try
			{
				NativeMapId mapId = NativeMapIdHelper.read(_input);
				NativeMapInstanceAttributes _result = this.IgetNativeMapDescription(mapId);
				_output = handler.createReply();
				NativeMapInstanceAttributesHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			catch(ICwServerNullException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(_output, ex);
			}
			break;
		}
		// No arguments; the attributes array is written through
		// NativeMapInstanceAttributeArrayHelper.
		case 54:  // PrideTia/IReposSession/IgetNativeMapDescriptions
		{
			try
			{
				NativeMapInstanceAttributes[] _result = this.IgetNativeMapDescriptions();
				_output = handler.createReply();
				NativeMapInstanceAttributeArrayHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			catch(ICwServerNullException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Deletes the map named by the identifier and returns an empty reply.
		case 55:  // PrideTia/IReposSession/IdeleteNativeMap
		{
			try
			{
				NativeMapId mapId = NativeMapIdHelper.read(_input);
				this.IdeleteNativeMap(mapId);
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Mercator map cases follow the native map cases, but apart from this create and the
		// description calls they identify maps by a plain name string.
		case 56:  // PrideTia/IReposSession/IcreateMercatorMapDefinition
		{
			try
			{
				MercatorMapInstanceAttributes mapAttrs = MercatorMapInstanceAttributesHelper.read(_input);
				IReposMercatorMapDefinition _result = this.IcreateMercatorMapDefinition(mapAttrs);
				_output = handler.createReply();
				IReposMercatorMapDefinitionHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		case 57:  // PrideTia/IReposSession/IgetMercatorMapDefinition
		{
			try
			{
				String name = _input.read_string();
				IReposMercatorMapDefinition _result = this.IgetMercatorMapDefinition(name);
				_output = handler.createReply();
				IReposMercatorMapDefinitionHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Creates an empty map definition from a name only.
		case 58:  // PrideTia/IReposSession/IcreateEmptyMercatorMapDefinition
		{
			try
			{
				String name = _input.read_string();
				IReposMercatorMapDefinition _result = this.IcreateEmptyMercatorMapDefinition(name);
				_output = handler.createReply();
				IReposMercatorMapDefinitionHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// No arguments; writes the returned definition with the same helper as the cases above.
		case 59:  // PrideTia/IReposSession/IgetBaseMercatorMapDefinition
		{
			try
			{
				IReposMercatorMapDefinition _result = this.IgetBaseMercatorMapDefinition();
				_output = handler.createReply();
				IReposMercatorMapDefinitionHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Three user exceptions are declared for this call. Each catch creates its own exception
		// reply and writes through the matching helper.
		case 60:  // PrideTia/IReposSession/IgetMercatorMapDescription
		{
			try
			{
				String name = _input.read_string();
				MercatorMapInstanceAttributes _result = this.IgetMercatorMapDescription(name);
				_output = handler.createReply();
				MercatorMapInstanceAttributesHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			catch(ICwServerNullException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(_output, ex);
			}
			break;
		}
		// No arguments; the array of attributes is written through its array helper.
		case 61:  // PrideTia/IReposSession/IgetMercatorMapDescriptions
		{
			try
			{
				MercatorMapInstanceAttributes[] _result = this.IgetMercatorMapDescriptions();
				_output = handler.createReply();
				MercatorMapInstanceAttributeArrayHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Deletes a Mercator map by name and returns an empty reply.
		case 62:  // PrideTia/IReposSession/IdeleteMercatorMap
		{
			try
			{
				String name = _input.read_string();
				this.IdeleteMercatorMap(name);
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// No exception is declared and there are no arguments; the string result is written
		// directly.
		case 63:  // PrideTia/IReposSession/IgetMercBaseMapName
		{
			String _result = this.IgetMercBaseMapName();
			_output = handler.createReply();
			_output.write_string(_result);
			break;
		}
		// Reads a relationship definition id and returns a new definition built from it.
		case 64:  // PrideTia/IReposSession/IcreateEmptyRelationshipDefinition
		{
			try
			{
				RelationshipDefinitionId relationshipAttrs = RelationshipDefinitionIdHelper.read(_input);
				IReposRelationshipDefinition _result = this.IcreateEmptyRelationshipDefinition(relationshipAttrs);
				_output = handler.createReply();
				IReposRelationshipDefinitionHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Reads the full instance attributes rather than just an id; the result is written with
		// the same helper as the empty create case.
		case 65:  // PrideTia/IReposSession/IcreateRelationshipDefinition
		{
			try
			{
				RelationshipDefinitionInstanceAttributes relationshipAttrs = RelationshipDefinitionInstanceAttributesHelper.read(_input);
				IReposRelationshipDefinition _result = this.IcreateRelationshipDefinition(relationshipAttrs);
				_output = handler.createReply();
				IReposRelationshipDefinitionHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Fetches a relationship definition by id and writes it back through its helper.
		case 66:  // PrideTia/IReposSession/IgetRelationshipDefinition
		{
			try
			{
				RelationshipDefinitionId relationshipId = RelationshipDefinitionIdHelper.read(_input);
				IReposRelationshipDefinition _result = this.IgetRelationshipDefinition(relationshipId);
				_output = handler.createReply();
				IReposRelationshipDefinitionHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Declares three exceptions; as in the other multi-exception cases, each has its own catch
		// and helper.
		case 67:  // PrideTia/IReposSession/IgetRelationshipDefinitionDescription
		{
			try
			{
				RelationshipDefinitionId relationshipId = RelationshipDefinitionIdHelper.read(_input);
				RelationshipDefinitionInstanceAttributes _result = this.IgetRelationshipDefinitionDescription(relationshipId);
				_output = handler.createReply();
				RelationshipDefinitionInstanceAttributesHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			catch(ICwServerNullException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(_output, ex);
			}
			break;
		}
		// The int result goes out with write_long, because the IDL long type is 32 bits and maps
		// to Java int. A result of 3, for example, is sent as a four-byte integer.
		case 68:  // PrideTia/IReposSession/IgetRelationshipDefinitionState
		{
			try
			{
				RelationshipDefinitionId relationshipId = RelationshipDefinitionIdHelper.read(_input);
				int _result = this.IgetRelationshipDefinitionState(relationshipId);
				_output = handler.createReply();
				_output.write_long(_result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// No arguments; the array of attributes is written through its array helper, with two
		// declared exceptions.
		case 69:  // PrideTia/IReposSession/IgetRelationshipDefinitionDescriptions
		{
			try
			{
				RelationshipDefinitionInstanceAttributes[] _result = this.IgetRelationshipDefinitionDescriptions();
				_output = handler.createReply();
				RelationshipDefinitionInstanceAttributeArrayHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			catch(ICwServerNullException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Deletes a definition by id and returns an empty reply.
		case 70:  // PrideTia/IReposSession/IdeleteRelationshipDefinition
		{
			try
			{
				RelationshipDefinitionId relationshipId = RelationshipDefinitionIdHelper.read(_input);
				this.IdeleteRelationshipDefinition(relationshipId);
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// No arguments; writes the global defaults object through its helper.
		case 71:  // PrideTia/IReposSession/IgetRelationshipDefinitionGlobalDefaults
		{
			try
			{
				IReposRelationshipDefinitionGlobalDefaults _result = this.IgetRelationshipDefinitionGlobalDefaults();
				_output = handler.createReply();
				IReposRelationshipDefinitionGlobalDefaultsHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Reads one boolean before the call; the result uses the same helper as the case above.
		case 72:  // PrideTia/IReposSession/IgetExistingRelationshipGlobalDefaults
		{
			try
			{
				boolean notPersistedOnly = _input.read_boolean();
				IReposRelationshipDefinitionGlobalDefaults _result = this.IgetExistingRelationshipGlobalDefaults(notPersistedOnly);
				_output = handler.createReply();
				IReposRelationshipDefinitionGlobalDefaultsHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Reads the user name and then the password, in that order, and returns an empty reply.
		case 73:  // PrideTia/IReposSession/IcreateUser
		{
			try
			{
				String userName = _input.read_string();
				String password = _input.read_string();
				this.IcreateUser(userName, password);
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Deletes a user named by one string.
		case 74:  // PrideTia/IReposSession/IdeleteUser
		{
			try
			{
				String userName = _input.read_string();
				this.IdeleteUser(userName);
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Three strings are read in declared order: userName, oldPassword, newPassword. Reversing
		// the last two reads would pass the new password in as the old one.
		case 75:  // PrideTia/IReposSession/IchangePassword
		{
			try
			{
				String userName = _input.read_string();
				String oldPassword = _input.read_string();
				String newPassword = _input.read_string();
				this.IchangePassword(userName, oldPassword, newPassword);
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// No arguments; this case and the next call their methods and return an empty reply, or an
		// exception reply carrying ICxServerError.
		case 76:  // PrideTia/IReposSession/ICreateRepository
		{
			try
			{
				this.ICreateRepository();
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		case 77:  // PrideTia/IReposSession/IDeleteRepository
		{
			try
			{
				this.IDeleteRepository();
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// No arguments; the CollabId array is written through its array helper, and the next case
		// uses the same helper.
		case 78:  // PrideTia/IReposSession/IgetAllCollabTemplateNames
		{
			try
			{
				CollabId[] _result = this.IgetAllCollabTemplateNames();
				_output = handler.createReply();
				CollabIdArrayHelper.write(_output, _result);
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		case 79:  // PrideTia/IReposSession/IgetAllCollaborationNames
		{
			try
			{
				CollabId[] _result = this.IgetAllCollaborationNames();
				_output = handler.createReply();
				CollabIdArrayHelper.write(_output, _result);
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Two exceptions are declared here; the next three name-listing cases declare only
		// ICxServerError.
		case 80:  // PrideTia/IReposSession/IgetAllCollabTemplateNamesOnly
		{
			try
			{
				IReposStringEnum _result = this.IgetAllCollabTemplateNamesOnly();
				_output = handler.createReply();
				IReposStringEnumHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			catch(ICwServerNullException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(_output, ex);
			}
			break;
		}
		case 81:  // PrideTia/IReposSession/IgetAllCollaborationNamesOnly
		{
			try
			{
				IReposStringEnum _result = this.IgetAllCollaborationNamesOnly();
				_output = handler.createReply();
				IReposStringEnumHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		case 82:  // PrideTia/IReposSession/IgetAllConnectorNames
		{
			try
			{
				IReposStringEnum _result = this.IgetAllConnectorNames();
				_output = handler.createReply();
				IReposStringEnumHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		case 83:  // PrideTia/IReposSession/IgetAllBusObjSpecNames
		{
			try
			{
				IReposStringEnum _result = this.IgetAllBusObjSpecNames();
				_output = handler.createReply();
				IReposStringEnumHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Writes a plain string array through the sequence helper rather than a string
		// enumeration.
		case 84:  // PrideTia/IReposSession/IgetAllMercatorMapNames
		{
			try
			{
				String[] _result = this.IgetAllMercatorMapNames();
				_output = handler.createReply();
				stringSeqHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Writes an array of native map ids; the next case writes maps paired with their state.
		case 85:  // PrideTia/IReposSession/IgetAllNativeMapNames
		{
			try
			{
				NativeMapId[] _result = this.IgetAllNativeMapNames();
				_output = handler.createReply();
				NativeMapIdArrayHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		case 86:  // PrideTia/IReposSession/IgetAllNativeMapsWithState
		{
			try
			{
				NativeMapWithState[] _result = this.IgetAllNativeMapsWithState();
				_output = handler.createReply();
				NativeMapWithStateArrayHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Reads the map name, then relationAttr with read_long, the 32-bit IDL long that maps to
		// Java int. The result is an array of map ids.
		case 87:  // PrideTia/IReposSession/IgetRelatedMapNames
		{
			try
			{
				String mapName = _input.read_string();
				int relationAttr = _input.read_long();
				NativeMapId[] _result = this.IgetRelatedMapNames(mapName, relationAttr);
				_output = handler.createReply();
				NativeMapIdArrayHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Reads a spec name and writes back connector names as a string sequence.
		case 88:  // PrideTia/IReposSession/IgetConnsThatSupportSpec
		{
			try
			{
				String specName = _input.read_string();
				String[] _result = this.IgetConnsThatSupportSpec(specName);
				_output = handler.createReply();
				stringSeqHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Same shape as the case above, but the names returned are collaborations.
		case 89:  // PrideTia/IReposSession/IgetCollabsThatSupportSpec
		{
			try
			{
				String specName = _input.read_string();
				String[] _result = this.IgetCollabsThatSupportSpec(specName);
				_output = handler.createReply();
				stringSeqHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Reads a spec name and writes back an array of collaboration and port pairs through
		// CollabAndPortArrayHelper.
		case 90:  // PrideTia/IReposSession/IgetCollabsAndPortsForSpec
		{
			try
			{
				String specName = _input.read_string();
				CollabAndPortForSpec[] _result = this.IgetCollabsAndPortsForSpec(specName);
				_output = handler.createReply();
				CollabAndPortArrayHelper.write(_output, _result);
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// No exception is declared; the string result is written directly.
		case 91:  // PrideTia/IReposSession/IgetModelVersion
		{
			String _result = this.IgetModelVersion();
			_output = handler.createReply();
			_output.write_string(_result);
			break;
		}
		// Returns an object reference, which its helper writes as a reference the client can then
		// call on directly.
		case 92:  // PrideTia/IReposSession/IgetJobScheduler
		{
			try
			{
				IPersistentScheduler _result = this.IgetJobScheduler();
				_output = handler.createReply();
				IPersistentSchedulerHelper.write(_output, _result);
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Two exceptions are declared and caught separately, ICwServerNullException first.
		case 93:  // PrideTia/IReposSession/IgetBenchmark
		{
			try
			{
				IReposBenchmark _result = this.IgetBenchmark();
				_output = handler.createReply();
				IReposBenchmarkHelper.write(_output, _result);
				break;
			}
			catch(ICwServerNullException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(_output, ex);
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Reads a blob name and returns the blob object reference through its helper.
		case 94:  // PrideTia/IReposSession/IcreateReposBlob
		{
			try
			{
				String blobName = _input.read_string();
				IReposBlob _result = this.IcreateReposBlob(blobName);
				_output = handler.createReply();
				IReposBlobHelper.write(_output, _result);
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Reads the blob name and then the blob type, in declared order.
		case 95:  // PrideTia/IReposSession/IretrieveReposBlob
		{
			try
			{
				String blobName = _input.read_string();
				String blobType = _input.read_string();
				IReposBlob _result = this.IretrieveReposBlob(blobName, blobType);
				_output = handler.createReply();
				IReposBlobHelper.write(_output, _result);
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// No arguments; returns an object reference through its helper.
		case 96:  // PrideTia/IReposSession/IcreateDependencyGeneration
		{
			try
			{
				IDependencyGeneration _result = this.IcreateDependencyGeneration();
				_output = handler.createReply();
				IDependencyGenerationHelper.write(_output, _result);
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Reads an entity name and returns its configuration as a plain string.
		case 97:  // PrideTia/IReposSession/IgetRuntimeEntityConfig
		{
			try
			{
				String entityName = _input.read_string();
				String _result = this.IgetRuntimeEntityConfig(entityName);
				_output = handler.createReply();
				_output.write_string(_result);
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Reads the entity name and then the definition string; returns an empty reply.
		case 98:  // PrideTia/IReposSession/IsetRuntimeEntityConfig
		{
			try
			{
				String entityName = _input.read_string();
				String definition = _input.read_string();
				this.IsetRuntimeEntityConfig(entityName, definition);
				_output = handler.createReply();
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Reads the entity name and then the isNewName flag.
		case 99:  // PrideTia/IReposSession/IgetReposCopyRuntimeEntityConfig
		{
			try
			{
				String entityName = _input.read_string();
				boolean isNewName = _input.read_boolean();
				String _result = this.IgetReposCopyRuntimeEntityConfig(entityName, isNewName);
				_output = handler.createReply();
				_output.write_string(_result);
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Three arguments in declared order: entity name, definition, then the isNewName flag. The
		// flag comes last here but second in the get case above.
		case 100:  // PrideTia/IReposSession/IsetReposCopyRuntimeEntityConfig
		{
			try
			{
				String entityName = _input.read_string();
				String definition = _input.read_string();
				boolean isNewName = _input.read_boolean();
				this.IsetReposCopyRuntimeEntityConfig(entityName, definition, isNewName);
				_output = handler.createReply();
				break;
			}
			catch(ICwServerException ex)
			{
				_output = handler.createExceptionReply();
				ICwServerExceptionHelper.write(_output, ex);
			}
			break;
		}
		// Reads a connector name and returns an empty reply, or an exception reply carrying
		// ICxServerError.
		case 101:  // PrideTia/IReposSession/IloadConnector
		{
			try
			{
				String connectorName = _input.read_string();
				this.IloadConnector(connectorName);
				_output = handler.createReply();
				break;
			}
			catch(ICxServerError ex)
			{
				_output = handler.createExceptionReply();
				ICxServerErrorHelper.write(_output, ex);
			}
			break;
		}
		// Each number placed in the table has a case above, so this branch is reached only if the
		// table gains an entry without a matching case. It then rejects the request the same way
		// as an unknown name.
		default:
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		// Handed back to the ORB, which sends whichever reply the case built.
		return _output;
	}
	// end invoke

	public abstract void IsubscribeUpdate(String repositoryName, IobjectUpdateCallback updateCallback);
	/**
	 * These declarations restate the operations interface as abstract methods whose bodies a
	 * subclass supplies. The throws clause of each one matches the catches in its case above.
	 * Dropping an exception from a clause would make that catch unreachable, which Java rejects
	 * for checked exceptions. Adding one without a catch would let it escape _invoke instead of
	 * reaching the client as a typed user exception.
	 */
	public abstract void IunSubscribeUpdate(IobjectUpdateCallback updateCallback);
	public abstract void IsaveBO(IReposBusObjSpec busObjSpec) throws ICxServerError;
	public abstract void IsaveCollab(IReposCollaboration collaboration) throws ICwServerException;
	public abstract void IsaveConn(IReposConnector connector) throws ICxServerError;
	public abstract void IsaveMap(IReposNativeMapDefinition map) throws ICwServerException;
	public abstract void IsaveMapProperties(IReposNativeMapDefinition map) throws ICwServerException;
	public abstract void IsavePrj(IReposProject project) throws ICwServerException;
	public abstract void IsaveRel(IReposRelationshipDefinition relationshipDefinition, boolean asNew) throws ICxServerError;
	public abstract void IsaveTemplate(IReposCollaborationTemplate collaborationTemplate) throws ICwServerException;
	public abstract IStringEnumeration IcompileTemplate(IReposCollaborationTemplate collaborationTemplate) throws ICwServerException;
	public abstract IStringEnumeration IcompileMap(IReposNativeMapDefinition map) throws ICwServerException;
	public abstract void InotifyDropRepository();
	/**
	 * Parameter order here fixes the order in which the Iopen case reads its two strings from the
	 * stream.
	 */
	public abstract void Iopen(String reposName, String userName) throws ICxServerError;
	public abstract void Iclose();
	public abstract String IgetRepositoryVersion() throws ICxServerError;
	public abstract IReposProject IcreateProject(String name) throws ICwServerException;
	public abstract IReposProject IgetProject(String name) throws ICwServerException;
	public abstract void IdeleteProject(String name) throws ICwServerException;
	public abstract String[] IgetAllProjectNames() throws ICwServerException;
	public abstract CollabAndDescription[] IgetCollaborationTemplateInfo() throws ICxServerError;
	public abstract CollabAndDescription IgetTemplateInfo(String name) throws ICwServerException;
	public abstract CollaborationDetailedDescription[] IgetAllCollaborationDescriptions() throws ICxServerError;
	public abstract IReposCollaborationTemplate IcreateCollaborationTemplate(String name) throws ICxServerError;
	public abstract void IcreateCollaboration2(String name) throws ICxServerError;
	/**
	 * Declares two exceptions; both are caught separately in this method's case.
	 */
	public abstract IReposCollaborationTemplate IgetCollaborationTemplate(String name) throws ICwServerNullException, ICwServerException;
	public abstract void IdeleteCollaborationTemplate(String name) throws ICxServerError;
	public abstract void IdeleteCollaborationTemplateClmOption(String name, boolean leaveTheModel) throws ICxServerError;
	public abstract IReposCollTemplateEnum IgetAllCollaborationTemplates() throws ICxServerError;
	public abstract IReposCollTemplateEnum IgetCollaborationTemplates(boolean templatesWithCollaborations) throws ICxServerError;
	public abstract IReposCollaboration IcreateCollaboration(String name, String templateName) throws ICxServerError;
	public abstract IReposCollaboration IgetCollaboration(String name) throws ICxServerError;
	public abstract void IdeleteCollaboration(String name) throws ICxServerError;
	public abstract IReposCollabEnum IgetAllCollaborations() throws ICxServerError;
	public abstract IReposBusObjSpec IcreateEmptyBusObjSpec(String name) throws ICxServerError;
	public abstract void IaddBusObjSpec(IReposBusObjSpec busObjSpec) throws ICxServerError;
	public abstract void IdeleteBusObjSpec(String name) throws ICwServerException;
	public abstract void IdeleteBusObjSpecWithRefs(String name) throws ICwServerException;
	public abstract void IdeleteBusObjSpecNoDirUpdate(String name) throws ICwServerException;
	public abstract IReposBusObjSpec IgetBusObjSpec(String name) throws ICxServerError;
	public abstract IReposBusObjSpecEnum IgetAllBusObjSpecs() throws ICxServerError;
	/**
	 * No throws clause, so its case calls it outside any try and writes the boolean result
	 * directly.
	 */
	public abstract boolean IisSpecialBusObjSpec(String name);
	public abstract IStringEnumeration IgetEventAttributesNames(String[] requestedEventAttrINames) throws ICxServerError;
	public abstract IReposStringEnum IgetBusinessObjectSchema(String name, boolean isGeneric) throws ICwServerException, ICwServerNullException;
	public abstract void IsaveBusinessObjectSchema(String name, boolean isGeneric) throws ICwServerException;
	public abstract IReposConnector IcreateConnector(String name) throws ICxServerError;
	public abstract IReposConnector IgetConnector(String name) throws ICxServerError;
	public abstract void IdeleteConnector(String name) throws ICxServerError;
	public abstract IReposConnectorEnum IgetAllConnectors() throws ICxServerError;
	public abstract IResource[] IgetDefaultConnectorResources() throws ICwServerException;
	public abstract IReposNativeMapDefinition IcreateNativeMapDefinition(NativeMapInstanceAttributes mapAttrs) throws ICxServerError;
	public abstract IReposNativeMapDefinition IcreateEmptyNativeMapDefinition(String name, String connectorName) throws ICxServerError, ICwServerNullException;
	public abstract IReposNativeMapDefinition IgetNativeMapDefinition(NativeMapId mapAttrs) throws ICwServerException, ICwServerNullException;
	public abstract NativeMapInstanceAttributes IgetNativeMapDescription(NativeMapId mapId) throws ICxServerError, ICwServerNullException;
	public abstract NativeMapInstanceAttributes[] IgetNativeMapDescriptions() throws ICxServerError, ICwServerNullException;
	public abstract void IdeleteNativeMap(NativeMapId mapId) throws ICxServerError;
	public abstract IReposMercatorMapDefinition IcreateMercatorMapDefinition(MercatorMapInstanceAttributes mapAttrs) throws ICxServerError;
	public abstract IReposMercatorMapDefinition IgetMercatorMapDefinition(String name) throws ICxServerError;
	public abstract IReposMercatorMapDefinition IcreateEmptyMercatorMapDefinition(String name) throws ICxServerError;
	public abstract IReposMercatorMapDefinition IgetBaseMercatorMapDefinition() throws ICxServerError;
	public abstract MercatorMapInstanceAttributes IgetMercatorMapDescription(String name) throws ICxServerError, ICwServerException, ICwServerNullException;
	public abstract MercatorMapInstanceAttributes[] IgetMercatorMapDescriptions() throws ICxServerError;
	public abstract void IdeleteMercatorMap(String name) throws ICxServerError;
	public abstract String IgetMercBaseMapName();
	public abstract IReposRelationshipDefinition IcreateEmptyRelationshipDefinition(RelationshipDefinitionId relationshipAttrs) throws ICxServerError;
	public abstract IReposRelationshipDefinition IcreateRelationshipDefinition(RelationshipDefinitionInstanceAttributes relationshipAttrs) throws ICxServerError;
	public abstract IReposRelationshipDefinition IgetRelationshipDefinition(RelationshipDefinitionId relationshipId) throws ICxServerError;
	public abstract RelationshipDefinitionInstanceAttributes IgetRelationshipDefinitionDescription(RelationshipDefinitionId relationshipId) throws ICxServerError, ICwServerException, ICwServerNullException;
	/**
	 * Returns a Java int, which the dispatch case sends as an IDL long.
	 */
	public abstract int IgetRelationshipDefinitionState(RelationshipDefinitionId relationshipId) throws ICxServerError;
	public abstract RelationshipDefinitionInstanceAttributes[] IgetRelationshipDefinitionDescriptions() throws ICxServerError, ICwServerNullException;
	public abstract void IdeleteRelationshipDefinition(RelationshipDefinitionId relationshipId) throws ICxServerError;
	public abstract IReposRelationshipDefinitionGlobalDefaults IgetRelationshipDefinitionGlobalDefaults() throws ICxServerError;
	public abstract IReposRelationshipDefinitionGlobalDefaults IgetExistingRelationshipGlobalDefaults(boolean notPersistedOnly) throws ICxServerError;
	public abstract void IcreateUser(String userName, String password) throws ICxServerError;
	public abstract void IdeleteUser(String userName) throws ICxServerError;
	public abstract void IchangePassword(String userName, String oldPassword, String newPassword) throws ICxServerError;
	public abstract void ICreateRepository() throws ICxServerError;
	public abstract void IDeleteRepository() throws ICxServerError;
	public abstract CollabId[] IgetAllCollabTemplateNames() throws ICwServerException;
	public abstract CollabId[] IgetAllCollaborationNames() throws ICwServerException;
	public abstract IReposStringEnum IgetAllCollabTemplateNamesOnly() throws ICxServerError, ICwServerNullException;
	public abstract IReposStringEnum IgetAllCollaborationNamesOnly() throws ICxServerError;
	public abstract IReposStringEnum IgetAllConnectorNames() throws ICxServerError;
	public abstract IReposStringEnum IgetAllBusObjSpecNames() throws ICxServerError;
	public abstract String[] IgetAllMercatorMapNames() throws ICxServerError;
	public abstract NativeMapId[] IgetAllNativeMapNames() throws ICxServerError;
	public abstract NativeMapWithState[] IgetAllNativeMapsWithState() throws ICxServerError;
	/**
	 * The int parameter is read from the stream with read_long before the call.
	 */
	public abstract NativeMapId[] IgetRelatedMapNames(String mapName, int relationAttr) throws ICxServerError;
	public abstract String[] IgetConnsThatSupportSpec(String specName) throws ICxServerError;
	public abstract String[] IgetCollabsThatSupportSpec(String specName) throws ICxServerError;
	public abstract CollabAndPortForSpec[] IgetCollabsAndPortsForSpec(String specName) throws ICxServerError;
	public abstract String IgetModelVersion();
	public abstract IPersistentScheduler IgetJobScheduler() throws ICwServerException;
	/**
	 * Declares two exceptions, matching the two catches in its case.
	 */
	public abstract IReposBenchmark IgetBenchmark() throws ICwServerNullException, ICwServerException;
	public abstract IReposBlob IcreateReposBlob(String blobName) throws ICwServerException;
	public abstract IReposBlob IretrieveReposBlob(String blobName, String blobType) throws ICwServerException;
	public abstract IDependencyGeneration IcreateDependencyGeneration() throws ICwServerException;
	public abstract String IgetRuntimeEntityConfig(String entityName) throws ICwServerException;
	public abstract void IsetRuntimeEntityConfig(String entityName, String definition) throws ICwServerException;
	public abstract String IgetReposCopyRuntimeEntityConfig(String entityName, boolean isNewName) throws ICwServerException;
	/**
	 * Parameter order matches the three reads in this method's case: name, definition, then flag.
	 */
	public abstract void IsetReposCopyRuntimeEntityConfig(String entityName, String definition, boolean isNewName) throws ICwServerException;
	public abstract void IloadConnector(String connectorName) throws ICxServerError;
}// class IReposSessionPOA
