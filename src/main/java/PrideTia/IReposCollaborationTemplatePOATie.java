/*
 * Lets any object that implements IReposCollaborationTemplateOperations serve
 * IReposCollaborationTemplate requests without inheriting from IReposCollaborationTemplatePOA. The
 * tie extends that class, and each operation method here only calls the same method on the held
 * delegate. It passes the arguments through and returns the delegate's result. Nothing is caught,
 * so checked exceptions from the delegate propagate unchanged. The only state is the delegate and
 * an optional POA, both set at construction; the delegate can be replaced later, and all later
 * calls then go to the new object.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposCollaborationTemplatePOATie
        extends IReposCollaborationTemplatePOA
{

    /**
     * Leaves _poa null, so _default_POA falls back to the superclass's choice. A null delegate is
     * accepted here, but then every forwarded call throws NullPointerException.
     */
    public IReposCollaborationTemplatePOATie(IReposCollaborationTemplateOperations delegate)
    {
        this._delegate = delegate;
    }

    /**
     * Also records the POA that _default_POA reports for this servant.
     */
    public IReposCollaborationTemplatePOATie(IReposCollaborationTemplateOperations delegate, POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }

    /**
     * Returns the object that currently receives the forwarded calls, as set by a constructor or
     * by the setter below.
     */
    public IReposCollaborationTemplateOperations _delegate()
    {
        return this._delegate;
    }

    /**
     * Replaces the object that all later forwarded calls reach; this tie keeps no reference to the
     * previous delegate.
     */
    public void _delegate(IReposCollaborationTemplateOperations delegate)
    {
        this._delegate = delegate;
    }

    /**
     * Prefers the POA passed to the two-argument constructor; when none was given, or null was
     * passed, defers to the inherited default.
     */
    public POA _default_POA()
    {
        if (_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

    /**
     * Iname is read-only here: unlike the other string attributes below, it has no setter in this
     * class.
     */
    public String Iname()
    {
        return this._delegate.Iname();
    }

    /**
     * Each attribute from here to ImessageRecipient appears as a getter and a setter of the same
     * name, and both are forwarded. Any checking or storing of the values happens in the delegate,
     * not in the tie.
     */
    public String Iversion()
    {
        return this._delegate.Iversion();
    }

    public void Iversion(String arg)
    {
        this._delegate.Iversion(arg);
    }

    public String Idescription()
    {
        return this._delegate.Idescription();
    }

    public void Idescription(String arg)
    {
        this._delegate.Idescription(arg);
    }

    public String IinstallDate()
    {
        return this._delegate.IinstallDate();
    }

    public void IinstallDate(String arg)
    {
        this._delegate.IinstallDate(arg);
    }

    /**
     * ImaxTranLevel and ItraceLevel are the only int attributes; the others carry strings.
     */
    public int ImaxTranLevel()
    {
        return this._delegate.ImaxTranLevel();
    }

    public void ImaxTranLevel(int arg)
    {
        this._delegate.ImaxTranLevel(arg);
    }

    public String IcreationTime()
    {
        return this._delegate.IcreationTime();
    }

    public void IcreationTime(String arg)
    {
        this._delegate.IcreationTime(arg);
    }

    public String IlastModified()
    {
        return this._delegate.IlastModified();
    }

    public void IlastModified(String arg)
    {
        this._delegate.IlastModified(arg);
    }

    public String IstartExecutionTime()
    {
        return this._delegate.IstartExecutionTime();
    }

    public void IstartExecutionTime(String arg)
    {
        this._delegate.IstartExecutionTime(arg);
    }

    public String IendExecutionTime()
    {
        return this._delegate.IendExecutionTime();
    }

    public void IendExecutionTime(String arg)
    {
        this._delegate.IendExecutionTime(arg);
    }

    public String IrecurrenceFactor()
    {
        return this._delegate.IrecurrenceFactor();
    }

    public void IrecurrenceFactor(String arg)
    {
        this._delegate.IrecurrenceFactor(arg);
    }

    public String IpackageName()
    {
        return this._delegate.IpackageName();
    }

    public void IpackageName(String arg)
    {
        this._delegate.IpackageName(arg);
    }

    public String Iparent()
    {
        return this._delegate.Iparent();
    }

    public void Iparent(String arg)
    {
        this._delegate.Iparent(arg);
    }

    public String IparentVersion()
    {
        return this._delegate.IparentVersion();
    }

    public void IparentVersion(String arg)
    {
        this._delegate.IparentVersion(arg);
    }

    public int ItraceLevel()
    {
        return this._delegate.ItraceLevel();
    }

    public void ItraceLevel(int arg)
    {
        this._delegate.ItraceLevel(arg);
    }

    public String ImessageRecipient()
    {
        return this._delegate.ImessageRecipient();
    }

    public void ImessageRecipient(String arg)
    {
        this._delegate.ImessageRecipient(arg);
    }

    /**
     * From here on the operations declare server exceptions. The tie neither wraps nor translates
     * them, so callers see exactly the ICwServerException, ICxServerError or
     * ICwServerNullException that the delegate raises.
     */
    public void IinitFromXML(String xml, boolean force)
            throws ICwServerException
    {
        this._delegate.IinitFromXML(xml, force);
    }

    public int IcompareVersionTo(String version)
    {
        return this._delegate.IcompareVersionTo(version);
    }

    public void IsaveAll()
            throws ICwServerException
    {
        this._delegate.IsaveAll();
    }

    public void IsaveInsert(boolean insert)
            throws ICwServerException
    {
        this._delegate.IsaveInsert(insert);
    }

    /**
     * The create, add, get and delete methods for business-object references pass their strings
     * and objects straight to the delegate. Any IReposBusObjReference returned is the one the
     * delegate produced.
     */
    public IReposBusObjReference IcreateEmptyBusObjRef(String str)
            throws ICxServerError
    {
        return this._delegate.IcreateEmptyBusObjRef(str);
    }

    public void IaddBusObjRef(IReposBusObjReference busobjref)
            throws ICxServerError
    {
        this._delegate.IaddBusObjRef(busobjref);
    }

    public IReposBusObjReference IgetBusObjRef(String str)
            throws ICxServerError
    {
        return this._delegate.IgetBusObjRef(str);
    }

    /**
     * Both strings reach the delegate in the order they were received.
     */
    public void IdeleteBusObjRef(String str, String str1)
            throws ICxServerError
    {
        this._delegate.IdeleteBusObjRef(str, str1);
    }

    /**
     * Unlike the per-item methods, the three enumeration accessors declare ICwServerNullException
     * instead of ICxServerError.
     */
    public IReposBusObjRefEnum IgetAllBusObjRefs()
            throws ICwServerNullException
    {
        return this._delegate.IgetAllBusObjRefs();
    }

    public IReposProperty IcreateEmptyProperty(String str)
            throws ICxServerError
    {
        return this._delegate.IcreateEmptyProperty(str);
    }

    public void IaddProperty(IReposProperty property)
            throws ICxServerError
    {
        this._delegate.IaddProperty(property);
    }

    public void IdeleteProperty(String str)
            throws ICxServerError
    {
        this._delegate.IdeleteProperty(str);
    }

    public IReposProperty IgetProperty(String str)
            throws ICxServerError
    {
        return this._delegate.IgetProperty(str);
    }

    public IReposPropEnum IgetAllProperties()
            throws ICwServerNullException
    {
        return this._delegate.IgetAllProperties();
    }

    /**
     * Of the creation methods, only this one declares both ICxServerError and ICwServerException;
     * either passes straight through.
     */
    public IReposScenario IcreateEmptyScenario(String str)
            throws ICxServerError, ICwServerException
    {
        return this._delegate.IcreateEmptyScenario(str);
    }

    public void IaddScenario(IReposScenario scenario)
            throws ICxServerError
    {
        this._delegate.IaddScenario(scenario);
    }

    public void IdeleteScenario(String str)
            throws ICxServerError
    {
        this._delegate.IdeleteScenario(str);
    }

    public IReposScenario IgetScenario(String str)
            throws ICxServerError
    {
        return this._delegate.IgetScenario(str);
    }

    public IReposScenarioEnum IgetAllScenarios()
            throws ICwServerNullException
    {
        return this._delegate.IgetAllScenarios();
    }

    /**
     * The two negotiation calls differ only in which delegate method receives the string; each
     * returns the delegate's IRange as is.
     */
    public IRange InegotiateTranRangeWithConn(String conn)
            throws ICxServerError
    {
        return this._delegate.InegotiateTranRangeWithConn(conn);
    }

    public IRange InegotiateTranRangeWithCollab(String collab)
            throws ICxServerError
    {
        return this._delegate.InegotiateTranRangeWithCollab(collab);
    }

    /**
     * Returns whatever template object the delegate creates for the given name; the tie does not
     * wrap it in another tie.
     */
    public IReposCollaborationTemplate Iclone(String name)
            throws ICxServerError
    {
        return this._delegate.Iclone(name);
    }

    public String IgetMessageFile()
    {
        return this._delegate.IgetMessageFile();
    }

    public void Isave()
            throws ICwServerException
    {
        this._delegate.Isave();
    }

    /**
     * IsetXMLTemplate declares no exceptions, so the delegate must handle any checked failure
     * itself; IgetXMLTemplate, by contrast, may throw ICwServerException.
     */
    public void IsetXMLTemplate(String xml, boolean strict)
    {
        this._delegate.IsetXMLTemplate(xml, strict);
    }

    public String IgetXMLTemplate(boolean full)
            throws ICwServerException
    {
        return this._delegate.IgetXMLTemplate(full);
    }

    public void Ipopulate()
            throws ICwServerException
    {
        this._delegate.Ipopulate();
    }

    public IStringEnumeration Icompile()
            throws ICwServerException
    {
        return this._delegate.Icompile();
    }

    public void IdeleteCLMFile()
            throws ICwServerException
    {
        this._delegate.IdeleteCLMFile();
    }

    public String IgenBusObjReference(String name, String busobj)
    {
        return this._delegate.IgenBusObjReference(name, busobj);
    }

    public IStringEnumeration Icheck()
            throws ICxServerError, ICwServerNullException
    {
        return this._delegate.Icheck();
    }

    public String IgetStructureVersion()
    {
        return this._delegate.IgetStructureVersion();
    }

    public void IsetStructureVersion(String version)
            throws ICwServerException
    {
        this._delegate.IsetStructureVersion(version);
    }

    public int IgetSyncValue()
    {
        return this._delegate.IgetSyncValue();
    }

    public String ItoXML()
            throws ICxServerError, ICwServerNullException
    {
        return this._delegate.ItoXML();
    }

    /**
     * Receives every forwarded call; set by either constructor or by the setter, and never checked
     * for null.
     */
    private IReposCollaborationTemplateOperations _delegate;
    /**
     * Optional POA override read by _default_POA; it stays null unless the two-argument
     * constructor supplied one.
     */
    private POA _poa;
}
