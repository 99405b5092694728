/*
 * Receives incoming IConnector requests on the server side and turns each into a call on one of
 * the abstract operations a subclass supplies. The ORB calls _invoke with the operation name, and
 * the static table maps that name to an index. The switch then reads the arguments from the
 * request stream in the order the caller wrote them and invokes the operation. It marshals either
 * a normal reply holding the result or an exception reply holding the declared exception. The
 * method table and repository id list are static and shared by every servant of this class, and
 * _this converts the servant's reference into a typed IConnector.
 */
package PrideTia;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * IConnectorPOA - implements the IDL:PrideTia/IConnector:1.0 interface.
 */
public abstract class IConnectorPOA 
       extends Servant
       implements IConnectorOperations, 
                  InvokeHandler 
{
    /**
     * Obtains this servant's object reference through _this_object and narrows it with
     * IConnectorHelper, so callers receive a typed IConnector instead of a plain CORBA object.
     */
    public IConnector _this() 
    {
        return IConnectorHelper.narrow(_this_object());
    }
    
    /**
     * Same as the no-argument form, but passes the given ORB to _this_object, for use when the
     * servant is not yet associated with an ORB.
     */
    public IConnector _this(ORB orb) 
    {
        return IConnectorHelper.narrow(_this_object(orb));
    }
    
    /**
     * Returns a copy of the repository id list, so a caller that edits the array cannot alter the
     * shared static one. The POA and object id arguments are ignored.
     */
    public String[] _all_interfaces(POA poa, byte [] objid) 
    {
        return (String[])__ids.clone();
    }
    
    /**
     * The single repository id this servant reports. It must equal IConnectorHelper.id(), the id
     * that narrow checks with _is_a.
     */
    private static String[] __ids = 
    {
        "IDL:PrideTia/IConnector:1.0", 
    }; 

    /**
     * Maps each operation name, as it arrives in a request, to the case number used by the switch
     * in _invoke. Names must match exactly, including case, so "istart" would not reach case 13.
     */
    private static Hashtable _methods = new Hashtable();

    /**
     * Filled once when the class loads, before any request can be dispatched. The indices 0 to 18
     * correspond one to one with the switch cases, so adding an operation needs both a table entry
     * and a case.
     */
    static
    {
        _methods.put("Iactivate", new Integer(0));
            _methods.put("Ideactivate", new Integer(1));
            _methods.put("IgetConnectorAgent", new Integer(2));
            _methods.put("IgetStatus", new Integer(3));
            _methods.put("IgetStatistics", new Integer(4));
        _methods.put("IgetBOStatistics", new Integer(5));
            _methods.put("IgetApplicationSession", new Integer(6));
            _methods.put("IsetProperty", new Integer(7));
            _methods.put("IsetPropertyValueAndType", new Integer(8));
        _methods.put("IgetProperty", new Integer(9));
            _methods.put("IdeleteProperty", new Integer(10));
            _methods.put("IgetInstanceQueueEnum", new Integer(11));
        _methods.put("IgetAllProperties", new Integer(12));
        _methods.put("IStart", new Integer(13));
        _methods.put("IStop", new Integer(14));
        _methods.put("IPause", new Integer(15));
            _methods.put("IgetAllResources", new Integer(16));
        _methods.put("IupdateResources", new Integer(17));
        _methods.put("IrefreshConnector", new Integer(18));
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                org.omg.CORBA.portable.InputStream _input,
                                                       ResponseHandler handler)
           throws org.omg.CORBA.SystemException
    {
		// Holds whichever reply stream the chosen case creates, and is returned to the ORB as the
		// response.
		org.omg.CORBA.portable.OutputStream _output = null;
		IConnectorAgent		connectorAgent;
		IConnStatus 		connStatus;
		IConnStatistics		connStatistics; 
		IConnControllerApplicationSession appSession;
		String 				strReturn;
		IInstanceQueueEnumeration iInstanceQueueEnum; 
		ConnectorPropsDef [] allProperties; 
		IResource [] allResources;
		IConnBOStatistics	connBOStatistics;

        // use the hashtable to obtain the method
        Object [] objParams = null;
        // Example: a request named "IgetBOStatistics" yields 5. An unknown name yields null and is
        // rejected with BAD_OPERATION, minor code 0 and COMPLETED_MAYBE, before any argument is
        // read.
        Integer methodIndex = (Integer) _methods.get(method);
        if (methodIndex == null)
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        // Unboxing cannot meet null here, because that case has already thrown.
        int _method = methodIndex;

        switch (_method)
        {
            case 0: // Iactivate  
                try 
                {
                    // The reply stream is created only after the operation returns. A thrown
                    // ICxServerError therefore lands in the catch and produces an exception reply
                    // instead of a normal one.
                    Iactivate();
                    _output = (org.omg.CORBA.portable.OutputStream)
                              handler.createReply();
                } 
                catch (ICxServerError ex)
                {
                    _output = handler.createExceptionReply();
                    // Writes the exception's contents into the exception reply so the client side
                    // can rebuild and rethrow it.
                    ICxServerErrorHelper.write(_output, ex);
                } 
            break;
            
            case 1: //"Ideactivate", 
                // Ideactivate declares no checked exception, so this case has no try block, and
                // any runtime exception thrown here propagates out of _invoke to the ORB.
                Ideactivate();
                _output = handler.createReply();
            break;
            
            case 2: //"IgetConnectorAgent", 
                try 
                {
                    objParams = null;
                    // The result is marshalled only after createReply, because the reply header
                    // must come before the return value in the stream.
                    connectorAgent = IgetConnectorAgent();
                    _output = handler.createReply();
                    // retval
                    IConnectorAgentHelper.write(_output, connectorAgent);
                } catch (ICwServerNullException excep)
                {
                    _output = handler.createExceptionReply();
                    ICwServerNullExceptionHelper.write(_output, excep);
                } 
            break;
            
            case 3: // IgetStatus
                 try 
                {
                    objParams = null;
                    // Each query case follows the same order: call the operation, create the
                    // reply, then write the result with that type's helper.
                    connStatus = IgetStatus();
                    _output = handler.createReply();
                    // retval
                    IConnStatusHelper.write(_output, connStatus);
                } 
                catch (ICwServerNullException excep)
                {
                    _output = handler.createExceptionReply();
                    ICwServerNullExceptionHelper.write(_output, excep);
                } 
            break;
            
            case 4: //"IgetStatistics", 
                try 
                {
                    objParams = null;
                    connStatistics = IgetStatistics();
                    _output = handler.createReply();
                    // retval
                    IConnStatisticsHelper.write(_output, connStatistics);
                } 
                catch (ICwServerNullException excep)
                {
                    _output = handler.createExceptionReply();
                    ICwServerNullExceptionHelper.write(_output, excep);
                } 
            break;
            
            case 5: //"IgetBOStatistics",                  
                try 
                {
                    // Arguments are read in declaration order, object name first and verb second.
                    // Swapping the two reads would swap the values the servant sees.
                    String strName = _input.read_string();
                    String strVerb = _input.read_string();
                   
                    objParams = null;
                    connBOStatistics = IgetBOStatistics(strName, strVerb);
                    _output = handler.createReply();
                    // retval
                    IConnBOStatisticsHelper.write(_output, connBOStatistics);
                } 
                catch (ICwServerNullException excep)
                {
                    _output = handler.createExceptionReply();
                    ICwServerNullExceptionHelper.write(_output, excep);
                } 
            break;
            
            case 6: // "IgetApplicationSession", 
                try 
                {
                    objParams = null;
                    appSession = 	IgetApplicationSession();
                    _output = handler.createReply();
                    // retval
                     IConnControllerApplicationSessionHelper.write(_output, appSession);
                } 
                catch (ICwServerNullException excep)
                {
                    _output = handler.createExceptionReply();
                    ICwServerNullExceptionHelper.write(_output, excep);
                } 
            break;
            
            case 7: //"IsetProperty", 
                // The key arrives as a narrow string (read_string) but the value as a wide string
                // (read_wstring). The client must marshal them the same way or the stream is
                // misread.
                try 
                {
                    // key
                     String strKey = _input.read_string();
                    // value
                    String strValue = _input.read_wstring();

                    IsetProperty(strKey, strValue);
                    _output = handler.createReply();
                } catch (INoRuntimeUpdateException excepNoRuntimeUpdate)
                {
                    // Each declared exception is written with its own helper, so the client
                    // receives the specific exception type that was raised.
                    _output = handler.createExceptionReply();
                    INoRuntimeUpdateExceptionHelper.write(_output, excepNoRuntimeUpdate);
                } catch (ICxServerError excepICxServer)
                {
                    _output = handler.createExceptionReply();
                    ICxServerErrorHelper.write(_output, excepICxServer);
                } 
            break;
            
            case 8: //"IsetPropertyValueAndType", 
                try 
                {
                    // key
                    String strKey0 = _input.read_string();
                    // value
                    String strValue0 = _input.read_wstring();
                    // type
                     int iType = _input.read_long();

                    // read_long reads an IDL long, a 32-bit value that maps to a Java int. It is
                    // read last, after the key and the wide-string value.
                    IsetPropertyValueAndType(strKey0, strValue0, iType);
                    _output = handler.createReply();
                } catch (INoRuntimeUpdateException excepNoRuntimeUpdate0)
                {
                    _output = handler.createExceptionReply();
                    INoRuntimeUpdateExceptionHelper.write(_output, excepNoRuntimeUpdate0);
                } catch (ICxServerError excepICxServer0)
                {
                    _output = handler.createExceptionReply();
                    ICxServerErrorHelper.write(_output, excepICxServer0);
                } 
            break;
            
            case 9: // IgetProperty 
                try 
                {
                    // key
                    String strKey1 = _input.read_string();

                    objParams = null;
                    // The property value goes back as a wide string, matching the wide value that
                    // IsetProperty accepts, while the key was read as a narrow string.
                    strReturn = IgetProperty(strKey1);
                    _output = handler.createReply();
                    // retval
                    _output.write_wstring(strReturn);
                } 
                catch (ICxServerError excep)
                {
                    _output = handler.createExceptionReply();
                    ICxServerErrorHelper.write(_output, excep);
                } 
            break;
            
            case 10: // "IdeleteProperty", 
                try 
                {
                    // key
                    String strKey2 = _input.read_string();

                    IdeleteProperty(strKey2);
                    _output = handler.createReply();
                } 
                catch (ICxServerError excep)
                {
                    _output =handler.createExceptionReply();
                    ICxServerErrorHelper.write(_output, excep);
                } 
            break;
            
            case 11: // "IgetInstanceQueueEnum", 
                try 
                {
                    objParams = null;
                    iInstanceQueueEnum = IgetInstanceQueueEnum(); 
                    _output = handler.createReply();
                    // retval
                     IInstanceQueueEnumerationHelper.write(_output, iInstanceQueueEnum);
                } 
                catch (ICwServerNullException excep)
                {
                    _output = handler.createExceptionReply();
                    ICwServerNullExceptionHelper.write(_output, excep);
                } 
            break;
            
            case 12: //"IgetAllProperties", 
                try 
                {
                    // updateTypesFlag
                    boolean bUpdatesFlag1 = _input.read_boolean();

                    // The boolean flag is read before the call and passed straight through. The
                    // result array is marshalled as a whole by ConnectorPropsDefArrayHelper.
                    objParams = null;
                    allProperties = IgetAllProperties(bUpdatesFlag1); 
                    _output = handler.createReply();
                    // retval
                    ConnectorPropsDefArrayHelper.write(_output, allProperties);
                } 
                catch (ICxServerError excep)
                {
                    _output = handler.createExceptionReply();
                    ICxServerErrorHelper.write(_output, excep);
                } 
            break;
            
            case 13: // "IStart", 
                try 
                {
                    // IStart, IStop and IPause share one shape: no arguments, no return value, and
                    // an ICwServerException turned into an exception reply.
                    IStart();
                    _output = handler.createReply();
                } 
                catch (ICwServerException excep)
                {
                    _output = handler.createExceptionReply();
                    ICwServerExceptionHelper.write(_output, excep);
                } 
            break;
            
            case 14: //"IStop", 
                try 
                {
                    IStop();
                    _output = handler.createReply();
                } 
                catch (ICwServerException excep)
                {
                    _output = handler.createExceptionReply();
                    ICwServerExceptionHelper.write(_output, excep);
                } 
            break;
            
            case 15: //"IPause", 
                try 
                {
                    IPause();
                    _output = handler.createReply();
                } 
                catch (ICwServerException excep)
                {
                    _output = handler.createExceptionReply();
                    ICwServerExceptionHelper.write(_output, excep);
                } 
            break;
            
            case 16: // "IgetAllResources", 
                try 
                {
                    objParams = null;
                    // Resources come back as an array marshalled through IResourceArrayHelper, the
                    // same helper case 17 uses to read them in.
                    allResources = IgetAllResources();
                    _output = handler.createReply();
                    // retval
                     IResourceArrayHelper.write(_output, allResources);
                } 
                catch (ICwServerException excep)
                {
                    _output = handler.createExceptionReply();
                    ICwServerExceptionHelper.write(_output, excep);
                } 
            break;
            
            case 17: // "IupdateResources", 
                try 
                {
                    // resources
                    allResources = IResourceArrayHelper.read(_input);

                    // The array is read inside the try, but a CORBA system exception raised while
                    // reading it is not caught by the ICwServerException handler and propagates to
                    // the ORB.
                    IupdateResources(allResources);
                    _output = handler.createReply();
                } 
                catch (ICwServerException excep)
                {
                    _output = handler.createExceptionReply();
                    ICwServerExceptionHelper.write(_output, excep);
                } 
            break;
            
            case 18: // "IrefreshConnector", 
                try 
                {
                    // Takes no arguments, and an ICxServerError becomes an exception reply just as
                    // in case 0.
                    IrefreshConnector();
                    _output = handler.createReply();
                } 
                catch (ICxServerError excep)
                {
                    _output = handler.createExceptionReply();
                    ICxServerErrorHelper.write(_output, excep);
                } 
            break;
            
            default: 
                // Reached only if the table holds an index with no matching case. It rejects the
                // request the same way an unknown name is rejected.
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
                
        };
        
        // Every case either assigns _output or throws, so the value returned is the reply or
        // exception reply built above.
        return _output;
    } // _invoke 
    
	/**
	 * Concrete subclasses, such as the tie class that forwards to a delegate, implement these, and
	 * _invoke calls them by the indices in the table.
	 */
	abstract public void Iactivate() throws ICxServerError;
	abstract public void Ideactivate();
	abstract public IConnectorAgent IgetConnectorAgent() throws ICwServerNullException;
	abstract public IConnStatus IgetStatus() throws ICwServerNullException;
	abstract public IConnStatistics IgetStatistics() throws ICwServerNullException;
	/**
	 * The parameter names differ from IConnectorOperations, but the signatures match, so these
	 * redeclare the same interface methods as abstract.
	 */
	abstract public IConnBOStatistics IgetBOStatistics(String strName, String strVerb) throws ICwServerNullException;
	abstract public IConnControllerApplicationSession IgetApplicationSession() throws ICwServerNullException;
	abstract public void IsetProperty(String strKey, String strValue) throws INoRuntimeUpdateException, ICxServerError;
	abstract public void IsetPropertyValueAndType(String strKey, String strValue, int iType) throws INoRuntimeUpdateException, ICxServerError;
	abstract public String IgetProperty(String strKey) throws ICxServerError;
	abstract public void IdeleteProperty(String strKey) throws ICxServerError;
	abstract public IInstanceQueueEnumeration IgetInstanceQueueEnum() throws ICwServerNullException;
	abstract public ConnectorPropsDef [] IgetAllProperties(boolean bUpdatesFlag) throws ICxServerError;
	abstract public void IStart() throws ICwServerException;
	abstract public void IStop() throws ICwServerException;
	abstract public void IPause() throws ICwServerException;
	abstract public IResource [] IgetAllResources() throws ICwServerException;
	abstract public void IupdateResources(IResource [] resources) throws ICwServerException;
	abstract public void IrefreshConnector() throws ICxServerError;
}
