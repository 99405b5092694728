package DLM;

import PrineVel.Exceptions.RepositoryException;

import PrineVel.BaseRunTimes.BaseRunTimeManager;
import PrineVel.BaseRunTimes.RTEInitFailedException;
import PrineVel.BaseRunTimes.RunTimeEntityClassLoader;
import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.MemberStatus;

import Server.RepositoryServices.ReposDLM;

import java.io.File;
import java.util.Vector;

/**
 * Runs one DLM (the class of a native map): loads the class named by the DLM, hands out objects
 * of it and takes them back to use again, and shows its state in the domain as a NativeMap
 * member. The class is read from the DLM's class path when that is a directory, else from
 * DLMs/classes under the home directory (classes on the class path come first).
 */
public class DLMManager extends BaseRunTimeManager {

	/** Domain member type of native maps. */
	public static final int NATIVE_MAP = 6;

	private ReposDLM dlm;
	private Class dlmClass;
	private Vector pool = new Vector();
	private BaseDLM lastHandedOut;
	private DomainMember member;

	public DLMManager(ReposDLM dlm) throws RTEInitFailedException {
		super(dlm.getEntityName(), dlm.getEntityVersion());
		initClass(dlm);
	}

	/** Loads the class of the DLM again (a new version replaces the old one). */
	public synchronized void initClass(ReposDLM dlm) throws RTEInitFailedException {
		this.dlm = dlm;
		if (dlm.getEntityVersion() != null)
			version = dlm.getEntityVersion();
		String classPath = dlm.getClassPath();
		String className = dlm.getEntityName();
		RunTimeEntityClassLoader loader;
		if (classPath.length() > 0 && new File(classPath).isDirectory())
			loader = new RunTimeEntityClassLoader("DLM", classPath);
		else {
			loader = new RunTimeEntityClassLoader("DLM");
			if (classPath.length() > 0)
				className = classPath;
		}
		try {
			Class c = loader.loadClass(className);
			if (!BaseDLM.class.isAssignableFrom(c))
				throw new RTEInitFailedException(new CxExceptionObject("", 0, 6,
					name + ": " + className + " is not a " + BaseDLM.class.getName()));
			dlmClass = c;
			pool.removeAllElements();
		} catch (ClassNotFoundException e) {
			throw new RTEInitFailedException(new CxExceptionObject("", 0, 6,
				name + ": class " + className + " not found"));
		}
	}

	protected boolean hasMethod(String methodName) {
		try {
			if (dlm != null && dlm.getDLMMethod(methodName) != null)
				return true;
		} catch (RepositoryException e) {
		}
		java.lang.reflect.Method[] m = dlmClass.getMethods();
		for (int i = 0; i < m.length; i++) {
			if (m[i].getName().equals(methodName))
				return true;
		}
		return false;
	}

	protected synchronized Object getDebugObject() {
		return lastHandedOut;
	}

	public synchronized BaseDLM getDLMObject() throws RunTimeEntityException {
		BaseDLM o;
		if (!pool.isEmpty()) {
			o = (BaseDLM) pool.remove(pool.size() - 1);
		} else {
			try {
				o = (BaseDLM) dlmClass.getDeclaredConstructor().newInstance();
			} catch (Exception e) {
				throw error("cannot make an object of " + dlmClass.getName() + ": " + e);
			}
		}
		o.setName(name);
		lastHandedOut = o;
		methodStarted("");
		return o;
	}

	/** Takes an object back; objects of a class loaded before are dropped. */
	public synchronized void releaseDLMObject(BaseDLM o) throws RunTimeEntityException {
		if (o == null || !name.equals(o.getName()))
			throw error("object does not belong to this DLM");
		methodEnded("");
		if (o.getClass() == dlmClass && !pool.contains(o))
			pool.addElement(o);
	}

	public synchronized void updateDomainState(int state) {
		MemberStatus status = new MemberStatus(state, new CxExceptionObject("", 0, 0, ""));
		if (member == null) {
			member = new DomainMember(name, version.toString(), NATIVE_MAP, status);
			CxContext.domainStateManager.addMember(member);
		} else {
			member.update(status);
		}
	}

	public synchronized void removeDomainState() {
		if (member != null) {
			CxContext.domainStateManager.removeMember(member);
			member = null;
		}
	}
}
