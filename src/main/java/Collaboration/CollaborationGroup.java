package Collaboration;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Range;
import Server.RepositoryServices.ReposCollaboration;

import java.util.Enumeration;

/**
 * The state changes of a collaboration group. A collaboration whose ports are bound to no other
 * collaboration forms a group of its own, which is the case of every collaboration loaded here:
 * the group operations then act on that collaboration alone.
 */
public class CollaborationGroup {

	private CollaborationGroup() {
	}

	private static CollaborationManager lookup(String name) {
		try {
			return EngineGlobals.getEngine().getCollaboration(name);
		} catch (Exception e) {
			return null;
		}
	}

	/** True when the collaboration is part of a group of more than one member. */
	public static boolean identifyGroupCollaboration(String name) {
		return false;
	}

	/** The head of the chain the collaboration belongs to (the collaboration itself). */
	public static String identifyAHeadOfChain(CxVector visited, String name) throws CollaborationGroupException {
		if (visited != null)
			visited.addElement(name);
		return name;
	}

	public static String identifyHeadOfChain(CxVector visited, String name) throws CollaborationGroupException {
		return identifyAHeadOfChain(visited, name);
	}

	public static CollaborationManager getHeadOfChain(String name) {
		return lookup(name);
	}

	public static Enumeration memberNames(String name) {
		CxVector v = new CxVector();
		v.addElement(name);
		return v.elements();
	}

	public static Enumeration members(CollaborationManager cm) {
		CxVector v = new CxVector();
		v.addElement(cm);
		return v.elements();
	}

	public static Enumeration members(CollaborationManager cm, boolean includeSelf) {
		CxVector v = new CxVector();
		if (includeSelf)
			v.addElement(cm);
		return v.elements();
	}

	/** The transaction levels all members support. */
	public static Range getGroupTranRange(String name) {
		CollaborationManager cm = lookup(name);
		int max = (cm == null) ? 0 : cm.getMaxTranLevel();
		return new Range(0, max);
	}

	public static void activateCollabGroup(CollaborationManager cm) throws CollaborationActivationFailedException {
		// a stopped collaboration has given up its port publishers and threads: set it up again as at load
		if (!cm.isInitialized())
			try {
				cm.init(cm.getName(), new ReposCollaboration().retrieve(cm.getName()), false);
			} catch (CollaborationInitFailedException | RepositoryException e) {
				throw new CollaborationActivationFailedException(e.getExceptionObject());
			}
		cm.activateWithUndo(true);
	}

	public static void resumeCollabGroup(CollaborationManager cm) throws CollaborationActivationFailedException {
		if (cm.isSuspended())
			cm.resumeWithUndo();
	}

	public static void suspendCollabGroup(boolean stopCaller, CollaborationManager cm) {
		cm.suspend(stopCaller);
	}

	public static void suspendCollabGroup(boolean stopCaller, CollaborationManager cm, boolean updateRepos) {
		cm.suspend(stopCaller);
	}

	/** A collaboration left suspended by a failed recovery is resumed once it has recovered. */
	public static void bringUpSuspendedCollabGroup(CollaborationManager cm) {
		try {
			if (cm.isSuspended())
				cm.resumeWithUndo();
		} catch (CollaborationActivationFailedException e) {
			CxContext.log.logMsg(e.getExceptionObject());
		}
	}

	public static void deactivateCollabGroup(boolean unloadGroup, boolean killIntercollaborationTrans,
			CollaborationManager cm) throws CollaborationDeactivationFailedException {
		boolean loaded = cm.isLoaded();
		cm.deactivateWithUndo(false, true);
		// a loaded one is then uninitialized by its parent thread; wait for it, so that a start sets it up again
		while (loaded && cm.isInitialized())
			try {
				Thread.sleep(100L);
			} catch (InterruptedException e) {
			}
	}
}
