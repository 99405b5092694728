/*
 * Client-side CORBA stub for the IMonitorManager interface: each operation either sends a request
 * through the ORB delegate or, when the target object lives in the same ORB, calls the servant
 * directly. On the remote path, arguments are written to a request stream in a fixed order,
 * _invoke sends the request and returns the reply stream, and the result is read back through a
 * primitive read or a generated helper. A reply carrying a user exception becomes
 * ICwServerException when its repository id matches, and UNKNOWN otherwise. A RemarshalException
 * or a missing local servant makes the method call itself again with the same arguments. Stubs
 * serialize as a stringified object reference, which is resolved again through one lazily created,
 * shared ORB.
 */
package PrideTia;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Every method follows the same remote/local template, so a change to error handling or retry
 * behaviour has to be made in each operation separately.
 */
public class _IMonitorManagerStub
		extends ObjectImpl
		implements IMonitorManager
{

	/**
	 * Sends the cluster name, the server name and the requested monitor names, and returns the
	 * sequence of MonitorValue entries decoded from the reply.
	 */
	public MonitorValue[] IpollMonitors(String strClusterName, String strServerName, RequiredMonitorNames __rqInputMonitors[]) throws ICwServerException {
		
		// _is_local asks the delegate whether the object is served in this ORB, which chooses
		// between marshalling a request and calling the servant directly; if no delegate has been
		// set, ObjectImpl raises BAD_OPERATION here.
		if (!_is_local()) {
			
	        // The reply stream is declared outside the try so the finally block can release it,
	        // whether the reply came back normally or inside an ApplicationException.
	        org.omg.CORBA.portable.InputStream in = null;
			try {
				// The second argument true marks the call as two-way, so _invoke waits for a reply
				// stream instead of returning at once.
				org.omg.CORBA.portable.OutputStream _output = this._request("IpollMonitors", true);
				// The server reads arguments back in declaration order with no tags, so the write
				// order must match the IDL parameter order exactly; swapping two strings would
				// still marshal but would silently exchange their meaning.
				_output.write_string(strClusterName);      		
				_output.write_string(strServerName);      		
				// The array is written by the sequence helper as a length followed by each
				// element.
				RequiredMonitorNamesSeqHelper.write(_output, __rqInputMonitors);

				in = (org.omg.CORBA.portable.InputStream)this._invoke(_output);				
				// The reply is decoded into a new array before the finally block hands the stream
				// back to the ORB.
				return MonitorValueSeqHelper.read(in);
				
			} catch (ApplicationException applicationexception){
				in = applicationexception.getInputStream();
				// The repository id of the user exception is read from the exception itself, while
				// its body is still unread in the stream above.
				String __existingType = applicationexception.getId();
				// Only ICwServerException is declared by this operation, so only that id is
				// decoded into a typed exception and rethrown to the caller.
				if(__existingType.equals(ICwServerExceptionHelper.id())){					
					throw ICwServerExceptionHelper.read(in);
				}
				// Any other user exception id is reported as a CORBA UNKNOWN system exception
				// whose message names the unexpected id, for example "Unexpected User Exception:
				// IDL:X:1.0".
				throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(__existingType).toString());
			}catch (RemarshalException remarshalexception) {
		        // The ORB asks for the request to be built and sent again, so the method calls
		        // itself with the same arguments; each retry is a fresh recursive call that
		        // marshals a new request.
		        return IpollMonitors(strClusterName, strServerName, __rqInputMonitors);
			} catch (UnknownException unknownexception) {
		        // UnknownException wraps a non-CORBA throwable raised on the other side; the
		        // original is taken out so that callers see the real error type.
		        java.lang.Throwable t = unknownexception.originalEx;
		        if(t instanceof Error) {
		            throw (Error)t;
		        }
		        if(t instanceof RuntimeException) {
		            throw (RuntimeException)t;
		        }else {
		            // A checked throwable cannot be rethrown here without being declared, so the
		            // wrapper itself is thrown instead.
		            throw unknownexception;
		        }
		    } finally {
		        // Runs on every exit from the try, including returns and rethrows, so the ORB can
		        // reclaim the reply stream.
		        this._releaseReply(in);
		    }
			
		}else{
			// Asks the ORB for a local servant able to handle this operation; _opsClass gives the
			// type the servant must implement.
			org.omg.CORBA.portable.ServantObject servantobject = this._servant_preinvoke("IpollMonitors", _opsClass);
		    // A null result means the servant cannot be used for a local call, so the method
		    // starts over, and the repeated _is_local check may now choose the remote path.
		    if(servantobject == null) {
		        return IpollMonitors(strClusterName, strServerName, __rqInputMonitors);
		    }
		    try{
		         // The servant is called in-process with the caller's own argument objects, so
		         // nothing is marshalled or copied on this path.
		         return ((IMonitorManagerOperations)servantobject.servant).IpollMonitors(strClusterName, strServerName, __rqInputMonitors);
		    }finally {            
		        // Every successful preinvoke must be paired with postinvoke, which the finally
		        // block guarantees even when the servant throws.
		        this._servant_postinvoke(servantobject);
		    } 			
		}
	}

	/**
	 * Sends the schedule value, cluster, server and group id, and returns the boolean the server
	 * replies with.
	 */
	public boolean IsetPersistenceSchedule(int nPersistenceSchedule, String strClusterName, String strServerName, int nGroupId) throws ICwServerException {
		
		if (!_is_local()) {
			
	        org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = this._request("IsetPersistenceSchedule", true);
				// Java int values travel as CORBA long, a 32-bit value, so no range is lost in
				// either direction.
				_output.write_long(nPersistenceSchedule);      		
				_output.write_string(strClusterName);      		
				_output.write_string(strServerName);      		
				_output.write_long(nGroupId);      		

				in = (org.omg.CORBA.portable.InputStream)this._invoke(_output);				
				// The reply body is a single boolean, read straight from the stream with no
				// helper.
				return in.read_boolean();
				
			} catch (ApplicationException applicationexception){
				in = applicationexception.getInputStream();
				String __existingType = applicationexception.getId();
				if(__existingType.equals(ICwServerExceptionHelper.id())){					
					throw ICwServerExceptionHelper.read(in);
				}
				throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(__existingType).toString());
			}catch (RemarshalException remarshalexception) {
		        return IsetPersistenceSchedule(nPersistenceSchedule, strClusterName, strServerName, nGroupId);
			} catch (UnknownException unknownexception) {
		        java.lang.Throwable t = unknownexception.originalEx;
		        if(t instanceof Error) {
		            throw (Error)t;
		        }
		        if(t instanceof RuntimeException) {
		            throw (RuntimeException)t;
		        }else {
		            throw unknownexception;
		        }
		    } finally {
		        this._releaseReply(in);
		    }
			
		}else{
			org.omg.CORBA.portable.ServantObject servantobject = this._servant_preinvoke("IsetPersistenceSchedule", _opsClass);
		    if(servantobject == null) {
		        return IsetPersistenceSchedule(nPersistenceSchedule, strClusterName, strServerName, nGroupId);
		    }
		    try{
		         return ((IMonitorManagerOperations)servantobject.servant).IsetPersistenceSchedule(nPersistenceSchedule, strClusterName, strServerName, nGroupId);
		    }finally {            
		        this._servant_postinvoke(servantobject);
		    } 			
		}

	}

	/**
	 * Writes the schedule value, cluster and server and returns a single int read from the reply.
	 */
	public int IgetPersistenceSchedule(int nPersistenceSchedule, String strClusterName, String strServerName) throws ICwServerException {

		if (!_is_local()) {
			
	        org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = this._request("IgetPersistenceSchedule", true);
				_output.write_long(nPersistenceSchedule);      		
				_output.write_string(strClusterName);      		
				_output.write_string(strServerName);      		

				in = (org.omg.CORBA.portable.InputStream)this._invoke(_output);				
				// read_long matches the 32-bit CORBA long the reply carries; reading any other
				// width would misread the stream.
				return in.read_long();
				
			} catch (ApplicationException applicationexception){
				in = applicationexception.getInputStream();
				String __existingType = applicationexception.getId();
				if(__existingType.equals(ICwServerExceptionHelper.id())){					
					throw ICwServerExceptionHelper.read(in);
				}
				throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(__existingType).toString());
			}catch (RemarshalException remarshalexception) {
		        return IgetPersistenceSchedule(nPersistenceSchedule, strClusterName, strServerName);
			} catch (UnknownException unknownexception) {
		        java.lang.Throwable t = unknownexception.originalEx;
		        if(t instanceof Error) {
		            throw (Error)t;
		        }
		        if(t instanceof RuntimeException) {
		            throw (RuntimeException)t;
		        }else {
		            throw unknownexception;
		        }
		    } finally {
		        this._releaseReply(in);
		    }
			
		}else{
			org.omg.CORBA.portable.ServantObject servantobject = this._servant_preinvoke("IgetPersistenceSchedule", _opsClass);
		    if(servantobject == null) {
		        return IgetPersistenceSchedule(nPersistenceSchedule, strClusterName, strServerName);
		    }
		    try{
		         return ((IMonitorManagerOperations)servantobject.servant).IgetPersistenceSchedule(nPersistenceSchedule, strClusterName, strServerName);
		    }finally {            
		        this._servant_postinvoke(servantobject);
		    } 			
		}

	}

	/**
	 * The group id is written first, then the state-monitoring string, then cluster and server;
	 * this order differs from IsetPersistenceSchedule, where the group id comes last.
	 */
	public boolean IsetStateMonitoring(int nGroupId, String strStateMonitoring, String strClusterName, String strServerName) throws ICwServerException {
		
		if (!_is_local()) {
			
	        org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = this._request("IsetStateMonitoring", true);
				_output.write_long(nGroupId);      		
				_output.write_string(strStateMonitoring);      		
				_output.write_string(strClusterName);      		
				_output.write_string(strServerName);      		

				in = (org.omg.CORBA.portable.InputStream)this._invoke(_output);				
				return in.read_boolean();
				
			} catch (ApplicationException applicationexception){
				in = applicationexception.getInputStream();
				String __existingType = applicationexception.getId();
				if(__existingType.equals(ICwServerExceptionHelper.id())){					
					throw ICwServerExceptionHelper.read(in);
				}
				throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(__existingType).toString());
			}catch (RemarshalException remarshalexception) {
		        return IsetStateMonitoring(nGroupId, strStateMonitoring, strClusterName, strServerName);
			} catch (UnknownException unknownexception) {
		        java.lang.Throwable t = unknownexception.originalEx;
		        if(t instanceof Error) {
		            throw (Error)t;
		        }
		        if(t instanceof RuntimeException) {
		            throw (RuntimeException)t;
		        }else {
		            throw unknownexception;
		        }
		    } finally {
		        this._releaseReply(in);
		    }
			
		}else{
			org.omg.CORBA.portable.ServantObject servantobject = this._servant_preinvoke("IsetStateMonitoring", _opsClass);
		    if(servantobject == null) {
		        return IsetStateMonitoring(nGroupId, strStateMonitoring, strClusterName, strServerName);
		    }
		    try{
		         return ((IMonitorManagerOperations)servantobject.servant).IsetStateMonitoring(nGroupId, strStateMonitoring, strClusterName, strServerName);
		    }finally {            
		        this._servant_postinvoke(servantobject);
		    } 			
		}

	}

	/**
	 * Takes a group id, a string flag and a cluster name, with no server name, and returns the
	 * string the server sends back.
	 */
	public String IgetStateMonitoring(int nGroupId, String strIncludeNewStates, String strClusterName) throws ICwServerException {

		if (!_is_local()) {
			
	        org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = this._request("IgetStateMonitoring", true);
				_output.write_long(nGroupId);      		
				_output.write_string(strIncludeNewStates);      		
				_output.write_string(strClusterName);      		

				in = (org.omg.CORBA.portable.InputStream)this._invoke(_output);				
				// The reply body is one CORBA string, returned as it arrives.
				return in.read_string();
				
			} catch (ApplicationException applicationexception){
				in = applicationexception.getInputStream();
				String __existingType = applicationexception.getId();
				if(__existingType.equals(ICwServerExceptionHelper.id())){					
					throw ICwServerExceptionHelper.read(in);
				}
				throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(__existingType).toString());
			}catch (RemarshalException remarshalexception) {
		        return IgetStateMonitoring(nGroupId, strIncludeNewStates, strClusterName);
			} catch (UnknownException unknownexception) {
		        java.lang.Throwable t = unknownexception.originalEx;
		        if(t instanceof Error) {
		            throw (Error)t;
		        }
		        if(t instanceof RuntimeException) {
		            throw (RuntimeException)t;
		        }else {
		            throw unknownexception;
		        }
		    } finally {
		        this._releaseReply(in);
		    }
			
		}else{
			org.omg.CORBA.portable.ServantObject servantobject = this._servant_preinvoke("IgetStateMonitoring", _opsClass);
		    if(servantobject == null) {
		        return IgetStateMonitoring(nGroupId, strIncludeNewStates, strClusterName);
		    }
		    try{
		         return ((IMonitorManagerOperations)servantobject.servant).IgetStateMonitoring(nGroupId, strIncludeNewStates, strClusterName);
		    }finally {            
		        this._servant_postinvoke(servantobject);
		    } 			
		}

	}

	/**
	 * Sends group id, cluster and server, and returns the boolean result from the reply.
	 */
	public boolean IresetStatistics(int nGroupId, String strClusterName, String strServerName) throws ICwServerException {
		
		if (!_is_local()) {
			
	        org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = this._request("IresetStatistics", true);
				_output.write_long(nGroupId);      		
				_output.write_string(strClusterName);      		
				_output.write_string(strServerName);      		

				in = (org.omg.CORBA.portable.InputStream)this._invoke(_output);				
				return in.read_boolean();
				
			} catch (ApplicationException applicationexception){
				in = applicationexception.getInputStream();
				String __existingType = applicationexception.getId();
				if(__existingType.equals(ICwServerExceptionHelper.id())){					
					throw ICwServerExceptionHelper.read(in);
				}
				throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(__existingType).toString());
			}catch (RemarshalException remarshalexception) {
		        return IresetStatistics(nGroupId, strClusterName, strServerName);
			} catch (UnknownException unknownexception) {
		        java.lang.Throwable t = unknownexception.originalEx;
		        if(t instanceof Error) {
		            throw (Error)t;
		        }
		        if(t instanceof RuntimeException) {
		            throw (RuntimeException)t;
		        }else {
		            throw unknownexception;
		        }
		    } finally {
		        this._releaseReply(in);
		    }
			
		}else{
			org.omg.CORBA.portable.ServantObject servantobject = this._servant_preinvoke("IresetStatistics", _opsClass);
		    if(servantobject == null) {
		        return IresetStatistics(nGroupId, strClusterName, strServerName);
		    }
		    try{
		         return ((IMonitorManagerOperations)servantobject.servant).IresetStatistics(nGroupId, strClusterName, strServerName);
		    }finally {            
		        this._servant_postinvoke(servantobject);
		    } 			
		}

	}

	/**
	 * Sends two DateDef structures, start before end, and returns the server's boolean reply.
	 */
	public boolean IdeleteStatisticsForDuration(DateDef __rqStartDate, DateDef __rqEndDate) throws ICwServerException {
		
		if (!_is_local()) {
			
	        org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = this._request("IdeleteStatisticsForDuration", true);
				// Each DateDef is written field by field by its helper, so the start and end dates
				// occupy consecutive blocks of the request.
				DateDefHelper.write(_output, __rqStartDate);      		
				DateDefHelper.write(_output, __rqEndDate);

				in = (org.omg.CORBA.portable.InputStream)this._invoke(_output);				
				return in.read_boolean();
				
			} catch (ApplicationException applicationexception){
				in = applicationexception.getInputStream();
				String __existingType = applicationexception.getId();
				if(__existingType.equals(ICwServerExceptionHelper.id())){					
					throw ICwServerExceptionHelper.read(in);
				}
				throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(__existingType).toString());
			}catch (RemarshalException remarshalexception) {
		        return IdeleteStatisticsForDuration(__rqStartDate, __rqEndDate);
			} catch (UnknownException unknownexception) {
		        java.lang.Throwable t = unknownexception.originalEx;
		        if(t instanceof Error) {
		            throw (Error)t;
		        }
		        if(t instanceof RuntimeException) {
		            throw (RuntimeException)t;
		        }else {
		            throw unknownexception;
		        }
		    } finally {
		        this._releaseReply(in);
		    }
			
		}else{
			org.omg.CORBA.portable.ServantObject servantobject = this._servant_preinvoke("IdeleteStatisticsForDuration", _opsClass);
		    if(servantobject == null) {
		        return IdeleteStatisticsForDuration(__rqStartDate, __rqEndDate);
		    }
		    try{
		         return ((IMonitorManagerOperations)servantobject.servant).IdeleteStatisticsForDuration(__rqStartDate, __rqEndDate);
		    }finally {            
		        this._servant_postinvoke(servantobject);
		    } 			
		}

	}

	/**
	 * Same request layout as IdeleteStatisticsForDuration, start date then end date, but targets
	 * the IdeleteStateChangeLogForDuration operation by name.
	 */
	public boolean IdeleteStateChangeLogForDuration(DateDef __rqStartDate, DateDef __rqEndDate) throws ICwServerException {

		if (!_is_local()) {
			
	        org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = this._request("IdeleteStateChangeLogForDuration", true);
				DateDefHelper.write(_output, __rqStartDate);      		
				DateDefHelper.write(_output, __rqEndDate);

				in = (org.omg.CORBA.portable.InputStream)this._invoke(_output);				
				return in.read_boolean();
				
			} catch (ApplicationException applicationexception){
				in = applicationexception.getInputStream();
				String __existingType = applicationexception.getId();
				if(__existingType.equals(ICwServerExceptionHelper.id())){					
					throw ICwServerExceptionHelper.read(in);
				}
				throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(__existingType).toString());
			}catch (RemarshalException remarshalexception) {
		        return IdeleteStateChangeLogForDuration(__rqStartDate, __rqEndDate);
			} catch (UnknownException unknownexception) {
		        java.lang.Throwable t = unknownexception.originalEx;
		        if(t instanceof Error) {
		            throw (Error)t;
		        }
		        if(t instanceof RuntimeException) {
		            throw (RuntimeException)t;
		        }else {
		            throw unknownexception;
		        }
		    } finally {
		        this._releaseReply(in);
		    }
			
		}else{
			org.omg.CORBA.portable.ServantObject servantobject = this._servant_preinvoke("IdeleteStateChangeLogForDuration", _opsClass);
		    if(servantobject == null) {
		        return IdeleteStateChangeLogForDuration(__rqStartDate, __rqEndDate);
		    }
		    try{
		         return ((IMonitorManagerOperations)servantobject.servant).IdeleteStateChangeLogForDuration(__rqStartDate, __rqEndDate);
		    }finally {            
		        this._servant_postinvoke(servantobject);
		    } 			
		}

	}

	/**
	 * Combines the monitor-name sequence with a date range: group id, cluster, server, monitor
	 * names, then start and end dates, in that order on the wire.
	 */
	public PersistentMonitors[] IpollPersistentStatistics(int nGroupId, String strClusterName, String strServerName, RequiredMonitorNames __rqInputMonitors[], DateDef __rqStartDate, DateDef __rqEndDate) throws ICwServerException {
		
		if (!_is_local()) {
			
	        org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = this._request("IpollPersistentStatistics", true);
				_output.write_long(nGroupId);      		
				_output.write_string(strClusterName);      		
				_output.write_string(strServerName);      		
				RequiredMonitorNamesSeqHelper.write(_output, __rqInputMonitors);
				DateDefHelper.write(_output, __rqStartDate);      		
				DateDefHelper.write(_output, __rqEndDate);

				in = (org.omg.CORBA.portable.InputStream)this._invoke(_output);				
				// The reply is decoded as a sequence of PersistentMonitors by its sequence helper.
				return PersistentMonitorsSeqHelper.read(in);
				
			} catch (ApplicationException applicationexception){
				in = applicationexception.getInputStream();
				String __existingType = applicationexception.getId();
				if(__existingType.equals(ICwServerExceptionHelper.id())){					
					throw ICwServerExceptionHelper.read(in);
				}
				throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(__existingType).toString());
			}catch (RemarshalException remarshalexception) {
		        return IpollPersistentStatistics(nGroupId, strClusterName, strServerName, __rqInputMonitors, __rqStartDate, __rqEndDate);
			} catch (UnknownException unknownexception) {
		        java.lang.Throwable t = unknownexception.originalEx;
		        if(t instanceof Error) {
		            throw (Error)t;
		        }
		        if(t instanceof RuntimeException) {
		            throw (RuntimeException)t;
		        }else {
		            throw unknownexception;
		        }
		    } finally {
		        this._releaseReply(in);
		    }
			
		}else{
			org.omg.CORBA.portable.ServantObject servantobject = this._servant_preinvoke("IpollPersistentStatistics", _opsClass);
		    if(servantobject == null) {
		        return IpollPersistentStatistics(nGroupId, strClusterName, strServerName, __rqInputMonitors, __rqStartDate, __rqEndDate);
		    }
		    try{
		         return ((IMonitorManagerOperations)servantobject.servant).IpollPersistentStatistics(nGroupId, strClusterName, strServerName, __rqInputMonitors, __rqStartDate, __rqEndDate);
		    }finally {            
		        this._servant_postinvoke(servantobject);
		    } 			
		}

	}

	/**
	 * Sends group id, cluster, server and a start and end date, and returns the decoded state
	 * change entries.
	 */
	public StateChangeValues[] IgetStateChangeLog(int nGroupId, String strClusterName, String strServerName, DateDef __rqStartDate, DateDef __rqEndDate) throws ICwServerException {
		
		if (!_is_local()) {
			
	        org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = this._request("IgetStateChangeLog", true);
				_output.write_long(nGroupId);      		
				_output.write_string(strClusterName);      		
				_output.write_string(strServerName);      		
				DateDefHelper.write(_output, __rqStartDate);      		
				DateDefHelper.write(_output, __rqEndDate);

				in = (org.omg.CORBA.portable.InputStream)this._invoke(_output);				
				// The reply is decoded by stateChangeSeqHelper, whose name differs in case from
				// the other sequence helpers used here.
				return stateChangeSeqHelper.read(in);
				
			} catch (ApplicationException applicationexception){
				in = applicationexception.getInputStream();
				String __existingType = applicationexception.getId();
				if(__existingType.equals(ICwServerExceptionHelper.id())){					
					throw ICwServerExceptionHelper.read(in);
				}
				throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(__existingType).toString());
			}catch (RemarshalException remarshalexception) {
		        return IgetStateChangeLog(nGroupId, strClusterName, strServerName, __rqStartDate, __rqEndDate);
			} catch (UnknownException unknownexception) {
		        java.lang.Throwable t = unknownexception.originalEx;
		        if(t instanceof Error) {
		            throw (Error)t;
		        }
		        if(t instanceof RuntimeException) {
		            throw (RuntimeException)t;
		        }else {
		            throw unknownexception;
		        }
		    } finally {
		        this._releaseReply(in);
		    }
			
		}else{
			org.omg.CORBA.portable.ServantObject servantobject = this._servant_preinvoke("IgetStateChangeLog", _opsClass);
		    if(servantobject == null) {
		        return IgetStateChangeLog(nGroupId, strClusterName, strServerName, __rqStartDate, __rqEndDate);
		    }
		    try{
		         return ((IMonitorManagerOperations)servantobject.servant).IgetStateChangeLog(nGroupId, strClusterName, strServerName, __rqStartDate, __rqEndDate);
		    }finally {            
		        this._servant_postinvoke(servantobject);
		    } 			
		}

	}

	/**
	 * Passes one request string to the server and returns the server's string reply, with no
	 * parsing in the stub on either side.
	 */
	public String IsysMonProcessXMLRequest(String strXMLRequest) throws ICwServerException {

		if (!_is_local()) {
			
	        org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = this._request("IsysMonProcessXMLRequest", true);
				_output.write_string(strXMLRequest);      		

				in = (org.omg.CORBA.portable.InputStream)this._invoke(_output);				
				// The returned text is whatever the server wrote as its single reply string.
				return in.read_string();
				
			} catch (ApplicationException applicationexception){
				in = applicationexception.getInputStream();
				String __existingType = applicationexception.getId();
				if(__existingType.equals(ICwServerExceptionHelper.id())){					
					throw ICwServerExceptionHelper.read(in);
				}
				throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(__existingType).toString());
			}catch (RemarshalException remarshalexception) {
		        return IsysMonProcessXMLRequest(strXMLRequest);
			} catch (UnknownException unknownexception) {
		        java.lang.Throwable t = unknownexception.originalEx;
		        if(t instanceof Error) {
		            throw (Error)t;
		        }
		        if(t instanceof RuntimeException) {
		            throw (RuntimeException)t;
		        }else {
		            throw unknownexception;
		        }
		    } finally {
		        this._releaseReply(in);
		    }
			
		}else{
			org.omg.CORBA.portable.ServantObject servantobject = this._servant_preinvoke("IsysMonProcessXMLRequest", _opsClass);
		    if(servantobject == null) {
		        return IsysMonProcessXMLRequest(strXMLRequest);
		    }
		    try{
		         return ((IMonitorManagerOperations)servantobject.servant).IsysMonProcessXMLRequest(strXMLRequest);
		    }finally {            
		        this._servant_postinvoke(servantobject);
		    } 			
		}

	}

	/**
	 * Leaves the delegate unset; readObject or a later _set_delegate call must supply one before
	 * any operation is invoked.
	 */
	public _IMonitorManagerStub() {
    
    }
       
    
    /**
     * Binds the stub to the given delegate, which carries the object reference and the ORB every
     * later request goes through.
     */
    public _IMonitorManagerStub(Delegate delegate) {
    	
        this._set_delegate(delegate);
    
    }
    
    /**
     * Single repository id of the IDL interface this stub represents.
     */
    private static String __ids[] = {
    		"IDL:PrideTia/IMonitorManager:1.0"
    	};
    
    
    /**
     * A clone is returned so that callers cannot change the shared static array.
     */
    public String[] _ids() {
        return (String[])__ids.clone();
    }

    
    /**
     * Reverses writeObject: it reads exactly one UTF string, the stringified reference that
     * writeObject stores.
     */
    private void readObject(java.io.ObjectInputStream objectinputstream) throws IOException {
        String obj = objectinputstream.readUTF();
        // The ORB this class keeps resolves the string, and the delegate of the
        // resolved object is adopted by this stub.
        Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)_sharedOrb().string_to_object(obj))._get_delegate();
        _set_delegate(delegate);
    }

    
    /**
     * Stores the reference as one UTF string made by the shared ORB; writeUTF fails with
     * UTFDataFormatException if the encoded reference is longer than 65535 bytes.
     */
    private void writeObject(java.io.ObjectOutputStream objectoutputstream) throws IOException {
        String s = _sharedOrb().object_to_string(this);
        objectoutputstream.writeUTF(s);
    }

    // One ORB, made on first use, serves the serialization of all stubs of this class. It is
    // kept, as the stubs that readObject restores make their calls through it.
    private static org.omg.CORBA.ORB __orb;

    /**
     * Synchronized so that threads racing on the first call still create only one ORB; ORB.init
     * with null arguments and null properties uses the default configuration.
     */
    private static synchronized org.omg.CORBA.ORB _sharedOrb() {
        if (__orb == null)
            __orb = org.omg.CORBA.ORB.init((String[]) null, null);
        return __orb;
    }
    
    
    /**
     * Given to _servant_preinvoke as the expected servant type; it must stay in step with the cast
     * to IMonitorManagerOperations in each local branch.
     */
    public static final Class _opsClass = PrideTia.IMonitorManagerOperations.class;

	
	
}
