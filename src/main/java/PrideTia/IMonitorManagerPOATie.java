/*
 * Tie servant that lets any IMonitorManagerOperations implementation serve requests without
 * extending the skeleton. IMonitorManagerPOA._invoke unmarshals each request and calls the
 * abstract method, and this class forwards that call unchanged to _delegate. The delegate's result
 * and any ICwServerException pass straight back to the skeleton. An optional POA given at
 * construction replaces the default POA used for activation.
 */
package PrideTia;

/**
     *  This class implements the Idl interface with a delegate
     */
	 
    public class IMonitorManagerPOATie extends IMonitorManagerPOA
		{
        
        /**
         * Target of every forwarded call. If it is null, each operation throws
         * NullPointerException, which escapes _invoke to the ORB.
         */
        private IMonitorManagerOperations _delegate;
        /**
         * Stays null when the one-argument constructor is used, in which case _default_POA falls
         * back to the servant's inherited default.
         */
        private org.omg.PortableServer.POA _poa;
        
        public IMonitorManagerPOATie(IMonitorManagerOperations delegate) {
            _delegate = delegate;
        }
        
		/**
		 * Use this form to pin activation to a specific POA rather than the ORB default.
		 */
		public IMonitorManagerPOATie(IMonitorManagerOperations delegate, org.omg.PortableServer.POA poa) {
            _delegate = delegate;
            _poa = poa;
        }
        
		public IMonitorManagerOperations _delegate() {
            return _delegate;
        }
        
		/**
		 * Swaps the target at runtime; requests dispatched afterwards go to the new delegate. The
		 * field is neither volatile nor guarded, so another thread may briefly still see the old
		 * one.
		 */
		public void _delegate(IMonitorManagerOperations delegate) {
            _delegate = delegate;
        }
        
		/**
		 * _this_object() uses this POA when it activates the servant implicitly, so the value set
		 * at construction decides where the object is registered.
		 */
		public org.omg.PortableServer.POA _default_POA() {
            if (_poa != null)
			  return _poa;
            else
			  return super._default_POA();
        }
        
        /**
         * Pure pass-through: no argument checks or result changes here or in the other forwarding
         * methods, so any validation belongs in the delegate.
         */
        public PrideTia.MonitorValue[] IpollMonitors(String ImodServerName, String ImodUserName, PrideTia.RequiredMonitorNames[] ImodMonitors) throws PrideTia.ICwServerException {
            return _delegate.IpollMonitors(ImodServerName, ImodUserName, ImodMonitors);
        }
        
        public boolean IsetPersistenceSchedule(int ImodSlaveNo, String ImodServiceName, String ImodTimes, int ImodGranularity) throws PrideTia.ICwServerException {
            return _delegate.IsetPersistenceSchedule(ImodSlaveNo, ImodServiceName, ImodTimes, ImodGranularity);
        }
        
        public int IgetPersistenceSchedule(int ImodSlaveNo, String ImodServiceName, String ImodTimes) throws PrideTia.ICwServerException {
            return _delegate.IgetPersistenceSchedule(ImodSlaveNo, ImodServiceName, ImodTimes);
        }
        
        public boolean IsetStateMonitoring(int ImodSlaveNo, String ImodServiceName, String ImodTimes, String ImodLogFile) throws PrideTia.ICwServerException {
            return _delegate.IsetStateMonitoring(ImodSlaveNo, ImodServiceName, ImodTimes, ImodLogFile);
        }
        
        public String IgetStateMonitoring(int ImodSlaveNo, String ImodServiceName, String ImodTimes) throws PrideTia.ICwServerException {
            return _delegate.IgetStateMonitoring(ImodSlaveNo, ImodServiceName, ImodTimes);
        }
        
        public boolean IresetStatistics(int ImodSlaveNo, String ImodServiceName, String ImodTimes) throws PrideTia.ICwServerException {
            return _delegate.IresetStatistics(ImodSlaveNo, ImodServiceName, ImodTimes);
        }
        
        public boolean IdeleteStatisticsForDuration(PrideTia.DateDef ImodDateStart, PrideTia.DateDef ImodDateEnd) throws PrideTia.ICwServerException {
            return _delegate.IdeleteStatisticsForDuration(ImodDateStart, ImodDateEnd);
        }
        
        public boolean IdeleteStateChangeLogForDuration(PrideTia.DateDef ImodDateStart, PrideTia.DateDef ImodDateEnd) throws PrideTia.ICwServerException {
            return _delegate.IdeleteStateChangeLogForDuration(ImodDateStart, ImodDateEnd);
        }
        
        public PrideTia.PersistentMonitors[] IpollPersistentStatistics(int ImodSlaveNo, String ImodLogDir, String ImodLogFileName, PrideTia.RequiredMonitorNames[] ImodNames, PrideTia.DateDef ImodDateStart, PrideTia.DateDef ImodDateEnd) throws PrideTia.ICwServerException {
            return _delegate.IpollPersistentStatistics(ImodSlaveNo, ImodLogDir, ImodLogFileName, ImodNames, ImodDateStart, ImodDateEnd);
        }
        
        public PrideTia.StateChangeValues[] IgetStateChangeLog(int ImodSlaveNo, String ImodLogDir, String ImodLogFileName, PrideTia.DateDef ImodDateStart, PrideTia.DateDef ImodDateEnd) throws PrideTia.ICwServerException {
            return _delegate.IgetStateChangeLog(ImodSlaveNo, ImodLogDir, ImodLogFileName, ImodDateStart, ImodDateEnd);
        }
        
        public String IsysMonProcessXMLRequest(String ImodXmlInput) throws PrideTia.ICwServerException {
            return _delegate.IsysMonProcessXMLRequest(ImodXmlInput);
        }
        
		}
