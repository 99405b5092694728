/*
 * Walks a business object definition's attributes and recurses into each attribute whose type is
 * an object type. It gathers the definitions reached directly or indirectly, then reports them as
 * XML without the starting definition.
 */
package Server.RepositoryServices;

import PrineVel.CxObjectAttrType;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The dependencies of a business object definition: the definitions its attributes take,
 * directly or through other definitions.
 */
public class BODependencyGeneration implements DependencyGeneration
{
    private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

    public String getDependency(String parentType, String parentName, int locale, int version)
        throws RepositoryException
    {
        Vector found = new Vector();
        collect(new ReposBusObjSpecification().retrieve(parentName), found);
        // collect put the parent's own name first, and removeElement drops that first occurrence
        // so the parent is not listed as its own dependency. A failed retrieve of the parent is
        // not caught here.
        found.removeElement(parentName);
        return MapDependencyGeneration.toXML(parentType, parentName, "BusinessObject", found);
    }

    static void collect(ReposBusObjSpecification spec, Vector found) throws RepositoryException
    {
        found.addElement(spec.getEntityName());
        Enumeration e = spec.getAllSpecAttributes();
        while (e.hasMoreElements()) {
            String type = ((ReposBusObjSpecAttr) e.nextElement()).getType();
            // A name is added before its attributes are walked, and contains is checked before
            // recursing, so cycles end. A with an attribute of type B, and B with one of type A,
            // gives [A, B] and stops.
            if (!CxObjectAttrType.isObjectType(type) || found.contains(type))
                continue;
            try {
                collect(new ReposBusObjSpecification().retrieve(type), found);
            } catch (ReposEntityNotFoundException ex) {
                // A referenced type with no stored definition is still recorded, but nothing under
                // it can be followed.
                found.addElement(type);
            }
        }
    }
}
