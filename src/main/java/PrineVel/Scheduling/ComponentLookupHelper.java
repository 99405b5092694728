/*
 * Resolves a scheduler component, given its numeric type and name, to the engine object that
 * serves as its SchedulerCallback. Every lookup failure becomes a SchedulerException whose message
 * is built by CxContext.msgs. Only types 4 (a connector) and 1 (a collaboration) are handled.
 */
package PrineVel.Scheduling;

import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.LoaderFailure;
import PrineVel.SystemManagement.SystemManagementUtil;

public class ComponentLookupHelper {
	private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";


	public static SchedulerCallback getComponent(int type, String name, 
								int action) throws SchedulerException {
		// action 0: look the component up, loading a collaboration if it is not yet known
		if (action == 0) {
			if (type == 4) {
				try {
					return EngineGlobals.getEngine().getConnector(name);
				}
				catch (CxEngineObjectNotFound e) {
					throw new SchedulerException(CxContext.msgs.generateMsg(1650, 6, name));
				}
			}
			else if (type == 1) {
				try {
					return EngineGlobals.getEngine().getCollaboration(name);
				}
				catch (CxEngineObjectNotFound e) {
					// Not known to the engine; try to load it
					try {
						return EngineGlobals.getEngine().loadCollaboration(name, false);
					}
					catch (LoaderFailure loaderFailure) {
						throw new SchedulerException(CxContext.msgs.generateMsg(1651, 6, name, loaderFailure.getMessage()));
					}
				}
			}
		}

		// Any other action, or action 0 with a type other than 4 or 1, reaches this point. Lookups
		// here never load anything, failures report message 1652 with the action text, name, type
		// and cause, and an unknown type reports message 1653.
		if (type == 4) {
			try {
				return EngineGlobals.getEngine().getConnector(name);
			}
			catch (CxEngineObjectNotFound e) {
				SystemManagementUtil.getActionString(action);
				throw new SchedulerException(CxContext.msgs.generateMsg(1652, 6, SystemManagementUtil.getActionString(action), name, new Integer(type).toString(), e.getMessage()));
			}
		}
		else if (type == 1) {
			try {
				return EngineGlobals.getEngine().getCollaboration(name);
			}
			catch (CxEngineObjectNotFound e) {
				throw new SchedulerException(CxContext.msgs.generateMsg(1652, 6, SystemManagementUtil.getActionString(action), name, new Integer(type).toString(), e.getMessage()));
			}
		}
		else
			throw new SchedulerException(CxContext.msgs.generateMsg(1653, 7, SystemManagementUtil.getActionString(action), name));
	}
}
