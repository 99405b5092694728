/*
 * Serves remote monitor-management requests by reading live monitor values from domain members,
 * changing per-member persistence and state-monitoring settings, and querying or deleting
 * persisted statistics and state-change records over a time range. Live polling walks a member's
 * monitors and recursively flattens nested group monitors into trees of MonitorValue, calling
 * no-argument methods of this class by reflection for indirect monitors. The schedule,
 * state-monitoring and reset operations share one pattern: check the component type code, look up
 * the member by name and type, then read or set a setting on it. The range operations check both
 * DateDef bounds, turn them into SQL timestamps and pass them in a CxVector of search values to
 * the persistent stores. Store and lookup errors are rethrown as ICwServerException carrying a
 * generated message and its number.
 */
package PrineVel.SystemManagement;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.Exceptions.ComponentStateLogException;
import PrineVel.Exceptions.DomainStateException;
import PrineVel.Exceptions.IndirectGetMethodException;
import PrineVel.Exceptions.InvalidMonitorTypeException;
import PrineVel.Exceptions.MethodNotImplementedException;
import PrineVel.Exceptions.MonitorNotFoundException;
import PrineVel.Exceptions.PersistentMonitorCollaborationsException;
import PrineVel.Exceptions.PersistentMonitorConnectorsException;
import PrineVel.Exceptions.PersistentMonitorServerException;
import PrineVel.PersistentServices.ComponentStateLog;
import PrineVel.PersistentServices.PersistentMonitorCollaborations;
import PrineVel.PersistentServices.PersistentMonitorConnectors;
import PrineVel.PersistentServices.PersistentMonitorServer;
import PrineVel.Scheduling.ScheduleEvent;
import PrineVel.dom.DOMBuilder;
import PrineVel.dom.DOMException;

import PrideTia.DateDef;
import PrideTia.ICwServerException;
import PrideTia.IMonitorManagerPOA;
import PrideTia.MonitorValue;
import PrideTia.PersistentMonitorValues;
import PrideTia.PersistentMonitors;
import PrideTia.RequiredMonitorNames;
import PrideTia.StateChangeValues;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Extends IMonitorManagerPOA, so the I-prefixed public methods are the operations it serves; each
 * reports failure by throwing ICwServerException built from a generated message text and its
 * number.
 */
public class IdlMonitorManager extends IMonitorManagerPOA
{
	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	/**
	 * State manager given at construction; IpollMonitors looks members up through it and every
	 * trace in the live-polling path goes to it, while the other operations use
	 * CxContext.domainStateManager instead.
	 */
	private DomainStateManager dsm = null;
	private DomainMember domainMember = null;

	/**
	 * Fully qualified names compared with the return type name of a reflected method; an indirect
	 * monitor's method is accepted only if it returns exactly one of these two types.
	 */
	private static final String monitorClassName = "PrineVel.SystemManagement.Monitor";
	private static final String stringClassName = "java.lang.String";

	/**
	 * The manager is kept as given with no null check, so a null here only fails later when
	 * polling or tracing uses it.
	 */
	public IdlMonitorManager(DomainStateManager stateManager)
	{
		dsm = stateManager;
	}

	/**
	 * Builds one MonitorValue per entry of the group: plain values become leaves holding their
	 * text, and nested groups become nodes whose elements come from a recursive call, so a tree of
	 * groups maps to a tree of MonitorValue with empty values at the group nodes; when showValue
	 * is true each name and value is traced as it is read.
	 */
	public MonitorValue[] getSubMonitors (GroupMonitor groupMonitor, boolean showValue)
	{
		// Sized from the group's entry count, and every branch below fills exactly one slot and
		// advances i, so the array ends full when the enumeration and the size agree.
		MonitorValue monMember[] = new MonitorValue[groupMonitor.value.size()];
		String key = null;
		Object mon = null;
		int i = 0;
		Enumeration e = groupMonitor.value.keys();
		while (e.hasMoreElements())
		{
			key = (String)e.nextElement();
			// A null key is kept as an entry with an empty name rather than skipped, so the slot
			// count still matches the size.
			if (key == null)
			{
				key = "";
			}
			mon = null;
			mon = groupMonitor.value.get(key);
			// An entry with no value still gets a slot, holding an empty value, and a message is
			// generated naming the key.
			if (mon == null)
			{
				monMember[i++] = new MonitorValue(key, new MonitorValue[0], "");
				CxContext.msgs.generateMsg(26017, 7, key);
			}
			else
			{
				if (mon instanceof String)
				{
					monMember[i++] = new MonitorValue(key, new MonitorValue[0], (String)mon);
					if (showValue)
						dsm.trace("Monitor name = " + key + ", Monitor value = " + mon);
				}
				else if (mon instanceof GroupMonitor)
				{
					if (showValue)
						dsm.trace("Group Monitor name = " + key);
					monMember[i++] = new MonitorValue(key, getSubMonitors((GroupMonitor)mon, showValue), "");
				}
				else if (mon instanceof IntMonitor)
				{
					IntMonitor intMon = (IntMonitor)mon;
					monMember[i++] = new MonitorValue(key, new MonitorValue[0], String.valueOf(intMon.value));
					if (showValue)
						dsm.trace("Monitor name = " + key + ", Monitor value = " + intMon.value);
				}
				else if (mon instanceof LongMonitor)
				{
					LongMonitor longMon = (LongMonitor)mon;
					monMember[i++] = new MonitorValue(key, new MonitorValue[0], String.valueOf(longMon.value));
					if (showValue)
						dsm.trace("Monitor name = " + key + ", Monitor value = " + longMon.value);
				}
				else if (mon instanceof StringMonitor)
				{
					StringMonitor strMon = (StringMonitor)mon;
					monMember[i++] = new MonitorValue(key, new MonitorValue[0], strMon.value);
					if (showValue)
						dsm.trace("Monitor name = " + key + ", Monitor value = " + strMon.value);
				}

				else if (mon instanceof IndirectGetMonitor)
				{
					// Indirect monitors name a public no-argument method of this class whose
					// result is the monitor value; the Method found is cached on the monitor in
					// theMethod, so the lookup and the return type check run only while theMethod
					// is still null.
					Class MyClass = this.getClass();
					IndirectGetMonitor igMon = (IndirectGetMonitor)mon;

					if (igMon.theMethod == null)
					{
						try
						{
							// If no such method exists, theMethod stays null, the entry gets an
							// empty value, and the lookup is tried again on the next poll.
							igMon.theMethod = MyClass.getMethod(igMon.value, null);
						}
						catch (NoSuchMethodException nsme)
						{
							monMember[i++] = new MonitorValue(key, new MonitorValue[0], "");
							continue;
						}

						// The return type is checked by class name; for example, a method
						// returning int is rejected here and its entry gets an empty value, though
						// the Method stays cached and a later poll skips this check and invokes
						// it.
						String classReturnData = igMon.theMethod.getReturnType().getName();
						if (!(classReturnData.equals(monitorClassName)) &&
						    !(classReturnData.equals(stringClassName)))
						{
							monMember[i++] = new MonitorValue(key, new MonitorValue[0], "");
							continue;
						}
					}

					try
					{
						// Calls the cached method on this object with no arguments; a null result
						// is treated as an empty string.
						mon = igMon.theMethod.invoke(this, null);
						if (mon == null)
						{
							mon = "";
						}
						// Only a String result is used as the value; any other result, such as a
						// Monitor, gives an empty value, while the trace still prints the result's
						// text.
						monMember[i] = new MonitorValue(key, new MonitorValue[0], (mon instanceof String) ? (String)mon : "");
						if (showValue)
						dsm.trace("Monitor name = " + key + ", Monitor value = " + mon);
						// Advanced only after a successful call, so if invoke throws, the catch
						// blocks below fill and advance the same slot instead.
						i++;
					}
					catch (InvocationTargetException ite)
					{
						// An exception thrown inside the invoked method is not reported; the entry
						// just gets an empty value.
						monMember[i++] = new MonitorValue(key, new MonitorValue[0], "");
					}
					catch (IllegalAccessException iae)
					{
						monMember[i++] = new MonitorValue(key, new MonitorValue[0], "");
						CxContext.msgs.generateMsg(26017, 7, key);
					}
				}
				else
				{
					// Any value of a type not handled above gets an empty value and a message
					// naming the key.
					monMember[i++] = new MonitorValue(key, new MonitorValue[0], "");
					CxContext.msgs.generateMsg(26015, 7, key);
				}
			}
		}

		return monMember;
	}

	/**
	 * Same walk as the public overload with tracing turned off.
	 */
	private MonitorValue[] getSubMonitors(GroupMonitor groupMonitor)
	{
		return getSubMonitors(groupMonitor, false);
	}

	/**
	 * Returns one result per requested name, in request order; for example, a request for two
	 * names where the first is a group and the second a plain value gives a two-element array
	 * whose first element holds the group's sub-monitors and an empty value, and whose second
	 * holds the text and no elements.
	 */
	public MonitorValue[] IpollMonitors (String domainName, String componentName, RequiredMonitorNames rqdMonNames[], boolean showValue) throws ICwServerException {
		Object mon = null;
		String requestMonitor = null;
		MonitorValue monMember[] = new MonitorValue[rqdMonNames.length];
		DomainMember domainMember = null;

		try
		{
			// componentName must hold a decimal integer. It is passed as the second argument of
			// getMember, and the member found is kept in a local variable.
			domainMember = dsm.getMember(domainName, Integer.parseInt(componentName));
		}
		catch (DomainStateException dse)
		{
			CxExceptionObject cxexob = CxContext.msgs.generateMsg(26013,2,domainName, componentName);
			throw (new ICwServerException(cxexob.getMsg(),26013,4,0));
		}
		catch (NumberFormatException nfe)
		{
			CxExceptionObject cxexob = CxContext.msgs.generateMsg(26001,2);
			throw (new ICwServerException(cxexob.getMsg(),26001,4,0));
		}

		// Each slot i answers request i, so the result always has the same length as rqdMonNames,
		// even when some names fail.
		for (int i = 0; i < rqdMonNames.length; i++)
		{
			requestMonitor = rqdMonNames[i].name;
			if (requestMonitor == null)
			{
				requestMonitor = "";
			}
			try
			{
				mon = domainMember.getValue(requestMonitor);
			}
			catch (Exception e)
			{
				monMember[i] = new MonitorValue(requestMonitor, new MonitorValue[0], "");
				CxContext.msgs.generateMsg(26017, 7, requestMonitor);
				continue;
			}

			// Preset to an empty entry so that a value which is neither a group nor a String is
			// returned as an empty leaf without a message.
			monMember[i] = new MonitorValue(requestMonitor, new MonitorValue[0], "");
			if (mon instanceof GroupMonitor)
			{
				if (showValue)
				{
					dsm.trace("Group Monitor name = " + requestMonitor);
				}
				// The group's value is cleared because its content is carried in its elements.
				monMember[i].MonitorElements = getSubMonitors((GroupMonitor)mon, showValue);
				monMember[i].value = "";
			}
			else if (mon instanceof String)
			{
				monMember[i].value = (String)mon;
				monMember[i].MonitorElements = new MonitorValue[0];
				if (showValue)
				{
					dsm.trace("Monitor name = " + requestMonitor + ", Monitor value = " + (String)mon);
				}
			}
		}

		return monMember;
	}

	/**
	 * Same poll with value tracing turned off.
	 */
	public MonitorValue[] IpollMonitors (String domainName, String componentName,
										 RequiredMonitorNames rqdMonNames[]) throws ICwServerException
	{
		return IpollMonitors(domainName, componentName, rqdMonNames, false);
	}

	/**
	 * Sets how often the member's state is snapshotted after checking the type code and the
	 * frequency and finding the member; the domainName argument is not used in the lookup, which
	 * goes by name and type only.
	 */
	public boolean IsetPersistenceSchedule(int componentType,String componentName,String domainName, int frequency) throws ICwServerException
	{
		if(PersistentMonitorHandler.isTraceEnabled(5)==true)
			PersistentMonitorHandler.trace("calling IsetPersistenceSchedule() for " + componentName);
		else if(PersistentMonitorHandler.isTraceEnabled(4)==true)
			PersistentMonitorHandler.trace("calling IsetPersistenceSchedule()");

		// check component type
		if( (componentType != 0) &&
			(componentType != 1) &&
			(componentType != 2) )
		{
			CxExceptionObject exx = CxContext.msgs.generateMsg(26022,2, SystemManagementUtil.getComponentString(componentType) );
			throw (new ICwServerException(exx.getMsg(),26022,4,0));
		}

		// verify the range
		if( (frequency < 0) ||
			( (frequency > 0) && (frequency < 900))
		   )
		{
			// Frequency must be zero or at least 900: for example 0 and 900 pass, while -1 and 600
			// are rejected here before any lookup is done.
			CxExceptionObject exx = CxContext.msgs.generateMsg(26021,2);
			throw (new ICwServerException(exx.getMsg(),26021,4,0));
		}

		DomainMember domMember = null;
		try
		{
			// A lookup failure is rethrown with the original exception's message and message
			// number, while a lookup that finds nothing returns null and is reported below with
			// its own message.
			domMember = CxContext.domainStateManager.getMember(componentName,componentType);
		}
		catch(DomainStateException dse)
		{
			throw (new ICwServerException(dse.getMessage(),dse.getExceptionObject().getMsgNumber(),4,0));
		}

		if( domMember == null ) // member not found in the domain
		{
			CxExceptionObject exx = CxContext.msgs.generateMsg(26005,
																	2,
																	componentName,
																	SystemManagementUtil.getComponentString(componentType)
																	);
			throw (new ICwServerException(exx.getMsg(),26005,4,0));
		}

		// The new frequency is stored only after every check has passed, so a rejected request
		// leaves the member unchanged.
		domMember.setSnapshotFrequency(frequency);
		return true;
	}

	/**
	 * Reads back the snapshot frequency after the same type check and member lookup used when
	 * setting it; the -1 start value is never returned, because every path either assigns it or
	 * throws.
	 */
	public int IgetPersistenceSchedule(int componentType,String componentName,String domainName) throws ICwServerException
	{
		int ret = -1;
		if(PersistentMonitorHandler.isTraceEnabled(5)==true)
			PersistentMonitorHandler.trace("calling IgetPersistenceSchedule() for " + componentName);
		else if(PersistentMonitorHandler.isTraceEnabled(4)==true)
			PersistentMonitorHandler.trace("calling IgetPersistenceSchedule()");

		// check component type
		if( (componentType != 0) &&
			(componentType != 1) &&
			(componentType != 2) )
		{
			CxExceptionObject exx = CxContext.msgs.generateMsg(26022,2, SystemManagementUtil.getComponentString(componentType) );
			throw (new ICwServerException(exx.getMsg(),26022,4,0));
		}

		DomainMember domMember = null;
		try
		{
			domMember = CxContext.domainStateManager.getMember(componentName,componentType);
		}
		catch(DomainStateException dse)
		{
			throw (new ICwServerException(dse.getMessage(),dse.getExceptionObject().getMsgNumber(),4,0));
		}

		if( domMember == null ) // member not found in the domain
		{
			CxExceptionObject exx = CxContext.msgs.generateMsg(26005,
																	2,
																	componentName,
																	SystemManagementUtil.getComponentString(componentType)
																	);
			throw (new ICwServerException(exx.getMsg(),26005,4,0));
		}

		ret = domMember.getSnapshotFrequency();
		return ret;
	}

	/**
	 * Stores the given XML text on the member as its state-monitoring setting; unlike the schedule
	 * operations, type code 3 is also accepted here.
	 */
	public boolean IsetStateMonitoring(int componentType,String componentName,String domainName, String xmlRequest) throws ICwServerException
	{
		if(PersistentMonitorHandler.isTraceEnabled(5)==true)
			PersistentMonitorHandler.trace("calling IsetStateMonitoring() for " + componentName);
		else if(PersistentMonitorHandler.isTraceEnabled(4)==true)
			PersistentMonitorHandler.trace("calling IsetStateMonitoring()");

		// check component type
		if( (componentType != 0) &&
			(componentType != 1) &&
			(componentType != 2) &&
			(componentType != 3) )
		{
			CxExceptionObject exx = CxContext.msgs.generateMsg(26031,2, SystemManagementUtil.getComponentString(componentType) );
			throw (new ICwServerException(exx.getMsg(),26031,4,0));
		}

		DomainMember domMember = null;
		try
		{
			domMember = CxContext.domainStateManager.getMember(componentName,componentType);
		}
		catch(DomainStateException dse)
		{
			throw (new ICwServerException(dse.getMessage(),dse.getExceptionObject().getMsgNumber(),4,0));
		}

		if( domMember == null ) // member not found in the domain
		{
			CxExceptionObject exx = CxContext.msgs.generateMsg(26005,
																	2,
																	componentName,
																	SystemManagementUtil.getComponentString(componentType)
																	);
			throw (new ICwServerException(exx.getMsg(),26005,4,0));
		}

		// The XML is handed over as given; this method neither parses nor checks it.
		domMember.setStateMonitoring( xmlRequest );
		return true;
	}

	/**
	 * Returns the member's stored state-monitoring text, with the same type codes (0 to 3) and
	 * lookup errors as the setter.
	 */
	public String IgetStateMonitoring(int componentType,String componentName,String domainName) throws ICwServerException
	{
		String ret = "";
		if(PersistentMonitorHandler.isTraceEnabled(5)==true)
			PersistentMonitorHandler.trace("calling IgetStateMonitoring() for " + componentName);
		else if(PersistentMonitorHandler.isTraceEnabled(4)==true)
			PersistentMonitorHandler.trace("calling IgetStateMonitoring()");

		// check component type
		if( (componentType != 0) &&
			(componentType != 1) &&
			(componentType != 2) &&
			(componentType != 3) )
		{
			CxExceptionObject exx = CxContext.msgs.generateMsg(26031,2, SystemManagementUtil.getComponentString(componentType) );
			throw (new ICwServerException(exx.getMsg(),26031,4,0));
		}

		DomainMember domMember = null;
		try
		{
			domMember = CxContext.domainStateManager.getMember(componentName,componentType);
		}
		catch(DomainStateException dse)
		{
			throw (new ICwServerException(dse.getMessage(),dse.getExceptionObject().getMsgNumber(),4,0));
		}

		if( domMember == null ) // member not found in the domain
		{
			CxExceptionObject exx = CxContext.msgs.generateMsg(26005,
																	2,
																	componentName,
																	SystemManagementUtil.getComponentString(componentType)
																	);
			throw (new ICwServerException(exx.getMsg(),26005,4,0));
		}

		String stateMonitor = domMember.getStateMonitoring();

		// A member with no stored setting gives an empty string, so the caller never receives
		// null.
		if( stateMonitor == null )
		{
			stateMonitor = "";
		}

		return stateMonitor;
	}

	/**
	 * Deletes persisted statistics in the given range from all three statistics stores in turn:
	 * collaborations, then connectors, then the server.
	 */
	public boolean IdeleteStatisticsForDuration(DateDef from, DateDef to) throws ICwServerException
	{
		if(PersistentMonitorHandler.isTraceEnabled(4)==true)
			PersistentMonitorHandler.trace("calling IdeleteStatisticsForDuration()");

		// Both bounds are validated before anything is built; an invalid bound rejects the whole
		// request with a single message.
		if( (checkValidDateDef(from) == false ) || (checkValidDateDef(to) == false ) )
		{
			CxExceptionObject exx = CxContext.msgs.generateMsg(26034,2);
			throw (new ICwServerException(exx.getMsg(),26034,4,0));
		}

		java.sql.Timestamp stTimeStamp;
		java.sql.Timestamp endTimeStamp;

		// ScheduleEvent converts each DateDef, including its time zone field, into a Date, and the
		// milliseconds of each Date become the SQL timestamps.
		java.util.Date stDate = ScheduleEvent.getDate(from);
		java.util.Date endDate = ScheduleEvent.getDate(to);

		stTimeStamp = new java.sql.Timestamp(stDate.getTime());
		endTimeStamp = new java.sql.Timestamp(endDate.getTime());

		PersistentMonitorCollaborations collabPersPool = new PersistentMonitorCollaborations();
		PersistentMonitorConnectors conPersPool = new PersistentMonitorConnectors();
		PersistentMonitorServer brkrPersPool = new PersistentMonitorServer();

		// The stores take their search values as an ordered vector, here the start timestamp
		// followed by the end timestamp.
		CxVector orSearch = new CxVector();
		orSearch.addElement(stTimeStamp);
		orSearch.addElement(endTimeStamp);

		// The deletions run in sequence, so a failure in one store stops the rest: if the
		// connectors store throws, the server store is not called.
		try
		{
			collabPersPool.deleteForDuration(orSearch);
			conPersPool.deleteForDuration(orSearch);
			brkrPersPool.deleteForDuration(orSearch);
		}
		catch(PersistentMonitorCollaborationsException exxC)
		{
			// The store's error text is passed into a new message under the store's own message
			// number, and that number goes into the thrown exception.
			String str = exxC.errorMessage;
			CxExceptionObject exx = CxContext.msgs.generateMsg(exxC.getExceptionObject().getMsgNumber(),
																	2,
																	str
																	);
			throw (new ICwServerException(exx.getMsg(),exxC.getExceptionObject().getMsgNumber(),4,0));
		}
		catch(PersistentMonitorConnectorsException exxCn)
		{
			String str = exxCn.errorMessage;
			CxExceptionObject exx = CxContext.msgs.generateMsg(exxCn.getExceptionObject().getMsgNumber(),
																	2,
																	str
																	);
			throw (new ICwServerException(exx.getMsg(),exxCn.getExceptionObject().getMsgNumber(),4,0));
		}
		catch(PersistentMonitorServerException exxS)
		{
			String str = exxS.errorMessage;
			CxExceptionObject exx = CxContext.msgs.generateMsg(exxS.getExceptionObject().getMsgNumber(),
																	2,
																	str
																	);
			throw (new ICwServerException(exx.getMsg(),exxS.getExceptionObject().getMsgNumber(),4,0));
		}
		return true;
	}

	/**
	 * Deletes persisted state-change records in the given range, with the same date checks and the
	 * same start-then-end search vector as the statistics deletion.
	 */
	public boolean IdeleteStateChangeLogForDuration(DateDef from, DateDef to) throws ICwServerException
	{
		if(PersistentMonitorHandler.isTraceEnabled(4)==true)
			PersistentMonitorHandler.trace("calling IdeleteStateChangeLogForDuration()");

		// The store object is created before the dates are checked, so it is built even when the
		// request is then rejected.
		ComponentStateLog persObj = new ComponentStateLog();

		if( (checkValidDateDef(from) == false ) || (checkValidDateDef(to) == false ) )
		{
			CxExceptionObject exx = CxContext.msgs.generateMsg(26034,2);
			throw (new ICwServerException(exx.getMsg(),26034,4,0));
		}

		java.sql.Timestamp stTimeStamp;
		java.sql.Timestamp endTimeStamp;

		java.util.Date stDate = ScheduleEvent.getDate(from);
		java.util.Date endDate = ScheduleEvent.getDate(to);

		stTimeStamp = new java.sql.Timestamp(stDate.getTime());
		endTimeStamp = new java.sql.Timestamp(endDate.getTime());

		CxVector orSearch = new CxVector();
		orSearch.addElement(stTimeStamp);
		orSearch.addElement(endTimeStamp);

		try
		{
			persObj.deleteForDuration(orSearch);
		}
		catch(ComponentStateLogException exx)
		{
			String str = exx.errorMessage;
			CxExceptionObject egs = CxContext.msgs.generateMsg(exx.getExceptionObject().getMsgNumber(),2,str);
			throw (new ICwServerException(egs.getMsg(),exx.getExceptionObject().getMsgNumber(),4,0));
		}

		return true;
	}

	/**
	 * Checks lower bounds only, so field values above their usual range pass here and are left to
	 * the date conversion.
	 */
	protected boolean checkValidDateDef(DateDef d)
	{
		// Month may be zero while year and day must be at least 1, and the time zone must be a
		// non-null, non-empty string; for example, year 2, month 0 and day 1 with a nonempty zone
		// passes.
		if( (d.year < 1) || (d.month < 0) || (d.day < 1) || (d.hour < 0) || (d.minute < 0) ||
			(d.second < 0) || (d.miliseconds < 0) || (d.timezone == null) ||
			(d.timezone.equals(""))
		  )
			return false;

		return true;
	}

	/**
	 * Returns, for each requested monitor name, the series of that monitor's stored values within
	 * the time range, drawn from the store picked by statisticsType.
	 */
	public PersistentMonitors[] IpollPersistentStatistics(int statisticsType, String componentName, String domainName, RequiredMonitorNames[] monitors, DateDef from, DateDef to) throws ICwServerException
	{
		if(PersistentMonitorHandler.isTraceEnabled(5)==true)
			PersistentMonitorHandler.trace("calling IpollPersistentStatistics() for " + componentName);
		else if(PersistentMonitorHandler.isTraceEnabled(4)==true)
			PersistentMonitorHandler.trace("calling IpollPersistentStatistics()");

		PersistentMonitorCollaborations collabPersPool = null;
		PersistentMonitorConnectors conPersPool = null;
		PersistentMonitorServer brkrPersPool = null;

		java.sql.Timestamp stTimeStamp;
		java.sql.Timestamp endTimeStamp;

		// The search vector holds, in order, the component name, the start timestamp and the end
		// timestamp.
		CxVector orSearch = new CxVector(3);

		java.util.Vector vc = null;
		PersistentMonitors[] ret = null;
		PersistentMonitorValues[] pers = null;
		String tmp = null;
		DateDef dd = null;

		try
		{
			// This exception is thrown inside the try, but none of the catches below handle it, so
			// it reaches the caller unchanged.
			if( (checkValidDateDef(from) == false ) || (checkValidDateDef(to) == false ) )
			{
				CxExceptionObject exx = CxContext.msgs.generateMsg(26034,2);
				throw (new ICwServerException(exx.getMsg(),26034,4,0));
			}

			java.util.Date stDate = ScheduleEvent.getDate(from);
			java.util.Date endDate = ScheduleEvent.getDate(to);

			stTimeStamp = new java.sql.Timestamp(stDate.getTime());
			endTimeStamp = new java.sql.Timestamp(endDate.getTime());

			orSearch.addElement(componentName);
			orSearch.addElement(stTimeStamp);
			orSearch.addElement(endTimeStamp);

			// Type 0 reads the server store, 1 the collaborations store and 2 the connectors
			// store; any other code is rejected with a message built from the code.
			switch( statisticsType )
			{
				case 0:
					brkrPersPool = new PersistentMonitorServer();
					vc = brkrPersPool.retrieveForDuration(orSearch);
					break;

				case 1:
					collabPersPool = new PersistentMonitorCollaborations();
					vc = collabPersPool.retrieveForDuration(orSearch);
					break;

				case 2:
					conPersPool = new PersistentMonitorConnectors();
					vc = conPersPool.retrieveForDuration(orSearch);
					break;

				default:
					CxExceptionObject exx = CxContext.msgs.generateMsg(26032,2, SystemManagementUtil.getComponentString(statisticsType) );
					throw (new ICwServerException(exx.getMsg(),26032,4,0));
			}

			// For example, 2 requested names and 5 retrieved rows give 2 PersistentMonitors, each
			// holding 5 values in row order; with no rows each series is empty.
			ret = new PersistentMonitors[monitors.length];

			for(int i = 0;i<monitors.length;i++)
			{
				// Each row is a table keyed by monitor name, plus a statTimeStamp entry holding
				// the time the row was stored.
				pers = new PersistentMonitorValues[vc.size()];
				for(int k = 0;k<vc.size();k++)
				{
					java.util.Hashtable single = (java.util.Hashtable)vc.elementAt(k);
					// A name missing from a row gives a null here, which is returned as an empty
					// value, so every series keeps one entry per row.
					Integer rrd = (Integer)single.get(monitors[i].name);
					tmp = (rrd == null) ? null : rrd.toString();

					if(tmp == null)
					{
						tmp = "";
					}

					java.sql.Timestamp tsv = (java.sql.Timestamp)single.get("statTimeStamp");
					dd = ScheduleEvent.getDateDef(new java.util.Date( tsv.getTime() + (tsv.getNanos()/1000000) ));
					PersistentMonitorValues pmv = new PersistentMonitorValues(tmp,dd);
					pers[k] = pmv;
				}
				// A null requested name is returned as an empty name rather than rejected.
				String name = monitors[i].name;
				if(name == null)
				{
					name = "";
				}
				PersistentMonitors row = new PersistentMonitors(name,pers);
				ret[i] = row;
			}
		}
		catch(PersistentMonitorCollaborationsException exxC)
		{
			// Store errors are turned into server exceptions carrying the store's message number
			// and error text.
			String str = exxC.errorMessage;
			CxExceptionObject exx = CxContext.msgs.generateMsg(exxC.getExceptionObject().getMsgNumber(),
																	2,
																	str
																	);
			throw (new ICwServerException(exx.getMsg(),exxC.getExceptionObject().getMsgNumber(),4,0));
		}
		catch(PersistentMonitorConnectorsException exxCn)
		{
			String str = exxCn.errorMessage;
			CxExceptionObject exx = CxContext.msgs.generateMsg(exxCn.getExceptionObject().getMsgNumber(),
																	2,
																	str
																	);
			throw (new ICwServerException(exx.getMsg(),exxCn.getExceptionObject().getMsgNumber(),4,0));
		}
		catch(PersistentMonitorServerException exxS)
		{
			String str = exxS.errorMessage;
			CxExceptionObject exx = CxContext.msgs.generateMsg(exxS.getExceptionObject().getMsgNumber(),
																	2,
																	str
																	);
			throw (new ICwServerException(exx.getMsg(),exxS.getExceptionObject().getMsgNumber(),4,0));
		}

		return ret;
	}

	/**
	 * Resets counters by recording the current value of each raw monitor as the reset offset of
	 * its paired statistics monitor, for a single named member (types 1 and 2) or for all members
	 * of type 1 (type 0).
	 */
	public boolean IresetStatistics(int componentType, String componentName, String domainName) throws ICwServerException
	{
		if(PersistentMonitorHandler.isTraceEnabled(5)==true)
			PersistentMonitorHandler.trace("calling IresetStatistics() for " + componentName);
		else if(PersistentMonitorHandler.isTraceEnabled(4)==true)
			PersistentMonitorHandler.trace("calling IresetStatistics()");

		// check component type
		if( (componentType != 0) &&
			(componentType != 1) &&
			(componentType != 2) )
		{
			CxExceptionObject exx = CxContext.msgs.generateMsg(26032,2, SystemManagementUtil.getComponentString(componentType) );
			throw (new ICwServerException(exx.getMsg(),26032,4,0));
		}

		// Names of the raw counters that are read; the four below are the statistics monitors that
		// receive the offsets.
		String failedEvents = "failedEvents";
		String totalEvents = "totalEvents";
		String failedCalls = "failedCalls";
		String totalCalls = "totalCalls";

		String CollabNumOfEventsFailed = "CollabNumOfEventsFailed";
		String CollabNumOfEventsProc = "CollabNumOfEventsProc";
		String CollabNumOfAccessEvents = "CollabNumOfAccessEvents";
		String CollabNumOfFailedAccessEvents = "CollabNumOfFailedAccessEvents";

		// Raw counter names used only for type 2 members; the two below are their paired
		// statistics monitors.
		String totalBusObjSent = "totalBusObjSent";
		String totalBusObjRcvd = "totalBusObjRcvd";

		String TotalBusObjSentStat = "TotalBusObjSentStat";
		String TotalBusObjRcvdStat = "TotalBusObjRcvdStat";

		// Holds the name of the monitor being handled at each step, so the catch blocks can name
		// the one that failed.
		String tmp = null;

		try
		{
			switch(componentType)
			{
				// Type 0 ignores componentName and resets every member returned by getMembers(1).
				case 0 :
					DomainMember[] members = CxContext.domainStateManager.getMembers(1);

					for(int m = 0;m<members.length;m++)
					{
						members[m].getName();
						// A missing monitor on one member is ignored, so that member's remaining
						// counters are skipped and the loop moves on to the next member.
						try
						{
							// Example: if failedEvents reads "42", the offset of
							// CollabNumOfEventsFailed becomes 42; a value that is not a decimal
							// long throws NumberFormatException, which none of the catches in this
							// method handle.
							tmp = failedEvents;
							String val = (String)members[m].getValue(tmp);
							long longVal = new Long(val).longValue();
							tmp = CollabNumOfEventsFailed;
							members[m].getMonitor(tmp).setResetOffset(longVal);

							tmp = totalEvents;
							val = (String)members[m].getValue(tmp);
							longVal = new Long(val).longValue();
							tmp = CollabNumOfEventsProc;
							members[m].getMonitor(tmp).setResetOffset(longVal);

							tmp = totalCalls;
							val = (String)members[m].getValue(tmp);
							longVal = new Long(val).longValue();
							tmp = CollabNumOfAccessEvents;
							members[m].getMonitor(tmp).setResetOffset(longVal);

							tmp = failedCalls;
							val = (String)members[m].getValue(tmp);
							longVal = new Long(val).longValue();

							tmp = CollabNumOfFailedAccessEvents;
							members[m].getMonitor(tmp).setResetOffset(longVal);
						}
						catch(MonitorNotFoundException exx)
						{}
					}
					break;

				// Same four offsets as type 0, but for the single named member; here a missing
				// monitor ends the whole request through the catch below.
				case 1 :
					DomainMember domMember = null;
					try
					{
						domMember = CxContext.domainStateManager.getMember(componentName,componentType);
					}
					catch(DomainStateException dse)
					{
						throw (new ICwServerException(dse.getMessage(),dse.getExceptionObject().getMsgNumber(),4,0));
					}

					if( domMember == null ) // member not found in the domain
					{
						CxExceptionObject exx = CxContext.msgs.generateMsg(26005,
																				2,
																				componentName,
																				SystemManagementUtil.getComponentString(componentType)
																				);
						throw (new ICwServerException(exx.getMsg(),26005,4,0));
					}

					domMember.getName();

					tmp = failedEvents;
					String val = (String)domMember.getValue(tmp);
					long longVal = new Long(val).longValue();
					tmp = CollabNumOfEventsFailed;
					domMember.getMonitor(tmp).setResetOffset(longVal);

					tmp = totalEvents;
					val = (String)domMember.getValue(tmp);
					longVal = new Long(val).longValue();
					tmp = CollabNumOfEventsProc;
					domMember.getMonitor(tmp).setResetOffset(longVal);

					tmp = totalCalls;
					val = (String)domMember.getValue(tmp);
					longVal = new Long(val).longValue();
					tmp = CollabNumOfAccessEvents;
					domMember.getMonitor(tmp).setResetOffset(longVal);

					tmp = failedCalls;
					val = (String)domMember.getValue(tmp);
					longVal = new Long(val).longValue();

					tmp = CollabNumOfFailedAccessEvents;
					domMember.getMonitor(tmp).setResetOffset(longVal);
					break;

				// Type 2 members carry business-object send and receive counters, so only those
				// two offsets are set.
				case 2 :
					DomainMember adapMember = null;
					try
					{
						adapMember = CxContext.domainStateManager.getMember(componentName,componentType);
					}
					catch(DomainStateException dse)
					{
						throw (new ICwServerException(dse.getMessage(),dse.getExceptionObject().getMsgNumber(),4,0));
					}

					if( adapMember == null ) // member not found in the domain
					{
						CxExceptionObject exx = CxContext.msgs.generateMsg(26005,
																				2,
																				componentName,
																				SystemManagementUtil.getComponentString(componentType)
																				);
						throw (new ICwServerException(exx.getMsg(),26005,4,0));
					}

					adapMember.getName();

					tmp = totalBusObjSent;
					String valObjSent = (String)adapMember.getValue(tmp);
					long longValObjSent = new Long(valObjSent).longValue();
					tmp = TotalBusObjSentStat;
					adapMember.getMonitor(tmp).setResetOffset(longValObjSent);

					tmp = totalBusObjRcvd;
					String valObjRcvd = (String)adapMember.getValue(tmp);
					long longValObjRcvd = new Long(valObjRcvd).longValue();
					tmp = TotalBusObjRcvdStat;
					adapMember.getMonitor(tmp).setResetOffset(longValObjRcvd);
					break;

				// Unreachable after the type check above; kept as a no-op.
				default:
					break;
			}
		}
		catch(MonitorNotFoundException exxM)
		{
			// The message names the monitor held in tmp when the failure happened, while the
			// thrown exception keeps the number from the original exception.
			CxExceptionObject exx = CxContext.msgs.generateMsg(26017,
																	2,
																	tmp
																	);
			throw (new ICwServerException(exx.getMsg(),exxM.getExceptionObject().getMsgNumber(),4,0));
		}
		catch( InvalidMonitorTypeException exx )
		{
			CxExceptionObject cxexob = CxContext.msgs.generateMsg(26015,
                                                                  2,
                                                                  tmp);
            throw (new ICwServerException(cxexob.getMsg(),exx.getExceptionObject().getMsgNumber(),4,0));
        }
        catch( MethodNotImplementedException exx )
        {
            CxExceptionObject cxexob = CxContext.msgs.generateMsg(exx.getExceptionObject().getMsgNumber(),
                                                                  2 );
            throw (new ICwServerException(cxexob.getMsg(),exx.getExceptionObject().getMsgNumber(),4,0));
        }
        catch(IndirectGetMethodException exx )
        {
            CxExceptionObject cxexob = CxContext.msgs.generateMsg(26012,
                                                                  2,
                                                                  tmp);
            throw (new ICwServerException(cxexob.getMsg(),26012,4,0));
		}

		return true;
	}

	/**
	 * Returns the state-change records for one component within the time range, after checking the
	 * dates first and then the type code (0 to 3), so when both are invalid the date error is the
	 * one reported.
	 */
	public StateChangeValues[] IgetStateChangeLog(int compType, String compName, String domainName, DateDef from, DateDef to) throws ICwServerException
	{
		if(PersistentMonitorHandler.isTraceEnabled(5)==true)
			PersistentMonitorHandler.trace("calling IgetStateChangeLog() for " + compName);
		else if(PersistentMonitorHandler.isTraceEnabled(4)==true)
			PersistentMonitorHandler.trace("calling IgetStateChangeLog()");

		if( (checkValidDateDef(from) == false ) || (checkValidDateDef(to) == false ) )
		{
			CxExceptionObject exx = CxContext.msgs.generateMsg(26034,2);
			throw (new ICwServerException(exx.getMsg(),26034,4,0));
		}

		// check component type
		if( (compType != 0) &&
			(compType != 1) &&
			(compType != 2) &&
			(compType != 3) )
		{
			CxExceptionObject exx = CxContext.msgs.generateMsg(26031,2, SystemManagementUtil.getComponentString(compType) );
			throw (new ICwServerException(exx.getMsg(),26031,4,0));
		}

		java.util.Date stDate = ScheduleEvent.getDate(from);
		java.util.Date endDate = ScheduleEvent.getDate(to);

		java.sql.Timestamp stTimeStamp = new java.sql.Timestamp(stDate.getTime());
		java.sql.Timestamp endTimeStamp = new java.sql.Timestamp(endDate.getTime());

		ComponentStateLog persObj = new ComponentStateLog();
		CxVector orSearch = new CxVector(4);

		StateChangeValues[] retObj = null;

		// The search vector holds, in order, the type code, the component name, the start
		// timestamp and the end timestamp.
		orSearch.addElement( new Integer(compType) );
		orSearch.addElement(compName);
		orSearch.addElement(stTimeStamp);
		orSearch.addElement(endTimeStamp);

		try
		{
			// The store builds the result array directly; this method returns it without change.
			retObj = persObj.retrieveForDuration(orSearch);
		}
		catch(ComponentStateLogException exx)
		{
			String str = exx.errorMessage;
			CxExceptionObject exc = CxContext.msgs.generateMsg(exx.getExceptionObject().getMsgNumber(),
																	2,
																	str
																	);
			throw (new ICwServerException(exc.getMsg(),exx.getExceptionObject().getMsgNumber(),4,0));
		}
		return retObj;
	}

	/**
	 * Parses the request XML into a DOM document, lets SysMonXmlAdapter handle it as a SOAP
	 * request, and returns the reply serialized to a string.
	 */
	public String IsysMonProcessXMLRequest(String XML) throws ICwServerException
	{
		try
		{
		SysMonXmlAdapter adapter = new SysMonXmlAdapter();

		DOMBuilder parser;
		StringReader reader = new StringReader(XML);

		parser = DOMBuilder.newInstance();
		// Parse failures arrive as IOException or DOMException and are both reported under message
		// 26038 with the cause's text.
		Document request = parser.build( reader ).getDocument();

		Node node = adapter.handleSOAPRequest(request);

		OutputFormat    format  		= null;
		StringWriter stringWriter 		= null;
		XMLSerializer serializer    	= null;

		Document document;

		short type;
		// Only a reply that is a whole Document is serialized; any other node type leaves
		// stringWriter null and gives an empty string.
		type = (short)node.getNodeType();

		// 9 is the DOM document node type
		if(type == (short)9)
		{
			// Serialization starts at the document element, using an output format built from the
			// reply document.
			document = (Document)node;
			format = new OutputFormat(document);
			stringWriter = new StringWriter();
			serializer = new XMLSerializer(stringWriter ,format);
			serializer.asDOMSerializer();
			serializer.serialize(document.getDocumentElement());
		}

		String output;
		if(stringWriter != null)
		{
			output = stringWriter.toString();
		}
		else
		{
			output = "";
		}

		return output;
		}
		catch(IOException ioe)
		{
			// The thrown exception takes its number from the generated message rather than a fixed
			// code.
			CxExceptionObject exc = CxContext.msgs.generateMsg(26038,6, ioe.getMessage() );
			throw (new ICwServerException(exc.getMsg(),exc.getMsgNumber(),4,0));
		}
		catch(DOMException dOM)
		{
			CxExceptionObject exc = CxContext.msgs.generateMsg(26038,6, dOM.getMessage() );
			throw (new ICwServerException(exc.getMsg(),exc.getMsgNumber(),4,0));
		}
	}
}
