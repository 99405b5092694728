/*
 * Builds an XML list of a native map's dependencies. The latest map definition supplies its
 * business object names, and the dependencies of each of these are gathered into one list,
 * skipping duplicates. toXML renders that list, and a named DLM is spliced in just before the
 * closing tag.
 */
package Server.RepositoryServices;

import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;

import java.util.Vector;

/**
 * The dependencies of a native map: the business object definitions it maps from and to
 * (with the ones these depend on) and its DLM.
 */
public class MapDependencyGeneration implements DependencyGeneration
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    public String getDependency(String parentType, String parentName, int locale, int version)
        throws RepositoryException
    {
        ReposNativeMapDefinition map = ReposNativeMapDefinition.findLatest(parentName);
        Vector found = new Vector();
        String[] bos = map.getBusObjNames();
        for (int i = 0; i < bos.length; i++) {
            // Names that are already gathered, perhaps as a dependency of an earlier object, are
            // not retrieved again.
            if (found.contains(bos[i]))
                continue;
            try {
                BODependencyGeneration.collect(new ReposBusObjSpecification().retrieve(bos[i]), found);
            } catch (ReposEntityNotFoundException e) {
                // A business object with no stored definition is still listed, by its name alone.
                found.addElement(bos[i]);
            }
        }
        String xml = toXML(parentType, parentName, "BusinessObject", found);
        // An empty DLM name adds nothing. Otherwise the closing tag is replaced, so the DLM entry
        // becomes the last one in the list.
        if (map.getDLMName().length() > 0)
            xml = xml.replace("</dependencies>", "<dependency type=\"DLM\" name=\"" + esc(map.getDLMName()) + "\"/></dependencies>");
        return xml;
    }

    private static String esc(String s)
    {
        // Escapes only ampersand, less-than and double quote, which covers the double-quoted
        // attributes toXML writes. The ampersand goes first so the entities added after it are not
        // escaped a second time.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    static String toXML(String parentType, String parentName, String type, Vector names)
    {
        StringBuffer b = new StringBuffer();
        b.append("<dependencies parentType=\"").append(esc(parentType)).append("\" parentName=\"")
         .append(esc(parentName)).append("\">");
        for (int i = 0; i < names.size(); i++)
            b.append("<dependency type=\"").append(type).append("\" name=\"")
             .append(esc((String) names.elementAt(i))).append("\"/>");
        b.append("</dependencies>");
        return b.toString();
    }
}
