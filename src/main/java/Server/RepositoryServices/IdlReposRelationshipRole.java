/*
 * Presents one role of a relationship definition through an interface class by wrapping a
 * repository role delegate. The delegate is either supplied or built from a role name plus the
 * owning definition's name, version and type. The role's attributes fall into four groups: name,
 * type (business object definition, role-managed flag, and the business object attributes mapped
 * to runtime columns), runtime storage table and columns, and stored procedure. Setters skip null
 * or empty parts so that partial input updates only what is given, but setting the type replaces
 * every business object attribute. Static print helpers write these structures either to standard
 * output or to the context log, and delegate exceptions are rethrown as ICxServerError.
 */
package Server.RepositoryServices;

import PrineVel.CxContext;
import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.ReposEntityNotFoundException;

import PrideTia.BusinessObjectDefinitionId;
import PrideTia.ColumnSpecification;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IReposRelationshipRolePOA;
import PrideTia.RelationshipRoleInstanceAttributes;
import PrideTia.RelationshipRoleStorageSpecification;
import PrideTia.RoleBOAttr;
import PrideTia.RoleType;
import PrideTia.StoredProcedureSpecification;
import PrideTia.TableSpecification;

import java.util.Enumeration;
import java.util.Vector;

public class IdlReposRelationshipRole extends IReposRelationshipRolePOA {
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";
    /**
     * Trace labels used by printRole; the tab prefixes indent role fields one level below the ROLE
     * header.
     */
    public static final String RELATIONSHIP_ROLE_HEADER = "\tROLE";
    public static final String RELATIONSHIP_ROLE_NAME = "\t\tname\t\t= ";
    public static final String RELATIONSHIP_ROLE_BUSOBJ_NAME = "\t\tbusobjname\t= ";
    public static final String RELATIONSHIP_ROLE_BUSOBJ_VERSION = "\t\tbusobjvers\t= ";
    public static final String RELATIONSHIP_ROLE_IS_CW_MANAGED = "\t\tisCwMgd\t\t= ";
    public static final String RELATIONSHIP_ROLE_TABLE_OWNER = "\t\ttable owner\t= ";
    public static final String RELATIONSHIP_ROLE_TABLE_NAME = "\t\ttable name\t= ";
    public static final String RELATIONSHIP_ROLE_INSTID_COL = "\t\tinstidcol\t= ";
    public static final String RELATIONSHIP_ROLE_STATUS_COL = "\t\tstatuscol\t= ";
    public static final String RELATIONSHIP_ROLE_SPROC_OWNER = "\t\tsproc owner\t= ";
    public static final String RELATIONSHIP_ROLE_SPROC_NAME = "\t\tsproc name\t= ";

    /**
     * Attribute labels use one more tab than the role fields, so attributes appear nested under
     * their role in the trace.
     */
    public static final String BO_ATTRIBUTE_HEADER = "\t\tBUSINESS OBJECT ATTRIBUTE";
    public static final String BO_ATTRIBUTE_NAME = "\t\t\tname\t\t= ";
    public static final String BO_ATTRIBUTE_IS_KEY = "\t\t\tisKey\t\t= ";
    public static final String BO_ATTRIBUTE_COLUMN_NAME = "\t\t\tcolumnName\t= ";
    public static final String BO_ATTRIBUTE_COLUMN_TYPE = "\t\t\tcolumnType\t= ";
    public static final String BO_ATTRIBUTE_COLUMN_LENGTH = "\t\t\tcolumnLen\t= ";

    /**
     * Every accessor dereferences this field; only IgetInstanceAttributes checks it for null.
     */
    private ReposRelnRole delegate;

    /**
     * Wraps an existing repository role as given, without validation.
     */
    public IdlReposRelationshipRole(ReposRelnRole delegate) {
        this.delegate = delegate;
    }

    /**
     * attrs must be non-null because attrs.name is read directly. After the delegate is built, all
     * four attribute groups are applied, so the name is set a second time through IsetName.
     */
    public IdlReposRelationshipRole(RelationshipRoleInstanceAttributes attrs, String relDefName, CxVersion relDefVersion,
                                    String relType) throws ICxServerError {
        try {
            this.delegate = new ReposRelnRole(attrs.name, relDefName, relDefVersion, relType);
        }
        catch (InterchangeExceptions idlEx) {
            throw new ICxServerError(idlEx.getMessage(), idlEx.getExceptionObject().getMsgNumber());
        }
        this.IsetInstanceAttributes(attrs);
    }

    /**
     * Applies the groups in the order name, type, storage, stored procedure. A failure in a later
     * group leaves the earlier groups already applied.
     */
    public void IsetInstanceAttributes(RelationshipRoleInstanceAttributes attrs) throws ICxServerError {
        this.IsetName(attrs.name);
        this.IsetType(attrs.type);
        this.IsetStorage(attrs.storage);
        this.IsetSproc(attrs.sproc);
    }

    /**
     * A null delegate is reported as ICwServerNullException built from message set 40, number 2.
     */
    public RelationshipRoleInstanceAttributes IgetInstanceAttributes() throws ICwServerNullException {
        if (this.delegate == null)
            throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);

        return new RelationshipRoleInstanceAttributes(this.IgetName(), this.IgetType(), this.IgetStorage(), this.IgetSproc());
    }


    public void IsetName(String name) throws ICxServerError {
        try {
            // A null or empty name leaves the current role name unchanged.
            if (!this.isStringValueEmpty(name)) {
                this.delegate.setRoleName(name);
            }
        }
        catch (InterchangeExceptions idlEx) {
            throw new ICxServerError(idlEx.getMessage(), idlEx.getExceptionObject().getMsgNumber());
        }
    }

    public String IgetName() {
        // The role name is read back as the delegate's entity name.
        String val = this.delegate.getEntityName();
        if (val == null)
            val = "";
        return val;
    }


    public void IsetType(RoleType type) throws ICxServerError {
        if (type != null) {
            String busObjName = null;
            String busObjVersion = null;

            // isDataOnly wins over busObjDef, so a data-only role always gets the fixed
            // simple-data name and version "1.0.0", even when a definition is also supplied.
            if (type.isDataOnly) {
                // Simple Data
                busObjName = "CwSimpleDataType";
                busObjVersion = "1.0.0";
            }
            else if (type.busObjDef != null) {
                // Business Object
                busObjName = type.busObjDef.name;
                busObjVersion = type.busObjDef.version;
            }

            try {
                // If no name was resolved (no definition, or an empty name), the definition is
                // left as it was, but the attributes and role type below are still applied.
                if (!this.isStringValueEmpty(busObjName)) {
                    this.delegate.setBusObjDefName(busObjName);

                    // An empty version falls back to CxVersion.LATESTVERSION; for example a
                    // definition with name "Order" and version "" is stored as Order at the latest
                    // version.
                    if (!this.isStringValueEmpty(busObjVersion)) {
                        this.delegate.setBusObjDefVersion(new CxVersion(busObjVersion));
                    }
                    else {
                        this.delegate.setBusObjDefVersion(CxVersion.LATESTVERSION);
                    }
                }
            }
            catch (InterchangeExceptions idlEx) {
                throw new ICxServerError(idlEx.getMessage(), idlEx.getExceptionObject().getMsgNumber());
            }

            // Deletes every current business object attribute before adding type.busObjAttrs; a
            // null array therefore just clears the attributes.
            this.setBOAttrs(type.busObjAttrs);

            try {
                // The managed flag is stored as the role-type string "Generic" or "AppSpecific".
                // IgetType compares it case-insensitively.
                if (type.isCwManaged)
                    this.delegate.setRoleType("Generic");
                else
                    this.delegate.setRoleType("AppSpecific");
            }
            catch (InterchangeExceptions idlEx) {
                throw new ICxServerError(idlEx.getMessage(), idlEx.getExceptionObject().getMsgNumber());
            }
        }
    }

    public RoleType IgetType() {
        String name = this.delegate.getBusObjDefName();
        // toString is called before any null check, so getBusObjDefVersion must not return null
        // here; only a null string result is turned into "".
        String version = this.delegate.getBusObjDefVersion().toString();
        if (name == null)
            name = "";
        if (version == null)
            version = "";

        BusinessObjectDefinitionId busObjDef = new BusinessObjectDefinitionId(name, version);
        RoleBOAttr[] busObjAttrs = this.IgetRoleBOAttrs();
        boolean isCwMgd = false;
        // Any stored role type other than "Generic", in any letter case, reads back as not
        // managed.
        if (this.delegate.getRoleType().equalsIgnoreCase("Generic")) {
            isCwMgd = true;
        }
        boolean isDataOnly = false;
        // The data-only flag comes from the delegate's own test, not from comparing the stored
        // name with the simple-data name.
        if (this.delegate.isSimpleDataType()) {
            isDataOnly = true;
        }

        return new RoleType(busObjDef, busObjAttrs, isCwMgd, isDataOnly);
    }


    public void IsetStorage(RelationshipRoleStorageSpecification storage) throws ICxServerError {
        if (storage != null) {
            try {
                // Table name, table owner, instance-id column and status column are each set
                // independently; a null table spec or an empty field keeps the stored value.
                if (storage.storageTable != null) {
                    if (!this.isStringValueEmpty(storage.storageTable.name)) {
                        this.delegate.setRunTimeTable(storage.storageTable.name);
                    }
                    if (!this.isStringValueEmpty(storage.storageTable.owner)) {
                        this.delegate.setRunTimeTableOwner(storage.storageTable.owner);
                    }
                }
                if (!this.isStringValueEmpty(storage.relInstIdColumn)) {
                    this.delegate.setRunTimeInstanceIdColumn(storage.relInstIdColumn);
                }
                if (!this.isStringValueEmpty(storage.statusColumn)) {
                    this.delegate.setRunTimeStatusColumn(storage.statusColumn);
                }
            }
            catch (InterchangeExceptions idlEx) {
                throw new ICxServerError(idlEx.getMessage(), idlEx.getExceptionObject().getMsgNumber());
            }
        }
    }

    public RelationshipRoleStorageSpecification IgetStorage() {
        // The stored values are passed as they are, with no "" substitution, unlike IgetName.
        TableSpecification table = new TableSpecification(this.delegate.getRunTimeTableOwner(), this.delegate.getRunTimeTable());
        return new RelationshipRoleStorageSpecification(table, this.delegate.getRunTimeInstanceIdColumn(), this.delegate.getRunTimeStatusColumn());
    }


    public void IsetSproc(StoredProcedureSpecification sproc) throws ICxServerError {
        if (sproc != null) {
            try {
                // Name and owner are set separately, and an empty field keeps its stored value.
                if (!this.isStringValueEmpty(sproc.name)) {
                    this.delegate.setRunTimeSprocName(sproc.name);
                }
                if (!this.isStringValueEmpty(sproc.owner)) {
                    this.delegate.setRunTimeSprocOwner(sproc.owner);
                }
            }
            catch (InterchangeExceptions idlEx) {
                throw new ICxServerError(idlEx.getMessage(), idlEx.getExceptionObject().getMsgNumber());
            }
        }
    }

    public StoredProcedureSpecification IgetSproc() {
        return new StoredProcedureSpecification(this.delegate.getRunTimeSprocOwner(), this.delegate.getRunTimeSprocName());
    }


    public void IaddBOAttr(RoleBOAttr busObjAttr) throws ICxServerError {
        try {
            if (busObjAttr != null) {
                // Example: definition "Orders", role "Buyer" and attribute "Id" give "Relationship
                // Definition Orders's role Buyer's business object attribute Id". A null
                // attributeName appears here as the text "null", even though the attribute itself
                // is named "".
                String uniqueNamespace = "Relationship Definition " + this.delegate.getOwnerName() + "'s " + "role" + " " + this.delegate.getEntityName() + "'s " + "business object attribute" + " " + busObjAttr.attributeName;

                String attrName = busObjAttr.attributeName;
                if (attrName == null)
                    attrName = "";

                if (uniqueNamespace == null)
                    uniqueNamespace = "";

                ReposRelnRoleBOAttr attribute = new ReposRelnRoleBOAttr(attrName, this.delegate.getEntityName(), this.delegate.getOwnerName(), this.delegate.getOwnerVersion(), uniqueNamespace);

                // columnInfo must be non-null, because it is dereferenced without a check.
                attribute.setRuntimeColumnName(busObjAttr.columnInfo.name);
                attribute.setRuntimeColumnType(busObjAttr.columnInfo.dataType);
                // Each branch stores the length as given, so 0, -1 and positive lengths all reach
                // the attribute unchanged.
                if (busObjAttr.columnInfo.length == 0) {
                    attribute.setRuntimeColumnLength(0);
                }
                else if (busObjAttr.columnInfo.length == -1) {
                    attribute.setRuntimeColumnLength(-1);
                }
                else {
                    attribute.setRuntimeColumnLength(busObjAttr.columnInfo.length);
                }
                attribute.setIsKey(busObjAttr.isKey);

                // The new attribute is added without first removing an existing one of the same
                // name; IupdateBOAttr does that removal.
                this.delegate.addRoleBOAttr(attribute);
            }
        }
        catch (InterchangeExceptions idlEx) {
            throw new ICxServerError(idlEx.getMessage(), idlEx.getExceptionObject().getMsgNumber());
        }
    }

    public void IaddBOAttrs(RoleBOAttr[] busObjAttrs) throws ICxServerError {
        if (busObjAttrs != null) {
            // Null elements are skipped by IaddBOAttr. The first exception stops the loop and
            // leaves the earlier attributes added.
            for (int i = 0; i < busObjAttrs.length; i++)
                this.IaddBOAttr(busObjAttrs[i]);
        }
    }

    public void IupdateBOAttr(RoleBOAttr busObjAttr) throws ICxServerError {
        if (busObjAttr != null) {
            // Update is remove-then-add by attribute name. If the removal throws, the add is not
            // attempted.
            this.IremoveBOAttr(busObjAttr.attributeName);
            this.IaddBOAttr(busObjAttr);
        }
    }

    public void IupdateBOAttrs(RoleBOAttr[] busObjAttrs) throws ICxServerError {
        if (busObjAttrs != null) {
            for (int i = 0; i < busObjAttrs.length; i++)
                this.IupdateBOAttr(busObjAttrs[i]);
        }
    }

    public void IremoveBOAttr(String busObjAttrName) throws ICxServerError {
        try {
            // Null or empty names are ignored; the delegate's soft delete is the removal used here
            // and in setBOAttrs.
            if (!this.isStringValueEmpty(busObjAttrName))
                this.delegate.deleteRoleBOAttrSoft(busObjAttrName);
        }
        catch (InterchangeExceptions idlEx) {
            throw new ICxServerError(idlEx.getMessage(), idlEx.getExceptionObject().getMsgNumber());
        }
    }

    public void IremoveBOAttrs(String[] busObjAttrNames) throws ICxServerError {
        if (busObjAttrNames != null) {
            for (int i = 0; i < busObjAttrNames.length; i++)
                this.IremoveBOAttr(busObjAttrNames[i]);
        }
    }

    public RoleBOAttr IgetRoleBOAttr(String name) throws ICwServerNullException {
        RoleBOAttr busObjAttr = null;

        if (name != null) {
            // A null name or an unmatched name falls through to the exception below, so this
            // method never returns null.
            ReposRelnRoleBOAttr att = this.delegate.findRoleBOAttr(name);
            if (att != null) {
                int length;
                if (att.getRuntimeColumnLength() == 0)
                    length = 0;
                else if (att.getRuntimeColumnLength() == -1)
                    length = -1;
                else
                    length = att.getRuntimeColumnLength();

                String attrName = name;
                if (attrName == null)
                    attrName = "";
                busObjAttr = new RoleBOAttr(attrName, att.getIsKey(), new ColumnSpecification(att.getRuntimeColumnName(), att.getRuntimeColumnType(), length));
            }
        }

        if (busObjAttr != null)
            return busObjAttr;

        throw new ICwServerNullException(CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
    }

    public RoleBOAttr[] IgetRoleBOAttrs() {
        int i;
        Vector v = new Vector();

        // The enumeration is first copied into a Vector so that the result array can be sized
        // before conversion.
        Enumeration attrs = this.delegate.getAllRoleBOAttrs();
        while (attrs.hasMoreElements()) {
            ReposRelnRoleBOAttr att = (ReposRelnRoleBOAttr) attrs.nextElement();
            v.addElement(att);
        }

        RoleBOAttr[] busObjAttrs = new RoleBOAttr[v.size()];

        for (i = 0; i < busObjAttrs.length; i++) {
            ReposRelnRoleBOAttr att = (ReposRelnRoleBOAttr) v.elementAt(i);

            int length;
            if (att.getRuntimeColumnLength() == 0)
                length = 0;
            else if (att.getRuntimeColumnLength() == -1)
                length = -1;
            else
                length = att.getRuntimeColumnLength();

            // Names come from each attribute's entity name, with null read back as "".
            String name = att.getEntityName();
            if (name == null)
                name = "";

            busObjAttrs[i] = new RoleBOAttr(name, att.getIsKey(), new ColumnSpecification(att.getRuntimeColumnName(), att.getRuntimeColumnType(), length));
        }

        return busObjAttrs;
    }


    public ReposRelnRole getDelegate() {
        return this.delegate;
    }

    public boolean isNewObject() {
        return this.delegate.getIsNewObject();
    }


    /**
     * Without the flag, output goes to the context log rather than standard output.
     */
    public static void printRole(RelationshipRoleInstanceAttributes attrs) {
        printRole(attrs, false);
    }

    /**
     * Null sections are skipped, but null fields inside a printed section appear as "null" through
     * string concatenation.
     */
    public static void printRole(RelationshipRoleInstanceAttributes attrs, boolean stdout) {
        if (attrs == null)
            return;

        printTrace(RELATIONSHIP_ROLE_HEADER, stdout);

        printTrace(RELATIONSHIP_ROLE_NAME + attrs.name, stdout);

        if (attrs.type != null) {
            if (attrs.type.busObjDef != null) {
                printTrace(RELATIONSHIP_ROLE_BUSOBJ_NAME + attrs.type.busObjDef.name, stdout);
                printTrace(RELATIONSHIP_ROLE_BUSOBJ_VERSION + attrs.type.busObjDef.version, stdout);
            }
            printTrace(RELATIONSHIP_ROLE_IS_CW_MANAGED + attrs.type.isCwManaged, stdout);
        }

        if (attrs.storage != null) {
            if (attrs.storage.storageTable != null) {
                printTrace(RELATIONSHIP_ROLE_TABLE_OWNER + attrs.storage.storageTable.owner, stdout);
                printTrace(RELATIONSHIP_ROLE_TABLE_NAME + attrs.storage.storageTable.name, stdout);
            }
            printTrace(RELATIONSHIP_ROLE_INSTID_COL + attrs.storage.relInstIdColumn, stdout);
            printTrace(RELATIONSHIP_ROLE_STATUS_COL + attrs.storage.statusColumn, stdout);
        }

        if (attrs.sproc != null) {
            printTrace(RELATIONSHIP_ROLE_SPROC_OWNER + attrs.sproc.owner, stdout);
            printTrace(RELATIONSHIP_ROLE_SPROC_NAME + attrs.sproc.name, stdout);
        }

        // Business object attributes are printed last, after all role fields, and only when a type
        // is present.
        if (attrs.type != null)
            printBOAttribute(attrs.type.busObjAttrs, stdout);
    }


    public static void printRole(RelationshipRoleInstanceAttributes[] attrs) {
        printRole(attrs, false);
    }

    public static void printRole(RelationshipRoleInstanceAttributes[] attrs, boolean stdout) {
        if (attrs != null) {
            for (int i = 0; i < attrs.length; i++) {
                printRole(attrs[i], stdout);
            }
        }
    }


    public static void printBOAttribute(RoleBOAttr attr) {
        printBOAttribute(attr, false);
    }

    public static void printBOAttribute(RoleBOAttr attr, boolean stdout) {
        if (attr == null)
            return;

        printTrace(BO_ATTRIBUTE_HEADER, stdout);

        printTrace(BO_ATTRIBUTE_NAME + attr.attributeName, stdout);
        printTrace(BO_ATTRIBUTE_IS_KEY + attr.isKey, stdout);

        if (attr.columnInfo != null) {
            printTrace(BO_ATTRIBUTE_COLUMN_NAME + attr.columnInfo.name, stdout);
            printTrace(BO_ATTRIBUTE_COLUMN_TYPE + attr.columnInfo.dataType, stdout);
            printTrace(BO_ATTRIBUTE_COLUMN_LENGTH + attr.columnInfo.length, stdout);
        }
    }


    public static void printBOAttribute(RoleBOAttr[] attrs) {
        printBOAttribute(attrs, false);
    }

    public static void printBOAttribute(RoleBOAttr[] attrs, boolean stdout) {
        if (attrs != null) {
            for (int i = 0; i < attrs.length; i++) {
                printBOAttribute(attrs[i], stdout);
            }
        }
    }


    private void setBOAttrs(RoleBOAttr[] attrsToSet) throws ICxServerError {

        // Delete all current attributes.
        Enumeration currentAttrs = this.delegate.getAllRoleBOAttrs();
        // Clears the attributes in enumeration order so that the new set fully replaces the old
        // one.
        while (currentAttrs.hasMoreElements()) {
            ReposRelnRoleBOAttr currentAttr = (ReposRelnRoleBOAttr) currentAttrs.nextElement();
            try {
                // A not-found error for one attribute is ignored so that clearing continues; other
                // failures propagate.
                this.delegate.deleteRoleBOAttrSoft(currentAttr.getEntityName());
            }
            catch (ReposEntityNotFoundException e) {
            }
        }

        // Add the given attributes
        this.IaddBOAttrs(attrsToSet);
    }

    /**
     * Shared by every print helper, so the stdout flag chooses the destination for a whole role
     * dump.
     */
    private static void printTrace(String message, boolean stdout) {
        if (stdout)
            System.out.println(message);
        else
            CxContext.log.logMsg(message);
    }

    private boolean isStringValueEmpty(String value) {
        // Only null or zero length counts as empty; a whitespace-only value such as " " is still
        // stored by the setters.
        return (value == null || value.length() == 0);
    }
}
