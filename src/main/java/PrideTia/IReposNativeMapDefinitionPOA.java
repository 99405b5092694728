/*
 * Acts as the server-side CORBA skeleton for a native map definition: the ORB hands each incoming
 * request to _invoke, which uses a static name-to-number table to pick a branch. Each branch reads
 * the arguments from the request stream, calls the matching abstract method that a concrete
 * subclass implements, and writes either the return value or a declared user exception into a
 * reply stream taken from the ResponseHandler. The _this methods turn the activated servant into a
 * typed object reference through the helper's narrow. _all_interfaces reports the single
 * repository id for the POA. The dispatch table is filled once, when the class loads, and is
 * read-only afterwards, so every instance shares it.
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
 * Subclasses supply the operations by implementing the abstract methods at the end, and the ORB
 * reaches them only through _invoke via InvokeHandler.
 */
public abstract class IReposNativeMapDefinitionPOA extends Servant
	implements IReposNativeMapDefinitionOperations,
		InvokeHandler
{
	/**
	 * Resolves the reference through the servant's current POA context, so it works only while a
	 * request is being served on this servant or after it is activated; narrow then casts the
	 * generic object to the interface type.
	 */
	public IReposNativeMapDefinition _this()
	{
		return IReposNativeMapDefinitionHelper.narrow(
				super._this_object());
	}
	/**
	 * Takes an ORB explicitly, letting the servant be implicitly activated on that ORB's root POA
	 * when no request context exists, and then narrows the result as the no-argument form does.
	 */
	public IReposNativeMapDefinition _this(ORB orb)
	{
		return IReposNativeMapDefinitionHelper.narrow(
				super._this_object(orb));
	}	
	/////////////////////////////////////////////////////////////////////////////////
	// private vars
	private static String [] __ids = 
	{
			"IDL:PrideTia/IReposNativeMapDefinition:1.0"
	};
	/**
	 * Returns a copy of the id array, so a caller that changes the result cannot alter the shared
	 * static list that every servant reports.
	 */
	public String [] _all_interfaces(POA poa, byte [] objectID)
	{
			return (String[]) __ids.clone();
	}
	
	/////////////////////////////////////////////////////////////////////////////
	// private vars
	private static Hashtable _methods = new Hashtable();
	/**
	 * Fills the lookup table once, at class load, before any request can arrive; each operation
	 * name must match the name the client sends, and each number must match a case label in
	 * _invoke.
	 */
	static
	{
	    _methods.put("IsetInstanceAttributes" , new Integer(0));
	    _methods.put("IgetInstanceAttributes" , new Integer(1));
	    _methods.put("IsetName" , new Integer(2));
	    _methods.put("IgetName" , new Integer(3));
	    _methods.put("IgetVersion" , new Integer(4));
	    _methods.put("IgetStructureVersion" , new Integer(5));
	    _methods.put("IsetStructureVersion" , new Integer(6));
	    _methods.put("IsetStatus" , new Integer(7));
	    _methods.put("IgetStatus" , new Integer(8));
	    _methods.put("IgetSyncValue" , new Integer(9));
	    _methods.put("IcreateEmptyProperty" , new Integer(10));
	    _methods.put("IaddProperty" , new Integer(11));
	    _methods.put("IdeleteProperty" , new Integer(12));
	    _methods.put("IgetProperty" , new Integer(13));
	    _methods.put("IgetAllProperties" , new Integer(14));
	    _methods.put("IsetVersionInfo" , new Integer(15));
	    _methods.put("IgetVersionInfo" , new Integer(16));
	    _methods.put("IsetDLMInfo" , new Integer(17));
	    _methods.put("IgetDLMInfo" , new Integer(18));
	    _methods.put("IcreateEmptyDLMInfo" , new Integer(19));
	    _methods.put("IaddNativeMapDLMInfo" , new Integer(20));
	    _methods.put("IgetDLMInterface" , new Integer(21));
	    _methods.put("IdeleteDLMInfo" , new Integer(22));
	    _methods.put("IcreateEmptyModelDLMMethod" , new Integer(23));
	    _methods.put("IgetModelDLMMethod" , new Integer(24));
	    _methods.put("Icompile" , new Integer(25));
	    _methods.put("IloadMap" , new Integer(26));
	    _methods.put("IunloadMap" , new Integer(27));
	    _methods.put("IgetBoundConns" , new Integer(28));
	    _methods.put("IbindConns" , new Integer(29));
	    _methods.put("IsaveInsert" , new Integer(30));
	    _methods.put("Isave" , new Integer(31));
	    _methods.put("IsaveProperties" , new Integer(32));
	    _methods.put("IsetXMLDoc" , new Integer(33));
	    _methods.put("IgetXMLDoc" , new Integer(34));
	    _methods.put("Ipopulate" , new Integer(35));
	    _methods.put("IsaveAndCompile" , new Integer(36));
	    _methods.put("IgetMessageFile" , new Integer(37));
	    _methods.put("IdeleteDLMFile" , new Integer(38));
	}
	
	// dispatch an incoming request to the operation named by op
	public OutputStream _invoke(String op, 
			InputStream in, 
			ResponseHandler handler)
	{
		OutputStream out = null;
		// For example, op "IgetName" yields 3 and reaches case 3, while a name missing from the
		// table yields null.
		Integer PRIopcode = (Integer) _methods.get(op);
		if( PRIopcode == null )
		{
			// Unknown operation names are rejected with a system exception instead of a reply,
			// marked COMPLETED_MAYBE.
			throw new BAD_OPERATION(0,
					CompletionStatus.COMPLETED_MAYBE);
		}
		
		switch ( PRIopcode.intValue() )
		{
		case 0:
			try
			{
				// The argument is read and the operation runs before createReply, so a thrown
				// ICxServerError can still switch this call to an exception reply; no normal reply
				// has been started yet.
				IsetInstanceAttributes(NativeMapInstanceAttributesHelper.read(in));					
				out = handler.createReply();
			}
			catch (ICxServerError eii)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,eii);
			}
			break;
		case 1:
			try
			{
				// The result is written only after createReply, and only when
				// IgetInstanceAttributes returns normally; either of its two declared exceptions
				// goes out through its own helper instead.
				NativeMapInstanceAttributes $result = null;
				$result = IgetInstanceAttributes();
				out = handler.createReply();
				NativeMapInstanceAttributesHelper.write(out, $result);
			}
			catch (ICxServerError eii)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,eii);
			}
			catch (ICwServerNullException eii)
			{
				out = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(out,eii);
			}
			break;
		case 2:
			try
			{
				// Arguments must be read from the stream in the same order and with the same types
				// the client wrote them; here that is one string.
				String s = in.read_string();
				IsetName(s);
				out = handler.createReply();
			}
			catch (ICxServerError e)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,e);
			}
			break;
		case 3:
			// No try block here because IgetName declares no user exceptions; any runtime
			// exception it throws passes straight up to the ORB with no reply written here.
			String cus7;
			cus7 = IgetName();
			out = handler.createReply();
			out.write_string(cus7);
			break;
		case 4:
			String cus8;
			cus8 = IgetVersion();
			out = handler.createReply();
			out.write_string(cus8);
			break;
		case 5:
			String cus9;
			cus9 = IgetStructureVersion();
			out = handler.createReply();
			out.write_string(cus9);
			break;
		case 6:
			try
			{
				String s = in.read_string();
				IsetStructureVersion(s);
				out = handler.createReply();
			}
			catch (ICwServerException eii)
			{
				out = handler.createExceptionReply();
				ICwServerExceptionHelper.write(out,eii);
			}
			break;
		case 7:
			// An IDL long is 32 bits and maps to a Java int, so read_long and write_long carry the
			// status and sync values unchanged.
			int i = in.read_long();
			IsetStatus(i);
			out = handler.createReply();
			break;
		case 8:
			// The zero start value is always replaced by the result of IgetStatus before it is
			// written.
			int intg = 0;
			intg = IgetStatus();
			out = handler.createReply();
			out.write_long(intg);
			break;
		case 9:
			int intg1 = 0;
			intg1 = IgetSyncValue();
			out = handler.createReply();
			out.write_long(intg1);
			break;
		case 10:
			try
			{
				String s = in.read_string();
				// The created property reference is marshalled back through its helper, so the
				// client receives an object reference and not a copy of the property.
				IReposProperty cus10;
				cus10 = IcreateEmptyProperty(s);
				out = handler.createReply();
				IReposPropertyHelper.write(out, cus10);
			}
			catch (ICxServerError eii)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,eii);
			}
			break;
		case 11:
			try
			{
				// The helper unmarshals an object reference sent by the client, and IaddProperty
				// receives that reference.
				IReposProperty irp = IReposPropertyHelper.read(in);
				IaddProperty(irp);
				out = handler.createReply();
			}
			catch (ICxServerError e)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,e);
			}
			break;
		case 12:
			try
			{
				String s = in.read_string();
				IdeleteProperty(s);
				out = handler.createReply();
			}
			catch (ICxServerError e)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,e);
			}
			break;
		case 13:
			try
			{
				String cus11 = in.read_string();
				IReposProperty cus12;
				cus12 = IgetProperty(cus11);
				out = handler.createReply();
				IReposPropertyHelper.write(out,cus12);
			}
			catch (ICxServerError eii)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,eii);
			}
			break;
		case 14:
			try
			{
				// Only ICwServerNullException is declared for IgetAllProperties, so that is the
				// only user exception this branch turns into an exception reply.
				IReposPropEnum irpe = null;
				irpe = IgetAllProperties();
				out = handler.createReply();
				IReposPropEnumHelper.write(out, irpe);
			}
			catch (ICwServerNullException eii)
			{
				out = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(out,eii);
			}
			break;
				
		case 15:
			try 
			{
				IsetVersionInfo(VersionRelatedInformationHelper.read(in));
				out = handler.createReply();
			}
			catch (ICxServerError eii)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,eii);
			}
			break;
			
		case 16:
			// IgetVersionInfo declares no exceptions, so the struct goes straight to the reply
			// with no exception handling.
			VersionRelatedInformation version = IgetVersionInfo();
			out = handler.createReply();
			VersionRelatedInformationHelper.write(out, version);
			break;
			
		case 17: // IsetDLMInfo
			try 
			{
				// The DLM info struct is unmarshalled in full by its helper before IsetDLMInfo is
				// called, so a malformed stream fails before the operation runs.
				IsetDLMInfo(NativeMapDLMInfoHelper.read(in));
				out = handler.createReply();
			}
			catch (ICxServerError eii)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,eii);
			}
			break;
			
		case 18: // IgetDLMInfo
			try 
			{
				// Only ICwServerNullException is handled here, matching the throws clause of
				// IgetDLMInfo.
				NativeMapDLMInfo nativeMap = null;
				nativeMap = IgetDLMInfo();
				out = handler.createReply();
				NativeMapDLMInfoHelper.write(out, nativeMap);
			}
			catch (ICwServerNullException cwp)
			{
				out = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(out, cwp);
			}
			break;
			
		case 19: // IcreateEmptyDLMInfo
			try 
			{
				// The single string argument is the name passed to IcreateEmptyDLMInfo; its
				// result, an object reference, is written back through the DLM info helper.
				String cz = in.read_string();
				IReposNativeMapDLMInfo nm = null;
				nm = IcreateEmptyDLMInfo(cz);
				out = handler.createReply();
				IReposNativeMapDLMInfoHelper.write(out, nm);
			}
			catch (ICxServerError eii)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,eii);
			}
			catch (ICwServerNullException cwp)
			{
				out = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(out, cwp);
			}
			break;
			
		case 20: // IaddNativeMapDLMInfo
			try 
			{
				// The client passes an object reference and not a struct, so
				// IReposNativeMapDLMInfoHelper reads a reference here.
				IaddNativeMapDLMInfo(IReposNativeMapDLMInfoHelper.read(in));
				out = handler.createReply();
			}
			catch (ICxServerError eii)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,eii);
			}
			break;
			
		case 21: // IgetDLMInterface
			try 
			{
				IReposNativeMapDLMInfo IReposNativeMap = null;
				IReposNativeMap = IgetDLMInterface();
				out = handler.createReply();
				IReposNativeMapDLMInfoHelper.write(out, IReposNativeMap);
			}
			catch (ICxServerError eii)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,eii);
			}
			catch (ICwServerNullException cwp)
			{
				out = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(out, cwp);
			}			
			break;
			
		case 22: // IdeleteDLMInfo
			try 
			{
				// Takes no arguments and returns nothing, so a successful call produces an empty
				// normal reply.
				IdeleteDLMInfo();
				out = handler.createReply();
			}
			catch (ICxServerError eii)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,eii);
			}
			break;
			
		case 23: // IcreateEmptyModelDLMMethod
			try 
			{
				String cz = in.read_string();
				// The model method reference returned by IcreateEmptyModelDLMMethod is sent back
				// as an object reference through IModelDLMMethodHelper.
				IModelDLMMethod modelMethod = null;
				modelMethod = IcreateEmptyModelDLMMethod(cz);
				out = handler.createReply();
				IModelDLMMethodHelper.write(out, modelMethod);
			}
			catch (ICxServerError eii)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,eii);
			}
			catch (ICwServerNullException cwp)
			{
				out = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(out, cwp);
			}
			break;
			
		case 24: // IgetModelDLMMethod
			try 
			{
				// Looks a model method up by the name the client sends; the two exception types go
				// back as separate typed exception replies.
				String cz = in.read_string();
				IModelDLMMethod modelMethod = null;
				modelMethod = IgetModelDLMMethod(cz);
				out = handler.createReply();
				IModelDLMMethodHelper.write(out, modelMethod);
			}
			catch (ICxServerError eii)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,eii);
			}
			catch (ICwServerNullException cwp)
			{
				out = handler.createExceptionReply();
				ICwServerNullExceptionHelper.write(out, cwp);
			}
			break;
			
		case 25: // Icompile
			try 
			{
				// Icompile returns its output as an enumeration object reference, which goes out
				// through IStringEnumerationHelper.
				IStringEnumeration iStr = null;
				iStr = Icompile();
				out = handler.createReply();
				IStringEnumerationHelper.write(out, iStr);
			}
			catch (ICwServerException eii)
			{
				out = handler.createExceptionReply();
				ICwServerExceptionHelper.write(out,eii);
			}
			break;			
			
			
		case 26: // IloadMap
			try
			{
				// Loading and unloading both take a map id struct read by NativeMapIdHelper, and
				// both report failure only as ICxServerError.
				NativeMapId nativeMapId = NativeMapIdHelper.read(in); 
				IloadMap(nativeMapId);
				out = handler.createReply();
			}
			catch (ICxServerError eii)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,eii);
			}
			break;

		case 27: // IunloadMap()
			try
			{
				NativeMapId mapid = NativeMapIdHelper.read(in);
				IunloadMap(mapid);
				out = handler.createReply();
			}
			catch (ICxServerError eii)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,eii);
			}
			break;

		case 28: // IgetBoundConns()
			try
			{
				// The string sequence from IgetBoundConns is written as one length-prefixed
				// sequence by StringArrayHelper.
				String[] strArray = null;
				strArray = IgetBoundConns();
				out = handler.createReply();
				StringArrayHelper.write(out, strArray);
			}
			catch (ICxServerError eii)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,eii);
			}
			break;  
			
		case 29:  // IbindConns()
			try
			{
				// Reads the whole connection descriptor sequence before IbindConns runs, so the
				// implementation receives a complete array.
				String[] strArray = StringArrayHelper.read(in);
				IbindConns(strArray);
				out = handler.createReply();
			}
			catch (ICxServerError eii)
			{
				out = handler.createExceptionReply();
				ICxServerErrorHelper.write(out,eii);
			}
			break; 			

		case 30:  // IsaveInsert()
			try
			{
				// The single boolean flag from the client is passed to IsaveInsert unchanged.
				boolean rcc = in.read_boolean();
				IsaveInsert(rcc);
				out = handler.createReply();
			}
			catch (ICwServerException eii)
			{
				out = handler.createExceptionReply();
				ICwServerExceptionHelper.write(out,eii);
			}
			break; 	
		  
		case 31:  // Isave()
			try
			{
				// Isave, IsaveProperties, Ipopulate and IsaveAndCompile all take no arguments and
				// report failure through ICwServerException.
				Isave();
				out = handler.createReply();
			}
			catch (ICwServerException eii)
			{
				out = handler.createExceptionReply();
				ICwServerExceptionHelper.write(out,eii);
			}
			break;			

		case 32:  // IsaveProperties()
			try
			{
				IsaveProperties();
				out = handler.createReply();
			}
			catch (ICwServerException eii)
			{
				out = handler.createExceptionReply();
				ICwServerExceptionHelper.write(out,eii);
			}
			break;			

		case 33: //  IsetXMLDoc()
			// The document travels as a wide string and is read before the boolean flag; reading
			// them in the other order would misread the stream.
			String mObjDef = in.read_wstring(); 
			boolean b = in.read_boolean();
			// IsetXMLDoc declares no user exceptions, so this branch has no try block and any
			// runtime failure goes to the ORB.
			IsetXMLDoc(mObjDef,b);
			out = handler.createReply();
			break;

		
		case 34: //  IgetXMLDoc()
			try
			{
				// The boolean chooses which version IgetXMLDoc returns, and the text goes back
				// with write_wstring to match the wide-string read in case 33.
				boolean col = in.read_boolean();
				String str = null;
				str = IgetXMLDoc(col);
				out = handler.createReply();
				out.write_wstring(str);
			}
			catch (ICwServerException eii)
			{
				out = handler.createExceptionReply();
				ICwServerExceptionHelper.write(out,eii);
			}
			break;			

		case 35: // Ipopulate()
			try
			{
				Ipopulate();
				out = handler.createReply();
			}
			catch (ICwServerException eii)
			{
				out = handler.createExceptionReply();
				ICwServerExceptionHelper.write(out,eii);
			}
			break;	
			
		case 36: //IsaveAndCompile()
			try 
			{
				IsaveAndCompile();
				out = handler.createReply();
			}
			catch (ICwServerException eii)
			{
				out = handler.createExceptionReply();
				ICwServerExceptionHelper.write(out,eii);
			}
			break;				
			
		case 37: // IgetMessageFile()
			String errfn; 
			// IgetMessageFile declares no exceptions, so its string goes straight into a normal
			// reply.
			errfn = IgetMessageFile();
			out = handler.createReply();
			out.write_string(errfn);
			break;
			
		case 38: // IdeleteDLMFile()
			try 
			{
				// Like the save operations, IdeleteDLMFile returns nothing and turns only
				// ICwServerException into an exception reply.
				IdeleteDLMFile();
				out = handler.createReply();
			}
			catch (ICwServerException eii)
			{
				out = handler.createExceptionReply();
				ICwServerExceptionHelper.write(out,eii);
			}
			break;				
			
		// Keeps the same BAD_OPERATION response as an unknown name for any number in the table
		// that has no case.
		default:
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}//switch
		// On every path that reaches this line, out holds the normal or exception reply that a
		// branch created and filled.
		return  out;
	}

	///////////////////////////////////////////////////////////////////////////////
	public abstract void IsetInstanceAttributes(NativeMapInstanceAttributes subsAttrs) throws ICxServerError;
	/**
	 * Throws ICwServerNullException as well as ICxServerError; case 1 turns each into its own
	 * exception reply.
	 */
	public abstract NativeMapInstanceAttributes IgetInstanceAttributes() throws ICxServerError, ICwServerNullException;

	public abstract void IsetName (String name) throws ICxServerError;
	/**
	 * The getters that declare no exceptions are dispatched without a try block, so an
	 * implementation should not rely on user exceptions to reach the client from them.
	 */
	public abstract String IgetName ();
	public abstract String IgetVersion ();
	public abstract String IgetStructureVersion ();
	public abstract void IsetStructureVersion (String version) throws ICwServerException;
	/**
	 * The status goes over the wire as a 32-bit IDL long.
	 */
	public abstract void IsetStatus (int status);
	public abstract int IgetStatus ();
	public abstract int IgetSyncValue ();
	public abstract IReposProperty IcreateEmptyProperty (String name) throws ICxServerError;
	public abstract void IaddProperty (IReposProperty irp) throws ICxServerError;
	public abstract void IdeleteProperty (String name) throws ICxServerError;
	public abstract IReposProperty IgetProperty (String name) throws ICxServerError;
	public abstract IReposPropEnum IgetAllProperties () throws ICwServerNullException;
	
	
	public abstract void IsetVersionInfo (VersionRelatedInformation version) throws ICxServerError;
	public abstract VersionRelatedInformation IgetVersionInfo ();
	public abstract void IsetDLMInfo(NativeMapDLMInfo dlm) throws ICxServerError;
	public abstract NativeMapDLMInfo IgetDLMInfo() throws ICwServerNullException;
	/**
	 * Each exception named in a throws clause here needs a matching catch in its case of _invoke,
	 * or it would not reach the client as a typed exception reply.
	 */
	public abstract IReposNativeMapDLMInfo IcreateEmptyDLMInfo ( String name ) throws ICxServerError, ICwServerNullException;
	public abstract void IaddNativeMapDLMInfo ( IReposNativeMapDLMInfo dlm ) throws ICxServerError;		
	public abstract IReposNativeMapDLMInfo IgetDLMInterface ( ) throws ICxServerError, ICwServerNullException;
	public abstract void IdeleteDLMInfo ( ) throws ICxServerError; 
	public abstract IModelDLMMethod IcreateEmptyModelDLMMethod ( String name ) throws ICxServerError, ICwServerNullException;
	public abstract IModelDLMMethod IgetModelDLMMethod ( String name ) throws ICxServerError, ICwServerNullException;
	public abstract IStringEnumeration Icompile( )  throws ICwServerException; 
	public abstract void IloadMap( NativeMapId mapid ) throws ICxServerError;	
	public abstract void IunloadMap( NativeMapId mapid ) throws ICxServerError;
	public abstract String [  ] IgetBoundConns  ( ) throws ICxServerError;
	public abstract void  IbindConns  ( String [  ] descs  ) throws ICxServerError;
	public abstract void  IsaveInsert  ( boolean isa ) throws ICwServerException;
	public abstract void Isave( ) throws ICwServerException;
	public abstract void IsaveProperties( ) throws ICwServerException; 
	/**
	 * Declares no exceptions, which is why case 33 calls it without a try block.
	 */
	public abstract void	IsetXMLDoc( String xmlDoc, boolean isSaved );
	/**
	 * The flag matches the boolean that case 34 reads from the request.
	 */
	public abstract String	IgetXMLDoc( boolean currentVersion  ) throws ICwServerException; 
	public abstract void Ipopulate( ) throws ICwServerException; 
	public abstract void IsaveAndCompile( ) throws ICwServerException;
	public abstract String IgetMessageFile();
	public abstract void IdeleteDLMFile( ) throws ICwServerException;	
}
