/*
 * Serves one relationship definition to IDL clients by forwarding to a ReposRelnDefinition
 * delegate. The delegate is an existing object, one built from client attributes, or a stored one
 * retrieved by name. Setters change the delegate's fields, the save operations call its save, and
 * Istart and Istop change its state through updateState; Istart first requires a compatible
 * runtime schema. Roles handed to clients are activated through OrbObjActivator, while roles built
 * only to copy attributes or to add roles are not. Repository errors become ICxServerError, or
 * ICwServerException for the insert-save, start and stop operations.
 */
package Server.RepositoryServices;

import PrineVel.CxVersion;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.CorbaServices.CxCorbaConfig;

import PrideTia.DataSourceDef;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IReposRelationshipDefinitionPOA;
import PrideTia.IReposRelationshipRole;
import PrideTia.IReposRelationshipRoleHelper;
import PrideTia.LoginInfo;
import PrideTia.RelationshipDefinitionId;
import PrideTia.RelationshipDefinitionInstanceAttributes;
import PrideTia.RelationshipRoleInstanceAttributes;
import PrideTia.VersionRelatedInformation;

import Server.OrbObjActivator;

import java.util.Enumeration;
import java.util.Vector;

/**
 * IDL front end for one ReposRelnDefinition. Changes stay in memory until one of the save
 * operations stores them; Istart and Istop store the new state at once.
 */
public class IdlReposRelationshipDefinition extends IReposRelationshipDefinitionPOA
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    /**
     * The definition every operation reads and writes; only the constructors assign it.
     */
    private ReposRelnDefinition delegate;

    public IdlReposRelationshipDefinition(ReposRelnDefinition delegate)
    {
        this.delegate = delegate;
    }

    /**
     * A new relationship definition with the given attributes; it is stored by the save operations.
     */
    public IdlReposRelationshipDefinition(RelationshipDefinitionInstanceAttributes attrs) throws ICxServerError
    {
        CxVersion version = null;
        try {
            // An absent or empty version leaves version null for the new definition, and a version
            // string that CxVersion rejects fails construction.
            if (attrs.version != null && attrs.version.version != null && attrs.version.version.length() > 0)
                version = new CxVersion(attrs.version.version);
        } catch (InterchangeExceptions e) {
            throw serverError(e);
        }
        this.delegate = new ReposRelnDefinition(attrs.name, version);
        // Applies the remaining attributes, roles included, which are built with the name and
        // version set just before.
        IsetInstanceAttributes(attrs);
    }

    /**
     * The stored relationship definition of the given name.
     */
    public IdlReposRelationshipDefinition(RelationshipDefinitionId id) throws ICxServerError
    {
        try {
            // A definition that cannot be retrieved fails construction with its repository message
            // number.
            this.delegate = new ReposRelnDefinition().retrieve(id.name);
        } catch (InterchangeExceptions e) {
            throw serverError(e);
        }
    }

    private static ICxServerError serverError(InterchangeExceptions e)
    {
        return new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
    }

    private static ICwServerException serverException(InterchangeExceptions e)
    {
        // Unlike serverError, this adds the fixed values 2 and 0 that ICwServerException takes.
        return new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 2, 0);
    }

    public void IsetInstanceAttributes(RelationshipDefinitionInstanceAttributes attrs) throws ICxServerError
    {
        // Order matters: name and version are set first because IsetRoleList builds each new role
        // from IgetName and the delegate's version. A null version, data source or role list
        // leaves that part as it was, while the three flags are always set.
        IsetName(attrs.name);
        if (attrs.version != null)
            IsetVersionInfo(attrs.version);
        IsetIsIdentity(attrs.isIdentity);
        IsetIsStatic(attrs.isStatic);
        IsetIsCached(attrs.isCached);
        if (attrs.dataSource != null)
            IsetDataSource(attrs.dataSource);
        if (attrs.roleList != null)
            IsetRoleList(attrs.roleList);
    }

    public RelationshipDefinitionInstanceAttributes IgetInstanceAttributes() throws ICwServerNullException
    {
        Vector list = new Vector();
        Enumeration e = delegate.getRoles();
        while (e.hasMoreElements())
            list.addElement(new IdlReposRelationshipRole((ReposRelnRole) e.nextElement()).IgetInstanceAttributes());
        RelationshipRoleInstanceAttributes[] roleList = new RelationshipRoleInstanceAttributes[list.size()];
        list.copyInto(roleList);
        return new RelationshipDefinitionInstanceAttributes(IgetName(), IgetVersionInfo(), roleList,
            IgetIsIdentity(), IgetIsStatic(), IgetIsCached(), IgetDataSource());
    }

    public void IsetName(String name) throws ICxServerError
    {
        // A null or empty name is ignored and the current name kept.
        if (name != null && name.length() > 0)
            delegate.setEntityName(name);
    }

    public String IgetName()
    {
        String name = delegate.getEntityName();
        // Null becomes an empty string, so the IDL reply and the role names built from it are
        // never null.
        return (name == null) ? "" : name;
    }

    public void IsetVersionInfo(VersionRelatedInformation info) throws ICxServerError
    {
        try {
            // An empty version keeps the current one. The frozen flag is set only after the
            // version step, so a version CxVersion rejects throws and leaves isFrozen unchanged.
            if (info.version != null && info.version.length() > 0)
                delegate.setEntityVersion(new CxVersion(info.version));
        } catch (InterchangeExceptions e) {
            throw serverError(e);
        }
        delegate.setFrozen(info.isFrozen);
    }

    public VersionRelatedInformation IgetVersionInfo()
    {
        return new VersionRelatedInformation(delegate.getEntityVersion().toString(), delegate.isFrozen());
    }

    public void IsetIsIdentity(boolean isIdentity) throws ICxServerError
    {
        delegate.setIdentity(isIdentity);
    }

    public boolean IgetIsIdentity()
    {
        return delegate.getIsIdentity();
    }

    public void IsetIsStatic(boolean isStatic) throws ICxServerError
    {
        delegate.setStatic(isStatic);
    }

    public boolean IgetIsStatic()
    {
        return delegate.getIsStatic();
    }

    public void IsetIsCached(boolean isCached) throws ICxServerError
    {
        delegate.setCached(isCached);
    }

    public boolean IgetIsCached()
    {
        return delegate.getIsCached();
    }

    /**
     * A value marked as coming from the defaults is not kept with the definition.
     */
    public void IsetDataSource(DataSourceDef ds) throws ICxServerError
    {
        // An empty string and 0 are what IgetDataSource reads as "use the default", so a value
        // flagged as default round-trips as default. databaseURLFromDefault true stores "", and a
        // later IgetDataSource returns the global URL with its flag true.
        delegate.setDbmsURL(ds.databaseURLFromDefault ? "" : ds.databaseURL);
        delegate.setDbmsType(ds.databaseTypeFromDefault ? 0 : ds.databaseType);
        // Without login information, the stored login name and password are left as they were.
        if (ds.loginInformation != null) {
            delegate.setLoginName(ds.loginInformation.loginNameFromDefault ? "" : ds.loginInformation.loginName);
            delegate.setLoginPassword(ds.loginInformation.loginPasswordFromDefault ? "" : ds.loginInformation.loginPassword);
        }
    }

    /**
     * The definition's data source; empty settings come from the global defaults.
     */
    public DataSourceDef IgetDataSource()
    {
        RelnDefinitionGlobalDefaults defaults;
        try {
            // Defaults are built on every call; if the form taking false throws, the no-argument
            // form is used instead.
            defaults = new RelnDefinitionGlobalDefaults(false);
        } catch (InterchangeExceptions e) {
            defaults = new RelnDefinitionGlobalDefaults();
        }
        // Each setting is judged on its own: an empty string or type 0 takes the default and sets
        // its FromDefault flag. A stored type 5 with an empty URL returns type 5 and the default
        // URL. The delegate's getters must not return null strings here.
        boolean urlDefault = delegate.getDbmsURL().length() == 0;
        boolean typeDefault = delegate.getDbmsType() == 0;
        boolean nameDefault = delegate.getLoginName().length() == 0;
        boolean passwordDefault = delegate.getLoginPassword().length() == 0;
        LoginInfo login = new LoginInfo(nameDefault ? defaults.getDbmsLoginName() : delegate.getLoginName(), nameDefault,
            passwordDefault ? defaults.getDbmsPassword() : delegate.getLoginPassword(), passwordDefault);
        return new DataSourceDef(urlDefault ? defaults.getDbmsURL() : delegate.getDbmsURL(), urlDefault,
            typeDefault ? defaults.getDbmsType() : delegate.getDbmsType(), typeDefault, login);
    }

    /**
     * Replaces all roles with the given ones.
     */
    public void IsetRoleList(RelationshipRoleInstanceAttributes[] roleList) throws ICxServerError
    {
        // Names are collected first so no role is removed while the getRoles enumeration is still
        // being walked.
        Vector names = new Vector();
        Enumeration e = delegate.getRoles();
        while (e.hasMoreElements())
            names.addElement(((ReposRelnRole) e.nextElement()).getEntityName());
        try {
            // All removals come before any add. If a removal fails, the roles already removed stay
            // gone and no new role is added; an empty roleList leaves the definition with no
            // roles.
            for (int i = 0; i < names.size(); i++)
                delegate.removeRole((String) names.elementAt(i));
        } catch (InterchangeExceptions ie) {
            throw serverError(ie);
        }
        // A failure building a role leaves the roles added before it in place.
        for (int i = 0; i < roleList.length; i++)
            delegate.addRole(newRole(roleList[i]).getDelegate());
    }

    private IdlReposRelationshipRole newRole(RelationshipRoleInstanceAttributes attrs) throws ICxServerError
    {
        // Builds the role for this definition's current name and version without activating it.
        return new IdlReposRelationshipRole(attrs, IgetName(), delegate.getEntityVersion(), "");
    }

    private IReposRelationshipRole register(IdlReposRelationshipRole role) throws ICxServerError
    {
        try {
            // Activates the servant so the client gets a reference; activation errors keep their
            // message number.
            return IReposRelationshipRoleHelper.narrow(OrbObjActivator.registerObject(role));
        } catch (CorbaActiveObjException e) {
            throw serverError(e);
        }
    }

    public IReposRelationshipRole IcreateEmptyRelationshipRole(String roleName) throws ICxServerError
    {
        try {
            // The role is tied to this definition's name and version, but nothing here adds it to
            // the definition; IaddRole does that.
            return register(new IdlReposRelationshipRole(new ReposRelnRole(roleName, IgetName(), delegate.getEntityVersion(), "")));
        } catch (InterchangeExceptions e) {
            throw serverError(e);
        }
    }

    public IReposRelationshipRole IcreateRelationshipRole(RelationshipRoleInstanceAttributes ria) throws ICxServerError
    {
        // As with the empty form, the role is activated but not added to the definition.
        return register(newRole(ria));
    }

    public void IaddRole(IReposRelationshipRole newRole) throws ICxServerError
    {
        try {
            // Maps the client's reference back to its local servant through the root POA. A
            // reference not served there, or a servant of another type, fails and is reported with
            // the exception text and number 0.
            Object servant = CxCorbaConfig.getRootPOA().reference_to_servant(newRole);
            delegate.addRole(((IdlReposRelationshipRole) servant).getDelegate());
        } catch (Exception e) {
            throw new ICxServerError(e.toString(), 0);
        }
    }

    public void IaddRoles(IReposRelationshipRole[] newRoles) throws ICxServerError
    {
        // Stops at the first failure, and the roles added before it remain.
        for (int i = 0; i < newRoles.length; i++)
            IaddRole(newRoles[i]);
    }

    public void IremoveRole(String roleToRemove) throws ICxServerError
    {
        try {
            delegate.removeRole(roleToRemove);
        } catch (InterchangeExceptions e) {
            throw serverError(e);
        }
    }

    public void IremoveRoles(String[] roleList) throws ICxServerError
    {
        // Stops at the first failure, and the roles removed before it stay removed.
        for (int i = 0; i < roleList.length; i++)
            IremoveRole(roleList[i]);
    }

    public IReposRelationshipRole IgetRole(String roleName) throws ICxServerError
    {
        ReposRelnRole role = delegate.findRole(roleName);
        // A missing role is an error, not a null reference, and its message comes from the
        // delegate's message generator.
        if (role == null)
            throw new ICxServerError(delegate.msg.generateMsg(2102, 6, "", "relationship role", roleName).getMsg(), 2102);
        return register(new IdlReposRelationshipRole(role));
    }

    public IReposRelationshipRole[] IgetRoles()
    {
        Vector list = new Vector();
        Enumeration e = delegate.getRoles();
        while (e.hasMoreElements()) {
            try {
                // Each call activates a fresh servant per role.
                list.addElement(register(new IdlReposRelationshipRole((ReposRelnRole) e.nextElement())));
            } catch (ICxServerError ignored) {
                // a role that cannot be activated is left out
            }
        }
        IReposRelationshipRole[] roles = new IReposRelationshipRole[list.size()];
        list.copyInto(roles);
        return roles;
    }

    /**
     * Stores the definition; includeSubClasses also creates the runtime tables of its roles.
     */
    public void Isave(boolean includeSubClasses) throws ICxServerError
    {
        try {
            delegate.save(includeSubClasses);
        } catch (InterchangeExceptions e) {
            throw serverError(e);
        }
    }

    public void IsaveInsert(boolean includeSubClasses, boolean ignoreTimeStampCheck, boolean force)
        throws ICwServerException
    {
        try {
            // Same save as Isave, but failures are reported as ICwServerException instead of
            // ICxServerError.
            delegate.save(includeSubClasses);
        } catch (InterchangeExceptions e) {
            throw serverException(e);
        }
    }

    /**
     * Stores the definition and returns 0.
     */
    public int IsaveIgnore(boolean includeSubClasses, boolean ignoreTimeStampCheck) throws ICxServerError
    {
        // Failures throw from Isave, so 0 is the only value returned.
        Isave(includeSubClasses);
        return 0;
    }

    public boolean IhasCompatibleRuntimeSchema()
    {
        return delegate.hasCompatibleRuntimeSchema();
    }

    /**
     * Activates the definition; its runtime tables must be there.
     */
    public void Istart() throws ICwServerException
    {
        // The schema check comes first so a definition whose runtime tables do not match is never
        // marked active; the message names the definition.
        if (!delegate.hasCompatibleRuntimeSchema())
            throw new ICwServerException(delegate.msg.generateMsg(152, 6, IgetName()).getMsg(), 152, 2, 0);
        try {
            delegate.updateState(ReposRelnDefinition.STATE_ACTIVE);
        } catch (InterchangeExceptions e) {
            throw serverException(e);
        }
    }

    public void Istop() throws ICwServerException
    {
        try {
            // Stopping needs no schema check.
            delegate.updateState(ReposRelnDefinition.STATE_INACTIVE);
        } catch (InterchangeExceptions e) {
            throw serverException(e);
        }
    }

    public void IsetState(int newState)
    {
        // Goes through setState rather than updateState, and without the schema check that Istart
        // makes.
        delegate.setState(newState);
    }

    public int IgetState()
    {
        return delegate.getState();
    }

    /**
     * Deletes the definition from the repository.
     */
    public void delete() throws ICxServerError
    {
        try {
            // Repository errors keep their message number, and this servant is not deactivated
            // here.
            delegate.delete();
        } catch (InterchangeExceptions e) {
            throw serverError(e);
        }
    }
}
