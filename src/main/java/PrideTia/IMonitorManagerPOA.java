/*
 * Server-side dispatch skeleton for the IMonitorManager CORBA interface. The ORB hands each
 * incoming request to _invoke, which looks the operation name up in the static _methods table and
 * unmarshals that operation's arguments from the input stream. It then calls the matching abstract
 * method that a subclass supplies and marshals the result into a reply. A
 * PrideTia.ICwServerException thrown by the implementation becomes a user-exception reply, and an
 * unknown operation name raises BAD_OPERATION.
 */
package PrideTia;

/**
     * This class must be subclassed, servant implementation classes will extend
     * this
     */
    public abstract class IMonitorManagerPOA extends org.omg.PortableServer.Servant implements PrideTia.IMonitorManagerOperations, org.omg.CORBA.portable.InvokeHandler
        {
        
        /**
         * Returns this servant's object reference, narrowed through IMonitorManagerHelper so
         * callers get the typed IMonitorManager instead of a bare org.omg.CORBA.Object.
         */
        public PrideTia.IMonitorManager _this() {
            return PrideTia.IMonitorManagerHelper.narrow(super._this_object());
        }
        
        /**
         * Same narrowing as _this(), but passes the ORB explicitly to _this_object, the form
         * needed when the call is not made from inside a request on this servant.
         */
        public PrideTia.IMonitorManager _this(org.omg.CORBA.ORB orb) {
            return PrideTia.IMonitorManagerHelper.narrow(super._this_object(orb));
        }
        
/**
 * The ORB calls this for every request: $method is the operation name from the wire, in holds the
 * marshaled arguments, and $rh builds the reply stream that is returned. The stream carries no
 * field names, so each case must read arguments in exactly the order and types the client wrote
 * them. Reordering one read shifts every later value.
 */
public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh) {
   org.omg.CORBA.portable.OutputStream out = null;
   // Maps the wire name to a case number. For example, "IgetPersistenceSchedule" gives 2, which
   // selects the branch that reads a long and then two strings.
   Integer num = (Integer) _methods.get($method);
   // Any name absent from the table is rejected before a single argument is read.
   if (num == null)
   throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
   // Case labels must match the integers stored in _methods by the static block; changing one side
   // without the other sends requests to the wrong branch.
   switch (num.intValue()) {
        
        	 // pollMonitors
         case 0:
            {
            try {
            // The server name, user name and monitor-name sequence are read in the same order as
            // the parameters of IpollMonitors.
            String ImodServerName = in.read_string();
            String ImodUserName = in.read_string();
            PrideTia.RequiredMonitorNames[] ImodMonitors = PrideTia.RequiredMonitorNamesSeqHelper.read(in);
               // The reply stream is created only after the implementation returns. If the call
               // throws, no normal reply exists and the catch builds an exception reply instead.
               PrideTia.MonitorValue[] $result = null;
               $result = this.IpollMonitors(ImodServerName, ImodUserName, ImodMonitors);
               out = $rh.createReply();
               PrideTia.MonitorValueSeqHelper.write(out, $result);
            } catch (PrideTia.ICwServerException e) {
               out = $rh.createExceptionReply();
               PrideTia.ICwServerExceptionHelper.write(out, e);
            }
            break;
            }
        
        	 // setPersistenceSchedule
         case 1:
            {
            try {
            // read_long reads a 32-bit CORBA long, which maps to a Java int.
            int ImodSlaveNo = in.read_long();
            String ImodServiceName = in.read_string();
            String ImodTimes = in.read_string();
            // The granularity is a second CORBA long, read after the two strings because that is
            // where it sits in the request.
            int ImodGranularity = in.read_long();
               boolean $result = false;
               $result = this.IsetPersistenceSchedule(ImodSlaveNo, ImodServiceName, ImodTimes, ImodGranularity);
               out = $rh.createReply();
               out.write_boolean($result);
            } catch (PrideTia.ICwServerException e) {
               out = $rh.createExceptionReply();
               PrideTia.ICwServerExceptionHelper.write(out, e);
            }
            break;
            }
        
        	 // getPersistenceSchedule
         case 2:
            {
            try {
            int ImodSlaveNo = in.read_long();
            String ImodServiceName = in.read_string();
            String ImodTimes = in.read_string();
               // The int result is written back as a CORBA long by write_long.
               int $result = 0;
               $result = this.IgetPersistenceSchedule(ImodSlaveNo, ImodServiceName, ImodTimes);
               out = $rh.createReply();
               out.write_long($result);
            } catch (PrideTia.ICwServerException e) {
               out = $rh.createExceptionReply();
               PrideTia.ICwServerExceptionHelper.write(out, e);
            }
            break;
            }
        
        	 // setStateMonitoring
         case 3:
            {
            try {
            int ImodSlaveNo = in.read_long();
            String ImodServiceName = in.read_string();
            String ImodTimes = in.read_string();
            String ImodLogFile = in.read_string();
               boolean $result = false;
               $result = this.IsetStateMonitoring(ImodSlaveNo, ImodServiceName, ImodTimes, ImodLogFile);
               out = $rh.createReply();
               out.write_boolean($result);
            } catch (PrideTia.ICwServerException e) {
               out = $rh.createExceptionReply();
               PrideTia.ICwServerExceptionHelper.write(out, e);
            }
            break;
            }
        
        	 // getStateMonitoring
         case 4:
            {
            try {
            int ImodSlaveNo = in.read_long();
            String ImodServiceName = in.read_string();
            String ImodTimes = in.read_string();
               String $result = null;
               $result = this.IgetStateMonitoring(ImodSlaveNo, ImodServiceName, ImodTimes);
               out = $rh.createReply();
               out.write_string($result);
            } catch (PrideTia.ICwServerException e) {
               out = $rh.createExceptionReply();
               PrideTia.ICwServerExceptionHelper.write(out, e);
            }
            break;
            }
        
        	 // resetStatistics
         case 5:
            {
            try {
            int ImodSlaveNo = in.read_long();
            String ImodServiceName = in.read_string();
            String ImodTimes = in.read_string();
               boolean $result = false;
               $result = this.IresetStatistics(ImodSlaveNo, ImodServiceName, ImodTimes);
               out = $rh.createReply();
               out.write_boolean($result);
            } catch (PrideTia.ICwServerException e) {
               out = $rh.createExceptionReply();
               PrideTia.ICwServerExceptionHelper.write(out, e);
            }
            break;
            }
        
        	 // deleteStatisticsForDuration
         case 6:
            {
            try {
            // DateDefHelper.read consumes a whole DateDef struct, so start and end are read back
            // to back. No check here that start precedes end; the dates reach the implementation
            // as received.
            PrideTia.DateDef ImodDateStart = PrideTia.DateDefHelper.read(in);
            PrideTia.DateDef ImodDateEnd = PrideTia.DateDefHelper.read(in);
               boolean $result = false;
               $result = this.IdeleteStatisticsForDuration(ImodDateStart, ImodDateEnd);
               out = $rh.createReply();
               out.write_boolean($result);
            } catch (PrideTia.ICwServerException e) {
               out = $rh.createExceptionReply();
               PrideTia.ICwServerExceptionHelper.write(out, e);
            }
            break;
            }
        
        	 // deleteStateChangeLogForDuration
         case 7:
            {
            try {
            PrideTia.DateDef ImodDateStart = PrideTia.DateDefHelper.read(in);
            PrideTia.DateDef ImodDateEnd = PrideTia.DateDefHelper.read(in);
               boolean $result = false;
               $result = this.IdeleteStateChangeLogForDuration(ImodDateStart, ImodDateEnd);
               out = $rh.createReply();
               out.write_boolean($result);
            } catch (PrideTia.ICwServerException e) {
               out = $rh.createExceptionReply();
               PrideTia.ICwServerExceptionHelper.write(out, e);
            }
            break;
            }
        
        	 // pollPersistentStatistics
         case 8:
            {
            try {
            int ImodSlaveNo = in.read_long();
            String ImodLogDir = in.read_string();
            String ImodLogFileName = in.read_string();
            // The name sequence sits between the two strings and the two dates, so it must be read
            // at exactly this point.
            PrideTia.RequiredMonitorNames[] ImodNames = PrideTia.RequiredMonitorNamesSeqHelper.read(in);
            PrideTia.DateDef ImodDateStart = PrideTia.DateDefHelper.read(in);
            PrideTia.DateDef ImodDateEnd = PrideTia.DateDefHelper.read(in);
               PrideTia.PersistentMonitors[] $result = null;
               $result = this.IpollPersistentStatistics(ImodSlaveNo, ImodLogDir, ImodLogFileName, ImodNames, ImodDateStart, ImodDateEnd);
               out = $rh.createReply();
               PrideTia.PersistentMonitorsSeqHelper.write(out, $result);
            } catch (PrideTia.ICwServerException e) {
               out = $rh.createExceptionReply();
               PrideTia.ICwServerExceptionHelper.write(out, e);
            }
            break;
            }
        
        	 // getStateChangeLog
         case 9:
            {
            try {
            int ImodSlaveNo = in.read_long();
            String ImodLogDir = in.read_string();
            String ImodLogFileName = in.read_string();
            PrideTia.DateDef ImodDateStart = PrideTia.DateDefHelper.read(in);
            PrideTia.DateDef ImodDateEnd = PrideTia.DateDefHelper.read(in);
               PrideTia.StateChangeValues[] $result = null;
               $result = this.IgetStateChangeLog(ImodSlaveNo, ImodLogDir, ImodLogFileName, ImodDateStart, ImodDateEnd);
               out = $rh.createReply();
               // The result array is written as a sequence through its helper, mirroring how the
               // client stub reads it.
               PrideTia.stateChangeSeqHelper.write(out, $result);
            } catch (PrideTia.ICwServerException e) {
               out = $rh.createExceptionReply();
               PrideTia.ICwServerExceptionHelper.write(out, e);
            }
            break;
            }
        
        	 // sysMonProcessXMLRequest
         case 10:
            {
            try {
            // The whole XML request travels as one CORBA string and the answer returns as one
            // string; no parsing happens in the skeleton.
            String ImodXmlInput = in.read_string();
               String $result = null;
               $result = this.IsysMonProcessXMLRequest(ImodXmlInput);
               out = $rh.createReply();
               out.write_string($result);
            } catch (PrideTia.ICwServerException e) {
               out = $rh.createExceptionReply();
               PrideTia.ICwServerExceptionHelper.write(out, e);
            }
            break;
            }
		
        // Reached only if _methods holds a number with no case here. All eleven entries (0 to 10)
        // have cases, so this branch only guards against the table and the switch drifting apart.
        default:
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
   }
   // On every path that gets this far, out has been assigned either a normal reply or an exception
   // reply before break.
   return out;
        }
        
        	// pollMonitors
         public abstract PrideTia.MonitorValue[] IpollMonitors(String ImodServerName, String ImodUserName, PrideTia.RequiredMonitorNames[] ImodMonitors) throws PrideTia.ICwServerException;
        
        	// setPersistenceSchedule
         public abstract boolean IsetPersistenceSchedule(int ImodSlaveNo, String ImodServiceName, String ImodTimes, int ImodGranularity) throws PrideTia.ICwServerException;
        
        	// getPersistenceSchedule
         public abstract int IgetPersistenceSchedule(int ImodSlaveNo, String ImodServiceName, String ImodTimes) throws PrideTia.ICwServerException;
        
        	// setStateMonitoring
         public abstract boolean IsetStateMonitoring(int ImodSlaveNo, String ImodServiceName, String ImodTimes, String ImodLogFile) throws PrideTia.ICwServerException;
        
        	// getStateMonitoring
         public abstract String IgetStateMonitoring(int ImodSlaveNo, String ImodServiceName, String ImodTimes) throws PrideTia.ICwServerException;
        
        	// resetStatistics
         public abstract boolean IresetStatistics(int ImodSlaveNo, String ImodServiceName, String ImodTimes) throws PrideTia.ICwServerException;
        
        	// deleteStatisticsForDuration
         public abstract boolean IdeleteStatisticsForDuration(PrideTia.DateDef ImodDateStart, PrideTia.DateDef ImodDateEnd) throws PrideTia.ICwServerException;
        
        	// deleteStateChangeLogForDuration
         public abstract boolean IdeleteStateChangeLogForDuration(PrideTia.DateDef ImodDateStart, PrideTia.DateDef ImodDateEnd) throws PrideTia.ICwServerException;
        
        	// pollPersistentStatistics
         public abstract PrideTia.PersistentMonitors[] IpollPersistentStatistics(int ImodSlaveNo, String ImodLogDir, String ImodLogFileName, PrideTia.RequiredMonitorNames[] ImodNames, PrideTia.DateDef ImodDateStart, PrideTia.DateDef ImodDateEnd) throws PrideTia.ICwServerException;
        
        	// getStateChangeLog
         public abstract PrideTia.StateChangeValues[] IgetStateChangeLog(int ImodSlaveNo, String ImodLogDir, String ImodLogFileName, PrideTia.DateDef ImodDateStart, PrideTia.DateDef ImodDateEnd) throws PrideTia.ICwServerException;
        
        	// sysMonProcessXMLRequest
         public abstract String IsysMonProcessXMLRequest(String ImodXmlInput) throws PrideTia.ICwServerException;
        
        	/**
        	 * Returns a copy of __ids so a caller changing the array cannot alter the ids reported
        	 * for every servant of this class; poa and objectId are not used.
        	 */
        	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) { return (String[]) __ids.clone(); }
        
        /**
         * Holds the single repository id for IMonitorManager; no base interfaces are listed.
         */
        private static String[] __ids = { 
        	"IDL:PrideTia/IMonitorManager:1.0"};
        
        /**
         * Shared by all instances and filled once by the static initializer. Hashtable methods are
         * synchronized, so lookups from concurrent request threads need no extra locking.
         */
        private static java.util.Hashtable _methods = new java.util.Hashtable();
        static {
            // Keys are the exact operation names clients send, including the leading I; each value
            // is the case label _invoke switches on.
            _methods.put("IpollMonitors", new Integer(0));
            _methods.put("IsetPersistenceSchedule", new Integer(1));
            _methods.put("IgetPersistenceSchedule", new Integer(2));
            _methods.put("IsetStateMonitoring", new Integer(3));
            _methods.put("IgetStateMonitoring", new Integer(4));
            _methods.put("IresetStatistics", new Integer(5));
            _methods.put("IdeleteStatisticsForDuration", new Integer(6));
            _methods.put("IdeleteStateChangeLogForDuration", new Integer(7));
            _methods.put("IpollPersistentStatistics", new Integer(8));
            _methods.put("IgetStateChangeLog", new Integer(9));
            _methods.put("IsysMonProcessXMLRequest", new Integer(10));
		}
            
        }
