/*
 * Serves one client's repository session over CORBA. Construction checks the user's password, and
 * later calls create, fetch, save, compile and delete stored entities: collaboration templates,
 * collaborations, business object specifications, connectors, maps, relationship definitions,
 * projects and resources. Most lookups build a repository entity, wrap it in an Idl servant,
 * register that servant through OrbObjActivator and narrow the returned reference to the matching
 * interface. Most changes end in notifyObjectChanged, which pushes an action code, a type code and
 * a name to the update callbacks in one static list shared by all sessions. Repository and ORB
 * failures become ICxServerError or ICwServerException, mostly keeping the original message
 * number.
 */
package Server.RepositoryServices;

import Collaboration.CollaborationGroup;

import Connector.ControllerEndConfig;

import PrineVel.Base64;
import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.CxExceptionObject;
import PrineVel.CxLogging;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.EncryptionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.ResourceManagement.ResourceAllocationInfo;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.Scheduling.IdlPersistentScheduler;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.DomainStateManager;
import PrineVel.XMLServices.RuntimeEntities.CwDBConnectionCache;
import PrineVel.XMLServices.RuntimeEntities.CwDBConnectionCacheQuery;
import PrineVel.ZipIO;
import PrineVel.dom.DocHandlerBase;

import PrideTia.CollabAndDescription;
import PrideTia.CollabAndPortForSpec;
import PrideTia.CollabId;
import PrideTia.CollaborationDetailedDescription;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IDependencyGeneration;
import PrideTia.IDependencyGenerationHelper;
import PrideTia.IPersistentScheduler;
import PrideTia.IPersistentSchedulerHelper;
import PrideTia.IReposBenchmark;
import PrideTia.IReposBenchmarkHelper;
import PrideTia.IReposBlob;
import PrideTia.IReposBlobHelper;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposBusObjSpecEnum;
import PrideTia.IReposBusObjSpecEnumHelper;
import PrideTia.IReposBusObjSpecHelper;
import PrideTia.IReposCollTemplateEnum;
import PrideTia.IReposCollTemplateEnumHelper;
import PrideTia.IReposCollabEnum;
import PrideTia.IReposCollabEnumHelper;
import PrideTia.IReposCollaboration;
import PrideTia.IReposCollaborationHelper;
import PrideTia.IReposCollaborationPOATie;
import PrideTia.IReposCollaborationTemplate;
import PrideTia.IReposCollaborationTemplateHelper;
import PrideTia.IReposConnector;
import PrideTia.IReposConnectorEnum;
import PrideTia.IReposConnectorEnumHelper;
import PrideTia.IReposConnectorHelper;
import PrideTia.IReposMercatorMapDefinition;
import PrideTia.IReposMercatorMapDefinitionHelper;
import PrideTia.IReposNativeMapDefinition;
import PrideTia.IReposNativeMapDefinitionHelper;
import PrideTia.IReposProject;
import PrideTia.IReposProjectHelper;
import PrideTia.IReposProjectsEnum;
import PrideTia.IReposProjectsEnumHelper;
import PrideTia.IReposRelationshipDefinition;
import PrideTia.IReposRelationshipDefinitionGlobalDefaults;
import PrideTia.IReposRelationshipDefinitionGlobalDefaultsHelper;
import PrideTia.IReposRelationshipDefinitionHelper;
import PrideTia.IReposResource;
import PrideTia.IReposResourceHelper;
import PrideTia.IReposSessionPOA;
import PrideTia.IReposStringEnum;
import PrideTia.IReposStringEnumHelper;
import PrideTia.IResource;
import PrideTia.IResourcePoolAllocation;
import PrideTia.IStringEnumeration;
import PrideTia.IStringEnumerationHelper;
import PrideTia.IobjectUpdateCallback;
import PrideTia.IobjectUpdateDef;
import PrideTia.MercatorMapInstanceAttributes;
import PrideTia.NativeMapId;
import PrideTia.NativeMapInstanceAttributes;
import PrideTia.NativeMapWithState;
import PrideTia.RelationshipDefinitionId;
import PrideTia.RelationshipDefinitionInstanceAttributes;
import PrideTia.VersionRelatedInformation;

import Model.ModelElement;

import Server.Engine;
import Server.IdlStringEnumeration;
import Server.InterchangeServerMain;
import Server.OrbObjActivator;
import Server.SubmissionServices.SubmissionManager;

import com.ibm.btools.entity.Collaboration.Collaboration_2;
import com.ibm.btools.orion.XmlSerializer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.SystemException;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;
import org.xml.sax.SAXException;

  /**
   * Class ReposSession
   *
   *
   */
  public class ReposSession extends IReposSessionPOA {
    /**
     *  The copyright
     */
    private static final String copyright =
          "(C) Copyright Sample Vendor 1997, 2003.";
    /**
     * Key of the install id used to encrypt stored passwords
     */
    private final static String DB_INSTALL_ID = "DBInstallId";

    /*
     * XML Serializer instance
     */
    private XmlSerializer m_xs;

/**
 * Opens a session for the given user.
 */
public ReposSession(String name, String password) throws ICxServerError {
      super();

      // create XML serializer instance
      m_xs = new XmlSerializer();

      // Iopen runs as the last step of construction and throws when the credentials do not match,
      // so a failed check leaves the caller with no session object.
      Iopen(name,password);
}
    /**
     * Static, so every ReposSession in the server appends to and reads this single list, and
     * notifyObjectChanged in any session reaches the callbacks of all subscribed clients. The list
     * itself is the monitor that unsubscribe and notify lock while they walk it.
     */
    private static Vector s_updateRequestors = new Vector();

    /**
     * Set by IsubscribeUpdate and read by notifyObjectChanged, which skips listeners with this
     * exact ID and sends it as senderID. While it is null, every listener with a non-null ID is
     * notified and senderID goes out empty.
     */
    public String clientID = null;   // identify current session client

    /**
     * Pairs a client ID with that client's callback reference. An entry whose m_ID is null stays
     * in the list but is never called back.
     */
    private class UpdateRequestor {
        public String m_ID;
        public IobjectUpdateCallback m_CB;
        UpdateRequestor(String id, IobjectUpdateCallback icb) {
            m_ID = id;
            m_CB = icb;
        }
    }
    /**
     * Add an IobjectUpdateCallback to the list of update listeners.
     *
     * @param ID the client id
     * @param cb the callback
     *
     */

    public final void IsubscribeUpdate(String ID, IobjectUpdateCallback cb) {
        // Each subscription also rebinds this session's clientID, so a second call with a
        // different ID changes which listeners notifyObjectChanged treats as this session's own
        // client.
        this.clientID = ID;
        // No duplicate check: subscribing the same callback twice adds two entries, and that
        // client then receives each update twice. Vector.add locks the vector itself, the same
        // monitor the synchronized blocks below use.
        s_updateRequestors.add(new UpdateRequestor(ID, cb));
    }

    /**
     * Matches entries by CORBA reference equivalence of the callback, not by ID, so every entry
     * for that callback is removed in one call. A null cb matches nothing and leaves the list
     * unchanged.
     */
    public final void IunSubscribeUpdate(IobjectUpdateCallback cb) {
        synchronized (s_updateRequestors) {
            // Walking from the end means a removal only shifts entries already visited, so none is
            // skipped. Example: entries [a, b, a] with cb equivalent to a remove index 2, then
            // index 0, leaving [b].
            for (int i = s_updateRequestors.size() - 1; i >= 0; i--) {
                UpdateRequestor requestor = (UpdateRequestor) s_updateRequestors.get(i);
                if (cb != null && requestor.m_CB != null && requestor.m_CB._is_equivalent(cb)) {
                    s_updateRequestors.remove(i);
                }
            }
        }
    }

    /**
     * Notify object update
     * @param action int
     * @param objectType int
     * @param objectName String
     *
     */
    // tell any listeners about update
    public void notifyObjectChanged(long action, long objectType, String objectName) {

        // notify listeners
        synchronized (s_updateRequestors) {

            // The lock is held for the whole walk, so another session's subscribe or unsubscribe
            // cannot shift indices mid-loop. The remote callbacks also run under this lock, so a
            // slow client delays notifications from every session.
            for (int i = 0; i < s_updateRequestors.size(); i++) {
                UpdateRequestor requestor = (UpdateRequestor) s_updateRequestors.get(i);

                // An entry without an ID is passed over but kept, unlike an entry whose callback
                // throws.
                if (requestor.m_ID == null) {
                    continue;
                }
                try {
                    // Exact, case-sensitive ID match. Example: this session subscribed as "A", and
                    // the listeners are A, B and one with a null ID; only B receives the callback.
                    if (clientID == null || clientID.compareTo(requestor.m_ID) != 0)
                    {
                        // guard against nulls
                        String senderID;
                        // IDL string fields cannot be marshalled as null, so each possibly null
                        // value is replaced by an empty string before the struct is filled.
                        String icsName = InterchangeServerMain.getServerName();
                        String objName = objectName;
                        if (clientID == null) {
                            senderID = "";
                        } else {
                            senderID = clientID;
                        }
                        if (icsName == null) {
                            icsName = "";
                        }
                        if (objName == null) {
                            objName = "";
                        }

                        IobjectUpdateDef objectUpdateDef = new IobjectUpdateDef();
                        objectUpdateDef.senderID = senderID;
                        objectUpdateDef.icsName = icsName;
                        // Action and type arrive as long and are narrowed to int for the struct.
                        // In this class, creates send action 0, saves send 1, deletes send 2, and
                        // a dropped repository sends 3.
                        objectUpdateDef.action = (int) action;
                        objectUpdateDef.objectType = (int) objectType;
                        objectUpdateDef.objectName = objName;

                        // Any Throwable from this remote call, including a CORBA system exception
                        // raised when the client has gone away, ends in the catch below.
                        requestor.m_CB.InotifyCallback(objectUpdateDef);
                    }
                } catch (Throwable t) {
                    // drop listeners that can no longer be reached
                    s_updateRequestors.remove(requestor);
                    // remove(requestor) shifts each later entry down one place, so stepping i back
                    // makes the loop's i++ land on the same index, which now holds the next entry.
                    // Example: with [A, B, C], a failure at B (i = 1) removes it, i becomes 0,
                    // then 1, which is now C.
                    i--;
                }

            }
        }
    }

    /**
     * Save the business object
     *
     * @param aBusObj the busines object
     *
     */
    // Public methods
    public void IsaveBO(IReposBusObjSpec aBusObj) throws ICxServerError {
        // Isave runs first, so if it throws, the exception leaves before listeners hear anything.
        // Type code 12 is the one every business-object method here sends.
        aBusObj.Isave();
        notifyObjectChanged(1, 12, aBusObj.Iname());   // 1 = update
    }

    /**
     * Save the collaboration
     *
     * @param aCollaboration the collaboration
     *
     */
    public void IsaveCollab( IReposCollaboration aCollaboration ) throws ICwServerException {
        // Collaboration changes are always sent with type code 1, here with action 1 after the
        // save returns.
        aCollaboration.Isave();
        notifyObjectChanged(1, 1, aCollaboration.Iname());   // 1 = update
    }

    /**
     * Save the connector
     *
     * @param aConnector the connector
     */
    public void IsaveConn( IReposConnector aConnector ) throws ICxServerError {
        // Connector changes use type code 4 throughout this class.
        aConnector.Isave();
        notifyObjectChanged(1, 4, aConnector.Iname());   // 1 = update
    }

    /**
     * Save the native map
     *
     * @param aMap the map to save
     * @exception ICwServerException
     *
     */

    public void IsaveMap(IReposNativeMapDefinition aMap) throws ICwServerException {

        // Native map changes use type code 6 throughout this class.
        aMap.Isave();
        notifyObjectChanged(1, 6, aMap.IgetName()); // 1 = update
    }

    /**
     * Save the native map properties only
     *
     * @param aMap the map to save properties for
     * @exception ICwServerException
     *
     */

    public void IsaveMapProperties(IReposNativeMapDefinition aMap) throws ICwServerException {

        // Only the properties are written, yet listeners receive the same action 1, type 6 message
        // as for a full IsaveMap.
        aMap.IsaveProperties();
        notifyObjectChanged(1, 6, aMap.IgetName()); // 1 = update
    }

    /**
     * Save the project
     *
     * @param aProjectObj the project to save
     * @exception ICwServerException
     *
     */

    public void IsavePrj(IReposProject aProjectObj) throws ICwServerException {

        // Project changes use type code 11.
        aProjectObj.Isave();
        notifyObjectChanged(1, 11, aProjectObj.IgetName());  // 1 = update
    }

    /**
     * Save the relationship
     *
     * @param aRelnObj the relationship to save
     * @exception ICxServerError
     *
     */
    public void IsaveRel(IReposRelationshipDefinition aRelnObj, boolean createBase) throws ICxServerError {

        // createBase goes straight to the relationship's own Isave; relationship definition
        // changes use type code 7.
        aRelnObj.Isave(createBase);
        notifyObjectChanged(1, 7, aRelnObj.IgetName()); // 1 = update
    }

    /**
     * Save the collaboration template
     *
     * @param aTemplate The template to save
     * @exception ICwServerException
     *
     */
   public void IsaveTemplate(IReposCollaborationTemplate aTemplate) throws ICwServerException {

        // Collaboration template changes use type code 10.
        aTemplate.Isave();
        notifyObjectChanged(1, 10, aTemplate.Iname());   // 1 = update
   }

    /**
     * Compile and return a collaboration template warning and error messages
     *
     * @param aTemplate The template to compile
     * @exception ICwServerException
     *
     */
   public IStringEnumeration IcompileTemplate(IReposCollaborationTemplate aTemplate) throws ICwServerException {

        // The notification is sent whenever Icompile returns, whatever messages its enumeration
        // holds, and the enumeration is handed back only after that.
        IStringEnumeration strEnum = aTemplate.Icompile();
        notifyObjectChanged(1, 10, aTemplate.Iname());   // 1 = update
        return strEnum;
   }

    /**
     * Compile and return a native map warning and error messages
     *
     * @param aMap The native map to compile
     * @exception ICwServerException
     *
     */
   public IStringEnumeration IcompileMap(IReposNativeMapDefinition aMap) throws ICwServerException {

        // Same order as IcompileTemplate: compile, notify with type 6, then return the warnings
        // and errors.
        IStringEnumeration strEnum = aMap.Icompile();
        notifyObjectChanged(1, 6, aMap.IgetName());   // 1 = update
        return strEnum;
   }

    /*
     * Notify client that an outside entity has dropped the repository.
     */
    public void InotifyDropRepository() {
        // Action 3 and type 15 with an empty name; no other method in this class sends these
        // codes.
        notifyObjectChanged(3, 15, "");
    }

    /**
     * Open the repository
     *
     * @exception ICxServerError
     *
     */
    public final void Iopen(String name, String password) throws ICxServerError {
        // When an install id is found it is the key for decrypting the stored password; when it
        // stays null the stored value is compared as plain text.
        String db_id = null;

        ReposSysInfo reposInstallId = new ReposSysInfo();

        try {
            // Any RepositoryException here, not only a missing row, leaves db_id null.
            db_id = reposInstallId.retrieve(DB_INSTALL_ID).getValue();
        } catch (RepositoryException e) {
            // without an install id the stored password is compared as is
            db_id = null;
        }

        try {
            // The user's row is fetched through the same ReposSysInfo lookup as the install id,
            // keyed by the user name; a missing user raises RepositoryException, handled by the
            // outer catch.
            String reposPassword = reposInstallId.retrieve(name).getValue();
            if (db_id != null) {
                CxEncryptJavaInterface encryptor = new CxEncryptJavaInterface();
                try {
                    // The install id is the decryption key. A failed decryption is reported with
                    // the same message 82 as a wrong password.
                    String plainText = encryptor.decrypt(reposPassword, db_id);
                    reposPassword = plainText;
                } catch (EncryptionException encryptionException) {
                    throw new ICxServerError(CxContext.msgs.generateMsg(
                        82, 6).getMsg(), 82);
                }
            }

            // The password must be non-null, since equals is called on it; the match is exact and
            // case-sensitive. A missing user, a failed decryption and a mismatch all surface as
            // ICxServerError with message 82, so the caller cannot tell them apart.
            if (!password.equals(reposPassword))
                throw new
                    ICxServerError(CxContext.msgs.generateMsg(
                        82, 6).getMsg(), 82);
        } catch (RepositoryException exception) {
            throw new
                ICxServerError(CxContext.msgs.generateMsg(
                        82, 6).getMsg(), 82);
        }
    }

    /**
     * Create a user
     *
     * @param name the user name to be created
     * @param password the password for the newly created user
     * @exception SystemException
     * @exception ICxServerError
     *
     */
    public final void IcreateUser(String name, String password) throws SystemException, ICxServerError {

        ReposSysInfo theNewSysInfo;
        String db_id = null;
        // Starts as the plain password and is replaced by ciphertext only when an install id
        // exists, mirroring how Iopen decrypts only in that case.
        String storedPassword = password;

        ReposSysInfo reposInstallId = new ReposSysInfo();
        try {
            // Unlike Iopen, only a not-found error falls back to plain storage; any other
            // repository error aborts user creation and keeps its own message number.
            db_id = reposInstallId.retrieve(DB_INSTALL_ID).getValue();
        } catch (ReposEntityNotFoundException e) {
            // without an install id the password is stored as is
            db_id = null;
        } catch (RepositoryException exception) {
            throw new
                    ICxServerError(exception.getMessage(),exception.getExceptionObject().getMsgNumber());
        }

        if (db_id != null) {
            CxEncryptJavaInterface encryptor = new CxEncryptJavaInterface();
            try {
                // Encrypting with the install id as key produces a value that Iopen and
                // IchangePassword can later decrypt with the same key.
                storedPassword = encryptor.encrypt(password, db_id);
            } catch (EncryptionException encryptionException) {
                throw new
                    ICxServerError(CxContext.msgs.generateMsg(
                        82, 6).getMsg(), 82);
            }
        }

        // The third constructor argument is a fixed description string; the user name is the row
        // key and storedPassword its value.
        theNewSysInfo = new ReposSysInfo(name, storedPassword, "system info");
        try {
            theNewSysInfo.write();
            // After the write, the value held by the object must equal what was meant to be
            // stored; any difference is reported with message 82.
            if (!storedPassword.equals(theNewSysInfo.getValue())) {
                throw
                    new ICxServerError(CxContext.msgs.generateMsg(
                        82, 6).getMsg(), 82);
            }
        } catch (RepositoryException exception) {
            throw new
                    ICxServerError(exception.getMessage(),exception.getExceptionObject().getMsgNumber());
        }
    }

    /**
     * Delete a user
     *
     * @param name the user name to be deleted
     * @exception SystemException
     * @exception ICxServerError
     *
     */
    public final void IdeleteUser(String name) throws SystemException, ICxServerError {

        ReposSysInfo reposSysInfo;

        reposSysInfo = new ReposSysInfo();

        try {
            // retrieve throws for an unknown user, so delete runs only on an existing row; no
            // update notification is sent for users.
            reposSysInfo.retrieve(name).delete();
        } catch (RepositoryException exception) {
            throw new
                    ICxServerError(exception.getMessage(),exception.getExceptionObject().getMsgNumber());
        }
    }

    /*
     * Change the password for the specified user
     */
    public final void IchangePassword(String name, String oldPassword, String newPassword) throws SystemException, ICxServerError {

        String db_id = null;
        try {
            ReposSysInfo reposInstallId = new ReposSysInfo();

            try {
                // Same fallback as Iopen: any repository error while reading the install id means
                // the stored password is treated as plain text.
                db_id = reposInstallId.retrieve(DB_INSTALL_ID).getValue();
            } catch (RepositoryException e) {
                db_id = null;
            }

            ReposSysInfo reposSysInfo;

            // Fetches the user's row; an unknown user raises RepositoryException, which the outer
            // catch converts with its own message number.
            reposSysInfo = reposInstallId.retrieve(name);

            String databasePassword = reposSysInfo.getValue();

            // One encryptor serves both the decryption of the old value and the encryption of the
            // new one, both keyed by the same install id.
            CxEncryptJavaInterface encryptor = new CxEncryptJavaInterface();
            if (db_id != null) {
                try {
                    String plainText = encryptor.decrypt(databasePassword, db_id);
                    databasePassword = plainText;
                } catch (EncryptionException encryptionException) {
                    throw new
                        ICxServerError(CxContext.msgs.generateMsg(
                            82, 6).getMsg(), 82);
                }
            }

            // oldPassword must be non-null and exactly equal the decrypted stored value; otherwise
            // message 82 is thrown and nothing is written.
            if (!oldPassword.equals(databasePassword)) {
                throw new ICxServerError(CxContext.msgs.generateMsg(
                        82, 6).getMsg(), 82);
            }

            String newDatabasePassword = newPassword;
            if (db_id != null) {
                try {
                    // The new password is encrypted with the same install id, so Iopen can decrypt
                    // it later. Example: with no install id, stored "a", old "a" and new "b", the
                    // row simply becomes "b".
                    newDatabasePassword = encryptor.encrypt(newPassword, db_id);
                } catch (EncryptionException encryptionException) {
                    throw new
                        ICxServerError(CxContext.msgs.generateMsg(
                            82, 6).getMsg(), 82);
                }
            }

            // The value is set on the row object already retrieved, so write replaces the existing
            // user row rather than adding one.
            reposSysInfo.setValue(newDatabasePassword);
            reposSysInfo.write();
        } catch (RepositoryException exception) {
            throw new
                    ICxServerError(exception.getMessage(),exception.getExceptionObject().getMsgNumber());
        }
    }

    /**
     * Close the repository.
     */
    public final void Iclose() {
    }

    /**
     * Create the repository
     *
     * @exception ICxServerError
     *
     */
    public final void ICreateRepository() throws ICxServerError {
        try {
    // create database tables
    RepositoryEntity.createRepository();
        } catch (RepositoryException exception) {
            throw new
                    ICxServerError(exception.getMessage(),exception.getExceptionObject().getMsgNumber());
        }
    }

    /**
     * Delete the repository
     *
     * @exception ICxServerError
     *
     */
    public final void IDeleteRepository() throws ICxServerError {
        try {
            // Drops the repository through RepositoryEntity. No listener is told here, whereas
            // InotifyDropRepository sends action 3 for a drop made elsewhere.
            RepositoryEntity.deleteRepository();
        } catch (RepositoryException exception) {
            throw new
                    ICxServerError(exception.getMessage(),exception.getExceptionObject().getMsgNumber());
        }
    }

    /**
     * Get the version for the repository
     *
     * @exception ICxServerError
     *
     */
    public final String IgetRepositoryVersion() throws ICxServerError {
        try {
            ReposVersion reposVersion = new ReposVersion();
            String version;

            // The version comes from the version entity named "Master", converted to its string
            // form.
            version = (reposVersion.retrieve("Master")).getEntityVersion().toString();

            // A null string becomes empty, so callers always receive a non-null value.
            if (version != null) {
                return version;
            } else {
                return "";
            }
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
    }

    /**
     *
     * @return IReposCollaborationTemplate
     * @param name String
     * @exception ICxServerError
     */
    public final IReposCollaborationTemplate IcreateCollaborationTemplate(String name) throws ICxServerError {
        ReposCollaborationTemplate reposCollTmpl;

        try {
            // Constructing the template with a name creates a new one; this method does not write
            // it, and IsaveTemplate calls Isave on the returned reference.
            reposCollTmpl = new ReposCollaborationTemplate(name);

            IdlReposCollaborationTemplate collTmpl =
                new IdlReposCollaborationTemplate(reposCollTmpl);

            // registerObject activates the servant with the ORB and returns a generic reference,
            // which narrow turns into the typed interface.
            IReposCollaborationTemplate ct = IReposCollaborationTemplateHelper.narrow(OrbObjActivator.registerObject(collTmpl));
            // Listeners hear of the new template only after registration succeeded; a failure
            // above throws before this line.
            notifyObjectChanged(0, 10,  name);
            return ct;
        } catch (CorbaActiveObjException corbaexception) {
            // CorbaActiveObjException carries no message number here, so 0 is used.
            throw new ICxServerError(corbaexception.getMessage(), 0);
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
    }

    /**
     *
     * @return IReposCollaborationTemplate
     * @param name String
     * @exception ICwServerException
     * @exception ICwServerNullException
     */
    public final IReposCollaborationTemplate IgetCollaborationTemplate(String name) throws ICwServerException, ICwServerNullException {
        // The template entity is created before the try because its msg generator is needed to
        // build the not-found message in the catch.
        ReposCollaborationTemplate rct = new ReposCollaborationTemplate();
        IReposCollaborationTemplate ct = null;

        try {
            IdlReposCollaborationTemplate collTmpl = new
                    IdlReposCollaborationTemplate(rct.retrieve(name));

            ct = IReposCollaborationTemplateHelper.narrow(OrbObjActivator.registerObject(collTmpl));
        } catch (CorbaActiveObjException corbaexception) {
            throw
                    new ICwServerException(corbaexception.getMessage(), 0, 4, 0);
        } catch (InterchangeExceptions exception) {
            int msgNum;

            // A missing template is reported with its own message;
            // any other failure is passed on as an error.
            if ((msgNum = exception.getExceptionObject().getMsgNumber()) == 2222) {
                // Example: retrieve("T1") failing with 2222 becomes ICwServerException with
                // message 2102, built from "collaboration template" and "T1", and third argument
                // 10. Any other number, say 5, is passed through with third argument 4.
                throw
                    new ICwServerException(rct.msg.generateMsg(2102, 6, "", "collaboration template", name).getMsg(), 2102, 10, 0);
            } else {
                throw
                    new ICwServerException(exception.getMessage(), msgNum, 4, 0);
            }
        }
        // narrow yields null for a nil reference; that case is reported as ICwServerNullException
        // with message 40.
        if (ct != null) {
            return ct;
        } else {
            throw new
                    ICwServerNullException(CxContext.msgs.generateMsg(
                        40, 2).getMsg(), 0,
                    12, 0);
        }
    }

    /**
     *
     * @param alwaysDelete boolean - If true, always delete related native maps and mappings.  If false, don't.
     *
     * @exception ICxServerError
     */
    public final void IdeleteCollaborationTemplateClmOption(String name, boolean alwaysDelete) throws ICxServerError {
        ReposCollaboration reposCollab;
        ReposCollaborationTemplate reposCollabTmpl;

        try {
            reposCollab = new ReposCollaboration();
            reposCollabTmpl = new ReposCollaborationTemplate();
            // retrieve throws when the template is missing, so delete is never reached and no
            // notification follows. alwaysDelete is forwarded unchanged.
            reposCollabTmpl.retrieve(name).delete(alwaysDelete);
        } catch (InterchangeExceptions iexception) {
            throw
                    new ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
        // Reached only after a successful delete: action 2, type 10.
        notifyObjectChanged(2,
                            10, name);
    }

    /**
     * Delete an IReposCollaborationTemplate together with its related
     * native maps and mappings.
     *
     * @param name
     *
     * @exception ICxServerError
     */
    public final void IdeleteCollaborationTemplate(String name)
            throws ICxServerError {
        // Always passes true, so related native maps and mappings are removed with the template.
        IdeleteCollaborationTemplateClmOption(name, true);
    }

    /**
     *
     * @return IReposCollTemplateEnum
     * @exception ICxServerError
     */
    public final IReposCollTemplateEnum IgetAllCollaborationTemplates() throws ICxServerError {
        // Delegates with getAll set to true.
        return IgetCollaborationTemplates(true /* get all! */);
    }

    /**
     *
     * @return IReposCollTemplateEnum
     * @exception ICxServerError
     */
    public final IReposCollTemplateEnum IgetCollaborationTemplates (boolean getAll) throws ICxServerError {
        Enumeration collTemplates;
        ReposCollaborationTemplate reposCollaborationTemplate;
        CxVector myCollection = new CxVector();
        IReposCollTemplateEnum reposCollTemplateEnum = null;
        IdlReposCollaborationTemplate collTmpl;

        try {
            reposCollaborationTemplate = new ReposCollaborationTemplate();
            // The flag goes straight to _retrieve, which decides which templates come back.
            collTemplates = reposCollaborationTemplate._retrieve(getAll);

            // Each template gets its own registered servant before the enumeration itself is
            // registered. A registration failure part-way aborts the whole call with number 0.
            while (collTemplates.hasMoreElements()) {
                collTmpl = new
                        IdlReposCollaborationTemplate((ReposCollaborationTemplate)
                        collTemplates.nextElement());

                myCollection.addElement(IReposCollaborationTemplateHelper.narrow(OrbObjActivator.registerObject(collTmpl)));
            }
            // The collected references are wrapped in one enumeration servant, also registered, so
            // the client receives a single remote iterator rather than an array.
            reposCollTemplateEnum = IReposCollTemplateEnumHelper.narrow(OrbObjActivator.registerObject(new IdlReposCollTemplateEnum(myCollection.elements())));
            } catch (CorbaActiveObjException corbaexception) {
                throw
                    new ICxServerError(corbaexception.getMessage(), 0);
            } catch (InterchangeExceptions iexception) {
            throw
                    new ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
        return reposCollTemplateEnum;
    }

    /**
     * Get the CollabAndDescription objects for all collaboration
     * templates.
     *
     * @return CollabAndDescription[] - Returns the CollabAndDescription objects
     *
     * @exception ICxServerError
     *
     */
    public CollabAndDescription[] IgetCollaborationTemplateInfo()
       throws ICxServerError
    {
       int i, size;
       CollabAndDescription[] cads;
       CxVector result, data;

       try {

         // getAllNames returns one CxVector row per template. This method reads column 0 as the
         // name and column 3 as the description, while IgetAllCollabTemplateNames reads columns 1
         // and 2 as id and version id.
         result = (new ReposCollaborationTemplate()).getAllNames();
         size = result.size();

         data = new CxVector();
         for (i = 0; i < size; i++) {
            String name, desc;
            CxVector se = (CxVector) result.elementAt(i);

            name = (String)se.elementAt(0);
            desc = (String)se.elementAt(3);

            // IDL strings cannot be null, so a missing name or description is sent as "".
            if (name == null)
               name = "";

            if (desc == null)
               desc = "";

            data.addElement(new CollabAndDescription(name, desc));
         }
         // The array is sized from data, which holds exactly one entry per row, so copyInto fills
         // it completely.
         cads = new CollabAndDescription[data.size()];
         data.copyInto(cads);
         return cads;
      } catch (InterchangeExceptions iexception) {
         throw new
            ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
      }
    }

    /** 
     * Get the CollabAndDescription object for a collaboration
     * template.
     * 
     * @param templateName
     * 
     * @return CollabAndDescription - Returns a CollabAndDescription object
     * 
     * @exception ICwServerException
     * 
     */
    public CollabAndDescription IgetTemplateInfo(String templateName)
       throws ICwServerException
    {
       CollabAndDescription tmplInfo;
       CxVector data;

       try {

         // getInfo returns null when the template is absent. The method then falls through to the
         // final throw, which uses third argument 11.
         data = (new ReposCollaborationTemplate()).getInfo(templateName);

         if (data != null) {
            String name, desc;

            // Here the row has two columns, name then description, unlike the four-column rows of
            // getAllNames.
            name = (String)data.elementAt(0);
            desc = (String)data.elementAt(1);

            if (name == null)
               name = "";
            if (desc == null)
               desc = "";

            tmplInfo = new CollabAndDescription(name, desc);
            return tmplInfo;
         }
      } catch (InterchangeExceptions iexception) {
         throw new ICwServerException(
            iexception.getMessage(),
            iexception.getExceptionObject().getMsgNumber(), 3, 0);
      } catch (Throwable t) {
         // Catches every Throwable, including runtime errors such as a failed cast. These are
         // reported with number 0 and third argument 3; repository errors are caught first and
         // keep their own numbers.
         throw new ICwServerException(t.toString(), 0, 3, 0);
      }

      // we come here when the above didn't find
      // the collaboration template
      throw new ICwServerException("Collaboration Template " + 
         templateName + " doesn't exist", 0, 11, 0);
    }

    /**
     *
     * @param aCollabXML String
     * @exception ICxServerError
     */
    public final void IcreateCollaboration2(String aCollabXML) throws ICxServerError {
        ReposCollaboration dummyCollab;
        Collaboration_2 collab2;

        try {
            // This collaboration is filled from XML instead of from a template, so
            // IcreateCollaboration's template lookup does not apply here.
            dummyCollab = new ReposCollaboration();
            collab2 = new Collaboration_2();  // create empty xml structure

            // deserialize structure
            ByteArrayInputStream stream = new ByteArrayInputStream(aCollabXML.getBytes("UTF8"));

            // The XML string is turned into UTF-8 bytes and parsed into the empty Collaboration_2
            // structure by the session's serializer.
            m_xs.deserialize(stream,collab2);

            dummyCollab.initFromXml(collab2);
            // Persists the collaboration. Unlike IcreateCollaboration, no registration and no
            // notification follow.
            dummyCollab.write();
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        } catch (Exception e) {
            // Any other failure, such as a parse error or an unsupported encoding, is reported
            // with number -1.
            throw new
                    ICxServerError(e.getMessage(),-1);
        }
    }

    /**
     *
     * @param name String
     * @param aTemplateName String
     * @return IReposCollaboration
     * @exception ICxServerError
     */
    public final IReposCollaboration IcreateCollaboration(
                                                         String name,
                                                         String aTemplateName)
                                                         throws ICxServerError {
        ReposCollaboration reposCollab;
        ReposCollaborationTemplate reposCollabTmpl;
        IReposCollaboration collab;
        IdlReposCollaboration idlReposCollab;

        try {
            // The template must already exist; a missing one throws before any collaboration is
            // built.
            reposCollabTmpl = new ReposCollaborationTemplate().retrieve(aTemplateName);

            reposCollab = new ReposCollaboration(reposCollabTmpl, name);

            idlReposCollab = new IdlReposCollaboration(reposCollab);

            // Collaboration servants are registered through a POA tie that wraps the servant,
            // whereas templates, connectors and business objects register their Idl servant
            // directly.
            collab = IReposCollaborationHelper.narrow(OrbObjActivator.registerObject(new IReposCollaborationPOATie(idlReposCollab)));

            // Action 0, type 1, sent only after the reference was created.
            notifyObjectChanged(0, 1, name);
            return collab;
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
    }

    /**
     *
     * @return IReposCollaboration
     * @param name String
     * @exception ICxServerError
     */
    public final IReposCollaboration IgetCollaboration(String name) throws ICxServerError {
        ReposCollaboration reposCollab;
        IdlReposCollaboration idlReposCollab;

        try {

            reposCollab = new ReposCollaboration();

            idlReposCollab = new IdlReposCollaboration(reposCollab.retrieve(name));

            // Same tie-based registration as IcreateCollaboration. A missing collaboration throws
            // from retrieve and is converted with its own message number.
            return IReposCollaborationHelper.narrow(OrbObjActivator.registerObject(new IReposCollaborationPOATie(idlReposCollab)));
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
    }

    /**
     * Delete a collaboration instance
     *
     * @param name the collaboration instance name
     * @exception ICxServerError
     *
     */
    public final void IdeleteCollaboration(String name) throws ICxServerError {
        ReposCollaboration reposCollab;
        StringBuffer queryConditionStrBuffer;
        Enumeration collabMemberNames;

        try {

            reposCollab = new ReposCollaboration().retrieve(name);

            // A collaboration in state 2 or 1 is refused with message 2162, and one in recovery
            // with 2251. Nothing has been deleted at this point.
            if (reposCollab.inState(2) ||
                reposCollab.inState(1)) {
                throw new
                    RepositoryException(CxContext.msgs.generateMsg(
                        2162, 6, name));
            } else if (reposCollab.isInRecoveryState()) {
                throw new
                    RepositoryException(CxContext.msgs.generateMsg(
                        2251, 6, name));
            }

            // quotes in names are doubled so they stay inside the SQL literals
            queryConditionStrBuffer = new StringBuffer(" AND ( s.stateOwnerName = '" + name.replace("'", "''") + "'");

            // Names in the collaboration group of this collaboration; each one's events are
            // counted together with its own below.
            collabMemberNames = CollaborationGroup.memberNames(name);
            while (collabMemberNames.hasMoreElements()) {
                String currentCollab;

                currentCollab = collabMemberNames.nextElement().toString();
                // The collaboration's own name is skipped, ignoring case, because the condition
                // already starts with it.
                if (currentCollab.equalsIgnoreCase(name))
                    continue;
                // Example: deleting "A" with group members A and B gives " AND ( s.stateOwnerName
                // = 'A' OR s.stateOwnerName = 'B' )" once closed. A name O'Hara appears as
                // 'O''Hara'.
                queryConditionStrBuffer.append(" OR s.stateOwnerName = '" + currentCollab.replace("'", "''") + "'");
                // Each other member must also be outside states 1 and 2. A member that cannot be
                // retrieved throws and aborts the delete.
                ReposCollaboration memberCollab = new ReposCollaboration().retrieve(currentCollab);
                if (memberCollab.inState(2) ||
                  memberCollab.inState(1))
                    throw new
            RepositoryException(CxContext.msgs.generateMsg(
                        2162, 6, name));
            }
      // Closes the parenthesis opened with the first condition, so the OR terms stay grouped after
      // the AND.
      queryConditionStrBuffer.append(" )");

      // The submission manager is looked up from the engine by its fixed key and cast; both event
      // counts below run against it with the same condition string.
      SubmissionManager submissionManager = (SubmissionManager) EngineGlobals.getEngine().getInterchangeObject("EVENT SUBMISSION MANAGER");
            //check if there are any FAILED transactional events remaining on the queue for the collaboration being deleted, just complain and do nothing
            if (submissionManager.queryNumFailedEvents(queryConditionStrBuffer.toString(), 0) > 0)
      {
              throw new RepositoryException(CxContext.msgs.generateMsg(2221, 6, name));
      }

            // check if there are any transactional events remaining on the queue for the collaboration being deleted, just complain and do nothing
            if (submissionManager.queryNumEvents(queryConditionStrBuffer.toString(), 11) > 0)
      {
              throw new RepositoryException(CxContext.msgs.generateMsg(2255, 6, name));
      }
            // everything is okay so far, now delete this collaboration from the repository
      reposCollab.delete();
            // the rows of its schedule entries went with it: the scheduler drops the entries too
            EngineGlobals.getJobSchedulingManager().deleteScheduleEntries(1, reposCollab.getEntityName(), reposCollab.getEntityVersion().toString());
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
        // Runs only after the delete and the schedule cleanup both returned; action 2, type 1.
        notifyObjectChanged(2,
                            1, name);
    }

    /**
     *
     * @return IReposCollabEnum
     * @exception ICxServerError
     */
    public final IReposCollabEnum IgetAllCollaborations() throws ICxServerError {
        Enumeration collabs;
        ReposCollaboration reposCollab;
        IReposCollabEnum collabEnum = null;
        CxVector myCollection = new CxVector();
        IdlReposCollaboration idlReposCollaboration;

        try {
            reposCollab = new ReposCollaboration();
            // Loads every collaboration; each one then gets its own tie-wrapped servant.
            collabs = reposCollab.retrieve();
            while (collabs.hasMoreElements()) {
                idlReposCollaboration = new IdlReposCollaboration((ReposCollaboration)
                        collabs.nextElement());

                // References are collected in order and later handed to a single enumeration
                // servant.
                myCollection.addElement(IReposCollaborationHelper.narrow(OrbObjActivator.registerObject(new IReposCollaborationPOATie(idlReposCollaboration))));
            }
      collabEnum = IReposCollabEnumHelper.narrow(OrbObjActivator.registerObject(new IdlReposCollabEnum(myCollection.elements())));
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
        return collabEnum;
    }

    /** 
     * Create a new (empty) business object from the specified type which is always the
     * base business object
     *
     * @param name
     *
     * @return IReposBusObjSpec
     *
     * @exception ICxServerError
     *
     */
    public final IReposBusObjSpec IcreateEmptyBusObjSpec(String name)
            throws ICxServerError {
        ReposBusObjSpecification reposBOSpec;
        IdlReposBusObjSpec idlBusObjSpecs;

        // check for CwSimpleDataType BO and throw an exception back
        if (name.equalsIgnoreCase("CwSimpleDataType")) {
            // The name check ignores case and runs before any repository work; the name is
            // reported with message 2190.
            throw
                    new ICxServerError(CxContext.msgs.generateMsg(
                        2190, 6, name).getMsg(), 2190);
        }
        
        try {
            // Constructing with a name creates a new, empty specification; nothing is written
            // here.
            reposBOSpec = new ReposBusObjSpecification(name);

        idlBusObjSpecs = new IdlReposBusObjSpec(reposBOSpec);
        
        IReposBusObjSpec retVal = IReposBusObjSpecHelper.narrow(OrbObjActivator.registerObject(idlBusObjSpecs));
            // Action 0, type 12, sent after the reference exists.
            notifyObjectChanged(0, 12,  name);
        return retVal;
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        } catch (InterchangeExceptions iexception) {
            throw
                    new ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
    }

    /**
     * Add the business object
     *
     * @param aBusObjSpec the business object to add
     * @exception ICxServerError
     *
     */
    public final void IaddBusObjSpec(IReposBusObjSpec aBusObjSpec)
            throws ICxServerError {
        // Stays null until reference_to_servant returns; the catch branch that reads it is only
        // reached after that call succeeded.
        IdlReposBusObjSpec dummy = null;       // servant that holds the instance
        ReposBusObjSpecification reposBOSpec;

        try {
            reposBOSpec = new ReposBusObjSpecification();
            // The reference must come from the root POA with an active servant; otherwise
            // ObjectNotActive, WrongAdapter or WrongPolicy is raised, and each is mapped to number
            // 0 below.
            dummy = (IdlReposBusObjSpec)
                    CxCorbaConfig.getRootPOA().reference_to_servant(aBusObjSpec);

            // Existence test by lookup: if retrieve returns, a specification with this name exists
            // and the next statement refuses the add; if it throws, the catch below saves the new
            // one.
            reposBOSpec.retrieve(dummy.getReposBusObjSpecification().getEntityName());
            throw new
                    ICxServerError("busobjspec " +
                     dummy.getReposBusObjSpecification().getEntityName() +
                     "already exists", 0);
        } catch (ObjectNotActive noactive) {
            throw new ICxServerError(noactive.getMessage(), 0);
        } catch (WrongAdapter wrongAdapter) {
            throw new ICxServerError(wrongAdapter.getMessage(), 0);
        } catch (WrongPolicy wrongPolicy) {
            throw new ICxServerError(wrongPolicy.getMessage(), 0);
        } catch (InterchangeExceptions iexception) {
            // not found in the repository, so save it as new
            aBusObjSpec.Isave();
            // The specification is saved through its own reference before listeners are told.
            notifyObjectChanged(1, 12,
                                dummy.getReposBusObjSpecification().getEntityName());   // 1 = update

            // One add yields two messages for listeners: action 1, then action 0, both with type
            // 12 and the same name.
            notifyObjectChanged(0, 12,
                                dummy.getReposBusObjSpecification().getEntityName());   // 0 = new
        }
    }

    /**
     * Delete the business object
     *
     * @param name the business object to delete
     * @exception ICwServerException
     *
     */
    public final void IdeleteBusObjSpec(String name)
            throws ICwServerException {
        ReposBusObjSpecification reposBOSpec;

        try {

            reposBOSpec = new ReposBusObjSpecification();
            // retrieve throws for an unknown name, so delete runs only on an existing
            // specification.
            reposBOSpec.retrieve(name).delete();
            // A fresh specification built from the name is used only to update the specification
            // directory, with true, after the delete.
            new ReposBusObjSpecification(name).updateBOSpecDir(true);
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICwServerException(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber(), 4, 0);
        }
        notifyObjectChanged(2,
                            12, name);
    }

    /**
     * Deletes like IdeleteBusObjSpec but skips both the directory update and the notification.
     */
    public final void IdeleteBusObjSpecNoDirUpdate(String name)
            throws ICwServerException {
        ReposBusObjSpecification reposBOSpec;

        try {
      reposBOSpec = new ReposBusObjSpecification();
      reposBOSpec.retrieve(name).delete();
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICwServerException(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber(), 4, 0);
        }
    }

    public final void IdeleteBusObjSpecWithRefs(String name)
            throws ICwServerException {
        ReposBusObjSpecification reposBOSpec;

        try {

      reposBOSpec = new ReposBusObjSpecification();
      // deleteWithRefs removes the specification together with its references; the directory
      // update and notification then follow as in IdeleteBusObjSpec.
      reposBOSpec.retrieve(name).deleteWithRefs();
      new ReposBusObjSpecification(name).updateBOSpecDir(true);
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICwServerException(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber(), 4, 0);
        }
        notifyObjectChanged(2, 
            12, name);
    }

    /**
     * Retrieve the business object
     *
     * @param name the business object name
     * @return the business object
     * @exception ICxServerError
     *
     */
    public final IReposBusObjSpec IgetBusObjSpec(String name)
            throws ICxServerError {
        ReposBusObjSpecification reposBOSpec;

        try {
            reposBOSpec = new ReposBusObjSpecification();
            // retrieve loads the specification by name, and its servant is registered and narrowed
            // in one step; a missing name throws with its own message number.
            return IReposBusObjSpecHelper.narrow(OrbObjActivator.registerObject(new IdlReposBusObjSpec(reposBOSpec.retrieve(name))));
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        } catch (InterchangeExceptions iexception) {
            throw
                    new ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
    }

    /**
     * Retrieve all business objects
     *
     * @return the business objects
     * @exception ICxServerError
     *
     */
    public final IReposBusObjSpecEnum IgetAllBusObjSpecs()
            throws ICxServerError {
        Enumeration busObjectSpecs;
        ReposBusObjSpecification reposBOSpec;
        CxVector myCollection = new CxVector();
        IdlReposBusObjSpec idlBusObjSpecs;
        IReposBusObjSpecEnum myReposBusObjSpecEnum = null;

        try {
      reposBOSpec = new ReposBusObjSpecification();
      // Loads every specification; each one gets its own servant before a single enumeration
      // servant wraps them all.
      busObjectSpecs = reposBOSpec.retrieve();

      while (busObjectSpecs.hasMoreElements()) {
        idlBusObjSpecs =
            new IdlReposBusObjSpec((ReposBusObjSpecification)
                                   busObjectSpecs.nextElement());

        myCollection.addElement(IReposBusObjSpecHelper.narrow(OrbObjActivator.registerObject(idlBusObjSpecs)));
            }
      myReposBusObjSpecEnum = IReposBusObjSpecEnumHelper.narrow(
              OrbObjActivator.registerObject(new IdlReposBusObjSpecEnum(myCollection.elements())));
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        } catch (InterchangeExceptions iexception) {
            throw
                    new ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
        return myReposBusObjSpecEnum;
    }

    
    /** 
     * return true if the name is the base business object
     *
     * @param name
     *
     * @return boolean
     */
    public final boolean IisSpecialBusObjSpec(String name) {
      // Exact, case-sensitive comparison; by contrast, IcreateEmptyBusObjSpec matches its reserved
      // name ignoring case. The name must be non-null.
      if (name.equals(ReposBusObjSpecification.BASE_BUSINESS_OBJECT)) {
        return true;
      }

      return false;
    }

    /**
     * Generate the business object schema
     */
    public final IReposStringEnum IgetBusinessObjectSchema(String aBusObjName, 
                            boolean generateAgg) throws ICwServerException,ICwServerNullException {
      ReposBusObjSpecification theBusObjs;

      try {
            theBusObjs = new ReposBusObjSpecification();

            IdlReposStringEnum schemaEnum;

            // generateAgg is forwarded unchanged, and the schema's lines are returned through a
            // registered string enumeration.
            schemaEnum = new IdlReposStringEnum(theBusObjs.getBusinessObjectSchema(aBusObjName,generateAgg));
            return IReposStringEnumHelper.narrow(OrbObjActivator.registerObject(schemaEnum));
        } catch (Exception e) {
            // handleException throws in each of its branches. The throw after this block exists
            // because Java cannot tell that handleException never returns normally.
            handleException(e);
        }
      // error condition if we made it this far
      throw new ICwServerNullException(CxContext.msgs.generateMsg(
                    40, 2).getMsg(),
                                             0, 12, 0);
    }

    /**
     * Save the business object schema to the repository
     */
    public final void IsaveBusinessObjectSchema(String aSchema, 
                                                boolean saveAsNew)
    throws ICwServerException  { 
      String boName;

      try {
            ReposBusObjSpecification busObj = new ReposBusObjSpecification();

            // saveBusinessObjectSchema returns the saved name or null, and only a non-null name
            // leads to a notification.
            if ((boName =  busObj.saveBusinessObjectSchema(aSchema,saveAsNew)) != null) {
                notifyObjectChanged(1, 12, boName);   // 1 = update
            }
        } catch (Exception e) {
            // Every exception, the client's own ICwServerException included, is sorted and
            // rethrown by handleException.
            handleException(e);
        }
    }

    /**
     * Create the connector instance
     *
     * @param aConnectorName the connector instance name
     * @return the connector instance
     * @exception ICxServerError
     *
     */
    public final IReposConnector IcreateConnector(String aConnectorName)
            throws ICxServerError {
        ReposConnector connector;
        IdlReposConnector idlReposConnector;

        try {
            // Constructing with a name creates a new connector; nothing here writes it.
            connector = new ReposConnector(aConnectorName);

            idlReposConnector = new IdlReposConnector(connector);

            IReposConnector connectorObj = IReposConnectorHelper.narrow(OrbObjActivator.registerObject(idlReposConnector));
            // Action 0, type 4, sent after registration succeeded.
            notifyObjectChanged(0, 4, aConnectorName);
            return connectorObj;
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
    }

    /**
     * Load a connector
     *
     * @param aConnectorName the connector name to be loaded
     * @exception ICxServerError
     */
    public final void IloadConnector(String aConnectorName) throws ICxServerError {
    Engine theEngine = EngineGlobals.getEngine();

    try {
        // Loads the connector into the running engine. This is not a repository change, so no
        // notification is sent, and every failure is reported with number 0.
        theEngine.loadIndividualConnector(aConnectorName);
    } catch (Exception theException) {
        throw new ICxServerError(theException.getMessage(), 0);
    }
    }

    /*
     * Get a list of the default resources to be used for connector upgrade.
     */

    public final IResource[] IgetDefaultConnectorResources ()
    throws ICwServerException
    {
    ResourceInfo[]     resourceInfos;
        IResourcePoolAllocation[] allocations = null;
    try {
    // One ResourceInfo per resource to add for upgrade, each carrying its own allocation list.
    resourceInfos = ControllerEndConfig.getAllResourcesToAddForUpgrade();
    IResource[] tmpList = new IResource[resourceInfos.length];
    int j;
    for (int i = 0; i < resourceInfos.length; i++)
    {
        // A new array per resource, sized to that resource's allocations. Example: R1 with two
        // allocations and R2 with none give R1 an array of two and R2 an empty array.
        allocations = new IResourcePoolAllocation[resourceInfos[i].resAllocInfo.length];
        for (j = 0; j < resourceInfos[i].resAllocInfo.length; j++)
        {
            ResourceAllocationInfo logicalAlloc = resourceInfos[i].resAllocInfo[j];
                          // Null class names and tags become "" because IDL strings cannot be
                          // null.
                          String t1 = logicalAlloc.resourceClassName;
            String t2 = logicalAlloc.resourceTag;
            if (t1 == null) t1 = "";
            if (t2 == null) t2 = "";
            // Minimum and maximum allocation values are copied unchanged.
            allocations[j] = new IResourcePoolAllocation(t1,
                             t2,
                             logicalAlloc.resourceMinAllocValue,
                             logicalAlloc.resourceMaxAllocValue);
        }
        String t1 = resourceInfos[i].resourceName;
        if (t1 == null) t1 = "";
        // The resource value is passed as is; only the name needed a null guard.
        tmpList[i] = new IResource(t1, resourceInfos[i].resourceValue, allocations);
    }

    return tmpList;
    } catch (Exception exp) {
        // Any failure is reported with number 0 and zero for the other two arguments, unlike the 4
        // used by most methods here.
        throw new ICwServerException(exp.getMessage(), 0, 0, 0);
    }
    }

    /**
     * Get the connector
     *
     * @param aConnectorName the connector name to be retrieved
     * @return the connector
     * @exception ICxServerError
     */
    public final IReposConnector IgetConnector(String aConnectorName)
            throws ICxServerError {
        ReposConnector connector;

        try {
            connector = new ReposConnector();
            // A missing connector throws from retrieve and is converted with its own message
            // number.
            return IReposConnectorHelper.narrow(OrbObjActivator.registerObject(new IdlReposConnector(connector.retrieve(aConnectorName))));
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
    }

    /**
     * Retrieve all the connectors
     *
     * @return the connectors
     * @exception ICxServerError
     *
     */
    public final IReposConnectorEnum IgetAllConnectors()
            throws ICxServerError {
        Enumeration connectors;
        ReposConnector connector;
        CxVector myConnector = new CxVector();

        IReposConnectorEnum retval = null;
        IdlReposConnector idlReposConnector;

        try {
            connector = new ReposConnector();
            // Loads every connector; each gets its own registered servant.
            connectors = connector.retrieve();
            while (connectors.hasMoreElements()) {
                idlReposConnector = new IdlReposConnector((ReposConnector)
                        connectors.nextElement());

                myConnector.addElement(IReposConnectorHelper.narrow(OrbObjActivator.registerObject(idlReposConnector)));
            }

      // The collected references are handed to one registered enumeration servant.
      retval = IReposConnectorEnumHelper.narrow(OrbObjActivator.registerObject(new IdlReposConnectorEnum(myConnector.elements())));
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
        return retval;
    }

    /**
     * Delete the connector
     *
     * @exception ICxServerError
     *
     */
    public final void IdeleteConnector(String aConnectorName)
            throws ICxServerError {
        ReposConnector connector;

        try {
            // Retrieving first means an unknown name fails before anything is deleted and before
            // any notification.
            connector = new ReposConnector().retrieve(aConnectorName);

            connector.delete();
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
        // Action 2, type 4, only after delete returned.
        notifyObjectChanged(2,
                            4, aConnectorName);
    }

    /**
     * Create the blob instance
     *
     * @param aBlobComponentType the component type
     * @exception ICwServerException
     *
     */
    public final IReposBlob IcreateReposBlob(String aBlobComponentType)
            throws ICwServerException {
        IdlReposBlob blob;

        try {
            // The blob servant is built from the component type alone; no repository lookup
            // happens here.
            blob = new IdlReposBlob(aBlobComponentType);

            IReposBlob reposblob = IReposBlobHelper.narrow(OrbObjActivator.registerObject(blob));
            // The name in the notification is read back through the new reference as its component
            // type; type code 13.
            notifyObjectChanged(0, 13, 
                                reposblob.IgetComponentType());
            return reposblob;
        } catch (CorbaActiveObjException corbaexception) {
            throw new
                    ICwServerException(corbaexception.getMessage(), 0, 4, 0);
        }
    }

    /**
     * Retrieve the blob instance
     *
     * @param aBlobComponentType the component type
     * @exception ICwServerException
     *
     */
    public final IReposBlob IretrieveReposBlob(String aBlobComponentType, String aBlobId)
            throws ICwServerException {
        IdlReposBlob blob;

        blob = new IdlReposBlob(aBlobComponentType);
        // The id must be set before Iretrieve, which loads the blob for this component type and
        // id. Both calls sit outside the try, so their exceptions reach the caller unchanged.
        blob.IsetId(aBlobId);
        blob.Iretrieve();

        try {
            // Only the registration is guarded; no notification is sent for a retrieval.
            return IReposBlobHelper.narrow(OrbObjActivator.registerObject(blob));
        } catch (CorbaActiveObjException corbaexception) {
            throw
                    new ICwServerException(corbaexception.getMessage(), 0, 4, 0);
        }
    }

    /**
     * Create the dependency generation
     *
     * @exception ICwServerException
     *
     */
    public final IDependencyGeneration IcreateDependencyGeneration()
        throws ICwServerException {
      // A new, unregistered servant is created on each call; the try only covers its registration.
      IdlDependencyGeneration dependencyGeneration = new IdlDependencyGeneration();

      try {
        return IDependencyGenerationHelper.narrow(OrbObjActivator.registerObject(dependencyGeneration));
      } catch (CorbaActiveObjException corbaexception) {
        throw new
          ICwServerException(corbaexception.getMessage(), 0, 4, 0);
      }
    }

    /**
     *
     * @param aNativeMapInstanceAttributes NativeMapInstanceAttributes
     * @return IReposNativeMapDefinition
     * @exception ICxServerError
     */
    public final IReposNativeMapDefinition IcreateNativeMapDefinition(NativeMapInstanceAttributes aNativeMapInstanceAttributes)
        throws ICxServerError {
        IdlReposNativeMapDefinition idlNMDef;
        IReposNativeMapDefinition NMDef;

        try {
            // The map servant is built from the given attributes.
            idlNMDef = new IdlReposNativeMapDefinition(aNativeMapInstanceAttributes);
            NMDef = IReposNativeMapDefinitionHelper.narrow(OrbObjActivator.registerObject(idlNMDef));
            // The name for the notification is read back through the new reference; action 0, type
            // 6.
            notifyObjectChanged(0, 6, NMDef.IgetName() );
            return NMDef;
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
    }

    /**
     * Create an empty IReposNativeMapDefinition instance with the given
     * name and version.
     *
     * @param mapName
     * @param version
     * @exception ICxServerError
     *
     */
    public final IReposNativeMapDefinition IcreateEmptyNativeMapDefinition(String mapName, String version)
            throws ICxServerError, ICwServerNullException {

        IReposNativeMapDefinition NMDef = null;


        try {

            ReposNativeMapDefinition def = null;

            // createInstance builds a new map entity for this name and version.
            def = ReposNativeMapDefinition.createInstance(mapName, version);

            // wrap the instance
            IdlReposNativeMapDefinition idlNMDef = new IdlReposNativeMapDefinition(def);

            // create the object reference for the native map
            NMDef = IReposNativeMapDefinitionHelper.narrow(OrbObjActivator.registerObject(idlNMDef));

        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        } catch (InterchangeExceptions exc) {
            throw new ICxServerError(exc.getMessage(), exc.getExceptionObject().getMsgNumber());
        } catch (Exception ee) {
            // Any other exception is only logged. NMDef then stays null, and the null branch below
            // reports message 40.
            CxContext.log.logMsg(ee.getMessage());
        }

        // The notification is sent only when a reference was obtained.
        if (NMDef != null) {
            notifyObjectChanged(0, 6, NMDef.IgetName() );
            return NMDef;
        } else {
            throw new
                    ICwServerNullException(CxContext.msgs.generateMsg(
                        40, 2).getMsg(), 0, 12,
                                           0);
        }
    }

    /**
     *
     * @param aNativeMapDefinition NativeMapId
     * @return IReposNativeMapDefinition
     * @exception ICwServerException
     * @exception ICwServerNullException
     */
    public final IReposNativeMapDefinition IgetNativeMapDefinition(NativeMapId aNativeMapDefinition)
        throws ICwServerException, ICwServerNullException {
        ReposNativeMapDefinition rNMapDef;
        IdlReposNativeMapDefinition idlNMapDef;
        IReposNativeMapDefinition nMapDef = null;

        try {
            // Looks the map up by the id's name and version.
            rNMapDef = ReposNativeMapDefinition.findInstance(aNativeMapDefinition.name, aNativeMapDefinition.version);
        } catch (InterchangeExceptions iexception) {
            int msgNum;

            // A missing map is reported with its own message;
            // any other failure is passed on as an error.
            if ((msgNum = iexception.getExceptionObject().getMsgNumber()) == 2222) {
                // Example: a missing map "M1" becomes message 2102 built from " native map
                // definition " and "M1", with third argument 10; any other number keeps its value
                // with third argument 4.
                throw
                    new ICwServerException(CxContext.msgs.generateMsg(2102, 6, "", " native map definition ", aNativeMapDefinition.name).getMsg(), 2102, 10, 0);
            } else {
                throw
                    new ICwServerException(iexception.getMessage(), msgNum, 4, 0);
            }
        }

        idlNMapDef = new IdlReposNativeMapDefinition(rNMapDef);

        try {
            nMapDef = IReposNativeMapDefinitionHelper.narrow(OrbObjActivator.registerObject(idlNMapDef));
        } catch (CorbaActiveObjException corbaexception) {
            throw new
                    ICwServerException(corbaexception.getMessage(), 0, 4, 0);
        } catch (Exception ee) {
            // Other exceptions are only logged; nMapDef stays null, and the branch below turns
            // that into ICwServerNullException.
            CxContext.log.logMsg(ee.getMessage());
        }

        if (nMapDef != null) {
            return nMapDef;
        } else {
            throw new
                    ICwServerNullException(CxContext.msgs.generateMsg(
                        40, 2).getMsg(), 0, 12,
                                           0);
        }
    }

    /**
     *
     * @param aNativeMapId NativeMapId
     * @return NativeMapInstanceAttributes
     * @exception ICxServerError
     * @exception ICwServerNullException
     */
     public final NativeMapInstanceAttributes IgetNativeMapDescription(NativeMapId aNativeMapId)
        throws ICxServerError, ICwServerNullException {
        IdlReposNativeMapDefinition idlNativeMap;

        try {
            idlNativeMap = null;
            // Constructing the servant from the id loads the map; its ICwServerException is
            // repackaged as ICxServerError, keeping message and number.
            idlNativeMap = new IdlReposNativeMapDefinition(aNativeMapId);
        } catch (ICwServerException exception) {
             throw new ICxServerError(exception.IerrorMessage, exception.IerrorNumber);
        }
        // Any ICwServerNullException from reading the attributes reaches the caller directly.
        return idlNativeMap.IgetInstanceAttributes();
    }

    /**
     *
     * @return NativeMapInstanceAttributes[]
     * @exception ICxServerError
     * @exception ICwServerNullException
     */
    public final NativeMapInstanceAttributes[] IgetNativeMapDescriptions()
       throws ICxServerError,ICwServerNullException {
        Vector vec = new Vector();
        Enumeration enumNmi;

        try {
            // All maps are loaded before any is converted, so the array below has one slot per
            // stored map.
            enumNmi = ReposNativeMapDefinition.retrieveAll();
        } catch (InterchangeExceptions iexception) {
            throw
                    new ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
        while (enumNmi.hasMoreElements())
            vec.addElement((ReposNativeMapDefinition) enumNmi.nextElement());

        int size = vec.size();
        NativeMapInstanceAttributes[] images = new NativeMapInstanceAttributes[size];
        for (int i = 0; i < size; i++) {
            IdlReposNativeMapDefinition idlNativeMap = new
                    IdlReposNativeMapDefinition((ReposNativeMapDefinition) vec.elementAt(i));

            try {
          // An ICwServerNullException for one map is ignored, and that slot keeps its default
          // null.
          images[i] = idlNativeMap.IgetInstanceAttributes();
            } catch (ICwServerNullException exception) {
        }
        }

        return images;
    }

    /**
     *
     * @param aNativeMapId NativeMapId
     * @exception ICxServerError
     */
    public final void IdeleteNativeMap(NativeMapId aNativeMapId)
        throws ICxServerError {
        IdlReposNativeMapDefinition idlNativeMap;

        try {
            idlNativeMap = null;
            // Loading by id happens first; an unknown map is reported as ICxServerError before
            // delete is reached.
            idlNativeMap = new IdlReposNativeMapDefinition(aNativeMapId);
        } catch (ICwServerException exception) {
             throw new ICxServerError(exception.IerrorMessage, exception.IerrorNumber);
        }

        idlNativeMap.delete();
        // Notification uses the name from the id: action 2, type 6.
        notifyObjectChanged(2, 6, aNativeMapId.name );
    }

    /**
     * Mercator maps are deprecated; always fails.
     *
     * @param aMercatorMapId MercatorMapInstanceAttributes
     * @return IReposMercatorMapDefinition
     * @exception ICxServerError
     */
    public final IReposMercatorMapDefinition IcreateMercatorMapDefinition(
            MercatorMapInstanceAttributes aMercatorMapId)
            throws ICxServerError {
      // Fails every call with number 0; no servant is created.
      throw new 
      ICxServerError("Unable to create map. Mercator maps are deprecated.", 0);
    }

    /**
     *
     * @param aMercatorMapId String
     * @return IReposMercatorMapDefinition
     * @exception ICxServerError
     */
    public final IReposMercatorMapDefinition IgetMercatorMapDefinition(
            String aMercatorMapId) throws ICxServerError {
        IdlReposMercatorMapDefinition idlMercatorDefinition;
        IReposMercatorMapDefinition mercatorDefinition;

        try {
            // Loads the named map through the servant constructor; only registration failures are
            // caught here.
            idlMercatorDefinition = new IdlReposMercatorMapDefinition(
            aMercatorMapId, true);

            mercatorDefinition = IReposMercatorMapDefinitionHelper.narrow(
                    OrbObjActivator.registerObject(idlMercatorDefinition));

            return mercatorDefinition;
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        }
    }

    /**
     * Mercator maps are deprecated; always fails.
     *
     * @param aMercatorMapId String
     * @return IReposMercatorMapDefinition
     * @exception ICxServerError
     */
    public final IReposMercatorMapDefinition IcreateEmptyMercatorMapDefinition(
            String aMercatorMapId) throws ICxServerError {
      throw new 
      ICxServerError("Unable to create map. Mercator maps are deprecated.", 0);  
    }


    /**
     *
     * @return IReposMercatorMapDefinition
     * @exception ICxServerError
     */
    public final IReposMercatorMapDefinition IgetBaseMercatorMapDefinition() throws ICxServerError {
        IdlReposMercatorMapDefinition idlMercatorDefinition;
        IReposMercatorMapDefinition mercatorDefinition;

        try {
            // Uses the same fixed name that IgetMercBaseMapName returns.
            idlMercatorDefinition = new IdlReposMercatorMapDefinition(
            "CxBaseMapInfo", true);

            mercatorDefinition = IReposMercatorMapDefinitionHelper.narrow(
                    OrbObjActivator.registerObject(idlMercatorDefinition));

            return mercatorDefinition;
        } catch (CorbaActiveObjException corbaexception) {
            throw new
                    ICxServerError(corbaexception.getMessage(), 0);
        }
    }

    /**
     *
     * @param aMercatorMapId String
     * @return MercatorMapInstanceAttributes
     * @exception ICxServerError
     */
    public final MercatorMapInstanceAttributes IgetMercatorMapDescription(
            String aMercatorMapId) throws ICxServerError,
            ICwServerNullException, ICwServerException {
        IdlReposMercatorMapDefinition idlMercatorDefinition;
        // Loads the map by name; the servant constructor's and IgetInstanceAttributes' exceptions
        // reach the caller directly.
        idlMercatorDefinition = new IdlReposMercatorMapDefinition(aMercatorMapId, true);

        return idlMercatorDefinition.IgetInstanceAttributes();
    }

    /**
     *
     * @return MercatorMapInstanceAttributes[]
     * @exception ICxServerError
     */
    public final MercatorMapInstanceAttributes[] IgetMercatorMapDescriptions()
            throws ICxServerError {
        Enumeration enumMmi;
        Vector vec = new Vector();

        try {
            // All stored maps are loaded before any is converted.
            enumMmi = new ReposMercMap().retrieve();
        } catch (InterchangeExceptions iexception) {
            throw
                    new ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
        while (enumMmi.hasMoreElements())
            vec.addElement((ReposMercMap) enumMmi.nextElement());

        int size = vec.size();
        MercatorMapInstanceAttributes[] images = new MercatorMapInstanceAttributes[size];
        for (int i = 0; i < size; ++i) {
            IdlReposMercatorMapDefinition idlMercatorDefinition = new
                    IdlReposMercatorMapDefinition((ReposMercMap) vec.elementAt(i));

            try {
          // As with native maps, an ICwServerNullException is ignored, and that slot keeps its
          // default null.
          images[i] = idlMercatorDefinition.IgetInstanceAttributes();
            } catch (ICwServerNullException exception) {
        }
        }

        return images;
    }

    /**
     *
     * @param aMercatorMapId String
     * @exception ICxServerError
     */
    public final void IdeleteMercatorMap(String aMercatorMapId)
            throws ICxServerError {
        ReposMercMap mercatorMap;

        try {

      mercatorMap = new ReposMercMap();
      // retrieve throws for an unknown name. Unlike native map deletes, this one sends no
      // notification.
      mercatorMap.retrieve(aMercatorMapId).delete();
        } catch (InterchangeExceptions iexception) {
            throw
                    new ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
    }

    /**
     * Get base map name.
     *
     * @return Base mercator map name.
     */
    public String IgetMercBaseMapName() {
       String mapName;

       // The same literal name IgetBaseMercatorMapDefinition loads.
       mapName = "CxBaseMapInfo";
       return mapName;
    }

    /**
     * Create an empty relationship definition
     *
     * @param aNativeMapId RelationshipDefinitionId
     * @return IReposRelationshipDefinition
     * @exception ICxServerError
     *
     */
    public final IReposRelationshipDefinition IcreateEmptyRelationshipDefinition(RelationshipDefinitionId aNativeMapId)
        throws ICxServerError {
      // Example: an id with name "R" and version "1.0" becomes attributes named "R" with version
      // info ("1.0", false), nulls for the other references and three false flags. Registration
      // and the type 7 notification happen in IcreateRelationshipDefinition.
      return IcreateRelationshipDefinition(new RelationshipDefinitionInstanceAttributes(aNativeMapId.name,
                  new VersionRelatedInformation(aNativeMapId.version, false),
                  null, false, false, false, null));
    }

    /**
     * Create the relationship definition
     *
     * @param aNativeMapId RelationshipDefinitionInstanceAttributes
     * @return IReposRelationshipDefinition
     * @exception ICxServerError
     *
     */
    public final IReposRelationshipDefinition IcreateRelationshipDefinition (RelationshipDefinitionInstanceAttributes aNativeMapId)
        throws ICxServerError {
        IdlReposRelationshipDefinition idlNRelDef;
        IReposRelationshipDefinition ReldefObj;

        try {
            // The servant is built from the given attributes.
            idlNRelDef = new IdlReposRelationshipDefinition(aNativeMapId);

            ReldefObj =
            IReposRelationshipDefinitionHelper.narrow(OrbObjActivator.registerObject(idlNRelDef));
            // The name is read back through the new reference; action 0, type 7.
            notifyObjectChanged(0, 7, ReldefObj.IgetName() );
            return ReldefObj;
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        }
    }

    /**
     * Retrieve the relationship definition
     *
     * @param aNativeMapId RelationshipDefinitionId
     * @return IReposRelationshipDefinition
     * @exception ICxServerError
     *
     */
    public final IReposRelationshipDefinition IgetRelationshipDefinition (RelationshipDefinitionId aNativeMapId)
        throws ICxServerError {
        IdlReposRelationshipDefinition idlNRelDef;
        IReposRelationshipDefinition ReldefObj;

        try {
            // Constructing from the id loads the definition; only registration failures are caught
            // here.
            idlNRelDef = new IdlReposRelationshipDefinition(aNativeMapId);
            ReldefObj =
            IReposRelationshipDefinitionHelper.narrow(OrbObjActivator.registerObject(idlNRelDef));
            return ReldefObj;
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        }
    }

    /**
     * Get the relationship definition description
     *
     * @param aNativeMapId RelationshipDefinitionId
     * @return RelationshipDefinitionInstanceAttributes
     * @exception ICxServerError
     * @exception ICwServerNullException
     * @exception ICwServerException
     *
     */
    public final RelationshipDefinitionInstanceAttributes IgetRelationshipDefinitionDescription
        (RelationshipDefinitionId aNativeMapId) throws ICxServerError, ICwServerNullException, ICwServerException {
        IdlReposRelationshipDefinition idlRelationshipDefinition;
        // Loads by id, then reads the attributes; exceptions from both calls reach the caller
        // directly.
        idlRelationshipDefinition = new IdlReposRelationshipDefinition(aNativeMapId);
        return idlRelationshipDefinition.IgetInstanceAttributes();
    }

    /**
     * Get the state of the relationship definition
     *
     * @param aNativeMapId RelationshipDefinitionId
     * @exception ICxServerError
     * @return int
     *
     */
    public final int IgetRelationshipDefinitionState(RelationshipDefinitionId aNativeMapId) throws ICxServerError {
        IdlReposRelationshipDefinition idlRelationshipDefinition;
        // Loads by id and returns the servant's state code as is.
        idlRelationshipDefinition = new IdlReposRelationshipDefinition(aNativeMapId);
        return idlRelationshipDefinition.IgetState();
    }

    /**
     * Get all relationship definition descriptions, except the global defaults
     *
     * @return RelationshipDefinitionInstanceAttributes[]
     * @exception ICxServerError
     * @exception ICwServerNullException
     *
     */
    public final RelationshipDefinitionInstanceAttributes[] IgetRelationshipDefinitionDescriptions() throws ICxServerError, ICwServerNullException {
        Enumeration enumRel;
        Vector vec = new Vector();

        try {
            enumRel = (new ReposRelnDefinition()).retrieve();
        } catch (InterchangeExceptions iexception) {
            throw
                    new ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
        while (enumRel.hasMoreElements()) {
            ReposRelnDefinition tmp=null;
            tmp = (ReposRelnDefinition) enumRel.nextElement();
            // Global defaults are left out, so the array holds only ordinary definitions;
            // IgetExistingRelationshipGlobalDefaults returns the defaults.
            if (!tmp.isGlobalDefault()) vec.addElement(tmp);
        }

        int size = vec.size();
        RelationshipDefinitionInstanceAttributes[] images = new
                RelationshipDefinitionInstanceAttributes[size];
        for (int i = 0; i < size; ++i) {
            IdlReposRelationshipDefinition idlNreldef = new
                    IdlReposRelationshipDefinition((ReposRelnDefinition) vec.elementAt(i));

            // Unlike the map description lists, an ICwServerNullException here is not caught and
            // aborts the whole call.
            images[i] = idlNreldef.IgetInstanceAttributes();
        }

        return images;
    }

    /**
     * Delete the relationship definition
     * @param  aNreldefId RelationshipDefinitionId
     * @exception ICxServerError
     *
     */
    public final void IdeleteRelationshipDefinition(RelationshipDefinitionId aNreldefId) throws ICxServerError {
        IdlReposRelationshipDefinition idlRelationshipDefinition;

        idlRelationshipDefinition = new IdlReposRelationshipDefinition(aNreldefId);
        // delete runs on the loaded servant; the notification follows with the id's name, action
        // 2, type 7.
        idlRelationshipDefinition.delete();
        notifyObjectChanged(2, 7, aNreldefId.name );
    }

    /**
     * Retrieve or create the relationship definition global defaults
     *
     * @return IReposRelationshipDefinitionGlobalDefaults
     * @exception ICxServerError
     */
    public final IReposRelationshipDefinitionGlobalDefaults IgetRelationshipDefinitionGlobalDefaults() throws ICxServerError
    {
      // Passes true, so the defaults are created when missing.
      return IgetExistingRelationshipGlobalDefaults(true);
    }
    
    /**
     * Retrieve the relationship definition global defaults
     *
     * @param createIfMissing if true, the defaults will be created if they don't exist
     * @return IReposRelationshipDefinitionGlobalDefaults
     * @exception ICxServerError
     */
    public final IReposRelationshipDefinitionGlobalDefaults IgetExistingRelationshipGlobalDefaults(
    						boolean createIfMissing) throws ICxServerError
    {
    IdlReposRelationshipDefinitionGlobalDefaults idlGD;
    IReposRelationshipDefinitionGlobalDefaults GD;

    try {
        // createIfMissing goes to the servant constructor, which does the lookup or creation.
        idlGD = new IdlReposRelationshipDefinitionGlobalDefaults(createIfMissing);
        GD =
        IReposRelationshipDefinitionGlobalDefaultsHelper.narrow(OrbObjActivator.registerObject(idlGD));
        return GD;
    } catch (CorbaActiveObjException corbaexception) {
        throw new ICxServerError(corbaexception.getMessage(), 0);
    }
    }

    /** 
     * Get the name, id and versionId of all collaboration templates.
     * 
     * @return CollabId[] - Returns a CollabId[] object
     * 
     * @exception ICwServerException
     * 
     */
    public final CollabId[] IgetAllCollabTemplateNames()
            throws ICwServerException {
        int i, size;
        CollabId[] cids;
        CxVector result, data;

        try {
      // Same rows as IgetCollaborationTemplateInfo, but columns 0, 1 and 2 are read as name, id
      // and version id.
      result = (new ReposCollaborationTemplate()).getAllNames();

      size = result.size();
      data = new CxVector();
      for (i = 0; i < size; i++) {
        String name;
        String id;
        String versionId;
        CxVector se = (CxVector) result.elementAt(i);

        name = (String)se.elementAt(0);
        id = (String)se.elementAt(1);
        versionId = (String)se.elementAt(2);

        // Each null field becomes "" so the IDL struct can be marshalled.
        if (name == null)
          name = "";
        if (id == null)
          id = "";
        if (versionId == null)
          versionId = "";

        data.addElement(new CollabId(name, id, versionId));
      }
      cids = new CollabId[data.size()];
      data.copyInto(cids);
            return cids;
        } catch (InterchangeExceptions iexception) {
            throw new
                ICwServerException(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber(), 4, 0);
        }
    }
    
    /** 
     * 
     * @return IReposStringEnum
     * 
     * @exception ICxServerError
     * 
     */
    public final IReposStringEnum IgetAllCollabTemplateNamesOnly()
            throws ICxServerError, ICwServerNullException {
        IReposStringEnum myReposStringEnum = null;

        try {
      // Only the names, wrapped in one registered string enumeration.
      Enumeration e = (new ReposCollaborationTemplate()).getAllNamesOnly();
      myReposStringEnum = IReposStringEnumHelper.narrow(OrbObjActivator.registerObject(new IdlReposStringEnum(e)));
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        } catch (InterchangeExceptions iexception) {
            throw new ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
        catch (Exception ex) {
        // Any other exception is printed to standard error before being converted with number 0.
        System.err.println(ex);
          throw new ICxServerError(ex.getMessage(),  0);
        }
        // A nil reference from narrow is reported as ICwServerNullException with message 40.
        if (myReposStringEnum != null) {
            return myReposStringEnum;
        } else {
            throw new
                    ICwServerNullException(CxContext.msgs.generateMsg(
                        40, 2).getMsg(), 0, 12,
                                           0);
        }
    }

    /** 
     * Get the name, id, and version id for all collaborations.
     * 
     * @return CollabId[] - Returns a CollabId object array
     * 
     * @exception ICwServerException
     * 
     */
    public final CollabId[] IgetAllCollaborationNames()
            throws ICwServerException {
        int i, size;
        CollabId[] cids;
        CxVector result, data;

        try {

      // Collaboration rows use the same column order as template rows: name, id, version id.
      result = (new ReposCollaboration()).getAllNames();
      size = result.size();

      data = new CxVector();
      for (i = 0; i < size; i++) {
        String name;
        String id;
        String versionId;
        CxVector se = (CxVector) result.elementAt(i);

        name = (String)se.elementAt(0);
        id = (String)se.elementAt(1);
        versionId = (String)se.elementAt(2);

        if (name == null)
          name = "";
        if (id == null)
          id = "";
        if (versionId == null)
          versionId = "";

        data.addElement(new CollabId(name, id, versionId));
      }
      cids = new CollabId[data.size()];
      data.copyInto(cids);
            return cids;
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICwServerException(iexception.getMessage(), iexception.getExceptionObject().getMsgNumber(),
                                         4, 0);
        }
    }

    /**
     *
     * @return IReposStringEnum
     * @exception ICxServerError
     *
     */
    public final IReposStringEnum IgetAllCollaborationNamesOnly() throws ICxServerError {
        IReposStringEnum myReposStringEnum = null;

        try {
      // Only the names, wrapped in one registered string enumeration; no null check follows,
      // unlike the template variant.
      Enumeration e = (new ReposCollaboration()).getAllNamesOnly();
      myReposStringEnum = IReposStringEnumHelper.narrow(OrbObjActivator.registerObject(new IdlReposStringEnum(e)));
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
        return myReposStringEnum;
    }

    /**
     *
     * @return IReposStringEnum
     * @exception ICxServerError
     *
     */
    public final IReposStringEnum IgetAllConnectorNames() throws ICxServerError {
        IReposStringEnum myReposStringEnum = null;

        try {
      // Connector names are wrapped the same way.
      Enumeration e = (new ReposConnector()).getAllNames();
      myReposStringEnum = IReposStringEnumHelper.narrow(OrbObjActivator.registerObject(new IdlReposStringEnum(e)));
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
        return myReposStringEnum;
    }

    /**
     *
     * @return IReposStringEnum
     * @exception ICxServerError
     *
     */
    public final IReposStringEnum IgetAllBusObjSpecNames() throws ICxServerError {
        IReposStringEnum myReposStringEnum = null;

        try {
      // Business object specification names are wrapped the same way.
      Enumeration e = (new ReposBusObjSpecification()).getAllNames();
      myReposStringEnum = IReposStringEnumHelper.narrow(OrbObjActivator.registerObject(new IdlReposStringEnum(e)));
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICxServerError(corbaexception.getMessage(), 0);
        } catch (InterchangeExceptions iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
        return myReposStringEnum;
    }

    /**
     *
     * @return String[]
     * @exception ICxServerError
     *
     */
    public final String[] IgetAllMercatorMapNames() throws ICxServerError {
        ReposMercMap reposMercMap;

        try {
            reposMercMap = new ReposMercMap();
            // The result holds the names themselves, copied into the array in order.
            CxVector result = reposMercMap.getAllNames();
            String[] allNamesOnly = new String[result.size()];
            for(int i=0;i< result.size();i++)
                allNamesOnly[i]=(String) result.elementAt(i);
            return allNamesOnly;

        } catch (RepositoryException iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
    }

    /**
     *
     * @param aBORef String
     * @return String[]
     * @exception ICxServerError
     *
     */
    public final String[] IgetConnsThatSupportSpec(String aBORef) throws ICxServerError {
        ReposConnector reposConn;
        Enumeration connNames = null;

        try {
            reposConn = new ReposConnector();
            // Connectors that support the given business object reference; the array is sized to
            // the vector and filled in order.
            CxVector result = reposConn.getAllConnsForBusObj(aBORef);

            String[] strList = new String[result.size()];
            connNames = result.elements();

            int i=0;
            while( connNames.hasMoreElements() )
            {
              String element = (String)connNames.nextElement();
              strList[i++] = element;
            }
            return strList;
        } catch(RepositoryException iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
    }

    /**
     *
     * @param aBORef String
     * @return String[]
     * @exception ICxServerError
     *
     */
    public final String[] IgetCollabsThatSupportSpec(String aBORef) throws ICxServerError {
        ReposCollaboration reposCollab;
        Enumeration collabNames = null;

        try {
            reposCollab = new ReposCollaboration();
            // Collaborations that support the given business object reference, copied in order.
            Vector result = reposCollab.getAllCollabsForBusObj(aBORef);


            String[] strList = new String[result.size()];
            collabNames = result.elements();

            int i=0;
            while( collabNames.hasMoreElements() )
            {
              String element = (String)collabNames.nextElement();
              strList[i++] = element;
            }
            return strList;
        } catch (RepositoryException iexception) {
            throw new
                    ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
    }

  /**
   * Get the CollabAndPortForSpec names for all collaborations
   * supporting a specific BO.
   *
   * @param reference String
   *
   * @return CollabAndPortForSpec[]
   *
   * @exception ICxServerError
   *
   */
  public final CollabAndPortForSpec[] IgetCollabsAndPortsForSpec(String reference)
                  throws ICxServerError
  {
    int i;
    CollabAndPortForSpec[] strList = null;
    CxVector[] result = null;
    Enumeration collabNames = null;
    Enumeration port = null;

    try {

      // Returns two vectors read in parallel: index 0 holds collaboration names and index 1 port
      // names.
      result = (new ReposCollaboration()).getAllCollabsAndPortsForBusObj(reference);

      // The array is sized by the number of collaboration names.
      strList = new CollabAndPortForSpec[result[0].size()];
      collabNames = result[0].elements();
      port = result[1].elements();

      i = 0;
      // Stops as soon as either list runs out. Example: names [C1, C2] and ports [P1, P2] give
      // {C1, P1} and {C2, P2}.
      while((collabNames.hasMoreElements()) && 
            (port.hasMoreElements()))
      {
        String element = (String)collabNames.nextElement();
        String portName = (String)port.nextElement();
        if (element == null)
          element = "";
        if (portName == null)
          portName = "";

        strList[i++] = new CollabAndPortForSpec(element, portName);
      }

      return strList;
    } catch (RepositoryException iexception) {
      throw
           new ICxServerError(
                  iexception.getMessage(),
                  iexception.getExceptionObject().getMsgNumber());
    }
  }

    /**
     * Get a job scheduler object
     *
     * @return IPersistentScheduler
     *
     * @exception ICwServerException
     *
     */

    public IPersistentScheduler IgetJobScheduler() throws ICwServerException {

        // A new scheduler servant is created and registered on each call.
        IdlPersistentScheduler jobScheduler = new IdlPersistentScheduler();

        try {
            return IPersistentSchedulerHelper.narrow(OrbObjActivator.registerObject(jobScheduler));
        } catch (CorbaActiveObjException e) {
            throw new ICwServerException(e.getMessage(), 0, 4, 0);
        }
    }

    /**
     * Native map rows use the column order name, version, id, unlike the collaboration rows with
     * name, id, version id.
     */
    public final NativeMapId[] IgetAllNativeMapNames() throws ICxServerError {
        try {
      CxVector allVector = null;

      allVector = ReposNativeMapDefinition.getAllNames();

      int size = allVector.size();
      CxVector tmp = new CxVector();
      for (int i = 0; i < size; i++) {
        String name;
        String version;
        String id;
        CxVector se = (CxVector) allVector.elementAt(i);

        name = (String)se.elementAt(0);
        version = (String)se.elementAt(1);
        id = (String)se.elementAt(2);

        if (name == null)
          name = "";
        if (version == null)
          version = "";
        if (id == null)
          id = "";

        tmp.addElement(new NativeMapId(name, version, id));
      }

      NativeMapId[] nameList = new NativeMapId[tmp.size()];
      tmp.copyInto(nameList);

      return nameList;
        } catch (InterchangeExceptions iexception) {
            throw new ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
    }

    /**
     *
     * @return NativeMapWithState[]
     * @exception ICxServerError
     */
    public final NativeMapWithState[] IgetAllNativeMapsWithState()
        throws ICxServerError {
        CxExceptionObject eo = null;
        Vector vec_li = null;
        int status;

        try {
            vec_li = new Vector();
            Engine theEngine = EngineGlobals.getEngine();
            Enumeration enumUnl = ReposNativeMapDefinition.retrieveAll();

            while (enumUnl.hasMoreElements()) {
                ReposNativeMapDefinition nmap =
                    (ReposNativeMapDefinition) enumUnl.nextElement();
                // The stored status picks the message; status 4 also triggers the engine lookup
                // below.
                status = nmap.getStatus();

                switch (status) {
                    case 4:
                        try {
                            // The engine is asked for the map by name with argument 2.
                            theEngine.getMap(nmap.getEntityName(), 2);
                        } catch (InterchangeExceptions ignored) {
                            // the map could not be found even though it is marked installed,
                            // so mark its search as failed
                            eo = CxContext.msgs.generateMsg(16028, 2,
                                    nmap.getEntityName());
                            // The changed status is set and written back, so later calls read 6
                            // directly.
                            status = 6;
                            nmap.setStatus(status);
                            // store the changed status
                            nmap.write();
                        }
                        eo = CxContext.msgs.generateMsg(16027, 2,
                                    nmap.getEntityName());
                        break;
                    case 6:
                        // Status 6 pairs with message 16028.
                        eo = CxContext.msgs.generateMsg(16028, 2,
                                    nmap.getEntityName());
                        break;
                    default:
                        // Any other status pairs with message 16029.
                        eo = CxContext.msgs.generateMsg(16029, 2,
                                    nmap.getEntityName());
                }

                String name;
                String version;
                String id;
                String msg;

                name = nmap.getEntityName();
                // Version comes from the entity version and id from the structure version.
                version = nmap.getEntityVersion().toString();
                id = nmap.getStructureVersion().toString();
                if (name == null)
                    name = "";
                if (version == null)
                    version = "";
                if (id == null)
                    id = "";
                NativeMapId mapId = new NativeMapId(name, version, id);
                // eo is set in every branch of the switch above, so it is never null here.
                msg = eo.getMsg();
                if (msg == null)
                    msg = "";
                vec_li.addElement(new NativeMapWithState(mapId, status, msg));
            }
        } catch (InterchangeExceptions iexception) {
            throw
                new ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }

        NativeMapWithState[] images = new NativeMapWithState[vec_li.size()];
        vec_li.copyInto(images);
        return images;
    }

    /**
     * Get all the related map names given a BO name
     *
     * @param aBOName the BO that will be used to find related maps
     *
     * @return NativeMapId[]
     *
     * @exception ICxServerError
     */
    public final NativeMapId[] IgetRelatedMapNames(String aBOName, int aKey)
                                               throws ICxServerError {
        try {
            ReposNativeMapDefinition origMap;
            ReposNativeMapDefinition tmpMap;

            // The original map is found by using aBOName as a map name, with the repository
            // version from IgetRepositoryVersion.
            origMap = ReposNativeMapDefinition.findInstance(aBOName, IgetRepositoryVersion());
            Enumeration enumUnl = ReposNativeMapDefinition.retrieveAll();
            CxVector tmp = new CxVector();

            while (enumUnl.hasMoreElements()){

                tmpMap = (ReposNativeMapDefinition)enumUnl.nextElement();

                // aKey is forwarded to compareSrcDestBOs, which decides whether tmpMap counts as
                // related to origMap.
                if (ReposNativeMapDefinition.compareSrcDestBOs(origMap,tmpMap,aKey)) {
                    String name;
                    String version;
                    String id;

                    name = tmpMap.getEntityName();
                    version = tmpMap.getEntityVersion().toString();
                    // Ids are always returned empty here, unlike IgetAllNativeMapNames.
                    id = "";
                    if (name == null)
                        name = "";
                    if (version == null)
                        version = "";
                    if (id == null)
                        id = "";
                    tmp.addElement(new NativeMapId(name, version, id));
                }
            }

            NativeMapId[] nameList = new NativeMapId[tmp.size()];
            tmp.copyInto(nameList);
            return nameList;
        } catch (InterchangeExceptions iexception) {
            throw
                new ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        } catch (Exception e) {
            // Other failures are reported with the full exception string from CxLogging and number
            // 0.
            throw new ICxServerError(CxLogging.getExceptionString(e), 0);
        }
    }

    /**
     * Retrieve a collaboration detailed description
     *
     * @return CollaborationDetailedDescription[]
     *
     * @exception ICxServerError
     */
    public final CollaborationDetailedDescription[] IgetAllCollaborationDescriptions()
                                               throws ICxServerError {
        CollaborationDetailedDescription detaildDescription;
        CollaborationDetailedDescription[] images;

        try {
            ReposCollaboration collaboration;
            CxVector vec = new CxVector();
            Enumeration enumCollab = (new ReposCollaboration()).retrieve();

            // The state manager supplies each collaboration's live status, which the repository
            // row does not hold.
            DomainStateManager sm = CxContext.domainStateManager;
            DomainMember hmm = null;
            while (enumCollab.hasMoreElements())
            {

                collaboration = (ReposCollaboration)enumCollab.nextElement();
                detaildDescription = new CollaborationDetailedDescription();
                // The repository fields are copied one for one into the IDL struct.
                detaildDescription.name = collaboration.getEntityName();
                detaildDescription.version = collaboration.getEntityVersion().toString();
                detaildDescription.description = collaboration.getDescription();
                detaildDescription.installDate = collaboration.getInstallDate();
                detaildDescription.creationTime = collaboration.getCreationTime();
                detaildDescription.lastModified = collaboration.getLastModified();
                detaildDescription.startExecutiionTime = collaboration.getStartExecutionTime();
                detaildDescription.endExecutionTime = collaboration.getEndExecutionTime();
                detaildDescription.recurrenceFactor = collaboration.getRecurrenceFactor();
                detaildDescription.maxTranLevel = collaboration.getMaxTranLevel();
                detaildDescription.isDelTransaction = collaboration.getIsDelegatedTransaction();
                detaildDescription.packageName = collaboration.getPackageName();
                detaildDescription.parent = collaboration.getParent();
                detaildDescription.parentVersion = collaboration.getParentVersion();
                detaildDescription.fromTemplate = collaboration.getFromTemplate();
                detaildDescription.traceLevel = collaboration.getTraceLevel();
                detaildDescription.messageRecipient = collaboration.getMessageRecipient();

        // Find state
                hmm = sm.getMember(detaildDescription.name, detaildDescription.version, 1);
                // A member known to the state manager, looked up by name, version and type 1,
                // supplies status and cause message; otherwise status is 11 with the text
                // "Unknown".
                if (hmm != null) {
                  detaildDescription.status = hmm.getMemberStatus().status;
                  detaildDescription.statusMessage =  hmm.getMemberStatus().cause.getMsg();
                }
                else {
                  detaildDescription.status = 11;
                  detaildDescription.statusMessage =  "Unknown";
                }

        vec.addElement(detaildDescription);
            }
            images = new CollaborationDetailedDescription[vec.size()];
            vec.copyInto(images);
        } catch (InterchangeExceptions iexception) {
            throw
                new ICxServerError(iexception.getMessage(),iexception.getExceptionObject().getMsgNumber());
        }
        return images;
    }


    /*
     * retrieve the model version
     *
     * This is taken from the model, not from the repository.
     */
    public final String IgetModelVersion( )
    {
        // Read from the model, not from the repository, and turned into a decimal string.
        return (Integer.toString(ModelElement.getCurrentVersion()));
    }

    /*
     * return the repository instance of IReposBenchmark
     */
    public final IReposBenchmark IgetBenchmark()
        throws ICwServerNullException,ICwServerException
    {
        IdlReposBenchmark idlReposBenchmark = null;
        IReposBenchmark reposBenchmark = null;

        // A new benchmark servant per call; a nil reference is reported with message 40.
        idlReposBenchmark = new IdlReposBenchmark();

        try {
            reposBenchmark =
                IReposBenchmarkHelper.narrow(OrbObjActivator.registerObject(idlReposBenchmark));
        } catch (CorbaActiveObjException corbaexception) {
            throw new ICwServerException(corbaexception.getMessage(),
                0, 4, 0);
        }

        if (reposBenchmark != null) {
            return reposBenchmark;
        } else {
            throw new ICwServerNullException(CxContext.msgs.generateMsg(
                        40, 2).getMsg(), 0,
                                             12,
                                             0);
        }
    }

    /**
     *
     * @return IReposProject
     * @param aProjectId project ID
     * @exception ICwServerException
     */
    public final IReposProject IgetProject(String aProjectId)
        throws ICwServerException {
        IReposProject project = null;
        ReposProject reposProject = new ReposProject(aProjectId);
        IdlReposProject idlReposProject;
        try {
            try {
                // retrieveIt loads the project before it is wrapped. The inner catch converts
                // registration failures; the outer one converts repository errors, with third
                // argument 4.
                reposProject.retrieveIt();
                idlReposProject =
                    new IdlReposProject(reposProject );
                project =
                    IReposProjectHelper.narrow(OrbObjActivator.registerObject(idlReposProject));
            } catch (CorbaActiveObjException corbaexception) {
                throw new
                    ICwServerException(corbaexception.getMessage(), 0, 4, 0);
            }
        } catch (InterchangeExceptions iexception) {
            int msgNum = iexception.getExceptionObject().getMsgNumber();
            throw new
                ICwServerException(iexception.getMessage(),msgNum,4, 0);
        }
        return( project );
    }

    /**
     *
     * @return IReposProject
     * @param aProjectId projectID
     * @exception ICwServerException
     */
    public final IReposProject IcreateProject(String aProjectId)
        throws ICwServerException {

        IReposProject prj=null;

        try {
            // No lookup is made, so a new project is wrapped directly.
            ReposProject prjref = new ReposProject(aProjectId);


            IdlReposProject idlProject = new IdlReposProject(prjref);

            prj=IReposProjectHelper.narrow(OrbObjActivator.registerObject(idlProject));
            // Action 0, type 11, sent after registration.
            notifyObjectChanged(0, 11, aProjectId );
            return prj;

        } catch (CorbaActiveObjException corbaexception) {

            throw new ICwServerException(corbaexception.getMessage(), 0, 4, 0);

        }

    }

    /**
     *
     * @param aProjectId String
     * @exception ICwServerException
     */
    public final void IdeleteProject(String aProjectId)
        throws ICwServerException {
        ReposProject project = null;
        project = new ReposProject(aProjectId);
        try {
            // Loading first means an unknown project fails before anything is deleted.
            project.retrieveIt();
            project.delete();
        } catch (InterchangeExceptions iexception) {
            int msgNum = iexception.getExceptionObject().getMsgNumber();
            throw new
                ICwServerException(iexception.getMessage(),msgNum,4, 0);
        }
        // Action 2, type 11, only after delete returned.
        notifyObjectChanged(2, 11, aProjectId );

    }

    /**
     *
     * @return String[]
     * @exception ICwServerException
     */
    public final String[] IgetAllProjectNames() throws ICwServerException {
        ReposProject project = null;
        project = new ReposProject();
        try {
            // The result holds the project names themselves, copied in order.
            CxVector result = project.getAllNames();
            String[] allNamesOnly = new String[result.size()];
            for(int i=0;i< result.size();i++)
                allNamesOnly[i]=(String) result.elementAt(i);
            return allNamesOnly;
        } catch (InterchangeExceptions iexception) {
            int msgNum = iexception.getExceptionObject().getMsgNumber();
            throw new
                ICwServerException(iexception.getMessage(),msgNum,4, 0);
        }
    }

    /**
     *
     * @return IReposProjectsEnum
     * @exception ICwServerException
     */
    public final IReposProjectsEnum IgetAllProjects()
        throws ICwServerException {
        Enumeration enumProjects;
        ReposProject project;
        IReposProject reposProject;
        IdlReposProject idlProject;
        IReposProjectsEnum projectList = null;
        Vector list = new Vector();
        try {
            enumProjects = (new ReposProject()).retrieve();
            while (enumProjects.hasMoreElements()) {
                project = (ReposProject) enumProjects.nextElement();
                idlProject = new IdlReposProject(project);
                try {
                    // A registration failure inside the loop ends the whole call.
                    reposProject =
                        IReposProjectHelper.narrow(OrbObjActivator.registerObject(idlProject));
                } catch (CorbaActiveObjException corbaexception) {
                        throw new
                        ICwServerException(corbaexception.getMessage(), 0, 4, 0);
                }
                list.addElement(reposProject);
            }
            // All project references are wrapped in one registered enumeration servant.
            projectList = IReposProjectsEnumHelper.narrow(
                OrbObjActivator.registerObject(new IdlReposProjectsEnum(list.elements())));
        } catch (InterchangeExceptions iexception) {
            int msgNum = iexception.getExceptionObject().getMsgNumber();
            throw new
                ICwServerException(iexception.getMessage(),msgNum,4, 0);
        }
        return( projectList );
    }

    /**
     *
     * @return IReposResource
     * @param aResName resource name
     * @param aTool tool name
     * @param aUtName unit of time
     * @exception ICwServerException
     */
    public final IReposResource IgetResource(String aResName,
                                             String aTool,
                                             String aUtName)
                                             throws ICwServerException {
        IReposResource reposResource = null;
        IdlReposResource idlReposResource;
        ReposResource resource = null;
        try{
            resource = new ReposResource(aResName, aTool, aUtName);
            // retrieveValue loads the stored value before the servant is built.
            resource.retrieveValue();
            idlReposResource = new IdlReposResource(resource);
            // Registered through the root POA directly rather than OrbObjActivator. Implicit
            // activation depends on the POA's policies, which is why ServantNotActive and
            // WrongPolicy are caught.
            reposResource =
                IReposResourceHelper.narrow(CxCorbaConfig.getRootPOA().servant_to_reference(idlReposResource));

        } catch (InterchangeExceptions iexception ) {
            throw new
                ICwServerException(iexception.getMessage(),
                iexception.getExceptionObject().getMsgNumber(),4, 0);
        } catch (ServantNotActive nactive) {
            throw new ICwServerException(nactive.getMessage(), 0, 0, 0);
        } catch (WrongPolicy wrongPolicy) {
            throw new ICwServerException(wrongPolicy.getMessage(), 0, 0, 0);
        }
        return( reposResource );
    }

    /*
     * Method to encode the runtime entity configuration XML
     *
     * @return Runtime entity configuration XML encoded
     */
    public final String IgetRuntimeEntityConfig (String defaultConn) throws ICwServerException {
        // Namespaced format, no compression.
        return(getRuntimeEntityConfig(defaultConn, true));
    }

    /*
     * Method to encode the runtime entity configuration XML without a namespace
     *
     * @return Runtime entity configuration XML encoded
     */
    public final String IgetReposCopyRuntimeEntityConfig (String defaultConn, boolean compress) throws ICwServerException {
        // Same query but in the format without namespaces.
        String config = getRuntimeEntityConfig(defaultConn, false);
        if (compress) {
            try {
                // Example: the XML string becomes UTF-8 bytes, is compressed by ZipIO under the
                // name "RuntimeEntity", and is then Base64 encoded with flag true.
                config = Base64.encode(ZipIO.compressData("RuntimeEntity", config.getBytes("UTF8")), true);
            } catch (IOException e) {
                this.handleException(e);
            }
        }
        // A null result becomes an empty string.
        return((config != null)?config:"");
    }

    private final String getRuntimeEntityConfig (String defaultConn, boolean isNSFmt) throws ICwServerException {

        try {
            CwDBConnectionCacheQuery query = new CwDBConnectionCacheQuery();
            // defaultConn holds the query XML, and its format must match isNSFmt.
            StringReader strr = new StringReader(defaultConn);
            if (isNSFmt) {
                query.deserialize(strr);
            } else {
                query.deserializeNoNamespace(strr);
            }
            // The query runs against the singleton connection pool manager's cache.
            DocHandlerBase retObj = ReposDBConnectionPoolManager.getInstance().queryConnectionCache(query);
            StringWriter strw = new StringWriter();
            if (isNSFmt) {
                // The result is written back in the same format the query arrived in.
                retObj.serialize(strw);
            } else {
                retObj.serializeNoNamespace(strw);
            }
            return(strw.toString());
        } catch (Exception e) {
            // handleException always throws, so the empty return below only satisfies Java's rule
            // that a value be returned.
            this.handleException(e);
        }
        return("");
    }

    /*
     * Method to set the runtime entity configuration
     *
     * @param newDefaultConnection - default connection pool name
     * @param xmlStream - runtime entity configuration XML
     */
    public final void IsetRuntimeEntityConfig (String newDefaultConnection, String xmlStream) throws ICwServerException {
        StringReader strr = new StringReader(xmlStream);
        // Namespaced XML is read from the given string.
        this.setRuntimeEntityConfig(newDefaultConnection, strr, true);
    }

    /*
     * Method to set the runtime entity configuration
     *
     * @param newDefaultConnection - default connection pool name
     * @param defaultConn - fetch default run-time entity
     */
    public final void IsetReposCopyRuntimeEntityConfig (String newDefaultConnection, String defaultConn,
                boolean compress) throws ICwServerException {
        try {
            // The configuration is read from a repository stream for defaultConn, decompressed
            // when compress is true by the shown call's argument, and parsed in the format without
            // namespaces.
            InputStream istream = RepositoryEntity.getReposInputStream(defaultConn, compress);
            this.setRuntimeEntityConfig(newDefaultConnection, new InputStreamReader(istream), false);
        } catch (Exception e) {
            this.handleException(e);
        }
    }

    /**
     * Parses a complete connection cache from the reader, then hands it with the new default pool
     * name to the pool manager. Any failure leaves the update unmade and is rethrown through
     * handleException.
     */
    private final void setRuntimeEntityConfig (String newDefaultConnection, Reader xmlStream, boolean isNSFmt)
            throws ICwServerException {
        try {
            CwDBConnectionCache cache = new CwDBConnectionCache();
            if (isNSFmt) {
                cache.deserialize(xmlStream);
            } else {
                cache.deserializeNoNamespace(xmlStream);
            }
            // The cache is updated only after the whole XML parsed.
            ReposDBConnectionPoolManager.getInstance().updateConnectionCache(newDefaultConnection, cache);
        } catch (Exception e) {
            this.handleException(e);
        }
    }

    /**
     * Turns any exception into ICwServerException and never returns normally: each branch throws,
     * and the SAX branch recurses until one does.
     */
    private void handleException(Exception e) throws ICwServerException {
        if (e instanceof ICwServerException) {
            // Already in the client's form, so it is rethrown unchanged.
            throw (ICwServerException) e;
        } else if (e instanceof InterchangeExceptions) {
            // We capture the exception and trace and then
            // rethrow the exception to the caller
            CxContext.log.logMsg(e.toString());
            InterchangeExceptions ie = (InterchangeExceptions)e;
            CxExceptionObject eo = ie.getExceptionObject();
            // Number 2222 is reported as 2102 with third argument 10, the same mapping the
            // template and native map lookups use.
            if (eo.getMsgNumber() == 2222) {
               throw new
               ICwServerException(ie.getMessage(),
            2102, 10, 0);
            } else {
               // map the message type to the severity
               int severity  = 3;
               // Example: message type 4 gives severity 2; 2 gives 1; 8 gives 4; any other type
               // keeps 3.
               switch (eo.getMsgType()) {
                 case 2:
                   severity = 1;
                   break;
                 case 4:
                   severity = 2;
                   break;
                 case 8:
                   severity = 4;
                   break;
               }
               throw new ICwServerException(ie.getMessage(),  ie.getExceptionObject().getMsgNumber(),
            severity, 0);
            }
        } else if (e instanceof SAXException) {
            SAXException se = (SAXException) e;
        // A wrapped exception is handled as if thrown directly, so a repository error inside a
        // parse still keeps its number.
        if (se.getException() != null) {
                handleException(se.getException());
          return;
            }
            // A plain parse error becomes message 36000 with its text, logged and thrown with
            // third argument 4.
            CxExceptionObject eo = CxContext.msgs.generateMsg(36000, 6,
                   se.getMessage());
            CxContext.log.logMsg(eo.getMsg());
            throw new ICwServerException(eo.getMsg(), 36000, 4, 0);
        } else {
            // If we don't know the exception then we don't know if its
            // critical to the function or not.
            // In this case we rethrow the exception back to
            // ICS.
            CxContext.log.logMsg(e.getMessage());
            // Any unknown exception is logged and thrown with number 0 and third argument 4.
            throw new ICwServerException(e.getMessage(), 0, 4, 0);
        }
    }
    
    /**
     * Collects the attribute names of the given business object specifications, or of all of them,
     * and returns them as one registered string enumeration.
     */
    public IStringEnumeration IgetEventAttributesNames( String[] busesSpecsNames) throws ICxServerError {
        CxVector vec = new CxVector();
        CxVector vecBOsNames = new CxVector();
        try {
            // A null or empty array means every specification, using all names from the
            // repository.
            if (busesSpecsNames == null || busesSpecsNames.length == 0) {
                Enumeration allAttrNames = (new ReposBusObjSpecification()).getAllNames();
                while( allAttrNames.hasMoreElements() )
                {
                  Object element = allAttrNames.nextElement();
                    vecBOsNames.addElement(element);
                }
            }
            else {
                for (int i = 0; i < busesSpecsNames.length; i++) {
                    vecBOsNames.addElement(busesSpecsNames[i]);
                }
            }
            // Attribute names for all collected specification names are fetched in one call.
            Enumeration allAttrNames = (new ReposBusObjSpecAttr()).getAllAttributeNames(vecBOsNames);
            while( allAttrNames.hasMoreElements() )
            {
              Object element = allAttrNames.nextElement();
                // Only String elements are kept; anything else in the enumeration is dropped.
                if (element instanceof String) {
                    vec.addElement(element);
                }
            }
      // The kept names are wrapped in one registered enumeration servant and narrowed.
      return IStringEnumerationHelper.narrow(OrbObjActivator.registerObject(new IdlStringEnumeration(vec.elements())));
        } catch (CorbaActiveObjException corbaexception) {
            // The stack trace is printed before conversion with number 0. The repository error
            // below also loses its own message number.
            corbaexception.printStackTrace();
            throw new ICxServerError(corbaexception.getMessage(), 0);
        } catch (RepositoryException repException) {
            repException.printStackTrace();
            throw new ICxServerError(repException.getMessage(), 0);
        }
    }
}
