/*
 * Serves benchmark definitions through the IReposBenchmark IDL interface, keeping a
 * name-to-ReposBenchMark table as its working set. bench loads a benchmark on its first request,
 * and later calls work on that same in-memory object. Edits accumulate there until Isave calls
 * benchSave on each benchmark in the table, whether changed or only read. Icreate puts a new
 * unsaved benchmark straight into the table, and Idelete drops one after deleting it. Repository
 * failures become ICwServerException or ICwServerNullException, while some getters answer -1, 0 or
 * an empty array instead.
 */
package Server.RepositoryServices;

import PrineVel.BenchMark.BenchmarkUtil;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.ReposEntityNotFoundException;

import PrideTia.BMBOProperty;
import PrideTia.BMComponent;
import PrideTia.BenchConfig;
import PrideTia.BenchProperty;
import PrideTia.BenchWorkloadGen;
import PrideTia.BenchmarkResultProperty;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.IReposBenchmarkPOA;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * The benchmark definitions of the repository as a repository client edits them: a benchmark is
 * read on first use, changed in memory and stored by Isave, which stores every benchmark changed.
 */
public class IdlReposBenchmark extends IReposBenchmarkPOA
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    /**
     * Benchmarks that have been read, created or edited, by name. Entries stay until Idelete
     * removes them, so this table is what Isave stores and what the getters read ahead of the
     * repository.
     */
    private final Hashtable benchmarks = new Hashtable();

    public IdlReposBenchmark()
    {
    }

    /**
     * Carries the message text, message number and message type of the repository error over to
     * the IDL exception; the last argument is always 0.
     */
    private static ICwServerException serverException(InterchangeExceptions e)
    {
        return new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(),
            e.getExceptionObject().getMsgType(), 0);
    }

    /**
     * Cache first: a name not in the table is retrieved and cached, so later edits and Isave reach
     * the same object. A failed retrieve caches nothing and throws.
     */
    private ReposBenchMark bench(String name) throws InterchangeExceptions
    {
        ReposBenchMark b = (ReposBenchMark) benchmarks.get(name);
        if (b == null) {
            b = new ReposBenchMark().retrieve(name);
            benchmarks.put(name, b);
        }
        return b;
    }

    /**
     * For getters that answer a default instead of failing. Any InterchangeExceptions from bench
     * becomes null, so a missing benchmark and a repository failure look the same to the caller.
     */
    private ReposBenchMark benchOrNull(String name)
    {
        try {
            return bench(name);
        } catch (InterchangeExceptions e) {
            return null;
        }
    }

    public BenchConfig[] IgetAllBenchMarks()
    {
        Vector v = new Vector();
        try {
            Enumeration e = new ReposBenchMark().retrieve();
            while (e.hasMoreElements()) {
                ReposBenchMark b = (ReposBenchMark) e.nextElement();
                // The list follows what retrieve returns, but an entry's values come from the
                // table when it holds that name, so unsaved edits show. A table entry whose name
                // retrieve does not return is not listed.
                ReposBenchMark edited = (ReposBenchMark) benchmarks.get(b.getEntityName());
                if (edited != null)
                    b = edited;
                v.addElement(new BenchConfig(b.getEntityName(), BenchmarkUtil.convertStringBenchmarkTypeToIdl(b.getBenchMarkType()),
                    b.getStatus(), b.getTracelevel()));
            }
        } catch (InterchangeExceptions e) {
            // no benchmarks to list
        }
        // A failure while listing ends the loop but keeps the entries already gathered, so the
        // result may be partial or empty.
        BenchConfig[] all = new BenchConfig[v.size()];
        v.copyInto(all);
        return all;
    }

    public void Icreate(String value) throws ICwServerException
    {
        // The new benchmark lives only in the table until Isave. It replaces any benchmark of that
        // name already held, dropping that one's unsaved edits.
        benchmarks.put(value, new ReposBenchMark(value));
    }

    public void Idelete(String value) throws ICwServerException
    {
        try {
            // bench may retrieve the benchmark only to delete it. The table entry is removed only
            // after deleteBenchmark succeeds, so a failed delete keeps it; a removed one is not
            // written again by a later Isave.
            bench(value).deleteBenchmark();
            benchmarks.remove(value);
        } catch (InterchangeExceptions e) {
            throw serverException(e);
        }
    }

    /** The status of the benchmark, -1 when there is no such benchmark. */
    public int IgetStatus(String value)
    {
        ReposBenchMark b = benchOrNull(value);
        return (b == null) ? -1 : b.getStatus();
    }

    public void IsetStatus(String value, int status) throws ICwServerException
    {
        try {
            bench(value).setStatus(status);
        } catch (InterchangeExceptions e) {
            throw serverException(e);
        }
    }

    /** The IDL type number of the benchmark, 0 when there is no such benchmark. */
    public int IgetType(String value)
    {
        ReposBenchMark b = benchOrNull(value);
        return (b == null) ? 0 : BenchmarkUtil.convertStringBenchmarkTypeToIdl(b.getBenchMarkType());
    }

    public void IsetType(String value, int type) throws ICwServerException
    {
        try {
            // A type number with no string name is stored as an empty type string rather than
            // null.
            String name = BenchmarkUtil.convertIdlBenchmarkTypeToString(type);
            bench(value).setBenchMarkType(name == null ? "" : name);
        } catch (InterchangeExceptions e) {
            throw serverException(e);
        }
    }

    public BMComponent[] IgetAllComponents(String value) throws ICwServerException
    {
        Vector v = new Vector();
        try {
            Enumeration e = bench(value).getComponents();
            while (e.hasMoreElements()) {
                ReposBenchComponent c = (ReposBenchComponent) e.nextElement();
                // Each component's repository type is converted back to its IDL number, and the
                // name and workload-generator flag are copied as they are.
                v.addElement(new BMComponent(ReposBenchMark.convertReposComponentTypeToIdlComponentType(c.getBenchComponentType()),
                    c.getComponentName(), c.isWorkloadGenerator()));
            }
        } catch (InterchangeExceptions e) {
            throw serverException(e);
        }
        BMComponent[] all = new BMComponent[v.size()];
        v.copyInto(all);
        return all;
    }

    public void IaddComponent(String value, BMComponent[] comp) throws ICwServerException
    {
        try {
            bench(value).addComponent(comp);
        } catch (InterchangeExceptions e) {
            throw serverException(e);
        }
    }

    public void IremoveComponent(String value, BMComponent[] comp) throws ICwServerException
    {
        try {
            bench(value).removeComponent(comp);
        } catch (InterchangeExceptions e) {
            throw serverException(e);
        }
    }

    public void IsetGlobalProperty(String value, BenchProperty[] prop) throws ICwServerException
    {
        try {
            ReposBenchMark b = bench(value);
            // Null array entries are skipped, but prop itself must not be null. Properties set
            // before a failure stay set on the cached benchmark.
            for (int i = 0; i < prop.length; i++)
                if (prop[i] != null)
                    b.addProperty(prop[i].propertyName, prop[i].value);
        } catch (InterchangeExceptions e) {
            throw serverException(e);
        }
    }

    public BenchProperty[] IgetGlobalProperty(String value) throws ICwServerNullException
    {
        ReposBenchMark b = benchOrNull(value);
        // Any failure to get the benchmark is reported with the same generated message, and the
        // underlying error's text is not passed on.
        if (b == null)
            throw new ICwServerNullException(PrineVel.CxContext.msgs.generateMsg(40, 2).getMsg(), 0, 12, 0);
        return properties(b.getAllBenchMarkProperties());
    }

    public void IremoveGlobalProperty(String value, BenchProperty[] prop) throws ICwServerException
    {
        try {
            ReposBenchMark b = bench(value);
            // Only each entry's propertyName is used, and null entries are skipped.
            for (int i = 0; i < prop.length; i++)
                if (prop[i] != null)
                    b.deleteProperty(prop[i].propertyName);
        } catch (InterchangeExceptions e) {
            throw serverException(e);
        }
    }

    private ReposBenchComponent component(String value, String comp, int type) throws InterchangeExceptions
    {
        // The component is matched by name and by the IDL type converted to its repository type. A
        // miss throws ReposEntityNotFoundException instead of returning null, so callers need no
        // null check.
        ReposBenchComponent c = bench(value).getComponent(comp, ReposBenchMark.convertIdlComponentTypeToReposComponentType(type));
        if (c == null)
            throw new ReposEntityNotFoundException(PrineVel.CxContext.msgs.generateMsg(2102, 6, "", "benchmark component", comp));
        return c;
    }

    public void IsetComponentProperty(String value, String comp, int type, BenchProperty[] prop) throws ICwServerException
    {
        try {
            ReposBenchComponent c = component(value, comp, type);
            for (int i = 0; i < prop.length; i++)
                if (prop[i] != null)
                    c.addProperty(prop[i].propertyName, prop[i].value);
        } catch (InterchangeExceptions e) {
            throw serverException(e);
        }
    }

    public void IremoveComponentProperty(String value, String comp, int type, BenchProperty[] prop) throws ICwServerException
    {
        try {
            ReposBenchComponent c = component(value, comp, type);
            for (int i = 0; i < prop.length; i++)
                if (prop[i] != null)
                    c.deleteProperty(prop[i].propertyName);
        } catch (InterchangeExceptions e) {
            throw serverException(e);
        }
    }

    public BenchProperty[] IgetComponentProperty(String value, String comp, int type) throws ICwServerNullException
    {
        try {
            // Failures, a missing component among them, become ICwServerNullException with the
            // underlying message and number.
            return properties(component(value, comp, type).getAllProperties());
        } catch (InterchangeExceptions e) {
            throw new ICwServerNullException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 12, 0);
        }
    }

    private static BenchProperty[] properties(Map table)
    {
        // The array is sized from the map and filled in the map's iteration order. String.valueOf
        // turns a null key or value into the text "null".
        BenchProperty[] props = new BenchProperty[table.size()];
        int i = 0;
        for (Iterator it = table.entrySet().iterator(); it.hasNext(); i++) {
            Map.Entry en = (Map.Entry) it.next();
            props[i] = new BenchProperty(String.valueOf(en.getKey()), String.valueOf(en.getValue()));
        }
        return props;
    }

    private static BMBOProperty[] busObjs(Vector bos)
    {
        BMBOProperty[] all = new BMBOProperty[bos.size()];
        for (int i = 0; i < all.length; i++) {
            ReposBenchBusObj bo = (ReposBenchBusObj) bos.elementAt(i);
            // Copies each business object's fields in the vector's order; an element that is not a
            // ReposBenchBusObj fails the cast.
            all[i] = new BMBOProperty(bo.getCollabName(), bo.getPortName(), bo.getBusObjName(), bo.getVerb(),
                bo.getSize(), bo.getComponentName());
        }
        return all;
    }

    public BMBOProperty[] IgetAllBO(String value)
    {
        ReposBenchMark b = benchOrNull(value);
        // An unknown benchmark yields an empty array rather than null.
        return (b == null) ? new BMBOProperty[0] : busObjs(b.getAllBO());
    }

    public void IsetAllBO(String value, BMBOProperty[] bo) throws ICwServerException
    {
        try {
            bench(value).addBO(bo);
        } catch (InterchangeExceptions e) {
            throw serverException(e);
        }
    }

    public void IdeleteBO(String value, BMBOProperty[] bo) throws ICwServerException
    {
        try {
            bench(value).removeBO(bo);
        } catch (InterchangeExceptions e) {
            throw serverException(e);
        }
    }

    /**
     * Writes, for each component named, its business objects in their stored form to the file.
     */
    public void IgenerateWorkload(String value, BenchWorkloadGen[] wl) throws ICwServerException
    {
        try {
            ReposBenchMark b = bench(value);
            for (int i = 0; i < wl.length; i++) {
                // For each workload entry, the business objects are fetched by benchmark and
                // component name. The entry's file is created or overwritten, since
                // FileOutputStream truncates by default.
                Vector bos = b.getBOsByComponent(value, wl[i].componentName);
                // try-with-resources closes each file even when a write fails. Objects are written
                // by toString back to back with no separator, and a component with none gives an
                // empty file.
                try (Writer w = new OutputStreamWriter(new FileOutputStream(wl[i].filename), "UTF8")) {
                    for (int j = 0; j < bos.size(); j++)
                        w.write(bos.elementAt(j).toString());
                }
            }
        } catch (InterchangeExceptions e) {
            // The first failure ends the loop: files already written stay, and later ones are not
            // made.
            throw serverException(e);
        } catch (java.io.IOException e) {
            throw new ICwServerException(e.toString(), 0, 6, 0);
        }
    }

    /**
     * The output file of the benchmark with its contents.
     */
    public BenchmarkResultProperty IgetBenchOutputFile(String value) throws ICwServerException
    {
        try {
            // The path comes from the benchmark property BenchOutputFile; null or empty means no
            // output file is set.
            String file = bench(value).getBenchProperty("BenchOutputFile");
            if (file == null || file.length() == 0)
                throw new ICwServerException(PrineVel.CxContext.msgs.generateMsg(40, 2).getMsg(), 40, 2, 0);
            // The whole file is read into memory and decoded as UTF-8 before the reply is built.
            return new BenchmarkResultProperty(value, file, new String(Files.readAllBytes(Paths.get(file)), "UTF8"));
        } catch (InterchangeExceptions e) {
            throw serverException(e);
        } catch (java.io.IOException e) {
            throw new ICwServerException(e.toString(), 0, 6, 0);
        }
    }

    public void Isave() throws ICwServerException
    {
        try {
            // The first failure stops the loop and leaves later benchmarks unsaved. Entries stay
            // in the table either way.
            for (Iterator it = benchmarks.values().iterator(); it.hasNext(); )
                ((ReposBenchMark) it.next()).benchSave();
        } catch (InterchangeExceptions e) {
            throw serverException(e);
        }
    }
}
