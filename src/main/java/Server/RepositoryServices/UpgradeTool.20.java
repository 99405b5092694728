package Server.RepositoryServices;
import PrideTia.CollabId;
import PrideTia.ICwServerException;
import PrideTia.ICwServerNullException;
import PrideTia.ICxServerError;
import PrideTia.IReposCollaborationTemplate;
import PrideTia.IReposCollaborationTemplateOperations;
import PrideTia.IReposNativeMapDefinition;
import PrideTia.IReposNativeMapDefinitionOperations;
import PrideTia.IReposSession;
import PrideTia.IStringEnumerationOperations;
import PrideTia.NativeMapId;

import Utilities.UIConsole.Console;
import Utilities.UIConsole.GenericUIConsole;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

// This excerpt of the class gathers the names of items to compile and compiles
// collaboration templates and native maps through the repository session.
public class UpgradeTool {

    private IReposSession				session;

    private static Console			GenericUIConsole = new GenericUIConsole();

    /**
     * Builds the list of items to compile. Every name in skip that exists in collect comes first,
     * whether or not list names it. Then come the '+'-separated names in list, in order. A null
     * list yields only the skip items.
     */
    private Collection extractCompileNames(
        String type,
        Map collect,
        Set skip,
        String list)
    {
        ArrayList ret = new ArrayList();

        for (Iterator it = skip.iterator(); it.hasNext(); )
        {
            String name = (String)it.next();

            // A name in skip that has no entry in collect is dropped without any message.
            Object item = collect.get(name);

            if (item != null)
            {
                ret.add(item);
            }
        }

        if (list != null)
        {
            // Consecutive or trailing '+' produce no empty tokens. So "a++b" gives just "a" and
            // "b".
            StringTokenizer st = new StringTokenizer(list,"+",false);

            String s;
            Object item;

            while (st.hasMoreTokens())
            {
                s=st.nextToken();

                // Names already taken from skip are not added again. A name repeated in list is
                // added once per occurrence.
                if (!skip.contains(s))
                {
                    item = collect.get(s);

                    if (item != null)
                    {
                        ret.add(item);
                    }
                    else
                    {
                        GenericUIConsole.printMessage(1, type + " \"" + s + "\" does not exist");
                    }
                }
            }
        }

        return ret;
    }

    private void compileCollabs(
        Collection inCollabs,
        Map reposCollabs)
        throws ICxServerError, ICwServerException
    {
        int inCollabListCount = inCollabs.size();

        GenericUIConsole.printMessage(2,
            "Compiling a total of " + inCollabListCount + " Collaboration template(s)...");

        String s;

        for (Iterator it = inCollabs.iterator(); it.hasNext(); )
        {
            CollabId collabId = (CollabId)it.next();

            s = collabId.name;

            // Each item has its own try, so a failed compile is reported and the loop continues.
            // ICxServerError is not caught and ends the whole run.
            try
            {
                // Comparing from the literal means a null structureVersion does not throw. That
                // item is compiled rather than skipped.
                if ("1.0.0".equals(collabId.structureVersion))
                {
                    GenericUIConsole.printMessage(2, "Skipping compilation of old format Collaboration template \"" + s + "\"");
                }
                else
                {
                    GenericUIConsole.printMessage(2, "Compiling Collaboration template \"" + s + "\"...");

                    // A template already held in reposCollabs is reused. Only otherwise is it
                    // fetched from the session by name.
                    IReposCollaborationTemplateOperations rcLocal =
                        (IReposCollaborationTemplate)reposCollabs.get(s);

                    if (rcLocal == null)
                    {
                        rcLocal = session.IgetCollaborationTemplate(s);
                    }

                    IStringEnumerationOperations compileInfo = rcLocal.Icompile();

                    while (compileInfo.IhasMoreElements())
                    {
                        GenericUIConsole.printMessage(2, compileInfo.InextElement());
                    }
                }
            }
            catch (ICwServerException ce)
            {
                GenericUIConsole.printMessage(1, ce.IerrorMessage);
            }
            catch (ICwServerNullException ne)
            {
                GenericUIConsole.printMessage(1, ne.IerrorMessage);
            }
        }
    }

    private void compileMaps(
        Collection inMaps,
        Map reposMaps)
        throws ICxServerError, ICwServerException
    {
        int inMapListCount = inMaps.size();

        GenericUIConsole.printMessage(2,
            "Compiling a total of " + inMapListCount + " Native Map(s)...");

        String s;

        for (Iterator it = inMaps.iterator(); it.hasNext(); )
        {
            NativeMapId nativeMapId = (NativeMapId)it.next();

            s = nativeMapId.name;

            try
            {
                if ("1.0.0".equals(nativeMapId.structureVersion))
                {
                    GenericUIConsole.printMessage(2, "Skipping compilation of old format Native Map \"" + s + "\"");
                }
                else
                {
                    GenericUIConsole.printMessage(2, "Compiling Native Map \"" + s + "\"...");

                    IReposNativeMapDefinitionOperations rnmLocal =
                        (IReposNativeMapDefinition)reposMaps.get(s);

                    if (rnmLocal == null)
                    {
                        // Unlike templates, maps are fetched by their full NativeMapId, not by
                        // name.
                        rnmLocal = session.IgetNativeMapDefinition(nativeMapId);
                    }

                    IStringEnumerationOperations compileInfo = rnmLocal.Icompile();

                    // The compile messages are drained to the console before the next map starts.
                    while (compileInfo.IhasMoreElements())
                    {
                        GenericUIConsole.printMessage(2, compileInfo.InextElement());
                    }
                }
            }
            catch (ICwServerException ce)
            {
                GenericUIConsole.printMessage(1, ce.IerrorMessage);
            }
            catch (ICwServerNullException ne)
            {
                GenericUIConsole.printMessage(1, ne.IerrorMessage);
            }
        }
    }

}
